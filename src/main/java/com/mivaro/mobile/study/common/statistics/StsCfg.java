/*
 * Holds analytics constants for a mobile sales app: page titles and click-event codes that
 * tracking calls elsewhere pass along. Page titles are mostly a label, an underscore and a
 * three-digit number, such as the cart title ending in _107. Event codes are seven digits, and in
 * most groups here their first three digits equal that page number. For example, the cart events
 * 1070301 to 1070303 sit under page 107. Some constants pair a display label with its code, and
 * the code itself holds no behaviour.
 */
package com.mivaro.mobile.study.common.statistics;

/**
 * Every field of an interface is implicitly public, static and final, so the fields written
 * without modifiers are constants just like the ones that spell them out. A class that implements
 * this interface can use the names without qualification.
 */
public interface StsCfg {

	/**
	 * 统计页面名称 COD值
	 */
	public String MST_STATISTICS_TITLE_LOGIN_CODE = "账号登录_101";
	/**
	 * Each title joins a readable label to a page number after the underscore. The account-login
	 * title above ends in 101, and the login events further down all begin 101, such as 1010106.
	 */
	public String MST_STATISTICS_TITLE_SHOPCART1_CODE = "购物车1_107";
	public String MST_STATISTICS_TITLE_CONFIRM_BILLING_CODE = "确认开单_108";
	public String MST_STATISTICS_TITLE_GUEST_INFO_CODE = "顾客信息_109";
	public String MST_STATISTICS_TITLE_DELIVERY_INFO_CODE = "配送信息_110";
	public String MST_STATISTICS_TITLE_BILLING_SUCCESS_CODE = "开单成功_111";
	/**
	 * Unlike the labelled titles, this page code is the bare number "111". The three events that
	 * follow build on it: 1110101 is page 111, group 01, item 01.
	 */
	public String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "111";
	/**
	 * Within one page, the middle two digits group related controls and the last two number the
	 * items in the group. Here 1110101 and 1110102 are two return targets in group 01, while
	 * 1110201 opens group 02.
	 */
	public static final String PSC_CART4_BACK_TO_ORDER_LIST = "1110101";//1110101	返回订单列表
	public static final String PSC_CART4_BACK_TO_HOME = "1110102";//1110102	返回苏宁首页
	public static final String PSC_CART4_INTEREST_SHOP = "1110201";//1110201	店铺对你说：有兴趣
	public static final String PSC_CART4_BACK = "1110301";
	/**
	 * Page 143 is the order page whose click events appear further down as 1430101 to 1430801.
	 */
	public static final String MST_STATISTICS_TITLE_SN_ORDER_CODE = "苏宁易购订单_143";
	public String PRODUCT_ORDER_LIST = "商品订单_112";
	public String OUT_STOCK_LIST = "出库列表_123";
	public String OUT_STOCK_DETAILS = "出库单详情_124";
	public String IN_STOCK_LIST = "入库列表_126";
	public String SHIFT_SETTLEMENT = "交班日结_133";
	public String IN_STOCK_DETAILS = "入库单详情_127";
	public String GET_MONEY_BIND = "收银绑定_134";
	public String MST_STATISTICS_TITLE_DELIVER_RESERVATION = "配送预约_132";
	public String MODIFY_ORDER = "修改订单页_136";
	public String MST_STATISTICS_TITLE_EDIT_PRICE_CODE = "修改价格_138";
	/**
	 * This title's label describes an action rather than a screen, but it keeps the same
	 * label_number form with page 159.
	 */
	public String ADD_CART = "三级页点击“加入购物车”展开购物车页面_159";
	
	/**
	 * Page 121 is the return-request screen; the serial-number, resale and return events declared
	 * below all begin with 121.
	 */
	public String RETURNS_REQUEST = "退换货申请页_121";
	public String GOODS_LIST = "商品搜索列表_103";
	/**
	 * These three titles share one label and differ only in the suffix (113, 114, 115), which
	 * records the order's state: unpaid, paid or cancelled.
	 */
	public String ORDER_DETAIL_CANCELED = "订单详情_115";// 已取消的订单详情
	public String ORDER_DETAIL_UNPAY = "订单详情_113";// 待付款的订单详情
	public String ORDER_DETAIL_PAYED = "订单详情_114";// 已支付的订单详情
	public String RETURN_ORDER_LIST = "退货单_117";// 退货单
	public String ORDER_CATE_LIST = "分类页_102";
	public String GO_SEARCH = "搜索页_104";
	public String GO_CAPTURE = "扫描页_105";
	public String MST_STATISTICS_TITLE_PRICE_AUTHORIZE = "授权_131";
	/**
	 * These workbench titles reuse the suffixes 113 to 115 from the order detail titles above, so
	 * only the label part of the string tells the two sets apart.
	 */
	public String BRENCH_PRODUCT_QUERY = "工作台商品查询_113";
	public String BRENCH_PRODUCT_MESSAGE = "工作台商品详情_114";
	public String BRENCH_CODE_MANAGE = "工作台串码管理_115";
	public String LOGISTIC_INFO = "物流信息_116";

	/**
	 * These are return-request events on page 121. Group 03 holds the serial-number actions:
	 * 1210301 deletes a number and 1210302 adds one. Each other group here has a single item 01.
	 */
	public String DEL_NUMBER = "1210301";// 1210301	删除串码
	public String ADD_NUMBER = "1210302";// 1210302	添加串码
	public String SECOND_SALE = "1210601";// 1210601	发起二次销售
	public String RETURNS_RECODE = "1210101";// 1210101	退货记录
	public String RETURNS_RETURN = "1210201";// 1210201	生成退货单
	public String RETURNS_REPLAY = "1210202";// 1210202	对方申请，请求回复
	public String RETURNS_RESON = "1210501";// 1210501	选择退货原因
	public String RETURNS_MONEY = "1210401";// 1210401	退款
	public String RETURNS_REMARK = "1210701";// 1210701	备注
	public String REPLAY_RESON = "1210801";// 1210801	回复原因
	public String REPLAY_REMARK = "1210901";// 1210901	回复备注
	/**
	 * This code is item 01 of group 12 on page 121, the highest group declared for that page.
	 */
	public String REPLAY_PRODUCT = "1211201";// 1211201
	public String RETURN_MONEY = "1211101";// 1211101	退款/换货
	public String RETURNS_BACK = "1211001";// 1211001	返回或退货列表
	/**
	 * The return-detail titles use pages 118, 119 and 120. The return-detail click events further
	 * down begin with these same numbers, such as 1180101 and 1190101.
	 */
	public String RETURN_DETAILS_NO_REFUND = "待退款详情页_118";
	public String RETURN_DETAILS_REFUNDED = "已退款详情_119";

	public String RETURN_CHANGE_RECORDER_STATISTICS = "退换货记录_122";// 退换货记录
	public String RETURN_DETAILS_CANCELED = "已取消退货单详情_120";

	public String PSC_TITLE_ORDER_DETAIL_LIST = "117";// 苏宁云账号 订单详情列表
	public String PSC_TITLE_ORDER_LIST = "116";// 苏宁云账号 订单列表

	/**
	 * 字符串的后三位
	 */
	public String SETTING_PAGE_TP = "122";// 设置页面TP

	/**
	 * 统计事件ID numi
	 */
	public static final String SETTING_ACCOUNT_INFO = "1220101";// 1220101	账户信息
	/**
	 * These are settings events built on SETTING_PAGE_TP "122". For example, 1220102 breaks down
	 * as page 122, group 01, item 02. Profile edits share group 01, while the password, help and
	 * version entries each open their own group.
	 */
	public static final String SETTING_MODIFY_INFO = "1220102";//1220102	修改个人信息
	public static final String SETTING_UPDATE_INFO_AREA= "1220103";//1220103	选择区域
	public static final String SETTING_UPDATE_INFO_DETAIL = "1220104";//1220104	详细地址
	public static final String SETTING_UPDATE_INFO_DELETE_CATEGORY = "1220105";//1220105	经营品类删除
	public static final String SETTING_UPDATE_INFO_COMMIT = "1220107";//1220107	4s提交
	public static final String SETTING_UPDATE_INFO_UPDATELOGINPAW = "1220301";//1220301	修改登陆密码
	public static final String SETTING_HELP_CENTER = "1220501";//1220501	帮助中心
	public static final String SETTING_VERSION_INFO = "1220601";//1220601	版本号信息

	/**
	 * Here the NAME constant holds the label and the NUM constant holds the code of the same cart
	 * event on page 107. Price change is group 01; the quantity buttons and the quantity input are
	 * group 03.
	 */
	public static final String CLICK_EVENT_PRICE_CHANGE_NAME = "修改价格";
	public static final String CLICK_EVENT_PRICE_CHANGE_NUM = "1070101";
	public static final String CLICK_EVENT_COUNT_SUB_NAME = "减少数量";
	public static final String CLICK_EVENT_COUNT_SUB_NUM = "1070301";
	public static final String CLICK_EVENT_COUNT_ADD_NAME = "增加数量";
	public static final String CLICK_EVENT_COUNT_ADD_NUM = "1070302";
	public static final String CLICK_EVENT_COUNT_INPUT_NAME = "编辑数量";
	public static final String CLICK_EVENT_COUNT_INPUT_NUM = "1070303";
	public static final String CLICK_EVENT_ITEM_DELETE_NAME = "删除商品";
	public static final String CLICK_EVENT_ITEM_DELETE_NUM = "1070202";
	public static final String CLICK_EVENT_ITEM_LONG_CLICK_NAME = "长按商品";
	public static final String CLICK_EVENT_ITEM_LONG_CLICK_NUM = "1070201";

	/**
	 * These are return-order events under page 117. Agree and reject form group 01 as items 02 and
	 * 03, and the search, cancel, back, item and refund actions each take a group of their own.
	 */
	public static final String CLICK_EVENT_RETURN_ORDER_CANCEL = "1170103";//1170103	拒绝退货
	public static final String CLICK_EVENT_RETURN_ORDER_CONFIRM = "1170102";//1170102	同意退货
	public static final String CLICK_EVENT_RETURN_ORDER_SEARCH = "1170201";//1170201	苏宁退货单查询
	public static final String CLICK_EVENT_RETURN_ORDER_CANCEL_ORDER = "1170301";//1170301	退货单取消或退款/换货
	public static final String CLICK_EVENT_RETURN_ORDER_ITEM = "1170501";//1170501	退货单条目
	public static final String CLICK_EVENT_RETURN_ORDER_BACK = "1170401";//1170401	返回或退货列表
	/**
	 * This constant is item 01 of group 06 on page 117 and, unlike its neighbours, has no inline
	 * code comment.
	 */
	public static final String CLICK_EVENT_RETURN_ORDER_RETURN_MONEY = "1170601";//退款/换货

	/**
	 * This flow is about returning goods to the shop. The first action, its confirm and its cancel
	 * are items 01 to 03 of group 01, and the back action is group 02.
	 */
	public static final String CLICK_EVENT_CANCEL_RETURN_SHOP = "1220101";//1220101	从已退货详情页退货给店铺
	public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_CONFIRM = "1220102";//1220102	从已退货详情页确认退货给店铺
	public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_CANCEL = "1220103";//1220103	从已退货详情页取消退货给店铺
	public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_BACK = "1220201";//1220201	返回

	/**
	 * These return-detail events use three page prefixes. 118 is the pending-refund page, 119 the
	 * refunded page and 120 the cancelled page. Cancelling a return on page 118 is 1180101, and
	 * its dialog buttons follow as 1180102 and 1180103.
	 */
	public static final String CLICK_EVENT_RETURN_DETAILS_RETURN_MONEY = "1180301";//1180301	退款/換貨
	public static final String CLICK_EVENT_RETURN_DETAILS_REFUNDED_BACK = "1190101";//1190101	已退款详情苏宁退货单-返回
	public static final String CLICK_EVENT_RETURN_DETAILS_CANCEL_RETURNS = "1180101";//1180101	取消退货
	public static final String CLICK_EVENT_RETURN_DETAILS_CANCELED_BACK = "1200101";//1200101	已取消退货单据返回
	public static final String CLICK_EVENT_RETURN_DETAILS_NO_REFUND_BACK = "1180201";//1180201	待退款详情页返回方式
	public static final String CLICK_EVENT_RETURN_DETAILS_PRINT_TICKET = "1190201";//1190201	小票打印
	public static final String CLICK_EVENT_RETURN_DETAILS_DIALOG_CONFIRM = "1180102";//1180102	确定取消退货信息
	public static final String CLICK_EVENT_RETURN_DETAILS_DIALOG_CANCEL = "1180103";//1180103	取消退货信息

	/**
	 * The store-switching events keep one group: 1200101 opens the switcher, and 02 to 05 number
	 * the choices, including the "all stores" option as 05.
	 */
	public static final String CLICK_EVENT_STAFF_SWITCH_STORES = "1200101";
	public static final String CLICK_EVENT_STAFF_SWITCH_STORE1 = "1200102";
	public static final String CLICK_EVENT_STAFF_SWITCH_STORE2 = "1200103";
	public static final String CLICK_EVENT_STAFF_SWITCH_STOREN = "1200104";
	public static final String CLICK_EVENT_STAFF_SWITCH_STORE_ALL = "1200105";




	/**
	 * 搜索关键字统计
	 */
	public String GOODD_SEARCH_KEY_STATS[] = new String[]{"0080102","历史关键字"};

	/**
	 * 云账号
	 */
	public static final String PSC_CART2_PAY_ONELINE = "1100301";//1100301	在线支付（单独点击）
	/**
	 * These are cart-step payment choices in group 03 of page 110, with items 01 and 03.
	 */
	public static final String PSC_CART2_POS_ON_DELIVERY = "1100303";// 1100303 订单配送（POS机配送）

	/**
	 * These are order-list events on page 116. Group 01 holds date and query controls, group 02
	 * the status filter tabs from 01 (all) to 04, and group 03 the per-order actions pay and
	 * logistics.
	 */
	public static final String PSC_ORDERS_CHOOSE_DATE = "1160101";//1160101	选择月份
	public static final String PSC_ORDERS_CLICK_ALL = "1160201";//1160201	点击全部
	public static final String PSC_ORDERS_WAIT_PAY = "1160202";//1160202	点击待付款
	public static final String PSC_ORDERS_WAIT_SHIP = "1160203";//1160203	点击待发货
	public static final String PSC_ORDERS_WAIT_RECEIPT = "1160204";//1160204	点击待收货
	public static final String PSC_ORDERS_GO_PAY = "1160301";//1160301	点击去支付][已签收
	public static final String PSC_ORDERS_QUERY_ORDER = "1160103";//1160103	订单查询
	public static final String PSC_ORDERS_QUERY_CANCEL = "1160104";//1160104	查询取消
	public static final String PSC_ORDERS_LOGISTICS = "1160302";//1160302	查看物流---无论待收货和已签收都是这个事件

	/**
	 * These are order-detail events on page 117. Group 01 holds the cancel, agree and refuse
	 * actions with pay, copy and the two logistics entries following as items 04 to 07.
	 */
	public static final String PSC_ORDER_DETAIL_REFUSE_CANCEL = "1170103";//1170103	 拒绝取消
	public static final String PSC_ORDER_DETAIL_CONFIRM_CANCEL = "1170102";//1170102	 同意取消
	public static final String PSC_ORDER_DETAIL_CANCEL = "1170101";//1170101	 取消
	public static final String PSC_ORDER_DETAIL_GO_PAY = "1170104";//1170104		去支付
	public static final String PSC_ORDER_DETAIL_LOGISTICS = "1170107";//1170107	查看物流
	public static final String PSC_ORDER_DETAIL_COPY = "1170105";//1170105	复制
	public static final String PSC_ORDER_DETAIL_CLICK_LOGISTICS_DETAIL = "1170106";//1170106	点击物流信息明细

	/**
	 * 苏宁易购订单
	 */
	public static final String CLICK_EVENT_SN_ORDER_BACK_NAME = "返回";
	/**
	 * These are NAME/NUM pairs for the page-143 orders screen. Back, all orders, my orders and
	 * search take groups 01 to 04, and the list filters take 05 to 08.
	 */
	public static final String CLICK_EVENT_SN_ORDER_BACK_NUM = "1430101";
	public static final String CLICK_EVENT_SN_ORDER_MY_NAME = "我的订单";
	public static final String CLICK_EVENT_SN_ORDER_MY_NUM = "1430301";
	public static final String CLICK_EVENT_SN_ORDER_SEARCH_NAME = "搜索";
	public static final String CLICK_EVENT_SN_ORDER_SEARCH_NUM = "1430401";
	public static final String CLICK_EVENT_SN_ORDER_ALL_NAME = "全部订单";
	public static final String CLICK_EVENT_SN_ORDER_ALL_NUM = "1430201";
	public static final String CLICK_EVENT_SN_ORDER_LIST_ALL_NAME = "全部";
	public static final String CLICK_EVENT_SN_ORDER_LIST_ALL_NUM = "1430501";
	public static final String CLICK_EVENT_SN_ORDER_LIST_PAIED_NAME = "已支付";
	public static final String CLICK_EVENT_SN_ORDER_LIST_PAIED_NUM = "1430701";
	public static final String CLICK_EVENT_SN_ORDER_LIST_END_NAME = "已结算";
	public static final String CLICK_EVENT_SN_ORDER_LIST_END_NUM = "1430601";
	public static final String CLICK_EVENT_SN_ORDER_LIST_INVALID_NAME = "已失效";
	public static final String CLICK_EVENT_SN_ORDER_LIST_INVALID_NUM = "1430801";


	/**
	 * This field has no final modifier, yet as an interface field it is still a constant that
	 * cannot be reassigned.
	 */
	public static String CLICK_EVENT_TAB_BILLING_NAME = "点击开单";
	/**
	 * These are tab-bar events on page 100. Each of the four tabs gets its own group, 01 to 04,
	 * with item 01.
	 */
	public static final String CLICK_EVENT_TAB_BILLING_NUM = "1000101";

	public static final String CLICK_EVENT_TAB_WORKBENCH_NAME = "点击工作台";
	public static final String CLICK_EVENT_TAB_WORKBENCH_NUM = "1000201";

	public static final String CLICK_EVENT_TAB_CART_NAME = "点击购物车";
	public static final String CLICK_EVENT_TAB_CART_NUM = "1000301";

	public static final String CLICK_EVENT_TAB_MY_NAME = "点击我的";
	public static final String CLICK_EVENT_TAB_MY_NUM = "1000401";

	/**
	 * This billing event belongs to the cart page (1070601). Its label is the same text as the
	 * tab-bar billing label, so only the code separates the two events.
	 */
	public static final String CLICK_EVENT_BILLING_NUM = "1070601";
	public static final String CLICK_EVENT_BILLING_NAME = "点击开单";
	/**
	 * In KEY/VALUE pairs the naming is reversed from NAME/NUM: KEY carries the seven-digit code
	 * and VALUE the label. This one is item 01 of group 04 on page 134, the cash-binding page.
	 */
	public static final String CLICK_EVENT_COMPLETE_KEY="1340401";
	public static final String CLICK_EVENT_COMPLETE_VALUE="点击完成";
	/**
	 * These account and password field events begin with 131, the suffix of the authorization
	 * title MST_STATISTICS_TITLE_PRICE_AUTHORIZE.
	 */
	public static final String CLICK_EVENT_ACCREDIT_ACCOUNT_KEY="1310101";
	public static final String CLICK_EVENT_ACCREDIT_ACCOUNT_VALUE="点击账号输入框";
	public static final String CLICK_EVENT_ACCREDIT_PASSWORD_KEY="1310102";
	public static final String CLICK_EVENT_ACCREDIT_PASSWORD_VALUE="点击密码输入框";

	/**
	 * This is a confirm-billing event on page 108 in group 08; the coupon and scan events on the
	 * same page use groups 09 to 12.
	 */
	public static final String CLICK_EVENT_DELIVER_TIME_NAME = "配送时间";
	public static final String CLICK_EVENT_DELIVER_TIME_NUM = "1080801";
	
	public static final String CLICK_EVENT_DELIVER_TIME_RESERVATION="1310101";
	public static final String CLICK_EVENT_DELIVER_TIME_CONFIRM = "1310201";
	public static final String CLICK_EVENT_DELIVER_TIME_CANCEL="1310301";
	/**
	 * These codes pair with CLICK_EVENT_GUEST_NAME and CLICK_EVENT_DELIVERY_NAME, which are
	 * declared much later without NUM partners beside them.
	 */
	public static final String CLICK_EVENT_GUEST_NUM = "1080101";
	public static final String CLICK_EVENT_DELIVERY_NUM = "1080201";
	public static final String CLICK_EVENT_GOODS_LIST_SCAN_KEY = "1030301";
	public static final String CLICK_EVENT_GOODS_LIST_SCAN_VALUE = "点击扫码";

	public static final String CLICK_EVENT_BILLING_COMPLETE_NAME = "完成";
	/**
	 * These are completion-page events on page 111. Payment methods take group 02, with bank card,
	 * Alipay and WeChat Pay as items 01 to 03; "let me think" and "leave" share group 05 as 01 and
	 * 02.
	 */
	public static final String CLICK_EVENT_BILLING_COMPLETE_NUM = "1110101";
	public static final String CLICK_EVENT_CONTINUE_PAY_NAME = "点击继续开单";
	public static final String CLICK_EVENT_CONTINUE_PAY_NUM = "1110301";
	public static final String CLICK_EVENT_LET_ME_SEE_NAME = "点击我再想想";
	public static final String CLICK_EVENT_LET_ME_SEE_NUM = "1110501";
	public static final String CLICK_EVENT_QUIT_PAY_NAME = "点击狠心离开";
	public static final String CLICK_EVENT_QUIT_PAY_NUM = "1110502";
	public static final String CLICK_EVENT_TO_PAY_NAME = "点击去收银";
	public static final String CLICK_EVENT_TO_PAY_NUM = "1110401";

	public static final String CLICK_EVENT_PAY_BY_BANKCARD_NAME = "银行卡支付";
	public static final String CLICK_EVENT_PAY_BY_BANKCARD_NUM = "1110201";

	public static final String CLICK_EVENT_PAY_BY_ALIPAY_NAME = "支付宝支付";
	public static final String CLICK_EVENT_PAY_BY_ALIPAY_NUM =  "1110202";// 1110202

	public static final String CLICK_EVENT_PAY_BY_WXPAY_NAME = "微信支付";
	public static final String CLICK_EVENT_PAY_BY_WXPAY_NUM = "1110203";// 1110203

	// 购物车3 支付相关事件
	public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_UNION = "1110201";
	public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_ALIPAY = "1110202";
	public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_WX = "1110203";
	public static final String CLICK_EVENT_SHOPCART3_CONTINUE_PAY = "1110301";
	public static final String CLICK_EVENT_SHOPCART3_GOTO_PAY = "1110401";
	public static final String CLICK_EVENT_SHOPCART3_LET_ME_SEE = "1110501";
	public static final String CLICK_EVENT_SHOPCART3_EXIT = "1110502";

	/**
	 * The two cart-clearing actions on page 107 are separate groups: 04 clears everything and 05
	 * clears only invalid items.
	 */
	public static final String CLICK_EVENT_CLEAR_NAME = "点击清空购物车";
	public static final String CLICK_EVENT_CLEAR_NUM = "1070401";

	public static final String CLICK_EVENT_CLEAR_INVALID_NAME = "清空失效商品";
	public static final String CLICK_EVENT_CLEAR_INVALID_NUM = "1070501";

	public static final String CLICK_EVENT_CONFIRM_BACK_NAME = "返回";
	public static final String CLICK_EVENT_CONFIRM_BACK_NUM = "1080601";

	public static final String CLICK_EVENT_CONFIRM_BILLING_NAME = "确认开单";
	public static final String CLICK_EVENT_CONFIRM_BILLING_NUM = "1080501";

	public static final String CLICK_EVENT_EDIT_PRICE_BACK_NAME = "返回";
	/**
	 * These are price-edit events on page 138. Cancel and close share group 04 as items 01 and 02,
	 * because both end the request, while showing and hiding the limit price take groups 05 and
	 * 06.
	 */
	public static final String CLICK_EVENT_EDIT_PRICE_BACK_NUM = "1380101";

	public static final String CLICK_EVENT_EDIT_PRICE_INPUT_NAME = "输入价格";
	public static final String CLICK_EVENT_EDIT_PRICE_INPUT_NUM = "1380201";

	public static final String CLICK_EVENT_EDIT_PRICE_SAVE_NAME = "保存";
	public static final String CLICK_EVENT_EDIT_PRICE_SAVE_NUM = "1380301";


	public static final String CLICK_EVENT_EDIT_PRICE_CANCEL_NAME = "取消申请";
	public static final String CLICK_EVENT_EDIT_PRICE_CANCEL_NUM = "1380401";

	public static final String CLICK_EVENT_EDIT_PRICE_CLOSE_NAME = "关闭";
	public static final String CLICK_EVENT_EDIT_PRICE_CLOSE_NUM = "1380402";

	public static final String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NAME = "查看导购限价";
	public static final String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NUM = "1380501";

	public static final String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NAME = "隐藏导购限价";
	public static final String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NUM = "1380601";

	public static final String CLICK_EVENT_DELIVERY_AREA_NAME = "区域选择";
	/**
	 * These are delivery-info events on page 110. Name, mobile, area, address, save and back take
	 * groups 01 to 06 in that order.
	 */
	public static final String CLICK_EVENT_DELIVERY_AREA_NUM = "1100301";

	public static final String CLICK_EVENT_DELIVERY_BACK_NAME = "返回";
	public static final String CLICK_EVENT_DELIVERY_BACK_NUM = "1100601";

	public static final String CLICK_EVENT_DELIVERY_MOBILE_NAME = "手机号输入框";
	public static final String CLICK_EVENT_DELIVERY_MOBILE_NUM = "1100201";

	public static final String CLICK_EVENT_DELIVERY_NAME_NAME = "姓名输入框";
	public static final String CLICK_EVENT_DELIVERY_NAME_NUM = "1100101";

	public static final String CLICK_EVENT_DELIVERY_SAVE_NAME = "保存";
	public static final String CLICK_EVENT_DELIVERY_SAVE_NUM = "1100501";

	/**
	 * This label has no NUM constant beside it; its code is CLICK_EVENT_DELIVERY_NUM, 1080201,
	 * declared near the other page-108 events.
	 */
	public static final String CLICK_EVENT_DELIVERY_NAME = "配送信息";

	public static final String CLICK_EVENT_DETAIL_ADDRESS_NAME = "地址输入";
	public static final String CLICK_EVENT_DETAIL_ADDRESS_NUM = "1100401";

	public static final String CLICK_EVENT_GUEST_BACK_NAME = "返回";
	/**
	 * These are guest-info events on page 109. Mobile is group 01, the name field group 02, age
	 * group 03, save group 04 and back group 05.
	 */
	public static final String CLICK_EVENT_GUEST_BACK_NUM = "1090501";

	public static final String CLICK_EVENT_GUEST_MOBILE_NAME = "手机号输入框";
	public static final String CLICK_EVENT_GUEST_MOBILE_NUM = "1090101";

	public static final String CLICK_EVENT_GUEST_NAME_NAME = "称呼输入框";
	public static final String CLICK_EVENT_GUEST_NAME_NUM = "1090201";

	public static final String CLICK_EVENT_GUEST_SAVE_NAME = "保存";
	public static final String CLICK_EVENT_GUEST_SAVE_NUM = "1090401";

	public static final String CLICK_EVENT_SELLER_NAME = "销售员";
	public static final String CLICK_EVENT_SELLER_NUM = "1080301";

	public static final String CLICK_EVENT_GUEST_NAME = "顾客信息";

	public static final String CLICK_EVENT_MAN_NAME = "先生";
	/**
	 * The Mr and Ms choices continue group 02 after the name field 1090201, as items 02 and 03.
	 */
	public static final String CLICK_EVENT_MAN_NUM = "1090202";

	public static final String CLICK_EVENT_WOMAN_NAME = "女士";
	public static final String CLICK_EVENT_WOMAN_NUM = "1090203";

	// 顾客年龄段
	public static final String CLICK_EVENT_TEN_NAME = "10-19";
	/**
	 * The NAME values here are the age-range labels themselves, and the five ranges run as items
	 * 01 to 05 of group 03.
	 */
	public static final String CLICK_EVENT_TEN_NUM = "1090301";

	public static final String CLICK_EVENT_TWENTY_NAME = "20-29";
	public static final String CLICK_EVENT_TWENTY_NUM = "1090302";

	public static final String CLICK_EVENT_THIRTY_NAME = "30-39";
	public static final String CLICK_EVENT_THIRTY_NUM = "1090303";

	public static final String CLICK_EVENT_FORTY_NAME = "40-60";
	public static final String CLICK_EVENT_FORTY_NUM = "1090304";

	public static final String CLICK_EVENT_SIXTY_NAME = "60以上";
	public static final String CLICK_EVENT_SIXTY_NUM = "1090305";

	public static final String CLICK_EVENT_REMARK_NAME = "备注输入框";
	/**
	 * The remark field is group 04 on the confirm-billing page 108, after the guest (01), delivery
	 * (02) and seller (03) entries.
	 */
	public static final String CLICK_EVENT_REMARK_NUM = "1080401";

	public static final String CLICK_EVENT_SCAN_CODE_NAME = "扫码识别";
	/**
	 * These are scan-page events on page 105, the suffix of GO_SCAN's neighbour GO_CAPTURE. The
	 * scanning-frame event below instead uses 1081001, a page-108 code.
	 */
	public static final String CLICK_EVENT_SCAN_CODE_NUM = "1050101";

	public static final String CLICK_EVENT_SCAN_CODE_RETURN_NAME = "点击返回";
	public static final String CLICK_EVENT_SCAN_CODE_RETURN_NUM = "1050201";

	public static final String CLICK_EVENT_GET_SCAN_CODE_NAME = "扫描框对准二维码";
	public static final String CLICK_EVENT_GET_SCAN_CODE_NUM = "1081001";

//订单查询
	public static final String CLICK_EVENT_ORDER_LIST= "1170101";
	/**
	 * The search and scan events begin with 102, the category-page suffix of ORDER_CATE_LIST, as
	 * items 04 and 05 of group 03.
	 */
	public static final String CLICK_EVENT_ORDER_SEARCH_KEY= "1020304";
	public static final String CLICK_EVENT_ORDER_SEARCH_VALUE= "点击搜索";
	public static final String CLICK_EVENT_ORDER_SCAN_KEY= "1020305";
	public static final String CLICK_EVENT_ORDER_SCAN_VALUE= "点击扫码";

	/**
	 * This dialog-close event and the sort, goods and cart events below use page 103, the suffix
	 * of GOODS_LIST.
	 */
	public static final String CLICK_EVENT_DISMISS_PRICE_DIALOG_KEY = "1030901";
	public static final String CLICK_EVENT_DISMISS_PRICE_DIALOG_VALUE = "点击关闭";

	public static final String CLICK_EVENT_SCAN_MANUAL_NAME = "点击切换手动输入";
	public static final String CLICK_EVENT_SCAN_MANUAL_NUM = "1081101";

	public static final String CLICK_EVENT_SCAN_COUPON_NAME = "扫码优惠券二维码";
	public static final String CLICK_EVENT_SCAN_COUPON_NUM = "1080901";

	public static final String CLICK_EVENT_CONFIRM_COUPONS_CODE_NAME = "点击确认优惠券号";
	public static final String CLICK_EVENT_CONFIRM_COUPONS_CODE_NUM = "1081201";

	/**
	 * This line holds two declarations: the sales-sort code 1031002 and its label. They are items
	 * of group 10, where 1031001 is the general sort.
	 */
	public static final String CLICK_EVENT_COUNT_SORT_KEY = "1031002";	public static final String CLICK_EVENT_COUNT_SORT_VALUE = "点击销量排序";
	public static final String CLICK_EVENT_PRICE_SORT_KEY = "1031003";
	public static final String CLICK_EVENT_PRICE_SORT_VALUE = "点击价格排序";
	public static final String CLICK_EVENT_SELECT_SORT_KEY = "1031004";
	public static final String CLICK_EVENT_SELECT_SORT_VALUE = "点击筛选";


	public static final String CLICK_EVENT_GOODS_KEY = "1031101";
	public static final String CLICK_EVENT_GOODS_VALUE = "点击商品";

	public static final String CLICK_EVENT_GOODS_CRAT_KEY = "1030501";
	public static final String CLICK_EVENT_GOODS_CRAT_VALUE = "点击购物车";
	public static final String CLICK_EVENT_ADD_CART_KEY = "1030401";
	public static final String CLICK_EVENT_ADD_CART_VALUE = "商品点击加入购物车";

	public static final String CLICK_EVENT_BACK_TO_SHOPCART_NAME = "返回购物车";
	public static final String CLICK_EVENT_BACK_TO_SHOPCART_NUM = "1080701";

	/**
	 * These events begin with 133, the suffix of SHIFT_SETTLEMENT. Printing, settling, confirming
	 * and returning take groups 01 to 04.
	 */
	public static final String CLICK_EVENT_CONFIRM_SETTLEMENT_KEY = "1330301";
	public static final String CLICK_EVENT_CONFIRM_SETTLEMENT_VALUE = "点击确认日结并退出";

	public static final String CLICK_EVENT_BACK_TO_CURRENT_NAME = "返回购物车";
	public static final String CLICK_EVENT_BACK_TO_CURRENT_NUM = "1070701";

	public static final String CLICK_EVENT_BLUE_A_NAME = "查看蓝A";
	public static final String CLICK_EVENT_BLUE_A_NUM = "1070801";

	public static final String CLICK_EVENT_BLUE_A_DIALOG_NAME = "蓝A弹框";
	public static final String CLICK_EVENT_BLUE_A_DIALOG_NUM = "1070901";

	public static final String CLICK_EVENT_CPS_TAB_KEY = "1030801";
	public static final String CLICK_EVENT_CPS_TAB_VALUE = "点击苏宁易购";

	public static final String CLICK_EVENT_SEE_PRICE_KEY = "1030701";
	public static final String CLICK_EVENT_SEE_PRICE_VALUE = "点击查底价";

	/**
	 * These cash-binding events begin with 134, matching GET_MONEY_BIND. The return, POS-name
	 * input, confirm-bind and complete events take groups 01 to 04.
	 */
	public static final String CLICK_EVENT_BIND_RETURN_KEY = "1340101";
	public static final String CLICK_EVENT_BIND_RETURN_VALUE = "点击返回";
	public static final String CLICK_EVENT_STORE_SPOT_KEY = "1030101";
	public static final String CLICK_EVENT_STORE_SPOT_VALUE = "点击门店现货";

	public static final String CLICK_EVENT_SUNING_JIA_KEY = "1030102";
	public static final String CLICK_EVENT_SUNING_JIA_VALUE = "点击平台配送";

	public static final String CLICK_EVENT_ALL_SORT_KEY = "1031001";
	public static final String CLICK_EVENT_ALL_SORT_VALUE = "点击综合排序";

	/**
	 * CLICK_EVENT_CATE_THREE holds the same code as CLICK_EVENT_THREE_CATEGORY_KEY, so either name
	 * reports one event.
	 */
	public static final String CLICK_EVENT_THREE_CATEGORY_KEY = "1020301";
	public static final String CLICK_EVENT_THREE_CATEGORY_VALUE = "点击三级分类";
	public static final String CLICK_EVENT_CATE_THREE = "1020301";

	public static final String CLICK_EVENT_POS_PRINTER_KEY = "1330101";
	public static final String CLICK_EVENT_POS_PRINTER_VALUE = "点击立即打印";

	public static final String CLICK_EVENT_POS_SETTLEMENT_KEY = "1330201";
	public static final String CLICK_EVENT_POS_SETTLEMENT_VALUE = "点击立即结算";

	public static final String CLICK_EVENT_SETTLEMENT_RETURN_KEY = "1330401";
	public static final String CLICK_EVENT_SETTLEMENT_RETURN_VALUE = "点击返回";

	//tab 名称
	public static final String CLICK_EVENT_PSC_TAB_NAME = "点击零售云账号tab";
	/**
	 * These login-page events all fall in group 01 of page 101. The two tabs are items 11 and 12,
	 * the login and registration links are items 06 to 10, and the permissions notice is item 13.
	 */
	public static final String CLICK_EVENT_PSC_TAB_NUM = "1010111";
	public static final String CLICK_EVENT_SN_TAB_NAME = "点击苏宁易购账号tab";
	public static final String CLICK_EVENT_SN_TAB_NUM = "1010112";

	//零售子账号
	public static final String CLICK_EVENT_PSC_LOGIN_NAME = "苏宁+账号登录";
	public static final String CLICK_EVENT_PSC_LOGIN_NUM = "1010106";
	public static final String CLICK_EVENT_YG_LOGIN_NAME = "易购账号登录";
	public static final String CLICK_EVENT_YG_LOGIN_NUM = "1010107";
	public static final String CLICK_EVENT_YG_REG_NAME = "注册苏宁易购账户";
	public static final String CLICK_EVENT_YG_REG_NUM = "1010108";
	public static final String CLICK_EVENT_REG_NOW_NAME = "立即注册";
	public static final String CLICK_EVENT_REG_NOW_NUM = "1010109";
	public static final String CLICK_EVENT_FORGET_PWD_NAME = "忘记密码";
	public static final String CLICK_EVENT_FORGET_PWD_NUM = "1010110";
	public static final String CLICK_EVENT_INFO_NAME = "点击查看《权限说明》";
	public static final String CLICK_EVENT_INFO_NUM = "1010113";

/**
 * 配送预约埋点
 */
	
	public static final String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NAME = "点击配送时间";
	/**
	 * These events begin with 132, the suffix of MST_STATISTICS_TITLE_DELIVER_RESERVATION. The
	 * time picker, confirm and back take groups 01 to 03.
	 */
	public static final String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NUM = "1320101";
	
	public static final String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NAME = "点击确定";
	public static final String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NUM = "1320201";
	
	public static final String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NAME = "点击返回";
	public static final String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NUM =  "1320301";

	/**
	 * These are payment-dialog events on page 135. The four methods are items 01 to 04 of group
	 * 01, and closing the dialog is group 02.
	 */
	public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_UNION = "1350101";
	public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_ALIPAY = "1350102";// 支付宝支付
	public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_WX = "1350103";// 微信支付
	public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_BULU = "1350104";
	public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_CLOSE = "1350201";// 关闭

	public static final String CLICK_EVENT_INPUT_POS_NAME_KEY = "1340201";
	public static final String CLICK_EVENT_INPUT_POS_NAME_VALUE = "点击pos机名称输入框";

	public static final String CLICK_EVENT_CONFIRM_BIND_KEY = "1340301";// 点击收银绑定-确定按钮
	public static final String CLICK_EVENT_CONFIRM_BIND_VALUE = "点击收银绑定";


	public static final String CLICK_EVENT_GOODS_LIST_RETURN_KEY = "1030601";
	public static final String CLICK_EVENT_GOODS_LIST_RETURN_VALUE = "点击返回";

	public static final String CLICK_EVENT_GOODS_LIST_SEARCH_KEY = "1030201";
	public static final String CLICK_EVENT_GOODS_LIST_SEARCH_VALUE = "点击搜索";

	// 确定取消-统计
	public static final String CLICK_EVENT_CONFIRM_KEY = "1330302";
	/**
	 * The settlement dialog's confirm and cancel extend group 03 of page 133 as items 02 and 03,
	 * after CLICK_EVENT_CONFIRM_SETTLEMENT_KEY at 1330301.
	 */
	public static final String CLICK_EVENT_CONFIRM_VALUE = "点击确定";
	public static final String CLICK_EVENT_CANCLE_KEY = "1330303";
	public static final String CLICK_EVENT_CANCLE_VALUE = "点击取消";
	// 搜索框-统计
	public static final String CLICK_EVENT_SEARCH_CONTENT_KEY = "1040101";
	/**
	 * These search-page events begin with 104, the suffix of GO_SEARCH: the search box is group
	 * 01, clearing history group 03 and cancelling group 04.
	 */
	public static final String CLICK_EVENT_SEARCH_CONTENT_VALUE = "点击搜索框";

	public static final String CLICK_EVENT_SEARCH_HISTORY_CLEAR_KEY = "1040301";
	public static final String CLICK_EVENT_SEARCH_HISTORY_CLEAR_VALUE = "点击清空历史搜索";

	public static final String CLICK_EVENT_SEARCH_HISTORY_CANCLE_KEY = "1040401";
	public static final String CLICK_EVENT_SEARCH_HISTORY_CANCLE_VALUE = "点击取消";


	/**
	 * These order-modification events begin with 136, the suffix of MODIFY_ORDER. Each of the four
	 * controls has its own group with item 01.
	 */
	public static final String MODIFY_ORDER_DELIVERY_TIME="1360101";
	public static final String MODIFY_ORDER_INSTALL_TIME="1360201";
	public static final String MODIFY_ORDER_CONFIRM_MODIFY="1360301";
	public static final String MODIFY_ORDER_BACK="1360401";

}
