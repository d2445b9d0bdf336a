package com.mivaro.captcha;

import android.content.Context;
import android.net.Uri;

/**
 * Settings of the current captcha (set by SnCaptchaApp) and screen sizes for CaptchaDialog.
 */
final class CaptchaUtil {

    private static String ticket = "";
    private static String environment = "prd";
    private static String title = "";
    private static String subtitle = "";

    private CaptchaUtil() {
    }

    static void setTicket(String ticket, String environment) {
        CaptchaUtil.ticket = ticket == null ? "" : ticket;
        CaptchaUtil.environment = environment == null ? "prd" : environment;
    }

    static void setTexts(String title, String subtitle) {
        CaptchaUtil.title = title == null ? "" : title;
        CaptchaUtil.subtitle = subtitle == null ? "" : subtitle;
    }

    /** The captcha page of the environment (sit, pre, xgpre, prd) for the current ticket. */
    static String getCaptchaUrl() {
        String base = "prd".equals(environment) ? "https://iar.store.example/"
                : "http://iar" + environment + ".store-test.example/";
        return base + "captcha/index.html?ticket=" + Uri.encode(ticket);
    }

    static String getTitle() {
        return title;
    }

    static String getSubtitle() {
        return subtitle;
    }

    /** The page closes the dialog itself; callbacks then run after the dialog is gone. */
    static boolean isAutoClose() {
        return true;
    }

    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
