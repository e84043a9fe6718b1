/*
 * Binds the item_record_withdraw layout, rooted in a ConstraintLayout, to one plain View and three
 * TextViews. bind finds view3, viewAmountTv, viewTimeTv and viewTitleTv in that order and builds
 * the binding only if all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id. Both inflate overloads route through bind.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class ItemRecordWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final TextView viewAmountTv;

  @NonNull
  public final TextView viewTimeTv;

  @NonNull
  public final TextView viewTitleTv;

  private ItemRecordWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull View view3,
      @NonNull TextView viewAmountTv, @NonNull TextView viewTimeTv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.view3 = view3;
    this.viewAmountTv = viewAmountTv;
    this.viewTimeTv = viewTimeTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself. Attaching is left to
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_record_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // If view3 is found but viewAmountTv is missing, id now holds R.id.viewAmountTv and the
      // remaining lookups are skipped.
      id = R.id.viewAmountTv;
      TextView viewAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountTv == null) {
        break missingId;
      }

      id = R.id.viewTimeTv;
      TextView viewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type fails with ClassCastException.
      return new ItemRecordWithdrawBinding((ConstraintLayout) rootView, view3, viewAmountTv,
          viewTimeTv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
