/*
 * Binds the menu tip layout, a LinearLayout root with a close icon and a title text. Both inflate
 * methods end in bind, which searches for the close icon and then the title and builds the binding
 * only if both are found. Otherwise it throws naming the first missing id, so the two public
 * fields are never null on a returned binding.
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

public final class ViewMenuTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 关闭图标
   */
  @NonNull
  public final ImageView viewCloseIv;

  /**
   * 标题
   */
  @NonNull
  public final TextView viewTitleTv;

  private ViewMenuTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewCloseIv,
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
  public static ViewMenuTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMenuTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by the addView below and needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.view_menu_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMenuTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If the close icon is missing, the title is not searched at all and the message names
      // viewCloseIv even when the title is missing as well.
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

      // The root must be a LinearLayout; another root type throws ClassCastException here after
      // both lookups have passed.
      return new ViewMenuTipBinding((LinearLayout) rootView, viewCloseIv, viewTitleTv);
    }
    // Resolves the remembered id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
