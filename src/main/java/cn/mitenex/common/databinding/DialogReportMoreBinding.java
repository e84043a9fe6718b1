/*
 * Wraps the dialog_report_more layout, a LinearLayout root with four TextViews. inflate creates
 * the view tree and passes its root to bind. bind resolves all four ids one after another and
 * stores the views in final fields, so a returned binding never holds a missing view.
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
 * A view binding class for the layout file 'dialog_report_more.xml'.
 */
public final class DialogReportMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'viewCancelTv' View.
   */
  @NonNull
  public final TextView viewCancelTv;

  /**
   * The 'viewDelTv' View.
   */
  @NonNull
  public final TextView viewDelTv;

  /**
   * The 'viewEditTv' View.
   */
  @NonNull
  public final TextView viewEditTv;

  /**
   * The 'viewReportTv' View.
   */
  @NonNull
  public final TextView viewReportTv;

  /**
   * Takes the views in the same order bind looks them up, which is also alphabetical by field
   * name.
   */
  private DialogReportMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView viewCancelTv,
      @NonNull TextView viewDelTv, @NonNull TextView viewEditTv, @NonNull TextView viewReportTv) {
    this.rootView = rootView;
    this.viewCancelTv = viewCancelTv;
    this.viewDelTv = viewDelTv;
    this.viewEditTv = viewEditTv;
    this.viewReportTv = viewReportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the one place where the root joins
    // parent; with attachToParent false the parent may be null and the root comes back detached.
    View root = inflater.inflate(R.layout.dialog_report_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the error names the
      // earliest one, viewCancelTv before viewDelTv and so on.
      id = R.id.viewCancelTv;
      TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTv == null) {
        break missingId;
      }

      id = R.id.viewDelTv;
      TextView viewDelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDelTv == null) {
        break missingId;
      }

      id = R.id.viewEditTv;
      TextView viewEditTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEditTv == null) {
        break missingId;
      }

      id = R.id.viewReportTv;
      TextView viewReportTv = ViewBindings.findChildViewById(rootView, id);
      if (viewReportTv == null) {
        break missingId;
      }

      return new DialogReportMoreBinding((LinearLayout) rootView, viewCancelTv, viewDelTv,
          viewEditTv, viewReportTv);
    }
    // Reached only after a break, so id still holds the last id assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
