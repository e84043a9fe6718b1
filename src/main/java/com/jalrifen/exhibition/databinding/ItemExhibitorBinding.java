/*
 * Declares the view fields and bindable variables of the item_exhibitor layout, plus static
 * factories that create a binding for it. The inflate overloads inflate R.layout.item_exhibitor
 * and return its binding, and bind wraps a view of that layout that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Setters are abstract, so every write goes through the subclass, which marks the value dirty and
 * schedules the view update; the getters here just return the stored fields.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.ExhibitorInfo;

/**
 * Base for item_exhibitor. It keeps the bindable variables and the inflate/bind entry points; the
 * subclass implements the setters and the view updates.
 */
public abstract class ItemExhibitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContentCl;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @Bindable
  protected String mNetworkImage;

  /**
   * Primitive int, so an unset value reads as 0; the same holds for mRadius.
   */
  @Bindable
  protected int mLocalImage;

  @Bindable
  protected int mRadius;

  /**
   * Holds whatever setInfo last stored, including null.
   */
  @Bindable
  protected ExhibitorInfo mInfo;

  /**
   * _localFieldCount tells the base how many observable fields to watch; the subclass passes 0.
   */
  protected ItemExhibitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContentCl, ImageView viewIv, TextView viewNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContentCl = layoutContentCl;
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

  public abstract void setInfo(@Nullable ExhibitorInfo info);

  @Nullable
  public ExhibitorInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This follows LayoutInflater: with attachToRoot false, root only supplies layout params and
    // the view is not added to it.
    return ViewDataBinding.<ItemExhibitorBinding>inflateInternal(inflater, R.layout.item_exhibitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no parent layout params and stays detached until
    // the caller adds it.
    return ViewDataBinding.<ItemExhibitorBinding>inflateInternal(inflater, R.layout.item_exhibitor, null, false, component);
  }

  @NonNull
  public static ItemExhibitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExhibitorBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_exhibitor layout; the result is cast to this type.
    return (ItemExhibitorBinding)bind(component, view, R.layout.item_exhibitor);
  }
}
