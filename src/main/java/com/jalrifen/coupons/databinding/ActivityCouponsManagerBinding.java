/*
 * Wraps the activity_coupons_manager layout, exposing its root LinearLayout, a back ImageView, a
 * TabLayout and a ViewPager2 as final fields. Both inflate overloads end in bind, and callers
 * holding an already inflated view call bind directly. bind looks up each child by id and throws
 * if one is absent, so any instance it returns holds non-null references to all of them.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.coupons.R;

public final class ActivityCouponsManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is not looked up by id; bind casts the root itself into it, so container and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TabLayout viewTl;

  @NonNull
  public final ViewPager2 viewVp;

  private ActivityCouponsManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView viewActionBarBackIv,
      @NonNull TabLayout viewTl, @NonNull ViewPager2 viewVp) {
    this.rootView = rootView;
    this.container = container;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewTl = viewTl;
    this.viewVp = viewVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can take layout params
    // from the parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_coupons_manager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsManagerBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // The root must be a LinearLayout; any other root type throws ClassCastException here,
      // before any child lookup runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewTl;
      TabLayout viewTl = ViewBindings.findChildViewById(rootView, id);
      if (viewTl == null) {
        break missingId;
      }

      id = R.id.viewVp;
      ViewPager2 viewVp = ViewBindings.findChildViewById(rootView, id);
      if (viewVp == null) {
        break missingId;
      }

      return new ActivityCouponsManagerBinding((LinearLayout) rootView, container,
          viewActionBarBackIv, viewTl, viewVp);
    }
    // id still holds the lookup that returned null. For example, if the tab layout is absent, id
    // is R.id.viewTl, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
