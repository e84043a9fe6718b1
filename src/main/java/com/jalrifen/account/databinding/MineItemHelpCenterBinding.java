/*
 * Holds the single ItemSettingsView inside the help center item layout, with the root LinearLayout
 * returned by getRoot. inflate builds the tree from mine_item_help_center and hands it to bind,
 * which throws a NullPointerException naming viewIsv if that child is absent.
 */
package com.jalrifen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.ItemSettingsView;

import com.jalrifen.account.R;

public final class MineItemHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSettingsView viewIsv;

  private MineItemHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSettingsView viewIsv) {
    this.rootView = rootView;
    this.viewIsv = viewIsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.mine_item_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemHelpCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      // With only one lookup, id is set only on failure, right before the break.
      ItemSettingsView viewIsv = ViewBindings.findChildViewById(rootView, R.id.viewIsv);
      if (viewIsv == null) {
        id = R.id.viewIsv;
        break missingId;
      }

      // Throws a ClassCastException if the layout root is not a LinearLayout.
      return new MineItemHelpCenterBinding((LinearLayout) rootView, viewIsv);
    }
    // Reached only when viewIsv is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
