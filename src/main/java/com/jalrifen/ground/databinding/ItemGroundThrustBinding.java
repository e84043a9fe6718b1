/*
 * Binds the item_ground_thrust layout, whose root is a LinearLayout, to fourteen public view
 * fields. Thirteen of them are found by id under the root; the fourteenth, layoutContentLl, is the
 * root itself. The inflate overloads load the layout and hand it to bind, which can also take a
 * view inflated elsewhere. bind checks the required ids in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.jalrifen.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.ground.R;

public final class ItemGroundThrustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutBottomRl;

  /**
   * Holds the same object as rootView and getRoot(). bind sets it from the cast root instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final LinearLayout layoutTopLl;

  @NonNull
  public final TextView viewAddressTv;

  @NonNull
  public final TextView viewCancelVerifyTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewGroupCountTv;

  @NonNull
  public final TextView viewGroupTitleTv;

  @NonNull
  public final TextView viewInviteCountTv;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPerformanceStatisticsTv;

  @NonNull
  public final TextView viewStatusTv;

  @NonNull
  public final TextView viewTimeTv;

  private ItemGroundThrustBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutBottomRl, @NonNull LinearLayout layoutContentLl,
      @NonNull LinearLayout layoutTopLl, @NonNull TextView viewAddressTv,
      @NonNull TextView viewCancelVerifyTv, @NonNull TextView viewConfirmTv,
      @NonNull TextView viewGroupCountTv, @NonNull TextView viewGroupTitleTv,
      @NonNull TextView viewInviteCountTv, @NonNull ImageView viewIv, @NonNull TextView viewNameTv,
      @NonNull TextView viewPerformanceStatisticsTv, @NonNull TextView viewStatusTv,
      @NonNull TextView viewTimeTv) {
    this.rootView = rootView;
    this.layoutBottomRl = layoutBottomRl;
    this.layoutContentLl = layoutContentLl;
    this.layoutTopLl = layoutTopLl;
    this.viewAddressTv = viewAddressTv;
    this.viewCancelVerifyTv = viewCancelVerifyTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewGroupCountTv = viewGroupCountTv;
    this.viewGroupTitleTv = viewGroupTitleTv;
    this.viewInviteCountTv = viewInviteCountTv;
    this.viewIv = viewIv;
    this.viewNameTv = viewNameTv;
    this.viewPerformanceStatisticsTv = viewPerformanceStatisticsTv;
    this.viewStatusTv = viewStatusTv;
    this.viewTimeTv = viewTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroundThrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroundThrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without attaching the view;
    // attaching is done explicitly below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ground_thrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroundThrustBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so a break leaves id at the view that was not
    // found. Any later ids are never checked.
    missingId: {
      id = R.id.layoutBottomRl;
      RelativeLayout layoutBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomRl == null) {
        break missingId;
      }

      // The cast happens after only the first lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException before the remaining twelve ids are searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.layoutTopLl;
      LinearLayout layoutTopLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopLl == null) {
        break missingId;
      }

      id = R.id.viewAddressTv;
      TextView viewAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressTv == null) {
        break missingId;
      }

      id = R.id.viewCancelVerifyTv;
      TextView viewCancelVerifyTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelVerifyTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewGroupCountTv;
      TextView viewGroupCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupCountTv == null) {
        break missingId;
      }

      id = R.id.viewGroupTitleTv;
      TextView viewGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.viewInviteCountTv;
      TextView viewInviteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteCountTv == null) {
        break missingId;
      }

      id = R.id.viewIv;
      ImageView viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPerformanceStatisticsTv;
      TextView viewPerformanceStatisticsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPerformanceStatisticsTv == null) {
        break missingId;
      }

      id = R.id.viewStatusTv;
      TextView viewStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusTv == null) {
        break missingId;
      }

      id = R.id.viewTimeTv;
      TextView viewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeTv == null) {
        break missingId;
      }

      // The root is passed twice, once cast as rootView and once as rootView_ for layoutContentLl,
      // so both fields refer to one LinearLayout.
      return new ItemGroundThrustBinding((LinearLayout) rootView, layoutBottomRl, rootView_,
          layoutTopLl, viewAddressTv, viewCancelVerifyTv, viewConfirmTv, viewGroupCountTv,
          viewGroupTitleTv, viewInviteCountTv, viewIv, viewNameTv, viewPerformanceStatisticsTv,
          viewStatusTv, viewTimeTv);
    }
    // getResourceName turns the stored int id into its resource name for the message. For example,
    // if viewIv is absent, id still holds R.id.viewIv when the block is left, so the message names
    // viewIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
