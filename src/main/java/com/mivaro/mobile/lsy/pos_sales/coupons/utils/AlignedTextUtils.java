/*
 * Makes a label of fewer than six characters take the width of six: formatStr puts a placeholder
 * character between each pair of characters, and formatText turns that into a SpannableString with
 * each placeholder transparent and scaled. formatStr writes the length into the static textLength,
 * which formatText reads, so formatText must call formatStr first.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * @Description: 文字两端对齐（最多6个字）
 */
public class AlignedTextUtils {

    private static SpannableString spannableText;
    private static int textLength;//字数长度
    private static double sizeScale;//字号缩放倍数

    /**
     * MethodName: formatStr  格式化字符串
     * Description: 在每两个字之间插入占位文字（不足6个字时）
     * @param: [str]
     * @return: java.lang.String
     */
    public static String formatStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        textLength = str.length();
        if (textLength >= 6) {
            return str;
        }

        StringBuilder sb = new StringBuilder(str);
        // Inserting from the right keeps the lower indices valid: "ABC" becomes "AB正C", then
        // "A正B正C", which has length 2n-1.
        for (int i = textLength - 1; i > 0; i--) {
            sb.insert(i, "正");
        }

        return sb.toString();
    }


    /**
     * MethodName: formatText
     * Description: 格式化文本，占位文字设为透明并缩放
     * @param: [text]
     * @return: android.text.SpannableString
     */
    public static SpannableString formatText(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        String newText = formatStr(text);
        if (newText.length() <= 4) {
            return null;
        }

        spannableText = new SpannableString(newText);

        //文字两端对齐
        if (textLength < 6) {
            // The n-1 placeholders together fill 6-n character widths: 3 characters give a scale
            // of 3/2 = 1.5, and 5 give 1/4 = 0.25.
            sizeScale = (6.0 - textLength) / (textLength - 1);
        }

        // Placeholders sit at the odd indices, and colour 0 has zero alpha, so they take up space
        // but stay invisible. Six or more characters skip this loop.
        for (int i = 1; textLength < 6 && i < newText.length(); i += 2) {
            spannableText.setSpan(new RelativeSizeSpan((float) sizeScale), i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableText.setSpan(new ForegroundColorSpan(0), i, i + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableText;
    }
}
