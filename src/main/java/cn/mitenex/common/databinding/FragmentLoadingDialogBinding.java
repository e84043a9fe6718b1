/*
 * Binds the fragment_loading_dialog layout to typed fields for its image and loading-tip text.
 * Each inflate overload expands the layout and passes the root to bind, which finds both children
 * by id. bind throws if either child is absent, so a binding never holds a null view.
 */
package cn.mitenex.common.databinding;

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

import cn.mitenex.common.R;

public final class FragmentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvLoadingTips;

  private FragmentLoadingDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvLoadingTips) {
    this.rootView = rootView;
    this.image = image;
    this.tvLoadingTips = tvLoadingTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView runs afterwards, so bind always receives the
    // layout's own root and not the parent. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Example: if the image is found but tv_loading_tips is not, id still holds
    // R.id.tv_loading_tips when the block exits, and the message names that view.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_loading_tips;
      TextView tvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a FrameLayout.
      return new FragmentLoadingDialogBinding((FrameLayout) rootView, image, tvLoadingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
