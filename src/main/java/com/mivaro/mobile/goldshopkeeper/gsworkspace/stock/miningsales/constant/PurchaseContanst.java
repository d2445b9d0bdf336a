/*
 * Collects string and int constants for the purchase-sales module. They cover order-list tab
 * types, pay-type keys with their labels, sale direction signs, request task IDs, paging, channel
 * codes and parameter key names. Some entries are values to compare against, while others are key
 * strings to store and look up values under.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.constant;

/**
 * 采销常量类
 */
public class PurchaseContanst {


    /**
     * A key name, "fromFlag", under which a source value is stored. It is not itself one of the
     * codes below.
     */
    public static final String MINING_SALES_SOURSE_FROM = "fromFlag";
    /**
     * 全部订单类型
     */
    public static final String MINING_SALES_ALL_ORDER = "0";
    /**
     * 待支付类型
     */
    public static final String MINING_SALES_NOT_PAY = "1";
    /**
     * 待发货类型
     */
    public static final String MINING_SALES_NOT_SEND = "2";
    /**
     * 待收货类型
     */
    public static final String MINING_SALES_NOT_RECIVE = "3";
    /**
     * 已取消类型
     */
    public static final String MINING_SALES_CANCLE = "4";
    /**
     * 该app的类型
     */
    public static final String APP_TYPE = "02";

    /******************************************************/
    ///查询支付信息
    public static final String SALEDIRE_POSITIVE = "0";
    /**
     * The sale direction sign pairs with SALEDIRE_POSITIVE: "0" for positive and "-1" for
     * negative.
     */
    public static final String SALEDIRE_NEGATIVE = "-1";
    public static final String SHOW_ORDER_BOTTOM_BUTTON = "0";
    /**
     * Pay-type keys "1" to "5" each have a display label in the next constant. Mapping a key to
     * its label means pairing these constants by hand.
     */
    public static final String PAYTYPE_ONE_KEY = "1";
    public static final String PAYTYPE_ONE_VALUE = "现金支付";
    public static final String PAYTYPE_TEO_KEY = "2";
    public static final String PAYTYPE_TEO_VALUE = "支付宝支付";
    public static final String PAYTYPE_THREE_KEY = "3";
    public static final String PAYTYPE_THREE_VALUE = "易付宝支付";
    public static final String PAYTYPE_FOUR_KEY = "4";
    public static final String PAYTYPE_FOUR_VALUE = "银联支付";
    public static final String PAYTYPE_FIVE_KEY = "5";
    public static final String PAYTYPE_FIVE_VALUE = "微信支付";
    /**
     * Plain "0", "1" and "-1" status values. They are separate from the order status codes in
     * MiningSalesOrderStatu, where "1" means wait-to-pay.
     */
    public static final String ORDER_STATU_ZERO = "0";
    public static final String ORDER_STATU_ONE = "1";
    public static final String ORDER_STATU_NEGATIVE = "-1";
    /**
     * A display label paired with the code SHOP_SPOT_KEY. It is unrelated to SHOP_SPOT below,
     * whose value is "0".
     */
    public static final String SHOP_SPOT_VALYE = "门店现货";
    public static final String SHOP_SPOT_KEY = "7777777";

    ////////////////////接口请求任务TAG////////////////////////////////////////
    /**
     * 查询信息列表
     */
    public static final int TASK_ID_GET_MININGORDERLIST = 1;
    /**
     * 查询订单详情
     */
    public static final int TASK_ID_GET_MININGORDER_DETAIL = 2;
    /**
     * 查询订单物流信息
     */
    public static final int TASK_ID_GET_MINING_ORDER_FOLLOW = 3;
    /**
     * 查询订单物流信息
     */
    public static final int TASK_ID_GET_MINING_ORDER_FOLLOW_NEW = 4;

    /**
     * Page numbering for the purchase list starts at 1, not 0.
     */
    public static final int PURCHASE_LIST_FIRST_PAGENO = 1;

    /**
     * SHOP_SPOT and PLATFORM_RESERVATION use "0" and "1" to tell the two source kinds apart.
     */
    public static final String SHOP_SPOT = "0";

    public static final String PLATFORM_RESERVATION = "1";

    public static final String PUBLIC_ZEARO = "0";

    public static final String PUBLIC_ONE = "1";

    public static final String USED_BLUE_A = "1";

    /**
     * A key name for storing and reading the b2c order number. It is not a value.
     */
    public static final String MINING_SALES_B2C_ORDER_NO = "b2c_order_no";

    /**
     * Order channel codes are "0" for all and "3" to "6" for specific channels. No channel uses
     * "1" or "2" here.
     */
    public static final String ORDER_CHANNEL_ALL = "0";
    public static final String ORDER_CHANNEL_STORE = "3";
    public static final String ORDER_CHANNEL_CUSTOMER = "4";
    public static final String ORDER_CHANNEL_PROTOTYPE = "5";
    public static final String ORDER_CHANNEL_BIG_PROTOTYPE = "6";

    /**
     * A key name for storing and reading an order ID.
     */
    public static final String MINING_SALES_ORDER_ID = "order_id";

    /**
     * A key name for storing and reading an order list.
     */
    public static final String MINING_SALES_ORDER_LIST = "order_list";


}
