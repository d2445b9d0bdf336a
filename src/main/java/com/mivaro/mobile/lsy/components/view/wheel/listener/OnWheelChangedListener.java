package com.mivaro.mobile.lsy.components.view.wheel.listener;

import com.mivaro.mobile.lsy.components.view.wheel.view.WheelView;

/**
 * Wheel changing listener
 * 滚轮选择事件的监听
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     *
     * @param wheel    the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
