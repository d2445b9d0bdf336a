/*
 * Event telling listeners which kind of order change happened, given as one of the TYPE_ codes,
 * with an optional order detail object attached afterwards through its setter.
 */
package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class OrderRefreshEvent extends SuningEvent {

    public static final int TYPE_REFRESH_CANCEL_ORDER = 1111;

    public static final int TYPE_REFRESH_CANCEL_RETURN_ORDER = 1112;

    public static final int TYPE_REFRESH_RETURN_CHANGE_ORDER_SUCCESS = 1113;

    public static final int TYPE_REFRESH_PAY_SUCCESS = 1114;

    public static final int TYPE_REFRESH_RETURN_MONEY_SUCCESS = 1115;

    public static final int TYPE_MODIFY_ORDER_SUCCESS = 1116;

    /**
     * The codes run from 1111 to 1116, and then 1118.
     */
    public static final int TYPE_PICKUP_ORDER_SUCCESS = 1118;

    private int type;

    /**
     * Stays null unless setOrderDetailBean is called, because the constructor sets only the type.
     */
    private Object orderDetailBean;

    public OrderRefreshEvent(int type) {
        super();
        this.type = type;
    }


    public Object getOrderDetailBean() {
        return orderDetailBean;
    }

    public int getType() {
        return type;
    }

    public void setOrderDetailBean(Object orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    public void setType(int type) {
        this.type = type;
    }
}
