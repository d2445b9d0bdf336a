/*
 * Holds int and string codes for payment tasks, payment option and scan results, and
 * discount-coupon steps; there are only static final fields, so nothing needs an instance.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.constant;

public class MSTShopCart3Constants {


    public static final int TASK_CREATE_EPAY_ID = 1;
    public static final int TASK_QUERY_EPAY_ID = 2;
    public static final int MSTPAYMENT_OPTIONS_CODE = 1001;
    public static final int SCAN_SUCCESS_CODE = 200;
    public static final int PAYWAY_BEAN_LIST_SIZE = 1;
    public static final String SUCCESS_CODE = "SUCCESS";
    public static final String FAIL_CODE = "FAIL";
    public static final String CODE_LIST = "codelist";

    //********************提交折扣券*******************************//
    public static final int CODE_APPLY = 0x0001;
    public static final int CODE_APPLY_SUCCESS_SN = 0x0002;
    public static final int CODE_APPLY_FAILED = 0x0003;
    public static final int CODE_APPLY_SUCCESS = 0x0004;
    public static final int CODE_EDIT_BLUE_A = 0x0005;
    public static final int CODE_EDIT_BLUE_A_SUCCESS = 0x0006;

}
