/*
 * Sale-record callbacks that match the purchase-record ones: the response's DataBean is shown,
 * with separate data-error and network-error callbacks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;

public interface GsSaleRecordsView extends BaseView {
    void showSaleRecord(GsSaleRecordsResp.DataBean data);

    void onDataError();

    void onNetError();
}
