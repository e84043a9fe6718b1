/*
 * Binds a left/right row layout: a LinearLayout root containing an inner body layout, an icon and
 * a text on each side, and a divider view. The inflate methods create the view and hand it to
 * bind, which resolves all six children in a fixed order and constructs the binding only when
 * every one is present. After that the fields are final and refer to the views found at bind time;
 * rebinding the same root returns a new object over the same views.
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

/**
 * 左右结构的布局
 */
public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * body
   */
  @NonNull
  public final LinearLayout LLBody;

  /**
   * 左侧图标
   */
  @NonNull
  public final ImageView ivLeft;

  /**
   * 右侧图标
   */
  @NonNull
  public final ImageView ivRight;

  /**
   * 左边
   */
  @NonNull
  public final TextView tvLeft;

  /**
   * 右边
   */
  @NonNull
  public final TextView tvRight;

  /**
   * 线
   */
  @NonNull
  public final View viewLine;

  private ViewItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLBody,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.LLBody = LLBody;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while inflating with attach false lets the root's layout_ attributes produce
    // LayoutParams; the actual attach is the addView below.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run LLBody, ivLeft, ivRight, tvLeft, tvRight, viewLine; with both tvLeft and
      // viewLine missing, for example, the message names only tvLeft.
      id = R.id.LLBody;
      // LLBody is found among the root's descendants, so it is a separate view from the
      // LinearLayout returned by getRoot().
      LinearLayout LLBody = ViewBindings.findChildViewById(rootView, id);
      if (LLBody == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is typed as View, so whatever view carries this id is accepted without a cast
      // error.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewItemBinding((LinearLayout) rootView, LLBody, ivLeft, ivRight, tvLeft, tvRight,
          viewLine);
    }
    // Reached only after a break; the NullPointerException is raised on purpose and carries the
    // resource name, not a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
