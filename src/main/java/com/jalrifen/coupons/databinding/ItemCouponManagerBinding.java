/*
 * Binds a coupon manager list item: a LinearLayout root, exposed as layoutContentLl, and thirteen
 * required views found by id. inflate builds the item, optionally using a parent's LayoutParams,
 * and hands it to bind. bind searches each child in field order and returns a holder of final
 * references, or throws, naming the first id it did not find.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.coupons.R;

/**
 * rootView and layoutContentLl are the same object.
 */
public final class ItemCouponManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ViewRightTv;

  @NonNull
  public final RelativeLayout layoutBtnRl;

  @NonNull
  public final LinearLayout layoutContentLl;

  /**
   * view and view2 are kept as plain View, so any view class with those ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView viewCountTv;

  @NonNull
  public final TextView viewEndTimeTv;

  @NonNull
  public final Button viewLeftTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewReceiveCountTv;

  @NonNull
  public final TextView viewStartTimeTv;

  @NonNull
  public final TextView viewStatusTv;

  @NonNull
  public final RecyclerView viewTagRv;

  @NonNull
  public final TextView viewVerifyCountTv;

  /**
   * Private; only bind creates instances, and only after all lookups have succeeded, so every
   * field is non-null.
   */
  private ItemCouponManagerBinding(@NonNull LinearLayout rootView, @NonNull Button ViewRightTv,
      @NonNull RelativeLayout layoutBtnRl, @NonNull LinearLayout layoutContentLl,
      @NonNull View view, @NonNull View view2, @NonNull TextView viewCountTv,
      @NonNull TextView viewEndTimeTv, @NonNull Button viewLeftTv, @NonNull TextView viewNameTv,
      @NonNull TextView viewReceiveCountTv, @NonNull TextView viewStartTimeTv,
      @NonNull TextView viewStatusTv, @NonNull RecyclerView viewTagRv,
      @NonNull TextView viewVerifyCountTv) {
    this.rootView = rootView;
    this.ViewRightTv = ViewRightTv;
    this.layoutBtnRl = layoutBtnRl;
    this.layoutContentLl = layoutContentLl;
    this.view = view;
    this.view2 = view2;
    this.viewCountTv = viewCountTv;
    this.viewEndTimeTv = viewEndTimeTv;
    this.viewLeftTv = viewLeftTv;
    this.viewNameTv = viewNameTv;
    this.viewReceiveCountTv = viewReceiveCountTv;
    this.viewStartTimeTv = viewStartTimeTv;
    this.viewStatusTv = viewStatusTv;
    this.viewTagRv = viewTagRv;
    this.viewVerifyCountTv = viewVerifyCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the item is created with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that bind gets the item itself. When attachToParent is true, a
    // non-null parent is required for the addView call below.
    View root = inflater.inflate(R.layout.item_coupon_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponManagerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // id is written before each search, so a break reports the view that failed; with several
      // views absent, only the first in this order is named.
      id = R.id.ViewRightTv;
      Button ViewRightTv = ViewBindings.findChildViewById(rootView, id);
      if (ViewRightTv == null) {
        break missingId;
      }

      id = R.id.layoutBtnRl;
      RelativeLayout layoutBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnRl == null) {
        break missingId;
      }

      // The root is taken by cast, because findChildViewById only searches below it. This step
      // leaves id untouched, so a later break still reports the right view.
      LinearLayout layoutContentLl = (LinearLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewCountTv;
      TextView viewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTv == null) {
        break missingId;
      }

      id = R.id.viewEndTimeTv;
      TextView viewEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEndTimeTv == null) {
        break missingId;
      }

      id = R.id.viewLeftTv;
      Button viewLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewReceiveCountTv;
      TextView viewReceiveCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveCountTv == null) {
        break missingId;
      }

      id = R.id.viewStartTimeTv;
      TextView viewStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTimeTv == null) {
        break missingId;
      }

      id = R.id.viewStatusTv;
      TextView viewStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusTv == null) {
        break missingId;
      }

      id = R.id.viewTagRv;
      RecyclerView viewTagRv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagRv == null) {
        break missingId;
      }

      id = R.id.viewVerifyCountTv;
      TextView viewVerifyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyCountTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and it is stored both as rootView and as
      // layoutContentLl.
      return new ItemCouponManagerBinding((LinearLayout) rootView, ViewRightTv, layoutBtnRl,
          layoutContentLl, view, view2, viewCountTv, viewEndTimeTv, viewLeftTv, viewNameTv,
          viewReceiveCountTv, viewStartTimeTv, viewStatusTv, viewTagRv, viewVerifyCountTv);
    }
    // Only reached through a break; the message carries the resource name of id, which is the
    // first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
