/*
 * Adds order-list actions to the shared pay proxy presenter, forwarding each one to an
 * MSTOrderListPresenter built from the same fragment. attachView and detachView bind and unbind
 * that presenter to the request view ahead of the parent. Every other public method passes its
 * arguments through unchanged.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.pscassistant.order.pay.presenter.proxy.MSTPayCommonProxyPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTOrderListPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestMSTOrderListView;

public class MSTNewOrderListProxyPresenter extends MSTPayCommonProxyPresenter {

    private MSTOrderListPresenter orderListPresenter;
    private IRequestMSTOrderListView requestView;

    /**
     * This is the only constructor, so the inner presenter and the view are always set before
     * attachView can run.
     */
    public MSTNewOrderListProxyPresenter(SuningLsyBaseFragment fragment, IRequestMSTOrderListView requestView) {
        super(fragment);
        orderListPresenter = new MSTOrderListPresenter(fragment);
        this.requestView = requestView;
    }


    @Override
    public void attachView() {
        // The inner presenter is attached before the parent; detachView keeps the same inner-first
        // order.
        orderListPresenter.attachView(requestView);
        super.attachView();
    }

    @Override
    public void detachView() {
        orderListPresenter.detachView(requestView);
        super.detachView();
    }

    /**
     * The normal, abnormal and return list queries take the same request bean type and differ only
     * in which inner method they call.
     */
    public void getOrderList(NewOrderListRequestBean bean) {
        orderListPresenter.getOrderList(bean);
    }

    public void getAbnormalOrderList(NewOrderListRequestBean bean) {
        orderListPresenter.getAbnormalOrderList(bean);
    }

    public void getReturnOrderList(NewOrderListRequestBean bean) {
        orderListPresenter.getReturnOrderList(bean);
    }

    public void getOrderDetail(String orderId) {
        orderListPresenter.getOrderDetail(orderId);
    }

    public void getOriginalOrderDetails(String orderId) {
        orderListPresenter.getOriginalOrderDetails(orderId);
    }

    public void getRefundWayList(String orderNo) {
        orderListPresenter.getRefundWayList(orderNo);
    }

    /**
     * The arguments are forwarded in exactly the order received, so callers must pass the reason
     * key before the reason content.
     */
    public void cancelSalesOrder(String salesOrderNo, String orderConfirmReasonKey, String orderConfirmReasonContent, String orderConfirmSapReason) {
        orderListPresenter.cancelSalesOrder(salesOrderNo, orderConfirmReasonKey, orderConfirmReasonContent, orderConfirmSapReason);
    }

    public void cancelRefundOrder(String refundNo, String cancelReason, String cancelRemark, String cancelSource) {
        orderListPresenter.cancelRefundOrder(refundNo, cancelReason, cancelRemark, cancelSource);
    }
}
