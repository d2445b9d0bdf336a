/*
 * Loads the list of collection modes for a merchant: queryCashierModes sends merNo through
 * requestCashierStatus. onTaskResult handles task id 5 by casting the reply to PSCCashierModeResp,
 * keeping it and its list in fields, and handing the list to CashierModeView. A failed result
 * shows a load error and is reported to StatisticsToolsUtil.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter2.CashierConfigPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view.CashierModeView;

import java.util.List;

/**
 * 收款方展示及切换
 */

public class CashierModePresenter extends BasePresenter<CashierModeView> {
    private CashierConfigPresenter request;
    /**
     * Both this list and cashierModeResp start out null and are overwritten on every successful
     * reply, so they hold only the latest result.
     */
    private List<PSCCashierModeResp.DataBean> cashierModes; //收款模式
    private PSCCashierModeResp cashierModeResp;

    public CashierModePresenter(SuningActivity view) {
        this.request = new CashierConfigPresenter(this, view);
    }

    /**
     * 查询收款状态
     */
    public void queryCashierModes(String merNo) {
        request.requestCashierStatus(merNo);
    }

    @Override
    public void onTaskResult(SuningJsonTask task, SuningNetResult result) {
        super.onTaskResult(task, result);
        if (result == null || view == null) return;
        switch (task.getId()) {
            // 收款模式查询
            case 5: {
                if (result.isSuccess()) {
                    cashierModeResp = (PSCCashierModeResp) result.getData();
                    cashierModes = cashierModeResp.getData();
                    // The list is passed on as returned, so a null or empty list reaches the view
                    // unchanged.
                    view.showCashierModes(cashierModes);
                } else {
                    view.showLoadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
            }
            break;
            default:
                break;
        }
    }
}
