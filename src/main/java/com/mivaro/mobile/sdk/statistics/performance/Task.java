/*
 * Timing record for one task: the shared base fields plus task ID, optional tag and measured
 * duration, with an IntfTask that tracks which interfaces have reported.
 */
package com.mivaro.mobile.sdk.statistics.performance;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class Task extends BaseBean{
    protected String tag;
    protected int taskID;
    protected Long taskTime;
    IntfTask intfTask;
    
    public Task(String[] interfaces) {
        // The interface list given here decides when finishIntf reports completion.
        intfTask = new IntfTask(interfaces);
    }
    
    public boolean finishIntf(String interfaceID){
        return intfTask.finishIntf(interfaceID);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> datas = new HashMap<String, Object>();
        datas.put("Create_time", new Timestamp(createTime));
        datas.put("Function_ID", String.valueOf(functionID));
        datas.put("Interface_ID", interfaceID);
        datas.put("Task_ID", String.valueOf(taskID));
        // Task_time stays null until a tool sets it at completion; Create_time is the start time
        // as a Timestamp.
        datas.put("Task_time", taskTime);
        return datas;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.createTime).append(",").append(this.functionID).append(",").append(this.taskID).append(",").append(interfaceID).append(",").append(taskTime);
        return sb.toString();
    }

}
