/*
 * Pads names shorter than six characters so labels line up, and formats review counts. formatStr
 * puts a filler character between letters, and formatText scales each filler and makes it
 * transparent so the label spans about six character widths. formatText reads the static
 * textLength that its own call to formatStr has just set, so these shared statics are only valid
 * straight after that call.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class AlignedTextUtils {
    //放大或缩小的倍数
    private static double multiple;
    private static SpannableString spannableString;
    private static int textLength;

    public static String formatStr(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        textLength = name.length();
        if (textLength >= 6) {
            return name;
        }
        StringBuilder builder = new StringBuilder(name);
        // Inserting from the end keeps the lower indices in place: "ABC" becomes "AB正C", then
        // "A正B正C".
        for (int i = textLength - 1; i > 0; i--) {
            builder.insert(i, "正");
        }
        name = builder.toString();
        return name;
    }

    public static SpannableString formatText(String formatStr) {
        if (TextUtils.isEmpty(formatStr)) {
            return null;
        }
        formatStr = formatStr(formatStr);
        if (textLength >= 6) {
            return new SpannableString(formatStr);
        }
        spannableString = new SpannableString(formatStr);
        // At this scale, n letters plus n-1 fillers add up to six widths: 5+4×0.25, 4+3×⅔, 3+2×1.5
        // and 2+1×4 all give 6.
        switch (textLength) {
            case 5:
                multiple = 0.25;
                break;
            case 4:
                multiple = 0.666666666666666666666666666666666666;
                break;
            case 3:
                multiple = 1.5;
                break;
            case 2:
                multiple = 4;
                break;
        }
        for (int i = 1; i < formatStr.length(); i += 2) {
            spannableString.setSpan(new RelativeSizeSpan((float) multiple), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(0x00000000), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Rounds down to a coarse bucket before the suffix: 123456 gives "10万+", 15678 gives "1.5万+",
     * 234 gives "200+" and 45 gives "40+"; below 10 the number is kept as is.
     */
    public static String formatEval(int result) {
        String text;
        if (result >= 100000) {
            text = result / 100000 + "0万+";
        } else if (result >= 10000 && result < 100000) {
            text = result / 10000 + "." + (result - (result / 10000) * 10000) / 1000 + "万+";
        } else if (result >= 100 && result < 10000) {
            text = result / 100 + "00+";
        } else if (result >= 10 && result < 100) {
            text = result / 10 + "0+";
        } else {
            text = "" + result;
        }
        text += "条评价";
        return text;
    }
}
