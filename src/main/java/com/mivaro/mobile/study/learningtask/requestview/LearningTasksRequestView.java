/*
 * Callbacks through which the list presenter shows a fetched page of learning tasks; errors and
 * empty results use the inherited loadError and noData.
 */
package com.mivaro.mobile.study.learningtask.requestview;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.study.learningtask.bean.TasklistBean;

/**
 * 获取学习任务
 */

public interface LearningTasksRequestView extends PSCIMvpView {
    void showTaskList(TasklistBean.DataBean tasklists);

    void showDefeatToast(SuningNetResult result);

}
