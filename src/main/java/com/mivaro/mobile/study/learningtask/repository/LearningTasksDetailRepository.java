/*
 * Builds the three network tasks behind the learning-task detail screen and starts each one
 * through the executor it was given. Every task is tagged with the numeric id that the presenter's
 * onNetResult switches on: 828 for detail, 5 for exam check and 4 for lesson link.
 */
package com.mivaro.mobile.study.learningtask.repository;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.learningtask.task.LearningDetailTask;
import com.mivaro.mobile.study.professional.task.MSTCheckExamTask;
import com.mivaro.mobile.study.professional.task.MSTGetLessonLinkTask;

import java.util.List;

public class LearningTasksDetailRepository {
    /**
     * The executor, which is the presenter; it also supplies the activity that each task is given.
     */
    PSCActivityNetTask netTask;
    public LearningTasksDetailRepository(PSCActivityNetTask netTask, SuningActivity activity) {
        this.netTask = netTask;
        // The activity is stored on the executor here because every request later reads it back
        // with getSuningActivity.
        netTask.setActivity(activity);
    }

    public void getTaskList(String id) {
        LearningDetailTask task = new LearningDetailTask(id);
        task.setId(828);
        task.setActivity(netTask.getSuningActivity());
        netTask.executeNetTask(task);
    }

    public void checkExam(String id) {
        MSTCheckExamTask task = new MSTCheckExamTask();
        task.setParam(id);
        // The tag repeats the id so the success callback can return it without the presenter
        // keeping it.
        task.setTag(id);
        task.setId(5);
        task.setActivity(netTask.getSuningActivity());
        netTask.executeNetTask(task);
    }

    public void getLessonLink(List<NameValuePair> params) {
        MSTGetLessonLinkTask task = new MSTGetLessonLinkTask();
        task.setParams(params);
        task.setId(4);
        task.setActivity(netTask.getSuningActivity());
        netTask.executeNetTask(task);
    }
}
