/*
 * Holds typed references to the views of the submit result layout: a button, a status image, a
 * status text and a status bar view. inflate builds the view tree and then calls bind. bind looks
 * up each id under the root and builds the holder, stopping at the first id it cannot find. The
 * root LinearLayout also serves as the container field.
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

public final class ActivitySubmitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgSubmitStatus;

  @NonNull
  public final TextView tvSubmitStatus;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private ActivitySubmitResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull LinearLayout container, @NonNull ImageView imgSubmitStatus,
      @NonNull TextView tvSubmitStatus, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.container = container;
    this.imgSubmitStatus = imgSubmitStatus;
    this.tvSubmitStatus = tvSubmitStatus;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn them into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built, and false keeps it from
    // being attached here. If attachToParent is true with a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_submit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored in id before its lookup, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The container is not looked up. It is the root itself, so a root that is not a
      // LinearLayout fails with a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_submit_status;
      ImageView imgSubmitStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSubmitStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_status;
      TextView tvSubmitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitStatus == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivitySubmitResultBinding((LinearLayout) rootView, btnVerify, container,
          imgSubmitStatus, tvSubmitStatus, viewStatusBar);
    }
    // getResourceName gives the full "package:type/name" form, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
