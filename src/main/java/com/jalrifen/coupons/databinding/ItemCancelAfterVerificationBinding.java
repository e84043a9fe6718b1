/*
 * Binds a list item layout whose LinearLayout root is exposed as a view of its own and holds nine
 * required child views found by id. inflate builds the item, optionally with a parent's
 * LayoutParams, and hands it to bind. bind resolves each child once, top to bottom, and returns a
 * holder of final references, or throws a NullPointerException that names the first id it could
 * not find. getRoot gives back the same LinearLayout that layoutItem holds.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.coupons.R;

/**
 * rootView and layoutItem refer to the same LinearLayout, because bind takes layoutItem from the
 * root instead of searching for it.
 */
public final class ItemCancelAfterVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView viewCancelTimeTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewRemarkTv;

  @NonNull
  public final TextView viewServiceNameTv;

  @NonNull
  public final RecyclerView viewTagRv;

  @NonNull
  public final TextView viewTicketTipTv;

  @NonNull
  public final TextView viewTicketTypeTv;

  @NonNull
  public final TextView viewUserNameTv;

  @NonNull
  public final TextView viewUserPhoneTv;

  /**
   * Private, so the only path to an instance runs through bind after all nine lookups succeed.
   */
  private ItemCancelAfterVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull TextView viewCancelTimeTv,
      @NonNull TextView viewNameTv, @NonNull TextView viewRemarkTv,
      @NonNull TextView viewServiceNameTv, @NonNull RecyclerView viewTagRv,
      @NonNull TextView viewTicketTipTv, @NonNull TextView viewTicketTypeTv,
      @NonNull TextView viewUserNameTv, @NonNull TextView viewUserPhoneTv) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.viewCancelTimeTv = viewCancelTimeTv;
    this.viewNameTv = viewNameTv;
    this.viewRemarkTv = viewRemarkTv;
    this.viewServiceNameTv = viewServiceNameTv;
    this.viewTagRv = viewTagRv;
    this.viewTicketTipTv = viewTicketTipTv;
    this.viewTicketTypeTv = viewTicketTypeTv;
    this.viewUserNameTv = viewUserNameTv;
    this.viewUserPhoneTv = viewUserPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the item gets no LayoutParams from a container.
   */
  @NonNull
  public static ItemCancelAfterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelAfterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attach stays false so that bind receives the
    // item rather than the parent. The item is added only by the check below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cancel_after_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelAfterVerificationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The root is cast, not searched, because findChildViewById only looks below the root and
      // would never return the root itself. A root of another class throws ClassCastException at
      // this point.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // id is set before each lookup so that a break reports this view; the checks stop at the
      // first miss.
      id = R.id.viewCancelTimeTv;
      TextView viewCancelTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTimeTv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewRemarkTv;
      TextView viewRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRemarkTv == null) {
        break missingId;
      }

      id = R.id.viewServiceNameTv;
      TextView viewServiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceNameTv == null) {
        break missingId;
      }

      id = R.id.viewTagRv;
      RecyclerView viewTagRv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagRv == null) {
        break missingId;
      }

      id = R.id.viewTicketTipTv;
      TextView viewTicketTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketTipTv == null) {
        break missingId;
      }

      id = R.id.viewTicketTypeTv;
      TextView viewTicketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketTypeTv == null) {
        break missingId;
      }

      id = R.id.viewUserNameTv;
      TextView viewUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUserNameTv == null) {
        break missingId;
      }

      id = R.id.viewUserPhoneTv;
      TextView viewUserPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUserPhoneTv == null) {
        break missingId;
      }

      // All nine children exist at this point. The root is passed twice, once as rootView and once
      // as layoutItem.
      return new ItemCancelAfterVerificationBinding((LinearLayout) rootView, layoutItem,
          viewCancelTimeTv, viewNameTv, viewRemarkTv, viewServiceNameTv, viewTagRv,
          viewTicketTipTv, viewTicketTypeTv, viewUserNameTv, viewUserPhoneTv);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
