/*
 * Holds the string constants that name pages and click events for usage statistics. Page titles
 * join a display text and a number with an underscore, such as "订单详情_115". A few titles are bare
 * numbers. Click events are either a bare seven-digit code or a pair of a code and a display
 * label. A pair is linked only by its names, with suffixes such as _NAME/_NUM, _KEY/_VALUE or
 * _NAME/_CODE, and which member holds the code varies, so read the literal. A code value can
 * appear under more than one name, and the only mutable state is the elements of the array
 * GOODD_SEARCH_KEY_STATS.
 */
package com.mivaro.mobile.lsy.pos_sales.common.statistics;

/**
 * Declares no methods, so implementing it adds no behavior. Every field here is implicitly public,
 * static and final. A class that implements the interface can use the names unqualified; other
 * code writes StsCfg.NAME.
 */
public interface StsCfg {
    /**
     * The right side is a compile-time constant expression, so it is folded into the single string
     * "订单详情_115" and interned like a literal. ORDER_DETAIL_PAYED (_114) and ORDER_DETAIL_UNPAY
     * (_113) carry the same display text, so only the number after the underscore tells these
     * three titles apart. Since such constants are inlined into the classes that read them,
     * changing a value means recompiling those classes too.
     */
    String ORDER_DETAIL_CANCELED = "订单详情" + "_115";

    /**
     * In this pair the _KEY holds the seven-digit code and the _VALUE holds the display label. Its
     * codes begin with 133, as do the settlement pairs at CLICK_EVENT_CONFIRM_SETTLEMENT_KEY and
     * CLICK_EVENT_SETTLEMENT_RETURN_KEY and the title SHIFT_SETTLEMENT ("_133").
     */
    String CLICK_EVENT_POS_PRINTER_KEY = "1330101";
    String CLICK_EVENT_POS_PRINTER_VALUE ="点击立即打印";

    String CLICK_EVENT_POS_SETTLEMENT_KEY = "1330201";
    String CLICK_EVENT_POS_SETTLEMENT_VALUE ="点击立即结算";

    /**
     * These payment-dialog events are bare codes with no label constant, so any label sent with
     * them has to come from the caller.
     */
    String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_UNION = "1350101";
    String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_ALIPAY = "1350102";
    String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_WX = "1350103";
    String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_BULU = "1350104";
    String CLICK_EVENT_CHOICE_PAY_DIALOG_CLOSE = "1350201";

    /**
     * CLICK_EVENT_DELIVER_TIME_RESERVATION holds "1310101", the same value as
     * CLICK_EVENT_ACCREDIT_ACCOUNT_KEY further down, so an event sent under either name carries
     * the same code.
     */
    String CLICK_EVENT_DELIVER_TIME_RESERVATION = "1310101";
    String CLICK_EVENT_DELIVER_TIME_CONFIRM = "1310201";
    String CLICK_EVENT_DELIVER_TIME_CANCEL = "1310301";

    /**
     * CLICK_EVENT_CONFIRM_KEY pairs with CLICK_EVENT_CONFIRM_VALUE, which is declared much further
     * down. CLICK_EVENT_CANCLE_KEY pairs with CLICK_EVENT_CANCLE_VALUE just below. Pairs are
     * matched by name, not by where they sit in the file.
     */
    String CLICK_EVENT_CONFIRM_KEY = "1330302";
    String CLICK_EVENT_CANCLE_KEY = "1330303";

    String CLICK_EVENT_CANCLE_VALUE = "点击取消";

    /**
     * The edit-price group uses _NAME for the label and _NUM for the code. Every code in it begins
     * with 138, the digits that end MST_STATISTICS_TITLE_EDIT_PRICE_CODE ("修改价格_138"), which is
     * declared after the group.
     */
    String CLICK_EVENT_EDIT_PRICE_CANCEL_NAME = "取消申请";

    String CLICK_EVENT_EDIT_PRICE_CANCEL_NUM = "1380401";

    String CLICK_EVENT_EDIT_PRICE_BACK_NAME = "返回";

    String CLICK_EVENT_EDIT_PRICE_BACK_NUM= "1380101";


    String CLICK_EVENT_EDIT_PRICE_INPUT_NAME = "输入价格";

    String CLICK_EVENT_EDIT_PRICE_INPUT_NUM = "1380201";

    String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NAME = "隐藏导购限价";

    String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NUM = "1380601";


    String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NAME = "查看导购限价";

    String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NUM = "1380501";


    String CLICK_EVENT_EDIT_PRICE_SAVE_NAME = "保存";

    String CLICK_EVENT_EDIT_PRICE_SAVE_NUM = "1380301";


    String CLICK_EVENT_EDIT_PRICE_CLOSE_NAME = "关闭";

    String CLICK_EVENT_EDIT_PRICE_CLOSE_NUM = "1380402";

    String MST_STATISTICS_TITLE_EDIT_PRICE_CODE = "修改价格" + "_138";


    /**
     * The delivery group's codes begin with 110, matching MST_STATISTICS_TITLE_DELIVERY_INFO_CODE
     * ("配送信息_110"). CLICK_EVENT_DELIVERY_SAVE_NAME and CLICK_EVENT_GUEST_SAVE_NAME share the label
     * "保存", so only the code separates them.
     */
    String CLICK_EVENT_DELIVERY_SAVE_NAME= "保存";

    String CLICK_EVENT_DELIVERY_SAVE_NUM= "1100501";

    String CLICK_EVENT_DELIVERY_AREA_NAME = "区域选择";

    String CLICK_EVENT_DELIVERY_AREA_NUM= "1100301";

    String CLICK_EVENT_DELIVERY_MOBILE_NAME = "手机号输入框";

    String CLICK_EVENT_DELIVERY_MOBILE_NUM = "1100201";


    String CLICK_EVENT_DELIVERY_NAME_NAME = "姓名输入框";

    String CLICK_EVENT_DELIVERY_NAME_NUM= "1100101";

    String CLICK_EVENT_DELIVERY_BACK_NAME = "返回";

    String CLICK_EVENT_DELIVERY_BACK_NUM= "1100601";

    String CLICK_EVENT_DETAIL_ADDRESS_NAME = "地址输入";

    String CLICK_EVENT_DETAIL_ADDRESS_NUM = "1100401";

    /**
     * Although declared among the delivery constants, these two codes begin with 109 like the
     * guest group below and MST_STATISTICS_TITLE_GUEST_INFO_CODE ("_109").
     */
    String CLICK_EVENT_MAN_NAME = "先生";

    String CLICK_EVENT_MAN_NUM = "1090202";

    String CLICK_EVENT_WOMAN_NAME = "女士";

    String CLICK_EVENT_WOMAN_NUM = "1090203";

    /**
     * These are bare codes. CLICK_EVENT_CANCEL_RETURN_SHOP holds "1220101", which is also the
     * value of SETTING_ACCOUNT_INFO.
     */
    String CLICK_EVENT_CANCEL_RETURN_SHOP = "1220101";

    String CLICK_EVENT_CANCEL_RETURN_SHOP_CONFIRM = "1220102";

    String CLICK_EVENT_CANCEL_RETURN_SHOP_CANCEL = "1220103";

    String CLICK_EVENT_CANCEL_RETURN_SHOP_BACK = "1220201";

    /**
     * STORE1, STORE2, STOREN and STORE_ALL take consecutive codes after
     * CLICK_EVENT_STAFF_SWITCH_STORES. None of them has a label constant.
     */
    String CLICK_EVENT_STAFF_SWITCH_STORES = "1200101";

    String CLICK_EVENT_STAFF_SWITCH_STORE1 = "1200102";

    String CLICK_EVENT_STAFF_SWITCH_STORE2 = "1200103";

    String CLICK_EVENT_STAFF_SWITCH_STOREN = "1200104";

    String CLICK_EVENT_STAFF_SWITCH_STORE_ALL = "1200105";

    String CLICK_EVENT_RETURN_DETAILS_REFUNDED_BACK = "1190101";

    String CLICK_EVENT_RETURN_DETAILS_PRINT_TICKET = "1190201";

    /**
     * "1200101" here equals CLICK_EVENT_STAFF_SWITCH_STORES, so the two names send the same code.
     */
    String CLICK_EVENT_RETURN_DETAILS_CANCELED_BACK = "1200101";

    String CLICK_EVENT_RETURN_DETAILS_NO_REFUND_BACK = "1180201";

    String CLICK_EVENT_RETURN_DETAILS_CANCEL_RETURNS = "1180101";

    String CLICK_EVENT_RETURN_DETAILS_DIALOG_CONFIRM = "1180102";

    String CLICK_EVENT_RETURN_DETAILS_DIALOG_CANCEL = "1180103";

    String CLICK_EVENT_RETURN_DETAILS_RETURN_MONEY = "1180301";

    String CLICK_EVENT_RETURN_ORDER_SEARCH = "1170201";

    String CLICK_EVENT_RETURN_ORDER_ITEM = "1170501";

    String CLICK_EVENT_RETURN_ORDER_BACK = "1170401";

    String CLICK_EVENT_RETURN_ORDER_CANCEL_ORDER = "1170301";

    String CLICK_EVENT_RETURN_ORDER_CANCEL = "1170103";

    String CLICK_EVENT_RETURN_ORDER_CONFIRM = "1170102";

    String CLICK_EVENT_RETURN_ORDER_RETURN_MONEY = "1170601";


    /**
     * "1170101" is also the value of PSC_ORDER_DETAIL_CANCEL.
     */
    String CLICK_EVENT_ORDER_LIST = "1170101";

    /**
     * The login group's codes begin with 101, matching MST_STATISTICS_TITLE_LOGIN_CODE
     * ("账号登录_101"). CLICK_EVENT_SN_TAB_NUM ("1010112"), declared much later, fills the gap between
     * CLICK_EVENT_FORGET_PWD_NUM and CLICK_EVENT_INFO_NUM.
     */
    String CLICK_EVENT_PSC_TAB_NAME = "点击零售云账号tab";

    String CLICK_EVENT_PSC_TAB_NUM = "1010111";

    String CLICK_EVENT_PSC_LOGIN_NAME = "苏宁+账号登录";

    String CLICK_EVENT_PSC_LOGIN_NUM = "1010106";

    String CLICK_EVENT_YG_LOGIN_NAME = "易购账号登录";

    String CLICK_EVENT_YG_LOGIN_NUM = "1010107";

    String CLICK_EVENT_YG_REG_NAME = "注册苏宁易购账户";

    String CLICK_EVENT_YG_REG_NUM = "1010108";

    String CLICK_EVENT_REG_NOW_NAME = "立即注册";

    String CLICK_EVENT_REG_NOW_NUM = "1010109";

    String CLICK_EVENT_FORGET_PWD_NAME = "忘记密码";

    String CLICK_EVENT_FORGET_PWD_NUM = "1010110";

    String CLICK_EVENT_INFO_NAME = "点击查看《权限说明》";

    String CLICK_EVENT_INFO_NUM = "1010113";

    /**
     * The three payment-method codes 1110201, 1110202 and 1110203 reappear as the bare
     * CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_* codes. CLICK_EVENT_CONTINUE_PAY_NUM ("1110301")
     * also reappears as CLICK_EVENT_SHOPCART3_CONTINUE_PAY and PSC_CART4_BACK.
     */
    String CLICK_EVENT_PAY_BY_BANKCARD_NAME = "银行卡支付";

    String CLICK_EVENT_PAY_BY_BANKCARD_NUM = "1110201";

    String CLICK_EVENT_PAY_BY_ALIPAY_NAME = "支付宝支付";

    String CLICK_EVENT_PAY_BY_ALIPAY_NUM = "1110202";

    String CLICK_EVENT_PAY_BY_WXPAY_NAME = "微信支付";

    String CLICK_EVENT_PAY_BY_WXPAY_NUM = "1110203";

    String CLICK_EVENT_QUIT_PAY_NAME = "点击狠心离开";

    String CLICK_EVENT_QUIT_PAY_NUM = "1110502";

    String CLICK_EVENT_LET_ME_SEE_NAME = "点击我再想想";

    String CLICK_EVENT_LET_ME_SEE_NUM = "1110501";

    String CLICK_EVENT_CONTINUE_PAY_NAME = "点击继续开单";

    String CLICK_EVENT_CONTINUE_PAY_NUM = "1110301";

    String CLICK_EVENT_BILLING_COMPLETE_NAME = "完成";

    String CLICK_EVENT_BILLING_COMPLETE_NUM = "1110101";

    /**
     * The label "返回购物车" is the same as CLICK_EVENT_BACK_TO_SHOPCART_NAME, but the codes differ
     * (1070701 against 1080701). The code is what tells the shopping-cart page and the
     * confirm-billing page apart.
     */
    String CLICK_EVENT_BACK_TO_CURRENT_NAME = "返回购物车";

    String CLICK_EVENT_BACK_TO_CURRENT_NUM = "1070701";

    String CLICK_EVENT_TO_PAY_NAME = "点击去收银";

    String CLICK_EVENT_TO_PAY_NUM = "1110401";

    /**
     * The codes from here to CLICK_EVENT_SCAN_COUPON_NUM begin with 108, the number that ends
     * MST_STATISTICS_TITLE_CONFIRM_BILLING_CODE ("确认开单_108").
     */
    String CLICK_EVENT_CONFIRM_COUPONS_CODE_NAME = "点击确认优惠券号";

    String CLICK_EVENT_CONFIRM_COUPONS_CODE_NUM = "1081201";

    String CLICK_EVENT_DELETE_CODE_NAME = "点击删除串码";

    String CLICK_EVENT_DELETE_CODE_NUM = "1081302";

    String CLICK_EVENT_INPUT_CODE_NAME = "点击录入串码";

    String CLICK_EVENT_INPUT_CODE_NUM = "1081301";

    String CLICK_EVENT_SCAN_MANUAL_NAME = "点击切换手动输入";

    String CLICK_EVENT_SCAN_MANUAL_NUM = "1081101";

    String CLICK_EVENT_GET_SCAN_CODE_NAME = "扫描框对准二维码";

    String CLICK_EVENT_GET_SCAN_CODE_NUM = "1081001";

    String CLICK_EVENT_CONFIRM_BILLING_NAME = "确认开单";

    String CLICK_EVENT_CONFIRM_BILLING_NUM = "1080501";

    String CLICK_EVENT_CONFIRM_BACK_NAME = "返回";

    String CLICK_EVENT_CONFIRM_BACK_NUM = "1080601";

    String CLICK_EVENT_BACK_TO_SHOPCART_NAME = "返回购物车";

    String CLICK_EVENT_BACK_TO_SHOPCART_NUM = "1080701";

    String CLICK_EVENT_DELIVER_TIME_NAME = "配送时间";

    String CLICK_EVENT_DELIVER_TIME_NUM = "1080801";

    String CLICK_EVENT_GUEST_NAME = "顾客信息";

    String CLICK_EVENT_GUEST_NUM = "1080101";

    String CLICK_EVENT_DELIVERY_NAME = "配送信息";

    String CLICK_EVENT_DELIVERY_NUM = "1080201";

    String CLICK_EVENT_SELLER_NAME = "营业员";

    String CLICK_EVENT_SELLER_NUM = "1080301";

    String CLICK_EVENT_REMARK_NAME = "备注输入框";

    String CLICK_EVENT_REMARK_NUM = "1080401";

    String CLICK_EVENT_SCAN_COUPON_NAME = "扫码优惠券二维码";

    String CLICK_EVENT_SCAN_COUPON_NUM = "1080901";

    String CLICK_EVENT_GUEST_SAVE_NAME = "保存";

    String CLICK_EVENT_GUEST_SAVE_NUM = "1090401";

    String CLICK_EVENT_GUEST_BACK_NAME = "返回";

    String CLICK_EVENT_GUEST_BACK_NUM = "1090501";

    String CLICK_EVENT_GUEST_MOBILE_NAME = "手机号输入框";

    String CLICK_EVENT_GUEST_MOBILE_NUM = "1090101";

    String CLICK_EVENT_GUEST_NAME_NAME = "称呼输入框";

    String CLICK_EVENT_GUEST_NAME_NUM = "1090201";

    /**
     * The age-bracket labels are the bracket text itself. The codes rise with the bracket, 1090301
     * for "10-19" up to 1090305 for "60以上", but the constants are declared in another order, so
     * pick them by name rather than by position.
     */
    String CLICK_EVENT_FORTY_NAME = "40-60";

    String CLICK_EVENT_FORTY_NUM = "1090304";

    String CLICK_EVENT_THIRTY_NAME = "30-39";

    String CLICK_EVENT_THIRTY_NUM = "1090303";

    String CLICK_EVENT_TWENTY_NAME = "20-29";

    String CLICK_EVENT_TWENTY_NUM = "1090302";

    String CLICK_EVENT_TEN_NAME = "10-19";

    String CLICK_EVENT_TEN_NUM = "1090301";

    String CLICK_EVENT_SIXTY_NAME = "60以上";

    String CLICK_EVENT_SIXTY_NUM = "1090305";

    /**
     * In the goods-list group the _KEY holds the code and the _VALUE holds the label.
     * CLICK_EVENT_GOODS_VALUE and CLICK_EVENT_GOODS_KEY form one pair even though
     * CLICK_EVENT_SEE_PRICE_KEY sits between them.
     */
    String CLICK_EVENT_GOODS_LIST_SEARCH_KEY = "1030201";

    String CLICK_EVENT_GOODS_LIST_SEARCH_VALUE = "点击搜索";

    String CLICK_EVENT_GOODS_LIST_SCAN_KEY = "1030301";

    String CLICK_EVENT_GOODS_LIST_SCAN_VALUE = "点击扫码";

    String CLICK_EVENT_GOODS_LIST_RETURN_KEY = "1030601";

    String CLICK_EVENT_GOODS_LIST_RETURN_VALUE = "点击返回";

    String CLICK_EVENT_GOODS_CRAT_KEY = "1030501";

    String CLICK_EVENT_GOODS_CRAT_VALUE = "点击购物车";

    String CLICK_EVENT_STORE_SPOT_KEY = "1030101";

    String CLICK_EVENT_STORE_SPOT_VALUE = "点击门店现货";

    String CLICK_EVENT_SUNING_JIA_KEY = "1030102";

    String CLICK_EVENT_SUNING_JIA_VALUE = "点击平台配送";

    String CLICK_EVENT_ADD_CART_KEY = "1030401";

    String CLICK_EVENT_ADD_CART_VALUE = "商品点击加入购物车";

    String CLICK_EVENT_GOODS_VALUE = "点击商品";

    String CLICK_EVENT_SEE_PRICE_KEY = "1030701";

    String CLICK_EVENT_SEE_PRICE_VALUE = "点击查底价";

    String CLICK_EVENT_GOODS_KEY = "1031101";

    String CLICK_EVENT_DISMISS_PRICE_DIALOG_KEY = "1030901";

    String CLICK_EVENT_DISMISS_PRICE_DIALOG_VALUE = "点击关闭";

    String CLICK_EVENT_PRICE_SORT_KEY = "1031003";

    String CLICK_EVENT_PRICE_SORT_VALUE = "点击价格排序";

    String CLICK_EVENT_COUNT_SORT_KEY = "1031002";

    String CLICK_EVENT_COUNT_SORT_VALUE = "点击销量排序";

    String CLICK_EVENT_ALL_SORT_KEY = "1031001";

    String CLICK_EVENT_ALL_SORT_VALUE = "点击综合排序";

    String CLICK_EVENT_SELECT_SORT_KEY = "1031004";

    String CLICK_EVENT_SELECT_SORT_VALUE = "点击筛选";

    String CLICK_EVENT_CPS_TAB_KEY = "1030801";

    String CLICK_EVENT_CPS_TAB_VALUE = "点击苏宁易购";

    /**
     * The search-history and search-box codes begin with 104, matching GO_SEARCH ("搜索页_104").
     */
    String CLICK_EVENT_SEARCH_HISTORY_CLEAR_KEY = "1040301";

    String CLICK_EVENT_SEARCH_HISTORY_CLEAR_VALUE = "点击清空历史搜索";

    String CLICK_EVENT_SEARCH_HISTORY_CANCLE_KEY = "1040401";

    String CLICK_EVENT_SEARCH_HISTORY_CANCLE_VALUE = "点击取消";

    String CLICK_EVENT_SEARCH_CONTENT_KEY = "1040101";

    String CLICK_EVENT_SEARCH_CONTENT_VALUE = "点击搜索框";

    String CLICK_EVENT_ORDER_SEARCH_KEY = "1020304";

    String CLICK_EVENT_ORDER_SEARCH_VALUE = "点击搜索";

    String CLICK_EVENT_ORDER_SCAN_KEY = "1020305";

    String CLICK_EVENT_ORDER_SCAN_VALUE = "点击扫码";

    String CLICK_EVENT_THREE_CATEGORY_KEY = "1020301";

    String CLICK_EVENT_THREE_CATEGORY_VALUE = "点击三级分类";

    /**
     * CLICK_EVENT_CATE_THREE has the same value as CLICK_EVENT_THREE_CATEGORY_KEY, so either name
     * yields identical events.
     */
    String CLICK_EVENT_CATE_THREE = "1020301";

    /**
     * These two codes equal CLICK_EVENT_DELIVER_TIME_RESERVATION and the next code after it. Their
     * labels name the account and password input boxes.
     */
    String CLICK_EVENT_ACCREDIT_ACCOUNT_KEY = "1310101";

    String CLICK_EVENT_ACCREDIT_ACCOUNT_VALUE = "点击账号输入框";

    String CLICK_EVENT_ACCREDIT_PASSWORD_KEY = "1310102";

    String CLICK_EVENT_ACCREDIT_PASSWORD_VALUE = "点击密码输入框";

    /**
     * These codes begin with 132, matching MST_STATISTICS_TITLE_DELIVER_RESERVATION ("配送预约_132").
     */
    String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NAME = "点击配送时间";

    String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NUM = "1320101";

    String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NAME = "点击确定";

    String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NUM = "1320201";

    String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NAME = "点击返回";

    String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NUM = "1320301";

    /**
     * The codes from here to CLICK_EVENT_BIND_RETURN_KEY that begin with 134 go with
     * GET_MONEY_BIND ("收银绑定_134"). The settlement pairs between them begin with 133.
     */
    String CLICK_EVENT_INPUT_POS_NAME_KEY = "1340201";

    String CLICK_EVENT_INPUT_POS_NAME_VALUE = "点击pos机名称输入框";

    String CLICK_EVENT_COMPLETE_KEY = "1340401";

    String CLICK_EVENT_COMPLETE_VALUE = "点击完成";

    String CLICK_EVENT_CONFIRM_SETTLEMENT_KEY = "1330301";

    String CLICK_EVENT_CONFIRM_SETTLEMENT_VALUE = "点击确认日结并退出";

    String CLICK_EVENT_SETTLEMENT_RETURN_KEY = "1330401";

    String CLICK_EVENT_SETTLEMENT_RETURN_VALUE = "点击返回";

    String CLICK_EVENT_CONFIRM_BIND_KEY = "1340301";

    String CLICK_EVENT_CONFIRM_BIND_VALUE = "点击收银绑定";

    String CLICK_EVENT_BIND_RETURN_KEY = "1340101";

    String CLICK_EVENT_BIND_RETURN_VALUE = "点击返回";

    /**
     * Label half of the pair whose code is CLICK_EVENT_CONFIRM_KEY ("1330302"), which is declared
     * near the top of the interface.
     */
    String CLICK_EVENT_CONFIRM_VALUE = "点击确定";

    /**
     * BLUE_A and the other codes down to CLICK_EVENT_ITEM_CHANGE_SERVICE_NUM begin with 107,
     * matching MST_STATISTICS_TITLE_SHOPCART1_CODE ("购物车1_107").
     */
    String CLICK_EVENT_BLUE_A_NAME= "查看蓝A";

    String CLICK_EVENT_BLUE_A_NUM= "1070801";

    String CLICK_EVENT_BLUE_A_DIALOG_NAME= "蓝A弹框";

    String CLICK_EVENT_BLUE_A_DIALOG_NUM= "1070901";

    String CLICK_EVENT_ITEM_LONG_CLICK_NAME = "长按商品";

    String CLICK_EVENT_ITEM_LONG_CLICK_NUM = "1070201";

    String CLICK_EVENT_ITEM_DELETE_NAME = "删除商品";

    String CLICK_EVENT_ITEM_DELETE_NUM = "1070202";

    String CLICK_EVENT_COUNT_SUB_NAME = "减少数量";

    String CLICK_EVENT_COUNT_SUB_NUM = "1070301";

    String CLICK_EVENT_COUNT_ADD_NAME = "增加数量";

    String CLICK_EVENT_COUNT_ADD_NUM = "1070302";

    String CLICK_EVENT_COUNT_INPUT_NAME = "编辑数量";

    String CLICK_EVENT_COUNT_INPUT_NUM = "1070303";

    String CLICK_EVENT_CLEAR_NAME = "点击清空购物车";

    String CLICK_EVENT_CLEAR_NUM = "1070401";


    String CLICK_EVENT_CLEAR_INVALID_NAME = "清空失效商品";

    String CLICK_EVENT_CLEAR_INVALID_NUM = "1070501";

    /**
     * The label "点击开单" also appears as CLICK_EVENT_TAB_BILLING_NAME, whose code is 1000101. This
     * pair sends 1070601 instead.
     */
    String CLICK_EVENT_BILLING_NAME = "点击开单";

    String CLICK_EVENT_BILLING_NUM = "1070601";

    String CLICK_EVENT_PRICE_CHANGE_NAME = "修改价格";

    String CLICK_EVENT_PRICE_CHANGE_NUM = "1070101";

    String CLICK_EVENT_ITEM_BUY_SERVICE_NAME = "购买服务";

    String CLICK_EVENT_ITEM_BUY_SERVICE_NUM = "1071101";

    String CLICK_EVENT_ITEM_CHANGE_SERVICE_NAME = "修改服务";

    String CLICK_EVENT_ITEM_CHANGE_SERVICE_NUM = "1071102";

    /**
     * Scan events begin with 105, matching GO_CAPTURE ("扫描页_105").
     * CLICK_EVENT_SCAN_CODE_RETURN_NAME/_NUM, declared after the tab group, belongs here too.
     */
    String CLICK_EVENT_SCAN_CODE_NAME = "扫码识别";

    String CLICK_EVENT_SCAN_CODE_NUM = "1050101";


    /**
     * Tab-bar pairs use codes 1000101 to 1000501. In the last pair the label constant is
     * CLICK_EVENT_TAB_STUDY, with no _NAME suffix.
     */
    String CLICK_EVENT_TAB_BILLING_NAME = "点击开单";

    String CLICK_EVENT_TAB_BILLING_NUM = "1000101";

    String CLICK_EVENT_TAB_WORKBENCH_NAME = "点击工作台";

    String CLICK_EVENT_TAB_WORKBENCH_NUM = "1000201";

    String CLICK_EVENT_TAB_CART_NAME = "点击购物车";

    String CLICK_EVENT_TAB_CART_NUM = "1000301";

    String CLICK_EVENT_TAB_MY_NAME = "点击我的";

    String CLICK_EVENT_TAB_MY_NUM = "1000401";

    String CLICK_EVENT_TAB_STUDY = "点击学院";

    String CLICK_EVENT_TAB_STUDY_NUM = "1000501";

    String CLICK_EVENT_SCAN_CODE_RETURN_NAME = "点击返回";

    String CLICK_EVENT_SCAN_CODE_RETURN_NUM = "1050201";

    /**
     * Each page title joins display text and a number, written as "text" + "_number". The result
     * is one constant string, for example "账号登录_101".
     */
    String MST_STATISTICS_TITLE_LOGIN_CODE = "账号登录" + "_101";

    String MST_STATISTICS_TITLE_PRICE_AUTHORIZE = "授权" + "_131";

    String MST_STATISTICS_TITLE_DELIVER_RESERVATION = "配送预约" + "_132";

    String MST_STATISTICS_TITLE_SN_ORDER_CODE = "苏宁易购订单" + "_143";

    String SHIFT_SETTLEMENT = "交班日结" + "_133";

    String GET_MONEY_BIND = "收银绑定" + "_134";

    String MST_STATISTICS_TITLE_CONFIRM_BILLING_CODE = "确认开单" + "_108";
    String MST_STATISTICS_TITLE_SHOPCART1_CODE = "购物车1" + "_107";
    String ORDER_CATE_LIST = "分类页" + "_102";
    String GOODS_LIST = "商品搜索列表" + "_103";
    String GO_SEARCH = "搜索页" + "_104";
    String GO_CAPTURE = "扫描页" + "_105";
    /**
     * Unlike the other constants, this is a two-element array: index 0 holds a code and index 1
     * holds a label. The field itself cannot be reassigned, but its elements can, and every user
     * sees any such write because they all share the one array.
     */
    public static final String[] GOODD_SEARCH_KEY_STATS = {"0080102", "历史关键字"};
    String MST_STATISTICS_TITLE_DELIVERY_INFO_CODE = "配送信息" + "_110";
    String MST_STATISTICS_TITLE_GUEST_INFO_CODE = "顾客信息" + "_109";
    String MST_STATISTICS_TITLE_BILLING_SUCCESS_CODE = "开单成功" + "_111";
    String ORDER_DETAIL_PAYED = "订单详情" + "_114";
    String ORDER_DETAIL_UNPAY = "订单详情" + "_113";
    /**
     * This title's display text is a full sentence rather than a short page name, and the number
     * after the underscore is 162.
     */
    String ADD_CART = "三级页点击“加入购物车”展开购物车页面" + "_162";

    //      工作台
    String PRODUCT_ORDER_LIST = "商品订单" + "_112";
    /**
     * Several workbench titles reuse numbers already taken by order-detail titles:
     * BRENCH_CODE_MANAGE and ORDER_DETAIL_CANCELED both end _115, and BRENCH_PRODUCT_QUERY and
     * ORDER_DETAIL_UNPAY both end _113. Only the display text tells them apart.
     */
    String BRENCH_CODE_MANAGE = "工作台串码管理" + "_115";
    String LOGISTIC_INFO = "物流信息" + "_116";
    String OUT_STOCK_LIST = "出库列表" + "_123";
    String IN_STOCK_LIST = "入库列表" + "_126";
    String OUT_STOCK_DETAILS = "出库单详情" + "_124";
    String IN_STOCK_DETAILS = "入库单详情" + "_127";
    String BRENCH_PRODUCT_QUERY = "工作台商品查询" + "_113";
    String BRENCH_PRODUCT_MESSAGE = "工作台商品详情" + "_114";

    //  苏宁易购订单
    String PSC_TITLE_ORDER_LIST = "116";
    /**
     * PSC_TITLE_ORDER_LIST and PSC_TITLE_ORDER_DETAIL_LIST are bare numbers with no display text,
     * unlike the "text_number" titles above.
     */
    String PSC_TITLE_ORDER_DETAIL_LIST = "117";

    /**
     * The order-list click pairs use codes beginning with 143, matching
     * MST_STATISTICS_TITLE_SN_ORDER_CODE ("_143").
     */
    String CLICK_EVENT_SN_ORDER_BACK_NAME = "返回";
    String CLICK_EVENT_SN_ORDER_BACK_NUM = "1430101";

    String CLICK_EVENT_SN_ORDER_ALL_NAME = "全部订单";
    String CLICK_EVENT_SN_ORDER_ALL_NUM = "1430201";

    String CLICK_EVENT_SN_ORDER_MY_NAME = "我的订单";
    String CLICK_EVENT_SN_ORDER_MY_NUM = "1430301";

    String CLICK_EVENT_SN_ORDER_SEARCH_NAME = "搜索";
    String CLICK_EVENT_SN_ORDER_SEARCH_NUM = "1430401";

    String CLICK_EVENT_SN_ORDER_LIST_ALL_NAME = "全部";
    String CLICK_EVENT_SN_ORDER_LIST_ALL_NUM = "1430501";

    String CLICK_EVENT_SN_ORDER_LIST_END_NAME = "已结算";
    String CLICK_EVENT_SN_ORDER_LIST_END_NUM = "1430601";

    String CLICK_EVENT_SN_ORDER_LIST_PAIED_NAME = "已支付";
    String CLICK_EVENT_SN_ORDER_LIST_PAIED_NUM = "1430701";

    String CLICK_EVENT_SN_ORDER_LIST_INVALID_NAME = "已失效";
    String CLICK_EVENT_SN_ORDER_LIST_INVALID_NUM = "1430801";

    String CLICK_EVENT_SN_TAB_NAME = "点击苏宁易购账号tab";
    String CLICK_EVENT_SN_TAB_NUM = "1010112";

    /**
     * These are bare codes. PSC_ORDER_DETAIL_CANCEL, CONFIRM_CANCEL and REFUSE_CANCEL hold the
     * same values as CLICK_EVENT_ORDER_LIST, CLICK_EVENT_RETURN_ORDER_CONFIRM and
     * CLICK_EVENT_RETURN_ORDER_CANCEL.
     */
    String PSC_ORDER_DETAIL_CANCEL = "1170101";
    String PSC_ORDER_DETAIL_CONFIRM_CANCEL = "1170102";
    String PSC_ORDER_DETAIL_REFUSE_CANCEL = "1170103";
    String PSC_ORDER_DETAIL_GO_PAY = "1170104";
    String PSC_ORDER_DETAIL_COPY = "1170105";
    String PSC_ORDER_DETAIL_CLICK_LOGISTICS_DETAIL = "1170106";
    String PSC_ORDER_DETAIL_LOGISTICS = "1170107";

    //    购物车2
    String PSC_CART2_POS_ON_DELIVERY = "1100303";
    /**
     * "1100301" is also CLICK_EVENT_DELIVERY_AREA_NUM.
     */
    String PSC_CART2_PAY_ONELINE = "1100301";

    //   购物车4
    String PSC_CART4_BACK = "1110301";
    /**
     * Cart-4 codes begin with 111, the same number as PSC_STATISTICS_TITLE_SHOPCART4_CODE ("111").
     * PSC_CART4_BACK_TO_ORDER_LIST equals CLICK_EVENT_BILLING_COMPLETE_NUM, and
     * PSC_CART4_INTEREST_SHOP equals CLICK_EVENT_PAY_BY_BANKCARD_NUM.
     */
    String PSC_CART4_BACK_TO_ORDER_LIST = "1110101";
    String PSC_CART4_BACK_TO_HOME = "1110102";
    String PSC_CART4_INTEREST_SHOP = "1110201";

//   订单列表
    String PSC_ORDERS_CHOOSE_DATE = "1160101";
    /**
     * The order-list filter codes run from 1160201 for all orders to 1160204. PSC_ORDERS_CLICK_ALL
     * shares its value with MODIFICATION_DISPATCHING_CLICK_VALUE.
     */
    String PSC_ORDERS_WAIT_PAY="1160202";
    String PSC_ORDERS_WAIT_SHIP = "1160203";
    String PSC_ORDERS_WAIT_RECEIPT = "1160204";
    String PSC_ORDERS_CLICK_ALL = "1160201";
    String PSC_ORDERS_QUERY_CANCEL = "1160104";
    String PSC_ORDERS_QUERY_ORDER = "1160103";
//    订单列表-去支付
    String PSC_ORDERS_GO_PAY="1160301";
//    订单列表-物流
    String PSC_ORDERS_LOGISTICS="1160302";
    //    购物车4
    String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "111";
    //    苏宁易购退货
    String RETURN_ORDER_LIST = "退货单_117";
    /**
     * The explicit public static final here has the same effect as leaving it out, since interface
     * fields get those modifiers anyway.
     */
    public static final String RETURN_DETAILS_NO_REFUND = "待退款详情页_118";
    public static final String RETURN_DETAILS_REFUNDED = "已退款详情_119";
    public static final String RETURN_DETAILS_CANCELED = "已取消退货单详情_120";
    //    苏宁易购退货申请
    String RETURNS_REQUEST = "退换货申请页_121";

    /**
     * Return-request codes begin with 121, matching RETURNS_REQUEST ("退换货申请页_121"). ADD_NUMBER
     * ("1210302") and DEL_NUMBER ("1210301") also belong to this group.
     */
    String RETURNS_RESON = "1210501";//退换货原因
    String RETURNS_REPLAY = "1210202";//开始售后

    String RETURNS_RECODE = "1210101";//串码选择
    String RETURNS_RETURN = "1210201";//实体退货
    String RETURNS_MONEY = "1210401";//售后退款
    String SECOND_SALE = "1210601";//二次销售
    String RETURNS_REMARK = "1210701";//备注
    String REPLAY_RESON = "1210801";//补发原因
    String REPLAY_REMARK = "1210901";//补发备注
    String RETURNS_BACK = "1211001";//售后申请单页返回
    /**
     * RETURN_MONEY and IS_DISMANTLE_CLICK_VALUE both hold "1211101".
     */
    String RETURN_MONEY = "1211101";//退款
    /**
     * From here on, several groups invert the earlier convention: the _KEY constant holds the
     * display label and the _VALUE constant holds the seven-digit code. Check the literal before
     * passing either one where a code is expected.
     */
    String IS_DISMANTLE_CLICK_KEY = "点击是否拆机";
    String IS_DISMANTLE_CLICK_VALUE="1211101";

    String DISMANTLE_COUNT_ADD_CLICK_KEY = "点击拆机“+”";
    String DISMANTLE_COUNT_ADD_CLICK_VALUE="1211102";

    String DISMANTLE_COUNT_SUB_CLICK_KEY = "点击拆机“-”";
    String DISMANTLE_COUNT_SUB_CLICK_VALUE="1211103";

    String CANCEL_COUNT_ADD_CLICK_KEY = "点击取消安装“+”";
    String CANCEL_COUNT_ADD_CLICK_VALUE="1211104";

    String CANCEL_COUNT_SUB_CLICK_KEY="点击取消安装“-”";
    String CANCEL_COUNT_SUB_CLICK_VALUE="1211105";

    String ADD_NUMBER = "1210302";
    String DEL_NUMBER = "1210301";
    String REPLAY_PRODUCT = "1211201";

    //    退换货记录页统计
    String RETURN_CHANGE_RECORDER_STATISTICS = "退换货记录_122";
    //    设置
    String SETTING_PAGE_TP = "122";



    /**
     * Setting codes begin with 122, the number held bare in SETTING_PAGE_TP. That number also ends
     * RETURN_CHANGE_RECORDER_STATISTICS ("退换货记录_122").
     */
    String SETTING_ACCOUNT_INFO = "1220101";//账号信息
    String SETTING_VERSION_INFO = "1220601";//版本信息
    String SETTING_HELP_CENTER = "1220501";//帮助中心
    String SETTING_UPDATE_INFO_AREA = "1220103";//地区
    String SETTING_UPDATE_INFO_UPDATELOGINPAW = "1220301";//修改密码
    String SETTING_MODIFY_INFO = "1220102";
    String SETTING_UPDATE_INFO_DELETE_CATEGORY = "1220105";
    String SETTING_UPDATE_INFO_DETAIL = "1220104";
    String SETTING_UPDATE_INFO_COMMIT = "1220107";

    //    修改订单
    String MODIFY_ORDER = "修改订单页_136";
    /**
     * The modify-order codes begin with 136, matching MODIFY_ORDER ("修改订单页_136").
     */
    String MODIFY_ORDER_DELIVERY_TIME = "1360101";//修改配送时间
    String MODIFY_ORDER_INSTALL_TIME = "1360201";//修改安装时间
    String MODIFY_ORDER_CONFIRM_MODIFY = "1360301";//确定修改
    String MODIFY_ORDER_BACK = "1360401";//返回


    //   修改配送

    String MOFIFY_DISPATCHING_BACK_CLICK_KEY = "点击返回";
    /**
     * This group uses _KEY for the label and _VALUE for the code. Its codes begin with 168, the
     * number that ends PAGE_MODIFICATION_DISPATCHING_INFO.
     */
    String MOFIFY_DISPATCHING_BACK_CLICK_VALUE="1680101";

    String MOFIFY_DISPATCHING_PHONE_NUM_CLICK_KEY = "点击手机号码";
    String MOFIFY_DISPATCHING_PHONE_NUM_CLICK_VALUE="1680301";

    String MOFIFY_DISPATCHING_CONSIGNEE_CLICK_KEY = "点击收货人";
    String MOFIFY_DISPATCHING_CONSIGNEE_CLICK_VALUE="1680201";

    String MOFIFY_DISPATCHING_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    String MOFIFY_DISPATCHING_SELECT_AREA_CLICK_VALUE="1680401";

    String MOFIFY_DISPATCHING_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    String MOFIFY_DISPATCHING_DETAIL_ADDRESS_CLICK_VALUE="1680501";

    String MOFIFY_DISPATCHING_DISPATCHING_TIME_CLICK_KEY = "点击选择配送时间";
    String MOFIFY_DISPATCHING_DISPATCHING_TIME_CLICK_VALUE="1680601";

    String MOFIFY_DISPATCHING_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    String MOFIFY_DISPATCHING_INSTALL_TIME_CLICK_VALUE="1680701";

    String MOFIFY_DISPATCHING_CONFRIM_MODIFY_CLICK_KEY = "点击确认修改";
    String MOFIFY_DISPATCHING_CONFRIM_MODIFY_CLICK_VALUE="1680801";

    // 安装服务
    String PAGE_INSTALL_SERVICE = "安装服务_163";

    /**
     * Install-service pairs begin with 163, matching PAGE_INSTALL_SERVICE. The detail, cancel,
     * modify and new-service groups follow the same pattern with 164, 165, 166 and 167.
     */
    String INSTALL_SERVICE_BACK_CLICK_KEY = "点击返回";
    String INSTALL_SERVICE_BACK_CLICK_VALUE="1630101";

    String INSTALL_SERVICE_ITEM_CLICK_KEY = "点击单个安装单";
    String INSTALL_SERVICE_ITEM_CLICK_VALUE="1630201";

    // 安装单详情
    String PAGE_INSTALL_BILL_DETAIL= "安装单详情_164";

    String INSTALL_BILL_DETAIL_BACK_CLICK_KEY = "点击返回";
    String INSTALL_BILL_DETAIL_BACK_CLICK_VALUE="1640101";

    String INSTALL_BILL_DETAIL_CANCEL_CLICK_KEY = "点击取消服务";
    String INSTALL_BILL_DETAIL_CANCEL_CLICK_VALUE="1640201";

    String INSTALL_BILL_DETAIL_MODIFY_CLICK_KEY = "点击修改服务";
    String INSTALL_BILL_DETAIL_MODIFY_CLICK_VALUE="1640301";

    // 取消安装服务
    String PAGE_CANCEL_INSTALL_SERVICE = "取消安装服务_165";

    String CANCEL_SERVICE_BACK_CLICK_KEY = "点击返回";
    String CANCEL_SERVICE_BACK_CLICK_VALUE="1650101";

    String CANCEL_SERVICE_EDITTEXT_CLICK_KEY = "点击输入框";
    String CANCEL_SERVICE_EDITTEXT_CLICK_VALUE="1650201";

    String CANCEL_SERVICE_CONFRIM_CLICK_KEY = "点击提交";
    String CANCEL_SERVICE_CONFRIM_CLICK_VALUE="1650301";

    // 修改安装服务
    String PAGE_MOFIFICATION_INSTALL_SERVICE = "修改安装服务_166";

    /**
     * The modify-service and new-service groups use identical labels, such as "点击收货人" and
     * "点击确认提交". Only the codes (1660201 against 1670201) tell their events apart.
     */
    String MODIFICATION_SERVICE_BACK_CLICK_KEY = "点击返回";
    String MODIFICATION_SERVICE_BACK_CLICK_VALUE="1660101";

    String MODIFICATION_SERVICE_CONSIGNEE_CLICK_KEY = "点击收货人";
    String MODIFICATION_SERVICE_CONSIGNEE_CLICK_VALUE="1660201";

    String MODIFICATION_SERVICE_PHONE_NUM_CLICK_KEY = "点击手机号码";
    String MODIFICATION_SERVICE_PHONE_NUM_CLICK_VALUE="1660301";

    String MODIFICATION_SERVICE_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    String MODIFICATION_SERVICE_SELECT_AREA_CLICK_VALUE="1660401";

    String MODIFICATION_SERVICE_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    String MODIFICATION_SERVICE_DETAIL_ADDRESS_CLICK_VALUE="1660501";

    String MODIFICATION_SERVICE_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    String MODIFICATION_SERVICE_INSTALL_TIME_CLICK_VALUE="1660601";

    String MODIFICATION_SERVICE_CONFRIM_CLICK_KEY = "点击确认提交";
    String MODIFICATION_SERVICE_CONFRIM_CLICK_VALUE="1660701";

    // 新建安装服务
    String PAGE_NEW_INSTALL_SERVICE = "新建安装服务_167";

    String NEW_SERVICE_BACK_CLICK_KEY = "点击返回";
    String NEW_SERVICE_BACK_CLICK_VALUE="1670101";

    String NEW_SERVICE_CONSIGNEE_CLICK_KEY = "点击收货人";
    String NEW_SERVICE_CONSIGNEE_CLICK_VALUE="1670201";

    String NEW_SERVICE_PHONE_NUM_CLICK_KEY = "点击手机号码";
    String NEW_SERVICE_PHONE_NUM_CLICK_VALUE="1670301";

    String NEW_SERVICE_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    String NEW_SERVICE_SELECT_AREA_CLICK_VALUE="1670401";

    String NEW_SERVICE_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    String NEW_SERVICE_DETAIL_ADDRESS_CLICK_VALUE="1670501";

    String NEW_SERVICE_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    String NEW_SERVICE_INSTALL_TIME_CLICK_VALUE="1670601";

    String NEW_SERVICE_CONFRIM_CLICK_KEY = "点击确认提交";
    String NEW_SERVICE_CONFRIM_CLICK_VALUE="1670701";

    // 修改配送信息
    String PAGE_MODIFICATION_DISPATCHING_INFO = "修改配送信息_168";

    String MODIFICATION_DISPATCHING_CLICK_KEY = "点击修改配送";
    /**
     * Although it sits under the modify-dispatching title, this code begins with 116, not 168, and
     * equals PSC_ORDERS_CLICK_ALL.
     */
    String MODIFICATION_DISPATCHING_CLICK_VALUE="1160201";

    // 订单详情-安装服务
    String ORDER_DETAIL_INSTALL_SERVICE_CLICK_KEY = "点击安装服务";
    /**
     * Both order-detail codes here begin with 114, the number that ends ORDER_DETAIL_PAYED.
     */
    String ORDER_DETAIL_INSTALL_SERVICE_CLICK_VALUE="1140801";

    // 订单详情-物流跟踪
    String ORDER_DETAIL_LOGISTICS_CLICK_KEY = "点击物流跟踪";
    String ORDER_DETAIL_LOGISTICS_CLICK_VALUE="1140701";

    /**
     * 购物车3
     */
    String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_UNION = "1110201";
    /**
     * These are bare codes that repeat values already held by the payment-method and continue,
     * go-to-pay and leave pairs above.
     */
    String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_ALIPAY = "1110202";
    String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_WX = "1110203";

    String CLICK_EVENT_SHOPCART3_CONTINUE_PAY = "1110301";
    String CLICK_EVENT_SHOPCART3_GOTO_PAY = "1110401";
    String CLICK_EVENT_SHOPCART3_LET_ME_SEE = "1110501";
    String CLICK_EVENT_SHOPCART3_EXIT = "1110502";


    /**
     * 易购商品
     */
    String CLICK_EVENT_EBUY_BACK_NAME = "点击返回";                 //E购购物页返回
    /**
     * Shopping-page pairs use _NAME for the label and _CODE for the code, all beginning with 161.
     * The platform and store groups below reuse the same labels with codes beginning 160 and 159.
     */
    String CLICK_EVENT_EBUY_BACK_CODE = "1610101";

    String CLICK_EVENT_EBUY_SEARCH_NAME = "点击搜索框";             //E购购物页搜索
    String CLICK_EVENT_EBUY_SEARCH_CODE = "1610102";

    String CLICK_EVENT_EBUY_SCAN_NAME = "点击扫码";                 //E购购物页扫码
    String CLICK_EVENT_EBUY_SCAN_CODE = "1610103";

    String CLICK_EVENT_EBUY_GOODS_NAME = "点击单个商品";            //E购购物页点击单个商品
    String CLICK_EVENT_EBUY_GOODS_CODE = "1610106";

    String CLICK_EVENT_EBUY_MOVE_UP_NAME = "上滑";                 //E购购物页点击上滑
    String CLICK_EVENT_EBUY_MOVE_UP_CODE = "1610107";

    String CLICK_EVENT_EBUY_GO_TOP_NAME = "点击回到顶部";          //E购购物页点击回到顶部
    String CLICK_EVENT_EBUY_GO_TOP_CODE = "1610108";

    String CLICK_EVENT_EBUY_COMPREHENSIVE_SORT_NAME = "点击综合排序";  //E购购物页点击综合排序
    String CLICK_EVENT_EBUY_COMPREHENSIVE_SORT_CODE = "1610109";

    String CLICK_EVENT_EBUY_SALES_SORT_NAME = "点击销量排序";          //E购购物页点击销量排序
    String CLICK_EVENT_EBUY_SALES_SORT_CODE = "1610110";

    String CLICK_EVENT_EBUY_PRICE_SORT_NAME = "点击价格排序";         //E购购物页点击价格排序
    String CLICK_EVENT_EBUY_PRICE_SORT_CODE = "1610111";

    String CLICK_EVENT_EBUY_FILTER_NAME = "点击筛选";                  //E购购物页点击筛选
    String CLICK_EVENT_EBUY_FILTER_CODE = "1610112";


    /**
     * 平台配货
     */
    String CLICK_EVENT_PLATFORM_BACK_NAME = "点击返回";                 //平台配货页点击返回按钮
    String CLICK_EVENT_PLATFORM_BACK_CODE = "1600101";

    String CLICK_EVENT_PLATFORM_SEARCH_NAME = "点击搜索框";             //平台配货页点击搜索框
    String CLICK_EVENT_PLATFORM_SEARCH_CODE = "1600102";

    String CLICK_EVENT_PLATFORM_SCAN_NAME = "点击扫码";                 //平台配货页点击扫码
    String CLICK_EVENT_PLATFORM_SCAN_CODE = "1600103";

    String CLICK_EVENT_PLATFORM_GOODS_NAME = "点击单个商品";            //平台配货页点击单个商品
    String CLICK_EVENT_PLATFORM_GOODS_CODE = "1600106";

    String CLICK_EVENT_PLATFORM_ADD_SHOP_CART_NAME = "点击加入购物车";  //平台配货页点击加入购物车
    String CLICK_EVENT_PLATFORM_ADD_SHOP_CART_CODE = "1600107";

    String CLICK_EVENT_PLATFORM_SHOP_CART_NAME = "点击购物车";         //平台配货页点击购物车
    String CLICK_EVENT_PLATFORM_SHOP_CART_CODE = "1600108";

    String CLICK_EVENT_PLATFORM_MOVE_UP_NAME = "上滑";                 //平台配货页点击上滑
    String CLICK_EVENT_PLATFORM_MOVE_UP_CODE = "1600110";

    String CLICK_EVENT_PLATFORM_GO_TOP_NAME = "点击回到顶部";          //平台配货页点击回到顶部
    String CLICK_EVENT_PLATFORM_GO_TOP_CODE = "1600111";

    String CLICK_EVENT_PLATFORM_COMPREHENSIVE_SORT_NAME = "点击综合排序";   //平台配货页点击综合排序
    String CLICK_EVENT_PLATFORM_COMPREHENSIVE_SORT_CODE = "1600112";

    String CLICK_EVENT_PLATFORM_SALES_SORT_NAME = "点击销量排序";           //平台配货页点击销量排序
    String CLICK_EVENT_PLATFORM_SALES_SORT_CODE = "1600113";

    String CLICK_EVENT_PLATFORM_PRICE_SORT_NAME = "点击价格排序";           //平台配货页点击价格排序
    String CLICK_EVENT_PLATFORM_PRICE_SORT_CODE = "1600114";

    String CLICK_EVENT_PLATFORM_FILTER_NAME = "点击筛选";                 //平台配货页点击筛选
    String CLICK_EVENT_PLATFORM_FILTER_CODE = "1600115";

    /**
     * Declared last in its group, but its code 1600109 falls between
     * CLICK_EVENT_PLATFORM_SHOP_CART_CODE and CLICK_EVENT_PLATFORM_MOVE_UP_CODE.
     */
    String CLICK_EVENT_PLATFORM_PRICE_NAME = "点击查低价";     //平台配货页点击查低价
    String CLICK_EVENT_PLATFORM_PRICE_CODE = "1600109";

    /**
     * 门店现货
     */

    String CLICK_EVENT_STORE_BACK_NAME = "点击返回";                 //门店现货页点击返回按钮
    String CLICK_EVENT_STORE_BACK_CODE = "1590101";

    String CLICK_EVENT_STORE_SEARCH_NAME = "点击搜索框";             //门店现货页点击搜索框
    String CLICK_EVENT_STORE_SEARCH_CODE = "1590102";

    String CLICK_EVENT_STORE_SCAN_NAME = "点击扫码";                 //门店现货页点击扫码
    String CLICK_EVENT_STORE_SCAN_CODE = "1590103";

    String CLICK_EVENT_STORE_GOODS_NAME = "点击单个商品";            //门店现货页点击单个商品
    String CLICK_EVENT_STORE_GOODS_CODE = "1590106";

    String CLICK_EVENT_STORE_ADD_SHOP_CART_NAME = "点击加入购物车";  //门店现货页点击加入购物车
    String CLICK_EVENT_STORE_ADD_SHOP_CART_CODE = "1590107";

    String CLICK_EVENT_STORE_SHOP_CART_NAME = "点击购物车";         //门店现货页点击购物车
    String CLICK_EVENT_STORE_SHOP_CART_CODE = "1590108";

    String CLICK_EVENT_STORE_MOVE_UP_NAME = "上滑";                 //门店现货页点击上滑
    String CLICK_EVENT_STORE_MOVE_UP_CODE = "1590110";

    String CLICK_EVENT_STORE_GO_TOP_NAME = "点击回到顶部";          //门店现货页点击回到顶部
    String CLICK_EVENT_STORE_GO_TOP_CODE = "1590111";

    /**
     * The store group declares no sort or filter constants, while the shopping-page and platform
     * groups do.
     */
    String CLICK_EVENT_STORE_PRICE_NAME = "点击查低价";     //门店现货页点击查低价
    String CLICK_EVENT_STORE_PRICE_CODE = "1590109";


    /**
     * 求助反馈
     */
    String CHOOSE_FEEDBACK_TYPE = "求助反馈_999";

    /**
     * Feedback codes begin with 999, matching CHOOSE_FEEDBACK_TYPE ("求助反馈_999"). SNAP_SHOT_EDIT
     * ends _314, yet its confirm code SNAP_SHOT_CONFIRM_VALUE also begins with 999.
     */
    String FEEDBACK_TYPE_BACK_CLICK_NAME = "点击返回";
    String FEEDBACK_TYPE_BACK_CLICK_VALUE = "9990102";

    String FEEDBACK_TYPE_SHARE_WX_NAME = "点击发送到微信";
    String FEEDBACK_TYPE_SHARE_WX_VALUE = "9990103";

    String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "点击联系在线客服";
    String FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = "9990104";

    String FEEDBACK_TYPE_FEEDBACK_NAME = "点击意见反馈";
    String FEEDBACK_TYPE_FEEDBACK_VALUE = "9990105";

    String FEEDBACK_TYPE_HELP_CENTER_NAME = "点击帮助中心";
    String FEEDBACK_TYPE_HELP_CENTER_VALUE = "9990106";

    String SNAP_SHOT_EDIT = "圈出问题页面_314";

    String SNAP_SHOT_CONFIRM_NAME = "点击确定";
    String SNAP_SHOT_CONFIRM_VALUE = "9990201";

    /**
     * The label counts how often the feedback entry is invoked. It takes 9990101, the lowest code
     * in the feedback group.
     */
    String FEEDBACK_AROUSE_TIME_NAME = "被唤起次数";
    String FEEDBACK_AROUSE_TIME_VALUE = "9990101";

    // 广告
    String ADVERTISEMENT_CLICK_ENTER_KEY = "点击进入";
    /**
     * Advertisement pairs put the label in _KEY and the code in _VALUE, with codes 1790101 for
     * entering and 1790102 for closing.
     */
    String ADVERTISEMENT_CLICK_ENTER_VALUE = "1790101";

    String ADVERTISEMENT_CLICK_CLOSE_KEY = "点击关闭";
    String ADVERTISEMENT_CLICK_CLOSE_VALUE = "1790102";
}
