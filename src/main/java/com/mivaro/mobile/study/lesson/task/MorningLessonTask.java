/*
 * Fetches the micro course list. It posts whatever name/value list the caller passed to setParams,
 * without changes, to a fixed path under the study base URL, and parses the reply into a
 * MorningLessonBean. Success needs both a parsed bean and the code "000000".
 */
package com.mivaro.mobile.study.lesson.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.lesson.bean.MorningLessonBean;

import java.util.List;

import org.json.JSONObject;

public class MorningLessonTask extends MSTSuningJsonTask{

    /**
     * Owned by the caller and sent as is; if setParams was never called, getRequestBody returns
     * null.
     */
    private List<NameValuePair> params;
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
        return params;
    }

    @Override
    public String getUrl() {
        // The path "secondphase/course/getMicroCourseList.tk" is appended directly to the study
        // base URL.
        return  new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY)
                .append("secondphase/course/getMicroCourseList.tk").toString();
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error always gives a failed result with no payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        MorningLessonBean bean;
        try {
            bean = GsonHelper.toType(json, MorningLessonBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A conversion exception is logged and reported as a failure with no payload.
            return new BasicNetResult(false);
        }
        if (bean == null) {
            return new BasicNetResult(false, bean);
        } else if ("000000".equals(bean.getCode())) {
            return new BasicNetResult(true, bean);
        } else {
            return new BasicNetResult(false, bean);
        }
    }
}
