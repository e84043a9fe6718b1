/*
 * Binds the dialog_options_picker layout: a LinearLayout root with three WheelView columns, an
 * inner optionspicker LinearLayout, a title TextView and a close ImageView. inflate creates the
 * tree and passes it to bind, which resolves six children in a fixed order and throws a
 * NullPointerException naming the first absent one.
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

import com.contrarywind.view.WheelView;

public final class DialogOptionsPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * options1 through options3 are separate WheelView instances; this class does not link their
   * contents, so any dependency between the columns is up to the caller.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * Inner container found by id among the root's descendants, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final ImageView viewActionbarCloseIv;

  private DialogOptionsPickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView viewActionBarTitleTv,
      @NonNull ImageView viewActionbarCloseIv) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewActionbarCloseIv = viewActionbarCloseIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the layout root for bind; the parent only provides layout
    // parameters, and the addView below requires it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_options_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsPickerBinding bind(@NonNull View rootView) {
    int id;
    // Order is options1, options2, options3, optionspicker, viewActionBarTitleTv,
    // viewActionbarCloseIv; e.g. if options3 is missing, id holds R.id.options3 when the block
    // breaks and the last three are never looked up.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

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

      return new DialogOptionsPickerBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, viewActionBarTitleTv, viewActionbarCloseIv);
    }
    // Only reachable via a break, so id is always one of the six lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
