/*
 * Binds the item_ground_group_manage layout to typed fields: a LinearLayout root holding three
 * text views and a divider view. The inflate overloads load the layout and pass it to bind. bind
 * can also take a view that was inflated elsewhere. It builds the binding only when every required
 * child is present; otherwise it throws an exception naming the first missing id.
 */
package com.jalrifen.ground.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.ground.R;

public final class ItemGroundGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewAddTimeTv;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewStatusTv;

  private ItemGroundGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewAddTimeTv, @NonNull View viewDivider, @NonNull TextView viewNameTv,
      @NonNull TextView viewStatusTv) {
    this.rootView = rootView;
    this.viewAddTimeTv = viewAddTimeTv;
    this.viewDivider = viewDivider;
    this.viewNameTv = viewNameTv;
    this.viewStatusTv = viewStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroundGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroundGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the parent only supplies layout parameters and
    // attaching happens separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_ground_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroundGroupManageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block early keeps id at the
    // first missing view for the message below. Lookups run in field order: add time, divider,
    // name, status.
    missingId: {
      id = R.id.viewAddTimeTv;
      TextView viewAddTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddTimeTv == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewStatusTv;
      TextView viewStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type throws ClassCastException here.
      return new ItemGroundGroupManageBinding((LinearLayout) rootView, viewAddTimeTv, viewDivider,
          viewNameTv, viewStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
