/*
 * Contract for cart-page requests: authorization, quantity and price changes, deletions, address
 * and city checks, area lookup and moving to the cart-two step. Most calls take name-value pairs.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTApplyRequestBean;

import java.util.List;

public interface MSTNewShopCartDataSource {

    void applyAuthorize(MSTApplyRequestBean requestBean);

    void cancelAuthorize(List<NameValuePair> nameValuePairs);

    void changeNum(List<NameValuePair> nameValuePairs);

    void changePrice(List<NameValuePair> nameValuePairs);

    /**
     * Takes a bare city code string instead of pairs.
     */
    void checkCartReceiveCity(String cityCode);

    /**
     * Takes no parameters, like deleteInvalid.
     */
    void deleteAll();

    void deleteEditGoods(List<NameValuePair> nameValuePairs);

    void deleteGoods(List<NameValuePair> nameValuePairs);

    void deleteInvalid();

    void queryAuthorizeState(List<NameValuePair> nameValuePairs);

    void queryCartOneAddress(List<NameValuePair> nameValuePairs);

    void queryCartOneInfo(List<NameValuePair> nameValuePairs);

    /**
     * Takes a store code string.
     */
    void reqAreaInfo(String storeCode);

    void saveAddress(List<NameValuePair> nameValuePairs);

    void toCartTwo(List<NameValuePair> nameValuePairs);
}
