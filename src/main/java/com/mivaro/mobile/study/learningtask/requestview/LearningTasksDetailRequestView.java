/*
 * Callbacks the detail presenter uses to hand results to the screen: the task detail, and
 * lesson-link and exam-check outcomes. On failure the screen gets the server response, which may
 * be null.
 */
package com.mivaro.mobile.study.learningtask.requestview;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.learningtask.bean.TaskDetailBean;
import com.mivaro.mobile.study.professional.bean.MSTGetLinkData;

/**
 * 获取学习任务
 */

public interface LearningTasksDetailRequestView extends PSCIMvpView {
    void showTaskDetail(TaskDetailBean.DataBean taskdetail);
    void getLinkSuccess(MSTGetLinkData linkdata);
    /**
     * Receives the id that was checked, read back from the task tag.
     */
    void checkExamSuccess(String tokenKey);
    void getLinkFailed(BaseRespBean msg);
    void checkExamFailed(BaseRespBean msg);

    void showDefeatToast(SuningNetResult result);
}
