/*
 * Holds typed references to the views of the activity_gao_de_map layout: a LinearLayout root with
 * a search frame, a back image, a right-hand text, an AMap MapView and a status-bar view. inflate
 * builds the layout and passes it to bind, which finds each view by id and throws if any is
 * missing, so every public field is non-null once an instance exists.
 */
package com.jalrifen.gaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalrifen.gaode.R;

public final class ActivityGaoDeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutSearchFl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarRightTv;

  @NonNull
  public final MapView viewMv;

  @NonNull
  public final View viewStatusBar;

  private ActivityGaoDeMapBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutSearchFl,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewActionBarRightTv,
      @NonNull MapView viewMv, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.layoutSearchFl = layoutSearchFl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightTv = viewActionBarRightTv;
    this.viewMv = viewMv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaoDeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaoDeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand lets parent supply
    // layout params while bind still gets the layout's own root; if attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gao_de_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaoDeMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break the id names the first view that
    // was not found; lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.layoutSearchFl;
      FrameLayout layoutSearchFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFl == null) {
        break missingId;
      }

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarRightTv;
      TextView viewActionBarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarRightTv == null) {
        break missingId;
      }

      id = R.id.viewMv;
      MapView viewMv = ViewBindings.findChildViewById(rootView, id);
      if (viewMv == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGaoDeMapBinding((LinearLayout) rootView, layoutSearchFl,
          viewActionBarBackIv, viewActionBarRightTv, viewMv, viewStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
