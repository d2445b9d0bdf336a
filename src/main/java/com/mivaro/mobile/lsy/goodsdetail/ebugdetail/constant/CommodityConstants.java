/*
 * Holds the commodity detail page's shared constants, grouped by use: small integers, an extra key
 * for activity jump parameters, handler operation codes in the 1000s, task identifiers, click
 * callback codes, load outcome message codes and two-character sale status codes. The sale status
 * codes are Strings, not ints, so "03" and "3" are different values and the leading zero has to be
 * kept.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.constant;

/**
 * 商品详情页常量数据
 */
public class CommodityConstants {
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;

    // 商品详情页活动跳转码
    public static final String KEY_WEB_TASK_PARAMS = "key_web_task_params";

    // 商品详情页handler操作常量
    public static final int GOODS_DETAIL_GO_BACK = 1001;
    public static final int GOODS_DETAIL_GOTOLOGIN = 1003;
    public static final int GOODS_DETAIL_CLOUND_DIAMOND_GOTO_CART2 = 1006;
    public static final int GOODS_DETAIL_CONTACT_STORE = 1007;
    public static final int GOODS_DETAIL_SHARE_GOODS = 1008;
    public static final int GOODS_DETAIL_STANDARD = 1009;
    public static final int GOODS_CART_NUM = 1010;
    public static final int GOODS_SERVER_INFO = 1011;
    public static final int GOODS_ADD_TO_CART = 1012;
    public static final int GOODS_WEB_INFO = 1013;
    /**
     * The handler codes are not listed in numeric order (1004 and 1005 come last), so check the
     * whole group before picking a new value to avoid reusing one.
     */
    public static final int STORE_GOODS_DETAIL_ADDTOCART = 1004;
    public static final int GOODS_CHANGE_PACKAGE = 1017;
    public static final int GOODS_DETAIL_REFRESH_DATA = 1005;


    /**
     * Task identifiers form their own group; this one has the same value as ONE, so the two groups
     * should not be mixed in the same dispatch.
     */
    public static final int GET_GOODS_DETAIL_TASK = 1;
    public static final int GET_GOODS_STANDARD_TASK = 3000;
    public static final int GET_GOODS_STANDARD_NUM_TASK = 3001;
    public static final int GET_BROKERAGE_TASK = 133;
    public static final int GET_UNION_URL_TASK = 134;
    public static final int GET_PRICE_INFO_TASK = 135;
    public static final int GET_YG_SUN_CODE_TASK = 136;

    //点击回调的常量
    public static final int ON_CLICK_GET_BROKERAGE = 33;
    public static final int ON_CLICK_SCAN_TO_PAY = 34;

    /**
     * These two message codes sit at 2000 and 2001, apart from the handler codes at 1001 to 1017
     * and the task codes at 3000 and 3001.
     */
    public static final int MSG_GOODS_DETAIL_LOAD_OUT_OF_STOCK = 2000; //详情页缺货库存信息为0
    public static final int MSG_GOODS_DETAIL_LOAD_FAIL = 2001; //详情页网络请求失败

    /**
     * 缺货
     */

    // 0 表示可售
    public static final String FAIL_ONSALE = "00";
    // 1 表示商品不可售
     public static final String FAIL_NOSALE = "01";
    // 2 表示商品已售完
     public static final String FAIL_SOUDOUT = "02";
    // 3 表示缺货
     public static final String FAIL_OUTOFSTOCK = "03";
    // 4 表示商品已下柜
     public static final String FAIL_PUT_OFF = "04";
    // 5 表示商品品类上架未提交价格
     public static final String FAIL_PL_ON = "05";
    // 6 表示商品售价未提交
     public static final String FAIL_PL_PRE = "06";
    // 7 表示商品未分配，请登录新e运详情查看
     public static final String FAIL_NO = "07";
    // 8表示商品库存为空，从新e运详情获取
     public static final String FAIL_FRO = "08";
    // 9表示商品未填写供货协议，请登录新e运确认
     public static final String FAIL_NO_YE = "09";
}
