package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;

/**
 * Looks up purchase orders by order number through the order list query.
 */
public class OrderNoRequest extends GetMiningSalesOrderListTask {

    public OrderNoRequest(String orderNo) {
        super(paramOf(orderNo));
    }

    private static MiningSalesOrderListParam paramOf(String orderNo) {
        MiningSalesOrderListParam param = new MiningSalesOrderListParam();
        param.setKeyWord(orderNo);
        return param;
    }
}
