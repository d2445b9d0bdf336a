package com.mivaro.hps;

public final class R {
    private R() {

    }

    public static final class attr {
        public static final int close_flash_str = 2130968903;
        public static final int frame_color = 2130969263;
        public static final int mask_color = 2130969989;
        public static final int open_flash_str = 2130970155;
        public static final int result_color = 2130970527;
        public static final int result_point_color = 2130970528;
        public static final int scan_line_image = 2130970589;

        private attr() {

        }
    }

    public static final class color {
        public static final int black_40_alpha_hps = 2131099734;
        public static final int color_scan_frame_hps = 2131099951;
        public static final int result_view_hps = 2131101680;

        private color() {

        }
    }

    public static final class id {
        public static final int decode = 2131298535;
        public static final int decode_failed = 2131298536;
        public static final int decode_focus_rect = 2131298537;
        public static final int decode_succeeded = 2131298538;
        public static final int launch_product_query = 2131302384;
        public static final int pause_decode = 2131305277;
        public static final int quit = 2131306225;
        public static final int restart_preview = 2131306579;
        public static final int return_scan_result = 2131306608;

        private id() {

        }
    }

    public static final class mipmap {
        public static final int scan_flashlight_hps = 2131625469;
        public static final int scan_open_flashlight_hps = 2131625472;
        public static final int zxing_scan_line_hps = 2131625655;

        private mipmap() {

        }
    }

    public static final class string {
        public static final int app_name = 2131820851;
        public static final int close_flash_light_hps = 2131821379;
        public static final int hps_decode_error = 2131823203;
        public static final int open_flash_light_hps = 2131830677;
        public static final int scan_tips_hps = 2131835073;

        private string() {

        }
    }

    public static final class styleable {
        public static final int[] viewfinder = {
                2130968903, 2130969263, 2130969989, 2130970155, 2130970527, 2130970528, 2130970589
        };

        /**
         * Attribute close_flash_str
         */
        public static final int viewfinder_close_flash_str = 0;
        /**
         * Attribute frame_color
         */
        public static final int viewfinder_frame_color = 1;
        /**
         * Attribute mask_color
         */
        public static final int viewfinder_mask_color = 2;
        /**
         * Attribute open_flash_str
         */
        public static final int viewfinder_open_flash_str = 3;
        /**
         * Attribute result_color
         */
        public static final int viewfinder_result_color = 4;
        /**
         * Attribute result_point_color
         */
        public static final int viewfinder_result_point_color = 5;
        /**
         * Attribute scan_line_image
         */
        public static final int viewfinder_scan_line_image = 6;

        private styleable() {

        }
    }
}
