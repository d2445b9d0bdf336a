/*
 * Declares the view side of the address store list screen, with one callback for a loaded store
 * list and one for failure.
 */
package com.mivaro.mobile.user.receiveaddr.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressStoreModel;

import java.util.List;

/**
 * 受理态地址门店列表界面"接口"
 */
public interface ReceiveAddrStoreListView extends PSCIMvpView {

    void getAddressStoreListSuccess(List<ReceiveAddressStoreModel.DataBean> data);

    void getAddressStoreListFail();

}
