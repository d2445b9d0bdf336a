/*
 * Declares the view side of the address list screen, which receives the loaded address entries,
 * delete success or failure, and the result of the scalper store check.
 */
package com.mivaro.mobile.user.receiveaddr.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.receiveaddr.model.CheckIsScalperStoreModel;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;

import java.util.List;

/**
 * 受理态地址列表界面"接口"
 */
public interface ReceiveAddrListView extends PSCIMvpView {

    void addressListSuccess(List<ReceiveAddressModel.DataBean> data);

    void addressDeleteSuccess();

    void addressDeleteFail();

    /**
     * The whole check model is passed on, so the implementing screen decides how to read it.
     */
    void checkIsScalperStoreSuccess(CheckIsScalperStoreModel isScalperStoreModel);
}
