/*
 * Gives typed references to a small row layout with two text views, one for a count and one for a
 * title. inflate builds R.layout.dialog_item_service, optionally adds it to a parent, and passes
 * the root to bind. bind resolves both views by id and throws, naming the first one that is
 * missing.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class DialogItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewCountTv;

  @NonNull
  public final TextView viewTitleTv;

  /**
   * The root is kept privately and exposed only through getRoot(), while the two text views are
   * public final fields.
   */
  private DialogItemServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView viewCountTv,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewCountTv = viewCountTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // viewCountTv is checked before viewTitleTv. If both are missing, the exception names only
    // viewCountTv.
    missingId: {
      id = R.id.viewCountTv;
      TextView viewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up here as ClassCastException.
      return new DialogItemServiceBinding((LinearLayout) rootView, viewCountTv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
