/*
 * MVP view contract for a storage order's details: delivers the loaded details bean, then reports
 * a successful in/out submission with an untyped result.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.StorageOrderDetailsBean;

public interface StorageOrderDetailsView extends PSCIMvpView {
    void getStorageOrderInfoSuccess(StorageOrderDetailsBean storageOrderDetailsBean);

    void sendInOutStorageInfoSuccess(Object object);
}
