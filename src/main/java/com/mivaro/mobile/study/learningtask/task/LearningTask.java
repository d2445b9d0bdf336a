/*
 * Network task that requests one page of learning tasks from the getAllStudyTask endpoint and maps
 * the JSON reply into a result for the list presenter. The three constructor values are final, so
 * each page needs a new task. A successful result carries TasklistBean's data part. A parse error,
 * an unsuccessful reply or a network error gives a failed result.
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
import com.mivaro.mobile.study.learningtask.bean.TasklistBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取学习任务列表
 */

public class LearningTask extends MSTSuningJsonTask {
    /**
     * Sent under the field name statues.
     */
    private final int pageType;
    private final int mPageNum;
    private final int mPageSize;
    /**
     * Set by the repository from the fragment's host activity; getActivity returns it as is.
     */
    private Activity activity;

    public LearningTask(int pageType, int mPageNum, int mPageSize) {
        this.pageType = pageType;
        this.mPageNum = mPageNum;
        this.mPageSize = mPageSize;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Each int is sent as its decimal text: pageNum 2 with pageSize 20 goes out as 2 and 20.
        // Zero or negative values are sent as they are, since nothing here checks them.
        List<NameValuePair> list = new ArrayList();
        list.add(new BasicNameValuePair("statues", "" + pageType));
        list.add(new BasicNameValuePair("pageNum", "" + mPageNum));
        list.add(new BasicNameValuePair("pageSize", "" + mPageSize));

        return list;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.BASE_URL_LSY_STUDY)
                .append("studyTask/getAllStudyTask.tk").toString();

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError e) {
        super.onNetErrorResponse(e);
        // Carries the error message; the list presenter then shows loadError.
        return new BasicNetResult(false, e.getMessage());
    }


    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            // GsonHelper maps the whole reply, but only result.data is forwarded, so it matches
            // the presenter's instanceof check for TasklistBean.DataBean.
            TasklistBean result = GsonHelper.toType(json, TasklistBean.class);
            // An isSuccess of false falls through to the failed result below, the same outcome as
            // a thrown exception.
            if (result != null && result.isSuccess()) {
                return new BasicNetResult(true, result.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);

        }
        return new BasicNetResult(false);

    }

    @Override
    public int getMethod() {
        return 0;
    }

}
