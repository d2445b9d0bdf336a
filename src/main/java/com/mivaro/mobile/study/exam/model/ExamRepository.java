/*
 * Sends the exam info request. Each call builds a new exam info task with the given params and the
 * activity kept by the shared network task holder, then hands the task to that holder to run.
 */
package com.mivaro.mobile.study.exam.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.exam.task.MSTExamInfoTask;

import java.util.List;

public class ExamRepository implements ExamDataSource {
    private PSCActivityNetTask pscNetActivityTask;

    public ExamRepository(PSCActivityNetTask pscNetActivityTask, SuningActivity activity) {
        this.pscNetActivityTask = pscNetActivityTask;
        // getExamInfo reads this activity back through getSuningActivity, so it has to be set here
        // before any request is made.
        this.pscNetActivityTask.setActivity(activity);
    }

    @Override
    public void getExamInfo(List<NameValuePair> params) {
        // A fresh task per call keeps params from one request out of another.
        MSTExamInfoTask apTask = new MSTExamInfoTask();
        apTask.setParams(params);
        apTask.setActivity(pscNetActivityTask.getSuningActivity());
        pscNetActivityTask.executeNetTask(apTask);
    }
}
