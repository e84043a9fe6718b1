/*
 * Binds one exhibitor row: the store name from an ExhibitorInfo goes into viewNameTv, and the
 * networkImage, localImage and radius variables go to a shared image adapter for viewIv. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * takes a snapshot of the flags, clears them, and runs only the groups whose bits are set, so
 * changing only the image inputs leaves the text alone. invalidateAll sets the full-rebind bit,
 * which selects both groups.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrifen.exhibition.BR;

/**
 * Writes the merchant's store name and passes the three image variables to the image adapter.
 */
public class ItemExhibitorBindingImpl extends ItemExhibitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0x1-0x8 track info, networkImage, localImage and radius; 0x10 forces a full rebind
    private long mDirtyFlags = -1L;

    public ItemExhibitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 viewIv, 2 viewNameTv, all reached through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExhibitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags frees the view tags that mapBindings used to locate the three views.
        this.layoutContentCl.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // Starts with a full rebind, so the first pass writes both the name and the image even if
        // no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setInfo((com.jalrifen.exhibition.entity.ExhibitorInfo) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
        }
        else if (BR.localImage == variableId) {
            // The Integer is unboxed into setLocalImage's int parameter, so passing null here
            // throws NullPointerException; radius below behaves the same. A value of the wrong
            // type fails the cast.
            setLocalImage((java.lang.Integer) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ExhibitorInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set by a setter after this point wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.ExhibitorInfo info = mInfo;
        java.lang.String networkImage = mNetworkImage;
        int localImage = mLocalImage;
        int radius = mRadius;
        java.lang.String infoStoreName = null;

        // 0x11 is the info bit plus the full-rebind bit.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null info leaves infoStoreName null, which clears the name text.
                if (info != null) {
                    // read info.storeName
                    infoStoreName = info.getStoreName();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoStoreName);
        }
        // 0x1e is 0x2 | 0x4 | 0x8 | 0x10: the three image variables plus full rebind. For example,
        // after only setRadius the flags are 0x8. Then 0x8 & 0x11 is 0, so the name is skipped,
        // while 0x8 & 0x1e is non-zero, so the image is reapplied with all three current values.
        if ((dirtyFlags & 0x1eL) != 0) {

            cn.mitenex.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }

}
