package com.mivaro.mobile.goldshopkeeper.common.custom.view.viewpagerIndicator;

import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;

/**
 * Tab text colours: the selected and the other tabs.
 */
public class IndicatorStyle extends OnTransitionTextListener {

    @Override
    public IndicatorStyle setColor(int selectColor, int unSelectColor) {
        super.setColor(selectColor, unSelectColor);
        return this;
    }

    public IndicatorStyle setColors(int selectColor, int unSelectColor) {
        return setColor(selectColor, unSelectColor);
    }
}
