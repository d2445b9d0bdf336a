/*
 * Converts sizes from a 720-unit-wide design into pixels scaled to the current screen width, and
 * also does dp-to-px conversion, color parsing with a fallback, and price formatting through
 * NewPersonUtil. init720pDimens hands a view to initXDimens, which maps the sentinel inputs -1 and
 * -2 to -0.5 and -1.5 and divides every other value by 720. initWidgetDimens then turns those
 * bands into MATCH_PARENT or WRAP_CONTENT, and turns any other value into that fraction of the
 * screen width. Screen width comes from the application context when no context is passed.
 */
package com.mivaro.mobile.components.marketingdialog.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.mivaro.mobile.components.marketingdialog.NewPersonUtil;
import com.mivaro.mobile.module.Module;

public class BizDialogUtil {

    public static String dealPrice(String price) {
        return NewPersonUtil.dealPrice(price);
    }

    public static int get720Width(Context context, float dimen) {
        // Zero short-circuits to 0, and +0.5f rounds positive results: dimen 100 on a 1080px-wide
        // screen gives 100*1080/720 = 150.
        return dimen == 0 ? 0 : (int) ((dimen * getScreenWidth(context)) / 720 + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds positive values to the nearest pixel, e.g. 10dp
        // at density 2.75 gives 27.5+0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getColorFormStr(Context context, String color, @ColorInt int def) {
        int result = def;
        try {
            // A null color throws in trim() and any unparsable string throws in parseColor; both
            // are caught, so def is returned.
            result = Color.parseColor(color.trim());
        } catch (Exception e) {

        }
        return result;
    }

    private static float getScreenWidth(Context context) {
        Context ctx;
        if (context == null) {
            ctx = Module.getApplication().getApplicationContext();
        } else {
            ctx = context;
        }
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static void init720pDimens(Context context, View v, float w, float h) {
        if (v != null)
            initXDimens(context, v, w, h);
    }

    private static void initWidgetDimens(Context context, View v, float w, float h) {
        // A value in (-1.1, 0) means MATCH_PARENT and one below -1.1 means WRAP_CONTENT. Otherwise
        // the value is a fraction of screen width, used for height too; with a null context the
        // size is left unchanged. The view must already have layout params.
        if (w < 0 && w > -1.1f) {
            v.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (w < -1.1f) {
            v.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (context != null) {
            v.getLayoutParams().width = (int) (getScreenWidth(context) * w + 0.5f);
        }

        if (h < 0 && h > -1.1f) {
            v.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (h < -1.1f) {
            v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (context != null) {
            v.getLayoutParams().height = (int) (getScreenWidth(context) * h + 0.5f);
        }
        // Setting the mutated params back makes the view request a new layout, so the new size
        // takes effect.
        v.setLayoutParams(v.getLayoutParams());
    }

    private static void initXDimens(Context context, View v, float w, float h) {
        float cw;
        float ch;
        // -1 becomes -0.5 (the MATCH_PARENT band) and -2 becomes -1.5 (the WRAP_CONTENT band).
        // Anything else becomes a width fraction, e.g. 360 → 0.5 → half the screen.
        if (w < -0.9f && w > -1.1f) {
            cw = -0.5f;
        } else if (w < -1.9f && w > -2.1f) {
            cw = -1.5f;
        } else {
            cw = w / 720;
        }

        if (h < -0.9f && h > -1.1f) {
            ch = -0.5f;
        } else if (h < -1.9f && h > -2.1f) {
            ch = -1.5f;
        } else {
            ch = h / 720 * 1.0f;
        }

        initWidgetDimens(context, v, cw, ch);
    }

    public static int genScaleXDimens(Context context, float dimen) {
        if (dimen == 0) {
            return 0;
        }
        float cw;
        if (dimen < -0.9f && dimen > -1.1f) {
            cw = -0.5f;
        } else if (dimen < -1.9f && dimen > -2.1f) {
            cw = -1.5f;
        } else {
            cw = dimen / 720;
        }
        // E.g. dimen 180 on a 1080px screen: 180/720 = 0.25, and 1080*0.25+0.5 = 270.5, which
        // truncates to 270.
        return (int) (getScreenWidth(context) * cw + 0.5f);
    }
}
