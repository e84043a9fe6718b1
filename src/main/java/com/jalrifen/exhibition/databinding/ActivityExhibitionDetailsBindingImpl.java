/*
 * Keeps the exhibition-details views in step with five bound variables. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and updates only the views whose inputs changed. The constructor maps
 * twelve view slots from the root, hands them to the superclass, clears their tags and calls
 * invalidateAll, so the first pass writes every bound view. Every method that reads or writes
 * mDirtyFlags does so inside synchronized(this).
 */
package com.jalrifen.exhibition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;

public class ActivityExhibitionDetailsBindingImpl extends ActivityExhibitionDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by a binding tag; they take slots 9 to 11, after
        // the tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTl, 9);
        sViewsWithIds.put(R.id.viewVp, 10);
        sViewsWithIds.put(R.id.layout_btn, 11);
    }

    // 0x1 info, 0x2 localImage, 0x4 radius, 0x8 networkImage, 0x10 clickListener, 0x20 invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityExhibitionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 12 views indexed by slot, so the count must cover the
        // highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityExhibitionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; for example, slot
        // 11 (layout_btn) comes first and slot 0, the root, second. The local field count of 0
        // matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Only the tagged slots 0 to 8 have their tags cleared here; the id-mapped tab layout,
        // pager and button layout carry no binding tag.
        this.main.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewBusinessTimeTv.setTag(null);
        this.viewConfirmTv.setTag(null);
        this.viewGoTv.setTag(null);
        this.viewIv.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewPhoneTv.setTag(null);
        this.viewPosTv.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits. That is harmless
                // because each mask tested in executeBindings (0x21, 0x30, 0x2e) contains 0x20, so
                // this one bit runs all three blocks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending, including the initial -1L.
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
        // throws ClassCastException at the cast.
        if (BR.info == variableId) {
            setInfo((com.jalrifen.exhibition.entity.ExhibitionDetailsInfo) variable);
        }
        else if (BR.localImage == variableId) {
            // The value must be a non-null Integer, because setLocalImage takes an int and
            // unboxing null throws NullPointerException.
            setLocalImage((java.lang.Integer) variable);
        }
        else if (BR.radius == variableId) {
            setRadius((java.lang.Integer) variable);
        }
        else if (BR.networkImage == variableId) {
            setNetworkImage((java.lang.String) variable);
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
     * Stores the value, flags it under the lock, notifies observers, then schedules a rebind; the
     * views themselves change later, in executeBindings.
     */
    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ExhibitionDetailsInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 selects only the text block (mask 0x21).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public void setLocalImage(int LocalImage) {
        this.mLocalImage = LocalImage;
        synchronized(this) {
            // Bits 0x2, 0x4 and 0x8 share the image block (mask 0x2e), so changing any one of
            // localImage, radius or networkImage re-calls setImage with all three current values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.localImage);
        super.requestRebind();
    }
    public void setRadius(int Radius) {
        this.mRadius = Radius;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radius);
        super.requestRebind();
    }
    public void setNetworkImage(@Nullable String NetworkImage) {
        this.mNetworkImage = NetworkImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.networkImage);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x10 selects only the listener block (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so view changes come only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so the whole pass works from one consistent set of
        // values.
        com.jalrifen.exhibition.entity.ExhibitionDetailsInfo info = mInfo;
        int localImage = mLocalImage;
        int radius = mRadius;
        java.lang.String networkImage = mNetworkImage;
        android.view.View.OnClickListener clickListener = mClickListener;
        long activityStartTime = 0;
        long activityEndTime = 0;
        java.lang.String viewBusinessTimeTvJavaLangString = null;
        java.lang.String addressDetail = null;
        java.lang.String viewNameTvJavaLangString = null;

        // Recomputes the texts when info changed (0x1) or after invalidateAll (0x20).
        if ((dirtyFlags & 0x21L) != 0) {



                // With null info, both timestamps stay 0 and the name and address stay null. The
                // time text is still built by formatting timestamp 0 twice around the separator,
                // while the name and address views are set to null.
                if (info != null) {
                    // read info.activityStartTime
                    activityStartTime = info.getActivityStartTime();
                    // read info.activityEndTime
                    activityEndTime = info.getActivityEndTime();
                    // read info.addressDetail
                    addressDetail = info.getAddressDetail();
                    // read info.name
                    viewNameTvJavaLangString = info.getName();
                }


                // read cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(activityStartTime)
                viewBusinessTimeTvJavaLangString = cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(activityStartTime);
                // read cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(activityEndTime)
                java.lang.String cnMitenexCommonUtilTimeUtiltimestamp2DateTimeNormalActivityEndTime = cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(activityEndTime);

                // read (cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(activityStartTime)) + (" 至 ")
                viewBusinessTimeTvJavaLangString = viewBusinessTimeTvJavaLangString + (" 至 ");

                // read ((cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(activityStartTime)) + (" 至 ")) + (cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(activityEndTime))
                viewBusinessTimeTvJavaLangString = viewBusinessTimeTvJavaLangString + cnMitenexCommonUtilTimeUtiltimestamp2DateTimeNormalActivityEndTime;
        }
        // One listener serves the back icon and three text views, so it must tell clicks apart by
        // the View it receives.
        if ((dirtyFlags & 0x30L) != 0) {

            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewConfirmTv.setOnClickListener(clickListener);
            this.viewGoTv.setOnClickListener(clickListener);
            this.viewPhoneTv.setOnClickListener(clickListener);
        }
        // Texts are computed in the first 0x21 block and written only here, after the listeners
        // are set.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewBusinessTimeTv, viewBusinessTimeTvJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, viewNameTvJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPosTv, addressDetail);
        }
        // 0x2e is 0x2|0x4|0x8|0x20, so the image is redrawn for a change in localImage, radius or
        // networkImage, or after invalidateAll, but not when only info or clickListener changes.
        if ((dirtyFlags & 0x2eL) != 0) {

            // All three image inputs are handed over together; which source the adapter picks is
            // decided inside the adapter, not here.
            cn.mitenex.common.adapter.ImageViewBindingAdapter.setImage(this.viewIv, networkImage, localImage, radius);
        }
    }
}
