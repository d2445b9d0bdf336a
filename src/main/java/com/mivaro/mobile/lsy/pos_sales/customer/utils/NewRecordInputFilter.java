/*
 * Rejects input that contains any match of emojiPattern, or that would push the text past
 * maxLength (30 by default), showing a toast in the length case. Rejection returns "", so nothing
 * is inserted.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * @filename NewRecordInputFilter
 * @description 超出指定长度不能在输入字符的文本框
 *
 */
public class NewRecordInputFilter implements InputFilter {

    private int maxLength = 30;

    Pattern emojiPattern = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public NewRecordInputFilter() { }

    public NewRecordInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 过滤表情符号
        Matcher emojiMatcher = emojiPattern.matcher(source);
        // A match anywhere in source rejects the whole source, including text pasted in one go.
        if (emojiMatcher.find()) {
            return "";
        }

        // 超过当前限制的最大长度，则不能输入
        int sourceLength = source.length();
        int destLength = dest.length();
        int destSubStringLength = dend - dstart;
        // The new length is the full source plus dest minus the replaced span. E.g. maxLength 30
        // with 28 chars kept and 3 typed gives 31 > 30, so the whole input is dropped, not
        // trimmed.
        if ((sourceLength + destLength - destSubStringLength) > maxLength) {
            ToastUtil.showMessage(R.string.lsy_pos_sales_most_hundred_words);
            return "";
        }

        // 设置剩余部分的长度
        int keep = maxLength - (dest.length() - destSubStringLength);
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // When trimming, a cut just after a high surrogate would split a pair, so the cut
            // moves back one char. If nothing remains, the input is dropped.
            if( Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
