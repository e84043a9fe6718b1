/*
 * View binding for the activity_business_hours layout, holding its root LinearLayout and nine
 * child views. Both inflate overloads inflate without attaching, add the root to the parent only
 * on request, and then call bind. bind looks up each child by id in a fixed order and builds the
 * immutable binding. If a lookup finds nothing, it throws a NullPointerException naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

/**
 * All view fields are final and set once, so a binding always refers to the same view tree.
 */
public final class ActivityBusinessHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddLl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarRightTv;

  @NonNull
  public final ImageView viewAddIv;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RecyclerView viewTimeRv;

  @NonNull
  public final RecyclerView viewWeekRv;

  /**
   * Private, so bind is the only place that creates an instance.
   */
  private ActivityBusinessHoursBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddLl, @NonNull ImageView viewActionBarBackIv,
      @NonNull TextView viewActionBarRightTv, @NonNull ImageView viewAddIv,
      @NonNull TextView viewCancelTv, @NonNull TextView viewConfirmTv, @NonNull View viewStatusBar,
      @NonNull RecyclerView viewTimeRv, @NonNull RecyclerView viewWeekRv) {
    this.rootView = rootView;
    this.layoutAddLl = layoutAddLl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightTv = viewActionBarRightTv;
    this.viewAddIv = viewAddIv;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewStatusBar = viewStatusBar;
    this.viewTimeRv = viewTimeRv;
    this.viewWeekRv = viewWeekRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached for the caller to use as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. A non-null parent still supplies layout params,
    // and the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_business_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessHoursBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block names the exact view
    // that was missing.
    int id;
    // Every lookup that finds nothing breaks out of this labeled block to the throw; reaching the
    // return means all nine views were found.
    missingId: {
      id = R.id.layoutAddLl;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      LinearLayout layoutAddLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddLl == null) {
        break missingId;
      }

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarRightTv;
      TextView viewActionBarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarRightTv == null) {
        break missingId;
      }

      id = R.id.viewAddIv;
      ImageView viewAddIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddIv == null) {
        break missingId;
      }

      id = R.id.viewCancelTv;
      TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewTimeRv;
      RecyclerView viewTimeRv = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeRv == null) {
        break missingId;
      }

      id = R.id.viewWeekRv;
      RecyclerView viewWeekRv = ViewBindings.findChildViewById(rootView, id);
      if (viewWeekRv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new ActivityBusinessHoursBinding((LinearLayout) rootView, layoutAddLl,
          viewActionBarBackIv, viewActionBarRightTv, viewAddIv, viewCancelTv, viewConfirmTv,
          viewStatusBar, viewTimeRv, viewWeekRv);
    }
    // getResourceName returns the full "package:type/entry" form, which is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
