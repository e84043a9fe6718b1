/*
 * Binds the dialog_double_button layout, a LinearLayout root with cancel and confirm TextViews.
 * inflate builds the tree and passes the root to bind, which finds both children by id and
 * constructs the binding only when both exist.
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

public final class DialogDoubleButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  private DialogDoubleButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView viewCancelTv,
      @NonNull TextView viewConfirmTv) {
    this.rootView = rootView;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the root's layout parameters are resolved; attaching is done
    // separately below, and asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_double_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleButtonBinding bind(@NonNull View rootView) {
    int id;
    // viewCancelTv is checked before viewConfirmTv; whichever lookup fails first leaves its id in
    // place, and the code after the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.viewCancelTv;
      TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      return new DialogDoubleButtonBinding((LinearLayout) rootView, viewCancelTv, viewConfirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
