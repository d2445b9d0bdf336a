package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderIds;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCShopCart2Data;

import java.util.List;

/**
 * 描述：CART2.0申请开票提交订单
 */
public interface PSCIRequestPrototypeShopCart2View extends PSCIMvpView {

    /**
     * CART2.0获取购物车内最新数据成功
     * @param data cart2.0数据
     */
    void showShopCartData(PSCShopCart2Data data);

    /**
     * 处理结算失败的商品
     * @param list
     */
    void cart2FailedProds(List<PSCSettleFailedProductData> list);

    /**
     * 申请开票订单下单成功
     */
    void commitPrototypeOrderSuccess(List<OrderIds> listOrder);

    /**
     * 校验或下单失败
     * @param message
     */
    void commitOrderFail(String message);
}
