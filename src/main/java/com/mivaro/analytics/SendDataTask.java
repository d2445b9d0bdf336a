/*
 * Sends one TrackingData record and reports the outcome, with its tag, to the manager's
 * eventListener. The send is tried only when updateNetworkType returns true. If no session has
 * started, it first runs initSession and then getSysData, so the request carries the manager's
 * current sysData.
 */
package com.mivaro.analytics;

import com.mivaro.sdk.model.TrackingData;
import com.mivaro.sdk.net.SendRequest;

/**
 * 发送单条记录的任务
 */
final class SendDataTask implements Runnable {

    final AnalyticsManager manager;
    /**
     * 需要发送的数据记录
     */
    final TrackingData data;
    /**
     * 类别
     */
    final String tag;

    SendDataTask(AnalyticsManager aManager, TrackingData aData, String aType) {
        manager = aManager;
        data = aData;
        tag = aType;
    }

    @Override
    public void run() {
        synchronized (this) {
            boolean success = false;
            final AnalyticsManager cacheManager = manager;

            if (cacheManager.updateNetworkType()) {
                if (!cacheManager.sessionStarted) {
                    cacheManager.initSession();
                    cacheManager.getSysData();
                }

                final SendRequest request = new SendRequest();
                request.data = data;
                request.deviceInfo = cacheManager.sysData;
                request.https = cacheManager.isHttpsEnabled();
                request.environment = cacheManager.environment;

                success = cacheManager.dataSender.send(request);
            }

            // The listener hears about every run, even one with no network, which reports success
            // as false; a null tag is reported as an empty string.
            if (cacheManager.eventListener != null) {
                cacheManager.eventListener.onResult(success, tag == null ? "" : tag);
            }
        }
    }
}
