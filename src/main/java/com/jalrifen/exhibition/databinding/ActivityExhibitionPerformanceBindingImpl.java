/*
 * Fills the sales-performance screen. setInfo and setClickListener store a value, set bit 0x1 or
 * 0x2 and request a rebind. executeBindings takes and clears the bits under the lock, turns four
 * counts and amounts from info into text for four private text views, and attaches the single
 * click listener to seven views. The constructor maps 14 slots, keeps the four private text views,
 * clears tags and calls invalidateAll, so the first pass writes everything.
 */
package com.jalrifen.exhibition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;

public class ActivityExhibitionPerformanceBindingImpl extends ActivityExhibitionPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 are title views found by id; they have no binding tag and receive no
        // bound value.
        sViewsWithIds.put(R.id.viewActionBarTitleTv, 12);
        sViewsWithIds.put(R.id.viewTitleTv, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * executeBindings gives text only to these private views. The public tip views whose names the
     * text variables borrow only receive the click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    // 0x1 info, 0x2 clickListener, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityExhibitionPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, because the highest slot used is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 12 goes to viewActionBarTitleTv and slot
        // 13 to viewTitleTv, while slot 0 is the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.main.setTag(null);
        // The private text views are taken from slots 10, 4, 6 and 8 after the superclass call,
        // since the superclass keeps only the public views.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewActionBarRightTv.setTag(null);
        this.viewCancelOrderTipTv.setTag(null);
        this.viewSalesDetailsTv.setTag(null);
        this.viewSalesPerformanceTipTv.setTag(null);
        this.viewTotalRecordedTv.setTag(null);
        this.viewValidOrderTipTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x5 and 0x6, so both blocks run on the next pass.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.jalrifen.exhibition.entity.ExhibitionPerformanceInfo) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, flags bit 0x1 under the lock, notifies observers, then schedules a rebind;
     * the text views change only in executeBindings.
     */
    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ExhibitionPerformanceInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects only the listener block (mask 0x6).
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the two setters trigger updates.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setter running during this pass sets fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.ExhibitionPerformanceInfo info = mInfo;
        android.view.View.OnClickListener clickListener = mClickListener;
        // These zeros are the values used when info is null.
        int infoVerifyOrderNum = 0;
        int infoSuccessOrderAmount = 0;
        int infoSuccessOrderNum = 0;
        int infoVerifyOrderAmount = 0;
        java.lang.String mboundView10AndroidStringStringValueOfInfoVerifyOrderAmount = null;
        java.lang.String viewSalesPerformanceTipTvAndroidStringStringValueOfInfoVerifyOrderNum = null;
        java.lang.String viewTotalRecordedTvAndroidStringStringValueOfInfoSuccessOrderNum = null;
        java.lang.String viewValidOrderTipTvAndroidStringStringValueOfInfoSuccessOrderAmount = null;

        // Mask 0x5 means info changed or invalidateAll was called.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null info, all four numbers stay 0 and the views still get text: "0" for
                // both counts, and "￥" plus coinTransUpPrice(0) for both amounts.
                if (info != null) {
                    // read info.verifyOrderNum
                    infoVerifyOrderNum = info.getVerifyOrderNum();
                    // read info.successOrderAmount
                    infoSuccessOrderAmount = info.getSuccessOrderAmount();
                    // read info.successOrderNum
                    infoSuccessOrderNum = info.getSuccessOrderNum();
                    // read info.verifyOrderAmount
                    infoVerifyOrderAmount = info.getVerifyOrderAmount();
                }


                // read String.valueOf(info.verifyOrderNum)
                java.lang.String javaLangStringValueOfInfoVerifyOrderNum = java.lang.String.valueOf(infoVerifyOrderNum);
                // read cn.mitenex.common.util.TicketUtils.coinTransUpPrice(info.successOrderAmount)
                java.lang.String cnMitenexCommonUtilTicketUtilscoinTransUpPriceInfoSuccessOrderAmount = cn.mitenex.common.util.TicketUtils.coinTransUpPrice(infoSuccessOrderAmount);
                // read String.valueOf(info.successOrderNum)
                java.lang.String javaLangStringValueOfInfoSuccessOrderNum = java.lang.String.valueOf(infoSuccessOrderNum);
                // read cn.mitenex.common.util.TicketUtils.coinTransUpPrice(info.verifyOrderAmount)
                java.lang.String cnMitenexCommonUtilTicketUtilscoinTransUpPriceInfoVerifyOrderAmount = cn.mitenex.common.util.TicketUtils.coinTransUpPrice(infoVerifyOrderAmount);

                // read ("￥") + (cn.mitenex.common.util.TicketUtils.coinTransUpPrice(info.successOrderAmount))
                viewValidOrderTipTvAndroidStringStringValueOfInfoSuccessOrderAmount = ("￥") + (cnMitenexCommonUtilTicketUtilscoinTransUpPriceInfoSuccessOrderAmount);
                // read ("￥") + (cn.mitenex.common.util.TicketUtils.coinTransUpPrice(info.verifyOrderAmount))
                mboundView10AndroidStringStringValueOfInfoVerifyOrderAmount = ("￥") + (cnMitenexCommonUtilTicketUtilscoinTransUpPriceInfoVerifyOrderAmount);
                // read String.valueOf(info.verifyOrderNum) + ""
                viewSalesPerformanceTipTvAndroidStringStringValueOfInfoVerifyOrderNum = javaLangStringValueOfInfoVerifyOrderNum + "";
                // read String.valueOf(info.successOrderNum) + ""
                viewTotalRecordedTvAndroidStringStringValueOfInfoSuccessOrderNum = javaLangStringValueOfInfoSuccessOrderNum + "";
        }
        // Mask 0x6 means clickListener changed or invalidateAll was called. All seven views share
        // one listener, which must tell them apart by the View it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewActionBarRightTv.setOnClickListener(clickListener);
            this.viewCancelOrderTipTv.setOnClickListener(clickListener);
            this.viewSalesDetailsTv.setOnClickListener(clickListener);
            this.viewSalesPerformanceTipTv.setOnClickListener(clickListener);
            this.viewTotalRecordedTv.setOnClickListener(clickListener);
            this.viewValidOrderTipTv.setOnClickListener(clickListener);
        }
        // The texts are written only after the listener block, using strings computed in the first
        // 0x5 block.
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView10 shows the verify amount, mboundView4 the success count, mboundView6 the
            // success amount and mboundView8 the verify count. Appending "" to a count leaves its
            // digits unchanged, so 12 shows as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringStringValueOfInfoVerifyOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewTotalRecordedTvAndroidStringStringValueOfInfoSuccessOrderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewValidOrderTipTvAndroidStringStringValueOfInfoSuccessOrderAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewSalesPerformanceTipTvAndroidStringStringValueOfInfoVerifyOrderNum);
        }
    }
}
