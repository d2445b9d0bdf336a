package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBean;

/**
 * The delivery detail screen: the detail or its failure, and the outcome of the action sent from
 * it (showLoading on success, showError on failure).
 */
public interface SaleDeliveryDetailView extends BaseView {

    void showDetail(GSSaleDeliveryDetailBean detail);

    void onLoadDetailFailed();

    void showLoading();

    void showError();
}
