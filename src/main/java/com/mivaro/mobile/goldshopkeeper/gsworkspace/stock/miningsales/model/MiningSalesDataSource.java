/*
 * Starts a fetch of the mining-sales order list from a parameter object; nothing is returned here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.bean.MiningSalesOrderListParam;

public interface MiningSalesDataSource {
    void getMiningSalesOrderList(MiningSalesOrderListParam startOrderParam);
}
