/*
 * Holds only final constants for WebView handling: markers matched in page URLs, login and return
 * hosts for each environment, command strings, and the names of page parameters.
 */
package com.mivaro.mobile.user.config;

/**
 * WebView页面跳转URL通配符集合
 *
 */
public class WebViewConstants {

    // WebView页面类型字段
    public static final String WEBVIEW_PAGE_CONTROLLER = "callioswebviewcontroller";

    // H5页面跳转到商品详情页面的参数
    public static final String WEBVIEW_PAGE_GOODS_DETAIL = "snstoreTypeCode=1002";

    //任务列表
    public static final String WEBVIEW_PAGE_TASK_MAINTAIN = "snstoreTypeCode=1022";

    //游客的任务菜单
    public static final String WEBVIEW_PAGE_VISITOR = "snstoreTypeCode=1023";

    /**
     * Same key=value form as the snstoreTypeCode markers above, but under the adTypeCode key.
     */
    public static final String WEBVIEW_PAGE_ADTYPRCODE = "adTypeCode=1013";

    /**
     * A path fragment rather than a key=value pair like the markers above.
     */
    public static final String WEBVIEW_PAGE_PRODUCT = "/product/";


    // 各环境登录的URL地址
    public static final String LOGIN_SIT_URL = "//passportsit.mall-test.example/ids/login";
    /**
     * Each login constant starts with "//" and has no scheme, so it is a scheme-relative URL that
     * takes the scheme of the page it is resolved against.
     */
    public static final String LOGIN_PRE_URL = "//passportpre.mall-test.example/ids/login";
    public static final String LOGIN_PREXG_URL = "//passportprexg.mall-test.example/ids/login";
    public static final String LOGIN_PRD_URL = "//passport.mall.example/ids/login";
    /**
     * The PAY entries repeat the SIT, PRE, PREXG and PRD set on separate hosts.
     */
    public static final String LOGIN_PAY_SIT_URL = "//sitpaypassport.mall-test.example/ids/login";
    public static final String LOGIN_PAY_PRE_URL = "//prepaypassport.mall-test.example/ids/login";
    public static final String LOGIN_PAY_PREXG_URL = "//xgprepaypassport.mall-test.example/ids/login";
    public static final String LOGIN_PAY_PRD_URL = "//paypassport.mall.example/ids/login";


    // 退货地址
    public static final String ORDER_RETURN_SIT_URL = "asssssit.mall-test.example";
    /**
     * These return entries, like the SIT one above, are bare host names with no scheme or path.
     */
    public static final String ORDER_RETURN_PRE_URL = "asssspre.mall-test.example";
    public static final String ORDER_RETURN_PREXG_URL = "assssprexg.mall-test.example";
    public static final String ORDER_RETURN_PRD_URL = "assss.mall.example";


    /**
     * A command string in scheme:action form, not a web URL, like the other redirect strings
     * below.
     */
    public static final String LOGIN_URL = "redirect:login";
    public static final String LOGIN_PARAM = "gateway=true";
    /**
     * Ends in "=", so the system code value goes straight after it.
     */
    public static final String LOGIN_PARAM_SYSCODE = "sysCode=";
    /**
     * Shared key prefix of the snstoreTypeCode markers: PAGE_ROUTE + "1002" gives
     * "snstoreTypeCode=1002", which equals WEBVIEW_PAGE_GOODS_DETAIL.
     */
    public static final String PAGE_ROUTE = "snstoreTypeCode=";

    public static final String WEBVIEW_TITLE_YES = "yes";
    public static final String WEBVIEW_TITLE_NO = "no";

    /**
     * Boolean counterparts of the "yes" and "no" title strings above.
     */
    public static final boolean YG_WEBVIEW_TITLE_YES = true;
    public static final boolean YG_WEBVIEW_TITLE_NO = false;

    // 系统JS指令
    public static final String SUNING_LOGIN_URL = "suningredirect:login";
    //H5打印
    public static final String PRINT_PHOTO = "PP:";
    public static final String RETURN_CHAR = "redirect:back";
    public static final String HIGH_RISK_ACCOUNT = "srcmandr_high_risk_account";

    //分享的URL
    public static final String SHARE_CHAR = "/suningwapactivityshare.do?";

    public static final String RETURN_CHAR_SNBOOK = "snbookgoback:";

    // 页面参数名
    public static final String PARAM_URL = "background";
    /**
     * Constant names differ from the key strings they hold, so match on the value; for example,
     * PARAM_URL is the key "background".
     */
    public static final String PARAM_TITLE = "activityName";
    public static final String PARAM_PARAM = "param";
    public static final String PARAM_ISNOTCLOSE = "webview_isnotclose";
    public static final String PARAM_IS_NEED_CLEAR = "isNeedClearTop";
    public static final String PARAM_IS_SHOW_CART = "isShowCart";
    public static final String PARAM_IS_SHOW_RIGHT_MENU = "isShowRightMenu";
    public static final String PARAM_IS_SHOW_TITLE = "isShowTitle";
    public static final String PARAM_ACTIVITY_NAME_ON_BACK = "activity_name_on_back";
    public static final String PARAM_IS_POST = "isPost";


    // 来源标志的key
    public static final String PARAM_SOURCE = "webview_source";

    // 快捷方式参数
    public static final String PARAM_SHORT_CUT = "param_shortcut";

    public static final String PARAM_IS_SHOW_RIGHT_LOGOUT = "isShowRightLogout";
}
