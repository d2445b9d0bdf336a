/*
 * Callbacks a storage record presenter calls on its view with the loaded return record list or a
 * load failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.purchasereturn.bean.GsReturnRecordListBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSStorageRecordListView extends PSCIMvpView {

    void getStorageRecordList(GsReturnRecordListBean purchaseOrderBeen);

    void getStorageRecordListError();
}
