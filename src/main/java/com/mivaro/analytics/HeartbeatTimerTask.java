/*
 * On each timer tick while the manager's appVisible flag is set, increments its lastLoopTime
 * counter and then calls sendHeartbeat; ticks while hidden do nothing.
 */
package com.mivaro.analytics;

import java.util.TimerTask;

/**
 * 心跳任务
 */
final class HeartbeatTimerTask extends TimerTask {

    final AnalyticsManager manager;

    HeartbeatTimerTask(AnalyticsManager aManager) {
        manager = aManager;
    }

    @Override
    public void run() {
        // 应用在前台
        if (manager.appVisible) {
            manager.lastLoopTime++;

            manager.sendHeartbeat();
        }
    }
}
