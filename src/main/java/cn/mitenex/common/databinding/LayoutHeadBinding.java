/*
 * Binds the layout_head layout to its image, progress bar and text views, with the RelativeLayout
 * root also exposed as headContainer. inflate expands the layout without attaching, optionally
 * adds it to the parent, and calls bind. bind casts the root first, then finds the three children
 * in order and throws on the first one missing.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final TextView textView;

  private LayoutHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headContainer, @NonNull ImageView imageView,
      @NonNull ProgressBar pbView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.headContainer = headContainer;
    this.imageView = imageView;
    this.pbView = pbView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so that bind works on the header root. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a RelativeLayout fails with
      // ClassCastException even if children are missing, whereas the footer binding checks its
      // children first.
      RelativeLayout headContainer = (RelativeLayout) rootView;

      // Example: if image_view is present and pb_view is absent, the message names pb_view and
      // text_view is never searched.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pb_view;
      ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and headContainer are the same RelativeLayout instance.
      return new LayoutHeadBinding((RelativeLayout) rootView, headContainer, imageView, pbView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
