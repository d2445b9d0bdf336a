/*
 * Requests the details of one course from getCourseDetail and returns the parsed CourseDetailResp.
 * getUrl logs the URL and returns it, and onNetResponse logs both the raw JSON and the parsed
 * object. A parsed reply gives a true result carrying it. A null parse or an exception gives
 * false, and a transport error gives a result built from the error message.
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
import com.mivaro.mobile.study.learningfiles.bean.CourseDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCommentDetailTask extends MSTSuningJsonTask {

    private String courseId;
    private Activity activity;

    public GetCommentDetailTask(String courseId){
        this.courseId = courseId;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public int getMethod() {
        // Method code 0 is shared by the fetch tasks here; the delete and collect tasks return 1.
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> arrayList = new ArrayList<>();
        arrayList.add(new BasicNameValuePair("courseId", courseId));
        // learnFlag is always sent as "0", and no constructor argument changes it.
        arrayList.add(new BasicNameValuePair("learnFlag", "0"));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // The URL string is built once for the log and again for the return, so a path change must
        // be made in both places.
        Log.e("StudyTask", "url=" + SuningUrl.BASE_URL_LSY_STUDY + "secondphase/course/getCourseDetail.tk");
        return SuningUrl.BASE_URL_LSY_STUDY +"secondphase/course/getCourseDetail.tk" ;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        Log.e("StudyTask", "成功task" + jsonObject.toString());
        SuningNetResult result;
        try {
            CourseDetailResp resp = GsonHelper.toType(jsonObject, CourseDetailResp.class);
            if (resp != null) {
                // This log calls resp.toString() inside the try, so a throw there also becomes a
                // false result.
                Log.e("StudyTask", "成CourseDetailResp" + resp.toString());
                result = new BasicNetResult(true,resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // statusCode and the error are logged, but only the message is kept in the result.
        Log.e("StudyTask", "失败task" + error.statusCode + error.toString());

        return new BasicNetResult(error.getMessage());
    }
}
