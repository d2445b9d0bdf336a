package com.mivaro.mobile.lsy.components.view.wheel.listener;

import com.mivaro.mobile.lsy.components.view.wheel.view.WheelView;

/**
 * Wheel scrolled listener interface.
 * 滚轮滚动的监听
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
