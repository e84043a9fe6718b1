/*
 * Writes an exhibition record's user name and a prefixed order time into two text views of the
 * record list item. setInfo sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags and updates both views when the info bit or the full-refresh bit 0x2 is set. The
 * status text and nested list are mapped to views but get no bound values here.
 */
package com.jalrifen.exhibition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;

public class ItemExhibitionRecordBindingImpl extends ItemExhibitionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The status text and the nested list have ids but no expression, so they sit at fixed
        // slots 3 and 4 after the tagged slots 0 to 2, which makes 5 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusTv, 3);
        sViewsWithIds.put(R.id.viewRv, 4);
    }

    public ItemExhibitionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExhibitionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are 0 for the root layout, 1 for the name text, 2 for the order text, 4 for
        // the list and 3 for the status text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three tagged views need their tags cleared, since views found by id carry no
        // binding tag.
        this.layoutContentLl.setTag(null);
        this.viewNameTv.setTag(null);
        this.viewOrderTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it passes the 0x3 mask so the first pass writes
                // both text views.
                mDirtyFlags = 0x2L;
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
        // info is the only variable of this layout, so any other id returns false.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.jalrifen.exhibition.entity.ExhibitionRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set under the lock before notifying and requesting a rebind, so the scheduled
     * pass sees it.
     */
    public void setInfo(@Nullable com.jalrifen.exhibition.entity.ExhibitionRecordInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and reset together under the lock, so a setter running during the pass
        // schedules a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalrifen.exhibition.entity.ExhibitionRecordInfo Info = mInfo;

        java.lang.String javaLangStringINFOCreateTimeLongToString = null;
        java.lang.String javaLangStringInfoUserName = null;
        long infoCreateTime = 0;

        // With a null info the name is null and the time is 0, so the order text is the fixed
        // prefix followed by TimeUtil.timestamp2DateTimeNormal(0).
        if ((dirtyFlags & 0x3L) != 0) {



                // read info.createTime
                infoCreateTime = Info != null ? Info.getCreateTime() : 0;
                // read info.userName
                javaLangStringInfoUserName = Info != null ? Info.getUserName() : null;


                // read ("下单时间：") + (timestamp2DateTimeNormal(info.createTime))
                javaLangStringINFOCreateTimeLongToString = ("下单时间：") + (cn.mitenex.common.util.TimeUtil.timestamp2DateTimeNormal(infoCreateTime));
        }
        // This uses the same 0x3 mask as above, so the views get only values computed in this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewNameTv, javaLangStringInfoUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewOrderTv, javaLangStringINFOCreateTimeLongToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag mapping end*/
}
