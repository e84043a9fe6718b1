/*
 * Binds the ctrl_item_result_tag_dialog layout: a LinearLayout root holding an ImageView
 * viewCloseIv and a TextView viewTitleTv. Both inflate overloads create the view tree and pass it
 * to bind, which looks up each child by id, stops at the first one absent and reports its resource
 * name.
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

public final class CtrlItemResultTagDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewTitleTv;

  private CtrlItemResultTagDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewCloseIv, @NonNull TextView viewTitleTv) {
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
  public static CtrlItemResultTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlItemResultTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens below, so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.ctrl_item_result_tag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlItemResultTagDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the error names it; for example, if viewCloseIv is found but viewTitleTv is not,
    // the message names viewTitleTv.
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

      return new CtrlItemResultTagDialogBinding((LinearLayout) rootView, viewCloseIv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
