package com.mivaro.mobile.epa.fingerprintsdk;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int fp_deep_blue = 2131100211;
        public static final int fp_deep_gray = 2131100212;

        private color() {
        }

        public static final int fp_sdk_colorLightGray = 2131100213;
        public static final int fp_sdk_colorWhite = 2131100214;
        public static final int fp_sdk_color_black = 2131100215;
        public static final int fp_sdk_color_cacaca = 2131100216;
        public static final int fp_sdk_color_line = 2131100217;
        public static final int fp_sdk_color_little_gray = 2131100218;
        public static final int fp_sdk_color_pwd_line = 2131100219;
        public static final int fp_sdk_half_transparent = 2131100220;
        public static final int fp_sdk_install_text_color = 2131100222;
        public static final int fp_sdk_transparent = 2131100223;
    }

    public static final class dimen {
        public static final int fp_sdk_comm_padding_size_1 = 2131165681;
        public static final int fp_sdk_comm_padding_size_2 = 2131165682;
        public static final int fp_sdk_comm_padding_size_3 = 2131165683;
        public static final int fp_sdk_comm_padding_size_4 = 2131165684;
        public static final int fp_sdk_comm_padding_size_5 = 2131165685;
        public static final int fp_sdk_comm_padding_size_6 = 2131165686;
        public static final int fp_sdk_comm_padding_size_7 = 2131165687;
        public static final int fp_sdk_comm_padding_size_8 = 2131165688;
        public static final int fp_sdk_comm_padding_size_9 = 2131165689;
        public static final int fp_sdk_pwd_check_title_height = 2131165690;
        public static final int fp_sdk_title_bar_height = 2131165691;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int fp_sdk_btn_rectangle_bg = 2131232406;
        public static final int fp_sdk_circle_icon = 2131232407;
        public static final int fp_sdk_close = 2131232408;
        public static final int fp_sdk_dialog_bg = 2131232409;
        public static final int fp_sdk_dialog_btn = 2131232410;
        public static final int fp_sdk_dialog_btn_left = 2131232411;
        public static final int fp_sdk_dialog_btn_normal = 2131232412;
        public static final int fp_sdk_dialog_btn_press = 2131232413;
        public static final int fp_sdk_dialog_btn_right = 2131232414;
        public static final int fp_sdk_dialog_fingerprint_top = 2131232415;
        public static final int fp_sdk_dialog_leftbtn_normal = 2131232416;
        public static final int fp_sdk_dialog_leftbtn_press = 2131232417;
        public static final int fp_sdk_dialog_rightbtn_normal = 2131232418;
        public static final int fp_sdk_dialog_rightbtn_press = 2131232419;
        public static final int fp_sdk_edit_text_bg = 2131232420;
        public static final int fp_sdk_load_progressbar = 2131232421;
        public static final int fp_sdk_rectangle_bg = 2131232422;
        public static final int fp_sdk_rectangle_bg_enabled = 2131232423;
        public static final int fp_sdk_rectangle_bg_unenabled = 2131232424;
        public static final int fp_sdk_refresh_progress = 2131232425;
        public static final int fp_sdk_refresh_progress_icon = 2131232426;
        public static final int fp_sdk_simple_pwd_bg = 2131232427;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fp_dialog_content = 2131299750;
        public static final int fp_dialog_large_content = 2131299753;
        public static final int fp_dialog_left_btn = 2131299755;
        public static final int fp_dialog_right_btn = 2131299757;
        public static final int fp_dialog_small_content = 2131299758;
        public static final int fp_dialog_small_content_left = 2131299759;
        public static final int fp_dialog_title = 2131299760;
        public static final int fp_dialog_top_img = 2131299761;
        public static final int fp_sdk_pwd_container = 2131299762;
        public static final int fp_sdk_pwd_edit = 2131299763;
        public static final int fp_sdk_pwd_edit_simple = 2131299764;
        public static final int fp_sdk_pwd_five_img = 2131299765;
        public static final int fp_sdk_pwd_four_img = 2131299766;
        public static final int fp_sdk_pwd_input_title_left = 2131299767;
        public static final int fp_sdk_pwd_input_title_right = 2131299768;
        public static final int fp_sdk_pwd_input_title_text = 2131299769;
        public static final int fp_sdk_pwd_loading = 2131299770;
        public static final int fp_sdk_pwd_one_img = 2131299771;
        public static final int fp_sdk_pwd_six_img = 2131299772;
        public static final int fp_sdk_pwd_three_img = 2131299773;
        public static final int fp_sdk_pwd_title_bar = 2131299774;
        public static final int fp_sdk_pwd_titlebar = 2131299775;
        public static final int fp_sdk_pwd_two_img = 2131299776;
        public static final int fp_sdk_simple_container = 2131299777;
        public static final int fp_sdk_simple_edit = 2131299778;
        public static final int fp_sdk_simple_loading = 2131299779;
        public static final int fp_sdk_simple_title_bar = 2131299780;
        public static final int fp_sdk_simple_titlebar = 2131299781;
        public static final int fp_sdk_submit_btn = 2131299782;
        public static final int progress_txt = 2131306001;
        public static final int snf_safe_keyboard_complex = 2131308387;
        public static final int snf_safe_keyboard_simple = 2131308388;

        private id() {
        }
    }

    public static final class layout {
        public static final int fp_sdk_activity = 2131493945;
        public static final int fp_sdk_dialog_fingerprint = 2131493946;
        public static final int fp_sdk_dialog_progress = 2131493947;
        public static final int fp_sdk_fragment_pay_pwd_input = 2131493948;
        public static final int fp_sdk_fragment_simple_password = 2131493949;
        public static final int fp_sdk_kernel_simple_pwd_widget = 2131493950;
        public static final int fp_sdk_loading_view = 2131493951;
        public static final int fp_sdk_new_fragment_complex_password = 2131493952;
        public static final int fp_sdk_new_fragment_simple_password = 2131493953;
        public static final int fp_sdk_pwd_input_titlebar = 2131493954;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820851;
        public static final int fp_check_text = 2131822381;
        public static final int fp_dialog_cancel = 2131822382;
        public static final int fp_dialog_close = 2131822383;
        public static final int fp_dialog_know = 2131822384;
        public static final int fp_forget_pwd = 2131822385;
        public static final int fp_no_enrolled_dialog_btn = 2131822386;
        public static final int fp_no_enrolled_dialog_content = 2131822387;
        public static final int fp_no_enrolled_dialog_title = 2131822388;
        public static final int fp_pwd_input_title = 2131822389;
        public static final int fp_server_error_default = 2131822390;
        public static final int fp_simple_pwd_input_title = 2131822391;
        public static final int fp_verify_dialog_small_content = 2131822392;
        public static final int fp_verify_dialog_title = 2131822393;
        public static final int fp_verify_dialog_try_again = 2131822394;
        public static final int fp_verify_dialog_try_again_btn = 2131822395;
        public static final int fp_verify_error_default = 2131822396;
        public static final int fp_verify_find_pwd_text = 2131822397;
        public static final int fp_verify_open_dialog_small_content = 2131822398;
        public static final int fp_verify_open_dialog_title = 2131822399;
        public static final int fp_verify_resume_input_pwd = 2131822400;
        public static final int fp_verify_success_submit = 2131822401;
        public static final int fp_verify_system_block = 2131822402;

        private string() {
        }
    }

    public static final class style {
        public static final int fp_dialog_fullscreen = 2131887089;
        public static final int fp_load_progress_style = 2131887090;
        public static final int fp_sdk_Translucent = 2131887091;
        public static final int fp_sdk_common_hm_vm = 2131887092;
        public static final int fp_sdk_common_hm_vo = 2131887093;
        public static final int fp_sdk_common_hm_vw = 2131887094;
        public static final int fp_sdk_common_ho_vm = 2131887095;
        public static final int fp_sdk_common_ho_vw = 2131887096;
        public static final int fp_sdk_common_hw_vm = 2131887097;
        public static final int fp_sdk_common_hw_vo = 2131887098;
        public static final int fp_sdk_common_hw_vw = 2131887099;
        public static final int fp_sk_dialog = 2131887100;

        private style() {
        }
    }
}
