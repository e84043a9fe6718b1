/*
 * Binds the views of layout activity_account_setting: inflate creates the layout, and bind
 * resolves each child once into final fields. The root LinearLayout is exposed both through
 * getRoot and as the field container. bind looks up seven children by id in a fixed order, and the
 * first one not found makes it throw with that id's resource name.
 */
package com.jalrifen.mine.databinding;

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

import com.jalrifen.mine.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than looking it up as a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvNameLable;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final ImageView viewAvatarIv;

  @NonNull
  public final TextView viewCancelAccountTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewUserPhoneTv;

  private ActivityAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvNameLable, @NonNull TextView userName,
      @NonNull ImageView viewActionBarBackIv, @NonNull ImageView viewAvatarIv,
      @NonNull TextView viewCancelAccountTv, @NonNull TextView viewConfirmTv,
      @NonNull TextView viewUserPhoneTv) {
    this.rootView = rootView;
    this.container = container;
    this.tvNameLable = tvNameLable;
    this.userName = userName;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewAvatarIv = viewAvatarIv;
    this.viewCancelAccountTv = viewCancelAccountTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewUserPhoneTv = viewUserPhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root view, as
    // WebViewActivity does by returning getRoot() from loadContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // the code after the block reports that id.
    missingId: {
      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_name_lable;
      TextView tvNameLable = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLable == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewAvatarIv;
      ImageView viewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarIv == null) {
        break missingId;
      }

      id = R.id.viewCancelAccountTv;
      TextView viewCancelAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelAccountTv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewUserPhoneTv;
      TextView viewUserPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUserPhoneTv == null) {
        break missingId;
      }

      return new ActivityAccountSettingBinding((LinearLayout) rootView, container, tvNameLable,
          userName, viewActionBarBackIv, viewAvatarIv, viewCancelAccountTv, viewConfirmTv,
          viewUserPhoneTv);
    }
    // Turns the numeric id into its "package:type/name" resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
