package com.mivaro.mobile.lsy.pos_sales.couponmanger.customview.hover;

/**
 * 允许对状态进行改变
 */
public interface ViewStateManager {

    /**
     * 改变状态为state
     */
    void changeState(ViewState state);

    /**
     * 改变状态为state
     */
    void changeState(ViewState state, boolean immediately);

    /**
     * 获取当前的状态
     */
    ViewState getState();
}
