/*
 * Holds the string and integer codes that the search list screens share: bundle keys, search-type
 * and sort codes held as strings, request and result codes for activity jumps, integer task ids
 * and failure status codes. Nothing here runs logic, and every value is a static field read by
 * other classes. The two nested classes group the activity-jump codes and the sort codes for the
 * hot-selling-around list.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.constant;

public class SearchConstants {

    // 搜索首次进来是否显示搜索引导页，1是显示，0是不显示
    public static String SHOW_SEARCH_BOOT_PAGE = "1";
    /**
     * SHOW_SEARCH_BOOT_PAGE, this field and FROM_HOME_PAGE are not final, so they are not
     * compile-time constants: a switch case cannot use them, and an assignment anywhere changes
     * the value for every reader.
     */
    public static String NOT_SHOW_SEARCH_BOOT_PAGE = "0";
    public static String FROM_HOME_PAGE = "from_home_page";

    /**
     * These codes are strings, so comparisons must use equals(); == on two equal texts built at
     * runtime can be false.
     */
    public static final String SEARCH_GROSS_RATE_UP = "6";
    public static final String SEARCH_GROSS_RATE_DOWN = "6";
    public static final String SEARCH_GROSS_REDUCE = "7";
    public static final String SEARCH_GROSS_YOUHAN_FANLI = "8";

    public static final String ONE_HOUR_UP = "0";

    /**
     * The codes are built as offsets from REQUEST_FROM_DETAIL_TO_STANDARD and run from 100 to 106.
     * For example, RESULT_ADD_TO_CART_OK is 100 + 1 = 101 and REQUEST_FROM_SEARCH_TO_STANDARD is
     * 100 + 6 = 106. Changing the base shifts all seven together, and a new code takes offset 7 to
     * stay distinct within this class.
     */
    public static final class ActivityJumpCode {
        //商品详情页到询价页请求码
        public static final int REQUEST_FROM_DETAIL_TO_STANDARD = 100;
        //商品详情页加入购物车到标准品
        public static final int RESULT_ADD_TO_CART_OK = REQUEST_FROM_DETAIL_TO_STANDARD + 1;
        //商品详情页加入购物车取消到标准品
        public static final int RESULT_ADD_TO_CART_CANCEL = REQUEST_FROM_DETAIL_TO_STANDARD + 2;

        //标准品页面到详情页请求码
        public static final int REQUEST_FROM_DETAIL_TO_PROTO = REQUEST_FROM_DETAIL_TO_STANDARD + 3;
        //标准品页面加入购物车到详情页
        public static final int RESULT_FROM_PROTO_TO_DETAIL_ADD_TO_CART = REQUEST_FROM_DETAIL_TO_STANDARD + 4;
        //标准品页面返回到详情页
        public static final int RESULT_FROM_PROTO_TO_DETAIL_BACK = REQUEST_FROM_DETAIL_TO_STANDARD + 5;

        //样品车请求码从搜索页到个人点进标准品获询价页
        public static final int REQUEST_FROM_SEARCH_TO_STANDARD = REQUEST_FROM_DETAIL_TO_STANDARD + 6;
    }

    /**
     * 搜索结果类型 0是文字搜索
     */
    public static final String SEARCH_TYPE_TEXT = "0";
    /**
     * Search-type codes are mostly digit strings ("0" text, "1" category, "2" store, "3" scan, "4"
     * in shop), but SEARCH_TYPE_INDEX is the word "index". They must therefore be handled as
     * strings: Integer.parseInt throws NumberFormatException on that one.
     */
    public static final String SEARCH_TYPE_SCAN = "3";
    public static final String SEARCH_TYPE_INDEX = "index";
    public static final String SEARCH_TYPE_CATE = "1";

    public static final String SEARCH_TYPE_STORE = "2";
    /**
     * 搜索关键字
     */
    public static final String SEARCH_KEYWORD = "keyWord";
    /**
     * Keyword keys differ in spelling and case ("keyWord", "zskeyWord", "SEARCH_KEY", and
     * GO_SEARCH_KEYWORD at the end), so a value stored under one key is not found under another.
     */
    public static final String SEARCH_ZSKEYWORD = "zskeyWord";  //知识图谱
    public static final String SEARCH_KEY = "SEARCH_KEY";
    public static final String SEARCH_PARAMETER = "parameter";  //搜索参数
    public static final String SEARCH_AAID = "aaid";  //A/B搜索参数
    public static final String SEARCH_SEARCHTYPE = "searchType";
    public static final String SEARCH_ZSSEARCHTYPE = "zsSearchType";
    public static final String SEARCH_CITYCODE = "SEARCH_CITYCODE";
    public static final String SEARCH_STORECODE = "SEARCH_STORECODE";
    public static final String SEARCH_GS_CATEGORYCODE = "SEARCH_GS_CATEGORYCODE";
    /**
     * Main-list sort codes use separate values for ascending and descending price ("3" and "4"),
     * while SORT_UP/SORT_DOWN below encode direction as "0"/"1" and UP_SORT/DOWN_SORT as
     * "up"/"down". Each value must be matched against the scheme its request uses.
     */
    public static final String SEARCH_SORT_OVER_ALL = "1";//综合
    public static final String SEARCH_SORT_SALE = "2";  //销量
    public static final String SEARCH_SORT_PRICE_UP = "3";  //升
    public static final String SEARCH_SORT_PRICE_DOWN = "4"; //降
    public static final String SEARCH_SORT_PROFIT_RATE = "6"; //利润降序
    public static final String SEARCH_FROM_CATEGORY = "SEARCH_FROM_CATEGORY";//是否从三级品类栏目跳转至搜索页
    public static final String SEARCH_TYPE_ONE = "type1";//一级品类栏目
    public static final String SEARCH_TYPE_TWO = "type2";//二级品类栏目
    public static final String SEARCH_TYPE_IN_SHOP = "4";

    public static final String RESULT_RETALL_TYPE_FROM_PAGE = "result_retall_type_from_page";
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_SUCCESS = "0";

    public static final String SEARCH_CATALOG_LIST = "catalogList";

    public static final String SEARCH_SELF = "1";//自营
    public static final String SUCCESS_CODE = "000000";
    public static final String SURPER_MARKET = "1";
    public static final String SEARCH_FILTER_LOWPRICE = "SEARCH_FILTER_LOWPRICE";//最低价格区间
    public static final String SEARCH_FILTER_HIGHPRICE = "SEARCH_FILTER_HIGHPRICE";//最高价格区间
    public static final String SEARCH_FILTER_ADD_OTHER_FILTER = "SEARCH_FILTER_ADD_OTHER_FILTER";//其他筛选项
    public static final String SEARCH_FILTER_LABEL_RESULT = "tag_label_result"; //标签筛选结果
    public static final String SEARCH_FILTER_LABEL_REQUSET = "tag_label_request"; //标签筛选请求
    public static final String SEARCH_BOOT_PAGE_STATE = "SEARCH_BOOT_PAGE_STATE"; //从搜索引导页进来的参数



    public static final String SEARCH_DEFAULT_SORT = "defSort";
    public static final String UP_SORT = "up";
    public static final String DOWN_SORT = "down";

    public static final String SORT_UP = "0";
    public static final String SORT_DOWN = "1";
    public static final String SORT_DEFAULT = "";

    //任务id
    public static final int GET_HOT_WORKS_TASK = 0; //热门搜索
    /**
     * Task ids are plain ints matched by value and not kept in order. A new id should be checked
     * against every int here, including the SORT_TYPE_* and TASK_ID_* groups, which draw from the
     * same small range.
     */
    public static final int GET_DEFAULT_TASK = 1; //默认搜索
    public static final int GET_SEARCH_EXTENDS_INFO_TASK = 23; //搜索扩展信息
    public static final int GET_VISITOR_REACT_WORD_TASK = 24; //访客版搜索
    public static final int GET_VISITOR_SEARCH_LIST_TASK = 25; //访客版搜索列表
    public static final int GET_SEARCH_LIST_TASK = 3; //获取搜索列表
    public static final int GET_CATEGORY_TAB_LIST_TASK = 4; //获取品类栏目
    public static final int GET_HISTORY_TASK = 8; //获取历史记录
    public static final int GET_REACT_WORD_TASK = 10; //联想词
    public static final int GET_RETURNS_ORDER_LIST_TASK = 111;
    public static final int GET_RETURNS_ORDER_DETAIL_TASK = 112;

    public static final int SEARCH_CLEAR_HISTORY = 3;
    public static final int GET_CATE_TASK = 11; //获取分类信息
    public static final int GET_CART_NUM_TASK = 11;
    public static final int GET_ALWAYS_BUY_TASK = 12;//老板常买信息
    public static final int GET_LABELS_LIST = 13; //获取标签列表
    public static final int GET_DISTRIBUTORLIST_TASK = 14;//获取分销商
    public static final int GET_CSTORESWITCH_TASK = 15;//获取零售通开关
    public static final int GS_GET_CATEGORYLIST_TASK = 16; //获取公司经营品类
    public static final int GS_HOT_SELLING_AROUND_TASK = 17; //周边热卖任务
    public static final int GS_HOT_SELLING_AROUND_LABELS_TASK = 18; //周边热卖货签筛选任务
    public static final int GET_SHORTCUT_LABEL_LIST = 19; //零售通快捷货签筛选任务
    public static final int GS_SAMPLE_OUT_TASK = 20; //样品外出 折赠 同品搜索任务
    public static final int GS_NO_MODEL_SELL_TASK = 21;// 无型号在售
    public static final int GS_NO_MODEL_SELL_LABELS_TASK = 22; //无型号在售-品类筛选

    public static final int GET_PRODUCT_CODE = 5; //获取产品型号code
    public static final int SORT_TYPE_SALE_QUANTITY = 21;
    public static final int SORT_TYPE_SALE_MONEY = 22;
    public static final int SORT_TYPE_PROFIT_RATE = 23;


    /**
     * History query outcomes are reported as ints, 1 for success and 2 for failure.
     * HOTWORDMODEL_SUCCESS, by contrast, is the string "1" and is compared as text.
     */
    public static final int QUERY_HISTORY_SUCCESS = 1;
    public static final int SAVE_EDITED = 6;
    public static final int QUERY_HISTORY_FAILER = 2;
    public static final String HOTWORDMODEL_SUCCESS = "1";
    public static final int DELETE_HISTORY_TASK = 9;
    public static final int GET_STORE_PRICE_LIST = 7;
    public static final String HISTORY_KEY_PRODUCT_MANAGE = "history_key_product_manage";
    public static final String GOODS_YANGJI = "1";
    public static final String FREASH_BOOK = "2";

    //失败状态
    public static final String FAIL_NOSALE = "01";
    /**
     * Failure statuses are two-digit, zero-padded strings from "01" to "09", so a plain "1" does
     * not equal FAIL_NOSALE and the padding must be kept when building or comparing these values.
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
     * 立即刷新
     */
    public static final String ANEW = "立即刷新";

    public static final String LIST_DISTRIBUTORNAME = "DISTRIBUTORNAME";

    public static final String SEARCH_CATEGORY_CODE = "category_code";

    public static final String KEY_FROM_SEARCH_TYPE = "1";

    /**
     * Sort codes come in pairs per measure: quantity "1"/"2", money "3"/"4" and profit rate
     * "5"/"6". Within each pair the UP_DOWN and DOWN_UP suffixes tell the two directions apart,
     * and the quantity pair declares its higher code first.
     */
    public static final class GSHotSellingAroundSort {
        public static final String SORT_TYPE_SALE_QUANTITY_DOWN_UP = "2";
        public static final String SORT_TYPE_SALE_QUANTITY_UP_DOWN = "1";
        public static final String SORT_TYPE_SALE_MONEYUP_DOWN = "3";
        public static final String SORT_TYPE_SALE_MONEYDOWN_UP = "4";
        public static final String SORT_TYPE_PROFIT_RATE_UP_DOWN = "5";
        public static final String SORT_TYPE_PROFIT_RATE_DOWN_UP = "6";
    }

    /**
     * 进入零售通，样品车需要标准品页面的数据格式
     * */
    public static final String KEY_STANDARD_DATA = "standardData";
    public static final String KEY_GOODS_POSITION = "goodsPosition";
    /**
     * Written in hex, 0x000064 is 100 and 0x0003e8 is 1000 in decimal; they form the request and
     * result pair exchanged with the filter page.
     */
    public static final int REQUEST_FROM_FILTER_TO_SEARCH = 0x000064; //筛选页到搜索页
    public static final int RESULT_FROM_FILTER_TO_SEARCH = 0x0003e8; //筛选页返回的结果


    public static final int TASK_ID_GET_PROTO_HOME_DATA = 17;

    /*  样品外出  */
    public static final int TASK_ID_GET_PROTO_SAMPLE_STATISTICS = 32;
    /**
     * The sample-out ids 32 and 33, like TASK_ID_GET_PROTO_HOME_DATA (17), follow the same int id
     * scheme as the GET_* tasks above.
     */
    public static final int TASK_ID_GET_PROTO_SAMPLE_GOODS_LIST = 33;
    public static final String GO_SEARCH_KEYWORD = "go_search_keyWord";
}
