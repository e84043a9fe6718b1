package com.jalrifen.exhibition;

public final class R {

    private R() {
    }

    public static final class id {
        public static int main = 2131296732;
        public static int viewTl = 2131297353;
        public static int viewVp = 2131297370;
        public static int layoutActionBarFl = 2131296656;
        public static int layoutContentCl = 2131296667;
        public static int layoutContentRl = 2131296670;
        public static int layoutContentLl = 2131296669;
        public static int layout_btn = 2131296687;
        public static int layoutSrl = 2131296682;
        public static int layoutList = 2131296673;
        public static int layoutCodeLl = 2131296666;
        public static int layoutBottomLl = 2131296660;
        public static int layoutBtnLl = 2131296663;
        public static int viewActionBarBackIv = 2131297170;
        public static int viewActionBarTitleTv = 2131297173;
        public static int viewActionBarRightTv = 2131297172;
        public static int ViewRightTv = 2131296280;
        public static int viewRv = 2131297304;
        public static int viewCb = 2131297203;
        public static int viewCountTv = 2131297210;
        public static int viewPriceTv = 2131297285;
        public static int viewUncheckTv = 2131297357;
        public static int viewPhoneEt = 2131297280;
        public static int viewVerifyCodeEt = 2131297367;
        public static int viewGetVerificationCodeTv = 2131297237;
        public static int viewPhoneTv = 2131297281;
        public static int viewStoreNameEt = 2131297339;
        public static int viewOriginalPriceEt = 2131297274;
        public static int viewStatusTv = 2131297335;
        public static int viewStockNumEt = 2131297336;
        public static int viewSelectPhotoRv = 2131297314;
        public static int viewPublishTv = 2131297291;
        public static int viewGoTv = 2131297238;
        public static int viewTitleTv = 2131297352;
        public static int viewPosTv = 2131297283;
        public static int viewConfirmTv = 2131297208;
        public static int viewStatusIv = 2131297334;
        public static int viewEnrollPriceTv = 2131297228;
        public static int viewAvailableStockTv = 2131297187;
        public static int viewPicRv = 2131297282;
        public static int viewIv = 2131297247;
        public static int viewNameTv = 2131297269;
        public static int viewNameCloseIv = 2131297267;
        public static int viewTagAngleIv = 2131297341;
        public static int viewNameEt = 2131297268;
        public static int viewSalesDetailsTv = 2131297306;
        public static int viewDetailsRv = 2131297213;
        public static int viewSaveTv = 2131297308;
        public static int viewCancelTv = 2131297200;
        public static int viewCancelOrderCountTv = 2131297197;
        public static int viewCancelOrderTipTv = 2131297198;
        public static int viewSalesCountTv = 2131297305;
        public static int viewValidOrderTipTv = 2131297364;
        public static int viewBusinessTimeTv = 2131297194;
        public static int viewSalesPerformanceTipTv = 2131297307;
        public static int viewOrderTv = 2131297273;
        public static int viewShowShortEt = 2131297327;
        public static int viewTotalRecordedTv = 2131297355;
        public static int viewTotalTv = 2131297356;
        public static int viewWv = 2131297377;
        public static int viewLeftTv = 2131297251;
        public static int viewErv = 2131297231;
        public static int viewAllCheckTv = 2131297183;
        public static int viewUpSc = 2131297358;
        public static int viewPriceEt = 2131297284;

        private id() {
        }
    }

    public static final class drawable {
        public static int ic_tag_screen = 2131230982;
        public static int ic_tag_popup_angle = 2131230981;
        public static int ic_tag_tip = 2131230987;

        private drawable() {
        }
    }
    public static final class string {
        public static int hello_blank_fragment = 2131886228;

        private string() {
        }
    }
    public static final class layout {
        public static int activity_product_manage = 2131492923;
        public static int activity_store_product = 2131492938;
        public static int activity_publish_product = 2131492925;
        public static int activity_exhibition_record = 2131492903;
        public static int activity_exhibition_record_details = 2131492904;
        public static int activity_exhibition_performance = 2131492902;
        public static int activity_sales_details = 2131492926;
        public static int activity_exhibition_details = 2131492901;
        public static int activity_sign_up = 2131492933;
        public static int activity_exhibition_center = 2131492900;
        public static int activity_configuration_details = 2131492895;
        public static int activity_my_sign_up = 2131492918;
        public static int fragment_exhibition_intro = 2131493009;
        public static int item_exhibition_mine = 2131493030;
        public static int item_exhibition = 2131493029;
        public static int item_exhibitor = 2131493034;
        public static int item_product_info = 2131493041;
        public static int popup_description = 2131493135;
        public static int item_main_business = 2131493038;
        public static int item_exhibition_record = 2131493031;
        public static int item_product_relevance = 2131493042;
        public static int item_sales_details = 2131493044;
        public static int item_exhibition_record_details = 2131493033;
        public static int item_exhibition_record_child = 2131493032;

        private layout() {
        }
    }
}
