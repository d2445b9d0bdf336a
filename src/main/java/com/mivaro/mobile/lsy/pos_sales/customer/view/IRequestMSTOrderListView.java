/*
 * Callbacks for an order list screen: list, order detail and original order detail results, plus
 * three outcomes of cancelling an order.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.CancelOrderResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;

public interface IRequestMSTOrderListView extends PSCIMvpView {

    void getOrderListSuccess(OrderListBean orderListBean);

    void getOrderDetailSuccess(NewOrderDetailBean newOrderDetailBean);

    void getOriginalOrderDetailSuccess(ReturnOrderDetailBean returnOrderDetailBean);

    /**
     * Cancellation reports through one of three callbacks, and only cancelOrderFail carries the
     * response object.
     */
    void cancelOrderSuccess();

    void cancelOrderError();

    void cancelOrderFail(CancelOrderResp response);

}
