/*
 * Contract for requesting the sales order list with a parameter object; the method returns
 * nothing, so results are not returned from the call.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.model;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.GSUnderWritingOrderListParam;

public interface GSUnderWritingOrderListDataSource {

    void getSalesOrderList(GSUnderWritingOrderListParam param);

}
