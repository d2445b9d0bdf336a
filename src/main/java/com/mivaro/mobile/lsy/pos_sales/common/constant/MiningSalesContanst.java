/*
 * Holds codes for the mining-sales order screens: int task ids, order-tab filter codes, response
 * field names, and keys for passing values and search history. Its response conventions differ
 * from the other constant classes: the result is read from an isSuccess field and compared with
 * "0", and payment success is "Y".
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * 矿销管家常量类
 */
public class MiningSalesContanst {

    public static final String PUBLIC_ZEARO="0";
    /**
     * Ids run 1 to 9 and then jump to 16; values 10 to 15 are not assigned in this class.
     */
    public static final int TASK_ID_GET_MININGORDERLIST=1;//获取矿销订单列表
    public static final int TASK_ID_GET_MININGORDER_DETAIL=2;//获取矿销订单详情
    public static final int TASK_ID_GET_MINING_ORDER_FOLLOW=3;//获取矿销订单物流信息
    public static final int TASK_ID_CANCEL_ORDER=4;//取消订单
    public static final int TASK_ID_INIT_PAY_INFO=5;//初始化支付数据
    public static final int TASK_ID_GET_ADDRESS=6;//获取五级四级地址
    public static final int TASK_ID_CONFIRM_RECEIPT=7;//确认收货
    public static final int TASK_ID_GET_ORDER_REVIEW=8;//获取评论
    public static final int TASK_ID_GET_DAIZHIFU=9;//获待支付
    public static final int TASK_ID_GET_DAISHOUHUO=16;//待收货


    /**
     * Tab filters: "0" all orders, "1" not paid, "2" not sent, "3" not received.
     */
    public static final String MINING_SALES_ALL_ORDER="0";
    public static final String MINING_SALES_NOT_PAY="1";
    public static final String MINING_SALES_NOT_SEND="2";
    public static final String MINING_SALES_NOT_RECIVE="3";

    /**
     * Same names as MSTOrderConstant.RESULT_CODE and RESULT_MSG but different field names
     * ("isSuccess" and "resultMsg"), so the import decides which response field is read.
     */
    public static final String RESULT_CODE="isSuccess";
    public static final String RESULT_MSG="resultMsg";
    public static final String SHOW_ORDER_BOTTOM_BUTTON="0";
    //矿销订单状态
    public static final String MINING_SALES_ORDER_ID="order_id";
    public static final String MINING_SALES_B2C_ORDER_NO="b2c_order_no";
    public static final String MINING_SALES_ORDER_STATU="mining_sales_order_statu";
    //矿销历史订单
    public static final String SEARCH_KEY_WORD="key_word";
    public static final String  HISTORY_KEY_WORDS_DATE="history_key_words_date";
    /**
     * Ints 1 to 3 tell apart the outcomes of a history query or clear, so they need to stay
     * distinct from each other.
     */
    public static final int SEARCH_CLEAR_HISTORY=3;
    public static final int QUERY_HISTORY_SUCCESS=1;
    public static final int QUERY_HISTORY_FAILER=2;
    public static final String PAY_PATH_TO_SDK="0";
    public static final String PAY_PATH_TO_PAY_WAY="1";
    public static final String SUCCESS_CODE="0";
    public static final String PAY_SUCCESS_CODE="Y";

    public static final String FROM_FLAG="fromFlag";


    /**
     * Equal to SUCCESS_CODE; either one matches a "0" result.
     */
    public static final String RESULT_SUCCESS = "0";
}
