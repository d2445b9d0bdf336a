/*
 * Screen callbacks that the presenter drives: a non-empty voucher page, no vouchers, or a failed
 * load.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean.GSqureyBlueAListResp;

public interface BlueAListView extends BaseView {
    void showBlueAList(GSqureyBlueAListResp.DataBean supplierVoucherList);

    void showEmptyView();

    void showErrorView();
}
