package com.mivaro.snlive.report;

import java.util.Map;

/**
 * Implementations are created by reflection, so they need an accessible no-argument constructor.
 */
public interface MsgDataReport {

    /**
     * @param eventType 事件类型
     * @param eviMap    事件相关参数
     */
    void report(String eventType, Map<String, String> eviMap) throws Exception;

}
