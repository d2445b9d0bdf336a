/*
 * Wraps two statistics calls so that any Exception they throw is swallowed: recording module init
 * time silently does nothing on failure, and moduleStart returns an empty string instead of
 * throwing.
 */
package com.mivaro.newpos.utils;

import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

public class CloudtytraceUtil {
    public static  void setModuleInitTimeData(ModuleDataType type, String time) {
        try {
            CloudytraceStatisticsProcessor.setModuleInitTimeData(type, time);
        } catch (Exception e) {
        }
    }

    public static String moduleStart(String appName,String moduleName){
        try{
            return CloudytraceStatisticsProcessor.moduleStart(appName,moduleName);
        }
        catch(Exception e){
            // On failure callers get "" rather than an exception, so they must treat an empty
            // result as a possible error.
            return "";
        }
    }
}
