/*
 * Defines, as interface fields grouped by screen, the page identifiers and the click-event codes
 * with readable labels used for tracking. Page titles are a name, an underscore and a page number,
 * written either as escapes or as literal text; some pages use bare numbers such as "116". Event
 * codes are seven-digit strings paired with labels through _NAME/_NUM, _KEY/_VALUE or _NAME/_CODE
 * suffixes. Every field is implicitly public static final, and each String one is a compile-time
 * constant copied into the classes that use it, so a changed value reaches them only after they
 * are recompiled. Values are not unique: several codes and labels recur under different names.
 */
package com.mivaro.mobile.lsy.goodsdetail;

/**
 * 存放页面打点所需要的数据
 * 命名第一层以所属业务名称命名，第二层表示业务的子模块，其余业务第一层放置，如返回的点击，就使用BACK前缀
 */
public interface StsCfg {

    /**
     * 页面标识（页面名称_页面编号）
     */
    String MST_STATISTICS_TITLE_LOGIN_CODE = "\u8d26\u53f7\u767b\u5f55_101";
    /**
     * Like the login title above, this keeps the name_number form from the interface comment, so
     * the digits after the underscore (107 here) are the page number and the part before it is the
     * page name.
     */
    String MST_STATISTICS_TITLE_SHOPCART1_CODE = "\u8d2d\u7269\u8f661_107";
    String MST_STATISTICS_TITLE_CONFIRM_BILLING_CODE = "\u786e\u8ba4\u5f00\u5355_108";
    String MST_STATISTICS_TITLE_GUEST_INFO_CODE = "\u987e\u5ba2\u4fe1\u606f_109";
    String MST_STATISTICS_TITLE_DELIVERY_INFO_CODE = "\u914d\u9001\u4fe1\u606f_110";
    String MST_STATISTICS_TITLE_BILLING_SUCCESS_CODE = "\u5f00\u5355\u6210\u529f_111";
    String MST_STATISTICS_TITLE_PRICE_AUTHORIZE = "\u6388\u6743_131";// 改价授权页面
    String MST_STATISTICS_TITLE_DELIVER_RESERVATION = "\u914d\u9001\u9884\u7ea6_132";// 配送预约
    String MST_STATISTICS_TITLE_EDIT_PRICE_CODE = "\u4fee\u6539\u4ef7\u683c_138";
    /**
     * Names in this group do not share the MST_STATISTICS_TITLE_ prefix; only the name_number
     * string form ties them to the titles above, so search by value as well as by prefix when
     * looking for page titles.
     */
    String SHIFT_SETTLEMENT = "\u4ea4\u73ed\u65e5\u7ed3_133";
    String GET_MONEY_BIND = "\u6536\u94f6\u7ed1\u5b9a_134"; // 收银绑定页面
    String MODIFY_ORDER = "\u4fee\u6539\u8ba2\u5355\u9875_136";
    String MST_STATISTICS_TITLE_SN_ORDER_CODE = "\u82cf\u5b81\u6613\u8d2d\u8ba2\u5355_143";

    /**
     * Page numbers in this group run 102 to 105, below the 107 of the shopping-cart title declared
     * earlier, so declaration order does not follow page number.
     */
    String ORDER_CATE_LIST = "\u5206\u7c7b\u9875_102"; // 分类页面
    String GOODS_LIST = "\u5546\u54c1\u641c\u7d22\u5217\u8868_103"; // 商品搜索列表页面
    String GO_SEARCH = "\u641c\u7d22\u9875_104"; // 进入搜索页面
    String GO_CAPTURE = "\u626b\u63cf\u9875_105"; // 进入扫描页面

    //-------------------------------- 苏宁易购 页面编号 -----------------------------//

    String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "111";

    //-------------------------------- 苏宁易购 页面编号 -----------------------------//

    String PSC_CART2_PAY_ONELINE = "1100301";
    /**
     * Codes are Strings, not ints. Compare them with equals(): == only works when both sides are
     * these literals, which Java interns, and fails for a code read from input or built at run
     * time.
     */
    String PSC_CART2_POS_ON_DELIVERY = "1100303";
    /**
     * "1110301" is also CLICK_EVENT_CONTINUE_PAY_NUM further down, and through it
     * CLICK_EVENT_SHOPCART3_CONTINUE_PAY, so a search by value finds all three.
     */
    String PSC_CART4_BACK = "1110301";
    String PSC_CART4_BACK_TO_HOME = "1110102";
    /**
     * "1110101" is also CLICK_EVENT_BILLING_COMPLETE_NUM in the post-billing block.
     */
    String PSC_CART4_BACK_TO_ORDER_LIST = "1110101";
    /**
     * "1110201" is also CLICK_EVENT_PAY_BY_BANKCARD_NUM and its alias
     * CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_UNION.
     */
    String PSC_CART4_INTEREST_SHOP = "1110201";
    /**
     * The PSC_ block is sorted by constant name, not by value; for example QUERY_CANCEL (1160104)
     * comes before QUERY_ORDER (1160103). Inserting new names in name order keeps the block easy
     * to scan.
     */
    String PSC_ORDERS_CHOOSE_DATE = "1160101";
    /**
     * "1160201" is also MODIFICATION_DISPATCHING_CLICK_VALUE near the end of the interface.
     */
    String PSC_ORDERS_CLICK_ALL = "1160201";
    String PSC_ORDERS_GO_PAY = "1160301";
    String PSC_ORDERS_LOGISTICS = "1160302";
    String PSC_ORDERS_QUERY_CANCEL = "1160104";
    String PSC_ORDERS_QUERY_ORDER = "1160103";
    String PSC_ORDERS_WAIT_PAY = "1160202";
    String PSC_ORDERS_WAIT_RECEIPT = "1160204";
    String PSC_ORDERS_WAIT_SHIP = "1160203";
    /**
     * "1170101" is also CLICK_EVENT_ORDER_LIST, declared among the settings constants.
     */
    String PSC_ORDER_DETAIL_CANCEL = "1170101";
    String PSC_ORDER_DETAIL_CLICK_LOGISTICS_DETAIL = "1170106";
    /**
     * "1170102" is also CLICK_EVENT_RETURN_ORDER_CONFIRM.
     */
    String PSC_ORDER_DETAIL_CONFIRM_CANCEL = "1170102";
    String PSC_ORDER_DETAIL_COPY = "1170105";
    String PSC_ORDER_DETAIL_GO_PAY = "1170104";
    String PSC_ORDER_DETAIL_LOGISTICS = "1170107";
    /**
     * "1170103" is also CLICK_EVENT_RETURN_ORDER_CANCEL.
     */
    String PSC_ORDER_DETAIL_REFUSE_CANCEL = "1170103";

    //-------------------------------- 页面编号 -----------------------------//

    String PSC_TITLE_ORDER_LIST = "116";
    /**
     * These are bare page numbers, not name_number titles. "116" and "117" also end LOGISTIC_INFO
     * and RETURN_ORDER_LIST, but those strings differ because of their name part, so the two forms
     * are not interchangeable.
     */
    String PSC_TITLE_ORDER_DETAIL_LIST = "117";

    String PRODUCT_ORDER_LIST = "\u5546\u54c1\u8ba2\u5355_112"; // 商品订单
    String ORDER_DETAIL_UNPAY = "\u8ba2\u5355\u8be6\u60c5_113"; // 商品未支付订单详情
    /**
     * The escaped name part is identical to that of ORDER_DETAIL_UNPAY and ORDER_DETAIL_CANCELED,
     * so only the number suffix (113, 114, 115) tells the three detail titles apart.
     */
    String ORDER_DETAIL_PAYED = "\u8ba2\u5355\u8be6\u60c5_114"; // 商品已支付订单详情

    String ORDER_DETAIL_CANCELED = "\u8ba2\u5355\u8be6\u60c5_115"; // 订单详情

    String LOGISTIC_INFO = "\u7269\u6d41\u4fe1\u606f_116"; // 物流信息页面

    String RETURN_ORDER_LIST = "\u9000\u8d27\u5355_117"; // 退货单页面

    /**
     * The three RETURN_DETAILS_ titles differ in both name and number, running 118 to 120.
     */
    String RETURN_DETAILS_NO_REFUND = "\u5f85\u9000\u6b3e\u8be6\u60c5\u9875_118"; // 待退款单详情页面
    String RETURN_DETAILS_REFUNDED = "\u5df2\u9000\u6b3e\u8be6\u60c5_119";    //  已退款详情

    String RETURN_DETAILS_CANCELED = "\u5df2\u53d6\u6d88\u9000\u8d27\u5355\u8be6\u60c5_120";// 已取消详情

    String RETURNS_REQUEST = "\u9000\u6362\u8d27\u7533\u8bf7\u9875_121";

    String RETURN_CHANGE_RECORDER_STATISTICS = "\u9000\u6362\u8d27\u8bb0\u5f55_122"; // 退换货记录打点

    /**
     * The stock titles use 123, 124, 126 and 127; no constant in this interface ends in _125.
     */
    String OUT_STOCK_LIST = "\u51fa\u5e93\u5217\u8868_123";

    String OUT_STOCK_DETAILS = "\u51fa\u5e93\u5355\u8be6\u60c5_124"; // 出库单详情

    String IN_STOCK_LIST = "\u5165\u5e93\u5217\u8868_126";

    String IN_STOCK_DETAILS = "\u5165\u5e93\u5355\u8be6\u60c5_127"; // 入库单详情

    /**
     * Same string as PSC_ORDER_DETAIL_CANCEL.
     */
    String CLICK_EVENT_ORDER_LIST = "1170101"; // 订单列表

    /**
     * A bare page number, like PSC_TITLE_ORDER_LIST, while RETURN_CHANGE_RECORDER_STATISTICS puts
     * a name in front of the same 122.
     */
    String SETTING_PAGE_TP = "122";  //  设置页面打点

    /**
     * "1220101" to "1220103" are reused by CLICK_EVENT_CANCEL_RETURN_SHOP, its _CONFIRM and its
     * _CANCEL further down.
     */
    String SETTING_ACCOUNT_INFO = "1220101"; // 切换账号

    String SETTING_MODIFY_INFO = "1220102";  // 修改信息

    String SETTING_UPDATE_INFO_AREA = "1220103"; // 切换站点

    String SETTING_UPDATE_INFO_DETAIL = "1220104"; // 详情按钮

    String SETTING_UPDATE_INFO_DELETE_CATEGORY = "1220105"; // 删除类目

    /**
     * The settings codes are not contiguous: 1220105 is followed by 1220301 and then 1220107, and
     * 1220106 is not declared anywhere.
     */
    String SETTING_UPDATE_INFO_UPDATELOGINPAW = "1220301"; // 修改登录密码

    String SETTING_UPDATE_INFO_COMMIT = "1220107"; // 完成

    String SETTING_HELP_CENTER = "1220501"; // 帮助中心

    String SETTING_VERSION_INFO = "1220601"; // 版本信息

    String SNAP_SHOT_EDIT = "\u5708\u51fa\u95ee\u9898\u9875\u9762_314"; // 圈出问题页面

    /**
     * Here _NAME is the readable label and the next line's _VALUE is the code; both are literal
     * text rather than escapes.
     */
    String SNAP_SHOT_CONFIRM_NAME = "点击确定";

    String SNAP_SHOT_CONFIRM_VALUE = "9990201";

    //-------------------------------- 页面编号 -----------------------------//

    /**
     * 搜索页面统计
     */
    String[] GOODD_SEARCH_KEY_STATS = {"0080102", "历史关键字"};

    /**
     * 订单页事件打点
     */
    String CLICK_EVENT_TAB_BILLING_NAME = "点击开单";
    /**
     * Tab codes step 1000101, 1000201, 1000301, 1000401 and 1000501 in declaration order, each on
     * the line after its label.
     */
    String CLICK_EVENT_TAB_BILLING_NUM = "1000101";
    String CLICK_EVENT_TAB_WORKBENCH_NAME = "点击工作台";
    String CLICK_EVENT_TAB_WORKBENCH_NUM = "1000201";
    String CLICK_EVENT_TAB_CART_NAME = "点击购物车";
    String CLICK_EVENT_TAB_CART_NUM = "1000301";
    String CLICK_EVENT_TAB_MY_NAME = "点击我的";
    String CLICK_EVENT_TAB_MY_NUM = "1000401";
    /**
     * This label drops the _NAME suffix its siblings carry; its code is CLICK_EVENT_TAB_STUDY_NUM
     * on the next line.
     */
    String CLICK_EVENT_TAB_STUDY = "点击学院";
    String CLICK_EVENT_TAB_STUDY_NUM = "1000501";

    /**
     * 闪屏页打点
     */
    String CLICK_EVENT_SCAN_CODE_NAME = "扫码识别";
    String CLICK_EVENT_SCAN_CODE_NUM = "1050101"; //扫描页面打点
    String CLICK_EVENT_SCAN_CODE_RETURN_NAME = "点击返回";
    String CLICK_EVENT_SCAN_CODE_RETURN_NUM = "1050201";
    //闪屏页分类点击
    String CLICK_EVENT_THREE_CATEGORY_KEY = "1020301";
    String CLICK_EVENT_THREE_CATEGORY_VALUE = "点击三级分类";
    //闪屏页搜索入口
    String CLICK_EVENT_ORDER_SEARCH_KEY = "1020304";
    String CLICK_EVENT_ORDER_SEARCH_VALUE = "点击搜索";
    //闪屏页扫码入口
    String CLICK_EVENT_ORDER_SCAN_KEY = "1020305";
    String CLICK_EVENT_ORDER_SCAN_VALUE = "点击扫码";
    /**
     * The code 1110501 is also reachable as CLICK_EVENT_SHOPCART3_LET_ME_SEE.
     */
    String CLICK_EVENT_LET_ME_SEE_NAME = "点击我再想想";
    String CLICK_EVENT_LET_ME_SEE_NUM = "1110501";
    /**
     * The label matches CLICK_EVENT_TAB_BILLING_NAME, but the codes differ (1070601 against
     * 1000101), so the label alone does not identify the event.
     */
    String CLICK_EVENT_BILLING_NAME = "点击开单";
    String CLICK_EVENT_BILLING_NUM = "1070601";
    String CLICK_EVENT_PRICE_CHANGE_NAME = "修改价格";
    String CLICK_EVENT_PRICE_CHANGE_NUM = "1070101";
    String CLICK_EVENT_COUNT_SUB_NAME = "减少数量";
    String CLICK_EVENT_COUNT_SUB_NUM = "1070301";
    String CLICK_EVENT_COUNT_ADD_NAME = "增加数量";
    String CLICK_EVENT_COUNT_ADD_NUM = "1070302";
    String CLICK_EVENT_COUNT_INPUT_NAME = "编辑数量";
    String CLICK_EVENT_COUNT_INPUT_NUM = "1070303";
    String CLICK_EVENT_ITEM_LONG_CLICK_NAME = "长按商品";
    String CLICK_EVENT_ITEM_LONG_CLICK_NUM = "1070201";
    String CLICK_EVENT_ITEM_DELETE_NAME = "删除商品";
    String CLICK_EVENT_ITEM_DELETE_NUM = "1070202";
    String CLICK_EVENT_ITEM_BUY_SERVICE_NAME = "购买服务";
    String CLICK_EVENT_ITEM_BUY_SERVICE_NUM = "1071101";
    String CLICK_EVENT_ITEM_CHANGE_SERVICE_NAME = "修改服务";
    String CLICK_EVENT_ITEM_CHANGE_SERVICE_NUM = "1071102";
    String CLICK_EVENT_BACK_TO_CURRENT_NAME = "返回购物车";
    String CLICK_EVENT_BACK_TO_CURRENT_NUM = "1070701";
    String CLICK_EVENT_BLUE_A_NAME = "查看蓝A";
    String CLICK_EVENT_BLUE_A_NUM = "1070801";
    String CLICK_EVENT_BLUE_A_DIALOG_NAME = "蓝A弹框";
    String CLICK_EVENT_BLUE_A_DIALOG_NUM = "1070901";
    String CLICK_EVENT_CLEAR_NAME = "点击清空购物车";
    String CLICK_EVENT_CLEAR_NUM = "1070401";
    String CLICK_EVENT_CLEAR_INVALID_NAME = "清空失效商品";
    String CLICK_EVENT_CLEAR_INVALID_NUM = "1070501";
    /**
     * The label matches CLICK_EVENT_BACK_TO_CURRENT_NAME, while the codes are 1080701 here and
     * 1070701 there.
     */
    String CLICK_EVENT_BACK_TO_SHOPCART_NAME = "返回购物车";
    String CLICK_EVENT_BACK_TO_SHOPCART_NUM = "1080701";
    String CLICK_EVENT_CONFIRM_BILLING_NAME = "确认开单";
    String CLICK_EVENT_CONFIRM_BILLING_NUM = "1080501";
    /**
     * Neither this code nor the next has a label beside it; CLICK_EVENT_GUEST_NAME and
     * CLICK_EVENT_DELIVERY_NAME, which follow the same naming, are declared in the customer and
     * delivery blocks further down.
     */
    String CLICK_EVENT_GUEST_NUM = "1080101";
    String CLICK_EVENT_DELIVERY_NUM = "1080201";
    String CLICK_EVENT_REMARK_NAME = "备注输入框";
    String CLICK_EVENT_REMARK_NUM = "1080401";
    String CLICK_EVENT_SELLER_NAME = "营业员";
    String CLICK_EVENT_SELLER_NUM = "1080301";
    String CLICK_EVENT_DELIVER_TIME_NAME = "配送时间";
    String CLICK_EVENT_DELIVER_TIME_NUM = "1080801";
    String CLICK_EVENT_CONFIRM_BACK_NAME = "返回";
    String CLICK_EVENT_CONFIRM_BACK_NUM = "1080601";
    String CLICK_EVENT_SCAN_COUPON_NAME = "扫码优惠券二维码";
    String CLICK_EVENT_SCAN_COUPON_NUM = "1080901";
    String CLICK_EVENT_CONFIRM_COUPONS_CODE_NAME = "点击确认优惠券号";
    String CLICK_EVENT_CONFIRM_COUPONS_CODE_NUM = "1081201";
    String CLICK_EVENT_SCAN_MANUAL_NAME = "点击切换手动输入";
    String CLICK_EVENT_SCAN_MANUAL_NUM = "1081101";
    String CLICK_EVENT_GET_SCAN_CODE_NAME = "扫描框对准二维码";
    String CLICK_EVENT_GET_SCAN_CODE_NUM = "1081001";
    String CLICK_EVENT_INPUT_CODE_NAME = "点击录入串码";
    String CLICK_EVENT_INPUT_CODE_NUM = "1081301";
    String CLICK_EVENT_DELETE_CODE_NAME = "点击删除串码";
    String CLICK_EVENT_DELETE_CODE_NUM = "1081302";
    /**
     * The store-switch codes run 1200101 to 1200105, and the first of them is also
     * CLICK_EVENT_RETURN_DETAILS_CANCELED_BACK five lines down.
     */
    String CLICK_EVENT_STAFF_SWITCH_STORES = "1200101";
    String CLICK_EVENT_STAFF_SWITCH_STORE1 = "1200102";
    String CLICK_EVENT_STAFF_SWITCH_STORE2 = "1200103";
    String CLICK_EVENT_STAFF_SWITCH_STOREN = "1200104";
    String CLICK_EVENT_STAFF_SWITCH_STORE_ALL = "1200105";
    String CLICK_EVENT_RETURN_DETAILS_CANCELED_BACK = "1200101"; // 已取消退货单详情页面的返回按钮
    String CLICK_EVENT_RETURN_ORDER_SEARCH = "1170201"; //订单搜索
    /**
     * CANCEL and CONFIRM hold the same strings as PSC_ORDER_DETAIL_REFUSE_CANCEL and
     * PSC_ORDER_DETAIL_CONFIRM_CANCEL.
     */
    String CLICK_EVENT_RETURN_ORDER_CANCEL = "1170103";// 取消框弹框的取消按钮
    String CLICK_EVENT_RETURN_ORDER_CONFIRM = "1170102"; // 取消框弹框的确认按钮
    String CLICK_EVENT_RETURN_ORDER_CANCEL_ORDER = "1170301";
    String CLICK_EVENT_RETURN_ORDER_BACK = "1170401";  // 订单列表页面返回按钮
    String CLICK_EVENT_RETURN_ORDER_ITEM = "1170501";  // 点击订单项进入订单详情
    String CLICK_EVENT_RETURN_ORDER_RETURN_MONEY = "1170601"; // 退款
    //  退款单明细统计
    String CLICK_EVENT_RETURN_DETAILS_CANCEL_RETURNS = "1180101";
    String CLICK_EVENT_RETURN_DETAILS_DIALOG_CANCEL = "1180103";
    String CLICK_EVENT_RETURN_DETAILS_DIALOG_CONFIRM = "1180102";
    String CLICK_EVENT_RETURN_DETAILS_RETURN_MONEY = "1180301";
    String CLICK_EVENT_RETURN_DETAILS_NO_REFUND_BACK = "1180201";
    String CLICK_EVENT_RETURN_DETAILS_REFUNDED_BACK = "1190101";
    String CLICK_EVENT_RETURN_DETAILS_PRINT_TICKET = "1190201";
    // 取消退货
    String CLICK_EVENT_CANCEL_RETURN_SHOP = "1220101";
    String CLICK_EVENT_CANCEL_RETURN_SHOP_CONFIRM = "1220102";
    String CLICK_EVENT_CANCEL_RETURN_SHOP_CANCEL = "1220103";
    String CLICK_EVENT_CANCEL_RETURN_SHOP_BACK = "1220201";

    /**
     * 首页门店现货事件打点
     */
    String CLICK_EVENT_STORE_SPOT_KEY = "1030101";
    String CLICK_EVENT_STORE_SPOT_VALUE = "点击门店现货";
    //首页苏宁佳
    String CLICK_EVENT_SUNING_JIA_KEY = "1030102";
    String CLICK_EVENT_SUNING_JIA_VALUE = "点击平台配送";
    //首页查底价
    String CLICK_EVENT_SEE_PRICE_KEY = "1030701";
    String CLICK_EVENT_SEE_PRICE_VALUE = "点击查底价";
    //电商商品页事件打点
    //点击加入购物车
    String CLICK_EVENT_ADD_CART_KEY = "1030401";
    String CLICK_EVENT_ADD_CART_VALUE = "商品点击加入购物车";
    //首页购物车
    String CLICK_EVENT_GOODS_CRAT_KEY = "1030501";
    String CLICK_EVENT_GOODS_CRAT_VALUE = "点击购物车";
    //首页返回按钮
    String CLICK_EVENT_GOODS_LIST_RETURN_KEY = "1030601";
    String CLICK_EVENT_GOODS_LIST_RETURN_VALUE = "点击返回";
    //首页点击商品
    String CLICK_EVENT_GOODS_KEY = "1031101";
    String CLICK_EVENT_GOODS_VALUE = "点击商品";
    //首页点击商品分类
    String CLICK_EVENT_CATE_THREE = "1020301";
    //首页搜索框点击事件
    String CLICK_EVENT_GOODS_LIST_SEARCH_KEY = "1030201";
    String CLICK_EVENT_GOODS_LIST_SEARCH_VALUE = "点击搜索";
    //首页扫码事件点击
    String CLICK_EVENT_GOODS_LIST_SCAN_KEY = "1030301";
    String CLICK_EVENT_GOODS_LIST_SCAN_VALUE = "点击扫码";
    /**
     * 商品列表搜索事件打点
     */
    //搜索框点击
    String CLICK_EVENT_SEARCH_CONTENT_KEY = "1040101";
    String CLICK_EVENT_SEARCH_CONTENT_VALUE = "点击搜索框";
    //清空历史搜索
    String CLICK_EVENT_SEARCH_HISTORY_CLEAR_KEY = "1040301";
    String CLICK_EVENT_SEARCH_HISTORY_CLEAR_VALUE = "点击清空历史搜索";
    //取消输入搜索
    String CLICK_EVENT_SEARCH_HISTORY_CANCLE_KEY = "1040401";
    String CLICK_EVENT_SEARCH_HISTORY_CANCLE_VALUE = "点击取消";
    /**
     * 搜索商品列表事件打点
     */
    //综合排序
    String CLICK_EVENT_ALL_SORT_KEY = "1031001";
    /**
     * The four sort and filter codes are consecutive, 1031001 to 1031004, in the same order as the
     * labels.
     */
    String CLICK_EVENT_ALL_SORT_VALUE = "点击综合排序";
    //销量排序
    String CLICK_EVENT_COUNT_SORT_KEY = "1031002";
    String CLICK_EVENT_COUNT_SORT_VALUE = "点击销量排序";
    //价格排序
    String CLICK_EVENT_PRICE_SORT_KEY = "1031003";
    String CLICK_EVENT_PRICE_SORT_VALUE = "点击价格排序";
    //点击筛选
    String CLICK_EVENT_SELECT_SORT_KEY = "1031004";
    String CLICK_EVENT_SELECT_SORT_VALUE = "点击筛选";
    //点击关闭
    String CLICK_EVENT_DISMISS_PRICE_DIALOG_KEY = "1030901";
    String CLICK_EVENT_DISMISS_PRICE_DIALOG_VALUE = "点击关闭";
    //点击苏宁易购
    String CLICK_EVENT_CPS_TAB_KEY = "1030801";
    String CLICK_EVENT_CPS_TAB_VALUE = "点击苏宁易购";

    /**
     * 结算中心
     */
    String CLICK_EVENT_SETTLEMENT_RETURN_KEY = "1330401";
    String CLICK_EVENT_SETTLEMENT_RETURN_VALUE = "点击返回";
    //点击确认提交或者确认日结并退出（统一打点）
    String CLICK_EVENT_CONFIRM_SETTLEMENT_KEY = "1330301";
    String CLICK_EVENT_CONFIRM_SETTLEMENT_VALUE = "点击确认日结并退出";
    /**
     * Together with the code above, these make 1330301 to 1330303: the confirm-and-exit click,
     * then confirm, then cancel.
     */
    String CLICK_EVENT_CONFIRM_KEY = "1330302";
    String CLICK_EVENT_CONFIRM_VALUE = "点击确定";
    String CLICK_EVENT_CANCLE_KEY = "1330303";
    String CLICK_EVENT_CANCLE_VALUE = "点击取消";
    //pos机绑定
    String CLICK_EVENT_INPUT_POS_NAME_KEY = "1340201";
    String CLICK_EVENT_INPUT_POS_NAME_VALUE = "点击pos机名称输入框";
    //提交pos机绑定信息
    String CLICK_EVENT_COMPLETE_KEY = "1340401";
    String CLICK_EVENT_COMPLETE_VALUE = "点击完成";
    //收银绑定
    String CLICK_EVENT_CONFIRM_BIND_KEY = "1340301";
    String CLICK_EVENT_CONFIRM_BIND_VALUE = "点击收银绑定";
    //立即结算
    String CLICK_EVENT_POS_SETTLEMENT_KEY = "1330201";
    String CLICK_EVENT_POS_SETTLEMENT_VALUE = "点击立即结算";
    //立即打印
    String CLICK_EVENT_POS_PRINTER_KEY = "1330101";
    String CLICK_EVENT_POS_PRINTER_VALUE = "点击立即打印";
    //返回
    String CLICK_EVENT_BIND_RETURN_KEY = "1340101";
    String CLICK_EVENT_BIND_RETURN_VALUE = "点击返回";

    /**
     * 收银员模块打点
     */
    //账号输入框
    String CLICK_EVENT_ACCREDIT_ACCOUNT_KEY = "1310101";
    /**
     * The account code above, 1310101, is also assigned to CLICK_EVENT_DELIVER_TIME_RESERVATION
     * below, which has no label constant.
     */
    String CLICK_EVENT_ACCREDIT_ACCOUNT_VALUE = "点击账号输入框";
    //密码输入框
    String CLICK_EVENT_ACCREDIT_PASSWORD_KEY = "1310102";
    String CLICK_EVENT_ACCREDIT_PASSWORD_VALUE = "点击密码输入框";
    //点击预约
    String CLICK_EVENT_DELIVER_TIME_RESERVATION = "1310101";
    //点击确认
    String CLICK_EVENT_DELIVER_TIME_CONFIRM = "1310201";
    //点击取消
    String CLICK_EVENT_DELIVER_TIME_CANCEL = "1310301";

    /**
     * 改价打点
     */
    String CLICK_EVENT_EDIT_PRICE_BACK_NAME = "返回";
    String CLICK_EVENT_EDIT_PRICE_INPUT_NAME = "输入价格";
    String CLICK_EVENT_EDIT_PRICE_CLOSE_NAME = "关闭";
    String CLICK_EVENT_EDIT_PRICE_SAVE_NAME = "保存";
    String CLICK_EVENT_EDIT_PRICE_CANCEL_NAME = "取消申请";
    String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NAME = "查看导购限价";
    String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NAME = "隐藏导购限价";

    /**
     * Labels and codes sit in separate blocks and pair only by name. CLOSE is third among the
     * labels but its code, 1380402, follows CANCEL's 1380401, so match on the X in
     * CLICK_EVENT_EDIT_PRICE_X, not on position.
     */
    String CLICK_EVENT_EDIT_PRICE_BACK_NUM = "1380101";
    String CLICK_EVENT_EDIT_PRICE_INPUT_NUM = "1380201";
    String CLICK_EVENT_EDIT_PRICE_SAVE_NUM = "1380301";
    String CLICK_EVENT_EDIT_PRICE_CANCEL_NUM = "1380401";
    String CLICK_EVENT_EDIT_PRICE_CLOSE_NUM = "1380402";
    String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NUM = "1380501";
    String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NUM = "1380601";

    /**
     * 登录页事件打点
     */
    //苏宁易购页签
    String CLICK_EVENT_SN_TAB_NAME = "点击苏宁易购账号tab";
    String CLICK_EVENT_SN_TAB_NUM = "1010112";
    //注册易购
    String CLICK_EVENT_YG_REG_NAME = "注册苏宁易购账户";
    String CLICK_EVENT_YG_REG_NUM = "1010108";
    //立即注册
    String CLICK_EVENT_REG_NOW_NAME = "立即注册";
    String CLICK_EVENT_REG_NOW_NUM = "1010109";
    //易购登录
    String CLICK_EVENT_YG_LOGIN_NAME = "易购账号登录";
    String CLICK_EVENT_YG_LOGIN_NUM = "1010107";
    //忘记密码
    String CLICK_EVENT_FORGET_PWD_NAME = "忘记密码";
    String CLICK_EVENT_FORGET_PWD_NUM = "1010110";
    //点击授权弹框
    String CLICK_EVENT_INFO_NAME = "点击查看《权限说明》";
    String CLICK_EVENT_INFO_NUM = "1010113";
    //点击零售云账号
    String CLICK_EVENT_PSC_TAB_NAME = "点击零售云账号tab";
    String CLICK_EVENT_PSC_TAB_NUM = "1010111";
    //零售云登录
    String CLICK_EVENT_PSC_LOGIN_NAME = "苏宁+账号登录";
    String CLICK_EVENT_PSC_LOGIN_NUM = "1010106";

    /**
     * 付款方式
     */
    String CLICK_EVENT_PAY_BY_BANKCARD_NAME = "银行卡支付";
    /**
     * WXPAY takes 1110203 and ALIPAY 1110202, so value order differs from line order; all three
     * codes are reused by the SHOPCART3 aliases below.
     */
    String CLICK_EVENT_PAY_BY_BANKCARD_NUM = "1110201";
    String CLICK_EVENT_PAY_BY_WXPAY_NAME = "微信支付";
    String CLICK_EVENT_PAY_BY_WXPAY_NUM = "1110203";
    String CLICK_EVENT_PAY_BY_ALIPAY_NAME = "支付宝支付";
    String CLICK_EVENT_PAY_BY_ALIPAY_NUM = "1110202";

    /**
     * 顾客信息页面
     */
    String CLICK_EVENT_GUEST_NAME = "顾客信息";
    /**
     * This label has no _NUM neighbour; the code named to match it, CLICK_EVENT_GUEST_NUM
     * (1080101), is in the confirm-billing block.
     */
    String CLICK_EVENT_GUEST_MOBILE_NAME = "手机号输入框";
    String CLICK_EVENT_GUEST_MOBILE_NUM = "1090101";
    String CLICK_EVENT_GUEST_NAME_NAME = "称呼输入框";
    String CLICK_EVENT_GUEST_NAME_NUM = "1090201";
    String CLICK_EVENT_GUEST_BACK_NAME = "返回";
    String CLICK_EVENT_GUEST_BACK_NUM = "1090501";
    String CLICK_EVENT_GUEST_SAVE_NAME = "保存";
    String CLICK_EVENT_GUEST_SAVE_NUM = "1090401";
    String CLICK_EVENT_MAN_NAME = "先生";
    String CLICK_EVENT_MAN_NUM = "1090202";
    String CLICK_EVENT_WOMAN_NAME = "女士";
    String CLICK_EVENT_WOMAN_NUM = "1090203";

    /**
     * The age-bracket codes follow age order, from 1090301 for 10-19 to 1090305 for the
     * 60-and-above bracket, even though that last bracket is declared second.
     */
    String CLICK_EVENT_TEN_NAME = "10-19";
    String CLICK_EVENT_TEN_NUM = "1090301";
    String CLICK_EVENT_SIXTY_NAME = "60以上";
    String CLICK_EVENT_SIXTY_NUM = "1090305";
    String CLICK_EVENT_TWENTY_NAME = "20-29";
    String CLICK_EVENT_TWENTY_NUM = "1090302";
    String CLICK_EVENT_THIRTY_NAME = "30-39";
    String CLICK_EVENT_THIRTY_NUM = "1090303";
    String CLICK_EVENT_FORTY_NAME = "40-60";
    String CLICK_EVENT_FORTY_NUM = "1090304";

    /**
     * 配送信息页面
     */
    String CLICK_EVENT_DELIVERY_NAME = "配送信息";
    /**
     * CLICK_EVENT_DELIVERY_NAME above is the label for CLICK_EVENT_DELIVERY_NUM in the
     * confirm-billing block. This _NAME_NAME constant is a separate label for the name field.
     */
    String CLICK_EVENT_DELIVERY_NAME_NAME = "姓名输入框";
    String CLICK_EVENT_DELIVERY_NAME_NUM = "1100101";

    /**
     * The label matches CLICK_EVENT_GUEST_MOBILE_NAME; only the codes differ, 1100201 here and
     * 1090101 there.
     */
    String CLICK_EVENT_DELIVERY_MOBILE_NAME = "手机号输入框";
    String CLICK_EVENT_DELIVERY_MOBILE_NUM = "1100201";

    String CLICK_EVENT_DELIVERY_BACK_NAME = "返回";
    String CLICK_EVENT_DELIVERY_BACK_NUM = "1100601";

    String CLICK_EVENT_DELIVERY_SAVE_NAME = "保存";
    String CLICK_EVENT_DELIVERY_SAVE_NUM = "1100501";

    String CLICK_EVENT_DETAIL_ADDRESS_NAME = "地址输入";
    String CLICK_EVENT_DETAIL_ADDRESS_NUM = "1100401";

    String CLICK_EVENT_DELIVERY_AREA_NAME = "区域选择";
    /**
     * "1100301" is also PSC_CART2_PAY_ONELINE.
     */
    String CLICK_EVENT_DELIVERY_AREA_NUM = "1100301";
    /**
     * 收银选择付款方式弹框
     */
    String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_UNION = "1350101";
    /**
     * The pay-dialog codes have no label constants: 1350101 to 1350104 cover the four choices
     * named by the suffixes, and 1350201 the close.
     */
    String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_ALIPAY = "1350102";
    String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_WX = "1350103";
    String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_BULU = "1350104";
    String CLICK_EVENT_CHOICE_PAY_DIALOG_CLOSE = "1350201";

    /**
     * 结算完成后
     * 购物车打点
     */
    String CLICK_EVENT_BILLING_COMPLETE_NAME = "完成";
    /**
     * "1110101" is also PSC_CART4_BACK_TO_ORDER_LIST.
     */
    String CLICK_EVENT_BILLING_COMPLETE_NUM = "1110101";
    String CLICK_EVENT_TO_PAY_NAME = "点击去收银";
    String CLICK_EVENT_TO_PAY_NUM = "1110401";
    String CLICK_EVENT_CONTINUE_PAY_NAME = "点击继续开单";
    /**
     * "1110301" is also PSC_CART4_BACK.
     */
    String CLICK_EVENT_CONTINUE_PAY_NUM = "1110301";
    String CLICK_EVENT_QUIT_PAY_NAME = "点击狠心离开";
    String CLICK_EVENT_QUIT_PAY_NUM = "1110502";
    /**
     * 虚拟账号支付方式
     */
    String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_UNION = CLICK_EVENT_PAY_BY_BANKCARD_NUM;
    /**
     * Initialising an alias from another constant keeps it a compile-time constant.
     * CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_WX is therefore "1110203", and a change to the
     * source flows to the alias and its users once they are recompiled. The aliases have no
     * labels.
     */
    String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_WX = CLICK_EVENT_PAY_BY_WXPAY_NUM;
    String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_ALIPAY = CLICK_EVENT_PAY_BY_ALIPAY_NUM;
    String CLICK_EVENT_SHOPCART3_GOTO_PAY = CLICK_EVENT_TO_PAY_NUM;
    String CLICK_EVENT_SHOPCART3_CONTINUE_PAY = CLICK_EVENT_CONTINUE_PAY_NUM;
    String CLICK_EVENT_SHOPCART3_EXIT = CLICK_EVENT_QUIT_PAY_NUM;
    String CLICK_EVENT_SHOPCART3_LET_ME_SEE = CLICK_EVENT_LET_ME_SEE_NUM;
    /**
     * 配送页预约
     */
    String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NAME = "点击返回";
    String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NUM = "1320301";
    String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NAME = "点击配送时间";
    String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NUM = "1320101";
    String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NAME = "点击确定";
    String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NUM = "1320201";

    /**
     * 门店商品事件打点
     */
    String CLICK_EVENT_STORE_BACK_NAME = "点击返回";
    /**
     * The store codes run 1590101 to 1590103 and then 1590106 to 1590111; 1590104 and 1590105 are
     * not declared.
     */
    String CLICK_EVENT_STORE_BACK_CODE = "1590101";
    String CLICK_EVENT_STORE_SEARCH_NAME = "点击搜索框";
    String CLICK_EVENT_STORE_SEARCH_CODE = "1590102";
    String CLICK_EVENT_STORE_SCAN_NAME = "点击扫码";
    String CLICK_EVENT_STORE_SCAN_CODE = "1590103";
    String CLICK_EVENT_STORE_GOODS_NAME = "点击单个商品";
    String CLICK_EVENT_STORE_GOODS_CODE = "1590106";
    String CLICK_EVENT_STORE_ADD_SHOP_CART_NAME = "点击加入购物车";
    String CLICK_EVENT_STORE_ADD_SHOP_CART_CODE = "1590107";
    String CLICK_EVENT_STORE_SHOP_CART_NAME = "点击购物车";
    String CLICK_EVENT_STORE_SHOP_CART_CODE = "1590108";
    String CLICK_EVENT_STORE_PRICE_NAME = "点击查低价";
    String CLICK_EVENT_STORE_PRICE_CODE = "1590109";
    String CLICK_EVENT_STORE_MOVE_UP_NAME = "上滑";
    String CLICK_EVENT_STORE_MOVE_UP_CODE = "1590110";
    String CLICK_EVENT_STORE_GO_TOP_NAME = "点击回到顶部";
    String CLICK_EVENT_STORE_GO_TOP_CODE = "1590111";

    /**
     * 能力开放平台事件打点
     */
    String CLICK_EVENT_PLATFORM_BACK_NAME = "点击返回";
    /**
     * The labels repeat the store block's labels, adding four sort and filter entries, with codes
     * running 1600101 to 1600103 and then 1600106 to 1600115.
     */
    String CLICK_EVENT_PLATFORM_BACK_CODE = "1600101";
    String CLICK_EVENT_PLATFORM_SEARCH_NAME = "点击搜索框";
    String CLICK_EVENT_PLATFORM_SEARCH_CODE = "1600102";
    String CLICK_EVENT_PLATFORM_SCAN_NAME = "点击扫码";
    String CLICK_EVENT_PLATFORM_SCAN_CODE = "1600103";
    String CLICK_EVENT_PLATFORM_GOODS_NAME = "点击单个商品";
    String CLICK_EVENT_PLATFORM_GOODS_CODE = "1600106";
    String CLICK_EVENT_PLATFORM_ADD_SHOP_CART_NAME = "点击加入购物车";
    String CLICK_EVENT_PLATFORM_ADD_SHOP_CART_CODE = "1600107";
    String CLICK_EVENT_PLATFORM_SHOP_CART_NAME = "点击购物车";
    String CLICK_EVENT_PLATFORM_SHOP_CART_CODE = "1600108";
    String CLICK_EVENT_PLATFORM_PRICE_NAME = "点击查低价";
    String CLICK_EVENT_PLATFORM_PRICE_CODE = "1600109";
    String CLICK_EVENT_PLATFORM_MOVE_UP_NAME = "上滑";
    String CLICK_EVENT_PLATFORM_MOVE_UP_CODE = "1600110";
    String CLICK_EVENT_PLATFORM_GO_TOP_NAME = "点击回到顶部";
    String CLICK_EVENT_PLATFORM_GO_TOP_CODE = "1600111";
    String CLICK_EVENT_PLATFORM_COMPREHENSIVE_SORT_NAME = "点击综合排序";
    String CLICK_EVENT_PLATFORM_COMPREHENSIVE_SORT_CODE = "1600112";
    String CLICK_EVENT_PLATFORM_SALES_SORT_NAME = "点击销量排序";
    String CLICK_EVENT_PLATFORM_SALES_SORT_CODE = "1600113";
    String CLICK_EVENT_PLATFORM_PRICE_SORT_NAME = "点击价格排序";
    String CLICK_EVENT_PLATFORM_PRICE_SORT_CODE = "1600114";
    String CLICK_EVENT_PLATFORM_FILTER_NAME = "点击筛选";
    String CLICK_EVENT_PLATFORM_FILTER_CODE = "1600115";
    /**
     * 工作台事件打点
     */
    String CLICK_EVENT_EBUY_BACK_NAME = "点击返回";
    /**
     * This block mirrors the platform block with the same labels, but it has no add-to-cart, cart
     * or price entries, so its codes run on from 1610106 to 1610112.
     */
    String CLICK_EVENT_EBUY_BACK_CODE = "1610101";
    String CLICK_EVENT_EBUY_SEARCH_NAME = "点击搜索框";
    String CLICK_EVENT_EBUY_SEARCH_CODE = "1610102";
    String CLICK_EVENT_EBUY_SCAN_NAME = "点击扫码";
    String CLICK_EVENT_EBUY_SCAN_CODE = "1610103";
    String CLICK_EVENT_EBUY_GOODS_NAME = "点击单个商品";
    String CLICK_EVENT_EBUY_GOODS_CODE = "1610106";
    String CLICK_EVENT_EBUY_MOVE_UP_NAME = "上滑";
    String CLICK_EVENT_EBUY_MOVE_UP_CODE = "1610107";
    String CLICK_EVENT_EBUY_GO_TOP_NAME = "点击回到顶部";
    String CLICK_EVENT_EBUY_GO_TOP_CODE = "1610108";
    String CLICK_EVENT_EBUY_COMPREHENSIVE_SORT_NAME = "点击综合排序";
    String CLICK_EVENT_EBUY_COMPREHENSIVE_SORT_CODE = "1610109";
    String CLICK_EVENT_EBUY_SALES_SORT_NAME = "点击销量排序";
    String CLICK_EVENT_EBUY_SALES_SORT_CODE = "1610110";
    String CLICK_EVENT_EBUY_PRICE_SORT_NAME = "点击价格排序";
    String CLICK_EVENT_EBUY_PRICE_SORT_CODE = "1610111";
    String CLICK_EVENT_EBUY_FILTER_NAME = "点击筛选";
    String CLICK_EVENT_EBUY_FILTER_CODE = "1610112";

    /**
     * 苏宁易购子订单列表
     */
    String CLICK_EVENT_SN_ORDER_BACK_NAME = "返回";
    /**
     * The sub-order codes step by 100 in declaration order, from 1430101 up to 1430801.
     */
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
    /**
     * 易购版反馈
     */
    String FEEDBACK_TYPE_BACK_CLICK_NAME = "点击返回";
    /**
     * _NAME holds the label and _VALUE the code, as in the SNAP_SHOT_ pair.
     */
    String FEEDBACK_TYPE_BACK_CLICK_VALUE = "9990102";

    String FEEDBACK_TYPE_SHARE_WX_NAME = "点击发送到微信";
    String FEEDBACK_TYPE_SHARE_WX_VALUE = "9990103";

    String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "点击联系在线客服";
    String FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = "9990104";

    String FEEDBACK_TYPE_FEEDBACK_NAME = "点击意见反馈";
    String FEEDBACK_TYPE_FEEDBACK_VALUE = "9990105";

    String FEEDBACK_TYPE_HELP_CENTER_NAME = "点击帮助中心";
    String FEEDBACK_TYPE_HELP_CENTER_VALUE = "9990106";


    String FEEDBACK_AROUSE_TIME_NAME = "被呼起次数";
    /**
     * This label counts invocations rather than naming a click. Its code, 9990101, is below the
     * click codes 9990102 to 9990106 declared before it.
     */
    String FEEDBACK_AROUSE_TIME_VALUE = "9990101";

    /**
     * Unlike most page titles, this one is written as literal text rather than escapes; it keeps
     * the same name_number form.
     */
    String CHOOSE_FEEDBACK_TYPE = "求助反馈_999"; // 求助反馈页面

    /**
     * 好店易购
     */
    String BRENCH_PRODUCT_QUERY = "工作台商品查询_113"; // H5查询商品
    /**
     * These titles end in 113 to 115, like ORDER_DETAIL_UNPAY, PAYED and CANCELED, but their name
     * parts differ, so the strings never collide.
     */
    String BRENCH_PRODUCT_MESSAGE = "工作台商品详情_114"; // H5查询商品详情
    String BRENCH_CODE_MANAGE = "工作台串码管理_115"; // H5串码管理

    String ADVERTISEMENT_CLICK_ENTER_KEY = "点击进入";
    /**
     * Here _KEY holds the label and _VALUE the code, the opposite of the CLICK_EVENT_..._KEY
     * pairs.
     */
    String ADVERTISEMENT_CLICK_ENTER_VALUE = "1790101";

    String ADVERTISEMENT_CLICK_CLOSE_KEY = "点击关闭";
    String ADVERTISEMENT_CLICK_CLOSE_VALUE = "1790102";

    // 退换货申请
    String RETURNS_RECODE = "1210101";

    /**
     * The returns-application codes have no label constants and are not declared in value order;
     * RETURNS_RESON (1210501) comes after RETURNS_REMARK (1210701).
     */
    String RETURNS_RETURN = "1210201";

    String RETURNS_REPLAY = "1210202";

    String DEL_NUMBER = "1210301";

    String ADD_NUMBER = "1210302";

    String RETURNS_MONEY = "1210401";

    String SECOND_SALE = "1210601";

    String RETURNS_REMARK = "1210701";

    String RETURNS_RESON = "1210501";

    String REPLAY_RESON = "1210801";

    String REPLAY_REMARK = "1210901";

    String REPLAY_PRODUCT = "1211201";

    /**
     * "1211101" is also IS_DISMANTLE_CLICK_VALUE just below.
     */
    String RETURN_MONEY = "1211101";

    // 拆机
    String IS_DISMANTLE_CLICK_KEY = "点击是否拆机";
    /**
     * The dismantle and cancel-install labels include the curly quotes and the plus or minus sign
     * as literal characters, so any match on these labels must include them.
     */
    String IS_DISMANTLE_CLICK_VALUE = "1211101";

    String DISMANTLE_COUNT_ADD_CLICK_KEY = "点击拆机“+”";
    String DISMANTLE_COUNT_ADD_CLICK_VALUE = "1211102";

    String DISMANTLE_COUNT_SUB_CLICK_KEY = "点击拆机“-”";
    String DISMANTLE_COUNT_SUB_CLICK_VALUE = "1211103";

    String CANCEL_COUNT_ADD_CLICK_KEY = "点击取消安装“+”";
    String CANCEL_COUNT_ADD_CLICK_VALUE = "1211104";

    String CANCEL_COUNT_SUB_CLICK_KEY = "点击取消安装“-”";
    String CANCEL_COUNT_SUB_CLICK_VALUE = "1211105";

    String RETURNS_BACK = "1211001";

    // 三级页加入购物车
    String ADD_CART = "\u4e09\u7ea7\u9875\u70b9\u51fb\u201c\u52a0\u5165\u8d2d\u7269\u8f66\u201d\u5c55\u5f00\u8d2d\u7269\u8f66\u9875\u9762_162";

    // 安装服务
    String PAGE_INSTALL_SERVICE = "安装服务_163";

    /**
     * Each service page declares its title first and then _KEY label and _VALUE code pairs, with
     * the back click always the first code (…0101).
     */
    String INSTALL_SERVICE_BACK_CLICK_KEY = "点击返回";
    String INSTALL_SERVICE_BACK_CLICK_VALUE = "1630101";

    String INSTALL_SERVICE_ITEM_CLICK_KEY = "点击单个安装单";
    String INSTALL_SERVICE_ITEM_CLICK_VALUE = "1630201";

    // 安装单详情
    String PAGE_INSTALL_BILL_DETAIL = "安装单详情_164";

    /**
     * The back, cancel and modify codes run 1640101, 1640201 and 1640301 in line order.
     */
    String INSTALL_BILL_DETAIL_BACK_CLICK_KEY = "点击返回";
    String INSTALL_BILL_DETAIL_BACK_CLICK_VALUE = "1640101";

    String INSTALL_BILL_DETAIL_CANCEL_CLICK_KEY = "点击取消服务";
    String INSTALL_BILL_DETAIL_CANCEL_CLICK_VALUE = "1640201";

    String INSTALL_BILL_DETAIL_MODIFY_CLICK_KEY = "点击修改服务";
    String INSTALL_BILL_DETAIL_MODIFY_CLICK_VALUE = "1640301";

    // 取消安装服务
    String PAGE_CANCEL_INSTALL_SERVICE = "取消安装服务_165";

    String CANCEL_SERVICE_BACK_CLICK_KEY = "点击返回";
    String CANCEL_SERVICE_BACK_CLICK_VALUE = "1650101";

    String CANCEL_SERVICE_EDITTEXT_CLICK_KEY = "点击输入框";
    String CANCEL_SERVICE_EDITTEXT_CLICK_VALUE = "1650201";

    String CANCEL_SERVICE_CONFRIM_CLICK_KEY = "点击提交";
    String CANCEL_SERVICE_CONFRIM_CLICK_VALUE = "1650301";

    // 修改安装服务
    String PAGE_MOFIFICATION_INSTALL_SERVICE = "修改安装服务_166";

    /**
     * The labels here match the new-service block at 747 one for one; only the codes differ,
     * 166xx01 here and 167xx01 there, both ending with confirm at xx = 07.
     */
    String MODIFICATION_SERVICE_BACK_CLICK_KEY = "点击返回";
    String MODIFICATION_SERVICE_BACK_CLICK_VALUE = "1660101";

    String MODIFICATION_SERVICE_CONSIGNEE_CLICK_KEY = "点击收货人";
    String MODIFICATION_SERVICE_CONSIGNEE_CLICK_VALUE = "1660201";

    String MODIFICATION_SERVICE_PHONE_NUM_CLICK_KEY = "点击手机号码";
    String MODIFICATION_SERVICE_PHONE_NUM_CLICK_VALUE = "1660301";

    String MODIFICATION_SERVICE_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    String MODIFICATION_SERVICE_SELECT_AREA_CLICK_VALUE = "1660401";

    String MODIFICATION_SERVICE_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    String MODIFICATION_SERVICE_DETAIL_ADDRESS_CLICK_VALUE = "1660501";

    String MODIFICATION_SERVICE_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    String MODIFICATION_SERVICE_INSTALL_TIME_CLICK_VALUE = "1660601";

    String MODIFICATION_SERVICE_CONFRIM_CLICK_KEY = "点击确认提交";
    String MODIFICATION_SERVICE_CONFRIM_CLICK_VALUE = "1660701";

    // 新建安装服务
    String PAGE_NEW_INSTALL_SERVICE = "新建安装服务_167";

    /**
     * Same seven label steps as the modify block, with codes 1670101 to 1670701.
     */
    String NEW_SERVICE_BACK_CLICK_KEY = "点击返回";
    String NEW_SERVICE_BACK_CLICK_VALUE = "1670101";

    String NEW_SERVICE_CONSIGNEE_CLICK_KEY = "点击收货人";
    String NEW_SERVICE_CONSIGNEE_CLICK_VALUE = "1670201";

    String NEW_SERVICE_PHONE_NUM_CLICK_KEY = "点击手机号码";
    String NEW_SERVICE_PHONE_NUM_CLICK_VALUE = "1670301";

    String NEW_SERVICE_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    String NEW_SERVICE_SELECT_AREA_CLICK_VALUE = "1670401";

    String NEW_SERVICE_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    String NEW_SERVICE_DETAIL_ADDRESS_CLICK_VALUE = "1670501";

    String NEW_SERVICE_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    String NEW_SERVICE_INSTALL_TIME_CLICK_VALUE = "1670601";

    String NEW_SERVICE_CONFRIM_CLICK_KEY = "点击确认提交";
    String NEW_SERVICE_CONFRIM_CLICK_VALUE = "1670701";
    // 修改配送信息

    String PAGE_MODIFICATION_DISPATCHING_INFO = "修改配送信息_168";

    /**
     * This block adds a delivery-time step before install time, so its eight codes end with
     * confirm at 1680801.
     */
    String MOFIFY_DISPATCHING_BACK_CLICK_KEY = "点击返回";
    String MOFIFY_DISPATCHING_BACK_CLICK_VALUE = "1680101";

    String MOFIFY_DISPATCHING_CONSIGNEE_CLICK_KEY = "点击收货人";
    String MOFIFY_DISPATCHING_CONSIGNEE_CLICK_VALUE = "1680201";

    String MOFIFY_DISPATCHING_PHONE_NUM_CLICK_KEY = "点击手机号码";
    String MOFIFY_DISPATCHING_PHONE_NUM_CLICK_VALUE = "1680301";

    String MOFIFY_DISPATCHING_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    String MOFIFY_DISPATCHING_SELECT_AREA_CLICK_VALUE = "1680401";

    String MOFIFY_DISPATCHING_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    String MOFIFY_DISPATCHING_DETAIL_ADDRESS_CLICK_VALUE = "1680501";

    String MOFIFY_DISPATCHING_DISPATCHING_TIME_CLICK_KEY = "点击选择配送时间";
    String MOFIFY_DISPATCHING_DISPATCHING_TIME_CLICK_VALUE = "1680601";

    String MOFIFY_DISPATCHING_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    String MOFIFY_DISPATCHING_INSTALL_TIME_CLICK_VALUE = "1680701";

    /**
     * This block's confirm label differs from the 点击确认提交 label used by the two service blocks
     * above.
     */
    String MOFIFY_DISPATCHING_CONFRIM_MODIFY_CLICK_KEY = "点击确认修改";
    String MOFIFY_DISPATCHING_CONFRIM_MODIFY_CLICK_VALUE = "1680801";

    // 订单详情

    String ORDER_DETAIL_INSTALL_SERVICE_CLICK_KEY = "点击安装服务";
    /**
     * The install-service click (1140801) is declared before logistics (1140701), so value order
     * differs from line order.
     */
    String ORDER_DETAIL_INSTALL_SERVICE_CLICK_VALUE = "1140801";

    String ORDER_DETAIL_LOGISTICS_CLICK_KEY = "点击物流跟踪";
    String ORDER_DETAIL_LOGISTICS_CLICK_VALUE = "1140701";

    // 修改配送
    String MODIFICATION_DISPATCHING_CLICK_KEY = "点击修改配送";
    /**
     * "1160201" is also PSC_ORDERS_CLICK_ALL.
     */
    String MODIFICATION_DISPATCHING_CLICK_VALUE = "1160201";

    //商品详情修改订单
    String MODIFY_ORDER_BACK = "1360401";

    /**
     * The modify-order codes are 1360101 to 1360401, declared starting from the highest (BACK) and
     * then descending.
     */
    String MODIFY_ORDER_CONFIRM_MODIFY = "1360301";

    String MODIFY_ORDER_DELIVERY_TIME = "1360101";

    /**
     * Like the three above it, this code has no label constant.
     */
    String MODIFY_ORDER_INSTALL_TIME = "1360201";

}
