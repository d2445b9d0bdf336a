/*
 * Holds shared constants for the payment screens: integer task ids and request codes, plus status
 * strings. TASK_ID_GET_QR_CODE both tags the QR request sent by MSTShareCustomerPresenter and
 * selects the branch that handles its reply.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.constant;

public class MSTShopCart3Constants {

    public static final int MSTPAYMENT_OPTIONS_CODE = 1001;
    //任务
    public static final int TASK_CREATE_EPAY_ID = 1;//易联支付小票获取
    public static final int TASK_QUERY_EPAY_ID = 2;//易联支付成功查询
    public static final int TASK_ID_GET_QR_CODE = 3;//获取二维码

    public static final int PAYWAY_BEAN_LIST_SIZE = 1;//交款方式列表
    public static final int SCAN_SUCCESS_CODE = 200;//验码正确

    public static final String SUCCESS_CODE = "SUCCESS";//接口调用成功
    public static final String FAIL_CODE = "FAIL";//接口调用失败
    public static final String CODE_LIST = "codelist";
}
