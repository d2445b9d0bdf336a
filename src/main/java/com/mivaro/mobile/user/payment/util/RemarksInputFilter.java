/*
 * An InputFilter for remark text that first rejects any insertion containing a character outside
 * the allowed ranges of getIsEmoji. If a maximum length is set, it then trims the insertion to the
 * room left, optionally showing a toast when there is none. Returning null keeps the source
 * unchanged, and returning a shorter sequence replaces it.
 */
package com.mivaro.mobile.user.payment.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.mivaro.mobile.lsy.base.util.ToastUtil;

public class RemarksInputFilter implements InputFilter{

    /**
     * -1 means no length limit; the no-argument constructor leaves it so.
     */
    private int maxLength = -1;
    private boolean toastOnLimit;

    public RemarksInputFilter() {
        super();
    }

    /**
     * Constructor.
     *
     * @param maxLength The maximum length of the text.
     */
    public RemarksInputFilter(int maxLength) {
        super();
        this.maxLength = maxLength;
    }

    public RemarksInputFilter(int maxLength, boolean toastOnLimit) {
        this.maxLength = maxLength;
        this.toastOnLimit = toastOnLimit;
    }

    /**
     * @see InputFilter#filter(CharSequence, int, int, Spanned, int, int)
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean isEmojiBoolean = false;
        // One flagged character rejects the whole inserted range, not just that character.
        for (int i = start; i < end; i++) {
            boolean isEmoji = getIsEmoji(source.charAt(i));
            if (isEmoji){
                isEmojiBoolean = true;
            }
        }

        if (isEmojiBoolean){
            return "";
        }

        if (maxLength == -1) {
            return source;
        }

        int dlen = dest.length();

        // Room left once the replaced span is removed, e.g. maxLength 50, dest length 48 and a
        // pure insertion (dstart == dend) give keep 2, so a 5-character paste is cut to its first
        // 2.
        int keep = maxLength - (dlen - (dend - dstart));

        if (keep <= 0) {
            // The toast fires only when nothing fits, not when an insertion is truncated.
            if (toastOnLimit) {
                ToastUtil.showMessage("最多可以输入" + String.valueOf(maxLength) + "字");
            }
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // Steps back one so a high surrogate is not kept without its low half; if that leaves
            // nothing, the insertion is dropped.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    public static boolean getIsEmoji(char codePoint){
        // Anything outside the listed ranges counts as emoji; char values 0xD800 to 0xDFFF lie
        // outside all of them, so any surrogate half is flagged.
        return !(
            (codePoint == 0x0)||
            (codePoint == 0x9)||
            (codePoint == 0xA)||
            (codePoint == 0xD)||
            ((codePoint >= 0x20)&&(codePoint <= 0x29))||
            ((codePoint >= 0x2A)&&(codePoint <= 0x3A))||
            ((codePoint >= 0x3B)&&(codePoint <= 0xA8))||
            ((codePoint >= 0xAF)&&(codePoint <= 0x203B))||
            ((codePoint >= 0x203D)&&(codePoint <= 0x2048))||
            ((codePoint >= 0x2050)&&(codePoint <= 0x20E2))||
            ((codePoint >= 0x20E4)&&(codePoint <= 0x2100))||
            ((codePoint >= 0x21AF)&&(codePoint <= 0x2300))||
            ((codePoint >= 0x23FF)&&(codePoint <= 0x24C1))||
            ((codePoint >= 0x24C3)&&(codePoint <= 0x2500))||
            ((codePoint >= 0x2800)&&(codePoint <= 0x2933))||
            ((codePoint >= 0x2936)&&(codePoint <= 0x2AFF))||
            ((codePoint >= 0x2C00)&&(codePoint <= 0x3029))||
            ((codePoint >= 0x3031)&&(codePoint <= 0x303C))||
            ((codePoint >= 0x303E)&&(codePoint <= 0x3296))||
            ((codePoint >= 0x32A0)&&(codePoint <= 0xD7FF))||
            ((codePoint >= 0xE000)&&(codePoint <= 0xFE0E))||
            ((codePoint >= 0xFE10)&&(codePoint <= 0xFFFD))||
            ((codePoint >= 0x10000)&&(codePoint <= 0x10FFFF))
        );
    }

}
