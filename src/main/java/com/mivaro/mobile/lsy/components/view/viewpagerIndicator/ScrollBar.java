package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

/**
 * The bar an Indicator draws at its selected tab (height and width for a tab of a given size,
 * the view that is drawn, where it sits, and how it follows the pager).
 */
public interface ScrollBar extends com.mivaro.mobile.lsy.pos_sales.common.view.ScrollBar {
}
