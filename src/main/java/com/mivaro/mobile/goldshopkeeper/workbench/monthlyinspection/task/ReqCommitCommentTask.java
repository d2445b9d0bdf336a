/*
 * Submits an inspection evaluation: the string given to the constructor is sent as the single
 * evaluationParams value, and LsySuningJsonTask reads the reply as a BaseRespBean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交巡检评分
 *
 */
public class ReqCommitCommentTask extends LsySuningJsonTask<BaseRespBean> {
    private String evaluationParams;
    public ReqCommitCommentTask(String evaluationParams) {
        this.evaluationParams = evaluationParams;
    }

    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "monthlyInspection/submitEvaluation.tk";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list is built on every call, so the body always holds exactly one entry, even when
        // the stored string is null.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("evaluationParams", evaluationParams));
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
