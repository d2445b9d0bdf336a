/*
 * Callback that the shipping-address list screen implements to receive and show the fetched
 * address entries.
 */
package com.mivaro.mobile.user.shippingaddress.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.shippingaddress.bean.ShippingAddressListResp;

import java.util.List;

public interface ShippingAddressListView extends PSCIMvpView {

    /**
     * 显示收货地址列表
     *
     * @param data
     */
    void showShippingAddressList(List<ShippingAddressListResp.Databean> data);
}
