/*
 * Binds a tag layout whose root is itself a TextView with no children, so no id lookup is done.
 * bind checks for null, casts the root, and stores that same object as both rootView and
 * viewTitleTv.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrifen.coupons.R;

public final class ItemCouponListTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewTitleTv;

  private ItemCouponListTagBinding(@NonNull TextView rootView, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the TextView has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListTagBinding bind(@NonNull View rootView) {
    // Without this check, a null root would cast to null and yield a binding whose @NonNull fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView viewTitleTv = (TextView) rootView;

    return new ItemCouponListTagBinding((TextView) rootView, viewTitleTv);
  }
}
