/*
 * Declares the data-binding class for the item_exhibition_mine layout. It has the same five views
 * and bindable inputs as the item_exhibition binding, except that info is a MyExhibitionInfo. The
 * setters are abstract and left to an implementing class, which writes the protected fields that
 * the getters here return. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.item_exhibition_mine, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
import com.jalrifen.exhibition.entity.MyExhibitionInfo;

public abstract class ItemExhibitionMineBinding extends ViewDataBinding {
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
   * Protected so that the implementing setter can write it; getNetworkImage only returns what was
   * last stored.
   */
  @Bindable
  protected String mNetworkImage;

  /**
   * Plain ints, so a boxed null arriving through setVariable fails on unboxing before reaching
   * these fields.
   */
  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  /**
   * Typed as MyExhibitionInfo rather than the ExhibitionInfo held by the item_exhibition binding.
   */
  @Bindable
  protected MyExhibitionInfo mInfo;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding as the number of observable fields the
   * implementation tracks.
   */
  protected ItemExhibitionMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setInfo(@Nullable MyExhibitionInfo info);

  @Nullable
  public MyExhibitionInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemExhibitionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated item to root; with attach set to false, root
    // still supplies the item's layout params.
    return ViewDataBinding.<ItemExhibitionMineBinding>inflateInternal(inflater, R.layout.item_exhibition_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitionMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params declared on the item's root element are not applied.
    return ViewDataBinding.<ItemExhibitionMineBinding>inflateInternal(inflater, R.layout.item_exhibition_mine, null, false, component);
  }

  @NonNull
  public static ItemExhibitionMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitionMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an item_exhibition_mine layout; the library's
    // lookup by layout id picks the class that is built.
    return (ItemExhibitionMineBinding)bind(component, view, R.layout.item_exhibition_mine);
  }
}
