/*
 * Wraps the item_ticket_tag layout: a FrameLayout root that holds one tag TextView. Callers either
 * inflate the layout through one of the inflate methods or hand an existing view to bind, and both
 * paths return the same holder or throw when viewTagTv is absent.
 */
package com.jalrifen.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.coupons.R;

public final class ItemTicketTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewTagTv;

  private ItemTicketTagBinding(@NonNull FrameLayout rootView, @NonNull TextView viewTagTv) {
    this.rootView = rootView;
    this.viewTagTv = viewTagTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the view is attached by addView below, so
    // true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails only when viewTagTv cannot be found under rootView, and the message then carries that
   * ID's resource name.
   */
  @NonNull
  public static ItemTicketTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.viewTagTv;
      TextView viewTagTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagTv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new ItemTicketTagBinding((FrameLayout) rootView, viewTagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
