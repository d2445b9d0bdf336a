/*
 * Holds shared string keys for intent extras and preferences, together with fixed request codes,
 * route codes and shop-type codes, so that senders and receivers use identical values. Changing a
 * value breaks any pairing that still uses the old value, including stored data under the
 * preferences name.
 */
package com.mivaro.mobile.psc.cshop.utils;

public class FusionCode {
    public static final String S_SHOP_FRAGMENT_TYPE = "sShop";
    public static final String C_SHOP_FRAGMENT_TYPE = "cShop";

    public static final String DISTRIBUTOR_CODE = "distributorCode";
    public static final String KEY_SUPPLIER_CODE = "supplierCode";
    public static final String KEY_STORECODE_CODE = "storeCode";
    //搜索页面字段
    public static final String HOME_KEY_WORD = "homeKeyWord";

    public static final String KEY_BO_CODE = "boCode";
    public static final String COM_PRODUCT_CODE = "cmmdtyCode";
    public static final String KEY_PRODUCTCODE = "productCode";
    public static final String KEY_ADID_CODE = "adId";
    public static final String KEY_CITY_CODE = "cityCode";

    /**
     * Shop-type codes are kept as strings, so they are compared as text rather than as numbers.
     */
    public static final String PIN_SHOP_TYPE = "12";
    /**
     * The request codes here, 90, 91, 88, 89, 589 and 10088, are all distinct, which lets a result
     * callback tell apart which request returned.
     */
    public static final int REQUEST_CALL_PHONE = 10088;

    public static final String SHOP_INFO_BRANDS = "shop_info_brands";
    public static final String SHOP_GOODS_TYPE = "shop_goods_type";

    public static final String KEY_FROM_CATEGORY = "fromGategory";

    public static final String PAGE_ROUTE_TO_CART = "271001";

    public static final String APP_HOME_PAGE_ROUTE = "1001";
    public static final String KEY_TABLE_INDEX = "tabIndex";
    //搜索出口传回的参数
    public static final String KEY_KEYWORD = "keyword";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_SEARCH_ORDER = "orderType";
    public static final String KEY_CATEGORY_ID = "categoryId";
    public static final String KEY_SEARCH_TYPE = "type";
    public static final String KEY_SEARCH_FROM = "searchFrom";
    public static final String KEY_HOME_CUSTOM_PAGE_TYPE = "KEY_HOME_CUSTOM_PAGE_TYPE";
    public static final String INDUSTRIAL_PRODUCTS_SHOP_TYPE = "201";
    public static final String KEY_SEARCH = "search";
    public static final String KEY_SHOP_CODE = "shopCode";
    public static final String KEY_PLATFORM_CODE = "platformCode";
    public static final String KEY_CHANNEL_CODE = "channelCode";
    /**
     * Reads as a date pattern: in SimpleDateFormat style, M gives an unpadded month and dd a
     * two-digit day.
     */
    public static final String KEY_DATE_PATTERN = "M月dd日";
    public static final String KEY_BUSINESS_TYPE = "businessType";
    public static final String KEY_ENTRANCE_SHOPHOME = "bShopHome";
    public static final String KEY_KEYBOARD = "keyboard";
    public static final String KEY_SHOPID = "shopId";
    public static final String IS_COLLECT_STATUS = "collectStatus";
    public static final String KEY_SOURCEFROM = "sourceFrom";
    public static final String KEY_VIEW_TYPE = "viewType";
    public static final String KEY_PURCHASE_MODE = "purchaseMode";
    public static final String KEY_IS_ADD_CART = "canAddToShopCart";


    // 分享相关的key值
    public static final String SHARE_PARAMS_FROM = "shareFrom";
    public static final String SHARE_PARAMS_TITLE = "title";
    public static final String SHARE_PARAMS_CONTENT = "content";
    public static final String SHARE_PARAMS_OPENURL = "webpageUrl";

    /**
     * Number of goods requested per page when paging lists.
     */
    public static final int GOODS_PAGE_SIZE = 20;
    // 共享配置文件名称
    public static final String SHARED_PREFERENCE = "shop_preference";
    public static final int KEY_REQUEST_CODE = 90;
    public static final int KEY_RESULT_CODE = 91;
    public static final int CSHOP_ALL_TO_STANDARD = 88;
    public static final int CSHOP_SEARCH_TO_STANDARD = 89;

    public static final String C_SHOP_NATIVE = "cshop_native";

    public static final String C_SHOP_WAP = "cshop_wap";

    public static final String SHOP_TYPE = "shopType";
    //收藏接口的返回状态码
    public static final int COLLECT_STATUS_CODE = 1099;

    // 分享的请求码
    public static final int KEY_SHARE_REQUEST_CODE = 589;

    public static final String KEY_CHILD_POSITION = "childPosition";
    public static final String KEY_GROUP_POSITION = "groupPosition";
}
