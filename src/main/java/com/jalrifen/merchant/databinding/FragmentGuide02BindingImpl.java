/*
 * Concrete binding for fragment_guide_02 that tracks a single dirty flag but binds no data.
 * Construction maps the view tree, clears the root's tag, tags the root with this binding and
 * calls invalidateAll, which sets the flag and schedules a rebind. executeBindings then only
 * clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.jalrifen.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentGuide02BindingImpl extends FragmentGuide02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;

    public FragmentGuide02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A bindings array of size 1 holds just the root, since sIncludes and sViewsWithIds are
        // both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentGuide02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor resets it to 1. Later reads
     * and clears happen under a lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
