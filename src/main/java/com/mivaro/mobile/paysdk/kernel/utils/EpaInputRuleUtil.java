package com.mivaro.mobile.paysdk.kernel.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入规则校验
 */
public class EpaInputRuleUtil {

    /** 全相同、连续递增或递减的6位数字 */
    private static final String SIMPLE_PWD_EXPR = "^(?:([0-9])\\1{5})$|012345|123456|234567|345678|456789|987654|876543|765432|654321|543210";

    public static boolean isDigits(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[0-9]+");
    }

    public static boolean isVerifyCode(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[0-9]{4,8}");
    }

    public static boolean isMobileNo(String text) {
        return !TextUtils.isEmpty(text) && text.matches("1[0-9]{10}");
    }

    public static boolean isHaveChinese(String text) {
        return !TextUtils.isEmpty(text) && Pattern.compile("[\\u4e00-\\u9fa5]").matcher(text).find();
    }

    /**
     * 6-20位，必须同时包含字母和数字，只能是字母、数字和符号
     */
    public static boolean isPwdRight(String text) {
        return isPwdRightStr(text) && text.matches(".*[A-Za-z].*") && text.matches(".*[0-9].*");
    }

    /**
     * 6-20位可见字符，不含空格
     */
    public static boolean isPwdRightStr(String text) {
        return !TextUtils.isEmpty(text) && text.matches("[\\x21-\\x7e]{6,20}");
    }

    /**
     * 简单密码：全相同或连续的6位数字
     */
    public static boolean isFormatSimplePwd(String text) {
        return !TextUtils.isEmpty(text) && Pattern.compile(SIMPLE_PWD_EXPR).matcher(text).find();
    }

    /**
     * 登录名脱敏：手机号保留前3后4，邮箱保留首字母和域名
     */
    public static String getFormatLogonId(String logonId) {
        if (TextUtils.isEmpty(logonId)) {
            return "";
        }
        int at = logonId.indexOf('@');
        if (at > 0) {
            return logonId.charAt(0) + "***" + logonId.substring(at);
        }
        if (logonId.length() >= 11) {
            return logonId.substring(0, 3) + "****" + logonId.substring(logonId.length() - 4);
        }
        return logonId;
    }
}
