package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.view;

import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.ReqEvaQuestionData;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 填写评价页面
 */
public interface IFillCommentView extends PSCIMvpView {

    void showEvaQueForm(ReqEvaQuestionData data);

    void showReqEvaQueFail(String msg);

    void showCommitSuccess();

    void showCommitEvaQueFail(String msg);
}
