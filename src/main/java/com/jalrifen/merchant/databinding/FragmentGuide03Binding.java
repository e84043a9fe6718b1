/*
 * Declares the data-binding base type for the fragment_guide_03 layout, whose one exposed child is
 * the startBtn button. The subclass resolves that button and passes it to the protected
 * constructor. The static inflate and bind overloads hand the layout id and a binding component,
 * the default one unless given, to ViewDataBinding, which picks the subclass.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.merchant.R;

public abstract class FragmentGuide03Binding extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterwards, so it points at the same button for the
   * binding's whole lifetime.
   */
  @NonNull
  public final Button startBtn;

  protected FragmentGuide03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startBtn = startBtn;
  }

  @NonNull
  public static FragmentGuide03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuide03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuide03Binding>inflateInternal(inflater, R.layout.fragment_guide_03, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuide03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuide03Binding>inflateInternal(inflater, R.layout.fragment_guide_03, null, false, component);
  }

  public static FragmentGuide03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuide03Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding created for fragment_guide_03.
    return (FragmentGuide03Binding)bind(component, view, R.layout.fragment_guide_03);
  }
}
