/*
 * Filters text-field input. It rejects any insertion containing a character outside a fixed
 * allowed set. When a maximum is given, it truncates insertions so the field never exceeds that
 * many chars. With the no-argument constructor only the character check applies. The toast at the
 * limit appears only when requested through the three-argument constructor.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * 限制输入框中输入
 */
public class RemarksInputFilter implements InputFilter {

    /**
     * -1 marks no length limit. A limit of 0 instead rejects every insertion.
     */
    private final int DEFAULT_LENGHT = -1;
    private int mMax = DEFAULT_LENGHT;
    private boolean isShowMaxLengthToast;

    public RemarksInputFilter() {
    }

    public RemarksInputFilter(int maxLength) {
        mMax = maxLength;
    }

    public RemarksInputFilter(int maxLength, boolean isShowMaxLengthToast) {
        mMax = maxLength;
        this.isShowMaxLengthToast = isShowMaxLengthToast;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        boolean isEmoji = false;
        for (int i = start; i < end; i++) {
            if (getIsEmoji(source.charAt(i))) {
                isEmoji = true;
            }
        }

        // 屏蔽emoji表情
        if (isEmoji) {
            return "";
        }

        if (mMax == DEFAULT_LENGHT) {
            return source;
        } else {
            int destLength = dest.length();
            int sourceLength = end - start;

            // Room left is the limit minus the chars that survive the edit. Example: limit 10,
            // field length 8, replacing 2 selected chars gives 10 - (8 - 2) = 4, so a 6-char paste
            // is cut to its first 4. Returning null keeps the source unchanged when it fits.
            int left = mMax - (destLength - (dend - dstart));
            if (left <= 0) {
                if (isShowMaxLengthToast) {
                    ToastUtil.showMessage("最多可以输入" + mMax + "字");
                }
                return "";
            }

            if (left >= sourceLength) {
                return null;
            }

            int newEnd = start + left;
            // If the cut would end on a high surrogate, one more char is dropped so a pair is
            // never split. If that leaves nothing, the insertion is rejected.
            if (Character.isHighSurrogate(source.charAt(newEnd - 1))) {
                if (--newEnd == start) {
                    return "";
                }
            }

            return source.subSequence(start, newEnd);
        }
    }

    /**
     * 判断是否表情
     *
     * @param codePoint 待检查的字符
     * @return 不在允许的字符范围内时返回true
     */
    public static boolean getIsEmoji(char codePoint) {
        // True when the char is not NUL, tab, LF or CR and lies outside every listed range. For
        // example, 'A' (0x41) falls in 0x3B–0xA8 and passes, while a UTF-16 surrogate half
        // (0xD800–0xDFFF) matches no range, so every supplementary character is flagged.
        return codePoint != 0x0 && codePoint != 0x9 && codePoint != 0xA && codePoint != 0xD
                && (codePoint < 0x20 || codePoint > 0x29)
                && (codePoint < 0x2A || codePoint > 0x3A)
                && (codePoint < 0x3B || codePoint > 0xA8)
                && (codePoint < 0xAF || codePoint > 0x203B)
                && (codePoint < 0x203D || codePoint > 0x2048)
                && (codePoint < 0x2050 || codePoint > 0x20E2)
                && (codePoint < 0x20E4 || codePoint > 0x2100)
                && (codePoint < 0x21AF || codePoint > 0x2300)
                && (codePoint < 0x23FF || codePoint > 0x24C1)
                && (codePoint < 0x24C3 || codePoint > 0x2500)
                && (codePoint < 0x2800 || codePoint > 0x2933)
                && (codePoint < 0x2936 || codePoint > 0x2AFF)
                && (codePoint < 0x2C00 || codePoint > 0x3029)
                && (codePoint < 0x3031 || codePoint > 0x303C)
                && (codePoint < 0x303E || codePoint > 0x3296)
                && (codePoint < 0x32A0 || codePoint > 0xD7FF)
                && (codePoint < 0xE000 || codePoint > 0xFE0E)
                && (codePoint < 0xFE10 || codePoint > 0xFFFD)
                && (codePoint < 0x10000 || codePoint > 0x10FFFF);
    }
}
