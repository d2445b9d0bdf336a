/*
 * Holds the string codes that the purchase-return screens use for filter states, tags, the app
 * type and key names.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.constant;

/**
 * 采购退货单筛选状态
 */
public class PurReturnContanst {
    public static final String PUR_RETURN_ALL_RETURN = "0";
    /**
     * PUR_RETURN_RETURNING and PUR_ORDER_RETURNING share "8", and both returned constants share
     * "5", so either name sends the same value.
     */
    public static final String PUR_RETURN_RETURNING = "8";
    public static final String PUR_RETURN_RETURNED = "5";
    public static final String ORDER_CHANGE_STORE_TAG = "1";
    public static final String APP_TYPE = "02";
    public static final String ORDER_FILTER_TAG = "3";
    public static final String PUR_ORDER_RETURNING = "8";
    public static final String PUR_ORDER_RETURNED = "5";
    public static final String MINING_SALES_B2C_ORDER_NO = "b2c_order_no";
    public static final String MINING_SALES_SOURSE_FROM = "fromFlag";
    public static final String MINING_SALES_ORDER_NO = "orderNo";
    public static final String MINING_SALES_ORDER_ID = "order_id";
}
