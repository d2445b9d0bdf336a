/*
 * Loads the warehouse fee invoice list. queryWarehouseFeeInvoiceList forwards name-value
 * parameters to the repository built in the constructor, and onNetResult handles the reply under
 * task id 513. Non-null data goes to queryInvoiceListSuccess. Null data or a failed call goes to
 * queryInvoiceListFail, then PSCNetBackUtils.showFailedMessage with the response bean. The flow
 * matches the monthly bill presenter, except that it reads QueryWarehouseFeeInvoiceBean.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.model.PSCShopCloudLogisticsRepository;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCShopCloudLogisticsView;

import java.util.List;

/**
 * Describe 门店云物流
 */
public class PSCShopCloudLogisticsPresenter extends PSCBaseFragmentPresenter<PSCShopCloudLogisticsView> {

    private PSCShopCloudLogisticsRepository shopCloudLogisticsRepository;

    public PSCShopCloudLogisticsPresenter(SuningLsyBaseFragment fragment) {
        super();
        shopCloudLogisticsRepository = new PSCShopCloudLogisticsRepository(this, fragment);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        // Only task id 513 is handled; other ids are ignored.
        switch (task.getId()) {
            case 513:
                if (result.isSuccess()) {
                    QueryWarehouseFeeInvoiceBean todoInvoiceBean = (QueryWarehouseFeeInvoiceBean) result.getData();
                    // Null data counts as a failure. The view is told before the bean's failure
                    // message is shown.
                    if (todoInvoiceBean.getData() == null) {
                        mvpView.queryInvoiceListFail();
                        PSCNetBackUtils.showFailedMessage(todoInvoiceBean);
                    } else {
                        mvpView.queryInvoiceListSuccess(todoInvoiceBean.getData());
                    }
                } else {
                    mvpView.queryInvoiceListFail();
                    // A failed call casts the result's data to BaseRespBean, and that bean is
                    // passed to showFailedMessage.
                    PSCNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
                }
                break;
        }

    }

    public void queryWarehouseFeeInvoiceList(List<NameValuePair> parames) {
        // Forwards the parameter list unchanged; nothing is validated here.
        shopCloudLogisticsRepository.queryWarehouseFeeInvoiceList(parames);
    }
}
