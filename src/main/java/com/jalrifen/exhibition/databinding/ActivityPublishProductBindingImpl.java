/*
 * Connects a ProductPublishInfo and one click listener to the publish form. Setters record a dirty
 * bit and ask for a rebind; executeBindings reads and clears the bits under the lock, writes
 * info.name into viewNameEt, puts the listener on three views, and on a full rebind attaches the
 * text watcher that sends edits back through viewNameEtandroidTextAttrChanged. Only the name field
 * is data-bound: the stock, price, original price, description, switch and both lists are located
 * by id, and nothing in this class writes to them.
 */
package com.jalrifen.exhibition.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.exhibition.BR;
import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ProductPublishInfo;

/**
 * Concrete binding for the publish form. The name field is bound both ways (@={info.name}): the
 * text shows info.name and every edit is written back into info.name. Dirty bits: 1 is
 * clickListener, 2 is info, 4 is rebind everything.
 */
public class ActivityPublishProductBindingImpl extends ActivityPublishProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id get array slots 5 to 11. Slots 0 to 4 are the views bound through
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStockNumEt, 5);
        sViewsWithIds.put(R.id.viewOriginalPriceEt, 6);
        sViewsWithIds.put(R.id.viewPriceEt, 7);
        sViewsWithIds.put(R.id.viewShowShortEt, 8);
        sViewsWithIds.put(R.id.viewUpSc, 9);
        sViewsWithIds.put(R.id.viewPicRv, 10);
        sViewsWithIds.put(R.id.viewDetailsRv, 11);
        sIncludes = null;
    }

    // Inverse binding of viewNameEt's text: writes the typed name into info.name.
    private InverseBindingListener viewNameEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String; if info is null the edit is dropped, and
            // nothing is stored for a later setInfo.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(viewNameEt);
            ProductPublishInfo info = mInfo;
            if (info != null) {
                info.setName(callbackArg_0);
            }
        }
    };

    /**
     * Pending-work bits as listed in the class comment; -1 from the constructor has every bit on
     * until invalidateAll narrows it to 4.
     */
    private long mDirtyFlags;

    public ActivityPublishProductBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 slots: 0 to 4 are tag-bound views, 5 to 11 are found by id as mapped in
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPublishProductBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots must line up with the parent's parameters: 0 main, 1 back icon, 11 viewDetailsRv,
        // 3 viewNameCloseIv, 2 viewNameEt, 6 viewOriginalPriceEt, 10 viewPicRv, 7 viewPriceEt, 4
        // viewPublishTv, 8 viewShowShortEt, 5 viewStockNumEt, 9 viewUpSc.
        super(bindingComponent, view, 0,
                (LinearLayout) objArr[0],
                (ImageView) objArr[1],
                (RecyclerView) objArr[11],
                (ImageView) objArr[3],
                (EditText) objArr[2],
                (EditText) objArr[6],
                (RecyclerView) objArr[10],
                (EditText) objArr[7],
                (TextView) objArr[4],
                (EditText) objArr[8],
                (EditText) objArr[5],
                (SwitchCompat) objArr[9]);
        this.mDirtyFlags = -1;
        this.main.setTag(null);
        this.viewActionBarBackIv.setTag(null);
        this.viewNameEt.setTag(null);
        this.viewNameCloseIv.setTag(null);
        this.viewPublishTv.setTag(null);
        setRootTag(view);
        // Sets bit 4, so the first pass sets the name text, wires the listener and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing it in; 4 passes all three masks in executeBindings (4 &
            // 6, 4 & 5 and 4 & 4 are each nonzero).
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
        boolean variableSet = true;
        // An unknown id returns false; a known id with a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.info == variableId) {
            setInfo((ProductPublishInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable ProductPublishInfo Info) {
        this.mInfo = Info;
        // Bit 2 reruns only the name text; the watcher installed on the first pass stays and reads
        // mInfo at edit time, so it follows the new info.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ProductPublishInfo is not observed, so a change made directly on info does not reach the
        // form until setInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear under the lock, so a bit set by a setter after this point is kept and
            // leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        ProductPublishInfo info = this.mInfo;
        String infoName = null;
        // Mask 6 is bit 2 or bit 4. Typing changes info.name through the inverse listener but sets
        // no bit, so the typed text is not pushed back into the field.
        if ((dirtyFlags & 6) != 0) {
            if (info != null) {
                infoName = info.getName();
            }
            // setText leaves the field alone when it already shows the same text.
            TextViewBindingAdapter.setText(this.viewNameEt, infoName);
        }
        // Mask 5 is bit 1 or bit 4; after setInfo alone, flags are 2 and 2 & 5 = 0, so the
        // listeners are left in place.
        if ((dirtyFlags & 5) != 0) {
            this.viewActionBarBackIv.setOnClickListener(clickListener);
            this.viewNameCloseIv.setOnClickListener(clickListener);
            this.viewPublishTv.setOnClickListener(clickListener);
        }
        // Only bit 4 installs the watcher, so it is attached once on the first full pass and not
        // stacked again on later setInfo or setClickListener calls.
        if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.viewNameEt, null, null, null, viewNameEtandroidTextAttrChanged);
        }
    }

}
