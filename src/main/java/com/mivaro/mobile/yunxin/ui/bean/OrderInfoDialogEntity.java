package com.mivaro.mobile.yunxin.ui.bean;

/**
 * A row of the order list dialog: an order title or one of its items.
 */
public class OrderInfoDialogEntity {

    private boolean detail;
    private OrderItemInfoTitleEntity titleEntity;
    private OrderItemInfoDetailEntity detailEntity;

    public OrderInfoDialogEntity(boolean detail, OrderItemInfoTitleEntity titleEntity, OrderItemInfoDetailEntity detailEntity) {
        this.detail = detail;
        this.titleEntity = titleEntity;
        this.detailEntity = detailEntity;
    }

    public boolean isDetail() {
        return detail;
    }

    public OrderItemInfoTitleEntity getTitleEntity() {
        return titleEntity;
    }

    public OrderItemInfoDetailEntity getDetailEntity() {
        return detailEntity;
    }
}
