/*
 * Contract for reading the current ViewState and switching to another, optionally animated.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.hover;

public interface ViewStateManager {
    ViewState getState();
    void changeState(ViewState state);
    void changeState(ViewState state, boolean animator);
}
