/*
 * Fragment presenter for the monthly settlement invoice list. queryInvoiceList forwards the
 * parameters to a repository that runs its task on this presenter with id 516. onNetResult then
 * calls the view's success or fail callback and shows the server's failure message through
 * PSCNetBackUtils.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.MonthSettlementInvoiceListBean;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCMonthlySettlementRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCMonthlySettlementView;

import java.util.List;

public class MonthlySettlementPresenter extends PSCBaseFragmentPresenter<PSCMonthlySettlementView> {

    private PSCMonthlySettlementRepository settlementRepository;

    public MonthlySettlementPresenter(SuningLsyBaseFragment fragment){
        settlementRepository = new PSCMonthlySettlementRepository(this,fragment);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // Nothing happens without a result or an attached view; the base class has already seen
        // the result.
        if(result != null && mvpView != null) {
            switch (task.getId()) {
                case 516:
                    if (result.isSuccess()) {
                        MonthSettlementInvoiceListBean data = (MonthSettlementInvoiceListBean) result.getData();
                        // A successful call with no inner data is treated as a failure, and the
                        // message is taken from the parsed bean.
                        if (data.getData() == null) {
                            mvpView.queryInvoiceListFail();
                            PSCNetBackUtils.showFailedMessage(data);
                        } else {
                            mvpView.queryInvoiceListSuccess(data.getData());
                        }
                    } else {
                        // On a failed call the payload is read as a BaseRespBean to show its
                        // failure message.
                        mvpView.queryInvoiceListFail();
                        PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                    }
                    // Only id 516 is handled; any other id falls through with no callback.
                    break;
            }
        }
    }


    public void queryInvoiceList(List<NameValuePair> params){
        settlementRepository.queryInvoiceList(params);
    }
}
