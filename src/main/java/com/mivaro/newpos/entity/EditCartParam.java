/*
 * Holds the fields for a cart edit request: the cart number, commodity entries, customer,
 * operation type and floorTick. The fields are package-private with no accessors, so code outside
 * the package can set them only through the constructor.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class EditCartParam {
    String cart1No;
    List<ShopCarParam.ParamEditCartCommdtyInfo>commdtyInfos;
    String customerNo;
    String opType;
    String floorTick;

    public EditCartParam(String cart1No, List<ShopCarParam.ParamEditCartCommdtyInfo> commdtyInfos, String customerNo, String opType, String floorTick) {
        this.cart1No = cart1No;
        this.commdtyInfos = commdtyInfos;
        this.customerNo = customerNo;
        this.opType = opType;
        this.floorTick = floorTick;
    }
}
