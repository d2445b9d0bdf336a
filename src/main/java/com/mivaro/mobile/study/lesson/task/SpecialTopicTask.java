/*
 * Asks for the topic list of the current store. The request body holds only the store code, and
 * the path is added to the study base URL. The reply is converted to a SpecialTopicBean and counts
 * as success only when its code is "000000".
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
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.common.utils.GsonHelper;
import com.mivaro.mobile.study.lesson.bean.LessonRequestBean;
import com.mivaro.mobile.study.lesson.bean.SpecialTopicBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SpecialTopicTask extends MSTSuningJsonTask {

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

        // The body has exactly one pair, the store code, which is read each time the body is
        // built.
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("storeCode", CommonUtil.getStoreCode()));


        return pairs;
    }

    @Override
    public String getUrl() {
        // The path "secondphase/course/getTopicList.tk" is appended directly to the study base
        // URL.
        return  new StringBuffer(SuningUrl.BASE_URL_LSY_STUDY)
                .append("secondphase/course/getTopicList.tk").toString();
    }

    public void setParams(LessonRequestBean params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error always yields a failed result with no payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SpecialTopicBean lessonResp;
        try {
            lessonResp = GsonHelper.toType(json, SpecialTopicBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A conversion exception is logged and reported as a failure with no payload.
            return new BasicNetResult(false);
        }
        if (lessonResp == null) {
            return new BasicNetResult(false, lessonResp);
        } else if ("000000".equals(lessonResp.getCode())) {
            return new BasicNetResult(true, lessonResp);
        } else {
            return new BasicNetResult(false, lessonResp);
        }
    }
}
