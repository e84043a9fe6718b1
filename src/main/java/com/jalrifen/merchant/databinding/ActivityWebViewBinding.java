/*
 * Gives typed references to the web view screen's views: the title bar icons and text, a status
 * bar placeholder, a numeric progress bar, an empty-state view and the WebView itself. inflate
 * builds R.layout.activity_web_view and passes the root to bind. bind resolves all six children by
 * id and throws on the first one missing. The resulting instance is immutable, and its fields stay
 * valid for as long as the inflated tree is in use.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.view.EmptyView;
import cn.mitenex.common.view.NumberProgressBar;

import com.jalrifen.merchant.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself rather than a child, so container and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewActionBarRightIv;

  @NonNull
  public final TextView viewActionbarTitleTv;

  /**
   * Typed as plain View, so any view class placed under this id in the layout will bind without a
   * cast.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EmptyView emptyView, @NonNull NumberProgressBar progressBar,
      @NonNull ImageView viewActionBarBackIv, @NonNull ImageView viewActionBarRightIv,
      @NonNull TextView viewActionbarTitleTv, @NonNull View viewStatusBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightIv = viewActionBarRightIv;
    this.viewActionbarTitleTv = viewActionbarTitleTv;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching is a separate step
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Because container is cast before any lookup, a root that is not a LinearLayout fails with
    // ClassCastException before any id is checked. After that, ids are checked in field order. For
    // example, if both progressBar and webView are missing, only progressBar is reported, since
    // the block exits at the first failure.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById returns the found view already typed to the declared local. A view of a
      // different class under this id would raise ClassCastException at this assignment.
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarRightIv;
      ImageView viewActionBarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarRightIv == null) {
        break missingId;
      }

      id = R.id.viewActionbarTitleTv;
      TextView viewActionbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionbarTitleTv == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, container, emptyView, progressBar,
          viewActionBarBackIv, viewActionBarRightIv, viewActionbarTitleTv, viewStatusBar, webView);
    }
    // The id left from the failed lookup is turned into a package:type/entry name for the message.
    // This is the only path to this line, because every successful run returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
