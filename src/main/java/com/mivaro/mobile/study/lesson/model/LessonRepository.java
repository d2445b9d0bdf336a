/*
 * Turns lesson requests into network tasks. Each call builds a task, attaches the parameters, an
 * id from LessonConstants and the activity held by the shared net task, then hands the task to
 * that net task to run.
 */
package com.mivaro.mobile.study.lesson.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.lesson.bean.LessonRequestBean;
import com.mivaro.mobile.study.lesson.constant.LessonConstants;
import com.mivaro.mobile.study.lesson.task.LessonTask;
import com.mivaro.mobile.study.professional.task.MSTGetLessonLinkTask;

import java.util.List;

public class LessonRepository implements LessonDataSource {
    private PSCActivityNetTask pscNetActivityTask;

    /**
     * Sets the activity on the net task here, so each request method can read it back and attach
     * it to its own task.
     */
    public LessonRepository(PSCActivityNetTask pscNetTask, SuningActivity activity) {
        pscNetActivityTask = pscNetTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void getLessonLink(List<NameValuePair> netWorkList) {
        MSTGetLessonLinkTask task = new MSTGetLessonLinkTask();
        task.setParams(netWorkList);
        // Id 1 marks the link request; the list presenter switches on it to cast the result to the
        // link response type.
        task.setId(LessonConstants.TASK_LESSON_LINK_ID);
        task.setActivity(pscNetActivityTask.getSuningActivity());
        pscNetActivityTask.executeNetTask(task);
    }

    @Override
    public void getLessonList(LessonRequestBean bean) {
        LessonTask task = new LessonTask();
        task.setParams(bean);
        task.setId(LessonConstants.TASK_GOOD_LESSON__ID);
        task.setActivity(pscNetActivityTask.getSuningActivity());
        pscNetActivityTask.executeNetTask(task);
    }
}
