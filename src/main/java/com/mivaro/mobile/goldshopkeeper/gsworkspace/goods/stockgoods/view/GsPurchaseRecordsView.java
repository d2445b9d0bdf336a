/*
 * Callbacks for the purchase-record screen: showPurchaseRecord receives only the response's
 * DataBean, and two methods keep data errors apart from network errors.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsPurchaseRecordsResp;

/**
 * 描述：采购记录
 */


public interface GsPurchaseRecordsView extends BaseView {
    public void showPurchaseRecord(GsPurchaseRecordsResp.DataBean data);

    void onDataError();

    void onNetError();
}
