/*
 * Lets an order list screen that uses the common pay proxy presenter also load, inspect and cancel
 * customer orders. It holds a CustomerOrderListPresenter built on the same fragment and forwards
 * each request to it unchanged. Replies reach the IRequestMSTOrderListView through that inner
 * presenter. attachView and detachView keep the inner presenter's view in step with the proxy's
 * own lifecycle.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.presenter;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.customer.view.IRequestMSTOrderListView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.presenter.proxy.MSTPayCommonProxyPresenter;

/**
 * 订单列表页面代理PRESENTER
 */
public class CustomerNewOrderListProxyPresenter extends MSTPayCommonProxyPresenter {

    private CustomerOrderListPresenter orderListPresenter;
    private IRequestMSTOrderListView orderListView;

    public CustomerNewOrderListProxyPresenter(SuningLsyBaseFragment fragment, IRequestMSTOrderListView iRequestMSTOrderListView) {
        super(fragment);
        orderListPresenter = new CustomerOrderListPresenter(fragment);
        // The view is only stored here; the inner presenter receives it in attachView.
        this.orderListView = iRequestMSTOrderListView;
    }

    @Override
    public void attachView() {
        // The inner presenter is attached before the base proxy; its onNetResult skips every view
        // call while mvpView is null.
        orderListPresenter.attachView(orderListView);
        super.attachView();
    }

    @Override
    public void detachView() {
        // Detaches the same view from the inner presenter first, then from the base proxy.
        orderListPresenter.detachView(orderListView);
        super.detachView();
    }


    /**
     * 获取订单
     */
    public void getOrderList(NewOrderListRequestBean params) {
        orderListPresenter.getOrderList(params);
    }

    /**
     * 获取退货订单列表
     */
    public void getReturnOrderList(NewOrderListRequestBean params) {
        orderListPresenter.getReturnOrderList(params);
    }


    /**
     * 获取异常订单列表
     */
    public void getAbnormalOrderList(NewOrderListRequestBean params) {
        orderListPresenter.getAbnormalOrderList(params);
    }


    /**
     * 订单详情
     *
     * @param code
     */
    public void getOrderDetail(String code) {
        orderListPresenter.getOrderDetail(code);
    }

    /**
     * 退货单原始订单详情
     *
     * @param params
     */
    public void getOriginalOrderDetails(String params) {
        // The string is an order code; CustomerOrderListRepository adds the store id itself.
        orderListPresenter.getOriginalOrderDetails(params);
    }

    /**
     * 取消订单
     *
     * @param storeCode
     * @param orderCode
     * @param cancelType
     * @param cancelReason
     */
    public void cancelOrder(String storeCode, String orderCode, String cancelType, String cancelReason) {
        orderListPresenter.cancelOrder(storeCode, orderCode, cancelType, cancelReason);
    }
}
