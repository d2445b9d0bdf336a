/*
 * View callbacks for an out-order detail screen: on top of PSCIMvpView, one delivers the loaded
 * GSSaleDeliveryDetailBean and a pair reports send success or failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.GSSaleDeliveryDetailBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSOutOrderDetailsView extends PSCIMvpView {

    void getOutOrderInfoSuccess(GSSaleDeliveryDetailBean detailBean);

    void sendOutStorageInfoSuccess();

    void sendOutStorageInfoFail();
}
