/*
 * Holds a remark-edit request with separate lists of item-level and shop-level remarks. Unlike the
 * sibling cart requests, the cart is identified here by shoppingCartNo rather than cart1No.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class EditRemarkParam {
    List<ShopCarParam.ParamCommdtyRemarkInfo>  commdtyRemarkInfos;
    String customerNo;
    List<ShopCarParam.ParamShopRemarkInfo> shopRemarkInfos;
    String shoppingCartNo;

    public EditRemarkParam(List<ShopCarParam.ParamCommdtyRemarkInfo> commdtyRemarkInfos, String customerNo, List<ShopCarParam.ParamShopRemarkInfo> shopRemarkInfos, String shoppingCartNo) {
        this.commdtyRemarkInfos = commdtyRemarkInfos;
        this.customerNo = customerNo;
        this.shopRemarkInfos = shopRemarkInfos;
        this.shoppingCartNo = shoppingCartNo;
    }
}
