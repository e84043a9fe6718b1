/*
 * Gives direct references to the views of the shop intro layout, so callers can reach them without
 * their own id lookups. Both inflate methods build the view tree from R.layout.activity_shop_intro
 * and pass its root to bind. bind looks up each required child by id. It either returns a fully
 * filled instance or throws, naming the first id it could not find. All fields are final and set
 * once in the private constructor, so an instance exists only after all six child lookups have
 * succeeded.
 */
package com.jalrifen.merchant.databinding;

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

import com.jalrifen.merchant.R;

public final class ActivityShopIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAddIntroLl;

  /**
   * Not a looked-up child: bind fills it by casting the root, so main and getRoot() return the
   * same LinearLayout object.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewAddIntroTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final RecyclerView viewSelectPhotoRv;

  private ActivityShopIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAddIntroLl, @NonNull LinearLayout main,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewAddIntroTv,
      @NonNull TextView viewConfirmTv, @NonNull RecyclerView viewRv,
      @NonNull RecyclerView viewSelectPhotoRv) {
    this.rootView = rootView;
    this.layoutAddIntroLl = layoutAddIntroLl;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewAddIntroTv = viewAddIntroTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewRv = viewRv;
    this.viewSelectPhotoRv = viewSelectPhotoRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: with no parent, the inflated root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a non-null parent only supplies layout parameters.
    // Attaching is done separately below, and when attachToParent is true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_shop_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopIntroBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The lookups run in field order, and the block exits with id still holding the id that
    // failed. For example, if only viewRv is absent, the four lookups before it succeed, id equals
    // R.id.viewRv, and the exception message ends with its resource name in the form
    // package:id/viewRv.
    missingId: {
      id = R.id.layoutAddIntroLl;
      LinearLayout layoutAddIntroLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddIntroLl == null) {
        break missingId;
      }

      // This cast comes after the first lookup. So a root that is not a LinearLayout raises
      // ClassCastException here only when layoutAddIntroLl was found; otherwise the missing-view
      // exception comes first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewAddIntroTv;
      TextView viewAddIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddIntroTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      id = R.id.viewSelectPhotoRv;
      RecyclerView viewSelectPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectPhotoRv == null) {
        break missingId;
      }

      return new ActivityShopIntroBinding((LinearLayout) rootView, layoutAddIntroLl, main,
          viewActionBarBackIv, viewAddIntroTv, viewConfirmTv, viewRv, viewSelectPhotoRv);
    }
    // getResourceName turns the int id into a readable package:type/entry string, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
