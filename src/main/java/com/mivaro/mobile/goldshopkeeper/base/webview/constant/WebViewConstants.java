/*
 * Holds only string constants for the web view pages. These are command markers such as
 * "redirect:login" and "PP:", extra and query keys, "key=value" fragments that mark page types,
 * and login page hosts for each environment, with a separate set for the cashier.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.constant;

public class WebViewConstants {

    /**
     * The values are scheme-like markers with a colon, such as "redirect:login", and are not web
     * addresses.
     */
    public static final String LOGIN_URL = "redirect:login"; // 跳转登录
    public static final String SUNING_LOGIN_URL = "suningredirect:login"; // 金融另一个url跳转登录
    public static final String RETURN_CHAR = "redirect:back"; // 返回上一个列表
    public static final String PRINT_PHOTO = "PP:"; // 照片打印
    /**
     * Ends in '?', so the share query parameters follow directly after it.
     */
    public static final String SHARE_CHAR = "/suningwapactivityshare.do?"; // 分享
    // ids页面登录参数为：gateway=true
    public static final String LOGIN_PARAM = "gateway=true";
    // ids页面登录参数为：sysCode=
    public static final String LOGIN_PARAM_SYSCODE = "sysCode=";

    /**
     * The page address is keyed "background" and not "url", so the key must be written exactly as
     * it is here.
     */
    public static final String PARAM_URL = "background";
    public static final String PARAM_NOT_USE_CACHE = "notUseCache";
    public static final String PARAM_IS_SHOW_TITLE = "isShowTitle";
    public static final String PARAM_TITLE = "activityName";
    public static final String PARAM_SOURCE = "webview_source";
    public static final String PARAM_IS_SHOW_CART = "isShowCart";
    public static final String PARAM_IS_SUGGEST = "isSuggest";
    /**
     * Has the same value "activityName" as PARAM_TITLE, so both constants name one and the same
     * key.
     */
    public static final String PARAM_ACTIVITY_NAME = "activityName";
    public static final String PARAM_ACTIVITY_CODE = "activityCode";
    public static final String PARAM_SUGGEST_COUNT = "suggestCount";
    public static final String PARAM_PARAM = "param";
    public static final String PARAM_IS_NEED_CLEAR = "isNeedClearTop";
    public static final String PARAM_IS_POST = "isPost";
    public static final String PARAM_ACTIVITY_NAME_ON_BACK = "activity_name_on_back";
    public static final String PARAM_SHORT_CUT = "param_shortcut";
    public static final String PARAM_IS_SHOW_STATUS = "IS_SHOW_STATUS";
    public static final String PARAM_ISNOTCLOSE = "webview_isnotclose";
    /**
     * Plain string flags "yes" and "no", compared as text and not parsed as booleans.
     */
    public static final String WEBVIEW_TITLE_YES = "yes";
    public static final String WEBVIEW_TITLE_NO = "no";
    /**
     * These hold a whole "name=value" pair, so they match only that exact code and not just the
     * parameter name.
     */
    public static final String WEBVIEW_PAGE_ADTYPRCODE = "adTypeCode=1013"; // 渠道邀请函首页
    public static final String WEBVIEW_PAGE_GOODS_DETAIL = "snstoreTypeCode=1002"; // 商品详情，h5中请求底部数据使用
    public static final String WEBVIEW_PAGE_TASK_MAINTAIN = "snstoreTypeCode=1022"; // 任务维保产品包列表页
    public static final String WEBVIEW_PAGE_PRODUCT = "/product/"; //商品详情页
    public static final String WEBVIEW_PAGE_CONTROLLER = "callioswebviewcontroller";//清除native层数据，开启新的webview

    public static final String HIGH_RISK_ACCOUNT = "srcbanrd_high_risk_account";// 高危账号
    public static final String RETURN_CHAR_SNBOOK = "snbookgoback:"; // 返回上一个列表并有回调
    public static final String ORDER_CODE = "order_code"; // 订单编号
    public static final String PRICE = "price"; // 价格
    public static final String TRADE_CODE = "tradeCode";
    public static final String TYPE = "type";

    // 登录页参数
    public static final String LOGIN_SIT_URL = "//passportsit.shoptest.example/ids/login";
    /**
     * These host paths start with "//" and carry no scheme, so the same value can match a URL with
     * either http or https.
     */
    public static final String LOGIN_PRD_URL = "//passport.shop.example/ids/login";
    public static final String LOGIN_PRE_URL = "//passportpre.shoptest.example/ids/login";
    public static final String LOGIN_PREXG_URL = "//passportprexg.shoptest.example/ids/login";
    //收银台的ids参数
    public static final String LOGIN_PAY_SIT_URL = "//sitpaypassport.shoptest.example/ids/login";
    public static final String LOGIN_PAY_PRD_URL = "//paypassport.shop.example/ids/login";
    public static final String LOGIN_PAY_PRE_URL = "//prepaypassport.shoptest.example/ids/login";
    public static final String LOGIN_PAY_PREXG_URL = "//xgprepaypassport.shoptest.example/ids/login";

    //传递字段类型  02为维修
    public static final String TYPE_ORDER_REPAIR = "02";

    /**
     * The cash payment type is the upper-case text "CASH".
     */
    public static final String PAY_TYPE_CASH_CODE = "CASH";
}
