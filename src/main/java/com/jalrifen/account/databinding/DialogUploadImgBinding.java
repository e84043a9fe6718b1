/*
 * Holds typed references to the upload image dialog's views: an album button, an image close
 * control, a demo image with its description, and a title. inflate creates the tree from
 * dialog_upload_img, optionally adds it to a parent, and calls bind. bind finds the five children
 * in order and throws a NullPointerException naming the first one missing. The root LinearLayout
 * is kept only through getRoot.
 */
package com.jalrifen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.account.R;

public final class DialogUploadImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The close control is an ImageView, not a Button, so any click handling is set on it as a plain
   * view.
   */
  @NonNull
  public final Button btnAlbum;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView demoDes;

  @NonNull
  public final ImageView imgDemo;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only path to an instance with all five views non-null.
   */
  private DialogUploadImgBinding(@NonNull LinearLayout rootView, @NonNull Button btnAlbum,
      @NonNull ImageView btnClose, @NonNull TextView demoDes, @NonNull ImageView imgDemo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnClose = btnClose;
    this.demoDes = demoDes;
    this.imgDemo = imgDemo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but not attached, so that attachment stays
    // under attachToParent.
    View root = inflater.inflate(R.layout.dialog_upload_img, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so the break carries the failing id to the throw below.
    missingId: {
      id = R.id.btn_album;
      Button btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.demo_des;
      TextView demoDes = ViewBindings.findChildViewById(rootView, id);
      if (demoDes == null) {
        break missingId;
      }

      id = R.id.img_demo;
      ImageView imgDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgDemo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's root is
      // another type.
      return new DialogUploadImgBinding((LinearLayout) rootView, btnAlbum, btnClose, demoDes,
          imgDemo, title);
    }
    // getResourceName turns the failing id into a readable "package:type/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
