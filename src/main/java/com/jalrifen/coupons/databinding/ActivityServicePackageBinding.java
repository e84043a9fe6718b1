/*
 * Binds the activity_service_package layout: the root LinearLayout, a nested list binding, a back
 * icon, a title, an EditText and a search TextView. bind first finds the layoutList view and wraps
 * it with LayoutNormalListBinding.bind, then casts the root and looks up the remaining views in
 * sequence. The first absent id ends bind with a NullPointerException naming it; otherwise the
 * private constructor receives all the results.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.databinding.LayoutNormalListBinding;

import com.jalrifen.coupons.R;

public final class ActivityServicePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object rather than a View, so the list's own child views are reached through
   * this nested binding rather than through fields on this class.
   */
  @NonNull
  public final LayoutNormalListBinding layoutList;

  /**
   * main is the root cast to LinearLayout, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final EditText viewEt;

  @NonNull
  public final TextView viewSearchTv;

  private ActivityServicePackageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNormalListBinding layoutList, @NonNull LinearLayout main,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewActionBarTitleTv,
      @NonNull EditText viewEt, @NonNull TextView viewSearchTv) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewEt = viewEt;
    this.viewSearchTv = viewSearchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicePackageBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.layoutList;
      // Fetched as a plain View because it is handed straight to the nested binding; as the first
      // lookup, its absence is reported before any other missing id.
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so whatever LayoutNormalListBinding.bind throws
      // propagates out of this bind, bypassing the missing-id message below.
      LayoutNormalListBinding binding_layoutList = LayoutNormalListBinding.bind(layoutList);

      // The cast runs after layoutList is bound but before the remaining lookups, so a root that
      // is not a LinearLayout throws ClassCastException before the other views are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarTitleTv;
      TextView viewActionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarTitleTv == null) {
        break missingId;
      }

      id = R.id.viewEt;
      EditText viewEt = ViewBindings.findChildViewById(rootView, id);
      if (viewEt == null) {
        break missingId;
      }

      id = R.id.viewSearchTv;
      TextView viewSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchTv == null) {
        break missingId;
      }

      return new ActivityServicePackageBinding((LinearLayout) rootView, binding_layoutList, main,
          viewActionBarBackIv, viewActionBarTitleTv, viewEt, viewSearchTv);
    }
    // id is the last id assigned before the break, for example R.id.viewEt when the EditText is
    // absent, and the message carries its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
