package com.jalrifen.coupons;

public final class R {
    private R() {
    }

    public static final class color {
        public static int bg_ticket_tag_selector = 2131099683;
        public static int ticket_tag_selector = 2131100534;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_search_service_package = 2131230851;
        public static int bg_ticket_discount = 2131230859;
        public static int btn_gray2_bg = 2131230871;
        public static int btn_green_bg = 2131230873;
        public static int create_coupons_corner_save_btn_bg = 2131230880;
        public static int create_coupons_cornor_bg = 2131230881;
        public static int create_coupons_cornor_send_btn_bg = 2131230882;
        public static int ic_tag_ticket_add = 2131230984;
        public static int ic_tag_ticket_close = 2131230985;
        public static int ic_tag_ticket_selector = 2131230986;
        public static int icon_right_arrow = 2131231003;
        public static int tag_gray_normal = 2131231316;
        public static int tag_gray_selected = 2131231317;
        public static int tag_white_selected = 2131231318;

        private drawable() {
        }
    }

    public static final class id {
        public static int ViewRightTv = 2131296280;
        public static int container = 2131296446;
        public static int ed_valid_data = 2131296514;
        public static int layoutBtnRl = 2131296664;
        public static int layoutCardLl = 2131296665;
        public static int layoutContentLl = 2131296669;
        public static int layoutGenderRl = 2131296671;
        public static int layoutInput = 2131296672;
        public static int layoutList = 2131296673;
        public static int layoutPicTextLl = 2131296675;
        public static int layout_btn = 2131296687;
        public static int layout_item = 2131296688;
        public static int layout_time = 2131296691;
        public static int layout_valid_type = 2131296692;
        public static int main = 2131296732;
        public static int receive_end_layout = 2131296897;
        public static int receive_end_time = 2131296898;
        public static int receive_start_layout = 2131296899;
        public static int receive_start_time = 2131296900;
        public static int tv_city = 2131297103;
        public static int tv_country = 2131297105;
        public static int tv_county = 2131297106;
        public static int tv_name = 2131297125;
        public static int tv_valid_type = 2131297140;
        public static int tv_vicinity = 2131297141;
        public static int valid_end_layout = 2131297154;
        public static int valid_end_time = 2131297155;
        public static int valid_start_layout = 2131297156;
        public static int valid_start_time = 2131297157;
        public static int view = 2131297166;
        public static int view2 = 2131297167;
        public static int viewActionBarBackIv = 2131297170;
        public static int viewActionBarRightTv = 2131297172;
        public static int viewActionBarTitleTv = 2131297173;
        public static int viewBn = 2131297191;
        public static int viewBusinessTimeTv = 2131297194;
        public static int viewCancelTimeTv = 2131297199;
        public static int viewConfirmTv = 2131297208;
        public static int viewCountTv = 2131297210;
        public static int viewDivider = 2131297215;
        public static int viewEndTimeTv = 2131297227;
        public static int viewEt = 2131297232;
        public static int viewGenderTv = 2131297236;
        public static int viewGoTv = 2131297238;
        public static int viewLeftTv = 2131297251;
        public static int viewLimitCountEt = 2131297254;
        public static int viewLimitNumTv = 2131297255;
        public static int viewNameEt = 2131297268;
        public static int viewNameTv = 2131297269;
        public static int viewOriginalPriceEt = 2131297274;
        public static int viewOriginalPriceTv = 2131297275;
        public static int viewPosTv = 2131297283;
        public static int viewPriceTv = 2131297285;
        public static int viewPublishTv = 2131297291;
        public static int viewReceiveCountTv = 2131297293;
        public static int viewRemarkTv = 2131297294;
        public static int viewRewardTv = 2131297297;
        public static int viewRuleEt = 2131297301;
        public static int viewRuleLengthTv = 2131297302;
        public static int viewRuleTv = 2131297303;
        public static int viewSaveTv = 2131297308;
        public static int viewSb = 2131297309;
        public static int viewSearchTv = 2131297313;
        public static int viewSelectPhotoRv = 2131297314;
        public static int viewServiceInfoTv = 2131297315;
        public static int viewServiceNameTv = 2131297317;
        public static int viewShareIv = 2131297320;
        public static int viewShopTv = 2131297326;
        public static int viewStartTimeTv = 2131297332;
        public static int viewStatusTv = 2131297335;
        public static int viewTagRv = 2131297342;
        public static int viewTagTv = 2131297343;
        public static int viewTicketNameTv = 2131297344;
        public static int viewTicketTipTv = 2131297345;
        public static int viewTicketTypeTv = 2131297346;
        public static int viewTipTv = 2131297349;
        public static int viewTitleTv = 2131297352;
        public static int viewTl = 2131297353;
        public static int viewTotalEt = 2131297354;
        public static int viewUseReceiveTimeTv = 2131297359;
        public static int viewUseTimeTv = 2131297360;
        public static int viewUserNameTv = 2131297362;
        public static int viewUserPhoneTv = 2131297363;
        public static int viewVerifyCountTv = 2131297368;
        public static int viewVp = 2131297370;
        public static int viewWv = 2131297377;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_coupons_manager = 2131492896;
        public static int activity_create_coupons = 2131492897;
        public static int activity_service_package = 2131492929;
        public static int activity_ticket_details = 2131492940;
        public static int item_cancel_after_verification = 2131493022;
        public static int item_coupon_detail_tag_adapter = 2131493023;
        public static int item_coupon_list_tag = 2131493024;
        public static int item_coupon_manager = 2131493025;
        public static int item_coupon_tag_adapter = 2131493026;
        public static int item_service_package = 2131493045;
        public static int item_tag_create_coupon = 2131493048;
        public static int item_ticket_tag = 2131493049;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_item_coupon = 2131689475;

        private mipmap() {
        }
    }
}
