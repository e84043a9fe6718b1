/*
 * Declares the data-binding base type for the fragment_guide_02 layout, which exposes no child
 * view fields. Its inflate and bind overloads all funnel into ViewDataBinding's inflateInternal or
 * bind with a binding component. DataBindingUtil.getDefaultComponent() is used when the caller
 * gives none, and the concrete subclass is chosen by the data binding library from the layout id.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrifen.merchant.R;

public abstract class FragmentGuide02Binding extends ViewDataBinding {
  protected FragmentGuide02Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuide02Binding>inflateInternal(inflater, R.layout.fragment_guide_02, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<FragmentGuide02Binding>inflateInternal(inflater, R.layout.fragment_guide_02, null, false, component);
  }

  public static FragmentGuide02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuide02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_guide_02, since bind looks the binding
    // up by that layout id.
    return (FragmentGuide02Binding)bind(component, view, R.layout.fragment_guide_02);
  }
}
