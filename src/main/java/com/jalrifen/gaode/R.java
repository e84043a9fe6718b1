package com.jalrifen.gaode;

public final class R {
    private R() {}

    public static final class id {
        public static int layoutSearchFl = 2131296678;
        public static int layoutSearchLl = 2131296679;
        public static int viewActionBarBackIv = 2131297170;
        public static int viewActionBarRightTv = 2131297172;
        public static int viewDivider = 2131297215;
        public static int viewErv = 2131297231;
        public static int viewMessageTv = 2131297264;
        public static int viewMv = 2131297266;
        public static int viewNameTv = 2131297269;
        public static int viewRv = 2131297304;
        public static int viewSearchCloseIv = 2131297310;
        public static int viewSearchEt = 2131297311;
        public static int viewSearchIv = 2131297312;
        public static int viewStatusBar = 2131297333;
        public static int viewTitleTv = 2131297352;

        private id() {}
    }

    public static final class layout {
        public static int activity_gao_de_map = 2131492905;
        public static int activity_gao_de_search = 2131492906;
        public static int mine_item_search_result = 2131493080;
        public static int mine_view_map_infowindow = 2131493081;

        private layout() {}
    }
}
