/*
 * Binds the layout_refresh_normal_list layout, whose SmartRefreshLayout root is also exposed as
 * layoutSrl. It wraps a content FrameLayout and two lists, an EmptyRecyclerView and a
 * RecyclerView. inflate expands the layout without attaching, optionally adds it to the parent,
 * and calls bind. bind checks the content frame, casts the root, then checks the two lists in that
 * order.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;
import cn.mitenex.common.widget.EmptyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutRefreshNormalListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout layoutContentFl;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  private LayoutRefreshNormalListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout layoutContentFl, @NonNull SmartRefreshLayout layoutSrl,
      @NonNull EmptyRecyclerView viewErv, @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutContentFl = layoutContentFl;
    this.layoutSrl = layoutSrl;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps bind working on the refresh-layout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_refresh_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshNormalListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is checked before anything else. If layoutContentFl is missing, the error names it
      // even when the root is the wrong type.
      id = R.id.layoutContentFl;
      FrameLayout layoutContentFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFl == null) {
        break missingId;
      }

      // layoutSrl is the root itself. The cast runs after the content frame is found but before
      // the lists, so a non-SmartRefreshLayout root throws ClassCastException before viewErv is
      // searched.
      SmartRefreshLayout layoutSrl = (SmartRefreshLayout) rootView;

      // Example: with the content frame present but viewErv absent, the message names viewErv and
      // viewRv is not searched.
      id = R.id.viewErv;
      EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
      if (viewErv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // rootView and layoutSrl are the same SmartRefreshLayout instance, so either can be used to
      // control refreshing.
      return new LayoutRefreshNormalListBinding((SmartRefreshLayout) rootView, layoutContentFl,
          layoutSrl, viewErv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
