package com.mivaro.statistics.manager;

import android.os.Handler;
import android.os.HandlerThread;

import com.mivaro.statistics.config.AdrConfig;

/**
 * Shared state of the statistics monitors: their configuration and a background handler.
 */
public final class StatisticsManager2 {

    private static volatile StatisticsManager2 instance;

    private final AdrConfig adrConfig = new AdrConfig();
    private final Handler handler;

    private StatisticsManager2() {
        HandlerThread thread = new HandlerThread("statistics:worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static StatisticsManager2 getInstance() {
        if (instance == null) {
            synchronized (StatisticsManager2.class) {
                if (instance == null) {
                    instance = new StatisticsManager2();
                }
            }
        }
        return instance;
    }

    public AdrConfig getAdrConfig() {
        return adrConfig;
    }

    public Handler getHandler() {
        return handler;
    }
}
