/*
 * Defines string key names that sit in the same package as the page ids, each a literal, some in
 * camelCase and some prefixed key_. Nothing here reads or writes values.
 */
package com.mivaro.mobile.lsy.base.pagerouter;

/**
 * Each constant is a compile-time literal copied into classes that reference it, so a changed
 * value needs those classes recompiled; keys match only as exact, case-sensitive strings.
 */
public class RouterKey {
    //配合URL
    public static final String WEBVIEW_URL = "url";

    //店内ID
    public static final String SHOPID = "shopId";

    /**
     * The stored string is "fromFlag", not the field's name, and only the string takes part in
     * matching.
     */
    public static final String MINING_SALES_SOURSE_FROM = "fromFlag";

    //登录名
    public final static String LOGINID = "loginId";

    /** 来源 */
    public static final String KEY_FROM_WHERE = "key_from_where";
    public static final String SOURCE_FROM = "source_from";

    public static final String KEY_PAGE_ROUTE_URL = "key_page_route_url";
    public static final String KEY_PAGE_ROUTE_ELEMENTNAME = "key_page_route_elementName";

    //搜索参数
    public static final String SEARCH_KEYWORD = "keyWord";
    /**
     * Case matters here: "keyWord" and "searchType", then "zskeyWord" with a lower-case k and
     * "zsSearchType" with an upper-case S.
     */
    public static final String SEARCH_SEARCHTYPE = "searchType";
    public static final String SEARCH_ZSKEYWORD = "zskeyWord";
    public static final String SEARCH_ZSSEARCHTYPE = "zsSearchType";

    public static final String PLATFORM_CODE = "platformCode";
    /**
     * 批售
     */
    public static final String KEY_CSTORE_BO_CODE = "boCode";
    
    /**
     * 是否可以添加购物车
     */
    public static final String CAN_ADD_TO_SHOP_CART = "canAddToShopCart";
    public static final String BUSINESS_TYPE = "businessType";
    public static final String CITY_CODE = "cityCode";
    
    /**
     * 经销商编码（搜索页使用）
     */
    public static final String KEY_DISTRIBUTOR_CODE = "distributorCode";

    public static final String KEY_SEAECH_TEXT = "searchText";

    public static final String KEY_GOODS_POS = "key_goods_pos";

    //商品标识
    public static final String KEY_CMMDTY_CODE = "cmmdtyCode";

    /** 购买方式 */
    public static final String PURCHASE_MODE = "purchaseMode";
    public static final String KEY_STAN_LIST = "key_stan_list";
}
