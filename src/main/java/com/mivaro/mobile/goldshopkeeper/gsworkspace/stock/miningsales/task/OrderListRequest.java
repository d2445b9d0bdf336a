package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;

/**
 * The purchase order list query, the same as GetMiningSalesOrderListTask.
 */
public class OrderListRequest extends GetMiningSalesOrderListTask {

    public OrderListRequest(MiningSalesOrderListParam param) {
        super(param);
    }
}
