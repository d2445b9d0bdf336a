package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task;

/**
 * The purchase order detail query, the same as GetPurchaseOrderDetailTask.
 */
public class OrderDetailRequest extends GetPurchaseOrderDetailTask {

    public OrderDetailRequest(String saleOrderNo) {
        super(saleOrderNo);
    }
}
