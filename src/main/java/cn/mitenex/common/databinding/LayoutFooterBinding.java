/*
 * Binds the layout_footer layout to its image, progress bar and text views, with the
 * RelativeLayout root also exposed as headContainer. inflate expands the layout without attaching,
 * optionally adds it to the parent, and calls bind. bind finds the three children in order and
 * throws on the first one missing. Only then does it cast the root.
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

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView footerImageView;

  @NonNull
  public final ProgressBar footerPbView;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final RelativeLayout headContainer;

  private LayoutFooterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView footerImageView,
      @NonNull ProgressBar footerPbView, @NonNull TextView footerTextView,
      @NonNull RelativeLayout headContainer) {
    this.rootView = rootView;
    this.footerImageView = footerImageView;
    this.footerPbView = footerPbView;
    this.footerTextView = footerTextView;
    this.headContainer = headContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind receives the footer root. It needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The lookup order is image, progress bar, text. If the image is found and the progress bar is
    // not, the message names footer_pb_view, and the text view is never searched.
    missingId: {
      id = R.id.footer_image_view;
      ImageView footerImageView = ViewBindings.findChildViewById(rootView, id);
      if (footerImageView == null) {
        break missingId;
      }

      id = R.id.footer_pb_view;
      ProgressBar footerPbView = ViewBindings.findChildViewById(rootView, id);
      if (footerPbView == null) {
        break missingId;
      }

      id = R.id.footer_text_view;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      // headContainer is the root itself. The cast runs only after all three children are found,
      // so a wrong root type shows up as ClassCastException rather than a missing-view error.
      RelativeLayout headContainer = (RelativeLayout) rootView;

      // rootView and headContainer are the same RelativeLayout instance.
      return new LayoutFooterBinding((RelativeLayout) rootView, footerImageView, footerPbView,
          footerTextView, headContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
