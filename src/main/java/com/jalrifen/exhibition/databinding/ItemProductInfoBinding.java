/*
 * Declares the nine views of the item_product_info layout, its four bindable variables, and
 * factories that inflate the layout or bind a view of it that already exists. The views are final
 * fields, assigned once by the constructor in its parameter order from whatever the subclass
 * passes in. The setters are abstract, so the subclass records each change and schedules the view
 * update, and the getters return the stored fields. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.jalrifen.exhibition.entity.ProductInfo;

/**
 * Base for item_product_info. It keeps the bindable variables and the inflate/bind entry points;
 * the subclass implements the setters and the view updates.
 */
public abstract class ItemProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView ViewRightTv;

  @NonNull
  public final LinearLayout layoutBtnLl;

  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final TextView viewAvailableStockTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewLeftTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPriceTv;

  @NonNull
  public final TextView viewStatusTv;

  /**
   * Stored as given; the subclass forwards it together with mLocalImage and mRadius to the image
   * adapter.
   */
  @Bindable
  protected String mNetworkImage;

  /**
   * An int that reads 0 until set; mRadius below behaves the same.
   */
  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  /**
   * Set through setInfo; the getter returns whatever was last stored, including null.
   */
  @Bindable
  protected ProductInfo mInfo;

  /**
   * _localFieldCount tells the base how many observable fields to watch; the subclass passes 0.
   */
  protected ItemProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ViewRightTv, LinearLayout layoutBtnLl, LinearLayout layoutContentLl,
      TextView viewAvailableStockTv, ImageView viewIv, TextView viewLeftTv, TextView viewNameTv,
      TextView viewPriceTv, TextView viewStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewRightTv = ViewRightTv;
    this.layoutBtnLl = layoutBtnLl;
    this.layoutContentLl = layoutContentLl;
    this.viewAvailableStockTv = viewAvailableStockTv;
    this.viewIv = viewIv;
    this.viewLeftTv = viewLeftTv;
    this.viewNameTv = viewNameTv;
    this.viewPriceTv = viewPriceTv;
    this.viewStatusTv = viewStatusTv;
  }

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

  public abstract void setInfo(@Nullable ProductInfo info);

  @Nullable
  public ProductInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<ItemProductInfoBinding>inflateInternal(inflater, R.layout.item_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied.
    return ViewDataBinding.<ItemProductInfoBinding>inflateInternal(inflater, R.layout.item_product_info, null, false, component);
  }

  @NonNull
  public static ItemProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_product_info layout; the cast assumes it is.
    return (ItemProductInfoBinding)bind(component, view, R.layout.item_product_info);
  }
}
