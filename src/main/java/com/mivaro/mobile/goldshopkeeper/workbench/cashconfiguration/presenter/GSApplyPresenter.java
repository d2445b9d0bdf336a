/*
 * Forwards two apply requests, each a caller-supplied list of name-value pairs, to a
 * GsCashConfigurationRepository and turns the replies into GSApplyView calls. The repository is
 * built with this presenter as its first argument, and replies reach onNetResult, which picks a
 * branch by task id. A reply goes to the view only while mvpView is set; otherwise it is dropped
 * after the base class has seen it.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSApplyBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model.GsCashConfigurationRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GSApplyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSApplyPresenter extends PSCBaseActivityPresenter<GSApplyView> {

    /**
     * The final repository field is assigned only here, with this presenter and the activity, so
     * both apply methods depend on the constructor having run.
     */
    public GSApplyPresenter(SuningLsyBaseActivity mActivity) {
        repository = new GsCashConfigurationRepository(this, mActivity);
    }

    private final GsCashConfigurationRepository repository;

    public void goToApplyByJieXin(List<NameValuePair> list) {
        repository.goToApplyByJieXinFenQi(list);
    }

    public void goToApplyBySuningJinRong(List<NameValuePair> list) {
        repository.goToApplyBySuningJinRong(list);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs first, even for a null result or a detached view, because the
        // guard below comes after it.
        super.onNetResult(task, result);
        if (result == null || null == mvpView) {
            return;
        }

        // Each case separates a failed or empty result, which calls loadError and passes the task
        // to statistics, from a reply whose own bean reports failure, which only shows that bean's
        // message. Ids other than 3 and 4 match no case and are ignored.
        switch (task.getId()) {
            case 3:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSApplyBeanReq applyResp = (GSApplyBeanReq) result.getData();
                    if (null != applyResp) {
                        if (applyResp.isSuccess()) {
                            // Only the id-3 reply carries a payload to the view; id-4 success is a
                            // bare callback.
                            mvpView.applySuningJinRongSuccess(applyResp.getData());
                        } else {
                            PSCNetBackUtils.showFailedMessage(applyResp);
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
            case 4:
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean applyResp = (BaseRespBean)result.getData();
                    if (null != applyResp) {
                        if (applyResp.isSuccess()) {
                            mvpView.applyJieXinSuccess();
                        } else {
                            PSCNetBackUtils.showFailedMessage(applyResp);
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
        }
    }
}
