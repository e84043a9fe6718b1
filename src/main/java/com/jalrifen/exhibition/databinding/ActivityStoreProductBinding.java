/*
 * Binds the store-product layout: a SmartRefreshLayout, an EmptyRecyclerView, a RecyclerView, a
 * back ImageView and three TextViews, all found under a LinearLayout root. Every inflate path ends
 * in bind, which looks each view up by id in a fixed order and throws on the first one that is
 * absent. As a result, a returned binding never holds a null view. The root serves both as getRoot
 * and as the field main.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.EmptyRecyclerView;

import com.jalrifen.exhibition.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStoreProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewAllCheckTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final TextView viewTotalTv;

  private ActivityStoreProductBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull LinearLayout main,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewAllCheckTv,
      @NonNull TextView viewConfirmTv, @NonNull EmptyRecyclerView viewErv,
      @NonNull RecyclerView viewRv, @NonNull TextView viewTotalTv) {
    this.rootView = rootView;
    this.layoutSrl = layoutSrl;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewAllCheckTv = viewAllCheckTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
    this.viewTotalTv = viewTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned View is the LinearLayout root that bind casts; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_store_product, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreProductBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block; the return inside it is reached only
    // when all views exist.
    missingId: {
      // Checked first, so a layout missing several ids reports layoutSrl before any other id.
      id = R.id.layoutSrl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      // The root is taken by cast, not by id; a non-LinearLayout root throws a ClassCastException
      // here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewAllCheckTv;
      TextView viewAllCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCheckTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewErv;
      // The generic lookup casts to the variable's type, so a view with this id that is not an
      // EmptyRecyclerView fails with a ClassCastException on this line.
      EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
      if (viewErv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      id = R.id.viewTotalTv;
      TextView viewTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalTv == null) {
        break missingId;
      }

      return new ActivityStoreProductBinding((LinearLayout) rootView, layoutSrl, main,
          viewActionBarBackIv, viewAllCheckTv, viewConfirmTv, viewErv, viewRv, viewTotalTv);
    }
    // Reached only through a break; id still holds the failed lookup's id, which becomes its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
