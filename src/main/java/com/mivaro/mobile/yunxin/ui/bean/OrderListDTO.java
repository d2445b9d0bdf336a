package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * A page of orders for the order list dialog.
 */
public class OrderListDTO {

    private List<OrderInfoDialogEntity> orderInfoDialogEntityList;
    private String currentPageNumber;

    public List<OrderInfoDialogEntity> getOrderInfoDialogEntityList() {
        return orderInfoDialogEntityList;
    }

    public String getCurrentPageNumber() {
        return currentPageNumber;
    }

    public void setOrderInfoDialogEntityList(List<OrderInfoDialogEntity> orderInfoDialogEntityList) {
        this.orderInfoDialogEntityList = orderInfoDialogEntityList;
    }

    public void setCurrentPageNumber(String currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }
}
