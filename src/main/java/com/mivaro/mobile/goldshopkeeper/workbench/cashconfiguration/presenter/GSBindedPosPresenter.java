/*
 * Takes two kinds of apply request as name-value lists, hands them to a
 * GsCashConfigurationRepository, and reports each reply to a GSApplyView through onNetResult.
 * Replies with task id 3 carry a GSApplyBeanReq whose data goes to applySuningJinRongSuccess; id-4
 * replies carry a BaseRespBean and only trigger applyJieXinSuccess. A null result or missing view
 * ends handling right after the base class.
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

public class GSBindedPosPresenter extends PSCBaseActivityPresenter<GSApplyView> {

    /**
     * The final repository is assigned only here, with this presenter and the activity, and both
     * request methods depend on it.
     */
    public GSBindedPosPresenter(SuningLsyBaseActivity mActivity) {
        repository = new GsCashConfigurationRepository(this, mActivity);
    }

    private final GsCashConfigurationRepository repository;

    public void goToApplyByJieXin(List<NameValuePair> list) {
        // The list is passed unchanged to goToApplyByJieXinFenQi; the outcome comes back later
        // through onNetResult, not as a return value.
        repository.goToApplyByJieXinFenQi(list);
    }

    public void goToApplyBySuningJinRong(List<NameValuePair> list) {
        repository.goToApplyBySuningJinRong(list);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || null == mvpView) {
            return;
        }

        switch (task.getId()) {
            case 3:
                // A reply is usable only if the result succeeded and holds data; otherwise the
                // view gets loadError and the task goes to statistics. A usable bean reporting
                // failure shows its own message instead, with no statistics call.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSApplyBeanReq applyResp = (GSApplyBeanReq) result.getData();
                    if (null != applyResp) {
                        if (applyResp.isSuccess()) {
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
            // Id 4 has the same three outcomes; any other id matches no case and is ignored.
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
