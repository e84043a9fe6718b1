/*
 * Wraps the settled index layout, whose root is a RelativeLayout, and exposes 24 public view
 * fields fixed at construction. These cover an action bar with a back image and title text, entri
 * and gth groups with the same field names as ActivitySettledHelpBinding, a main text button,
 * merchant-type and help-type sections, and a status bar view named viewSb. Control runs from
 * either inflate overload into bind, which checks every id in order before calling the private
 * constructor. A missing id makes bind throw, so a constructed instance never holds a null view.
 */
package com.jalrifen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.account.R;

public final class ActivitySettledIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView here, while the field of the same name in ActivitySettledHelpBinding is a
   * Button, so code shared between the two screens cannot treat them as one type.
   */
  @NonNull
  public final TextView btnEntri;

  @NonNull
  public final TextView btnGth;

  @NonNull
  public final TextView btnMain;

  /**
   * Holds the root cast to RelativeLayout, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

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
  public final LinearLayout layoutActionBarFl;

  @NonNull
  public final LinearLayout layoutStationManagerLl;

  @NonNull
  public final LinearLayout llHelpType;

  @NonNull
  public final LinearLayout llMerchantHelp;

  @NonNull
  public final LinearLayout llMerchantType;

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
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final View viewSb;

  private ActivitySettledIndexBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEntri,
      @NonNull TextView btnGth, @NonNull TextView btnMain, @NonNull RelativeLayout container,
      @NonNull TextView entriDemo, @NonNull ImageView entriId, @NonNull TextView entriShuoming,
      @NonNull ImageView getihuId, @NonNull TextView gthDemo, @NonNull TextView gthShuoming,
      @NonNull LinearLayout layoutActionBarFl, @NonNull LinearLayout layoutStationManagerLl,
      @NonNull LinearLayout llHelpType, @NonNull LinearLayout llMerchantHelp,
      @NonNull LinearLayout llMerchantType, @NonNull LinearLayout llSettledInHelp,
      @NonNull TextView merchantType, @NonNull RelativeLayout rlEntri, @NonNull RelativeLayout rlGth,
      @NonNull TextView tvEntri, @NonNull TextView tvGth, @NonNull ImageView viewActionBarBackIv,
      @NonNull TextView viewActionBarTitleTv, @NonNull View viewSb) {
    this.rootView = rootView;
    this.btnEntri = btnEntri;
    this.btnGth = btnGth;
    this.btnMain = btnMain;
    this.container = container;
    this.entriDemo = entriDemo;
    this.entriId = entriId;
    this.entriShuoming = entriShuoming;
    this.getihuId = getihuId;
    this.gthDemo = gthDemo;
    this.gthShuoming = gthShuoming;
    this.layoutActionBarFl = layoutActionBarFl;
    this.layoutStationManagerLl = layoutStationManagerLl;
    this.llHelpType = llHelpType;
    this.llMerchantHelp = llMerchantHelp;
    this.llMerchantType = llMerchantType;
    this.llSettledInHelp = llSettledInHelp;
    this.merchantType = merchantType;
    this.rlEntri = rlEntri;
    this.rlGth = rlGth;
    this.tvEntri = tvEntri;
    this.tvGth = tvGth;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewSb = viewSb;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods on it without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the result must be added to a hierarchy, for
    // example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root instead of parent. That root is what
    // bind expects, and attaching is done below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settled_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledIndexBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // Each lookup stores its id in id before searching, so the break leaves id on the view that
    // failed. For example, if only viewSb is missing, all 23 earlier lookups succeed and the
    // message names viewSb.
    missingId: {
      id = R.id.btn_entri;
      // The generic return is cast to TextView on assignment, so a view of another type under this
      // id throws ClassCastException rather than reaching the missing-id message.
      TextView btnEntri = ViewBindings.findChildViewById(rootView, id);
      if (btnEntri == null) {
        break missingId;
      }

      id = R.id.btn_gth;
      TextView btnGth = ViewBindings.findChildViewById(rootView, id);
      if (btnGth == null) {
        break missingId;
      }

      id = R.id.btn_main;
      TextView btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException. That happens after
      // btn_entri, btn_gth and btn_main have already been found, not through the missing-id path.
      RelativeLayout container = (RelativeLayout) rootView;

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

      id = R.id.layoutActionBarFl;
      LinearLayout layoutActionBarFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBarFl == null) {
        break missingId;
      }

      id = R.id.layoutStationManagerLl;
      LinearLayout layoutStationManagerLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutStationManagerLl == null) {
        break missingId;
      }

      id = R.id.ll_help_type;
      LinearLayout llHelpType = ViewBindings.findChildViewById(rootView, id);
      if (llHelpType == null) {
        break missingId;
      }

      id = R.id.ll_merchant_help;
      LinearLayout llMerchantHelp = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantHelp == null) {
        break missingId;
      }

      id = R.id.ll_merchant_type;
      LinearLayout llMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantType == null) {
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

      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.viewActionBarTitleTv;
      TextView viewActionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarTitleTv == null) {
        break missingId;
      }

      // Declared as View, so whatever widget carries this id passes the type check; only its
      // absence stops the bind.
      id = R.id.viewSb;
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as tvEntri and tvGth, so a swapped pair would still compile and silently bind the
      // wrong views.
      return new ActivitySettledIndexBinding((RelativeLayout) rootView, btnEntri, btnGth, btnMain,
          container, entriDemo, entriId, entriShuoming, getihuId, gthDemo, gthShuoming,
          layoutActionBarFl, layoutStationManagerLl, llHelpType, llMerchantHelp, llMerchantType,
          llSettledInHelp, merchantType, rlEntri, rlGth, tvEntri, tvGth, viewActionBarBackIv,
          viewActionBarTitleTv, viewSb);
    }
    // Resolves the id recorded at the break to its resource name so the exception message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
