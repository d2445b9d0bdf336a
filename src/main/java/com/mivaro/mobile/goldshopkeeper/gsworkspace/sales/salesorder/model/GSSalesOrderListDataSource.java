/*
 * Declares the single call that requests the sales order list, with a parameter bean holding the
 * request values.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;

public interface GSSalesOrderListDataSource {
    /**
     * 获取销售列表
     *
     * @param salesOrderListParam 请求参数
     */
    public void getSalesOrderList(GSSalesOrderListParam salesOrderListParam);
}
