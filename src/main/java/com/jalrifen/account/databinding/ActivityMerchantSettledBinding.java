/*
 * Wraps the inflated activity_merchant_settled layout in one object that holds typed references to
 * its root RelativeLayout and 58 named descendant views. Callers get an instance either from an
 * inflate overload or by passing an already inflated root to bind. bind looks up every required id
 * in a fixed order. If any lookup fails, it throws an exception that names the first missing id,
 * so a partly filled binding is never returned. After construction the fields are final, so each
 * one keeps the view object found at bind time for the life of the binding.
 */
package com.jalrifen.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.account.R;

/**
 * Immutable holder of view references. It is built only through the private constructor, which
 * bind calls once every lookup has produced a non-null view. The public fields can therefore be
 * read straight after any factory returns, with no null checks.
 */
public final class ActivityMerchantSettledBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. It is the same object that bind casts and
   * also stores in the public container field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomToolBar;

  @NonNull
  public final ImageView btnIdFDelete;

  @NonNull
  public final ImageView btnIdRDelete;

  @NonNull
  public final TextView btnMerchantHelp;

  @NonNull
  public final TextView btnSettledHelp;

  @NonNull
  public final ImageView btnShopHeadDelete;

  @NonNull
  public final TextView btnUpStep;

  @NonNull
  public final TextView btnUploadHead;

  @NonNull
  public final TextView btnUserF;

  @NonNull
  public final TextView btnUserZ;

  @NonNull
  public final TextView btnYingyezhizhao;

  @NonNull
  public final ImageView btnYyzzDelete;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is identical to rootView
   * rather than a child of it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText etAdminId;

  @NonNull
  public final EditText etAdminName;

  @NonNull
  public final EditText etDpName;

  @NonNull
  public final EditText etMerchantAddress;

  @NonNull
  public final EditText etMerchantId;

  @NonNull
  public final EditText etMerchantName;

  @NonNull
  public final FrameLayout flShopHead;

  @NonNull
  public final FrameLayout flUserProfileF;

  @NonNull
  public final FrameLayout flYingyezhizhao;

  @NonNull
  public final ImageView imgShopHead;

  @NonNull
  public final ImageView imgUserF;

  @NonNull
  public final ImageView imgUserZ;

  @NonNull
  public final ImageView imgYingyezhizhao;

  @NonNull
  public final FrameLayout layoutActionBarFl;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llShowAdmin;

  @NonNull
  public final LinearLayout llShowYyzz;

  @NonNull
  public final LinearLayout llStepOne;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final LinearLayout llYyzz;

  @NonNull
  public final LinearLayout rightnBtn;

  @NonNull
  public final RecyclerView rvShopImgList;

  @NonNull
  public final TextView stepOne;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final TextView tvAdminType;

  @NonNull
  public final TextView tvLableLocation;

  @NonNull
  public final TextView tvShopHead;

  @NonNull
  public final TextView tvStepOneTips;

  @NonNull
  public final TextView tvStepTwoTips;

  @NonNull
  public final FrameLayout userProfileZ;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarTitleTv;

  @NonNull
  public final ImageView viewAddressCloseIv;

  @NonNull
  public final ImageView viewAdminIdCloseIv;

  @NonNull
  public final ImageView viewAdminNameCloseIv;

  @NonNull
  public final CheckBox viewCheckPrivacyCb;

  @NonNull
  public final ImageView viewDpNameCloseIv;

  @NonNull
  public final ImageView viewIdCloseIv;

  @NonNull
  public final TextView viewNextStepTv;

  @NonNull
  public final ImageView viewPhoneCloseIv;

  @NonNull
  public final TextView viewShopLocationDetailTv;

  @NonNull
  public final TextView viewSubmitTv;

  @NonNull
  public final TextView viewUserAgreementTv;

  /**
   * Private so that the only way in is through bind. The argument order must match the call at the
   * end of bind exactly, because many neighbouring parameters share a type. Swapping two TextView
   * or ImageView arguments would compile but bind the wrong widget to a field.
   */
  private ActivityMerchantSettledBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomToolBar, @NonNull ImageView btnIdFDelete,
      @NonNull ImageView btnIdRDelete, @NonNull TextView btnMerchantHelp,
      @NonNull TextView btnSettledHelp, @NonNull ImageView btnShopHeadDelete,
      @NonNull TextView btnUpStep, @NonNull TextView btnUploadHead, @NonNull TextView btnUserF,
      @NonNull TextView btnUserZ, @NonNull TextView btnYingyezhizhao,
      @NonNull ImageView btnYyzzDelete, @NonNull RelativeLayout container,
      @NonNull EditText etAdminId, @NonNull EditText etAdminName, @NonNull EditText etDpName,
      @NonNull EditText etMerchantAddress, @NonNull EditText etMerchantId,
      @NonNull EditText etMerchantName, @NonNull FrameLayout flShopHead,
      @NonNull FrameLayout flUserProfileF, @NonNull FrameLayout flYingyezhizhao,
      @NonNull ImageView imgShopHead, @NonNull ImageView imgUserF, @NonNull ImageView imgUserZ,
      @NonNull ImageView imgYingyezhizhao, @NonNull FrameLayout layoutActionBarFl,
      @NonNull LinearLayout llAdmin, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llShowAdmin, @NonNull LinearLayout llShowYyzz,
      @NonNull LinearLayout llStepOne, @NonNull LinearLayout llStepTwo,
      @NonNull LinearLayout llYyzz, @NonNull LinearLayout rightnBtn,
      @NonNull RecyclerView rvShopImgList, @NonNull TextView stepOne, @NonNull TextView stepTwo,
      @NonNull TextView tvAdminType, @NonNull TextView tvLableLocation,
      @NonNull TextView tvShopHead, @NonNull TextView tvStepOneTips,
      @NonNull TextView tvStepTwoTips, @NonNull FrameLayout userProfileZ,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewActionBarTitleTv,
      @NonNull ImageView viewAddressCloseIv, @NonNull ImageView viewAdminIdCloseIv,
      @NonNull ImageView viewAdminNameCloseIv, @NonNull CheckBox viewCheckPrivacyCb,
      @NonNull ImageView viewDpNameCloseIv, @NonNull ImageView viewIdCloseIv,
      @NonNull TextView viewNextStepTv, @NonNull ImageView viewPhoneCloseIv,
      @NonNull TextView viewShopLocationDetailTv, @NonNull TextView viewSubmitTv,
      @NonNull TextView viewUserAgreementTv) {
    // Plain field stores with no checks. Non-null is guaranteed by bind's lookups, not enforced
    // here.
    this.rootView = rootView;
    this.bottomToolBar = bottomToolBar;
    this.btnIdFDelete = btnIdFDelete;
    this.btnIdRDelete = btnIdRDelete;
    this.btnMerchantHelp = btnMerchantHelp;
    this.btnSettledHelp = btnSettledHelp;
    this.btnShopHeadDelete = btnShopHeadDelete;
    this.btnUpStep = btnUpStep;
    this.btnUploadHead = btnUploadHead;
    this.btnUserF = btnUserF;
    this.btnUserZ = btnUserZ;
    this.btnYingyezhizhao = btnYingyezhizhao;
    this.btnYyzzDelete = btnYyzzDelete;
    this.container = container;
    this.etAdminId = etAdminId;
    this.etAdminName = etAdminName;
    this.etDpName = etDpName;
    this.etMerchantAddress = etMerchantAddress;
    this.etMerchantId = etMerchantId;
    this.etMerchantName = etMerchantName;
    this.flShopHead = flShopHead;
    this.flUserProfileF = flUserProfileF;
    this.flYingyezhizhao = flYingyezhizhao;
    this.imgShopHead = imgShopHead;
    this.imgUserF = imgUserF;
    this.imgUserZ = imgUserZ;
    this.imgYingyezhizhao = imgYingyezhizhao;
    this.layoutActionBarFl = layoutActionBarFl;
    this.llAdmin = llAdmin;
    this.llPrivacy = llPrivacy;
    this.llShowAdmin = llShowAdmin;
    this.llShowYyzz = llShowYyzz;
    this.llStepOne = llStepOne;
    this.llStepTwo = llStepTwo;
    this.llYyzz = llYyzz;
    this.rightnBtn = rightnBtn;
    this.rvShopImgList = rvShopImgList;
    this.stepOne = stepOne;
    this.stepTwo = stepTwo;
    this.tvAdminType = tvAdminType;
    this.tvLableLocation = tvLableLocation;
    this.tvShopHead = tvShopHead;
    this.tvStepOneTips = tvStepOneTips;
    this.tvStepTwoTips = tvStepTwoTips;
    this.userProfileZ = userProfileZ;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarTitleTv = viewActionBarTitleTv;
    this.viewAddressCloseIv = viewAddressCloseIv;
    this.viewAdminIdCloseIv = viewAdminIdCloseIv;
    this.viewAdminNameCloseIv = viewAdminNameCloseIv;
    this.viewCheckPrivacyCb = viewCheckPrivacyCb;
    this.viewDpNameCloseIv = viewDpNameCloseIv;
    this.viewIdCloseIv = viewIdCloseIv;
    this.viewNextStepTv = viewNextStepTv;
    this.viewPhoneCloseIv = viewPhoneCloseIv;
    this.viewShopLocationDetailTv = viewShopLocationDetailTv;
    this.viewSubmitTv = viewSubmitTv;
    this.viewUserAgreementTv = viewUserAgreementTv;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. This is the view a caller would pass to
   * setContentView or add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for inflating without a parent. It delegates with a null parent and
   * attachToParent false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityMerchantSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then resolves all child views through
   * bind. When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMerchantSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view itself. With a non-null
    // parent, the inflater can still use it to produce layout params for the root. Attachment is
    // then done explicitly on the next lines only if the caller asked for it.
    View root = inflater.inflate(R.layout.activity_merchant_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a lookup failure in bind throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView with ViewBindings.findChildViewById and builds the
   * binding only if every one is found. rootView must be a RelativeLayout, since it is cast for
   * both the root and container fields. Otherwise a ClassCastException is thrown before the
   * constructor runs.
   */
  @NonNull
  public static ActivityMerchantSettledBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the error message is built from it below.
    int id;
    // Labeled block used as a single failure exit. Each break jumps past the return to the code
    // that throws. Falling out of the block normally never happens, because the block ends in a
    // return.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the scan. For example, if both
      // bottom_tool_bar and et_admin_id were absent, only bottom_tool_bar would be reported. A
      // second missing view is found only after the first is restored.
      id = R.id.bottom_tool_bar;
      // findChildViewById is generic in its return type, so the cast to RelativeLayout happens at
      // this assignment. A view with this id but a different class would throw ClassCastException
      // instead of taking the break path.
      RelativeLayout bottomToolBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolBar == null) {
        break missingId;
      }

      id = R.id.btn_id_f_delete;
      ImageView btnIdFDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnIdFDelete == null) {
        break missingId;
      }

      id = R.id.btn_id_r_delete;
      ImageView btnIdRDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnIdRDelete == null) {
        break missingId;
      }

      id = R.id.btn_merchant_help;
      TextView btnMerchantHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnMerchantHelp == null) {
        break missingId;
      }

      id = R.id.btn_settled_help;
      TextView btnSettledHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnSettledHelp == null) {
        break missingId;
      }

      id = R.id.btn_shop_head_delete;
      ImageView btnShopHeadDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnShopHeadDelete == null) {
        break missingId;
      }

      id = R.id.btn_up_step;
      TextView btnUpStep = ViewBindings.findChildViewById(rootView, id);
      if (btnUpStep == null) {
        break missingId;
      }

      id = R.id.btn_upload_head;
      TextView btnUploadHead = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadHead == null) {
        break missingId;
      }

      id = R.id.btn_user_f;
      TextView btnUserF = ViewBindings.findChildViewById(rootView, id);
      if (btnUserF == null) {
        break missingId;
      }

      id = R.id.btn_user_z;
      TextView btnUserZ = ViewBindings.findChildViewById(rootView, id);
      if (btnUserZ == null) {
        break missingId;
      }

      id = R.id.btn_yingyezhizhao;
      TextView btnYingyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (btnYingyezhizhao == null) {
        break missingId;
      }

      id = R.id.btn_yyzz_delete;
      ImageView btnYyzzDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnYyzzDelete == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root is already known to be non-null. This
      // line is where a root that is not a RelativeLayout fails.
      RelativeLayout container = (RelativeLayout) rootView;

      // Each EditText from here on is checked the same way as the buttons above. A layout variant
      // missing any one of these text fields makes bind throw rather than leaving a null field.
      id = R.id.et_admin_id;
      EditText etAdminId = ViewBindings.findChildViewById(rootView, id);
      if (etAdminId == null) {
        break missingId;
      }

      id = R.id.et_admin_name;
      EditText etAdminName = ViewBindings.findChildViewById(rootView, id);
      if (etAdminName == null) {
        break missingId;
      }

      id = R.id.et_dp_name;
      EditText etDpName = ViewBindings.findChildViewById(rootView, id);
      if (etDpName == null) {
        break missingId;
      }

      id = R.id.et_merchant_address;
      EditText etMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantAddress == null) {
        break missingId;
      }

      id = R.id.et_merchant_id;
      EditText etMerchantId = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantId == null) {
        break missingId;
      }

      id = R.id.et_merchant_name;
      EditText etMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (etMerchantName == null) {
        break missingId;
      }

      id = R.id.fl_shop_head;
      FrameLayout flShopHead = ViewBindings.findChildViewById(rootView, id);
      if (flShopHead == null) {
        break missingId;
      }

      id = R.id.fl_user_profile_f;
      FrameLayout flUserProfileF = ViewBindings.findChildViewById(rootView, id);
      if (flUserProfileF == null) {
        break missingId;
      }

      id = R.id.fl_yingyezhizhao;
      FrameLayout flYingyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (flYingyezhizhao == null) {
        break missingId;
      }

      id = R.id.img_shop_head;
      ImageView imgShopHead = ViewBindings.findChildViewById(rootView, id);
      if (imgShopHead == null) {
        break missingId;
      }

      id = R.id.img_user_f;
      ImageView imgUserF = ViewBindings.findChildViewById(rootView, id);
      if (imgUserF == null) {
        break missingId;
      }

      id = R.id.img_user_z;
      ImageView imgUserZ = ViewBindings.findChildViewById(rootView, id);
      if (imgUserZ == null) {
        break missingId;
      }

      id = R.id.img_yingyezhizhao;
      ImageView imgYingyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (imgYingyezhizhao == null) {
        break missingId;
      }

      // This id and several below use camel case while the earlier ones use underscores. The field
      // name follows the id, so renaming the id in the layout without updating these lines breaks
      // compilation at the R.id reference.
      id = R.id.layoutActionBarFl;
      FrameLayout layoutActionBarFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBarFl == null) {
        break missingId;
      }

      id = R.id.ll_admin;
      LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llAdmin == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_show_admin;
      LinearLayout llShowAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llShowAdmin == null) {
        break missingId;
      }

      id = R.id.ll_show_yyzz;
      LinearLayout llShowYyzz = ViewBindings.findChildViewById(rootView, id);
      if (llShowYyzz == null) {
        break missingId;
      }

      id = R.id.ll_step_one;
      LinearLayout llStepOne = ViewBindings.findChildViewById(rootView, id);
      if (llStepOne == null) {
        break missingId;
      }

      id = R.id.ll_step_two;
      LinearLayout llStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (llStepTwo == null) {
        break missingId;
      }

      id = R.id.ll_yyzz;
      LinearLayout llYyzz = ViewBindings.findChildViewById(rootView, id);
      if (llYyzz == null) {
        break missingId;
      }

      id = R.id.rightn_btn;
      LinearLayout rightnBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightnBtn == null) {
        break missingId;
      }

      // Only the RecyclerView instance is captured here. Adapter and layout manager are not set by
      // this class and remain the caller's responsibility after bind returns.
      id = R.id.rv_shop_img_list;
      RecyclerView rvShopImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopImgList == null) {
        break missingId;
      }

      id = R.id.step_one;
      TextView stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.step_two;
      TextView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.tv_admin_type;
      TextView tvAdminType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminType == null) {
        break missingId;
      }

      id = R.id.tv_lable_location;
      TextView tvLableLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLableLocation == null) {
        break missingId;
      }

      id = R.id.tv_shop_head;
      TextView tvShopHead = ViewBindings.findChildViewById(rootView, id);
      if (tvShopHead == null) {
        break missingId;
      }

      id = R.id.tv_step_one_tips;
      TextView tvStepOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneTips == null) {
        break missingId;
      }

      id = R.id.tv_step_two_tips;
      TextView tvStepTwoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoTips == null) {
        break missingId;
      }

      id = R.id.user_profile_z;
      FrameLayout userProfileZ = ViewBindings.findChildViewById(rootView, id);
      if (userProfileZ == null) {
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

      id = R.id.viewAddressCloseIv;
      ImageView viewAddressCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressCloseIv == null) {
        break missingId;
      }

      id = R.id.viewAdminIdCloseIv;
      ImageView viewAdminIdCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAdminIdCloseIv == null) {
        break missingId;
      }

      id = R.id.viewAdminNameCloseIv;
      ImageView viewAdminNameCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAdminNameCloseIv == null) {
        break missingId;
      }

      // Typed as CheckBox, so the view with this id in the layout must be a CheckBox or a subclass
      // of it, or the assignment throws ClassCastException.
      id = R.id.viewCheckPrivacyCb;
      CheckBox viewCheckPrivacyCb = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckPrivacyCb == null) {
        break missingId;
      }

      id = R.id.viewDpNameCloseIv;
      ImageView viewDpNameCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewDpNameCloseIv == null) {
        break missingId;
      }

      id = R.id.viewIdCloseIv;
      ImageView viewIdCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewIdCloseIv == null) {
        break missingId;
      }

      id = R.id.viewNextStepTv;
      TextView viewNextStepTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNextStepTv == null) {
        break missingId;
      }

      id = R.id.viewPhoneCloseIv;
      ImageView viewPhoneCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneCloseIv == null) {
        break missingId;
      }

      id = R.id.viewShopLocationDetailTv;
      TextView viewShopLocationDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (viewShopLocationDetailTv == null) {
        break missingId;
      }

      id = R.id.viewSubmitTv;
      TextView viewSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitTv == null) {
        break missingId;
      }

      // This is the last of the 58 lookups. Reaching the line after its check means every required
      // view was found.
      id = R.id.viewUserAgreementTv;
      TextView viewUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAgreementTv == null) {
        break missingId;
      }

      // The root is cast again for the first argument even though container already holds the same
      // reference. getRoot() and container therefore always return the same object. The argument
      // list must stay in constructor parameter order.
      return new ActivityMerchantSettledBinding((RelativeLayout) rootView, bottomToolBar,
          btnIdFDelete, btnIdRDelete, btnMerchantHelp, btnSettledHelp, btnShopHeadDelete,
          btnUpStep, btnUploadHead, btnUserF, btnUserZ, btnYingyezhizhao, btnYyzzDelete,
          container, etAdminId, etAdminName, etDpName, etMerchantAddress, etMerchantId,
          etMerchantName, flShopHead, flUserProfileF, flYingyezhizhao, imgShopHead, imgUserF,
          imgUserZ, imgYingyezhizhao, layoutActionBarFl, llAdmin, llPrivacy, llShowAdmin,
          llShowYyzz, llStepOne, llStepTwo, llYyzz, rightnBtn, rvShopImgList, stepOne, stepTwo,
          tvAdminType, tvLableLocation, tvShopHead, tvStepOneTips, tvStepTwoTips, userProfileZ,
          viewActionBarBackIv, viewActionBarTitleTv, viewAddressCloseIv, viewAdminIdCloseIv,
          viewAdminNameCloseIv, viewCheckPrivacyCb, viewDpNameCloseIv, viewIdCloseIv,
          viewNextStepTv, viewPhoneCloseIv, viewShopLocationDetailTv, viewSubmitTv,
          viewUserAgreementTv);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message can be read. For example, a missing et_dp_name would yield a name of the form
    // package:id/et_dp_name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so both inflate overloads also
    // propagate it. Callers cannot receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
