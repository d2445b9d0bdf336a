/*
 * Network task that requests one learning task's detail by id from the getDetailStudyTask endpoint
 * and turns the JSON reply into a result for the presenter. It stores the activity the repository
 * sets and returns it from getActivity. Only a parsed reply whose isSuccess is true gives a
 * successful result, carrying its data part. Parse failures, unsuccessful replies and network
 * errors all give a failed result.
 */
package com.mivaro.mobile.study.learningtask.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.learningtask.bean.TaskDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取学习任务列表详情
 */

public class LearningDetailTask extends MSTSuningJsonTask {
    /**
     * Sent as the only request field, named id.
     */
    private final String taskId;
    private Activity activity;

    public LearningDetailTask(String taskId) {
        System.out.println("===================onCreate4");
        this.taskId = taskId;

    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList();
        list.add(new BasicNameValuePair("id",  taskId));
        return list;
    }

    @Override
    public String getUrl() {
        System.out.println("===================onCreate5");

        return new StringBuilder(SuningUrl.BASE_URL_LSY_STUDY)
                .append("studyTask/getDetailStudyTask.tk").toString();

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError e) {
        super.onNetErrorResponse(e);
        // The error message travels with the failed result; the presenter shows loadError because
        // the result carries no DataBean.
        return new BasicNetResult(false, e.getMessage());
    }


    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        System.out.println("===================onCreate6");

        // The base class sees the raw JSON before it is mapped.
        super.onNetResponse(json);
        try {
            TaskDetailBean result = GsonHelper.toType(json, TaskDetailBean.class);
            if (result != null && result.isSuccess()) {
                // Only the data part is forwarded, so it matches the presenter's instanceof check
                // against TaskDetailBean.DataBean. If data is null, that check fails and the
                // screen shows loadError even though the reply succeeded.
                return new BasicNetResult(true, result.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A mapping exception is logged and reported as a plain failure with no message.
            return new BasicNetResult(false);

        }
        return new BasicNetResult(false);

    }

    @Override
    public int getMethod() {
        return 0;
    }

}
