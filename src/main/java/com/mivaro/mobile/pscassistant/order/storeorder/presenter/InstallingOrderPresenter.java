/*
 * Requests installing-order data for an order and shop and hands the reply to the view.
 * getInstallingOrder tags the repository request with task id 1038. onNetResult acts only on that
 * id: it sends the bean's data on success, and the bean or null on failure.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.InstallingOrderRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.OrderDetailRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IInstallingOrderView;

public class InstallingOrderPresenter extends PSCBaseActivityPresenter<IInstallingOrderView> {

    private OrderDetailRepository orderDetailRepository;

    public InstallingOrderPresenter(SuningLsyBaseActivity activity) {
        // The repository receives this presenter as its callback, which is how replies reach
        // onNetResult below.
        orderDetailRepository = new OrderDetailRepository(this, activity);
    }

    /**
     * 获取配送安装订单列表
     *
     * @param orderId
     * @param shopId
     */
    public void getInstallingOrder(String orderId, String shopId) {
        // 1038 must match the case label in onNetResult, or the reply is ignored.
        orderDetailRepository.getInstallingOrder(orderId, shopId, 1038);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 1038:
                // Data of any type other than InstallingOrderRespBean counts as a failure and
                // reaches the view as null. A bean whose own flag is false is passed as is.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof InstallingOrderRespBean) {
                    InstallingOrderRespBean respBean = (InstallingOrderRespBean) result.getData();
                    if (respBean != null && respBean.isSuccess()) {
                        mvpView.getInstallingOrderSuccess(respBean.getData());
                    } else {
                        mvpView.getInstallingOrderFail(respBean);
                    }
                } else {
                    mvpView.getInstallingOrderFail(null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        // Replies to array tasks are left to the base class.
        super.onNetResult(task, result);
    }
}
