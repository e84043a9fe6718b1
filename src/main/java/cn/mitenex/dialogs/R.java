package cn.mitenex.dialogs;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int ctrl_dialogs_enter = 2130771992;
        public static int ctrl_dialogs_list_enter_anim = 2130771993;
        public static int ctrl_dialogs_loading = 2130771994;
    }

    public static final class color {
        private color() {
        }

        public static int ctrl_dialogs_button_text = 2131099705;
        public static int ctrl_dialogs_button_text_red = 2131099706;
        public static int ctrl_dialogs_divider = 2131099707;
        public static int ctrl_dialogs_edit_error_text = 2131099708;
        public static int ctrl_dialogs_edit_text = 2131099709;
        public static int ctrl_dialogs_edit_text_hint = 2131099710;
        public static int ctrl_dialogs_edit_underline = 2131099711;
        public static int ctrl_dialogs_ellipal_cursor_color = 2131099712;
        public static int ctrl_dialogs_ellipal_text_color_high_light = 2131099713;
        public static int ctrl_dialogs_grid_item_text = 2131099714;
        public static int ctrl_dialogs_list_item_text = 2131099715;
        public static int ctrl_dialogs_message_text = 2131099716;
        public static int ctrl_dialogs_progress_percent_number_text = 2131099717;
        public static int ctrl_dialogs_ripple = 2131099718;
        public static int ctrl_dialogs_select_handle_normal = 2131099719;
        public static int ctrl_dialogs_select_handle_private = 2131099720;
        public static int ctrl_dialogs_text_black = 2131099721;
        public static int ctrl_dialogs_text_blue = 2131099722;
        public static int ctrl_dialogs_text_red = 2131099723;  // 红色文本
        public static int ctrl_dialogs_title_text = 2131099724;
        public static int ctrl_dialogs_w1_cursor_color = 2131099725;
        public static int ctrl_dialogs_w1_text_color_high_light = 2131099726;
        public static int ctrl_dialogs_warning_message_text = 2131099727;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int ctrl_dialogs_alert_standard_grid_large_item_height = 2131165282;
        public static int ctrl_dialogs_alert_standard_grid_small_item_height = 2131165283;
        public static int ctrl_dialogs_button_size = 2131165284;
        public static int ctrl_dialogs_edit_error_size = 2131165285;
        public static int ctrl_dialogs_edit_size = 2131165286;
        public static int ctrl_dialogs_grid_item_size = 2131165287;
        public static int ctrl_dialogs_list_item_min_height = 2131165288;
        public static int ctrl_dialogs_list_item_size = 2131165289;
        public static int ctrl_dialogs_message_size = 2131165290;
        public static int ctrl_dialogs_progress_number_size = 2131165291;
        public static int ctrl_dialogs_progress_percent_size = 2131165292;
        public static int ctrl_dialogs_title_size = 2131165293;
        public static int ctrl_dialogs_warning_message_size = 2131165294;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bt_green_change = 2131230864;
        public static int ctrl_dialogs_bg_button_bottom = 2131230883;
        public static int ctrl_dialogs_bg_no_shadow = 2131230884;
        public static int ctrl_dialogs_bg_progress = 2131230885;
        public static int ctrl_dialogs_checkbox = 2131230886;
        public static int ctrl_dialogs_checkbox_multichoice = 2131230887;
        public static int ctrl_dialogs_checkbox_off = 2131230888;
        public static int ctrl_dialogs_checkbox_on = 2131230889;
        public static int ctrl_dialogs_checkbox_on_press = 2131230890;
        public static int ctrl_dialogs_checkbox_singlechoice = 2131230891;
        public static int ctrl_dialogs_cursor_normal = 2131230892;
        public static int ctrl_dialogs_default_loading = 2131230893;
        public static int ctrl_dialogs_defult_loading = 2131230894;
        public static int ctrl_dialogs_ellipal_cursor = 2131230895;
        public static int ctrl_dialogs_loading = 2131230896;
        public static int ctrl_dialogs_password_edit = 2131230897;
        public static int ctrl_dialogs_progress_circle_normal = 2131230898;
        public static int ctrl_dialogs_progress_horizontal_normal = 2131230899;
        public static int ctrl_dialogs_progress_normal = 2131230900;
        public static int ctrl_dialogs_progressbar_ditu = 2131230901;
        public static int ctrl_dialogs_ripple_getcodetext = 2131230902;
        public static int ctrl_dialogs_w1_cursor = 2131230903;
        public static int gradient_27 = 2131230914;
        public static int icon_close_05 = 2131230994;
        public static int shape_loading = 2131231170;
        public static int std_bg_search_tag_corners = 2131231219;
    }

    public static final class id {
        private id() {
        }

        public static int btnNegative = 2131296379;
        public static int btnNeutral = 2131296380;
        public static int btnPositive = 2131296382;
        public static int contentRoot = 2131296449;
        public static int ctrl_dialogs_btn_all_layout = 2131296461;
        public static int ctrl_dialogs_btn_divider_nn = 2131296462;
        public static int ctrl_dialogs_btn_divider_np = 2131296463;
        public static int ctrl_dialogs_btn_top_divider = 2131296464;
        public static int ctrl_dialogs_btn_v_divider_nn = 2131296465;
        public static int ctrl_dialogs_btn_v_divider_np = 2131296466;
        public static int ctrl_dialogs_divider_title = 2131296467;
        public static int ctrl_progressdialog_main_layout = 2131296468;
        public static int getCodeText = 2131296576;
        public static int headerRoot = 2131296591;
        public static int scrollView = 2131296943;
        public static int totalRoot = 2131297082;
        public static int viewEditText = 2131297217;
        public static int viewEditText2 = 2131297218;
        public static int viewErrorText = 2131297230;
        public static int viewGrid = 2131297239;
        public static int viewGridItem = 2131297240;
        public static int viewItem = 2131297246;
        public static int viewIv = 2131297247;
        public static int viewList = 2131297257;
        public static int viewMessage = 2131297262;
        public static int viewMultiChoiceItem = 2131297265;
        public static int viewPb = 2131297277;
        public static int viewProgress = 2131297288;
        public static int viewProgressNumber = 2131297289;
        public static int viewProgressPercent = 2131297290;
        public static int viewSingleChoiceItem = 2131297328;
        public static int viewTipTv = 2131297349;
        public static int viewTitle = 2131297350;
        public static int viewWarningIcon = 2131297371;
        public static int viewWarningMessage = 2131297372;
        public static int viewWarningTitle = 2131297373;
    }

    public static final class layout {
        private layout() {
        }

        public static int ctrl_dialogs_alert_button_bar = 2131492947;
        public static int ctrl_dialogs_alert_standard_alert = 2131492948;
        public static int ctrl_dialogs_alert_standard_grid = 2131492949;
        public static int ctrl_dialogs_alert_standard_grid_item = 2131492950;
        public static int ctrl_dialogs_alert_standard_list = 2131492951;
        public static int ctrl_dialogs_alert_standard_multichoice_item = 2131492952;
        public static int ctrl_dialogs_alert_standard_normallist_item = 2131492953;
        public static int ctrl_dialogs_alert_standard_simplechoice_item = 2131492954;
        public static int ctrl_dialogs_code_edit = 2131492955;
        public static int ctrl_dialogs_custom = 2131492956;
        public static int ctrl_dialogs_edit = 2131492957;
        public static int ctrl_dialogs_edit_name = 2131492958;
        public static int ctrl_dialogs_edit_password = 2131492959;
        public static int ctrl_dialogs_progress_determinate = 2131492960;
        public static int ctrl_dialogs_progress_indeterminate = 2131492961;
        public static int ctrl_dialogs_warning = 2131492962;
        public static int dialog_custom_loading = 2131492986;
        public static int dialog_progress = 2131492997;
    }

    public static final class style {
        private style() {
        }

        public static int EDialogAnimStyle = 2131951907;
        public static int EDialogButtonBlackText = 2131951908;
        public static int EDialogButtonGrayText = 2131951909;
        public static int EDialogButtonGreenText = 2131951910;
        public static int EDialogButtonRedText = 2131951911;
        public static int EDialogDividerH = 2131951912;
        public static int EDialogDividerV = 2131951913;
        public static int EDialogEdit = 2131951914;
        public static int EDialogEditErrorText = 2131951915;
        public static int EDialogEditTheme = 2131951916;
        public static int EDialogEllipalStyle = 2131951917;
        public static int EDialogGridItemText = 2131951918;
        public static int EDialogListItemText = 2131951919;
        public static int EDialogMessageText = 2131951920;
        public static int EDialogProgressNumberPercentText = 2131951921;
        public static int EDialogTitle = 2131951922;
        public static int EDialogTitleText = 2131951923;
        public static int EDialogW1Style = 2131951924;
        public static int EDialogWarningMessageText = 2131951925;
        public static int defaultDialog = 2131952805;
        public static int loadDataDialog = 2131952806;
        public static int progress_dialog = 2131952810;
    }
}
