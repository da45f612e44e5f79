package com.app.abby.xbanner;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int banner_type = 2130903167;
        public static int childLayoutView = 2130903265;
        public static int color_title = 2130903387;
        public static int delay_time = 2130903471;
        public static int ellipsize_type = 2130903534;
        public static int freezesAnimation = 2130903646;
        public static int indicator_gravity = 2130903730;
        public static int indicator_height = 2130903731;
        public static int indicator_type = 2130903732;
        public static int indicator_width = 2130903733;
        public static int is_auto_play = 2130903751;
        public static int max = 2130903967;
        public static int parentLayoutView = 2130904082;
        public static int progress = 2130904142;
        public static int ringColor = 2130904196;
        public static int ringPadding = 2130904197;
        public static int ringProgressColor = 2130904198;
        public static int ringStyle = 2130904199;
        public static int ringWidth = 2130904200;
        public static int size_indicator = 2130904437;
        public static int size_title_text = 2130904438;
        public static int textColor = 2130904763;
        public static int textIsShow = 2130904776;
        public static int textSize = 2130904784;
        public static int title_height = 2130904850;
        public static int viewpager_marginPixels = 2130905010;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131034193;
        public static int colorPrimary = 2131034213;
        public static int colorPrimaryDark = 2131034214;
        public static int color_indicator_selected = 2131034273;
        public static int color_indicator_unselectd = 2131034274;
        public static int color_title_background = 2131034283;

        private color() {
        }
    }

    public static final class drawable {
        public static int community_recommend_vp_bg = 2131165517;
        public static int indicator_bg = 2131165749;
        public static int indicator_cube_selected = 2131165750;
        public static int indicator_cube_unselected = 2131165751;
        public static int indicator_selected = 2131165752;
        public static int indicator_unselected = 2131165753;

        private drawable() {
        }
    }

    public static final class id {
        public static int center = 2131230982;
        public static int circle_indicator = 2131231013;
        public static int circle_indicator_title = 2131231014;
        public static int cube_indicator = 2131231097;
        public static int ellipsize_end = 2131231184;
        public static int ellipsize_marquee = 2131231185;
        public static int end = 2131231195;
        public static int no_indicator = 2131232800;
        public static int num_indicator = 2131232814;
        public static int num_indicator_title = 2131232815;
        public static int start = 2131233396;
        public static int xBanner_image = 2131235226;
        public static int xBanner_indicator_container = 2131235227;
        public static int xBanner_title_tv = 2131235228;
        public static int xBanner_viewpager = 2131235229;

        private id() {
        }
    }

    public static final class layout {
        public static int xbanner = 2131428575;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131624143;
        public static int ic_launcher_round = 2131624144;

        private mipmap() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886099;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] RingProgressBar = new int[]{2130903967, 2130904142, 2130904196, 2130904197, 2130904198, 2130904199, 2130904200, 2130904763, 2130904776, 2130904784};
        public static int RingProgressBar_max = 0;
        public static int RingProgressBar_progress = 1;
        public static int RingProgressBar_ringColor = 2;
        public static int RingProgressBar_ringPadding = 3;
        public static int RingProgressBar_ringProgressColor = 4;
        public static int RingProgressBar_ringStyle = 5;
        public static int RingProgressBar_ringWidth = 6;
        public static int RingProgressBar_textColor = 7;
        public static int RingProgressBar_textIsShow = 8;
        public static int RingProgressBar_textSize = 9;
        public static int[] XBanner = new int[]{2130903167, 2130903265, 2130903387, 2130903471, 2130903534, 2130903646, 2130903730, 2130903731, 2130903732, 2130903733, 2130903751, 2130904082, 2130904437, 2130904438, 2130904850, 2130905010};
        public static int XBanner_banner_type = 0;
        public static int XBanner_childLayoutView = 1;
        public static int XBanner_color_title = 2;
        public static int XBanner_delay_time = 3;
        public static int XBanner_ellipsize_type = 4;
        public static int XBanner_freezesAnimation = 5;
        public static int XBanner_indicator_gravity = 6;
        public static int XBanner_indicator_height = 7;
        public static int XBanner_indicator_type = 8;
        public static int XBanner_indicator_width = 9;
        public static int XBanner_is_auto_play = 10;
        public static int XBanner_parentLayoutView = 11;
        public static int XBanner_size_indicator = 12;
        public static int XBanner_size_title_text = 13;
        public static int XBanner_title_height = 14;
        public static int XBanner_viewpager_marginPixels = 15;

        private styleable() {
        }
    }
}
