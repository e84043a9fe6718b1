/*
 * Holds typed references to the views of the activity_smart_web layout under a LinearLayout root:
 * back and close ImageViews, a title TextView and a SimpleWebView. inflate builds the tree and
 * passes it to bind. bind checks the four children by id in a fixed order and stores them with the
 * root. It differs from ActivitySmartFullWebBinding by its title view and its root class. An
 * absent child ends binding with a NullPointerException naming its id.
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
import cn.mitenex.common.widget.SimpleWebView;

public final class ActivitySmartWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final ImageView viewActionbarCloseIv;

  @NonNull
  public final SimpleWebView viewWv;

  private ActivitySmartWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewActionBarTitleTv,
      @NonNull ImageView viewActionbarCloseIv, @NonNull SimpleWebView viewWv) {
    this.rootView = rootView;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewActionbarCloseIv = viewActionbarCloseIv;
    this.viewWv = viewWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, with no parent and therefore no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes LayoutParams without attaching the root. addView attaches it only on request
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_smart_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartWebBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // The lookup order is back, title, close, web view, and id is set before each one. For
    // example, with back and title present but close absent, the break leaves id at
    // R.id.viewActionbarCloseIv and viewWv is never looked up.
    missingId: {
      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarTitleTv;
      TextView viewActionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarTitleTv == null) {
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

      // The LinearLayout cast runs only once all four children are found.
      return new ActivitySmartWebBinding((LinearLayout) rootView, viewActionBarBackIv,
          viewActionBarTitleTv, viewActionbarCloseIv, viewWv);
    }
    // The resource name resolved from the leftover id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
