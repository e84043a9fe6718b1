/*
 * Gives typed references to the views of a dialog that confirms a product verification: card name,
 * customer name, phone, remark, title, a list, a close icon, and a confirm control. inflate builds
 * R.layout.dialog_product_verification and passes the root to bind. bind looks up all eight
 * children in field order and returns an instance only if every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class DialogProductVerificationBinding implements ViewBinding {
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

  /**
   * The RecyclerView is bound as is. Its adapter and layout manager are not set here, so the
   * caller must supply them.
   */
  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final TextView viewTitleTv;

  private DialogProductVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewCardNameTv, @NonNull ImageView viewCloseIv,
      @NonNull TextView viewConfirmTv, @NonNull TextView viewNameTv, @NonNull TextView viewPhoneTv,
      @NonNull TextView viewRemarkTv, @NonNull RecyclerView viewRv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewCardNameTv = viewCardNameTv;
    this.viewCloseIv = viewCloseIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
    this.viewRemarkTv = viewRemarkTv;
    this.viewRv = viewRv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters apply to the inflated root even when attachToParent is false,
    // because the parent is still passed to inflate.
    View root = inflater.inflate(R.layout.dialog_product_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductVerificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The reported id is the first failure in field order. For example, with only viewRv missing,
    // six lookups succeed, id holds R.id.viewRv when the block exits, and the message names
    // viewRv.
    missingId: {
      id = R.id.viewCardNameTv;
      TextView viewCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCardNameTv == null) {
        break missingId;
      }

      id = R.id.viewCloseIv;
      // findChildViewById returns the found view typed to the declared local. A view of another
      // class under this id would raise ClassCastException at this assignment.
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

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root fails only after all eight children
      // were found.
      return new DialogProductVerificationBinding((LinearLayout) rootView, viewCardNameTv,
          viewCloseIv, viewConfirmTv, viewNameTv, viewPhoneTv, viewRemarkTv, viewRv, viewTitleTv);
    }
    // Reached only when a lookup broke out of the block. The id it used is turned into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
