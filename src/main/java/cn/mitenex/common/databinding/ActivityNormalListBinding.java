/*
 * Holds typed references to the views of the activity_normal_list layout. It nests a
 * LayoutRefreshNormalListBinding for the included list layout next to two header views. bind finds
 * the include's root view by id, hands it to the nested binding's bind, then resolves the header
 * views. The main field is the LinearLayout root itself, not a separate child. Any absent child
 * checked here ends binding with a NullPointerException naming its id.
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

public final class ActivityNormalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRefreshNormalListBinding layoutList;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  private ActivityNormalListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRefreshNormalListBinding layoutList, @NonNull LinearLayout main,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewActionBarTitleTv) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the LayoutParams here. addView attaches it when asked and requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.layoutList;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // Only the presence of layoutList is checked here. Its contents are resolved by
      // LayoutRefreshNormalListBinding.bind, which runs before the header views are looked up.
      LayoutRefreshNormalListBinding binding_layoutList = LayoutRefreshNormalListBinding.bind(layoutList);

      // main needs no lookup because it is the root itself, so main and getRoot return the same
      // object. The cast runs before the header checks, so a root that is not a LinearLayout fails
      // here first.
      LinearLayout main = (LinearLayout) rootView;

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

      return new ActivityNormalListBinding((LinearLayout) rootView, binding_layoutList, main,
          viewActionBarBackIv, viewActionBarTitleTv);
    }
    // id holds the last lookup attempted. For example, if layoutList is found but
    // viewActionBarTitleTv is absent, the message names viewActionBarTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
