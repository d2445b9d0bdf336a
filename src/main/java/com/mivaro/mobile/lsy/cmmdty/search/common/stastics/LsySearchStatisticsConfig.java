/*
 * Maps fully qualified task class names to a return-key string in a static table filled once when
 * the class loads; both registered tasks map to the same key.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.lsy.cmmdty.search.list.task.GetHistoryTask;

import java.util.HashMap;

/**
 * 埋点异常配置
 */

public class LsySearchStatisticsConfig {
    public static HashMap<String,String> taskReturnKey;

    static {
        taskReturnKey = new HashMap<>();
        taskReturnKey.put(GetHistoryTask.class.getName(),"DAS_COMMON_0001");
        taskReturnKey.put(PSCGetShopCartNumTask.class.getName(),"DAS_COMMON_0001");

    }
}
