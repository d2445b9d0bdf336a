/*
 * Constants for goods list and search screens. These include Chinese display labels, search-origin
 * types, paging defaults, sale-state and failure codes, sort codes, request parameter names,
 * callback request codes and task ids. Most codes are short digit strings, so the same value means
 * different things across groups: "1" is a category search, a platform good and an ascending price
 * order. Some names repeat from DetailConstants with other values: ADD_SHOP_CART_TASK_ID is 8 here
 * and 6 there.
 */
package com.mivaro.mobile.pscassistant.order.config;

public class GoodsListConstants {
    public static final String EXPLOSIVE_TAG = "促销";
    public static final String TEXT_TAG = "标签";
    public static final String FILTER_BRAND = "品牌";
    public static final String FILTER_SERVICE = "服务";
    /* 标记 来自 第四页的 类型（文字 和 条码） */
    public static final String MST_TYPE_SEARCHTEXT = "0";
    public static final String MST_TYPE_SEARCHCATE = "1";
    public static final String MST_TYPE_SEARCHCODE = "2";
    public static final String MST_TYPE_BARCODE = "3";
    public static final String MST_SEARCH_CODE_TAG = "codelist";
    /**
     * Paging is string-valued and starts at page "1" with ten items per page.
     */
    public static final String MST_SEARCH_PAGE_NUM = "1";
    public static final String MST_SEARCH_PAGE_SIZE = "10";
    public static final String MST_GOODS_STATE = "0";
    /**
     * This is an int, 200, while REQUEST_ERROR and REQUEST_SUCCESS use -1 and 1.
     */
    public static final int MST_SEARCH_RESULT_CODE = 200;
    public static final int REQUEST_ERROR = -1;
    public static final int REQUEST_SUCCESS = 1;

    /* 标记区别品类还是店内商品 */
    public static final String GOODS_TYPE_STORE = "0"; //店内商品
    public static final String GOODS_TYPE_PLATFORM = "1"; //品类商品

    /* 标记品类商品获取的数据 */
    public static final String PLATFORM_DATA_KEY = "platformData";
    public static final String PLATFORM_REQUEST_KEY = "platformRequest";
    public static final String PLATFORM_RESULT_TYPE_KEY = "platformResultType";
    /**
     * The string value is "flatform_brand", which is spelled differently from the field name; the
     * value is what gets compared.
     */
    public static final String PLATFORM_BRAND = "flatform_brand";
    /* 标记商品详情页返回的数据 */
    public static final String STORE_DATA_KEY = "storeData";
    public static final String STORE_REQUEST_KEY = "storeRequest";
    public static final String STORE_RESULT_TYPE_KEY = "storeResultType";

    /* 销售状态码 */
    public static final String ON_SALE = "00";
    /**
     * Sale states skip "03" to "09"; those values appear only in the FAIL_ codes below.
     */
    public static final String NO_SALE = "01";
    public static final String NO_PRD = "02";
    public static final String NO_PRICE = "10";
    public static final String IS_SN_SUPPLER = "1";    //是平台供货商
    public static final String NOT_SN_SUPPLER = "0";   //不是平台供货商
    /**
     * Task id 6 does not collide with the other task ids in this class (4, 5, 7, 8, 9, 16, 17, 18,
     * 20, 21).
     */
    public static final int TASK_SEACH_FLOOR_PRICE_ID = 6;
    /**
     * These match ImageConstant.CART1_IMAGE_WIDTH and CART1_IMAGE_HEIGHT.
     */
    public static final String IMAGE_WIDTH = "400";
    public static final String IMAGE_HEIGHT = "400";
    public static final String KEYWORD_LIST = "keyword_list";
    public static final String RESULT_CODE = "resultCode";

    // 服务器返回的结果码，向APP开发统一利用000000来标识
    public static final String RESULT_SUCCESS = "000000";
    /**
     * This holds the same "000000" as RESULT_SUCCESS, so either constant matches the same result
     * code.
     */
    public static final String REQUEST_TASK_RESULT_CODE = "000000";
    /*　单品商详的失败descodes*/
    public static final String FAIL_ONSALE = "00";
    /**
     * The failure codes run from "00" to "10" with no gap. "00", "01", "02" and "10" equal
     * ON_SALE, NO_SALE, NO_PRD and NO_PRICE.
     */
    public static final String FAIL_NOSALE = "01";
    public static final String FAIL_SOUDOUT = "02";
    public static final String FAIL_OUTOFSTOCK = "03";
    public static final String FAIL_PUT_OFF = "04";
    public static final String FAIL_PL_ON = "05";
    public static final String FAIL_PL_PRE = "06";
    public static final String FAIL_NO = "07";
    public static final String FAIL_FRO = "08";
    public static final String FAIL_NO_YE = "09";
    public static final String FAIL_NO_PRICE = "10";

    /**
     * The ten-zero string is identical to Constants.SN_SELF_SALE_CODE.
     */
    public static final String SEIF_PRODUCT = "0000000000";
    /**
     * 商品列表排序
     */
    public static final String SORT_COMPREHENSIVE = "1";       // 综合
    /**
     * Sort codes skip "5"; the defined codes are 1 to 4 and 6 to 8.
     */
    public static final String SORT_SALES = "2";               // 销量
    public static final String SORT_PRICE_UP = "3";            // 价格升
    public static final String SORT_PRICE_DOWN = "4";          // 价格降
    public static final String SORT_MAOLILV = "6";             // 毛利率
    public static final String SORT_YOUHAN = "7";              // 有货
    public static final String SORT_ZHEKOU = "8";              // 折扣
    /**
     * 商品搜索Type
     */
    public static final String SEARCH_TYPE = "type";
    public static final String SEARCH_KEYWORD = "keyword";
    public static final String SEARCH_CONFIGTYPE = "configType";
    public static final String SEARCH_CATEGORYCODE = "categorycode";
    public static final String SEARCH_CONFIGVALUE = "configValue";
    public static final String SEARCH_CATEGORYNAME = "categoryname";
    public static final String SEARCH_KEYWORDS = "keywords";
    public static final String SEARCH_SCANCODE = "scanCode";
    public static final String SEARCH_SORT_TYPE = "sortType";
    /**
     * The price order uses sign-like strings: "0" is default, "1" is ascending and "-1" is
     * descending.
     */
    public static final String PRICE_DEFAULT_SORT = "0";
    public static final String PRICE_ASCENDING_ORDER = "1";
    public static final String PRICE_DECENDING_ORDER = "-1";
    /**
     * 页面来源标志
     */
    public static final String FOURTH_PAGE = "4"; //第四页来源
    /**
     * The page-origin markers are "4" and "3".
     */
    public static final String THRID_PAGE = "3"; //第三页来源


    // 对应界面点击回调的请求码
    public static final int CALLBACK_FINISH = 0x01;
    /**
     * The callback codes are written in hex but are the plain ints 1 to 6.
     */
    public static final int CALLBACK_SEARCH = 0x02;
    public static final int CALLBACK_SCAN = 0x03;
    public static final int CALLBACK_CART = 0x04;
    public static final int CALLBACK_REFRESH = 0x05;
    public static final int CALLBACK_NEW_CUSTOMER = 0x06;

    public static final int QUERY_COMMDTY_STORE = 4;

    public static final int QUERY_COMMDTY_PLATFORM = 5;

    public static final int QUERY_COMMDTY_CPS = 7;

    /**
     * These task ids differ from the same-named ones in DetailConstants (8/9/16 here, 6/7/8
     * there).
     */
    public static final int ADD_SHOP_CART_TASK_ID = 8;

    public static final int GET_SHOP_CART_NUM_TASK_ID = 9;

    public static final int GET_CART_SWITCH_TASK_ID = 16;

    public static final int QUERY_BROKERAGE_TASK_ID = 17;

    public static final int GET_QUICK_SEARCH_TASK_ID = 18;

    /**
     * A pair of ids, 20 and 21, for the two limit-bonus requests.
     */
    public static final int LSY_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 20;
    public static final int MST_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 21;

    /**
     * The key name for the store-tab visibility flag.
     */
    public static final String IS_SHOW_STORE_TAB_FLAG = "isShowStore";
}
