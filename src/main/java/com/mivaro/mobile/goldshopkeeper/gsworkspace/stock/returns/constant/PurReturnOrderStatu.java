/*
 * Defines order status codes, the per-order item limit, screen tags, and the self-operated store
 * code with its display name for purchase-return order screens.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.constant;

public class PurReturnOrderStatu {
    /**
     * 待付款
     */
    public static final String ORDER_STATU_WAIT_PAY = "1";
    /**
     * 待提货
     */
    public static final String ORDER_STATU_WAIT_RECEIVE = "2";
    /**
     * 已完成
     */
    public static final String ORDER_STATU_COMPLETE = "3";
    /**
     * 已取消
     */
    public static final String ORDER_STATU_CANCELED = "4";
    /**
     * 已退货
     */
    public static final String ORDER_STATU_RETURN = "5";
    /**
     * 单个订单商品最大数
     */
    public static final int ORDER_ITEM_MAX = 99;
    /**
     * ORDER_CHANGE_STORE_TAG and ORDER_FILTER_TAG carry the same values as the like-named
     * constants in PurReturnContanst.
     */
    public final static String ORDER_VIEWPAPER_TAG = "0";
    public final static String ORDER_REFRESH_TAG = "2";
    public final static String ORDER_CHANGE_STORE_TAG = "1";
    public final static String ORDER_FILTER_TAG = "3";
    public static final String ORDER_STORE_NAME_SELF_SUPPORT = "0000000000";
    public static final String ORDER_STORE_NAME_SELF_SUPPORT_VALUE = "示例自营";
}
