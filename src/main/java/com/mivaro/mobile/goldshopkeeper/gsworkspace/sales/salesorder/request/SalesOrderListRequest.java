package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.request;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.GSSalesOrderListParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task.GSSalesOrderListTask;

/**
 * The sales order list query, the same as GSSalesOrderListTask.
 */
public class SalesOrderListRequest extends GSSalesOrderListTask {

    public SalesOrderListRequest(GSSalesOrderListParam param) {
        super(param);
    }
}
