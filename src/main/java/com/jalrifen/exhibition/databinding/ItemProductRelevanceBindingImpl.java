/*
 * Implements the product-item binding by recording which bindable values changed in a bit mask and
 * applying only the matching view updates on the next binding pass. Each setter stores its value,
 * ORs its bit into mDirtyFlags under the object's lock, notifies property observers and requests a
 * rebind. executeBindings then takes and clears the mask, builds the name, stock and price texts
 * from the ProductInfo, and passes the image values to ImageViewBindingAdapter.setImage. Bit 0x10
 * is set only by invalidateAll, and it forces every update, so the first pass after construction
 * fills all views.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mitenex.common.adapter.ImageViewBindingAdapter;
import cn.mitenex.common.util.TicketUtils;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;

public class ItemProductRelevanceBindingImpl extends ItemProductRelevanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by id and placed in fixed slots 5 to 7 of the
     * array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusIv, 5);
        sViewsWithIds.put(R.id.viewStatusTv, 6);
        sViewsWithIds.put(R.id.viewUncheckTv, 7);
    }

    public ItemProductRelevanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, one slot per view. The private constructor casts
        // each slot in the order the superclass constructor expects; for example, slot 3 becomes
        // viewAvailableStockTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemProductRelevanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the bound views in slots 0 to 4. It then tags the root with
        // this binding, so a later bind() on the same root can find it.
        this.layoutContentLl.setTag(null);
        this.viewAvailableStockTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPriceTv.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without this call the views keep their layout defaults
        // until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x10 on its own passes both the 0x11
                // and 0x1e tests in executeBindings, so every update runs.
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
        // Dispatches on the BR id and returns false for an id this layout does not declare.
        // localImage and radius are unboxed from Integer, so null throws NullPointerException, and
        // a value of the wrong type throws ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.jalrifen.exhibition.entity.ProductInfo) variable);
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
    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ProductInfo Info) {
        // Only the dirty bit is guarded by the lock. Setting it after a pass has cleared the mask,
        // together with requestRebind, makes sure another pass picks up the new value.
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
        // Reads and clears the mask as one step under the lock. A setter that runs during this
        // pass therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.ProductInfo info = mInfo;
        java.lang.String networkImage = mNetworkImage;
        int localImage = mLocalImage;
        int radius = mRadius;
        java.lang.String infoGetName = null;
        int infoGetPrice = 0;
        int infoGetStockNum = 0;
        java.lang.String infoGetPriceCoinTransUpPrice = null;
        java.lang.String infoGetStockNumText = null;
        java.lang.String infoGetPriceText = null;

        // Runs when info changed or on a full pass (0x11). When info is null, the name stays null
        // and price and stock stay 0. The stock text then reads "可用库存：0", and the price text is
        // "￥" followed by TicketUtils.coinTransUpPrice(0).
        if ((dirtyFlags & 0x11L) != 0) {
                if (info != null) {
                    // read info.name
                    infoGetName = info.getName();
                    // read info.price
                    infoGetPrice = info.getPrice();
                    // read info.stockNum
                    infoGetStockNum = info.getStockNum();
                }


                // read TicketUtils.coinTransUpPrice(info.price)
                infoGetPriceCoinTransUpPrice = TicketUtils.coinTransUpPrice(infoGetPrice);
                // read ("可用库存：") + (info.stockNum)
                infoGetStockNumText = ("可用库存：") + (infoGetStockNum);
                // read ("￥") + (TicketUtils.coinTransUpPrice(info.price))
                infoGetPriceText = ("\uffe5") + (infoGetPriceCoinTransUpPrice);
        }
        // 0x1e covers networkImage, localImage, radius and the full-pass bit. For example, after
        // only setRadius the mask is 0x8: 0x8 & 0x11 is 0 but 0x8 & 0x1e is 0x8, so only the image
        // is reapplied.
        if ((dirtyFlags & 0x1eL) != 0) {
            ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
        // Uses the same 0x11 test as the block that builds the texts. The three TextViews are
        // therefore set only on passes where those strings were just computed.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAvailableStockTv, infoGetStockNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, infoGetPriceText);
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
