/*
 * Collects constants for the commodity detail screen: two-digit string codes for reasons an item
 * cannot be bought, codes for two repeat-purchase modes, and int ids for tasks and messages. All
 * are public static final literals, so the compiler copies their values into every class that uses
 * them, and a changed value only takes effect once those classes are rebuilt.
 */
package com.mivaro.mobile.home.constant;

/**
 * 商品详情常量
 */
public class CommodityConstants {
    /**
     * The codes are the strings "01" to "09", so an equals check against "1" fails; incoming
     * values must keep the leading zero.
     */
    public static final String FAIL_NOSALE = "01";
    public static final String FAIL_SOUDOUT = "02";
    public static final String FAIL_OUTOFSTOCK = "03";
    public static final String FAIL_OUTOFSTORE = "04";
    public static final String FAIL_LIMITBUY = "05";
    public static final String FAIL_PRESELL = "06";
    public static final String FAIL_LIMITBUYOFSTOCK = "07";
    public static final String FAIL_PRESELLFROZEN = "08";
    public static final String FAIL_LIMITBUYLOCK = "09";

    public static final String ALWAYS_BUY_NUM = "1";
    public static final String ALWAYS_BUY_TIME = "2";


    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;

    public static final String KEY_WEB_TASK_PARAMS = "key_web_task_params";

    /**
     * Ids fall into blocks: 1, then 2000 and 2001 for load results, 1001 to 1018 for page actions,
     * and 3000 to 3003. A new id should not reuse any number in this class.
     */
    public final static int GET_GOODS_DETAIL_TASK = 1;
    public final static int MSG_GOODS_DETAIL_LOAD_OUT_OF_STOCK = 2000;
    public final static int MSG_GOODS_DETAIL_LOAD_FAIL = 2001;
    /**
     * 跳转登录页
     */
    public final static int GOODS_DETAIL_GOTOLOGIN = 1003;
    public final static int STORE_GOODS_DETAIL_ADDTOCART = 1004;
    public final static int GOODS_DETAIL_REFRESH_DATA = 1005;
    public final static int GOODS_DETAIL_CLOUND_DIAMOND_GOTO_CART2 = 1006;
    public final static int GOODS_DETAIL_CONTACT_STORE = 1007;
    public final static int GOODS_DETAIL_SHARE_GOODS = 1008;
    public final static int GOODS_DETAIL_STANDARD = 1009;
    public final static int GOODS_DETAIL_GO_BACK = 1001;   // 返回键
    /**
     * 购物车中商品数目任务的id
     */
    public final static int GOODS_CART_NUM = 1010;

    /**
     * 服务信息页面跳转
     */
    public final static int GOODS_SERVER_INFO = 1011;
    /**
     * 加入购物车
     */
    public final static int GOODS_ADD_TO_CART = 1012;

    public final static int GET_GOODS_STANDARD_TASK = 3000;
    public final static int GET_GOODS_STANDARD_NUM_TASK = 3001;
    public final static int GOODS_DETAIL_TITLE_TRIPLE = 3002;

    public final static int POST_GOODS_ARRIVAL_NOTICE = 3003;

    /**
     * 跳转至H5页面申请书页面 1014
     */
    public final static int GOODS_PROTO_APLLY = 1014;

    /**
     * 跳转至H5页面服务信息页面 1013
     */
    public final static int GOODS_WEB_INFO = 1013;

    /**
     * 跳转商品详情选择收货地址 1015
     */
    public final static int GOODS_CHOOSE_ADDRESS = 1015;

    /**
     * 跳转商品详情选择修改配送地址/选择自提地址 1016
     */
    public final static int GOODS_CHANGE_ADDRESS = 1016;

    /**
     * 跳转商品详情选择切换礼品包装开关 1017
     */
    public final static int GOODS_CHANGE_PACKAGE = 1017;
    /**
     * 获取开关
     */
    public final static int TASK_GET_SWITCH = 1018;
}
