/*
 * Binds one main-business row: a LinearLayout root holding a CheckBox whose checked state and
 * label come from MainBusinessInfo. setInfo stores the object, sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes a snapshot of the flags, clears them under the lock, and writes
 * both the check state and the text when the info bit or the full-rebind bit is set.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrifen.exhibition.BR;

/**
 * Writes MainBusinessInfo.name and .status into the check box (one way; the adapter writes the
 * checked state back itself).
 */
public class ItemMainBusinessBindingImpl extends ItemMainBusinessBinding {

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
    // bit 0x1 tracks info; 0x2 forces a full rebind
    private long mDirtyFlags = -1L;

    public ItemMainBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 viewCb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMainBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // The root LinearLayout has no field in the base class, so only this subclass holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCb.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes the check box even before setInfo is called.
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
            // A value of another type fails the cast with ClassCastException.
            setInfo((com.jalrifen.exhibition.entity.MainBusinessInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.jalrifen.exhibition.entity.MainBusinessInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the local field count is 0, nothing inside info is observed. Later changes to
        // status or name appear only after another setInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.MainBusinessInfo info = mInfo;
        boolean infoStatus = false;
        java.lang.String infoName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With info null, the box becomes unchecked and its text is cleared.
                if (info != null) {
                    // read info.status
                    infoStatus = info.getStatus();
                    // read info.name
                    infoName = info.getName();
                }
            // The checked state and the text go to the same view, since a CheckBox is also a
            // TextView.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewCb, infoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCb, infoName);
        }
    }

}
