/*
 * Declares the one call that requests a sales order's detail by its order code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.model;

public interface GSSalesOrderDetailDataSource {
    /**
     * 获取销售订单详细信息
     *
     * @param orderCode orderCode
     */
    void getOrderDetail(String orderCode);

}
