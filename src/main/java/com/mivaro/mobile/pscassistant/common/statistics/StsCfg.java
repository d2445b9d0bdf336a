/*
 * Names the pages and click events that the app's statistics report. The constants sit in an
 * interface with no methods. Page titles join a Chinese label and a page number with an
 * underscore, as in 账号登录_101; some groups hold only the bare three-digit number. Click events are
 * seven-digit strings: the first three digits give the page and the last four are a custom number
 * for that page. Many codes sit beside a constant holding the Chinese label for the same click.
 * Interface fields are implicitly public, static and final, so a class implementing this interface
 * can use every name unqualified.
 */
package com.mivaro.mobile.pscassistant.common.statistics;

/**
 * 统计用的页面名称与点击事件编号
 */
public interface StsCfg {
    /**
     * 首页
     */
    //历史关键字
    public static final String GOODD_SEARCH_KEY_STATS[] = {"0080102", "历史关键字"};
    //登录
    public static final String MST_STATISTICS_TITLE_LOGIN_CODE = "账号登录_101";
    //购物车1
    public static final String MST_STATISTICS_TITLE_SHOPCART1_CODE = "购物车1_107";
    //确认开单
    public static final String MST_STATISTICS_TITLE_CONFIRM_BILLING_CODE = "确认开单_108";
    //顾客信息
    public static final String MST_STATISTICS_TITLE_GUEST_INFO_CODE = "顾客信息_109";
    //配送信息
    public static final String MST_STATISTICS_TITLE_DELIVERY_INFO_CODE = "配送信息_110";
    //开单成功
    public static final String MST_STATISTICS_TITLE_BILLING_SUCCESS_CODE = "开单成功_111";
    //苏宁易购订单
    public static final String MST_STATISTICS_TITLE_SN_ORDER_CODE = "苏宁易购订单_143";
    //商品扫描
    public static final String GO_CAPTURE = "扫描页_105";
    //搜索页
    public static final String GO_SEARCH = "搜索页_104";
    //商品搜索列表
    public static final String GOODS_LIST = "商品搜索列表_103";
    //分类页
    public static final String ORDER_CATE_LIST = "分类页_102";
    //商品订单
    public static final String PRODUCT_ORDER_LIST = "商品订单_112";

    //工作台
    //授权
    public static final String MST_STATISTICS_TITLE_PRICE_AUTHORIZE = "授权_131";
    //收银绑定
    public static final String GET_MONEY_BIND = "收银绑定_134";
    //配送预约
    public static final String MST_STATISTICS_TITLE_DELIVER_RESERVATION = "配送预约_132";
    //交班日结
    public static final String SHIFT_SETTLEMENT = "交班日结_133";
    //修改订单页
    public static final String MODIFY_ORDER = "修改订单页_136";
    //物流信息
    public static final String LOGISTIC_INFO = "物流信息_116";
    //修改价格
    public static final String MST_STATISTICS_TITLE_EDIT_PRICE_CODE = "修改价格_138";
    //工作台商品查询
    public static final String BRENCH_PRODUCT_QUERY = "工作台商品查询_113";
    //工作台商品详情
    public static final String BRENCH_PRODUCT_MESSAGE = "工作台商品详情_114";
    //工作台串码管理
    public static final String BRENCH_CODE_MANAGE = "工作台串码管理_115";
    //订单详情
    public static final String ORDER_DETAIL_UNPAY = "订单详情_113";//nopay
    /**
     * The three order-detail titles share the label 订单详情 and differ only in the page number: 113
     * for unpaid, 114 for paid and 115 for canceled, as their trailing comments mark. The order
     * state is therefore carried only by the suffix after the underscore.
     */
    public static final String ORDER_DETAIL_PAYED = "订单详情_114"; //payed
    /**
     * The canceled state takes suffix 115, the last of the three consecutive numbers 113 to 115
     * used by the order-detail titles.
     */
    public static final String ORDER_DETAIL_CANCELED = "订单详情_115"; //pagetitle_order_detail_cancel

    //退换货
    //退换货申请页
    public static final String RETURNS_REQUEST = "退换货申请页_121";
    //退换货记录
    public static final String RETURN_CHANGE_RECORDER_STATISTICS = "退换货记录_122";
    //出库列表
    public static final String OUT_STOCK_LIST = "出库列表_123";
    //出库详情
    public static final String OUT_STOCK_DETAILS = "出库单详情_124";
    //入库列表
    public static final String IN_STOCK_LIST = "入库列表_126";
    //入库单详情
    public static final String IN_STOCK_DETAILS = "入库单详情_127";
    //退货单
    public static final String RETURN_ORDER_LIST = "退货单_117";
    //待退款详情页
    public static final String RETURN_DETAILS_NO_REFUND = "待退款详情页_118";
    //已退款详情
    public static final String RETURN_DETAILS_REFUNDED = "已退款详情_119";
    //已取消退货单详情
    public static final String RETURN_DETAILS_CANCELED = "已取消退货单详情_120";

    //苏宁易购
    //我的订单
    public static final String CLICK_EVENT_SN_ORDER_MY_NUM = "1430301" ;
    /**
     * This is the label for the click coded 1430301 just above. Its prefix 143 is the page number
     * in MST_STATISTICS_TITLE_SN_ORDER_CODE, and 0301 is the custom part. In this group each _NUM
     * constant is followed by its _NAME label.
     */
    public static final String CLICK_EVENT_SN_ORDER_MY_NAME = "我的订单" ;
    //搜索
    public static final String CLICK_EVENT_SN_ORDER_SEARCH_NUM = "1430401" ;
    /**
     * The search click is 1430401: page 143, custom 0401, one hundred above the 0301 of the
     * my-orders click.
     */
    public static final String CLICK_EVENT_SN_ORDER_SEARCH_NAME = "搜索" ;
    //全部订单
    public static final String CLICK_EVENT_SN_ORDER_ALL_NUM = "1430201" ;
    /**
     * The all-orders click 1430201 takes custom 0201, between the back click (0101) and my-orders
     * (0301).
     */
    public static final String CLICK_EVENT_SN_ORDER_ALL_NAME = "全部订单" ;

    //点击返回
    public static final String CLICK_EVENT_SN_ORDER_BACK_NUM = "1430101" ;
    /**
     * Back uses 1430101, the lowest custom number on page 143.
     */
    public static final String CLICK_EVENT_SN_ORDER_BACK_NAME = "返回" ;

    //列表界面"全部"TAB
    public static final String CLICK_EVENT_SN_ORDER_LIST_ALL_NUM = "1430501" ;
    /**
     * The four list tabs on page 143 take 1430501, 1430601, 1430701 and 1430801. Each tab has its
     * own hundred step in the custom part, so among the tabs the fourth and fifth digits alone
     * tell them apart.
     */
    public static final String CLICK_EVENT_SN_ORDER_LIST_ALL_NAME = "全部" ;

    //列表界面"已结算"TAB
    public static final String CLICK_EVENT_SN_ORDER_LIST_END_NUM = "1430601" ;
    /**
     * The settled tab is 1430601, custom 0601.
     */
    public static final String CLICK_EVENT_SN_ORDER_LIST_END_NAME = "已结算" ;

    //列表界面"已支付"TAB
    public static final String CLICK_EVENT_SN_ORDER_LIST_PAIED_NUM = "1430701" ;
    /**
     * The paid tab code 1430701 pairs with the label 已支付.
     */
    public static final String CLICK_EVENT_SN_ORDER_LIST_PAIED_NAME = "已支付" ;

    //列表界面"已失效"TAB
    public static final String CLICK_EVENT_SN_ORDER_LIST_INVALID_NUM = "1430801" ;
    /**
     * The invalid tab is 1430801, the last of the four tab codes on page 143.
     */
    public static final String CLICK_EVENT_SN_ORDER_LIST_INVALID_NAME = "已失效" ;

    /***************************************************************************************
     ***************************************************************************************
     *****************************************************************************************
     ******************************************************************************************
     * 点击事件统计
     * 点击事件编号为七位阿拉伯数字,前3位为页面编号,后4位为自定义编号
     * <p/>
     * 页面编号:
     * 登录 101
     * 购物车1 107
     * 确认开单 108
     * 顾客信息 109
     * 配送信息 110
     * 开单成功 111
     * 商品订单 112
     * 搜索页 104
     * 扫描页 105
     * 商品列表 103
     * 商品分类页 102
     * 退货单 117
     * 待退款详情页 118
     * 已退款详情 119
     * 已取消退货单详情 120
     * 退换货申请页 121
     * 退货记录 122
     * 入库列表 126
     * 入库单详情 127
     * 修改订单 136
     */

    public static final String CLICK_EVENT_GOODS_LIST_SEARCH_KEY = "1030201";

    /**
     * This pairs with CLICK_EVENT_GOODS_LIST_SEARCH_KEY above: in this group the _KEY holds the
     * seven-digit code and the _VALUE holds the label. Splitting 1030201 by the rule in the block
     * comment gives page 103, the number in GOODS_LIST (商品搜索列表_103), and custom part 0201.
     */
    public static final String CLICK_EVENT_GOODS_LIST_SEARCH_VALUE = "点击搜索";

    /**
     * The scan click on the product list is 1030301: page 103, custom 0301.
     */
    public static final String CLICK_EVENT_GOODS_LIST_SCAN_KEY = "1030301";

    public static final String CLICK_EVENT_GOODS_LIST_SCAN_VALUE = "点击扫码";

    /**
     * The search click on the category page is 1020304, which splits into page 102, matching
     * ORDER_CATE_LIST (分类页_102), and custom 0304. Its label 点击搜索 repeats the product-list label,
     * so only the code tells the two pages apart.
     */
    public static final String CLICK_EVENT_ORDER_SEARCH_KEY = "1020304";

    public static final String CLICK_EVENT_ORDER_SEARCH_VALUE = "点击搜索";

    /**
     * The scan click on page 102 is 1020305, one above the search code 1020304 in the same 03
     * group.
     */
    public static final String CLICK_EVENT_ORDER_SCAN_KEY = "1020305";

    public static final String CLICK_EVENT_ORDER_SCAN_VALUE = "点击扫码";

    /**
     * The return click on page 103 takes custom 0601.
     */
    public static final String CLICK_EVENT_GOODS_LIST_RETURN_KEY = "1030601";

    public static final String CLICK_EVENT_GOODS_LIST_RETURN_VALUE = "点击返回";


    /**
     * The product click on page 103 uses custom 1101. That is above the sort codes 1031001 to
     * 1031004, which share group 10.
     */
    public static final String CLICK_EVENT_GOODS_KEY = "1031101";

    public static final String CLICK_EVENT_GOODS_VALUE = "点击商品";

    /**
     * The cart click is 1030501: page 103, custom 0501.
     */
    public static final String CLICK_EVENT_GOODS_CRAT_KEY = "1030501";

    public static final String CLICK_EVENT_GOODS_CRAT_VALUE = "点击购物车";

    /**
     * Adding to the cart from the list is 1030401: page 103, custom 0401.
     */
    public static final String CLICK_EVENT_ADD_CART_KEY = "1030401";

    public static final String CLICK_EVENT_ADD_CART_VALUE = "商品点击加入购物车";

    /**
     * The lowest-price lookup is 1030701 on page 103.
     */
    public static final String CLICK_EVENT_SEE_PRICE_KEY = "1030701";

    public static final String CLICK_EVENT_SEE_PRICE_VALUE = "点击查底价";

    /**
     * 门店现货 here and 平台配送 in the next pair take 1030101 and 1030102. They differ only in the last
     * digit within group 01 on page 103.
     */
    public static final String CLICK_EVENT_STORE_SPOT_KEY = "1030101";

    public static final String CLICK_EVENT_STORE_SPOT_VALUE = "点击门店现货";

    public static final String CLICK_EVENT_SUNING_JIA_KEY = "1030102";

    public static final String CLICK_EVENT_SUNING_JIA_VALUE = "点击平台配送";

    /**
     * The tab click is 1030801 on page 103, custom 0801.
     */
    public static final String CLICK_EVENT_CPS_TAB_KEY = "1030801";

    public static final String CLICK_EVENT_CPS_TAB_VALUE = "点击苏宁易购";


    /**
     * The three-level category click is 1020301 on page 102. CLICK_EVENT_CATE_THREE further down
     * holds the same string, so either constant yields the same code.
     */
    public static final String CLICK_EVENT_THREE_CATEGORY_KEY = "1020301";

    public static final String CLICK_EVENT_THREE_CATEGORY_VALUE = "点击三级分类";

    /**
     * The search-box click is 1040101, on page 104, which matches GO_SEARCH (搜索页_104).
     */
    public static final String CLICK_EVENT_SEARCH_CONTENT_KEY = "1040101";

    public static final String CLICK_EVENT_SEARCH_CONTENT_VALUE = "点击搜索框";

    /**
     * The clear-history click 1040301 and the cancel click 1040401 below are both on page 104, in
     * groups 03 and 04.
     */
    public static final String CLICK_EVENT_SEARCH_HISTORY_CLEAR_KEY = "1040301";

    public static final String CLICK_EVENT_SEARCH_HISTORY_CLEAR_VALUE = "点击清空历史搜索";

    public static final String CLICK_EVENT_SEARCH_HISTORY_CANCLE_KEY = "1040401";

    public static final String CLICK_EVENT_SEARCH_HISTORY_CANCLE_VALUE = "点击取消";

    /*
     * 授权
     */
    public static final String CLICK_EVENT_ACCREDIT_ACCOUNT_KEY = "1310101";

    /**
     * The authorization fields are on page 131, the number in MST_STATISTICS_TITLE_PRICE_AUTHORIZE
     * (授权_131). Account input is 1310101 and password input 1310102, consecutive in group 01.
     */
    public static final String CLICK_EVENT_ACCREDIT_ACCOUNT_VALUE = "点击账号输入框";

    public static final String CLICK_EVENT_ACCREDIT_PASSWORD_KEY = "1310102";

    public static final String CLICK_EVENT_ACCREDIT_PASSWORD_VALUE = "点击密码输入框";

    public static final String CLICK_EVENT_DELIVER_TIME_RESERVATION = "1310101";

    public static final String CLICK_EVENT_DELIVER_TIME_CONFIRM = "1310201";

    public static final String CLICK_EVENT_DELIVER_TIME_CANCEL = "1310301";
    /**
     * The return click 1340101 is on page 134, which matches GET_MONEY_BIND (收银绑定_134). The other
     * binding codes, 1340201, 1340301 and 1340401, follow further down.
     */
    public static final String CLICK_EVENT_BIND_RETURN_KEY = "1340101";

    public static final String CLICK_EVENT_BIND_RETURN_VALUE = "点击返回";

    /**
     * The print click 1330101 is on page 133, which matches SHIFT_SETTLEMENT (交班日结_133).
     */
    public static final String CLICK_EVENT_POS_PRINTER_KEY = "1330101";

    public static final String CLICK_EVENT_POS_PRINTER_VALUE = "点击立即打印";

    /**
     * The settle-now click is 1330201 on page 133, group 02.
     */
    public static final String CLICK_EVENT_POS_SETTLEMENT_KEY = "1330201";

    public static final String CLICK_EVENT_POS_SETTLEMENT_VALUE = "点击立即结算";

    public static final String CLICK_EVENT_SETTLEMENT_RETURN_KEY = "1330401";

    public static final String CLICK_EVENT_SETTLEMENT_RETURN_VALUE = "点击返回";

    /**
     * Confirm-settlement-and-exit is 1330301. With CLICK_EVENT_CONFIRM_KEY (1330302) and
     * CLICK_EVENT_CANCLE_KEY (1330303) it fills group 03 on page 133, one code for each button.
     */
    public static final String CLICK_EVENT_CONFIRM_SETTLEMENT_KEY = "1330301";

    public static final String CLICK_EVENT_CONFIRM_SETTLEMENT_VALUE = "点击确认日结并退出";

    public static final String CLICK_EVENT_CANCLE_KEY = "1330303";

    public static final String CLICK_EVENT_CANCLE_VALUE = "点击取消";

    //选择支付方式弹框
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_UNION = "1350101";//点击银行卡支付
    /**
     * The payment-method dialog codes have prefix 135 and group 01, with last digits 1 to 4 for
     * the four options that the trailing comments name.
     */
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_ALIPAY = "1350102";//点击支付宝支付
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_WX = "1350103";//点击微信支付
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_BULU = "1350104";//点击补录
    /**
     * Closing the payment dialog uses group 02 (1350201), separate from the four payment options
     * in group 01.
     */
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_CLOSE = "1350201";


    /**
     * Closing the price dialog is 1030901: page 103, custom 0901.
     */
    public static final String CLICK_EVENT_DISMISS_PRICE_DIALOG_KEY = "1030901";

    public static final String CLICK_EVENT_DISMISS_PRICE_DIALOG_VALUE = "点击关闭";

    public static final String CLICK_EVENT_COMPLETE_KEY = "1340401";

    public static final String CLICK_EVENT_COMPLETE_VALUE = "点击完成";

    /**
     * Bind confirmation is 1340301 on page 134. The POS name input below takes 1340201, and
     * completion above takes 1340401.
     */
    public static final String CLICK_EVENT_CONFIRM_BIND_KEY = "1340301";

    public static final String CLICK_EVENT_CONFIRM_BIND_VALUE = "点击收银绑定";

    public static final String CLICK_EVENT_INPUT_POS_NAME_KEY = "1340201";

    public static final String CLICK_EVENT_INPUT_POS_NAME_VALUE = "点击pos机名称输入框";

    /**
     * These payment-method clicks are on page 111, the number in
     * MST_STATISTICS_TITLE_BILLING_SUCCESS_CODE (开单成功_111), and run from 1110201 to 1110203.
     * CLICK_EVENT_PAY_BY_BANKCARD_NUM, CLICK_EVENT_PAY_BY_ALIPAY_NUM and
     * CLICK_EVENT_PAY_BY_WXPAY_NUM further down hold the same three strings, so either set reports
     * identical codes.
     */
    public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_UNION = "1110201";//点击银行卡支付
    public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_ALIPAY = "1110202";//点击支付宝支付
    public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_WX = "1110203";//点击微信支付
    /**
     * Continue-billing 1110301 equals CLICK_EVENT_CONTINUE_PAY_NUM, and go-to-checkout 1110401 on
     * the next line equals CLICK_EVENT_TO_PAY_NUM.
     */
    public static final String CLICK_EVENT_SHOPCART3_CONTINUE_PAY = "1110301";//继续开单
    public static final String CLICK_EVENT_SHOPCART3_GOTO_PAY = "1110401";//点击去收银
    /**
     * The two buttons 1110501 and 1110502 share group 05 on page 111. They equal
     * CLICK_EVENT_LET_ME_SEE_NUM and CLICK_EVENT_QUIT_PAY_NUM.
     */
    public static final String CLICK_EVENT_SHOPCART3_LET_ME_SEE = "1110501";//点击我再想想
    public static final String CLICK_EVENT_SHOPCART3_EXIT = "1110502";//点击狠心离开


    /**
     * The completion click is 1110101 on page 111, labelled 完成. From here to
     * CLICK_EVENT_PAY_BY_WXPAY_NAME, each code is a _NUM constant followed by its _NAME label.
     */
    public static final String CLICK_EVENT_BILLING_COMPLETE_NUM = "1110101";

    public static final String CLICK_EVENT_BILLING_COMPLETE_NAME = "完成";

    public static final String CLICK_EVENT_QUIT_PAY_NUM = "1110502";

    /**
     * The label 点击狠心离开 matches the trailing comment on CLICK_EVENT_SHOPCART3_EXIT, whose code
     * 1110502 is the same string as CLICK_EVENT_QUIT_PAY_NUM.
     */
    public static final String CLICK_EVENT_QUIT_PAY_NAME = "点击狠心离开";

    public static final String CLICK_EVENT_LET_ME_SEE_NUM = "1110501";

    public static final String CLICK_EVENT_LET_ME_SEE_NAME = "点击我再想想";

    public static final String CLICK_EVENT_TO_PAY_NUM = "1110401";

    public static final String CLICK_EVENT_TO_PAY_NAME = "点击去收银";

    public static final String CLICK_EVENT_CONTINUE_PAY_NUM = "1110301";

    public static final String CLICK_EVENT_CONTINUE_PAY_NAME = "点击继续开单";

    public static final String CLICK_EVENT_PAY_BY_ALIPAY_NUM = "1110202";

    public static final String CLICK_EVENT_PAY_BY_ALIPAY_NAME = "支付宝支付";

    public static final String CLICK_EVENT_PAY_BY_BANKCARD_NUM = "1110201";

    public static final String CLICK_EVENT_PAY_BY_BANKCARD_NAME = "银行卡支付";

    public static final String CLICK_EVENT_PAY_BY_WXPAY_NUM = "1110203";

    public static final String CLICK_EVENT_PAY_BY_WXPAY_NAME = "微信支付";

    /**
     * The confirm button is 1330302 on page 133, between 1330301 and 1330303 in group 03.
     */
    public static final String CLICK_EVENT_CONFIRM_KEY = "1330302";

    public static final String CLICK_EVENT_CONFIRM_VALUE = "点击确定";

    /**
     * This is a page title, not a click code: page 162, whose label describes the cart opened from
     * the third-level page.
     */
    public static final String ADD_CART = "三级页点击“加入购物车”展开购物车页面_162";

    /**
     * This titles the help-and-feedback page 999; its click codes below all start with 999.
     */
    public static final String CHOOSE_FEEDBACK_TYPE = "求助反馈_999";//反馈

    public static final String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "点击联系在线客服";
    /**
     * From here on, the _NAME constant holds the label and the _VALUE constant holds the
     * seven-digit code. Above, for the product list, the _KEY held the code and the _VALUE the
     * label. 9990104 is page 999, custom 0104.
     */
    public static final String FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = "9990104";
    public static final String FEEDBACK_TYPE_SHARE_WX_NAME = "点击发送到微信";
    public static final String FEEDBACK_TYPE_SHARE_WX_VALUE = "9990103";
    public static final String FEEDBACK_TYPE_BACK_CLICK_NAME = "点击返回";
    public static final String FEEDBACK_TYPE_BACK_CLICK_VALUE = "9990102";
    public static final String FEEDBACK_TYPE_FEEDBACK_NAME = "点击意见反馈";
    public static final String FEEDBACK_TYPE_FEEDBACK_VALUE = "9990105";
    public static final String FEEDBACK_TYPE_HELP_CENTER_NAME = "点击帮助中心";
    public static final String FEEDBACK_TYPE_HELP_CENTER_VALUE = "9990106";
    public static final String FEEDBACK_AROUSE_TIME_NAME = "被唤起次数";
    /**
     * Code 9990101, labelled 被唤起次数, counts how often the feedback entry is called up. It is the
     * first custom number on page 999.
     */
    public static final String FEEDBACK_AROUSE_TIME_VALUE = "9990101";
    /**
     * This is the page title with page number 314.
     */
    public static final String SNAP_SHOT_EDIT = "圈出问题页面_314";
    public static final String SNAP_SHOT_CONFIRM_NAME = "点击确定";
    /**
     * The confirm click is 9990201, in group 02 of page 999, after the 01 group of feedback
     * entries.
     */
    public static final String SNAP_SHOT_CONFIRM_VALUE = "9990201";
    /**
     * The return-request clicks on page 121 (退换货申请页_121) are bare codes with no label constant;
     * the trailing comments give their meaning. Adding and removing an item are 1210302 and
     * 1210301 in group 03.
     */
    public static final String ADD_NUMBER = "1210302";//添加物品
    public static final String DEL_NUMBER = "1210301";//减少物品
    /**
     * Refund is 1210401 and second sale, two lines below, is 1210601, both on page 121.
     */
    public static final String RETURNS_MONEY = "1210401";//退款
    public static final String SECOND_SALE = "1210601";//二次销售
    public static final String RETURN_MONEY = "1211101";//退货
    public static final String RETURNS_RETURN = "1210201";//返回
    /**
     * Return (1210201) and append (1210202) share group 02. The append reason, remark and product
     * take 0801, 0901 and 1201. The return reason and remark take 0501 and 0701.
     */
    public static final String RETURNS_REPLAY = "1210202";//追加
    public static final String RETURNS_RECODE = "1210101";//退货记录
    public static final String REPLAY_RESON = "1210801";//追加理由
    public static final String RETURNS_RESON = "1210501";//退货理由
    public static final String REPLAY_REMARK = "1210901";//追加备注
    public static final String RETURNS_REMARK = "1210701";//退货备注
    public static final String REPLAY_PRODUCT = "1211201";//追加商品
    /**
     * RETURNS_BACK is 1211001, custom 1001 on page 121; its trailing comment ties it to the append
     * return.
     */
    public static final String RETURNS_BACK = "1211001";//追加返回

    /**
     * In this group the _KEY holds the label and the _VALUE holds the code, the reverse of the
     * product-list constants near the top.
     */
    public static final String IS_DISMANTLE_CLICK_KEY = "点击是否拆机";

    public static final String IS_DISMANTLE_CLICK_VALUE = "1211101";

    public static final String DISMANTLE_COUNT_ADD_CLICK_KEY = "点击拆机“+”";

    /**
     * The plus and minus buttons for the dismantle count take 1211102 and 1211103. The ones for
     * cancelled installation take 1211104 and 1211105. All four share group 11 of page 121 and
     * differ only in the last digit.
     */
    public static final String DISMANTLE_COUNT_ADD_CLICK_VALUE = "1211102";

    public static final String DISMANTLE_COUNT_SUB_CLICK_KEY = "点击拆机“-”";

    public static final String DISMANTLE_COUNT_SUB_CLICK_VALUE = "1211103";

    public static final String CANCEL_COUNT_ADD_CLICK_KEY = "点击取消安装“+”";

    public static final String CANCEL_COUNT_ADD_CLICK_VALUE = "1211104";

    public static final String CANCEL_COUNT_SUB_CLICK_KEY = "点击取消安装“-”";

    public static final String CANCEL_COUNT_SUB_CLICK_VALUE = "1211105";


    /**
     * 安装服务
     */

    public static final String INSTALL_SERVICE_ITEM_CLICK_KEY = "点击单个安装单";

    /**
     * The single install-order click is 1630201 on page 163, the number in PAGE_INSTALL_SERVICE
     * just below.
     */
    public static final String INSTALL_SERVICE_ITEM_CLICK_VALUE = "1630201";

    public static final String PAGE_INSTALL_SERVICE = "安装服务_163";

    public static final String INSTALL_SERVICE_BACK_CLICK_KEY = "点击返回";

    /**
     * The back click is 1630101, the lowest custom number on page 163.
     */
    public static final String INSTALL_SERVICE_BACK_CLICK_VALUE = "1630101";


    /**
     * 新建安装服务
     */

    public static final String NEW_SERVICE_CONSIGNEE_CLICK_KEY = "点击收货人";

    /**
     * The consignee click is 1670201 on page 167 (PAGE_NEW_INSTALL_SERVICE, 新建安装服务_167). The later
     * form fields step by hundreds: phone 0301, area 0401, address 0501, install time 0601,
     * confirm 0701.
     */
    public static final String NEW_SERVICE_CONSIGNEE_CLICK_VALUE = "1670201";

    public static final String PAGE_NEW_INSTALL_SERVICE = "新建安装服务_167";

    public static final String NEW_SERVICE_BACK_CLICK_KEY = "点击返回";

    /**
     * The back click on page 167 takes 0101, below all the form-field codes.
     */
    public static final String NEW_SERVICE_BACK_CLICK_VALUE = "1670101";

    public static final String NEW_SERVICE_PHONE_NUM_CLICK_KEY = "点击手机号码";

    public static final String NEW_SERVICE_PHONE_NUM_CLICK_VALUE = "1670301";

    public static final String NEW_SERVICE_SELECT_AREA_CLICK_KEY = "点击选择区镇";

    public static final String NEW_SERVICE_SELECT_AREA_CLICK_VALUE = "1670401";

    public static final String NEW_SERVICE_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";

    public static final String NEW_SERVICE_DETAIL_ADDRESS_CLICK_VALUE = "1670501";

    public static final String NEW_SERVICE_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";

    public static final String NEW_SERVICE_INSTALL_TIME_CLICK_VALUE = "1670601";

    public static final String NEW_SERVICE_CONFRIM_CLICK_KEY = "点击确认提交";

    /**
     * Submit is 1670701, the last field code on page 167.
     */
    public static final String NEW_SERVICE_CONFRIM_CLICK_VALUE = "1670701";


    /**
     * 安装单详情
     */

    public static final String PAGE_INSTALL_BILL_DETAIL = "安装单详情_164";

    /**
     * The install-order detail page is 164: back 1640101, cancel service 1640201, modify service
     * 1640301, one group each.
     */
    public static final String INSTALL_BILL_DETAIL_BACK_CLICK_KEY = "点击返回";

    public static final String INSTALL_BILL_DETAIL_BACK_CLICK_VALUE = "1640101";

    public static final String INSTALL_BILL_DETAIL_CANCEL_CLICK_KEY = "点击取消服务";

    public static final String INSTALL_BILL_DETAIL_CANCEL_CLICK_VALUE = "1640201";

    public static final String INSTALL_BILL_DETAIL_MODIFY_CLICK_KEY = "点击修改服务";

    public static final String INSTALL_BILL_DETAIL_MODIFY_CLICK_VALUE = "1640301";

    /**
     * 取消安装服务
     */

    public static final String PAGE_CANCEL_INSTALL_SERVICE = "取消安装服务_165";

    /**
     * The cancel-install page is 165: back 1650101, input 1650201, submit 1650301.
     */
    public static final String CANCEL_SERVICE_BACK_CLICK_KEY = "点击返回";

    public static final String CANCEL_SERVICE_BACK_CLICK_VALUE = "1650101";

    public static final String CANCEL_SERVICE_EDITTEXT_CLICK_KEY = "点击输入框";

    public static final String CANCEL_SERVICE_EDITTEXT_CLICK_VALUE = "1650201";

    public static final String CANCEL_SERVICE_CONFRIM_CLICK_KEY = "点击提交";

    public static final String CANCEL_SERVICE_CONFRIM_CLICK_VALUE = "1650301";


    /**
     * 修改安装服务
     */

    public static final String PAGE_MOFIFICATION_INSTALL_SERVICE = "修改安装服务_166";

    /**
     * Page 166 uses the same custom numbers as page 167 with only the prefix changed: back 0101,
     * consignee 0201, phone 0301, area 0401, address 0501, install time 0601, confirm 0701.
     */
    public static final String MODIFICATION_SERVICE_BACK_CLICK_KEY = "点击返回";

    public static final String MODIFICATION_SERVICE_BACK_CLICK_VALUE = "1660101";

    public static final String MODIFICATION_SERVICE_CONSIGNEE_CLICK_KEY = "点击收货人";

    public static final String MODIFICATION_SERVICE_CONSIGNEE_CLICK_VALUE = "1660201";

    public static final String MODIFICATION_SERVICE_PHONE_NUM_CLICK_KEY = "点击手机号码";

    public static final String MODIFICATION_SERVICE_PHONE_NUM_CLICK_VALUE = "1660301";

    public static final String MODIFICATION_SERVICE_SELECT_AREA_CLICK_KEY = "点击选择区镇";

    public static final String MODIFICATION_SERVICE_SELECT_AREA_CLICK_VALUE = "1660401";

    public static final String MODIFICATION_SERVICE_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";

    public static final String MODIFICATION_SERVICE_DETAIL_ADDRESS_CLICK_VALUE = "1660501";

    public static final String MODIFICATION_SERVICE_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";

    public static final String MODIFICATION_SERVICE_INSTALL_TIME_CLICK_VALUE = "1660601";

    public static final String MODIFICATION_SERVICE_CONFRIM_CLICK_KEY = "点击确认提交";

    public static final String MODIFICATION_SERVICE_CONFRIM_CLICK_VALUE = "1660701";


    /**
     * 修改配送信息
     */

    public static final String PAGE_MODIFICATION_DISPATCHING_INFO = "修改配送信息_168";

    /**
     * The click that opens delivery editing has code 1160201. Its prefix 116 matches LOGISTIC_INFO
     * (物流信息_116), not page 168 of the editing page itself.
     */
    public static final String MODIFICATION_DISPATCHING_CLICK_KEY = "点击修改配送";

    public static final String MODIFICATION_DISPATCHING_CLICK_VALUE = "1160201";

    public static final String MOFIFY_DISPATCHING_BACK_CLICK_KEY = "点击返回";

    /**
     * The codes on editing page 168 are: back 0101, consignee 0201, phone 0301, area 0401, address
     * 0501, delivery time 0601, install time 0701, confirm 0801.
     */
    public static final String MOFIFY_DISPATCHING_BACK_CLICK_VALUE = "1680101";

    public static final String MOFIFY_DISPATCHING_CONSIGNEE_CLICK_KEY = "点击收货人";

    public static final String MOFIFY_DISPATCHING_CONSIGNEE_CLICK_VALUE = "1680201";

    public static final String MOFIFY_DISPATCHING_PHONE_NUM_CLICK_KEY = "点击手机号码";

    public static final String MOFIFY_DISPATCHING_PHONE_NUM_CLICK_VALUE = "1680301";

    public static final String MOFIFY_DISPATCHING_SELECT_AREA_CLICK_KEY = "点击选择区镇";

    public static final String MOFIFY_DISPATCHING_SELECT_AREA_CLICK_VALUE = "1680401";

    public static final String MOFIFY_DISPATCHING_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";

    public static final String MOFIFY_DISPATCHING_DETAIL_ADDRESS_CLICK_VALUE = "1680501";

    public static final String MOFIFY_DISPATCHING_DISPATCHING_TIME_CLICK_KEY = "点击选择配送时间";

    public static final String MOFIFY_DISPATCHING_DISPATCHING_TIME_CLICK_VALUE = "1680601";

    public static final String MOFIFY_DISPATCHING_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";

    public static final String MOFIFY_DISPATCHING_INSTALL_TIME_CLICK_VALUE = "1680701";

    public static final String MOFIFY_DISPATCHING_CONFRIM_MODIFY_CLICK_KEY = "点击确认修改";

    public static final String MOFIFY_DISPATCHING_CONFRIM_MODIFY_CLICK_VALUE = "1680801";


    /**
     * 零售云平台tab统计
     */

    public static final String CLICK_EVENT_PSC_TAB_NAME = "点击零售云账号tab";

    /**
     * The account-tab click on the login page is 1010111: page 101, from
     * MST_STATISTICS_TITLE_LOGIN_CODE (账号登录_101), custom 0111. All login-page codes share group
     * 01, so they differ only in the last two digits.
     */
    public static final String CLICK_EVENT_PSC_TAB_NUM = "1010111";

    public static final String CLICK_EVENT_YG_REG_NAME = "注册苏宁易购账户";

    public static final String CLICK_EVENT_YG_REG_NUM = "1010108";

    public static final String CLICK_EVENT_PSC_LOGIN_NAME = "苏宁+账号登录";

    /**
     * The login button code 1010106 is the lowest login-page code here; the other login entry
     * below uses 1010107.
     */
    public static final String CLICK_EVENT_PSC_LOGIN_NUM = "1010106";

    /**
     * 登录页
     */

    public static final String CLICK_EVENT_YG_LOGIN_NAME = "易购账号登录";

    public static final String CLICK_EVENT_YG_LOGIN_NUM = "1010107";

    public static final String CLICK_EVENT_REG_NOW_NAME = "立即注册";

    public static final String CLICK_EVENT_REG_NOW_NUM = "1010109";

    public static final String CLICK_EVENT_FORGET_PWD_NAME = "忘记密码";

    public static final String CLICK_EVENT_FORGET_PWD_NUM = "1010110";

    public static final String CLICK_EVENT_INFO_NAME = "点击查看《权限说明》";

    /**
     * The permission-notes link takes 1010113, the highest of the login-page codes.
     */
    public static final String CLICK_EVENT_INFO_NUM = "1010113";

    public static final String CLICK_EVENT_SN_TAB_NAME = "点击苏宁易购账号tab";

    public static final String CLICK_EVENT_SN_TAB_NUM = "1010112";

    /**
     * 购物车
     */

    public static final String CLICK_EVENT_ITEM_LONG_CLICK_NAME = "长按商品";

    /**
     * On cart page 107 (购物车1_107), long press (1070201) and delete (1070202) share group 02.
     */
    public static final String CLICK_EVENT_ITEM_LONG_CLICK_NUM = "1070201";

    public static final String CLICK_EVENT_ITEM_DELETE_NAME = "删除商品";

    public static final String CLICK_EVENT_ITEM_DELETE_NUM = "1070202";

    public static final String CLICK_EVENT_COUNT_SUB_NAME = "减少数量";

    /**
     * The quantity controls are minus 1070301, plus 1070302 and typed input 1070303, consecutive
     * in group 03.
     */
    public static final String CLICK_EVENT_COUNT_SUB_NUM = "1070301";

    public static final String CLICK_EVENT_COUNT_ADD_NAME = "增加数量";

    public static final String CLICK_EVENT_COUNT_ADD_NUM = "1070302";

    public static final String CLICK_EVENT_COUNT_INPUT_NAME = "编辑数量";

    public static final String CLICK_EVENT_COUNT_INPUT_NUM = "1070303";

    public static final String CLICK_EVENT_BILLING_NAME = "点击开单";

    /**
     * The billing click is 1070601 on page 107, group 06.
     */
    public static final String CLICK_EVENT_BILLING_NUM = "1070601";

    public static final String CLICK_EVENT_PRICE_CHANGE_NAME = "修改价格";

    /**
     * The price-change entry 1070101 is group 01 on page 107.
     */
    public static final String CLICK_EVENT_PRICE_CHANGE_NUM = "1070101";

    public static final String CLICK_EVENT_CLEAR_NAME = "点击清空购物车";

    public static final String CLICK_EVENT_CLEAR_NUM = "1070401";

    public static final String CLICK_EVENT_CLEAR_INVALID_NAME = "清空失效商品";

    public static final String CLICK_EVENT_CLEAR_INVALID_NUM = "1070501";

    public static final String CLICK_EVENT_BLUE_A_NAME = "查看蓝A";

    /**
     * CLICK_EVENT_BLUE_A uses 1070801 and its dialog uses 1070901, adjacent groups on page 107.
     */
    public static final String CLICK_EVENT_BLUE_A_NUM = "1070801";

    public static final String CLICK_EVENT_BACK_TO_CURRENT_NAME = "返回购物车";

    public static final String CLICK_EVENT_BACK_TO_CURRENT_NUM = "1070701";

    public static final String CLICK_EVENT_BLUE_A_DIALOG_NAME = "蓝A弹框";

    public static final String CLICK_EVENT_BLUE_A_DIALOG_NUM = "1070901";

    public static final String CLICK_EVENT_ITEM_BUY_SERVICE_NAME = "购买服务";

    /**
     * Buying and changing a service take 1071101 and 1071102, in group 11 of page 107.
     */
    public static final String CLICK_EVENT_ITEM_BUY_SERVICE_NUM = "1071101";

    public static final String CLICK_EVENT_ITEM_CHANGE_SERVICE_NAME = "修改服务";

    public static final String CLICK_EVENT_ITEM_CHANGE_SERVICE_NUM = "1071102";


    /**
     * 设置
     */

    public static final String SETTING_PAGE_TP = "122";

    /**
     * SETTING_PAGE_TP holds only the bare page number 122, and each settings code below starts
     * with those three digits. For example, 1220101 is page 122, custom 0101.
     */
    public static final String SETTING_ACCOUNT_INFO = "1220101";

    public static final String SETTING_MODIFY_INFO = "1220102";

    public static final String SETTING_UPDATE_INFO_AREA = "1220103";

    public static final String SETTING_UPDATE_INFO_DELETE_CATEGORY = "1220105";

    public static final String SETTING_UPDATE_INFO_DETAIL = "1220104";

    public static final String SETTING_UPDATE_INFO_COMMIT = "1220107";

    /**
     * The login-password change (1220301), help centre (1220501) and version info (1220601) each
     * have their own group, after the 01 group of profile codes.
     */
    public static final String SETTING_UPDATE_INFO_UPDATELOGINPAW = "1220301";

    public static final String SETTING_HELP_CENTER = "1220501";

    public static final String SETTING_VERSION_INFO = "1220601";

    //配送信息

    public static final String CLICK_EVENT_DETAIL_ADDRESS_NAME = "地址输入";

    /**
     * The address input is on delivery page 110 (配送信息_110), custom 0401.
     */
    public static final String CLICK_EVENT_DETAIL_ADDRESS_NUM = "1100401";


    /**
     * 易购商品列表
     */
    public static final String CLICK_EVENT_EBUY_BACK_NAME = "点击返回";

    /**
     * The list codes use prefix 161: back 1610101, search box 1610102, scan 1610103. Then come
     * single product 1610106 and the swipe, top, sort and filter controls from 1610107 to 1610112,
     * all in group 01.
     */
    public static final String CLICK_EVENT_EBUY_BACK_CODE = "1610101";

    public static final String CLICK_EVENT_EBUY_SEARCH_NAME = "点击搜索框";

    public static final String CLICK_EVENT_EBUY_SEARCH_CODE = "1610102";

    public static final String CLICK_EVENT_EBUY_SCAN_NAME = "点击扫码";

    public static final String CLICK_EVENT_EBUY_SCAN_CODE = "1610103";

    public static final String CLICK_EVENT_EBUY_GOODS_NAME = "点击单个商品";

    public static final String CLICK_EVENT_EBUY_GOODS_CODE = "1610106";

    public static final String CLICK_EVENT_EBUY_MOVE_UP_NAME = "上滑";

    public static final String CLICK_EVENT_EBUY_MOVE_UP_CODE = "1610107";

    public static final String CLICK_EVENT_EBUY_GO_TOP_NAME = "点击回到顶部";

    public static final String CLICK_EVENT_EBUY_GO_TOP_CODE = "1610108";

    public static final String CLICK_EVENT_EBUY_COMPREHENSIVE_SORT_NAME = "点击综合排序";

    public static final String CLICK_EVENT_EBUY_COMPREHENSIVE_SORT_CODE = "1610109";

    public static final String CLICK_EVENT_EBUY_SALES_SORT_NAME = "点击销量排序";

    public static final String CLICK_EVENT_EBUY_SALES_SORT_CODE = "1610110";

    public static final String CLICK_EVENT_EBUY_PRICE_SORT_NAME = "点击价格排序";

    public static final String CLICK_EVENT_EBUY_PRICE_SORT_CODE = "1610111";

    public static final String CLICK_EVENT_EBUY_FILTER_NAME = "点击筛选";

    public static final String CLICK_EVENT_EBUY_FILTER_CODE = "1610112";

    /**
     * 静态平台
     */
    public static final String CLICK_EVENT_PLATFORM_BACK_NAME = "点击返回";

    /**
     * This is the same sequence under prefix 160, with add-to-cart, cart and price inserted at
     * 1600107 to 1600109. The swipe, top, sort and filter codes therefore run from 1600110 to
     * 1600115.
     */
    public static final String CLICK_EVENT_PLATFORM_BACK_CODE = "1600101";

    public static final String CLICK_EVENT_PLATFORM_SEARCH_NAME = "点击搜索框";

    public static final String CLICK_EVENT_PLATFORM_SEARCH_CODE = "1600102";

    public static final String CLICK_EVENT_PLATFORM_SCAN_NAME = "点击扫码";

    public static final String CLICK_EVENT_PLATFORM_SCAN_CODE = "1600103";

    public static final String CLICK_EVENT_PLATFORM_GOODS_NAME = "点击单个商品";

    public static final String CLICK_EVENT_PLATFORM_GOODS_CODE = "1600106";

    public static final String CLICK_EVENT_PLATFORM_ADD_SHOP_CART_NAME = "点击加入购物车";

    public static final String CLICK_EVENT_PLATFORM_ADD_SHOP_CART_CODE = "1600107";

    public static final String CLICK_EVENT_PLATFORM_SHOP_CART_NAME = "点击购物车";

    public static final String CLICK_EVENT_PLATFORM_SHOP_CART_CODE = "1600108";

    public static final String CLICK_EVENT_PLATFORM_PRICE_NAME = "点击查低价";

    public static final String CLICK_EVENT_PLATFORM_PRICE_CODE = "1600109";

    public static final String CLICK_EVENT_PLATFORM_MOVE_UP_NAME = "上滑";

    public static final String CLICK_EVENT_PLATFORM_MOVE_UP_CODE = "1600110";

    public static final String CLICK_EVENT_PLATFORM_GO_TOP_NAME = "点击回到顶部";

    public static final String CLICK_EVENT_PLATFORM_GO_TOP_CODE = "1600111";

    public static final String CLICK_EVENT_PLATFORM_COMPREHENSIVE_SORT_NAME = "点击综合排序";

    public static final String CLICK_EVENT_PLATFORM_COMPREHENSIVE_SORT_CODE = "1600112";

    public static final String CLICK_EVENT_PLATFORM_SALES_SORT_NAME = "点击销量排序";

    public static final String CLICK_EVENT_PLATFORM_SALES_SORT_CODE = "1600113";

    public static final String CLICK_EVENT_PLATFORM_PRICE_SORT_NAME = "点击价格排序";

    public static final String CLICK_EVENT_PLATFORM_PRICE_SORT_CODE = "1600114";

    public static final String CLICK_EVENT_PLATFORM_FILTER_NAME = "点击筛选";

    public static final String CLICK_EVENT_PLATFORM_FILTER_CODE = "1600115";


    /**
     * 轻商城
     */
    public static final String CLICK_EVENT_STORE_BACK_NAME = "点击返回";

    /**
     * Prefix 159 follows the page-160 layout up to the top button, which stops at 1590111.
     */
    public static final String CLICK_EVENT_STORE_BACK_CODE = "1590101";

    public static final String CLICK_EVENT_STORE_SEARCH_NAME = "点击搜索框";

    public static final String CLICK_EVENT_STORE_SEARCH_CODE = "1590102";

    public static final String CLICK_EVENT_STORE_SCAN_NAME = "点击扫码";

    public static final String CLICK_EVENT_STORE_SCAN_CODE = "1590103";

    public static final String CLICK_EVENT_STORE_GOODS_NAME = "点击单个商品";

    public static final String CLICK_EVENT_STORE_GOODS_CODE = "1590106";

    public static final String CLICK_EVENT_STORE_ADD_SHOP_CART_NAME = "点击加入购物车";

    public static final String CLICK_EVENT_STORE_ADD_SHOP_CART_CODE = "1590107";

    public static final String CLICK_EVENT_STORE_SHOP_CART_NAME = "点击购物车";

    public static final String CLICK_EVENT_STORE_SHOP_CART_CODE = "1590108";

    public static final String CLICK_EVENT_STORE_PRICE_NAME = "点击查低价";

    public static final String CLICK_EVENT_STORE_PRICE_CODE = "1590109";

    public static final String CLICK_EVENT_STORE_MOVE_UP_NAME = "上滑";

    public static final String CLICK_EVENT_STORE_MOVE_UP_CODE = "1590110";

    public static final String CLICK_EVENT_STORE_GO_TOP_NAME = "点击回到顶部";

    public static final String CLICK_EVENT_STORE_GO_TOP_CODE = "1590111";

    /*
     * 订单详情
     */

    public static final String ORDER_DETAIL_LOGISTICS_CLICK_KEY = "点击物流跟踪";

    /**
     * The order-detail clicks are on page 114: logistics tracking 1140701 and install service
     * 1140801. 114 is also the suffix of ORDER_DETAIL_PAYED.
     */
    public static final String ORDER_DETAIL_LOGISTICS_CLICK_VALUE = "1140701";

    public static final String ORDER_DETAIL_INSTALL_SERVICE_CLICK_KEY = "点击安装服务";

    public static final String ORDER_DETAIL_INSTALL_SERVICE_CLICK_VALUE = "1140801";

    /*
     * 退货单
     */

    public static final String CLICK_EVENT_ORDER_LIST = "1170101";


    /*
     * 商品列表排序
     */

    public static final String CLICK_EVENT_PRICE_SORT_VALUE = "点击价格排序";

    /**
     * Sort and filter on page 103 form group 10: all 1031001, sales 1031002, price 1031003, filter
     * 1031004. Here the _VALUE is the label and the _KEY is the code.
     */
    public static final String CLICK_EVENT_PRICE_SORT_KEY = "1031003";

    public static final String CLICK_EVENT_COUNT_SORT_VALUE = "点击销量排序";

    public static final String CLICK_EVENT_COUNT_SORT_KEY = "1031002";

    public static final String CLICK_EVENT_ALL_SORT_VALUE = "点击综合排序";

    public static final String CLICK_EVENT_ALL_SORT_KEY = "1031001";

    public static final String CLICK_EVENT_SELECT_SORT_VALUE = "点击筛选";

    public static final String CLICK_EVENT_SELECT_SORT_KEY = "1031004";

    /*
     * 扫码、串码及底部tab
     */

    public static final String CLICK_EVENT_SCAN_CODE_NAME = "扫码识别";

    /**
     * Scan page 105 (GO_CAPTURE, 扫描页_105) has recognition 1050101 and return 1050201.
     */
    public static final String CLICK_EVENT_SCAN_CODE_NUM = "1050101";

    public static final String CLICK_EVENT_SCAN_CODE_RETURN_NAME = "点击返回";

    public static final String CLICK_EVENT_SCAN_CODE_RETURN_NUM = "1050201";

    public static final String CLICK_EVENT_GET_SCAN_CODE_NAME = "扫描框对准二维码";

    /**
     * Scanner aiming (1081001), manual switch (1081101), coupon confirm (1081201) and serial input
     * and delete (1081301 and 1081302) all start with 108. That is the number in
     * MST_STATISTICS_TITLE_CONFIRM_BILLING_CODE (确认开单_108).
     */
    public static final String CLICK_EVENT_GET_SCAN_CODE_NUM = "1081001";

    public static final String CLICK_EVENT_INPUT_CODE_NAME = "点击录入串码";

    public static final String CLICK_EVENT_INPUT_CODE_NUM = "1081301";

    public static final String CLICK_EVENT_DELETE_CODE_NAME = "点击删除串码";

    public static final String CLICK_EVENT_DELETE_CODE_NUM = "1081302";

    public static final String CLICK_EVENT_CONFIRM_COUPONS_CODE_NAME = "点击确认优惠券号";

    public static final String CLICK_EVENT_CONFIRM_COUPONS_CODE_NUM = "1081201";

    public static final String CLICK_EVENT_SCAN_MANUAL_NAME = "点击切换手动输入";

    public static final String CLICK_EVENT_SCAN_MANUAL_NUM = "1081101";

    public static final String CLICK_EVENT_TAB_BILLING_NAME = "点击开单";

    /**
     * The bottom tab clicks use prefix 100, one group per tab: billing 1000101, workbench 1000201,
     * cart 1000301, mine 1000401, study 1000501.
     */
    public static final String CLICK_EVENT_TAB_BILLING_NUM = "1000101";

    public static final String CLICK_EVENT_TAB_WORKBENCH_NAME = "点击工作台";

    public static final String CLICK_EVENT_TAB_WORKBENCH_NUM = "1000201";

    public static final String CLICK_EVENT_TAB_CART_NAME = "点击购物车";

    public static final String CLICK_EVENT_TAB_CART_NUM = "1000301";

    public static final String CLICK_EVENT_TAB_MY_NAME = "点击我的";

    public static final String CLICK_EVENT_TAB_MY_NUM = "1000401";

    public static final String CLICK_EVENT_TAB_STUDY = "点击学院";
    /**
     * The study tab is the fifth bottom tab, group 05.
     */
    public static final String CLICK_EVENT_TAB_STUDY_NUM = "1000501";
    /**
     * 三级分类
     **/


    public static final String CLICK_EVENT_CATE_THREE = "1020301";

    /*
     * 确认开单
     */
    public static final String CLICK_EVENT_SELLER_NAME = "营业员";

    /**
     * On confirm-billing page 108 the seller is 1080301. The other fields follow by group: guest
     * 0101, delivery 0201, remark 0401, confirm 0501, back 0601, back-to-cart 0701, delivery time
     * 0801, coupon scan 0901.
     */
    public static final String CLICK_EVENT_SELLER_NUM = "1080301";

    public static final String CLICK_EVENT_BACK_TO_SHOPCART_NAME = "返回购物车";

    public static final String CLICK_EVENT_BACK_TO_SHOPCART_NUM = "1080701";

    public static final String CLICK_EVENT_GUEST_NAME = "顾客信息";

    public static final String CLICK_EVENT_GUEST_NUM = "1080101";

    public static final String CLICK_EVENT_DELIVERY_NAME = "配送信息";

    public static final String CLICK_EVENT_DELIVERY_NUM = "1080201";

    public static final String CLICK_EVENT_REMARK_NAME = "备注输入框";

    public static final String CLICK_EVENT_REMARK_NUM = "1080401";

    public static final String CLICK_EVENT_SCAN_COUPON_NAME = "扫码优惠券二维码";

    public static final String CLICK_EVENT_SCAN_COUPON_NUM = "1080901";

    public static final String CLICK_EVENT_CONFIRM_BACK_NAME = "返回";

    public static final String CLICK_EVENT_CONFIRM_BACK_NUM = "1080601";

    public static final String CLICK_EVENT_DELIVER_TIME_NAME = "配送时间";

    public static final String CLICK_EVENT_DELIVER_TIME_NUM = "1080801";

    public static final String CLICK_EVENT_CONFIRM_BILLING_NAME = "确认开单";

    public static final String CLICK_EVENT_CONFIRM_BILLING_NUM = "1080501";

    /**
     * 退货单
     */

    public static final String CLICK_EVENT_RETURN_ORDER_CONFIRM = "1170102";

    /**
     * On the return-order list, page 117 (退货单_117), confirm 1170102 and cancel 1170103 sit in
     * group 01 beside CLICK_EVENT_ORDER_LIST (1170101).
     */
    public static final String CLICK_EVENT_RETURN_ORDER_CANCEL = "1170103";

    public static final String CLICK_EVENT_RETURN_ORDER_CANCEL_ORDER = "1170301";

    /**
     * Back (1170401), search (1170201), refund (1170601) and item (1170501) each take a separate
     * group on page 117.
     */
    public static final String CLICK_EVENT_RETURN_ORDER_BACK = "1170401";
    public static final String CLICK_EVENT_RETURN_ORDER_SEARCH = "1170201";
    public static final String CLICK_EVENT_RETURN_ORDER_RETURN_MONEY = "1170601";
    public static final String CLICK_EVENT_RETURN_ORDER_ITEM = "1170501";


    /**
     * 待退款详情页
     */

    public static final String CLICK_EVENT_RETURN_DETAILS_CANCEL_RETURNS = "1180101";

    /**
     * On pending-refund page 118, cancel-return is 1180101, and the dialog confirm and cancel are
     * 1180102 and 1180103 in the same group 01.
     */
    public static final String CLICK_EVENT_RETURN_DETAILS_DIALOG_CONFIRM = "1180102";

    public static final String CLICK_EVENT_RETURN_DETAILS_DIALOG_CANCEL = "1180103";

    /**
     * Back is 1180201 and refund is 1180301 on page 118.
     */
    public static final String CLICK_EVENT_RETURN_DETAILS_NO_REFUND_BACK = "1180201";

    public static final String CLICK_EVENT_RETURN_DETAILS_RETURN_MONEY = "1180301";


    /**
     * 已退款详情页
     */


    public static final String CLICK_EVENT_RETURN_DETAILS_REFUNDED_BACK = "1190101";


    /**
     * The refunded page 119 (已退款详情_119) has back 1190101 and print receipt 1190201.
     */
    public static final String CLICK_EVENT_RETURN_DETAILS_PRINT_TICKET = "1190201";

    /**
     * 已取消退货单详情页
     */


    public static final String CLICK_EVENT_RETURN_DETAILS_CANCELED_BACK = "1200101";

    /**
     * 员工切店
     */


    public static final String CLICK_EVENT_STAFF_SWITCH_STORES = "1200101";

    /**
     * The store switch codes are 1200102, 1200103 and 1200104 for STORE1, STORE2 and STOREN, with
     * STORE_ALL at 1200105. Their last digits are consecutive within group 01.
     */
    public static final String CLICK_EVENT_STAFF_SWITCH_STORE1 = "1200102";

    public static final String CLICK_EVENT_STAFF_SWITCH_STORE2 = "1200103";

    public static final String CLICK_EVENT_STAFF_SWITCH_STOREN = "1200104";

    public static final String CLICK_EVENT_STAFF_SWITCH_STORE_ALL = "1200105";

    /**
     * 取消退货
     */

    public static final String CLICK_EVENT_CANCEL_RETURN_SHOP = "1220101";

    public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_CONFIRM = "1220102";

    public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_CANCEL = "1220103";

    public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_BACK = "1220201";


    public static final String CLICK_EVENT_MAN_NAME = "先生";

    /**
     * On guest-info page 109 (顾客信息_109), the forms of address 先生 and 女士 take 1090202 and 1090203,
     * after the name input 1090201 in group 02.
     */
    public static final String CLICK_EVENT_MAN_NUM = "1090202";

    public static final String CLICK_EVENT_WOMAN_NAME = "女士";

    public static final String CLICK_EVENT_WOMAN_NUM = "1090203";

    public static final String CLICK_EVENT_TEN_NAME = "10-19";

    /**
     * The age-range choices fill group 03: 10-19 is 1090301, 20-29 is 1090302, 30-39 is 1090303,
     * 40-60 is 1090304, 60以上 is 1090305. Each label is the range text itself.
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

    public static final String CLICK_EVENT_GUEST_MOBILE_NAME = "手机号输入框";

    /**
     * The mobile input 1090101 is group 01 on page 109; save (1090401) and back (1090501) follow.
     */
    public static final String CLICK_EVENT_GUEST_MOBILE_NUM = "1090101";

    public static final String CLICK_EVENT_GUEST_NAME_NAME = "称呼输入框";

    public static final String CLICK_EVENT_GUEST_NAME_NUM = "1090201";

    public static final String CLICK_EVENT_GUEST_BACK_NAME = "返回";

    public static final String CLICK_EVENT_GUEST_BACK_NUM = "1090501";

    public static final String CLICK_EVENT_GUEST_SAVE_NAME = "保存";

    public static final String CLICK_EVENT_GUEST_SAVE_NUM = "1090401";

    /**
     * 配送信息
     */

    public static final String CLICK_EVENT_DELIVERY_NAME_NAME = "姓名输入框";

    /**
     * The delivery page is 110: name 1100101, mobile 1100201, area 1100301, save 1100501, back
     * 1100601. The address input 1100401 is defined earlier as CLICK_EVENT_DETAIL_ADDRESS_NUM.
     */
    public static final String CLICK_EVENT_DELIVERY_NAME_NUM = "1100101";

    public static final String CLICK_EVENT_DELIVERY_MOBILE_NAME = "手机号输入框";

    public static final String CLICK_EVENT_DELIVERY_MOBILE_NUM = "1100201";


    public static final String CLICK_EVENT_DELIVERY_AREA_NAME = "区域选择";

    public static final String CLICK_EVENT_DELIVERY_AREA_NUM = "1100301";

    public static final String CLICK_EVENT_DELIVERY_SAVE_NAME = "保存";

    public static final String CLICK_EVENT_DELIVERY_SAVE_NUM = "1100501";

    public static final String CLICK_EVENT_DELIVERY_BACK_NAME = "返回";

    public static final String CLICK_EVENT_DELIVERY_BACK_NUM = "1100601";

    /**
     * 配送预约
     */

    public static final String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NAME = "点击配送时间";

    /**
     * The reservation page is 132 (配送预约_132): time 1320101, confirm 1320201, back 1320301.
     */
    public static final String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NUM = "1320101";

    public static final String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NAME = "点击确定";

    public static final String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NUM = "1320201";

    public static final String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NAME = "点击返回";

    public static final String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NUM = "1320301";

    /**
     * 修改价格
     */

    public static final String CLICK_EVENT_EDIT_PRICE_BACK_NAME = "返回";

    /**
     * The edit-price page is 138 (修改价格_138): back 1380101, input 1380201, save 1380301.
     */
    public static final String CLICK_EVENT_EDIT_PRICE_BACK_NUM = "1380101";

    public static final String CLICK_EVENT_EDIT_PRICE_INPUT_NAME = "输入价格";

    public static final String CLICK_EVENT_EDIT_PRICE_INPUT_NUM = "1380201";

    public static final String CLICK_EVENT_EDIT_PRICE_SAVE_NAME = "保存";

    public static final String CLICK_EVENT_EDIT_PRICE_SAVE_NUM = "1380301";

    public static final String CLICK_EVENT_EDIT_PRICE_CANCEL_NAME = "取消申请";

    public static final String CLICK_EVENT_EDIT_PRICE_CANCEL_NUM = "1380401";

    public static final String CLICK_EVENT_EDIT_PRICE_CLOSE_NAME = "关闭";

    /**
     * Close (1380402) shares group 04 with cancel-request (1380401). Showing and hiding the guide
     * price limit take 1380501 and 1380601.
     */
    public static final String CLICK_EVENT_EDIT_PRICE_CLOSE_NUM = "1380402";

    public static final String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NAME = "查看导购限价";

    public static final String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NUM = "1380501";

    public static final String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NAME = "隐藏导购限价";

    public static final String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NUM = "1380601";

    /**
     * 广告
     */

    public static final String ADVERTISEMENT_CLICK_ENTER_KEY = "点击进入";

    /**
     * The advertisement clicks use prefix 179: enter 1790101, close 1790102.
     */
    public static final String ADVERTISEMENT_CLICK_ENTER_VALUE = "1790101";

    public static final String ADVERTISEMENT_CLICK_CLOSE_KEY = "点击关闭";

    public static final String ADVERTISEMENT_CLICK_CLOSE_VALUE = "1790102";

    /**
     * 零售云购物车、订单列表与订单详情
     */

    public static final String PSC_CART2_PAY_ONELINE = "1100301";

    /**
     * The cart payment choices use prefix 110: online 1100301 and pay on delivery 1100303.
     */
    public static final String PSC_CART2_POS_ON_DELIVERY = "1100303";

    /**
     * This is a bare page number, 111, not the label_number form of the titles above. The
     * PSC_CART4 codes below start with it; for example, 1110102 is page 111, custom 0102.
     */
    public static final String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "111";

    public static final String PSC_CART4_BACK_TO_ORDER_LIST = "1110101";

    public static final String PSC_CART4_BACK_TO_HOME = "1110102";

    public static final String PSC_CART4_INTEREST_SHOP = "1110201";

    public static final String PSC_CART4_BACK = "1110301";

    /**
     * This is the bare page number 116 for the order list, and the PSC_ORDERS codes start with it.
     * Their custom parts are date 0101, query 0103, cancel query 0104, status tabs 0201 to 0204,
     * pay 0301 and logistics 0302.
     */
    public static final String PSC_TITLE_ORDER_LIST = "116";

    public static final String PSC_ORDERS_CHOOSE_DATE = "1160101";

    public static final String PSC_ORDERS_QUERY_ORDER = "1160103";

    public static final String PSC_ORDERS_QUERY_CANCEL = "1160104";

    public static final String PSC_ORDERS_CLICK_ALL = "1160201";

    public static final String PSC_ORDERS_WAIT_PAY = "1160202";

    public static final String PSC_ORDERS_WAIT_SHIP = "1160203";

    public static final String PSC_ORDERS_WAIT_RECEIPT = "1160204";

    public static final String PSC_ORDERS_GO_PAY = "1160301";

    public static final String PSC_ORDERS_LOGISTICS = "1160302";

    /**
     * This is the bare page number 117 for order detail; the PSC_ORDER_DETAIL codes run from
     * 1170101 to 1170107 in group 01.
     */
    public static final String PSC_TITLE_ORDER_DETAIL_LIST = "117";

    public static final String PSC_ORDER_DETAIL_CANCEL = "1170101";

    public static final String PSC_ORDER_DETAIL_CONFIRM_CANCEL = "1170102";

    public static final String PSC_ORDER_DETAIL_REFUSE_CANCEL = "1170103";

    public static final String PSC_ORDER_DETAIL_GO_PAY = "1170104";

    public static final String PSC_ORDER_DETAIL_COPY = "1170105";

    public static final String PSC_ORDER_DETAIL_CLICK_LOGISTICS_DETAIL = "1170106";

    public static final String PSC_ORDER_DETAIL_LOGISTICS = "1170107";

    /**
     * 修改订单
     */
    public static final String MODIFY_ORDER_DELIVERY_TIME = "1360101";//选择配送时间

    /**
     * The modify-order page is 136 (修改订单页_136): delivery time 1360101, install time 1360201,
     * confirm 1360301, back 1360401, one group each.
     */
    public static final String MODIFY_ORDER_INSTALL_TIME = "1360201";//选择安装时间

    public static final String MODIFY_ORDER_CONFIRM_MODIFY = "1360301";//确认修改

    /**
     * Back is the last group, 04, on page 136.
     */
    public static final String MODIFY_ORDER_BACK = "1360401";//修改订单返回
}
