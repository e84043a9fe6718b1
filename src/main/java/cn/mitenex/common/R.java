package cn.mitenex.common;

public final class R {
    private R() {}

    public static final class array {
        public static int adBlockUrl = 2130903040;
        public static int npv_lunar_day_with_measure_hint = 2130903041;
        public static int npv_lunar_month_without_measure_hint = 2130903042;
        public static int npv_lunar_time_with_measure_hint = 2130903043;
        public static int npv_lunar_year_without_measure_hint = 2130903044;

        private array() {}
    }

    public static final class attr {
        public static int ball_left_drawable = 2130968682;
        public static int ball_left_solid_color = 2130968683;
        public static int ball_left_stroke_color = 2130968684;
        public static int ball_radius_size = 2130968685;
        public static int ball_right_drawable = 2130968686;
        public static int ball_right_solid_color = 2130968687;
        public static int ball_right_stroke_color = 2130968688;
        public static int ball_stroke_size = 2130968689;

        /** 背景色
         */
        public static int bg_Color = 2130968728;
        public static int bga_pb_isCapRounded = 2130968729;
        public static int bga_pb_isHiddenText = 2130968730;
        public static int bga_pb_mode = 2130968731;
        public static int bga_pb_radius = 2130968732;
        public static int bga_pb_reachedColor = 2130968733;
        public static int bga_pb_reachedHeight = 2130968734;
        public static int bga_pb_textColor = 2130968735;
        public static int bga_pb_textMargin = 2130968736;
        public static int bga_pb_textSize = 2130968737;
        public static int bga_pb_unReachedColor = 2130968738;
        public static int bga_pb_unReachedHeight = 2130968739;
        public static int border_color = 2130968744;
        public static int border_overlay = 2130968745;
        public static int border_width = 2130968746;
        public static int bottomLineHeight = 2130968750;
        public static int bottomLineNormalColor = 2130968751;
        public static int bottomLineSelectedColor = 2130968752;
        public static int bottom_space = 2130968757;
        public static int canFoldAgain = 2130968786;
        public static int cornerRadius = 2130968972;
        public static int corner_radius = 2130968979;
        public static int cropBorderColor = 2130968986;
        public static int cropBorderWidth = 2130968987;
        public static int cropFocusHeight = 2130968988;
        public static int cropFocusWidth = 2130968989;
        public static int cropMaskColor = 2130968990;
        public static int cropStyle = 2130968991;
        public static int cursorColor = 2130968994;
        public static int cursorDuration = 2130968995;
        public static int cursorWidth = 2130968997;
        public static int empty_doing = 2130969068;
        public static int empty_img = 2130969069;
        public static int empty_title = 2130969070;
        public static int figures = 2130969128;
        public static int foldLine = 2130969173;
        public static int foldText = 2130969174;

        /** 输入框提示
         */
        public static int hint = 2130969210;
        public static int icon = 2130969220;
        public static int image_null_bg = 2130969238;
        public static int isClick = 2130969249;
        public static int is_bank = 2130969254;
        public static int is_money = 2130969256;
        /** 左侧小图标
         */
        public static int ivLeft = 2130969287;
        /** 右侧小图标
         */
        public static int ivRight = 2130969288;
        /** 主Ind的背景色，被触摸着的时候
         */
        public static int iv_IndicatorBgTouchedColor = 2130969289;
        /** 整体颜色
         */
        public static int iv_IndicatorColor = 2130969290;
        /** 渐变色结束颜色
         */
        public static int iv_IndicatorColorEnd = 2130969291;
        public static int iv_IndicatorColorGradient = 2130969292;
        /** 渐变色开始颜色
         */
        public static int iv_IndicatorColorStart = 2130969293;
        /** 动画时间
         */
        public static int iv_IndicatorDuration = 2130969294;
        /** 是否均分
         */
        public static int iv_IndicatorEven = 2130969295;
        /** 高度
         */
        public static int iv_IndicatorHeight = 2130969296;
        /** 长度多出的
         */
        public static int iv_IndicatorLengthExtra = 2130969297;
        /** 默认滚动到哪一个位置
         */
        public static int iv_IndicatorSelectedIndex = 2130969298;
        /** 文字的集合
         */
        public static int iv_IndicatorTextArray = 2130969299;
        /** 默认文字颜色
         */
        public static int iv_IndicatorTextColorNormal = 2130969300;
        /** 选中文字颜色
         */
        public static int iv_IndicatorTextColorSelected = 2130969301;
        /** 文字间隔
         */
        public static int iv_IndicatorTextGap = 2130969302;
        /** 字体大小
         */
        public static int iv_IndicatorTextSize = 2130969303;
        /** ViewPager动画
         */
        public static int iv_IndicatorViewPagerAnim = 2130969304;
        /** 整体颜色
         */
        public static int iv_SimpleIndicatorColor = 2130969305;
        /** 结束颜色
         */
        public static int iv_SimpleIndicatorColorEnd = 2130969306;
        /** 渐变色
         */
        public static int iv_SimpleIndicatorColorGradient = 2130969307;
        /** 渐变开始颜色
         */
        public static int iv_SimpleIndicatorColorStart = 2130969308;
        /** 数量
         */
        public static int iv_SimpleIndicatorCount = 2130969309;
        /** 默认位置
         */
        public static int iv_SimpleIndicatorDefaultIndex = 2130969310;
        /** 动画时间
         */
        public static int iv_SimpleIndicatorDuration = 2130969311;
        /** 辅助线颜色
         */
        public static int iv_SimpleIndicatorLineColor = 2130969312;
        /** 辅助线位置
         */
        public static int iv_SimpleIndicatorLinePosition = 2130969313;
        /** 辅助线显示
         */
        public static int iv_SimpleIndicatorLineShow = 2130969314;
        /** 辅助线粗细
         */
        public static int iv_SimpleIndicatorLineThickness = 2130969315;
        /** 朝向
         */
        public static int iv_SimpleIndicatorOrientation = 2130969316;
        /** 宽度比例
         */
        public static int iv_SimpleIndicatorWidthRation = 2130969317;
        public static int leftBottomCorner = 2130969410;
        public static int leftTopCorner = 2130969411;

        public static int margin01 = 2130969441;
        public static int menu_title = 2130969508;
        /** 提示
         */
        public static int message = 2130969509;
        /** 提示图片
         */
        public static int message_icon = 2130969510;
        public static int mutate_background = 2130969576;

        /** 清除button
         */
        public static int needClearDrawable = 2130969584;
        public static int numberProgressBarStyle = 2130969591;

        /** 是否为圆形
         */
        public static int oval = 2130969601;
        public static int pb_height = 2130969624;
        public static int pb_within_color = 2130969625;
        public static int pb_without_color = 2130969626;
        public static int price_symbol = 2130969653;
        /** 抽奖背景
         */
        public static int prizeBackgroud = 2130969655;
        /** 当前进度
         */
        public static int progress_current = 2130969658;
        /** 最大值
         */
        public static int progress_max = 2130969659;
        /** 已到达进度条高度
         */
        public static int progress_reached_bar_height = 2130969660;
        /** 已到达进度条颜色
         */
        public static int progress_reached_color = 2130969661;
        /** 文字颜色
         */
        public static int progress_text_color = 2130969662;
        /** 进度文本 X 偏移
         */
        public static int progress_text_offset = 2130969663;
        /** 文字尺寸
         */
        public static int progress_text_size = 2130969664;
        /** 进度显示
         */
        public static int progress_text_visibility = 2130969665;
        /** 未到达进度条高度
         */
        public static int progress_unreached_bar_height = 2130969666;
        /** 未到达进度条颜色
         */
        public static int progress_unreached_color = 2130969667;
        /** 边框颜色
         */
        public static int r_border_color = 2130969712;
        /** 边框粗细
         */
        public static int r_border_width = 2130969713;
        public static int rightBottomCorner = 2130969733;
        public static int rightTopCorner = 2130969734;

        public static int selectedBackgroundColor = 2130969781;
        /** 抽奖背景图片
         */
        public static int startBackgroud = 2130969909;
        /** 抽奖图片
         */
        public static int startSrc = 2130969918;
        public static int tailTextColor = 2130969983;

        public static int text_cent = 2130970054;
        /** 价格文字颜色
         */
        public static int text_color = 2130970055;
        /** 末尾描述
         */
        public static int text_desc = 2130970056;
        /** 末尾文本颜色
         */
        public static int text_desc_color = 2130970057;
        /** 末尾文本尺寸
         */
        public static int text_desc_size = 2130970058;
        /** 开头描述
         */
        public static int text_front = 2130970059;
        /** 开头描述颜色
         */
        public static int text_front_color = 2130970060;
        /** 开头描述尺寸
         */
        public static int text_front_size = 2130970061;
        /** 左侧数字
         */
        public static int text_left_num = 2130970062;
        /** 是否添加中划线

         */
        public static int text_line = 2130970063;
        /** 划线颜色
         */
        public static int text_line_color = 2130970064;
        /** 最小单位

         */
        public static int text_min_unit = 2130970065;
        /** 异常提示内容
         */
        public static int text_null_tip = 2130970066;
        /** 右侧数字
         */
        public static int text_right_num = 2130970067;
        public static int text_style = 2130970068;
        /** 单位

         */
        public static int text_units = 2130970069;
        public static int text_yuan = 2130970070;
        /** 标题内容
         */
        public static int title = 2130970102;
        /** 标题背景颜色
         */
        public static int titleBgColor = 2130970103;
        /** //标题左侧大图
         */
        public static int titleLeftImage = 2130970107;
        /** 标题左侧区域显示
         */
        public static int titleLeftShow = 2130970108;
        public static int titleLine = 2130970109;
        /** 标题
         */
        public static int titleName = 2130970116;
        /** //标题字体颜色
         */
        public static int titleTextColor = 2130970119;
        /** 左侧文字
         */
        public static int tvLeft = 2130970157;
        /** 左侧文字是否加粗
         */
        public static int tvLeftBold = 2130970158;
        /** 左侧文字颜色
         */
        public static int tvLeftColor = 2130970159;
        /** //左侧文字尺寸
         */
        public static int tvLeftSize = 2130970160;
        public static int tvLeftwidth = 2130970161;
        /** 中间文字
         */
        public static int tvMiddle = 2130970162;
        /** 中间文字颜色
         */
        public static int tvMiddleColor = 2130970163;
        /** 中间文字尺寸
         */
        public static int tvMiddleSize = 2130970164;
        /** 右侧文字
         */
        public static int tvRight = 2130970165;
        /** 右侧文字颜色
         */
        public static int tvRightColor = 2130970166;
        /** 右侧文字尺寸
         */
        public static int tvRightSize = 2130970167;
        public static int tvStarColor = 2130970168;

        public static int viewHeight = 2130970196;
        /** 分割线颜色
         */
        public static int viewLine = 2130970198;

        public static int verCodeMargin = 2130970193;

        private attr() {}
    }

    public static final class color {
        public static int White = 2131099648;
        public static int black = 2131099684;
        public static int black_333 = 2131099685;
        public static int color999999 = 2131099700;
        public static int grayf2 = 2131099775;
        public static int red = 2131100473;
        public static int red6 = 2131100474;
        public static int title_bar_bg_red = 2131100535;
        public static int tt_transparent = 2131100538;
        public static int white = 2131100569;

        private color() {}
    }

    public static final class dimen {
        public static int d7 = 2131165295;
        public static int lottery_prize_size = 2131165376;
        public static int sp_18 = 2131166056;

        private dimen() {}
    }

    public static final class drawable {
        public static int add_photo_bg = 2131230845;
        public static int bg_circle_gray_r22 = 2131230848;
        public static int bg_circle_yellow_r22 = 2131230849;
        public static int bg_menu_tip = 2131230850;
        public static int bg_select_layout_bottom = 2131230852;
        public static int bg_select_layout_bottom_8 = 2131230853;
        public static int bg_select_layout_new = 2131230854;
        public static int bg_select_layout_r4 = 2131230855;
        public static int bg_select_layout_top = 2131230856;
        public static int bg_select_layout_top_8 = 2131230857;
        public static int bg_select_layout_white = 2131230858;
        public static int bg_version_update_dialog = 2131230861;
        public static int btn_gdpr_gray_bg = 2131230869;
        public static int btn_gdpr_green_bg = 2131230870;
        public static int common_ic_update_close = 2131230879;
        public static int down_arrow = 2131230909;
        public static int ic_add_picture_tag = 2131230924;
        public static int ic_back = 2131230926;
        public static int ic_back_white = 2131230927;
        public static int ic_black_arrow_back = 2131230928;
        public static int ic_menu_sharp_corner = 2131230958;
        public static int ic_pic_del = 2131230971;
        public static int ic_share_friend_circle = 2131230974;
        public static int ic_share_save_pic = 2131230975;
        public static int ic_share_weixin = 2131230976;
        public static int icon_add = 2131230989;
        public static int icon_apply_salary = 2131230991;
        public static int icon_data_null = 2131230995;
        public static int icon_friends = 2131230998;
        public static int icon_remove_bg = 2131231002;
        public static int icon_scan = 2131231004;
        public static int icon_title_left_back_arrow = 2131231012;
        public static int icon_title_left_white_arrow = 2131231013;
        public static int icon_title_right_dot_more = 2131231014;
        public static int progressbar = 2131231105;
        public static int std_right_arrow = 2131231288;
        public static int white_card_bg = 2131231345;
        public static int white_card_bg2 = 2131231346;

        private drawable() {}
    }

    public static final class id {
        public static int LLBody = 2131296267;
        public static int agree = 2131296339;
        public static int bold = 2131296368;
        public static int btn_ok = 2131296394;
        public static int circle = 2131296431;
        public static int comet = 2131296440;
        public static int content = 2131296447;
        public static int ctrl_dialogs_btn_top_divider = 2131296464;
        public static int cv_crop_image = 2131296473;
        public static int day = 2131296476;
        public static int end = 2131296523;
        public static int exit_app = 2131296538;
        public static int fl_btn = 2131296557;
        public static int footer_image_view = 2131296567;
        public static int footer_pb_view = 2131296568;
        public static int footer_text_view = 2131296569;
        public static int head_container = 2131296590;
        public static int header_back = 2131296592;
        public static int header_menu = 2131296593;
        public static int header_title = 2131296594;
        public static int horizontal = 2131296600;
        public static int hour = 2131296602;
        public static int image = 2131296608;
        public static int image_view = 2131296611;
        public static int invisible = 2131296633;
        public static int iv = 2131296638;
        public static int ivLeft = 2131296641;
        public static int ivRight = 2131296644;
        public static int iv_right_btn = 2131296649;
        public static int iv_right_btn1 = 2131296650;
        public static int layoutBt = 2131296662;
        public static int layoutContentFl = 2131296668;
        public static int layoutList = 2131296673;
        public static int layoutQrFl = 2131296676;
        public static int layoutSrl = 2131296682;
        public static int lib_confirm_line_between = 2131296697;
        public static int linear_header_container = 2131296701;
        public static int main = 2131296732;
        public static int min = 2131296764;
        public static int month = 2131296767;
        public static int nomal = 2131296817;
        public static int options1 = 2131296843;
        public static int options2 = 2131296844;
        public static int options3 = 2131296845;
        public static int optionspicker = 2131296846;
        public static int pb_view = 2131296860;

        public static int price_cent = 2131296870;
        public static int price_symbol = 2131296871;
        public static int price_yuan = 2131296872;
        public static int progressBar = 2131296874;
        public static int rectangle = 2131296901;
        public static int recyclerView = 2131296904;
        public static int rightLayout = 2131296912;
        public static int rlBody = 2131296918;

        /** 显示消息数量
         */
        public static int rtvMessageCount = 2131296931;
        public static int second = 2131296958;
        public static int srl_classics_arrow = 2131296994;
        public static int srl_classics_progress = 2131296996;
        public static int srl_classics_title = 2131296997;
        public static int start = 2131297001;
        public static int statusbarutil_fake_status_bar_view = 2131297014;
        public static int statusbarutil_translucent_view = 2131297015;
        public static int system = 2131297024;
        public static int text_view = 2131297050;
        public static int timepicker = 2131297061;
        public static int timepicker_name = 2131297062;
        public static int title_back = 2131297065;
        public static int title_bar = 2131297066;
        public static int title_line = 2131297070;
        public static int title_name = 2131297071;
        public static int tvLeft = 2131297094;

        /** 文本
         */
        public static int tvName = 2131297095;
        public static int tvProgress = 2131297096;
        public static int tvRight = 2131297097;
        public static int tvTitle = 2131297098;
        public static int tvVersionName = 2131297099;
        public static int tv_cancel = 2131297102;
        public static int tv_content = 2131297104;
        public static int tv_day = 2131297110;
        public static int tv_desc = 2131297111;
        public static int tv_desc_front = 2131297112;
        public static int tv_hour = 2131297118;
        public static int tv_loading_tips = 2131297121;
        public static int tv_min = 2131297123;
        public static int tv_month = 2131297124;
        public static int tv_name = 2131297125;
        public static int tv_ok = 2131297127;
        public static int tv_right_btn = 2131297129;
        public static int tv_second = 2131297130;
        public static int tv_year = 2131297142;
        public static int vertical = 2131297162;
        public static int viewActionBarBackIv = 2131297170;
        public static int viewActionBarRightTv = 2131297172;
        public static int viewActionBarTitleTv = 2131297173;
        public static int viewActionbarCloseIv = 2131297174;
        public static int viewCancelTv = 2131297200;
        public static int viewCloseIv = 2131297206;
        public static int viewConfirmTv = 2131297208;
        public static int viewContentTv = 2131297209;
        public static int viewDelIv = 2131297211;

        public static int viewDelTv = 2131297212;
        public static int viewEditTv = 2131297219;

        public static int viewEmptyConfirmTv = 2131297220;
        public static int viewEmptyIv = 2131297221;
        public static int viewEmptyTitleTv = 2131297222;
        public static int viewErv = 2131297231;
        public static int viewEt = 2131297232;
        public static int viewFriendTv = 2131297234;
        public static int viewIv = 2131297247;
        public static int viewLeftRv = 2131297250;
        public static int viewLengthTv = 2131297253;
        public static int viewLine = 2131297256;
        public static int viewMessage = 2131297262;
        public static int viewMessageTv = 2131297264;
        public static int viewNameTv = 2131297269;

        /** 加载二维码
         */
        public static int viewQrcodeIv = 2131297292;
        public static int viewReportTv = 2131297295;
        public static int viewResultRv = 2131297296;
        public static int viewRightRv = 2131297299;
        public static int viewRv = 2131297304;
        public static int viewSaveTv = 2131297308;
        public static int viewTipTv = 2131297349;
        public static int viewTitle = 2131297350;
        public static int viewTitleTv = 2131297352;
        public static int viewWeiXinTv = 2131297375;
        public static int viewWv = 2131297377;
        public static int view_space = 2131297381;
        public static int visible = 2131297388;
        public static int wave = 2131297390;
        public static int year = 2131297405;

        private id() {}
    }

    public static final class layout {
        public static int activity_edit_info = 2131492899;
        public static int activity_image_crop = 2131492910;
        public static int activity_normal_list = 2131492920;
        public static int activity_smart_full_web = 2131492934;
        public static int activity_smart_web = 2131492935;
        public static int common_item_supply_demand_lable = 2131492944;
        public static int common_water_classics_footer = 2131492945;
        public static int ctrl_dialog_double_list_tag = 2131492946;
        public static int ctrl_item_add_tag = 2131492963;
        public static int ctrl_item_left_tag_dialog = 2131492964;
        public static int ctrl_item_result_tag_dialog = 2131492965;
        public static int ctrl_item_right_tag_dialog = 2131492966;
        public static int customactionbar = 2131492968;
        public static int dialog_double_button = 2131492987;

        public static int dialog_download_apk = 2131492988;

        /** 下载进度
         */
        public static int dialog_download_progress = 2131492989;
        public static int dialog_go_prefect_info = 2131492990;
        public static int dialog_go_real_name_authentication = 2131492991;
        public static int dialog_normal_info = 2131492993;
        public static int dialog_options_picker = 2131492994;
        public static int dialog_pricy = 2131492995;
        public static int dialog_report = 2131492998;
        public static int dialog_report_more = 2131492999;

        public static int dialog_ticket_share = 2131493002;

        public static int dialog_time_picker = 2131493003;
        public static int dialog_update = 2131493004;
        public static int dialog_update_fail = 2131493005;
        public static int dialog_version_update_tip = 2131493008;

        public static int fragment_loading_dialog = 2131493015;
        public static int fragment_permission_refuse_dialog = 2131493017;
        public static int item_add_photo = 2131493021;
        public static int item_photo = 2131493040;
        public static int item_settings_view = 2131493046;
        public static int item_update_explain = 2131493050;

        /** 底部footer
         */
        public static int layout_footer = 2131493052;

        /** 顶部header
         */
        public static int layout_head = 2131493053;

        /** 通用正常列表
         */
        public static int layout_normal_list = 2131493054;

        public static int layout_refresh_normal_list = 2131493055;
        public static int permission_description_popup = 2131493131;
        public static int toast_custom = 2131493168;
        public static int view_data_empty = 2131493178;
        public static int view_empty = 2131493179;
        public static int view_item = 2131493180;
        public static int view_menu_tip = 2131493181;

        /** 通用价格模块
         */
        public static int view_price = 2131493182;

        /** 通用title
         */
        public static int view_title = 2131493183;

        public static int view_title_3 = 2131493184;

        private layout() {}
    }

    public static final class mipmap {
        public static int bg_share_top = 2131689476;
        public static int bg_update_apk = 2131689477;
        public static int gdpr_title = 2131689480;
        public static int ic_default_ad = 2131689482;
        public static int ic_default_ad_big = 2131689483;
        public static int ic_small_header = 2131689486;
        public static int icon_version_update = 2131689487;
        public static int pic_bai = 2131689492;
        public static int pic_bianhua = 2131689493;
        public static int pic_del = 2131689494;

        private mipmap() {}
    }

    public static final class string {
        public static int btn_not_agree = 2131886146;
        public static int day = 2131886177;
        public static int error_gif = 2131886216;
        public static int month = 2131886289;

        public static int pricy_content = 2131886380;
        public static int pricy_merchant = 2131886381;
        public static int privcy_name = 2131886382;
        public static int time_hour = 2131886509;
        public static int time_min = 2131886510;
        public static int year = 2131886541;

        private string() {}
    }

    public static final class style {
        public static int base_loading_dialogfragment = 2131952803;
        public static int defaultDialog = 2131952805;
        public static int progressDialog = 2131952809;
        public static int text_middler = 2131952811;
        public static int text_middler_white = 2131952812;
        public static int top_title_line = 2131952813;

        private style() {}
    }

    public static final class styleable {
        public static int BGAProgressBar_bga_pb_isCapRounded = 0;
        public static int BGAProgressBar_bga_pb_isHiddenText = 1;
        public static int BGAProgressBar_bga_pb_mode = 2;
        public static int BGAProgressBar_bga_pb_radius = 3;
        public static int BGAProgressBar_bga_pb_reachedColor = 4;
        public static int BGAProgressBar_bga_pb_reachedHeight = 5;
        public static int BGAProgressBar_bga_pb_textColor = 6;
        public static int BGAProgressBar_bga_pb_textMargin = 7;
        public static int BGAProgressBar_bga_pb_textSize = 8;
        public static int BGAProgressBar_bga_pb_unReachedColor = 9;
        public static int BGAProgressBar_bga_pb_unReachedHeight = 10;
        public static int BidirectionalSeekBar_ball_left_drawable = 0;
        public static int BidirectionalSeekBar_ball_left_solid_color = 1;
        public static int BidirectionalSeekBar_ball_left_stroke_color = 2;
        public static int BidirectionalSeekBar_ball_radius_size = 3;
        public static int BidirectionalSeekBar_ball_right_drawable = 4;
        public static int BidirectionalSeekBar_ball_right_solid_color = 5;
        public static int BidirectionalSeekBar_ball_right_stroke_color = 6;
        public static int BidirectionalSeekBar_ball_stroke_size = 7;
        public static int BidirectionalSeekBar_pb_height = 8;
        public static int BidirectionalSeekBar_pb_within_color = 9;
        public static int BidirectionalSeekBar_pb_without_color = 10;
        public static int BidirectionalSeekBar_text_left_num = 11;
        public static int BidirectionalSeekBar_text_min_unit = 12;
        public static int BidirectionalSeekBar_text_right_num = 13;
        public static int BidirectionalSeekBar_text_units = 14;
        public static int CircleImageView_border_color = 0;
        public static int CircleImageView_border_overlay = 1;
        public static int CircleImageView_border_width = 2;
        public static int CropImageView_cropBorderColor = 0;
        public static int CropImageView_cropBorderWidth = 1;
        public static int CropImageView_cropFocusHeight = 2;
        public static int CropImageView_cropFocusWidth = 3;
        public static int CropImageView_cropMaskColor = 4;
        public static int CropImageView_cropStyle = 5;
        public static int IndicatorView_iv_IndicatorBgTouchedColor = 0;
        public static int IndicatorView_iv_IndicatorColor = 1;
        public static int IndicatorView_iv_IndicatorColorEnd = 2;
        public static int IndicatorView_iv_IndicatorColorGradient = 3;
        public static int IndicatorView_iv_IndicatorColorStart = 4;
        public static int IndicatorView_iv_IndicatorDuration = 5;
        public static int IndicatorView_iv_IndicatorEven = 6;
        public static int IndicatorView_iv_IndicatorHeight = 7;
        public static int IndicatorView_iv_IndicatorLengthExtra = 8;
        public static int IndicatorView_iv_IndicatorSelectedIndex = 9;
        public static int IndicatorView_iv_IndicatorTextArray = 10;
        public static int IndicatorView_iv_IndicatorTextColorNormal = 11;
        public static int IndicatorView_iv_IndicatorTextColorSelected = 12;
        public static int IndicatorView_iv_IndicatorTextGap = 13;
        public static int IndicatorView_iv_IndicatorTextSize = 14;
        public static int IndicatorView_iv_IndicatorViewPagerAnim = 15;
        public static int IntroTextView_canFoldAgain = 0;
        public static int IntroTextView_foldLine = 1;
        public static int IntroTextView_foldText = 2;
        public static int IntroTextView_tailTextColor = 3;
        public static int IntroTextView_unFoldText = 4;
        public static int ItemEmptyView_empty_doing = 0;
        public static int ItemEmptyView_empty_img = 1;
        public static int ItemEmptyView_empty_title = 2;
        public static int ItemSettingsView_hint = 0;
        public static int ItemSettingsView_icon = 1;
        public static int ItemSettingsView_message = 2;
        public static int ItemSettingsView_message_icon = 3;
        public static int ItemSettingsView_title = 4;
        public static int ItemView_bg_Color = 0;
        public static int ItemView_isClick = 1;
        public static int ItemView_ivLeft = 2;
        public static int ItemView_ivRight = 3;
        public static int ItemView_margin01 = 4;
        public static int ItemView_tvLeft = 5;
        public static int ItemView_tvLeftBold = 6;
        public static int ItemView_tvLeftColor = 7;
        public static int ItemView_tvLeftSize = 8;
        public static int ItemView_tvLeftwidth = 9;
        public static int ItemView_tvMiddle = 10;
        public static int ItemView_tvMiddleColor = 11;
        public static int ItemView_tvMiddleSize = 12;
        public static int ItemView_tvRight = 13;
        public static int ItemView_tvRightColor = 14;
        public static int ItemView_tvRightSize = 15;
        public static int ItemView_tvStarColor = 16;
        public static int ItemView_viewHeight = 17;
        public static int ItemView_viewLine = 18;
        public static int LuckyDrawView_prizeBackgroud = 0;
        public static int LuckyDrawView_startBackgroud = 1;
        public static int LuckyDrawView_startSrc = 2;
        public static int MenuTipView_menu_title = 0;
        public static int NumberProgressBar_progress_current = 0;
        public static int NumberProgressBar_progress_max = 1;
        public static int NumberProgressBar_progress_reached_bar_height = 2;
        public static int NumberProgressBar_progress_reached_color = 3;
        public static int NumberProgressBar_progress_text_color = 4;
        public static int NumberProgressBar_progress_text_offset = 5;
        public static int NumberProgressBar_progress_text_size = 6;
        public static int NumberProgressBar_progress_text_visibility = 7;
        public static int NumberProgressBar_progress_unreached_bar_height = 8;
        public static int NumberProgressBar_progress_unreached_color = 9;
        public static int ProgressCornersWebView_cornerRadius = 0;
        public static int ProgressCornersWebView_leftBottomCorner = 1;
        public static int ProgressCornersWebView_leftTopCorner = 2;
        public static int ProgressCornersWebView_rightBottomCorner = 3;
        public static int ProgressCornersWebView_rightTopCorner = 4;
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_corner_radius = 1;
        public static int RoundedImageView_mutate_background = 2;
        public static int RoundedImageView_oval = 3;
        public static int RoundedImageView_r_border_color = 4;
        public static int RoundedImageView_r_border_width = 5;
        public static int RoundedImageView_riv_border_color = 6;
        public static int RoundedImageView_riv_border_width = 7;
        public static int RoundedImageView_riv_corner_radius = 8;
        public static int RoundedImageView_riv_corner_radius_bottom_left = 9;
        public static int RoundedImageView_riv_corner_radius_bottom_right = 10;
        public static int RoundedImageView_riv_corner_radius_top_left = 11;
        public static int RoundedImageView_riv_corner_radius_top_right = 12;
        public static int RoundedImageView_riv_mutate_background = 13;
        public static int RoundedImageView_riv_oval = 14;
        public static int RoundedImageView_riv_tile_mode = 15;
        public static int RoundedImageView_riv_tile_mode_x = 16;
        public static int RoundedImageView_riv_tile_mode_y = 17;
        public static int SimpleIndicatorView_iv_SimpleIndicatorColor = 0;
        public static int SimpleIndicatorView_iv_SimpleIndicatorColorEnd = 1;
        public static int SimpleIndicatorView_iv_SimpleIndicatorColorGradient = 2;
        public static int SimpleIndicatorView_iv_SimpleIndicatorColorStart = 3;
        public static int SimpleIndicatorView_iv_SimpleIndicatorCount = 4;
        public static int SimpleIndicatorView_iv_SimpleIndicatorDefaultIndex = 5;
        public static int SimpleIndicatorView_iv_SimpleIndicatorDuration = 6;
        public static int SimpleIndicatorView_iv_SimpleIndicatorLineColor = 7;
        public static int SimpleIndicatorView_iv_SimpleIndicatorLinePosition = 8;
        public static int SimpleIndicatorView_iv_SimpleIndicatorLineShow = 9;
        public static int SimpleIndicatorView_iv_SimpleIndicatorLineThickness = 10;
        public static int SimpleIndicatorView_iv_SimpleIndicatorOrientation = 11;
        public static int SimpleIndicatorView_iv_SimpleIndicatorWidthRation = 12;
        public static int Themes_numberProgressBarStyle = 0;
        public static int VerCodeEditText_bottomLineHeight = 0;
        public static int VerCodeEditText_bottomLineNormalColor = 1;
        public static int VerCodeEditText_bottomLineSelectedColor = 2;
        public static int VerCodeEditText_cursorColor = 3;
        public static int VerCodeEditText_cursorDuration = 4;
        public static int VerCodeEditText_cursorWidth = 5;
        public static int VerCodeEditText_figures = 6;
        public static int VerCodeEditText_selectedBackgroundColor = 7;
        public static int VerCodeEditText_verCodeMargin = 8;
        public static int clearDrawable_is_bank = 0;
        public static int clearDrawable_is_money = 1;
        public static int clearDrawable_needClearDrawable = 2;
        public static int emptyView_bottom_space = 0;
        public static int emptyView_image_null_bg = 1;
        public static int emptyView_text_null_tip = 2;
        public static int priceView_price_symbol = 0;
        public static int priceView_text_cent = 1;
        public static int priceView_text_color = 2;
        public static int priceView_text_desc = 3;
        public static int priceView_text_desc_color = 4;
        public static int priceView_text_desc_size = 5;
        public static int priceView_text_front = 6;
        public static int priceView_text_front_color = 7;
        public static int priceView_text_front_size = 8;
        public static int priceView_text_line = 9;
        public static int priceView_text_line_color = 10;
        public static int priceView_text_style = 11;
        public static int priceView_text_yuan = 12;
        public static int titleView_titleBgColor = 0;
        public static int titleView_titleLeftImage = 1;
        public static int titleView_titleLeftShow = 2;
        public static int titleView_titleLine = 3;
        public static int titleView_titleName = 4;
        public static int titleView_titleTextColor = 5;

        /** 通用进度条
         */
        public static int[] BGAProgressBar = new int[] {
            2130968729, 2130968730, 2130968731, 2130968732, 2130968733,
            2130968734, 2130968735, 2130968736, 2130968737, 2130968738,
            2130968739
        };

        public static int[] BidirectionalSeekBar = new int[] {
            2130968682, 2130968683, 2130968684, 2130968685, 2130968686,
            2130968687, 2130968688, 2130968689, 2130969624, 2130969625,
            2130969626, 2130970062, 2130970065, 2130970067, 2130970069
        };
        public static int[] CircleImageView = new int[] {
            2130968744, 2130968745, 2130968746
        };
        public static int[] CropImageView = new int[] {
            2130968986, 2130968987, 2130968988, 2130968989, 2130968990,
            2130968991
        };

        /** 可进行左右滚动的Indicator
         */
        public static int[] IndicatorView = new int[] {
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
            2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
            2130969304
        };

        /** 文本显示，可展开文字
         */
        public static int[] IntroTextView = new int[] {
            2130968786, 2130969173, 2130969174, 2130969983, 2130970185
        };

        /** 通用空数据布局
         */
        public static int[] ItemEmptyView = new int[] {
            2130969068, 2130969069, 2130969070
        };

        public static int[] ItemSettingsView = new int[] {
            2130969210, 2130969220, 2130969509, 2130969510, 2130970102
        };

        /** xml样式定义 通用item
         */
        public static int[] ItemView = new int[] {
            2130968728, 2130969249, 2130969287, 2130969288, 2130969441,
            2130970157, 2130970158, 2130970159, 2130970160, 2130970161,
            2130970162, 2130970163, 2130970164, 2130970165, 2130970166,
            2130970167, 2130970168, 2130970196, 2130970198
        };

        /** 抽奖
         */
        public static int[] LuckyDrawView = new int[] {
            2130969655, 2130969909, 2130969918
        };
        public static int[] MenuTipView = new int[] {
            2130969508
        };
        public static int[] NumberProgressBar = new int[] {
            2130969658, 2130969659, 2130969660, 2130969661, 2130969662,
            2130969663, 2130969664, 2130969665, 2130969666, 2130969667
        };
        public static int[] ProgressCornersWebView = new int[] {
            2130968972, 2130969410, 2130969411, 2130969733, 2130969734
        };
        public static int[] RoundedImageView = new int[] {
            16843037, 2130968979, 2130969576, 2130969601, 2130969712,
            2130969713, 2130969736, 2130969737, 2130969738, 2130969739,
            2130969740, 2130969741, 2130969742, 2130969743, 2130969744,
            2130969745, 2130969746, 2130969747
        };

        public static int[] SimpleIndicatorView = new int[] {
            2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
            2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317
        };

        public static int[] Themes = new int[] {
            2130969591
        };

        /** 验证码输入界面
         */
        public static int[] VerCodeEditText = new int[] {
            2130968750, 2130968751, 2130968752, 2130968994, 2130968995,
            2130968997, 2130969128, 2130969781, 2130970193
        };

        /** 自定义清除图标
         */
        public static int[] clearDrawable = new int[] {
            2130969254, 2130969256, 2130969584
        };

        /** 空数据显示
         */
        public static int[] emptyView = new int[] {
            2130968757, 2130969238, 2130970066
        };

        /** xml样式定义 通用价格模块
         */
        public static int[] priceView = new int[] {
            2130969653, 2130970054, 2130970055, 2130970056, 2130970057,
            2130970058, 2130970059, 2130970060, 2130970061, 2130970063,
            2130970064, 2130970068, 2130970070
        };

        /** xml样式定义 通用title
         */
        public static int[] titleView = new int[] {
            2130970103, 2130970107, 2130970108, 2130970109, 2130970116,
            2130970119
        };

        private styleable() {}
    }

    public static final class xml {
        public static int file_path = 2132082690;
        public static int network_security_config = 2132082692;

        private xml() {}
    }
}
