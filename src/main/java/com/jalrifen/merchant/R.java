package com.jalrifen.merchant;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int app_icon_background = 2131099678;

    public static int guide_bg = 2131099776;

    public static int main_bg_color = 2131100193;

    public static int main_green = 2131100194;

    public static int mine_tab_week_selector = 2131100352;

    public static int mine_tab_week_text_selector = 2131100353;

    public static int service_item_selector = 2131100483;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131165267;

    public static int activity_vertical_margin = 2131165268;

    public static int app_bar_height = 2131165269;

    public static int fab_margin = 2131165351;

    public static int text_margin = 2131166062;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_top_my_wallet = 2131230860;

    public static int btn_gray_bg = 2131230872;

    public static int btn_main_style = 2131230874;

    public static int edit_text_underline = 2131230910;

    public static int guide_01 = 2131230917;

    public static int guide_02 = 2131230918;

    public static int guide_03 = 2131230919;

    public static int home_top_cornor_bg = 2131230922;

    public static int ic_dashboard_black_24dp = 2131230937;

    public static int ic_home_black_24dp = 2131230938;

    public static int ic_home_tag = 2131230939;

    public static int ic_menu_account = 2131230944;

    public static int ic_menu_cancel_record = 2131230945;

    public static int ic_menu_commodity_management = 2131230946;

    public static int ic_menu_coupons_manager = 2131230947;

    public static int ic_menu_detection_record = 2131230948;

    public static int ic_menu_exhibition_center = 2131230949;

    public static int ic_menu_exhibition_performance = 2131230950;

    public static int ic_menu_exhibition_record = 2131230951;

    public static int ic_menu_ground_thrust_center = 2131230952;

    public static int ic_menu_help = 2131230953;

    public static int ic_menu_service_package = 2131230954;

    public static int ic_menu_services_chat = 2131230955;

    public static int ic_menu_services_protocol = 2131230956;

    public static int ic_menu_setting = 2131230957;

    public static int ic_nav_mine_disable = 2131230966;

    public static int ic_nav_mine_enable = 2131230967;

    public static int ic_nav_store_disable = 2131230968;

    public static int ic_nav_store_enable = 2131230969;

    public static int ic_notifications_black_24dp = 2131230970;

    public static int ic_top_my_wallet_tag = 2131230988;

    public static int icon_arrow_title_left_back = 2131230992;

    public static int icon_clean_txt = 2131230993;

    public static int icon_gonggao = 2131230999;

    public static int icon_merchant_help = 2131231000;

    public static int icon_scan_coupons = 2131231005;

    public static int mine_ic_add_tag = 2131231043;

    public static int mine_ic_delete_tag = 2131231044;

    public static int splash_bg_custom_skip_view = 2131231171;

    public static int std_bg_button_corner_orange_gradation = 2131231199;

    public static int tab_nav_mine = 2131231313;

    public static int tab_nav_store = 2131231314;

    public static int tablayout_click_style = 2131231315;
  }

  public static final class id {
    private id() {}

    public static int capture_album = 2131296412;

    public static int capture_back = 2131296413;

    public static int capture_input = 2131296414;

    public static int capture_light = 2131296416;

    public static int capture_preview = 2131296417;

    public static int common_title = 2131296441;

    public static int container = 2131296446;

    public static int emptyView = 2131296520;

    public static int fragment_container_view = 2131296572;

    public static int guide_viewpager = 2131296589;

    public static int img_sologan = 2131296622;

    public static int layoutAddIntroLl = 2131296657;

    public static int layoutAddLl = 2131296658;

    public static int layoutBalancesLl = 2131296659;

    public static int layoutBt = 2131296662;

    public static int layoutContentFl = 2131296668;

    public static int layoutLl = 2131296674;

    public static int layoutScanCouponsLl = 2131296677;

    public static int layoutSearchLl = 2131296679;

    public static int layoutServiceNameLl = 2131296680;

    public static int layout_bottom = 2131296686;

    public static int layout_item = 2131296688;

    public static int ll_create_coupons = 2131296706;

    public static int ll_get_coupons = 2131296707;

    public static int ll_use_coupons = 2131296719;

    public static int main = 2131296732;

    public static int nav_view = 2131296802;

    public static int navigation_mine = 2131296810;

    public static int navigation_store = 2131296811;

    public static int progressBar = 2131296874;

    public static int right_arrow = 2131296914;

    public static int shop_status = 2131296967;

    public static int start_btn = 2131297005;

    public static int title_img = 2131297069;

    public static int today_get_coupons_counts = 2131297073;

    public static int today_use_coupons_counts = 2131297074;

    public static int tv_dp_name = 2131297113;

    public static int version = 2131297161;

    public static int view3 = 2131297168;

    public static int viewActionBarBackIv = 2131297170;

    public static int viewActionBarRightIv = 2131297171;

    public static int viewActionBarRightTv = 2131297172;

    public static int viewActionBarTitleTv = 2131297173;

    public static int viewActionbarCloseIv = 2131297174;

    public static int viewActionbarTitleTv = 2131297175;

    public static int viewAddIntroTv = 2131297176;

    public static int viewAddIv = 2131297177;

    public static int viewAmountTipTv = 2131297184;

    public static int viewAmountTv = 2131297185;

    public static int viewAnnouncementTv = 2131297186;

    public static int viewBalancesTv = 2131297190;

    public static int viewBusinessTimeRv = 2131297193;

    public static int viewCancelTv = 2131297200;

    public static int viewCardNameTv = 2131297202;

    public static int viewCellPhoneIsv = 2131297204;

    public static int viewCheckPrivacyCb = 2131297205;

    public static int viewCloseIv = 2131297206;

    public static int viewCodeTv = 2131297207;

    public static int viewConfirmTv = 2131297208;

    public static int viewCountTv = 2131297210;

    public static int viewDelTv = 2131297212;

    public static int viewDetectionTimeTv = 2131297214;

    public static int viewDivider = 2131297215;

    public static int viewEditTv = 2131297219;

    public static int viewEndHourWv = 2131297223;

    public static int viewEndMinWv = 2131297224;

    public static int viewEt = 2131297232;

    public static int viewExhibitionRv = 2131297233;

    public static int viewGaoDeIsv = 2131297235;

    public static int viewGetVerificationCodeTv = 2131297237;

    public static int viewGoTv = 2131297238;

    public static int viewIv = 2131297247;

    public static int viewLandlinePhoneIsv = 2131297248;

    public static int viewLocationDetailsIsv = 2131297258;

    public static int viewLogoIv = 2131297259;

    public static int viewMargin = 2131297260;

    public static int viewMessageEt = 2131297263;

    public static int viewMessageTv = 2131297264;

    public static int viewNameTv = 2131297269;

    public static int viewNoticeIv = 2131297271;

    public static int viewOpenTimesIsv = 2131297272;

    public static int viewPhoneCloseIv = 2131297279;

    public static int viewPhoneEt = 2131297280;

    public static int viewPhoneTv = 2131297281;

    public static int viewPrivacyPolicyTv = 2131297287;

    public static int viewRemarkTv = 2131297294;

    public static int viewRv = 2131297304;

    public static int viewSb = 2131297309;

    public static int viewSelectPhotoRv = 2131297314;

    public static int viewServiceNameTv = 2131297317;

    public static int viewShopIntroIsv = 2131297321;

    public static int viewShopLogoIv = 2131297323;

    public static int viewShopNameTv = 2131297324;

    public static int viewShopStatusIsv = 2131297325;

    public static int viewStartHourWv = 2131297329;

    public static int viewStartMinWv = 2131297330;

    public static int viewStatusBar = 2131297333;

    public static int viewStoreDrawTv = 2131297337;

    public static int viewStoreFreezeTv = 2131297338;

    public static int viewTimeRv = 2131297347;

    public static int viewTimeTv = 2131297348;

    public static int viewTitleEt = 2131297351;

    public static int viewTitleTv = 2131297352;

    public static int viewTl = 2131297353;

    public static int viewTotalTv = 2131297356;

    public static int viewUserAgreementTv = 2131297361;

    public static int viewVerificationCodeCloseIv = 2131297365;

    public static int viewVerificationCodeEt = 2131297366;

    public static int viewVerifyTimeTv = 2131297369;

    public static int viewVp = 2131297370;

    public static int viewWeekRv = 2131297374;

    public static int viewWithdrawTv = 2131297376;

    public static int viewWv = 2131297377;

    public static int viewfinder_content = 2131297387;

    public static int webView = 2131297391;
  }

  public static final class layout {
    private layout() {}

    public static int activity_business_hours = 2131492893;

    public static int activity_guide = 2131492909;

    public static int activity_main = 2131492911;

    public static int activity_manual_input_verification_code = 2131492912;

    public static int activity_merchant_services = 2131492914;

    public static int activity_merchant_setting = 2131492915;

    public static int activity_my_wallet = 2131492919;

    public static int activity_phone_login = 2131492922;

    public static int activity_scan = 2131492927;

    public static int activity_shop_intro = 2131492932;

    public static int activity_splash = 2131492936;

    public static int activity_web_view = 2131492942;

    public static int dialog_business_time = 2131492984;

    public static int dialog_cancel_after_verfication = 2131492985;

    public static int dialog_item_service = 2131492992;

    public static int dialog_product_verification = 2131492996;

    public static int dialog_shop_intro_add = 2131493000;

    public static int dialog_shop_status = 2131493001;

    public static int dialog_verification = 2131493007;

    public static int fragment_guide = 2131493011;

    public static int fragment_guide_02 = 2131493012;

    public static int fragment_guide_03 = 2131493013;

    public static int fragment_home = 2131493014;

    public static int item_detection = 2131493027;

    public static int item_detection_record = 2131493028;

    public static int item_grid_tap = 2131493035;

    public static int item_record_withdraw = 2131493043;

    public static int item_shop_intro_edit = 2131493047;

    public static int mine_item_business_hours = 2131493076;

    public static int mine_item_business_time = 2131493077;

    public static int mine_item_data_tag = 2131493078;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int app_icon = 2131689472;

    public static int app_icon_foreground = 2131689473;

    public static int app_icon_round = 2131689474;

    public static int bg_item_coupon = 2131689475;

    public static int default_dp_logo = 2131689478;

    public static int login_title_img = 2131689490;

    public static int splash_bg = 2131689498;

    public static int update_version_title = 2131689522;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131886112;

    public static int btn_experience_immediately = 2131886139;

    public static int change_password_new_password = 2131886165;

    public static int change_password_tip = 2131886166;

    public static int change_password_verify_password = 2131886167;

    public static int change_phone_tip = 2131886168;

    public static int countdown_retry = 2131886176;

    public static int dialog_cancel_account_cancel = 2131886180;

    public static int dialog_cancel_account_message = 2131886181;

    public static int dialog_cancel_account_ok = 2131886182;

    public static int dialog_cancel_account_title = 2131886183;

    public static int dialog_change_password_success = 2131886184;

    public static int dialog_change_phone_error = 2131886185;

    public static int dialog_change_phone_success = 2131886186;

    public static int dialog_exit_message = 2131886187;

    public static int dialog_phone_registered = 2131886192;

    public static int dp_tjm = 2131886197;

    public static int edit_company_name_hint = 2131886198;

    public static int end_time = 2131886213;

    public static int enter_verification_code = 2131886214;

    public static int exit_tips = 2131886218;

    public static int forget_password = 2131886222;

    public static int get_verification_code = 2131886224;

    public static int hello_blank_fragment = 2131886228;

    public static int in_real_name = 2131886232;

    public static int input_new_password = 2131886236;

    public static int input_password_warning = 2131886237;

    public static int now_login = 2131886354;

    public static int password_login = 2131886355;

    public static int password_login_message = 2131886356;

    public static int phone_login = 2131886362;

    public static int please_enter_again_new_password = 2131886375;

    public static int please_enter_new_phone = 2131886376;

    public static int please_enter_password = 2131886377;

    public static int please_enter_phone = 2131886378;

    public static int please_input_phone_number = 2131886379;

    public static int real_name_authentication_Id = 2131886459;

    public static int real_name_authentication_fail = 2131886460;

    public static int real_name_authentication_id_hint = 2131886461;

    public static int real_name_authentication_name_hint = 2131886462;

    public static int real_name_authentication_reverse_side = 2131886463;

    public static int real_name_authentication_reverse_side_tip = 2131886464;

    public static int real_name_authentication_right_side = 2131886465;

    public static int real_name_authentication_right_side_tip = 2131886466;

    public static int real_name_authentication_tip = 2131886467;

    public static int real_name_authentication_tip_2 = 2131886468;

    public static int reset_password_success = 2131886470;

    public static int start_time = 2131886503;

    public static int start_time_down_end_time = 2131886504;

    public static int toast_policy_warning = 2131886514;

    public static int unopen = 2131886529;

    public static int unverified = 2131886530;

    public static int verified = 2131886532;

    public static int verify_login = 2131886535;

    public static int version_info = 2131886536;

    public static int wei_xin_login = 2131886539;
  }

  public static final class style {
    private style() {}

    public static int EdittextUnderLineStyle = 2131951926;

    public static int GrayAppTheme = 2131951929;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132082688;

    public static int data_extraction_rules = 2132082689;

    public static int file_paths = 2132082691;
  }
}
