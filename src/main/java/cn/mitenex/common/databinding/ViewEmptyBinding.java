/*
 * Binds the empty-page layout, a LinearLayout root with an icon, a hint text and a confirm text.
 * Whichever inflate method is used, control ends in bind, which looks up the confirm text, the
 * icon and the hint in that order. It either builds the binding with all three or throws naming
 * the first absent id, so callers never see a null field.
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
 * 页面数据为空，自适应布局
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 重试
   */
  @NonNull
  public final TextView viewEmptyConfirmTv;

  /**
   * 图标
   */
  @NonNull
  public final ImageView viewEmptyIv;

  /**
   * 提示语
   */
  @NonNull
  public final TextView viewEmptyTitleTv;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView viewEmptyConfirmTv,
      @NonNull ImageView viewEmptyIv, @NonNull TextView viewEmptyTitleTv) {
    this.rootView = rootView;
    this.viewEmptyConfirmTv = viewEmptyConfirmTv;
    this.viewEmptyIv = viewEmptyIv;
    this.viewEmptyTitleTv = viewEmptyTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only children of rootView are searched, never rootView itself, so a root carrying one of
      // these ids does not satisfy the lookup.
      id = R.id.viewEmptyConfirmTv;
      TextView viewEmptyConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewEmptyIv;
      // The result lands in an ImageView variable, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id branch.
      ImageView viewEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyIv == null) {
        break missingId;
      }

      id = R.id.viewEmptyTitleTv;
      TextView viewEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTitleTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all three lookups succeed, so a root of
      // the wrong type is reported only when every child is present.
      return new ViewEmptyBinding((LinearLayout) rootView, viewEmptyConfirmTv, viewEmptyIv,
          viewEmptyTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
