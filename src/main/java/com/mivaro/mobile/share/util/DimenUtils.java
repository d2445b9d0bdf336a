/*
 * Sizes views for a 720-pixel-wide design and converts between dp, sp and pixels using the
 * context's display metrics. init720pDimens turns design pixels, or the markers -1 and -2, into
 * scales and passes them to setLayoutSize, which turns them back into pixels of the current screen
 * width or into fill-parent and wrap-content. The conversion helpers stand alone and round by
 * adding 0.5 before truncating.
 */
package com.mivaro.mobile.share.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

/**
 * 适配定义类
 *
 * @class DimenUtils
 */

public class DimenUtils {
    /**
     * Negative scales are markers, not sizes: a value between -1.1 and 0 (init720pDimens passes
     * -0.5) means fill parent, and one below -1.1 (it passes -1.5) means wrap content. The view
     * must already have layout params, which are edited in place.
     */
    private static void setLayoutSize(Context context, View view, float scaleW, float scaleH) {

        if (scaleW < 0 && scaleW > -1.1f) {
            view.getLayoutParams().width = LayoutParams.FILL_PARENT;
        } else if (scaleW < -1.1f) {
            view.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        } else {
            view.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * scaleW + 0.5f);
        }

        if (scaleH < 0 && scaleH > -1.1f) {
            view.getLayoutParams().height = LayoutParams.FILL_PARENT;
        } else if (scaleH < -1.1f) {
            view.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        } else {
            // Height is also multiplied by widthPixels, so both sides follow screen width: on a
            // 1080-wide screen, scaleH 0.25 gives (int)(270 + 0.5) = 270.
            view.getLayoutParams().height = (int) (context.getResources().getDisplayMetrics().widthPixels * scaleH + 0.5f);
        }
        // Setting the same params object back is what requests a new layout with the changed
        // sizes.
        view.setLayoutParams(view.getLayoutParams());
    }


    /**
     * Example: 10 dp at density 3.0 gives (int)(30 + 0.5) = 30.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 手机分辨率 注：第0个为高度 ，第1个为宽度 ，第2个为density
     */

    public static float[] getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float width = dm.widthPixels;
        float height = dm.heightPixels;
        // Order is height, width, density, with the pixel counts widened to float.
        return new float[]{height, width, dm.density};
    }

    /**
     * 以720p为基本进行适配
     */
    public static void init720pDimens(Context context, View view, float width,
                                      float height) {
        // A null view or context leaves the view untouched.
        if (view != null && context != null) {
            float scaleW = 1f;
            float scaleH = 1f;

            // The ranges around -1 and -2 absorb float imprecision: -1 becomes the fill-parent
            // marker -0.5 and -2 the wrap-content marker -1.5. Any other value is design pixels,
            // so 360 gives 360 / 720 = 0.5, half the screen width.
            if (width < -0.9f && width > -1.1f) {
                scaleW = -0.5f;
            } else if (width < -1.9f && width > -2.1f) {
                scaleW = -1.5f;
            } else {
                scaleW = (width * 1f) / 720;
            }

            if (height < -0.9f && height > -1.1f) {
                scaleH = -0.5f;
            } else if (height < -1.9f && height > -2.1f) {
                scaleH = -1.5f;
            } else {
                scaleH = (height * 1f) / 720;
            }
            setLayoutSize(context, view, scaleW, scaleH);
        }
    }


    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Inverse of dip2px: 45 px at density 3.0 gives (int)(15 + 0.5) = 15.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the result grows with larger
        // system fonts.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

}
