/*
 * Single-method callback passing a clicked item's four identifying strings.
 */
package com.mivaro.mobile.lsy.sales.rebate.interfaces;

public interface RebateDetailsListItemClick {
    void itemClicked(String purchaseNo, String orderItemNo, String storeCode,String ticketBillNo);
}
