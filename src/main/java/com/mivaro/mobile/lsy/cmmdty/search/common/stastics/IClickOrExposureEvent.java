/*
 * Declares a single callback that takes an item, its position and an isExpo flag.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

public interface IClickOrExposureEvent<T> {
    void exposure(T t, int position, boolean isExpo);
}
