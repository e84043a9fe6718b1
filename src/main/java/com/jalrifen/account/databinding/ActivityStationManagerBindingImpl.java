/*
 * Connects the station manager screen's views to a single click listener through the data binding
 * framework. The public constructor calls mapBindings, which collects 25 views from the root into
 * an array: twelve tagged views at indices 0 to 11, and the views listed in sViewsWithIds at 12 to
 * 24. The private constructor hands these views to the superclass, clears the tags and
 * invalidates. setClickListener stores the listener and marks a dirty bit. executeBindings later
 * takes and clears the dirty bits under the lock, then gives the listener to eleven views. Every
 * read or write of mDirtyFlags happens while synchronized on this binding.
 */
package com.jalrifen.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.account.BR;
import com.jalrifen.account.R;

public class ActivityStationManagerBindingImpl extends ActivityStationManagerBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, so indices 12 to 24 here must
        // not collide with the tagged slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_admin_type, 12);
        sViewsWithIds.put(R.id.user_profile_z, 13);
        sViewsWithIds.put(R.id.img_user_z, 14);
        sViewsWithIds.put(R.id.fl_user_profile_f, 15);
        sViewsWithIds.put(R.id.img_user_f, 16);
        sViewsWithIds.put(R.id.layoutShowAdminLl, 17);
        sViewsWithIds.put(R.id.et_admin_name, 18);
        sViewsWithIds.put(R.id.viewAdminNameCloseIv, 19);
        sViewsWithIds.put(R.id.et_admin_id, 20);
        sViewsWithIds.put(R.id.viewAdminIdCloseIv, 21);
        sViewsWithIds.put(R.id.ll_privacy, 22);
        sViewsWithIds.put(R.id.viewCheckPrivacyCb, 23);
        sViewsWithIds.put(R.id.bottom_tool_bar, 24);
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public ActivityStationManagerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the bindings array size and must equal the highest index used (24) plus one, or a
        // lookup would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityStationManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting.
        // Each cast picks a fixed array index, so the argument order must match the superclass
        // constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (cn.mitenex.common.widget.ItemSettingsView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // These twelve views are the tagged ones at indices 0 to 11. Resetting their tags removes
        // the markers mapBindings used to find them.
        this.btnIdFDelete.setTag(null);
        this.btnIdRDelete.setTag(null);
        this.main.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewBackTv.setTag(null);
        this.viewConfirmTv.setTag(null);
        this.viewEntryGuideTv.setTag(null);
        this.viewGaoDeIsv.setTag(null);
        this.viewLeftUpTv.setTag(null);
        this.viewMerchantAssistantTv.setTag(null);
        this.viewRightUpTv.setTag(null);
        this.viewUserAgreementTv.setTag(null);
        // Links the root view to this binding so a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // Forces a first executeBindings pass, so the views receive the current listener even if
        // setClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because a full invalidation replaces any pending bits.
                // 0x2 is the "null" flag from the mapping, and it still falls inside the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction the value is 0x2, so this
            // returns true until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener variable is accepted. Any other id returns false so the caller
        // knows it was not applied, and a non-listener value fails the cast with a
        // ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any bit already pending, for example 0x2 from invalidateAll, so that both
            // flags stay set until executeBindings takes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // Only schedules a pass. The listener reaches the views later, in executeBindings, not
        // during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setClickListener call that
            // arrives during this pass sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Either bit triggers the assignment. After construction the flags are 0x2, and after
        // setClickListener they are 0x1; both give a nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Every view shares one listener, so the handler must tell clicks apart by the
                    // view it receives. The root (main) and the id-only views get no listener
                    // here.
                    this.btnIdFDelete.setOnClickListener(clickListener);
                    this.btnIdRDelete.setOnClickListener(clickListener);
                    this.viewActionBarBackIv.setOnClickListener(clickListener);
                    this.viewBackTv.setOnClickListener(clickListener);
                    this.viewConfirmTv.setOnClickListener(clickListener);
                    this.viewEntryGuideTv.setOnClickListener(clickListener);
                    this.viewGaoDeIsv.setOnClickListener(clickListener);
                    this.viewLeftUpTv.setOnClickListener(clickListener);
                    this.viewMerchantAssistantTv.setOnClickListener(clickListener);
                    this.viewRightUpTv.setOnClickListener(clickListener);
                    this.viewUserAgreementTv.setOnClickListener(clickListener);
        }
    }
}
