package com.mivaro.mobile.components.marketingdialog;

import android.text.TextUtils;

import com.mivaro.mobile.components.marketingdialog.task.AIStatisticsTask;

/**
 * Sends what the user did with a recommended dialog back to the recommendation system.
 */
public class AIStatisticsUtils {

    private AIStatisticsUtils() {
    }

    /**
     * @param data       the dialog's answer as it was received
     * @param actionType "1" shown, "2" go-use tap, "3" closed
     */
    public static void uploadAIData(String data, String actionType) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        new AIStatisticsTask(data, actionType).execute();
    }
}
