/*
 * Declares the typed handle for the item_sales_details layout. It holds six views as final fields
 * and four bindable values: an image URL, a local image int, a radius and a SalesDetailsInfo. The
 * getters are defined here, and the setters are left abstract for the implementing subclass. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_sales_details. Callers create or wrap an instance through these factories and then
 * assign values through the setters.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.SalesDetailsInfo;

public abstract class ItemSalesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutContentRl;

  @NonNull
  public final TextView viewCancelOrderCountTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewSalesCountTv;

  @NonNull
  public final TextView viewStatusTv;

  /**
   * Holds the values that the subclass setters store and the getters return. They are protected so
   * the subclass writes them directly.
   */
  @Bindable
  protected String mNetworkImage;

  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  @Bindable
  protected SalesDetailsInfo mInfo;

  /**
   * Takes views that the subclass has already resolved. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemSalesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutContentRl, TextView viewCancelOrderCountTv, ImageView viewIv,
      TextView viewNameTv, TextView viewSalesCountTv, TextView viewStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentRl = layoutContentRl;
    this.viewCancelOrderCountTv = viewCancelOrderCountTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewSalesCountTv = viewSalesCountTv;
    this.viewStatusTv = viewStatusTv;
  }

  /**
   * Left abstract so the subclass can mark the value dirty and request a rebind. The getter only
   * returns the stored field.
   */
  public abstract void setNetworkImage(@Nullable String networkImage);

  @Nullable
  public String getNetworkImage() {
    return mNetworkImage;
  }

  public abstract void setLocalImage(int localImage);

  public int getLocalImage() {
    return mLocalImage;
  }

  public abstract void setRadius(int radius);

  public int getRadius() {
    return mRadius;
  }

  public abstract void setInfo(@Nullable SalesDetailsInfo info);

  @Nullable
  public SalesDetailsInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static ItemSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new root, typed as
    // this class.
    return ViewDataBinding.<ItemSalesDetailsBinding>inflateInternal(inflater, R.layout.item_sales_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemSalesDetailsBinding>inflateInternal(inflater, R.layout.item_sales_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sales_details, using the default component.
   */
  public static ItemSalesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSalesDetailsBinding)bind(component, view, R.layout.item_sales_details);
  }
}
