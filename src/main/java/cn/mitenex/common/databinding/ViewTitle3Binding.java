/*
 * Binds the third title bar layout, a LinearLayout root with a back area, a left icon, two right
 * icon buttons inside a button frame, a message count badge, a title text and a divider line. The
 * inflate methods pass each new view to bind, which resolves eight children by id in a fixed order
 * and takes rlBody straight from the root. It returns a binding only when every lookup succeeds
 * and otherwise throws naming the first missing id.
 */
package cn.mitenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mitenex.common.R;

import com.flyco.roundview.RoundTextView;

public final class ViewTitle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flBtn is searched on its own, separately from the buttons inside it; each is a required child
   * of the root in its own right.
   */
  @NonNull
  public final FrameLayout flBtn;

  /**
   * 返回
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final ImageView ivRightBtn1;

  /**
   * body
   */
  @NonNull
  public final LinearLayout rlBody;

  /**
   * rtvMessageCount is a RoundTextView from com.flyco.roundview, so the layout must declare that
   * class under this id or binding fails with a cast error.
   */
  @NonNull
  public final RoundTextView rtvMessageCount;

  @NonNull
  public final LinearLayout titleBack;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView titleName;

  private ViewTitle3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBtn,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRightBtn, @NonNull ImageView ivRightBtn1,
      @NonNull LinearLayout rlBody, @NonNull RoundTextView rtvMessageCount,
      @NonNull LinearLayout titleBack, @NonNull View titleLine, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.flBtn = flBtn;
    this.ivLeft = ivLeft;
    this.ivRightBtn = ivRightBtn;
    this.ivRightBtn1 = ivRightBtn1;
    this.rlBody = rlBody;
    this.rtvMessageCount = rtvMessageCount;
    this.titleBack = titleBack;
    this.titleLine = titleLine;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_title_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitle3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run fl_btn, ivLeft, iv_right_btn, iv_right_btn1, rtvMessageCount, title_back,
      // title_line, title_name; the first missing one in this order is the one reported.
      id = R.id.fl_btn;
      FrameLayout flBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBtn == null) {
        break missingId;
      }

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

      id = R.id.iv_right_btn1;
      ImageView ivRightBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn1 == null) {
        break missingId;
      }

      // rlBody is not looked up: it is the root itself cast to LinearLayout, so rlBody and
      // getRoot() are the same object. The child search never matches the root's own id, so a
      // lookup would not find it. id is left unchanged here, and it is reassigned before the next
      // possible break.
      LinearLayout rlBody = (LinearLayout) rootView;

      id = R.id.rtvMessageCount;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than reaching the missing-id branch.
      RoundTextView rtvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rtvMessageCount == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout twice, once for rlBody and once here; a root of another
      // type fails at the first cast, before rtvMessageCount is searched.
      return new ViewTitle3Binding((LinearLayout) rootView, flBtn, ivLeft, ivRightBtn, ivRightBtn1,
          rlBody, rtvMessageCount, titleBack, titleLine, titleName);
    }
    // Reached only through a break, with id still holding the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
