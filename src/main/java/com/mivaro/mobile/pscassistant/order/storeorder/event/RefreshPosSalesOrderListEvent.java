/*
 * Event carrying an order state and a page tag as strings; both are set in the constructor and can
 * be changed through setters.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * <p>
 * 订单列表刷新广播
 */
public class RefreshPosSalesOrderListEvent extends SuningEvent {
    /**
     * 订单状态
     */
    private String orderState;

    /**
     * pos自销订单页签类型
     */
    private String pageTag;

    /**
     * Both values are stored unchecked, so null or empty strings reach whoever reads the event.
     */
    public RefreshPosSalesOrderListEvent(String orderState, String pageTag) {
        this.orderState = orderState;
        this.pageTag = pageTag;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getPageTag() {
        return pageTag;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }
}
