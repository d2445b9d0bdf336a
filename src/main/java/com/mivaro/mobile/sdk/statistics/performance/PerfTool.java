/*
 * Times a task from its start until every interface in its list has reported, and records errors.
 * Each result goes to the statistics processor subject to the switch and sampling rate in
 * StatisticsManager. Open tasks live in a static map keyed by task ID: onTaskStart adds one,
 * onIntfEnd counts interface completions and removes the task when done, and any error removes it
 * as well. Every public method synchronizes on the class, and the map is only touched inside those
 * methods.
 */
package com.mivaro.mobile.sdk.statistics.performance;

import com.mivaro.mobile.sdk.logger.LogX;
import com.mivaro.mobile.sdk.statistics.StatisticsManager;
import com.mivaro.statistics.StatisticsProcessor;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PerfTool {
    private static String TAG = "PerfTool";
    private static Map<Integer, Task> recordStore = new HashMap<Integer, Task>();

    public static synchronized void onTaskStart(int functionID, int taskID, String tag) {
    	LogX.d(TAG, "onTaskStart1 functionID=" + functionID + " taskID=" + taskID);
        // One open task per task ID; starting the same ID again discards the old record and
        // restarts timing.
        if (recordStore.containsKey(taskID)) {
            recordStore.remove(taskID);
        }
        Task task = new TaskFactory().createTask(taskID);
        task.createTime = System.currentTimeMillis();
        task.functionID = functionID;
        task.taskID = taskID;
        task.setTag(tag);
        recordStore.put(taskID, task);
        LogX.d(TAG, "onTaskStart2 functionID=" + functionID + " taskID=" + taskID);
    }
    
    public static synchronized void onTaskStart(int functionID, int taskID) {
        onTaskStart(functionID, taskID, null);
    }

    public static synchronized void onIntfEnd(int functionID, int taskID, String interfaceID, String tag){
        if (!recordStore.containsKey(taskID)) {
            return ;
        }
        Task task = recordStore.get(taskID);
        // A null tag matches any task; a non-null tag must equal the tag given at start, otherwise
        // the report is ignored.
        if ( tag != null && !tag.equals(task.getTag()) ) {
            return ;
        }
        boolean isFinish = task.finishIntf(interfaceID);
        LogX.d( TAG, "onIntfEnd" + " functionID=" + functionID + " taskID=" +taskID + " interfaceID=" +interfaceID );
        if (isFinish) {
            // Duration runs from start to the last required report, e.g. a start at 10000 ms and a
            // final report at 12500 ms give Task_time 2500, and the last interface ID is the one
            // recorded.
            task.taskTime = System.currentTimeMillis() - task.createTime;
            task.interfaceID = interfaceID;
            setStatisticsData( "biz", PerfConstants.KEY_PERF, task.toMap());
            recordStore.remove(taskID);
        }
    }
    
    public static synchronized  void onIntfEnd(int functionID, int taskID, String interfaceID){
        onIntfEnd(  functionID,  taskID,  interfaceID, null);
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
        // Code -1000 is classed as a parse error ("03"); any other code is classed as a network
        // error ("02").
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
        // An error ends the task, so later interface reports for this ID are ignored until it is
        // started again.
        if (recordStore.containsKey(taskID)) {
            recordStore.remove(taskID);
        }
    }

    public static synchronized void onTaskError(int functionID, int taskID, int errorCode) {
        onTaskError(functionID, taskID, PerfConstants.INTERFACE_DEFAULT, PerfConstants.ERROR_TYPE.ERROR_OTHER, errorCode);
    }
    
    public static synchronized void onTaskError(int functionID, int taskID) {
        onTaskError(functionID, taskID, PerfConstants.INTERFACE_DEFAULT, PerfConstants.ERROR_TYPE.ERROR_OTHER, PerfConstants.ERRORCODE_DEFAULT);
    }
        
    private static void setStatisticsData (String tagKey,String key, Object map) {
        if(!StatisticsManager.perfSwitch){
            return ;
        }
        // nextInt(100) draws 0–99, so with perfPercent 30 a record is sent when the draw is 0–29,
        // about 30 in 100.
        if (((new Random()).nextInt(100)) < StatisticsManager.perfPercent) {
            StatisticsProcessor.setCustomData(tagKey, key, map);
        }
    }
}
