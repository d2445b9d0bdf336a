package com.mivaro.newpos.config;

/**
 * Server addresses of the POS plugin for the environment in Common.ENV (SIT, PRE, XGPRE or
 * PREXG, PRD). They are chosen when the class is first used and again by fitOutRentServerUrl.
 */
public class Configs {
    private static final String HOST_SIT_URL = "http://postssit.store-test.example/posts-web";
    private static final String HOST_PRE_URL = "http://postspre.store-test.example/posts-web";
    private static final String HOST_XG_PRE_URL = "http://postsxgpre.store-test.example/posts-web";
    private static final String HOST_PRD_URL = "https://posts.store.example/posts-web";

    private static final String PASSPORT_SIT_URL = "https://ssosit.store-test.example/";
    private static final String PASSPORT_PRE_URL = "https://ssopre.store-test.example/";
    private static final String PASSPORT_XG_PRE_URL = "https://ssoprexg.store-test.example/";
    private static final String PASSPORT_PRD_URL = "https://sso.store-test.example/";

    private static final String EBUY_PASSPORT_SIT = "https://passportsit.store-test.example/";
    private static final String EBUY_PASSPORT_PRE = "https://passportpre.store-test.example/";
    private static final String EBUY_PASSPORT_XG_PRE = "https://passportprexg.store-test.example/";
    private static final String EBUY_PASSPORT_PRD = "https://passport.store.example/";

    private static final String PRODUCT_URL_SIT_PREFIX = "http://productsit.store-test.example";
    private static final String PRODUCT_URL_PRE_PREFIX = "http://productpre.store-test.example";
    private static final String PRODUCT_URL_XGPRE_PREFIX = "http://productxgpre.store.example";
    private static final String PRODUCT_URL_PRD_PREFIX = "http://product.store.example";

    private static final String WAP_PRODUCT_URL_SIT_PREFIX = "http://msit.store-test.example";
    private static final String WAP_PRODUCT_URL_PRE_PREFIX = "http://mpre.store-test.example";
    private static final String WAP_PRODUCT_URL_PRD_PREFIX = "http://m.store.example";

    private static final String SEARCH_SIT_PREFIX = "http://cpsssit.store-test.example";
    private static final String SEARCH_PRE_PREFIX = "http://cpsspre.store-test.example";
    private static final String SEARCH_PRD_PREFIX = "http://cpss.store.example";

    private static final String SERVER_SIT_URL_PREFIX = "http://mobimsgsit.store-test.example";
    private static final String SERVER_PRE_URL_PREFIX = "http://mobimsgpre.store-test.example";
    private static final String SERVER_PRD_URL_PREFIX = "http://mobts.store.example";

    private static final String HTTP_DJ_HEAD_SIT = "http://djsit.store-test.example/";
    private static final String HTTP_DJ_HEAD_PRE = "http://rmxzpre.store-test.example/";
    private static final String HTTP_DJ_HEAD_XG_PRE = "http://djxgpre.store-test.example/";
    private static final String HTTP_DJ_HEAD_PRD = "http://dj.store.example/";

    private static final String YMG_URL_SIT = "http://ymg.store-test.example/";
    private static final String YMG_URL_PRE = "http://ymgwprexz.store-test.example/";
    private static final String YMG_URL_XGPRE = "http://ymgwprexg.store-test.example/";
    private static final String YMG_URL_PRD = "http://ymgw.store.example/";

    private static final String H5_SIT = "http://h5sit.store-test.example";
    private static final String H5_PRE = "http://h5pre.store-test.example";
    private static final String H5_PRD = "https://h5.store.example";

    private static final String SMP_WEB_PRE = "http://smpwebpre.shop-pre.example";
    private static final String SMP_WEB_PRD = "https://smpweb.shop.example";

    private static final String EWSFS_URL_PRE = "http://ewsfspre.store-test.example/";
    private static final String EWSFS_URL_PRD = "https://ewsfs.store.example/";

    /**
     * Sourcing page of an item without supply: item code (18 digits), city code (12 digits),
     * store code.
     */
    public static final String URL_NO_SOURCE = "https://xy.store.example/xy-web/noSource.htm?itemNo=%s&cityCode=%s&storeCode=%s";

    /**
     * These fields must stay declared above the static block, which fills them.
     */
    public static String mHostUrl = "";
    public static String passportUrl = "";
    public static String EBUY_PASSPORT = "";
    public static String mSearchUrl = "";
    public static String mUpdateUrl = "";
    public static String mProductUrlPrefix = "";
    public static String mWapProductUrlPrefix = "";
    public static String httpDjHead = "";
    public static String YMG_URL = "";
    public static String TGJS_URL = "";
    public static String TGJS_CAR2_URL = "";
    public static String LSY_SHELF_URL = "";
    public static String SMP_WEB = "";
    public static String EWSFS_URL = "";

    static {
        fitServerUrl();
    }

    /**
     * Chooses the addresses again, e.g. after Common.outRent was switched on.
     */
    public static void fitOutRentServerUrl() {
        fitServerUrl();
    }

    private static void fitServerUrl() {
        String h5;
        if ("SIT".equalsIgnoreCase(Common.ENV)) {
            mHostUrl = Common.getHostUrl(HOST_SIT_URL);
            passportUrl = PASSPORT_SIT_URL;
            EBUY_PASSPORT = EBUY_PASSPORT_SIT;
            mSearchUrl = SEARCH_SIT_PREFIX;
            mUpdateUrl = SERVER_SIT_URL_PREFIX;
            mProductUrlPrefix = PRODUCT_URL_SIT_PREFIX;
            mWapProductUrlPrefix = WAP_PRODUCT_URL_SIT_PREFIX;
            httpDjHead = HTTP_DJ_HEAD_SIT;
            YMG_URL = YMG_URL_SIT;
            SMP_WEB = SMP_WEB_PRE;
            EWSFS_URL = EWSFS_URL_PRE;
            h5 = H5_SIT;
        } else if ("PRE".equalsIgnoreCase(Common.ENV)) {
            mHostUrl = Common.getHostUrl(HOST_PRE_URL);
            passportUrl = PASSPORT_PRE_URL;
            EBUY_PASSPORT = EBUY_PASSPORT_PRE;
            mSearchUrl = SEARCH_PRE_PREFIX;
            mUpdateUrl = SERVER_PRE_URL_PREFIX;
            mProductUrlPrefix = PRODUCT_URL_PRE_PREFIX;
            mWapProductUrlPrefix = WAP_PRODUCT_URL_PRE_PREFIX;
            httpDjHead = HTTP_DJ_HEAD_PRE;
            YMG_URL = YMG_URL_PRE;
            SMP_WEB = SMP_WEB_PRE;
            EWSFS_URL = EWSFS_URL_PRE;
            h5 = H5_PRE;
        } else if ("XGPRE".equalsIgnoreCase(Common.ENV) || "PREXG".equalsIgnoreCase(Common.ENV)) {
            mHostUrl = Common.getHostUrl(HOST_XG_PRE_URL);
            passportUrl = PASSPORT_XG_PRE_URL;
            EBUY_PASSPORT = EBUY_PASSPORT_XG_PRE;
            mSearchUrl = SEARCH_PRE_PREFIX;
            mUpdateUrl = SERVER_PRE_URL_PREFIX;
            mProductUrlPrefix = PRODUCT_URL_XGPRE_PREFIX;
            mWapProductUrlPrefix = WAP_PRODUCT_URL_PRE_PREFIX;
            httpDjHead = HTTP_DJ_HEAD_XG_PRE;
            YMG_URL = YMG_URL_XGPRE;
            SMP_WEB = SMP_WEB_PRE;
            EWSFS_URL = EWSFS_URL_PRE;
            h5 = H5_PRE;
        } else {
            mHostUrl = Common.getHostUrl(HOST_PRD_URL);
            passportUrl = PASSPORT_PRD_URL;
            EBUY_PASSPORT = EBUY_PASSPORT_PRD;
            mSearchUrl = SEARCH_PRD_PREFIX;
            mUpdateUrl = SERVER_PRD_URL_PREFIX;
            mProductUrlPrefix = PRODUCT_URL_PRD_PREFIX;
            mWapProductUrlPrefix = WAP_PRODUCT_URL_PRD_PREFIX;
            httpDjHead = HTTP_DJ_HEAD_PRD;
            YMG_URL = YMG_URL_PRD;
            SMP_WEB = SMP_WEB_PRD;
            EWSFS_URL = EWSFS_URL_PRD;
            h5 = H5_PRD;
        }
        TGJS_URL = h5 + "/tgjs/setting.html";
        TGJS_CAR2_URL = h5 + "/tgjs/cart2.html";
        LSY_SHELF_URL = h5 + "/lsy/shelf.html";
        // With Common.PROTOCOL 1 the gateway, passport, search and update hosts go over https.
        if (Common.PROTOCOL == 1) {
            mSearchUrl = replace2Https(mSearchUrl);
            passportUrl = replace2Https(passportUrl);
            mUpdateUrl = replace2Https(mUpdateUrl);
            httpDjHead = replace2Https(httpDjHead);
            YMG_URL = replace2Https(YMG_URL);
        }
    }

    private static String replace2Https(String url) {
        return url.startsWith("http:") ? "https:" + url.substring("http:".length()) : url;
    }
}
