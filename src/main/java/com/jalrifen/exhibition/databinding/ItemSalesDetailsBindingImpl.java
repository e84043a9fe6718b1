/*
 * Implements the sales-detail item binding with a dirty-bit mask, so each pass updates only what
 * changed. Each setter stores its value, sets its bit under the object's lock, notifies observers
 * and requests a rebind. executeBindings takes and clears the mask, builds the name, sold-count
 * and verified-count texts from the SalesDetailsInfo, and sends the image values to
 * ImageViewBindingAdapter.setImage. invalidateAll sets bit 0x10, which makes every update run and
 * fills the views after construction.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mitenex.common.adapter.ImageViewBindingAdapter;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;

public class ItemSalesDetailsBindingImpl extends ItemSalesDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only viewStatusTv has no binding expression, so it is found by id and placed in slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusTv, 5);
    }

    public ItemSalesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array. For example, slot 4 is cast to
        // viewCancelOrderCountTv and slot 3 to viewSalesCountTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSalesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the views in slots 0 to 4.
        this.layoutContentRl.setTag(null);
        this.viewCancelOrderCountTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewSalesCountTv.setTag(null);
        // Tags the root with this binding so a later bind() on it returns the same instance.
        setRootTag(root);
        // Queues the first full pass so that every view receives its bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 passes both the 0x11 and 0x1e tests, so every update runs on
                // the next pass.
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
        // Returns false for an unknown BR id. localImage and radius unbox Integer, so null throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.jalrifen.exhibition.entity.SalesDetailsInfo) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
        }
        else if (BR.localImage == variableId) {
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

    @Override
    public void setInfo(@Nullable com.jalrifen.exhibition.entity.SalesDetailsInfo Info) {
        // The value is stored before the bit is set. A pass that reads the mask after the bit is
        // set therefore also sees the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    @Override
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    @Override
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask as one step, so bits set during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.SalesDetailsInfo info = mInfo;
        java.lang.String networkImage = mNetworkImage;
        int localImage = mLocalImage;
        int radius = mRadius;
        java.lang.String infoGetName = null;
        int infoGetSaleNum = 0;
        int infoGetVerifyNum = 0;
        java.lang.String infoGetSaleNumText = null;
        java.lang.String infoGetVerifyNumText = null;

        // Runs on an info change or a full pass (0x11). With info null, both counts stay 0, giving
        // "售出数量：0" and "核销数量：0", and the name stays null.
        if ((dirtyFlags & 0x11L) != 0) {
                if (info != null) {
                    // read info.name
                    infoGetName = info.getName();
                    // read info.saleNum
                    infoGetSaleNum = info.getSaleNum();
                    // read info.verifyNum
                    infoGetVerifyNum = info.getVerifyNum();
                }


                // read ("售出数量：") + (info.saleNum)
                infoGetSaleNumText = ("售出数量：") + (infoGetSaleNum);
                // read ("核销数量：") + (info.verifyNum)
                infoGetVerifyNumText = ("核销数量：") + (infoGetVerifyNum);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // viewCancelOrderCountTv receives the verifyNum text and viewSalesCountTv receives the
            // saleNum text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCancelOrderCountTv, infoGetVerifyNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewSalesCountTv, infoGetSaleNumText);
        }
        // For example, after only setNetworkImage the mask is 0x2: the text block above is
        // skipped, and this test passes because 0x2 & 0x1e is nonzero.
        if ((dirtyFlags & 0x1eL) != 0) {
            ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): networkImage
        flag 2 (0x4L): localImage
        flag 3 (0x8L): radius
        flag 4 (0x10L): null
    flag mapping end*/
}
