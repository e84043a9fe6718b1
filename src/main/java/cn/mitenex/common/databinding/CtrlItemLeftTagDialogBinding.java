/*
 * Wraps the ctrl_item_left_tag_dialog layout, whose root is itself the only TextView, so the root
 * and viewTitleTv are the same object; inflate builds the view and hands it to bind, which casts
 * it.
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

public final class CtrlItemLeftTagDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewTitleTv;

  private CtrlItemLeftTagDialogBinding(@NonNull TextView rootView, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlItemLeftTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlItemLeftTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout parameters be resolved against it, while false
    // defers attaching so the code decides below.
    View root = inflater.inflate(R.layout.ctrl_item_left_tag_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlItemLeftTagDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView viewTitleTv = (TextView) rootView;

    return new CtrlItemLeftTagDialogBinding((TextView) rootView, viewTitleTv);
  }
}
