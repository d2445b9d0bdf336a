/*
 * Sends one courseId to the study service at /myself/cancelCollectCourse.tk and converts the reply
 * into a result. The reply is parsed as a CourseListModel and counts as success only when its code
 * equals "000000". Otherwise the failure still carries the parsed model, which may be null. A
 * network error becomes a result built from the error's errorType and an empty string, and
 * getMethod returns 1.
 */
package com.mivaro.mobile.study.list.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.list.bean.CourseListModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CancelCollectCourseTask extends MSTSuningJsonTask {

    private String courseId;


    /**
     * Null until setActivity is called; the constructor only takes the courseId.
     */
    private Activity activity;

    public CancelCollectCourseTask(String courseId) {
        this.courseId = courseId;
    }

    @Override
    protected Activity getActivity() {
        return activity;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvps = new ArrayList<NameValuePair>();
        nvps.add(new BasicNameValuePair("courseId", courseId));
        return nvps;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY);
        sb.append("/myself/cancelCollectCourse.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Keeps the error's errorType in the result, with an empty string as the second argument.
        BasicNetResult result = new BasicNetResult(error.errorType, "");
        return result;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result = null;
        try {
            CourseListModel searchGoodResultBean = GsonHelper.toType(jsonObject, CourseListModel.class);
            // Calling equals on the literal keeps a null code from throwing. A null bean, or any
            // code other than exactly "000000", takes the failure branch.
            if (searchGoodResultBean == null || !"000000".equals(searchGoodResultBean.getCode())) {
                // The failure keeps the parsed bean, so a caller can still read its fields.
                result = new BasicNetResult(false, searchGoodResultBean);
            } else {
                result = new BasicNetResult(true, searchGoodResultBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parsing exception gives a failure with no payload instead of propagating.
            result = new BasicNetResult(false);
        }

        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
