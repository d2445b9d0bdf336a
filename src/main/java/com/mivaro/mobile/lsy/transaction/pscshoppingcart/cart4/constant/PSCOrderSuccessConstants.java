/*
 * Gathers the string keys, codes and flags used by the order success flow, along with the task id
 * that the repository sets and the presenter switches on. Every value is a String except that int
 * task id.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart4.constant;

public class PSCOrderSuccessConstants {

    /**
     * 支付结果码
     */
    public static final String PAY_RESULT_CODE = "key_pay_result_code";
    /**
     * 支付返回信息
     */
    public static final String PAY_RESULT_MSG = "key_pay_result_msg";
    /**
     * B2C订单号
     */
    public static final String B2CORDER_NO = "b2cOrderNo";
    /**
     * 分销订单号
     */
    public static final String FXORDER_NO = "fxOrderNo";

    public static final String CART2_PRODUCT_FLAG = "cart2_product_flag";

    public static final String KEY_PAY_RESULT_FLAG = "key_pay_result_flag";

    public static final String KEY_ORDER_ITEM_NOS = "key_order_item_nos";

    public static final String ORDER_REFRESH_TAG = "2";

    public static final String VALUE_PAY_RESULT_FLAG = "1";

    /**
     * Must stay the same in PSCOrderSuccessRepository, which tags the request with it, and in the
     * presenter's switch, or the result is ignored.
     */
    public static final int TASK_GET_ORDER_SUCCESS_INFO_TASK_ID = 1;
    public static final String SUCCESS_CODE = "SUCCESS";
    public static final String CART4TYPE = "cart4Type";

    public static final String NORMAL_PRODUCT = "normal";

    public static final String PROTOTYPE_PRODUCT = "prototype";

    /**
     * 正常购物车的支付
     */
    public static final String NORMAL_PAY = "01";

    public static final String PROTOTYPE_COMMIT = "02";

    public static final String PROTOTYPE_PAYMENT = "05";

    public static final String BALANCE_PAYMENT = "03";

    public static final String DEPOSIT_PAYMENT = "04";

    //hnbc支付
    public static final String HNBC_PAYMENT = "06";

    /**
     * Several groups reuse the same text, such as "0" and "1" here and just below, so a value
     * alone does not show its group; compare it only within the group it belongs to.
     */
    public static final String PRICE_SET_CORRECT = "0";
    public static final String PRICE_SET_FAIL = "1";
    public static final String PRICE_EMPTY_STATE = "0";
    public static final String PRICE_VERIFY_FAIL_STATE = "1";
    public static final String PRICE_NORMAL_STATE = "2";
    public static final String PRICE_NO_DATA = "3";
}
