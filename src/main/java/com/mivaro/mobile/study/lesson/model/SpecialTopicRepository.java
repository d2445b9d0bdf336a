/*
 * Requests the special topic list by running a parameterless task tagged with id 3 through the
 * shared net task.
 */
package com.mivaro.mobile.study.lesson.model;

import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.lesson.constant.LessonConstants;
import com.mivaro.mobile.study.lesson.task.SpecialTopicTask;

public class SpecialTopicRepository implements SpecialTopicDataSource {
    private PSCActivityNetTask pscNetActivityTask;

    public SpecialTopicRepository(PSCActivityNetTask pscNetTask, SuningActivity activity) {
        pscNetActivityTask = pscNetTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void getSpecialTopicList() {
        // No parameters are set on this task, unlike the other repositories; the id alone lets the
        // presenter recognise the result.
        SpecialTopicTask task = new SpecialTopicTask();
        task.setId(LessonConstants.TASK_SPECIAL_TOPIC_ID);
        task.setActivity(pscNetActivityTask.getSuningActivity());
        pscNetActivityTask.executeNetTask(task);
    }
}
