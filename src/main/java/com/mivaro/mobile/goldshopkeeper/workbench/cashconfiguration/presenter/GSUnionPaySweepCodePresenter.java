/*
 * Sends the scan-code opening application, a list of name-value pairs, through a
 * GSUnionPaySweepCodeRepository and reports the outcome of the reply with task id 8 to
 * GSUnionPaySweepCodeView. Nothing reaches the view when the result is null or mvpView is unset.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model.GSUnionPaySweepCodeRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GSUnionPaySweepCodeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

/**
 * 申请开通提交扫码信息Presenter
 */
public class GSUnionPaySweepCodePresenter extends PSCBaseActivityPresenter<GSUnionPaySweepCodeView> {

    public GSUnionPaySweepCodePresenter(SuningLsyBaseActivity mActivity) {
        repository = new GSUnionPaySweepCodeRepository(this, mActivity);
    }

    private final GSUnionPaySweepCodeRepository repository;

    /**
     * 申请开通
     */
    public void submitOpenApplication(List<NameValuePair> unionReqList) {
        // The list is forwarded unchanged; the outcome arrives later in onNetResult, not as a
        // return value.
        repository.submitOpenApplication(unionReqList);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler sees every reply, including null ones, before the guard.
        super.onNetResult(task, result);
        if (result == null || null == mvpView) {
            return;
        }
            switch (task.getId()) {
            case 8:
                // Three outcomes: success calls submitOpenApplicationSuccess; a bean reporting
                // failure is handed to submitOpenApplicationFail so its content reaches the view;
                // a failed or empty result shows loadError and passes the task to statistics.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean applyResp = (BaseRespBean)result.getData();
                    if (null != applyResp) {
                        if (applyResp.isSuccess()) {
                            mvpView.submitOpenApplicationSuccess();
                        } else {
                            mvpView.submitOpenApplicationFail(applyResp);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Any other task id is ignored.
            default:
                break;
        }
    }
}
