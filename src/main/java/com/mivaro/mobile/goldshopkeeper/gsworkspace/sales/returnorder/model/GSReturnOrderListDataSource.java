/*
 * Declares the call that starts a return-order list query, reusing the sales-order list parameter
 * object for its filters and paging values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;

public interface GSReturnOrderListDataSource {

    /**
     * 退货单列表
     *
     * @param param
     */
    void getReturnOrderList(GSSalesOrderListParam param);

}
