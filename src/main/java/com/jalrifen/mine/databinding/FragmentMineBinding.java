/*
 * Binds the views of layout fragment_mine, whose root is a FrameLayout with no field of its own
 * beyond getRoot. bind resolves seven children in a fixed order: the account settings row, avatar,
 * name, phone, the chat and protocol rows, and a status bar placeholder view. The first id not
 * found stops the lookup and is reported as a NullPointerException. inflate creates the layout and
 * delegates to bind, optionally adding the root to a parent.
 */
package com.jalrifen.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.widget.ItemSettingsView;

import com.jalrifen.mine.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemSettingsView viewAccountSettingsIsv;

  @NonNull
  public final ImageView viewAvatarIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPhoneTv;

  @NonNull
  public final ItemSettingsView viewServicesChatIsv;

  @NonNull
  public final ItemSettingsView viewServicesProtocolIsv;

  /**
   * Typed as plain View, so any view class with this id in the layout satisfies the binding.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull ItemSettingsView viewAccountSettingsIsv, @NonNull ImageView viewAvatarIv,
      @NonNull TextView viewNameTv, @NonNull TextView viewPhoneTv,
      @NonNull ItemSettingsView viewServicesChatIsv,
      @NonNull ItemSettingsView viewServicesProtocolIsv, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.viewAccountSettingsIsv = viewAccountSettingsIsv;
    this.viewAvatarIv = viewAvatarIv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
    this.viewServicesChatIsv = viewServicesChatIsv;
    this.viewServicesProtocolIsv = viewServicesProtocolIsv;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; a fragment would normally return getRoot() from its view
    // creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached whatever attachToParent says, and is added to parent only when
    // requested, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the activity bindings, the root is not cast at this point; it is cast to FrameLayout
    // only when the binding is built below.
    missingId: {
      id = R.id.viewAccountSettingsIsv;
      ItemSettingsView viewAccountSettingsIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountSettingsIsv == null) {
        break missingId;
      }

      id = R.id.viewAvatarIv;
      ImageView viewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarIv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneTv;
      TextView viewPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTv == null) {
        break missingId;
      }

      id = R.id.viewServicesChatIsv;
      ItemSettingsView viewServicesChatIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewServicesChatIsv == null) {
        break missingId;
      }

      id = R.id.viewServicesProtocolIsv;
      ItemSettingsView viewServicesProtocolIsv = ViewBindings.findChildViewById(rootView, id);
      if (viewServicesProtocolIsv == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a FrameLayout, after
      // all seven children were found.
      return new FragmentMineBinding((FrameLayout) rootView, viewAccountSettingsIsv, viewAvatarIv,
          viewNameTv, viewPhoneTv, viewServicesChatIsv, viewServicesProtocolIsv, viewStatusBar);
    }
    // id holds the id whose lookup just failed; getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
