package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBean;

/**
 * The delivery screen: the order's delivery detail or its failure, and the outcome of submitting.
 */
public interface SaleDeliveryView extends BaseView {

    void showDeliveryDetail(GSSaleDeliveryDetailBean detail);

    void onLoadDetailFailed();

    void onSubmitSuccess();

    void onSubmitFailure();
}
