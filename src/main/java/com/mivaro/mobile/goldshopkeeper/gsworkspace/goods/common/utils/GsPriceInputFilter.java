/*
 * Limits an amount field while the user types. A leading dot becomes "0.", extra leading zeros are
 * refused, at most two digits may follow the dot, and total length is capped by maxLength, which
 * defaults to 8: five digits, the dot and two decimals. Each check returns "" to refuse an
 * insertion, a replacement string, or null to accept the input. Deletions arrive with an empty
 * source, so a returned "" still lets them through.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 金额输入过滤器
 *
 */

public class GsPriceInputFilter implements InputFilter {
    private int maxLength = 8;


    public GsPriceInputFilter() {

    }

    public GsPriceInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {

        //首位输入小数点时补0，已有小数点时忽略
        if (dstart == 0 && source.equals(".")) {
            // A dot typed at the front is refused if the text already has one; otherwise it is
            // expanded, so "5" becomes "0.5".
            if (dest.toString().contains(".")) {
                return "";
            }
            return "0.";
        }

        // A zero typed at the front of non-empty text is refused, so "5" cannot become "05".
        if(dstart == 0 && source.equals("0")){
            if (dest.toString().length() > 0){
                return "";
            }
        }

        // After a leading zero only input containing a dot is accepted, so "0" takes "." but
        // refuses "5".
        if (dest.toString().startsWith("0") && dstart==1) {
            if (!source.toString().contains(".")){
                return "";
            }
        }
        //小数点后最多两位
        if (dest.toString().contains(".")) {
            String  sub = dest.toString().substring(dest.toString().indexOf("."));
            // sub includes the dot, so a length above 2 means two decimals are already there. In
            // "12.34" insertions after index 2 are refused, while digits before the dot are still
            // accepted.
            if (sub.length() > 2) {
                if (dstart > dest.toString().indexOf(".") ) {
                    return "";
                }
            }
        }

        //超过整数位最大值时自动加点
        if (dest.toString().length() > maxLength - 2 &&      //超过最大长度值减2
                dstart == dest.toString().indexOf(".") &&   //在小数点位置上输入
                TextUtils.isEmpty(source)){              //输入最大位时
            // Reached when a deletion removes the dot from text longer than maxLength - 2.
            // Returning "." puts the dot back, so deleting the dot from "12345.67" leaves the text
            // unchanged.
            return ".";
        }
        // With the dot at index 5 the integer part already has five digits, so insertions at or
        // before the dot are refused.
        if (dest.toString().indexOf(".") == 5 && dstart <= 5) {     //输入长度超过整数部分最大值
            return "";
        }
        int keep;
        // Text with a dot may use all of maxLength. Text without one is held to maxLength - 3,
        // which is five digits at the default.
        if (dest.toString().contains(".") || source.toString().contains(".")){
            keep = maxLength;
        } else {
            keep = maxLength - 3;     //小数点前五位，小数点后两位。小数点占一个长度，整数位要-1。
        }
        // keep becomes the room left once the replaced range is freed. For example, "1234" with no
        // dot and "56" typed at the end gives 5 - 4 = 1.
        keep -= (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            // Only the first keep chars of the source are inserted, which is just "5" in the
            // example above. A high surrogate at the cut is dropped so a pair is never split, and
            // if nothing is left the input is refused.
            keep += start;
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }


}
