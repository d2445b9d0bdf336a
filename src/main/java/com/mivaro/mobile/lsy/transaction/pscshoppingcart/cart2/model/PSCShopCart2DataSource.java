/*
 * Declares the checkout-page operations a repository must offer: order commits, cart, product and
 * delivery list fetches, address and unified-sign lookups, and updates to delivery, arrival date,
 * self-pickup date, payment model and delete flags. Every method returns void, so any result has
 * to reach the caller by some route other than a return value.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.model;

import android.content.Context;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliverInfoParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderShippingTimeParams;

import java.util.List;

public interface PSCShopCart2DataSource {

    void commitEngineMachineOrder(String isTwoHourDeliver, String deliverDate);

    void commitOrder(String isTwoHourDeliver, String deliverDate, String promDesc, Context context, String arriveTotal);

    void getDeliveryInfoList();

    void getDeliveryInfoList(String prototype_flag);

    /**
     * Takes a supplier code, unlike the two getDeliveryInfoList overloads, which take nothing or
     * only a prototype flag.
     */
    void getDeliveryInfoListNewest(String mSupplierCode);

    void getEngineMachineProductList();

    void getEngineMachineShopCart2List();

    void getProductList();

    void getPrototypeProductList();

    void getPrototypeShopCart2List();

    void getShopAddress();

    void getShopCart2List();

    void getShopCart2List(String prototype_flag);

    /**
     * Widest cart fetch: the prototype flag plus coupon numbers and a coupon notice string, all in
     * one call.
     */
    void getShopCart2List(String prototype_flag,List<String> couponNumberInputList,String couponNumberUnifyNotice);

    void getUnifiedSign(String isTwoHourDeliver, String groupShoppingFlag, int modifyAddressFlag, Context context);

    void setDeleteFlag(String orderNo, String shopCode);

    void setDeleteFlag(String orderNo, String shopCode,List<String> couponNumberInputList,String couponNumberUnifyNotice);

    void updateArrivalDate(OrderShippingTimeParams bean);

    void updateDeliveryInfo(DeliverInfoParams params);

    void updatePayModel(String payModelFlag);

    void updateSelfPickupInfo(OrderShippingTimeParams bean);
}
