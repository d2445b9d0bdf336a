/*
 * Contract a wheel uses to read item text, item count and maximum item length.
 */
package com.mivaro.mobile.lsy.components.view.wheel.adapter;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {
    String getItem(int index);

    /**
     * item的总数
     */
    int getItemsCount();

    int getMaximumLength();
}
