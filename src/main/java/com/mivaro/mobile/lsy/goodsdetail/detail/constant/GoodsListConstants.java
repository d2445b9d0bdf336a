/*
 * Collects the goods list and search constants. They cover key names for platform and store data,
 * goods status codes, filter labels, sort and search type codes, paging defaults, query types,
 * task ids and callback codes. Every value is a public static final String or int, and many status
 * codes are zero-padded two-digit strings compared as text. Some values repeat under different
 * names: REQUEST_TASK_RESULT_CODE and RESULT_SUCCESS are both "000000".
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.constant;

/**
 * 商品列表常量
 *
 */
public class GoodsListConstants {
    /**
     * "000000" is a String, so a comparison against "0" or the int 0 would not match it.
     */
    public static final String REQUEST_TASK_RESULT_CODE = "000000";

    //平台数据
    public static final String PLATFORM_DATA_KEY = "platformData";
    public static final String PLATFORM_REQUEST_KEY = "platformRequest";
    public static final String PLATFORM_RESULT_TYPE_KEY = "platformResultType";
    //门店数据
    public static final String STORE_DATA_KEY = "storeData";
    public static final String STORE_REQUEST_KEY = "storeRequest";
    public static final String STORE_RESULT_TYPE_KEY = "storeResultType";

    //商品状态码
    public static final String FAIL_FRO = "08";
    /**
     * The status codes are two-digit strings from "00" to "10". The leading zero matters, so "5"
     * does not equal FAIL_PL_ON "05".
     */
    public static final String FAIL_NO = "07";
    public static final String FAIL_PL_ON = "05";
    public static final String FAIL_PL_PRE = "06";
    public static final String FAIL_NOSALE = "01";
    public static final String FAIL_SOUDOUT = "02";
    public static final String FAIL_PUT_OFF = "04";
    public static final String FAIL_ONSALE = "00";
    public static final String FAIL_NO_YE = "09";
    public static final String FAIL_NO_PRICE = "10";
    public static final String FAIL_OUTOFSTOCK = "03";
    /**
     * REQUEST_SUCCESS and REQUEST_ERROR are the ints 1 and -1, unlike the string result codes
     * around them.
     */
    public static final int REQUEST_SUCCESS = 1;
    public static final int REQUEST_ERROR = -1;
    public static final String RESULT_SUCCESS = "000000";
    /**
     * ON_SALE, NO_SALE and NO_PRICE repeat the strings of FAIL_ONSALE, FAIL_NOSALE and
     * FAIL_NO_PRICE. NO_PRD, "02", shares its value with FAIL_SOUDOUT.
     */
    public static final String ON_SALE = "00";
    public static final String NO_SALE = "01";
    public static final String NO_PRICE = "10";
    public static final String NO_PRD = "02";
    public static final String RESULT_CODE = "resultCode";

    //筛选映射
    public static final String FILTER_SERVICE = "服务";
    public static final String FILTER_BRAND = "品牌";
    public static final String TEXT_TAG = "标签";
    public static final String EXPLOSIVE_TAG = "促销";
    //排序字段
    public static final String SORT_COMPREHENSIVE = "1";
    /**
     * The sort codes skip "5": the defined values are "1" to "4" and "6" to "8".
     */
    public static final String SORT_SALES = "2";
    public static final String SORT_PRICE_UP = "3";
    public static final String SORT_PRICE_DOWN = "4";
    public static final String SORT_MAOLILV = "6";
    public static final String SORT_YOUHAN = "7";
    public static final String SORT_ZHEKOU = "8";


    /**
     * Width and height are the strings "400", unlike the int PP_CUT_WH of 400 in Constants.
     */
    public static final String IMAGE_WIDTH = "400";
    public static final String IMAGE_HEIGHT = "400";

    /**
     * The price direction codes are the strings "0", "1" and "-1", so ascending and descending
     * differ only by the sign.
     */
    public static final String PRICE_DEFAULT_SORT = "0";
    public static final String PRICE_ASCENDING_ORDER = "1";
    public static final String PRICE_DECENDING_ORDER = "-1";

    public static final String MST_TYPE_SEARCHTEXT = "0";//文字搜索
    public static final String MST_TYPE_SEARCHCATE = "1";//分类结果
    public static final String MST_TYPE_SEARCHCODE = "2";//商品code搜索
    public static final String MST_TYPE_BARCODE = "3";//扫码搜索
    /**
     * The paging defaults are strings, page "1" and page size "10", while MST_SEARCH_RESULT_CODE
     * is the int 200.
     */
    public static final String MST_SEARCH_PAGE_NUM = "1";
    public static final String MST_SEARCH_PAGE_SIZE = "10";
    public static final String MST_GOODS_STATE = "0";// 商品在接盘维度的状态，0为接盘的商品
    public static final String MST_SEARCH_CODE_TAG = "codelist";
    public static final int MST_SEARCH_RESULT_CODE = 200;
    /**
     * 详情查询类型
     */
    //线上门店
    public static final int QUERY_COMMDTY_STORE = 4;
    //线上平台
    public static final int QUERY_COMMDTY_PLATFORM = 5;
    //    CPS商品
    public static final int QUERY_COMMDTY_CPS = 7;
    /**
     * The task ids in this class, 6, 8, 9, 16, 17, 18, 20 and 21, are all different ints.
     */
    public static final int ADD_SHOP_CART_TASK_ID = 8;
    public static final int GET_SHOP_CART_NUM_TASK_ID = 9;
    /**
     * 搜索联动
     */
    public static final int GET_QUICK_SEARCH_TASK_ID = 18;
    /**
     * 查询佣金
     */
    public static final int QUERY_BROKERAGE_TASK_ID = 17;
    public static final int GET_CART_SWITCH_TASK_ID = 16;
    /**
     * 推荐搜索关键词
     */
    public static final String KEYWORD_LIST = "keyword_list";
    /**
     * SEIF_PRODUCT holds the same ten-zero string as SN_SELF_SALE_CODE in Constants.
     */
    public static final String SEIF_PRODUCT = "0000000000";
    public static final String IS_SN_SUPPLER = "1";
    public static final String NOT_SN_SUPPLER = "0";

    //任务id
    public static final int TASK_SEACH_FLOOR_PRICE_ID = 6;
    public static final String FOURTH_PAGE = "4";//混合购物车
    public static final String THRID_PAGE = "3";// 返单
    public static final String SEARCH_KEYWORD = "keyword";

    /**
     * SEARCH_KEYWORD "keyword" and SEARCH_KEYWORDS "keywords" differ by one letter, so each key
     * must be used with its own reader.
     */
    public static final String SEARCH_KEYWORDS = "keywords";
    //关键字搜索
    public static final int CALLBACK_SEARCH = 2;
    //扫码搜索
    public static final int CALLBACK_SCAN = 3;
    //进入购物车
    public static final int CALLBACK_CART = 4;
    //刷新
    public static final int CALLBACK_REFRESH = 5;
    //完成
    public static final int CALLBACK_FINISH = 1;
    //新建会员
    public static final int CALLBACK_NEW_CUSTOMER = 6;

    public static final String SEARCH_CATEGORYCODE = "categorycode";
    public static final String SEARCH_CATEGORYNAME = "categoryname";
    public static final String SEARCH_CONFIGTYPE = "configType";
    //扫码搜索字段
    public static final String SEARCH_SCANCODE = "scanCode";

    public static final String SEARCH_TYPE = "type";
    public static final String SEARCH_CONFIGVALUE = "configValue";
    public static final String SEARCH_SORT_TYPE = "sortType";
    // 表示是门店请求的数据.需要显示门店的tab页
    public static final String IS_SHOW_STORE_TAB_FLAG = "isShowStore";
    //限时优惠请求
    public static final int LSY_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 20;
    /**
     * The LSY and MST limit bonus requests use 20 and 21, which keeps them apart from each other.
     */
    public static final int MST_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 21;

    public static final String GOODS_TYPE_PLATFORM = "1";
    public static final String GOODS_TYPE_STORE = "0";
    public static final String PLATFORM_BRAND = "flatform_brand";

}
