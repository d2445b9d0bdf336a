package com.mivaro.mobile.lsy.sales.common.constant;

/**
 *  退款记录常量类
 */
public class RefundsRecordContant {
    /** 已退款任务ID*/
    public static final int TASK_ID_GET_REFUNDS_LIST = 1;
    /** 查詢退款带況*/
    public static final int TASK_ID_GET_REFUND_DETAO_URL = 2;
    /** 待退款任务ID*/
    public static final int TASK_ID_GET_WAIT_REFUNDS_LIST = 3;
    /** 待退款搜索词记录*/
    public static final String HISTORY_KEY_WORDS_OF_WAIT_RETURN = "history_key_words_of_wait_return";
    /**已退款搜索词记录*/
    public static final String HISTORY_KEY_WORDS_OF_REFUND = "history_key_words_of_refund";
}
