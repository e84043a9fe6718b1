/*
 * Binds the layout_normal_list layout, a FrameLayout holding both an EmptyRecyclerView (viewErv)
 * and a plain RecyclerView (viewRv). inflate expands the layout without attaching, optionally adds
 * it to the parent, and calls bind. bind finds both lists by id and throws before building the
 * binding if either is missing.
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

public final class LayoutNormalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  private LayoutNormalListBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyRecyclerView viewErv, @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called after inflating.
    View root = inflater.inflate(R.layout.layout_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // viewErv is searched first, so if both lists are missing the message names viewErv.
    missingId: {
      id = R.id.viewErv;
      // The generic lookup is cast on assignment. A view with this id that is not an
      // EmptyRecyclerView throws ClassCastException here instead of being reported as missing.
      EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
      if (viewErv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws after both lists were found.
      return new LayoutNormalListBinding((FrameLayout) rootView, viewErv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
