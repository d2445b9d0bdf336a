/*
 * Holds the fixed strings a mobile ordering app passes to its usage-statistics reporting: page
 * identifiers for page views and element codes for clicks. Because this is an interface with only
 * fields, every entry is implicitly public static final and is read by name; nothing here builds,
 * checks or sends anything. Entries come in a few shapes: full page strings of the form
 * pageid:…_pgcate:…_pgtitle:…_lsyshopid_roleid, short page strings of a label and a number joined
 * by an underscore, two-element {code, label} arrays, separate NAME and VALUE strings, and arrays
 * of pageid, modid and eleid key:value pairs, often followed by lsyshopid and roleid keys. A few
 * eleid and keyword entries hold %1$s and %2$s slots for String.format, and the ## tails on some
 * home eleids are stored as literal text. The arrays are final references, but their elements can
 * still be assigned, so a write into any of them would change the value for every reader.
 */
package com.mivaro.mobile.lsy.order.config;

/**
 * Class Descriptions统计代码
 */
public interface PSCStsCfg {

    /**
     * 首页
     */
    String HOME_FRAGMENT = "pageid:lsysh0001_pgcate:10001_pgtitle:首页_lsyshopid_roleid";
    /**
     * Short page form: the label text, an underscore, then a number. The category click arrays
     * further down (CAET_FRAGMENT_SEARCH and the two after it) all carry codes that begin with
     * this same 103, so a new event for this page should follow that prefix.
     */
    String CAET_FRAGMENT = "分类_103";
    /**
     * Same short form as CAET_FRAGMENT. The search click arrays below use codes starting with 104,
     * the number after the underscore here.
     */
    String SEARCH_FRAGMENT = "搜索_104";
    /**
     * 个人中心-常购清单
     */
    String ALWAYS_BUY = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-常购清单_lsyshopid_roleid";
    /**
     * 个人中心
     */
    String PERSONAL_STATS = "pageid:lsysh0002_pgcate:10009_pgtitle:（我）个人中心_lsyshopid_roleid";
    /**
     * 订单详情
     */
    String ORDER_DETAIL_TITLE_STATS = "pageid:lsysh0008_pgcate:10009_pgtitle:订单详情_lsyshopid_roleid";
    /**
     * 销售单详情页
     */
    String SALE_ORDER_DETAIL_TITLE = "pageid:lsysh0009_pgcate:10009_pgtitle:销售单详情页_lsyshopid_roleid";
    /**
     * 销售单退货详情
     */
    String SALE_ORDER_RETURN_DETAIL_TITLE = "pageid:lsysh0010_pgcate:10009_pgtitle:销售单退货详情_lsyshopid_roleid";
    /**
     * 申请中
     */
    String ORDER_LIST_ALLPY_FOR_TITLE_STATS = "pageid:lsysh0068_pgcate:10009_pgtitle:个人中心-申请中_lsyshopid_roleid";
    /**
     * 个人中心-全部订单
     */

    String ORDER_LIST_TITLE_STATS = "pageid:lsysh0051_pgcate:10009_pgtitle:个人中心-查看全部订单_lsyshopid_roleid";
    /**
     * 个人中心-退换/售后
     */
    String REFUND_ORDER_LIST_TITLE = "pageid:lsysh0055_pgcate:10009_pgtitle:个人中心-退换/售后_lsyshopid_roleid";

    /**
     * 个人中心-待支付
     */

    String ORDER_LIST_WAITPAY_TITLE_STATS = "pageid:lsysh0052_pgcate:10009_pgtitle:个人中心-待支付_lsyshopid_roleid";
    /**
     * 个人中心-已完成
     */

    String ORDER_LIST_FINISH_TITLE_STATS = "pageid:lsysh0054_pgcate:10009_pgtitle:个人中心-已完成_lsyshopid_roleid";
    /**
     * 个人中心-待收货
     */

    String ORDER_LIST_RECEIVE_TITLE_STATS = "pageid:lsysh0053_pgcate:10009_pgtitle:个人中心-待收货_lsyshopid_roleid";
    /**
     * 个人中心-个人头像
     */

    String PERSONAL_HEAD_IMG_STATS = "pageid:lsysh0044_pgcate:10009_pgtitle:个人中心-头像_lsyshopid_roleid";
    /**
     * 个人中心-设置
     */
    String PERSONAL_SETTING_TITLE = "pageid:lsysh0045_pgcate:10009_pgtitle:个人中心-设置_lsyshopid_roleid";

    /**
     * 个人中心-收藏夹
     */

    String PERSONAL_COLLECTION = "pageid:lsysh0047_pgcate:10009_pgtitle:个人中心-收藏夹_lsyshopid_roleid";
    /**
     * 个人中心-开发票-可开发票
     */
    String CAN_INVOICE = "pageid:lsysh0048_pgcate:10009_pgtitle:个人中心-开发票-可开发票_lsyshopid_roleid";
    /**
     * 个人中心-平台券
     */
    String COUPON_TITLE = "pageid:lsysh0050_pgcate:10009_pgtitle:个人中心-平台券_lsyshopid_roleid";

    /**
     * 个人中心-返利
     */
    String PRTSONNAL_REBATE = "pageid:lsysh0049_pgcate:10009_pgtitle:个人中心-返利_lsyshopid_roleid";

    /**
     * 个人中心-订单-缴费记录
     */

    String PAGE_PAY_RECODER = "pageid:lsysh0062_pgcate:10009_pgtitle:个人中心-缴费记录_lsyshopid_roleid";

    /**
     * 个人中心-订单-待缴费用
     */

    String PAGE_TO_PAY = "pageid:lsysh0061_pgcate:10009_pgtitle:个人中心-待缴费用_lsyshopid_roleid";

    /**
     * 个人中心-个人设置-帮助中心
     */

    String PAGE_HELPER_CENTER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-帮助中心_lsyshopid_roleid";

    /**
     * 乐业贷
     */

    String PAGE_LEYEDAI = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-乐业贷_lsyshopid_roleid";

    /**
     * 收获地址管理
     */

    String PAGE_RECEIVER_ADRESS_MANAGER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-收获地址管理_lsyshopid_roleid";

    /**
     * 服务订单
     */

    String PAGE_SERVICE_ORDER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-服务订单_lsyshopid_roleid";
    /**
     * 在线客服
     */
    String PAGE_ONLINE_CUSTOM = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-在线客服_lsyshopid_roleid";

    /**
     * 个人中心-意见反馈
     */
    String PAGE_ADVICE = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-意见反馈_lsyshopid_roleid";

    /**
     * 选择意见反馈页面
     */
    String CHOOSE_FEEDBACK_TYPE = "选择反馈方式页面_313";
    /**
     * Click events on the feedback-type page are kept as separate NAME and VALUE strings rather
     * than one array. Each NAME goes with the VALUE declared directly after it, so the two lines
     * must be added, removed or renamed together.
     */
    String FEEDBACK_TYPE_BACK_CLICK_NAME = "左部返回按钮";
    /**
     * The back button's value starts with 313, the same number that ends CHOOSE_FEEDBACK_TYPE. The
     * option values below differ from it in the fourth and fifth digits, 02 instead of 01.
     */
    String FEEDBACK_TYPE_BACK_CLICK_VALUE = "31301001";
    /**
     * Pairs with FEEDBACK_TYPE_HELP_CENTER_VALUE on the next line. The four option values on this
     * page run 31302001 to 31302004 in the order they are declared.
     */
    String FEEDBACK_TYPE_HELP_CENTER_NAME = "点击帮助中心";
    String FEEDBACK_TYPE_HELP_CENTER_VALUE = "31302001";
    /**
     * Pairs with FEEDBACK_TYPE_SHARE_WX_VALUE, the second option value, 31302002.
     */
    String FEEDBACK_TYPE_SHARE_WX_NAME = "选择发送到微信";
    String FEEDBACK_TYPE_SHARE_WX_VALUE = "31302002";
    /**
     * Pairs with FEEDBACK_TYPE_ONLINE_SERVICE_VALUE, the third option value, 31302003.
     */
    String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "选择联系在线客服";
    String FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = "31302003";
    /**
     * Pairs with FEEDBACK_TYPE_FEEDBACK_VALUE, the last of the four option values, 31302004.
     */
    String FEEDBACK_TYPE_FEEDBACK_NAME = "选择意见反馈";
    String FEEDBACK_TYPE_FEEDBACK_VALUE = "31302004";
    /**
     * 申请开票明细
     */
    String INVOICE_CONFIRMATION = "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";
    /**
     * 发票记录
     */
    String INVOICE_RECORD = "pageid:lsysh0011_pgcate:10009_pgtitle:个人中心-开发票-开票记录_lsyshopid_roleid";
    /**
     * 发票记录-申请开票
     */
    String INVOICE_RECORD_DETAILS = "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";

    /**
     * 问卷页
     */
    String QUESTION_TITLE = "pageid:lsysh0043_pgcate:10009_pgtitle:问卷页_lsyshopid_roleid";

    /**
     * 工程机开单
     */
    String EM_SALE_PAY_BILL = "pageid:awHNPjAaAA_pgcate:10009_pgtitle:工程机开单_lsyshopid_roleid";

    /**
     * The pageid here is a ten-letter mixed-case token rather than the lsysh-plus-digits form used
     * by most pages. EM_SALE_PAY_BILL_EDIT_PRICE_BACK and its two neighbours repeat this token, so
     * a change here has to be repeated there, letter case included.
     */
    String EM_SALE_PAY_BILL_EDIT_PRICE = "pageid:awHopJAAAA_pgcate:10009_pgtitle:工程机开单修改价格_lsyshopid_roleid";

    /**
     * Success page of the same billing flow. EM_SALE_PAY_BILL_SUCCESS_BACK repeats this pageid
     * token, so the two strings have to change together.
     */
    String EM_SALE_PAY_BILL_SUCCESS = "pageid:AwhOPpaAaa_pgcate:10009_pgtitle:工程机开单成功_lsyshopid_roleid";

    /**
     * PSC-订单统计code 购物车1页面
     */
    String PSC_STATISTICS_TITLE_SHOPCART1_CODE = "pageid:lsysh0003_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    /**
     * PSC-订单统计Title 购物车2页面
     */
    String PSC_STATISTICS_TITLE_SHOPCART2_CODE = "pageid:lsysh0004_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    /**
     * PSC-订单统计Title 购物车2 配送方式页面
     */
    String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_CODE = "pageid:lsysh0015_pgcate:10009_pgtitle:购物车2-配送方式_lsyshopid_roleid";
    /**
     * PSC-订单统计Title 购物车2 配送信息页面
     */
    String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_INFO_CODE = "pageid:lsysh0014_pgcate:10009_pgtitle:购物车2-配送信息_lsyshopid_roleid";
    /**
     * PSC-订单统计Title 样机购物车2页面
     */
    String PSC_STATISTICS_TITLE_SHOPCART2_PROTOTYPE_CODE = "pageid:lsysh0005_pgcate:10009_pgtitle:购物车2-样机_lsyshopid_roleid";
    /**
     * PSC-订单统计Title 购物车4页面
     */
    String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "pageid:lsysh0006_pgcate:10009_pgtitle:购物车4_lsyshopid_roleid";

    /**
     * PSC-订单统计Title 收获地址管理页面
     */
    String PSC_STATISTICS_TITLE_SHIPPING_ADDRESS_CODE = "pageid:lsysh0058_pgcate:10009_pgtitle:个人中心-收获地址管理_lsyshopid_roleid";

    /**
     * 还款界面
     */
    String PAGE_CONFIRM_REPAY = "pageid:aG8tJfAAAa_pgcate:10009_pgtitle:确认还款_lsyshopid_roleid";

    /**
     * 评价列表
     */
    String PAGE_ORDER_LOGISTICS_EVALUATION_LIST = "pageid:aiS10baaAA_pgcate:10009_pgtitle:个人中心_评价_lsyshopid_roleid";

    /**
     * 发表评价
     */
    String PAGE_EVALUATE_LOGISTICS = "pageid:AItRPMaAaA_pgcate:10009_pgtitle:发表评价_lsyshopid_roleid";

    /**
     * PSC-广告
     */
    String ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY = "点击进入";
    /**
     * The splash-screen enter event and the home-screen enter event share the same key text. Only
     * the value, 1530101 here and 1540101 for the home one, tells them apart.
     */
    String ADVERTISEMENT_CLICK_SPLASH_ENTER_VALUE = "1530101";

    /**
     * Same key text as ADVERTISEMENT_CLICK_HOME_CLOSE_KEY. The value on the next line, 1530102, is
     * what separates the two close events.
     */
    String ADVERTISEMENT_CLICK_SPLASH_CLOSE_KEY = "点击关闭";
    String ADVERTISEMENT_CLICK_SPLASH_CLOSE_VALUE = "1530102";

    /**
     * Home-screen advertisement pair. The keys repeat the splash keys word for word, and the
     * values differ from the splash values only in the third digit: 4 here, 3 there.
     */
    String ADVERTISEMENT_CLICK_HOME_ENTER_KEY = "点击进入";
    String ADVERTISEMENT_CLICK_HOME_ENTER_VALUE = "1540101";

    /**
     * Close event on the home screen. It differs from the enter event above only in the last digit
     * of the value, 2 instead of 1.
     */
    String ADVERTISEMENT_CLICK_HOME_CLOSE_KEY = "点击关闭";
    String ADVERTISEMENT_CLICK_HOME_CLOSE_VALUE = "1540102";

    // 登录/注册
    String LOGIN_REGISTER = "登录_101";
    // 介绍页
    String GUIDE_REGISTER = "介绍页_100";


    /**
     * Short page form for the help-and-feedback overlay. The SCREEN_SHOT_ arrays near the end
     * carry codes beginning with the same 999.
     */
    String SCREEN_SHOT_PAGE = "求助反馈_999";


    // 登录/注册 - 易购账号登陆
    String[] LOGIN_REGISTER_YG_LOGIN = {"1010101", "易购账号登录"};

    // 登录/注册 - 苏宁+账号登陆
    String[] LOGIN_REGISTER_PSC_LOGIN = {"1010102", "苏宁+账号登录"};
    // 登录/注册 - 苏宁+账号注册
    String[] LOGIN_REGISTER_REGISTER_ACCOUNT = {"1010201", "注册"};
    // 登录/注册 - 忘记密码
    String[] LOGIN_REGISTER_FORGET_PASSWORD = {"1010301", "忘记密码"};

    // 登录/注册
    String[] LOGIN_REGISTER_CONTACT_CUSTOMER_SERVICE = {"1410301", "联系客服"}; //联系客服
    /**
     * Like the other two-element arrays, index 0 holds the numeric code and index 1 the readable
     * label. These login-page codes begin with 141, while the account-login arrays just above
     * begin with 101.
     */
    String[] LOGIN_REGISTER_NEXT_STEP = {"1410201", "点击下一步"};
    /**
     * First of three agreement-link events. Their codes run 1410101 to 1410103 in declaration
     * order.
     */
    String[] LOGIN_REGISTER_AGREEMENT_RETAIL_CLOUD = {"1410101", "苏宁零售云会员章程"};
    /**
     * Second agreement link, code 1410102.
     */
    String[] LOGIN_REGISTER_GREEMENT_EBUY = {"1410102", "易付宝协议"};
    /**
     * Third agreement link, code 1410103.
     */
    String[] LOGIN_REGISTER_GREEMENT_PAY = {"1410103", "代付协议"};


    // 首页
    String HOME_INDEX_BANNER_NAME = "点击banner";
    /**
     * Home-page tags are ints, unlike the String codes used for most other events, so they cannot
     * be used where a String or String[] code is expected without converting them first. Each
     * _NAME string pairs with the _TAG declared right after it.
     */
    int HOME_INDEX_BANNER_TAG = 1020201;
    String HOME_INDEX_BUTTON_NAME = "点击icon";
    /**
     * The button, notice and module tags end in two zeros, while HOME_INDEX_BANNER_TAG ends in 01.
     */
    int HOME_INDEX_BUTTON_TAG = 1020300;
    String HOME_INDEX_NOTICE_NAME = "点击公告";
    int HOME_INDEX_NOTICE_TAG = 1020400;
    String HOME_NOTICE_LIST_NAME = "点击公告列表页";
    /**
     * The notice-list tag shares its first five digits, 10204, with HOME_INDEX_NOTICE_TAG.
     * HOME_FRAGMENT_NOTICE below uses 1020405 from the same run, but stored as a String.
     */
    int HOME_NOTICE_LIST_TAG = 1020406;
    String HOME_INDEX_INDUSTRY_INFORMATION_NAME = "模块";
    /**
     * Module tag 1020500. HOME_FRAGMENT_FIND below uses 1020501, the next number in this run, as a
     * String code.
     */
    int HOME_INDEX_INDUSTRY_INFORMATION_TAG = 1020500;
    /**
     * Three-part element form: pageid, modid and eleid, each written as key:value. The eleid
     * repeats the page number lsysh0001, and the top-bar entries run t01 to t04 across search,
     * message, store switch and scan.
     */
    String[] HOME_FRAGMENT_SEARCH = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t01"};
    String[] HOME_FRAGMENT_MESSAGE = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t02"};
    String[] HOME_FRAGMENT_SWITCH_STORE = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t03"};
    /**
     * Placed among the three-part top-bar arrays, this one and HOME_FRAGMENT_FIND use the
     * two-element {code, label} form, so their index 0 is a bare code rather than a pageid: pair.
     */
    String[] HOME_FRAGMENT_NOTICE = {"1020405", "点击公告更多"};
    /**
     * Scan is t04, the last top-bar element. It is declared after HOME_FRAGMENT_NOTICE, but it
     * belongs to the top module with search, message and store switch.
     */
    String[] HOME_FRAGMENT_SCAN = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t04"};
    /**
     * Code 1020501 continues the 10205 run of HOME_INDEX_INDUSTRY_INFORMATION_TAG, written here as
     * a String.
     */
    String[] HOME_FRAGMENT_FIND = {"1020501", "点击发现"};

    // 首页固定模块
    String[] HOME_FIX_BANNER = {"pageid:lsysh0001", "modid:banner", "eleid:lsysh0001ba0##"};
    /**
     * Like HOME_FIX_BANNER above, this eleid ends in the literal characters ## instead of digits.
     * This interface stores the text exactly as shown and fills nothing in.
     */
    String[] HOME_FIX_EEIGHT_BTN = {"pageid:lsysh0001", "modid:icon", "eleid:lsysh0001i0##"};
    /**
     * Notice element, also with a ## tail, under modid annoucement. That modid is spelled the same
     * way in each of the three notice entries, so any matching on it has to use this exact
     * spelling.
     */
    String[] HOME_FIX_NOTICE = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001a0##"};
    /**
     * Unlike its ## neighbours, the notice "more" element has a fixed eleid ending in 05 under the
     * same modid, so it names one element and needs nothing filled in.
     */
    String[] HOME_FIX_NOTICE_MORE = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001a05"};
    /**
     * Notice-list entries put ap before the ## slot instead of a, which keeps their eleids apart
     * from the module notices in HOME_FIX_NOTICE.
     */
    String[] HOME_FIX_NOTICE_LIST = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001ap0##"};

    /**
     * 首页TabItem选中
     */
    String[] HOME_TABITEM_HOME = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b01"};
    /**
     * Bottom tab items run b01 to b04 in declaration order: home, category, cart, personal. All of
     * them sit under modid bottom of the home page lsysh0001.
     */
    String[] HOME_TABITEM_CATEGORY = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b02"};
    /**
     * Cart tab, b03.
     */
    String[] HOME_TABITEM_SHOPPINGCART = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b03"};
    /**
     * Personal tab, b04, the last of the four.
     */
    String[] HOME_TABITEM_MYINFO = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b04"};

    /**
     * 首页一张图组件
     * eleid eleid格式为lsysh0001zl01-zn Lsysh0001代表苏宁+  zl 代表楼层  zn代表商品位置（1-n）
     * 比如：lsysh0001zl12  0001  12
     * keyword为商品ID
     */
    String[] HOME_ITEM_ONE_IMG = {"pageid:lsysh0001", "modid:1pics_1line", "eleid:%1$s", "keyword:%2$s"};
    /**
     * 首页二张图组件
     * 同上
     */
    String[] HOME_ITEM_TWO_IMG = {"pageid:lsysh0001", "modid:2pics_1line", "eleid:%1$s", "keyword:%2$s"};

    /**
     * 分类
     */
    String[] CAET_FRAGMENT_SEARCH = {"1030101", "点击搜索框"};
    /**
     * Category clicks use the 103 prefix of CAET_FRAGMENT, with the fifth digit separating search
     * (1), first level (2) and third level (3).
     */
    String[] CAET_FRAGMENT_FIRST = {"1030201", "点击一级目录"};
    /**
     * Third-level directory click, 1030301.
     */
    String[] CAET_FRAGMENT_THIRD = {"1030301", "点击三级目录"};

    /**
     * 搜索
     */
    String[] SEARCH_FRAGMENT_FINISH = {"1040101", "离开搜索页，返回上一个页面"};
    /**
     * Search actions are numbered 1040101 through 1041001. The two digits after 104 step up by one
     * per action in declaration order, from 01 for leaving the page to 10 for clearing history.
     */
    String[] SEARCH_FRAGMENT_FIRST = {"1040201", "直接点击搜索按钮"};
    String[] SEARCH_FRAGMENT_SECOND = {"1040301", "直接点击热门搜索词"};
    String[] SEARCH_FRAGMENT_THIRD = {"1040401", "直接点击历史搜索词"};
    String[] SEARCH_FRAGMENT_FOURTH = {"1040501", "输入关键字后点击联想词"};
    /**
     * Search button pressed after typing a keyword, 1040601. SEARCH_FRAGMENT_FIRST is the same
     * button pressed without typing.
     */
    String[] SEARCH_FRAGMENT_FIFTH = {"1040601", "输入关键字后点击搜索按钮"};
    String[] SEARCH_FRAGMENT_EIGHTH = {"1040701", "点击联想词第一个“与XX相关分销商的商品”"};
    /**
     * Clear button on the right of the search box, 1040801.
     */
    String[] SEARCH_FRAGMENT_RIGHT_CLEAE = {"1040801", "输入关键字后点击搜索框右侧清空按钮"};
    /**
     * Scan button on the right of the search box, 1040901.
     */
    String[] SEARCH_FRAGMENT_RIGHT_SCAN = {"1040901", "点击搜索框右侧的扫码按钮"};
    /**
     * Clear-history click, 1041001, where the step moves into the tens.
     */
    String[] SEARCH_FRAGMENT_CLEAR_HISTORY = {"1041001", "点击“清空历史搜索”"};


    /**
     * 购物车1编辑
     */
    String[] PSC_STATISTICS_CART1_EDIT_CODE = {"pageid:lsysh0003", "modid:top", "eleid:lsysh0003t01", "lsyshopid:", "roleid:"};
    /**
     * 购物车1编辑完成
     */
    String[] PSC_STATISTICS_CART1_FINISH_EDIT_CODE = {"pageid:lsysh0003", "modid:top", "eleid:lsysh0003t02", "lsyshopid:", "roleid:"};
    /**
     * 购物车1选择商品
     */
    String[] PSC_STATISTICS_CART1_CHECK_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o01", "lsyshopid:", "roleid:"};
    /**
     * 购物车1点击商品
     */
    String[] PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o02", "lsyshopid:", "roleid:"};
    /**
     * 购物车1数量加
     */
    String[] PSC_STATISTICS_CART1_ADD_NUMBER_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o03", "lsyshopid:", "roleid:"};
    /**
     * 购物车1数量减
     */
    String[] PSC_STATISTICS_CART1_SUB_NUMBER_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o04", "lsyshopid:", "roleid:"};
    /**
     * 购物车1删除失效商品
     */
    String[] PSC_STATISTICS_CART1_DELETE_INVALID_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o05", "lsyshopid:", "roleid:"};
    /**
     * 购物车1全选 - 编辑 - 选择商品 - 选择所有商品
     */
    String[] PSC_STATISTICS_CHECK_ALL_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b01", "lsyshopid:", "roleid:"};
    /**
     * 购物车1删除
     */
    String[] PSC_STATISTICS_CART1_DELETE_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b02", "lsyshopid:", "roleid:"};
    /**
     * 购物车1快速清仓
     */
    String[] PSC_STATISTICS_CART1_QUICK_CLEAR_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b03", "lsyshopid:", "roleid:"};
    /**
     * 购物车1结算按钮
     */
    String[] PSC_STATISTICS_CART1_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b04", "lsyshopid:", "roleid:"};
    /**
     * 购物车1结算样机购按钮
     */
    String[] PSC_STATISTICS_CART1_PROTOTYPE_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom1", "eleid:lsysh0003b05", "lsyshopid:", "roleid:"};
    /**
     * 购物车1结算正常购按钮
     */
    String[] PSC_STATISTICS_CART1_NORMAL_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom1", "eleid:lsysh0003b06", "lsyshopid:", "roleid:"};

    /**
     * 购物车2点击地址
     */
    String[] PSC_STATISTICS_CART2_CLICK_ADDRESS_CODE = {"pageid:lsysh0004", "modid:address", "eleid:lsysh0004a01", "lsyshopid:", "roleid:"};
    /**
     * 购物车2商品列表
     */
    String[] PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m01", "lsyshopid:", "roleid:"};
    /**
     * 购物车2配送信息
     */
    String[] PSC_STATISTICS_CART2_CLICK_DELIVERY_INFO_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m02", "lsyshopid:", "roleid:"};
    /**
     * 购物车2配送方式
     */
    String[] PSC_STATISTICS_CART2_CLICK_PAY_WAY_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m03", "lsyshopid:", "roleid:"};
    /**
     * 购物车2备注信息
     */
    String[] PSC_CART2_REMARK_DELIVERY = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m04", "lsyshopid:", "roleid:"};
    /**
     * 购物车2券图标
     */
    String[] PSC_CART2_COUPON_ICON = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m05", "lsyshopid:", "roleid:"};

    /**
     * 购物车2底部提交订单按钮-配送
     */
    String[] PSC_CART2_COMMIT_ORDER_DELIVERY = {"pageid:lsysh0004", "modid:bottom", "eleid:lsysh0004b01", "lsyshopid:", "roleid:"};

    /**
     * PSC-订单统计Title 购物车2 配送方式-苏宁配送页面
     */
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SUNING_CODE = {"pageid:lsysh0015", "modid:choose", "eleid:lsysh0015c01", "lsyshopid:", "roleid:"};
    /**
     * PSC-订单统计Title 购物车2 配送方式-到店自提页面
     */
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SELF_CODE = {"pageid:lsysh0015", "modid:choose", "eleid:lsysh0015c02", "lsyshopid:", "roleid:"};

    /**
     * PSC-订单统计Title 购物车2 配送方式-到店时间页面
     */
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_ARRIVAL_TIME = {"pageid:lsysh0015", "modid:middle", "eleid:lsysh0015m01", "lsyshopid:", "roleid:"};
    /**
     * PSC-订单统计Title 购物车2 配送方式-配送时间页面
     */
    String[] PSC_STATISTICS_TITLE_SHOPCART2_SHIPPER_TIME = {"pageid:lsysh0015", "modid:middle", "eleid:lsysh0015m02", "lsyshopid:", "roleid:"};
    /**
     * PSC-订单统计Title 购物车2 配送方式-保存
     */
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_SAVE_CODE = {"pageid:lsysh0015", "modid:save", "eleid:lsysh0015s01", "lsyshopid:", "roleid:"};

    /**
     * This is the only element of the delivery-info page lsysh0014, whose page-view string is
     * PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_INFO_CODE. The five-part form ends with lsyshopid
     * and roleid keys that have nothing after the colon.
     */
    String[] PSC_CART2_CLICK_DELIVERY = {"pageid:lsysh0014", "modid:operate", "eleid:lsysh0014o01", "lsyshopid:", "roleid:"};

    /**
     * 购物车2点击样机商品列表
     */
    String[] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_SHOP_LIST_CODE = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o01", "lsyshopid:", "roleid:"};
    /**
     * 购物车2点击填写联系人信息（样机）
     */
    String[] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_DELIVERY_INFO = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o02", "lsyshopid:", "roleid:"};
    /**
     * 样机购物车2备注信息
     */
    String[] PSC_CART2_REMARK_PROTOTYPE_DELIVERY = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o03", "lsyshopid:", "roleid:"};
    /**
     * 购物车2底部提交订单按钮-样机
     */
    String[] PSC_CART2_COMMIT_ORDER_PROTOTYPE_DELIVERY = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o04", "lsyshopid:", "roleid:"};

    /**
     * 购物车4返回首页
     */
    String[] PSC_CART4_BACK_TO_HOME = {"pageid:lsysh0006", "modid:operate", "eleid:lsysh0006o02", "lsyshopid:", "roleid:"};
    /**
     * 购物车4返回订单列表
     */
    String[] PSC_CART4_BACK_TO_ORDER_LIST = {"pageid:lsysh0006", "modid:operate", "eleid:lsysh0006o01", "lsyshopid:", "roleid:"};

    /**
     * 订单列表页统计
     */
    String[] ORDERLIST_TYPE_CHANGE_ALL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t02", "lsyshopid:", "roleid:"};
    /**
     * Index 0 here is a bare code, not a pageid: pair like the five-part arrays around it, so code
     * that handles this entry has to expect the two-element {code, label} shape.
     */
    String[] ORDERLIST_SEARCH__CANCLE_STATS = {"1160203", "点击取消"};
    /**
     * Status tabs of the order list all use modid top. Eleids t03 to t08 are not in declaration
     * order (cancel is t07, finish is t06), so match events by eleid, not by their position in
     * this file.
     */
    String[] ORDERLIST_STATUS_CHANGE_ALL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t03", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_TO_PAY_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t04", "lsyshopid:", "roleid:"};
    /**
     * Awaiting-receipt tab, t05.
     */
    String[] ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t05", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_CANCEL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t07", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_FINISH_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t06", "lsyshopid:", "roleid:"};
    /**
     * Search, t08, the last of the top-bar eleids.
     */
    String[] ORDERLIST_STATUS_CHANGE_SEARCH_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t08", "lsyshopid:", "roleid:"};
    /**
     * The store picker and order picker use modids top1 and top2, which keeps them apart from the
     * top bar while the t numbering goes on with t09 and t10.
     */
    String[] ORDERLIST_STATUS_CHANGE_STORE_STATS = {"pageid:lsysh0051", "modid:top1", "eleid:lsysh0051t09", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_ORDER_STATS = {"pageid:lsysh0051", "modid:top2", "eleid:lsysh0051t10", "lsyshopid:", "roleid:"};

    /**
     * Row-level buttons share modid operate, with eleids o01 to o09 and o12. O01, for going to the
     * detail page, is declared further down as ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS.
     */
    String[] ORDERLIST_BUTTON_ACTION_TO_PAY_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o02", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_CANCLE_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o03", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_SALES_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o08", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_CONFIRM_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o05", "lsyshopid:", "roleid:"};
    /**
     * Buy-again button, o04.
     */
    String[] ORDERLIST_BUTTON_ACTION_AGAGIN_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o04", "lsyshopid:", "roleid:"};
    /**
     * Audit, o06. The audit-record entry on the next line is o07.
     */
    String[] ORDERLIST_BUTTON_ACTION_AUDIT_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o06", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_AUDIT_RECORD_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o07", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o01", "lsyshopid:", "roleid:"};
    /**
     * Merged payment has two events: this bottom-bar button, b01, and the per-row choice, o09, on
     * the next line.
     */
    String[] ORDERLIST_BUTTON_ACTION_MERGE_PAY_STATS = {"pageid:lsysh0051", "modid:bottom", "eleid:lsysh0051b01", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_MERGE_PAY_CHOOSE_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o09", "lsyshopid:", "roleid:"};
    /**
     * Store switch uses t01, the first of the top eleids, even though it is declared after the
     * operate entries.
     */
    String[] ORDERLIST_STORE_CHANGE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t01", "lsyshopid:", "roleid:"};
    /**
     * Cancel-application button, o12.
     */
    String[] ORDERLIST_BUTTON_ACTION_CANCLE_APPLY_FOR_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o12", "lsyshopid:", "roleid:"};

    /**
     * Order-detail events belong to page lsysh0008, the page named by ORDER_DETAIL_TITLE_STATS.
     * They are split across modids bottom, status and operate, and the bottom eleids used in this
     * block are b01 to b08 and b11.
     */
    String[] ORDERDETAIL_BUTTON_ACTION_CANCLE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b01", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_TO_PAY_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b02", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_LOGISTICS_STATS = {"pageid:lsysh0008", "modid:status", "eleid:lsysh0008s01", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_LOGISTICS_DETAIL_STATS = {"pageid:lsysh0008", "modid:status", "eleid:lsysh0008s01", "lsyshopid:", "roleid:"};
    /**
     * Operate entries on the detail page run o01 to o07 across the customer, goods, return,
     * discount, copy and dial entries.
     */
    String[] ORDERDETAIL_BUTTON_ACTION_CUSTOMER_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o01", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_GOODS_DETAIL_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o02", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_SURE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b04", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_SALES_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b07", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_AGIIN_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b03", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b08", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_DETAIL_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o04", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_DISCOUNT_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o05", "lsyshopid:", "roleid:"};
    /**
     * Copy-order click, o06.
     */
    String[] ORDERDETAIL_BUTTON_ACTION_COPY_ORDER_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o06", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_OPERRATE_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o03", "lsyshopid:", "roleid:"};
    /**
     * Audit and audit record sit on the bottom bar as b05 and b06.
     */
    String[] ORDERDETAIL_BUTTON_ACTION_AUDIT_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b05", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_AUDIT_RECODE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b06", "lsyshopid:", "roleid:"};
    /**
     * Dial, o07, the highest operate eleid on this page.
     */
    String[] ORDERDETAIL_BUTTON_ACTION_TO_DIAL = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o07", "lsyshopid:", "roleid:"};
    /**
     * Modify-records button, b11.
     */
    String[] ORDERDETAIL_BUTTON_ACTION_MODIFY_RECORDS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b11", "lsyshopid:", "roleid:"};

    String[] SALE_ORDER_DETAIL_BUTTON_ACTION_TO_DIAL = {"pageid:lsysh0009", "modid:operate", "eleid:lsysh0008o01", "lsyshopid:", "roleid:"};

    /**
     * After-sales list, page lsysh0055, the same page as REFUND_ORDER_LIST_TITLE. Tabs t01 to t04
     * sit under top, and the time change t05 sits under top1.
     */
    String[] REFUND_TOP_WAIT = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t01", "lsyshopid:", "roleid:"};
    String[] REFUND_TOP_RECODE = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t02", "lsyshopid:", "roleid:"};
    String[] REFUND_TOP_SEARCH = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t03", "lsyshopid:", "roleid:"};
    String[] REFUND_TOP_TIME = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t04", "lsyshopid:", "roleid:"};
    /**
     * The time-change element sits under modid top1, while the time tab on the line above sits
     * under top.
     */
    String[] REFUND_TOP_TIME_CHANGE = {"pageid:lsysh0055", "modid:top1", "eleid:lsysh0055t05", "lsyshopid:", "roleid:"};
    /**
     * Row click and see-detail are o01 and o02 under operate.
     */
    String[] REFUND_OPERATE_CLICK_ITEM = {"pageid:lsysh0055", "modid:operate", "eleid:lsysh0055o01", "lsyshopid:", "roleid:"};
    String[] REFUND_OPERATE_SEE_DETAILL = {"pageid:lsysh0055", "modid:operate", "eleid:lsysh0055o02", "lsyshopid:", "roleid:"};

    String[] PERSONAL_HEAD_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y01"};
    String[] PERSONAL_SETTING_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y02"};
    String[] PERSONAL_MESSAGE_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y03"};
    String[] PERSONAL_STAR_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t01"};
    /**
     * The order module runs o01 to o06 across all, pending payment, pending receipt, complete,
     * return and PERSONAL_BEY_ORDER_STATS.
     */
    String[] PERSONAL_ORDER_ALL_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o01"};
    String[] PERSONAL_ORDER_WAIT_PAY_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o02"};
    String[] PERSONAL_ORDER_WAIT_RECEIVE_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o03"};
    String[] PERSONAL_ORDER_COMPELET_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o04"};
    String[] PERSONAL_ORDER_RETURN_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o05"};
    String[] PERSONAL_WAIT_FEE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002L05"};
    String[] PERSONAL_FEE_RECODE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L06"};
    String[] PERSONAL_OPREN_INVOICE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t02"};
    String[] PERSONAL_REBATE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t03"};
    /**
     * The list module starts here with L01. L02 is the address entry further down.
     */
    String[] PERSONAL_STORE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L01"};
    String[] PERSONAL_SERVICE_ORDER_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L04"};
    String[] PERSONAL_ORDER_DOWNLOAD_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0002L06"};
    String[] PERSONAL_BEY_ORDER_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o06"};
    String[] PERSONAL_ADDRESS_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L02"};
    /**
     * This and other entries with pageid lsysh0045 belong to the settings page named by
     * PERSONAL_SETTING_TITLE, even though they are grouped with the personal-center entries.
     */
    String[] PERSONAL_ACCOUNT_SECURITY_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"};
    String[] PERSONAL_HELP_CENTER_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L07"};
    /**
     * Online-service list element, L09.
     */
    String[] PERSONAL_ONLINE_SERVICE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L09"};
    String[] PERSONAL_NEW_TEACHER_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L07"};
    String[] PERSONAL_CONTACT_US_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L9"};
    String[] XIAO_B = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L03"};
    /**
     * Feedback list element, L08.
     */
    String[] PERSONAL_FEEDBACK = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L08"};
    String[] PERSONAL_COUPON = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t04"};


    /**
     * Invoice page lsysh0011, the page named by INVOICE_RECORD. Top eleids t01 to t06 cover the
     * order and service switch, the can-open and record tabs, search and date.
     */
    String[] ORDER_INVOICE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t01", "lsyshopid:", "roleid:"};
    String[] SERVICE_INVOICE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t02", "lsyshopid:", "roleid:"};
    String[] INVOICE_CAN_OPEN = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t03", "lsyshopid:", "roleid:"};
    String[] INVOICE_OPEN_RECORDER = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t04", "lsyshopid:", "roleid:"};
    String[] INVOICE_SEARCH = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t05", "lsyshopid:", "roleid:"};
    String[] INVOICE_DATE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t06", "lsyshopid:", "roleid:"};

    /**
     * Operate eleids o01 to o04 follow declaration order across this line and the three operate
     * entries after it.
     */
    String[] INVOICE_CHECK = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o01", "lsyshopid:", "roleid:"};

    String[] INVOICE_ITEM = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o02", "lsyshopid:", "roleid:"};

    /**
     * Open-invoice row action, o03.
     */
    String[] INVOICE_TO_OPEN = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o03", "lsyshopid:", "roleid:"};
    String[] INVOICE_RECORD_DETAILS_LIST = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o04", "lsyshopid:", "roleid:"};
    /**
     * On the bottom bar, select-all is b01 and merged invoicing is b02.
     */
    String[] CAN_INVOICE_ALL = {"pageid:lsysh0011", "modid:bottom", "eleid:lsysh0011b01", "lsyshopid:", "roleid:"};
    String[] CAN_INVOICE_MERGE_INVOICE = {"pageid:lsysh0011", "modid:bottom", "eleid:lsysh0011b02", "lsyshopid:", "roleid:"};
    /**
     * The invoicing confirm button belongs to page lsysh0013, which INVOICE_CONFIRMATION and
     * INVOICE_RECORD_DETAILS both name as their page.
     */
    String[] INVOICE_CONFIRMATION_INVOICING = {"pageid:lsysh0013", "modid:bottom", "eleid:lsysh0013b01", "lsyshopid:", "roleid:"};

    /**
     * 问卷调查渠道触发
     */
    String[] QUESTION_START = {"pageid:lsysh0042", "modid:entrance2questionnaire", "eleid:lsysh0042entrance01", "lsyshopid:", "roleid:"};

    /**
     * 问卷第一题的下一题
     */
    String[] QUESTION_FIRST_NEXT = {"pageid:lsysh0043", "modid:next_firstquestion", "eleid:lsysh0043q01", "lsyshopid:", "roleid:"};

    /**
     * 问卷最后一题的提交
     */
    String[] QUESTION_SUBMIT = {"pageid:lsysh0043", "modid:submit_lastquestion", "eleid:lsysh0043q02", "lsyshopid:", "roleid:"};
    /**
     * 店铺返利查询
     */
    String REBARE_STORE_TITLE = "店铺返利查询_119";
    /**
     * Store rebate events are {code, label} pairs whose codes start with 119, the number in
     * REBARE_STORE_TITLE. The four codes run 1190101 to 1190104 in declaration order.
     */
    String[] REBARE_STORE_STORE_CHANGE_STATS = {"1190101", "切换店铺"};
    String[] REBARE_STORE_RULE_STATS = {"1190102", "返利规则"};
    String[] REBARE_STORE_NEXT_STATS = {"1190103", "供应商可用余额"};
    /**
     * Back to the previous page, 1190104, the last store rebate event.
     */
    String[] REBARE_STORE_FINISH_STATS = {"1190104", "返回上一页"};
    /**
     * 供应商返利查询
     */
    String REBARE_SUPPLIER_TITLE = "供应商返利查询_120";
    /**
     * Supplier rebate events use the 120 of REBARE_SUPPLIER_TITLE. The fifth digit is 1 for the
     * type filter, 2 for the time range and 3 for the detail links.
     */
    String[] REBARE_SUPPLIER_ALL_CHANGE_STATS = {"1200101", "全部"};
    String[] REBARE_SUPPLIER_INCOME_CHANGE_STATS = {"1200102", "收入"};
    String[] REBARE_SUPPLIER_PAY_CHANGE_STATS = {"1200103", "支出"};

    /**
     * Time-range choices 1200201 to 1200204, nearest range first. The RETAIL_CLOUD_REBATE_TIME_
     * entries below use the same four labels under 1320201 to 1320204.
     */
    String[] REBARE_SUPPLIER_TIME_ONE_MONTH_CHANGE_STATS = {"1200201", "最近一个月"};
    String[] REBARE_SUPPLIER_TIME_THREE_MONTH_CHANGE_STATS = {"1200202", "最近三个月"};
    String[] REBARE_SUPPLIER_TIME_ONE_YEAR_CHANGE_STATS = {"1200203", "最近一年"};
    String[] REBARE_SUPPLIER_TIME_YEAR_CHANGE_STATS = {"1200204", "一年前"};

    /**
     * Income detail link, 1200301.
     */
    String[] REBARE_SUPPLIER_TO_INCOME_DETAIL_STATS = {"1200301", "收入明细"};
    String[] REBARE_SUPPLIER_TO_PAY_DETAIL_STATS = {"1200302", "支出明细"};
    String[] REBARE_SUPPLIER_FINISH_STATS = {"1200302", "返回上一页"};
    /**
     * 采购单抵扣明细
     */
    String REBARE_ORDER_TITLE = "采购单抵扣明细_121";
    /**
     * The deduction-detail page has one event, back, under code 1210101, which matches the 121 of
     * REBARE_ORDER_TITLE.
     */
    String[] REBARE_ORDER_DETAIL_STATS = {"1210101", "返回上一页"};

    /**
     * 返利明细
     */
    String REBARE_DETAIL_TITLE = "返利明细_122";
    /**
     * The rebate-detail page also has only a back event, 1220101, matching the 122 of
     * REBARE_DETAIL_TITLE.
     */
    String[] REBARE_DETAIL_STATS = {"1220101", "返回上一页"};

    /**
     * 申请开票明细
     */
    String[] CAN_INVOICE_START_TIME = {"1230101", "开始时间"};

    /**
     * Start and end times are 1230101 and 1230102. The invoicing action on the line below is
     * 1230104.
     */
    String[] CAN_INVOICE_END_TIME = {"1230102", "结束时间"};

    /**
     * Invoicing click on the can-invoice list, 1230104.
     */
    String[] CAN_INVOICE_INVOICING = {"1230104", "开发票"};


    /**
     * Back button of the invoice confirmation, code 1280101. It is a {code, label} pair, while the
     * page itself is named by the full-form INVOICE_CONFIRMATION string.
     */
    String[] INVOICE_CONFIRMATION_BACK = {"1280101", "返回上一页"};


    /**
     * 增值税发票
     */
    String INVOICE_INFO_VAT = "发票信息页-增值税发票_127";
    /**
     * VAT-invoice inputs 1270101 to 1270104 are name, phone, area and address. The checkbox,
     * notice and submit move to 1270201 to 1270203.
     */
    String[] INVOICE_INFO_VAT_NAME = {"1270101", "姓名"};
    String[] INVOICE_INFO_VAT_PHONE_NUM = {"1270102", "手机号"};
    String[] INVOICE_INFO_VAT_AREA = {"1270103", "所在区域"};
    String[] INVOICE_INFO_VAT_ADDRESS = {"1270104", "详细地址"};
    /**
     * Checkbox, 1270201, the first code of the second group on this page.
     */
    String[] INVOICE_INFO_VAT_SELECT = {"1270201", "勾选框"};
    String[] INVOICE_INFO_VAT_NOTICE = {"1270202", "发票须知"};
    /**
     * Submit, 1270203, the last VAT-invoice event.
     */
    String[] INVOICE_INFO_VAT_COMMIT = {"1270203", "提交"};
    /**
     * 增值税发票未认证
     */
    String INVOICE_INFO_NO_AUTHENTICATE = "发票信息页-增值税发票未认证_126";
    /**
     * The two choices on the unverified-VAT prompt: later is 1260101 and go-verify is 1260102,
     * matching the 126 of INVOICE_INFO_NO_AUTHENTICATE.
     */
    String[] INVOICE_INFO_NO_AUTHENTICATE_TALK_LATER = {"1260101", "以后再说"};
    String[] INVOICE_INFO_NO_AUTHENTICATE_GO = {"1260102", "去认证"};
    /**
     * 普通发票
     */
    String INVOICE_INFO_ORDINARY = "发票信息页-普通发票_125";
    /**
     * Ordinary-invoice codes continue at 1250105 from the header block's 1250101 to 1250104. Both
     * page strings, INVOICE_INFO_ORDINARY and INVOICE_INFO_HEAD, end in the same 125.
     */
    String[] INVOICE_INFO_ORDINARY_PERSONAL = {"1250105", "个人"};
    String[] INVOICE_INFO_ORDINARY_ENTERPRISE = {"1250106", "企业"};
    String[] INVOICE_INFO_ORDINARY_SELECT = {"1250107", "勾选框"};
    String[] INVOICE_INFO_ORDINARY_NOTICE = {"1250108", "发票须知"};
    /**
     * Submit, 1250109, the last code of the 12501 run.
     */
    String[] INVOICE_INFO_ORDINARY_COMMIT = {"1250109", "提交"};

    /**
     * Title and taxpayer-number inputs move to 1250210 and 1250211; the two digits after 125
     * change from 01 to 02.
     */
    String[] INVOICE_INFO_ORDINARY_HEAD = {"1250210", "发票抬头"};
    String[] INVOICE_INFO_ORDINARY_NUMBER = {"1250211", "纳税人识别号"};

    /**
     * 发票信息页-头部
     */
    String INVOICE_INFO_HEAD = "发票信息页-头部_125";
    /**
     * Header of the invoice info page: notice, ordinary, VAT and back as 1250101 to 1250104, in
     * declaration order.
     */
    String[] INVOICE_INFO_HEAD_NOTICE = {"1250101", "发票须知"};
    String[] INVOICE_INFO_HEAD_ORDINARY = {"1250102", "普通发票"};
    String[] INVOICE_INFO_HEAD_VAT = {"1250103", "增值税发票"};
    String[] INVOICE_INFO_HEAD_BACK = {"1250104", "返回上一页"};
    /**
     * 申请开票-开票记录-查看物流页
     */
    String INVOICE_RECORD_SEE_LOGISTICS_PAGE = "开票记录-查看物流页_131";
    /**
     * The logistics link shares the 129 prefix with the invoice-record time filters on the next
     * lines.
     */
    String[] INVOICE_RECORD_SEE_LOGISTICS = {"1290104", "查看物流"};
    /**
     * 申请开票-开票记录
     */
    String[] INVOICE_RECORD_START_TIME = {"1290101", "开始时间"};
    /**
     * End-time filter, 1290102.
     */
    String[] INVOICE_RECORD_END_TIME = {"1290102", "结束时间"};


    /**
     * 零售云返利
     */
    String RETAIL_CLOUD_REBATE_TITLE = "零售云返利_132";
    /**
     * Rebate status tabs under the 132 of RETAIL_CLOUD_REBATE_TITLE: all, paid out and pending, as
     * 1320101 to 1320103.
     */
    String[] RETAIL_CLOUD_REBATE_STATU_ALL = {"1320101", "全部"};
    String[] RETAIL_CLOUD_REBATE_STATU_FINISH = {"1320102", "已返"};
    String[] RETAIL_CLOUD_REBATE_STATU_WAIT = {"1320103", "待返"};
    /**
     * Time ranges 1320201 to 1320204 carry the same labels as the REBARE_SUPPLIER_TIME_ entries,
     * but with their own codes.
     */
    String[] RETAIL_CLOUD_REBATE_TIME_ONE_MONTH_CHANGE_STATS = {"1320201", "最近一个月"};
    String[] RETAIL_CLOUD_REBATE_TIME_THREE_MONTH_CHANGE_STATS = {"1320202", "最近三个月"};
    String[] RETAIL_CLOUD_REBATE_TIME_ONE_YEAR_CHANGE_STATS = {"1320203", "最近一年"};
    String[] RETAIL_CLOUD_REBATE_TIME_YEAR_CHANGE_STATS = {"1320204", "一年前"};
    /**
     * Row buttons 1320301 to 1320303 cover viewing details, mailing the invoice and viewing
     * logistics.
     */
    String[] RETAIL_CLOUD_REBATE_BUTTON_SEE_DETAIL = {"1320301", "查看详情"};
    String[] RETAIL_CLOUD_REBATE_BUTTON_MALL = {"1320302", "邮寄发票"};
    String[] RETAIL_CLOUD_REBATE_BUTTON_SEE_LOGS = {"1320303", "查看物流"};
    /**
     * 邮寄发票
     */

    String MAILING_INVOICES_TITLE = "邮寄发票_133";
    /**
     * Mailing-page codes 1330101 to 1330105 follow declaration order, with back last. They share
     * the 133 of MAILING_INVOICES_TITLE.
     */
    String[] MAILING_INVOICES_BUTTON_COPY_ALL = {"1330101", "复制全部"};
    String[] MAILING_INVOICES_BUTTON_CHOOSE_EXPRESS = {"1330102", "选择快递公司"};
    String[] MAILING_INVOICES_BUTTON_SCAN = {"1330103", "输入快递单号"};
    /**
     * Submit, 1330104.
     */
    String[] MAILING_INVOICES_BUTTON_COMMIT = {"1330104", "提交"};
    String[] MAILING_INVOICES_BUTTON_BACK = {"1330105", "返回上一页"};

    /**
     * 物流详情
     */
    String LOGISTICS_DETAIL_TITLE = "物流详情_134";
    /**
     * Modify and back on the logistics detail page, 1340101 and 1340102, under the 134 of
     * LOGISTICS_DETAIL_TITLE.
     */
    String[] LOGISTICS_DETAIL_BUTTON_MODIFY = {"1340101", "修改"};
    String[] LOGISTICS_DETAIL_BUTTON_BACK = {"1340102", "返回上一页"};


    /**
     * 返利详情
     */
    String RETAIL_CLOUD_REBATE_DETAIL_TITLE = "返利详情_135";
    /**
     * Back is the only event of the rebate detail page, code 1350101, matching the 135 of
     * RETAIL_CLOUD_REBATE_DETAIL_TITLE.
     */
    String[] RETAIL_CLOUD_REBATE_DETAIL_BUTTON_BACK = {"1350101", "返回上一页"};

    /**
     * 店铺列表
     */
    String MYCENTER_STORELIST_PAGE = "我的店铺_136";

    /**
     * 申请加盟
     */
    String[] STORELIST_APPLY_CLICK = {"1360101", "申请加盟"};
    /**
     * Store-list events use 136, which matches MYCENTER_STORELIST_PAGE. Apply and its submit, then
     * add-store and its submit, take codes 1360101 to 1360104.
     */
    String[] STORELIST_APPLY_COMMIT_CLICK = {"1360102", "申请加盟-提交"};
    String[] STORELIST_ADD_STORE_CLICK = {"1360103", "新增店铺"};
    /**
     * Add-store submit, 1360104.
     */
    String[] STORELIST_ADD_STORE_COMMIT_CLICK = {"1360104", "新增店铺-提交"};
    String[] STORELIST_AUDIT_FAIL_CONTACT_CUSTOMER_SERVICE_CLICK = {"1230105", "联系客服（审核失败4008号码）"};

    /**
     * The guest page string ends in 137. Its four events use 1370101 to 1370104, declared with
     * contact and reapply first and login and register last.
     */
    String TOURIST_PAGE = "游客页面_137";
    String[] TOURIST_CONTACT_CUSTOMER_SERVICE = {"1370103", "联系客服"};
    String[] TOURIST_REAPPLY = {"1370104", "重新申请"};
    /**
     * Login from the guest page, 1370101, although it is declared third.
     */
    String[] TOURIST_LOGIN = {"1370101", "登录"};
    String[] TOURIST_REGISTER = {"1370102", "注册"};


    /**
     * 个人信息
     */
    String[] PERSONAL_NAME_STATS = {"13801012", "姓名"};
    /**
     * Personal-info codes are eight digits long, one more than most two-element codes here, so
     * Integer.parseInt and similar numeric handling still work, but a length check written for
     * seven digits would not match.
     */
    String[] PERSONAL_ORDER_PHONE_STATS = {"13801013", "手机"};
    String[] PERSONAL_ORDER_IRENTIFICATIONO_STATS = {"13801014", "个人增票认证"};

    /**
     * 设置
     */
    String[] PERSONAL_SETTING_OPEN_FLOW = {"13901021", "开启省流量模式"};
    /**
     * Settings codes are also eight digits: 13901021 to 13901024 for the data-saving toggle,
     * clearing the image cache, the about page and logout, in that order.
     */
    String[] PERSONAL_SETTING_PICTURE_CACH = {"13901022", "清除图片缓存"};
    String[] PERSONAL_SETTING_ABOUT_SUNING = {"13901023", "关于苏宁+"};
    String[] PERSONAL_SETTING_QUIT = {"13901024", "退出登录"};
    /**
     * From here the settings entries switch to the three-part form on page lsysh0045, the page of
     * PERSONAL_SETTING_TITLE, with list eleids L05, L06, L07 and L09.
     */
    String[] PERSONAL_SETTING_DOWNLODA = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L06"};
    /**
     * Holds the same three strings as PERSONAL_ACCOUNT_SECURITY_STATS, but each array initializer
     * creates its own array object, so == between the two is false and only Arrays.equals sees
     * them as equal.
     */
    String[] PERSONAL_SETTING_ACCOUNT = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"};
    /**
     * Same contents as PERSONAL_NEW_TEACHER_STATS, again as a separate array object, so the two
     * are equal only by content.
     */
    String[] PERSONAL_SETTING_LEARN = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L07"};
    /**
     * Phone element, L09, the highest list eleid on the settings page.
     */
    String[] PERSONAL_SETTING_PHONE = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L09"};
    /**
     * 常购清单
     */
    String[] ALWAYS_BUY_QUANTITY_ORDER = {"1400101", "按购买数量"};
    /**
     * Frequently-bought events use 140 codes: 1400101 to 1400105 cover sort by quantity, sort by
     * time, add to cart, picking a count in the dialog and opening goods details.
     */
    String[] ALWAYS_BUY_TIME_ORDER = {"1400102", "按购买时间"};
    String[] ALWAYS_BUY_ADD_CART = {"1400103", "加入购物车"};
    String[] ALWAYS_BUY_SELECT_NUMBER = {"1400104", "选择弹框中数目"};
    String[] ALWAYS_BUY_GOODS_DETAILS = {"1400105", "点击商品详情"};
    /**
     * This code carries a -1 suffix after its digits, and the next one a -2, so unlike the other
     * codes these two are not plain integers and Integer.parseInt would throw on them.
     */
    String[] ALWAYS_BUY_GOODS_DETAILS_ADD_CART = {"1400106-1", "商品详情加入购物车"};
    String[] ALWAYS_BUY_GOODS_DETAILS_LOOK_CART = {"1400107-2", "商品详情查看购物车"};

    /**
     * 平台券
     */
    String[] COUPON_CLICK = {"1180201", "点击平台券icon"};
    /**
     * Coupon events run 1180201 to 1180206 in declaration order, from tapping the icon to
     * collapsing the list.
     */
    String[] COUPON_RULE = {"1180202", "查看平台券规则"};
    String[] COUPON_OPEN = {"1180203", "展开平台券"};
    String[] COUPON_OEDER_DETAIL = {"1180204", "点击进入订单详情页"};
    /**
     * Pull-to-load-more, 1180205.
     */
    String[] COUPON_LOAD_MORE = {"1180205", "下拉加载更多"};
    String[] COUPON_CLOSE = {"1180206", "收起平台券"};


    /**
     * 右侧求助反馈浮层
     */
    String SNAP_SHOT_EDIT = "圈出问题页面_314";
    /**
     * Overlay codes begin with 999, as in SCREEN_SHOT_PAGE. The confirm step also has a separate
     * VALUE and NAME pair on the next two lines, whose value starts with 314, the number of
     * SNAP_SHOT_EDIT.
     */
    String[] SCREEN_SHOT_SNAP_SHOT_CONFIRM = {"9990101", "右侧求助反馈画面"};
    /**
     * VALUE is declared before NAME here, the reverse of the FEEDBACK_TYPE_ pairs, so pair them by
     * name and not by position.
     */
    String SNAP_SHOT_CONFIRM_VALUE = "31401003";
    String SNAP_SHOT_CONFIRM_NAME = "点击确定";
    /**
     * The four feedback destinations take one code each, 9990201 to 9990501, in declaration order.
     */
    String[] SCREEN_SHOT_FEED_BACK_WEIXIN = {"9990201", "发到微信"};
    String[] SCREEN_SHOT_FEED_BACK_ONLINE = {"9990301", "发给在线客服"};
    String[] SCREEN_SHOT_FEED_BACK_BACK = {"9990401", "意见反馈"};
    /**
     * Help-center destination, 9990501.
     */
    String[] SCREEN_SHOT_FEED_BACK_HELP_CENTER = {"9990501", "帮助中心"};
//删除订单
//点击删除
    String[] CLICK_TO_DELETE_ORDER_DIALOG = {"pageid:lsysh0051","modid:operate","eleid:10", "lsyshopid:", "roleid:"};
//去删除
    String[] CLICK_GO_TO_DELETE_ORDER = {"pageid:lsysh0051","modid:operate","eleid:13", "lsyshopid:", "roleid:"};
//取消删除
    String[] CLICK_CANCEL_DELETE_ORDER = {"pageid:lsysh0051","modid:operate","eleid:14", "lsyshopid:", "roleid:"};

    /**
     * The order-list and order-detail evaluate clicks use a bare number, 12, as eleid instead of
     * the lsysh-prefixed form. Their different pageid and modid are what keep the two events
     * apart.
     */
    String[] ORDER_LIST_CLICK_TO_EVALUATE = {"pageid:lsysh0051","modid:operate","eleid:12", "lsyshopid:", "roleid:"};
    /**
     * Same eleid 12 as ORDER_LIST_CLICK_TO_EVALUATE, but on page lsysh0008 under modid bottom.
     */
    String[] ORDER_DETAILS_CLICK_TO_EVALUATE = {"pageid:lsysh0008","modid:bottom","eleid:12", "lsyshopid:", "roleid:"};

//评价列表

    String [] LOGISTICS_EVALUATION_CLICK_TO_WAIT = {"pageid:aiS10baaAA","modid:05porwf","eleid:1","lsyshopid:","roleid:"};
    /**
     * The pending and done tabs of the evaluation list share page aiS10baaAA, the pageid of
     * PAGE_ORDER_LOGISTICS_EVALUATION_LIST, and differ only in eleid, 1 and 2.
     */
    String[] LOGISTICS_EVALUATION_CLICK_TO_ALREADY = {"pageid:aiS10baaAA","modid:05porwf","eleid:2", "lsyshopid:", "roleid:"};
//评价物流
    String[] LOGISTICS_EVALUATION_CLICK_TO_EVALUATE_LOGISTICS = {"pageid:aiS10baaAA","modid:17qn573","eleid:1", "lsyshopid:", "roleid:"};
//商品评价
    String[] EVALUATE_CLICK_TO_PUBLISH_EVALUATION = {"pageid:AItRPMaAaA","modid:0j8ukdk","eleid:1", "lsyshopid:", "roleid:"};

    /**
     * Repay clicks take eleid 11 on the order list. On the detail page, 8 and 9 are row-level and
     * 11 is on the bottom bar, so the pageid and modid must be read together with the eleid to
     * tell these events apart.
     */
    String[] ORDER_LIST_CLICK_TO_REPAY = {"pageid:lsysh0051","modid:operate","eleid:11", "lsyshopid:", "roleid:"};
    /**
     * Row-level logistics query on the detail page, eleid 8 under operate.
     */
    String[] ORDER_DETAILS_ORDER_LINE_CLICK_TO_QUERY_LOGISTICS = {"pageid:lsysh0008","modid:operate","eleid:8", "lsyshopid:", "roleid:"};
    String[] ORDER_DETAILS_ORDER_LINE_CLICK_TO_REPAY = {"pageid:lsysh0008","modid:operate","eleid:9", "lsyshopid:", "roleid:"};
    /**
     * Bottom-bar repay on the detail page. It uses the same eleid 11 as the list repay, but under
     * a different page and modid.
     */
    String[] ORDER_DETAILS_CLICK_TO_REPAY = {"pageid:lsysh0008","modid:bottom","eleid:11", "lsyshopid:", "roleid:"};

    /**
     * The confirm-repay page aG8tJfAAAa, named by PAGE_CONFIRM_REPAY, groups its elements under
     * three modid tokens: 0mjd8wy for the four contact fields, 1gl6kxe for time and count
     * controls, and 2pr93bf for the repay button. Eleids restart at 1 in each.
     */
    String[] CONFIRM_REPAY_CLICK_TO_RECEIVER = {"pageid:aG8tJfAAAa","modid:0mjd8wy","eleid:1", "lsyshopid:", "roleid:"};
    String [] CONFIRM_REPAY_CLICK_TO_MOBILE = {"pageid:aG8tJfAAAa","modid:0mjd8wy","eleid:2", "lsyshopid:", "roleid:"};
    String [] CONFIRM_REPAY_CLICK_TO_LOCATION_DESC = {"pageid:aG8tJfAAAa","modid:0mjd8wy","eleid:3", "lsyshopid:", "roleid:"};
    String [] CONFIRM_REPAY_CLICK_TO_LOCATION_DETAILS = {"pageid:aG8tJfAAAa","modid:0mjd8wy","eleid:4", "lsyshopid:", "roleid:"};

    /**
     * Time, check and the three count controls take eleids 1 to 5 under the second modid.
     */
    String [] CONFIRM_REPAY_CLICK_TO_PRE_TIME = {"pageid:aG8tJfAAAa","modid:1gl6kxe","eleid:1", "lsyshopid:", "roleid:"};
    String [] CONFIRM_REPAY_CLICK_TO_CHECK = {"pageid:aG8tJfAAAa","modid:1gl6kxe","eleid:2", "lsyshopid:", "roleid:"};
    /**
     * Add-count control, eleid 3. Minus and edit follow as 4 and 5.
     */
    String [] CONFIRM_REPAY_CLICK_TO_ADD_COUNT = {"pageid:aG8tJfAAAa","modid:1gl6kxe","eleid:3", "lsyshopid:", "roleid:"};
    String [] CONFIRM_REPAY_CLICK_TO_MINUS_COUNT = {"pageid:aG8tJfAAAa","modid:1gl6kxe","eleid:4", "lsyshopid:", "roleid:"};
    String [] CONFIRM_REPAY_CLICK_TO_EDIT_COUNT = {"pageid:aG8tJfAAAa","modid:1gl6kxe","eleid:5", "lsyshopid:", "roleid:"};

    /**
     * The repay button is the only element of the third modid.
     */
    String [] CONFIRM_REPAY_CLICK_TO_REPAY = {"pageid:aG8tJfAAAa","modid:2pr93bf","eleid:1", "lsyshopid:", "roleid:"};

    /**
     * Payment-method clicks on the order list take eleids 15 to 18 under operate. The
     * online-payment one, 15, is declared last.
     */
    String [] ORDER_LIST_PAY_BY_LEYEDAI_NUM = {"pageid:lsysh0051","modid:operate","eleid:16", "lsyshopid:", "roleid:"};
    String [] ORDER_LIST_PAY_BY_GOODS_SPEEDY = {"pageid:lsysh0051","modid:operate","eleid:17", "lsyshopid:", "roleid:"};
    String [] ORDER_LIST_PAY_BY_PRE_PAY_NUM = {"pageid:lsysh0051","modid:operate","eleid:18", "lsyshopid:", "roleid:"};
    String [] ORDER_LIST_PAY_BY_ONLINE_PAYMENT_NUM = {"pageid:lsysh0051","modid:operate","eleid:15", "lsyshopid:", "roleid:"};

    /**
     * Same four methods on the detail page under bottom, eleids 13 to 16. Each is two lower than
     * its list counterpart; for example, online payment is 15 on the list and 13 here.
     */
    String [] ORDER_DETAIL_PAY_BY_LEYEDAI_NUM = {"pageid:lsysh0008","modid:bottom","eleid:14", "lsyshopid:", "roleid:"};
    String [] ORDER_DETAIL_PAY_BY_GOODS_SPEEDY = {"pageid:lsysh0008","modid:bottom","eleid:15", "lsyshopid:", "roleid:"};
    String [] ORDER_DETAIL_PAY_BY_PRE_PAY_NUM = {"pageid:lsysh0008","modid:bottom","eleid:16", "lsyshopid:", "roleid:"};
    String [] ORDER_DETAIL_PAY_BY_ONLINE_PAYMENT_NUM = {"pageid:lsysh0008","modid:bottom","eleid:13", "lsyshopid:", "roleid:"};

    /**
     * Billing-page back (1) and commit (2) under modid 0x1gkox. The pageid has to match
     * EM_SALE_PAY_BILL.
     */
    String[] EM_SALE_PAY_BILL_BACK = {"pageid:awHNPjAaAA", "modid:0x1gkox", "eleid:1", "lsyshopid:", "roleid:"};
    String[] EM_SALE_PAY_BILL_COMMIT = {"pageid:awHNPjAaAA", "modid:0x1gkox", "eleid:2", "lsyshopid:", "roleid:"};

    /**
     * Price-edit page: back, save and price input are eleids 1 to 3 under 09s2pvl, on the pageid
     * of EM_SALE_PAY_BILL_EDIT_PRICE.
     */
    String[] EM_SALE_PAY_BILL_EDIT_PRICE_BACK = {"pageid:awHopJAAAA", "modid:09s2pvl", "eleid:1", "lsyshopid:", "roleid:"};
    String[] EM_SALE_PAY_BILL_EDIT_PRICE_SAVE = {"pageid:awHopJAAAA", "modid:09s2pvl", "eleid:2", "lsyshopid:", "roleid:"};
    String[] EM_SALE_PAY_BILL_EDIT_PRICE_INPUT = {"pageid:awHopJAAAA", "modid:09s2pvl", "eleid:3", "lsyshopid:", "roleid:"};

    /**
     * Back is the only element recorded for the billing success page.
     */
    String[] EM_SALE_PAY_BILL_SUCCESS_BACK = {"pageid:AwhOPpaAaa", "modid:0mhvmqx", "eleid:1", "lsyshopid:", "roleid:"};

    /**
     * A second order-list page, BGqSHbAaAa. Its top module 04ry89i numbers twelve elements 1 to 12
     * in declaration order, from the store change to pay.
     */
    String[]ORDERLIST_STORE_NEW_CHANGE_STATS = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:1","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_SEARCH = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:2","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ALL_ORDER= {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:3","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_WAIT_PAY = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:4","lsyshopid:","roleid:"};
    /**
     * Awaiting-delivery tab, eleid 5. The older order list above has no tab of this kind.
     */
    String[]ORDERLIST_STORE_NEW_WAIT_DELIVER = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:5","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_WAIT_RECEIVE = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:6","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_FINISHED = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:7","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_CANCELED = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:8","lsyshopid:","roleid:"};
    /**
     * Opening the filter is 9. Its confirm and reset are 10 and 11 on the next two lines.
     */
    String[]ORDERLIST_STORE_NEW_SCREEN = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:9","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_SCREEN_OK = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:10","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_SCREEN_RESET = {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:11","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_PAY= {"pageid:BGqSHbAaAa","modid:04ry89i","eleid:12","lsyshopid:","roleid:"};

    /**
     * Row buttons on the same page use modid 1noplfw, with eleids 1 to 6.
     */
    String[]ORDERLIST_STORE_NEW_ORDER_CANCEL = {"pageid:BGqSHbAaAa","modid:1noplfw","eleid:1","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_CHECK_SALE= {"pageid:BGqSHbAaAa","modid:1noplfw","eleid:2","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_CHECK_LOGISTICS= {"pageid:BGqSHbAaAa","modid:1noplfw","eleid:3","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_BUY_AGAIN= {"pageid:BGqSHbAaAa","modid:1noplfw","eleid:4","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_DELETE= {"pageid:BGqSHbAaAa","modid:1noplfw","eleid:5","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_AFTER_SALE= {"pageid:BGqSHbAaAa","modid:1noplfw","eleid:6","lsyshopid:","roleid:"};

    /**
     * Pay-together is the only element under modid 2lbf69z.
     */
    String[]ORDERLIST_STORE_NEW_ORDER_PAY_TOGETHER= {"pageid:BGqSHbAaAa","modid:2lbf69z","eleid:1","lsyshopid:","roleid:"};

    /**
     * Detail page bgqTolaaAA. The call button is the only element of modid 0z4vaww.
     */
    String[]ORDERLIST_STORE_NEW_ORDER_DETAIL_CALL= {"pageid:bgqTolaaAA","modid:0z4vaww","eleid:1","lsyshopid:","roleid:"};

    /**
     * Contacting service and copying are 1 and 2 under 1otbxjr.
     */
    String[]ORDERLIST_STORE_NEW_ORDER_DETAIL_CONNECT_SERVICE= {"pageid:bgqTolaaAA","modid:1otbxjr","eleid:1","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_DETAIL_COPY= {"pageid:bgqTolaaAA","modid:1otbxjr","eleid:2","lsyshopid:","roleid:"};

    /**
     * Bottom bar of the detail page, modid 2vcvj64, with six buttons numbered 1 to 6. Cancel,
     * delete, buy again and after-sale mirror row buttons of the list page, but under their own
     * pageid and modid.
     */
    String[]ORDERLIST_STORE_NEW_ORDER_BOTTOM_CANCEL = {"pageid:bgqTolaaAA","modid:2vcvj64","eleid:1","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_BOTTOM_PAY= {"pageid:bgqTolaaAA","modid:2vcvj64","eleid:2","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_BOTTOM_DELETE = {"pageid:bgqTolaaAA","modid:2vcvj64","eleid:3","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_BOTTOM_BUY_AGAIN = {"pageid:bgqTolaaAA","modid:2vcvj64","eleid:4","lsyshopid:","roleid:"};
    String[]ORDERLIST_STORE_NEW_ORDER_BOTTOM_CHECK= {"pageid:bgqTolaaAA","modid:2vcvj64","eleid:5","lsyshopid:","roleid:"};
    /**
     * After-sale, eleid 6, the last bottom-bar button.
     */
    String[]ORDERLIST_STORE_NEW_ORDER_BOTTOM_AFTER_SALE = {"pageid:bgqTolaaAA","modid:2vcvj64","eleid:6","lsyshopid:","roleid:"};

}
