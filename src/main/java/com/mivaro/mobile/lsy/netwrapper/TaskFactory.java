/*
 * Builds a generated task by name through reflection; any failure is logged and yields null.
 */
package com.mivaro.mobile.lsy.netwrapper;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.lang.reflect.Constructor;

/**
 * @介绍：按任务名反射创建生成的网络任务
 */
public class TaskFactory {

    @SuppressWarnings("unchecked")
    public static <P extends BaseParams> SimpleSuningJsonTask2 getTask(String taskName , P params) {
        SimpleSuningJsonTask2 taskInvoker = null;
        try {
            Class c = Class.forName(Constants.TASK_GEN_DIR + taskName + Constants.TASK_SUFFIX);
            // The lookup uses the exact runtime class of params, so the generated class needs a
            // public constructor declaring that type. A null params throws here and also ends as
            // null.
            Constructor constructor = c.getConstructor(params.getClass());
            taskInvoker = (SimpleSuningJsonTask2) constructor.newInstance(params);
        } catch (Exception e) {
            SuningLog.e("TaskFactory", e.getMessage());
        }
        return taskInvoker;
    }
}
