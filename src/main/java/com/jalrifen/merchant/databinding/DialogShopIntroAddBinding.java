/*
 * Gives typed access to a dialog layout whose LinearLayout root holds two EditText fields, one for
 * a message and one for a title. Both inflate overloads inflate the layout and pass it to bind,
 * which resolves each field by id and either returns a fully populated instance or throws.
 */
package com.jalrifen.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.merchant.R;

public final class DialogShopIntroAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText viewMessageEt;

  @NonNull
  public final EditText viewTitleEt;

  private DialogShopIntroAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText viewMessageEt, @NonNull EditText viewTitleEt) {
    this.rootView = rootView;
    this.viewMessageEt = viewMessageEt;
    this.viewTitleEt = viewTitleEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopIntroAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopIntroAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added
    // afterwards, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_shop_intro_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopIntroAddBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and the
    // message below reports that resource name.
    missingId: {
      id = R.id.viewMessageEt;
      EditText viewMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageEt == null) {
        break missingId;
      }

      id = R.id.viewTitleEt;
      EditText viewTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleEt == null) {
        break missingId;
      }

      return new DialogShopIntroAddBinding((LinearLayout) rootView, viewMessageEt, viewTitleEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
