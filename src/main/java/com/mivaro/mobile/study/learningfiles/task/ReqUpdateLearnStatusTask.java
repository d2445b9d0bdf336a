/*
 * Sends a single courseId parameter to clickCourseUpdateLearningStatus.tk under the study base
 * URL, with method code 1 and BaseRespBean as the type argument; nothing here overrides the reply
 * handling.
 */
package com.mivaro.mobile.study.learningfiles.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新用户资料学习状态
 */
public class ReqUpdateLearnStatusTask extends LsySuningJsonTask<BaseRespBean> {

    private String courseId;

    public ReqUpdateLearnStatusTask(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // Builds a new list on each call, holding only courseId exactly as it was given to the
        // constructor.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("courseId", courseId));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.BASE_URL_LSY_STUDY + "secondphase/course/clickCourseUpdateLearningStatus.tk";
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
