/*
 * Thin helpers that send business-failure and click or exposure events to the statistics classes,
 * and also write each one to the error log.
 */
package com.mivaro.mobile.util;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.sastatistics.StatisticsProcessor;

public class SimpleSNPMUtil {

    public static void setBusyStatisticFail(String methodName, Class c, String errorCode, String errorMsg, String taskUrl, SuningNetTask suningNetTask) {
        BusyStatistic.fail(methodName, c.getName(), errorCode, errorMsg, taskUrl, suningNetTask);
        SuningLog.e("BusyStatistic -- Fail-------" + methodName + "--" + c.getName() + " -- " + errorMsg + " -- " + taskUrl + " -- " + errorCode);
    }

    /**
     * Defaults to a click event, not an exposure event.
     */
    public static void setSNPMClick(String pageID, String itemID, String refID) {
        setSNPMClick(pageID, itemID, refID, false);
    }

    public static void setSNPMClick(String pageID, String itemID, String refID, boolean exposure) {
        // Joins the three ids with "$@$" to match the three-field key: ("p1","m2","e3") gives
        // "p1$@$m2$@$e3". The event is sent as "exposure" when the exposure flag is true, and as
        // "comclick" otherwise.
        String tagValue = pageID + "$@$" + itemID + "$@$" + refID;
        String tagKey = exposure ? "exposure" : "comclick";
        StatisticsProcessor.setCustomEvent(tagKey, "pageid$@$modid$@$eleid", tagValue);
        SuningLog.e("----SNPM--- " + tagKey + "---->> " + tagValue);
    }

}
