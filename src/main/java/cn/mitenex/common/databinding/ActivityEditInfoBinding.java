/*
 * Holds typed references to the views of the activity_edit_info layout, with a LinearLayout root.
 * inflate builds the view tree and passes it to bind. bind resolves five children by id in a fixed
 * order and stores them with the root in one object whose fields never change. Callers reach views
 * through the public final fields and use getRoot as the screen's content. If any required child
 * is absent, binding stops with a NullPointerException naming that id, so no partly filled binding
 * is ever returned.
 */
package cn.mitenex.common.databinding;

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

import cn.mitenex.common.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarRightTv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final EditText viewEt;

  @NonNull
  public final TextView viewLengthTv;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewActionBarRightTv,
      @NonNull TextView viewActionBarTitleTv, @NonNull EditText viewEt,
      @NonNull TextView viewLengthTv) {
    this.rootView = rootView;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightTv = viewActionBarRightTv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewEt = viewEt;
    this.viewLengthTv = viewLengthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive LayoutParams from parent
    // without adding the view, and addView below then keeps those params. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // id is assigned before each lookup, so a break leaves it on the view that failed. For
    // example, if the first three lookups succeed but viewEt is absent, id holds R.id.viewEt and
    // the message ends with that view's resource name.
    missingId: {
      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarRightTv;
      TextView viewActionBarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarRightTv == null) {
        break missingId;
      }

      id = R.id.viewActionBarTitleTv;
      TextView viewActionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarTitleTv == null) {
        break missingId;
      }

      id = R.id.viewEt;
      EditText viewEt = ViewBindings.findChildViewById(rootView, id);
      if (viewEt == null) {
        break missingId;
      }

      id = R.id.viewLengthTv;
      TextView viewLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (viewLengthTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported before any cast problem.
      return new ActivityEditInfoBinding((LinearLayout) rootView, viewActionBarBackIv,
          viewActionBarRightTv, viewActionBarTitleTv, viewEt, viewLengthTv);
    }
    // getResourceName turns the numeric id into its package-qualified name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
