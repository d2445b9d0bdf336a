/*
 * Single-method callback that hands back the whole SupplierRebateData item that was clicked.
 */
package com.mivaro.mobile.lsy.sales.rebate.interfaces;

import com.mivaro.mobile.lsy.sales.rebate.bean.SupplierRebateData;

public interface SupplierRrebateListItemClick {
    void itemClicked(SupplierRebateData.DataBean.ItemBean itemBean);
}
