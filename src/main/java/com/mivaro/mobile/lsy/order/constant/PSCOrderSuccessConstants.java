/*
 * Constants for the order success and payment result flow: string keys such as b2cOrderNo and
 * key_pay_result_code, the task id for fetching order success info, price state codes, and the
 * product flag that tells normal goods from prototypes.
 */
package com.mivaro.mobile.lsy.order.constant;

public class PSCOrderSuccessConstants {
    public static final String B2CORDER_NO = "b2cOrderNo";
    public static final int TASK_GET_ORDER_SUCCESS_INFO_TASK_ID = 1;
    /**
     * Price state codes run from "0" to "3". PRICE_SET_CORRECT and PRICE_SET_FAIL reuse "0" and
     * "1" for a separate result, so the two groups should not be compared with each other.
     */
    public static final String PRICE_VERIFY_FAIL_STATE = "1";
    public static final String PRICE_NORMAL_STATE = "2";
    public static final String PRICE_NO_DATA = "3";
    public static final String PRICE_EMPTY_STATE = "0";
    public static final String FXORDER_NO = "fxOrderNo";
    public static final String PRICE_SET_CORRECT = "0";
    public static final String PRICE_SET_FAIL = "1";
    //查询成功状态码
    public static final String SUCCESS_CODE = "SUCCESS";
    /**
     * 支付结果状态码
     */
    public static final String PAY_RESULT_CODE = "key_pay_result_code";
    public static final String PAY_RESULT_MSG = "key_pay_result_msg";
    public static final String KEY_PAY_RESULT_FLAG = "key_pay_result_flag";
    public static final String VALUE_PAY_RESULT_FLAG = "1";
    public static final String KEY_ORDER_ITEM_NOS = "key_order_item_nos";

    /**
     * 表示是普通商品还是样机商品
     */
    public static final String CART2_PRODUCT_FLAG = "cart2_product_flag";
    public static final String NORMAL_PRODUCT = "normal";
    public static final String PROTOTYPE_PRODUCT = "prototype";
    //存储购物车类型的键
    public static final String CART4TYPE = "cart4Type";
    public static final String SELECTEDPAYWAY_CODE = "selectedPayWayCode";
}
