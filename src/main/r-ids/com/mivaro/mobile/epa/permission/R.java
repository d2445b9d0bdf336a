package com.mivaro.mobile.epa.permission;

/**该类禁止手动修改，都是自动生成的
 * ============================================================
 */
public final class R {
    private R(){}

    public static final class drawable {
        public static final int epapermission_draw_background_bottom=0x7f080679;
        public static final int epapermission_draw_background_top_gray=0x7f08067a;

        public static final int epapermission_draw_background_top_yellow=0x7f08067b;
        public static final int epapermission_img_permisson_double=0x7f08067c;
        public static final int epapermission_img_permisson_lion=0x7f08067d;

        public static final int epapermission_img_permisson_lock=0x7f08067e;

        public static final int epapermission_img_permisson_set=0x7f08067f;

        private drawable(){}
    }

    public static final class id {
        public static final int line=0x7f09191c;

        public static final int tv_service_permission_content=0x7f094153;
        public static final int tv_service_permission_help=0x7f094154;

        public static final int tv_service_permission_nice=0x7f094155;

        public static final int tv_service_permission_tip=0x7f094157;

        private id(){}
    }

    public static final class layout {
        public static final int epapermission_layout_suning_permission=0x7f0c041d;
        private layout(){}
    }

    public static final class string {
        public static final int app_name=0x7f110133;
        public static final int epapermission_create_shortcut=0x7f11067e;
        public static final int epapermission_i_see=0x7f11067f;
        public static final int epapermission_string_permisson_allow=0x7f110680;
        public static final int epapermission_string_permisson_help=0x7f110681;
        public static final int epapermission_string_permisson_set=0x7f110682;

        private string(){}
    }
}
