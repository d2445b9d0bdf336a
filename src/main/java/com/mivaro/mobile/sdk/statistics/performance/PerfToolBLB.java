/*
 * Variant of PerfTool that times each interface separately. Open records are keyed by interface ID
 * instead of task ID, and the caller supplies the duration at the end instead of having it
 * measured here. Starting an ID replaces any open record for it, ending or failing removes it, and
 * onIntfNotUsed drops it without reporting. Sending follows the same switch and sampling rule as
 * PerfTool, and every public method synchronizes on the class.
 */
package com.mivaro.mobile.sdk.statistics.performance;

import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.statistics.StatisticsManager;
import com.mivaro.statistics.StatisticsProcessor;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PerfToolBLB {
    private static String TAG = "PerfToolBLB";
    private static Map<String, Task> recordStore = new HashMap<String, Task>();
    
    public static synchronized void onTaskStart(int functionID, int taskID, String interfaceID, String tag) {
        // Several interfaces of one task can be open at once, because each has its own key.
        if (recordStore.containsKey(interfaceID)) {
            recordStore.remove(interfaceID);
        }
        Task task = new TaskFactory().createTask(taskID);
        task.createTime = System.currentTimeMillis();
        task.functionID = functionID;
        task.taskID = taskID;
        task.interfaceID = interfaceID;
        task.setTag(tag);
        recordStore.put(interfaceID, task);
        LogX.d(TAG, "onBLBTaskStart interfaceID" + interfaceID);
    }

    public static synchronized void onTaskStart(int functionID, int taskID, String interfaceID) {
        onTaskStart( functionID,taskID, interfaceID, null);
    }

    public static synchronized void onIntfEnd(int functionID, int taskID, String interfaceID, String tag, long inter_task_time) {
        if (!recordStore.containsKey(interfaceID)) {
            return ;
        }
        Task task = recordStore.get(interfaceID);
        if ( tag != null && !tag.equals(task.getTag()) ) {
            return ;
        }
        // Task_time is taken as given, e.g. 850 is sent as 850 ms, and the task's interface list
        // is not consulted.
        task.taskTime = inter_task_time;
        setStatisticsData( "biz", PerfConstants.KEY_PERF, task.toMap());
        recordStore.remove(interfaceID);
        LogX.d(TAG, "onBLBIntfEnd " + task.toString());
    }

    public static synchronized void onIntfEnd(int functionID, int taskID, String interfaceID, long inter_task_time) {
        onIntfEnd( functionID, taskID,interfaceID, null, inter_task_time);
    }
    
    public static synchronized void onIntfError(String url, int errorcode) {
        // -1000 is reported as 1000
        if (-1000 == errorcode ) {
            errorcode = 1000;
        }
        IntfErrorBean error = new IntfErrorBean();
        error.createTime = System.currentTimeMillis();
        error.url = url;
        error.errorCode = errorcode;
        setStatisticsData("biz", PerfConstants.KEY_ERROR_INTF, error.toMap());
    }

    public static synchronized void onIntfError(int functionID, int taskID, String interfaceID, int errorcode) {
        String errorType = PerfConstants.ERROR_TYPE.ERROR_NETWORK;
        if ( -1000 == errorcode ) {
            errorType = PerfConstants.ERROR_TYPE.ERROR_PARSER;
        }
        onTaskError(functionID, taskID, interfaceID, errorType, errorcode);
    }

    public static synchronized void onTaskError(int functionID, int taskID, String interfaceID, String errorType,
            int errorCode) {
        ErrorBean error = new ErrorBean();
        error.createTime = System.currentTimeMillis();
        error.functionID = functionID;
        error.interfaceID = interfaceID;
        error.errorType = errorType;
        error.errorCode = errorCode;
        setStatisticsData("biz", PerfConstants.KEY_ERROR, error.toMap());
        // Removal uses the interface ID passed in; the short overloads pass "0", so they only
        // clear a record stored under "0".
        if (recordStore.containsKey(interfaceID)) {
            recordStore.remove(interfaceID);
        }
    }

    public static synchronized void onTaskError(int functionID, int taskID, int errorCode) {
        onTaskError(functionID, taskID, PerfConstants.INTERFACE_DEFAULT, PerfConstants.ERROR_TYPE.ERROR_OTHER, errorCode);
    }

    public static synchronized void onTaskError(int functionID, int taskID) {
        onTaskError(functionID, taskID, PerfConstants.INTERFACE_DEFAULT, PerfConstants.ERROR_TYPE.ERROR_OTHER, PerfConstants.ERRORCODE_DEFAULT);
    }
    /**
     * 把不需要计算的接口从要判断计数的接口列表中去除
     */
    public static synchronized void onIntfNotUsed(String interfaceID) {
        // After the record is dropped, a later onIntfEnd for this ID reports nothing.
        if (recordStore.containsKey(interfaceID)) {
            recordStore.remove(interfaceID);
        }
    }
    private static void setStatisticsData (String tagKey,String key, Object map) {
        if(!StatisticsManager.perfSwitch){
            return ;
        }
        // Same rule as PerfTool: sent only while perfSwitch is on and the 0–99 draw is below
        // perfPercent.
        if (((new Random()).nextInt(100)) < StatisticsManager.perfPercent) {
            StatisticsProcessor.setCustomData(tagKey, key, map);
        }
    }
}
