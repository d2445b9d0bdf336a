package com.mivaro.mobile.lsy.pos_sales.common.view;

/**
 * Blends a tab's text colour between the selected and unselected colour as the pager moves.
 */
public class OnTransitionTextListener extends com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener {
}
