/*
 * Binds the item_photo layout to its two image views. The delete image is viewDelIv and the main
 * image is viewIv. inflate expands the layout without attaching, optionally adds it to the parent,
 * then calls bind. bind finds both views by id and throws before building the binding if either is
 * missing.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewDelIv;

  @NonNull
  public final ImageView viewIv;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewDelIv,
      @NonNull ImageView viewIv) {
    this.rootView = rootView;
    this.viewDelIv = viewDelIv;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so bind always gets the item root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Example: if both views are absent, the first lookup fails and the message names viewDelIv,
    // because viewIv is never searched.
    missingId: {
      id = R.id.viewDelIv;
      ImageView viewDelIv = ViewBindings.findChildViewById(rootView, id);
      if (viewDelIv == null) {
        break missingId;
      }

      id = R.id.viewIv;
      ImageView viewIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after both
      // views were found.
      return new ItemPhotoBinding((ConstraintLayout) rootView, viewDelIv, viewIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
