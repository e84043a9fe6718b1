/*
 * Implements the item_exhibition binding by writing data into views in batches. The constructor
 * collects the layout's views into an eight-slot array, keeps three text views that have no public
 * field, and invalidates everything. Each setter stores its value, marks it dirty, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the pending bits under a
 * lock, then redraws only the views whose inputs changed: the text views for info, and the image
 * for the other three inputs.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mitenex.common.util.TimeUtil;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;

public class ItemExhibitionBindingImpl extends ItemExhibitionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no bound expression are placed by id into slots 6 and 7; the
        // remaining slots come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewEnrollPriceTv, 6);
        sViewsWithIds.put(R.id.viewConfirmTv, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // bits 0x1-0x8 track info, networkImage, localImage and radius; 0x10 forces a full rebind
    private long mDirtyFlags = -1L;

    public ItemExhibitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 through 7 as read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps to fields: 0 is the root LinearLayout, 7 is viewConfirmTv, 6 is
        // viewEnrollPriceTv, 1 is viewIv and 3 is viewNameTv. No observable fields are registered,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that located each view during mapping.
        this.layoutContentLl.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        setRootTag(root);
        // Schedules a first bind so that the views show the field defaults before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since both the 0x11 and 0x1e
                // masks include it.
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
            setInfo((com.jalrifen.exhibition.entity.ExhibitionInfo) variable);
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
     * The four setters differ only in field, bit and BR id. Setting the same value again still
     * marks it dirty and triggers a rebind.
     */
    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ExhibitionInfo Info) {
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
        // Snapshot and clear under the lock, so a setter called while views are being written sets
        // a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.ExhibitionInfo info = mInfo;
        java.lang.String networkImage = mNetworkImage;
        int localImage = mLocalImage;
        int radius = mRadius;

        int infoEnrollStoreNum = 0;
        long infoActivityStartTime = 0;
        long infoActivityEndTime = 0;
        java.lang.String infoName = null;
        java.lang.String infoStartEndTime = null;
        java.lang.String infoAddressDetail = null;
        java.lang.String infoEndTimeInfoAddressDetail = null;
        java.lang.String infoEndTime = null;
        java.lang.String infoEnrollStoreNumInfoEnrollPrice = null;
        java.lang.String infoStartEndTimeInfoAddressDetail = null;

        // Runs when info changed or a full rebind was requested. For example, an enrollStoreNum of
        // 12 becomes 12位商家已报名, and the start and end times go through
        // TimeUtil.timestamp2DateTimeNormal and are joined as start 至 end. Despite their names,
        // infoEndTime holds the formatted start time and infoStartEndTime holds the formatted end
        // time.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null info leaves the defaults: count 0, both times 0, name and address null.
                // The count line therefore still reads 0位商家已报名, and the date line formats
                // timestamp 0 twice.
                if (info != null) {
                    // read info.enrollStoreNum
                    infoEnrollStoreNum = info.getEnrollStoreNum();
                    // read info.activityStartTime
                    infoActivityStartTime = info.getActivityStartTime();
                    // read info.name
                    infoName = info.getName();
                    // read info.activityEndTime
                    infoActivityEndTime = info.getActivityEndTime();
                    // read info.addressDetail
                    infoAddressDetail = info.getAddressDetail();
                }


                // read info.enrollStoreNum + "位商家已报名"
                infoEnrollStoreNumInfoEnrollPrice = (infoEnrollStoreNum) + ("位商家已报名");
                // read TimeUtil.timestamp2DateTimeNormal(info.activityStartTime)
                infoEndTime = TimeUtil.timestamp2DateTimeNormal(infoActivityStartTime);
                // read TimeUtil.timestamp2DateTimeNormal(info.activityEndTime)
                infoStartEndTime = TimeUtil.timestamp2DateTimeNormal(infoActivityEndTime);


                // read TimeUtil.timestamp2DateTimeNormal(info.activityStartTime) + " 至 "
                infoStartEndTimeInfoAddressDetail = (infoEndTime) + (" 至 ");


                // read (TimeUtil.timestamp2DateTimeNormal(info.activityStartTime) + " 至 ") + (TimeUtil.timestamp2DateTimeNormal(info.activityEndTime))
                infoEndTimeInfoAddressDetail = (infoStartEndTimeInfoAddressDetail) + (infoStartEndTime);
        }
        // Uses the same mask as above, so the strings built there are current whenever they are
        // written; viewEnrollPriceTv and viewConfirmTv are not set by this binding.
        if ((dirtyFlags & 0x11L) != 0) {

            // mboundView2 shows the count line, mboundView4 the date range and mboundView5 the
            // address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoEnrollStoreNumInfoEnrollPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoEndTimeInfoAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoName);
        }
        // 0x1e is 0x2, 0x4, 0x8 and 0x10 combined: any image input or a full rebind. All three
        // values go to setImage together, so changing only the radius still resends the current
        // networkImage and localImage.
        if ((dirtyFlags & 0x1eL) != 0) {

            cn.mitenex.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }

}
