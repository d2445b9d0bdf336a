/*
 * Sends a course id and a caller-supplied type to the treadCourse endpoint and turns the JSON
 * reply into a net result. The base task class drives the calls: it reads the URL, the method code
 * and the body from these overrides, then passes either the parsed JSON to onNetResponse or the
 * failure to onNetErrorResponse. The activity is given at construction and can be replaced through
 * setActivity.
 */
package com.mivaro.mobile.study.learningfiles.task;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.task.MSTSuningJsonTask;
import com.mivaro.mobile.study.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CaiCommentsTask extends MSTSuningJsonTask {

    private Activity activity;
    private String lessenId ;
    /**
     * The type is sent unchanged as the "type" form value, and getType returns it to whoever holds
     * the task.
     */
    private String type ;
    private static final String TAG = CaiCommentsTask.class.getSimpleName();

    public CaiCommentsTask(Activity activity, String lessenId, String type){
        this.lessenId = lessenId;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public int getMethod() {
        // Method code 1 is handed to the base class as is; the fetch tasks in this package return
        // 0 instead.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> arrayList = new ArrayList<>();
        // The field lessenId goes under the key "courseId".
        arrayList.add(new BasicNameValuePair("courseId", lessenId));
        arrayList.add(new BasicNameValuePair("type", type));
        return arrayList;
    }

    @Override
    public String getUrl() {
        // The path has no leading slash, so the URL is only well formed if the base constant ends
        // with one.
        StringBuilder url = new StringBuilder(SuningUrl.BASE_URL_LSY_STUDY).append("secondphase/course/treadCourse.tk");
        return url.toString();
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getType() {
        return type;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.e(TAG, "onNetResponse: "  + jsonObject);
        // The base class handles the response before this class parses it.
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        // The result is reported as successful whatever the response says
        try {
            // A null bean, an unsuccessful flag or a thrown parse error all lead to the same true
            // result, and no bean is attached as data, so the receiver cannot read the server's
            // answer from the result.
            BaseRespBean baseRespBean = GsonHelper.toType(jsonObject, BaseRespBean.class);
            if (baseRespBean == null || !baseRespBean.isSuccess()) {
                result = new BasicNetResult(true);
            } else {
                result = new BasicNetResult(true);
            }
        } catch (Exception e) {
            result = new BasicNetResult(true);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error message is logged and then carried as the data of a false result.
        SuningLog.e(TAG, "onNetErrorResponse: " + error.getMessage());
        super.onNetErrorResponse(error);
        return new BasicNetResult(false, error.getMessage());
    }
}
