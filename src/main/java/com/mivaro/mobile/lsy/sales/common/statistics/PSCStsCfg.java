/*
 * Holds fixed identifiers for page and click tracking, grouped by screen: login, home, category,
 * search, order list and detail, refunds, favourites, carts, coupons, rebates, invoices, discount
 * activities and feedback. The entries come in a few shapes. Page strings are underscore-joined
 * key:value segments. Click arrays hold one key:value segment per item. Two-element arrays pair a
 * code with a label, and some clicks are separate code and name constants. Nothing here runs or
 * keeps state: as interface fields each value is public, static and final, and every reader sees
 * the same values.
 */
package com.mivaro.mobile.lsy.sales.common.statistics;

/**
 * The interface has no methods, only constant fields. A class may implement it to use these names
 * unqualified, and every field is implicitly public, static and final.
 */
public interface PSCStsCfg {
    /**
     * Page-string shape used widely below: segments joined by underscores, each a key and value
     * split by a colon. The trailing lsyshopid and roleid segments are bare keys with no colon and
     * no value. Here the values are pageid lsysh0002, pgcate 10009 and a pgtitle naming the
     * personal centre.
     */
    String PERSONAL_STATS = "pageid:lsysh0002_pgcate:10009_pgtitle:（我）个人中心_lsyshopid_roleid";
    String PERSONAL_HEAD_IMG_STATS = "pageid:lsysh0044_pgcate:10009_pgtitle:个人中心-头像_lsyshopid_roleid";
    String PERSONAL_SETTING_TITLE = "pageid:lsysh0045_pgcate:10009_pgtitle:个人中心-设置_lsyshopid_roleid";
    String ATTENTION_TITLE = "pageid:lsysh0047_pgcate:10009_pgtitle:个人中心-收藏夹_lsyshopid_roleid";
    /**
     * A second, shorter page-name shape: a title and a number joined by one underscore, with no
     * key:value segments at all. The other REBARE_*_TITLE constants and several later page names
     * follow it.
     */
    String REBARE_STORE_TITLE = "店铺返利查询_119";
    String REBARE_SUPPLIER_TITLE = "供应商返利查询_120";
    String REBARE_ORDER_TITLE = "采购单抵扣明细_121";
    String REBARE_DETAIL_TITLE = "返利明细_122";
    String COUPON_TITLE = "pageid:lsysh0050_pgcate:10009_pgtitle:个人中心-平台券_lsyshopid_roleid";
    String QUESTION_TITLE = "pageid:lsysh0043_pgcate:10009_pgtitle:问卷页_lsyshopid_roleid";
    /**
     * Carries pageid lsysh0049, the same page that the older SUPPLIER_REBATE_CLICK_* arrays
     * further down name as their first item.
     */
    String PRTSONNAL_REBATE = "pageid:lsysh0049_pgcate:10009_pgtitle:个人中心-返利_lsyshopid_roleid";
    String ORDER_LIST_FINISH_TITLE_STATS = "pageid:lsysh0054_pgcate:10009_pgtitle:个人中心-已完成_lsyshopid_roleid";
    String ORDER_LIST_RECEIVE_TITLE_STATS = "pageid:lsysh0053_pgcate:10009_pgtitle:个人中心-待收货_lsyshopid_roleid";
    String ORDER_LIST_WAITPAY_TITLE_STATS = "pageid:lsysh0052_pgcate:10009_pgtitle:个人中心-待支付_lsyshopid_roleid";
    String ORDER_LIST_TITLE_STATS = "pageid:lsysh0051_pgcate:10009_pgtitle:个人中心-查看全部订单_lsyshopid_roleid";
    /**
     * Two-element shape: index 0 is a numeric code held as a string and index 1 is a label, here
     * for an about-the-app entry in settings. The label is plain text, not a key:value segment.
     */
    String[] PERSONAL_SETTING_ABOUT_SUNING = {"13901023", "关于星河+"};
    String INVOICE_RECORD = "pageid:lsysh0011_pgcate:10009_pgtitle:个人中心-开发票-开票记录_lsyshopid_roleid";
    String REFUND_ORDER_LIST_TITLE = "pageid:lsysh0055_pgcate:10009_pgtitle:个人中心-退换/售后_lsyshopid_roleid";
    String CAN_INVOICE = "pageid:lsysh0048_pgcate:10009_pgtitle:个人中心-开发票-可开发票_lsyshopid_roleid";
    String INVOICE_RECORD_DETAILS = "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";
    String SALE_ORDER_RETURN_DETAIL_TITLE = "pageid:lsysh0010_pgcate:10009_pgtitle:销售单退货详情_lsyshopid_roleid";
    String SALE_ORDER_DETAIL_TITLE = "pageid:lsysh0009_pgcate:10009_pgtitle:销售单详情页_lsyshopid_roleid";
    /**
     * This entry and the six after it all carry pageid lsysh0056 and pgcate 10009. Only the
     * pgtitle segment differs between them, so it is the one part that tells these pages apart.
     */
    String PAGE_ADVICE = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-意见反馈_lsyshopid_roleid";
    String ALWAYS_BUY = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-常购清单_lsyshopid_roleid";
    String PAGE_SERVICE_ORDER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-服务订单_lsyshopid_roleid";
    String PAGE_LEYEDAI = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-乐业贷_lsyshopid_roleid";
    String PAGE_HELPER_CENTER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-帮助中心_lsyshopid_roleid";
    String PAGE_ONLINE_CUSTOM = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-在线客服_lsyshopid_roleid";
    String PAGE_RECEIVER_ADRESS_MANAGER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-收获地址管理_lsyshopid_roleid";
    String PAGE_TO_PAY = "pageid:lsysh0061_pgcate:10009_pgtitle:个人中心-待缴费用_lsyshopid_roleid";
    String PAGE_PAY_RECODER = "pageid:lsysh0062_pgcate:10009_pgtitle:个人中心-缴费记录_lsyshopid_roleid";
    String INVOICE_CONFIRMATION = "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";
    /**
     * Per-item click shape: each array item is one key:value segment, so page, module and element
     * sit in separate entries rather than in one underscore-joined string. The last two items,
     * lsyshopid: and roleid:, end at the colon, so their values are empty in the array itself.
     */
    String[] CAN_INVOICE_ALL = {"pageid:lsysh0011", "modid:bottom", "eleid:lsysh0011b01", "lsyshopid:", "roleid:"};
    String[] CAN_INVOICE_MERGE_INVOICE = {"pageid:lsysh0011", "modid:bottom", "eleid:lsysh0011b02", "lsyshopid:",
            "roleid:"};
    /**
     * Unlike the lsysh0011 arrays just above, this invoicing click uses the two-element code and
     * label shape. Both shapes coexist for the invoice screens, and index 1 holds a label here but
     * a modid item in those arrays, so a caller must know which kind it holds.
     */
    String[] CAN_INVOICE_INVOICING = {"1230104", "开发票"};
    String[] INVOICE_RECORD_SEE_LOGISTICS = {"1290104", "查看物流"};
    String[] INVOICE_RECORD_END_TIME = {"1290102", "结束时间"};
    String[] INVOICE_RECORD_START_TIME = {"1290101", "开始时间"};
    String[] REBARE_STORE_NEXT_STATS = {"1190103", "供应商可用余额"};
    String[] REBARE_STORE_STORE_CHANGE_STATS = {"1190101", "切换店铺"};
    String[] PERSONAL_SETTING_PICTURE_CACH = {"13901022", "清除图片缓存"};
    String[] PERSONAL_SETTING_OPEN_FLOW = {"13901021", "开启省流量模式"};
    String[] PERSONAL_SETTING_QUIT = {"13901024", "退出登录"};
    String[] CAN_INVOICE_END_TIME = {"1230102", "结束时间"};
    String[] CAN_INVOICE_START_TIME = {"1230101", "开始时间"};
    /**
     * Fills the t03 slot of the lsysh0011 top module. Elements t01, t02 and t04 to t06 of the same
     * module appear with the other invoice clicks near the end.
     */
    String[] INVOICE_CAN_OPEN = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t03", "lsyshopid:", "roleid:"};

    /**
     * Home page string with pgcate 10001, where the personal-centre, order and cart pages around
     * it all carry 10009.
     */
    String HOME_FRAGMENT = "pageid:lsysh0001_pgcate:10001_pgtitle:首页_lsyshopid_roleid";
    /**
     * Title_number form like the rebate titles, not a pageid string, and the same holds for
     * SEARCH_FRAGMENT on the next line.
     */
    String CAET_FRAGMENT = "分类_103";
    String SEARCH_FRAGMENT = "搜索_104";
    String PSC_STATISTICS_TITLE_SHOPCART1_CODE = "pageid:lsysh0003_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_CODE = "pageid:lsysh0004_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_PROTOTYPE_CODE = "pageid:lsysh0005_pgcate:10009_pgtitle:购物车2-样机_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "pageid:lsysh0006_pgcate:10009_pgtitle:购物车4_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_INFO_CODE = "pageid:lsysh0014_pgcate:10009_pgtitle:购物车2-配送信息_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_CODE = "pageid:lsysh0015_pgcate:10009_pgtitle:购物车2-配送方式_lsyshopid_roleid";
    /**
     * Has the same pgtitle text as PAGE_RECEIVER_ADRESS_MANAGER but pageid lsysh0058 rather than
     * lsysh0056, so only the pageid segment separates the two.
     */
    String PSC_STATISTICS_TITLE_SHIPPING_ADDRESS_CODE = "pageid:lsysh0058_pgcate:10009_pgtitle:个人中心-收获地址管理_lsyshopid_roleid";
    String ORDER_DETAIL_TITLE_STATS = "pageid:lsysh0008_pgcate:10009_pgtitle:订单详情_lsyshopid_roleid";

    /* 登录注册埋点 */
    String GUIDE_REGISTER = "介绍页_100"; // 引导页打点
    /**
     * The login and registration entries use only the two shorter shapes, title_number page names
     * and code and label arrays. None of them carries a lsyshopid or roleid item.
     */
    String LOGIN_REGISTER = "登录_101"; // 登录页打点
    String[] LOGIN_REGISTER_YG_LOGIN = {"1010101", "易购账号登录"}; // 易购账号登录
    String[] LOGIN_REGISTER_PSC_LOGIN = {"1010102", "星河+账号登录"}; // 账号登录
    String[] LOGIN_REGISTER_REGISTER_ACCOUNT = {"1010201", "注册"}; // 注册账号
    String[] LOGIN_REGISTER_FORGET_PASSWORD = {"1010301", "忘记密码"}; // 忘记密码
    String[] LOGIN_REGISTER_CONTACT_CUSTOMER_SERVICE = {"1410301", "联系客服"}; // 联系客服
    String[] LOGIN_REGISTER_NEXT_STEP = {"1410201", "点击下一步"}; // 点击下一步
    String[] LOGIN_REGISTER_AGREEMENT_RETAIL_CLOUD = {"1410101", "星河零售云会员章程"}; // 零售云会员章程
    String[] LOGIN_REGISTER_GREEMENT_EBUY = {"1410102", "易付宝协议"}; // 易付宝协议
    String[] LOGIN_REGISTER_GREEMENT_PAY = {"1410103", "代付协议"}; // 代付协议

    /* 首页埋点 */
    String[] HOME_FRAGMENT_SEARCH = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t01"}; // 搜索
    /**
     * Most home key:value arrays stop at page, module and element, with no trailing lsyshopid or
     * roleid items. The two-element entries HOME_FRAGMENT_NOTICE and HOME_FRAGMENT_FIND are mixed
     * in among them.
     */
    String[] HOME_FRAGMENT_MESSAGE = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t02"}; // 消息
    String[] HOME_FRAGMENT_SWITCH_STORE = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t03"}; // 切换门店
    String[] HOME_FRAGMENT_NOTICE = {"1020405", "点击公告更多"}; // 点击公告更多
    String[] HOME_FRAGMENT_SCAN = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t04"}; // 扫码
    String[] HOME_FRAGMENT_FIND = {"1020501", "点击发现"}; // 发现
    /**
     * The element value ends in two # characters where fixed entries such as lsysh0001t01 end in
     * digits. The icon, notice and notice-list arrays below end the same way, so any code that
     * treats this marker specially sees all four.
     */
    String[] HOME_FIX_BANNER = {"pageid:lsysh0001", "modid:banner", "eleid:lsysh0001ba0##"}; // 固定Banner
    String[] HOME_FIX_EEIGHT_BTN = {"pageid:lsysh0001", "modid:icon", "eleid:lsysh0001i0##"}; // 固定八个btn
    String[] HOME_FIX_NOTICE = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001a0##"}; // 固定公告
    String[] HOME_FIX_NOTICE_MORE = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001a07"}; // 点击公告更多
    String[] HOME_FIX_NOTICE_LIST = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001ap0##"}; // 点击公告列表
    String[] HOME_TABITEM_HOME = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b01"}; // 点击主页导航
    String[] HOME_TABITEM_CATEGORY = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b02"}; // 点击分类导航
    String[] HOME_TABITEM_SHOPPINGCART = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b03"}; // 点击进货单导航
    String[] HOME_TABITEM_MYINFO = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b04"}; // 点击个人中心导航
    /**
     * Items 2 and 3 hold java.util.Formatter positional slots. For example, String.format with
     * item 2 and argument e7 gives eleid:e7, and String.format with item 3 and arguments e7, tv
     * gives keyword:tv, because %2$s takes the second argument. Formatting item 3 with only one
     * argument throws MissingFormatArgumentException.
     */
    String[] HOME_ITEM_ONE_IMG = {"pageid:lsysh0001", "modid:1pics_1line", "eleid:%1$s", "keyword:%2$s"}; // 一行一图
    String[] HOME_ITEM_TWO_IMG = {"pageid:lsysh0001", "modid:2pics_1line", "eleid:%1$s", "keyword:%2$s"}; // 一行两图
    /**
     * Here the module itself is a slot: %1$s fills modid and %2$s fills text. One constant can
     * therefore serve any module id passed in.
     */
    String[] HOME_CMS_TITLE = {"pageid:lsysh0001", "modid:%1$s", "text:%2$s"}; // CMS首页通用布局标题子模块
    /**
     * Three slots spread over four items. Formatting item 3 with arguments m, p, s yields
     * lsysupid:s and item 2 yields prdid:p, so every item should receive the same three arguments
     * in the order modid, prdid, lsysupid.
     */
    String[] HOME_CMS_RANKING = {"pageid:lsysh0001", "modid:%1$s", "prdid:%2$s", "lsysupid:%3$s"}; // CMS首页通用布局排行子模块
    /**
     * Third shape: the click code is an int and its label sits in the String constant that
     * follows, rather than in a two-element array. The TAG and NAME pairs run through
     * HOME_INDEX_INDUSTRY_INFORMATION.
     */
    int HOME_INDEX_BANNER_TAG = 1020201; //点击Banner
    String HOME_INDEX_BANNER_NAME = "点击banner"; //点击Banner
    int HOME_INDEX_BUTTON_TAG = 1020300; //点击ICON
    String HOME_INDEX_BUTTON_NAME = "点击icon"; //点击ICON
    int HOME_INDEX_NOTICE_TAG = 1020400; // 点击公告
    String HOME_INDEX_NOTICE_NAME = "点击公告"; // 点击公告
    int HOME_NOTICE_LIST_TAG = 1020406; // 点击公告列表页
    String HOME_NOTICE_LIST_NAME = "点击公告列表页"; // 点击公告列表页
    int HOME_INDEX_INDUSTRY_INFORMATION_TAG = 1020500; // 点击模块
    String HOME_INDEX_INDUSTRY_INFORMATION_NAME = "模块"; // 点击模块
    /**
     * Back to the underscore-joined page string, under its own pageid lsysh0068. The two arrays
     * after it start with that same pageid item.
     */
    String HOME_CALENDAR_NOTICE = "pageid:lsysh0068_pgcate:10009_pgtitle:活动预告页_lsyshopid_roleid"; // 日历
    /**
     * Only one slot, %1$s in the text item, so a single argument fills it. The eleid here differs
     * from HOME_CALENDAR_ACTIVITY_GO only in its last two letters.
     */
    String[] HOME_CALENDAR_ACTIVITY_REMINDER = {"pageid:lsysh0068", "modid:activity", "eleid:lsysh0068tx", "text:%1$s"}; // 活动提醒
    String[] HOME_CALENDAR_ACTIVITY_GO = {"pageid:lsysh0068", "modid:activity", "eleid:lsysh0068qg", "text:%1$s"}; // 马上抢购
    /**
     * A key:value click on the personal page lsysh0002, kept among the home entries. COUPON_CLICK
     * below carries the same label text in the two-element shape.
     */
    String[] PERSONAL_COUPON = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t04"}; // 点击平台券icon
    /**
     * Six two-element coupon-page entries, each with its own code at index 0. The extra spaces
     * before the braces of the last three have no effect on the values.
     */
    String[] COUPON_CLICK = {"1180201", "点击平台券icon"};
    String[] COUPON_RULE = {"1180202", "查看平台券规则"};
    String[] COUPON_OPEN = {"1180203", "展开平台券"};
    String[] COUPON_OEDER_DETAIL =  {"1180204", "点击进入订单详情页"};
    String[] COUPON_LOAD_MORE =  {"1180205", "下拉加载更多"};
    String[] COUPON_CLOSE  = {"1180206", "收起平台券"};

    // 圈出问题
    String SNAP_SHOT_EDIT = "圈出问题页面_314";
    /**
     * Split-field shape: the page is a title_number string, and the confirm click is held as
     * separate NAME and VALUE strings instead of one array.
     */
    String SNAP_SHOT_CONFIRM_NAME = "点击确定";
    String SNAP_SHOT_CONFIRM_VALUE = "31401003"; // 点击确定
    // 分类页
    String[] CAET_FRAGMENT_SEARCH = {"1030101", "点击搜索框"}; // 点击搜索框
    /**
     * The category-page clicks are two-element code and label arrays.
     */
    String[] CAET_FRAGMENT_FIRST = {"1030201", "点击一级目录"}; // 点击一级目录
    String[] CAET_FRAGMENT_THIRD = {"1030301", "点击三级目录"}; // 点击三级目录
    // 订单列表
    String[] ORDERLIST_TYPE_CHANGE_ALL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t02", "lsyshopid:",
            "roleid:"};
    /**
     * The only two-element entry in the order-list block. The others carry pageid lsysh0051, end
     * with the empty lsyshopid: and roleid: items, and group their elements by the modid values
     * top, top1, top2, operate and bottom.
     */
    String[] ORDERLIST_SEARCH__CANCLE_STATS = {"1160203", "点击取消"};
    String[] ORDERLIST_STATUS_CHANGE_ALL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t03", "lsyshopid:",
            "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_TO_PAY_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t04",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t05",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_FINISH_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t06",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_CANCEL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t07",
            "lsyshopid:", "roleid:"};

    String[] ORDERLIST_STATUS_CHANGE_SEARCH_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t08",
            "lsyshopid:", "roleid:"};
    /**
     * modid top1 on this line and top2 on the next set these two elements apart from the plain top
     * module used by the status tabs.
     */
    String[] ORDERLIST_STATUS_CHANGE_STORE_STATS = {"pageid:lsysh0051", "modid:top1", "eleid:lsysh0051t09",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_ORDER_STATS = {"pageid:lsysh0051", "modid:top2", "eleid:lsysh0051t10",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_TO_PAY_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o02",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_CANCLE_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o03",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_SALES_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o08",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_CONFIRM_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o05",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_AGAGIN_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o04",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_AUDIT_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o06",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_AUDIT_RECORD_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o07",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o01",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_MERGE_PAY_STATS = {"pageid:lsysh0051", "modid:bottom", "eleid:lsysh0051b01",
            "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_MERGE_PAY_CHOOSE_STATS = {"pageid:lsysh0051", "modid:operate",
            "eleid:lsysh0051o09", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STORE_CHANGE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t01", "lsyshopid:",
            "roleid:"};
    // 订单详情页
    String PAGE_STATISTICS_ID_INITIAL = "pageid:lsysh0067_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:";
    /**
     * Each order-detail click uses pageid lsysh0008, with modid bottom, status or operate. Every
     * array closes with the empty lsyshopid: and roleid: items.
     */
    String[] ORDERDETAIL_BUTTON_ACTION_CANCLE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b01",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_TO_PAY_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b02",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_LOGISTICS_STATS = {"pageid:lsysh0008", "modid:status", "eleid:lsysh0008s01",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_LOGISTICS_DETAIL_STATS = {"pageid:lsysh0008", "modid:status",
            "eleid:lsysh0008s01", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_CUSTOMER_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o01",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_GOODS_DETAIL_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o02",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_SURE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b04",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_SALES_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b07",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_AGIIN_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b03",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b08",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_DETAIL_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o04",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_DISCOUNT_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o05",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_COPY_ORDER_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o06",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_OPERRATE_STATS = {"pageid:lsysh0008", "modid:operate",
            "eleid:lsysh0008o03", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_AUDIT_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b05",
            "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_AUDIT_RECODE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b06",
            "lsyshopid:", "roleid:"};

    // 退换/售后埋点
    String[] REFUND_TOP_WAIT = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t01", "lsyshopid:", "roleid:"};
    /**
     * Refund and after-sales clicks on pageid lsysh0055 share the five-item layout.
     * REFUND_TOP_TIME_CHANGE moves to module top1, and the item clicks use module operate.
     */
    String[] REFUND_TOP_RECODE = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t02", "lsyshopid:", "roleid:"}; // 处理记录
    String[] REFUND_TOP_SEARCH = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t03", "lsyshopid:", "roleid:"}; // 搜索
    String[] REFUND_TOP_TIME = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t04", "lsyshopid:", "roleid:"}; // 时间选择
    String[] REFUND_TOP_TIME_CHANGE = {"pageid:lsysh0055", "modid:top1", "eleid:lsysh0055t05", "lsyshopid:", "roleid:"}; // 切换时间
    String[] REFUND_OPERATE_CLICK_ITEM = {"pageid:lsysh0055", "modid:operate", "eleid:lsysh0055o01", "lsyshopid:",
            "roleid:"}; // 进入订单详情
    String[] REFUND_OPERATE_SEE_DETAILL = {"pageid:lsysh0055", "modid:operate", "eleid:lsysh0055o02", "lsyshopid:",
            "roleid:"}; // 查看详情

    // 我的关注->商品关注页面打点
    String ATTENTION_GOODS_LIST_PAGE = "pageid:AGE0BMAaAa_pgcate:10009_pgtitle:商品关注_lsyshopid_roleid"; // 页面打点
    /**
     * The goods-attention pageid is a mixed-case code rather than an lsysh number, and each
     * ATTENTION_GOODS_LIST_PAGE_CLICK_* array repeats it verbatim. String.equals is
     * case-sensitive, so any comparison on it must keep the exact case.
     */
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_CHANGE_SHOP = {"pageid:AGE0BMAaAa", "modid:change_shop",
            "eleid:lsysh0070cs01", "lsyshopid:", "roleid:"}; // 点击切换门店
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_GO_TO_CART = {"pageid:AGE0BMAaAa", "modid:goToCart",
            "eleid:lsysh0070cart01", "lsyshopid:", "roleid:"}; // 点击去购物车
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_GOODS_ATTENTION = {"pageid:AGE0BMAaAa", "modid:goods_attention",
            "eleid:lsysh0070ga01", "lsyshopid:", "roleid:"}; // 点击商品关注
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_SEARCH = {"pageid:AGE0BMAaAa", "modid:search", "eleid:lsysh0070ga02",
            "lsyshopid:", "roleid:"}; // 点击搜索框
    /**
     * Eight items, three of them slots: %1$s for prdid, %2$s for lsysupid and %3$s for text.
     * Formatting items 3 to 5 with the arguments p1, s2, tv gives prdid:p1, lsysupid:s2 and
     * text:tv. The empty lsyshopid: and roleid: items contain no specifier, so formatting returns
     * them unchanged.
     */
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_COMMODITY = {"pageid:AGE0BMAaAa", "modid:commodity", "eleid:lsysh0070ga03",
            "prdid:%1$s", "lsysupid:%2$s", "text:%3$s", "lsyshopid:", "roleid:"}; // 点击商品
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_ADD_CART = {"pageid:AGE0BMAaAa", "modid:add_cart", "eleid:lsysh0070ga04",
            "prdid:%1$s", "lsysupid:%2$s", "text:%3$s", "lsyshopid:", "roleid:"}; // 点击加入购物车
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_DELETE = {"pageid:AGE0BMAaAa", "modid:delete", "eleid:lsysh0070ga05",
            "prdid:%1$s", "lsysupid:%2$s", "text:%3$s", "lsyshopid:", "roleid:"}; // 点击删除
    /**
     * Carries no pageid, modid or eleid item, only the two empty keys. Code that reads index 0 as
     * the page would get lsyshopid: here.
     */
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_CATEGORY = {"lsyshopid:", "roleid:"}; // 点击分类
    /**
     * Three items, opening with an empty text: key ahead of the two usual empty keys.
     */
    String[] ATTENTION_GOODS_LIST_PAGE_CLICK_CATEGORY_SELTECT = {"text:", "lsyshopid:", "roleid:"}; // 分类选中

    // 我的关注->到货通知页面打点
    String ATTENTION_ARRIVAL_NOTICE_LIST_PAGE = "pageid:ageKCkAAaa_pgcate:10009_pgtitle:到货通知_lsyshopid_roleid"; // 页面打点
    /**
     * Same layout as the goods-attention block under its own mixed-case pageid. The element ids
     * are lsysh0071arrival followed by a two-digit number.
     */
    String[] ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_GOODS_ARRVIAL = {"pageid:ageKCkAAaa", "modid:goods_arrival",
            "eleid:lsysh0071arrival01", "lsyshopid:", "roleid:"}; // 点击商品到货
    String[] ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_SEARCH = {"pageid:ageKCkAAaa", "modid:search",
            "eleid:lsysh0071arrival02", "lsyshopid:", "roleid:"}; // 点击搜索框
    String[] ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_COMMODITY = {"pageid:ageKCkAAaa", "modid:commodity",
            "eleid:lsysh0071arrival03", "prdid:%1$s", "lsysupid:%2$s", "text:%3$s", "lsyshopid:", "roleid:"}; // 点击商品
    String[] ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_ADD_CART = {"pageid:ageKCkAAaa", "modid:add_cart",
            "eleid:lsysh0071arrival04", "prdid:%1$s", "lsysupid:%2$s", "text:%3$s", "lsyshopid:", "roleid:"}; // 点击加入购物车
    String[] ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_DELETE = {"pageid:ageKCkAAaa", "modid:delete",
            "eleid:lsysh0071arrival05", "prdid:%1$s", "lsysupid:%2$s", "text:%3$s", "lsyshopid:", "roleid:"}; // 点击删除
    /**
     * Matches ATTENTION_GOODS_LIST_PAGE_CLICK_CATEGORY item for item. The two are still separate
     * array objects, so == between them is false while Arrays.equals is true.
     */
    String[] ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_CATEGORY = {"lsyshopid:", "roleid:"}; // 点击分类
    String[] ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_CATEGORY_SELTECT = {"text:", "lsyshopid:", "roleid:"}; // 分类选中

    // 我的关注->店铺关注页面打点
    String ATTENTION_STORE_LIST_PAGE = "pageid:AgeSCcAaAa_pgcate:10009_pgtitle:店铺关注_lsyshopid_roleid"; // 页面打点
    /**
     * Store-attention clicks have no product slots, only page, module, element and the two empty
     * keys.
     */
    String[] ATTENTION_STORE_LIST_PAGE_CLICK_SHOP_ATTENTION = {"pageid:AgeSCcAaAa", "modid:shop_attention",
            "eleid:lsysh0072sa01", "lsyshopid:", "roleid:"}; // 点击关注店铺
    String[] ATTENTION_STORE_LIST_PAGE_CLICK_SHOP_INDEX = {"pageid:AgeSCcAaAa", "modid:shop_index",
            "eleid:lsysh0072sa02", "lsyshopid:", "roleid:"}; // 点击进入店铺首页
    String[] ATTENTION_STORE_LIST_PAGE_CLICK_DELETE = {"pageid:AgeSCcAaAa", "modid:delete", "eleid:lsysh0072sa03",
            "lsyshopid:", "roleid:"}; // 点击删除

    // 关注->收藏夹降价
    String CMMDTY_STANDARD_PAGE = "pgcate:10009_pageid:bG5ZXraAAA_pgtitle:关注-收藏夹降价_lsyshopid_roleid";
    /**
     * The page string above puts pgcate before pageid, the reverse of the page strings earlier.
     * These arrays open with a pgtitle item ahead of pageid and end with roleid: before
     * lsyshopid:. Only this entry and the delete-notification entry take the %1$s prdid and %2$s
     * lsysupid slots.
     */
    String[] PURCHASE_LIST_BASE_FAVORITES_ENTER_4_PAGE = {"pgtitle:关注_收藏夹降价",
            "pageid:bG5ZXraAAA", "modid:bG5ZXraAAA_entery", "eleid:bG5ZXraAAA_entery_1", "prdid:%1$s", "lsysupid:%2$s",
            "roleid:", "lsyshopid:"};
    String[] PURCHASE_LIST_BASE_FAVORITES_DELETE_NOTIFICATION = {"pgtitle:关注_收藏夹降价",
            "pageid:bG5ZXraAAA", "modid:bG5ZXraAAA_delete", "eleid:bG5ZXraAAA_delete_1", "prdid:%1$s", "lsysupid:%2$s",
            "roleid:", "lsyshopid:"};
    String[] PURCHASE_LIST_BASE_FAVORITES_DELETE_TOP_REMINDER = {"pgtitle:关注_收藏夹降价",
            "pageid:bG5ZXraAAA", "modid:bG5ZXraAAA_close", "eleid:bG5ZXraAAA_close_1", "roleid:", "lsyshopid:"};
    String[] PURCHASE_LIST_BASE_FAVORITES_RETURN = {"pgtitle:关注_收藏夹降价",
            "pageid:bG5ZXraAAA", "modid:bG5ZXraAAA_back", "eleid:bG5ZXraAAA_back_1", "roleid:", "lsyshopid:"};
    /**
     * EDIT, CANCEL_NOTIFICATION and SELECT_ALL share modid bG5ZXraAAA_edit and differ only in the
     * _1, _2 or _3 ending of eleid.
     */
    String[] PURCHASE_LIST_BASE_FAVORITES_EDIT = {"pgtitle:关注_收藏夹降价",
            "pageid:bG5ZXraAAA", "modid:bG5ZXraAAA_edit", "eleid:bG5ZXraAAA_edit_1", "roleid:", "lsyshopid:"};
    String[] PURCHASE_LIST_BASE_FAVORITES_CANCEL_NOTIFICATION = {"pgtitle:关注_收藏夹降价",
            "pageid:bG5ZXraAAA", "modid:bG5ZXraAAA_edit", "eleid:bG5ZXraAAA_edit_2", "roleid:", "lsyshopid:"};
    String[] PURCHASE_LIST_BASE_FAVORITES_SELECT_ALL = {"pgtitle:关注_收藏夹降价",
            "pageid:bG5ZXraAAA", "modid:bG5ZXraAAA_edit", "eleid:bG5ZXraAAA_edit_3", "roleid:", "lsyshopid:"};

    // 进货清单
    String PURCHASE_LIST = "pageid:ATo66gaAAa_pgcate:10009_pgtitle:店铺关注_lsyshopid_roleid_lsysitetp:sc";
    /**
     * The page string above adds lsysitetp:sc after the bare lsyshopid and roleid keys, and each
     * array from here to the search block ends in the same item. Element ids are plain numbers, 1
     * to 5 under module 0yb5iuz, 1 under 1nkgjfc and 1 to 7 under 2lt177o. Only the modid and
     * eleid pair together names one click.
     */
    String[] PURCHASE_LIST_BASE_TOP_BOUGHT = {"pageid:ATo66gaAAa", "modid:0yb5iuz", "eleid:1", "lsyshopid:", "roleid:",
            "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_TOP_ATTENTION = {"pageid:ATo66gaAAa", "modid:0yb5iuz", "eleid:2", "lsyshopid:",
            "roleid:", "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_TOP_BACK = {"pageid:ATo66gaAAa", "modid:0yb5iuz", "eleid:3", "lsyshopid:", "roleid:",
            "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_TOP_SEARCH = {"pageid:ATo66gaAAa", "modid:0yb5iuz", "eleid:4", "lsyshopid:", "roleid:",
            "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_TOP_EDIT = {"pageid:ATo66gaAAa", "modid:0yb5iuz", "eleid:5", "lsyshopid:", "roleid:",
            "lsysitetp:sc"};
    String[] PURCHASE_LIST_BOUGHT_ADD_CART = {"pageid:ATo66gaAAa", "modid:1nkgjfc", "eleid:1", "lsyshopid:", "roleid:",
            "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_ATTENTION_GOODS = {"pageid:ATo66gaAAa", "modid:2lt177o", "eleid:1", "lsyshopid:",
            "roleid:", "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_ATTENTION_NOTICE = {"pageid:ATo66gaAAa", "modid:2lt177o", "eleid:2", "lsyshopid:",
            "roleid:", "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_ATTENTION_SHOP = {"pageid:ATo66gaAAa", "modid:2lt177o", "eleid:3", "lsyshopid:",
            "roleid:", "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_ATTENTION_CATEGORY = {"pageid:ATo66gaAAa", "modid:2lt177o", "eleid:4", "lsyshopid:",
            "roleid:", "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_ATTENTION_BRAND = {"pageid:ATo66gaAAa", "modid:2lt177o", "eleid:5", "lsyshopid:",
            "roleid:", "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_ATTENTION_CANCEL = {"pageid:ATo66gaAAa", "modid:2lt177o", "eleid:6", "lsyshopid:",
            "roleid:", "lsysitetp:sc"};
    String[] PURCHASE_LIST_BASE_ATTENTION_ADD_CART = {"pageid:ATo66gaAAa", "modid:2lt177o", "eleid:7", "lsyshopid:",
            "roleid:", "lsysitetp:sc"};

    // 搜索
    String[] SEARCH_FRAGMENT_FINISH = {"1040101", "离开搜索页，返回上一个页面"}; // 离开搜索页，返回上一个页面
    /**
     * The search clicks are two-element arrays. SEARCH_FRAGMENT_EIGHTH and
     * SEARCH_FRAGMENT_CLEAR_HISTORY contain full-width quotation marks inside the label; these are
     * part of the text, not Java string delimiters.
     */
    String[] SEARCH_FRAGMENT_FIRST = {"1040201", "直接点击搜索按钮"}; // 直接点击搜索按钮
    String[] SEARCH_FRAGMENT_SECOND = {"1040301", "直接点击热门搜索词"}; // 直接点击热门搜索词
    String[] SEARCH_FRAGMENT_THIRD = {"1040401", "直接点击历史搜索词"}; // 直接点击历史搜索词
    String[] SEARCH_FRAGMENT_FOURTH = {"1040501", "输入关键字后点击联想词"}; //  输入关键字后点击联想词
    String[] SEARCH_FRAGMENT_FIFTH = {"1040601", "输入关键字后点击搜索按钮"}; //  输入关键字后点击搜索按钮
    String[] SEARCH_FRAGMENT_EIGHTH = {"1040701", "点击联想词第一个“与XX相关分销商的商品”"}; // 点击联想词第一个“与XX相关分销商的商品”
    String[] SEARCH_FRAGMENT_RIGHT_CLEAE = {"1040801", "输入关键字后点击搜索框右侧清空按钮"}; // 输入关键字后点击搜索框右侧清空按钮
    String[] SEARCH_FRAGMENT_RIGHT_SCAN = {"1040901", "点击搜索框右侧的扫码按钮"}; // 点击搜索框右侧的扫码按钮
    String[] SEARCH_FRAGMENT_CLEAR_HISTORY = {"1041001", "点击“清空历史搜索”"}; // 点击“清空历史搜索”

    /* 购物车埋点 */
    // 购物车1
    String[] PSC_STATISTICS_CART1_EDIT_CODE = {"pageid:lsysh0003", "modid:top", "eleid:lsysh0003t01", "lsyshopid:",
            "roleid:"}; // 点击编辑
    /**
     * Cart-one clicks on lsysh0003 move through modid top, operate, bottom and finally bottom1 for
     * the two split settle buttons. PSC_STATISTICS_CHECK_ALL_CODE belongs to this page as well,
     * though CART1 is absent from its name.
     */
    String[] PSC_STATISTICS_CART1_FINISH_EDIT_CODE = {"pageid:lsysh0003", "modid:top", "eleid:lsysh0003t02",
            "lsyshopid:", "roleid:"}; // 点击完成
    String[] PSC_STATISTICS_CART1_CHECK_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o01", "lsyshopid:",
            "roleid:"}; // 点击选择
    String[] PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o02",
            "lsyshopid:", "roleid:"}; // 进入商品页
    String[] PSC_STATISTICS_CART1_ADD_NUMBER_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o03",
            "lsyshopid:", "roleid:"}; // 点击+号
    String[] PSC_STATISTICS_CART1_SUB_NUMBER_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o04",
            "lsyshopid:", "roleid:"}; // 点击-号
    String[] PSC_STATISTICS_CART1_DELETE_INVALID_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o05",
            "lsyshopid:", "roleid:"}; // 删除失效商品
    String[] PSC_STATISTICS_CHECK_ALL_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b01", "lsyshopid:",
            "roleid:"}; // 全部选择
    String[] PSC_STATISTICS_CART1_DELETE_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b02", "lsyshopid:",
            "roleid:"}; // 删除
    String[] PSC_STATISTICS_CART1_QUICK_CLEAR_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b03",
            "lsyshopid:", "roleid:"}; // 快速清仓
    String[] PSC_STATISTICS_CART1_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b04", "lsyshopid:",
            "roleid:"}; // 结算
    String[] PSC_STATISTICS_CART1_PROTOTYPE_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom1", "eleid:lsysh0003b05",
            "lsyshopid:", "roleid:"}; // 样机结算
    String[] PSC_STATISTICS_CART1_NORMAL_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom1", "eleid:lsysh0003b06",
            "lsyshopid:", "roleid:"}; // 结算

    // 购物车2
    String[] PSC_STATISTICS_CART2_CLICK_ADDRESS_CODE = {"pageid:lsysh0004", "modid:address", "eleid:lsysh0004a01",
            "lsyshopid:", "roleid:"}; // 点击收货地址
    /**
     * Cart-two clicks on lsysh0004 fall under modules address, middle and bottom. The remark and
     * coupon entries continue the middle module with elements m04 and m05.
     */
    String[] PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m01",
            "lsyshopid:", "roleid:"}; // 商品清单
    String[] PSC_STATISTICS_CART2_CLICK_DELIVERY_INFO_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m02",
            "lsyshopid:", "roleid:"}; // 配送信息
    String[] PSC_STATISTICS_CART2_CLICK_PAY_WAY_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m03",
            "lsyshopid:", "roleid:"}; // 支付方式
    String[] PSC_CART2_REMARK_DELIVERY = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m04", "lsyshopid:",
            "roleid:"}; // 购物车2备注平台配送信息
    String[] PSC_CART2_COUPON_ICON = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m05", "lsyshopid:", "roleid:"}; // 购物车2平台券信息
    String[] PSC_CART2_COMMIT_ORDER_DELIVERY = {"pageid:lsysh0004", "modid:bottom", "eleid:lsysh0004b01", "lsyshopid:",
            "roleid:"}; // 购物车2提交订单(配送)
    // 配送方式
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SUNING_CODE = {"pageid:lsysh0015", "modid:choose",
            "eleid:lsysh0015c01", "lsyshopid:", "roleid:"}; // 平台配送
    /**
     * Delivery-method clicks on lsysh0015, the pageid also carried by
     * PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_CODE, use modules choose, middle and save.
     */
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SELF_CODE = {"pageid:lsysh0015", "modid:choose",
            "eleid:lsysh0015c02", "lsyshopid:", "roleid:"}; // 自提
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_ARRIVAL_TIME = {"pageid:lsysh0015", "modid:middle",
            "eleid:lsysh0015m01", "lsyshopid:", "roleid:"}; // 到货时间
    String[] PSC_STATISTICS_TITLE_SHOPCART2_SHIPPER_TIME = {"pageid:lsysh0015", "modid:middle", "eleid:lsysh0015m02",
            "lsyshopid:", "roleid:"}; // 送货时间
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_SAVE_CODE = {"pageid:lsysh0015", "modid:save",
            "eleid:lsysh0015s01", "lsyshopid:", "roleid:"}; // 保存
    // 配送信息
    String[] PSC_CART2_CLICK_DELIVERY = {"pageid:lsysh0014", "modid:operate", "eleid:lsysh0014o01", "lsyshopid:",
            "roleid:"};
    // 样机购物车2
    String[] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_SHOP_LIST_CODE = {"pageid:lsysh0005", "modid:operate",
            "eleid:lsysh0005o01", "lsyshopid:", "roleid:"}; // 样机商品清单
    /**
     * Prototype cart-two clicks sit on lsysh0005, the pageid of
     * PSC_STATISTICS_TITLE_SHOPCART2_PROTOTYPE_CODE, all under module operate.
     * PSC_CART2_CLICK_DELIVERY just above is the lone click on lsysh0014, the delivery-info page
     * string's pageid.
     */
    String[] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_DELIVERY_INFO = {"pageid:lsysh0005", "modid:operate",
            "eleid:lsysh0005o02", "lsyshopid:", "roleid:"}; // 配送信息
    String[] PSC_CART2_REMARK_PROTOTYPE_DELIVERY = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o03",
            "lsyshopid:", "roleid:"}; // 备注平台配送信息
    String[] PSC_CART2_COMMIT_ORDER_PROTOTYPE_DELIVERY = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o04",
            "lsyshopid:", "roleid:"}; // 样机购物车提交订单
    // 购物车4
    String[] PSC_CART4_BACK_TO_HOME = {"pageid:lsysh0006", "modid:operate", "eleid:lsysh0006o02", "lsyshopid:",
            "roleid:"}; // 返回首页
    /**
     * Cart-four clicks use lsysh0006, matching PSC_STATISTICS_TITLE_SHOPCART4_CODE. The
     * back-to-home element is o02 and the order-list element o01, the reverse of their order here.
     */
    String[] PSC_CART4_BACK_TO_ORDER_LIST = {"pageid:lsysh0006", "modid:operate", "eleid:lsysh0006o01", "lsyshopid:",
            "roleid:"}; // 查看订单列表
    /* 零售云埋点 */
    String[] LSY_COUPON_TO_USE = {"pageid:Bg3lwLAAaA", "modid:Bg3lwLAAaA_ksy", "eleid:Bg3lwLAAaA_ksyQSY"};//去使用
    String[] LSY_COUPON_TO_RESET = {"pageid:Bg3lwLAAaA", "modid:Bg3lwLAAaA_ysc", "eleid:Bg3lwLAAaA_yscHF"};//换返券
    String[] LSY_COUPON_USE_RULE = {"pageid:Bg3lwLAAaA", "modid:Bg3lwLAAaA_ksy", "eleid:Bg3lwLAAaA_ksyGZ"};//使用规则
    String[] LSY_COUPON_HAS_USE = {"pageid:Bg3lwLAAaA", "modid:Bg3lwLAAaA_ysy", "eleid:"};  // 已换券
    String[] LSY_COUPON_HAS_EXPIRED = {"pageid:Bg3lwLAAaA", "modid:Bg3lwLAAaA_ygq", "eleid:"}; // 已过期券

    /* 求助反馈埋点 */
    String SCREEN_SHOT_PAGE = "求助反馈_999"; // 求助反馈页标识
    /**
     * The help-and-feedback page is a title_number name, and the five actions that follow are
     * two-element code and label arrays.
     */
    String[] SCREEN_SHOT_SNAP_SHOT_CONFIRM = {"9990101", "右侧求助反馈画面"};
    String[] SCREEN_SHOT_FEED_BACK_WEIXIN = {"9990201", "发到微信"};
    String[] SCREEN_SHOT_FEED_BACK_ONLINE = {"9990301", "发给在线客服"};
    String[] SCREEN_SHOT_FEED_BACK_BACK = {"9990401", "意见反馈"};
    String[] SCREEN_SHOT_FEED_BACK_HELP_CENTER = {"9990501", "帮助中心"};

    /* 广告埋点 */
    String[] ADVERTISEMENT_CLICK_HOME_ENTER_KEY = {"pageid:lsysh0001", "modid:homesad", "eleid:lsysh0001ad01",
            "lsyshopid:", "roleid:", "text:"}; // 首页广告点击进入
    /**
     * The advertisement clicks have six items, ending with an empty text: item after the two empty
     * keys. Home ads use pageid lsysh0001 and splash ads use lsysh0067, the same page as
     * PAGE_STATISTICS_ID_INITIAL.
     */
    String[] ADVERTISEMENT_CLICK_HOME_CLOSE_KEY = {"pageid:lsysh0001", "modid:homesad", "eleid:lsysh0001ad02",
            "lsyshopid:", "roleid:", "text:"}; // 首页广告点击关闭
    String[] ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY = {"pageid:lsysh0067", "modid:actad", "eleid:lsysh0067ad01",
            "lsyshopid:", "roleid:", "text:"}; // 启动广告点击进入
    String[] ADVERTISEMENT_CLICK_SPLASH_CLOSE_KEY = {"pageid:lsysh0067", "modid:actad", "eleid:lsysh0067ad02",
            "lsyshopid:", "roleid:", "text:"}; // 启动广告点击关闭

    /* 供应商返利首页埋点 */
    String[] SUPPLIER_REBATE_CLICK_REBATE_ACCOUNT_QUERY = {"pageid:lsysh0049", "modid:WaBnZ", "eleid:GYSFL001"}; // 点击返利账户查询
    /**
     * The supplier-rebate clicks form two families. One uses lsysh0049 with module WaBnZ and GYSFL
     * elements; the other uses pageid Bg3VuHAaaA with modules formed by an underscore suffix.
     * Every *_NEW_* constant takes the second family, and SUPPLIER_REBATE_CLICK_TO_STORE uses it
     * too, though NEW is absent from its name.
     */
    String[] SUPPLIER_REBATE_CLICK_NEW_REBATE_ACCOUNT_QUERY = {"pageid:Bg3VuHAaaA", "modid:Bg3VuHAaaA_flzh",
            "eleid:Bg3VuHAaaA_flzh1"}; // 点击返利账户查询
    String[] SUPPLIER_REBATE_CLICK_TO_STORE = {"pageid:Bg3VuHAaaA", "modid:Bg3VuHAaaA_flzh", "eleid:Bg3VuHAaaA_flzhDP"}; // 点击返利账户查询
    String[] SUPPLIER_REBATE_CLICK_PRE_REBATE_QUERY = {"pageid:lsysh0049", "modid:WaBnZ", "eleid:GYSFL002"}; // 点击预返金额查询
    String[] SUPPLIER_REBATE_CLICK_NEW_PRE_REBATE_QUERY = {"pageid:Bg3VuHAaaA", "modid:Bg3VuHAaaA_yfje",
            "eleid:Bg3VuHAaaA_yfje1"}; // 点击预返金额查询
    String[] SUPPLIER_REBATE_CLICK_RULE_REBATE_PRE = {"pageid:lsysh0049", "modid:WaBnZ", "eleid:GYSFL003"}; // 点击规则预返
    String[] SUPPLIER_REBATE_CLICK_NEW_RULE_REBATE_PRE = {"pageid:Bg3VuHAaaA", "modid:Bg3VuHAaaA_yfje",
            "eleid:Bg3VuHAaaA_yfjeGZ"}; // 点击规则预返
    String[] SUPPLIER_REBATE_CLICK_LOGISTICS_REBATE_PRE = {"pageid:lsysh0049", "modid:WaBnZ", "eleid:GYSFL004"}; // 点击物流预返
    String[] SUPPLIER_REBATE_CLICK_NEW_LOGISTICS_REBATE_PRE = {"pageid:Bg3VuHAaaA", "modid:Bg3VuHAaaA_yfje",
            "eleid:Bg3VuHAaaA_yfjeWL"}; // 点击物流预返
    String[] SUPPLIER_REBATE_CLICK_NEW_REBATE_ORDER_DETAIL = {"pageid:Bg3VuHAaaA", "modid:Bg3VuHAaaA_fldd",
            "eleid:Bg3VuHAaaA_fldd1"}; // 点击返利订单明细
    String[] SUPPLIER_REBATE_CLICK_REBATE_ACTIVITY_QUERY = {"pageid:lsysh0049", "modid:WaBnZ", "eleid:GYSFL005"}; // 点击供应商特殊返利活动查询
    String[] SUPPLIER_REBATE_CLICK_TOADY_ACTIVITY = {"pageid:lsysh0049", "modid:WaBnZ", "eleid:GYSFL006"}; // 点击今日活动
    String[] SUPPLIER_REBATE_CLICK_NEW_TOADY_ACTIVITY = {"pageid:Bg3VuHAaaA", "modid:Bg3VuHAaaA_jrfl",
            "eleid:Bg3VuHAaaA_jrfl1"}; // 点击今日活动
    String[] SUPPLIER_REBATE_CLICK_ALREADY_TAKE_PART_ACTIVITY = {"pageid:lsysh0049", "modid:WaBnZ", "eleid:GYSFL007"}; // 已参与活动

    /* 个人中心埋点 */
    String[] PERSONAL_HEAD_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y01"}; // 个人中心点击头像
    /**
     * The personal-centre clicks mostly use pageid lsysh0002. PERSONAL_ORDER_DOWNLOAD_STATS,
     * PERSONAL_ACCOUNT_SECURITY_STATS, PERSONAL_NEW_TEACHER_STATS and PERSONAL_CONTACT_US_STATS
     * instead take lsysh0045, the pageid of PERSONAL_SETTING_TITLE.
     */
    String[] PERSONAL_SETTING_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y02"}; // 个人中心点击设置
    /**
     * Two-element entries sit among the key:value ones here. PERSONAL_ORDER_PHONE_STATS and
     * PERSONAL_ORDER_IRENTIFICATIONO_STATS below use the same shape.
     */
    String[] PERSONAL_NAME_STATS = {"13801012", "姓名"};
    String[] PERSONAL_MESSAGE_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y03"}; // 个人中心点击消息
    String[] PERSONAL_STAR_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t01"}; // 个人中心点击星级
    String[] PERSONAL_ORDER_PHONE_STATS = {"13801013", "手机"}; // 个人中心点击手机
    String[] PERSONAL_ORDER_IRENTIFICATIONO_STATS = {"13801014", "个人增票认证"}; // 个人中心点击个人增票认证
    String[] PERSONAL_ORDER_ALL_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o01"}; // 个人中心点击全部订单
    String[] PERSONAL_ORDER_WAIT_PAY_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o02"}; // 个人中心点击待付款
    String[] PERSONAL_ORDER_WAIT_RECEIVE_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o03"}; // 个人中心点击待收货
    String[] PERSONAL_ORDER_COMPELET_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o04"}; // 个人中心点击已完成
    String[] PERSONAL_ORDER_RETURN_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o05"}; // 个人中心点击退换售后
    String[] PERSONAL_WAIT_FEE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002L05"}; // 个人中心点击待缴费用
    String[] PERSONAL_FEE_RECODE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L06"}; // 个人中心点击缴费记录
    String[] PERSONAL_OPREN_INVOICE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t02"}; // 个人中心点击开发票
    String[] PERSONAL_REBATE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t03"}; // 个人中心点击返利
    String[] PERSONAL_STORE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L01"}; // 个人中心点击我的店铺
    String[] PERSONAL_SERVICE_ORDER_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L04"}; // 个人中心点击服务订单
    String[] PERSONAL_ORDER_DOWNLOAD_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0002L06"}; // 个人中心点击下载订单
    String[] PERSONAL_BEY_ORDER_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o06"};  // 个人中心点击就要再来一单
    String[] PERSONAL_ADDRESS_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L02"}; // 个人中心点击我的收获地址
    String[] PERSONAL_ACCOUNT_SECURITY_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"}; // 个人中心点击帐号安全
    String[] PERSONAL_HELP_CENTER_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L07"}; // 个人中心点击帮助中心
    String[] PERSONAL_ONLINE_SERVICE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L09"}; // 个人中心点击在线客服
    String[] PERSONAL_NEW_TEACHER_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L07"}; // 个人中心点击新手教学
    String[] PERSONAL_CONTACT_US_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L9"}; // 个人中心点击联系我们
    String[] PERSONAL_FEEDBACK = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L08"}; // 个人中心点击意见反馈
    String[] XIAO_B = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L03"};  // 个人中心零售小b运营方案

    /* 个人中心-设置埋点 */
    String[] PERSONAL_SETTING_DOWNLODA = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L06"}; // 个人中心-设置-点击下载管理
    /**
     * The settings clicks all sit on lsysh0045 under module list. This array and
     * PERSONAL_SETTING_LEARN hold the same items as PERSONAL_ACCOUNT_SECURITY_STATS and
     * PERSONAL_NEW_TEACHER_STATS, but each literal is its own array, so == is false between them
     * while Arrays.equals is true.
     */
    String[] PERSONAL_SETTING_ACCOUNT = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"}; // 个人中心-设置-点击账户安全
    String[] PERSONAL_SETTING_LEARN = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L07"}; // 个人中心-设置-点击新手教学
    String[] PERSONAL_SETTING_PHONE = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L09"}; // 个人中心-设置-点击联系我们

    /* 个人中心-常购清单埋点 */
    String[] ALWAYS_BUY_QUANTITY_ORDER = {"1400101", "按购买数量"};
    String[] ALWAYS_BUY_TIME_ORDER = {"1400102", "按购买时间"};
    String[] ALWAYS_BUY_ADD_CART = {"1400103", "加入购物车"};
    String[] ALWAYS_BUY_SELECT_NUMBER = {"1400104", "选择弹框中数目"};
    String[] ALWAYS_BUY_GOODS_DETAILS = {"1400105", "点击商品详情"};
    /**
     * The codes of this entry and the next carry a hyphen suffix after the digits, so not every
     * code here is numeric. For example, Integer.parseInt on 1400106-1 throws
     * NumberFormatException.
     */
    String[] ALWAYS_BUY_GOODS_DETAILS_ADD_CART = {"1400106-1", "商品详情加入购物车"};
    String[] ALWAYS_BUY_GOODS_DETAILS_LOOK_CART = {"1400107-2", "商品详情查看购物车"};

    /* 个人中心-问卷埋点 */
    String[] QUESTION_START = {"pageid:lsysh0042", "modid:entrance2questionnaire", "eleid:lsysh0042entrance01",
            "lsyshopid:", "roleid:"}; // 问卷页开始调研
    /**
     * The start click is on lsysh0042, while the next and submit clicks are on lsysh0043, the
     * pageid of QUESTION_TITLE.
     */
    String[] QUESTION_FIRST_NEXT = {"pageid:lsysh0043", "modid:next_firstquestion", "eleid:lsysh0043q01", "lsyshopid:",
            "roleid:"}; // 问卷问下一题
    String[] QUESTION_SUBMIT = {"pageid:lsysh0043", "modid:submit_lastquestion", "eleid:lsysh0043q02", "lsyshopid:",
            "roleid:"}; // 问卷提交按钮

    /* 个人中心-返利埋点 */
    String[] REBARE_STORE_NEW_RULE_STATS = {"pageid:Bg3VuHAaaA", "modid:Bg3VuHAaaA_zhye", "eleid:Bg3VuHAaaA_zhye1",
            "lsyshopid:", "roleid:"}; // 店铺可用余额页
    /**
     * The rebate block mixes one key:value array on Bg3VuHAaaA with two-element entries. The three
     * back entries share one label and differ only in their codes.
     */
    String[] REBARE_STORE_RULE_STATS = {"1190102", "返利规则"}; // 规则点击
    String[] REBARE_STORE_FINISH_STATS = {"1190104", "返回上一页"}; // 店铺返利返回上一页
    String[] REBARE_ORDER_DETAIL_STATS = {"1210101", "返回上一页"}; // 订单明细返回上一页
    String[] REBARE_DETAIL_STATS = {"1220101", "返回上一页"}; // 返利明细返回上一页

    /* 个人中心-平台券埋点 */
    String[] COUPON_RULE_NEW = {"pageid:bG3KWoaAaA", "modid:bG3KWoaAaA_ptqye", "eleid:bG3KWoaAaA_ptqye1"};
    /**
     * The platform-coupon arrays hold only page, module and element items, with no empty trailing
     * keys.
     */
    String[] COUPON_USE_RECORD = {"pageid:bG3KWoaAaA", "modid:bG3KWoaAaA_ptqlb", "eleid:bG3KWoaAaA_ptqlb1"};

    /* 供应商返利埋点 */
    String[] REBARE_SUPPLIER_FINISH_STATS = {"1200302", "返回上一页"}; // 点击"返回上一页"
    /**
     * The supplier-rebate entries are two-element arrays covering scenario tabs, time ranges and
     * detail links, with a code at index 0 and a label at index 1.
     */
    String[] REBARE_SUPPLIER_ALL_CHANGE_STATS = {"1200101", "全部"}; // 点击全部场景
    String[] REBARE_SUPPLIER_INCOME_CHANGE_STATS = {"1200102", "收入"}; // 点击收入场景
    String[] REBARE_SUPPLIER_PAY_CHANGE_STATS = {"1200103", "支出"}; // 点击支出场景
    String[] REBARE_SUPPLIER_TIME_ONE_MONTH_CHANGE_STATS = {"1200201", "最近一个月"}; // 点击"最近一个月"
    String[] REBARE_SUPPLIER_TIME_THREE_MONTH_CHANGE_STATS = {"1200202", "最近三个月"}; // 点击"最近三个月"
    String[] REBARE_SUPPLIER_TIME_ONE_YEAR_CHANGE_STATS = {"1200203", "最近一年"}; // 点击"最近一年"
    String[] REBARE_SUPPLIER_TIME_YEAR_CHANGE_STATS = {"1200204", "一年前"}; // 点击"一年前"
    String[] REBARE_SUPPLIER_TO_INCOME_DETAIL_STATS = {"1200301", "收入明细"}; // 点击"收入明细"
    String[] REBARE_SUPPLIER_TO_PAY_DETAIL_STATS = {"1200302", "支出明细"}; // 点击"支出明细"

    /* 开发票埋点 */
    String[] ORDER_INVOICE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t01", "lsyshopid:", "roleid:"};
    /**
     * Invoice clicks on lsysh0011 use elements t01, t02 and t04 to t06 under module top, and o01
     * to o04 under module operate.
     */
    String[] SERVICE_INVOICE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t02", "lsyshopid:", "roleid:"};
    String[] INVOICE_OPEN_RECORDER = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t04", "lsyshopid:", "roleid:"};
    String[] INVOICE_SEARCH = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t05", "lsyshopid:", "roleid:"};
    String[] INVOICE_DATE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t06", "lsyshopid:", "roleid:"};
    String[] INVOICE_CHECK = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o01", "lsyshopid:", "roleid:"};
    String[] INVOICE_ITEM = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o02", "lsyshopid:", "roleid:"};
    String[] INVOICE_TO_OPEN = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o03", "lsyshopid:", "roleid:"};
    String[] INVOICE_RECORD_DETAILS_LIST = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o04", "lsyshopid:",
            "roleid:"};
    /**
     * The confirmation click sits on lsysh0013, the pageid carried by both INVOICE_RECORD_DETAILS
     * and INVOICE_CONFIRMATION.
     */
    String[] INVOICE_CONFIRMATION_INVOICING = {"pageid:lsysh0013", "modid:bottom", "eleid:lsysh0013b01", "lsyshopid:",
            "roleid:"};

    /* 中心埋点 */
    String MAILING_INVOICES_TITLE = "邮寄发票_133"; // 邮寄发票页
    /**
     * These page names are in title_number form, and the two-element actions that follow use the
     * code and label shape.
     */
    String LOGISTICS_DETAIL_TITLE = "物流详情_134"; // 物流详情页
    String RETAIL_CLOUD_REBATE_TITLE = "零售云返利_132"; // 零售云返利页
    String RETAIL_CLOUD_REBATE_DETAIL_TITLE = "返利详情_135"; // 返利详情页
    String MYCENTER_STORELIST_PAGE = "我的店铺_136"; // 我的店铺页
    String TOURIST_PAGE = "游客页面_137"; // 游客页面
    String INVOICE_INFO_HEAD = "发票信息页-头部_125"; // 发票信息页-头部
    String INVOICE_INFO_NO_AUTHENTICATE = "发票信息页-增值税发票未认证_126"; // 发票信息页-增值税发票未认证
    String INVOICE_INFO_ORDINARY = "发票信息页-普通发票_125"; // 发票信息页-普通发票
    String INVOICE_INFO_VAT = "发票信息页-增值税发票_127"; // 发票信息页-增值税发票
    String[] INVOICE_INFO_HEAD_NOTICE = {"1250101", "发票须知"};
    String[] INVOICE_INFO_HEAD_ORDINARY = {"1250102", "普通发票"};
    String[] INVOICE_INFO_HEAD_VAT = {"1250103", "增值税发票"};
    String[] INVOICE_INFO_HEAD_BACK = {"1250104", "返回上一页"};
    String[] INVOICE_INFO_ORDINARY_PERSONAL = {"1250105", "个人"};
    String[] INVOICE_INFO_ORDINARY_ENTERPRISE = {"1250106", "企业"};
    String[] INVOICE_INFO_ORDINARY_SELECT = {"1250107", "勾选框"};
    String[] INVOICE_INFO_ORDINARY_NOTICE = {"1250108", "发票须知"};
    String[] INVOICE_INFO_ORDINARY_COMMIT = {"1250109", "提交"};
    String[] INVOICE_INFO_ORDINARY_HEAD = {"1250210", "发票抬头"};
    String[] INVOICE_INFO_ORDINARY_NUMBER = {"1250211", "纳税人识别号"};
    String[] INVOICE_INFO_NO_AUTHENTICATE_TALK_LATER = {"1260101", "以后再说"};
    String[] INVOICE_INFO_NO_AUTHENTICATE_GO = {"1260102", "去认证"};
    String[] INVOICE_INFO_VAT_NAME = {"1270101", "姓名"};
    String[] INVOICE_INFO_VAT_PHONE_NUM = {"1270102", "手机号"};
    String[] INVOICE_INFO_VAT_AREA = {"1270103", "所在区域"};
    String[] INVOICE_INFO_VAT_ADDRESS = {"1270104", "详细地址"};
    String[] INVOICE_INFO_VAT_SELECT = {"1270201", "勾选框"};
    String[] INVOICE_INFO_VAT_NOTICE = {"1270202", "发票须知"};
    String[] INVOICE_INFO_VAT_COMMIT = {"1270203", "提交"};
    String[] INVOICE_CONFIRMATION_BACK = {"1280101", "返回上一页"};
    String INVOICE_RECORD_SEE_LOGISTICS_PAGE = "开票记录-查看物流页_131"; // 开票记录-查看物流页
    String[] RETAIL_CLOUD_REBATE_STATU_ALL = {"1320101", "全部"}; // 零售云返利--状态--全部
    String[] RETAIL_CLOUD_REBATE_STATU_FINISH = {"1320102", "已返"}; // 零售云返利--状态--已返
    String[] RETAIL_CLOUD_REBATE_STATU_WAIT = {"1320103", "待返"}; // 零售云返利--状态--待返
    String[] RETAIL_CLOUD_REBATE_TIME_ONE_MONTH_CHANGE_STATS = {"1320201", "最近一个月"}; // 零售云返利--时间--最近一个月
    String[] RETAIL_CLOUD_REBATE_TIME_THREE_MONTH_CHANGE_STATS = {"1320202", "最近三个月"}; // 零售云返利--时间--最近三个月
    String[] RETAIL_CLOUD_REBATE_TIME_ONE_YEAR_CHANGE_STATS = {"1320203", "最近一年"}; // 零售云返利--时间--最近一年
    String[] RETAIL_CLOUD_REBATE_TIME_YEAR_CHANGE_STATS = {"1320204", "一年前"}; // 零售云返利--时间--一年前
    String[] RETAIL_CLOUD_REBATE_BUTTON_SEE_DETAIL = {"1320301", "查看详情"}; // 零售云返利--查看详情
    String[] RETAIL_CLOUD_REBATE_BUTTON_MALL = {"1320302", "邮寄发票"}; // 邮寄发票
    String[] RETAIL_CLOUD_REBATE_BUTTON_SEE_LOGS = {"1320303", "查看物流"}; // 查看物流
    String[] MAILING_INVOICES_BUTTON_COPY_ALL = {"1330101", "复制全部"}; // 邮寄发票--复制全部
    String[] MAILING_INVOICES_BUTTON_CHOOSE_EXPRESS = {"1330102", "选择快递公司"}; // 邮寄发票--选择快递公司
    String[] MAILING_INVOICES_BUTTON_SCAN = {"1330103", "输入快递单号"}; // 邮寄发票--输入快递单号
    String[] MAILING_INVOICES_BUTTON_COMMIT = {"1330104", "提交"}; // 邮寄发票--提交
    String[] MAILING_INVOICES_BUTTON_BACK = {"1330105", "返回上一页"}; // 邮寄发票--返回上一页
    String[] LOGISTICS_DETAIL_BUTTON_MODIFY = {"1340101", "修改"}; // 物流详情--修改
    String[] LOGISTICS_DETAIL_BUTTON_BACK = {"1340102", "返回上一页"}; // 物流详情--返回上一页
    String[] RETAIL_CLOUD_REBATE_DETAIL_BUTTON_BACK = {"1350101", "返回上一页"}; // 零售云返利明细--返回上一页
    String[] STORELIST_APPLY_CLICK = {"1360101", "申请加盟"}; // 我的店铺--申请加盟
    String[] STORELIST_APPLY_COMMIT_CLICK = {"1360102", "申请加盟-提交"}; // 我的店铺--申请加盟提交
    String[] STORELIST_ADD_STORE_CLICK = {"1360103", "新增店铺"}; // 我的店铺--新增店铺
    String[] STORELIST_ADD_STORE_COMMIT_CLICK = {"1360104", "新增店铺-提交"}; // 我的店铺--新增店铺提交
    /**
     * The code and the label of this entry are split across two source lines. The label contains
     * full-width parentheses, which are part of the text.
     */
    String[] STORELIST_AUDIT_FAIL_CONTACT_CUSTOMER_SERVICE_CLICK = {"1230105",
            "联系客服（审核失败4008号码）"}; // 我的店铺--审核失败联系客服
    String[] TOURIST_CONTACT_CUSTOMER_SERVICE = {"1370103", "联系客服"}; // 游客页面--联系客服
    String[] TOURIST_REAPPLY = {"1370104", "重新申请"}; // 游客页面--重新申请
    String[] TOURIST_LOGIN = {"1370101", "登录"}; // 游客页面--登录
    String[] TOURIST_REGISTER = {"1370102", "注册"}; // 游客页面--注册

    /* 优惠活动埋点 */
    String DISCOUNT_ACTIVITY_LIST_PAGE = "pageid:ahP89oAaAA_pgtitle:活动列表页_体育_lsyshopid_roleid_companyid";
    /**
     * These page strings have no pgcate segment and end with a bare companyid key. Each pgtitle
     * value itself contains an underscore, so splitting the whole string on underscores cuts the
     * title into two pieces, the second holding only the text after it.
     */
    String DISCOUNT_ACTIVITY_DETAIL_PAGE = "pageid:aHp99qAaaa_pgtitle:活动详情页_体育_lsyshopid_roleid_companyid";
    String DISCOUNT_ACTIVITY_EDIT_PAGE = "pageid:ahp99TAAAA_pgtitle:活动新增页_体育_lsyshopid_roleid_companyid";
    String DISCOUNT_ACTIVITY_GOODS_LIST_PAGE = "pageid:ahPAaFaaAA_pgtitle:商品选择页_体育_lsyshopid_roleid_companyid";
    /**
     * Each click array repeats its page's pageid and uses a modid equal to that pageid with 1
     * appended. The eleid is the pageid with 1 plus a two-digit number appended, for example
     * ahP89oAaAA101. Each array ends with three empty keys: lsyshopid:, roleid: and companyid:.
     */
    String[] DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_BACK = {"pageid:ahP89oAaAA", "modid:ahP89oAaAA1", "eleid:ahP89oAaAA101",
            "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_ADD = {"pageid:ahP89oAaAA", "modid:ahP89oAaAA1", "eleid:ahP89oAaAA102",
            "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_NOT_BEGIN = {"pageid:ahP89oAaAA", "modid:ahP89oAaAA1",
            "eleid:ahP89oAaAA103", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_IN_PROCESS = {"pageid:ahP89oAaAA", "modid:ahP89oAaAA1",
            "eleid:ahP89oAaAA104", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_FINISHED = {"pageid:ahP89oAaAA", "modid:ahP89oAaAA1",
            "eleid:ahP89oAaAA105", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_LIST_PAGE_CLICK_ITEM = {"pageid:ahP89oAaAA", "modid:ahP89oAaAA1", "eleid:ahP89oAaAA106",
            "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_BACK = {"pageid:aHp99qAaaa", "modid:aHp99qAaaa1",
            "eleid:aHp99qAaaa101", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_EDIT = {"pageid:aHp99qAaaa", "modid:aHp99qAaaa1",
            "eleid:aHp99qAaaa102", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_DELETE = {"pageid:aHp99qAaaa", "modid:aHp99qAaaa1",
            "eleid:aHp99qAaaa103", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_DETAIL_PAGE_CLICK_FINISH = {"pageid:aHp99qAaaa", "modid:aHp99qAaaa1",
            "eleid:aHp99qAaaa104", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_EDIT_PAGE_CLICK_BACK = {"pageid:ahp99TAAAA", "modid:ahp99TAAAA1", "eleid:ahp99TAAAA101",
            "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_EDIT_PAGE_CLICK_SAVE = {"pageid:ahp99TAAAA", "modid:ahp99TAAAA1", "eleid:ahp99TAAAA102",
            "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_BACK = {"pageid:ahPAaFaaAA", "modid:ahPAaFaaAA1", "eleid:ahPAaFaaAA101",
            "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_ALL = {"pageid:ahPAaFaaAA", "modid:ahPAaFaaAA1", "eleid:ahPAaFaaAA102",
            "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_SELECTED = {"pageid:ahPAaFaaAA", "modid:ahPAaFaaAA1",
            "eleid:ahPAaFaaAA103", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_SEARCH = {"pageid:ahPAaFaaAA", "modid:ahPAaFaaAA1",
            "eleid:ahPAaFaaAA104", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_QR = {"pageid:ahPAaFaaAA", "modid:ahPAaFaaAA1", "eleid:ahPAaFaaAA105",
            "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_CONFIRM = {"pageid:ahPAaFaaAA", "modid:ahPAaFaaAA1",
            "eleid:ahPAaFaaAA106", "lsyshopid:", "roleid:", "companyid:"};
    String[] DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_DELETE = {"pageid:ahPAaFaaAA", "modid:ahPAaFaaAA1",
            "eleid:ahPAaFaaAA107", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 选择反馈方式页面
     */
    String CHOOSE_FEEDBACK_TYPE = "选择反馈方式页面_313";
    /**
     * The public and static modifiers are written out but change nothing. Interface fields are
     * public, static and final either way, so these strings cannot be reassigned.
     */
    public static String FEEDBACK_TYPE_BACK_CLICK_VALUE = "31301001";
    public static String FEEDBACK_TYPE_BACK_CLICK_NAME = "左部返回按钮";
    /**
     * The VALUE codes are strings, not ints as in the HOME_INDEX TAG constants, so comparing one
     * with an int needs a parse or conversion first.
     */
    public static String FEEDBACK_TYPE_FEEDBACK_VALUE = "31302004";
    public static String FEEDBACK_TYPE_FEEDBACK_NAME = "选择意见反馈";
    public static String FEEDBACK_TYPE_HELP_CENTER_VALUE = "31302001";
    public static String FEEDBACK_TYPE_HELP_CENTER_NAME = "点击帮助中心";
    public static String FEEDBACK_TYPE_SHARE_WX_VALUE = "31302002";
    public static String FEEDBACK_TYPE_SHARE_WX_NAME = "选择发送到微信";
    public static String FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = "31302003";
    public static String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "选择联系在线客服";
}
