/*
 * Holds the product detail list of a settlement response with a string success flag, and totals
 * the item quantities through getProductNum.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class PSCShopCart2ProductData {

    private List<PSCCart2ProdDetails> cart2ProdDetails;     // 具体商品信息列表
    private String isSuccess;

    public List<PSCCart2ProdDetails> getCart2ProdDetails() {
        return cart2ProdDetails;
    }

    public void setCart2ProdDetails(List<PSCCart2ProdDetails> cart2ProdDetails) {
        this.cart2ProdDetails = cart2ProdDetails;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getProductNum() {
        // Sums getProductNum over the entries, skipping null ones; a null or empty list gives 0,
        // and details of 2 and 3 give 5.
        int productNum = 0;
        if (GeneralUtils.isNotNullOrZeroSize(cart2ProdDetails)) {
            for (PSCCart2ProdDetails item : cart2ProdDetails) {
                if (item != null) {
                    productNum += item.getProductNum();
                }
            }
        }
        return productNum;
    }
}
