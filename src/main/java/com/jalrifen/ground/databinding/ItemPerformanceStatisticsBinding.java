/*
 * Binds the item_performance_statistics layout: a LinearLayout root with an avatar image and four
 * text views for name, phone, invite count and cancel count. Each view is exposed as a final
 * field. inflate loads the layout and delegates to bind, which looks up the five ids in order. It
 * builds the binding only when all five are present; otherwise it throws an exception naming the
 * first absent id.
 */
package com.jalrifen.ground.databinding;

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

import com.jalrifen.ground.R;

public final class ItemPerformanceStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewAvatarIv;

  @NonNull
  public final TextView viewCancelCountTv;

  @NonNull
  public final TextView viewInviteCountTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPhoneTv;

  private ItemPerformanceStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewAvatarIv, @NonNull TextView viewCancelCountTv,
      @NonNull TextView viewInviteCountTv, @NonNull TextView viewNameTv,
      @NonNull TextView viewPhoneTv) {
    this.rootView = rootView;
    this.viewAvatarIv = viewAvatarIv;
    this.viewCancelCountTv = viewCancelCountTv;
    this.viewInviteCountTv = viewInviteCountTv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this step. Attaching happens
    // below and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_performance_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerformanceStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break from this block reports exactly the first
    // missing view. For example, a layout lacking viewPhoneTv passes the first four checks and
    // fails on the fifth.
    missingId: {
      id = R.id.viewAvatarIv;
      ImageView viewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarIv == null) {
        break missingId;
      }

      id = R.id.viewCancelCountTv;
      TextView viewCancelCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelCountTv == null) {
        break missingId;
      }

      id = R.id.viewInviteCountTv;
      TextView viewInviteCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewInviteCountTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneTv;
      TextView viewPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTv == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new ItemPerformanceStatisticsBinding((LinearLayout) rootView, viewAvatarIv,
          viewCancelCountTv, viewInviteCountTv, viewNameTv, viewPhoneTv);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
