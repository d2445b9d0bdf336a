/*
 * Declares the single call that starts loading one return order's detail by its order code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.model;

public interface GSReturnOrderDetailDataSource {


    /**
     * 获取退货单详情
     *
     * @param orderCode
     */
    void getReturnOrderDetail(String orderCode);

}
