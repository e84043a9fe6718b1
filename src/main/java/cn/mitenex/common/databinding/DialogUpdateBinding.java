/*
 * Wraps the dialog_update layout, a LinearLayout root containing a RecyclerView, two TextViews and
 * two RoundTextViews. inflate turns the layout into views, and bind pulls out the five children by
 * id in a fixed order. bind returns a binding only when all five are found; otherwise it throws
 * with the resource name of the first missing id.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

import com.flyco.roundview.RoundTextView;

/**
 * A view binding class for the layout file 'dialog_update.xml'.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The 'recyclerView' View.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The 'tvCancel' View.
   */
  @NonNull
  public final RoundTextView tvCancel;

  /**
   * The 'tvDesc' View.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * The 'tvOk' View.
   */
  @NonNull
  public final RoundTextView tvOk;

  /**
   * The 'tvTitle' View.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private and assignment-only; each field is set once here and is final, so a binding never
   * points at a different view later.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull RoundTextView tvCancel, @NonNull TextView tvDesc, @NonNull RoundTextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here when attachToParent is false, as in the one-argument overload; the
    // inflated root then gets no layout parameters from a parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // bind only locates the RecyclerView; it sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tv_cancel and tv_ok are declared as RoundTextView, so the views with those ids in this
      // layout must be of that class for the assignment to hold.
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, recyclerView, tvCancel, tvDesc, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
