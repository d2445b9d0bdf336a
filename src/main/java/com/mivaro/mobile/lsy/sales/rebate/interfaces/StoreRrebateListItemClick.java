/*
 * Single-method callback passing a clicked item's purchaseNo and porduceName.
 */
package com.mivaro.mobile.lsy.sales.rebate.interfaces;

public interface StoreRrebateListItemClick {
    void itemClicked(String purchaseNo,String porduceName);
}
