/*
 * Binds one row of a record-details list: a LinearLayout root holding two TextViews filled from an
 * ExhibitionRecordDetailsItemInfo. setInfo stores the object, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes a snapshot of the flags and clears them under the lock. It
 * then rewrites both texts when either the info bit or the full-rebind bit is set. The constructor
 * maps the three tagged views and calls invalidateAll, so the first pass writes the texts even
 * before any info is given.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrifen.exhibition.BR;

/**
 * Writes one label/value line of the order details: info.name on the left, info.message on the
 * right.
 */
public class ItemExhibitionRecordDetailsBindingImpl extends ItemExhibitionRecordDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // bit 0x1 tracks info; 0x2 forces a full rebind
    private long mDirtyFlags = -1L;

    public ItemExhibitionRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 and 2 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees the view tag that mapBindings used to find this view; the same is
        // done for both text views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root, so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a freshly built binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.jalrifen.exhibition.entity.ExhibitionRecordDetailsItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ExhibitionRecordDetailsItemInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * The base is given a local field count of 0, so nothing inside info is observed. A later
     * change to name or message in the same object shows only after another setInfo or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.ExhibitionRecordDetailsItemInfo info = mInfo;
        java.lang.String infoName = null;
        java.lang.String infoMessage = null;

        // 0x3 covers the info bit and the full-rebind bit. For example, after setInfo the flags
        // are 0x1, 0x1 & 0x3 is non-zero, and both texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                // With info null both strings stay null, and both text views are cleared.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.message
                    infoMessage = info.getMessage();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoMessage);
        }
    }

}
