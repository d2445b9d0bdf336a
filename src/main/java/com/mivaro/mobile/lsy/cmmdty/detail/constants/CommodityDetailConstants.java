/*
 * Holds the string codes, map keys, integer task ids and activity type codes shared by the
 * commodity detail code, with no logic beyond one static initializer. That initializer fills three
 * lists of activity type codes once, when the class is first initialized. Most members are
 * compile-time string or int constants, so a changed value reaches each caller only when that
 * caller is recompiled. Nested classes group page request and result codes, server failure code
 * and message pairs, and two network error messages.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 常量类
 */

public class CommodityDetailConstants {

    /**更改地址网络访问成功*/
    public static final String GOODS_DETAIL_SUCCESS = "000000";
    /**商品详情异常代码前缀*/
    public static final String ERROR_CODE_PREFIX = "DAS";
    /**本地库存不足*/
    public static final String COMMODITY_GETNUMCHANGE_FAIL_08= "FINDSOURCE_1008";
    /**门店不存在*/
    public static final String COMMODITY_GETNUMCHANGE_FAIL_05= "FINDSOURCE_1005";
    /**门店通信失败,循环10次*/
    public static final String COMMODITY_GETNUMCHANGE_FAIL_06= "FINDSOURCE_1006";
    /**商品在门店中不存在*/
    public static final String COMMODITY_GETNUMCHANGE_FAIL_07= "FINDSOURCE_1007";
    /**该商品无门店数据*/
    public static final String COMMODITY_GETNUMCHANGE_FAIL_09= "FINDSOURCE_1009";


    /**商品详情 标准品*/
    public static final String COMMODITY_DETAIL_TYPE_STANDARD = "0";
    /**商品详情 普通品*/
    public static final String COMMODITY_DETAIL_TYPE_MORMAL = "1";
    /**商品详情 樘品*/
    public static final String COMMODITY_DETAIL_TYPE_PROTO = "1";
    /**其它*/
    public static final String COMMODITY_DETAIL_SERVER_DEFAULT = "0";
    /**虚拟品*/
    public static final String COMMODITY_DETAIL_SERVER_MORE = "1";
    /**找不到卖场*/
    public static final String COMMODITY_DETAIL_SERVER_LOGISTICS = "-1";
    /**网页去商品详情页面*/
    public static final String COMMODITY_DETAIL_SERVER_SELF = "01";

    /**
     * Both this and KEY_SOURCE_FAIL_CODE hold "findSourceFailCode", so a value stored under one
     * name is read back under the other.
     */
    public static final String COMMODITY_DETAIL_SOURCE_FAIL_CODE = "findSourceFailCode";
    public static final String KEY_SOURCE_FAIL_CODE = "findSourceFailCode";


    /**
     * "goodsData" differs from the "goodsDataFormSearch" of KEY_SEARCH_GOODS_DATA, so the two
     * entries stay apart when kept in one container.
     */
    public static final String KEY_GOODS_DATA = "goodsData";
    public static final String KEY_SEARCH_GOODS_DATA = "goodsDataFormSearch";

    public static final String KEY_PROTO_DATA = "protoData";

    public static final String KEY_STANDARD_DATA = "standardData";

    public static final String KEY_CMMDTY_CODE = "cmmdtyCode";

    public static final String KEY_PRODUCT_CODE = "productCode";

    public static final String KEY_SHOP_CODE = "shopCode";
    /**
     * 订单来源
     */
    public static final String KEY_DISTRIBUTOR_CODE = "distributorCode";

    public static final String KEY_SEARCH_TEXT = "searchText";

    /**
     * "fromType" and "from_where" are separate keys, so a value set under one is not found under
     * the other.
     */
    public static final String KEY_FROM_TYPE = "fromType";
    public static final String KEY_FROM_WHERE = "from_where";
    /** tag联合购标识 */
    public static final String KEY_COMBINATION_FLAG = "combinationFlag";

    public static final String KEY_POINT_CODE = "key_point_code";
    /**
     * The value is the constant's own name, as with the two keys further down.
     */
    public static final String KEY_FROM = "KEY_FROM";
    public static final String KEY_FROM_B_SHOP = "bShopHome";
    /**
     * Holds "-1", which is also the value of COMMODITY_DETAIL_SERVER_LOGISTICS.
     */
    public static final String KEY_FORM_OUT = "-1";

    public static final String KEY_COMMODITY_DETAIL_TYPE_PROTO = "KEY_COMMODITY_DETAIL_TYPE_PROTO";
    public static final String KEY_PROTO_TYPE_PRICE = "KEY_PROTO_TYPE_PRICE";

    /**只展示部分活动  满减 buy a get b*/
    public static final String ACTIVITY_TYPE_MANJIAN = "7";
    /** hsr活动 */
    public static final String ACTIVITY_TYPE_HSR = "27";
    /** 限时促销价 */
    public static final String ACTIVITY_TYPE_LIMITED_PROMOTION_PRICE = "rcdpcs_4";
    /** 无忧自营 */
    public static final String ACTIVITY_TYPE_BOOK = "6";
    /** 返利集合 */
    public static final List<String> REBATE_LIST = new ArrayList<>();
    /** 更多商品集合 */
    public static final List<String> MORE_GOODS_LIST = new ArrayList<>();
    /**
     * All three lists are declared above the static block because static initializers run in text
     * order, and a list declared after the block would still be null when add runs, so class
     * initialization would fail.
     */
    public static final List<String> SHOWN_PROMOTION_LIST = new ArrayList<>();

    static {
        // Fills the shown promotion list with 16 codes; references keep 7, 27, "rcdpcs_4" and 6
        // tied to their named constants, while the other entries are literals that match constants
        // declared further down, such as "15" for ACTIVITY_TYPE_FREE_SHIPPING.
        SHOWN_PROMOTION_LIST.add("4");
        SHOWN_PROMOTION_LIST.add("5");
        SHOWN_PROMOTION_LIST.add(ACTIVITY_TYPE_MANJIAN);
        SHOWN_PROMOTION_LIST.add("10");
        SHOWN_PROMOTION_LIST.add("11");
        SHOWN_PROMOTION_LIST.add("12");
        SHOWN_PROMOTION_LIST.add("13");
        SHOWN_PROMOTION_LIST.add("14");
        /** KA */
        SHOWN_PROMOTION_LIST.add("KA");
        SHOWN_PROMOTION_LIST.add("15");
        SHOWN_PROMOTION_LIST.add("voucherAmount");
        SHOWN_PROMOTION_LIST.add("24");
        SHOWN_PROMOTION_LIST.add("28");
        SHOWN_PROMOTION_LIST.add(ACTIVITY_TYPE_HSR);
        SHOWN_PROMOTION_LIST.add(ACTIVITY_TYPE_LIMITED_PROMOTION_PRICE);
        SHOWN_PROMOTION_LIST.add(ACTIVITY_TYPE_BOOK);

        // Ten codes, whose literals match ACTIVITY_TYPE_REBATE_4 and _5, PINPAI_REBATE,
        // NUMBER_REBATE, KA, CLOUD_WAREHOUSE_SUBSIDIES, WAREHOUSE_REBATE, C_END_REBATE,
        // VOUCHER_SUBSIDY and MANY_SINGLE_PRODUCTS_AMOUNT_RETURN, so changing one of those
        // constants needs the matching literal changed here too.
        REBATE_LIST.add("4");
        REBATE_LIST.add("5");
        REBATE_LIST.add("11");
        REBATE_LIST.add("12");
        /** KA */
        REBATE_LIST.add("KA");
        REBATE_LIST.add("24");
        REBATE_LIST.add("28");
        REBATE_LIST.add("34");
        REBATE_LIST.add("39");
        REBATE_LIST.add("40");

        // Five codes that match PINPAI_REBATE, NUMBER_REBATE, HUNHE_XIANGOU, DELIVERY_REBATE and
        // MANY_SINGLE_PRODUCTS_AMOUNT_RETURN; "11" and "12" are in all three lists, so such an
        // activity passes each membership check.
        MORE_GOODS_LIST.add("11");
        MORE_GOODS_LIST.add("12");
        MORE_GOODS_LIST.add("13");
        MORE_GOODS_LIST.add("31");
        MORE_GOODS_LIST.add("40");
    }

    /**
     * 0 默认 详情
     */
    public static final String KEY_FROM_DETAIL_TYPE = "0";

    /**
     * Ids in this group run from 2 to 18 with no repeats, and GET_GOODS_DETAIL_TASK below takes 1,
     * so together they cover 1 to 18 without overlap.
     */
    public static final int GOODS_ADD_TO_CART = 2;//加入购物车
    public static final int GOODS_WEB_INFO = 3;//计算运费
    public static final int GOODS_PROTO_APLLY = 4;//樘品申请
    public static final int GOODS_CHOOSE_ADDRESS = 5;//选择地址
    public static final int GOODS_CHANGE_ADDRESS = 6;//切换地址
    public static final int GOODS_CHANGE_PACKAGE = 7;//切换套餐
    public static final int TASK_GET_SWITCH = 8;//切换
    public static final int GOODS_CART_NUM = 9;//购物车数量
    public static final int GOODS_SERVER_INFO = 10;//送装服务
    public static final int GET_GOODS_STANDARD_TASK = 11;//获取标准品
    public static final int GET_GOODS_STANDARD_NUM_TASK = 12;//获取标准品数量
    public static final int POST_GOODS_ARRIVAL_NOTICE = 13;
    public static final int TASK_GET_EVA_NUMBER_TASK_ID = 14;//评论数量
    public static final int TASK_GET_EVA_LIST_TASK_ID = 15;//评论列表
    public static final int TASK_QUERY_PAGE_MSG_TASK_ID = 16;//获取商品详情消息推送
    public static final int GOODS_ADD_EM_TO_CART = 17;//情人节贺卡加入购物车
    public static final int TASK_NEGATIVE_SALE_TAG = 18;//购物车标志

    /**
     * Values here repeat: PAY_FRONT_MONEY and QUERY_REBATE_LIST_BASIC are both 1,
     * QUERY_REBATE_LIST_MORE_INFO and UPDATE_NUMBER are both 2, and 3 to 8 also appear in the
     * group above, so an id alone does not say which of these tasks it belongs to.
     */
    public static final int TASK_ID_PAY_FRONT_MONEY = 1;
    public static final int TASK_ID_QUERY_REBATE_LIST_BASIC = 1;
    public static final int TASK_ID_QUERY_REBATE_LIST_MORE_INFO = 2;
    public static final int TASK_ID_UPDATE_NUMBER = 2;
    public static final int TASK_ID_QUERY_SMART_SHOPCART_INFO = 3;
    public static final int TASK_ID_UPDATE_SMART_SHOPCART_NUMBER = 4;
    public static final int TASK_ID_ADD_TO_SHOPCART = 5;
    public static final int TASK_ID_DELETE_SHOPCART_LINE = 6;
    public static final int TASK_ID_CHECK_BEFORE_GOTO_SHOPCART = 7;
    public static final int TASK_ID_GET_REBATE_ACTIVITY_INFO = 8;
    /**
     * 0x10003 is 65539 in decimal, outside the 1 to 18 range used by the numbered task ids above.
     */
    public static final int TASK_ID_SWITCH = 0x10003;

    public static final int GET_GOODS_DETAIL_TASK = 1;
    /**
     * In decimal, 0x0301 is 769 and 0x0302 is 770.
     */
    public static final int GET_PROTO_GOODS_DETAIL_TASK = 0x0301;
    public static final int GET_PROTO_TO_PAY_TASK = 0x0302;

    /**
     * Origin codes 0x0101 to 0x0103 are 257 to 259 in decimal.
     */
    public static final int FROM_FLOW_VIEW = 0x0101;
    public static final int FROM_MAIN_VIEW = 0x0102;
    public static final int FROM_DETAIL_VIEW = 0x0103;

    /**
     * Pairs with KEY_FROM_DETAIL_TYPE, which is "0", while this one is "1".
     */
    public static final String KEY_FROM_SEARCH_TYPE = "1";

    /**
     * 是否显示更多规格选项
     */
    public static final String KEY_STANDARD_PARAMS = "STANDARD_KEY_PARAMS";
    public static final String KEY_BOOK_PARAMS = "BOOK_KEY_PARAMS";
    public static final String KEY_GOODS_POSITION = "goodsPosition";

    // 门店返利详情-服务器返回的各返利类型
    public static final String ACTIVITY_TYPE_REBATE_4 = "4";
    /**
     * "4" and "5" are in both the shown promotion list and the rebate list.
     */
    public static final String ACTIVITY_TYPE_REBATE_5 = "5";
    /**
     * 品牌返利
     */
    public static final String ACTIVITY_TYPE_PINPAI_REBATE = "11";
    /**
     * 单品件数返利
     */
    public static final String ACTIVITY_TYPE_NUMBER_REBATE = "12";
    /**
     * (PS)运费补贴
     */
    public static final String ACTIVITY_TYPE_YUNFEIBUTIE = "10";
    /**
     * "13" is in the shown promotion and more goods lists, and "14" is only in the shown promotion
     * list.
     */
    public static final String ACTIVITY_TYPE_HUNHE_XIANGOU = "13";
    public static final String ACTIVITY_TYPE_HUOSURONG_MIANXI = "14";
    /**
     * (KA)年规模费率
     */
    public static final String ACTIVITY_TYPE_KA_YEAR_GUIMO_RATE = "KA";
    /**
     * 免运费 条线相同时，不给钱，只返回免运费标签；条线不同时，给钱，不返回免运费标签；
     */
    public static final String ACTIVITY_TYPE_FREE_SHIPPING = "15";

    /**
     * "3" is in none of the three lists, unlike ACTIVITY_TYPE_FREE_SHIPPING, whose "15" is in the
     * shown promotion list.
     */
    public static final String ACTIVITY_TYPE_FREE_SHIPPING_3 = "3";//免邮服务费服务产品

    /**  返利金额
     */
    public static final String ACTIVITY_TYPE_VOUCHER_AMOUNT = "voucherAmount";
    /** 下单支付即送云仓补贴金额(显示为无门槛返利） */
    public static final String ACTIVITY_TYPE_CLOUD_WAREHOUSE_SUBSIDIES = "24";
    /** 仓库返利 */
    public static final String ACTIVITY_TYPE_WAREHOUSE_REBATE = "28";
    // 活动类型：15免运费，34C端返利，39代金券补贴金额，24云仓补贴金额，LC云仓代金券

    public static final String ACTIVITY_TYPE_DELIVERY_REBATE = "31";

    /** C端返利*/
    public static final String ACTIVITY_TYPE_C_END_REBATE = "34";
    /** 代金券补贴金额 */
    public static final String ACTIVITY_TYPE_VOUCHER_SUBSIDY = "39";
    /** 多品单笔返利*/
    public static final String ACTIVITY_TYPE_MANY_SINGLE_PRODUCTS_AMOUNT_RETURN = "40";
    /** 云仓代金券*/
    public static final String ACTIVITY_TYPE_RETAIL_CLOUD_COUPONS = "LC";

    /** 置换服务*/
    public static final String ACTIVITY_TYPE_OLD_FOR_NEW_SERVICE = "32";

    /**
     * YUXIN服务使用
     */
    public static final String YUXIN_ADTYPECODE = "adTypeCode";
    /**
     * YUXIN服务使用
     */
    public static final String YUXIN_ADID = "adId";

    /**
     * Request codes and result codes share the range 100 to 106 and no value repeats, so the code
     * alone tells which case it is.
     */
    public static final class ActivityJumpCode{
        /** 性能优化标准品切换规格*/
        public static final int REQUEST_FROM_DETAIL_TO_STANDARD = 100;
        /** 添加购物车成功*/
        public static final int RESULT_ADD_TO_CART_OK = 101;
        /** 添加购物车失败、用户手动取消*/
        public static final int RESULT_ADD_TO_CART_CANCEL = 102;
        /**
         * 樘品从详情页面跳转到申请页面,回传数据.
         * */
        public static final int REQUEST_FROM_DETAIL_TO_PROTO = 103;
        /**
         * 向流水方返回添加购物车成功结果
         * */
        public static final int RESULT_FROM_PROTO_TO_DETAIL_ADD_TO_CART = 104;
        /**
         * 向流水方返回重新再此申请的结果
         * */
        public static final int RESULT_FROM_PROTO_TO_DETAIL_BACK = 105;
        /** 搜索性能优化搜索跳转到标准品*/
        public static final int REQUEST_FROM_SEARCH_TO_STANDARD = 106;
    }


    public static final class ServerResponse {

        /**
         * Each failure pairs an int code, 0x0015 to 0x0019 (21 to 25 in decimal), with a message
         * string, and the two constants of a pair must change together.
         */
        public static final int CODE_NET_ERROR = 0x0015;
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final int CODE_SERVER_ERROR = 0x0016;
        public static final String MSG_SERVER_ERROR = "服务器未响应";
        public static final int CODE_SERVER_INVOKE_FAIL = 0x0017;
        public static final String MSG_SERVER_INVOKE_FAIL = "接口业务调用失败";
        public static final int CODE_SERVER_RESULT_PARSE_NULL = 0x0018;
        public static final String MSG_SERVER_RESULT_PARSE_NULL = "服务器返回结果解析为空";
        public static final int CODE_TYPE_TRANS_ERROR = 0x0019;
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
    }

    public static final class NetError {//网络请求错误集合类

        /**
         * These are message strings only, with no int code beside them as in ServerResponse.
         */
        public static final String COMMODITY_DETAIL_JSON_PARSE_ERROR = "json parse error";
        public static final String COMMODITY_DETAIL_NULL_BEAN_ERROR = "null bean error";

    }

}
