/*
 * Posts a course id with a star flag to the collectCourse endpoint and wraps the parsed CommonResp
 * in a result. The constructor takes no activity, so getActivity returns null until setActivity is
 * called. Any parsed network reply yields a true result. A transport error yields a result built
 * from the error message alone.
 */
package com.mivaro.mobile.study.learningfiles.task;

import android.app.Activity;
import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.learningfiles.bean.CommonResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CollectCourseTask  extends MSTSuningJsonTask {

    private Activity activity;
    private String courseId ;
    /**
     * This is a boxed Boolean that getRequestBody unboxes, so a null value throws
     * NullPointerException when the body is built.
     */
    private Boolean isStar ;

    public CollectCourseTask(String courseId, Boolean isStar){
        this.courseId = courseId;
        this.isStar = isStar;

    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("courseId", courseId));
        // True maps to "1" and false to "0"; for example, new CollectCourseTask("42", true) sends
        // courseId=42 and type=1.
        arrayList.add(new BasicNameValuePair("type", isStar ? "1" : "0"));
        return arrayList;
    }

    @Override
    public String getUrl() {
        StringBuilder url = new StringBuilder(SuningUrl.BASE_URL_LSY_STUDY).append("secondphase/course/collectCourse.tk");
        return url.toString();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the same boxed flag, so whoever holds the task can read which state was requested.
     */
    public Boolean getStar() {
        return isStar;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        // jsonObject.toString() runs before the try block, so a null jsonObject throws here and is
        // not caught below.
        Log.e("StudyTask", "收藏Task成功" + jsonObject.toString());
        SuningNetResult result;
        try {
            CommonResp resp = GsonHelper.toType(jsonObject, CommonResp.class);
            if (resp != null) {
                // When parsing returns null or throws, the result is still true but has no data,
                // so the receiver must null-check the payload.
                result = new BasicNetResult(true,resp);
            } else {
                result = new BasicNetResult(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(true);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        Log.e("StudyTask", "收藏task失败" + error.statusCode + error.toString());

        // Only the message is passed; the success flag this constructor sets is up to
        // BasicNetResult.
        return new BasicNetResult(error.getMessage());
    }


}
