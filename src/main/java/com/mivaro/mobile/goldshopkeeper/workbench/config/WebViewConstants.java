/*
 * Holds string constants for the web view screens: login addresses for several environments,
 * marker strings, and parameter names with yes and no values. Nothing is computed; the class only
 * declares public static final fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

public class WebViewConstants {

    /**
     * These addresses start with // and carry no scheme, so a scheme must be added to form a full
     * URL. Both the plain login group and the pay login group have one address for each of PRE,
     * PRD, PREXG and SIT.
     */
    public static final String LOGIN_PRE_URL = "//passportpre.shop-test.example/ids/login";
    public static final String LOGIN_PRD_URL = "//passport.shop.example/ids/login";
    public static final String LOGIN_PREXG_URL = "//passportprexg.shop-test.example/ids/login";
    public static final String LOGIN_SIT_URL = "//passportsit.shop-test.example/ids/login";
    public static final String LOGIN_PAY_PRE_URL = "//prepaypassport.shop-test.example/ids/login";
    public static final String LOGIN_PAY_PRD_URL = "//paypassport.shop.example/ids/login";
    public static final String LOGIN_PAY_PREXG_URL = "//xgprepaypassport.shop-test.example/ids/login";
    public static final String LOGIN_PAY_SIT_URL = "//sitpaypassport.shop-test.example/ids/login";
    /**
     * Marker strings made of a prefix and a colon rather than addresses.
     */
    public static final String LOGIN_URL = "redirect:login";
    public static final String SUNING_LOGIN_URL = "shopredirect:login";

    /**
     * LOGIN_PARAM is a full key=value pair, while LOGIN_PARAM_SYSCODE ends with = and needs its
     * value appended.
     */
    public static final String LOGIN_PARAM = "gateway=true";
    public static final String LOGIN_PARAM_SYSCODE = "sysCode=";


    public static final String PRINT_PHOTO = "PP:";
    public static final String HIGH_RISK_ACCOUNT = "srcbanrd_high_risk_account";
    public static final String WEBVIEW_PAGE_PRODUCT = "/product/";
    public static final String WEBVIEW_PAGE_CONTROLLER = "callioswebviewcontroller";
    public static final String WEBVIEW_PAGE_GOODS_DETAIL = "snstoreTypeCode=1002";
    public static final String WEBVIEW_PAGE_ADTYPRCODE = "adTypeCode=1013";
    public static final String RETURN_CHAR = "redirect:back";
    public static final String RETURN_CHAR_SNBOOK = "snbookgoback:";
    public static final String SHARE_CHAR = "/shopwapactivityshare.do?";
    //参数
    public static final String PARAM_URL = "background";
    public static final String PARAM_TITLE = "activityName";
    public static final String PARAM_IS_SUGGEST = "isSuggest";
    public static final String PARAM_IS_POST = "isPost";
    public static final String PARAM_IS_SHOW_CART = "isShowCart";
    public static final String PARAM_IS_NEED_CLEAR = "isNeedClearTop";
    public static final String PARAM_IS_SHOW_TITLE = "isShowTitle";
    public static final String PARAM_SHORT_CUT = "param_shortcut";
    public static final String PARAM_ISNOTCLOSE = "webview_isnotclose";
    public static final String PARAM_PARAM = "param";
    public static final String PARAM_SUGGEST_COUNT = "suggestCount";
    //返回是否显示（关闭、返回）
    public static final String WEBVIEW_TITLE_YES = "yes";
    public static final String WEBVIEW_TITLE_NO = "no";
    public static final String WEBVIEW_PAGE_TASK_MAINTAIN = "snstoreTypeCode=1022";

    //返回到指定界面
    public static final String PARAM_ACTIVITY_NAME_ON_BACK = "activity_name_on_back";

    //webview来源
    public static final String PARAM_SOURCE = "webview_source";

}
