package com.mivaro.mobile.paysdk.kernel.utils;

/**
 * 收银台返回的全局开关
 */
public class GlobalUtil {
    private static boolean showResetPayPwd;

    public static boolean isShowResetPayPwd() {
        return showResetPayPwd;
    }

    public static void setShowResetPayPwd(boolean show) {
        showResetPayPwd = show;
    }
}
