package com.mivaro.mobile.manager.vi;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen metrics ViExecutor scales with; the width scale relates the screen width to the
 * ViSettingConstants.HIFI_WIDTH design width.
 */
final class ViDataDelivery {

    int mScreenWidth;
    int mScreenHeight;
    float mDensity;
    float mScaledDensity;
    float mWidthScale;

    void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        mDensity = metrics.density;
        mScaledDensity = metrics.scaledDensity;
        mWidthScale = (float) mScreenWidth / ViSettingConstants.HIFI_WIDTH;
    }
}
