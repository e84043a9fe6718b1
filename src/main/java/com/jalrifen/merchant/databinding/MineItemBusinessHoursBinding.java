/*
 * Binds the mine_item_business_hours layout: a LinearLayout root with a plain View, an ImageView
 * and a TextView. bind checks viewDivider, viewIv and viewTimeTv in that order. It returns a
 * binding only when all three are found and otherwise throws a NullPointerException naming the
 * first missing id. inflate creates the tree and hands it to bind.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class MineItemBusinessHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView viewIv;

  @NonNull
  public final TextView viewTimeTv;

  private MineItemBusinessHoursBinding(@NonNull LinearLayout rootView, @NonNull View viewDivider,
      @NonNull ImageView viewIv, @NonNull TextView viewTimeTv) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
    this.viewIv = viewIv;
    this.viewTimeTv = viewTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemBusinessHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent. When attachToParent is true,
    // addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.mine_item_business_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemBusinessHoursBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewIv;
      ImageView viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      id = R.id.viewTimeTv;
      TextView viewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeTv == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all lookups, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new MineItemBusinessHoursBinding((LinearLayout) rootView, viewDivider, viewIv,
          viewTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
