/*
 * Integer codes and string keys for a goods-detail screen. The action codes lie between 1001 and
 * 1032 and no two share a value. There are also tab indexes 0 to 2, origin markers 257 to 259,
 * task ids, and string flags for validation, order type, delivery and sale type. Task ids here
 * overlap by name with GoodsListConstants but not by value: ADD_SHOP_CART_TASK_ID is 6 here and 8
 * there. Callers must therefore qualify them with the class name.
 */
package com.mivaro.mobile.pscassistant.order.config;

public class DetailConstants {
    /**
     * Action codes are declared out of order; 1003, 1005, 1015 and 1024 appear further down. A new
     * code must avoid every existing value.
     */
    public static final int GOODS_DETAIL_GO_BACK = 1001;
    public static final int STORE_GOODS_DETAIL_ADDTOCART = 1004;
    public static final int GOOD_DETAIL_LIMIT_BONUS = 1013;
    public static final int GOOD_DETAIL_SEE_MORE_STANDARD = 1014;
    public static final int GOOD_DETAIL_NUM_SUB = 1009;
    public static final int GOOD_DETAIL_NUM_ADD = 1010;
    public static final int GOOD_DETAIL_NUM_EDIT = 1011;
    public static final int GOOD_DETAIL_SEE_MORE_PARAMS = 1019;
    public static final int GOOD_DETAIL_FEED_BACK = 1025;
    public static final int GOOD_DETAIL_HOME = 1026;
    public static final int GOOD_DETAIL_SEARCH = 1027;
    public static final int GOOD_DETAIL_SHARE = 1028;
    public static final int GOOD_DETAIL_REQUEST_INFO = 1029;
    public static final int GOOD_DETAIL_NEW_STUDY = 1030;
    public static final int GOOD_DETAIL_CYFX = 1031;//财云风险
    public static final int GOOD_DETAIL_EXTENSION_INSURANCE = 1032;

    public static final int GOOD_DETAIL_CHOOSE_ADDRESS = 1015;

    public static final int GOODS_DETAIL_REFRESH_DATA = 1005;

    /**
     * These key names are plain strings; both the side that writes a value and the side that reads
     * it must use the same constant.
     */
    public static final String KEY_PRODUCT_CODE = "productCode";
    public static final String KEY_FUNCKEY = "funckey";
    public static final String KEY_SHOP_CODE = "shopCode";
    public static final String KEY_GOODS_DATA = "goodsData";
    public static final String KEY_STANDARD_DATA = "standardData";
    public static final String KEY_FROM = "KEY_FROM";
    /**
     * The tab indexes run 0, 1, 2 with no gap.
     */
    public static final int GRAPHIC = 0;//图文
    public static final int GUIGE = 1;//规格
    public static final int PACKING = 2;//包装信息

    /**
     * These origin markers start at 257, so they never equal a tab index or any task id in this
     * class.
     */
    public static final int FROM_FLOW_VIEW = 257;
    public static final int FROM_MAIN_VIEW = 258;
    public static final int FROM_DETAIL_VIEW = 259;

    /**
     * The polarity is inverted: "1" means the check found missing information, and "0" means it is
     * complete.
     */
    public static final String VALID_SUCESS_FAILED = "1";   //信息校验不全
    public static final String VALID_SUCESS_SUCCESS = "0";   //信息校验全
    /**
     * ORDER_TYPE uses the digits "1" and "0", while FLAG_B2B and FLAG_B2C use mixed-case text
     * ("B2b", "B2c"). String equality is case-sensitive.
     */
    public static final String ORDER_TYPE_B2B = "1";
    public static final String ORDER_TYPE_B2C = "0";
    /**
     * Kept as two-digit strings so the leading zero survives.
     */
    public static final String DELIVER_FACTORY = "01";
    public static final String DELIVER_SUNING = "02";
    public static final String XIANGOU_PREHEAT = "06"; //未开始预热

    /**
     * Task ids are 1 to 9, then 16 to 19 and 104; each value is used once in this class.
     */
    public static final int TASK_ID_CHECK_STOCK = 1;

    public static final int TASK_ID_GET_COMMDTY_INFO = 2;

    public static final int TASK_ID_GET_LOGISTICS = 3;

    public static final int TASK_REQ_ACCOUNT_INFO = 4;

    public static final int TASK_ID_BLUE_A_AND_OTHERS = 5;

    public static final int ADD_SHOP_CART_TASK_ID = 6;

    public static final int GET_SHOP_CART_NUM_TASK_ID = 7;

    public static final int GET_CART_SWITCH_TASK_ID = 8;

    public static final int CHANGE_SUB_CMMDT_INFO_TASK_ID = 9;

    public static final int TASK_REQ_STORE_SALE_AREA_INFO = 104;

    /**
     * Stock-check success is "0", not the six-zero code in GoodsListConstants.
     */
    public static final String CHECKSTOCK_SUCCESS = "0";

    public static final int TASK_REQ_INFO = 18;
    public final static String IS_BLUE_A = "1"; // 是蓝A

    public final static String FLAG_B2B = "B2b"; // b2b
    public final static String FLAG_B2C = "B2c";//b2c
    public final static int GET_POS_SHARE_CMMDTY_IMAGE = 16;

    public final static int STORE_GOODS_DETAIL_CHANGE_STANDARD = 1024;
    public final static int GET_WEI_SHOP_STATUS = 17;

    public final static int TASK_ID_GET_WX_CODE = 19;


    public static final int GOODS_DETAIL_GOTOLOGIN = 1003;
}
