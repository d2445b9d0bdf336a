/*
 * Builds a span string that starts with a fixed engineering-machine icon, sized 36 by 14 dp,
 * followed by the given content.
 */
package com.mivaro.mobile.psc.cshop.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.mivaro.mobile.psc.cshop.R;

public class ShowEngineerMachineUtil {

    // Prefixes the text with the engineering machine icon
    public static SpannableStringBuilder getSpannerString(Context context, String content) {
        // The image span covers only index 0, so the second space stays as a gap between the icon
        // and the content.
        SpannableStringBuilder builder = new SpannableStringBuilder("  " + content);
        Drawable drawable = context.getResources().getDrawable(R.drawable.cshop_engineering_machine);
        drawable.setBounds(0, 0, DimenUtils.dip2px(context, 36), DimenUtils.dip2px(context, 14));
        CenterImageSpan center = new CenterImageSpan(drawable, -1);
        builder.setSpan(center, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

}
