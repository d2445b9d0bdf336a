package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.request;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task.GSSalesOrderDetailTask;

/**
 * The sales order detail query, the same as GSSalesOrderDetailTask.
 */
public class SalesOrderDetailRequest extends GSSalesOrderDetailTask {

    public SalesOrderDetailRequest(String orderNo) {
        super(orderNo);
    }
}
