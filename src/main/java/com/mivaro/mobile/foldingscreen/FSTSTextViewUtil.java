/*
 * Price text helpers. One applies absolute-size spans to parts of a price string; the other trims
 * trailing zeros after a decimal point.
 */
package com.mivaro.mobile.foldingscreen;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.mivaro.service.ebuy.utils.DimenUtils;

public class FSTSTextViewUtil {

    /**
     * 价格首字符和小数部分使用sp1，整数部分使用sp2
     *
     * @param mContext 上下文
     * @param priceStr 价格
     * @param sp1      首字符及小数部分字体大小
     * @param sp2      整数部分字体大小
     * @return 设置完字体的ssb
     */
    public static SpannableString setPriceView(Context mContext, String priceStr, int sp1, int sp2) {
        // priceStr must be non-null, and a one-character string gets no spans. For example,
        // "¥12.50" gets sp1 on "¥", sp2 on "12" and sp1 on ".50". When there is no dot, or the dot
        // is at index 1, everything after the first character gets sp2.
        int priceLength = priceStr.length();
        SpannableString ssb = new SpannableString(priceStr);
        if (priceLength > 1) {
            ssb.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(mContext, sp1)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (priceStr.contains(".")) {
                int xiaoshuPot = priceStr.indexOf(".");
                if (xiaoshuPot > 1) {
                    ssb.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(mContext, sp2)), 1, xiaoshuPot, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //小数点后面的字体大小一致
                    ssb.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(mContext, sp1)), xiaoshuPot, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    ssb.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(mContext, sp2)), 1, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                ssb.setSpan(new AbsoluteSizeSpan(DimenUtils.sp2px(mContext, sp2)), 1, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        return ssb;
    }

    /**
     * 去掉小数末尾多余的0和小数点
     *
     * @param str
     * @return
     */
    public static String subZeroAndDot(String str) {
        // Null or empty input gives "0". Trimming happens only when a dot appears after index 0:
        // "12.500" becomes "12.5", and "3.00" becomes "3." and then "3". "100" stays unchanged.
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");

            str = str.replaceAll("[.]$", "");

        }
        return str;
    }
}
