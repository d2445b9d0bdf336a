/*
 * Collects search and listing constants as plain static values with no logic. It holds int
 * identifiers for screen results and background requests, string codes for sort order, search type
 * and availability, and string keys used to pass values around. Two nested classes hold the sort
 * codes of one listing and the request and result codes of detail-screen jumps. Values are unique
 * only within a group, and several ints and strings repeat across groups. Each value must
 * therefore be read in the context of the group it belongs to.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.constant;

public class SearchConstants {

    /**
     * Small ints 1, 2, 3 and 6; 1 and 3 coincide with GET_DEFAULT_TASK and GET_SEARCH_LIST_TASK,
     * so these cannot be told apart from those by value alone.
     */
    public final static int QUERY_HISTORY_SUCCESS = 1;
    public final static int QUERY_HISTORY_FAILER = 2;
    public final static int SEARCH_CLEAR_HISTORY = 3;
    public final static int SAVE_EDITED = 6;

    /**
     * The result code 1000 differs from the request code 100, so one handler can check both
     * without confusing them.
     */
    public static final int RESULT_FROM_FILTER_TO_SEARCH = 1000;//筛选页返回结果标识
    /**
     * 100 is also the value of ActivityJumpCode.REQUEST_FROM_DETAIL_TO_STANDARD.
     */
    public static final int REQUEST_FROM_FILTER_TO_SEARCH = 100;//筛选页跳转 请求标识
    public static final String SEARCH_FROM_CATEGORY  = "SEARCH_FROM_CATEGORY"; //搜索来自不同页面标识

    /**
     * 请求码
     */
    public final static int GET_HOT_WORKS_TASK = 0x00;
    /**
     * Hex and decimal literals are mixed: 0x0b is 11, 0x0c is 12, 0x0d is 13, 0x0f is 15 and 0x13
     * is 19, which places them among the decimal ids 8 to 22 below.
     */
    public final static int GET_DEFAULT_TASK = 0x01;
    public final static int GET_SEARCH_LIST_TASK = 0x03;
    public final static int GET_PRODUCT_CODE = 0x05;
    public final static int GET_STORE_PRICE_LIST = 0x07;
    public final static int GET_CATE_TASK= 0x0b;
    public final static int GET_CATEGORY_TAB_LIST_TASK= 0x04;
    /**
     * 111 and 112 sit well outside the 0 to 22 range that the other request ids use.
     */
    public final static int GET_RETURNS_ORDER_LIST_TASK = 111;
    public final static int GET_RETURNS_ORDER_DETAIL_TASK = 112;

    /**
     * 列表排序方式
     */
    public static final String SEARCH_SORT_OVER_ALL = "1"; // 综合排序，默认
    /**
     * Sort codes are strings, so compare them with equals; the top-level set uses "1" to "4" plus
     * "6" to "8".
     */
    public static final String SEARCH_SORT_SALE = "2"; // 销量从高到低
    public static final String SEARCH_SORT_PRICE_UP = "3"; // 价格由低到高
    public static final String SEARCH_SORT_PRICE_DOWN = "4"; // 价格由高到低

    // 毛利排序
    public static final String SEARCH_GROSS_RATE_DOWN = "6"; // 毛利率由高到低
    public static final String SEARCH_GROSS_REDUCE = "7"; // 补贴由高到低
    public static final String SEARCH_GROSS_RATE_UP = "6"; // 由低到高
    public static final String SEARCH_GROSS_YOUHAN_FANLI = "8"; // 优惠+返利

    /**
     * 搜索请求类型
     */
    public static final String SEARCH_TYPE_ONE = "type1"; // index页
    /**
     * Two search-type families coexist: the word values "type1", "type2" and "index", and the
     * numeric strings "0" to "4". "type2" and "3" both carry the scan comment.
     */
    public static final String SEARCH_TYPE_TWO = "type2"; // 扫码
    public static final String SEARCH_TYPE_SCAN = "3"; // 扫码
    public static final String SEARCH_TYPE_INDEX = "index"; // index页
    /**
     * "1" here equals SURPER_MARKET, GOODS_YANGJI, SEARCH_SELF, HOTWORDMODEL_SUCCESS and
     * KEY_FROM_SEARCH_TYPE, so the field it is read from decides its meaning.
     */
    public static final String SEARCH_TYPE_CATE = "1"; // 请求所有分类数据 type1
    public static final String SEARCH_TYPE_STORE = "2"; // 请求指定门店商品列表
    public static final String SEARCH_TYPE_TEXT = "0"; // 关键字搜索
    public static final String SEARCH_TYPE_IN_SHOP = "4"; // 门店内搜索
    public final static int GET_REACT_WORD_TASK = 10;
    public final static int GET_CART_NUM_TASK = 11;
    public final static int GET_HISTORY_TASK = 8;
    public static final int DELETE_HISTORY_TASK = 0x9;
    public static final int GET_SHORTCUT_LABEL_LIST = 0x13;
    public static final int GET_ALWAYS_BUY_TASK = 0x0c;
    public static final int GET_LABELS_LIST = 0x0d;
    public final static int GET_DISTRIBUTORLIST_TASK = 14;

    /**
     * "000000" and "0" are both success strings, and ONE_HOUR_UP is also "0"; RESULT_CODE holds
     * the key name "resultCode", not a value.
     */
    public static final String SUCCESS_CODE = "000000";
    public final static String RESULT_SUCCESS = "0";
    public final static String ONE_HOUR_UP = "0";
    public final static String SEARCH_SELF = "1";
    public final static String RESULT_CODE = "resultCode";

    public final static int GET_CSTORESWITCH_TASK = 0x0f;

    //标签请求字段
    public static final String SEARCH_FILTER_LABEL_REQUSET = "tag_label_request";
    //标签返回字段
    public static final String SEARCH_FILTER_LABEL_RESULT = "tag_label_result";
    //筛选最高价
    public static final String SEARCH_FILTER_HIGHPRICE = "SEARCH_FILTER_HIGHPRICE";
    //筛选最低价
    public static final String SEARCH_FILTER_LOWPRICE = "SEARCH_FILTER_LOWPRICE";
    //其它过滤条件
    public static final String SEARCH_FILTER_ADD_OTHER_FILTER = "SEARCH_FILTER_ADD_OTHER_FILTER";
    //来自广告页搜索的标识
    public static final String SEARCH_AAID = "aaid";
    //搜索框默认提示语
    public static final String SEARCH_KEY = "SEARCH_KEY";
    //搜索框具体类目ID,用于请求标签
    public static final String SEARCH_CATEGORY_CODE = "category_code";
    //门店编码
    public static final String SEARCH_STORECODE = "SEARCH_STORECODE";
    //城市编码
    public static final String SEARCH_CITYCODE = "SEARCH_CITYCODE";
    //知食搜索关键字字段
    public final static String SEARCH_ZSKEYWORD = "zskeyWord";
    //二级列表搜索结果字段标识
    public final static String SEARCH_CATALOG_LIST = "catalogList";
    // 列表默认排序、
    public static final String SEARCH_DEFAULT_SORT = "defSort";
    /**
     * The literal is what sender and receiver must share: some keys repeat the field name as text,
     * while others, such as "aaid", "category_code" or "parameter", do not.
     */
    public static final String SEARCH_PARAMETER = "parameter";

    public final static String HISTORY_KEY_PRODUCT_MANAGE = "history_key_product_manage";
    /**
     * "up" and "down" are direction words, separate from the numeric sort codes above.
     */
    public final static String UP_SORT = "up";
    public final static String DOWN_SORT = "down";
    /**
     * 16 continues the decimal id run after GET_CSTORESWITCH_TASK (0x0f, 15).
     */
    public static final int GS_GET_CATEGORYLIST_TASK = 16;
    public static final String SEARCH_GS_CATEGORYCODE = "SEARCH_GS_CATEGORYCODE";
    public final static String KEY_STANDARD_DATA = "standardData";
    public final static String KEY_GOODS_POSITION = "goodsPosition";
    //标准逛页面
    public static final int GS_HOT_SELLING_AROUND_TASK = 17;
    /**
     * These ids run 16, 17, 18 and then 20 to 22; 19 is taken by GET_SHORTCUT_LABEL_LIST (0x13).
     */
    public static final int GS_HOT_SELLING_AROUND_LABELS_TASK = 18;
    public static final int GS_SAMPLE_OUT_TASK = 20;
    public static final int GS_NO_MODEL_SELL_TASK = 21;
    public static final int GS_NO_MODEL_SELL_LABELS_TASK = 22;
    //直接门店搜索
    public final static String SEARCH_ZSSEARCHTYPE = "zsSearchType";
//来自一级分类
    public final static String SEARCH_SEARCHTYPE= "searchType";
    /**
     * "keyWord" keeps its capital W and "searchType" its capital T, so the case must match
     * exactly.
     */
    public final static String SEARCH_KEYWORD= "keyWord";
    public final static String SEARCH_BOOT_PAGE_STATE = "SEARCH_BOOT_PAGE_STATE";

    /**
     * This field and the next are static but not final, so they are not compile-time constants: a
     * reader sees whatever value was last assigned at run time.
     */
    public static String NOT_SHOW_SEARCH_BOOT_PAGE = "0";

    public static String SHOW_SEARCH_BOOT_PAGE = "1";
    // 有货无货
    public static final String FAIL_NOSALE = "01";
    /**
     * Availability codes "01" to "09" are the same two-digit strings used as keys of
     * PSCShopCartConstants.findSource, which holds a message for each of them except "05".
     */
    public static final String FAIL_SOUDOUT = "02";
    public static final String FAIL_OUTOFSTOCK = "03";
    public static final String FAIL_OUTOFSTORE = "04";
    public static final String FAIL_LIMITBUY = "05";
    public static final String FAIL_PRESELL = "06";
    public static final String FAIL_LIMITBUYOFSTOCK = "07";
    public static final String FAIL_PRESELLFROZEN = "08";
    public static final String FAIL_LIMITBUYLOCK = "09";

    /**
     * Same value "1" as PSCShopCartConstants.IS_PROTOTYPE.
     */
    public static final String GOODS_YANGJI = "1"; // 样机商品

    public static final String SURPER_MARKET = "1";


    public static final String FREASH_BOOK = "2";  // 鲜易购频道
    public static final String HOTWORDMODEL_SUCCESS = "1";  // 热词请求成功

    public static final String LIST_DISTRIBUTORNAME = "DISTRIBUTORNAME";
    public final static String RESULT_RETALL_TYPE_FROM_PAGE = "result_retall_type_from_page";
    public final static String GO_SEARCH_KEYWORD = "go_search_keyWord";
    public static final String KEY_FROM_SEARCH_TYPE = "1";


    /**
     * This listing numbers its sorts differently from the top level: sale quantity is "1"/"2",
     * price "3"/"4" and profit rate "5"/"6". At top level, "2" means sales and "6" means gross
     * rate, so a code only has meaning together with the class it comes from.
     */
    public static final class GSHotSellingAroundSort {
        // 热销商品 价格逆序 正序
        public static final String SORT_TYPE_SALE_MONEYUP_DOWN = "3";
        public static final String SORT_TYPE_SALE_MONEYDOWN_UP = "4";

        // 毛利排序
        public static final String SORT_TYPE_PROFIT_RATE_UP_DOWN = "5";
        public static final String SORT_TYPE_PROFIT_RATE_DOWN_UP = "6";
        //销量排序
        public final static String SORT_TYPE_SALE_QUANTITY_UP_DOWN = "1";
        public final static String SORT_TYPE_SALE_QUANTITY_DOWN_UP = "2";
    }

    /**
     * Request codes are 100, 103 and 106, and result codes are 101, 102, 104 and 105, so inside
     * this class a request and a result never share a value.
     */
    public static final class ActivityJumpCode {
        public static final int REQUEST_FROM_DETAIL_TO_STANDARD = 100;//标准化详情跳转 请求标识
        public static final int RESULT_ADD_TO_CART_OK = 101;//加购成功 返回标识
        public static final int RESULT_ADD_TO_CART_CANCEL = 102;//加购取消 返回标识
        public static final int REQUEST_FROM_DETAIL_TO_PROTO = 103;
        public static final int RESULT_FROM_PROTO_TO_DETAIL_ADD_TO_CART = 104;
        public static final int RESULT_FROM_PROTO_TO_DETAIL_BACK = 105;
        public static final int REQUEST_FROM_SEARCH_TO_STANDARD = 106;//来自搜索跳转
    }
}
