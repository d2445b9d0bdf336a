package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * Products and orders the user may send in the chat.
 */
public class ProductListDTO {

    private List<ProductListDialogEntity> productList;
    private List<OrderInfoDialogEntity> orderList;

    public List<ProductListDialogEntity> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListDialogEntity> productList) {
        this.productList = productList;
    }

    public List<OrderInfoDialogEntity> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderInfoDialogEntity> orderList) {
        this.orderList = orderList;
    }
}
