/*
 * Holds typed references to the views of the activity_smart_full_web layout under a FrameLayout
 * root: two ImageViews and a SimpleWebView, with no title view. inflate builds the tree and passes
 * it to bind. bind resolves the three children by id in a fixed order before constructing the
 * holder. An absent child ends binding with a NullPointerException naming its id.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;
import cn.mitenex.common.widget.SimpleWebView;

public final class ActivitySmartFullWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewActionbarCloseIv;

  @NonNull
  public final SimpleWebView viewWv;

  private ActivitySmartFullWebBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewActionBarBackIv, @NonNull ImageView viewActionbarCloseIv,
      @NonNull SimpleWebView viewWv) {
    this.rootView = rootView;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionbarCloseIv = viewActionbarCloseIv;
    this.viewWv = viewWv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartFullWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartFullWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. When attachToParent is true, addView adds the root
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_smart_full_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartFullWebBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Checks run back, close, then web view, and each assigns id first. If only viewWv is absent,
    // id ends as R.id.viewWv and the error names it.
    missingId: {
      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionbarCloseIv;
      ImageView viewActionbarCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionbarCloseIv == null) {
        break missingId;
      }

      id = R.id.viewWv;
      SimpleWebView viewWv = ViewBindings.findChildViewById(rootView, id);
      if (viewWv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so it must be a FrameLayout. This differs from the
      // LinearLayout root of ActivitySmartWebBinding.
      return new ActivitySmartFullWebBinding((FrameLayout) rootView, viewActionBarBackIv,
          viewActionbarCloseIv, viewWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated resource name makes the exception show which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
