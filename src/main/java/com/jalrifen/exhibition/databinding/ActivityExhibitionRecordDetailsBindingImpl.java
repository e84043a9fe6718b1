/*
 * Binds a market order record to the details screen. setInfo and setClickListener store a value,
 * set a dirty bit and request a rebind; executeBindings later reads the bits once, clears them,
 * and pushes only the affected values into the views. The views come from mapBindings, which fills
 * a 13-slot array that the constructor hands to the parent in a fixed order. Each read and write
 * of the dirty flags is done under the instance lock, so a bit a setter sets while a pass runs is
 * kept for the next pass instead of being lost.
 */
package com.jalrifen.exhibition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.util.TicketUtils;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ExhibitionRecordDetailsInfo;

/**
 * Concrete binding for the market order details. Dirty bits: 1 is clickListener, 2 is info, 4 is
 * rebind everything.
 */
public class ActivityExhibitionRecordDetailsBindingImpl extends ActivityExhibitionRecordDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id get array slots 9 to 12. Slots 0 to 8 are the views bound through
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewActionBarTitleTv, 9);
        sViewsWithIds.put(R.id.viewRv, 10);
        sViewsWithIds.put(R.id.viewDetailsRv, 11);
        sViewsWithIds.put(R.id.layoutBottomLl, 12);
        sIncludes = null;
    }

    /**
     * The parent constructor takes none of these six views, so this class holds them itself to
     * write their text.
     */
    private final LinearLayout mboundView0;

    private final TextView mboundView2;

    private final TextView mboundView3;

    private final TextView mboundView4;

    private final TextView mboundView5;

    private final TextView mboundView6;

    /**
     * Pending-work bits as listed in the class comment; the value -1 set at construction has every
     * bit on until invalidateAll narrows it to 4.
     */
    private long mDirtyFlags;

    public ActivityExhibitionRecordDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 13 is the total slot count, 9 tag-bound views plus 4 found by id, and must equal the
        // highest slot used plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityExhibitionRecordDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // localFieldCount 0 means no observable fields are tracked. Slot 12 is layoutBottomLl, 1
        // the back icon, 9 the title, 11 viewDetailsRv and 10 viewRv, matching sViewsWithIds;
        // reordering these casts hands the parent the wrong views.
        super(bindingComponent, view, 0,
                (LinearLayout) objArr[12],
                (ImageView) objArr[1],
                (TextView) objArr[9],
                (TextView) objArr[7],
                (TextView) objArr[8],
                (RecyclerView) objArr[11],
                (RecyclerView) objArr[10]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // mapBindings found these views by their tags; once each is held in a field its tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) objArr[6];
        this.mboundView6.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewCancelTv.setTag(null);
        this.viewConfirmTv.setTag(null);
        setRootTag(view);
        // Schedules the first full pass. With info still null, the market name and order number
        // show null text, each amount shows the formatted 0, and the verify-code line reads the
        // prefix followed by "null", since string concatenation prints a null reference that way.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone passes both masks in executeBindings (4 & 6 =
            // 4, 4 & 5 = 4), so both groups are redone.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare; a matching id with a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.info == variableId) {
            setInfo((ExhibitionRecordDetailsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the pass that sees the bit also reads the
        // new listener.
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable ExhibitionRecordDetailsInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to;
        // changes inside info only show after setInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock: a setter that runs after this point sets its bit
            // again and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ExhibitionRecordDetailsInfo info = this.mInfo;
        String infoMarketName = null;
        int infoTotalAmount = 0;
        int infoDiscountAmount = 0;
        int infoPayAmount = 0;
        String infoNo = null;
        String infoVerifyCode = null;
        // Mask 6 is bit 2 or bit 4. If only setClickListener was called, flags are 1 and 1 & 6 =
        // 0, so none of the texts are touched.
        if ((dirtyFlags & 6) != 0) {
            if (info != null) {
                infoMarketName = info.getMarketName();
                infoTotalAmount = info.getTotalAmount();
                infoDiscountAmount = info.getDiscountAmount();
                infoPayAmount = info.getPayAmount();
                infoNo = info.getNo();
                infoVerifyCode = info.getVerifyCode();
            }
            TextViewBindingAdapter.setText(this.mboundView2, infoMarketName);
            // The three amounts are ints formatted by TicketUtils.coinTransUpPrice and prefixed
            // with the yuan sign; the discount line adds a minus sign so it reads as a deduction.
            TextViewBindingAdapter.setText(this.mboundView3, "￥" + TicketUtils.coinTransUpPrice(infoTotalAmount));
            TextViewBindingAdapter.setText(this.mboundView4, "-￥" + TicketUtils.coinTransUpPrice(infoDiscountAmount));
            TextViewBindingAdapter.setText(this.mboundView5, "￥" + TicketUtils.coinTransUpPrice(infoPayAmount));
            TextViewBindingAdapter.setText(this.mboundView6, infoNo);
            TextViewBindingAdapter.setText(this.viewCancelTv, "核销码：" + infoVerifyCode);
        }
        // Mask 5 is bit 1 or bit 4; after setInfo alone, flags are 2 and 2 & 5 = 0, so the
        // listeners stay as they are. One listener serves both the back icon and the confirm text,
        // so it has to tell them apart by the clicked view.
        if ((dirtyFlags & 5) != 0) {
            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewConfirmTv.setOnClickListener(clickListener);
        }
    }

}
