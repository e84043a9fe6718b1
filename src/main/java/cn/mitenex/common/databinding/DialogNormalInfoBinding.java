/*
 * Binds the dialog_normal_info layout, a LinearLayout root with a close ImageView and a content
 * TextView. inflate builds and optionally attaches the tree, then bind locates both children by id
 * and either returns the binding or throws naming the missing id.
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

public final class DialogNormalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewContentTv;

  private DialogNormalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewCloseIv,
      @NonNull TextView viewContentTv) {
    this.rootView = rootView;
    this.viewCloseIv = viewCloseIv;
    this.viewContentTv = viewContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters; with attachToParent true it must be
    // non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.dialog_normal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go viewCloseIv then viewContentTv; the first null result breaks out with id left
    // pointing at it, skipping any later lookup.
    missingId: {
      id = R.id.viewCloseIv;
      ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseIv == null) {
        break missingId;
      }

      id = R.id.viewContentTv;
      TextView viewContentTv = ViewBindings.findChildViewById(rootView, id);
      if (viewContentTv == null) {
        break missingId;
      }

      return new DialogNormalInfoBinding((LinearLayout) rootView, viewCloseIv, viewContentTv);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
