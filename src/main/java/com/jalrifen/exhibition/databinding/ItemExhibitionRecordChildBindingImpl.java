/*
 * Fills one child row of a record: product name, an x-prefixed count and a currency-prefixed price
 * from the info object, plus an image view driven by three image values. Each setter sets its own
 * bit and requests a rebind. executeBindings consumes the bits, updating the text views for info
 * changes and the image for image changes. Bit 0x10 forces a full pass and is set by invalidateAll
 * in the constructor.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.BR;

public class ItemExhibitionRecordChildBindingImpl extends ItemExhibitionRecordChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view is found by its binding tag, so no id-to-slot map is needed.
        sViewsWithIds = null;
    }

    public ItemExhibitionRecordChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root layout at 0, the image at 1, the name at 2, the count at 3 and
        // the price at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionRecordChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // All five views were tagged, so all their tags are cleared.
        this.layoutContentLl.setTag(null);
        this.viewCountTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPriceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 passes both masks in executeBindings.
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
            setInfo((com.jalrifen.exhibition.entity.ExhibitionRecordChildInfo) variable);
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

    /**
     * The bits are info 0x1, networkImage 0x2, localImage 0x4 and radius 0x8, and each setter sets
     * its bit under the lock before notifying and requesting the rebind.
     */
    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ExhibitionRecordChildInfo Info) {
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
        // Reading and clearing under the lock keeps changes made during this pass from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.ExhibitionRecordChildInfo Info = mInfo;
        java.lang.String NetworkImage = mNetworkImage;
        int LocalImage = mLocalImage;
        int Radius = mRadius;

        java.lang.String javaLangStringInfoNum = null;
        java.lang.String tickeUtilCoinTransupInfoPriceJavaLangString = null;
        int infoPrice = 0;
        java.lang.String infoProductName = null;
        java.lang.String tickeUtilCoinTransupInfoPrice = null;
        int infoNum = 0;

        // 0x11 is the info bit plus full refresh. For example, num 3 gives count text "x3", and
        // price p gives the price text "￥" followed by TicketUtils.coinTransUpPrice(p). With a
        // null info both numbers are 0, giving "x0", and the name is null.
        if ((dirtyFlags & 0x11L) != 0) {



                // read info.price
                infoPrice = Info != null ? Info.getPrice() : 0;
                // read info.productName
                infoProductName = Info != null ? Info.getProductName() : null;
                // read info.num
                infoNum = Info != null ? Info.getNum() : 0;


                // read coinTransUpPrice(info.price)
                tickeUtilCoinTransupInfoPrice = cn.mitenex.common.util.TicketUtils.coinTransUpPrice(infoPrice);
                // read ("x") + (info.num)
                javaLangStringInfoNum = ("x") + (infoNum);


                // read ("￥") + (coinTransUpPrice(info.price))
                tickeUtilCoinTransupInfoPriceJavaLangString = ("￥") + tickeUtilCoinTransupInfoPrice;
        }
        // This uses the same mask, so image-only changes never overwrite the texts with the
        // defaults.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountTv, javaLangStringInfoNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPriceTv, tickeUtilCoinTransupInfoPriceJavaLangString);
        }
        // 0x1e is the three image bits plus full refresh, so setting info alone (0x1) skips the
        // image.
        if ((dirtyFlags & 0x1eL) != 0) {

            cn.mitenex.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, NetworkImage, LocalImage, Radius);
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
