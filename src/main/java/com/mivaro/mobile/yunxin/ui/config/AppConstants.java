/*
 * Groups fixed string codes into three nested holders: application codes, mode strings and variant
 * strings. Nothing is computed; callers compare or send these values directly.
 */
package com.mivaro.mobile.yunxin.ui.config;

/**
 * 文件说明: App相关配置
 */
public class AppConstants {

    /**
     * Some constant names do not match their values, for example SUNING_LOGISTICS is "SNKD" and
     * SUNING_STORE is "SNMD", so search by value when tracing a code.
     */
    public static class AppCode {
        public static final String SUNING_SNYG = "SNYG";
        public static final String SUNING_ESTM = "ESTM";
        public static final String SUNING_PPTV = "PPTV";
        public static final String SUNING_SNXDDZ = "SNXDDZ";
        public static final String SUNING_SNXDGK = "SNXDGK";
        public static final String SUNING_LOGISTICS = "SNKD";
        public static final String SUNING_SNYT = "SNYT";
        public static final String SUNING_SNHL = "SNHL";
        public static final String SUNING_STORE = "SNMD";
        public static final String SUNING_GROUPER = "SNTZ";
        public static final String SUNING_SNYHYY = "SNYHYY";
        public static final String SUNING_SNJZG = "SNJZG";
        public static final String SUNING_SNYFB = "SNYFB";
    }

    /**
     * For SNYG the mode is "client-mobile" while the variant below is "client-gcm"; the other two
     * entries hold the same string in both holders.
     */
    public static class AppMode {
        public static final String SUNING_SNYG = "client-mobile";

        public static final String SUNING_SNXDDZ = "xshopdz-gcm";

        public static final String SUNING_SNXDGK = "xshop-gcm";
    }

    public static class AppVariant {
        public static final String SUNING_SNYG = "client-gcm";

        public static final String SUNING_SNXDDZ = "xshopdz-gcm";

        public static final String SUNING_SNXDGK = "xshop-gcm";
    }
}
