/*
 * Wraps the ctrl_item_right_tag_dialog layout, whose root view is its only TextView, so getRoot
 * and viewTitleTv return the same instance.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mitenex.common.R;

public final class CtrlItemRightTagDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewTitleTv;

  private CtrlItemRightTagDialogBinding(@NonNull TextView rootView,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlItemRightTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlItemRightTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters; the optional attach happens
    // afterwards, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.ctrl_item_right_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlItemRightTagDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a TextView, so bind works only
    // on this layout's root.
    TextView viewTitleTv = (TextView) rootView;

    return new CtrlItemRightTagDialogBinding((TextView) rootView, viewTitleTv);
  }
}
