/*
 * Builds the shop's endpoint strings once, when the class is first loaded. The static block reads
 * the environment name from the shared config class and picks a set of base hosts for it. It then
 * concatenates fixed paths onto those bases to fill the public fields. The derived fields are
 * computed from the bases only at that moment, so reassigning a base or a derived field later does
 * not update the others.
 */
package com.mivaro.mobile.psc.cshop.utils;

public class SuningUrl {

    /**
     * Base hosts chosen per environment; they are empty only until the static block runs, which
     * finishes before any field of the class can be read.
     */
    private static String shopBaseUrl = "";
    private static String sldesBaseUrl = "";
    private static String mcrqBaseUrl = "";
    private static String mobileBaseUrl ="";

    /**
     * Also serves as the base of the three favorite endpoints below.
     */
    public static String CHECKSHOPFAVORITED = "";

    public static String GOODS = "";
    public static String HOME_URL = "";
    public static String GOODS_CATEGORY_URL = "";
    public static String SHOP_INFO_URL = "";
    public static String SEARCH_GOODS_URL = "";
    public static String COLLECTION_POLITE_PERMISSION_URL = "";
    public static String COLLECTION_SLDES_POLITE_ACTION_URL = "";
    public static String QUERY_SHOP_SHARE = "";
    public static String DO_SHOP_SHARE = "";
    public static String OPEN_SHOP_SHARE = "";
    public static String QUERY_WELFARE = "";
    public static String RECEIVE_WELFARE = "";
    public static String SYNC_WELFARE_TIP_STATUS = "";
    public static String VIP_MEMBER_BIND = "";
    public static String QUERY_MEM_RULE_BYSUCODE = "";
    public static String VIP_VIEW_NOW_POINT = "";
    public static String HOT_SEARCH_QUERY = "";
    public static String QUERY_ACTIVITY_PERMISSION = "";
    public static String REALTIME_MARKET_QUERY = "";
    public static String REALTIME_MARKET_EXECUTE = "";
    public static String VIP_DIALOG_BIG_PIC = "";
    public static String VIP_DIALOG_FESTIVAL_PIC = "";
    public static String VIP_DIALOG_BIRTHDAY_PIC = "";
    /**
     * 添加店铺收藏
     */
    public static String ADD_SHOP_FAVORITE = "";
    /**
     * 删除店铺收藏
     */
    public static String DELETE_SHOP_FAVORITE = "";
    /**
     * 查询是否已收藏接口
     */
    public static String IS_SHOP_FAVORITE = "";

    /**
     * 热销详情页
     */
    public static String PROMOTION_HOTDETAIL_H5 = "";
    /**
     * 榴莲商品详情
     */
    public static String GOODS_DURIAN_DETAILS = "";
    /**
     * 热销跳转URL
     */
    public static String CSHOP_PROMOTION_BARAGIN_URL = "";
    public static String CSHOP_HOME_NEW_MORE_PAGE_PROMOTION_PRICE = "";
    static {

        // "prd", "pre", "sit" and "xgpre" each select their own hosts; any other name, including
        // null, falls through to the same hosts as "xgpre".
        if ("prd".equals(com.mivaro.service.ebuy.config.SuningUrl.ENVIRONMENT)) {
            shopBaseUrl = "http://shop.m.store.example";
            sldesBaseUrl = "http://sldes.store.example";
            CHECKSHOPFAVORITED = "http://favorite.store.example";
            mcrqBaseUrl = "http://mcrq.store.example";
            mobileBaseUrl ="https://m.store.example";
        }else if ("pre".equals(com.mivaro.service.ebuy.config.SuningUrl.ENVIRONMENT)) {
            shopBaseUrl = "http://shopmpre.store-test.example";
            sldesBaseUrl = "http://sldespre.store-test.example";
            CHECKSHOPFAVORITED = "http://favoritepre.store-test.example";
            mcrqBaseUrl = "http://mcrqpre.store-test.example";
            mobileBaseUrl ="https://mpre.store-test.example";
        } else if ("sit".equals(com.mivaro.service.ebuy.config.SuningUrl.ENVIRONMENT)) {
            shopBaseUrl = "http://shopmsit.store-test.example";
            sldesBaseUrl = "http://sldessit.store-test.example";
            CHECKSHOPFAVORITED = "http://favoritesit.store-test.example";
            mcrqBaseUrl = "http://mcrqsit.store-test.example";
            mobileBaseUrl ="https://msit.store-test.example";
        } else if ("xgpre".equals(com.mivaro.service.ebuy.config.SuningUrl.ENVIRONMENT)) {
            shopBaseUrl = "http://shopxgmpre.store-test.example";
            sldesBaseUrl = "http://sldesxgpre.store-test.example";
            CHECKSHOPFAVORITED = "http://favoritexgpre.store-test.example";
            mcrqBaseUrl = "http://mcrqxgpre.store-test.example";
            mobileBaseUrl = "https://mxgpre.store-test.example";
        } else {
            shopBaseUrl = "http://shopxgmpre.store-test.example";
            sldesBaseUrl = "http://sldesxgpre.store-test.example";
            CHECKSHOPFAVORITED = "http://favoritexgpre.store-test.example";
            mcrqBaseUrl = "http://mcrqxgpre.store-test.example";
            mobileBaseUrl = "https://mxgpre.store-test.example";
        }

        // These concatenations must stay after the branch above, because they read the base fields
        // chosen there.
        GOODS = shopBaseUrl + "/app/product/b/";
        HOME_URL = shopBaseUrl + "/app/index/b/";
        GOODS_CATEGORY_URL = shopBaseUrl + "/app/category/b/";
        SHOP_INFO_URL = shopBaseUrl + "/app/shopdetail/";
        SEARCH_GOODS_URL = shopBaseUrl + "/app/keywordSearch/b/";
        HOT_SEARCH_QUERY = shopBaseUrl + "/app/hotrec/";

        COLLECTION_POLITE_PERMISSION_URL = shopBaseUrl + "/app/favorite/shopActivityUserPower/";
        // Endpoints ending in "?" expect callers to append their query parameters directly.
        COLLECTION_SLDES_POLITE_ACTION_URL = sldesBaseUrl + "/sldes-web/shopActivity/ajax/addShopFavorAndFreeCoupon.do?";
        QUERY_SHOP_SHARE = sldesBaseUrl + "/sldes-web/m/share/queryShopShareActJson.do?";
        DO_SHOP_SHARE = sldesBaseUrl + "/sldes-web/m/share/shopShareJson.do?";
        OPEN_SHOP_SHARE = sldesBaseUrl + "/sldes-web/m/share/shopOpenJson.do?";

        QUERY_WELFARE = mcrqBaseUrl + "/mcrq-web/welfare/queryWelfare.gw";
        RECEIVE_WELFARE = mcrqBaseUrl + "/mcrq-web/welfare/receiveWelfare.do";
        SYNC_WELFARE_TIP_STATUS = mcrqBaseUrl + "/mcrq-web/welfare/syncWelfareTipStatus.do";

        VIP_MEMBER_BIND = mcrqBaseUrl + "/mcrq-web/memberBind/bindMemberJsonp.do";
        QUERY_MEM_RULE_BYSUCODE = mcrqBaseUrl + "/mcrq-web/shopLevel/queryMemRuleBySupcode.do";
        VIP_VIEW_NOW_POINT = shopBaseUrl + "/memPoint/";
        QUERY_ACTIVITY_PERMISSION = sldesBaseUrl + "/sldes-web/m/activity/shopHomeQueryAct.do?";

        REALTIME_MARKET_QUERY = shopBaseUrl + "/app/memIndex/";
        REALTIME_MARKET_EXECUTE = mcrqBaseUrl + "/mcrq-web/realtime/recRealTimeMarket.do";
        // These three image addresses are fixed and do not vary with the environment.
        VIP_DIALOG_BIG_PIC = "http://resource.sop.store-cdn.example/resource/msfs/project/mshopfile/common/images/mempackage2x.png";
        VIP_DIALOG_FESTIVAL_PIC = "http://resource.sop.store-cdn.example/resource/msfs/project/mshopfile/common/images/memgift2x.png";
        VIP_DIALOG_BIRTHDAY_PIC = "http://resource.sop.store-cdn.example/resource/msfs/project/mshopfile/common/images/membirth2x.png";

        ADD_SHOP_FAVORITE = CHECKSHOPFAVORITED + "/favorite/ajax/addRetailCloudShopFavorite.do";
        DELETE_SHOP_FAVORITE = CHECKSHOPFAVORITED + "/favorite/ajax/deleRetailCloudShopFavorite.do";
        IS_SHOP_FAVORITE = CHECKSHOPFAVORITED + "/favorite/ajax/checkRetailCloudShopFavorite.do";
        // Holds indexed placeholders {0} to {4}: two path parts followed by the
        // preferentialDistinct, startTime and endTime values, which must be filled in before the
        // string is used as an address.
        PROMOTION_HOTDETAIL_H5 = shopBaseUrl + "/hotdetail/{0}_{1}.html?preferentialDistinct={2}&startTime={3}&endTime={4}";
        // Uses the mobile base on its own, with no path appended.
        GOODS_DURIAN_DETAILS = mobileBaseUrl;
        CSHOP_PROMOTION_BARAGIN_URL = shopBaseUrl + "/app/promotion/b/";
        CSHOP_HOME_NEW_MORE_PAGE_PROMOTION_PRICE = shopBaseUrl + "/app/promotion/b/promotionDetail/";
    }
}
