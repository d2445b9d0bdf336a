/*
 * Static helpers for the return-audit screens: dimming a window through its alpha, matching and
 * sizing image URLs of one host pattern, and rounding price strings to two decimals.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.utils;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class SinglePricingUtils {

    /**
     * 背景变暗
     *
     * @param mWindow  调用弹出选择框的activity的window对象
     * @param bgAlpha 从0到1 表示变暗的程度 1表示不变暗
     */
    public static void backgroundAlpha(Window mWindow, float bgAlpha) {
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.alpha = bgAlpha;
        mWindow.setAttributes(lp);
    }

    /**
     * 判断是不是率易修的图片URL地址(快修使用)
     */
    public static boolean isKuaiXiuOrderImgUrl(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            String regex = "(.*?)ossup(.*?).(.*?)shop.example(.*?)";
            // Pattern.matches needs the whole URL to fit, and the lazy groups allow any text
            // around the fixed fragments.
            return Pattern.matches(regex, imgUrl);
        } else {
            return false;
        }
    }

    /**
     * 拼接率易修的图片URL地址
     */
    public static String getKuaiXiuOrderImgUrlWithWH(String imgUrl, int width) {
        if (TextUtils.isEmpty(imgUrl)) {
            return "";
        }
        // For width 200 this appends "?format=200w_200h_0e"; the same value serves as both width
        // and height.
        return imgUrl + "?format=" + width + "w_" + width + "h_" + "0e";
    }

    public static String formatPrice(String price) {
        BigDecimal decimalTotal = null;
        if (!TextUtils.isEmpty(price)) {
            // "12.345" becomes "12.35" under HALF_UP; a non-numeric string makes the BigDecimal
            // constructor throw NumberFormatException.
            decimalTotal = new BigDecimal(price).setScale(2,
                    RoundingMode.HALF_UP);
            return decimalTotal.toString();
        }
        return "";
    }
}
