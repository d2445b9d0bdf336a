/*
 * Callbacks that deliver a loaded storage order's in-stock details to the screen, or report that
 * loading failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GSInStockDetailVoBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSStorageOrderDetailsView extends PSCIMvpView {

    void getStorageOrderDetailsSuccess(GSInStockDetailVoBean inStockDetailVoBean);

    void getStorageOrderDetailsFail();

}
