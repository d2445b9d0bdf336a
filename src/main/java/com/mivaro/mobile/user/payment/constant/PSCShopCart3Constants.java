/*
 * Holds the payment-step constants: pay channel strings, task IDs, the SMS code countdown timing,
 * repayment type tags, and the intent keys used to send results back to the previous page.
 */
package com.mivaro.mobile.user.payment.constant;

public class PSCShopCart3Constants {


    public static final String PURCHASE_EPP_PURCHASE_EPP = "PURCHASE_EPP_PURCHASE_EPP";

    /**
     * tasktid
     */
    public static final int TASK_UPDATE_CUST_PAY_SUCCESS_TIME_TASK_ID = 20;

    /**
     * These task IDs sit above the 1 to 19 range of PSCShopCart2Constants.
     */
    public static final int TASK_GET_PREDEPOSIT_PAY_TASK_ID = 32;
    public static final int TASK_SEND_SMS_CODE_TASK_ID = 33;
    public static final int TASK_CONFIRM_PAY_DEPOSIT_TASK_ID = 34;

    public static final String RATE_01="01";  //代金劵
    public static final String RATE_02="02";  //其他

    public static final String PAY_MODE_STAMP="PayModeStamp"; //预售支付方式

    // 预支付申请短信验证码倒计时（毫秒）
    public static final int Countdown_start = 60000;
    /**
     * 60000 ms is 60 seconds, which is 60 times the 1000 ms in Countdown_end.
     */
    public static final int Countdown_end = 1000;


    /**
     * 银行卡列表列表接口Tag
     */
    public static final String REPAYMENT_TYPE_R9926 = "R9926"; //快超京东支付
    public static final String REPAYMENT_TYPE_R9928 = "R9928"; //银行卡还款
    /**
     * PAY_CHANNEL_CODE and EPP_PURCHASE hold the same text, which differs from
     * PURCHASE_EPP_PURCHASE_EPP, so a comparison must use the exact constant that is expected.
     */
    public static final String PAY_CHANNEL_CODE = "EPP_PURCHASE";
    public static final String EPP = "EPP";
    public static final String EPP_PURCHASE = "EPP_PURCHASE";


    /**
     * Post回上一个页面
     */
    public static final String TOTAL_PAY = "totalPay";
    public static final String TOTAL_AMOUNT_NUM = "totalAmountNum";
    public static final String SELECTED_PAYWAY_CODE = "selectedPayWayCode";
    public static final String PRE_DEPOSIT = "preDeposit";
    public static final String QUERY_BIZ_NO = "queryBizNo";

    public static final String REMARKS = "remarks";
    public static final String B2C_ORDERNO = "b2cOrderNo";
    public static final String B2B_ORDERNO = "b2bOrderNo";

}
