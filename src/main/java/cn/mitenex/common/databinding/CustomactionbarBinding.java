/*
 * Binds the customactionbar layout, a RelativeLayout root that also serves as titleBar and
 * contains a back ImageView, menu and title TextViews and a LinearLayout container. inflate
 * creates the tree and passes it to bind, which resolves the four children in order and fails on
 * the first absent one with its resource name.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

public final class CustomactionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final TextView headerMenu;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout linearHeaderContainer;

  /**
   * Holds the same object as the private root, exposed under this name.
   */
  @NonNull
  public final RelativeLayout titleBar;

  private CustomactionbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerBack,
      @NonNull TextView headerMenu, @NonNull TextView headerTitle,
      @NonNull LinearLayout linearHeaderContainer, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerMenu = headerMenu;
    this.headerTitle = headerTitle;
    this.linearHeaderContainer = linearHeaderContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomactionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomactionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching resolves layout parameters against it; the
    // attach, if asked for, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.customactionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomactionbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header_back, header_menu, header_title, linear_header_container; a break leaves
    // id at the first one missing, so with header_menu absent the message names header_menu and
    // the later ones are never checked.
    missingId: {
      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_menu;
      TextView headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.linear_header_container;
      LinearLayout linearHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderContainer == null) {
        break missingId;
      }

      // The root needs no lookup because it is titleBar itself; the cast fails with
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      return new CustomactionbarBinding((RelativeLayout) rootView, headerBack, headerMenu,
          headerTitle, linearHeaderContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
