/*
 * Gives typed references to the views of a dialog for choosing a business time range. It contains
 * four wheel pickers for start and end hour and minute, a title, a close icon, and an included
 * two-button bar. inflate builds R.layout.dialog_business_time and passes the root to bind. bind
 * resolves every child by id and wraps the included bar in its own nested binding. An instance is
 * returned only when all eight lookups succeed; otherwise an exception names the first missing id.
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

import cn.mitenex.common.databinding.DialogDoubleButtonBinding;

import com.contrarywind.view.WheelView;
import com.jalrifen.merchant.R;

public final class DialogBusinessTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object rather than a view, so the included bar's buttons are reached
   * through layoutBt's own fields.
   */
  @NonNull
  public final DialogDoubleButtonBinding layoutBt;

  @NonNull
  public final LinearLayout layoutLl;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final ImageView viewActionbarCloseIv;

  @NonNull
  public final WheelView viewEndHourWv;

  @NonNull
  public final WheelView viewEndMinWv;

  @NonNull
  public final WheelView viewStartHourWv;

  @NonNull
  public final WheelView viewStartMinWv;

  private DialogBusinessTimeBinding(@NonNull LinearLayout rootView,
      @NonNull DialogDoubleButtonBinding layoutBt, @NonNull LinearLayout layoutLl,
      @NonNull TextView viewActionBarTitleTv, @NonNull ImageView viewActionbarCloseIv,
      @NonNull WheelView viewEndHourWv, @NonNull WheelView viewEndMinWv,
      @NonNull WheelView viewStartHourWv, @NonNull WheelView viewStartMinWv) {
    this.rootView = rootView;
    this.layoutBt = layoutBt;
    this.layoutLl = layoutLl;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewActionbarCloseIv = viewActionbarCloseIv;
    this.viewEndHourWv = viewEndHourWv;
    this.viewEndMinWv = viewEndMinWv;
    this.viewStartHourWv = viewStartHourWv;
    this.viewStartMinWv = viewStartMinWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusinessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusinessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the next step
    // adds the root to it, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_business_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusinessTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The included bar is checked first, so its absence is reported before any missing wheel or
    // text view.
    missingId: {
      id = R.id.layoutBt;
      // Looked up as plain View because only the included layout's root is needed here. Its own
      // children are resolved by the nested bind call below.
      View layoutBt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBt == null) {
        break missingId;
      }
      // The nested binding is built immediately, before the remaining lookups. Any exception it
      // throws therefore surfaces ahead of a missing id later in this method.
      DialogDoubleButtonBinding binding_layoutBt = DialogDoubleButtonBinding.bind(layoutBt);

      id = R.id.layoutLl;
      LinearLayout layoutLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutLl == null) {
        break missingId;
      }

      id = R.id.viewActionBarTitleTv;
      TextView viewActionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarTitleTv == null) {
        break missingId;
      }

      id = R.id.viewActionbarCloseIv;
      ImageView viewActionbarCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionbarCloseIv == null) {
        break missingId;
      }

      // The wheels are looked up as end hour, end minute, start hour, start minute. For example,
      // if only viewStartMinWv is missing, the seven earlier lookups succeed and the message names
      // viewStartMinWv.
      id = R.id.viewEndHourWv;
      WheelView viewEndHourWv = ViewBindings.findChildViewById(rootView, id);
      if (viewEndHourWv == null) {
        break missingId;
      }

      id = R.id.viewEndMinWv;
      WheelView viewEndMinWv = ViewBindings.findChildViewById(rootView, id);
      if (viewEndMinWv == null) {
        break missingId;
      }

      id = R.id.viewStartHourWv;
      WheelView viewStartHourWv = ViewBindings.findChildViewById(rootView, id);
      if (viewStartHourWv == null) {
        break missingId;
      }

      id = R.id.viewStartMinWv;
      WheelView viewStartMinWv = ViewBindings.findChildViewById(rootView, id);
      if (viewStartMinWv == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after every lookup. A wrong root type
      // therefore shows up as ClassCastException only when all children were found.
      return new DialogBusinessTimeBinding((LinearLayout) rootView, binding_layoutBt, layoutLl,
          viewActionBarTitleTv, viewActionbarCloseIv, viewEndHourWv, viewEndMinWv, viewStartHourWv,
          viewStartMinWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
