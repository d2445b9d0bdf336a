package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;

/**
 * Shows the sale records of a goods, or the empty and failed states.
 */
public interface SaleRecordsView extends BaseView {

    void showSaleRecords(GsSaleRecordsResp.DataBean dataBean);

    void showNoData();

    void showLoadFailed();
}
