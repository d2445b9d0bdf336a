/*
 * Sends the morning lesson request: it builds a task with the caller's parameters and id 5,
 * attaches the activity stored on the shared net task, and runs the task there.
 */
package com.mivaro.mobile.study.lesson.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.lesson.constant.LessonConstants;
import com.mivaro.mobile.study.lesson.task.MorningLessonTask;

import java.util.List;

public class MorningLessonRepository implements MorningLessonDataSource {
    private PSCActivityNetTask pscNetActivityTask;

    /**
     * The activity must be set before any request, because getMorningLessonData copies it from the
     * net task onto each new task.
     */
    public MorningLessonRepository(PSCActivityNetTask pscNetTask, SuningActivity activity) {
        pscNetActivityTask = pscNetTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void getMorningLessonData(List<NameValuePair> list) {
        MorningLessonTask task = new MorningLessonTask();
        task.setParams(list);
        task.setId(LessonConstants.TASK_MORNING_LESSON_ID);
        task.setActivity(pscNetActivityTask.getSuningActivity());
        pscNetActivityTask.executeNetTask(task);
    }
}
