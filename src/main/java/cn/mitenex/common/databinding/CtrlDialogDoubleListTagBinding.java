/*
 * Holds typed references to the views of the ctrl_dialog_double_list_tag layout under a
 * LinearLayout root. It nests a DialogDoubleButtonBinding for the layoutBt include, plus a title,
 * a close icon, three RecyclerViews and a tip TextView. inflate builds the tree and passes it to
 * bind. bind resolves the include first, hands it to the nested binding, then finds the remaining
 * six views by id in a fixed order. An absent child checked here ends binding with a
 * NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

public final class CtrlDialogDoubleListTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a raw view, so the button views are reached through
   * layoutBt's own fields.
   */
  @NonNull
  public final DialogDoubleButtonBinding layoutBt;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final ImageView viewActionbarCloseIv;

  /**
   * viewLeftRv, viewResultRv and viewRightRv are three separate lists. Adapters and layout
   * managers are not set by this class.
   */
  @NonNull
  public final RecyclerView viewLeftRv;

  @NonNull
  public final RecyclerView viewResultRv;

  @NonNull
  public final RecyclerView viewRightRv;

  @NonNull
  public final TextView viewTipTv;

  private CtrlDialogDoubleListTagBinding(@NonNull LinearLayout rootView,
      @NonNull DialogDoubleButtonBinding layoutBt, @NonNull TextView viewActionBarTitleTv,
      @NonNull ImageView viewActionbarCloseIv, @NonNull RecyclerView viewLeftRv,
      @NonNull RecyclerView viewResultRv, @NonNull RecyclerView viewRightRv,
      @NonNull TextView viewTipTv) {
    this.rootView = rootView;
    this.layoutBt = layoutBt;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewActionbarCloseIv = viewActionbarCloseIv;
    this.viewLeftRv = viewLeftRv;
    this.viewResultRv = viewResultRv;
    this.viewRightRv = viewRightRv;
    this.viewTipTv = viewTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtrlDialogDoubleListTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so its root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtrlDialogDoubleListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. addView attaches the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ctrl_dialog_double_list_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtrlDialogDoubleListTagBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    // Lookup order is layoutBt, title, close, left, result, right, then tip, and id is assigned
    // before each one. For example, if the three lists are found but viewTipTv is absent, id ends
    // at R.id.viewTipTv and the message names it.
    missingId: {
      id = R.id.layoutBt;
      View layoutBt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBt == null) {
        break missingId;
      }
      // The include is checked only for presence here. DialogDoubleButtonBinding.bind resolves its
      // contents before any of this layout's other children are looked up.
      DialogDoubleButtonBinding binding_layoutBt = DialogDoubleButtonBinding.bind(layoutBt);

      id = R.id.viewActionBarTitleTv;
      TextView viewActionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarTitleTv == null) {
        break missingId;
      }

      id = R.id.viewActionbarCloseIv;
      ImageView viewActionbarCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionbarCloseIv == null) {
        break missingId;
      }

      id = R.id.viewLeftRv;
      // The three RecyclerView lookups are independent: a missing right list is reported even when
      // left and result are present.
      RecyclerView viewLeftRv = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftRv == null) {
        break missingId;
      }

      id = R.id.viewResultRv;
      RecyclerView viewResultRv = ViewBindings.findChildViewById(rootView, id);
      if (viewResultRv == null) {
        break missingId;
      }

      id = R.id.viewRightRv;
      RecyclerView viewRightRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRightRv == null) {
        break missingId;
      }

      id = R.id.viewTipTv;
      TextView viewTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTipTv == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all seven children are found.
      return new CtrlDialogDoubleListTagBinding((LinearLayout) rootView, binding_layoutBt,
          viewActionBarTitleTv, viewActionbarCloseIv, viewLeftRv, viewResultRv, viewRightRv,
          viewTipTv);
    }
    // The id that failed is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
