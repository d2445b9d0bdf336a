/*
 * Callback contract for the checkout address step: the presenter hands back refreshed cart data,
 * the shops' address response, or the products that failed to settle.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2FailedProds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCGetShopsAddressResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;

import java.util.List;

/**
 * 描述：CART2.0获取地址信息view
 */
public interface PSCIRequestAddressListView extends PSCIMvpView{

    /**
     * CART2.0获取购物车内最新数据成功
     * @param data cart2.0数据
     */
    void showShopCartData(PSCShopCart2Data data);

    /**
     * Receives the address response by itself; cart data and failed products come through their
     * own methods.
     */
    void showShopAddressData(PSCGetShopsAddressResp pscGetShopsAddressResp);
    /**
     * 处理结算失败的商品
     * @param list
     */
    void cart2FailedProds(List<PSCCart2FailedProds> list);
}
