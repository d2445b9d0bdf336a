package com.mivaro.oneplayer.deepglint;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int posId = 2130970275;
        public static final int useOuterPlayer = 2130971115;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099722;
        public static final int color_blue = 2131099907;
        public static final int standard_toast_bg = 2131101735;
        public static final int white = 2131101845;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ad_close_btn = 2131230817;
        public static final int ad_icon_bg = 2131230818;
        public static final int carrier_toast_bg = 2131231575;
        public static final int close = 2131231654;
        public static final int delete_white_hover = 2131232328;
        public static final int delete_white_normal = 2131232329;
        public static final int no_sound = 2131235386;
        public static final int sound = 2131237133;

        private drawable() {
        }
    }

    public static final class id {
        public static final int gray_scale_view = 2131300035;
        public static final int image = 2131300474;
        public static final int image_ad = 2131300485;

        private id() {
        }
    }

    public static final class layout {
        public static final int ad_middle_layout = 2131493335;
        public static final int ad_overlay_layout = 2131493336;
        public static final int ad_pause_layout = 2131493337;
        public static final int ad_preroll_layout = 2131493338;
        public static final int gray_scale_view = 2131494027;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820851;

        private string() {
        }
    }

    public static final class styleable {
        public static final int commonAdWraper_posId = 0;
        public static final int commonAdWraper_useOuterPlayer = 1;
        public static final int[] commonAdWraper = new int[]{2130970275, 2130971115};

        private styleable() {
        }
    }
}
