/*
 * Inflates the activity_phone_login layout and exposes ten child views of its root LinearLayout:
 * three ImageViews, three TextViews, an EditText, an AppCompatEditText, a CheckBox and a Button.
 * The root has no public field and is reachable only through getRoot. Both inflate overloads end
 * in bind. bind looks up the children first and casts the root only when building the instance, so
 * a wrong root type surfaces after every child lookup has succeeded. The first id that resolves to
 * null ends the search and is thrown as a NullPointerException carrying its resource name.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final CheckBox viewCheckPrivacyCb;

  /**
   * Declared as Button, so the layout must hold a Button or a subclass under this id for bind to
   * succeed.
   */
  @NonNull
  public final Button viewConfirmTv;

  @NonNull
  public final TextView viewGetVerificationCodeTv;

  @NonNull
  public final ImageView viewPhoneCloseIv;

  @NonNull
  public final EditText viewPhoneEt;

  @NonNull
  public final TextView viewPrivacyPolicyTv;

  @NonNull
  public final TextView viewUserAgreementTv;

  @NonNull
  public final ImageView viewVerificationCodeCloseIv;

  /**
   * Typed as AppCompatEditText while viewPhoneEt is a plain EditText, so this id needs that class
   * or a subclass in the layout.
   */
  @NonNull
  public final AppCompatEditText viewVerificationCodeEt;

  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleImg,
      @NonNull CheckBox viewCheckPrivacyCb, @NonNull Button viewConfirmTv,
      @NonNull TextView viewGetVerificationCodeTv, @NonNull ImageView viewPhoneCloseIv,
      @NonNull EditText viewPhoneEt, @NonNull TextView viewPrivacyPolicyTv,
      @NonNull TextView viewUserAgreementTv, @NonNull ImageView viewVerificationCodeCloseIv,
      @NonNull AppCompatEditText viewVerificationCodeEt) {
    this.rootView = rootView;
    this.titleImg = titleImg;
    this.viewCheckPrivacyCb = viewCheckPrivacyCb;
    this.viewConfirmTv = viewConfirmTv;
    this.viewGetVerificationCodeTv = viewGetVerificationCodeTv;
    this.viewPhoneCloseIv = viewPhoneCloseIv;
    this.viewPhoneEt = viewPhoneEt;
    this.viewPrivacyPolicyTv = viewPrivacyPolicyTv;
    this.viewUserAgreementTv = viewUserAgreementTv;
    this.viewVerificationCodeCloseIv = viewVerificationCodeCloseIv;
    this.viewVerificationCodeEt = viewVerificationCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout; there is no other public handle to it.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.viewCheckPrivacyCb;
      CheckBox viewCheckPrivacyCb = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckPrivacyCb == null) {
        break missingId;
      }

      id = R.id.viewConfirmTv;
      Button viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewGetVerificationCodeTv;
      TextView viewGetVerificationCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGetVerificationCodeTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneCloseIv;
      ImageView viewPhoneCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneCloseIv == null) {
        break missingId;
      }

      id = R.id.viewPhoneEt;
      EditText viewPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneEt == null) {
        break missingId;
      }

      id = R.id.viewPrivacyPolicyTv;
      TextView viewPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.viewUserAgreementTv;
      TextView viewUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAgreementTv == null) {
        break missingId;
      }

      id = R.id.viewVerificationCodeCloseIv;
      ImageView viewVerificationCodeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewVerificationCodeCloseIv == null) {
        break missingId;
      }

      id = R.id.viewVerificationCodeEt;
      // findChildViewById is generic, so the cast to AppCompatEditText happens on assignment. A
      // plain EditText here throws ClassCastException instead of the NullPointerException at the
      // end.
      AppCompatEditText viewVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (viewVerificationCodeEt == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, titleImg, viewCheckPrivacyCb,
          viewConfirmTv, viewGetVerificationCodeTv, viewPhoneCloseIv, viewPhoneEt,
          viewPrivacyPolicyTv, viewUserAgreementTv, viewVerificationCodeCloseIv,
          viewVerificationCodeEt);
    }
    // id holds the first failed lookup, because each id is assigned right before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
