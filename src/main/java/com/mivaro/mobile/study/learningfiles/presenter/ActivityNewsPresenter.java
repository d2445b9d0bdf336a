/*
 * Requests a news count through ActivityNewsRepository and turns the answer into view calls. The
 * repository is built with this presenter as its callback, so the network result returns to
 * onNetResult. There it becomes a success carrying the payload, a business failure carrying the
 * server code and message, or a generic load error.
 */
package com.mivaro.mobile.study.learningfiles.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.study.SuningActivity;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.learningfiles.bean.NewsCountInfo;
import com.mivaro.mobile.study.learningfiles.model.ActivityNewsRepository;
import com.mivaro.mobile.study.learningfiles.view.IRequestNewsCountView;

public class ActivityNewsPresenter extends PSCBaseActivityPresenter<IRequestNewsCountView> {

    private ActivityNewsRepository mActivityNewsRepository;

    public ActivityNewsPresenter(SuningActivity activity) {
        mActivityNewsRepository = new ActivityNewsRepository(this, activity);
    }

    public void getNewsCount() {
        mActivityNewsRepository.getNewsCount();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // A result that arrives with no view attached has nothing to report to, so it is dropped
        // after the base class has handled it.
        if(result == null || mvpView == null)
            return;

        switch (task.getId()) {
            // Only task id 0 is handled here; results for other ids get just the base handling.
            case 0:
                if(result != null && result.isSuccess() && result.getData() != null) {
                    NewsCountInfo dataBean = (NewsCountInfo) result.getData();
                    // Only the code "000000" counts as success. Any other code, null included,
                    // goes to getNewsCountFail and is also recorded through StatisticsToolsUtil.
                    if("000000".equals(dataBean.getCode())) {
                        mvpView.getNewsCountSuccess(dataBean.getData());
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        mvpView.getNewsCountFail(dataBean.getCode(), dataBean.getMsg());
                    }
                } else {
                    // A failed transport or an empty payload gives loadError with no server
                    // message.
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
