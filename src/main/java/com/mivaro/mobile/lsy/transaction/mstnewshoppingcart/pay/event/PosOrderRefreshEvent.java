/*
 * Describes a refresh of POS order detail data as an event. It holds an int type code chosen from
 * the constants below, fixed at construction but replaceable through setType, and an optional
 * order detail bean attached afterwards.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.event;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.ReturnOrderDetailBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * @类名描述：POS订单详情中相关数据刷新类型
 */
public class PosOrderRefreshEvent extends SuningEvent {
    /**
     * Plain int codes with no checking; the constructor and setType accept any value, so a
     * receiver can only tell refresh kinds apart by matching these constants.
     */
    public static final int TYPE_REFRESH_CANCEL_ORDER = 1111;                 //刷新取消订单后的订单详情数据
    public static final int TYPE_REFRESH_CANCEL_RETURN_ORDER = 1112;              //刷新取消退货单后的订单详情数据
    public static final int TYPE_REFRESH_RETURN_CHANGE_ORDER_SUCCESS = 1113;      //刷新申请退货成功显示界面数据
    public static final int TYPE_REFRESH_PAY_SUCCESS = 1114;                      //刷新支付成功的订单详情数据
    public static final int TYPE_REFRESH_RETURN_MONEY_SUCCESS = 1115;             //刷新回款成功状态的订单详情数据
    public static final int TYPE_MODIFY_ORDER_SUCCESS = 1116;                     //修改订单成功
    public static final int TYPE_PICKUP_ORDER_SUCCESS = 1118;                     //刷新自提的订单详情数据


    private int type;                                               //刷新数据类型

    /**
     * Stays null until setOrderDetailBean is called, so getOrderDetailBean can return null.
     */
    private ReturnOrderDetailBean orderDetailBean;                  //订单详情信息


    public PosOrderRefreshEvent(int type) {
        this.type = type;
    }

    public ReturnOrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }

    public int getType() {
        return type;
    }

    public void setOrderDetailBean(ReturnOrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    public void setType(int type) {
        this.type = type;
    }
}
