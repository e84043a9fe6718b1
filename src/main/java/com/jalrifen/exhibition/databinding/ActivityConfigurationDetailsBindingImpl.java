/*
 * Concrete binding for the configuration details layout that records changed variables as bits in
 * mDirtyFlags. When executeBindings runs, it updates only the views those bits affect. The
 * constructor maps the inflated tree into an eight-slot array, clears the view tags and calls
 * invalidateAll, so the first pass writes everything. After that, each setter sets its own bit,
 * notifies observers and requests a rebind. Bit 1 is the click listener, bit 2 is info and bit 4
 * is a full refresh.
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

import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ConfigurationDetailsInfo;

public class ActivityConfigurationDetailsBindingImpl extends ActivityConfigurationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids listed here are placed at fixed slots 5 to 7 of the array that mapBindings
        // fills. Slots 0 to 4 hold the root and the other tracked views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutList, 5);
        sViewsWithIds.put(R.id.viewSelectPhotoRv, 6);
        sViewsWithIds.put(R.id.viewCountTv, 7);
        sIncludes = null;
    }

    private final TextView mboundView2;

    private final LinearLayout mboundView3;

    private long mDirtyFlags;

    public ActivityConfigurationDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ActivityConfigurationDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The objArr indices must match the slots assigned during mapping. The included list at
        // slot 5 gets its own binding only when that view exists; otherwise null is passed.
        super(bindingComponent, view, 0,
                objArr[5] != null ? LayoutRefreshNormalListBinding.bind((View) objArr[5]) : null,
                (LinearLayout) objArr[0],
                (ImageView) objArr[1],
                (TextView) objArr[4],
                (TextView) objArr[7],
                (RecyclerView) objArr[6]);
        // Setting -1 turns on every bit, and invalidateAll then narrows the flags to the refresh
        // bit 4.
        this.mDirtyFlags = -1;
        this.main.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) objArr[3];
        this.mboundView3.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewConfirmTv.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 4 falls inside both masks used by executeBindings, so a full refresh rewrites the name
     * text and both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for a variable id this layout does not declare, which tells the caller the
        // value was ignored.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.info == variableId) {
            setInfo((ConfigurationDetailsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The flags change under the object lock because executeBindings reads and clears them
        // under the same lock. Without it, a setter racing a rebind could lose its bit.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable ConfigurationDetailsInfo Info) {
        this.mInfo = Info;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered for this layout, so a field change never marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setter that runs during the
        // view updates leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListner = this.mClickListener;
        ConfigurationDetailsInfo info = this.mInfo;
        // Mask 5 covers the listener bit and the refresh bit, and mask 6 covers the info bit and
        // the refresh bit. For example, after only setInfo the flags are 2, so 2 & 5 = 0 and 2 & 6
        // = 2, and only the name text is rewritten.
        long dirtyFlagsOne = dirtyFlags & 5;
        long dirtyFlagsTwo = dirtyFlags & 6;
        String infoName = null;
        if (dirtyFlagsTwo != 0) {
            // A null info leaves infoName null, and that null is still passed to the text adapter.
            if (info != null) {
                infoName = info.getName();
            }
        }
        if (dirtyFlagsTwo != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, infoName);
        }
        if (dirtyFlagsOne != 0) {
            // One listener serves both the back icon and the confirm button, so it has to tell
            // them apart by the clicked view.
            this.viewActionBarBackIv.setOnClickListener(clickListner);
            this.viewConfirmTv.setOnClickListener(clickListner);
        }
    }

}
