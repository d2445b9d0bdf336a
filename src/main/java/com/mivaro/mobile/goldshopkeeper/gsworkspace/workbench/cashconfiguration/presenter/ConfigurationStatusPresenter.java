/*
 * Backs the bank-card collection configuration screen: queryStatus fetches the current settings
 * and saveConfiguration submits a change, both through CashierConfigPresenter. onTaskResult reads
 * task id 1 as the status query and id 2 as the save, and casts both replies to
 * GsCashConfigurationStatusResp. Neither handler reads the reply's own success flag; each acts on
 * the transport result and on whether data is present.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter2.CashierConfigPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view.ConfigStatusView;

/**
 * 确认收款展示及切换
 */

public class ConfigurationStatusPresenter extends BasePresenter<ConfigStatusView> {
    private final CashierConfigPresenter request;

    public ConfigurationStatusPresenter(SuningActivity view) {
        request = new CashierConfigPresenter(this, view);
    }

    /**
     * 查询使用状态
     *
     * @param merNo
     * @param keys
     */
    public void queryStatus(String merNo, String keys) {
        // keys is forwarded as one string, and its format is left to requestCashierSettings.
        request.requestCashierSettings(merNo, keys);
    }

    /**
     * 保存申请
     *
     * @param merNo
     * @param payType
     * @param comAccount
     * @param bankAccount
     */
    public void saveConfiguration(String merNo, String payType, String comAccount, String bankAccount) {
        // The arguments pass through in the same order; the save reply is handled as task id 2.
        request.requestCashierApply(merNo, payType, comAccount, bankAccount);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) return;
        switch (task.getId()) {
            // 使用状态查询
            case 1: {
                if(result != null && result.isSuccess()) {
                    if(result.getData() != null) {
                        GsCashConfigurationStatusResp bean = (GsCashConfigurationStatusResp)result.getData();
                        // A present bean goes to showConfigStatus even if its DataBean is null. A
                        // missing bean shows a data error and, unlike the other failures, is not
                        // reported to statistics.
                        if(bean != null) {
                            view.showConfigStatus(bean.getData());
                        } else {
                            view.showDataError();
                        }
                    } else {
                        view.onLoadFailed();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    view.onLoadFailed();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }
            break;
            // 保存申请
            case 2: {
                if(result != null && result.isSuccess()) {
                    if(result.getData() != null) {
                        GsCashConfigurationStatusResp bean = (GsCashConfigurationStatusResp)result.getData();
                        if(bean != null) {
                            // Success only starts showLoading; the DataBean in the save reply is
                            // not read.
                            view.showLoading();
                        } else {
                            // Every failure path of the save ends in showError plus a statistics
                            // report, whether the cast bean, the data or the transport result is
                            // missing.
                            view.showError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        view.showError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    view.showError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }
            break;
            default:
                break;
        }
    }
}
