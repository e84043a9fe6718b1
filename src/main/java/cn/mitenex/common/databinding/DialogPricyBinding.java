/*
 * Wraps the dialog_pricy layout so callers reach agree, content and exitApp through typed fields
 * instead of their own id lookups; the root is a LinearLayout holding three TextViews. A caller
 * can use either inflate method, and both end in bind. A caller can also hand a root it inflated
 * itself straight to bind. In every case bind checks each required view and then either builds the
 * binding or throws.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

/**
 * A view binding class for the layout file 'dialog_pricy.xml'.
 */
public final class DialogPricyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'agree' View.
   */
  @NonNull
  public final TextView agree;

  /**
   * The 'content' View.
   */
  @NonNull
  public final TextView content;

  /**
   * The 'exitApp' View.
   */
  @NonNull
  public final TextView exitApp;

  /**
   * Private, so bind is the only path that creates an instance, and every view it receives has
   * already passed a null check there.
   */
  private DialogPricyBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView content, @NonNull TextView exitApp) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.exitApp = exitApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPricyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPricyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever attachToParent says, so parent only lends its layout parameters
    // and the add happens below; a true flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.dialog_pricy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPricyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit_app;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      return new DialogPricyBinding((LinearLayout) rootView, agree, content, exitApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
