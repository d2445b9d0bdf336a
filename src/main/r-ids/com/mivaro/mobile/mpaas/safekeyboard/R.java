package com.mivaro.mobile.mpaas.safekeyboard;

public final class R {
    private R() {}

    public static final class anim {
        public static final int snsecurity_keyboard_push_down_out = 2130772300;
        public static final int snsecurity_keyboard_push_up_in = 2130772301;

        private anim() {}
    }

    public static final class array {
        public static final int snsecurity_keyboard_row1_abc_shift_up = 2130903126;
        public static final int snsecurity_keyboard_row1_num_shift_up = 2130903127;
        public static final int snsecurity_keyboard_row2_abc_shift_up = 2130903128;
        public static final int snsecurity_keyboard_row2_num_shift_down = 2130903129;
        public static final int snsecurity_keyboard_row2_num_shift_up = 2130903130;
        public static final int snsecurity_keyboard_row3_abc_shift_up = 2130903131;
        public static final int snsecurity_keyboard_row3_num_shift_down = 2130903132;
        public static final int snsecurity_keyboard_row3_num_shift_up = 2130903133;
        public static final int snsecurity_keyboard_sign_row1_array = 2130903134;
        public static final int snsecurity_keyboard_sign_row2_array = 2130903135;
        public static final int snsecurity_keyboard_sign_row3_array = 2130903136;

        private array() {}
    }

    public static final class attr {
        public static final int clearIcon = 2130968886;
        public static final int inputLengthLimit = 2130969378;
        public static final int invisibleDrawable = 2130969382;
        public static final int isDisOrder = 2130969385;
        public static final int keyboardType = 2130969443;
        public static final int onConfirmClick = 2130970148;
        public static final int placeholder = 2130970260;
        public static final int showDeleteBtn = 2130970660;
        public static final int showOriginalData = 2130970668;
        public static final int thirdEncryptMode = 2130970962;
        public static final int visibleDrawable = 2130971217;

        private attr() {}
    }

    public static final class color {
        public static final int snsecurity_keyboard_T_black = 2131101731;
        public static final int snsecurity_keyboard_enter_text_color = 2131101732;
        public static final int snsecurity_keyboard_text_color = 2131101733;
        public static final int snsecurity_keyboard_top_text_color = 2131101734;

        private color() {}
    }

    public static final class dimen {
        public static final int snsecurity_safe_keyboard_bottom_text_size = 2131167460;
        public static final int snsecurity_safe_keyboard_character_text_size = 2131167461;
        public static final int snsecurity_safe_keyboard_num_text_size = 2131167462;
        public static final int snsecurity_safe_keyboard_text_size = 2131167463;
        public static final int snsecurity_safe_keyboard_top_text_size = 2131167464;
        public static final int snsecurity_text_18sp = 2131167465;

        private dimen() {}
    }

    public static final class drawable {
        public static final int snsecurity_keyboard_character_delete_botton = 2131237112;
        public static final int snsecurity_keyboard_character_enter = 2131237113;
        public static final int snsecurity_keyboard_character_enter_bg_style = 2131237114;
        public static final int snsecurity_keyboard_character_larger_button = 2131237115;
        public static final int snsecurity_keyboard_character_small_button = 2131237116;
        public static final int snsecurity_keyboard_delete_icon = 2131237117;
        public static final int snsecurity_keyboard_enter_textcolor_style = 2131237118;
        public static final int snsecurity_keyboard_input_invisible = 2131237119;
        public static final int snsecurity_keyboard_input_visible = 2131237120;
        public static final int snsecurity_keyboard_item_bg = 2131237121;
        public static final int snsecurity_keyboard_item_bg_down = 2131237122;
        public static final int snsecurity_keyboard_key_bg = 2131237123;
        public static final int snsecurity_keyboard_new_bg = 2131237124;
        public static final int snsecurity_keyboard_new_pop_show = 2131237125;
        public static final int snsecurity_keyboard_num_bg = 2131237126;
        public static final int snsecurity_keyboard_num_bg_hover = 2131237127;
        public static final int snsecurity_keyboard_num_bg_style = 2131237128;
        public static final int snsecurity_keyboard_num_delete_bg_style = 2131237129;
        public static final int snsecurity_keyboard_num_delete_botton = 2131237130;
        public static final int snsecurity_keyboard_num_enter_bg_style = 2131237131;
        public static final int snsecurity_keyboard_top_text_bg = 2131237132;

        private drawable() {}
    }

    public static final class id {
        public static final int cardId = 2131297372;
        public static final int character = 2131297652;
        public static final int hidden = 2131300279;
        public static final int key_123 = 2131302239;
        public static final int key_ABC = 2131302240;
        public static final int key_a = 2131302241;
        public static final int key_b = 2131302242;
        public static final int key_bottom = 2131302243;
        public static final int key_c = 2131302244;
        public static final int key_d = 2131302245;
        public static final int key_del1 = 2131302246;
        public static final int key_del1_linearlayout = 2131302247;
        public static final int key_e = 2131302248;
        public static final int key_enter = 2131302249;
        public static final int key_f = 2131302250;
        public static final int key_g = 2131302251;
        public static final int key_h = 2131302252;
        public static final int key_i = 2131302253;
        public static final int key_j = 2131302254;
        public static final int key_k = 2131302255;
        public static final int key_l = 2131302256;
        public static final int key_m = 2131302257;
        public static final int key_n = 2131302258;
        public static final int key_o = 2131302259;
        public static final int key_p = 2131302260;
        public static final int key_q = 2131302261;
        public static final int key_r = 2131302262;
        public static final int key_s = 2131302263;
        public static final int key_space = 2131302264;
        public static final int key_t = 2131302265;
        public static final int key_u = 2131302267;
        public static final int key_v = 2131302268;
        public static final int key_w = 2131302269;
        public static final int key_x = 2131302270;
        public static final int key_y = 2131302271;
        public static final int key_z = 2131302272;
        public static final int keyboard_charerter_layout = 2131302273;
        public static final int keyboard_charerter_sign_ll_key_area = 2131302274;
        public static final int keyboard_dianhao = 2131302275;
        public static final int keyboard_douhao = 2131302276;
        public static final int keyboard_goto_sign = 2131302277;
        public static final int keyboard_number_button_delete = 2131302278;
        public static final int keyboard_number_button_enter = 2131302279;
        public static final int keyboard_number_row_four = 2131302280;
        public static final int keyboard_number_row_one = 2131302281;
        public static final int keyboard_number_row_three = 2131302282;
        public static final int keyboard_number_row_two = 2131302283;
        public static final int keyboard_number_style_layout = 2131302284;
        public static final int keyboard_number_text_character = 2131302285;
        public static final int keyboard_number_text_eight = 2131302286;
        public static final int keyboard_number_text_fine = 2131302287;
        public static final int keyboard_number_text_four = 2131302288;
        public static final int keyboard_number_text_nine = 2131302289;
        public static final int keyboard_number_text_one = 2131302290;
        public static final int keyboard_number_text_seven = 2131302291;
        public static final int keyboard_number_text_sign = 2131302292;
        public static final int keyboard_number_text_six = 2131302293;
        public static final int keyboard_number_text_three = 2131302294;
        public static final int keyboard_number_text_two = 2131302295;
        public static final int keyboard_number_text_zero = 2131302296;
        public static final int keyboard_sign_aitehao = 2131302297;
        public static final int keyboard_sign_andhao = 2131302298;
        public static final int keyboard_sign_baifenhao = 2131302299;
        public static final int keyboard_sign_bolanghao = 2131302300;
        public static final int keyboard_sign_del_button = 2131302301;
        public static final int keyboard_sign_dengyuhao = 2131302302;
        public static final int keyboard_sign_dianhao = 2131302303;
        public static final int keyboard_sign_dingjiaohao = 2131302304;
        public static final int keyboard_sign_dollor = 2131302305;
        public static final int keyboard_sign_douhao = 2131302306;
        public static final int keyboard_sign_fenhao = 2131302307;
        public static final int keyboard_sign_gantanhao = 2131302308;
        public static final int keyboard_sign_jiahao = 2131302309;
        public static final int keyboard_sign_jianhao = 2131302310;
        public static final int keyboard_sign_jinhao = 2131302311;
        public static final int keyboard_sign_layout = 2131302312;
        public static final int keyboard_sign_maohao = 2131302313;
        public static final int keyboard_sign_row1 = 2131302314;
        public static final int keyboard_sign_row2 = 2131302315;
        public static final int keyboard_sign_row3 = 2131302316;
        public static final int keyboard_sign_shuhao = 2131302317;
        public static final int keyboard_sign_wenhao = 2131302318;
        public static final int keyboard_sign_xiahuaxianhao = 2131302319;
        public static final int keyboard_sign_xinghao = 2131302320;
        public static final int keyboard_sign_youdakuohao = 2131302321;
        public static final int keyboard_sign_youjianjiaohao = 2131302322;
        public static final int keyboard_sign_youkuohao = 2131302323;
        public static final int keyboard_sign_youzhongkuohao = 2131302324;
        public static final int keyboard_sign_zuodakuohao = 2131302325;
        public static final int keyboard_sign_zuojianjiaohao = 2131302326;
        public static final int keyboard_sign_zuokuohao = 2131302327;
        public static final int keyboard_sign_zuozhongkuohao = 2131302328;
        public static final int ll_key_area = 2131303303;
        public static final int md5 = 2131304418;
        public static final int md5AndRsa = 2131304419;
        public static final int newkeyboard = 2131304825;
        public static final int number = 2131304929;
        public static final int numberPriority = 2131304932;
        public static final int pointNumber = 2131305711;
        public static final int row1_frame = 2131307477;
        public static final int row2_frame = 2131307478;
        public static final int row3_frame = 2131307479;
        public static final int rsa = 2131307488;
        public static final int safeNote = 2131307638;

        private id() {}
    }

    public static final class layout {
        public static final int snsecurity_keyboard_new_layout = 2131497963;
        public static final int snsecurity_keyboard_number_style_layout = 2131497964;
        public static final int snsecurity_keyboard_sign_style_layout = 2131497965;

        private layout() {}
    }

    public static final class string {
        public static final int snsecurity_keyboard_enter_text = 2131835453;
        public static final int snsecurity_keyboard_space_tetx = 2131835454;
        public static final int snsecurity_keyboard_top_text = 2131835455;

        private string() {}
    }

    public static final class styleable {

        public static final int[] SNSafeEditText = {2130968886, 2130969378, 2130969382, 2130969385, 2130969443, 2130970148, 2130970260, 2130970660, 2130970668, 2130970962, 2130971217};
        public static final int SNSafeEditText_clearIcon = 0;
        public static final int SNSafeEditText_inputLengthLimit = 1;
        public static final int SNSafeEditText_invisibleDrawable = 2;
        public static final int SNSafeEditText_isDisOrder = 3;
        public static final int SNSafeEditText_keyboardType = 4;
        public static final int SNSafeEditText_onConfirmClick = 5;
        public static final int SNSafeEditText_placeholder = 6;
        public static final int SNSafeEditText_showDeleteBtn = 7;
        public static final int SNSafeEditText_showOriginalData = 8;
        public static final int SNSafeEditText_thirdEncryptMode = 9;
        public static final int SNSafeEditText_visibleDrawable = 10;

        private styleable() {}
    }
}
