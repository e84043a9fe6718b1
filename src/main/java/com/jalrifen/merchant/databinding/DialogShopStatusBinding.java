/*
 * Gives typed access to a dialog layout with a LinearLayout root, a title TextView, a close
 * ImageView, a WheelView picker and an included two-button layout. The inflate overloads inflate
 * the layout and hand it to bind, which resolves each child in a fixed order. bind returns only
 * when all four are found; otherwise it throws, naming the first missing id.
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

import cn.mitenex.common.databinding.DialogDoubleButtonBinding;

import com.contrarywind.view.WheelView;
import com.jalrifen.merchant.R;

public final class DialogShopStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout rather than a raw view, so its buttons are reached
   * through that binding's own fields.
   */
  @NonNull
  public final DialogDoubleButtonBinding layoutBt;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final ImageView viewActionbarCloseIv;

  @NonNull
  public final WheelView viewWv;

  private DialogShopStatusBinding(@NonNull LinearLayout rootView,
      @NonNull DialogDoubleButtonBinding layoutBt, @NonNull TextView viewActionBarTitleTv,
      @NonNull ImageView viewActionbarCloseIv, @NonNull WheelView viewWv) {
    this.rootView = rootView;
    this.layoutBt = layoutBt;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewActionbarCloseIv = viewActionbarCloseIv;
    this.viewWv = viewWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The view is added
    // afterwards when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.dialog_shop_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutBt;
      View layoutBt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBt == null) {
        break missingId;
      }
      // The found view is wrapped through DialogDoubleButtonBinding.bind, and that wrapper, not
      // the view itself, is what the layoutBt field exposes.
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

      id = R.id.viewWv;
      WheelView viewWv = ViewBindings.findChildViewById(rootView, id);
      if (viewWv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogShopStatusBinding((LinearLayout) rootView, binding_layoutBt,
          viewActionBarTitleTv, viewActionbarCloseIv, viewWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
