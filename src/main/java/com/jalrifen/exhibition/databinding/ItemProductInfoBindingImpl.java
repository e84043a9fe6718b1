/*
 * Binds one product row: name, available stock and price from a ProductInfo go into three
 * TextViews, and networkImage, localImage and radius go to a shared image adapter for viewIv. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes a
 * snapshot of the flags, clears them, and rewrites the text group when info or full rebind is
 * dirty, and the image group when any image input or full rebind is dirty. Four views that have
 * ids but no expression are found through sViewsWithIds and are only handed to the base.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mitenex.common.util.TicketUtils;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;

/**
 * Writes ProductInfo's name, stock and price into three text views and passes the three image
 * variables to the image adapter. The status label and the buttons are set by the adapter.
 */
public class ItemProductInfoBindingImpl extends ItemProductInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no bound expression take slots 5 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices read in the private constructor; for example,
        // slot 5 becomes viewStatusTv.
        sViewsWithIds.put(R.id.viewStatusTv, 5);
        sViewsWithIds.put(R.id.layoutBtnLl, 6);
        sViewsWithIds.put(R.id.viewLeftTv, 7);
        sViewsWithIds.put(R.id.ViewRightTv, 8);
    }
    // bits 0x1-0x8 track info, networkImage, localImage and radius; 0x10 forces a full rebind
    private long mDirtyFlags = -1L;

    public ItemProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0-4 come from layout tags, 5-8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 8
        // fills ViewRightTv first, and slot 0, the root, fills layoutContentLl third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the tag-mapped views in slots 0 to 4 have their tags cleared; the id-mapped views
        // in slots 5 to 8 keep theirs.
        this.layoutContentLl.setTag(null);
        this.viewAvailableStockTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPriceTv.setTag(null);
        setRootTag(root);
        // A full rebind is queued so the first pass shows the texts and the image before any
        // setter runs.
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
            setInfo((com.jalrifen.exhibition.entity.ProductInfo) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
        }
        else if (BR.localImage == variableId) {
            // The value is unboxed into an int parameter, so null throws NullPointerException;
            // radius below works the same way.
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

    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ProductInfo Info) {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a bit set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.ProductInfo info = mInfo;
        java.lang.String networkImage = mNetworkImage;
        int localImage = mLocalImage;
        int radius = mRadius;
        java.lang.String infoName = null;
        // Stock and price default to 0. With a null info, only the name is cleared: the stock line
        // still shows its label with 0, and the price is computed from 0.
        int infoStockNum = 0;
        int infoPrice = 0;

        // 0x11 is the info bit plus full rebind. For example, after setInfo alone the flags are
        // 0x1, so the three texts are rewritten and the image group is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.stockNum
                    infoStockNum = info.getStockNum();
                    // read info.price
                    infoPrice = info.getPrice();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoName);
            // read "可用库存：" + info.stockNum
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAvailableStockTv, ("可用库存：") + (infoStockNum));
            // read "￥" + TicketUtils.coinTransUpPrice(info.price)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, ("￥") + (TicketUtils.coinTransUpPrice(infoPrice)));
        }
        // 0x1e covers networkImage, localImage, radius and full rebind; all three image values are
        // passed together even when only one of them changed.
        if ((dirtyFlags & 0x1eL) != 0) {

            cn.mitenex.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }

}
