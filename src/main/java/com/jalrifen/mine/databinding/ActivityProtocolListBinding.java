/*
 * Binds the views of layout activity_protocol_list: a back icon and two ItemSettingsView rows,
 * with the root LinearLayout exposed as main. bind checks the children in the order back icon,
 * privacy row, service row, and throws on the first one that is missing.
 */
package com.jalrifen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.ItemSettingsView;

import com.jalrifen.mine.R;

public final class ActivityProtocolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by searching its
   * children.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ItemSettingsView viewPrivacyIsv;

  @NonNull
  public final ItemSettingsView viewServiceIsv;

  private ActivityProtocolListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull ImageView viewActionBarBackIv, @NonNull ItemSettingsView viewPrivacyIsv,
      @NonNull ItemSettingsView viewServiceIsv) {
    this.rootView = rootView;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewPrivacyIsv = viewPrivacyIsv;
    this.viewServiceIsv = viewServiceIsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so passing attachToParent true with a null
    // parent fails.
    View root = inflater.inflate(R.layout.activity_protocol_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewPrivacyIsv;
      // The lookup is typed to ItemSettingsView, so the view with this id in the layout must be an
      // ItemSettingsView.
      ItemSettingsView viewPrivacyIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyIsv == null) {
        break missingId;
      }

      id = R.id.viewServiceIsv;
      ItemSettingsView viewServiceIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceIsv == null) {
        break missingId;
      }

      return new ActivityProtocolListBinding((LinearLayout) rootView, main, viewActionBarBackIv,
          viewPrivacyIsv, viewServiceIsv);
    }
    // id still holds the value set just before the failed lookup, which lets the message name the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
