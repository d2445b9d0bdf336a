/*
 * Records module load timing through CloudytraceStatisticsProcessor, under an id it obtains per
 * module name. moduleStart must come first: it gets the id and stores it in a shared static map.
 * viewStart, viewEnd, setMoudleName and moduleEnd look that id up and do nothing when it is
 * missing or empty. moduleEnd also removes it, so later calls for that module are ignored until
 * the next moduleStart.
 */
package com.mivaro.mobile.statistics;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;
import com.mivaro.statistics.agent.outenum.ModuleDataType;

import java.util.HashMap;
import java.util.Map;

/**
 * 模块统计： 模块启动，成功。
 */

public class ModuleStatistic {

    /**
     * Static, yet assigned in the private constructor, which runs once when the static instance
     * field is initialized.
     */
    private static Map<String, String> moduleIds;
    private static ModuleStatistic instance = new ModuleStatistic();

    private ModuleStatistic() {
        // 不让实例化

        moduleIds = new HashMap<>();
    }

    /**
     * viewStart, viewEnd and setMoudleName are not synchronized themselves, so their reads go
     * through this method and take the same lock as moduleStart and moduleEnd.
     */
    private synchronized String getModuleId(String moudle) {
        return moduleIds.get(moudle);
    }

    /**
     * 获取ModuleStatistic对象
     *
     * @return 单例
     */
    public static ModuleStatistic getInstance() {
        return instance;
    }


    /**
     * 模块加载结束
     *
     * @param moduleName 模块名
     */
    public synchronized void moduleEnd(String moduleName) {
        String moduleId = getModuleId(moduleName);
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }
        CloudytraceStatisticsProcessor.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
        moduleIds.remove(moduleName);
    }

    /**
     * 模块加载开始
     *
     * @param moduleName 模块名
     * @param versionNo 模块的VersionCode
     */
    public synchronized void moduleStart(String moduleName, String versionNo) {
        // An empty module name or version throws RuntimeException before any id is requested.
        if (TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(versionNo)) {
            throw new RuntimeException("param is invalid");
        }

        // A repeated start replaces the earlier id, so timing reported afterwards goes to the new
        // id.
        if (moduleIds.containsKey(moduleName)) {
            moduleIds.remove(moduleName);
        }


        String moduleId = CloudytraceStatisticsProcessor.moduleStart(moduleName, versionNo);
        moduleIds.put(moduleName, moduleId);
    }


    public void setMoudleName(String moduleName, SuningNetTask task) {
        String moduleId = getModuleId(moduleName);
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }

        long requestStartTime = 0;
        long requestFinishTime = 0;
        long parseStartTime = 0;
        long parseFinishTime = 0;
        long dataStartTime = 0;
        long dataEndTime = 0;

        // Without a task, every time stays 0.
        if (task != null) {
            requestStartTime = task.getRequestStartTime();
            requestFinishTime = task.getRequestFinishTime();
            parseStartTime = task.getParseStartTime();
            parseFinishTime = task.getParseFinishTime();

            dataStartTime = task.getDataStartTime();
            dataEndTime = task.getDataEndTime();

        }

        // A request start of 0 sets both request times to now, giving a zero-length request: at a
        // clock reading of 5000 the start and finish are both 5000, while the parse and data times
        // stay as read.
        if (requestStartTime == 0) {
            requestStartTime = System.currentTimeMillis();
            requestFinishTime = requestStartTime;
        }

        CloudytraceStatisticsProcessor.setModuleTime(moduleId, requestStartTime, requestFinishTime, parseStartTime,
            parseFinishTime, dataStartTime, dataEndTime);


    }

    /**
     * @param moduleName 模块名
     */
    public void viewEnd(String moduleName) {
        String moduleId = getModuleId(moduleName);
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }
        CloudytraceStatisticsProcessor.setModuleInitTimeData(ModuleDataType.viewEnd, moduleId);
    }

    public void viewStart(String moduleName) {
        String moduleId = getModuleId(moduleName);
        if (TextUtils.isEmpty(moduleId)) {
            return;
        }
        CloudytraceStatisticsProcessor.setModuleInitTimeData(ModuleDataType.viewStart, moduleId);
    }
}
