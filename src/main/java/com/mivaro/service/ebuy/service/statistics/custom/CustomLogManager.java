package com.mivaro.service.ebuy.service.statistics.custom;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.statistics.StatisticsProcessor;

/**
 * Stand-in for the custom interface log of the statistics service: collected task outcomes are
 * recorded locally through StatisticsProcessor and nothing is sent.
 */
public final class CustomLogManager {

    private static final CustomLogManager INSTANCE = new CustomLogManager();

    private CustomLogManager() {
    }

    public static CustomLogManager get(Context context) {
        return INSTANCE;
    }

    /** Records which task ran, for which page, under the module and interface names. */
    public void collect(SuningNetTask<?> task, String moduleName, String interfaceDesc) {
        if (task == null) {
            return;
        }
        StatisticsProcessor.record("customLog", moduleName, interfaceDesc, task.getClass().getName(),
                task.getTaskRecorder().getTaskPageName());
    }
}
