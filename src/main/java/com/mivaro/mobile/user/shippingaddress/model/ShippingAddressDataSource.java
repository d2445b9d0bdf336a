package com.mivaro.mobile.user.shippingaddress.model;

import com.mivaro.mobile.user.shippingaddress.bean.StoreAddress;

/**
 * Contract for the three shipping address calls; each one only starts a request and returns
 * nothing, and the result arrives later in the presenter's network callback.
 */
public interface ShippingAddressDataSource {

    /**
     * 获取门店地址列表
     */
    void getShippingAddress();

    /**
     * 修改收货地址
     *
     * @param storeAddr
     */
    void modifyReceiveAddress(StoreAddress storeAddr);

    /**
     * 查询门店收货人地址详情
     */
    void queryReceiveAddressDetail(String storeCode);

}
