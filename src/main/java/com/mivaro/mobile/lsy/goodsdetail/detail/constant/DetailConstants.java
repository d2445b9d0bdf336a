/*
 * Holds the goods detail screen's constants as public static final fields. They cover key names,
 * which view opened the screen, tab indexes, request task ids, click or event codes, and order,
 * delivery and status codes. The values are compile-time constants inlined into callers, so a
 * changed value only reaches classes that are recompiled.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.constant;

/**
 * 商品详情常量
 *
 */
public class DetailConstants {

    public static final String KEY_CMMDTY_CODE = "snCmmdtyCode";

    public static final String KEY_PRODUCT_CODE = "productCode";


    public static final String KEY_FUNCKEY = "funckey";

    public static final String KEY_DISTRIBUTOR_CODE = "distributorCode";

    public static final String KEY_SHOP_CODE = "shopCode";

    public static final String KEY_GOODS_DATA = "goodsData";

    public static final String KEY_FROM = "KEY_FROM";
    public static final String KEY_STANDARD_DATA = "standardData";

    /**
     * The source values are written in hexadecimal: FROM_FLOW_VIEW 0x101 is 257, FROM_MAIN_VIEW
     * 0x102 is 258 and FROM_DETAIL_VIEW 0x103 is 259, so the three stay distinct.
     */
    public static final int FROM_MAIN_VIEW = 0x102;

    public static final int FROM_DETAIL_VIEW = 0x103;

    public static final int FROM_FLOW_VIEW = 0x101;

    /**
     * GRAPHIC, GUIGE and PACKING run consecutively from 0, which fits their use as list or tab
     * positions.
     */
    public static final int GRAPHIC = 0;//图文详情
    public static final int GUIGE = 1;//规格参数
    public static final int PACKING = 2;//包装清单

    public static final int TASK_ID_BLUE_A_AND_OTHERS = 5;

    /**
     * ADD_SHOP_CART_TASK_ID is 6 here, while GoodsListConstants defines its own
     * ADD_SHOP_CART_TASK_ID as 8. The class a caller imports decides which value it gets.
     */
    public static final int ADD_SHOP_CART_TASK_ID = 6;
    public static final int GET_SHOP_CART_NUM_TASK_ID = 7;
    public static final int GET_CART_SWITCH_TASK_ID = 8;

    public static final int CHANGE_SUB_CMMDT_INFO_TASK_ID = 9;

    public static final int GET_POS_SHARE_CMMDTY_IMAGE = 16;

    public static final int TASK_REQ_INFO = 18;

    public static final int GET_WEI_SHOP_STATUS = 17;
    /**
     * 获取分享二维码
     */
    public static final int TASK_ID_GET_WX_CODE = 19;

    public static final int TASK_REQ_STORE_SALE_AREA_INFO = 104;

    /**
     * The flags and codes from here on are strings. IS_BLUE_A is "1" and CHECKSTOCK_SUCCESS is
     * "0", so both must be compared with equals.
     */
    public static final String IS_BLUE_A = "1";

    public static final String CHECKSTOCK_SUCCESS = "0";

    /**
     * FLAG_B2B and FLAG_B2C differ only in their last letter, and an equals check is
     * case-sensitive, so "b2b" would match neither.
     */
    public static final String FLAG_B2B = "B2b";
    public static final String FLAG_B2C = "B2c";

    public static final String DELIVER_FACTORY = "01";
    public static final String DELIVER_SUNING = "02";

    /**
     * The order type codes are not contiguous: "0", "1" and "2", then "4" and "5", with no "3"
     * defined here.
     */
    public static final String ORDER_TYPE_B2B = "1";
    public static final String ORDER_TYPE_B2C = "0";
    public static final String ORDER_TYPE_CLOUD = "2";
    public static final String ORDER_TYPE_STORE_CLOUD = "5";//门店云购
    public static final String ORDER_TYPE_PLATFORM_CLOUD = "4";//平台云购

    public static final String VALID_SUCESS_SUCCESS = "0";
    public static final String VALID_SUCESS_FAILED = "1";

    public static final int TASK_ID_CHECK_STOCK = 1;
    public static final int TASK_ID_GET_COMMDTY_INFO = 2;
    public static final int TASK_ID_GET_LOGISTICS = 3;
    public static final int TASK_REQ_ACCOUNT_INFO = 4;


    public static final int TASK_CHECK_STORE_BILL = 35;//拉取账单
    public static final int TASK_NEGATIVE_SALE_TAG=35;//查询禁售商品
    /**
     * The event codes start at 1001, and GOOD_DETAIL_SHOW_TOUPIN is 2000. Both sit above every
     * task id in this class, the largest being 104, so the two groups do not collide.
     */
    public static final int GOODS_DETAIL_GO_BACK = 1001;
    public static final int GOODS_DETAIL_GOTOLOGIN = 1003;
    public static final int GOODS_DETAIL_REFRESH_DATA = 1005;

    public static final int STORE_GOODS_DETAIL_ADDTOCART = 1004;
    public static final int STORE_GOODS_DETAIL_CHANGE_STANDARD = 1024;

    public static final int GOOD_DETAIL_NUM_SUB = 1009;
    public static final int GOOD_DETAIL_NUM_ADD = 1010;
    public static final int GOOD_DETAIL_NUM_EDIT = 1011;

    public static final int GOOD_DETAIL_CHOOSE_ADDRESS = 1015;
    public static final int GOOD_DETAIL_LIMIT_BONUS = 1013;
    public static final int GOOD_DETAIL_SEE_MORE_STANDARD = 1014;
    public static final int GOOD_DETAIL_SEE_MORE_PARAMS = 1019;
    public static final int GOOD_DETAIL_SHOW_TOUPIN = 2000;
    public static final int GOOD_DETAIL_NEW_STUDY = 1030;

    public static final int GOOD_DETAIL_FEED_BACK = 1025; //反馈
    public static final int GOOD_DETAIL_HOME = 1026; //首页
    public static final int GOOD_DETAIL_SEARCH = 1027; //搜索
    public static final int GOOD_DETAIL_SHARE = 1028;//商品分享
    public static final int GOOD_DETAIL_REQUEST_INFO = 1029;//押金、消费者服务、活动
    public static final int GOOD_DETAIL_CYFX = 1031;//厂原反馈
    public static final int GOOD_DETAIL_PRICE_FEEDBACK = 1035;//价格反馈
    public static final int GOOD_DETAIL_EXTENSION_INSURANCE = 1032;//延保
    public static final int GOOD_DETAIL_ENERGY_SUBSIDY = 1036;//能源补贴
    public static final int GOOD_DETAIL_ENERGY_SUBSIDY_BUY = 1037;//能源补贴弹框直接购买按钮
    public static final int GOOD_DETAIL_SHOW_TAG_RULE = 1033;//显示零售补贴规则
    public static final int GOOD_DETAIL_SHOW_COUPON = 1034;//显示优惠券活动

    public static final int TASK_ENERGY_SUBSIDY_DETAIL = 33;//能源补贴
    public static final int TASK_ENERGY_SUBSIDY_COPYWRITER = 34; //能源补贴文案

    public static final int TASK_CAST_SCREEN = 32;//投屏接口

    //限购预热
    public static final String XIANGOU_PREHEAT = "06";
}
