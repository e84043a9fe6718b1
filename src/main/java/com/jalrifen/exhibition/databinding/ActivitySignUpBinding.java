/*
 * Wraps the sign-up layout so that callers get each of its views as a typed, non-null field
 * instead of looking each one up by id. Both inflate overloads end in bind. bind checks the
 * required views one at a time, then either builds the binding through the private constructor or
 * throws with the first id it could not find. The layout root must be a LinearLayout, and that
 * root is returned by getRoot and also exposed as main.
 */
package com.jalrifen.exhibition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.exhibition.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Same object as main; kept private so that getRoot can return it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutActionBarFl;

  @NonNull
  public final LinearLayout layoutCodeLl;

  /**
   * Not looked up by id: bind casts the root itself, so this field can never be the one reported
   * missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewGetVerificationCodeTv;

  @NonNull
  public final EditText viewNameEt;

  @NonNull
  public final EditText viewPhoneEt;

  @NonNull
  public final TextView viewPublishTv;

  @NonNull
  public final RecyclerView viewRv;

  @NonNull
  public final TextView viewSaveTv;

  @NonNull
  public final EditText viewStoreNameEt;

  @NonNull
  public final EditText viewVerifyCodeEt;

  private ActivitySignUpBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutActionBarFl, @NonNull LinearLayout layoutCodeLl,
      @NonNull LinearLayout main, @NonNull ImageView viewActionBarBackIv,
      @NonNull TextView viewGetVerificationCodeTv, @NonNull EditText viewNameEt,
      @NonNull EditText viewPhoneEt, @NonNull TextView viewPublishTv, @NonNull RecyclerView viewRv,
      @NonNull TextView viewSaveTv, @NonNull EditText viewStoreNameEt,
      @NonNull EditText viewVerifyCodeEt) {
    this.rootView = rootView;
    this.layoutActionBarFl = layoutActionBarFl;
    this.layoutCodeLl = layoutCodeLl;
    this.main = main;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewGetVerificationCodeTv = viewGetVerificationCodeTv;
    this.viewNameEt = viewNameEt;
    this.viewPhoneEt = viewPhoneEt;
    this.viewPublishTv = viewPublishTv;
    this.viewRv = viewRv;
    this.viewSaveTv = viewSaveTv;
    this.viewStoreNameEt = viewStoreNameEt;
    this.viewVerifyCodeEt = viewVerifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters declared on the layout's root element are not
    // applied; use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root rather
    // than the parent, which bind needs. The parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.layoutActionBarFl;
      // Lookups run in field order and stop at the first miss, so if both layoutCodeLl and viewRv
      // are absent, the error names layoutCodeLl.
      FrameLayout layoutActionBarFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBarFl == null) {
        break missingId;
      }

      id = R.id.layoutCodeLl;
      LinearLayout layoutCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeLl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than with
      // the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewGetVerificationCodeTv;
      TextView viewGetVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGetVerificationCodeTv == null) {
        break missingId;
      }

      id = R.id.viewNameEt;
      EditText viewNameEt = ViewBindings.findChildViewById(rootView, id);
      if (viewNameEt == null) {
        break missingId;
      }

      id = R.id.viewPhoneEt;
      EditText viewPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneEt == null) {
        break missingId;
      }

      id = R.id.viewPublishTv;
      TextView viewPublishTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishTv == null) {
        break missingId;
      }

      id = R.id.viewRv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      id = R.id.viewSaveTv;
      TextView viewSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveTv == null) {
        break missingId;
      }

      id = R.id.viewStoreNameEt;
      EditText viewStoreNameEt = ViewBindings.findChildViewById(rootView, id);
      if (viewStoreNameEt == null) {
        break missingId;
      }

      id = R.id.viewVerifyCodeEt;
      EditText viewVerifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyCodeEt == null) {
        break missingId;
      }

      // Every required view was found; the root is cast again for the private rootView field.
      return new ActivitySignUpBinding((LinearLayout) rootView, layoutActionBarFl, layoutCodeLl,
          main, viewActionBarBackIv, viewGetVerificationCodeTv, viewNameEt, viewPhoneEt,
          viewPublishTv, viewRv, viewSaveTv, viewStoreNameEt, viewVerifyCodeEt);
    }
    // Reached only through a break. Turns the numeric id into a name such as
    // "com.jalrifen.exhibition:id/viewRv" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking any required id fails before a binding object
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
