/*
 * Wraps the dialog_report layout, a LinearLayout root with two TextViews, behind typed fields. The
 * one-argument inflate forwards to the three-argument one, which inflates the layout and then
 * calls bind. bind looks up both views in a fixed order and either returns a binding whose fields
 * are not null or throws naming the missing id.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

/**
 * A view binding class for the layout file 'dialog_report.xml'.
 */
public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'viewCancelTv' View.
   */
  @NonNull
  public final TextView viewCancelTv;

  /**
   * The 'viewReportTv' View.
   */
  @NonNull
  public final TextView viewReportTv;

  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull TextView viewCancelTv,
      @NonNull TextView viewReportTv) {
    this.rootView = rootView;
    this.viewCancelTv = viewCancelTv;
    this.viewReportTv = viewReportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if viewCancelTv is found but viewReportTv is not, id holds R.id.viewReportTv
    // when the block is left, and getResourceName below turns it into a name of the form
    // package:id/viewReportTv.
    missingId: {
      id = R.id.viewCancelTv;
      TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTv == null) {
        break missingId;
      }

      id = R.id.viewReportTv;
      TextView viewReportTv = ViewBindings.findChildViewById(rootView, id);
      if (viewReportTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type raises
      // ClassCastException here.
      return new DialogReportBinding((LinearLayout) rootView, viewCancelTv, viewReportTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
