/*
 * Declares page identifiers as decimal digit strings, plus three ACTION_ identifiers that draw on
 * the same number space (1052–1054). Values cluster by leading digits, such as 10xx, 100xx, 20xx,
 * 31xx, 18xxx and 21xxx, but declaration order does not follow numeric order. Seven-digit values
 * extend a four-digit parent with a three-digit suffix, as 1004001 extends 1004. The class has no
 * methods or state; it only gives shared names to these strings.
 */
package com.mivaro.mobile.lsy.base.pagerouter;

/**
 * Every field is a public static final String set from a literal, so each is a compile-time
 * constant that the compiler copies into any class referencing it; a changed value takes effect
 * there only after that class is recompiled. Because the ids are strings, "01004" and "1004" are
 * different values, and ids read from input should be compared with equals rather than ==.
 */
public class PageId {
    /**
     * Parent of the seven-digit PAGE_TO_CALENDAR_EVENT_POSTER_SHARING, whose value 1001001 is this
     * 1001 followed by the suffix 001.
     */
    public static final String PAGE_WEBVIEW = "1001";
    //门店
    public static final String PAGE_STORE = "1003";
    //商品详情
    public static final String PAGE_GOODSDETAIL = "1004";
    //视频播放
    public static final String PAGE_TO_VIDEO_PLAYER = "1004001";
    /**
     * Second child of PAGE_GOODSDETAIL: 1004 followed by 002, after PAGE_TO_VIDEO_PLAYER's
     * 1004001, so the next unused suffix under 1004 is 003.
     */
    public static final String PAGE_TO_EVA_DETAIL = "1004002";
    /**
     * Child id under PAGE_WEBVIEW, 1001 followed by 001, though it is declared among the 1004
     * family.
     */
    public static final String PAGE_TO_CALENDAR_EVENT_POSTER_SHARING = "1001001";
    //购物车
    public static final String PAGE_SHOPCART = "1006";
    //微信分享主指标数据
    public static final String PAGE_ROUTER_SPREAD_DATA = "4007";
    //收款
    public static final String PAGE_COLLECTION = "1007";
    //首页
    public static final String PAGE_HOME = "1008";
    //消息列表
    public static final String PAGE_MESSAGE_LIST = "1009";
    //切换门店
    public static final String PAGE_CSTORE_HOME = "1011";
    /**
     * 1021 sits between PAGE_LOGIN (1020) and PAGE_SHOPCART2 (1022); the 1020–1035 values are
     * spread across declarations in no numeric order, so all of them must be checked before a
     * number is reused.
     */
    public static final String PAGE_PAGE_ROUTE_URL = "1021";
    // 登录
    public final static String PAGE_LOGIN = "1020";
    // 商品分类页
    public final static String PAGE_CATEGORY = "1016";
    // 商品keyword分类页
    public final static String PAGE_KEYWORD_SEARCH = "1016001";
    //云信
    public static final String PAGE_TO_YUNXIN = "1017";
    /**
     * 1018 and the next constant's 1019 directly follow PAGE_TO_YUNXIN's 1017, and all three share
     * the PAGE_TO_YUNXIN stem.
     */
    public static final String PAGE_TO_YUNXIN_TO_WEBVIEW = "1018";
    /**
     * Last of the consecutive 1017–1019 run; 1020 is already PAGE_LOGIN.
     */
    public static final String PAGE_TO_YUNXIN_NO_HTML = "1019";
    //商品列表页
    public static final String PAGE_PURCHASELOAN = "1025";
    // 购物车
    public static final String POS_ORDER_TO_SHOP_ORDER = "2033";
    /**
     * 1027 is declared after POS_ORDER_TO_SHOP_ORDER (2033), which breaks into the 10xx block;
     * 1026 is PAGE_FAVORITE_GOODDS_LIST further down.
     */
    public static final String PAGE_ORDER_DETAIL = "1027";
    // 商品搜索
    public static final String PAGE_CATEGORY_SEARCH = "1028";
    //快递页面
    public static final String PAGE_EXPRESS = "1029";
    //解绑门店
    public static final String PAGE_UNBIND_STORE = "1030";
    //资料填写
    public static final String PAGE_FILL_DATA = "1031";
    //购物车
    public static final String PAGE_HOME_CART = "1023";
    //收藏商品列表
    public static final String PAGE_FAVORITE_GOODDS_LIST = "1026";
    //批售购物车
    public static final String PAGE_SHOPCART2 = "1022";
    /**
     * Holds a different value from PAGE_SHOPCART2, so the two names are not interchangeable:
     * "1022" and "1033" are unequal strings.
     */
    public static final String PAGE_SHOPCART2_NEW = "1033";
    //电销购物车
    public static final String PAGE_SHOPCART3 = "1024";
    //批售新生成订单详情
    public static final String PAGE_New_ORDER_DETAIL = "1035";
    // PaylibActivity
    public static final String PAGE_RECEIPT =  "3301";
    // 赊销页面
    public static final String PAGE_PAY_PRESTORED_INSTALMENT_INFO = "1079";
     // 租售页面
    public static final String PAGE_PAY_HSR_INSTALMENT_INFO = "1076";
    //批售活动列表
    public static final String PAGE_SPECIAL_ACTIVITY_LIST = "1032";
    //客户
    public static final String PAGE_CUSTOMER = "1005";
    /**
     * 1010 fills the slot between PAGE_MESSAGE_LIST (1009) and PAGE_CSTORE_HOME (1011).
     */
    public static final String PAGE_GOODS_STANDARD = "1010";
    /**
     * 1074 is one below PAGE_RECEIVE_ADDRESS (1075); 1073 is PAGE_TO_TOBE_PAID_ACTIVITY, declared
     * much later.
     */
    public static final String PAGE_EXIT_APP="1074";
    //收货地址
    public static final String PAGE_RECEIVE_ADDRESS = "1075";




    //10000开始表示反打开目的页面
    //实时视频监控
    public static final String PAGE_ROUTER_VIDEO_MONITORING = "10009";
    //监控设置
    public static final String PAGE_ROUTER_MONITOR_SETTINGS = "10011";
    //录音初始化
    public static final String PAGE_ROUTER_RECORDING_INITIALIZATION = "10012";
    //打开录音
    public static final String PAGE_ROUTER_OPEN_RECORDING = "10013";
    //关闭录音
    public static final String PAGE_ROUTER_TURN_OFF_RECORDING = "10015";
    //打开系统权限
    public static final String PAGE_ROUTER_SYSTEM_PERMISSIONS = "10016";
    //开启静音监听
    public static final String PAGE_ROUTER_TURN_ON_MUTE = "10017";
    //关闭静音监听
    public static final String PAGE_ROUTER_TURN_OFF_MUTE = "10018";
    //跳到县镇通
    public static final String PAGE_TO_COUNTY_GENERAL_RECOMMENDATION = "10005";
    /**
     * 10006 directly follows PAGE_TO_COUNTY_GENERAL_RECOMMENDATION (10005); the five-digit 100xx
     * family runs from 10001 to 10021 with only 10010 and 10014 unused.
     */
    public static final String PAGE_TO_COUNTY_PROTOTYPE_RECOMMENDATION = "10006";
    //芯片分析web页面
    public static final String PAGE_TO_PHOTO_PROTO = "3103";
    /**
     * Declared after the four-digit PAGE_TO_PHOTO_PROTO (3103) but belongs by value to the 100xx
     * family, between 10006 and PAGE_TO_RETURN_DETAILS (10008).
     */
    public static final String PAGE_TO_PAY_FEE = "10007";
    //跳转到退货申请
    public static final String PAGE_TO_RETURN_DETAILS = "10008";
    //扫码退款
    public static final String PAGE_TO_SCAN_CODE = "10001";
    //扫码capture界面
    public static final String PAGE_TO_SCAN_CODE_CAPTURE = "10002";
    //输入条码界面
    public static final String PAGE_TO_GS_INPUT_CODE_SCAN_CODE = "10003";
    //扫码6包延保界面
    public static final String PAGE_TO_SCAN_EXTENDED_WARRANTY_ACTIVITY = "10004";
    //补贴券领券界面
    public static final String PAGE_TO_SUBSIDY_COUPON_LIST = "10021";
    //扫码添加设备
    public static final String PAGE_TO_SCAN_ADD_DEVICE = "16666";
    /**
     * 16667 is one above PAGE_TO_SCAN_ADD_DEVICE (16666); these two are the only 166xx values.
     */
    public static final String PAGE_TO_DEVICE_ID_ADD_DEVICE = "16667";
    // 扫码回收页面
    public static final String PAGE_TO_SG_SCAN_CONFIRM_RECOVERY = "3222";
    // 输入条码，搜索列表
    public static final String PAGE_TO_SG_SCAN_SEARCH = "3109";
    //扫码支付成功
    public static final String PAGE_TO_SCAN_PAY_SUCCESS = "3110";
    //调拨详情
    public static final String PAGE_TO_ALLOCATION_DETAIL = "3111";
    /**
     * One of twelve consecutive 31xx ids, 3100 through 3111, which are declared in several
     * separate places in this class.
     */
    public static final String PAGE_TO_MOVING_CLOUD_STORAGE = "3101";
    //监控
    public static final String PAGE_TO_MONITOR_NO_WIFI = "3104";
    /**
     * 3105 follows PAGE_TO_MONITOR_NO_WIFI's 3104, and both names carry the PAGE_TO_MONITOR_
     * prefix.
     */
    public static final String PAGE_TO_MONITOR_SET_NAME = "3105";
    //跳转到支付页面
    public static final String PAGE_TO_WEB = "21005";

    //跳转到限时抢购列表
    public static final String PAGE_TO_CUT_PRICE_LIST = "21017";
    //跳转到限时抢购列表商品列表
    public static final String PAGE_TO_CUT_PRICE_GOODS_LIST = "21018";
    //跳转到我的赚钱详情
    public static final String PAGE_TO_MY_EARN_PAGE = "21006";

    /*商品模块*/
    public static final String PAGE_TO_SALES_ORDER_SEARCH_PAY = "2060";

    //商品扫码界面
    public static final String PAGE_TO_CMMDTY_SCAN = "1015";
    /**
     * This and the next two constants continue a descending run from PAGE_TO_CMMDTY_SCAN's 1015:
     * 1014, 1013, 1012.
     */
    public static final String PAGE_TO_CMMDTY_STANDARD_PAGE = "1014";
    public static final String PAGE_TO_DETAIL_FROM_SEARCH = "1013";
    /**
     * 1012 closes that run and is one above PAGE_CSTORE_HOME (1011).
     */
    public static final String PAGE_TO_SEARCH_FROM_DETAIL = "1012";
    /**
     * 3100 is the lowest of the 31xx ids; PAGE_TO_MOVING_CLOUD_STORAGE holds the next value, 3101.
     */
    public static final String PAGE_TO_BIG_PIC_PAGE = "3100";
    /**
     * 3102 sits between 3101 and PAGE_TO_PHOTO_PROTO's 3103.
     */
    public static final String PAGE_TO_PRICE_AUTHORIZE = "3102";

    /*机定本*/
    //POS 购物车
    public static final String PAGE_TO_POS_SHOP_CART= "2000";
    //POS 资料大全 首页
    public static final String PAGE_TO_TAB_SHOP= "2029";
    //POS资料大全 分类
    public static final String PAGE_TO_POS_CATEGORY= "2028";
    //POS 首页 店员账户搜索
    public static final String PAGE_TO_POS_SEARCH= "2001";
    //POS 首页 店员账户搜索 搜索后的列表页
    public static final String PAGE_TO_POS_SEARCH_RESULT= "2037";
    //POS资料大全 搜索
    public static final String PAGE_TO_HISTORY_SEARCH= "2035";
    /**
     * 2031 belongs to the 2028–2037 values of this section; 2030 and 2033 are taken by
     * PAGE_TO_COMMON_SCAN_FROM_POS and POS_ORDER_TO_SHOP_ORDER, declared elsewhere.
     */
    public static final String PAGE_TO_GS_HOME= "2031";
    /**
     * 2032 is one below POS_ORDER_TO_SHOP_ORDER's 2033.
     */
    public static final String PAGE_TO_POS_STANDARD= "2032";
    /**
     * 2034 sits between 2033 and PAGE_TO_HISTORY_SEARCH's 2035.
     */
    public static final String PAGE_TO_LS_DETAIL= "2034";


    //POS 中心 指引 收款
    public static final String PAGE_TO_POS_NEW_CUSTOMER= "2002";
    //入口0 新增老客
    public static final String PAGE_TO_MAIN_INDEX= "2036";
    //POS 新增老客流失分析
    public static final String PAGE_TO_POS_PROTO_OUT_ANALYSER= "2003";
    //POS 网页
    public static final String PAGE_TO_POS_WEB_PAGE= "2004";
    //POS 学习模块
    public static final String PAGE_TO_POS_LS_SCHOOL= "2005";
    //POS 资料大全 普通品详情
    public static final String PAGE_TO_POS_CMMDTY_DETAIL= "2006";
    //POS 资料大全 联采品详情
    public static final String PAGE_TO_POS_CPS_CMMDTY_DETAIL= "2007";
    //POS 资料大全 单品详情页
    public static final String PAGE_TO_MST_ORDER_DETAIL = "2008";
    //POS 资料大全 自动入库退款详情页
    public static final String PAGE_TO_MST_RETURN_DETAILS = "2009";

    //POS 个人中心扫码
    public static final String PAGE_TO_POS_NEWADDCUSTOMER_SCAN = "2010";

    //POS 个人中心订单页
    public static final String PAGE_TO_COMMON_SCAN_FROM_POS_ORDER= "2011";
    //POS 个人中心订单页去支付
    public static final String PAGE_TO_SCAN_PAY_FROM_POS_ORDER= "2012";
    //POS 个人中心订单页去联采详情
    public static final String PAGE_TO_CPS_GOODS_DETAIL_FROM_POS_ORDER= "2013";
    //POS 个人中心订单页去普通品详情
    public static final String PAGE_TO_PRODUCT_DETAIL_FROM_POS_ORDER= "2014";
    //POS 个人中心订单页去首页
    public static final String PAGE_TO_HOME_FROM_POS_ORDER= "2015";
    //POS 个人中心订单页去普通品详情
    public static final String PAGE_TO_COMMODITY_DETAIL_FROM_POS_ORDER= "2016";
    //POS 个人中心订单页去大图查看
    public static final String PAGE_TO_FULL_SCREEN_IMAGE_DISPLAY_PAGE_FROM_PAGE_ORDER= "2017";
    // POS 修改手机号流程 流失的客户信息
    public static final String PAGE_TO_MST_INPUT_CODE_FROM_POS_ORDER = "2018";
    // POS 修改手机号流程 流失的客户信息
    public static final String PAGE_TO_POS_INPUT_CODE = "2019";
    // POS 修改订单号扫码
    public static final String PAGE_TO_POS_CONFIRM_ORDER_SCAN = "2020";
    // POS 修改订单号扫码提交支付
    public static final String PAGE_TO_POS_SCAN_PAY = "2021";
    // POS 流失的客户信息
    public static final String PAGE_TO_RERURN_MONEY_SUCCESS = "2022";
    // 高回款场景
    public static final String PAGE_TO_HIGH_YIELD = "2023";
    /**
     * 2024 is one of 63 consecutive values, 2000 through 2062, every one of which is used in this
     * class, so the next free 20xx value is 2063.
     */
    public static final String PAGE_TO_POS_CMDTY_SHARE = "2024";
    // 跳转到售后详情
    public static final String PAGE_TO_SERVICE_DETAIL_FROM_POS_ORDER = "2025";
    // 跳转到订单查询中单品普采商品详情
    public static final String PAGE_SORT_ORDER_SEARCH_FROM_SPREAD_DATA = "2026";
    // 跳转到订单查询中单品普采商品详情
    public static final String PAGE_SN_SORT_ORDER_SEARCH_FROM_SPREAD_DATA = "2027";
    /**
     * 2044 is declared here, away from its numeric neighbours 2043 and PAGE_TO_PURCHASE_RECORD's
     * 2045.
     */
    public static final String PAGE_TO_2B_SEARCH_RESULT = "2044";
    /**
     * 2312 is the only 23xx value and lies outside the 2000–2062 run.
     */
    public static final String PAGE_TO_NO_DELIVERY = "2312";
    // pos 通用扫码
    public static final String PAGE_TO_COMMON_SCAN_FROM_POS = "2030";
    // pos扫码的调拨页
    public static final String PAGE_TO_ALLOCATION_RECORD = "6021";
    /**
     * 1051 is the lowest of the ids from 1051 to 1082; 1052–1054 are taken by the ACTION_
     * constants at the end of the class.
     */
    public static final String PAGE_TO_MINING_SALES_ORDER_LIST = "1051";
 // 跳转到个人信息首页：
    public static final String PAGE_TO_MAIN_PRODUCTS = "1060";
    /**
     * Same string as PAGE_TO_MAIN_PRODUCTS above, so the two constants are equal and cannot be
     * told apart once used; 1061 and 1063 are likewise each held by two constants in this class.
     */
    public static final String PAGE_TO_HOME = "1060";
    // 跳转到个人信息页：
    public static final String PAGE_TO_LOGIN = "1059";
    //开票（不带捆绑）
    public static final String PAGE_TO_INVOICE_WITHOUT_BUNDLE = "1057";
    //跳转到常购清单页
    public static final String PAGE_TO_ALWAYS_BUY = "1063";
    // 跳转到优惠活动页面
    public static final String PAGE_TO_COUPON_USAGE_ACTIVITY = "1061";
    // 返利活动
    public static final String PAGE_TO_REBATE = "1062";
    //售后活动页
    public static final String PAGE_TO_CUSTOMER_SERVICE_ACTIVITY = "1064";
    //退款记录活动页
    public static final String PAGE_TO_REFUNDS_RECORD_ACTIVITY = "1065";
    //开具发票新活动页
    public static final String PAGE_TO_OPEN_INVOICE_NEW_ACTIVITY = "1066";
    //隐私声明活动页
    public static final String PAGE_TO_PRIVACY = "1067";
    //不带标题的webView
    public static final String PAGE_TO_WEBVIEW_WITHOUT_TITLE = "1068";
    //带默认标题的webview
    public static final String PAGE_TO_WEBVIEW_WITH_DEFAULT_TITLE = "1069";
    // 待付款
    public static final String PAGE_TO_TOBE_PAID_ACTIVITY = "1073";


    //带标题的webview,但是允许自定义标题
    public static final String PAGE_TO_WEBVIEW_WITH_CUSTOM_TITLE = "1070";
    //阳光网上订货
    public static final String PAGE_TO_YG_WEBVIEW = "1071";
    // 网页返回以前是否需要刷新
    public static final String PAGE_TO_WEBVIEW_NEED_REFRESH = "1072";
    // 登录页面
    public static final String PAGE_TO_RN_LOGIN = "1063";
    // 搜索
    public static final String PAGE_TO_SEARCH = "1077";
    /**
     * 1078 directly follows PAGE_TO_SEARCH (1077); 1079 is PAGE_PAY_PRESTORED_INSTALMENT_INFO near
     * the top.
     */
    public static final String PAGE_TO_SEARCH_RESULT = "1078";
    // 评价
    public static final String PAGE_TO_EVALUATION = "1080";

    // 销售单查询进来的
    public static final String PAGE_TO_COMMISSION_GOODS_LIST = "21000";
    /**
     * 21023 belongs to the 21xxx family, which covers 21000 through 21025 plus 21027, leaving
     * 21026 unused.
     */
    public static final String PAGE_TO_CUT_SHARE_AREA = "21023";
    //砍价成功核销部分
    public static final String PAGE_TO_CUT_PRICE_WRITE_OFF_OPEN_ORDER = "21024";
    /**
     * 21025 follows PAGE_TO_CUT_PRICE_WRITE_OFF_OPEN_ORDER's 21024, and both carry the
     * PAGE_TO_CUT_PRICE_WRITE_OFF_ prefix.
     */
    public static final String PAGE_TO_CUT_PRICE_WRITE_OFF_INSTALL_INFO = "21025";
    //编辑砍价
    public static final String PAGE_TO_CUT_PRICE_DETAIL = "21019";
    //批售-搜索结果 - 编辑价格提报按钮
    public static final String PAGE_TO_EDIT_PRICE_AUDIT = "2039";
    //批售-近期购买商品
    public static final String PAGE_TO_PURCHASE_RECORD = "2045";
    //批售-多品分享-商品分享
    public static final String PAGE_TO_PRICE_DETAIL = "2040";
    /**
     * 2042 and the next constant's 2043 are adjacent values, both with SALE_RECORD in their names.
     */
    public static final String PAGE_TO_DISTRIBUTION_SALE_RECORD = "2042";
    public static final String PAGE_TO_SALE_RECORD = "2043";
    /**
     * 2048 sits between PAGE_TO_SUGGEST_GOODS (2047) and PAGE_TO_EM_SHOPCART (2049).
     */
    public static final String PAGE_TO_SEARCH_2C_FOR_SALE = "2048";
    //开票管理
    public static final String PAGE_TO_INVOICE_SETTING = "21010";
    //电商 跳转到电商待办登录
    public static final String PAGE_TO_RN_COUPON_CMMDTY_LIST= "31000";
    /**
     * 31001 is part of the 31000–31004 run, all named PAGE_TO_RN_; 31002 is declared separately
     * below.
     */
    public static final String PAGE_TO_RN_MEMBER_ANALYSIS_LIST= "31001";
    public static final String PAGE_TO_RN_CLOUD_STORAGE_RACKS = "31003";
    /**
     * 31004 is the highest value of that run.
     */
    public static final String PAGE_TO_RN_VIOLATION_MANAGEMENT = "31004";

    //电销  跳转到   电销wap页中心
    public static final String PAGE_TO_SALE_ORDER= "3300";
    //CRM 授权申请新加的
    public static final String PAGE_TO_RN_PRICE_FEED_BACK= "31002";
    // 扫码默认停留在商品详情 赊销
    public static final String PAGE_TO_SCAN_CODE_DETAIL= "3106";
    // 直接跳转到录入商品 调拨
    public static final String PAGE_TO_STOCK_GOODS_DETAIL= "3107";
    // 直接跳转到扫码页面
    public static final String PAGE_TO_DISTRIBUTION_GOODS_DETAIL= "3108";
     //电销 跳转到   电销专项
    public static final String PAGE_TO_TUO_KE_SALES_ORDER_LIST= "18001";

    // 电销 跳转到 拓客扫码提现页
    public static final String PAGE_TO_MST_SORT_ORDER_LIST= "18002";

    // 电销 跳转到 出入库记录页
    public static final String PAGE_TO_MST_OUT_OR_IN_STOCK_LIST= "18003";

    // 电销 跳转到 待审核订单列表
    public static final String PAGE_TO_MST_SORT_ORDER_LIST_FROM_WAIT_AUDIT= "18004";
    // 电销 跳转到 待审核订单列表
    public static final String PAGE_TO_WAIT_TO_REFUND_ORDER_LIST= "18005";

    // 电销 跳转到 直接跳转到进货单新建
    public static final String PAGE_TO_RECEIVING_ORDER= "18006";

    // 电销 跳转到 直接跳转到安装
    public static final String PAGE_TO_INSTALLING_ORDER= "18007";
    // 电销 跳转到 直接跳转安装申请
    public static final String PAGE_TO_MST_SORT_ORDER_LIST_WITH_DETAIL_ARGS= "18008";

    // 电销 跳转到 物流追踪
    public static final String PAGE_TO_MST_LOGISTICS_TRACKING= "18009";

    // 电销 跳转到 物流追踪云存列表页
    public static final String PAGE_TO_MST_LOGISTICS_TRACKING_CLOUD_STORAGE= "18010";

    //添加客户
    public static final String PAGE_TO_MST_NEW_ADDCUSTOMER = "21003";

    //云存物流追踪详情
    public static final String PAGE_TO_MST_INVENTORY_LOGISTICS_TRACKING_CLOUD_STORAGE = "18020";

    //批售-近期购买商品扫码跳信息填写订单-提交订单
    public static final String PAGE_TO_DHH_LIVE_LIST = "2038";
    // 电销 提交申请的中文
    public static final String PAGE_TO_MST_NEW_EDIT_PRICE= "18013";

    // 电销 调剂单据拆单流程
    public static final String PAGE_TO_MST_SORT_ORDER_LIST_NEW_TASK= "18012";
    // 电销 调剂单据拆单流程 现金收款
    public static final String PAGE_TO_MST_CASH_COLLECTION= "18014";
    // 获取现金券列表
    public static final String PAGE_TO_MST_BONUS_LIST= "21002";
    // 新收款
    public static final String PAGE_TO_MST_NEW_PAYMENT_OPTIONS= "18015";
    // 拓客收款
    public static final String PAGE_TO_TUO_KE_PAYMENT_OPTIONS= "18016";
    // 退款收银台
    public static final String PAGE_TO_MST_REFUND_CASHIER= "18018";
    // 拓客  支付成功页
    public static final String PAGE_TO_MST_NEW_PAY_SUCCESS= "18019";

    // 获取我的客户列表
    public static final String PAGE_TO_MST_MY_CUSTOMER_LIST= "21004";


    //云存集中化电销跳转电销
    public static final String PAGE_TO_MST_ORDER_DETAIL_FROM_YUN_XIN = "18021";
    ///跳转到拒单看板
    public static final String PAGE_TO_REJECT_ORDER_LIST = "18022";
    //拒单编辑
    public static final String PAGE_TO_MODIFY_REJECT_ORDER = "18023";
    //通过扫码获取客户信息
    public static final String PAGE_TO_OBTAIN_CUSTOMER_INFO = "18024";

    /**
     * 活动创建
     * 砍价，活动等的活动创建
     */
    // 创建帮你砍流程
    public static final String PAGE_TO_CUT_PRICE_GIFT = "21020";
    // 创建帮你砍流程
    public static final String PAGE_TO_CUT_PRICE_SHARE = "21021";
    //滞销品核销
    public static final String PAGE_TO_BARGAIN_WRITE_OFF = "21022";
    // 帮助中心
    public static final String PAGE_TO_HELP_ACTIVITY_PAGE = "21008";
    // 优惠券
    public static final String PAGE_TO_COUPON_PAGE = "21007";
    // 优惠券管理
    public static final String PAGE_TO_COUPON_MANAGER_PAGE = "21009";
    // 预存
    public static final String PAGE_TO_PRE_STORE_PAGE = "21011";
    // 预存领券
    public static final String PAGE_TO_PRE_STORE_VOUCHER_MANAGER_PAGE = "21012";
    // 获取客户的基础信息
    public static final String PAGE_TO_ACHIEVEMENTS_PAGE = "21013";
    //智能匹配
    public static final String PAGE_TO_SMR_SEARCH = "21014";
    //分享单品多品
    public static final String PAGE_TO_SHARE_BILL = "21015";
    //砍价选择分享平台
    public static final String PAGE_TO_SHARE_PLATFORM_SELECTION = "21016";
    //创建分享单品
    public static final String PAGE_TO_CREATE_SINGLE_SHARE_BILL = "21027";

    //跳转到累计链接
    public static final String PAGE_TO_MY_CUSTOM_4TK = "21001";

    //学习模块
    public static final String PAGE_TO_PROFESSION_DETAIL = "12001";
    /**
     * 12002 through 12004 continue from PAGE_TO_PROFESSION_DETAIL's 12001, and these four are the
     * only 12xxx ids.
     */
    public static final String PAGE_TO_LEARING_TASK_DETAIL = "12002";
    public static final String PAGE_TO_COURSE_CHANNEL_LIST = "12003";
    /**
     * 12004 is the last of the four 12xxx ids.
     */
    public static final String PAGE_TO_STUDY_COURSE_DETAIL = "12004";


    //我的消息页面
    public static final String PAGE_TO_ATTENTION_LIST_ACTIVITY = "1056";
    // 从首页进来的变换扫一扫和扫码提现。 能跳脸和通讯薄
    public static final String PAGE_TO_CREATE_SHARE = "19001";
    // 从首页进来的变换扫一扫和扫码提现
    public static final String PAGE_TO_ENERGY_CREATE_SHARE = "19002";
    /**
     * 1055 sits between the ACTION_ values 1052–1054 and PAGE_TO_ATTENTION_LIST_ACTIVITY (1056).
     */
    public static final String PAGE_TO_GUEST = "1055";
    //从首页进入的嗨翻天页面
    public static final String PAGE_TO_QUICK_CREDIT_PAY_CONFIRM = "10019";
    //中文 TiKTok商城
    public static final String PAGE_TO_TIK_TOK_COUPON_EVENT_DETAILS = "10020";
    //中文 到访客户
    public static final String PAGE_TO_PSCOPENINVOICENEW = "14115";
    //中文 待开票
    public static final String PAGE_TO_PSCINVOICE = "14111";
    //中文 一次性分期页面
    public static final String PAGE_TO_PSCALWAYS_BUY = "14113";
    // 销售单查询进来的
    public static final String PAGE_TO_FREQUENT_PURCHASE_LIST = "1061";
    /**
     * 14110 is the lowest of ten consecutive ids, 14110–14119, declared out of order across this
     * block.
     */
    public static final String PAGE_TO_ATTENTION_LIST = "14110";
    //服务工单页
    public static final String PAGE_TO_SERVICEORDER_AND_INVOICE = "14112";

    //门店返利
    public static final String PAGE_TO_STORE_RREBATE = "14114";
    /**
     * 14116 and 14117 are adjacent values sharing the PAGE_TO_COMPENSATORY_ prefix.
     */
    public static final String PAGE_TO_COMPENSATORY_POOL_LIST = "14116";
    public static final String PAGE_TO_COMPENSATORY_STORAGE_FEE = "14117";
    //云存自提
    public static final String PAGE_TO_CLOUD_STORAGE_SELF_PICKUP = "14118";
    /**
     * 14119 closes the 14110–14119 run, right after PAGE_TO_CLOUD_STORAGE_SELF_PICKUP's 14118.
     */
    public static final String PAGE_TO_SELF_PICKUP_DETAILS = "14119";
    //拟到代办
    public static final String PAGE_TO_TO_BE_PAID = "11008";

    //接收活动地址列表界面
    public static final String PAGE_TO_RECEIVE_ADDRESS_STORE_LIST = "11005";
    // 链接帮助佣金分享进来的优惠券
    public final static String PAGE_TO_POS_CPS_OFF_CMMDTY_DETAIL = "2061";

    //经纬度显示页面
    public static final String PAGE_TO_USER_ADVANCE_LIST = "11006";
    /**
     * 11007 follows PAGE_TO_USER_ADVANCE_LIST's 11006; the 110xx ids run from 11001 to 11010
     * without gaps.
     */
    public static final String PAGE_TO_WITH_HOLD_SETTING = "11007";

    /**
     * 5011 and PAGE_TO_FREIGHT_ORDER_DETAIL's 5009 are the only 50xx values; 5010 is unused.
     */
    public static final String PAGE_TO_RN_PRICE_MANAGE = "5011";
    //三期退货单的列表
    public static final String PAGE_TO_FREIGHT_ORDER_DETAIL = "5009";
    /**
     * 17007 is one of 17001–17008, all of which are used.
     */
    public static final String PAGE_TO_FREIGHT_FREE_DETAIL_ACTIVITY_BY_ITEM = "17007";
    //物流服务评价页(HSR重用)
    public static final String PAGE_TO_LOGISTICS_SERVICE_EVALUATION = "17002";
    //物流服务评价页(HSR重用)
    public static final String PAGE_TO_MALL_ORDER_LIST = "17001";

    //商城H5，转到商城详情
    public static final String PAGE_TO_MALL_ORDER_DETAIL = "17004";

    //不确定品类，待决定
    public static final String PAGE_TO_WTDD = "17003";
    /**
     * 17005 and the next constant's 17006 fill the run between PAGE_TO_MALL_ORDER_DETAIL (17004)
     * and 17007.
     */
    public static final String PAGE_TO_MINING_SALES_ORDER_FOLLOW = "17005";
    public static final String PAGE_TO_WAIT_PICK_UP_ORDER = "17006";

    //PC跳转到开票节点
    public static final String PAGE_TO_INVOICE_WITH_BUNDLE = "1058";
    //HSR代办跳转到开票节点
    public static final String PAGE_TO_HSR_WAIT_TODO = "17008";


    // 拨打电话
    public static final String PAGE_TO_PAYMENT_NOTICE = "11010";
    // 选择收货地址
    public static final String PAGE_TO_CHOOSE_ADDRESS = "11009";
    // 账户安全
    public static final String PAGE_TO_ACCOUNT_SECURITY = "11002";
    // 支付
    public final static String PAGE_TO_PAYMENT_OR_PAY = "11003";
    // 收货地址
    public final static String PAGE_TO_SHIPPING_ADDRESS = "11004";
    // 关于营企通首页
    public final static String PAGE_TO_HOME_PERSONAL_CENTER = "1081";
    // 营企通-买单俱乐部
    public final static String PAGE_TO_ENTERPRISE_WITHHOLD = "1082";
    //专项会员
    public final static String PAGE_TO_MEMBER_INFO= "11001";
    //确认起送金额的dialog
    public static final String PAGE_TO_PROMOTION_DIALOG="2046";
    //疑似客户填写信息导购页面
    public final static String PAGE_TO_SUGGEST_GOODS="2047";
    //完善信息的过度页面
    public static final String PAGE_TO_FREIGHT_HOME = "2057";
    /**
     * 2058 follows PAGE_TO_FREIGHT_HOME's 2057.
     */
    public static final String PAGE_TO_INVOICE_INFORMATION = "2058";

    /**
     * 1090 is the only 109x value.
     */
    public static final String PAGE_TO_USER_LOGIN_DEVICE = "1090";

    //订货商城
    public static final String PAGE_TO_APP_APPLICATION_PAGE = "2053";
    //联盟支付页面
    public static final String PAGE_TO_UNION_PAY = "2052";
    //进入联盟支付成功之后直接到联盟详情
    public static final String PAGE_TO_BTOB_TO_BTOC_ORDER_DETAIL = "2054";
    /**
     * 2055 sits between PAGE_TO_BTOB_TO_BTOC_ORDER_DETAIL (2054) and PAGE_TO_GS_GOODS_DETAIL
     * (2056).
     */
    public static final String PAGE_TO_BATCH_BILLING = "2055";
    //联采品详情
    public static final String PAGE_TO_GS_GOODS_DETAIL = "2056";
    /**
     * 2059 is one below PAGE_TO_SALES_ORDER_SEARCH_PAY's 2060.
     */
    public static final String PAGE_TO_UNION_YL_PAY = "2059";

    /**
     * 2201 is the only 22xx value.
     */
    public static final String PAGE_TO_GSSTOCK_RECORD = "2201";

    /**
     * 2041 fills the slot between PAGE_TO_PRICE_DETAIL (2040) and 2042.
     */
    public static final String PAGE_TO_CLOUD_STORAGE_DETAIL = "2041";

    /**
     * 18017 fills the gap between PAGE_TO_TUO_KE_PAYMENT_OPTIONS (18016) and
     * PAGE_TO_MST_REFUND_CASHIER (18018); the 18xxx values cover 18001–18024 except 18011.
     */
    public static final String PAGE_TO_APPEND_PAY = "18017";
    /**
     * 2062 is the highest 20xx value, ending the unbroken 2000–2062 run.
     */
    public static final String PAGE_TO_SNTK_CROSS = "2062";
    /**
     * 2050 and the next constant's 2049 are adjacent values sharing the PAGE_TO_EM_ prefix.
     */
    public static final String PAGE_TO_EM_COMMIT_ORDER = "2050";
    public static final String PAGE_TO_EM_SHOPCART = "2049";
    /**
     * 2051 sits between 2050 and PAGE_TO_UNION_PAY's 2052.
     */
    public static final String PAGE_TO_DETAILED_WEBVIEW = "2051";

    /**
     * 30001 is the only value beginning with 30.
     */
    public static final String PAGE_TO_MAIN_PUSH_REWARD = "30001";

    /**
     * ACTION_ constants share the id space with the PAGE_ constants: 1052, 1053 and 1054 here sit
     * between PAGE_TO_MINING_SALES_ORDER_LIST (1051) and PAGE_TO_GUEST (1055), so a new id must be
     * checked against both kinds.
     */
    public static final String ACTION_AUTO_LOGIN = "1054";
    public static final String ACTION_LOGIN_OUT = "1052";
    public static final String ACTION_SET_LOGIN_STATE_FALSE = "1053";
    /**
     * 3302 follows PAGE_RECEIPT's 3301, and both are 33xx, as is PAGE_TO_SALE_ORDER's 3300.
     */
    public static final String PAGE_TO_PREFERENTIAL_CREDIT = "3302";
}
