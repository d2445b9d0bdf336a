/*
 * Holds the analytics event identifiers that the app's screens report for page views and clicks,
 * as constants grouped by screen. The constants take three shapes: bare numeric codes stored as
 * strings, KEY and VALUE (or NUM and NAME) constants that hold a code and its label in separate
 * fields, and two-element String arrays with the code at index 0 and the label at index 1. Storing
 * the numbers as strings keeps leading zeros such as those in "0000101", which an int would drop.
 * Being interface fields, all of them are implicitly public, static and final. There are no
 * methods and no state: callers read the constants and pass them on to whatever records the event.
 */
package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * 统计埋点 类
 */
public interface StsCfg {
    /**
     * A three-digit code whose leading zero only a String keeps; the 首页 array codes further down,
     * such as "0040001", begin with these same three digits.
     */
    String PAGE_CODE = "004";
    /** 各个模块头如下 **/
    // 首页
    String GO_CAPTURE = "扫描页_105"; //首页扫码图标

    // 工作台
    String BRENCH_FIRST_PAGE = "工作台首页-112"; // 工作台首页 - 112
    String BRENCH_PRODUCT_QUERY = "工作台商品查询-113"; // 工作台商品查询 - 113
    String BRENCH_PRODUCT_MESSAGE = "工作台商品详情-114"; // 工作台商品详情-114
    String BRENCH_CODE_MANAGE = "工作台串码管理-115";

    //订单模块
    String PSC_TITLE_ORDER_LIST = "116";  // 订单列表
    String PSC_TITLE_ORDER_DETAIL_LIST = "117"; // 订单列表详情
    /**
     * These codes start with 119, not with the page codes 116 or 117 above. Digits four and five
     * pick the control group (01 store switch, 02 order type, 03 query, 04 details) and the last
     * two number the item within that group.
     */
    String CLICK_EVENT_ORDER_SWITCH_STORES = "1190101"; // 门店切换 - 小店订单
    String CLICK_EVENT_ORDER_SWITCH_STORE1 = "1190102"; // 门店切换 - 小店一
    String CLICK_EVENT_ORDER_SWITCH_STORE2 = "1190103"; // 门店切换 - 小店二
    /**
     * Only the first two stores have their own codes (STORE1, STORE2); any further store can only
     * be reported with this one shared code.
     */
    String CLICK_EVENT_ORDER_SWITCH_STOREN = "1190104"; // 门店切换 - 小店N
    String CLICK_EVENT_ORDER_SWITCH_STORE_ALL = "1190105"; // 门店切换 - 所有门店
    String CLICK_EVENT_ORDER_INSTOCK = "1190201"; // 订单切换 - 已入库
    String CLICK_EVENT_ORDER_RESERVED = "1190202"; // 订单切换 - 已预定
    String CLICK_EVENT_ORDER_SWITCH_DATE = "1190301"; // 订单查询 - 切换天数
    String CLICK_EVENT_ORDER_KEYWORD = "1190302"; // 订单查询 - 输入关键字
    String CLICK_EVENT_ORDER_DETAILS = "1190401";  // 订单详情


    // 店员管理
    String CLICK_EVENT_STAFF_ROLE_ACCOUNTANT = "1200407";
    String CLICK_EVENT_STAFF_ROLE_ALL = "1200401";
    String CLICK_EVENT_STAFF_ROLE_ASSISTANT = "1200403";
    String CLICK_EVENT_STAFF_ROLE_BUYER = "1200406"; //采购
    String CLICK_EVENT_STAFF_ROLE_CASHIER = "1200404";
    String CLICK_EVENT_STAFF_ROLE_KEEPER = "1200405"; //库管
    String CLICK_EVENT_STAFF_ROLE_MANAGER = "1200402";
    String CLICK_EVENT_STAFF_SEARCH = "1200301";
    String CLICK_EVENT_STAFF_SEARCH_CANCEL = "1200302";
    String CLICK_EVENT_STAFF_SEARCH_CONFIRM = "1200303";
    String CLICK_EVENT_STAFF_SEARCH_HISTORY = "1200304";
    String CLICK_EVENT_STAFF_SWITCH_STORE1 = "1200102";
    String CLICK_EVENT_STAFF_SWITCH_STORE2 = "1200103";
    String CLICK_EVENT_STAFF_SWITCH_STORE_ALL = "1200105";
    String CLICK_EVENT_STAFF_SWITCH_STOREN = "1200104";
    String CLICK_EVENT_STAFF_SWITCH_STORES = "1200101";

    // 店员添加
    String CLICK_EVENT_STAFF_ADD_INPUT_NAME = "1200202";
    String CLICK_EVENT_STAFF_ADD_INPUT_PHONE = "1200203";
    String CLICK_EVENT_STAFF_ADD_INPUT_PSW = "1200211";
    String CLICK_EVENT_STAFF_ADD_INPUT_PSW2 = "1200212";
    String CLICK_EVENT_STAFF_ADD_SAVE = "1200214";
    String CLICK_EVENT_STAFF_ADD_SELECT_ROLE = "1200204";
    String CLICK_EVENT_STAFF_ADD_SELECT_STORE1 = "1200206";
    String CLICK_EVENT_STAFF_ADD_SELECT_STORE2 = "1200207";
    String CLICK_EVENT_STAFF_ADD_SELECT_STORE_ALL = "1200209";
    String CLICK_EVENT_STAFF_ADD_SELECT_STORE_CONFIRM = "1200210";
    String CLICK_EVENT_STAFF_ADD_SELECT_STOREN = "1200208";
    String CLICK_EVENT_STAFF_ADD_SELECT_STORES = "1200205";
    String CLICK_EVENT_STAFF_ADD_SHOWFLAG = "1200213";
    String CLICK_EVENT_STAFF_ADD_START = "1200201";

    // 店员编辑
    String CLICK_EVENT_STAFF_EDIT_INPUT_NAME = "1200502";
    String CLICK_EVENT_STAFF_EDIT_INPUT_PHONE = "1200503";
    String CLICK_EVENT_STAFF_EDIT_INPUT_PSW = "1200511";
    String CLICK_EVENT_STAFF_EDIT_INPUT_PSW2 = "1200512";
    String CLICK_EVENT_STAFF_EDIT_SAVE = "1200514";
    String CLICK_EVENT_STAFF_EDIT_SELECT_ROLE = "1200504";
    String CLICK_EVENT_STAFF_EDIT_SELECT_STORE_ALL = "1200509";
    String CLICK_EVENT_STAFF_EDIT_SELECT_STORE_CONFIRM = "1200510";
    String CLICK_EVENT_STAFF_EDIT_SELECT_STORE1 = "1200506";
    String CLICK_EVENT_STAFF_EDIT_SELECT_STORE2 = "1200507";
    String CLICK_EVENT_STAFF_EDIT_SELECT_STOREN = "1200508";
    String CLICK_EVENT_STAFF_EDIT_SELECT_STORES = "1200505";
    String CLICK_EVENT_STAFF_EDIT_SHOWFLAG = "1200513";
    String CLICK_EVENT_STAFF_EDIT_START = "1200501";

    // 店员删除点击
    String CLICK_EVENT_STAFF_REMOVE_CANCEL = "1200603";
    String CLICK_EVENT_STAFF_REMOVE_CONFIRM = "1200602";
    String CLICK_EVENT_STAFF_REMOVE_START = "1200601";



    // 购物车1
    String PSC_STATISTICS_TITLE_SHOPCART1_CODE = "109";
    String PSC_STATISTICS_CHECK_ALL_CODE = "1090101"; // 购物车1 - 账户全选
    String PSC_STATISTICS_CART1_EDIT_CODE = "1090102"; // 购物车1 - 编辑按钮
    String PSC_STATISTICS_CART1_DELETE_CODE = "1090103"; // 购物车1 - 删除按钮
    String PSC_STATISTICS_CART1_LONG_DELETE_CODE = "1090105"; // 购物车1 - 商品长按 删除操作
    String PSC_STATISTICS_CART1_SETTLE_CODE = "1090301"; // 购物车1 - 结算按钮
    String PSC_STATISTICS_CART1_DELETE_INVALID_CODE = "1090106"; // 购物车1 - 删除时 删除失效商品
    /**
     * These are declared in the order add, edit, sub but numbered add 01, sub 02, edit 03, so the
     * code must be taken from the constant and never from its declaration order.
     */
    String PSC_STATISTICS_CART1_ADD_NUMBER_CODE = "1090201"; // 购物车商品数字加号
    String PSC_STATISTICS_CART1_EDIT_NUMBER_CODE = "1090203"; // 购物车商品数字编辑
    String PSC_STATISTICS_CART1_SUB_NUMBER_CODE = "1090202"; // 购物车商品数字减号

    // 购物车2
    String PSC_STATISTICS_TITLE_SHOPCART2_CODE = "110"; // 购物车2的code
    String PSC_STATISTICS_CART2_CLICK_ADDRESS_AREA_CODE = "1100101"; // 购物车2 - 绑定/切换收货地址 的 地址列表（点击进入收货地址列表）
    String PSC_STATISTICS_CART2_CLICK_ADDRESS_CODE = "1100102"; // 购物车2 - 绑定/切换收货地址 的 单个地址
    String PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE = "1100201"; // 购物车2 - 选择自提门店
    String PSC_CART2_PAY_ONELINE = "1100301"; // 购物车2 - 选择门店自提 的 货到付款 的 线上支付代替
    String PSC_CART2_POS_ON_DELIVERY = "1100303"; // 购物车2 - 选择配送 的 线下Pos机货到付款
    String PSC_CART2_COMMIT_ORDER_DELIVERY = "1100501"; // 购物车2 - 店员选择 配送方式 - 提交订单
    String PSC_CART2_REMARK_DELIVERY = "1100401"; // 购物车2 - 店员选择 配送方式 - 备注
    String PSC_CART2_BACK_DELIVERY = "1100601"; // 购物车2 - 返回
    String PSC_CART2_GOTO_ORDERS_DELIVERY = "1100602"; // 购物车2 - 返回订单

    // 购物车4
    String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "111"; // 购物车4的code
    String PSC_CART4_BACK_TO_ORDER_LIST = "1110101"; // 购物车4 点击访问订单列表
    String PSC_CART4_BACK_TO_HOME = "1110102"; // 购物车4 点击访问首页
    String PSC_CART4_INTEREST_SHOP = "1110201";
    String PSC_CART4_BACK = "1110301"; //购物车4返回键


    // 订单
    String PSC_ORDERS_CHOOSE_DATE = "1160101"; // 订单列表页 - 切换时间
    String PSC_ORDERS_CLICK_QUERY = "1160102"; // 订单列表页 - 查询按钮
    String PSC_ORDERS_CLICK_ALL = "1160201"; // 订单列表页 - 切换 已付款等 小标签 的 -> 全部 小标签
    String PSC_ORDERS_WAIT_PAY = "1160202"; // 订单列表页 - 切换 已付款等 小标签 的 -> 待付款 小标签
    String PSC_ORDERS_WAIT_SHIP = "1160203"; // 订单列表页 - 切换 已付款等 小标签 的 -> 配送中 小标签
    String PSC_ORDERS_WAIT_RECEIPT = "1160204"; // 订单列表页 - 切换 已付款等 小标签 的 -> 待收货 小标签
    String PSC_ORDERS_QUERY_ORDER = "1160103"; // 订单列表页 - 搜索订单/手机号
    String PSC_ORDERS_QUERY_CANCEL = "1160104"; // 订单列表页 - 搜索界面 - 取消按钮
    String PSC_ORDERS_GO_PAY = "1160301"; // 对待支付的订单点击 - 去付款
    String PSC_ORDERS_LOGISTICS = "1160302"; // 对待收货的订单点击 - 物流

    //订单详情
    String PSC_ORDER_DETAIL_CANCEL = "1170101"; // 订单详情页 - 取消按钮 （第一步）
    String PSC_ORDER_DETAIL_CONFIRM_CANCEL = "1170102"; // 订单详情页 - 取消按钮 （第二步确认）
    String PSC_ORDER_DETAIL_REFUSE_CANCEL = "1170103"; // 订单详情页 - 取消按钮 （第二步)
    String PSC_ORDER_DETAIL_GO_PAY = "1170104"; // 订单详情页 - 去支付
    String PSC_ORDER_DETAIL_COPY = "1170105"; // 订单详情页 - 复制订单编号
    String PSC_ORDER_DETAIL_CLICK_LOGISTICS_DETAIL = "1170106"; // 订单详情页 - 点击查看物流详情
    String PSC_ORDER_DETAIL_LOGISTICS = "1170107"; // 订单详情页 - 切换物流

    // 我的卖场（设置）
    String SETTING_PAGE_TP = "122";
    String SETTING_ACCOUNT_INFO = "1220101"; //设置 - 账号信息
    String SETTING_MODIFY_INFO = "1220102"; // 设置 - 修改资料
    String SETTING_UPDATE_INFO_AREA = "1220103"; // 设置-修改资料-区域栏
    String SETTING_UPDATE_INFO_DETAIL = "1220104"; // 设置-修改资料-详细地址栏
    String SETTING_UPDATE_INFO_DELETE_CATEGORY = "1220105"; //设置-修改资料-删除主营品类
    String SETTING_UPDATE_INFO_ADD_CATEGORY = "1220106"; //设置-修改资料-添加主营品类
    String SETTING_UPDATE_INFO_COMMIT = "1220107";//提交修改
    String SETTING_UPDATE_INFO_UPDATELOGINPAW = "1220301";//修改登录密码
    String SETTING_HELP_CENTER = "1220501";//帮助中心
    String SETTING_VERSION_INFO = "1220601";//版本信息


    /**
     * Each event here is two constants: KEY holds the seven-digit code and VALUE the label, and
     * only their shared name prefix ties them together, so adding an event means declaring both.
     * The 250, 251, 252 and 253 prefixes separate the blocks.
     */
    String PORTO_CLICK_NO_SAMPLE_MORE_KEY = "2500102";
    String PORTO_CLICK_NO_SAMPLE_MORE_VALUE = "点击查看更多2";

    String PORTO_CLICK_UNMARKETABLE_MORE_KEY = "2500101";
    String PORTO_CLICK_UNMARKETABLE_MORE_VALUE = "点击查看更多1";


    /**
     * Within prefix 251, group 01 holds the three actions (detail, exit, resell) and group 02 the
     * two answers to the update prompt.
     */
    String PORTO_CLICK_OUT_DETAIL_KEY = "2510101";

    String PORTO_CLICK_OUT_DETAIL_VALUE = "点击展开查看详情";

    String PORTO_CLICK_OUT_EXIT_KEY = "2510102";

    String PORTO_CLICK_OUT_EXIT_VALUE = "点击退场申请";

    String PORTO_CLICK_OUT_SELL_KEY = "2510103";

    String PORTO_CLICK_OUT_SELL_VALUE = "点击转售处理";

    String PORTO_CLICK_OUT_UPDATE_KEY = "2510201";

    String PORTO_CLICK_OUT_UPDATE_VALUE = "点击去更新";

    String PORTO_CLICK_OUT_CANCEL_KEY = "2510202";

    String PORTO_CLICK_OUT_CANCEL_VALUE = "点击暂不需要";


    String PORTO_CLICK_STAY_DETAIL_KEY = "2520101";
    /**
     * This label text is identical to PORTO_CLICK_OUT_DETAIL_VALUE and
     * PORTO_UPDATE_CLICK_DETAIL_VALUE, so only the matching KEY tells these three events apart.
     */
    String PORTO_CLICK_STAY_DETAIL_VALUE = "点击展开查看详情";


    /**
     * 上新提醒 - 点击展开查看详情
     */
    String PORTO_UPDATE_CLICK_DETAIL_KEY = "2530101";
    String PORTO_UPDATE_CLICK_DETAIL_VALUE = "点击展开查看详情";


    /**
     * 扫码/串码结果识别
     */
    String CLICK_EVENT_SCAN_CODE_NUM = "1050101";
    String CLICK_EVENT_SCAN_CODE_NAME = "扫码识别";

    String CLICK_EVENT_SCAN_CODE_RETURN_NUM = "1050201";
    String CLICK_EVENT_SCAN_CODE_RETURN_NAME = "点击返回";

    //点击切换手动输入
    String CLICK_EVENT_SCAN_MANUAL_NUM = "1081101";
    String CLICK_EVENT_SCAN_MANUAL_NAME = "点击切换手动输入";


    //主界面
    String[] MAIN_HOME_STATS = {"0000101", "主按钮首页"};// 首页
    String[] MAIN_CATEGORY_STATS = {"0000102", "主按钮分类"};// 分类
    String[] MAIN_SHOPCART_STATS = {"0000103", "主按钮购物车"};// 购物车
    String[] MAIN_MY_STATS = {"0000104", "主按钮我的"};// 我的

    /**
     * Login events start with 001: group 01 holds the input controls and the login button, and
     * group 02 the register and password-recovery links.
     */
    String[] LOGIN_USER_INPUT_STATS = {"0010101", "账户输入框"};
    String[] LOGIN_PWD_INPUT_STATS = {"0010102", "密码输入框"};
    String[] LOGIN_USER_RIGHT_STATS = {"0010103", "账户右侧下拉"};
    String[] LOGIN_USER_CLEAR_STATS = {"0010104", "账户清除"};
    String[] LOGIN_PWD_SHOW_STATS = {"0010105", "密码显示"};
    String[] LOGIN_LOGIN_STATS = {"0010106", "登录"};
    String[] LOGIN_QUICK_REGISTER_STATS = {"0010201", "快速注册"};// 快速注册
    String[] LOGIN_PWD_CALLBACK_STATS = {"0010202", "找回密码"};// 找回密码

    //注册一页
    String[] REGISTER1_PHONE_INPUT_STATS = {"0020101", "手机号输入框"};
    String[] REGISTER1_NEXT_STATS = {"0020102", "下一步"};
    String[] REGISTER1_MEM_POLTOCAL_STATS = {"0020103", "会员章程"};
    String[] REGISTER1_YFB_POLTOCAL_STATS = {"0020104", "易付宝协议"};

    //注册二页
    String[] REGISTER2_CONFIR_INPUT_STATS = {"0030101", "验证码输入框"};
    String[] REGISTER2_GET_AGIN_STATS = {"0030102", "重新获取"};
    String[] REGISTER2_SET_PWD_STATS = {"0030103", "设置密码框"};
    String[] REGISTER2_PWD_SHOW_STATS = {"0030104", "密码显示"};
    String[] REGISTER2_SUCCESS_STATS = {"0030105", "注册完成"};

    //品类
    String[] CATEGORY_SEARCH_STATS = {"0050001", "搜索"};//分类搜索
    String[] CATEGORY_ONE_STATS = {"0050101", "一级分类"};//一级分类
    String[] CATEGORY_TWO_STATS = {"0050102", "二级分类"};//二级分类
    String[] CATEGORY_THREE_STATS = {"0050103", "三级分类"};//三级分类
    /**
     * This code starts with 0049900, which falls under the 004 prefix of the 首页 block rather than
     * the 005 prefix the other 品类 entries use.
     */
    String[] CATEGORY_GOODS_STATS = {"0049900", "商品推荐位点击"};//商品推荐位点击

    //首页
    String[] HOME_ADDRESS_CHANGE_STATS = {"0040001", "切换地址"};
    String[] HOME_SEARCH_STATS = {"0040002", "搜索"};
    String[] HOME_REFRESH_STATS = {"0040003", "刷新首页"};
    String[] HOME_REFRESH_END = {"0040005", "首页滑动到底部"};
    String[] HOME_MSG = {"0040006", "查看消息"};
    String[] HOME_POI_POPUP = {"0040007", "弹窗次数"};
    String[] HOME_GO_USE_STATS = {"0040008", "继续使用"};//继续使用
    String[] HOME_USE_CURRENT_STATS = {"0040009", "使用当前位置"};//使用当前位置


    //商品列表
    String[] GOODLIST_SEARCH_STATS = {"0060001", "商品搜索框"};
    String[] GOODLIST_TOP_SHOPCART_STATS = {"0060001", "购物车"};
    String[] GOODLIST_TOPFRESH_STATS = {"0060001", "上拉商品"};
    String[] GOODLIST_TOP_STATS = {"0060001", "跳转到顶部"};
    String[] GOODLIST_PIC_STATS = {"00610011", "商品商品图片"};
    String[] GOODLIST_ADD_STATS = {"00610012", "商品加商品"};
    String[] GOODLIST_REDUCE_STATS = {"00610013", "商品减商品"};

    //商品详情
    String[] GOODDETAIL_LEFT_STATS = {"0070101", "左滑商品图片"};
    String[] GOODDETAIL_RIGHT_STATS = {"0070102", "右滑商品图片"};
    String[] GOODDETAIL_TOP_STATS = {"0070103", "上滑商品详情"};
    String[] GOODDETAIL_ADD_SHOPCART_STATS = {"0070104", "放入购物车"};
    String[] GOODDETAIL_SHOPCART_STATS = {"0070105", "点击购物车"};

    //商品搜索
    String[] GOODD_SEARCH_STATS = {"0080101", "搜索按钮"};
    String[] GOODD_SEARCH_KEY_STATS = {"0080102", "历史关键字"};
    String[] GOODD_SEARCH_CLEAR_STATS = {"0080103", "历史清空按钮"};

    //购物车
    String[] SHOPCART1_NORMAL_LOGIN_STATS = {"0090000", "登录"};
    String[] SHOPCART1_NORMAL_STATS = {"0090001", "普通商品标签按钮"};
    String[] SHOPCART1_NORMAL_RESERVE_STATS = {"0090002", "生鲜预订标签按钮"};
    String[] SHOPCART1_NORMAL_EDIT_STATS = {"0090101", "编辑按钮"};
    String[] SHOPCART1_NORMAL_SURE_STATS = {"0090102", "完成按钮"};
    String[] SHOPCART1_NORMAL_DEL_STATS = {"0090103", "删除按钮"};
    String[] SHOPCART1_NORMAL_CHECKBOX_STATS = {"0090104", "单选按钮"};
    String[] SHOPCART1_NORMAL_LEFT_STATS = {"0090105", "商品行左滑"};
    String[] SHOPCART1_NORMAL_DEL_LINE_STATS = {"0090106", "商品行删除"};
    String[] SHOPCART1_NORMAL_ADD_NUMS_STATS = {"0090107", "增加商品数量"};
    String[] SHOPCART1_NORMAL_REDUCE_NUMS_STATS = {"0090108", "减少商品数量"};
    String[] SHOPCART1_NORMAL_EDIT_NUMS_STATS = {"0090109", "商品数量编辑框"};
    String[] SHOPCART1_NORMAL_ALL_CHECK_STATS = {"0090110", "全选按钮"};
    String[] SHOPCART1_NORMAL_BALANCE_STATS = {"0090111", "去结算"};
    String[] SHOPCART1_NORMAL_TO_CATORY_STATS = {"0090112", "去逛逛"};
    String[] SHOPCART1_RESERVE_EDIT_STATS = {"0090201", "编辑按钮"};
    String[] SHOPCART1_RESERVE_SURE_STATS = {"0090202", "完成按钮"};
    String[] SHOPCART1_RESERVE_DEL_STATS = {"0090203", "删除按钮"};
    String[] SHOPCART1_RESERVE_CHECKBOX_STATS = {"0090204", "单选按钮"};
    String[] SHOPCART1_RESERVE_LEFT_STATS = {"0090205", "商品行左滑"};
    String[] SHOPCART1_RESERVE_DEL_LINE_STATS = {"0090206", "商品行删除"};
    String[] SHOPCART1_RESERVE_ADD_NUMS_STATS = {"0090207", "增加商品数量"};
    String[] SHOPCART1_RESERVE_REDUCE_NUMS_STATS = {"0090208", "减少商品数量"};
    String[] SHOPCART1_RESERVE_EDIT_NUMS_STATS = {"0090209", "商品数量编辑框"};
    String[] SHOPCART1_RESERVE_ALL_CHECK_STATS = {"0090210", "全选按钮"};
    String[] SHOPCART1_RESERVE_BALANCE_STATS = {"0090211", "去结算"};
    String[] SHOPCART1_RESERVE_TO_CATORY_STATS = {"0090212", "去逛逛"};

    //确认订单
    String[] SHOPCART2_ADDRESS_ADD_STATS = {"0100101", "地址栏(点击为新增地址页面)"};
    String[] SHOPCART2_ADDRESS_EDIT_STATS = {"0100102", "地址栏(点击为编辑地址页面)"};
    String[] SHOPCART2_ADDRESS_STATS = {"0100103", "地址栏(点击为我的收货地址页面)"};
    String[] SHOPCART2_SEND_TIME_STATS = {"0100201", "送达时间"};
    String[] SHOPCART2_TIME_SEND_TAB_STATS = {"0100601", "送达时间标签"};
    String[] SHOPCART2_TIME_OHE_HOUR_STATS = {"0100205", "一小时及时送"};
    String[] SHOPCART2_TIME_OTHER_STATS = {"0100206", "其它送达时间"};
    String[] SHOPCART2_TIME_CLOSE_STATS = {"0100207", "送达时间关闭"};
    String[] SHOPCART2_COUPON_STATS = {"0100301", "购物车优惠券"};
    String[] SHOPCART2_BALACE_STATS = {"0100401", "购物车去付款"};
    String[] SHOPCART2_NOTE_STATS = {"0100501", "备注"};


    //确认支付
    String[] SHOPCART3_PAY_STATS = {"0110101", "去支付"};
    String[] SHOPCART3_GO_PAY_STATS = {"0110102", "继续支付"};
    String[] SHOPCART3_NOT_PAY_STATS = {"0110103", "取消支付"};
    String[] SHOPCART3_SEND_TIME_STATS = {"0110201", "选择送货时间"};
    String[] SHOPCART3_TIME_SEND_TAB_STATS = {"0110301", "送达时间标签"};
    String[] SHOPCART3_TIME_OHE_HOUR_STATS = {"0110205", "一小时及时送"};
    String[] SHOPCART3_TIME_OTHER_STATS = {"0110206", "其它送达时间"};
    String[] SHOPCART3_TIME_CLOSE_STATS = {"0110207", "送达时间关闭"};

    //优惠券使用
    String[] SHOPCART_COUPON_USE_STATS = {"0130101", "可用优惠券"};
    String[] SHOPCART_COUPON_NO_USE_STATS = {"0130102", "不可用优惠券"};
    String[] SHOPCART_COUPON_CHOOSE_STATS = {"0130201", "可用优惠券选择"};

    //订单
    String[] ORDERLIST_XD_STATS = {"0210101", "小店订单"};
    String[] ORDERLIST_OTHER_STATS = {"0210102", "其他订单"};
    String[] ORDERLIST_SEE_STATS = {"0210201", "查看订单"};
    String[] ORDERLIST_TO_PLAY_STATS = {"0210202", "去支付"};
    String[] ORDERLIST_CALL_STATS = {"0210203", "催单"};
    String[] ORDERLIST_DEL_STATS = {"0210204", "删除订单"};

    //订单详情
    String[] ORDERDETAIL_FOLLOW_STATS = {"0220101", "订单状态"};
    String[] ORDERDETAIL_TOP_SCROLL_STATS = {"0220102", "订单详情上滑"};
    String[] ORDERDETAIL_CANCEL_STATS = {"0220201", "取消订单"};
    String[] ORDERDETAIL_TO_PLAY_STATS = {"0220202", "去支付"};
    String[] ORDERDETAIL_CANCEL_CANCEL_STATS = {"0220203", "取消时容我三思"};
    String[] ORDERDETAIL_CANCEL_SURE_STATS = {"0220204", "取消时我意已决"};
    String[] ORDERDETAIL_CALL_STATS = {"0220205", "联系快递员"};
    String[] ORDERDETAIL_CALL_PHONE_STATS = {"0220206", "拨打快递员电话"};
    String[] ORDERDETAIL_CANCEL_PHONE_STATS = {"0220207", "取消拨打快递员电话"};


    //选择地址
    String[] ADDRESS_CHOOSE_CITY_STATS = {"0150001", "城市下拉"};
    String[] ADDRESS_CHOOSE_SEARCH_STATS = {"0150002", "地址搜索"};
    String[] ADDRESS_CHOOSE_MY_STATS = {"0150101", "我的收货地址标签"};
    String[] ADDRESS_CHOOSE_NEAR_STATS = {"0150102", "附近可配送地址标签"};
    String[] ADDRESS_CHOOSE_ADD_STATS = {"0150201", "新增地址"};
    String[] ADDRESS_CHOOSE_EDIT_STATS = {"0150202", "编辑地址"};
    String[] ADDRESS_CHOOSE_CMY_STATS = {"0150203", "选择我的收货地址"};
    String[] ADDRESS_CHOOSE_CNEAR_STATS = {"0150204", "选择附近可配送地址"};
    String[] ADDRESS_CHOOSE_MORE_STATS = {"0150205", "查看更多地址"};
    String[] ADDRESS_CHOOSE_SET_STATS = {"0150206", "去设置(无定位权限时)"};

    //选择配送地址
    String[] ADDRESS_SEARCH_CITY_STATS = {"0160101", "城市下拉"};
    String[] ADDRESS_SEARCH_SEARCH_STATS = {"0160102", "地址搜索框"};
    String[] ADDRESS_SEARCH_LIST_STATS = {"0160104", "点击搜索地址列表"};
    String[] ADDRESS_SEARCH_CLEAR_STATS = {"0160105", "清除搜索地址"};

    //选择配送列表
    String[] ADDRESS_LISTCHOOSE_CITY_STATS = {"0170101", "城市下拉"};
    String[] ADDRESS_LISTCHOOSE_SEARCH_STATS = {"0170102", "地址搜索"};
    String[] ADDRESS_LISTCHOOSE_XQ_STATS = {"0170201", "选择配送小区"};
    String[] ADDRESS_LISTCHOOSE_ZM_STATS = {"0170202", "右侧字母表点击"};
    String[] ADDRESS_LISTCHOOSE_TOP_SCROLL_STATS = {"0170203", "地址上滑"};

    //从新增添加地址
    String[] ADDRESS_ADD_CITY_STATS = {"0190101", "城市选择"};
    String[] ADDRESS_ADD_POI_STATS = {"0190102", "兴趣点选择"};
    String[] ADDRESS_ADD_DETAIL_STATS = {"0190103", "门牌号输入框"};
    String[] ADDRESS_ADD_USER_STATS = {"0190104", "收货人姓名输入框"};
    String[] ADDRESS_ADD_PHONE_STATS = {"0190105", "手机号码输入框"};
    String[] ADDRESS_ADD_SAVE_STATS = {"0190106", "保存"};

    //从选择地址列表进入编辑地址
    String[] ADDRESS_EDIT_CITY_STATS = {"0200101", "城市选择"};
    String[] ADDRESS_EDIT_POI_STATS = {"0200102", "兴趣点选择"};
    String[] ADDRESS_EDIT_DETAIL_STATS = {"0200103", "门牌号输入框"};
    String[] ADDRESS_EDIT_USER_STATS = {"0200104", "收货人姓名输入框"};
    String[] ADDRESS_EDIT_PHONE_STATS = {"0200105", "手机号码输入框"};
    String[] ADDRESS_EDIT_SAVE_STATS = {"0200106", "保存"};
    String[] ADDRESS_EDIT_DEL_STATS = {"0200107", "删除"};

    //从我的页进入编辑地址
    String[] ADDRESS_CENTER_EDIT_STATS = {"01801", "我的收货地址编辑"};
    String[] ADDRESS_CENTER_ADD_STATS = {"01802", "新增地址"};
    String[] ADDRESS_CENTER_LEFT_SCROLL_STATS = {"01803", "左滑地址"};
    String[] ADDRESS_CENTER_DEL_STATS = {"01804", "删除地址"};

    //从购物车进入编辑地址
    String[] ADDRESS_SHOPCAT_EDIT_STATS = {"01801", "我的收货地址编辑"};
    String[] ADDRESS_SHOPCAT_ADD_STATS = {"01802", "新增地址"};
    String[] ADDRESS_SHOPCAT_LEFT_SCROLL_STATS = {"01803", "左滑地址"};
    String[] ADDRESS_SHOPCAT_DEL_STATS = {"01804", "删除地址"};
    String[] ADDRESS_SHOPCAT_CHANGE_STATS = {"01805", "切换地址"};

    //我的部分
    String[] MYCENTER_TOPTOOLBTN_STATS = {"0140101", "0140102", "0140103", "0140104"};
    String[] MYCENTER_INFO_STATS = {"0140105", "个人信息"};
    String[] MYCENTER_ORDER_STATS = {"0140106", "全部订单"};
    String[] MYCENTER_WAIT_PAY_ORDER_STATS = {"0140107", "待付款"};
    String[] MYCENTER_DELIVERY_ORDER_STATS = {"0140108", "配送中"};
    String[] MYCENTER_WAIT_EVALUATE_ORDER_STATS = {"0140109", "待评价"};
    String[] MYCENTER_AFTER_SALES_ORDER_STATS = {"0140110", "退款/售后"};
    String[] MYCENTER_DELIVERYING_ORDER_STATS = {"0140111", "配送中订单"};
    /**
     * Eight codes only, "0140112" to "0140119", one per index from 0 to 7, with no label element.
     */
    String[] MYCENTER_GRID_STATS = {"0140112", "0140113", "0140114", "0140115", "0140116", "0140117", "0140118", "0140119"};
    /**
     * Three codes only, "0140120" to "0140122", at indexes 0 to 2.
     */
    String[] MYCENTER_LIST_STATS = {"0140120", "0140121", "0140122"};
    String[] MYCENTER_SHARE_STATS = {"0140123", "分享好友"};
    String[] MYCENTER_SHARE_TO_FRI_STATS = {"0140124", "分享到好友"};
    String[] MYCENTER_SHARE_TO_FRICIR_STATS = {"0140125", "分享到朋友圈"};

    //首页限时抢购加入购物车
    String[] TAB_LIMIT_ADDTO_CART = {"", "限时抢购加入购物车"};

}
