/*
 * Callback with one method per bottom button (detail, logistics, invoices), each passing the
 * CloudRebateData item whose button was pressed.
 */
package com.mivaro.mobile.lsy.sales.rebate.interfaces;

import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateData;

public interface ICloudBottomButtonClick {
    void clickedDetailButton(CloudRebateData.DataBean.ItemBean itemBean);

    void clickedLogisticsButton(CloudRebateData.DataBean.ItemBean itemBean);

    void clickedInvoiesButton(CloudRebateData.DataBean.ItemBean itemBean);
}
