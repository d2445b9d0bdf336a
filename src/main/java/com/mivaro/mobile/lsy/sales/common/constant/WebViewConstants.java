/*
 * Holds string keys and markers for the in-app web view: redirect markers such as
 * "redirect:login", per-environment login and order-return hosts, key names for launch options,
 * and query fragments that select page routes. The login URLs begin with // and carry no scheme,
 * so they take the scheme of whatever they are resolved against. LOGIN_PARAM is a complete
 * name=value pair, while LOGIN_PARAM_SYSCODE ends at "=" and needs a value appended. Title display
 * exists both as booleans and as the strings "no" and "yes", which are not interchangeable.
 */
package com.mivaro.mobile.lsy.sales.common.constant;

/**
 * @Description webview所有所有常量
 */
public class WebViewConstants {

    /** Webview 跳转至登录页面 */
    public static final String LOGIN_URL = "redirect:login";
    /** Webview 跳转回门户社区 */
    public static final String SUNING_LOGIN_URL = "suningredirect:login";
    /** 运行环境 */
    /** 开发环境 */
    public static final String LOGIN_SIT_URL = "//passportsit.mall-test.example/ids/login";
    /** 准生产环境 */
    public static final String LOGIN_PREXG_URL = "//passportprexg.mall-test.example/ids/login";
    /** 预生产环境 */
    public static final String LOGIN_PRE_URL = "//passportpre.mall-test.example/ids/login";
    /** 生产环境 */
    public static final String LOGIN_PRD_URL = "//passport.mall.example/ids/login";
    /** 开发环境 买家移动访问页面跳支付密码 */
    public static final String LOGIN_PAY_SIT_URL = "//sitpaypassport.mall-test.example/ids/login";
    /** 准生产环境 买家移动访问页面跳支付密码 */
    public static final String LOGIN_PAY_PREXG_URL = "//xgprepaypassport.mall-test.example/ids/login";
    /** 预生产环境 买家移动访问页面跳支付密码 */
    public static final String LOGIN_PAY_PRE_URL = "//prepaypassport.mall-test.example/ids/login";
    /** 生产环境 买家移动访问页面跳支付密码 */
    public static final String LOGIN_PAY_PRD_URL = "//paypassport.mall.example/ids/login";
    /** 订单列表取消订单 订单列表确认收货  唤起支付url开发环境 */
    public static final String ORDER_RETURN_SIT_URL = "asssssit.mall-test.example";
    /** 订单列表取消订单 订单列表确认收货  唤起支付url准生产环境 */
    public static final String ORDER_RETURN_PREXG_URL = "assssprexg.mall-test.example";
    /** 订单列表取消订单 订单列表确认收货  唤起支付url预生产环境 */
    public static final String ORDER_RETURN_PRE_URL = "asssspre.mall-test.example";
    /** 订单列表取消订单 订单列表确认收货  唤起支付url生产环境 */
    public static final String ORDER_RETURN_PRD_URL = "assss.mall.example";
    /** Webview跳转登录所需参数之一 */
    public static final String LOGIN_PARAM = "gateway=true";
    /** Webview跳转登录所需参数之一 */
    public static final String LOGIN_PARAM_SYSCODE = "sysCode=";
    /** Webview跳转暂停webview */
    public static final String RETURN_CHAR = "redirect:back";
    /** Webview跳转暂停是否需要关闭当前界面 */
    public static final String PARAM_ISNOTCLOSE = "webview_isnotclose";
    public static final String RETURN_CHAR_SNBOOK = "snbookgoback:";

    /** Webview跳转时传递的转发url参数 */
    public static final String PARAM_URL = "background";
    /** Webview跳转时传递的标题参数 */
    public static final String PARAM_TITLE = "activityName";
    /**
     * Key for the web view source; like the other PARAM_* entries it is a name, and its value
     * comes from the caller.
     */
    public static final String PARAM_SOURCE = "webview_source";
    /** 推广参数 */
    public static final String PARAM_PARAM = "param";
    /** 是否清除栈顶 */
    public static final String PARAM_IS_NEED_CLEAR = "isNeedClearTop";
    /** 设置右侧注销按钮是否显示 */
    public static final String PARAM_IS_SHOW_RIGHT_LOGOUT = "isShowRightLogout";
    /** 设置title是否显示 */
    public static final String PARAM_IS_SHOW_TITLE = "isShowTitle";
    /** 设置右侧分享按钮是否显示 */
    public static final String PARAM_IS_SHOW_RIGHT_MENU = "isShowRightMenu";
    /** 设置右侧购物车按钮是否显示 */
    public static final String PARAM_IS_SHOW_CART = "isShowCart";
    /**
     * Ends in "?", so query parameters can follow without another separator.
     */
    public static final String SHARE_CHAR = "/suningwapactivityshare.do?";
    public static final String PRINT_PHOTO = "PP:";

    /** Webview不显示title标识 */
    public static final boolean YG_WEBVIEW_TITLE_NO = false;
    /** Webview显示title标识 */
    public static final boolean YG_WEBVIEW_TITLE_YES = true;

    /** webview返回上一界面时，默认返回的页面标题 */
    public static final String PARAM_ACTIVITY_NAME_ON_BACK = "activity_name_on_back";
    /** 是否请求失败之后进行post请求 */
    public static final String PARAM_IS_POST = "isPost";
    /** Webview不显示title标识 */
    public static final String WEBVIEW_TITLE_NO = "no";
    /** Webview显示title标识 */
    public static final String WEBVIEW_TITLE_YES = "yes";

    /**
     * All lower case; string comparison is case-sensitive unless the caller ignores case.
     */
    public static final String WEBVIEW_PAGE_CONTROLLER = "callioswebviewcontroller";
    /**
     * Has slashes on both sides, so it matches a whole path segment named product.
     */
    public static final String WEBVIEW_PAGE_PRODUCT = "/product/";

    /**
     * Each of these is a complete name=value fragment; PAGE_ROUTE below is the bare
     * "snstoreTypeCode=" name, so PAGE_ROUTE + "1002" equals WEBVIEW_PAGE_GOODS_DETAIL.
     */
    public static final String WEBVIEW_PAGE_ADTYPRCODE = "adTypeCode=1013";
    /**
     * Routes 1002, 1022 and 1023 share one parameter name, while WEBVIEW_PAGE_ADTYPRCODE above
     * uses a different name, adTypeCode, with 1013.
     */
    public static final String WEBVIEW_PAGE_GOODS_DETAIL = "snstoreTypeCode=1002";
    public static final String WEBVIEW_PAGE_TASK_MAINTAIN = "snstoreTypeCode=1022";
    public static final String WEBVIEW_PAGE_VISITOR = "snstoreTypeCode=1023";

    public static final String PARAM_SHORT_CUT = "param_shortcut";
    public static final String PAGE_ROUTE = "snstoreTypeCode=";

    public static final String HIGH_RISK_ACCOUNT = "srcmandr_high_risk_account";
}
