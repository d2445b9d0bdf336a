/*
 * Holds the fields for editing delivery info on a cart: the commodity entries, customer, operation
 * type and the receiving address object. Values are fixed by the constructor and have no
 * accessors.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class EditDeliveryInfoParam {
    String cart1No;
    List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> commdtyInfos;
    String customerNo;
    String opType;
    OrderResult.AddressInfo reviceAddressInfo;

    public EditDeliveryInfoParam(String cart1No, List<ShopCarParam.ParamEditDeliveryInfoCommdtyInfo> commdtyInfos, String customerNo, String opType, OrderResult.AddressInfo reviceAddressInfo) {
        this.cart1No = cart1No;
        this.commdtyInfos = commdtyInfos;
        this.customerNo = customerNo;
        this.opType = opType;
        this.reviceAddressInfo = reviceAddressInfo;
    }
}
