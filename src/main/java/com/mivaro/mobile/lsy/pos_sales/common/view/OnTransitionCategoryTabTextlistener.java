package com.mivaro.mobile.lsy.pos_sales.common.view;

/**
 * Tab text colour transition of the category tabs.
 */
public class OnTransitionCategoryTabTextlistener extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener {
}
