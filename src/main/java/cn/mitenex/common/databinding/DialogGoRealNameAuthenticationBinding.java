/*
 * Binds the dialog_go_real_name_authentication layout: a LinearLayout root containing an ImageView
 * viewCloseIv and a TextView viewConfirmTv. The two inflate overloads create the tree and feed its
 * root to bind, which finds both children by id within that root and throws on the first one
 * absent.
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

public final class DialogGoRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewConfirmTv;

  private DialogGoRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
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
  public static DialogGoRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_go_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoRealNameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // If viewCloseIv is found but viewConfirmTv is not, the break leaves id equal to
    // R.id.viewConfirmTv, and that name appears in the exception.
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

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new DialogGoRealNameAuthenticationBinding((LinearLayout) rootView, viewCloseIv,
          viewConfirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
