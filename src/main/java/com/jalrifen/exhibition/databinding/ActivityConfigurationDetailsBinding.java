/*
 * Declares the data-binding base for the configuration details screen. It keeps two bindable
 * variables, an info object and a click listener, next to final references to the layout's views,
 * and leaves the setters to a subclass that writes those values into the views. Every static
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with the
 * activity_configuration_details layout id. The object that comes back is the binding the
 * data-binding mapper produces for that layout, cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.mitenex.common.databinding.LayoutRefreshNormalListBinding;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ConfigurationDetailsInfo;

public abstract class ActivityConfigurationDetailsBinding extends ViewDataBinding {

    /**
     * Holds the value last passed to setInfo. It is null until then, and getInfo returns it
     * unchanged.
     */
    @Bindable
    protected ConfigurationDetailsInfo mInfo;

    /**
     * Holds the listener last passed to setClickListener, read back as is by getClickListener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    public final LinearLayout main;

    public final LayoutRefreshNormalListBinding layoutList;

    public final ImageView viewActionBarBackIv;

    public final TextView viewConfirmTv;

    public final TextView viewCountTv;

    public final RecyclerView viewSelectPhotoRv;

    /**
     * Each view argument is stored exactly as given, so a subclass must pass the views in this
     * parameter order. loseCue goes straight to the superclass constructor, and the shown subclass
     * passes 0.
     */
    protected ActivityConfigurationDetailsBinding(Object bindingComponent, View view, int loseCue, LayoutRefreshNormalListBinding layoutList, LinearLayout main, ImageView viewActionBarBackIv, TextView viewConfirmTv, TextView viewCountTv, RecyclerView viewSelectPhotoRv) {
        super(bindingComponent, view, loseCue);
        this.layoutList = layoutList;
        this.main = main;
        this.viewActionBarBackIv = viewActionBarBackIv;
        this.viewConfirmTv = viewConfirmTv;
        this.viewCountTv = viewCountTv;
        this.viewSelectPhotoRv = viewSelectPhotoRv;
    }

    /**
     * 配置详情信息
     */
    public abstract void setInfo(@Nullable ConfigurationDetailsInfo info);

    /**
     * 点击事件绑定
     */
    public abstract void setClickListener(View.OnClickListener listener);

    @Nullable
    public ConfigurationDetailsInfo getInfo() {
        return this.mInfo;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }

    @NonNull
    public static ActivityConfigurationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, so this call and the four-argument
        // overload with that component give the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfigurationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConfigurationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_configuration_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfigurationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same delegation with the default component, for callers that have no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConfigurationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (ActivityConfigurationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_configuration_details, null, false, component);
    }

    public static ActivityConfigurationDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfigurationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating one. The cast assumes the
        // view came from the activity_configuration_details layout.
        return (ActivityConfigurationDetailsBinding) bind(component, view, R.layout.activity_configuration_details);
    }
}
