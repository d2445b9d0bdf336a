/*
 * Display helpers for the member pages. They map some label strings to shorter display labels,
 * pick a flag icon for an item type, color the characters of a string that occur in a search key,
 * and prefix text with an inline icon. Each method is independent and works on Android resources
 * or spans.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.mivaro.mobile.components.view.BetterImageSpan;
import com.mivaro.mobile.ebuy.member.R;

public class MyEbuyViewUtil {
    /**
     * Compares against localized resource strings, so matching follows the current locale. A value
     * matching none of the four, including null, is returned unchanged.
     */
    public static String normalizeLabel(Context context, String labelValue) {
        if (context.getResources().getString(R.string.myebuy_klq).equals(labelValue)) {
            labelValue = context.getResources().getString(R.string.myebuy_lq);
        } else if (context.getResources().getString(R.string.myebuy_mptm).equals(labelValue)) {
            labelValue = context.getResources().getString(R.string.myebuy_tm);
        } else if (context.getResources().getString(R.string.myebuy_lpg).equals(labelValue)) {
            labelValue = context.getResources().getString(R.string.myebuy_pg);
        } else if (context.getResources().getString(R.string.myebuy_hwg).equals(labelValue)) {
            labelValue = context.getResources().getString(R.string.myebuy_zh_hwg);
        }
        return labelValue;
    }

    public static Drawable getFavFlagDrawable(Context context, String type) {
        if (context == null) {
            return null;
        }
        Drawable drawable = null;
        // Types 1 and 3, type 7, and types 4 and 5 each select a flag. Any other type, including
        // null, returns null, so callers must handle a missing icon.
        if ("1".equals(type) || "3".equals(type)) {
            drawable = context.getResources().getDrawable(R.drawable.myebuy_fav_flag_zy);
        }
        if ("7".equals(type)) {
            drawable = context.getResources().getDrawable(R.drawable.myebuy_fav_flag_jw);
        }
        if ("4".equals(type) || "5".equals(type)) {
            drawable = context.getResources().getDrawable(R.drawable.myebuy_fav_flag_hwg);
        }
        return drawable;
    }

    /**
     * Highlights every occurrence in value of each character of key, one character at a time. For
     * key "ab" and value "banana", index 0 (b) and indexes 1, 3 and 5 (a) get colored. Repeated
     * characters in key add duplicate spans on the same positions, and an empty key leaves the
     * text plain.
     */
    public static void highlightChars(TextView view, String key, String value) {
        SpannableString spannableString = new SpannableString(value);
        for (int count = 0; count < key.length(); count++) {
            String item = Character.toString(key.charAt(count));
            if (value.contains(item)) {
                int i = value.indexOf(item);
                while (i != -1) {
                    ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.parseColor("#FF5500"));
                    spannableString.setSpan(spanColor, i, i + 1, 17);
                    i = value.indexOf(item, i + 1);
                }
            }
        }
        view.setText(spannableString);
    }

    public static SpannableStringBuilder buildIconPrefixedText(String text, Drawable drawable) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The "#" is only a placeholder character that the image span covers, and the space
        // appended after it separates the icon from the text.
        SpannableString ss = new SpannableString("#");
        // Bounds must be set before the span draws the drawable, and the intrinsic size is used
        // here. A null drawable fails at this line.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ss.setSpan(new BetterImageSpan(drawable, BetterImageSpan.normalizeAlignment(2)), 0, 1, 17);
        builder.append(ss);
        builder.append(" ");
        builder.append(text);
        return builder;
    }
}
