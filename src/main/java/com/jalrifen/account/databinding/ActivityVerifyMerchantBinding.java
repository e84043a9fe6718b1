/*
 * Holds typed references to the twenty-three views of the merchant verification layout. These
 * include text buttons, a TitleView, the help and info LinearLayouts, the verify panels and the
 * status and time texts. inflate creates the tree from activity_verify_merchant without attaching
 * it, optionally adds it to a parent, and then calls bind. bind resolves each id under the root in
 * field order, and the first id it cannot find ends the search with a NullPointerException naming
 * that resource. The root RelativeLayout is both getRoot's value and the container field.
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

import cn.mitenex.common.widget.TitleView;

import com.jalrifen.account.R;

public final class ActivityVerifyMerchantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other btn fields are declared as TextView, not Button, so callers get TextView
   * methods only.
   */
  @NonNull
  public final TextView btnEntri;

  @NonNull
  public final TextView btnGth;

  @NonNull
  public final TextView btnMain;

  @NonNull
  public final TextView btnOptional;

  /**
   * A custom title widget from the common library, checked only for presence here.
   */
  @NonNull
  public final TitleView commonTitle;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView entriShuoming;

  @NonNull
  public final TextView gthShuoming;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llMerchantHelp;

  @NonNull
  public final LinearLayout llMerchantInfo;

  @NonNull
  public final LinearLayout llSettledInHelp;

  @NonNull
  public final LinearLayout llVerifyStatus;

  @NonNull
  public final RelativeLayout rlVerifyDesPanel;

  @NonNull
  public final RelativeLayout rlVerifyPanel;

  /**
   * Declared and looked up as a TextView despite its name, so image-related calls must go through
   * TextView methods such as compound drawables.
   */
  @NonNull
  public final TextView statusImg;

  @NonNull
  public final TextView tvEntri;

  @NonNull
  public final TextView tvGth;

  @NonNull
  public final TextView tvSubmitVerifyTime;

  @NonNull
  public final TextView verifyDesc;

  @NonNull
  public final TextView verifyStatus;

  @NonNull
  public final TextView verifyTime;

  @NonNull
  public final ImageView viewActionBarBackIv;

  /**
   * Private, so bind is the only way to build one, and it passes a non-null view for every
   * parameter.
   */
  private ActivityVerifyMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEntri, @NonNull TextView btnGth, @NonNull TextView btnMain,
      @NonNull TextView btnOptional, @NonNull TitleView commonTitle,
      @NonNull RelativeLayout container, @NonNull TextView entriShuoming,
      @NonNull TextView gthShuoming, @NonNull LinearLayout llButton,
      @NonNull LinearLayout llMerchantHelp, @NonNull LinearLayout llMerchantInfo,
      @NonNull LinearLayout llSettledInHelp, @NonNull LinearLayout llVerifyStatus,
      @NonNull RelativeLayout rlVerifyDesPanel, @NonNull RelativeLayout rlVerifyPanel,
      @NonNull TextView statusImg, @NonNull TextView tvEntri, @NonNull TextView tvGth,
      @NonNull TextView tvSubmitVerifyTime, @NonNull TextView verifyDesc,
      @NonNull TextView verifyStatus, @NonNull TextView verifyTime,
      @NonNull ImageView viewActionBarBackIv) {
    this.rootView = rootView;
    this.btnEntri = btnEntri;
    this.btnGth = btnGth;
    this.btnMain = btnMain;
    this.btnOptional = btnOptional;
    this.commonTitle = commonTitle;
    this.container = container;
    this.entriShuoming = entriShuoming;
    this.gthShuoming = gthShuoming;
    this.llButton = llButton;
    this.llMerchantHelp = llMerchantHelp;
    this.llMerchantInfo = llMerchantInfo;
    this.llSettledInHelp = llSettledInHelp;
    this.llVerifyStatus = llVerifyStatus;
    this.rlVerifyDesPanel = rlVerifyDesPanel;
    this.rlVerifyPanel = rlVerifyPanel;
    this.statusImg = statusImg;
    this.tvEntri = tvEntri;
    this.tvGth = tvGth;
    this.tvSubmitVerifyTime = tvSubmitVerifyTime;
    this.verifyDesc = verifyDesc;
    this.verifyStatus = verifyStatus;
    this.verifyTime = verifyTime;
    this.viewActionBarBackIv = viewActionBarBackIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the same object that container holds.
    return rootView;
  }

  @NonNull
  public static ActivityVerifyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds the right layout parameters without attaching the view.
    // Attachment is done separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_verify_merchant, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyMerchantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the first id that failed.
    missingId: {
      id = R.id.btn_entri;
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

      id = R.id.btn_optional;
      TextView btnOptional = ViewBindings.findChildViewById(rootView, id);
      if (btnOptional == null) {
        break missingId;
      }

      id = R.id.common_title;
      // findChildViewById returns whatever view has this id. A view of another class fails the
      // assignment with a ClassCastException instead of reaching the missing-view exception.
      TitleView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // Unlike the other fields, this one needs no lookup. A root that is not a RelativeLayout
      // throws a ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.entri_shuoming;
      TextView entriShuoming = ViewBindings.findChildViewById(rootView, id);
      if (entriShuoming == null) {
        break missingId;
      }

      id = R.id.gth_shuoming;
      TextView gthShuoming = ViewBindings.findChildViewById(rootView, id);
      if (gthShuoming == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_merchant_help;
      LinearLayout llMerchantHelp = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantHelp == null) {
        break missingId;
      }

      id = R.id.ll_merchant_info;
      LinearLayout llMerchantInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantInfo == null) {
        break missingId;
      }

      id = R.id.ll_settled_in_help;
      LinearLayout llSettledInHelp = ViewBindings.findChildViewById(rootView, id);
      if (llSettledInHelp == null) {
        break missingId;
      }

      id = R.id.ll_verify_status;
      LinearLayout llVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyStatus == null) {
        break missingId;
      }

      // The two RelativeLayout panels are looked up separately from the LinearLayout sections
      // above, in the same field order.
      id = R.id.rl_verify_des_panel;
      RelativeLayout rlVerifyDesPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyDesPanel == null) {
        break missingId;
      }

      id = R.id.rl_verify_panel;
      RelativeLayout rlVerifyPanel = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyPanel == null) {
        break missingId;
      }

      // Looked up as a TextView, matching the field's declared type.
      id = R.id.status_img;
      TextView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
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

      id = R.id.tv_submit_verify_time;
      TextView tvSubmitVerifyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitVerifyTime == null) {
        break missingId;
      }

      id = R.id.verify_desc;
      TextView verifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (verifyDesc == null) {
        break missingId;
      }

      id = R.id.verify_status;
      TextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      id = R.id.verify_time;
      TextView verifyTime = ViewBindings.findChildViewById(rootView, id);
      if (verifyTime == null) {
        break missingId;
      }

      // Last check. If both btn_gth and verify_time were missing, the exception would name
      // btn_gth, because it is checked earlier.
      id = R.id.viewActionBarBackIv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Swapping two views of the
      // same type would still compile but would fill the wrong fields.
      return new ActivityVerifyMerchantBinding((RelativeLayout) rootView, btnEntri, btnGth, btnMain,
          btnOptional, commonTitle, container, entriShuoming, gthShuoming, llButton, llMerchantHelp,
          llMerchantInfo, llSettledInHelp, llVerifyStatus, rlVerifyDesPanel, rlVerifyPanel,
          statusImg, tvEntri, tvGth, tvSubmitVerifyTime, verifyDesc, verifyStatus, verifyTime,
          viewActionBarBackIv);
    }
    // getResourceName turns the failing numeric id into its full "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
