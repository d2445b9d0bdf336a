package com.mivaro.mobile.pscassistant.common.custom.view.vi;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen data the visual-design scaling works with: the portrait screen size in pixels, the
 * density, and the ratio of the screen width to the design width
 * ({@link ViSettingConstants#HIFI_WIDTH}).
 */
class ViDataDelivery {

    final int mScreenWidth;
    final int mScreenHeight;
    final float mDensity;
    final double mWidthScale;

    ViDataDelivery(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mScreenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        mScreenHeight = Math.max(metrics.widthPixels, metrics.heightPixels);
        mDensity = metrics.density;
        mWidthScale = (double) mScreenWidth / ViSettingConstants.HIFI_WIDTH;
    }
}
