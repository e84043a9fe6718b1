package com.jalrifen.ground;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_tag_ground_thrust_invite = 2131230977;
        public static int ic_tag_ground_thrust_people = 2131230978;
        public static int ic_tag_ground_thrust_performance = 2131230979;
        public static int ic_tag_performance_statistics = 2131230980;

        private drawable() {
        }
    }

    public static final class id {
        public static int layoutAddLl = 2131296658;
        public static int layoutBottomRl = 2131296661;
        public static int layoutContentLl = 2131296669;
        public static int layoutList = 2131296673;
        public static int layoutSrl = 2131296682;
        public static int layoutTopLl = 2131296684;
        public static int main = 2131296732;
        public static int viewActionBarBackIv = 2131297170;
        public static int viewActionBarRightTv = 2131297172;
        public static int viewAddTimeTv = 2131297178;
        public static int viewAddressTv = 2131297180;
        public static int viewAvatarIv = 2131297188;
        public static int viewBusinessTimeTv = 2131297194;
        public static int viewCancelCountTv = 2131297196;
        public static int viewCancelVerifyTv = 2131297201;
        public static int viewConfirmTv = 2131297208;
        public static int viewDivider = 2131297215;
        public static int viewEndTagTv = 2131297225;
        public static int viewEndTimeIsv = 2131297226;
        public static int viewErv = 2131297231;
        public static int viewGaoDeIsv = 2131297235;
        public static int viewGoTv = 2131297238;
        public static int viewGroupCountTv = 2131297241;
        public static int viewGroupTitleTv = 2131297242;
        public static int viewInviteCountTv = 2131297244;
        public static int viewIv = 2131297247;
        public static int viewLeftCountTv = 2131297249;
        public static int viewLocationDetailsIsv = 2131297258;
        public static int viewNameCloseIv = 2131297267;
        public static int viewNameEt = 2131297268;
        public static int viewNameTv = 2131297269;
        public static int viewPerformanceStatisticsTv = 2131297278;
        public static int viewPhoneTv = 2131297281;
        public static int viewPosTv = 2131297283;
        public static int viewPublishTv = 2131297291;
        public static int viewRightCountTv = 2131297298;
        public static int viewRuleEt = 2131297301;
        public static int viewRuleLengthTv = 2131297302;
        public static int viewRuleTv = 2131297303;
        public static int viewRv = 2131297304;
        public static int viewSaveTv = 2131297308;
        public static int viewSelectPhotoRv = 2131297314;
        public static int viewStartTimeIsv = 2131297331;
        public static int viewStatusTv = 2131297335;
        public static int viewTimeTv = 2131297348;
        public static int viewTl = 2131297353;
        public static int viewVp = 2131297370;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_create_ground_thrust = 2131492898;
        public static int activity_ground_thrust_center = 2131492907;
        public static int activity_ground_thrust_manage = 2131492908;
        public static int activity_performance_statistics = 2131492921;
        public static int fragment_ground_thrust = 2131493010;
        public static int item_ground_group_manage = 2131493036;
        public static int item_ground_thrust = 2131493037;
        public static int item_performance_statistics = 2131493039;

        private layout() {
        }
    }
}
