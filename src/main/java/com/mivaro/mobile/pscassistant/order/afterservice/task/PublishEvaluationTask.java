/*
 * Sends a service review to the server's save endpoint and maps the reply to BaseRespBean.
 * SimpleSuningJsonTask2 takes the PublishEvaluationParams given to the constructor and handles the
 * request and parsing. This class only supplies the response type, URL and method value.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.task;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.PublishEvaluationParams;

/**
 * 服务评价
 */

public class PublishEvaluationTask extends SimpleSuningJsonTask2<PublishEvaluationParams, BaseRespBean> {

    public PublishEvaluationTask(PublishEvaluationParams params) {
        super(params);
    }

    @Override
    protected Class<BaseRespBean> getJsonBeanClass() {
        return BaseRespBean.class;
    }

    @Override
    public String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(SuningUrl.MST_LSY_BASE_URL_FOR_POS_1);
        sb.append("review/saveReviewInfo.tk");
        return sb.toString();
    }

    @Override
    public int getMethod() {
        // Returns 1, unlike the read-only query tasks here, which return 0. The base class
        // interprets this value.
        return 1;
    }
}
