/*
 * Gives typed access to a verification dialog layout with a LinearLayout root, six TextViews and a
 * close ImageView. Callers get an instance either by inflating the layout through an inflate
 * overload or by passing an already inflated view to bind. Both routes end in bind, so every
 * returned instance holds all seven child references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class DialogVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewCardNameTv;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPhoneTv;

  @NonNull
  public final TextView viewRemarkTv;

  @NonNull
  public final TextView viewTitleTv;

  private DialogVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewCardNameTv, @NonNull ImageView viewCloseIv,
      @NonNull TextView viewConfirmTv, @NonNull TextView viewNameTv, @NonNull TextView viewPhoneTv,
      @NonNull TextView viewRemarkTv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewCardNameTv = viewCardNameTv;
    this.viewCloseIv = viewCloseIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
    this.viewRemarkTv = viewRemarkTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for that parent
    // without adding the view. The explicit addView then attaches it, and it throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, and id still holds that view's
    // id when control falls out of the block. For example, if viewNameTv is missing, the first
    // three lookups succeed, the break fires and the exception names viewNameTv, while the last
    // three are never searched.
    missingId: {
      id = R.id.viewCardNameTv;
      TextView viewCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCardNameTv == null) {
        break missingId;
      }

      id = R.id.viewCloseIv;
      ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseIv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneTv;
      TextView viewPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTv == null) {
        break missingId;
      }

      id = R.id.viewRemarkTv;
      TextView viewRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRemarkTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new DialogVerificationBinding((LinearLayout) rootView, viewCardNameTv, viewCloseIv,
          viewConfirmTv, viewNameTv, viewPhoneTv, viewRemarkTv, viewTitleTv);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name for the
    // message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
