package com.mivaro.mobile.home.view.tablayout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;

/**
 * Color bar as wide as the title (tv_tab_text) of the tab it marks.
 */
public class TabTitleColorBar extends TextWidthColorBar {

    private final Indicator indicator;

    public TabTitleColorBar(Context context, Indicator indicator, int color, int height) {
        super(context, indicator, color, height);
        this.indicator = indicator;
    }

    @Override
    protected TextView getTextView(int position) {
        View tab = indicator.getItemView(position);
        return tab == null ? null : tab.findViewById(R.id.tv_tab_text);
    }
}
