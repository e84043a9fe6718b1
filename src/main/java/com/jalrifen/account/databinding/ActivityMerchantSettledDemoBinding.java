/*
 * Inflates or wraps the merchant settled demo layout and keeps typed references to its title bar,
 * root container, demo image and status bar view. Both inflate overloads end in bind. bind looks
 * up every required child by id and throws if one is absent, so any instance it returns holds
 * non-null views.
 */
package com.jalrifen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.TitleView;

import com.jalrifen.account.R;

public final class ActivityMerchantSettledDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView commonTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgSettledDemo;

  @NonNull
  public final View viewStatusBar;

  private ActivityMerchantSettledDemoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView commonTitle, @NonNull LinearLayout container,
      @NonNull ImageView imgSettledDemo, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.container = container;
    this.imgSettledDemo = imgSettledDemo;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSettledDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSettledDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the inflater uses parent only for
    // layout params and returns the layout's own root. The addView below then attaches it. parent
    // must be non-null whenever attachToParent is true, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchant_settled_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSettledDemoBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.common_title;
      TitleView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so it and getRoot return the same
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.img_settled_demo;
      ImageView imgSettledDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgSettledDemo == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivityMerchantSettledDemoBinding((LinearLayout) rootView, commonTitle,
          container, imgSettledDemo, viewStatusBar);
    }
    // id still holds the last id tried. For example, with common_title found but img_settled_demo
    // absent it is R.id.img_settled_demo, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
