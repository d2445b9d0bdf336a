/*
 * Requests the payment-type list for a store through GsCashConfigurationRepository and shows it on
 * a CashierModeView when the reply with task id 5 arrives. Replies are ignored when the result is
 * null or no view is attached.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.model.GsCashConfigurationRepository;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.CashierModeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.List;

public class GSCashierModePresenter extends PSCBaseActivityPresenter<CashierModeView> {

    private GsCashConfigurationRepository repository;

    public GSCashierModePresenter(SuningLsyBaseActivity mActivity) {
        repository = new GsCashConfigurationRepository(this, mActivity);
    }

    private PSCCashierModeResp cashierModeResp; //支付方式列表数据
    private List<PSCCashierModeResp.DataBean> paymentTypes;//付款方式

    //获得支付列表
    public void getPaymentTypeList(String storeId){
        repository.getPaymentTypeList(storeId);
    }
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Base handling runs before the null and view checks.
        super.onNetResult(task, result);
        if (result == null || null == mvpView) {
            return;
        }
        switch (task.getId()) {
            case 5:
                if (result.isSuccess()) {
                    // On success both the whole response and its list are stored in fields before
                    // the list goes to the view.
                    cashierModeResp = (PSCCashierModeResp) result.getData();
                    paymentTypes = cashierModeResp.getData();
                    mvpView.showPaymentTypeList(paymentTypes);
                }else {
                    // A failed result shows loadError and passes the task to statistics; any other
                    // task id falls to the default and does nothing.
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            default:
                break;
        }
    }
}
