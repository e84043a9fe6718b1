/*
 * Binds the views of layout activity_cancel_account: the root LinearLayout is exposed as main, and
 * bind looks up three children by id. A child that is not found makes bind throw
 * NullPointerException naming that id.
 */
package com.jalrifen.mine.databinding;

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

import com.jalrifen.mine.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, under the name main; bind casts the root to get it and does no child
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewPhoneTv;

  private ActivityCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewConfirmTv,
      @NonNull TextView viewPhoneTv) {
    this.rootView = rootView;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewPhoneTv = viewPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when requested, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records which lookup failed when the code breaks out of this block.
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneTv;
      TextView viewPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTv == null) {
        break missingId;
      }

      return new ActivityCancelAccountBinding((LinearLayout) rootView, main, viewActionBarBackIv,
          viewConfirmTv, viewPhoneTv);
    }
    // Reached only by a break from the block above; the resource name in the message is taken from
    // the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
