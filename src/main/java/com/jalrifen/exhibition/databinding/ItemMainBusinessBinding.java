/*
 * Declares the single CheckBox and the info variable of the item_main_business layout, plus
 * factories that inflate that layout or bind a view of it that already exists. The overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(). setInfo is abstract, so
 * the subclass can mark the change and schedule the update, and getInfo returns the stored field.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.exhibition.R;
import com.jalrifen.exhibition.entity.MainBusinessInfo;

/**
 * Base for item_main_business: one check box per main business. The subclass implements setInfo
 * and the view updates.
 */
public abstract class ItemMainBusinessBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox viewCb;

  @Bindable
  protected MainBusinessInfo mInfo;

  /**
   * The subclass passes a local field count of 0, so the base watches no observable fields.
   */
  protected ItemMainBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox viewCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewCb = viewCb;
  }

  public abstract void setInfo(@Nullable MainBusinessInfo info);

  @Nullable
  public MainBusinessInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.item_main_business; attachToRoot decides whether
    // the view is added to root or only takes its layout params.
    return ViewDataBinding.<ItemMainBusinessBinding>inflateInternal(inflater, R.layout.item_main_business, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ItemMainBusinessBinding>inflateInternal(inflater, R.layout.item_main_business, null, false, component);
  }

  @NonNull
  public static ItemMainBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_main_business layout; the result is cast to this type.
    return (ItemMainBusinessBinding)bind(component, view, R.layout.item_main_business);
  }
}
