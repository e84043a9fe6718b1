/*
 * Binds the item_shop_intro_edit layout, a LinearLayout root holding four TextViews: viewDelTv,
 * viewEditTv, viewMessageTv and viewTitleTv. bind resolves them in that order and constructs the
 * binding only if all four exist. The first missing id becomes the text of a NullPointerException.
 * inflate builds the tree and defers to bind.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class ItemShopIntroEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewDelTv;

  @NonNull
  public final TextView viewEditTv;

  @NonNull
  public final TextView viewMessageTv;

  @NonNull
  public final TextView viewTitleTv;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private ItemShopIntroEditBinding(@NonNull LinearLayout rootView, @NonNull TextView viewDelTv,
      @NonNull TextView viewEditTv, @NonNull TextView viewMessageTv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewDelTv = viewDelTv;
    this.viewEditTv = viewEditTv;
    this.viewMessageTv = viewMessageTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopIntroEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopIntroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Attaching happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_intro_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopIntroEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.viewDelTv;
      TextView viewDelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDelTv == null) {
        break missingId;
      }

      id = R.id.viewEditTv;
      TextView viewEditTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEditTv == null) {
        break missingId;
      }

      id = R.id.viewMessageTv;
      TextView viewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // The cast to LinearLayout follows all four lookups, so a wrong root type gives
      // ClassCastException, not the missing-view message.
      return new ItemShopIntroEditBinding((LinearLayout) rootView, viewDelTv, viewEditTv,
          viewMessageTv, viewTitleTv);
    }
    // getResourceName gives the full name, package:id/entry, so the message names the view; for
    // example, it names the viewEditTv entry if that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
