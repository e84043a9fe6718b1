/*
 * Wraps the dialog_update_fail layout, whose root is a FrameLayout rather than a LinearLayout, and
 * exposes a plain View plus three TextViews as fields. inflate produces the tree, and bind checks
 * the four ids in order. It then either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

/**
 * A view binding class for the layout file 'dialog_update_fail.xml'.
 */
public final class DialogUpdateFailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast in bind, so getRoot returns the FrameLayout without
   * further casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The 'libConfirmLineBetween' View.
   */
  @NonNull
  public final View libConfirmLineBetween;

  /**
   * The 'tvCancel' View.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * The 'tvContent' View.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The 'tvOk' View.
   */
  @NonNull
  public final TextView tvOk;

  private DialogUpdateFailBinding(@NonNull FrameLayout rootView,
      @NonNull View libConfirmLineBetween, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.libConfirmLineBetween = libConfirmLineBetween;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whatever parent is given, the inflater is told not to attach, so the returned view is the
    // inflated root; attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_update_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateFailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lib_confirm_line_between;
      // Declared as a plain View, so a view of any class with this id satisfies the lookup.
      View libConfirmLineBetween = ViewBindings.findChildViewById(rootView, id);
      if (libConfirmLineBetween == null) {
        break missingId;
      }

      // tv_cancel and tv_ok resolve to the same R.id constants that other bindings in this package
      // use; each binding searches only under its own rootView, so the shared ids do not clash.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogUpdateFailBinding((FrameLayout) rootView, libConfirmLineBetween, tvCancel,
          tvContent, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
