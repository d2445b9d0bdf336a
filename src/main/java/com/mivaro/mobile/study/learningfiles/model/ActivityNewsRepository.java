/*
 * Requests the number of new messages through an activity-bound network executor. The constructor
 * binds the activity to the executor, and getNewsCount builds one task per call and hands it to
 * that executor.
 */
package com.mivaro.mobile.study.learningfiles.model;

import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.learningfiles.task.GetNewsCountTask;

/**
 * @desc 新消息数量MODEL层
 */

public class ActivityNewsRepository implements ActivityNewsDataSource {
    private PSCActivityNetTask pscNetTask;

    public ActivityNewsRepository(PSCActivityNetTask task, SuningActivity activity){
        pscNetTask = task;
        task.setActivity(activity);
    }

    @Override
    public void getNewsCount() {

        GetNewsCountTask task = new GetNewsCountTask();
        task.setId(0);
        // Reads the activity back from the executor, so this depends on the constructor's
        // setActivity having run.
        task.setActivity(pscNetTask.getSuningActivity());
        pscNetTask.executeNetTask(task);
    }
}
