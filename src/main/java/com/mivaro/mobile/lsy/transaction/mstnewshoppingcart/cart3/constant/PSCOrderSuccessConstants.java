/*
 * Plain static constants: one task id, the SUCCESS and FAIL status strings, and two strings naming
 * order-number fields.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.constant;

public class PSCOrderSuccessConstants {

    public static final int TASK_GET_ORDER_SUCCESS_INFO_TASK_ID = 1;

    public static final String SUCCESS_CODE = "SUCCESS";//接口调用成功
    public static final String FAIL_CODE = "FAIL";//接口调用失败

    public static final String B2CORDER_NO = "b2cOrderNo";//B2C订单号
    public static final String FXORDER_NO = "fxOrderNo";//分销订单号
}
