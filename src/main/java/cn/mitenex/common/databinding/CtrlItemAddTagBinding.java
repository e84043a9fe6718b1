/*
 * Holds typed references to the views of the ctrl_item_add_tag layout: a close ImageView and a
 * title TextView under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves both children by id, close icon first, and stores them with the root. An absent child
 * ends binding with a NullPointerException naming its id.
 */
package cn.mitenex.common.databinding;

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

import cn.mitenex.common.R;

public final class CtrlItemAddTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewTitleTv;

  private CtrlItemAddTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewCloseIv,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewCloseIv = viewCloseIv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlItemAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree without a parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlItemAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams. When attachToParent is true, addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.ctrl_item_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlItemAddTagBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup. For example, if viewCloseIv is present but viewTitleTv is
    // absent, id ends at R.id.viewTitleTv and the error names it.
    missingId: {
      id = R.id.viewCloseIv;
      ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseIv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new CtrlItemAddTagBinding((LinearLayout) rootView, viewCloseIv, viewTitleTv);
    }
    // The leftover id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
