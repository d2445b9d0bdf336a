/*
 * Supplies the string codes the app's analytics tracking uses. Page codes are mostly a readable
 * page label, an underscore and a page number; a few hold the bare number. Click-event codes are
 * mostly seven-digit strings. Many sit beside a readable label in a sibling field ending _NAME,
 * _KEY or _VALUE. Every field sits in an interface, so it is implicitly public, static and final.
 * Implementing classes can read the fields unqualified, and other classes can reach them through
 * the interface name. The type holds no logic, so nothing checks that the values are unique, well
 * formed or paired.
 */
package com.mivaro.mobile.pscassistant.order.config;

/**
 * 统计埋点编码：
 * 1、页面tp统计，示例：MST_STATISTICS_TITLE_LOGIN_CODE
 * 2、cd点击事件统计，示例： CLICK_EVENT_TAB_BILLING_NUM
 */
public interface StsCfg {

    /**页面tp编码*/

    //1、账号登录页登录成功底页
    public String MST_STATISTICS_TITLE_LOGIN_CODE = "账号登录_101";

    //2、工作台页面开单
    public String ORDER_CATE_LIST = "分类页_102";

    //3.商品搜索列表
    public String GOODS_LIST = "商品搜索列表_103";

    //4.搜索页
    public String GO_SEARCH = "搜索页_104";

    //5.扫描页
    public String GO_CAPTURE = "扫描页_105";

    /**
     * Page code for the logistics information page. Its numeric suffix, 116, is the same number
     * that PSC_TITLE_ORDER_LIST holds on its own further down.
     */
    public String LOGISTIC_INFO = "物流信息_116";

    ///////////////////////////////////////////////////////////////////////////
    // 6.购物车一
    ///////////////////////////////////////////////////////////////////////////
    public String MST_STATISTICS_TITLE_SHOPCART1_CODE = "购物车1_107";

    ///////////////////////////////////////////////////////////////////////////
    // 7.购物车二
    ///////////////////////////////////////////////////////////////////////////
    public String MST_STATISTICS_TITLE_CONFIRM_BILLING_CODE = "确认开单_108";

    ///////////////////////////////////////////////////////////////////////////
    // 8.顾客信息
    ///////////////////////////////////////////////////////////////////////////
    public String MST_STATISTICS_TITLE_GUEST_INFO_CODE = "顾客信息_109";

    ///////////////////////////////////////////////////////////////////////////
    // 9.配送信息
    ///////////////////////////////////////////////////////////////////////////
    public String MST_STATISTICS_TITLE_DELIVERY_INFO_CODE = "配送信息_110";

    ///////////////////////////////////////////////////////////////////////////
    // 10.开单成功
    ///////////////////////////////////////////////////////////////////////////
    public String MST_STATISTICS_TITLE_BILLING_SUCCESS_CODE = "开单成功_111";

    ///////////////////////////////////////////////////////////////////////////
    // 11.商品订单
    ///////////////////////////////////////////////////////////////////////////
    public String PRODUCT_ORDER_LIST = "商品订单_112";

    //订单详情-未支付
    public String ORDER_DETAIL_UNPAY = "订单详情_113";

    //订单详情-已支付
    public String ORDER_DETAIL_PAYED = "订单详情_114";

    //订单详情-已取消
    public String ORDER_DETAIL_CANCELED = "订单详情_115";

    /**
     * Holds only the page number, with no label and no underscore. The PSC_ORDERS_* click codes
     * further down all begin with these same three digits.
     */
    public String PSC_TITLE_ORDER_LIST = "116";

    /**
     * Bare page number 117. RETURN_ORDER_LIST below carries 117 as its labelled suffix, and the
     * PSC_ORDER_DETAIL_* click codes begin with it.
     */
    public String PSC_TITLE_ORDER_DETAIL_LIST = "117";

    //退货单
    public String RETURN_ORDER_LIST = "退货单_117";

    //待退款详情页
    public String RETURN_DETAILS_NO_REFUND = "待退款详情页_118";

    //已退款详情
    public String RETURN_DETAILS_REFUNDED = "已退款详情_119";

    //已取消退货单详情
    public String RETURN_DETAILS_CANCELED = "已取消退货单详情_120";

    //退换货申请页
    public String RETURNS_REQUEST = "退换货申请页_121";

    //退换货记录
    public String RETURN_CHANGE_RECORDER_STATISTICS = "退换货记录_122";

    //出库列表
    public String OUT_STOCK_LIST = "出库列表_123";

    //出库单详情
    public String OUT_STOCK_DETAILS = "出库单详情_124";

    //入库列表
    public String IN_STOCK_LIST = "入库列表_126";

    //入库单详情
    public String IN_STOCK_DETAILS = "入库单详情_127";

    //门店
    //交班日结
    public String SHIFT_SETTLEMENT = "交班日结_133";

    //配送预约
    public String MST_STATISTICS_TITLE_DELIVER_RESERVATION = "配送预约_132";

    //授权
    public String MST_STATISTICS_TITLE_PRICE_AUTHORIZE = "授权_131";

    //收银绑定
    public String GET_MONEY_BIND = "收银绑定_134";

    //修改价格
    public String MST_STATISTICS_TITLE_EDIT_PRICE_CODE = "修改价格_138";

    //苏宁易购订单
    public String MST_STATISTICS_TITLE_SN_ORDER_CODE = "苏宁易购订单_143";

    //三级页加入购物车
    public String ADD_CART = "三级页点击“加入购物车”展开购物车页面_162";

    //安装服务相关页面
    public String PAGE_INSTALL_SERVICE = "安装服务_163";
    /**
     * Install-order detail page. This field and the four after it continue the run begun by
     * PAGE_INSTALL_SERVICE at 163, taking suffixes 164 through 168 in declaration order. The
     * INSTALL_BILL_DETAIL_* click values at the end of the interface start with 164.
     */
    public String PAGE_INSTALL_BILL_DETAIL = "安装单详情_164";
    /**
     * Cancel-install page number 165. The CANCEL_SERVICE_* click values, 1650101 to 1650301, begin
     * with these digits.
     */
    public String PAGE_CANCEL_INSTALL_SERVICE = "取消安装服务_165";
    /**
     * Modify-install page number 166. The MODIFICATION_SERVICE_* click values, 1660101 through
     * 1660701, begin with these digits.
     */
    public String PAGE_MOFIFICATION_INSTALL_SERVICE = "修改安装服务_166";
    /**
     * New-install page number 167. It is matched by the NEW_SERVICE_* click values 1670101 through
     * 1670701.
     */
    public String PAGE_NEW_INSTALL_SERVICE = "新建安装服务_167";
    /**
     * Delivery-information edit page number 168. It is matched by the MOFIFY_DISPATCHING_* click
     * values 1680101 through 1680801.
     */
    public String PAGE_MODIFICATION_DISPATCHING_INFO = "修改配送信息_168";

    ///////////////////////////////////////////////////////////////////////////
    // 4.修改订单
    ///////////////////////////////////////////////////////////////////////////

    //修改订单
    public final String MODIFY_ORDER = "修改订单页_136";


    /**退换货记录*/
    public String RETURNS_RECODE = "1210101";

    /**申请退货*/
    public String RETURNS_RETURN = "1210201";


    /**申请换货*/
    public String RETURNS_REPLAY = "1210202";

    /**退货*/
    public String RETURNS_MONEY = "1210401";

    /**换货*/
    public String RETURNS_RESON = "1210501";
    /**退款*/
    public String RETURNS_REMARK = "1210701";

    /**去买*/
    public String SECOND_SALE = "1210601";

    /**申请退货*/
    public String REPLAY_REMARK = "1210901";
    /**申请换货*/
    public String REPLAY_RESON = "1210801";

    /**返回*/
    public String RETURNS_BACK = "1211001";

    /**申请换货商品*/
    public String REPLAY_PRODUCT = "1211201";


    /**拆机*/
    public String IS_DISMANTLE_CLICK_KEY = "点击是否拆机";
    /**
     * This pair reverses the usual CLICK_EVENT_* layout: _KEY holds the readable label and _VALUE
     * holds the seven-digit code. RETURN_MONEY above holds the same 1211101 string as this value.
     */
    public String IS_DISMANTLE_CLICK_VALUE = "1211101";

    /**更换拆机*/
    public String DISMANTLE_COUNT_ADD_CLICK_KEY = "点击拆机“+”";
    /**
     * Code for tapping plus on the dismantle count. The minus tap takes the next number, 1211103,
     * so the two counters share one 12111 run.
     */
    public String DISMANTLE_COUNT_ADD_CLICK_VALUE = "1211102";

    /**
     * Label for the minus tap on the dismantle count. It pairs with the code on the following line
     * by field name, not by position.
     */
    public String DISMANTLE_COUNT_SUB_CLICK_KEY = "点击拆机“-”";
    public String DISMANTLE_COUNT_SUB_CLICK_VALUE = "1211103";

    /**取消安装*/
    public String CANCEL_COUNT_ADD_CLICK_KEY = "点击取消安装“+”";
    /**
     * The cancel-install counters continue the same 12111 run after the dismantle counters: 04 for
     * plus, and 05 for minus on the pair below.
     */
    public String CANCEL_COUNT_ADD_CLICK_VALUE = "1211104";

    public String CANCEL_COUNT_SUB_CLICK_KEY = "点击取消安装“-”";
    public String CANCEL_COUNT_SUB_CLICK_VALUE = "1211105";

    /**退货金额*/
    public String RETURN_MONEY = "1211101";

    /**
     * Quantity decrease and increase codes. They share the 121 prefix of RETURNS_REQUEST, with
     * decrease numbered 1210301 and increase 1210302.
     */
    public String DEL_NUMBER = "1210301";
    public String ADD_NUMBER = "1210302";
    /**
     * These three workbench page codes use suffixes 115, 113 and 114. These are the same numbers
     * carried by ORDER_DETAIL_CANCELED, ORDER_DETAIL_UNPAY and ORDER_DETAIL_PAYED, so only the
     * label part of each string differs.
     */
    public String BRENCH_CODE_MANAGE = "工作台串码管理_115";
    public String BRENCH_PRODUCT_QUERY = "工作台商品查询_113";
    public String BRENCH_PRODUCT_MESSAGE = "工作台商品详情_114";
    /**
     * In an interface, the explicit final adds nothing. Like every String literal field here,
     * these are compile-time constants, and Java copies them into the classes that read them. A
     * changed value therefore reaches a caller only after that caller is recompiled. This value is
     * the same string as CLICK_EVENT_DELIVERY_AREA_NUM.
     */
    public final String PSC_CART2_PAY_ONELINE = "1100301";
    public final String PSC_CART2_POS_ON_DELIVERY = "1100303";
    /**
     * Codes for the screen shown after an order is placed, all under 111, the number held by
     * PSC_STATISTICS_TITLE_SHOPCART4_CODE below. 1110101 is also CLICK_EVENT_BILLING_COMPLETE_NUM,
     * and 1110201 is also CLICK_EVENT_PAY_BY_BANKCARD_NUM.
     */
    public final String PSC_CART4_BACK_TO_ORDER_LIST = "1110101";
    public final String PSC_CART4_BACK_TO_HOME = "1110102";
    public final String PSC_CART4_INTEREST_SHOP = "1110201";
    public final String PSC_CART4_BACK = "1110301";

    /**
     * Bare page number 111. It matches the suffix of MST_STATISTICS_TITLE_BILLING_SUCCESS_CODE and
     * the prefix of the PSC_CART4_* codes above.
     */
    public final String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "111";


    /**
     * Bare settings page number 122. The SETTING_* codes below start with these digits. So do the
     * CLICK_EVENT_CANCEL_RETURN_SHOP_* codes, and 1220101 through 1220103 appear in both groups.
     */
    public final String SETTING_PAGE_TP = "122";

    /**
     * Settings codes are not declared in numeric order. SETTING_UPDATE_INFO_COMMIT, 1220107, comes
     * last in the list but falls between SETTING_UPDATE_INFO_DELETE_CATEGORY, 1220105, and
     * SETTING_UPDATE_INFO_UPDATELOGINPAW, 1220301.
     */
    public final String SETTING_ACCOUNT_INFO = "1220101";
    public final String SETTING_MODIFY_INFO = "1220102";
    public final String SETTING_UPDATE_INFO_AREA = "1220103";
    public final String SETTING_UPDATE_INFO_DETAIL = "1220104";
    public final String SETTING_UPDATE_INFO_DELETE_CATEGORY = "1220105";
    public final String SETTING_UPDATE_INFO_UPDATELOGINPAW = "1220301";
    public final String SETTING_HELP_CENTER = "1220501";
    public final String SETTING_VERSION_INFO = "1220601";
    public final String SETTING_UPDATE_INFO_COMMIT = "1220107";

    /**
     * Feedback codes pair a _NAME label with a _VALUE number. They begin with 999, the suffix of
     * CHOOSE_FEEDBACK_TYPE further down. Raising the feedback panel takes the first slot, 9990101.
     */
    public final String FEEDBACK_AROUSE_TIME_NAME = "被唤起次数";
    public final String FEEDBACK_AROUSE_TIME_VALUE = "9990101";

    //意见反馈
    public final String FEEDBACK_TYPE_BACK_CLICK_NAME = "点击返回";
    /**
     * Taps inside the feedback panel run from 9990102 to 9990106 in declaration order: back,
     * share, online service, feedback and help centre.
     */
    public final String FEEDBACK_TYPE_BACK_CLICK_VALUE = "9990102";

    public final String FEEDBACK_TYPE_SHARE_WX_NAME = "点击发送到微信";
    public final String FEEDBACK_TYPE_SHARE_WX_VALUE = "9990103";

    public final String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "点击联系在线客服";
    public final String FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = "9990104";

    public final String FEEDBACK_TYPE_FEEDBACK_NAME = "点击意见反馈";
    public final String FEEDBACK_TYPE_FEEDBACK_VALUE = "9990105";

    public final String FEEDBACK_TYPE_HELP_CENTER_NAME = "点击帮助中心";
    public final String FEEDBACK_TYPE_HELP_CENTER_VALUE = "9990106";

    /**
     * The confirm tap moves to the 99902 block, although SNAP_SHOT_EDIT below names its
     * screenshot-markup page with suffix 314 rather than 999.
     */
    public final String SNAP_SHOT_CONFIRM_NAME = "点击确定";
    public final String SNAP_SHOT_CONFIRM_VALUE = "9990201";


    //选择反馈类型
    public final String CHOOSE_FEEDBACK_TYPE = "求助反馈_999";
    /**
     * Page code for the screen where a problem area is circled. Its number, 314, sits outside the
     * 999 range used by the other feedback codes.
     */
    public final String SNAP_SHOT_EDIT = "圈出问题页面_314";

    //////////////////////////////////////////////////////////////////////////
    // CD事件统计
    //////////////////////////////////////////////////////////////////////////

//  1-1、工作台页面点击开单
    public static final String CLICK_EVENT_TAB_BILLING_NUM = "1000101";
    /**
     * Bottom tab codes give each tab its own block, numbered in declaration order from billing at
     * 1000101 to the study tab at 1000501. The label matches CLICK_EVENT_BILLING_NAME, but that
     * field's code is 1070601, so the label alone does not identify which of the two taps
     * occurred.
     */
    public static final String CLICK_EVENT_TAB_BILLING_NAME = "点击开单";

//  1-2、工作台页面点击工作台
    public static final String CLICK_EVENT_TAB_WORKBENCH_NUM = "1000201";
    /**
     * Workbench tab, second block of the 1000x01 series.
     */
    public static final String CLICK_EVENT_TAB_WORKBENCH_NAME = "点击工作台";

//  工作台页面点击购物车
    public static final String CLICK_EVENT_TAB_CART_NUM = "1000301";
    /**
     * Cart tab, 1000301. The same label text is reused by CLICK_EVENT_GOODS_CRAT_VALUE and the
     * PLATFORM and STORE cart taps, each with its own code.
     */
    public static final String CLICK_EVENT_TAB_CART_NAME = "点击购物车";

//  1-5、工作台页面点击我的
    public static final String CLICK_EVENT_TAB_MY_NUM = "1000401";
    /**
     * "Mine" tab, fourth block of the tab series.
     */
    public static final String CLICK_EVENT_TAB_MY_NAME = "点击我的";

//  1-6、工作台页面点击学院
    public static final String CLICK_EVENT_TAB_STUDY_NUM = "1000501";
    /**
     * Study tab, fifth and last block of the tab series.
     */
    public static final String CLICK_EVENT_TAB_STUDY = "点击学院";

   //  账号登陆页点击登录
    public static final String CLICK_EVENT_PSC_LOGIN_NUM = "1010106";
    /**
     * Login page codes share prefix 101, the suffix of MST_STATISTICS_TITLE_LOGIN_CODE. They are
     * declared out of numeric order, but together they fill 1010106 through 1010113 with no
     * repeats.
     */
    public static final String CLICK_EVENT_PSC_LOGIN_NAME = "苏宁+账号登录";
    //  账号登陆页点击零售云账号tab
    public static final String CLICK_EVENT_PSC_TAB_NUM = "1010111";
    /**
     * Tab switch on the login page, 1010111. The second tab switch below takes 1010112.
     */
    public static final String CLICK_EVENT_PSC_TAB_NAME = "点击零售云账号tab";

    //  账号登陆页点击登录
    public static final String CLICK_EVENT_YG_LOGIN_NUM = "1010107";
    /**
     * Login with the second account type, 1010107, one after the first login code.
     */
    public static final String CLICK_EVENT_YG_LOGIN_NAME = "易购账号登录";

    //  注册
    public static final String CLICK_EVENT_YG_REG_NUM = "1010108";
    /**
     * Registration tap for the second account type, 1010108. CLICK_EVENT_REG_NOW_NUM below takes
     * 1010109.
     */
    public static final String CLICK_EVENT_YG_REG_NAME = "注册苏宁易购账户";

    public static final String CLICK_EVENT_SN_TAB_NUM = "1010112";
    /**
     * Second login tab switch, 1010112.
     */
    public static final String CLICK_EVENT_SN_TAB_NAME = "点击苏宁易购账号tab";

    /**
     * Codes for the external-order page. They start with 143, the suffix of
     * MST_STATISTICS_TITLE_SN_ORDER_CODE. Back takes 1430101, and the top-level choices take
     * 1430201 to 1430401.
     */
    public static final String CLICK_EVENT_SN_ORDER_BACK_NUM = "1430101";
    public static final String CLICK_EVENT_SN_ORDER_BACK_NAME = "返回";

    /**
     * All-orders choice, 1430201.
     */
    public static final String CLICK_EVENT_SN_ORDER_ALL_NUM = "1430201";
    public static final String CLICK_EVENT_SN_ORDER_ALL_NAME = "全部订单";

    /**
     * The search tap takes 1430401 and is declared before the my-orders tap at 1430301, so
     * declaration order does not follow the numbers.
     */
    public static final String CLICK_EVENT_SN_ORDER_SEARCH_NUM = "1430401";
    public static final String CLICK_EVENT_SN_ORDER_SEARCH_NAME = "搜索";

    /**
     * My-orders choice, 1430301.
     */
    public static final String CLICK_EVENT_SN_ORDER_MY_NUM = "1430301";
    public static final String CLICK_EVENT_SN_ORDER_MY_NAME = "我的订单";

    /**
     * List filter tabs fill 1430501 to 1430801. The paid tab, 1430701, is declared before the
     * settled tab, 1430601.
     */
    public static final String CLICK_EVENT_SN_ORDER_LIST_ALL_NUM = "1430501";
    public static final String CLICK_EVENT_SN_ORDER_LIST_ALL_NAME = "全部";

    /**
     * Paid filter tab, 1430701.
     */
    public static final String CLICK_EVENT_SN_ORDER_LIST_PAIED_NUM = "1430701";
    public static final String CLICK_EVENT_SN_ORDER_LIST_PAIED_NAME = "已支付";

    /**
     * Settled filter tab, 1430601.
     */
    public static final String CLICK_EVENT_SN_ORDER_LIST_END_NUM = "1430601";
    public static final String CLICK_EVENT_SN_ORDER_LIST_END_NAME = "已结算";

    /**
     * Expired filter tab, the last of the run at 1430801.
     */
    public static final String CLICK_EVENT_SN_ORDER_LIST_INVALID_NUM = "1430801";
    public static final String CLICK_EVENT_SN_ORDER_LIST_INVALID_NAME = "已失效";

    //  忘记密码
    public static final String CLICK_EVENT_FORGET_PWD_NUM = "1010110";
    /**
     * Forgot-password tap, 1010110, within the login block.
     */
    public static final String CLICK_EVENT_FORGET_PWD_NAME = "忘记密码";

    //   注册现在
    public static final String CLICK_EVENT_REG_NOW_NUM = "1010109";
    /**
     * Register-now tap, 1010109.
     */
    public static final String CLICK_EVENT_REG_NOW_NAME = "立即注册";

    //  查看权限说明
    public static final String CLICK_EVENT_INFO_NUM = "1010113";
    /**
     * Tap on the permission notice link, 1010113, the highest code in the login block.
     */
    public static final String CLICK_EVENT_INFO_NAME = "点击查看《权限说明》";

     //  底部导航开单
    public static final String CLICK_EVENT_BILLING_NUM = "1070601";
    /**
     * Bottom-navigation billing tap. It lies in the 107 block of
     * MST_STATISTICS_TITLE_SHOPCART1_CODE, where the first cart page's codes run from 1070101 to
     * 1070901 plus 1071101 and 1071102.
     */
    public static final String CLICK_EVENT_BILLING_NAME = "点击开单";

     //  底部导航购物车
    public static final String CLICK_EVENT_GOODS_CRAT_KEY = "1030501";
    /**
     * Here _KEY holds the code and _VALUE the label, the reverse of the IS_DISMANTLE, FEEDBACK and
     * ADVERTISEMENT pairs. The code sits in the goods list's 103 block.
     */
    public static final String CLICK_EVENT_GOODS_CRAT_VALUE = "点击购物车";

     //  立即打印
    public static final String CLICK_EVENT_POS_PRINTER_KEY = "1330101";
    /**
     * Print and settle taps take the first two slots of the 133 block named by SHIFT_SETTLEMENT.
     * The confirm, cancel and back codes further down fill 1330301 to 1330401.
     */
    public static final String CLICK_EVENT_POS_PRINTER_VALUE = "点击立即打印";

     //  立即结算
    public static final String CLICK_EVENT_POS_SETTLEMENT_KEY = "1330201";
    /**
     * Settle-now tap, 1330201.
     */
    public static final String CLICK_EVENT_POS_SETTLEMENT_VALUE = "点击立即结算";

     //  清空购物车
    public static final String CLICK_EVENT_CLEAR_NUM = "1070401";
    /**
     * Clear-cart tap, 1070401, in the first cart page's block.
     */
    public static final String CLICK_EVENT_CLEAR_NAME = "点击清空购物车";

     //   上滑加载
     public static final String CLICK_EVENT_PLATFORM_MOVE_UP_CODE = "1600110";
     /**
      * Three product listings, PLATFORM, EBUY and STORE, use prefixes 160, 161 and 159. The final
      * digits for the same action differ between listings: scrolling up is 1600110 here, 1610107
      * for EBUY and 1590110 for STORE.
      */
     public static final String CLICK_EVENT_PLATFORM_MOVE_UP_NAME = "上滑";

     /**
      * EBUY scroll-up code.
      */
     public static final String CLICK_EVENT_EBUY_MOVE_UP_CODE = "1610107";
     public static final String CLICK_EVENT_EBUY_MOVE_UP_NAME = "上滑";

     /**
      * STORE scroll-up code, ending in the same 10 as PLATFORM.
      */
     public static final String CLICK_EVENT_STORE_MOVE_UP_CODE = "1590110";
     public static final String CLICK_EVENT_STORE_MOVE_UP_NAME = "上滑";

      //  综合排序
    public static final String CLICK_EVENT_PLATFORM_COMPREHENSIVE_SORT_CODE = "1600112";
    /**
     * The sort and filter codes from here to the filter pair are declared only for PLATFORM and
     * EBUY. No STORE variant exists in this interface.
     */
    public static final String CLICK_EVENT_PLATFORM_COMPREHENSIVE_SORT_NAME = "点击综合排序";

    public static final String CLICK_EVENT_EBUY_COMPREHENSIVE_SORT_CODE = "1610109";
    public static final String CLICK_EVENT_EBUY_COMPREHENSIVE_SORT_NAME = "点击综合排序";

      //  销量排序
    public static final String CLICK_EVENT_PLATFORM_SALES_SORT_CODE = "1600113";
    /**
     * PLATFORM sales sort, 1600113.
     */
    public static final String CLICK_EVENT_PLATFORM_SALES_SORT_NAME = "点击销量排序";

    public static final String CLICK_EVENT_EBUY_SALES_SORT_CODE = "1610110";
    /**
     * EBUY sales sort, 1610110.
     */
    public static final String CLICK_EVENT_EBUY_SALES_SORT_NAME = "点击销量排序";

  //  价格排序
    public static final String CLICK_EVENT_PLATFORM_PRICE_SORT_CODE = "1600114";
    /**
     * PLATFORM price sort, 1600114.
     */
    public static final String CLICK_EVENT_PLATFORM_PRICE_SORT_NAME = "点击价格排序";

    public static final String CLICK_EVENT_EBUY_PRICE_SORT_CODE = "1610111";
    /**
     * EBUY price sort, 1610111.
     */
    public static final String CLICK_EVENT_EBUY_PRICE_SORT_NAME = "点击价格排序";

  //  筛选
    public static final String CLICK_EVENT_PLATFORM_FILTER_CODE = "1600115";
    /**
     * PLATFORM filter, 1600115, the highest PLATFORM code.
     */
    public static final String CLICK_EVENT_PLATFORM_FILTER_NAME = "点击筛选";

    public static final String CLICK_EVENT_EBUY_FILTER_CODE = "1610112";
    /**
     * EBUY filter, 1610112, the highest EBUY code.
     */
    public static final String CLICK_EVENT_EBUY_FILTER_NAME = "点击筛选";

     //  回到顶部
     public static final String CLICK_EVENT_PLATFORM_GO_TOP_CODE = "1600111";
     /**
      * Back-to-top exists for all three listings. PLATFORM and STORE end in 11 and EBUY ends in
      * 08.
      */
     public static final String CLICK_EVENT_PLATFORM_GO_TOP_NAME = "点击回到顶部";

     public static final String CLICK_EVENT_EBUY_GO_TOP_CODE = "1610108";
     public static final String CLICK_EVENT_EBUY_GO_TOP_NAME = "点击回到顶部";

     public static final String CLICK_EVENT_STORE_GO_TOP_CODE = "1590111";
     public static final String CLICK_EVENT_STORE_GO_TOP_NAME = "点击回到顶部";

      //  单个商品
    public static final String CLICK_EVENT_PLATFORM_GOODS_CODE = "1600106";
    /**
     * A single-product tap ends in 06 for all three listings, one of the few actions where the
     * three codes line up.
     */
    public static final String CLICK_EVENT_PLATFORM_GOODS_NAME = "点击单个商品";

    public static final String CLICK_EVENT_EBUY_GOODS_CODE = "1610106";
    public static final String CLICK_EVENT_EBUY_GOODS_NAME = "点击单个商品";

    public static final String CLICK_EVENT_STORE_GOODS_CODE = "1590106";
    public static final String CLICK_EVENT_STORE_GOODS_NAME = "点击单个商品";

    //  查低价
    public static final String CLICK_EVENT_PLATFORM_PRICE_CODE = "1600109";
    /**
     * The low-price check is declared for PLATFORM and STORE only, both ending in 09.
     */
    public static final String CLICK_EVENT_PLATFORM_PRICE_NAME = "点击查低价";

    public static final String CLICK_EVENT_STORE_PRICE_CODE = "1590109";
    public static final String CLICK_EVENT_STORE_PRICE_NAME = "点击查低价";

    //  加入购物车
    public static final String CLICK_EVENT_PLATFORM_ADD_SHOP_CART_CODE = "1600107";
    /**
     * Add-to-cart is declared for PLATFORM and STORE only, both ending in 07.
     */
    public static final String CLICK_EVENT_PLATFORM_ADD_SHOP_CART_NAME = "点击加入购物车";

    public static final String CLICK_EVENT_STORE_ADD_SHOP_CART_CODE = "1590107";
    public static final String CLICK_EVENT_STORE_ADD_SHOP_CART_NAME = "点击加入购物车";

    //  收索-搜索框
    public static final String CLICK_EVENT_PLATFORM_SEARCH_CODE = "1600102";
    /**
     * A search-box tap ends in 02 for every listing.
     */
    public static final String CLICK_EVENT_PLATFORM_SEARCH_NAME = "点击搜索框";

    public static final String CLICK_EVENT_EBUY_SEARCH_CODE = "1610102";
    public static final String CLICK_EVENT_EBUY_SEARCH_NAME = "点击搜索框";

    public static final String CLICK_EVENT_STORE_SEARCH_CODE = "1590102";
    public static final String CLICK_EVENT_STORE_SEARCH_NAME = "点击搜索框";

    //  收索-扫码
    public static final String CLICK_EVENT_PLATFORM_SCAN_CODE = "1600103";
    /**
     * A scan tap ends in 03 for every listing.
     */
    public static final String CLICK_EVENT_PLATFORM_SCAN_NAME = "点击扫码";

    public static final String CLICK_EVENT_EBUY_SCAN_CODE = "1610103";
    public static final String CLICK_EVENT_EBUY_SCAN_NAME = "点击扫码";

    public static final String CLICK_EVENT_STORE_SCAN_CODE = "1590103";
    public static final String CLICK_EVENT_STORE_SCAN_NAME = "点击扫码";

    //  购物车
    public static final String CLICK_EVENT_PLATFORM_SHOP_CART_CODE = "1600108";
    /**
     * A cart tap is declared for PLATFORM and STORE only, both ending in 08.
     */
    public static final String CLICK_EVENT_PLATFORM_SHOP_CART_NAME = "点击购物车";

    public static final String CLICK_EVENT_STORE_SHOP_CART_CODE = "1590108";
    public static final String CLICK_EVENT_STORE_SHOP_CART_NAME = "点击购物车";

    // 返回
    public static final String CLICK_EVENT_PLATFORM_BACK_CODE = "1600101";
    /**
     * Back is 01 for every listing, the first slot of each prefix.
     */
    public static final String CLICK_EVENT_PLATFORM_BACK_NAME = "点击返回";

    public static final String CLICK_EVENT_EBUY_BACK_CODE = "1610101";
    public static final String CLICK_EVENT_EBUY_BACK_NAME = "点击返回";

    public static final String CLICK_EVENT_STORE_BACK_CODE = "1590101";
    public static final String CLICK_EVENT_STORE_BACK_NAME = "点击返回";


    //  返回购物车
    public static final String CLICK_EVENT_BACK_TO_CURRENT_NUM = "1070701";
    /**
     * Back-to-cart on the first cart page. CLICK_EVENT_BACK_TO_SHOPCART_NUM further down carries
     * the same label with 1080701 for the confirm page.
     */
    public static final String CLICK_EVENT_BACK_TO_CURRENT_NAME = "返回购物车";

     //    加n
    public static final String CLICK_EVENT_COUNT_ADD_NUM = "1070302";
    /**
     * Quantity controls: minus is 1070301, plus 1070302 and typed entry 1070303. Plus is declared
     * first but numbered second.
     */
    public static final String CLICK_EVENT_COUNT_ADD_NAME = "增加数量";
     //    减n
    public static final String CLICK_EVENT_COUNT_SUB_NUM  = "1070301";
    public static final String CLICK_EVENT_COUNT_SUB_NAME = "减少数量";

    public static final String CLICK_EVENT_COUNT_INPUT_NUM = "1070303";
    /**
     * Typed-quantity entry, third slot of the 10703 group.
     */
    public static final String CLICK_EVENT_COUNT_INPUT_NAME  = "编辑数量";

//    修改价格
    public static final String CLICK_EVENT_PRICE_CHANGE_NUM = "1070101";
    /**
     * Price-change tap, the first slot of the 107 block.
     */
    public static final String CLICK_EVENT_PRICE_CHANGE_NAME = "修改价格";
//    扫描二维码，对准二维码
    public static final String CLICK_EVENT_GET_SCAN_CODE_NUM = "1081001";
    /**
     * Scan-related codes on the confirm page use the 108 block of
     * MST_STATISTICS_TITLE_CONFIRM_BILLING_CODE. That block runs from guest info at 1080101 to
     * serial-number deletion at 1081302.
     */
    public static final String CLICK_EVENT_GET_SCAN_CODE_NAME = "扫描框对准二维码";
//    扫描优惠券二维码，对准二维码
    public static final String CLICK_EVENT_SCAN_COUPON_NUM = "1080901";
    /**
     * Coupon QR scan, 1080901.
     */
    public static final String CLICK_EVENT_SCAN_COUPON_NAME = "扫码优惠券二维码";

    public static final String CLICK_EVENT_SCAN_MANUAL_NUM = "1081101";
    /**
     * Switch to manual entry, 1081101.
     */
    public static final String CLICK_EVENT_SCAN_MANUAL_NAME = "点击切换手动输入";

    public static final String CLICK_EVENT_INPUT_CODE_NUM = "1081301";
    /**
     * Serial-number entry and deletion share the 10813 group, as 01 and 02.
     */
    public static final String CLICK_EVENT_INPUT_CODE_NAME = "点击录入串码";

    public static final String CLICK_EVENT_DELETE_CODE_NUM = "1081302";
    /**
     * Serial-number deletion, 1081302.
     */
    public static final String CLICK_EVENT_DELETE_CODE_NAME = "点击删除串码";
//    长按商品
    public static final String CLICK_EVENT_ITEM_LONG_CLICK_NUM = "1070201";
    /**
     * Long-press and single delete share the 10702 group. The long press opens the group at 01.
     */
    public static final String CLICK_EVENT_ITEM_LONG_CLICK_NAME = "长按商品";
    // 删除购物车（单个）
    public static final String CLICK_EVENT_ITEM_DELETE_NUM = "1070202";
    /**
     * Single-item delete, 1070202.
     */
    public static final String CLICK_EVENT_ITEM_DELETE_NAME = "删除商品";

//    购买服务
    public static final String CLICK_EVENT_ITEM_BUY_SERVICE_NUM = "1071101";
    /**
     * Buying and changing a service share the 10711 group.
     */
    public static final String CLICK_EVENT_ITEM_BUY_SERVICE_NAME = "购买服务";
//    修改服务
    public static final String CLICK_EVENT_ITEM_CHANGE_SERVICE_NUM = "1071102";
    /**
     * Change-service tap, 1071102.
     */
    public static final String CLICK_EVENT_ITEM_CHANGE_SERVICE_NAME = "修改服务";


//    清空失效商品
    public static final String CLICK_EVENT_CLEAR_INVALID_NUM = "1070501";
    /**
     * Clear invalid items, 1070501.
     */
    public static final String CLICK_EVENT_CLEAR_INVALID_NAME = "清空失效商品";

//    点击蓝A
    public static final String CLICK_EVENT_BLUE_A_NUM = "1070801";
    /**
     * Blue A view and its dialog take consecutive blocks, 1070801 and 1070901.
     */
    public static final String CLICK_EVENT_BLUE_A_NAME = "查看蓝A";

//    点击蓝A弹框
    public static final String CLICK_EVENT_BLUE_A_DIALOG_NUM = "1070901";
    /**
     * Blue A dialog, 1070901, the last slot of the 1070x01 series before the service codes.
     */
    public static final String CLICK_EVENT_BLUE_A_DIALOG_NAME = "蓝A弹框";

//    支持物流服务
    public static final String CLICK_EVENT_DELIVERY_NUM = "1080201";
    /**
     * Opening delivery info on the confirm page is 1080201. The delivery form's own taps use the
     * 110 block of MST_STATISTICS_TITLE_DELIVERY_INFO_CODE, from 1100101 for name to 1100601 for
     * back.
     */
    public static final String CLICK_EVENT_DELIVERY_NAME = "配送信息";
//    支持物流服务——姓名
    public static final String CLICK_EVENT_DELIVERY_NAME_NUM  = "1100101";
    /**
     * Delivery name input, 1100101.
     */
    public static final String CLICK_EVENT_DELIVERY_NAME_NAME = "姓名输入框";

//    支持物流服务——配送地址，详细地址
    public static final String CLICK_EVENT_DELIVERY_MOBILE_NUM  = "1100201";
    /**
     * Phone-number input on the delivery form, 1100201.
     */
    public static final String CLICK_EVENT_DELIVERY_MOBILE_NAME = "手机号输入框";

    public static final String CLICK_EVENT_DELIVERY_AREA_NUM = "1100301";
    /**
     * Area picker, 1100301. PSC_CART2_PAY_ONELINE above holds the same string.
     */
    public static final String CLICK_EVENT_DELIVERY_AREA_NAME = "区域选择";

    public static final String CLICK_EVENT_DETAIL_ADDRESS_NUM = "1100401";
    /**
     * Address input, 1100401.
     */
    public static final String CLICK_EVENT_DETAIL_ADDRESS_NAME = "地址输入";

    public static final String CLICK_EVENT_DELIVERY_SAVE_NUM = "1100501";
    /**
     * Save on the delivery form, 1100501.
     */
    public static final String CLICK_EVENT_DELIVERY_SAVE_NAME = "保存";

    public static final String CLICK_EVENT_DELIVERY_BACK_NUM = "1100601";
    /**
     * Back on the delivery form, 1100601.
     */
    public static final String CLICK_EVENT_DELIVERY_BACK_NAME = "返回";

//    下单页—顾客信息
    public static final String CLICK_EVENT_GUEST_NUM = "1080101";
    /**
     * Opening guest info on the confirm page is 1080101. The guest form's own taps use the 109
     * block of MST_STATISTICS_TITLE_GUEST_INFO_CODE.
     */
    public static final String CLICK_EVENT_GUEST_NAME = "顾客信息";
    
    public static final String CLICK_EVENT_GUEST_MOBILE_NUM = "1090101";
    /**
     * Guest phone input, 1090101, the first slot of the 109 block.
     */
    public static final String CLICK_EVENT_GUEST_MOBILE_NAME = "手机号输入框";

    public static final String CLICK_EVENT_GUEST_NAME_NUM = "1090201";
    /**
     * The salutation input and its two choices below share the 10902 group, as 01, 02 and 03.
     */
    public static final String CLICK_EVENT_GUEST_NAME_NAME = "称呼输入框";

    public static final String CLICK_EVENT_MAN_NUM = "1090202";
    /**
     * Male salutation, 1090202.
     */
    public static final String CLICK_EVENT_MAN_NAME = "先生";

    public static final String CLICK_EVENT_WOMAN_NUM = "1090203";
    /**
     * Female salutation, 1090203.
     */
    public static final String CLICK_EVENT_WOMAN_NAME = "女士";

    public static final String CLICK_EVENT_TEN_NUM = "1090301";
    /**
     * Age-bracket choices fill 1090301 to 1090305, from youngest to oldest in declaration order.
     * The labels are the bracket text itself.
     */
    public static final String CLICK_EVENT_TEN_NAME = "10-19";

    public static final String CLICK_EVENT_TWENTY_NUM = "1090302";
    public static final String CLICK_EVENT_TWENTY_NAME = "20-29";

    public static final String CLICK_EVENT_THIRTY_NUM = "1090303";
    public static final String CLICK_EVENT_THIRTY_NAME = "30-39";

    public static final String CLICK_EVENT_FORTY_NUM = "1090304";
    public static final String CLICK_EVENT_FORTY_NAME = "40-60";

    public static final String CLICK_EVENT_SIXTY_NUM = "1090305";
    public static final String CLICK_EVENT_SIXTY_NAME = "60以上";

    public static final String CLICK_EVENT_GUEST_SAVE_NUM = "1090401";
    /**
     * Guest form save and back take the 10904 and 10905 groups.
     */
    public static final String CLICK_EVENT_GUEST_SAVE_NAME = "保存";

    public static final String CLICK_EVENT_GUEST_BACK_NUM = "1090501";
    /**
     * Back on the guest form, 1090501.
     */
    public static final String CLICK_EVENT_GUEST_BACK_NAME = "返回";

//    下单页— 配送时间
    public static final String CLICK_EVENT_DELIVER_TIME_NUM = "1080801";
    /**
     * Delivery-time entry on the confirm page, 1080801.
     */
    public static final String CLICK_EVENT_DELIVER_TIME_NAME  = "配送时间";


    //预约 dialog - 确认  次数
    public static final String CLICK_EVENT_DELIVER_TIME_CONFIRM = "1310201";
    //任务 dialog - 取消  次数
    public static final String CLICK_EVENT_DELIVER_TIME_CANCEL = "1310301";
    //配送预约 - 次数 - 配送时间预约按钮
    public static final String CLICK_EVENT_DELIVER_TIME_RESERVATION = "1310101";

    //配送时间页
    public static final String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NUM = "1320101";
    /**
     * The delivery-time page uses the 132 block of MST_STATISTICS_TITLE_DELIVER_RESERVATION:
     * 1320101 to pick a time, 1320201 to confirm and 1320301 to go back.
     */
    public static final String CLICK_EVENT_CLICK_DISTRIBUTION_TIME_NAME = "点击配送时间";
    public static final String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NUM = "1320201";
    /**
     * Confirm on the delivery-time page, 1320201.
     */
    public static final String CLICK_EVENT_CLICK_SURE_IN_DISTRIBUTION_PAGE_NAME = "点击确定";
    public static final String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NUM = "1320301";
    /**
     * Back on the delivery-time page, 1320301.
     */
    public static final String CLICK_EVENT_CLICK_BACK_IN_DISTRIBUTION_PAGE_NAME = "点击返回";

    //下单页— 备注
    public static final String CLICK_EVENT_REMARK_NUM = "1080401";
    /**
     * Remark input on the confirm page, 1080401.
     */
    public static final String CLICK_EVENT_REMARK_NAME = "备注输入框";

//    下单页— 营业员
    public static final String CLICK_EVENT_SELLER_NUM = "1080301";
    /**
     * Salesperson tap, 1080301.
     */
    public static final String CLICK_EVENT_SELLER_NAME = "营业员";

//    下单页— 确认开单
    public static final String CLICK_EVENT_CONFIRM_BILLING_NUM = "1080501";
    /**
     * Confirm-billing tap, 1080501.
     */
    public static final String CLICK_EVENT_CONFIRM_BILLING_NAME = "确认开单";

//    下单页— 返回
    public static final String CLICK_EVENT_CONFIRM_BACK_NUM = "1080601";
    /**
     * Back on the confirm page, 1080601.
     */
    public static final String CLICK_EVENT_CONFIRM_BACK_NAME = "返回";

//    下单页— 优惠劵
    public static final String CLICK_EVENT_CONFIRM_COUPONS_CODE_NUM = "1081201";
    /**
     * Coupon-number confirm, 1081201.
     */
    public static final String CLICK_EVENT_CONFIRM_COUPONS_CODE_NAME = "点击确认优惠券号";

//    开单成功— 完成
    public static final String CLICK_EVENT_BILLING_COMPLETE_NUM = "1110101";
    /**
     * Billing-success codes in the 111 block. This value is the same string as
     * PSC_CART4_BACK_TO_ORDER_LIST.
     */
    public static final String CLICK_EVENT_BILLING_COMPLETE_NAME = "完成";

//    下单页— 微信
    public static final String CLICK_EVENT_PAY_BY_WXPAY_NUM = "1110203";
    /**
     * The pay-method codes are declared in reverse numeric order: the bank card at 1110201 comes
     * last, after alipay at 1110202 and wx at 1110203.
     */
    public static final String CLICK_EVENT_PAY_BY_WXPAY_NAME = "微信支付";

//    下单页—支付宝支付
    public static final String CLICK_EVENT_PAY_BY_ALIPAY_NUM = "1110202";
    /**
     * Pay-method code, 1110202.
     */
    public static final String CLICK_EVENT_PAY_BY_ALIPAY_NAME = "支付宝支付";

//    下单页—银行卡支付
    public static final String CLICK_EVENT_PAY_BY_BANKCARD_NUM = "1110201";
    /**
     * Bank card pay method, 1110201.
     */
    public static final String CLICK_EVENT_PAY_BY_BANKCARD_NAME = "银行卡支付";

//    下单页—继续开单
    public static final String CLICK_EVENT_CONTINUE_PAY_NUM = "1110301";
    /**
     * Continue-billing dialog: continue 1110301, go to checkout 1110401, "let me think" 1110501
     * and leave 1110502. The last two share the 11105 group because both follow the continue
     * prompt.
     */
    public static final String CLICK_EVENT_CONTINUE_PAY_NAME = "点击继续开单";

//    下单页—继续开单—我再想想
    public static final String CLICK_EVENT_LET_ME_SEE_NUM = "1110501";
    /**
     * "Let me think" choice, 1110501.
     */
    public static final String CLICK_EVENT_LET_ME_SEE_NAME = "点击我再想想";

//  下单页— 去收银
    public static final String CLICK_EVENT_TO_PAY_NUM = "1110401";
    /**
     * Go-to-checkout tap, 1110401.
     */
    public static final String CLICK_EVENT_TO_PAY_NAME = "点击去收银";

//    下单页—继续开单—狠心离开
    public static final String CLICK_EVENT_QUIT_PAY_NUM = "1110502";
    /**
     * Leave choice, 1110502.
     */
    public static final String CLICK_EVENT_QUIT_PAY_NAME  = "点击狠心离开";

//    购物车三
    public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_UNION = "1110201";
    /**
     * Unlabelled codes holding the same seven strings as the PAY_BY, CONTINUE_PAY, TO_PAY,
     * LET_ME_SEE and QUIT_PAY fields above. Either set therefore records identical values.
     */
    public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_ALIPAY = "1110202";
    public static final String CLICK_EVENT_SHOPCART3_CHOICE_PAY_METHOD_WX = "1110203";
    public static final String CLICK_EVENT_SHOPCART3_CONTINUE_PAY = "1110301";
    public static final String CLICK_EVENT_SHOPCART3_GOTO_PAY = "1110401";
    public static final String CLICK_EVENT_SHOPCART3_LET_ME_SEE = "1110501";
    public static final String CLICK_EVENT_SHOPCART3_EXIT = "1110502";

//    选择支付方式弹框
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_UNION = "1350101";
    /**
     * The pay-method dialog uses the 135 block. The four options fill 1350101 to 1350104, and
     * closing the dialog moves to 1350201.
     */
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_ALIPAY = "1350102";
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_WX = "1350103";
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_PAY_BY_BULU = "1350104";
    public static final String CLICK_EVENT_CHOICE_PAY_DIALOG_CLOSE = "1350201";

    public static final String CLICK_EVENT_ORDER_SEARCH_KEY = "1020304";
    /**
     * Order search tap on the category page, in the 102 block of ORDER_CATE_LIST. _KEY holds the
     * code and _VALUE the label.
     */
    public static final String CLICK_EVENT_ORDER_SEARCH_VALUE = "点击搜索";

//    扫描页
    public static final String CLICK_EVENT_SCAN_CODE_NUM = "1050101";
    /**
     * Scan-page codes in the 105 block of GO_CAPTURE: recognise 1050101, back 1050201.
     */
    public static final String CLICK_EVENT_SCAN_CODE_NAME = "扫码识别";

    public static final String CLICK_EVENT_SCAN_CODE_RETURN_NUM = "1050201";
    /**
     * Back on the scan page, 1050201.
     */
    public static final String CLICK_EVENT_SCAN_CODE_RETURN_NAME = "点击返回";

    public static final String CLICK_EVENT_GOODS_LIST_SCAN_KEY = "1030301";
    /**
     * Scan tap on the goods list, 1030301.
     */
    public static final String CLICK_EVENT_GOODS_LIST_SCAN_VALUE = "点击扫码";

    public static final String CLICK_EVENT_ORDER_SCAN_KEY = "1020305";
    /**
     * Scan tap on the category page, 1020305, after the search tap at 1020304.
     */
    public static final String CLICK_EVENT_ORDER_SCAN_VALUE = "点击扫码";

    //    商品列表页-返回
    public static final String CLICK_EVENT_GOODS_LIST_RETURN_KEY = "1030601";
    /**
     * Back on the goods list, 1030601.
     */
    public static final String CLICK_EVENT_GOODS_LIST_RETURN_VALUE = "点击返回";

    //    商品列表页-搜索
    public static final String CLICK_EVENT_GOODS_LIST_SEARCH_KEY = "1030201";
    /**
     * Search tap on the goods list, 1030201.
     */
    public static final String CLICK_EVENT_GOODS_LIST_SEARCH_VALUE = "点击搜索";

    /**
     * Label only. Its code is CLICK_EVENT_GOODS_KEY, declared further down with 1031101.
     */
    public static final String CLICK_EVENT_GOODS_VALUE = "点击商品";

    //    商品列表页-门店现货
    public static final String CLICK_EVENT_STORE_SPOT_KEY = "1030101";
    /**
     * The store-stock and delivery tabs share the 10301 group, as 01 and 02.
     */
    public static final String CLICK_EVENT_STORE_SPOT_VALUE = "点击门店现货";

    //    商品列表页-平台配送
    public static final String CLICK_EVENT_SUNING_JIA_KEY = "1030102";
    /**
     * Delivery tab on the goods list, 1030102.
     */
    public static final String CLICK_EVENT_SUNING_JIA_VALUE = "点击平台配送";

    /**
     * Same string as CLICK_EVENT_THREE_CATEGORY_KEY below, so either field yields 1020301.
     */
    public static final String CLICK_EVENT_CATE_THREE = "1020301";

    //    订单分类页-三级分类
    public static final String CLICK_EVENT_THREE_CATEGORY_KEY = "1020301";
    /**
     * Third-level category tap, 1020301, the first slot of the 10203 group.
     */
    public static final String CLICK_EVENT_THREE_CATEGORY_VALUE = "点击三级分类";

    //    商品列表页-综合排序
    public static final String CLICK_EVENT_ALL_SORT_KEY = "1031001";
    /**
     * Goods-list sort and filter taps fill the 10310 group from 01 to 04 in declaration order.
     */
    public static final String CLICK_EVENT_ALL_SORT_VALUE = "点击综合排序";

    public static final String CLICK_EVENT_COUNT_SORT_KEY  = "1031002";
    /**
     * Sales sort, 1031002.
     */
    public static final String CLICK_EVENT_COUNT_SORT_VALUE = "点击销量排序";

    public static final String CLICK_EVENT_PRICE_SORT_KEY = "1031003";
    /**
     * Price sort, 1031003.
     */
    public static final String CLICK_EVENT_PRICE_SORT_VALUE = "点击价格排序";

    public static final String CLICK_EVENT_SELECT_SORT_KEY = "1031004";
    /**
     * Filter tap, 1031004.
     */
    public static final String CLICK_EVENT_SELECT_SORT_VALUE = "点击筛选";

    public static final String CLICK_EVENT_DISMISS_PRICE_DIALOG_KEY = "1030901";
    /**
     * Closing the price dialog, 1030901.
     */
    public static final String CLICK_EVENT_DISMISS_PRICE_DIALOG_VALUE = "点击关闭";

    //    商品列表页-点击查底价
    public static final String CLICK_EVENT_SEE_PRICE_KEY = "1030701";
    /**
     * Reserve-price check, 1030701.
     */
    public static final String CLICK_EVENT_SEE_PRICE_VALUE = "点击查底价";

//    商品列表页-苏宁易购
    public static final String CLICK_EVENT_CPS_TAB_KEY = "1030801";
    /**
     * Tab switch on the goods list, 1030801.
     */
    public static final String CLICK_EVENT_CPS_TAB_VALUE = "点击苏宁易购";

    //    商品列表页-点击商品
    public static final String CLICK_EVENT_GOODS_KEY = "1031101";

    //    商品列表页-点击加入购物车
    public static final String CLICK_EVENT_ADD_CART_KEY = "1030401";
    /**
     * Add-to-cart tap on the goods list, 1030401.
     */
    public static final String CLICK_EVENT_ADD_CART_VALUE = "商品点击加入购物车";

    //     搜索页-点击搜索框
    public static final String CLICK_EVENT_SEARCH_CONTENT_KEY = "1040101";
    /**
     * Search-page codes in the 104 block of GO_SEARCH. The 10402 group is not used by any field
     * here.
     */
    public static final String CLICK_EVENT_SEARCH_CONTENT_VALUE = "点击搜索框";

    //     搜索页-清空历史搜索
    public static final String CLICK_EVENT_SEARCH_HISTORY_CLEAR_KEY = "1040301";
    /**
     * Clearing search history, 1040301.
     */
    public static final String CLICK_EVENT_SEARCH_HISTORY_CLEAR_VALUE = "点击清空历史搜索";

    //     搜索页-取消
    public static final String CLICK_EVENT_SEARCH_HISTORY_CANCLE_KEY = "1040401";
    /**
     * Cancel on the search page, 1040401.
     */
    public static final String CLICK_EVENT_SEARCH_HISTORY_CANCLE_VALUE = "点击取消";

    //    返回购物车
    public static final String CLICK_EVENT_BACK_TO_SHOPCART_NUM = "1080701";
    /**
     * Back-to-cart from the confirm page, 1080701. The label matches
     * CLICK_EVENT_BACK_TO_CURRENT_NAME, so only the code tells the two screens apart.
     */
    public static final String CLICK_EVENT_BACK_TO_SHOPCART_NAME = "返回购物车";

    //    交班日结-点击返回
    public static final String CLICK_EVENT_SETTLEMENT_RETURN_KEY = "1330401";
    /**
     * Back on the shift-settlement page, 1330401, the last slot in the 133 block.
     */
    public static final String CLICK_EVENT_SETTLEMENT_RETURN_VALUE = "点击返回";

    //    订单列表页
    public static final String CLICK_EVENT_ORDER_LIST = "1170101";

    //    退换货页
    public static final String CLICK_EVENT_RETURN_ORDER_CANCEL = "1170103";
    /**
     * Return-order codes share the 117 prefix with the PSC_ORDER_DETAIL_* codes. This value and
     * the cancel code above equal PSC_ORDER_DETAIL_CONFIRM_CANCEL and
     * PSC_ORDER_DETAIL_REFUSE_CANCEL.
     */
    public static final String CLICK_EVENT_RETURN_ORDER_CONFIRM = "1170102";
    /**
     * Search on the return-order page, 1170201.
     */
    public static final String CLICK_EVENT_RETURN_ORDER_SEARCH = "1170201";
    public static final String CLICK_EVENT_RETURN_ORDER_BACK = "1170401";
    public static final String CLICK_EVENT_RETURN_ORDER_CANCEL_ORDER = "1170301";
    public static final String CLICK_EVENT_RETURN_ORDER_RETURN_MONEY = "1170601";
    /**
     * Tap on a single return item, 1170501.
     */
    public static final String CLICK_EVENT_RETURN_ORDER_ITEM = "1170501";
//    退退货详情页
    public static final String CLICK_EVENT_RETURN_DETAILS_CANCEL_RETURNS= "1180101";
    /**
     * Return-detail codes follow the page suffixes of the RETURN_DETAILS_* page codes: 1180xxx for
     * pending refund, 1190xxx for refunded and 1200xxx for cancelled.
     */
    public static final String CLICK_EVENT_RETURN_DETAILS_DIALOG_CANCEL = "1180103";
    public static final String CLICK_EVENT_RETURN_DETAILS_DIALOG_CONFIRM = "1180102";
    public static final String CLICK_EVENT_RETURN_DETAILS_NO_REFUND_BACK = "1180201";
    /**
     * Refund tap on the pending-refund detail page, 1180301.
     */
    public static final String CLICK_EVENT_RETURN_DETAILS_RETURN_MONEY = "1180301";
    public static final String CLICK_EVENT_RETURN_DETAILS_REFUNDED_BACK = "1190101";
    public static final String CLICK_EVENT_RETURN_DETAILS_PRINT_TICKET = "1190201";
    /**
     * Back on the cancelled-return detail page. CLICK_EVENT_STAFF_SWITCH_STORES below holds the
     * same 1200101.
     */
    public static final String CLICK_EVENT_RETURN_DETAILS_CANCELED_BACK = "1200101";
//    门店-员工-切换门店
    public static final String CLICK_EVENT_STAFF_SWITCH_STORES = "1200101";
    /**
     * Store switching: the opener is 1200101, then 1200102 for the first store, 1200103 for the
     * second, 1200104 for the nth and 1200105 for all stores.
     */
    public static final String CLICK_EVENT_STAFF_SWITCH_STORE1= "1200102";
    public static final String CLICK_EVENT_STAFF_SWITCH_STORE2= "1200103";
    public static final String CLICK_EVENT_STAFF_SWITCH_STOREN= "1200104";
    public static final String CLICK_EVENT_STAFF_SWITCH_STORE_ALL= "1200105";

//    取消退货
    public static final String CLICK_EVENT_CANCEL_RETURN_SHOP = "1220101";
    /**
     * Cancel-return confirm and cancel follow the opener at 1220101, and back moves to 1220201.
     * These codes equal the first three SETTING_* values.
     */
    public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_CONFIRM = "1220102";
    public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_CANCEL = "1220103";
    public static final String CLICK_EVENT_CANCEL_RETURN_SHOP_BACK = "1220201";


    /**
     * Order-list codes in the 116 block. Date choice 1160101, order query 1160103 and query cancel
     * 1160104 share the 11601 group. Status tabs fill 1160201 to 1160204, and per-order actions
     * take 1160301 and 1160302.
     */
    public static final String PSC_ORDERS_CHOOSE_DATE = "1160101";
    public static final String PSC_ORDERS_CLICK_ALL = "1160201";
    public static final String PSC_ORDERS_WAIT_PAY = "1160202";
    public static final String PSC_ORDERS_WAIT_SHIP = "1160203";
    public static final String PSC_ORDERS_WAIT_RECEIPT = "1160204";
    public static final String PSC_ORDERS_GO_PAY = "1160301";
    public static final String PSC_ORDERS_LOGISTICS = "1160302";
    public static final String PSC_ORDERS_QUERY_CANCEL = "1160104";
    public static final String PSC_ORDERS_QUERY_ORDER = "1160103";

//    订单详情页
    public static final String PSC_ORDER_DETAIL_GO_PAY = "1170104";
    /**
     * Order-detail cancel opens the 11701 group. Confirm and refuse follow as 02 and 03, then pay
     * 04 and copy 05. The logistics-detail tap at 06 is declared after the logistics tap at 07.
     */
    public static final String PSC_ORDER_DETAIL_CANCEL = "1170101";
    public static final String PSC_ORDER_DETAIL_CONFIRM_CANCEL = "1170102";
    public static final String PSC_ORDER_DETAIL_REFUSE_CANCEL = "1170103";
    public static final String PSC_ORDER_DETAIL_COPY = "1170105";
    public static final String PSC_ORDER_DETAIL_LOGISTICS = "1170107";
    public static final String PSC_ORDER_DETAIL_CLICK_LOGISTICS_DETAIL = "1170106";

    //广告页点击进入
    public static final String ADVERTISEMENT_CLICK_ENTER_KEY = "点击进入";
    /**
     * Advert taps reverse the CLICK_EVENT_* layout: _KEY holds the label and _VALUE the code, in
     * the 179 block.
     */
    public static final String ADVERTISEMENT_CLICK_ENTER_VALUE = "1790101";

    //广告页点击关闭
    public static final String ADVERTISEMENT_CLICK_CLOSE_KEY = "点击关闭";
    /**
     * Advert close, 1790102.
     */
    public static final String ADVERTISEMENT_CLICK_CLOSE_VALUE = "1790102";

    /** 订单详情页
     * 1 点击物流跟踪
     * 2 点击安装服务
     */

    public static final String ORDER_DETAIL_LOGISTICS_CLICK_KEY = "点击物流跟踪";
    /**
     * Order-detail logistics and install-service taps use the 114 block, the suffix of
     * ORDER_DETAIL_PAYED. As with the advert pair, _KEY is the label and _VALUE the code.
     */
    public static final String ORDER_DETAIL_LOGISTICS_CLICK_VALUE = "1140701";
    public static final String ORDER_DETAIL_INSTALL_SERVICE_CLICK_KEY = "点击安装服务";
    /**
     * Install-service tap, 1140801.
     */
    public static final String ORDER_DETAIL_INSTALL_SERVICE_CLICK_VALUE = "1140801";

 //编辑价格 点击保存
    public static final String CLICK_EVENT_EDIT_PRICE_SAVE_NUM = "1380301";
    /**
     * Price-edit codes use the 138 block of MST_STATISTICS_TITLE_EDIT_PRICE_CODE: back 1380101,
     * input 1380201, save 1380301.
     */
    public static final String CLICK_EVENT_EDIT_PRICE_SAVE_NAME = "保存";

    //编辑价格 点击返回
    public static final String CLICK_EVENT_EDIT_PRICE_BACK_NUM = "1380101";
    public static final String CLICK_EVENT_EDIT_PRICE_BACK_NAME = "返回";
    //编辑价格 点击输入价格
     public static final String CLICK_EVENT_EDIT_PRICE_INPUT_NUM = "1380201";
    /**
     * Price input, 1380201.
     */
    public static final String CLICK_EVENT_EDIT_PRICE_INPUT_NAME = "输入价格";
    //编辑价格 点击取消申请
    public static final String CLICK_EVENT_EDIT_PRICE_CANCEL_NUM = "1380401";
    /**
     * Cancel-request and close share the 13804 group, as 01 and 02.
     */
    public static final String CLICK_EVENT_EDIT_PRICE_CANCEL_NAME = "取消申请";
    //编辑价格 点击关闭
    public static final String CLICK_EVENT_EDIT_PRICE_CLOSE_NUM = "1380402";
    /**
     * Close tap, 1380402.
     */
    public static final String CLICK_EVENT_EDIT_PRICE_CLOSE_NAME = "关闭";
    //编辑价格 点击隐藏导购限价
    public static final String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NUM = "1380601";
    /**
     * Hiding the guide price is 1380601 and showing it is 1380501, so the hide field, declared
     * first, has the higher number.
     */
    public static final String CLICK_EVENT_EDIT_PRICE_HIDE_PRICE_NAME = "隐藏导购限价";
    //编辑价格 点击查看导购限价
    public static final String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NUM = "1380501";
    /**
     * Show guide price, 1380501.
     */
    public static final String CLICK_EVENT_EDIT_PRICE_SHOW_PRICE_NAME = "查看导购限价";

    /**
     * POS binding codes use the 134 block of GET_MONEY_BIND: back 1340101, name input 1340201,
     * bind 1340301, complete 1340401.
     */
    public static final String CLICK_EVENT_INPUT_POS_NAME_KEY = "1340201";
    public static final String CLICK_EVENT_INPUT_POS_NAME_VALUE = "点击pos机名称输入框";
    /**
     * Back on the POS binding page, 1340101.
     */
    public static final String CLICK_EVENT_BIND_RETURN_KEY = "1340101";
    public static final String CLICK_EVENT_BIND_RETURN_VALUE = "点击返回";
    /**
     * Complete tap, 1340401.
     */
    public static final String CLICK_EVENT_COMPLETE_KEY = "1340401";
    public static final String CLICK_EVENT_COMPLETE_VALUE = "点击完成";
    //确认绑定状态 的点击事件
    public static final String CLICK_EVENT_CONFIRM_BIND_KEY = "1340301";
    /**
     * Bind tap, 1340301.
     */
    public static final String CLICK_EVENT_CONFIRM_BIND_VALUE = "点击收银绑定";
    //确认结算状态 的点击事件
    public static final String CLICK_EVENT_CONFIRM_SETTLEMENT_KEY = "1330301";
    /**
     * Confirm-settlement-and-exit takes 1330301. The follow-up confirm and cancel fill 1330302 and
     * 1330303 in the same 13303 group.
     */
    public static final String CLICK_EVENT_CONFIRM_SETTLEMENT_VALUE = "点击确认日结并退出";

    //确认结算状态 的点击事件
    public static final String CLICK_EVENT_CONFIRM_KEY = "1330302";
    /**
     * The declarations interleave codes and labels: the two _KEY codes come first, then the two
     * _VALUE labels. Each code pairs with its label by field name, not by line.
     */
    public static final String CLICK_EVENT_CANCLE_KEY = "1330303";
    public static final String CLICK_EVENT_CONFIRM_VALUE = "点击确定";
    /**
     * Label for the cancel tap, paired with CLICK_EVENT_CANCLE_KEY.
     */
    public static final String CLICK_EVENT_CANCLE_VALUE = "点击取消";



    /** 开启/授权备注模块设置 1 点击账号的输入框 2 点击密码的输入框   */
    //账号
    public static final String CLICK_EVENT_ACCREDIT_ACCOUNT_KEY = "1310101";
    /**
     * Authorization input codes use the 131 block of MST_STATISTICS_TITLE_PRICE_AUTHORIZE. 1310101
     * is also the value of CLICK_EVENT_DELIVER_TIME_RESERVATION.
     */
    public static final String CLICK_EVENT_ACCREDIT_ACCOUNT_VALUE = "点击账号输入框";
    //密码
    public static final String CLICK_EVENT_ACCREDIT_PASSWORD_KEY = "1310102";
    /**
     * Password input, 1310102.
     */
    public static final String CLICK_EVENT_ACCREDIT_PASSWORD_VALUE = "点击密码输入框";


    /**  订单详情  1 点击安装服务按钮  ->  命名成单个安装单明细    */
    public final static String INSTALL_SERVICE_ITEM_CLICK_KEY = "点击单个安装单";
    /**
     * Install-service list codes use the 163 block of PAGE_INSTALL_SERVICE, with _KEY as the label
     * and _VALUE as the code: back 1630101, single item 1630201.
     */
    public final static String INSTALL_SERVICE_ITEM_CLICK_VALUE = "1630201";

    public final static String INSTALL_SERVICE_BACK_CLICK_KEY = "点击返回";
    /**
     * Back on the install-service list, 1630101.
     */
    public final static String INSTALL_SERVICE_BACK_CLICK_VALUE = "1630101";


    /**  安装单明细  1 点击修改配送信息 2点击取消安装服务    */
    public final static String MODIFICATION_DISPATCHING_CLICK_KEY = "点击修改配送";
    /**
     * Holds 1160201, the same string as PSC_ORDERS_CLICK_ALL, rather than a 166-prefixed value.
     */
    public final static String MODIFICATION_DISPATCHING_CLICK_VALUE = "1160201";

    public final static String MODIFICATION_SERVICE_BACK_CLICK_KEY = "点击返回";
    /**
     * Modify-install codes in the 166 block run in declaration order from back at 1660101 to
     * confirm at 1660701. Each uses its own 1660x01 group.
     */
    public final static String MODIFICATION_SERVICE_BACK_CLICK_VALUE = "1660101";

    public final static String MODIFICATION_SERVICE_CONSIGNEE_CLICK_KEY = "点击收货人";
    /**
     * Consignee tap, 1660201.
     */
    public final static String MODIFICATION_SERVICE_CONSIGNEE_CLICK_VALUE = "1660201";

    public final static String MODIFICATION_SERVICE_PHONE_NUM_CLICK_KEY = "点击手机号码";
    /**
     * Phone-number tap, 1660301.
     */
    public final static String MODIFICATION_SERVICE_PHONE_NUM_CLICK_VALUE = "1660301";

    public final static String MODIFICATION_SERVICE_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    /**
     * Area picker, 1660401.
     */
    public final static String MODIFICATION_SERVICE_SELECT_AREA_CLICK_VALUE = "1660401";

    public final static String MODIFICATION_SERVICE_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    /**
     * Detailed address, 1660501.
     */
    public final static String MODIFICATION_SERVICE_DETAIL_ADDRESS_CLICK_VALUE = "1660501";

    public final static String MODIFICATION_SERVICE_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    /**
     * Install-time picker, 1660601.
     */
    public final static String MODIFICATION_SERVICE_INSTALL_TIME_CLICK_VALUE = "1660601";

    public final static String MODIFICATION_SERVICE_CONFRIM_CLICK_KEY = "点击确认提交";
    /**
     * Confirm-submit, 1660701.
     */
    public final static String MODIFICATION_SERVICE_CONFRIM_CLICK_VALUE = "1660701";

//    修改配送信息
    public final static String MOFIFY_DISPATCHING_BACK_CLICK_KEY = "点击返回";
    /**
     * Delivery-edit codes in the 168 block run from back at 1680101 to confirm at 1680801.
     * Compared with the install forms, they add a delivery-time picker at 06, which pushes install
     * time to 07.
     */
    public final static String MOFIFY_DISPATCHING_BACK_CLICK_VALUE = "1680101";

    public final static String MOFIFY_DISPATCHING_CONSIGNEE_CLICK_KEY = "点击收货人";
    /**
     * Consignee tap, 1680201.
     */
    public final static String MOFIFY_DISPATCHING_CONSIGNEE_CLICK_VALUE = "1680201";

    public final static String MOFIFY_DISPATCHING_PHONE_NUM_CLICK_KEY = "点击手机号码";
    /**
     * Phone-number tap, 1680301.
     */
    public final static String MOFIFY_DISPATCHING_PHONE_NUM_CLICK_VALUE = "1680301";

    public final static String MOFIFY_DISPATCHING_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    /**
     * Area picker, 1680401.
     */
    public final static String MOFIFY_DISPATCHING_SELECT_AREA_CLICK_VALUE = "1680401";

    public final static String MOFIFY_DISPATCHING_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    /**
     * Detailed address, 1680501.
     */
    public final static String MOFIFY_DISPATCHING_DETAIL_ADDRESS_CLICK_VALUE = "1680501";

    public final static String MOFIFY_DISPATCHING_DISPATCHING_TIME_CLICK_KEY = "点击选择配送时间";
    /**
     * Delivery-time picker, 1680601.
     */
    public final static String MOFIFY_DISPATCHING_DISPATCHING_TIME_CLICK_VALUE = "1680601";

    public final static String MOFIFY_DISPATCHING_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    /**
     * Install-time picker, 1680701.
     */
    public final static String MOFIFY_DISPATCHING_INSTALL_TIME_CLICK_VALUE = "1680701";

    public final static String MOFIFY_DISPATCHING_CONFRIM_MODIFY_CLICK_KEY = "点击确认修改";
    /**
     * Confirm-modify, 1680801.
     */
    public final static String MOFIFY_DISPATCHING_CONFRIM_MODIFY_CLICK_VALUE = "1680801";

    /**   新建安装服务 初次点击事件-之前进去里面的话则进入修改安装服务页面  1 点击收货人 2点击手机号码 3点击选择区镇  4点击详细地址  5点击选择安装时间   6点击确认提交  7点击返回  */

    public final static String NEW_SERVICE_BACK_CLICK_KEY = "点击返回";
    /**
     * New-install codes in the 167 block use the same slot order as the 166 block: back 01 through
     * confirm 07.
     */
    public final static String NEW_SERVICE_BACK_CLICK_VALUE = "1670101";

    public final static String NEW_SERVICE_CONSIGNEE_CLICK_KEY = "点击收货人";
    /**
     * Consignee tap, 1670201.
     */
    public final static String NEW_SERVICE_CONSIGNEE_CLICK_VALUE = "1670201";

    public final static String NEW_SERVICE_PHONE_NUM_CLICK_KEY = "点击手机号码";
    /**
     * Phone-number tap, 1670301.
     */
    public final static String NEW_SERVICE_PHONE_NUM_CLICK_VALUE = "1670301";

    public final static String NEW_SERVICE_SELECT_AREA_CLICK_KEY = "点击选择区镇";
    /**
     * Area picker, 1670401.
     */
    public final static String NEW_SERVICE_SELECT_AREA_CLICK_VALUE = "1670401";

    public final static String NEW_SERVICE_DETAIL_ADDRESS_CLICK_KEY = "点击详细地址";
    /**
     * Detailed address, 1670501.
     */
    public final static String NEW_SERVICE_DETAIL_ADDRESS_CLICK_VALUE = "1670501";

    public final static String NEW_SERVICE_INSTALL_TIME_CLICK_KEY = "点击选择安装时间";
    /**
     * Install-time picker, 1670601.
     */
    public final static String NEW_SERVICE_INSTALL_TIME_CLICK_VALUE = "1670601";

    public final static String NEW_SERVICE_CONFRIM_CLICK_KEY = "点击确认提交";
    /**
     * Confirm-submit, 1670701.
     */
    public final static String NEW_SERVICE_CONFRIM_CLICK_VALUE = "1670701";

    /**取消安装服务*/
    public final static String CANCEL_SERVICE_BACK_CLICK_KEY = "点击返回";
    /**
     * Cancel-install codes in the 165 block: back 1650101, input box 1650201, submit 1650301.
     */
    public final static String CANCEL_SERVICE_BACK_CLICK_VALUE = "1650101";

    public final static String CANCEL_SERVICE_EDITTEXT_CLICK_KEY = "点击输入框";
    /**
     * Input box, 1650201.
     */
    public final static String CANCEL_SERVICE_EDITTEXT_CLICK_VALUE = "1650201";

    public final static String CANCEL_SERVICE_CONFRIM_CLICK_KEY = "点击提交";
    /**
     * Submit, 1650301.
     */
    public final static String CANCEL_SERVICE_CONFRIM_CLICK_VALUE = "1650301";

    /**安装单明细*/
    public final static String INSTALL_BILL_DETAIL_MODIFY_CLICK_KEY = "点击修改服务";
    /**
     * Install-detail codes in the 164 block. Modify takes 1640301 and cancel 1640201, so these two
     * are declared in reverse order, and back takes 1640101.
     */
    public final static String INSTALL_BILL_DETAIL_MODIFY_CLICK_VALUE = "1640301";

    public final static String INSTALL_BILL_DETAIL_CANCEL_CLICK_KEY = "点击取消服务";
    /**
     * Cancel-service tap, 1640201.
     */
    public final static String INSTALL_BILL_DETAIL_CANCEL_CLICK_VALUE = "1640201";

    public final static String INSTALL_BILL_DETAIL_BACK_CLICK_KEY = "点击返回";
    /**
     * Back on the install-detail page, 1640101.
     */
    public final static String INSTALL_BILL_DETAIL_BACK_CLICK_VALUE = "1640101";

    //历史关键字
    public final String[] GOODD_SEARCH_KEY_STATS = {"0080102","历史关键字"};

    /**修改配送*/
    public final static String MODIFY_ORDER_DELIVERY_TIME = "1360101";
    /**
     * Modify-order codes step the fifth and sixth digits under the 136 of MODIFY_ORDER: delivery
     * time 1360101, install time 1360201, confirm 1360301, back 1360401.
     */
    public final static String MODIFY_ORDER_INSTALL_TIME = "1360201";
    public final static String MODIFY_ORDER_CONFIRM_MODIFY = "1360301";
    /**
     * Back on the modify-order page, 1360401, the last slot of the block.
     */
    public final static String MODIFY_ORDER_BACK = "1360401";
}
