/*
 * Base binding type for the record list item: it holds the five views found in
 * item_exhibition_record and the bound record info. Its static methods inflate that layout or
 * attach to an existing view, and the overloads without a component delegate to those taking
 * DataBindingUtil's default component. The subclass supplies setInfo and the code that writes the
 * info into the views.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ExhibitionRecordInfo;

public abstract class ItemExhibitionRecordBinding extends ViewDataBinding {

    /**
     * The view references are final and set once in the constructor from the subclass's mapped
     * slot array.
     */
    @NonNull
    public final LinearLayout layoutContentLl;

    @NonNull
    public final TextView viewNameTv;

    @NonNull
    public final TextView viewOrderTv;

    @NonNull
    public final RecyclerView viewRv;

    @NonNull
    public final TextView viewStatusTv;


    /**
     * This field is written by the subclass's setInfo, and getInfo returns it as it is, which is
     * null before any set.
     */
    @Bindable
    protected ExhibitionRecordInfo mInfo;

    protected ItemExhibitionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContentLl
        , TextView viewNameTv
        , TextView viewOrderTv
        , RecyclerView viewRv
        , TextView viewStatusTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentLl = layoutContentLl;
        this.viewNameTv = viewNameTv;
        this.viewOrderTv = viewOrderTv;
        this.viewRv = viewRv;
        this.viewStatusTv = viewStatusTv;
    }

    /**
     * The subclass stores the value, marks bit 0x1 dirty and requests a rebind.
     */
    public abstract void setInfo(@Nullable ExhibitionRecordInfo Info);

    @Nullable
    public ExhibitionRecordInfo getInfo() {
        return mInfo;
    }

    /**
     * With attachToRoot false, the caller adds the returned root view itself, as list adapters do.
     */
    @NonNull
    public static ItemExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<ItemExhibitionRecordBinding>inflateInternal(inflater, R.layout.item_exhibition_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemExhibitionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the layout is inflated on its own, without parent
        // layout params.
        return ViewDataBinding.<ItemExhibitionRecordBinding>inflateInternal(inflater, R.layout.item_exhibition_record, null, false, component);
    }

    public static ItemExhibitionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemExhibitionRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library select the binding that matches this already inflated
        // view.
        return (ItemExhibitionRecordBinding)bind(component, view, R.layout.item_exhibition_record);
    }
}
