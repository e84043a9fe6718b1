/*
 * Binds the standard title bar layout, a LinearLayout root with a back area, a left icon, a right
 * side holding both an icon button and a text button, a title text and a divider line. Both
 * inflate methods send the view to bind, which resolves seven children by id and uses the root
 * itself as rlBody. A binding comes back only when all seven are present; otherwise bind throws
 * naming the first absent id in its search order.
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

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightBtn;

  /**
   * rightLayout is found as its own required child, separate from the two right-hand buttons.
   */
  @NonNull
  public final LinearLayout rightLayout;

  /**
   * body
   */
  @NonNull
  public final LinearLayout rlBody;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleName;

  /**
   * The right side has both a text button and an icon button, and both must exist in the layout
   * even if only one is shown.
   */
  @NonNull
  public final TextView tvRightBtn;

  private ViewTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRightBtn, @NonNull LinearLayout rightLayout,
      @NonNull LinearLayout rlBody, @NonNull LinearLayout titleBack, @NonNull View titleLine,
      @NonNull TextView titleName, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRightBtn = ivRightBtn;
    this.rightLayout = rightLayout;
    this.rlBody = rlBody;
    this.titleBack = titleBack;
    this.titleLine = titleLine;
    this.titleName = titleName;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run ivLeft, iv_right_btn, rightLayout, title_back, title_line, title_name,
      // tv_right_btn; with title_name and tv_right_btn both missing, only title_name is named.
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right_btn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // rlBody is the root itself, not a looked-up child, since the child search never matches the
      // root; a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout rlBody = (LinearLayout) rootView;

      id = R.id.title_back;
      LinearLayout titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      // Assigned to a TextView, so a view of another class under tv_right_btn causes a cast error
      // instead of the missing-id message.
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as rlBody, so getRoot() and rlBody
      // refer to one view.
      return new ViewTitleBinding((LinearLayout) rootView, ivLeft, ivRightBtn, rightLayout, rlBody,
          titleBack, titleLine, titleName, tvRightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
