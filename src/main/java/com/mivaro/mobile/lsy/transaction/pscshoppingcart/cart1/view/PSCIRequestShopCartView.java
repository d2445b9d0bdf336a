/*
 * Callbacks a cart-screen view implements to receive cart contents, settlement outcomes, coupon
 * lists and quick-clear data; each method takes the data or message for one outcome.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTQueryCouponsResp;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCQuickClearListData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCSettleFailedProductData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCShopCartData;

import java.util.List;

public interface PSCIRequestShopCartView extends PSCIMvpView {

    /**
     * Takes the same PSCShopCartData as showShopCartData but is a separate entry point for the
     * empty-cart state.
     */
    void showEmptyShopCartData(PSCShopCartData shopCartData);

    void showShopCartData(PSCShopCartData shopCartData);

    void showToast(String string);

    void settleFail();

    void settleShowDialog(String resultMsg);

    void settleSuccess();


    //获取优惠券数据成功
    void queryCouponsSuccess(MSTQueryCouponsResp resp, String distributorCode);

    void queryCouponsFailed(String msg);
    /**
     * Receives the products that failed settlement as a list.
     */
    void cart1FailedProds(List<PSCSettleFailedProductData> settleFailedProducts);

    void modifyNumInventoryShortage(String string);

    /**
     * 获取快速结算成功数据
     */
    void showQuickClearData(PSCQuickClearListData quickClearListData);

    /**
     * 获取快速结算数据失败
     */
    void showQuickClearDataFailed(BaseRespBean resp);
}
