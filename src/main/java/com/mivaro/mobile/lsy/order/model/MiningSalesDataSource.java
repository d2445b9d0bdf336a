/*
 * Declares the data-access contract behind the purchase-sales order list. It covers fetching
 * payment ways and per-channel payment parameters, and order actions such as cancelling, deleting,
 * adding goods to the purchase cart and checking pending payments. It also covers paged storage
 * and freight order lists and logistics evaluation queries. Every method returns void, so an
 * implementation cannot hand a result back to the caller directly and must deliver it by some
 * other route.
 */
package com.mivaro.mobile.lsy.order.model;

import android.content.Context;

import com.mivaro.mobile.lsy.order.bean.MiningSalesOrderListParam;

import java.util.List;

/**
 * getPayWayNew, initPayInfo, initUnionPayInfo, initBestPayInfo, payCheck, addToCar, deleteOrder,
 * cancelApplyFor and getUnifiedSign have the same signatures in MiningSalesDetailDataSource, so a
 * class implementing both interfaces provides a single method for each.
 */
public interface MiningSalesDataSource {
    /**
     * 获取支付方式
     */
    void getPayWayNew(String payFrom, String orderId, Context context);

    /**
     * 获取淘宝支付宝等支付方式参数
     */
    void initPayInfo(String payFrom, String orderId, Context context, String url);


    /**
     * 获取银联支付方式参数
     */
    void initUnionPayInfo(String payFrom, String orderId);


    /**
     * 获取百付宝支付参数
     */
    void initBestPayInfo(String bfbKey, String bfbRank, String bfbOpenId, String bfbBank, String bfbPhone, String mallCode, String callBackUrl);

    /**
     * 拼购获取淘宝支付宝等支付方式参数
     */
    void initMergePay(String payWay, String orderId, Context context);

    /**
     * 删除订单
     */
    void deleteOrder(String oderId, int flag);

    /**
     * 加入采购车
     */
    void addToCar(String goodsId);

    /**
     * 返回上一页需要校验已支付中的订单
     */
    void payCheck(String orderId, int flag);

    /**
     * 取消订单
     */
    void cancelOrder(String orderId, String cancelCause);

    /**
     * 取消申请
     */
    void cancelApplyFor(String orderId);

    /**
     * 取消分配
     */
    void cancelAllocateByFreightCode(String orderId, int action);

    /**
     * 取消分配
     */
    void cancelAllocateByFreeFreigh(String orderId, String isRead, String destineMoney, int action);

    /**
     * 请求代备货订单主副单列表
     */
    void getStorageListByPage(String pageFormAction, String enterpriseCode, String orderId, String orderStatus, int action);

    /**
     * This overload adds an orderType string between orderStatus and action, and Java selects it
     * by argument count, six against five.
     */
    void getStorageListByPage(String pageFormAction, String enterpriseCode, String orderId, String orderStatus,String orderType, int action);

    /**
     * 获取付款网关信息--与获取支付方式状态一次性实现
     */
    void getUnifiedSign(List<String> codeList, int action);

    /**
     * 查询待评价的快递列表
     */
    void queryTobeEvaluatedLogisticsList(int pageIndex, int pageSize);

    /**
     * 查询已评价的快递评价
     */
    void queryPersonalLogisticsEvaluationList(int pageIndex, int pageSize);

    /**
     * 请求待送货主单列表
     */
    void getToDeliverFreightOrderList(String enterpriseCode, String orderId, int startIndex);

    /**
     * 请求已送货主单列表
     */
    void getDeliveredFreightOrderList(String enterpriseCode, String orderId, int startIndex, String startDate, String endDate, String orderStatus);

    /**
     * 获取采销订单列表
     * @param param 请求参数
     */
    void getMiningSalesOrderList(MiningSalesOrderListParam param);

}
