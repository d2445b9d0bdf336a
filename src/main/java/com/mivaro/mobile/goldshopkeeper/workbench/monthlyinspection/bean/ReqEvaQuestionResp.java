/*
 * Response wrapper that adds a ReqEvaQuestionData payload to BaseRespBean; data stays null until
 * set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 获取问卷问题数据
 *
 */
public class ReqEvaQuestionResp extends BaseRespBean {
    private ReqEvaQuestionData data;

    public ReqEvaQuestionData getData() {
        return data;
    }

    public void setData(ReqEvaQuestionData data) {
        this.data = data;
    }
}
