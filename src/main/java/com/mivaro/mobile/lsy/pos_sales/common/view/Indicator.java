package com.mivaro.mobile.lsy.pos_sales.common.view;

/**
 * A row of tabs with a selected one, as the module's indicator views show it.
 */
public interface Indicator extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.Indicator {
}
