/*
 * Declares the data-binding class for the item_exhibition layout: five views fixed at
 * construction, plus four bindable inputs (a network image string, a local image int, a radius and
 * an ExhibitionInfo). The setters are abstract; an implementing class stores each value into its
 * protected field, and the getters here then return it. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_exhibition, using DataBindingUtil.getDefaultComponent() when
 * no component is passed.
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
import com.jalrifen.exhibition.entity.ExhibitionInfo;

public abstract class ItemExhibitionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewEnrollPriceTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  /**
   * Protected so that the implementing setter can write it; getNetworkImage only reads back what
   * that setter stored.
   */
  @Bindable
  protected String mNetworkImage;

  /**
   * Plain ints, so a setter receiving a boxed null through setVariable fails on unboxing before
   * reaching this field.
   */
  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  @Bindable
  protected ExhibitionInfo mInfo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * implementation tracks.
   */
  protected ItemExhibitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContentLl, TextView viewConfirmTv, TextView viewEnrollPriceTv,
      ImageView viewIv, TextView viewNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentLl = layoutContentLl;
    this.viewConfirmTv = viewConfirmTv;
    this.viewEnrollPriceTv = viewEnrollPriceTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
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

  public abstract void setInfo(@Nullable ExhibitionInfo info);

  @Nullable
  public ExhibitionInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that fills in the default component and keeps the caller's root and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated item to root; with attach set to false, root
    // still supplies the item's layout params.
    return ViewDataBinding.<ItemExhibitionBinding>inflateInternal(inflater, R.layout.item_exhibition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params declared on the item's root element are not applied.
    return ViewDataBinding.<ItemExhibitionBinding>inflateInternal(inflater, R.layout.item_exhibition, null, false, component);
  }

  @NonNull
  public static ItemExhibitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_exhibition layout; the library's lookup by
    // layout id decides which class is built.
    return (ItemExhibitionBinding)bind(component, view, R.layout.item_exhibition);
  }
}
