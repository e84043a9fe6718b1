/*
 * Holds typed references to the back icon, tab strip and pager of the sign-up screen, looked up
 * once from an inflated or existing view tree. Both inflate overloads inflate without attaching,
 * add the root to the parent afterwards when asked, and hand over to bind. bind looks the three
 * children up in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that names its resource, so a layout edit that drops or renames one of these ids fails at bind
 * time rather than at first use.
 */
package com.jalrifen.exhibition.databinding;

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
import com.jalrifen.exhibition.R;

/**
 * Plain view binding for activity_my_sign_up, with no variables. bind checks that every required
 * child view exists.
 */
public final class ActivityMySignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TabLayout viewTl;

  @NonNull
  public final ViewPager2 viewVp;

  private ActivityMySignUpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ImageView viewActionBarBackIv, @NonNull TabLayout viewTl,
      @NonNull ViewPager2 viewVp) {
    this.rootView = rootView;
    this.main = main;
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
  public static ActivityMySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; with attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_my_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySignUpBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Labeled block: each break skips the return and falls to the error path, with id still
    // holding the view that failed.
    missingId: {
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

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityMySignUpBinding((LinearLayout) rootView, main, viewActionBarBackIv, viewTl,
          viewVp);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
