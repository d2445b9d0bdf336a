/*
 * Holds the fields for editing the extended commodities attached to one cart item, identified by
 * itemNo. The customer, operation type and entry list are set only by the constructor.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class EditExtendCmmdtyParam {
    String cart1No;
    String customerNo;
    List<ShopCarParam.ParamExtCommdtyInfo> extCommdtyInfos;
    String itemNo;
    String opType;

    public EditExtendCmmdtyParam(String cart1No, String customerNo, List<ShopCarParam.ParamExtCommdtyInfo> extCommdtyInfos, String itemNo, String opType) {
        this.cart1No = cart1No;
        this.customerNo = customerNo;
        this.extCommdtyInfos = extCommdtyInfos;
        this.itemNo = itemNo;
        this.opType = opType;
    }
}
