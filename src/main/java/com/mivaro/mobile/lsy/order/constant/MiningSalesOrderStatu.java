/*
 * Defines order status codes as strings, along with the order-page tags and a few limits, for
 * comparing against status values and labelling orders.
 */
package com.mivaro.mobile.lsy.order.constant;

/**
 * 订单状态常量
 */
public class MiningSalesOrderStatu {

    /**
     * Status codes are strings compared with equals; "0" stands for all statuses and serves only
     * as a filter.
     */
    public static final String ORDER_STATU_ALL = "0";
    /** 待支付 */
    public static final String ORDER_STATU_WAIT_PAY = "1";
    /** 待支付 */
    public static final String ORDER_STATU_WAIT_PAY_VALUE = "待支付";
    /** 待收货 */
    public static final String ORDER_STATU_WAIT_RECEIVE = "2";
    /** 已完成 */
    public static final String ORDER_STATU_COMPLETE = "3";
    /** 已取消 */
    public static final String ORDER_STATU_CANCELED = "4";
    /** 退货 */
    public static final String ORDER_STATU_RETURN = "5";
    /**OMS超时*/
    public static final String ORDER_STATU_OMSOUTOFTIME = "6";
    /**异常取消*/
    public static final String ORDER_STATU_ERROR_CANCEL = "7";
    /**退货中*/
    public static final String ORDER_STATU_RETURNING = "8";
    /**待审核*/
    public static final String ORDER_STATU_PENDING_AUDIT = "9";
    /**审核异常*/
    public static final String ORDER_STATU_PENDING_AUDIT_ERROR = "10";

    /**配送中*/
    public static final String ORDER_STATU_DELIVERYING = "11";
    /**部分发货*/
    public static final String ORDER_STATU_PARTING_SHIPPED = "12";
    /**换货中*/
    public static final String ORDER_STATU_EXCHANGEING = "13";

    /**退款中*/
    public static final String ORDER_STATU_REFUNDING = "14";

    public static final String ORDER_STORE_NAME_SELF_SUPPORT = "0000000000";

    /**
     * The display label paired with the store code above, shown in place of a store name.
     */
    public static final String ORDER_STORE_NAME_SELF_SUPPORT_VALUE = "苏宁自营";
    //订单页标识
    public static final String ORDER_VIEWPAPER_TAG = "0";
    /**
     * Order-page tags, one per kind of update: page switch, store change, refresh and filter.
     */
    public static final String ORDER_CHANGE_STORE_TAG = "1";
    public static final String ORDER_REFRESH_TAG = "2";
    public static final String ORDER_FILTER_TAG = "3";
    /**
     * 申请已取消
     */
    public static final String ORDER_APPLY_FOR_HAS_CANCELLED = "40";
    //订单最大数量
    public static final int ORDER_ITEM_MAX =40;

    /** 待付尾款 */
    public static final String ORDER_DEPOSIT_PAYABLE = "30";
    /** 支付尾款未开始 */
    public static final String ORDER_TAIL_NOT_STARTED = "31";
    /** 待支付 */
    public static final String ORDER_PAYMENT_TO_BE_PAID = "32";

}
