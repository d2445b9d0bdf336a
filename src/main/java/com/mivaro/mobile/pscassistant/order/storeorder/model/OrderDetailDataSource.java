/*
 * Contract for order detail actions: loading detail, fetching a QR link, confirming receipt,
 * cancelling, querying return and platform info, urging delivery, pressBoss, and loading
 * installing or receiving orders. All methods return void.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.model;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;

import java.util.List;

/**
 * <p>
 * 订单详情DataSource
 */

public interface OrderDetailDataSource {
    /**
     * Only this method lets the caller pass task lifecycle callbacks directly.
     */
    void getOrderDetail(String orderCode, String itemCode, String serviceNumber,
                        SuningNetTask.LifecycleCallbacks lifecycleCallbacks);

    void getQRUrl(String callBackUrl, String purcharserName, int requestFrom);

    void confirmOrderReceipt(String orderCode,List<String> orderItems);

    void cancelSalesOrder(String orderCode, String storeCode, String sellerCode, String cancelReason);

    void qureyReturnChangeInfo(String returnNumber,String orderCode, String storeCode, String orderItems, String refund);

    void urgeDelivery(String orderCode,String storeCode,String sendUserId,int msgType);

    void qureyPlatformInfo(String orderCode,String storeCode,String serviceNumber);

    void pressBoss(String orderCode,String storeCode);

    void getInstallingOrder(String shopCode, String assistantId, int requestFrom);

    void getReceivingOrder(String shopCode, String assistantId, int requestFrom);
}
