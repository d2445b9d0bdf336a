package com.mivaro.mobile.psc.cshop.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Dimension helpers of the shop pages: the shared dp/px conversions plus moving a view down.
 */
public class DimenUtils extends com.mivaro.mobile.share.util.DimenUtils {

    /** Sets the top margin of view to topMargin px (e.g. below a transparent status bar). */
    public static void setViewMarginTop(View view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            view.setLayoutParams(params);
        }
    }
}
