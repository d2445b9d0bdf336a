/*
 * Reads and changes cash-configuration state for a store: four request methods forward their
 * arguments to a GsCashConfigurationRepository, and onNetResult routes replies for task ids 1, 2,
 * 6 and 7 to GsCashConfigurationStatusView or to PSCNetBackUtils messages. The request methods
 * return nothing, so outcomes reach the view only through onNetResult. Replies are dropped once
 * the base class has handled them if the result is null or no view is attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSUnionScanPayInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model.GsCashConfigurationRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GsCashConfigurationStatusView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

public class GsCashConfigurationStatusPresenter extends PSCBaseActivityPresenter<GsCashConfigurationStatusView> {

    /**
     * The repository is built with this presenter and the activity, and all four request methods
     * share it.
     */
    public GsCashConfigurationStatusPresenter(SuningLsyBaseActivity mActivity) {
        repository = new GsCashConfigurationRepository(this, mActivity);
    }

    private final GsCashConfigurationRepository repository;

    public void getCashStatus(String storeId, String type) {
        repository.getCashStatus(storeId, type);
    }

    public void getUnionScanPayInfo(String storeId) {
        repository.getUnionScanPayInfo(storeId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling comes before the guard, so it runs even for a null result.
        super.onNetResult(task, result);
        if (result == null || null == mvpView) {
            return;
        }

        switch (task.getId()) {
            case 1:
                // Id 1 success passes the inner data to showGetStatusSuccess; a bean reporting
                // failure shows its own message, and a failed or empty result shows the generic
                // message with a null bean and passes the task to statistics, without calling
                // loadError.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsCashConfigurationStatusResp cacheStatusResp = (GsCashConfigurationStatusResp) result.getData();
                    if (cacheStatusResp.isSuccess()) {
                        mvpView.showGetStatusSuccess(cacheStatusResp.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(cacheStatusResp);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 2:
                // Id 2 differs: a bean reporting failure is also passed to statistics, and a
                // failed result calls showSwitchStatusFail instead of a message, so the view
                // learns the switch did not succeed.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsCashConfigurationStatusResp swichResp = (GsCashConfigurationStatusResp) result.getData();
                    if (swichResp.isSuccess()) {
                        mvpView.showSwitchStatusSuccess();
                    } else {
                        PSCNetBackUtils.showFailedMessage(swichResp);
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.showSwitchStatusFail();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 6:
                // Id 6 follows the id-1 pattern with GSUnionScanPayInfoResp, handing its data to
                // showGetUnionScanPayInfoSuccess.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GSUnionScanPayInfoResp unionScanPayInfoResp =
                            (GSUnionScanPayInfoResp) result.getData();
                    if (unionScanPayInfoResp.isSuccess()) {
                        mvpView.showGetUnionScanPayInfoSuccess(unionScanPayInfoResp.getData());
                    } else {
                        PSCNetBackUtils.showFailedMessage(unionScanPayInfoResp);
                    }
                } else {
                    PSCNetBackUtils.showFailedMessage(null);
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            case 7:
                // Id 7 needs only the success flag; its failure paths use loadError rather than
                // the generic message. Ids not listed are ignored because the switch has no
                // default.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean unionScanPaySwitchStatus = (BaseRespBean) result.getData();
                    if (null != unionScanPaySwitchStatus) {
                        if (unionScanPaySwitchStatus.isSuccess()) {
                            mvpView.setUnionScanPaySwitchStatusSuccess();
                        } else {
                            PSCNetBackUtils.showFailedMessage(unionScanPaySwitchStatus);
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

    /**
     * All four string arguments are passed through unchanged; the outcome arrives in onNetResult
     * as id 2 handling shows.
     */
    public void switchStatus(String storeId, String cacheStatus, String payTypeCode, String merchantId) {
        repository.switchStatus(storeId, cacheStatus, payTypeCode, merchantId);
    }

    /**
     * @param status     银联扫一扫收款开启状态
     */
    public void unionScanPaySwitchStatus(String storeId, String status, String merchantId) {
        // Forwards to the repository's unionScanPayInfoSwitchStatus, whose name differs from this
        // method's.
        repository.unionScanPayInfoSwitchStatus(storeId, status, merchantId);
    }
}
