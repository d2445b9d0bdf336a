/*
 * Collects constants for the commodity detail flow: intent extra keys, launch-source values, task
 * ids, activity jump request and result codes, server failure codes and messages, and promotion
 * activity type codes. A static block fills three lists with groupings of the activity type codes
 * when the class loads. Everything is static, and those lists are the only members whose contents
 * can change after loading.
 */
package com.mivaro.mobile.lsy.base.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页数据接口
 *
 */
public class CommodityDetailConstants {
    /* intent启动参数KEY*/
    public static final String KEY_FROM_TYPE = "fromType";
    public static final String KEY_FROM_WHERE = "from_where";//来自何处
    public static final String KEY_CMMDTY_CODE = "cmmdtyCode";//商品code
    public static final String KEY_DISTRIBUTOR_CODE = "distributorCode";//配货商客户号
    public static final String KEY_SHOP_CODE = "shopCode";//店铺code
    public static final String KEY_GOODS_DATA = "goodsData";
    public static final String KEY_SEARCH_GOODS_DATA = "goodsDataFormSearch";
    public static final String KEY_STANDARD_DATA = "standardData";
    public static final String KEY_PROTO_DATA = "protoData";
    public static final String KEY_SEARCH_TEXT = "searchText";
    public static final String KEY_COMBINATION_FLAG = "combinationFlag";
    public static final String KEY_PRODUCT_CODE = "productCode";//配货单code
    public static final String KEY_GOODS_POSITION = "goodsPosition";//从哪里来，跟fromType类似
    public static final String KEY_COMMODITY_DETAIL_TYPE_PROTO = "KEY_COMMODITY_DETAIL_TYPE_PROTO";//业务分支标示：配货
    public static final String KEY_PROTO_TYPE_PRICE = "KEY_PROTO_TYPE_PRICE";//单据金额
    public static final String KEY_BOOK_PARAMS = "BOOK_KEY_PARAMS";
    public static final String KEY_STANDARD_PARAMS = "STANDARD_KEY_PARAMS";
    public static final String KEY_FROM = "KEY_FROM";//启动来源：商品流（即普通loading页），首页，单品详情页
    /**
     * KEY_FORM_OUT, KEY_FROM_DETAIL_TYPE and KEY_FROM_SEARCH_TYPE are values, not keys: "-1", "0"
     * and "1" mark the launch source, and COMMODITY_DETAIL_SERVER_LOGISTICS below reuses "-1" from
     * here.
     */
    public static final String KEY_FORM_OUT = "-1";//直接调取本activity，来自其他页面的扫码
    public static final String KEY_FROM_DETAIL_TYPE = "0";//来自详情页（兼容排序价，未传，默认前两位），标准价，普通，预约
    public static final String KEY_FROM_SEARCH_TYPE = "1";//来自搜索页（跳转至单不一样，标准价需要了解是否有当前店铺的配货关系）
    public static final String KEY_FROM_B_SHOP = "bShopHome";//来自供应商首页
    public static final String KEY_SOURCE_FAIL_CODE = "findSourceFailCode";//商品调货失败提示code值

    /**
     * Hex launch-view ids: 0X101 is 257, 0X102 is 258 and 0X103 is 259, well above the small task
     * ids below.
     */
    public static final int FROM_FLOW_VIEW = 0X101;//普通商品详情
    public static final int FROM_MAIN_VIEW = 0X102;//智能店铺
    public static final int FROM_DETAIL_VIEW = 0X103;//单品查询

    /**
     * Each fail code is a whole String such as "FINDSOURCE_1007", so a match must use the full
     * code and not just the trailing number.
     */
    public static final String COMMODITY_GETNUMCHANGE_FAIL_05="FINDSOURCE_1005";//商品调货失败：您的配货商已不支持向您销售套餐商品
    public static final String COMMODITY_GETNUMCHANGE_FAIL_06="FINDSOURCE_1006";//商品调货失败：需要单品调货时，需要无关联关系店铺
    public static final String COMMODITY_GETNUMCHANGE_FAIL_07="FINDSOURCE_1007";//商品调货失败：商品不存在
    public static final String COMMODITY_GETNUMCHANGE_FAIL_08="FINDSOURCE_1008";//商品调货失败：您的配货商不向您销售预售商品
    public static final String COMMODITY_GETNUMCHANGE_FAIL_09="FINDSOURCE_1009";//商品调货失败：店铺信息非法

    /* 业务分支标示：1-代言、2-瞄一眼，无此字段为普通商品跳转*/
    public static final String COMMODITY_DETAIL_TYPE_PROTO = "1";
    /**
     * This and COMMODITY_DETAIL_TYPE_PROTO are both "1", so an equals check against either gives
     * the same answer for any input.
     */
    public static final String COMMODITY_DETAIL_TYPE_MORMAL = "1";
    public static final String COMMODITY_DETAIL_TYPE_STANDARD = "0";

    /*跳转标准订单页面传参 */
    public static final String COMMODITY_DETAIL_SERVER_DEFAULT = "0";//默认
    /**
     * Defined as KEY_FORM_OUT, so it is "-1" and follows that constant; "01" below is a different
     * String from "1", so leading zeros matter when comparing.
     */
    public static final String COMMODITY_DETAIL_SERVER_LOGISTICS = KEY_FORM_OUT;//需要物流
    public static final String COMMODITY_DETAIL_SERVER_SELF = "01";//自提
    public static final String COMMODITY_DETAIL_SERVER_MORE = "1";//多件物流

    // 商品详情页标识
    public static final int TASK_ID_QUERY_REBATE_LIST_BASIC = 1;//rebateList查询基础信息
    public static final int TASK_ID_QUERY_REBATE_LIST_MORE_INFO = 2;//rebateList查询深入信息
    public static final int TASK_ID_QUERY_SMART_SHOPCART_INFO = 3;//查询智能购物车信息
    public static final int TASK_ID_UPDATE_SMART_SHOPCART_NUMBER = 4;//更新智能购物车里商品的数量
    public static final int TASK_ID_ADD_TO_SHOPCART = 5;//商品加到购物车任务ID
    public static final int TASK_ID_DELETE_SHOPCART_LINE = 6;//删除商品加到购物车任务ID
    public static final int TASK_ID_CHECK_BEFORE_GOTO_SHOPCART = 7;//check购物车ID
    /**
     * 8 is also the value of TASK_GET_SWITCH.
     */
    public static final int TASK_ID_GET_REBATE_ACTIVITY_INFO = 8;//获取首页必发活动

    public static final int GET_GOODS_STANDARD_TASK = 11;//获取标准品信息
    public static final int GET_GOODS_STANDARD_NUM_TASK = 12;//获取标准品数量
    public static final int POST_GOODS_ARRIVAL_NOTICE = 13;//发送到货通知信息
    public static final int TASK_GET_EVA_NUMBER_TASK_ID = 14;//获取商品评价接口
    public static final int TASK_GET_EVA_LIST_TASK_ID = 15;//获取商品评价列表接口

    /**
     * Restarts at 1 and 2, matching the rebate-list ids above; 0x10003 is 65539, far outside every
     * other id range here.
     */
    public static final int TASK_ID_PAY_FRONT_MONEY = 1;//支付定金的任务id
    public static final int TASK_ID_SWITCH = 0x10003;//获取上下架
    public static final int TASK_ID_UPDATE_NUMBER = 2;//更新按钮状态的任务

    public static final int GET_GOODS_DETAIL_TASK = 1;//请求商品详情
    /**
     * 0x301 is 769 and 0x302 is 770, distinct from the other detail task ids.
     */
    public static final int GET_PROTO_GOODS_DETAIL_TASK = 0x301;//请求代言商品详情
    public static final int GET_PROTO_TO_PAY_TASK = 0x302;//代言下单请求
    public static final int TASK_GET_SWITCH = 8;//请求商品上下架

    public static final int TASK_QUERY_PAGE_MSG_TASK_ID = 16;//查询shop页面和标准品页面请求
    public static final int TASK_NEGATIVE_SALE_TAG = 18;

    /**
     * Values 2 to 7 match TASK_ID_* ids above, for example 5 is also TASK_ID_ADD_TO_SHOPCART; 9,
     * 10 and 17 repeat no other value in the class.
     */
    public static final int GOODS_ADD_TO_CART = 2;//加入购物车
    public static final int GOODS_WEB_INFO = 3;//请求web图文并茂信息
    public static final int GOODS_PROTO_APLLY = 4;
    public static final int GOODS_CHOOSE_ADDRESS = 5;//选择收货地址
    public static final int GOODS_CHANGE_ADDRESS = 6;//修改收货地址
    public static final int GOODS_CHANGE_PACKAGE = 7;//修改包裹
    public static final int GOODS_CART_NUM = 9;//获取购物车数量
    public static final int GOODS_SERVER_INFO = 10;//获取商品服务信息
    public static final int GOODS_ADD_EM_TO_CART = 17;//加入莓店小单购物车
    //过滤的活动列表
    public static final List<String> SHOWN_PROMOTION_LIST = new ArrayList<String>();
    //返利活动列表
    public static final List<String> REBATE_LIST = new ArrayList<String>();
    /**
     * final fixes only the references; all three lists are mutable ArrayLists shared by every
     * caller, so adding or removing entries changes them for the whole app.
     */
    public static final List<String> MORE_GOODS_LIST = new ArrayList<String>();

    //渝欣统计
    public static final String YUXIN_ADID = "adId";
    public static final String YUXIN_ADTYPECODE = "adTypeCode";
    static {
        // The ACTIVITY_TYPE_* fields named here are String constant variables, initialized before
        // this block runs, so the lists get real values and not null. SHOWN_PROMOTION_LIST ends up
        // with 11 codes, from "4", "5", "7" and "10" through to "voucherAmount".
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_REBATE_4);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_REBATE_5);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_MANJIAN);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_YUNFEIBUTIE);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_PINPAI_REBATE);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_NUMBER_REBATE);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_HUNHE_XIANGOU);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_HUOSURONG_MIANXI);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_KA_YEAR_GUIMO_RATE);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_FREE_SHIPPING);
        SHOWN_PROMOTION_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_VOUCHER_AMOUNT);

        // REBATE_LIST is a 5-entry subset of the shown list: "4", "5", "11", "12" and "KA".
        REBATE_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_REBATE_4);
        REBATE_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_REBATE_5);
        REBATE_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_PINPAI_REBATE);
        REBATE_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_NUMBER_REBATE);
        REBATE_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_KA_YEAR_GUIMO_RATE);

        // MORE_GOODS_LIST holds "11", "12" and "13"; the first two are also in REBATE_LIST, while
        // "13" is only in the shown list.
        MORE_GOODS_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_PINPAI_REBATE);
        MORE_GOODS_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_NUMBER_REBATE);
        MORE_GOODS_LIST.add(CommodityDetailConstants.ACTIVITY_TYPE_HUNHE_XIANGOU);
    }
    /*预约商品*/
    public static final String ACTIVITY_TYPE_BOOK                   = "6";
    /*满减*/
    public static final String ACTIVITY_TYPE_MANJIAN                = "7";
    public static final String ACTIVITY_TYPE_REBATE_4               = "4";
    public static final String ACTIVITY_TYPE_REBATE_5               = "5";
    /*运费补贴*/
    public static final String ACTIVITY_TYPE_YUNFEIBUTIE            = "10";
    public static final String ACTIVITY_TYPE_PINPAI_REBATE          = "11";
    public static final String ACTIVITY_TYPE_NUMBER_REBATE          = "12";
    public static final String ACTIVITY_TYPE_HUNHE_XIANGOU          = "13";
    public static final String ACTIVITY_TYPE_HUOSURONG_MIANXI       = "14";
    public static final String ACTIVITY_TYPE_KA_YEAR_GUIMO_RATE     = "KA";
    /**
     * "6" for booking and "3" are in none of the three lists, so a contains check on them returns
     * false.
     */
    public static final String ACTIVITY_TYPE_FREE_SHIPPING          = "15";
    /*上面的几个返点活动记3%*/
    public static final String ACTIVITY_TYPE_FREE_SHIPPING_3        = "3";
    /*智能店铺有而商品流没有的活动*/
    public static final String ACTIVITY_TYPE_VOUCHER_AMOUNT         = "voucherAmount";

    /**
     * Fixed message strings for a JSON parse failure and a null bean.
     */
    public static final class NetError {
        public static final String COMMODITY_DETAIL_JSON_PARSE_ERROR = "json parse error";
        public static final String COMMODITY_DETAIL_NULL_BEAN_ERROR = "null bean error";
    }

    //启动其他界面返回的数据
    public static final class ActivityJumpCode {
        /**
         * Request codes are 100, 103 and 106 and result codes are 101, 102, 104 and 105, so no
         * value here serves as both a request and a result.
         */
        public static final int REQUEST_FROM_DETAIL_TO_PROTO = 103;//详情页跳转至代言页面
        public static final int REQUEST_FROM_SEARCH_TO_STANDARD = 106;//搜索页跳转至标准品页面
        public static final int REQUEST_FROM_DETAIL_TO_STANDARD = 100;//详情页跳转至标准品页面
        public static final int RESULT_ADD_TO_CART_OK = 101;//加入购物车成功的回调
        public static final int RESULT_ADD_TO_CART_CANCEL = 102;//从跳转页面返回的回调
        public static final int RESULT_FROM_PROTO_TO_DETAIL_ADD_TO_CART = 104;//标准
        public static final int RESULT_FROM_PROTO_TO_DETAIL_BACK = 105;//标准
    }

    public static final String GOODS_DETAIL_SUCCESS = "000000";
    /**
     * 服务器返回数据
     */
    public static final class ServerResponse {
        public static final String MSG_TYPE_TRANS_ERROR = "类型转换错误";
        /**
         * Each failure pairs an int code from 21 to 25 with a message; code 24 is declared before
         * its message, the others after.
         */
        public static final int CODE_TYPE_TRANS_ERROR = 25;
        public static final String MSG_NET_ERROR = "网络通讯异常";
        public static final int CODE_NET_ERROR = 21;
        public static final String MSG_SERVER_ERROR = "服务器未响应";
        public static final int CODE_SERVER_ERROR = 22;
        public static final String MSG_SERVER_INVOKE_FAIL = "接口业务调用失败";
        public static final int CODE_SERVER_INVOKE_FAIL = 23;
        public static final int CODE_SERVER_RESULT_PARSE_NULL = 24;
        public static final String MSG_SERVER_RESULT_PARSE_NULL = "服务器返回结果解析为空";
    }
    /**
     * Same String as KEY_SOURCE_FAIL_CODE, so either name matches the same value.
     */
    public static final String COMMODITY_DETAIL_SOURCE_FAIL_CODE = "findSourceFailCode";
    /**
     * GsConstants.SHOW_SERVICE_ERROR, "DAS_SYS", starts with this prefix.
     */
    public static final String ERROR_CODE_PREFIX = "DAS";
}
