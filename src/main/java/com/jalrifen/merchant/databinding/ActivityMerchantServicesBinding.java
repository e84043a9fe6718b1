/*
 * Inflates the activity_merchant_services layout and exposes its root LinearLayout, a TitleView
 * from the common widget package and a plain View as typed fields. Both inflate overloads end in
 * bind. bind checks the title id, casts the root, checks viewStatusBar, and only then builds the
 * binding. A missing id breaks out of the labelled block and is thrown as a NullPointerException
 * naming it.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.TitleView;

import com.jalrifen.merchant.R;

public final class ActivityMerchantServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView commonTitle;

  /**
   * Refers to the same LinearLayout as rootView; no separate container view is looked up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View viewStatusBar;

  private ActivityMerchantServicesBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView commonTitle, @NonNull LinearLayout container,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.container = container;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps a single path into bind. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchant_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantServicesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_title;
      TitleView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // The cast runs after the title lookup, so a missing common_title is reported before a root
      // of the wrong type can raise ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivityMerchantServicesBinding((LinearLayout) rootView, commonTitle, container,
          viewStatusBar);
    }
    // Reached only through a break, so id still holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
