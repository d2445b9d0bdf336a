/*
 * Holds the shared string keys, flag values and numeric codes that the goods-detail screens and
 * tasks compare against. It has no behaviour, so each value only works if the code that sets it
 * and the code that checks it use the same constant.
 */
package com.mivaro.mobile.pscassistant.detail.constant;

/**
 * 商品详情常量
 */
public class DetailConstants {

    /**
     * Keys for values passed between screens. Sender and receiver must use the same constant, and
     * the spellings differ (an upper-case KEY_FROM next to camelCase keys), so reuse the constant
     * instead of retyping the text.
     */
    public static final String KEY_FROM = "KEY_FROM";
    public static final String KEY_FUNCKEY = "funckey";
    public static final String KEY_PRODUCT_CODE = "productCode";
    public static final String KEY_SHOP_CODE = "shopCode";
    public static final String KEY_GOODS_DATA = "goodsData";
    public static final String KEY_STANDARD_DATA = "standardData";

    //from
    public static final int FROM_FLOW_VIEW = 0x101;
    /**
     * The three origin codes are consecutive even though they are written in different bases:
     * 0x101 is 257, 0b100000010 is 258 and 0b100000011 is 259.
     */
    public static final int FROM_MAIN_VIEW = 0b100000010;
    public static final int FROM_DETAIL_VIEW = 0b100000011;

    /**
     * 订单类型 "1"表示ToB订单, "0"表示ToC订单
     */
    public static final String ORDER_TYPE_B2B = "1";
    public static final String ORDER_TYPE_B2C = "0";

    //StoreGoodsDetail
    public static final int STORE_GOODS_DETAIL_ADDTOCART = 1004;
    public static final int STORE_GOODS_DETAIL_CHANGE_STANDARD = 1024;

    /**
     * These action codes and the others from 1001 upward each have a distinct value, so a switch
     * over them has no clashing cases. They are not in numeric order, so check the whole class
     * before picking a new number.
     */
    public static final int GOOD_DETAIL_REQUEST_INFO = 1029;
    public static final int GOOD_DETAIL_SHARE = 1028;
    public static final int GOOD_DETAIL_SEARCH = 1027;
    public static final int GOOD_DETAIL_HOME = 1026;
    public static final int GOOD_DETAIL_FEED_BACK = 1025;
    public static final int GOOD_DETAIL_CYFX = 1031;//超值返现
    public static final int GOOD_DETAIL_NEW_STUDY = 1030;
    public static final int GOOD_DETAIL_EXTENSION_INSURANCE = 1032;//延保商品

    //货源
    public static final String DELIVER_SUNING = "02";
    /**
     * Source codes are two-digit strings compared as text, so "2" would not match "02".
     */
    public static final String DELIVER_FACTORY = "01";

    //限购预热
    public static final String XIANGOU_PREHEAT = "06";
    // 选择地址
    public static final int GOOD_DETAIL_CHOOSE_ADDRESS = 1015;

    /**
     * String.equals is case-sensitive, so an incoming "B2B" would not match this "B2b".
     */
    public static final String FLAG_B2B = "B2b";
    public static final String FLAG_B2C = "B2c";


    /**
     * Consecutive values starting at 0. They overlap the small task IDs below, for example 1
     * equals TASK_ID_CHECK_STOCK, so keep the two groups in separate comparisons.
     */
    public static final int GRAPHIC = 0;
    public static final int GUIGE = 1;
    public static final int PACKING = 2;


    /**
     * The result flags reuse short strings: failure is "1" here, while success is "0" in
     * VALID_SUCESS_SUCCESS and CHECKSTOCK_SUCCESS. The same "1" is also the value of IS_BLUE_A and
     * ORDER_TYPE_B2B, so a raw value alone does not say which flag it came from.
     */
    public static final String VALID_SUCESS_FAILED = "1";

    //任务ID
    public static final int TASK_ID_CHECK_STOCK = 1;
    //获取商品信息
    public static final int TASK_ID_GET_COMMDTY_INFO = 2;

    //任务ID 获取物流信息
    public static final int TASK_ID_GET_LOGISTICS = 3;

    //任务ID 获取账户信息
    public static final int TASK_REQ_ACCOUNT_INFO = 4;
    //加购物车
    public static final int ADD_SHOP_CART_TASK_ID = 6;
    //任务ID 获取购物车中的商品数量
    public static final int GET_SHOP_CART_NUM_TASK_ID = 7;
    //任务ID 获取购物车切换
    public static final int GET_CART_SWITCH_TASK_ID = 8;
    //任务ID 获取子商品信息
    public static final int CHANGE_SUB_CMMDT_INFO_TASK_ID = 9;
    //任务ID 借口返回后异步处理
    public static final int TASK_ID_BLUE_A_AND_OTHERS = 5;
    //  任务ID, 获取售卖区域
    public static final int TASK_REQ_STORE_SALE_AREA_INFO = 104;
    //任务ID 获取微店状态
    public static final int GET_WEI_SHOP_STATUS = 17;
    //任务ID 获取POS商品图片
    public static final int GET_POS_SHARE_CMMDTY_IMAGE = 16;
    //任务ID 获取小程序码地址
    public static final int TASK_ID_GET_WX_CODE = 19;
    // 任务id,获取信息
    public static final int TASK_REQ_INFO = 18;
    /**
     * Although it sits among the task IDs, 1013 falls in the 1001-and-up action code range.
     */
    public static final int GOOD_DETAIL_LIMIT_BONUS = 1013;
    public static final String VALID_SUCESS_SUCCESS = "0";
    /**
     * 返回
     */
    public static final int GOODS_DETAIL_GO_BACK = 1001;
    /**
     * 登录
     */
    public static final int GOODS_DETAIL_GOTOLOGIN = GOODS_DETAIL_GO_BACK + 2;
    /**
     * 重新刷新数据
     */
    public static final int GOODS_DETAIL_REFRESH_DATA = GOODS_DETAIL_GOTOLOGIN + 2;
    /**
     * The two codes just above are derived, not literal: GOTOLOGIN is 1001 + 2 = 1003 and
     * REFRESH_DATA is 1003 + 2 = 1005. Changing GO_BACK shifts both of them.
     */
    public static final String IS_BLUE_A = "1";
    // 库存查询成功
    public static final String CHECKSTOCK_SUCCESS = "0";
    // 增加购买数
    public static final int GOOD_DETAIL_NUM_ADD = 1010;
    // 减少购买数
    public static final int GOOD_DETAIL_NUM_SUB = 1009;
    // 编辑购买数
    public static final int GOOD_DETAIL_NUM_EDIT = 1011;

    // 查看详情
    public static final int GOOD_DETAIL_SEE_MORE_STANDARD = 1014;
    public static final int GOOD_DETAIL_SEE_MORE_PARAMS = 1019;

}
