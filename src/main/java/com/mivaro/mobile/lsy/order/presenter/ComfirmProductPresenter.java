/*
 * Confirms receipt of an order's products and loads the order details shown for that confirmation,
 * both through the repository. onNetResult handles JSON replies with id 9 as the order details and
 * id 7 as the receipt outcome. Failures in either branch are logged through StatisticsToolsUtil
 * before the view is told. The JSON array overload only forwards to the base presenter.
 */
package com.mivaro.mobile.lsy.order.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.bean.QureyOrderInfoBean;
import com.mivaro.mobile.lsy.order.model.ComfirmProductRepository;
import com.mivaro.mobile.lsy.order.view.IRequestComfirmProductView;

import java.util.List;

public class ComfirmProductPresenter extends PSCBaseActivityPresenter<IRequestComfirmProductView> {
private ComfirmProductRepository comfirmProductRepository;


    public ComfirmProductPresenter(SuningLsyBaseActivity activity) {
        comfirmProductRepository = new ComfirmProductRepository(this, activity);
    }

    /**
     * The outcome comes back as a boolean to mvpView.confirmReceipt in the id-7 branch of
     * onNetResult.
     */
    public void confirmReceipt(String orderNumber, String supplierId, String productCode, List<String> productList) {
        comfirmProductRepository.confirmReceipt(orderNumber, supplierId, productCode, productList);

    }

    /**
     * 查询订单详情
     *
     * @param orderCode 订单号
     */
    public void qureyOrderInfo(String orderCode) {
        // The details reply is handled in the id-9 branch and shown through showConfirmOrderData.
        comfirmProductRepository.qureyOrderInfo(orderCode);

    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        if (result != null && mvpView != null) {
            if (id == 9) {
                // A successful result without data is treated as an error and goes to loadError.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    QureyOrderInfoBean resurlt = (QureyOrderInfoBean) result.getData();
                    if (resurlt != null) {
                        mvpView.showConfirmOrderData(resurlt);
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.loadError();
                }
            } else if (id == 7) {
                // Only the transport flag is checked; the reply payload is not read.
                if (result != null && result.isSuccess()) {
                    mvpView.confirmReceipt(true);
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    mvpView.confirmReceipt(false);
                }
            }
        }

    }

    @Override

    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);

    }
}
