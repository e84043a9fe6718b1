/*
 * Holds direct references to the popup_description layout's views without data binding. bind()
 * finds the two child views by id under the given root and uses the root itself as
 * layoutContentRl. inflate() builds the layout and hands it to bind().
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.exhibition.R;

public final class PopupDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutContentRl;

  @NonNull
  public final ImageView viewTagAngleIv;

  @NonNull
  public final TextView viewTitleTv;

  private PopupDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContentRl, @NonNull ImageView viewTagAngleIv,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.layoutContentRl = layoutContentRl;
    this.viewTagAngleIv = viewTagAngleIv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the root below. parent must be non-null when
    // attachToParent is true, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDescriptionBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the first view not found.
    int id;
    // Each failed lookup breaks out of the labeled block with id naming the missing view. Reaching
    // the return inside the block means both views were found.
    missingId: {
      // The root itself serves as the content layout. A root of any other type throws
      // ClassCastException here.
      RelativeLayout layoutContentRl = (RelativeLayout) rootView;

      id = R.id.viewTagAngleIv;
      ImageView viewTagAngleIv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagAngleIv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new PopupDescriptionBinding((RelativeLayout) rootView, layoutContentRl, viewTagAngleIv,
          viewTitleTv);
    }
    // Turns the int id into its resource name, in package:id/viewTitleTv form, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
