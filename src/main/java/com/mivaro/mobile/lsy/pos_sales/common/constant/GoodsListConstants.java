/*
 * Collects the codes for the goods list, search and detail screens. These are callback and result
 * ints, sort and search type texts, shelf-status codes for platform and store goods, request task
 * ids, and keys for passing search input and results. Most code values are strings and match only
 * as text, while task ids and callbacks are ints. Several names in the status block hold the same
 * text, so a code read from a response can equal more than one constant.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

public class GoodsListConstants {
    /**
     * Callbacks 0x01 to 0x05 are 1 to 5 in decimal, so CALLBACK_NEW_CUSTOMER at 6 continues the
     * same sequence.
     */
    public static final int CALLBACK_FINISH = 0x01;
    public static final int CALLBACK_SEARCH = 0x02;
    public static final int CALLBACK_SCAN = 0x03;
    public static final int CALLBACK_CART = 0x04;
    public static final int CALLBACK_REFRESH = 0x05;
    public static final int CALLBACK_NEW_CUSTOMER = 6;

    /**
     * The descending code is the two-character text "-1". It equals only that exact string, not
     * the int -1.
     */
    public static final String PRICE_DEFAULT_SORT = "0";
    public static final String PRICE_ASCENDING_ORDER = "1";
    public static final String PRICE_DECENDING_ORDER = "-1";

    //0 门店  1 平台
    public static final String GOODS_TYPE_STORE = "0";
    public static final String GOODS_TYPE_PLATFORM = "1";

    /**
     * REQUEST_SUCCESS is 1, the same value as CALLBACK_FINISH, so a bare 1 doesn't tell which
     * group it came from.
     */
    public static final int REQUEST_SUCCESS = 0x01;
    public static final int REQUEST_ERROR = -1;

    public static final String MST_GOODS_STATE = "0";
    public static final String MST_TYPE_SEARCHTEXT = "0";//文本搜索、
    public static final String MST_TYPE_SEARCHCODE = "2";//传编号搜索、
    public static final String MST_TYPE_SEARCHCATE = "1";//传分类编号搜索、
    public static final String MST_TYPE_BARCODE = "3";//传扫码结果搜索
    public static final String MST_SEARCH_PAGE_SIZE = "10";
    public static final String MST_SEARCH_PAGE_NUM = "1";
    /**
     * Sort codes skip "5": they run from "1" to "4", then from "6" to "8".
     */
    public static final String SORT_COMPREHENSIVE = "1";//综合
    public static final String SORT_SALES = "2";//(按销量)
    public static final String SORT_PRICE_UP = "3";//(按价格升序
    public static final String SORT_PRICE_DOWN = "4";//价格降序
    public static final String SORT_MAOLILV = "6";//（毛利率）
    public static final String SORT_YOUHAN = "7";//（无货最少）
    public static final String SORT_ZHEKOU = "8";// 折扣最多

    public static final String RESULT_SUCCESS = "000000";
    public static final String RESULT_CODE = "resultCode";
    /**
     * The success codes in this class are Strings, while this search code is the int 200, so the
     * two can't be checked with one comparison.
     */
    public static final int MST_SEARCH_RESULT_CODE = 200;
    public static final String MST_SEARCH_CODE_TAG = "codelist";

    public static final String IMAGE_WIDTH = "400";
    public static final String IMAGE_HEIGHT = "400";

    //平台商品的编码
    public static final String NO_PRD = "02";
    /**
     * Status codes are two-digit texts, so "0" and "00" are different values and the full text
     * must match.
     */
    public static final String ON_SALE = "00";
    public static final String SEIF_PRODUCT = "0000000000";

    /**
     * FAIL_ONSALE equals ON_SALE, FAIL_NOSALE equals NO_SALE, FAIL_SOUDOUT equals NO_PRD, and both
     * FAIL_NO_PRICE and NO_PRICE hold "10". A switch over these values can't list both names of a
     * pair as cases, because duplicate labels don't compile. The FAIL_ codes cover "00" to "10"
     * with no gaps.
     */
    public static final String NO_SALE = "01";//平台未上架
    public static final String FAIL_ONSALE = "00"; //平台上架
    public static final String FAIL_SOUDOUT = "02"; //平台售罄
    public static final String FAIL_NOSALE = "01"; //平台下架
    public static final String FAIL_OUTOFSTOCK = "03";//平台无货
    public static final String FAIL_NO = "07"; //门店不销售
    public static final String FAIL_FRO = "08"; //门店禁止订货
    public static final String FAIL_PUT_OFF = "04"; //门店下架
    public static final String FAIL_PL_ON = "05"; //省公司上架
    public static final String FAIL_PL_PRE = "06"; //省公司预售
    public static final String FAIL_NO_YE = "09"; //门店无配货地点
    public static final String FAIL_NO_PRICE = "10"; //暂无报价
    public static final String NO_PRICE = "10";//门店暂无报价

    /**
     * 促销商品
     */
    public static final String EXPLOSIVE_TAG = "促销";
    public static final String FILTER_BRAND = "品牌";
    public static final String FILTER_SERVICE = "服务";
    public static final String TEXT_TAG = "标签";

    public static final String IS_SN_SUPPLER = "1";
    public static final String NOT_SN_SUPPLER = "0";


    /**
     * The task ids in use here are 4 to 9, 16 to 18, 20 and 21. A new id should take a value
     * outside these so that results stay apart.
     */
    public static final int TASK_SEACH_FLOOR_PRICE_ID = 6;
    public static final int QUERY_COMMDTY_STORE = 4; //门店商品查询
    public static final int QUERY_COMMDTY_PLATFORM = 5; //平台商品查询
    public static final int ADD_SHOP_CART_TASK_ID = 8; //添加购物车
    public static final  int QUERY_COMMDTY_CPS = 7;//商品详情cps接口
    public static final int GET_SHOP_CART_NUM_TASK_ID = 9; //查询购物车数量

    public static final int LSY_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 20; //正常商品详情查询限价接口
    public static final int MST_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 21; //马上贴商品详情查询限价接口
    public static final String THRID_PAGE = "3";//第三会页
    public static final String FOURTH_PAGE = "4";//第四会页

    public static final String IS_SHOW_STORE_TAB_FLAG = "isShowStore";

    public static final int GET_CART_SWITCH_TASK_ID = 16;
    //新加的传递参数key value
    public static final String SEARCH_KEYWORDS = "keywords";
    public static final String SEARCH_CATEGORYNAME = "categoryname";
    public static final String SEARCH_SCANCODE = "scanCode";//扫码搜索参数名
    public static final String SEARCH_CATEGORYCODE = "categorycode";
    public static final String SEARCH_CONFIGTYPE = "configType";
    public static final String SEARCH_CONFIGVALUE = "configValue";
    public static final String SEARCH_SORT_TYPE = "sortType";
    public static final String SEARCH_TYPE = "type";
    /**
     * SEARCH_KEYWORDS ("keywords") and SEARCH_KEYWORD ("keyword") differ by one letter and name
     * separate keys.
     */
    public static final String SEARCH_KEYWORD = "keyword";//联想搜索keyword key

    //意向筛选型号页面
    public static final String STORE_DATA_KEY = "storeData";
    public static final String PLATFORM_DATA_KEY = "platformData";
    public static final String STORE_REQUEST_KEY = "storeRequest";
    public static final String PLATFORM_REQUEST_KEY = "platformRequest";
    public static final String STORE_RESULT_TYPE_KEY = "storeResultType";
    public static final String PLATFORM_RESULT_TYPE_KEY = "platformResultType";
    public static final String PLATFORM_BRAND = "flatform_brand";
    //关键字记录key
    public static final String KEYWORD_LIST = "keyword_list";



    public static final int QUERY_BROKERAGE_TASK_ID = 17;//获取佣金
    public static final int GET_QUICK_SEARCH_TASK_ID = 18;

}
