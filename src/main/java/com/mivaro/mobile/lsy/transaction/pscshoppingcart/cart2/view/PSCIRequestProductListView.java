package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2ProductData;

/**
 * 描述：CART2.0获取商品清单数据
 */
public interface PSCIRequestProductListView extends PSCIMvpView {

    /**
     * CART2.0获取购物车内最新数据成功
     *
     * @param data cart2.0数据
     */
    void showShopCartData(PSCShopCart2ProductData data);
}
