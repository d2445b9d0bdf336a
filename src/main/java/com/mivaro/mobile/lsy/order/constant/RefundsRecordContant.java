/*
 * Integer task ids 1 to 3 for the refund screens, and string keys under which the refund and
 * wait-return search keywords are kept.
 */
package com.mivaro.mobile.lsy.order.constant;

public class RefundsRecordContant {

    //退款记录api
    public static final int TASK_ID_GET_REFUNDS_LIST = 1;
    //退款记录跳转门户详情
    public static final int TASK_ID_GET_REFUND_DETAO_URL = 2;
    //获取待退款api
    public static final int TASK_ID_GET_WAIT_REFUNDS_LIST = 3;

    public static final String HISTORY_KEY_WORDS_OF_REFUND = "history_key_words_of_refund";
    public static final String HISTORY_KEY_WORDS_OF_WAIT_RETURN = "history_key_words_of_wait_return";
}
