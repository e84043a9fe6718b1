/*
 * Concrete binding for the permission-refusal dialog. The constructor maps the inflated tree into
 * six slots, keeps the root LinearLayout and both buttons, and marks everything dirty.
 * setClickListener sets a dirty bit and requests a rebind. executeBindings later copies the
 * current listener onto both the cancel and confirm buttons. Dirty flags are read and written only
 * inside synchronized(this), so setters and the rebind share them through the instance lock.
 */
package cn.mitenex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mitenex.common.BR;
import cn.mitenex.common.R;

public class FragmentPermissionRefuseDialogBindingImpl extends FragmentPermissionRefuseDialogBinding {

    /**
     * The layout includes no other layouts, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without binding expressions are listed, in slots 3 to 5. The root and the two
        // buttons fill slots 0 to 2, and their tags are cleared below after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitle, 3);
        sViewsWithIds.put(R.id.viewMessage, 4);
        sViewsWithIds.put(R.id.ctrl_dialogs_btn_top_divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPermissionRefuseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 through 5 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionRefuseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which matches onFieldChange never reacting. The slot order is
        // divider 5, cancel 1, confirm 2, message 4, title 3.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCancelTv.setTag(null);
        this.viewConfirmTv.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so both buttons get the listener (null if none was
        // set) without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones field initializer. 0x2 &
                // 0x3 = 0x2 is nonzero, so the first pass still applies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller knows nothing was stored. A value of
        // the wrong type fails the cast with ClassCastException.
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
            // OR keeps any bits that are already pending, such as 0x2 before the first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs after this
        // point sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both flags. After setClickListener alone, 0x1 & 0x3 = 1, so both buttons are
        // re-assigned. They share one listener, which therefore has to tell them apart by the
        // clicked view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewCancelTv.setOnClickListener(clickListener);
            this.viewConfirmTv.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
