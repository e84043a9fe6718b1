/*
 * Declares the typed handle for the item_product_relevance layout. It holds the layout's eight
 * views as final fields and four bindable values: an image URL, a local image int, a radius and a
 * ProductInfo. The getters are defined here, and the setters are left abstract for the
 * implementing subclass. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_product_relevance. Callers get an instance from these
 * factories and then assign values through the setters, which schedule the view updates.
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

public abstract class ItemProductRelevanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final TextView viewAvailableStockTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPriceTv;

  @NonNull
  public final ImageView viewStatusIv;

  @NonNull
  public final TextView viewStatusTv;

  @NonNull
  public final TextView viewUncheckTv;

  /**
   * Written by the subclass setters and returned unchanged by the getters below. It is protected
   * so the subclass can store into it directly before marking it dirty.
   */
  @Bindable
  protected String mNetworkImage;

  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  @Bindable
  protected ProductInfo mInfo;

  /**
   * Receives views that the subclass has already resolved from the inflated layout.
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected ItemProductRelevanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContentLl, TextView viewAvailableStockTv, ImageView viewIv,
      TextView viewNameTv, TextView viewPriceTv, ImageView viewStatusIv, TextView viewStatusTv,
      TextView viewUncheckTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentLl = layoutContentLl;
    this.viewAvailableStockTv = viewAvailableStockTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPriceTv = viewPriceTv;
    this.viewStatusIv = viewStatusIv;
    this.viewStatusTv = viewStatusTv;
    this.viewUncheckTv = viewUncheckTv;
  }

  /**
   * Abstract so that the subclass can store the value, mark it dirty and request a rebind. The
   * paired getter only reads the stored field and does nothing to the views.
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

  public abstract void setInfo(@Nullable ProductInfo info);

  @Nullable
  public ProductInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the binding component. root and attachToRoot
   * follow LayoutInflater's rules.
   */
  @NonNull
  public static ItemProductRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for the new
    // root, typed as this class.
    return ViewDataBinding.<ItemProductRelevanceBinding>inflateInternal(inflater, R.layout.item_product_relevance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root is not placed in any
    // container.
    return ViewDataBinding.<ItemProductRelevanceBinding>inflateInternal(inflater, R.layout.item_product_relevance, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_product_relevance instead of inflating a new one,
   * using the default component.
   */
  public static ItemProductRelevanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRelevanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductRelevanceBinding)bind(component, view, R.layout.item_product_relevance);
  }
}
