/*
 * Inflates the activity_manual_input_verification_code layout and gives typed access to its root
 * LinearLayout, an ImageView, a TextView and an EditText. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and passes them to the private constructor, so an
 * instance exists only when every view was found. The first absent id stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class ActivityManualInputVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final EditText viewEt;

  private ActivityManualInputVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull ImageView viewActionBarBackIv,
      @NonNull TextView viewConfirmTv, @NonNull EditText viewEt) {
    this.rootView = rootView;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewEt = viewEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualInputVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualInputVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for it. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_manual_input_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualInputVerificationCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any child
      // lookup runs.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewEt;
      EditText viewEt = ViewBindings.findChildViewById(rootView, id);
      if (viewEt == null) {
        break missingId;
      }

      return new ActivityManualInputVerificationCodeBinding((LinearLayout) rootView, main,
          viewActionBarBackIv, viewConfirmTv, viewEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
