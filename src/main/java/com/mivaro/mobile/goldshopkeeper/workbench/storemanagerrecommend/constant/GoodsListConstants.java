/*
 * Fixed values for goods lists and search: filter labels, goods type and sale-state codes, sort
 * codes, request and result keys, task ids, callback codes and image size. Codes exchanged as text
 * are strings, while task ids and callback codes are ints. The task ids here (4 to 9, 16 to 18 and
 * 20 to 22) are all distinct within this class, but callback codes and REQUEST_SUCCESS reuse small
 * numbers in their own series.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.constant;

public class GoodsListConstants {
    public static final String TEXT_TAG = "标签";
    public static final String FILTER_SERVICE = "服务";
    public static final String FILTER_BRAND = "品牌";
    public static final String IS_SN_SUPPLER = "1";
    public static final String NOT_SN_SUPPLER = "0";

    public static final String GOODS_TYPE_STORE = "0";          //门店商品
    public static final String GOODS_TYPE_PLATFORM = "1";       //平台商品
    public static final String GOODS_TYPE_CLOUD_STORE = "2";    //云店

    /**
     * Price sort here uses "0", "1" and "-1", a scheme separate from the SORT_ codes below, where
     * price up and price down are "3" and "4".
     */
    public static final String PRICE_DEFAULT_SORT = "0";        //默认排序
    public static final String PRICE_ASCENDING_ORDER = "1";     //升序
    public static final String PRICE_DECENDING_ORDER = "-1";    //降序

    public static final String ON_SALE = "00";//热销（商品上架）
    public static final String NO_SALE = "01";//商品下架
    public static final String NO_PRD = "02";//无商品
    public static final String NO_PRICE = "10";//无价格

    /**
     * The FAIL_ codes overlap the sale-state codes above: "00" equals ON_SALE, "01" NO_SALE, "02"
     * NO_PRD and "10" NO_PRICE, so a value of "10" matches both NO_PRICE and FAIL_NO_PRICE.
     */
    public static final String FAIL_ONSALE = "00";//热销（商品上架）
    public static final String FAIL_NOSALE = "01";//商品下架
    public static final String FAIL_SOUDOUT = "02";//无商品
    public static final String FAIL_PUT_OFF = "04";//虚拟厂趋势商品非适应区域下架
    public static final String FAIL_OUTOFSTOCK = "03";//商品缺货中
    public static final String FAIL_PL_ON = "05";//预览商品上架
    public static final String FAIL_PL_PRE = "06";//商品预览
    public static final String FAIL_NO = "07";//商品不存在
    public static final String FAIL_FRO = "08";//商品冻结中
    public static final String FAIL_NO_YE = "09";//商品已下架
    public static final String FAIL_NO_PRICE = "10";//商品无价格

    public static final String SEIF_PRODUCT = "0000000000";     //商家自有商品

    public static final String THRID_PAGE = "3";
    public static final String FOURTH_PAGE = "4";

    public static final String RESULT_CODE = "resultCode";
    /**
     * RESULT_SUCCESS and REQUEST_TASK_RESULT_CODE are both "000000", while MST_SEARCH_RESULT_CODE
     * is the int 200, so a check must use the code that matches the response it reads.
     */
    public static final String RESULT_SUCCESS = "000000";            // 000000是查询商品正常返回状态码

    public static final String KEYWORD_LIST = "keyword_list";

    public static final int TASK_SEACH_FLOOR_PRICE_ID = 6;      // 	查询最低起批价/打包价id
    public static final int QUERY_COMMDTY_STORE = 4;
    public static final int QUERY_COMMDTY_PLATFORM = 5;
    public static final int QUERY_COMMDTY_CPS = 7;
    public static final String REQUEST_TASK_RESULT_CODE = "000000";


    /**
     * Callback codes 1 to 6 form their own series and overlap numerically with task ids such as
     * QUERY_COMMDTY_STORE, so the two kinds must not be mixed in one switch.
     */
    public static final int CALLBACK_FINISH = 1;// 返回按钮
    public static final int CALLBACK_SEARCH = 2; // 搜索
    public static final int CALLBACK_SCAN = 3;   //扫码
    public static final int CALLBACK_CART = 4;//添加到购物车成功
    public static final int CALLBACK_REFRESH = 5;// 倒计时结束刷新数据
    public static final int CALLBACK_NEW_CUSTOMER = 6;//新人传值

    public static final String IMAGE_WIDTH = "400";
    public static final String IMAGE_HEIGHT = "400";

    public static final int REQUEST_SUCCESS = 1;
    public static final int REQUEST_ERROR = -1;


    /**
     * Search paging is given as the strings "1" and "10", unlike the int paging values in
     * GSOutOrInStockListConstants.
     */
    public static final String MST_SEARCH_PAGE_NUM = "1";
    public static final String MST_SEARCH_PAGE_SIZE = "10";
    public static final String MST_GOODS_STATE = "0";
    /**
     * Same "codelist" text as GSOutOrInStockListConstants.CODE_LIST.
     */
    public static final String MST_SEARCH_CODE_TAG = "codelist";
    public static final String MST_TYPE_SEARCHTEXT = "0";//文本
    public static final String MST_TYPE_SEARCHCATE = "1";//类目
    public static final String MST_TYPE_SEARCHCODE = "2";//代码
    public static final String MST_TYPE_BARCODE = "3";  //码


    public static final int MST_SEARCH_RESULT_CODE = 200;


    /**
     * GET_SHOP_CART_NUM_TASK_ID is 9 and ADD_SHOP_CART_TASK_ID is 8, declared out of numeric
     * order; neither clashes with the ids 4 to 7 above.
     */
    public static final int GET_SHOP_CART_NUM_TASK_ID = 9;      // 查询购物车数量
    public static final int ADD_SHOP_CART_TASK_ID = 8;           // 加入到购物车
    public static final int GET_CART_SWITCH_TASK_ID = 16;           // 添加类目购物车开关
    public static final int QUERY_BROKERAGE_TASK_ID = 17;
    public static final int GET_QUICK_SEARCH_TASK_ID = 18;          // 头部快捷搜索

    //投放位置
    public static final String PLATFORM_BRAND = "flatform_brand";
    public static final String PLATFORM_RESULT_TYPE_KEY = "platformResultType";
    public static final String STORE_RESULT_TYPE_KEY = "storeResultType";

    public static final String PLATFORM_DATA_KEY = "platformData";
    public static final String STORE_DATA_KEY = "storeData";

    public static final String PLATFORM_REQUEST_KEY = "platformRequest";
    public static final String STORE_REQUEST_KEY = "storeRequest";

    //搜索请求参数
    public static final String SEARCH_KEYWORD = "keyword";
    public static final String SEARCH_TYPE = "type";
    public static final String SEARCH_SORT_TYPE = "sortType";
    public static final String SEARCH_SCANCODE = "scanCode";

    public static final String SEARCH_CATEGORYCODE = "categorycode";
    public static final String SEARCH_CATEGORYNAME = "categoryname";
    public static final String SEARCH_CONFIGVALUE = "configValue";
    public static final String SEARCH_CONFIGTYPE = "configType";
    public static final String SEARCH_KEYWORDS = "keywords";

    /**
     * SORT_PROFIT_RATE and SORT_MAOLILV are both "6", so comparing a received sort value with
     * either one matches both.
     */
    public static final String SORT_PROFIT_RATE = "6";
    public static final String SORT_COMPREHENSIVE = "1";
    public static final String SORT_PRICE_UP = "3";
    public static final String SORT_PRICE_DOWN = "4";
    public static final String SORT_SALES = "2";
    public static final String SORT_ZHEKOU = "8";
    public static final String SORT_YOUHAN = "7";
    public static final String SORT_MAOLILV = "6";
    public static final String EXPLOSIVE_TAG = "促销";
    public static final int LSY_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 20;   // 权益接口
    public static final int MST_GOODS_DETAIL_REQUEST_LIMIT_BONUS = 21;   // 新版权益接口
    public static final int TASK_QUERY_SUNPACKAGE_INFO = 22;   // 云店拉数

    public static final String IS_SHOW_STORE_TAB_FLAG = "isShowStore"; //门店商品Tab是否显示

}
