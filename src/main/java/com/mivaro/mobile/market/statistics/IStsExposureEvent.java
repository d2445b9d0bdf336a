/*
 * Callback for reporting that an item was exposed at a given position.
 */
package com.mivaro.mobile.market.statistics;

public interface IStsExposureEvent<T> {
    void exposure(T t, int position);
}
