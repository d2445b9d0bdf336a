/*
 * Forwards module timing calls to CloudytraceStatisticsProcessor and swallows any exception, so
 * statistics failures do not reach callers.
 */
package com.mivaro.payment.utils;

import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

/**
 * 模块统计
 */
public class CloudtytraceUtil {

    public static String moduleStart(String moduleName, String bpmId) {
        try {
            return CloudytraceStatisticsProcessor.moduleStart(moduleName, bpmId);
        }catch (Exception e){

        }
        // moduleStart yields an empty string when the processor call throws.
        return "";
    }

    public static void setModuleInitTimeData(ModuleDataType moduleDataType, String indexOnset) {
        try {
            CloudytraceStatisticsProcessor.setModuleInitTimeData(moduleDataType, indexOnset);
        }catch (Exception e){

        }
    }
}
