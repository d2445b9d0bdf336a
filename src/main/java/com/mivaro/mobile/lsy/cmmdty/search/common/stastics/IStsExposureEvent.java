/*
 * Declares a single callback that takes an item of type T and its position.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

public interface IStsExposureEvent<T> {

    void exposure(T t, int position);

}
