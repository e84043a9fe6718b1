/*
 * Holds typed references to the views of the activity_image_crop layout: a RoundTextView, a
 * CropImageView, an ImageView, a nested LinearLayout and a TextView under a LinearLayout root.
 * inflate builds the tree, and bind resolves each child by id in a fixed order, then stores the
 * children with the root. Library and module widget classes are found in the same way as platform
 * widgets. A missing child ends binding with a NullPointerException that names its id.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;
import cn.mitenex.common.activity.CropImageView;

import com.flyco.roundview.RoundTextView;

public final class ActivityImageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnOk;

  @NonNull
  public final CropImageView cvCropImage;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final TextView titleName;

  private ActivityImageCropBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnOk,
      @NonNull CropImageView cvCropImage, @NonNull ImageView ivLeft,
      @NonNull LinearLayout titleBack, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cvCropImage = cvCropImage;
    this.ivLeft = ivLeft;
    this.titleBack = titleBack;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can make matching LayoutParams. Attaching is done
    // separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // findChildViewById returns whatever type the assignment expects. A view of another class
    // under one of these ids fails with ClassCastException at that assignment, not with the
    // missing-view message built below.
    missingId: {
      id = R.id.btn_ok;
      RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cv_crop_image;
      CropImageView cvCropImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCropImage == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // titleBack is a separate child found by id, not the root, even though both are
      // LinearLayouts.
      return new ActivityImageCropBinding((LinearLayout) rootView, btnOk, cvCropImage, ivLeft,
          titleBack, titleName);
    }
    // id still holds the lookup that failed. For example, if cv_crop_image is absent, the message
    // names cv_crop_image and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
