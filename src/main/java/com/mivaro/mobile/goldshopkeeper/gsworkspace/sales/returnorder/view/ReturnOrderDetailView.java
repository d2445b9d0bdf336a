/*
 * Callbacks for the return-order detail screen: one receives the loaded detail data, and the other
 * signals that the request failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;

/**
 * 退单详情页面
 */

public interface ReturnOrderDetailView extends BaseView {
    void showOrderDetail(GSReturnOrderDetailBean.DataBean data);

    void showRequestFailed();
}
