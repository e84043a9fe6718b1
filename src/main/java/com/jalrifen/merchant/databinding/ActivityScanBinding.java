/*
 * Inflates the activity_scan layout, whose root is a RelativeLayout, and exposes seven child
 * views: three TextViews, an ImageView, a SurfaceView, a nested RelativeLayout and a
 * ViewfinderView from the com.henley.zxing package. bind resolves them in that order and passes
 * all of them to the private constructor. The first id that resolves to null is thrown as a
 * NullPointerException naming it. The instance only holds references; it does nothing with the
 * surface or the viewfinder.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;
import com.henley.zxing.view.ViewfinderView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captureAlbum;

  @NonNull
  public final ImageView captureBack;

  @NonNull
  public final TextView captureInput;

  @NonNull
  public final TextView captureLight;

  /**
   * Only the reference is kept; bind does not touch its surface holder.
   */
  @NonNull
  public final SurfaceView capturePreview;

  /**
   * A RelativeLayout inside the root, distinct from rootView even though both share the type.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull TextView captureAlbum,
      @NonNull ImageView captureBack, @NonNull TextView captureInput,
      @NonNull TextView captureLight, @NonNull SurfaceView capturePreview,
      @NonNull RelativeLayout layoutBottom, @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.captureAlbum = captureAlbum;
    this.captureBack = captureBack;
    this.captureInput = captureInput;
    this.captureLight = captureLight;
    this.capturePreview = capturePreview;
    this.layoutBottom = layoutBottom;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrowing the View that ViewBinding declares, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The manual addView below attaches it and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.capture_album;
      TextView captureAlbum = ViewBindings.findChildViewById(rootView, id);
      if (captureAlbum == null) {
        break missingId;
      }

      id = R.id.capture_back;
      ImageView captureBack = ViewBindings.findChildViewById(rootView, id);
      if (captureBack == null) {
        break missingId;
      }

      id = R.id.capture_input;
      TextView captureInput = ViewBindings.findChildViewById(rootView, id);
      if (captureInput == null) {
        break missingId;
      }

      id = R.id.capture_light;
      TextView captureLight = ViewBindings.findChildViewById(rootView, id);
      if (captureLight == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      // The variable's type drives the cast. A view under capture_preview that is not a
      // SurfaceView throws ClassCastException here rather than the NullPointerException below.
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      // Checked last. If it is missing, the six views already found are dropped and no binding is
      // built.
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, so a root of another type throws
      // ClassCastException after all seven lookups pass.
      return new ActivityScanBinding((RelativeLayout) rootView, captureAlbum, captureBack,
          captureInput, captureLight, capturePreview, layoutBottom, viewfinderContent);
    }
    // Reached only by a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
