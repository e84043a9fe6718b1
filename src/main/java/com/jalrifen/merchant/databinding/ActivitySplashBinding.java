/*
 * Wraps the splash layout, whose root is a single FrameLayout, in a binding object. inflate builds
 * R.layout.activity_splash and hands it to bind. bind performs no child lookups and only wraps the
 * root.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrifen.merchant.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContentFl;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContentFl) {
    this.rootView = rootView;
    this.layoutContentFl = layoutContentFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // This binding has no child lookups that could fail, so a null root is rejected directly, with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutContentFl is the root itself, so it and getRoot() are the same FrameLayout. A root of
    // any other type throws ClassCastException here.
    FrameLayout layoutContentFl = (FrameLayout) rootView;

    return new ActivitySplashBinding((FrameLayout) rootView, layoutContentFl);
  }
}
