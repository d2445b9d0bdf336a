/*
 * Shared string keys, codes and integer task IDs for the cart payment screens. Every member is a
 * public static final compile-time constant, so callers inline the values and changing one means
 * recompiling every user.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.constant;

/**
 * Title: PSCShopCart3Constants.java
 */
public class PSCShopCart3Constants {
    public static final String QUERY_BIZ_NO = "queryBizNo";
    public static final String B2C_ORDERNO = "b2cOrderNo";
    public static final String B2B_ORDERNO = "b2bOrderNo";
    public static final String TOTAL_AMOUNT_NUM = "totalAmountNum";
    public static final String TOTAL_PAY = "totalPay";
    public static final String SELECTED_PAYWAY_CODE = "selectedPayWayCode";
    public static final String APP_TYPE = "02";
    /**
     * Countdown_start divided by Countdown_end gives 60000 / 1000 = 60 ticks.
     */
    public static final int Countdown_start = 60000;// 倒计时
    public static final int Countdown_end = 1000;// 间隔
    public static final String PRE_DEPOSIT = "preDeposit"; // 预存款支付
    /**
     * These scene names are distinct strings from PRE_DEPOSIT above, so code comparing against one
     * will not match the other.
     */
    public static final String ENTERPRISE_WITHHOLD_SENCE = "ENTERPRISE_WITHHOLD";
    public static final String PRE_DEPOSIT_SENCE = "PRE_DEPOSIT";
    public static final String DAS_B2BOF_SMS_0001 = "DAS_B2BOF_SMS_0001";// 签约
    public static final String DAS_B2BOF_SMS_0002 = "DAS_B2BOF_SMS_0002";// 解约
    /**
     * Task IDs are plain ints and nothing enforces uniqueness, so check the values already in use
     * below before adding or changing one.
     */
    public static final int TASK_UPDATE_CUST_PAY_SUCCESS_TIME_TASK_ID = 20;// 更新终端用户支付成功时间
    public static final int TASK_SEND_SMS_CODE_TASK_ID = 33; // 企业代扣-发送短信验证码
    public static final int TASK_GET_PREDEPOSIT_PAY_TASK_ID = 32;//预存款组合支付-l加载支付方式
    public static final int TASK_CONFIRM_PAY_DEPOSIT_TASK_ID = 34; // 预存款组合支付-确认支付
    public static final int TASK_CONFIRM_PAY_ENTERPRISE_WITHHOLD_TASK_ID = 40; // 确认企业代扣支付
    public static final int TASK_GET_ENTERPRISE_WITHHOLD_PAY_TASK_ID = 39; // 初始化企业代扣支付数据
    /**
     * Shares the value 33 with TASK_SEND_SMS_CODE_TASK_ID, so the two cannot both be case labels
     * in one switch, and a handler keyed by task ID sees them as the same task.
     */
    public static final int TASK_ID_INIT_PAY_INFO = 33;//查支付方式
     public static final int TASK_ID_INIT_HSR_PAY_INFO = 35;//查弘数融支付方式
    /**
     * Same value 35 as TASK_ID_INIT_HSR_PAY_INFO, so the same switch and dispatch limits apply to
     * this pair.
     */
    public static final int TASK_ID_INIT_HSR_PAY_REQUEST_CODE = 35;//弘数融 申请二维码
    public static final int TASK_ID_INIT_HSR_BANK_REQUEST_CODE = 36;//弘数融 检查是否签约过
     public static final int TASK_ID_INIT_HSR_PAY_SIGN = 37;//弘数融签约
     public static final int TASK_ID_TO_H5_PAY = 38;//h5支付
    public static final String ID_BANK_LIST_DATA = "listData";//弘数融签约列表数据
    public static final String ID_BANK_LIST_TITLE_DATA = "listTitleData";//弘数融签约列表标题数据
    public static final String ID_BANK_LIST_ITEM_DATA = "listItemData";//弘数融签约列表itemdata数据
     public static final String ID_BANK_HSR_IS_FIRST = "hsrPayIsFirst";//弘数融签约列表是否第一次点击判断
      public static final String ID_BANK_HSR_DATA = "hsrPayData";//弘数融签约列表数据
    public static final String ID_IS_BANK_LIST_DATA = "isListData";//弘数融签约是否是列表跳转

    public static final String EPP_PURCHASE = "EPP_PURCHASE";//钱包促使参数id
    public static final String PURCHASE_EPP_PURCHASE_EPP = "PURCHASE_EPP_PURCHASE_EPP";
    /**
     * Holds the same text as EPP_PURCHASE, so comparisons made with either constant match
     * identical values.
     */
    public static final String PAY_CHANNEL_CODE = "EPP_PURCHASE";//支付渠道
    public static final String PAY_MODE_STAMP = "PayModeStamp";//支付类型
    public static final String EPP = "EPP";//支付类型
    public static final String MINING_SALES_PAYTYPE = "paytype";
    public static final String MINING_SALES_ORDER_ID = "order_id";
    public static final String REPAYMENT_TYPE_R9926 = "R9926"; //偿还方式：等额本息还款方式
    public static final String REPAYMENT_TYPE_R9928 = "R9928"; //偿还方式：等额本金还款方式
    public static final String RATE_01 = "01"; //周利率
    public static final String RATE_02 = "02"; //月利率
    public static final String RATE_03 = "03"; //日利率
    public static final String REMARKS = "remarks";//搜索关键字

}
