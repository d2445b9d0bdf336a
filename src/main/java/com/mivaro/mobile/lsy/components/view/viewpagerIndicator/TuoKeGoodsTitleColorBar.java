package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.content.Context;

import com.mivaro.mobile.lsy.components.R;

/**
 * A short rounded bar, a quarter of the text width of the marked tab.
 */
public class TuoKeGoodsTitleColorBar extends TextWidthColorBar {

    public TuoKeGoodsTitleColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, indicator, color, height);
        view.setBackgroundResource(R.drawable.lsy_cpt_shape_3377ff_r_4);
    }

    @Override
    public int getWidth(int tabWidth) {
        return super.getWidth(tabWidth) / 4;
    }
}
