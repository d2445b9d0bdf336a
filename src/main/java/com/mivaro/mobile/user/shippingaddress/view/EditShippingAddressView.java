package com.mivaro.mobile.user.shippingaddress.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.shippingaddress.bean.StoreAddress;

/**
 * Screen callbacks for the edit-address page; adding and modifying an address share one success
 * and one failure callback.
 */
public interface EditShippingAddressView extends PSCIMvpView {
    /**
     * 收货地址详情回调
     *
     * @param data
     */
    void queryReceiveAddressDetailSuccess(StoreAddress data);

    void queryReceiveAddressDetailFail(String errorMsg);

    /**
     * 添加 修改 收货地址 成功
     */
    void modifyReceiveAddressSuccess();

    /**
     * 添加 修改 收货地址 失败
     *
     * @param errorMsg
     */
    void modifyReceiveAddressFail(String errorMsg);

    /**
     * 删除地址成功
     */
    void addressDeleteSuccess();

    /**
     * Unlike the other failure callbacks, a failed delete passes no error message.
     */
    void addressDeleteFail();
}
