package com.mivaro.mobile.market.view.tablayout;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionBaseTabTextListener;

/**
 * Text color transition of the market tabs, bold once a tab is at least half selected.
 */
public class OnTransitionCourseTabTextListener extends OnTransitionBaseTabTextListener {

    @Override
    public OnTransitionCourseTabTextListener setColor(int selectColor, int unSelectColor) {
        super.setColor(selectColor, unSelectColor);
        return this;
    }
}
