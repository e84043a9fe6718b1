/*
 * Binds the dialog_go_prefect_info layout, a LinearLayout root with a close ImageView and a
 * confirm TextView. inflate produces the tree and passes it to bind, which requires both children
 * and otherwise throws naming the first missing one.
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

public final class DialogGoPrefectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewConfirmTv;

  private DialogGoPrefectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewCloseIv, @NonNull TextView viewConfirmTv) {
    this.rootView = rootView;
    this.viewCloseIv = viewCloseIv;
    this.viewConfirmTv = viewConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoPrefectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoPrefectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; the parent only contributes
    // layout parameters, and attaching with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.dialog_go_prefect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoPrefectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: viewCloseIv is searched first, so if both are absent the
    // message names viewCloseIv, not viewConfirmTv.
    missingId: {
      id = R.id.viewCloseIv;
      ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseIv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      return new DialogGoPrefectInfoBinding((LinearLayout) rootView, viewCloseIv, viewConfirmTv);
    }
    // Converts the failed id to its full resource name before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
