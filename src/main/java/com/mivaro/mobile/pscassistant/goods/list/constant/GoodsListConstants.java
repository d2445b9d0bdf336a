/*
 * Gathers the fixed values of the goods list feature in one class: callback types, integer task
 * and query IDs, result codes, sale status codes, bundle and request keys, sort and search type
 * codes, and tag and filter labels. The class only declares public static final fields and runs no
 * code of its own. Some groups repeat the same literal, such as "6" for two sort constants and
 * "000000" for two success codes, so equal values can sit under different names.
 */
package com.mivaro.mobile.pscassistant.goods.list.constant;

public class GoodsListConstants {

    // 各个Fragment返回时需要执行的操作
    public static final int CALLBACK_FINISH = 1;
    public static final int CALLBACK_SEARCH = 2;
    public static final int CALLBACK_SCAN = 3;
    public static final int CALLBACK_CART = 4;
    public static final int CALLBACK_REFRESH = 5;
    /**
     * CALLBACK_NEW_CUSTOMER is 6, the same number as TASK_SEACH_FLOOR_PRICE_ID below, so a
     * callback type and a task ID cannot be told apart by value alone.
     */
    public static final int CALLBACK_NEW_CUSTOMER = 6;


    //获取最低价原价Task-ID
    public static final int TASK_SEACH_FLOOR_PRICE_ID = 6;

    // 云店商品
    public static final int QUERY_COMMDTY_STORE = 4;
    // 平台商品
    public static final int QUERY_COMMDTY_PLATFORM = 5;
    // 平台商品 CPS
    public static final int QUERY_COMMDTY_CPS = 7;

    /**
     * QUERY_COMMDTY_CPS_OFF is 33 and has no label; it differs from QUERY_COMMDTY_CPS (7) and from
     * every other task or query ID in this class.
     */
    public static final int QUERY_COMMDTY_CPS_OFF = 33;

    // 获取筛选项
    public static final int QUERY_GET_SCREENING = 34;

    //请求结果返回码
    public static final int REQUEST_SUCCESS = 1;
    /**
     * These request flags are the ints 1 and -1, unlike the six-digit String result codes below.
     */
    public static final int REQUEST_ERROR = -1;


    // 按照利润率排序
    public static final String SORT_PROFIT_RATE = "6";

    //图片宽、高
    public static final String IMAGE_WIDTH = "400";
    /**
     * Width and height are both "400" and are kept as Strings, so they need parsing before any
     * arithmetic.
     */
    public static final String IMAGE_HEIGHT = "400";

    //接口数据返回：服务接口请求成功
    public static final String RESULT_SUCCESS = "000000";
    /**
     * RESULT_CODE is only the key name; RESULT_SUCCESS above and REQUEST_TASK_RESULT_CODE below
     * hold the same "000000", so a check against either gives the same answer.
     */
    public static final String RESULT_CODE = "resultCode";
    //接口数据返回：服务接口请求是否成功
    public static final String REQUEST_TASK_RESULT_CODE = "000000";

    // 商品销售状态
    public static final String ON_SALE = "00";
    /**
     * These sale codes repeat the price service codes further down: "00", "01" and "10" equal
     * FAIL_ONSALE, FAIL_NOSALE and FAIL_NO_PRICE, and "02" is also FAIL_SOUDOUT.
     */
    public static final String NO_SALE = "01";
    public static final String NO_PRD = "02";
    public final static String NO_PRICE = "10";

    // 是否为苏宁供应商
    public static final String IS_SN_SUPPLER = "1";
    /**
     * The supplier flag is the String "1" or "0", not a boolean, so it must be compared as text.
     */
    public static final String NOT_SN_SUPPLER = "0";

    //平台商品数据传参键
    public final static String PLATFORM_DATA_KEY = "platformData";
    public final static String PLATFORM_REQUEST_KEY = "platformRequest";
    /**
     * The three platform keys pair one to one with the three store keys below: data, request and
     * result type.
     */
    public final static String PLATFORM_RESULT_TYPE_KEY = "platformResultType";

    //门店商品数据传参键
    public final static String STORE_DATA_KEY = "storeData";
    public final static String STORE_REQUEST_KEY = "storeRequest";
    public final static String STORE_RESULT_TYPE_KEY = "storeResultType";

    //品牌名称
    public final static String PLATFORM_BRAND = "flatform_brand";

    // 新搜索传参
    // 搜索关键字
    public static final String SEARCH_KEYWORD = "keyword";
    public static final String SEARCH_SCANCODE = "scanCode";
    public static final String SEARCH_TYPE = "type";
    public static final String SEARCH_SORT_TYPE = "sortType";
    public static final String SEARCH_CONFIGTYPE = "configType";
    public static final String SEARCH_CONFIGVALUE = "configValue";

    // 追加参数,搜索关键字
    public static final String SEARCH_KEYWORDS = "keywords";
    public static final String SEARCH_CATEGORYCODE = "categorycode";
    public static final String SEARCH_CATEGORYNAME = "categoryname";

    public static final String KEYWORD_LIST = "keyword_list";
    public static final String IS_SHOW_STORE_TAB_FLAG = "isShowStore";

    // 排序方式
    public static final String SORT_COMPREHENSIVE = "1";
    public static final String SORT_SALES = "2";
    public static final String SORT_PRICE_UP = "3";
    public static final String SORT_PRICE_DOWN = "4";
    /**
     * SORT_MAOLILV is "6", the same value as SORT_PROFIT_RATE near the top; the sort codes here
     * skip "5".
     */
    public static final String SORT_MAOLILV = "6";
    public static final String SORT_YOUHAN = "7";
    public static final String SORT_ZHEKOU = "8";

    // 价格排序
    public static final String PRICE_DEFAULT_SORT = "0";
    public static final String PRICE_ASCENDING_ORDER = "1";
    /**
     * Price order is "0" for default, "1" ascending and "-1" descending, all Strings, so a check
     * compares text rather than the sign of a number.
     */
    public static final String PRICE_DECENDING_ORDER = "-1";

    // 价格服务返回状态码
    // 0 在售
    public static final String FAIL_ONSALE = "00";
    // 1 暂停销售
    public static final String FAIL_NOSALE = "01";
    // 2 售罄
    public static final String FAIL_SOUDOUT = "02";
    // 3 缺货
    public static final String FAIL_OUTOFSTOCK = "03";
    // 4 下柜
    public static final String FAIL_PUT_OFF = "04";
    // 5 平台ON
    public static final String FAIL_PL_ON = "05";
    // 6 平台PRE
    public static final String FAIL_PL_PRE = "06";
    // 7 否，不在售
    public static final String FAIL_NO = "07";
    // 10 有货无价
    public static final String FAIL_NO_PRICE = "10";

    //购物车开关Task-ID
    public static final int GET_CART_SWITCH_TASK_ID = 16;

    //查询佣金Task-ID
    public static final int QUERY_BROKERAGE_TASK_ID = 17;

    //获取商品是否有商品健康监控状态Task-ID
    public static final int TASK_GET_STATUS = 24;
    //获取同意状态Task-ID
    public static final int TASK_GET_AGREE = 25;

    //查询套餐包信息
    public static final int TASK_QUERY_SUNPACKAGE_INFO = 22;
    //实时查询实物商品券,券包类商品库存状态
    public static final int TASK_QUERY_REAL_INVENTORY_STATUS = 23;

    //立即购买传入的状态码及说明
    public final static String FAIL_NO_YE = "09";
    /**
     * FAIL_FRO "08" and FAIL_NO_YE "09" fill the gap between FAIL_NO "07" and FAIL_NO_PRICE "10".
     */
    public final static String FAIL_FRO = "08";

    //促销描述
    public static final int TASK_PROMOTION_DESCRIPTION = 32;

    //核查是否建单
    public static final int TASK_CHECK_STORE_BILL = 35;

    //快捷搜索Task-ID
    public static final int GET_QUICK_SEARCH_TASK_ID = 18;

    //多媒体搜索类型
    public static final String MST_TYPE_SEARCHTEXT = "0";//文字
    public static final String MST_TYPE_SEARCHCATE = "1";//分类
    public static final String MST_TYPE_SEARCHCODE = "2";//条码
    public static final String MST_TYPE_BARCODE = "3";//条形码
    public static final String MST_SEARCH_CODE_TAG = "codelist";//返回码 键
    /**
     * The result code is the int 200, while the page number "1" and page size "10" below are
     * Strings.
     */
    public static final int MST_SEARCH_RESULT_CODE = 200;//正常搜索到商品的返回码
    public static final String MST_SEARCH_PAGE_NUM = "1";
    public static final String MST_SEARCH_PAGE_SIZE = "10";
    public final static String MST_GOODS_STATE = "0";

    // 标签
    public static final String TEXT_TAG = "标签";
    // 促销标签
    public static final String EXPLOSIVE_TAG = "促销";

    //促销类型
    public static final String SALES_PROMOTION_TYPE = "8";

    // 商品类型
    public static final String GOODS_TYPE_STORE_CLOUD = "5";
    public static final String GOODS_TYPE_STORE = "0";
    public static final String GOODS_TYPE_CLOUD_STORE = "2";
    public static final String GOODS_TYPE_PLATFORM = "1";
    /**
     * Goods type codes are "0", "1", "2", "4" and "5"; no constant here uses "3".
     */
    public static final String GOODS_TYPE_PLATFORM_CLOUD_STORE = "4";

    // 筛选项名称
    public static final String FILTER_SERVICE = "服务";
    public static final String FILTER_BRAND = "品牌";

    // 限时促销埋点参数
    public static final String[] LIMITED_TIME_PROMOTIONS_STS = new String[]{"pageid:lsypos00008", "modid:lsypos0000801", "eleid:1", "prdid:", "lsysupid:", "lsyshopid:", "roleid:", "pgtitle:三级页-零售云"};
    /**
     * Both the array entries above and this value are written as key:value text, and several array
     * entries end at the colon with no value.
     */
    public final static String LIMITED_TIME_PROMOTIONS = "promote:xscx";//限时促销

    public final static String SEIF_PRODUCT = "0000000000";

    //购物车Task-ID
    public static final int ADD_SHOP_CART_TASK_ID = 8;
    public static final int GET_SHOP_CART_NUM_TASK_ID = 9;

    /**
     * These two task IDs, 20 and 21, collide with no other task ID in this class.
     */
    public static final int LSY_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 20;
    public static final int MST_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 21;

    //顶部四级分类选中位置
    public static final String FOURTH_PAGE = "4";
    /**
     * The selected level is given as the Strings "4" and "3", not as ints.
     */
    public static final String THRID_PAGE = "3";
}
