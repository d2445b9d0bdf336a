package com.mivaro.mobile.lsy.pos_sales.customer.model;

import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.OrderListRequestBean;

/**
 * 客户订单列表DS
 */

public interface CustomerOrderListDataSource {

    /**
     * 取消订单
     *
     * @param storeCode
     * @param orderCode
     * @param cancelType
     * @param cancelReason
     */
    void cancelOrder(String storeCode, String orderCode, String cancelType, String cancelReason);

    /**
     * 获取异常订单
     *
     * @param bean
     */
    void getAbnormalOrderList(NewOrderListRequestBean bean);

    /**
     * 客户CPS订单列表
     *
     * @param bean
     */
    void getCPSOrderList(OrderListRequestBean bean);

    /**
     * 订单详情
     *
     * @param code
     */
    void getOrderDetail(String code);

    /**
     * 我的信息-我的订单筛选
     *
     * @param params
     */
    void getOrderList(NewOrderListRequestBean params);

    /**
     * 退货单对应原始订单详情
     *
     * @param orderCode
     */
    void getOriginalOrderDetails(String orderCode);

    /**
     * 获取退货订单
     *
     * @param bean
     */
    void getReturnOrderList(NewOrderListRequestBean bean);
}
