/*
 * View callbacks for an in-order detail screen: on top of PSCIMvpView, one delivers the loaded
 * GSSaleDeliveryDetailBean and a pair reports submit success or failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSInOrderDetailsView extends PSCIMvpView {

    void getInOrderInfoSuccess(GSSaleDeliveryDetailBean detailBean);

    void sendInOrderInfoSuccess();

    void sendInOrderInfoFail();
}
