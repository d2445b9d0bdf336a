/*
 * Holds the fixed values shared by the WebView screens: route markers made of snstoreTypeCode=
 * plus a code, other URL markers, keys for extras passed when opening a WebView page, permission
 * request codes, and host and login fragments in one set per environment. Every field is a
 * compile-time constant, including the one built by concatenation, so the compiler copies the
 * values into the classes that use them and those classes must be rebuilt when a value changes.
 */
package com.mivaro.mobile.lsy.base.webview.constant;

/**
 * 跳转WebView页面相关内容
 */
public class WebViewConstants {
    public static final String SHARE_CHAR = "/suningwapactivityshare.do?";    //WAP分享地址标识符
    public static final String PRINT_PHOTO = "PP:";
    public static final String WEBVIEW_PAGE_PRODUCT = "/product/";                 //商品详情地址
    /**
     * These three keys start with the same snstoreTypeCode= prefix as the route markers below, so
     * a substring test for the bare prefix also succeeds on them; test the full key when the kinds
     * must be told apart.
     */
    public static final String WEBVIEW_TASK_DETAIL = "snstoreTypeCode=4000"; //任务详情地址关键字
    public static final String WEBVIEW_LESSON_DETAIL = "snstoreTypeCode=4005"; //课时学习详情地址关键字
    public static final String WEBVIEW_COURSE_CHANNEL_DETAIL = "snstoreTypeCode=4006"; //课程频道地址关键字

    /**
     * Holds the prefix only, with no code, and has the same value as PAGE_ROUTER_DEFAULT_TAG.
     */
    public static final String PAGE_ROUTE ="snstoreTypeCode="; //跳转页面关键字

    public static final String WEBVIEW_PAGE_BACK = "snstoreTypeCode=1002"; //返回上一页route
    /**
     * Concatenation gives snstoreTypeCode=1002, the very same string as WEBVIEW_PAGE_BACK, so
     * comparing a URL with either one matches both and the order of such checks decides which
     * handling runs.
     */
    public static final String WEBVIEW_PAGE_GOODS_DETAIL = PAGE_ROUTE+"1002"; //商品详情
    /**
     * Its code part, 3018, is PAGE_ROUTER_GOTO_BACK, so this marker equals PAGE_ROUTER_DEFAULT_TAG
     * followed by PAGE_ROUTER_GOTO_BACK.
     */
    public static final String WEBVIEW_PAGE_CLOSE = "snstoreTypeCode=3018"; //关闭当前页route
    public static final String WEBVIEW_PAGE_STUDY_DETAIL = "snstoreTypeCode=1001"; //进入学习页面route
    public static final String WEBVIEW_PAGE_RESULT = "snstoreTypeCode=1003"; //完成考试回到结果页面
    public static final String WEBVIEW_PAGE_TASK_MAINTAIN = "snstoreTypeCode=1022"; //回到出差维护
    public static final String WEBVIEW_PAGE_VISITOR = "snstoreTypeCode=1023"; //回到访客页面

    public static final String WEBVIEW_PAGE_CONTROLLER = "callioswebviewcontroller";

    public static final String WEBVIEW_PAGE_ADTYPRCODE = "adTypeCode=1013";      //广告跳转地址标识
    public static final String RETURN_CHAR = "redirect:back";                   //WebView的返回标识

    public static final String SUNING_LOGIN_URL = "suningredirect:login";                   //跳登录页标识
    /**
     * This text is also contained in the login marker on the line above, so a contains test for it
     * matches both; test the longer marker first if they need different handling.
     */
    public static final String LOGIN_URL = "redirect:login";                   //跳登录页标识
    public static final String RETURN_CHAR_SNBOOK = "snbookgoback:";                   //WebView的返回标识
    public static final String PARAM_FROM_PAGE = "paramFromPage";                    //从那个地方进入WebView的标识
    public static final String FROM_PAGE_RUZHU = "from_page_ruzhu";
    public static final String PARAM_URL = "background";

    /**
     * 跳转到WebView携带的参数
     */
    public static final String PARAM_TITLE = "activityName";
    /**
     * Each PARAM_ field holds the key string itself, which need not resemble the field name:
     * PARAM_TITLE is the key activityName and PARAM_URL is background, so match incoming keys by
     * value.
     */
    public static final String PARAM_SOURCE = "webview_source";
    public static final String PARAM_PARAM = "param";
    public static final String PARAM_ACTIVITY_NAME_ON_BACK = "activity_name_on_back";
    public static final String PARAM_ISNOTCLOSE = "webview_isnotclose";   //是否不干掉原来的页面
    public static final String PARAM_IS_SHOW_RIGHT_LOGOUT = "isShowRightLogout";            //是否显示右侧的登出按钮
    public static final String PARAM_IS_SHOW_RIGHT_MENU = "isShowRightMenu";            //是否显示右侧的Menu
    public static final String PARAM_NOT_USE_CACHE = "notUseCache";
    public static final String PARAM_WEB_BACKGROUND_COLOR = "webBackgroundColor";
    public static final String PARAM_IS_NEW_WEB_VIEW = "PARAM_IS_NEW_WEB_VIEW";
    public static final String PARAM_IS_ENABLE_PICTURE_MODE = "PARAM_IS_ENABLE_PICTURE_MODE";
    public static final String PARAM_IS_NEED_CLEAR = "isNeedClearTop";
    public static final String PARAM_IS_SHOW_CART = "isShowCart";
    public static final String PARAM_IS_SHOW_TITLE = "isShowTitle";
    public static final String PARAM_IS_SHOW_STATUS = "IS_SHOW_STATUS";
    public static final String PARAM_SHORT_CUT = "param_shortcut";
    public static final String PARAM_IS_FROM_STUDY = "study";
    public static final String PARAM_IS_EXAM = "exam";
    public static final String PARAM_IS_SUGGEST = "isSuggest";
    public static final String PARAM_SUGGEST_COUNT = "suggestCount";
    public static final String PARAM_IS_POST = "isPost";


    /**
     * 'type'的值，是否带标题
     */
    public static final boolean WEBVIEW_TITLE_YES = true;
    /**
     * All four are plain true and false aliases, so the YG_ pair and the plain pair are
     * interchangeable at runtime.
     */
    public static final boolean WEBVIEW_TITLE_NO = false;
    public static final boolean YG_WEBVIEW_TITLE_YES = true;
    public static final boolean YG_WEBVIEW_TITLE_NO = false;

    /**
     * The permission result callback tells requests apart only by this number, so each of these
     * three must differ from every other request code used by the same screen.
     */
    public static final int PERMISSION_WRITE_EXTERNAL_STORAGE = 32;  //WRITE_EXTERNAL_STORAGE权限请求requestCode
    public static final int CALL_PHONE_PERMISSION = 33;  //CALL_PHONE权限请求requestCode
    public static final int PERMISSION_CAMERA = 34;  //CAMERA权限请求requestCode

    public static final String PAGE_ROUTER_DEFAULT_TAG ="snstoreTypeCode="; //默认的路由表

    public static final String PAGE_ROUTER_GOTO_BACK = "3018";

    /**
     * Ends with = so the system code is appended right after it, whereas LOGIN_PARAM below is
     * already a complete key=value pair.
     */
    public static final String LOGIN_PARAM_SYSCODE="sysCode=";

    public static final String LOGIN_PARAM="gateway=true";

    public static final String HIGH_RISK_ACCOUNT="srcmandr_high_risk_account";

    public static final String ORDER_RETURN_PRD_URL="assss.shop.example";

    public static final String ORDER_RETURN_PRE_URL="asssspre.shoptest.example";

    public static final String ORDER_RETURN_PREXG_URL="assssprexg.shoptest.example";

    public static final String ORDER_RETURN_SIT_URL="asssssit.shoptest.example";

    /**
     * The login entries start with // and carry no scheme, so as substrings they match a URL under
     * http or https alike; the order-return and service entries are bare host names without the
     * slashes.
     */
    public static final String LOGIN_PRD_URL="//passport.shop.example/ids/login";

    public static final String LOGIN_PRE_URL="//passportpre.shoptest.example/ids/login";

    public static final String LOGIN_PREXG_URL="//passportprexg.shoptest.example/ids/login";

    public static final String LOGIN_SIT_URL="//passportsit.shoptest.example/ids/login";

    public static final String LOGIN_PAY_PRD_URL="//paypassport.shop.example/ids/login";

    public static final String LOGIN_PAY_PRE_URL="//prepaypassport.shoptest.example/ids/login";

    public static final String LOGIN_PAY_PREXG_URL="//xgprepaypassport.shoptest.example/ids/login";

    public static final String LOGIN_PAY_SIT_URL="//sitpaypassport.shoptest.example/ids/login";

    public static final String FUWU_PRD_URL="fuwu.shop.example";

    public static final String FUWU_PRE_URL="fuwupre.shoptest.example";

    public static final String FUWU_SIT_URL="fuwusit.shoptest.example";

    public static final String FUWU_PREXG_URL="fuwuxgpre.shoptest.example";

    public static final String IS_STUDY = "lsyxueyuanapi";
}
