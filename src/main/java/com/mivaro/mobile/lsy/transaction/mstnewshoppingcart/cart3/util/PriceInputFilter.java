/*
 * Filters what is typed into a price field. A leading dot becomes "0.", a leading zero can't be
 * followed by a digit, and at most two decimals are allowed. With a maximum length, the total is
 * capped, and three characters are reserved for ".xx" while there is no dot. Returning null keeps
 * the input, "" rejects it, and any other value replaces it.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class PriceInputFilter implements InputFilter {
    private int                  maxLength = -1; //最大长度

    public PriceInputFilter() {
    }

    public PriceInputFilter(int maxLength) {
        this.maxLength = maxLength;//最大长度
    }



    /*
     * source    新输入的字符串
     * start    新输入字符串的起始下标，一般为0
     * end        新输入字符串的结束下标，一般为source长度
     * dest    输入之前文本框内容
     * dstart    被替换内容在dest中的起始下标
     * dend    被替换内容在dest中的结束下标
     * return
     * 返回null表示接受原输入，返回""表示拒绝输入
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Typing "." into an empty position 0 yields "0."; if a dot already exists, the dot is
        // refused.
        if (dstart == 0 && source.equals(".")) { //判断首位输入的是为字符“.”。如果是，将单价变为0.
            if (dest.toString().contains(".")){
                return "";
            }else {
                return "0.";
            }

        }
        // A zero can't be put in front of existing text, so "5" can't become "05".
        if (dest.toString().length() > 0 && dstart == 0 && source.equals("0")) {
            return "";
        }
        // After a leading zero, only a dot may follow at position 1: "0" plus "5" is refused, but
        // "0" plus "." is kept.
        if (dest.toString().startsWith("0") && dstart == 1 && !source.toString().contains(".")) {
            return "";
        }
        // For "12.34", the text from the dot is ".34", longer than 2, so any insertion after the
        // dot is refused.
        if (dest.toString().contains(".") && dest.toString().substring(dest.toString().indexOf(".")).length() > 2 && dstart > dest.toString().indexOf(".")) {
            return "";//只能输入两位小数
        }
        // The default of -1 means no length cap, and the input passes.
        if(maxLength == -1) {
            return source;
        }
        // When the text is near the cap, deleting the dot puts it back. For example, with a cap of
        // 8, deleting the dot in "123456.78" (9 > 6) is undone.
        if (dest.toString().length() > maxLength-2 && dstart == dest.toString().indexOf(".") && TextUtils.isEmpty(source)) {
            return ".";
        }
        // When the dot sits at index 5, the integer part already has five digits, so edits at or
        // before the dot are refused.
        if (dest.toString().indexOf(".")==5&&dstart<=5) {
            return "";
        }

        // 没有小数点时，可用长度减少3
        int dindex = 3;
        if (dest.toString().contains(".") || source.toString().contains(".")) {
            dindex = 0;
        }
            int keep = maxLength - dindex - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                return "";
            }
            // The whole replacement fits, so it is accepted unchanged.
            if (keep >= end - start) {
                return null;
            }
            // Trimming never splits a surrogate pair; if it would, the cut moves one char earlier.
            if (Character.isHighSurrogate(source.charAt(start + keep - 1))) {
                --keep;
                if (keep == 0) {
                    return "";
                }
            }
            return source.subSequence(start, start + keep);
    }

}
