/*
 * Constants for the third cart step, the payment stage: one task id, 20, which follows the cart
 * two ids ending at 19, for updating the customer pay success time, plus request parameter names,
 * payment channel identifiers, and repayment type and rate codes.
 */
package com.mivaro.mobile.lsy.order.constant;

public class PSCShopCart3Constants {
    // 任务id
    public static final int TASK_UPDATE_CUST_PAY_SUCCESS_TIME_TASK_ID = 20;

    // 接口常量
    public static final String PAY_MODE_STAMP = "PayModeStamp";  // 支付方式标识
    public static final String QUERY_BIZ_NO = "queryBizNo";      // 交易流水号
    public static final String TOTAL_AMOUNT_NUM = "totalAmountNum"; // 总支付金额

    // 标识符
    public static final String PURCHASE_EPP_PURCHASE_EPP = "PURCHASE_EPP_PURCHASE_EPP";
    public static final String EPP = "EPP";
    /**
     * Same value as PAY_CHANNEL_CODE below and LEYE_PAYMENT in PSCShopCart2Constants.
     */
    public static final String EPP_PURCHASE = "EPP_PURCHASE";
    public static final String REMARKS = "remarks";    // 订单拼接金额显示信息

    // 还款方式
    public static final String REPAYMENT_TYPE_R9926 = "R9926";
    public static final String REPAYMENT_TYPE_R9928 = "R9928";

    // 费率标识
    public static final String RATE_01 = "01";
    public static final String RATE_02 = "02";

    // 接口参数
    public static final String PAY_CHANNEL_CODE = "EPP_PURCHASE";
    public static final String SELECTED_PAYWAY_CODE = "selectedPayWayCode";

}
