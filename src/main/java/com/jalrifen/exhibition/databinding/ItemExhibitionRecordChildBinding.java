/*
 * Base binding type for the child row of a record: it holds the row's five views and four bindable
 * values, which are an info object, a network image, a local image and a radius. The getters
 * return the stored fields, and the subclass implements the setters, each marking its own dirty
 * bit. The static methods inflate item_exhibition_record_child or bind an existing view, and the
 * short forms pass DataBindingUtil's default component.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ExhibitionRecordChildInfo;

public abstract class ItemExhibitionRecordChildBinding extends ViewDataBinding {

    /**
     * Each view is assigned once in the constructor from the subclass's slot array.
     */
    @NonNull
    public final LinearLayout layoutContentLl;

    @NonNull
    public final TextView viewCountTv;

    @NonNull
    public final ImageView viewIv;

    @NonNull
    public final TextView viewNameTv;

    @NonNull
    public final TextView viewPriceTv;


    /**
     * The subclass passes this image source together with the local image and radius in one image
     * adapter call.
     */
    @Bindable
    protected String mNetworkImage;

    /**
     * These ints read as 0 until they are set.
     */
    @Bindable
    protected int mLocalImage;

    @Bindable
    protected int mRadius;

    /**
     * The row data stays null until setInfo, and then the subclass shows null text and zero
     * numbers.
     */
    @Bindable
    protected ExhibitionRecordChildInfo mInfo;

    protected ItemExhibitionRecordChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContentLl
        , TextView viewCountTv
        , ImageView viewIv
        , TextView viewNameTv
        , TextView viewPriceTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContentLl = layoutContentLl;
        this.viewCountTv = viewCountTv;
        this.viewIv = viewIv;
        this.viewNameTv = viewNameTv;
        this.viewPriceTv = viewPriceTv;
    }

    /**
     * The subclass uses bit 0x2 for this setter, 0x4 for local image, 0x8 for radius and 0x1 for
     * info.
     */
    public abstract void setNetworkImage(@Nullable String NetworkImage);

    @Nullable
    public String getNetworkImage() {
        return mNetworkImage;
    }
    public abstract void setLocalImage(int LocalImage);

    public int getLocalImage() {
        return mLocalImage;
    }
    public abstract void setRadius(int Radius);

    public int getRadius() {
        return mRadius;
    }
    public abstract void setInfo(@Nullable ExhibitionRecordChildInfo Info);

    @Nullable
    public ExhibitionRecordChildInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemExhibitionRecordChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemExhibitionRecordChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExhibitionRecordChildBinding>inflateInternal(inflater, R.layout.item_exhibition_record_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExhibitionRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemExhibitionRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row on its own, with no parent.
        return ViewDataBinding.<ItemExhibitionRecordChildBinding>inflateInternal(inflater, R.layout.item_exhibition_record_child, null, false, component);
    }

    public static ItemExhibitionRecordChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemExhibitionRecordChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library select the binding that matches this view.
        return (ItemExhibitionRecordChildBinding)bind(component, view, R.layout.item_exhibition_record_child);
    }
}
