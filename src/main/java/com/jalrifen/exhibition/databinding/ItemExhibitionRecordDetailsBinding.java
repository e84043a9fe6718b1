/*
 * Base binding type for the item_exhibition_record_details row: it exposes no view fields and
 * holds only a bindable details info object. setInfo is left to a subclass, and getInfo reads the
 * same field. The static methods inflate the layout or bind an existing view, and the short forms
 * pass DataBindingUtil's default component.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ExhibitionRecordDetailsItemInfo;

public abstract class ItemExhibitionRecordDetailsBinding extends ViewDataBinding {


    /**
     * getInfo returns this bound details item as stored, which is null until it is set.
     */
    @Bindable
    protected ExhibitionRecordDetailsItemInfo mInfo;

    /**
     * No views are passed up, so callers reach the layout only through the root view.
     */
    protected ItemExhibitionRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A subclass must implement this, and getInfo reads back the mInfo field.
     */
    public abstract void setInfo(@Nullable ExhibitionRecordDetailsItemInfo Info);

    @Nullable
    public ExhibitionRecordDetailsItemInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The row is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExhibitionRecordDetailsBinding>inflateInternal(inflater, R.layout.item_exhibition_record_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemExhibitionRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemExhibitionRecordDetailsBinding>inflateInternal(inflater, R.layout.item_exhibition_record_details, null, false, component);
    }

    public static ItemExhibitionRecordDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemExhibitionRecordDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library select the binding that matches this view.
        return (ItemExhibitionRecordDetailsBinding)bind(component, view, R.layout.item_exhibition_record_details);
    }
}
