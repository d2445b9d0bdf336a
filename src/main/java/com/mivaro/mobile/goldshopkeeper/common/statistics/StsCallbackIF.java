/*
 * Callback contract for reporting statistics as an array of keys plus any number of data strings.
 */
package com.mivaro.mobile.goldshopkeeper.common.statistics;

public interface StsCallbackIF {
    /**
     * 统计回调
     */
    void statistics(String[] keys, String... datas);
}
