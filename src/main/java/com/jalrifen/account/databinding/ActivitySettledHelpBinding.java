/*
 * Wraps the settled help layout: a LinearLayout root holding two parallel groups of views whose
 * ids carry the entri and gth prefixes, plus merchant-type text, two help sections and a status
 * bar view. Callers either inflate through one of the two inflate overloads or pass an already
 * inflated view to bind. Every path meets in bind, which resolves each id in a fixed order and
 * either returns a fully populated instance or throws. All fields are final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.jalrifen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.account.R;

public final class ActivitySettledHelpBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object that bind also stores as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEntri;

  @NonNull
  public final Button btnGth;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView entriDemo;

  @NonNull
  public final ImageView entriId;

  @NonNull
  public final TextView entriShuoming;

  @NonNull
  public final ImageView getihuId;

  @NonNull
  public final TextView gthDemo;

  @NonNull
  public final TextView gthShuoming;

  @NonNull
  public final LinearLayout llMerchantHelp;

  @NonNull
  public final LinearLayout llSettledInHelp;

  @NonNull
  public final TextView merchantType;

  @NonNull
  public final RelativeLayout rlEntri;

  @NonNull
  public final RelativeLayout rlGth;

  @NonNull
  public final TextView tvEntri;

  @NonNull
  public final TextView tvGth;

  @NonNull
  public final View viewStatusBar;

  private ActivitySettledHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnEntri,
      @NonNull Button btnGth, @NonNull LinearLayout container, @NonNull TextView entriDemo,
      @NonNull ImageView entriId, @NonNull TextView entriShuoming, @NonNull ImageView getihuId,
      @NonNull TextView gthDemo, @NonNull TextView gthShuoming, @NonNull LinearLayout llMerchantHelp,
      @NonNull LinearLayout llSettledInHelp, @NonNull TextView merchantType,
      @NonNull RelativeLayout rlEntri, @NonNull RelativeLayout rlGth, @NonNull TextView tvEntri,
      @NonNull TextView tvGth, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnEntri = btnEntri;
    this.btnGth = btnGth;
    this.container = container;
    this.entriDemo = entriDemo;
    this.entriId = entriId;
    this.entriShuoming = entriShuoming;
    this.getihuId = getihuId;
    this.gthDemo = gthDemo;
    this.gthShuoming = gthShuoming;
    this.llMerchantHelp = llMerchantHelp;
    this.llSettledInHelp = llSettledInHelp;
    this.merchantType = merchantType;
    this.rlEntri = rlEntri;
    this.rlGth = rlGth;
    this.tvEntri = tvEntri;
    this.tvGth = tvGth;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, with parent used only for
    // layout params. The explicit addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settled_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledHelpBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when several are absent. For example, a layout lacking both btn_entri and btn_gth fails
    // naming btn_entri.
    missingId: {
      id = R.id.btn_entri;
      // findChildViewById is generic, so this assignment casts the found view to Button. A view of
      // another type under this id throws ClassCastException instead of taking the missing-id
      // path.
      Button btnEntri = ViewBindings.findChildViewById(rootView, id);
      if (btnEntri == null) {
        break missingId;
      }

      id = R.id.btn_gth;
      Button btnGth = ViewBindings.findChildViewById(rootView, id);
      if (btnGth == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so no id check covers it; it is the
      // same object stored as rootView.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.entri_demo;
      TextView entriDemo = ViewBindings.findChildViewById(rootView, id);
      if (entriDemo == null) {
        break missingId;
      }

      id = R.id.entri_id;
      ImageView entriId = ViewBindings.findChildViewById(rootView, id);
      if (entriId == null) {
        break missingId;
      }

      id = R.id.entri_shuoming;
      TextView entriShuoming = ViewBindings.findChildViewById(rootView, id);
      if (entriShuoming == null) {
        break missingId;
      }

      id = R.id.getihu_id;
      ImageView getihuId = ViewBindings.findChildViewById(rootView, id);
      if (getihuId == null) {
        break missingId;
      }

      id = R.id.gth_demo;
      TextView gthDemo = ViewBindings.findChildViewById(rootView, id);
      if (gthDemo == null) {
        break missingId;
      }

      id = R.id.gth_shuoming;
      TextView gthShuoming = ViewBindings.findChildViewById(rootView, id);
      if (gthShuoming == null) {
        break missingId;
      }

      id = R.id.ll_merchant_help;
      LinearLayout llMerchantHelp = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantHelp == null) {
        break missingId;
      }

      id = R.id.ll_settled_in_help;
      LinearLayout llSettledInHelp = ViewBindings.findChildViewById(rootView, id);
      if (llSettledInHelp == null) {
        break missingId;
      }

      id = R.id.merchant_type;
      TextView merchantType = ViewBindings.findChildViewById(rootView, id);
      if (merchantType == null) {
        break missingId;
      }

      id = R.id.rl_entri;
      RelativeLayout rlEntri = ViewBindings.findChildViewById(rootView, id);
      if (rlEntri == null) {
        break missingId;
      }

      id = R.id.rl_gth;
      RelativeLayout rlGth = ViewBindings.findChildViewById(rootView, id);
      if (rlGth == null) {
        break missingId;
      }

      id = R.id.tv_entri;
      TextView tvEntri = ViewBindings.findChildViewById(rootView, id);
      if (tvEntri == null) {
        break missingId;
      }

      id = R.id.tv_gth;
      TextView tvGth = ViewBindings.findChildViewById(rootView, id);
      if (tvGth == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      // Declared as a plain View, so any widget type under this id is accepted without a cast
      // failure.
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new ActivitySettledHelpBinding((LinearLayout) rootView, btnEntri, btnGth, container,
          entriDemo, entriId, entriShuoming, getihuId, gthDemo, gthShuoming, llMerchantHelp,
          llSettledInHelp, merchantType, rlEntri, rlGth, tvEntri, tvGth, viewStatusBar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
