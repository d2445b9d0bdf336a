/*
 * Callbacks for the order list screen. They cover loading refund ways, the list, an order's detail
 * and its original order's detail, and cancelling an order.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderListBean;

public interface IRequestMSTOrderListView extends PSCIMvpView {
    void getRefundWayListSuccess(RefundWayRespBean.RefundWayBean bean);

    void getRefundWayListError(BaseRespBean fail);

    void getOrderListSuccess(OrderListBean orderListBean);

    void getOrderDetailSuccess(NewOrderDetailBean data);

    void getOriginalOrderDetailSuccess(ReturnOrderDetailBean data);

    /**
     * Cancellation can end in one of two failure callbacks: cancelOrderError passes no data, while
     * cancelOrderFail carries the CancelOrderResp for the view to show.
     */
    void cancelOrderError();

    void cancelOrderSuccess();

    void cancelOrderFail(CancelOrderResp bean);
}
