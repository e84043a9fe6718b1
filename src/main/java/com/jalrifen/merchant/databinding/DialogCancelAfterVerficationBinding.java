/*
 * Gives typed references to the views of a dialog that shows the details of a verification record:
 * card name, customer name, phone, remark, service name, title, verification time, and a close
 * icon. inflate builds R.layout.dialog_cancel_after_verfication and passes the root to bind. bind
 * resolves nine children by id in field order, then returns an instance whose final fields are all
 * set. If any child is absent, bind throws instead of returning a partly filled object, so callers
 * can use every field without null checks.
 */
package com.jalrifen.merchant.databinding;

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

import com.jalrifen.merchant.R;

public final class DialogCancelAfterVerficationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container row, separate from viewServiceNameTv, so callers can act on the whole row while
   * filling the text view inside it.
   */
  @NonNull
  public final LinearLayout layoutServiceNameLl;

  @NonNull
  public final TextView viewCardNameTv;

  @NonNull
  public final ImageView viewCloseIv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewPhoneTv;

  @NonNull
  public final TextView viewRemarkTv;

  @NonNull
  public final TextView viewServiceNameTv;

  @NonNull
  public final TextView viewTitleTv;

  @NonNull
  public final TextView viewVerifyTimeTv;

  private DialogCancelAfterVerficationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutServiceNameLl, @NonNull TextView viewCardNameTv,
      @NonNull ImageView viewCloseIv, @NonNull TextView viewNameTv, @NonNull TextView viewPhoneTv,
      @NonNull TextView viewRemarkTv, @NonNull TextView viewServiceNameTv,
      @NonNull TextView viewTitleTv, @NonNull TextView viewVerifyTimeTv) {
    this.rootView = rootView;
    this.layoutServiceNameLl = layoutServiceNameLl;
    this.viewCardNameTv = viewCardNameTv;
    this.viewCloseIv = viewCloseIv;
    this.viewNameTv = viewNameTv;
    this.viewPhoneTv = viewPhoneTv;
    this.viewRemarkTv = viewRemarkTv;
    this.viewServiceNameTv = viewServiceNameTv;
    this.viewTitleTv = viewTitleTv;
    this.viewVerifyTimeTv = viewVerifyTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelAfterVerficationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAfterVerficationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a LinearLayout, because bind casts it to one when building the
    // instance.
    View root = inflater.inflate(R.layout.dialog_cancel_after_verfication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAfterVerficationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first missing id in field order decides the message. For example, if viewPhoneTv and
    // viewVerifyTimeTv are both absent, four lookups succeed, the fifth fails, and only
    // viewPhoneTv is named. viewVerifyTimeTv is never checked.
    missingId: {
      // The lookup goes through the root's descendants, so the root's own id does not count as a
      // match for a child id.
      id = R.id.layoutServiceNameLl;
      LinearLayout layoutServiceNameLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceNameLl == null) {
        break missingId;
      }

      id = R.id.viewCardNameTv;
      TextView viewCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCardNameTv == null) {
        break missingId;
      }

      id = R.id.viewCloseIv;
      ImageView viewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseIv == null) {
        break missingId;
      }

      id = R.id.viewNameTv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneTv;
      TextView viewPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneTv == null) {
        break missingId;
      }

      id = R.id.viewRemarkTv;
      TextView viewRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRemarkTv == null) {
        break missingId;
      }

      id = R.id.viewServiceNameTv;
      TextView viewServiceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewServiceNameTv == null) {
        break missingId;
      }

      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      id = R.id.viewVerifyTimeTv;
      TextView viewVerifyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyTimeTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. The root cast here throws
      // ClassCastException if the layout's root is some other ViewGroup.
      return new DialogCancelAfterVerficationBinding((LinearLayout) rootView, layoutServiceNameLl,
          viewCardNameTv, viewCloseIv, viewNameTv, viewPhoneTv, viewRemarkTv, viewServiceNameTv,
          viewTitleTv, viewVerifyTimeTv);
    }
    // getResourceName maps the saved id to a package:id/name string, which makes the failing view
    // identifiable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
