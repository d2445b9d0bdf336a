/*
 * Shared constants for the order screens, grouped into four kinds: int task ids, order status
 * filter values and intent or bundle key names, result and payment codes, and int message codes
 * for search history. Most values are strings, and several groups reuse "0", so a value can only
 * be read together with its key or context.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.constant;

public class MiningSalesContanst {

    /**
     * The task ids are all distinct: 1 through 9, then 16. A new id must differ from every one of
     * them.
     */
    public static final int TASK_ID_GET_MININGORDERLIST = 1;    //领购订单列表
    public static final int TASK_ID_GET_MININGORDER_DETAIL = 2;    //领购订单详情
    public static final int TASK_ID_GET_MINING_ORDER_FOLLOW = 3;    //领购订单跟踪
    public static final int TASK_ID_CANCEL_ORDER = 4;    //取消订单
    public static final int TASK_ID_INIT_PAY_INFO = 5;    //初始化支付
    public static final int TASK_ID_GET_ADDRESS = 6;    //获取地址
    public static final int TASK_ID_CONFIRM_RECEIPT = 7;    //确认收货
    public static final int TASK_ID_GET_ORDER_REVIEW = 8;    //领购订单审核

    public static final int TASK_ID_GET_DAIZHIFU = 9;    //待支付订单


    public static final int TASK_ID_GET_DAISHOUHUO = 16;    //待收货订单


    /**
     * The filter values "0" to "3" under this key do not line up with MiningSalesOrderStatu: here
     * "2" means not sent and "3" not received, while there "2" is wait receive.
     */
    public static final String MINING_SALES_ORDER_STATU = "mining_sales_order_statu";
    public static final String MINING_SALES_ALL_ORDER = "0";
    public static final String MINING_SALES_NOT_PAY = "1";
    public static final String MINING_SALES_NOT_SEND = "2";
    public static final String MINING_SALES_NOT_RECIVE = "3";

    public static final String MINING_SALES_ORDER_ID = "order_id";
    public static final String MINING_SALES_B2C_ORDER_NO = "b2c_order_no";


    //结果
    public static final String RESULT_CODE = "isSuccess";
    /**
     * RESULT_SUCCESS and SUCCESS_CODE both hold "0", while PAY_SUCCESS_CODE is "Y", so a payment
     * result is checked against a different value than other results.
     */
    public static final String RESULT_MSG = "resultMsg";
    public static final String RESULT_SUCCESS = "0";
    public static final String SUCCESS_CODE = "0";
    public static final String PAY_SUCCESS_CODE = "Y";
    public static final String FROM_FLAG = "fromFlag";


    public static final String SEARCH_KEY_WORD = "key_word";

    /**
     * These ints 1 to 3 are distinct codes that tell a history query's success and failure apart
     * from a clear request.
     */
    public static final int QUERY_HISTORY_SUCCESS = 1;  //查询历史记录成功
    public static final int QUERY_HISTORY_FAILER = 2;  //查询历史记录失败
    public static final int SEARCH_CLEAR_HISTORY = 3;  //清除历史搜索记录

    public static final String HISTORY_KEY_WORDS_DATE = "history_key_words_date";

    /**
     * SHOW_ORDER_BOTTOM_BUTTON, PAY_PATH_TO_SDK and PUBLIC_ZEARO all equal "0", the same value as
     * the all-order filter and the success codes.
     */
    public static final String SHOW_ORDER_BOTTOM_BUTTON = "0";//  显示领购单底部的按钮

    public static final String PAY_PATH_TO_SDK = "0";
    public static final String PAY_PATH_TO_PAY_WAY = "1";

    public static final String PUBLIC_ZEARO = "0";


}
