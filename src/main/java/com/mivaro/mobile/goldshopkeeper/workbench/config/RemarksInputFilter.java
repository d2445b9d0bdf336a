/*
 * An InputFilter for text fields. It drops any insertion that contains a char flagged by
 * getIsEmoji. When a maximum is set, it also trims the insertion so the text stays within that
 * many chars. Android passes the proposed source[start, end) that replaces dest[dstart, dend).
 * Returning null keeps the insertion, and returning a shorter or empty sequence replaces it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

import android.text.InputFilter;
import android.text.Spanned;

import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * 输入限制
 */

public class RemarksInputFilter implements InputFilter {
    /**
     * -1 means no length limit; the no-argument constructor keeps it, so only the emoji check
     * applies.
     */
    private int maxLength = -1;
    //是否展示已达最大长度的提示
    private boolean showLimitToast;

    public RemarksInputFilter() {

    }

    public RemarksInputFilter(int length) {
        maxLength = length;
    }

    public RemarksInputFilter(int maxlenght, boolean showToast) {
        maxLength = maxlenght;
        showLimitToast = showToast;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean isEmojiInput = false;
        // A single flagged char rejects the whole insertion, including any other chars pasted with
        // it.
        for (int i = start; i < end; i++) {
            if(getIsEmoji(source.charAt(i))){
                isEmojiInput = true;
            }
        }
        if(isEmojiInput){
            return "";
        }else{
            if (maxLength == -1) {
                return source;
            }

            // Trace: maxLength 10, dest holds 8 chars, nothing selected, source "xyz". Then
            // destCount is 8, sourceCount 3 and maxCount 2, so end becomes start + 2 and "xy" is
            // returned. Replacing a selection frees its chars first, because dend - dstart is
            // subtracted.
            int destCount = dest.length() - (dend - dstart);
            int sourceCount = end - start;
            int maxCount = maxLength - destCount;
            if (maxCount <= 0) {
                //针对直接粘贴文字的情况进行提示
                if (showLimitToast)
                    ToastUtil.showMessage("最多可以输入" + maxLength + "字");
                return "";
            } else if (maxCount >= sourceCount) {
                // null tells the framework to accept the source unchanged.
                return null;
            }

            end = start + maxCount;
            // do not cut a surrogate pair in half
            if (Character.isHighSurrogate(source.charAt(end - 1))) {
                if (--end == start) {
                    // the max length was reached inside a surrogate pair
                    return "";
                }
            }

            return source.subSequence(start, end);
        }
    }

    /**
     * 是否是Emoji
     *
     * @param codePoint 比较的单个字符
     */
    public static boolean getIsEmoji(char codePoint) {
        // Works by exclusion: a char inside any listed range, or equal to one of the four single
        // values, is not flagged, and every other char returns true. For example, 0x2122 lies
        // between the ranges ending at 0x2100 and starting at 0x21af, so it is flagged. Every
        // surrogate half from 0xD800 to 0xDFFF also lies outside the ranges, so filter rejects any
        // char typed as a surrogate pair.
        boolean is = false;
        if (codePoint == 0x0 ||
                codePoint == 0x9 ||
                codePoint == 0xA ||
                codePoint == 0xD ||
                ((codePoint >= 0x20) && (codePoint <= 0x29)) ||
                ((codePoint >= 0x2a) && (codePoint <= 0x3a)) ||
                ((codePoint >= 0x3b) && (codePoint <= 0xa8)) ||
                ((codePoint >= 0xaf) && (codePoint <= 0x203b)) ||
                ((codePoint >= 0x203d) && (codePoint <= 0x2048)) ||
                ((codePoint >= 0x2050) && (codePoint <= 0x20e2)) ||
                ((codePoint >= 0x20e4) && (codePoint <= 0x2100)) ||
                ((codePoint >= 0x21af) && (codePoint <= 0x2300)) ||
                ((codePoint >= 0x23ff) && (codePoint <= 0x24c1)) ||
                ((codePoint >= 0x24c3) && (codePoint <= 0x2500)) ||
                ((codePoint >= 0x2800) && (codePoint <= 0x2933)) ||
                ((codePoint >= 0x2936) && (codePoint <= 0x2aff)) ||
                ((codePoint >= 0x2c00) && (codePoint <= 0x3029)) ||
                ((codePoint >= 0x3031) && (codePoint <= 0x303c)) ||
                ((codePoint >= 0x303e) && (codePoint <= 0x3296)) ||
                ((codePoint >= 0x32a0) && (codePoint <= 0xd7ff)) ||
                ((codePoint >= 0xe000) && (codePoint <= 0xfe0e)) ||
                ((codePoint >= 0xfe10) && (codePoint <= 0xfffd)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10ffff))
                ) {
            is = false;
        } else {
            is = true;
        }
        return is;
    }
}
