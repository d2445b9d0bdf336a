/*
 * Requests the evaluation question paper from the getEvaluationExaminationQuestions path under
 * LSY_BOSS; it defines no request parameters, and LsySuningJsonTask reads the reply as a
 * ReqEvaQuestionResp.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.task;

import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.ReqEvaQuestionResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;

/**
 * 获取巡检评分试卷
 *
 */
public class ReqEvaQuestionTask extends LsySuningJsonTask<ReqEvaQuestionResp> {
    @Override
    public String getUrl() {
        return SuningUrl.LSY_BOSS + "monthlyInspection/getEvaluationExaminationQuestions.tk";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
