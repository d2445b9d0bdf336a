/*
 * Declares the view side of the address edit screen: an accessor for its host activity, plus
 * separate success and failure callbacks for deleting and editing.
 */
package com.mivaro.mobile.user.receiveaddr.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.receiveaddr.ReceiveAddrEditActivity;

/**
 * 受理态编辑收货地址界面接口
 *
 */
public interface ReceiveAddrEditView extends PSCIMvpView {

    ReceiveAddrEditActivity getActivity();

    void addressDeleteSuccess();

    void addressDeleteFail();

    void addressEditSuccess();

    void addressEditFail();
}
