/*
 * Presenter for the exam state screen. getExamInfo forwards the params to an ExamRepository built
 * around this presenter, which acts as the repository's network task holder, so the finished
 * request comes back through onNetResult. That method hides the loading view, then passes either
 * the ExamData to the view's success callback or the raw response data to its failure callback.
 */
package com.mivaro.mobile.study.exam.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.exam.bean.ExamData;
import com.mivaro.mobile.study.exam.bean.ExamInfoResp;
import com.mivaro.mobile.study.exam.model.ExamRepository;
import com.mivaro.mobile.study.exam.view.ExamStateView;

import java.util.List;

public class ExamStatePresenter extends PSCBaseActivityPresenter<ExamStateView> {

    private ExamRepository examRepository;

    public ExamStatePresenter(SuningActivity activity) {
        // Passes this presenter as the PSCActivityNetTask, which is how request results get back
        // to onNetResult.
        examRepository = new ExamRepository(this, activity);
    }


    public void getExamInfo(List<NameValuePair> params) {
        examRepository.getExamInfo(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The loading view is hidden before any check, so it also goes away when the result is
        // null or no view is attached.
        hideLoadingView();
        // With a null result or no attached view, nothing is reported.
        if (result != null && mvpView != null) {
            if (result.isSuccess()) {
                if (result.getData() != null) {
                    // The success payload is cast to ExamInfoResp; any other type throws
                    // ClassCastException here.
                    ExamData mData = ((ExamInfoResp) result.getData()).getData();
                    if (mData != null) {
                        mvpView.getExamInfoSuccess(mData);
                    } else {
                        // Each failure path records the task through bizCustomData before telling
                        // the view.
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getExamInfoFailed((BaseRespBean) result.getData());
                    }
                } else {
                    // result.getData() is null on this path, so the view gets null as its failure
                    // data.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.getExamInfoFailed((BaseRespBean) result.getData());
                }
            } else {
                // Unsuccessful result: the view gets whatever data the result carries, cast to
                // BaseRespBean.
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.getExamInfoFailed((BaseRespBean) result.getData());
            }
        }
    }

}
