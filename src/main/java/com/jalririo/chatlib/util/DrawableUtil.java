/*
 * Builds a solid-color GradientDrawable with rounded corners for use as a background.
 */
package com.jalririo.chatlib.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtil {

    /**
     * radius becomes the corner radius, in pixels, of all four corners.
     */
    public static Drawable getDrawable(int color, int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }
}
