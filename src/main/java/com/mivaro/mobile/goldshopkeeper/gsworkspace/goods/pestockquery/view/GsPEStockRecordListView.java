/*
 * MVP view callbacks for a stock record list: one delivers the loaded record object, and the
 * failure callback receives the response code and message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockRecordBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GsPEStockRecordListView extends PSCIMvpView {
    void getRebateListSuccess(GsPEStockRecordBean.InventoryFlowFreezeRespVO inventoryFlowFreezeRespVOList);

    void getRebateDetailsFail(String respCode,String msg);
}
