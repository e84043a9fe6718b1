package com.jalrifen.account;

public final class R {
  private R() {}

  public static final class color {
    public static int verify_failed=0x7f060397;

    public static int verify_wait=0x7f060398;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_services_chat=0x7f0800fd;

    public static int ic_tag_station_manager=0x7f080107;

    public static int icon_add_coupons=0x7f08010e;

    public static int icon_delete=0x7f080114;

    public static int icon_red_start=0x7f080119;

    public static int icon_settled_help=0x7f080123;

    public static int icon_verify_failed=0x7f080127;

    public static int icon_verify_succeed=0x7f080128;

    public static int icon_verify_wait=0x7f080129;

    public static int id_gth_demo=0x7f08012a;

    public static int id_qy_demo=0x7f08012b;

    public static int step_tip_gray_bg_shape=0x7f08024f;

    public static int step_tip_green_bg_shape=0x7f080250;

    private drawable() {
    }
  }

  public static final class id {
    public static int bottom_tool_bar=0x7f090074;

    public static int btn_album=0x7f090080;

    public static int btn_close=0x7f090082;

    public static int btn_entri=0x7f090084;

    public static int btn_gth=0x7f090085;

    public static int btn_id_f_delete=0x7f090086;

    public static int btn_id_r_delete=0x7f090087;

    public static int btn_main=0x7f090088;

    public static int btn_merchant_help=0x7f090089;

    public static int btn_optional=0x7f09008b;

    public static int btn_settled_help=0x7f09008c;

    public static int btn_shop_head_delete=0x7f09008d;

    public static int btn_up_step=0x7f09008f;

    public static int btn_upload_head=0x7f090090;

    public static int btn_user_f=0x7f090091;

    public static int btn_user_z=0x7f090092;

    public static int btn_verify=0x7f090093;

    public static int btn_yingyezhizhao=0x7f090094;

    public static int btn_yyzz_delete=0x7f090095;

    public static int common_title=0x7f0900b9;

    public static int container=0x7f0900be;

    public static int demo_des=0x7f0900e5;

    public static int entri_demo=0x7f090110;

    public static int entri_id=0x7f090111;

    public static int entri_shuoming=0x7f090112;

    public static int et_admin_id=0x7f090113;

    public static int et_admin_name=0x7f090114;

    public static int et_dp_name=0x7f090115;

    public static int et_merchant_address=0x7f090116;

    public static int et_merchant_id=0x7f090117;

    public static int et_merchant_name=0x7f090118;

    public static int fl_shop_head=0x7f09012e;

    public static int fl_user_profile_f=0x7f09012f;

    public static int fl_yingyezhizhao=0x7f090130;

    public static int getihu_id=0x7f090141;

    public static int gth_demo=0x7f09014b;

    public static int gth_shuoming=0x7f09014c;

    public static int img_demo=0x7f09016a;

    public static int img_settled_demo=0x7f09016c;

    public static int img_shop_head=0x7f09016d;

    public static int img_submit_status=0x7f09016f;

    public static int img_user_f=0x7f090170;

    public static int img_user_z=0x7f090171;

    public static int img_yingyezhizhao=0x7f090172;

    public static int layoutActionBarFl=0x7f090190;

    public static int layoutShowAdminLl=0x7f0901a9;

    public static int layoutStationManagerLl=0x7f0901ab;

    public static int ll_admin=0x7f0901c0;

    public static int ll_button=0x7f0901c1;

    public static int ll_help_type=0x7f0901c4;

    public static int ll_merchant_help=0x7f0901c5;

    public static int ll_merchant_info=0x7f0901c6;

    public static int ll_merchant_type=0x7f0901c7;

    public static int ll_privacy=0x7f0901c9;

    public static int ll_settled_in_help=0x7f0901ca;

    public static int ll_show_admin=0x7f0901cb;

    public static int ll_show_yyzz=0x7f0901cc;

    public static int ll_step_one=0x7f0901cd;

    public static int ll_step_two=0x7f0901ce;

    public static int ll_verify_status=0x7f0901d0;

    public static int ll_yyzz=0x7f0901d1;

    public static int main=0x7f0901dc;

    public static int merchant_type=0x7f0901f9;

    public static int rightn_btn=0x7f090295;

    public static int rl_entri=0x7f090297;

    public static int rl_gth=0x7f090298;

    public static int rl_verify_des_panel=0x7f09029a;

    public static int rl_verify_panel=0x7f09029b;

    public static int rv_shop_img_list=0x7f0902a4;

    public static int status_img=0x7f0902f5;

    public static int step_one=0x7f0902f8;

    public static int step_two=0x7f0902f9;

    public static int title=0x7f090327;

    public static int tv_admin_type=0x7f09034c;

    public static int tv_entri=0x7f09035b;

    public static int tv_gth=0x7f09035d;

    public static int tv_lable_location=0x7f090360;

    public static int tv_shop_head=0x7f09036c;

    public static int tv_step_one_tips=0x7f09036d;

    public static int tv_step_two_tips=0x7f09036e;

    public static int tv_submit_status=0x7f09036f;

    public static int tv_submit_verify_time=0x7f090370;

    public static int user_profile_z=0x7f090381;

    public static int verify_desc=0x7f090386;

    public static int verify_status=0x7f090387;

    public static int verify_time=0x7f090388;

    public static int viewActionBarBackIv=0x7f090392;

    public static int viewActionBarTitleTv=0x7f090395;

    public static int viewAddressCloseIv=0x7f09039b;

    public static int viewAdminIdCloseIv=0x7f09039d;

    public static int viewAdminNameCloseIv=0x7f09039e;

    public static int viewBackTv=0x7f0903a5;

    public static int viewCheckPrivacyCb=0x7f0903b5;

    public static int viewConfirmTv=0x7f0903b8;

    public static int viewDpNameCloseIv=0x7f0903c0;

    public static int viewEntryGuideTv=0x7f0903cd;

    public static int viewErv=0x7f0903cf;

    public static int viewGaoDeIsv=0x7f0903d3;

    public static int viewIdCloseIv=0x7f0903db;

    public static int viewIsv=0x7f0903dd;

    public static int viewLeftUpTv=0x7f0903e4;

    public static int viewMerchantAssistantTv=0x7f0903ed;

    public static int viewNextStepTv=0x7f0903f6;

    public static int viewPhoneCloseIv=0x7f0903ff;

    public static int viewRightUpTv=0x7f090414;

    public static int viewRv=0x7f090418;

    public static int viewSb=0x7f09041d;

    public static int viewShopLocationDetailTv=0x7f09042a;

    public static int viewStatusBar=0x7f090435;

    public static int viewSubmitTv=0x7f09043c;

    public static int viewUserAgreementTv=0x7f090451;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_merchant_help=0x7f0c0031;

    public static int activity_merchant_settled=0x7f0c0034;

    public static int activity_merchant_settled_demo=0x7f0c0035;

    public static int activity_settled_help=0x7f0c0042;

    public static int activity_settled_index=0x7f0c0043;

    public static int activity_station_manager=0x7f0c0049;

    public static int activity_submit_result=0x7f0c004b;

    public static int activity_verify_merchant=0x7f0c004d;

    public static int dialog_upload_img=0x7f0c008e;

    public static int mine_item_help_center=0x7f0c00d7;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int enterprise=0x7f0f0007;

    public static int getihu=0x7f0f0009;

    public static int id_demo_f=0x7f0f0010;

    public static int id_demo_z=0x7f0f0011;

    public static int merchant_help=0x7f0f0013;

    public static int settled_in_help=0x7f0f0019;

    public static int submit_succeed=0x7f0f0031;

    public static int yingyezhizhao_demo=0x7f0f0033;

    private mipmap() {
    }
  }

  public static final class string {
    public static int id_des=0x7f120097;

    public static int yyzz_des=0x7f1201ce;

    private string() {
    }
  }
}
