/*
 * Callback reporting that item T was shown at a list position.
 */
package com.mivaro.mobile.home.statistics;

public interface IStsExposureEvent<T> {
    void exposure(T bean, int position);
}
