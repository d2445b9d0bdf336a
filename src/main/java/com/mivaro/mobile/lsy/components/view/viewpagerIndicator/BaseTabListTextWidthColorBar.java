package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.content.Context;

/**
 * Text-wide bar drawn with a background drawable (for example a rounded shape).
 */
public class BaseTabListTextWidthColorBar extends TextWidthColorBar {

    public BaseTabListTextWidthColorBar(Context context, Indicator indicator, int color, int height, int backgroundRes) {
        super(context, indicator, color, height);
        view.setBackgroundResource(backgroundRes);
    }
}
