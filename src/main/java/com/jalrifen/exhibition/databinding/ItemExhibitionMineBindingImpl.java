/*
 * Binds one exhibition entry of a list item: an info object fills four text views, and three image
 * values drive one image view. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x10 is a full-refresh bit set by invalidateAll, so the
 * constructor's call to invalidateAll makes the first pass write every view.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;

public class ItemExhibitionMineBindingImpl extends ItemExhibitionMineBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression go into fixed slots 6 and 7, after the
        // tagged views in slots 0 to 5, so the total of 8 passed to mapBindings must cover every
        // slot.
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

    public ItemExhibitionMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 8 views indexed by
        // binding slot, which the private constructor then casts into each field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed up must match the layout: 0 is the root linear layout, 1 the image
        // and 3 the name text, while 7 and 6 come from sViewsWithIds. A local field count of 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which frees
        // their tag slot for other code.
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
        // Marks everything dirty and schedules the first bind, so the views get their default
        // values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the flags; 0x10 alone is enough because both masks in
        // executeBindings include it.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, whether it came from a setter or from invalidateAll, means a binding
        // pass is still pending.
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
            setInfo((com.jalrifen.exhibition.entity.MyExhibitionInfo) variable);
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
     * Each setter stores the field, sets its bit under the lock, notifies observers and then
     * requests a rebind; setting the bit first lets the scheduled pass see the change. Info uses
     * bit 0x1.
     */
    public void setInfo(@Nullable com.jalrifen.exhibition.entity.MyExhibitionInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Network image uses bit 0x2, and only the image binding reacts to it.
     */
    public void setNetworkImage(@Nullable java.lang.String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    /**
     * Local image uses bit 0x4.
     */
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    /**
     * Radius uses bit 0x8.
     */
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
        // Reading and clearing the flags together under the lock means a setter called during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.MyExhibitionInfo Info = mInfo;
        java.lang.String NetworkImage = mNetworkImage;
        int LocalImage = mLocalImage;
        int Radius = mRadius;

        java.lang.String javaLangStringInfoEnrollStoreNumS = null;
        java.lang.String infoActivityStartTimeInfoActivityEndTimeJavaLangString = null;
        int infoEnrollStoreNum = 0;
        long infoActivityStartTime = 0;
        java.lang.String infoName = null;
        long infoActivityEndTime = 0;
        java.lang.String infoActivityStartTimeLongToString = null;
        java.lang.String infoActivityEndTimeLongToString = null;
        java.lang.String infoAddressDetail = null;

        // 0x11 is the info bit plus the full-refresh bit. For example, enrollStoreNum 12 gives
        // "12" followed by the fixed suffix. With a null info the numbers default to 0 and the
        // strings to null, so the count text starts with 0 and both times are converted from 0.
        if ((dirtyFlags & 0x11L) != 0) {



                // read info.enrollStoreNum
                infoEnrollStoreNum = Info != null ? Info.getEnrollStoreNum() : 0;
                // read info.activityStartTime
                infoActivityStartTime = Info != null ? Info.getActivityStartTime() : 0;
                // read info.name
                infoName = Info != null ? Info.getName() : null;
                // read info.activityEndTime
                infoActivityEndTime = Info != null ? Info.getActivityEndTime() : 0;
                // read info.addressDetail
                infoAddressDetail = Info != null ? Info.getAddressDetail() : null;


                // read (info.enrollStoreNum) + ("位商家已报名")
                javaLangStringInfoEnrollStoreNumS = (infoEnrollStoreNum) + ("位商家已报名");
                // read timestamp2DateTimeNormal(info.activityStartTime)
                infoActivityStartTimeLongToString = cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(infoActivityStartTime);
                // read timestamp2DateTimeNormal(info.activityEndTime)
                infoActivityEndTimeLongToString = cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(infoActivityEndTime);


                // read ((start time) + (" 至 ")) + (end time)
                infoActivityStartTimeInfoActivityEndTimeJavaLangString = ((infoActivityStartTimeLongToString) + (" 至 ")) + (infoActivityEndTimeLongToString);
        }
        // This uses the same mask as the computation above, so the texts are never overwritten
        // with the null defaults when only an image bit changed.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringInfoEnrollStoreNumS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoActivityStartTimeInfoActivityEndTimeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoAddressDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, infoName);
        }
        // 0x1e covers networkImage, localImage, radius and full refresh but not info. For example,
        // setRadius sets 0x8, which fails the 0x11 test and passes this one. All three image
        // values are always passed together to the adapter.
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
