/*
 * Fetches one page of the course list. getRequestBody sends the page size and page number from the
 * LessonRequestBean given to setParams, and getUrl adds the course-list path to the study base
 * URL. onNetResponse turns the JSON reply into a LessonResp and wraps it in a BasicNetResult.
 * setParams must run before the request body is built.
 */
package com.mivaro.mobile.study.lesson.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.lesson.bean.LessonRequestBean;
import com.mivaro.mobile.study.lesson.bean.LessonResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LessonTask extends MSTSuningJsonTask {

    /**
     * Read only by getRequestBody; if setParams was never called, building the body throws a
     * NullPointerException.
     */
    private LessonRequestBean params;
    private Activity activity;

    @Override
    public void setActivity(Activity activity){
        this.activity = activity;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> pairs = new ArrayList<>();
        // Both values are sent as strings as they stand on the bean, e.g. pageSize "10" and
        // pageNum "1".
        pairs.add(new BasicNameValuePair("pageSize", params.getPageSize()));
        pairs.add(new BasicNameValuePair("pageNum", params.getPageNum()));

        return pairs;
    }

    @Override
    public String getUrl() {
        // The full URL is the study base URL followed directly by "course/getCourseList.tk", so
        // the base constant must end with a slash.
        return  new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY)
                .append("course/getCourseList.tk").toString();
    }

    public void setParams(LessonRequestBean params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error always yields a failed result with no payload, after the base class has
        // handled the error.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        LessonResp lessonResp;
        try {
            lessonResp = GsonHelper.toType(json, LessonResp.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A reply that cannot be converted gives a failed result with no payload, the same as
            // a network error.
            return new BasicNetResult(false);
        }
        // A null conversion still returns a failed result, with a null payload.
        if (lessonResp == null) {
            return new BasicNetResult(false, lessonResp);
        } else if ("000000".equals(lessonResp.getCode())) {
            return new BasicNetResult(true, lessonResp);
        } else {
            return new BasicNetResult(false, lessonResp);
        }
    }
}
