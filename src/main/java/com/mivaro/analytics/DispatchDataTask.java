/*
 * Wraps one TrackingData record together with its AnalyticsManager. Running this Runnable on any
 * thread simply calls sendData2 with that record.
 */
package com.mivaro.analytics;

import com.mivaro.sdk.model.TrackingData;

/**
 * 数据分发
 */
final class DispatchDataTask implements Runnable {

    final AnalyticsManager manager;
    final TrackingData data;

    DispatchDataTask(AnalyticsManager aManager, TrackingData aData) {
        manager = aManager;
        data = aData;
    }

    @Override
    public void run() {
        manager.sendData2(data);
    }

}
