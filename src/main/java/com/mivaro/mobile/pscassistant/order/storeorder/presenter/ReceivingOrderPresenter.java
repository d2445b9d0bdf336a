/*
 * Fetches an order so that its receipt can be confirmed. getReceivingOrder sends its two values
 * with task id 1037 through the repository, and onNetResult handles that id. A successful
 * ReceivingOrderRespBean passes its data to getReceivingOrderSuccess. In every other case
 * getReceivingOrderFail is called with the failed bean, or with null when the transport failed or
 * the payload was missing or of another type.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReceivingOrderRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.OrderDetailRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IReceivingOrderView;

/**
 * 确认收货
 */

public class ReceivingOrderPresenter extends PSCBaseActivityPresenter<IReceivingOrderView> {

    /**
     * Built in the constructor with this presenter and the activity.
     */
    private OrderDetailRepository orderDetailRepository;


    public ReceivingOrderPresenter(SuningLsyBaseActivity activity) {
        orderDetailRepository = new OrderDetailRepository(this, activity);
    }

    /**
     * 获取收货订单
     */
    public void getReceivingOrder(String v1, String v2) {
        // v1 and v2 are forwarded unchanged, and 1037 is the id matched in onNetResult.
        orderDetailRepository.getReceivingOrder(v1, v2, 1037);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Null results and results that arrive after the view detaches are ignored.
        if (result == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            case 1037:
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof ReceivingOrderRespBean) {
                    ReceivingOrderRespBean bean = (ReceivingOrderRespBean) result.getData();
                    if (bean != null && bean.isSuccess()) {
                        mvpView.getReceivingOrderSuccess(bean.getData());
                    } else {
                        // The failed bean is passed whole so the view can read the server's
                        // message.
                        mvpView.getReceivingOrderFail(bean);
                    }
                } else {
                    // null here means no usable server response, as opposed to a bean that reports
                    // failure.
                    mvpView.getReceivingOrderFail(null);
                }
                break;
        }

    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
