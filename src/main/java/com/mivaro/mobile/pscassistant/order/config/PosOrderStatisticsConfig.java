/*
 * Holds a static map from a task class name to a statistics return key. Its single entry links
 * MSTCheckCreateStatusTask to an uninstall key.
 */
package com.mivaro.mobile.pscassistant.order.config;

import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTCheckCreateStatusTask;

import java.util.HashMap;

public class PosOrderStatisticsConfig {
    public static HashMap<String, String> taskReturnKey;

    static {
        taskReturnKey = new HashMap<>();
        //拆机
        taskReturnKey.put(MSTCheckCreateStatusTask.class.getName(), "SDIPCSC-UNINSTALL-001");
    }
}
