/*
 * Holds the analytics identifiers for the app's screens and taps as compile-time constants, with
 * no methods and no state beyond the values themselves. Page-view identifiers are single strings,
 * either a long form of underscore-joined segments (pageid:…_pgcate:…_pgtitle:…) or a short form
 * of title, underscore and numeric suffix. Click identifiers are mostly String arrays, either
 * key:value segments (pageid, modid, eleid, sometimes lsyshopid, roleid, text, companyid) or a
 * two-element {numeric code, label} pair. Some entries carry slots: %1$s-style Formatter
 * specifiers, ## tails, or #1/#2/#3 markers. Interface fields are implicitly public static final,
 * but for arrays only the reference is fixed, so elements must not be written.
 */
package com.mivaro.mobile.user.config;

/**
 * 苏宁+统计常量
 */

public interface PSCStsCfg {

    /**
     * 以下是页面 id
     * PageId-PV
     * 格式:pageid:lsysh0001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_text
     */
    String HOME_FRAGMENT = "pageid:lsysh0001_pgcate:10001_pgtitle:首页_lsyshopid_roleid";
    /**
     * Long-form page string: the segments are split by underscores, and the trailing lsyshopid and
     * roleid appear as bare names with no value attached. Its pageid lsysh0068 is the one the
     * HOME_CALENDAR_ACTIVITY_* arrays use.
     */
    String HOME_CALENDAR_NOTICE = "pageid:lsysh0068_pgcate:10009_pgtitle:活动预告页_lsyshopid_roleid";
    /**
     * Among the single page strings here, this is the only one ending in "text:" with nothing
     * after the colon. Anything concatenated onto it lands directly after that colon, for example
     * appending "x" yields "..._text:x". The splash advertisement arrays share its pageid
     * lsysh0067.
     */
    String PAGE_STATISTICS_ID_INITIAL = "pageid:lsysh0067_pgcate:10009_pgtitle:启动广告页_lsyshopid_roleid_text:";
    /**
     * The cart-page strings differ only in pageid and the Chinese pgtitle, and all keep pgcate
     * 10009. The click arrays in the cart groups below reuse these pageids, for example lsysh0003
     * for the first cart page.
     */
    String PSC_STATISTICS_TITLE_SHOPCART1_CODE = "pageid:lsysh0003_pgcate:10009_pgtitle:购物车1_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_CODE = "pageid:lsysh0004_pgcate:10009_pgtitle:购物车2_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_CODE = "pageid:lsysh0015_pgcate:10009_pgtitle:购物车2-配送方式_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_INFO_CODE = "pageid:lsysh0014_pgcate:10009_pgtitle:购物车2-配送信息_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART2_PROTOTYPE_CODE = "pageid:lsysh0005_pgcate:10009_pgtitle:购物车2-样机_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHOPCART4_CODE = "pageid:lsysh0006_pgcate:10009_pgtitle:购物车4_lsyshopid_roleid";
    /**
     * Personal-centre page strings. Their pgtitle values put the section name after a dash, as in
     * the settings and favourites pages, and the PERSONAL_* click arrays use the pageid lsysh0002
     * of this first entry.
     */
    String PERSONAL_STATS = "pageid:lsysh0002_pgcate:10009_pgtitle:（我）个人中心_lsyshopid_roleid";
    String PERSONAL_HEAD_IMG_STATS = "pageid:lsysh0044_pgcate:10009_pgtitle:个人中心-头像_lsyshopid_roleid";
    String PERSONAL_SETTING_TITLE = "pageid:lsysh0045_pgcate:10009_pgtitle:个人中心-设置_lsyshopid_roleid";
    String PERSONAL_COLLECTION = "pageid:lsysh0047_pgcate:10009_pgtitle:个人中心-收藏夹_lsyshopid_roleid";
    String CAN_INVOICE = "pageid:lsysh0048_pgcate:10009_pgtitle:个人中心-开发票-可开发票_lsyshopid_roleid";
    String PRTSONNAL_REBATE = "pageid:lsysh0049_pgcate:10009_pgtitle:个人中心-返利_lsyshopid_roleid";
    String COUPON_TITLE = "pageid:lsysh0050_pgcate:10009_pgtitle:个人中心-平台券_lsyshopid_roleid";
    String ORDER_LIST_TITLE_STATS = "pageid:lsysh0051_pgcate:10009_pgtitle:个人中心-查看全部订单_lsyshopid_roleid";
    String ORDER_LIST_WAITPAY_TITLE_STATS = "pageid:lsysh0052_pgcate:10009_pgtitle:个人中心-待支付_lsyshopid_roleid";
    String ORDER_LIST_RECEIVE_TITLE_STATS = "pageid:lsysh0053_pgcate:10009_pgtitle:个人中心-待收货_lsyshopid_roleid";
    String ORDER_LIST_FINISH_TITLE_STATS = "pageid:lsysh0054_pgcate:10009_pgtitle:个人中心-已完成_lsyshopid_roleid";
    String REFUND_ORDER_LIST_TITLE = "pageid:lsysh0055_pgcate:10009_pgtitle:个人中心-退换/售后_lsyshopid_roleid";
    String SALE_ORDER_DETAIL_TITLE = "pageid:lsysh0009_pgcate:10009_pgtitle:销售单详情页_lsyshopid_roleid";
    String SALE_ORDER_RETURN_DETAIL_TITLE = "pageid:lsysh0010_pgcate:10009_pgtitle:销售单退货详情_lsyshopid_roleid";
    String ORDER_DETAIL_TITLE_STATS = "pageid:lsysh0008_pgcate:10009_pgtitle:订单详情_lsyshopid_roleid";
    String PAGE_HELPER_CENTER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-帮助中心_lsyshopid_roleid";
    String PAGE_ADVICE = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-意见反馈_lsyshopid_roleid";
    String PAGE_ONLINE_CUSTOM = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-在线客服_lsyshopid_roleid";
    String PAGE_LEYEDAI = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-乐业贷_lsyshopid_roleid";
    String PAGE_PAY_RECODER = "pageid:lsysh0062_pgcate:10009_pgtitle:个人中心-缴费记录_lsyshopid_roleid";
    String PAGE_TO_PAY = "pageid:lsysh0061_pgcate:10009_pgtitle:个人中心-待缴费用_lsyshopid_roleid";
    String PAGE_SERVICE_ORDER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-服务订单_lsyshopid_roleid";
    String PAGE_RECEIVER_ADRESS_MANAGER = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-收获地址管理_lsyshopid_roleid";
    String ALWAYS_BUY = "pageid:lsysh0056_pgcate:10009_pgtitle:个人中心-常购清单_lsyshopid_roleid";
    /**
     * Short-form page string: a Chinese title, an underscore and a numeric suffix, with no
     * key:value segments. Code that splits page strings on "pageid:" or ":" gets nothing useful
     * from this form, so both forms have to be handled.
     */
    String MYCENTER_STORELIST_PAGE = "我的店铺_136";
    String TOURIST_PAGE = "游客页面_137";

    //用户信息填写页
    String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";

    /**
     * Short-form entries for the login, intro, category and search screens. Their numeric suffixes
     * match the leading digits of the related two-element click codes, for example 103 for the
     * category screen and 1030101 for its search-box tap.
     */
    String LOGIN_REGISTER = "登录_101";
    String GUIDE_REGISTER = "介绍页_100";
    String CAET_FRAGMENT = "分类_103";
    String SEARCH_FRAGMENT = "搜索_104";
    String MAILING_INVOICES_TITLE = "邮寄发票_133";
    /**
     * A long-form string placed among short-form ones. The form follows from the string itself,
     * not from where it sits in the interface, so each constant has to be checked on its own.
     */
    String INVOICE_RECORD_DETAILS = "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";
    String INVOICE_RECORD = "pageid:lsysh0011_pgcate:10009_pgtitle:个人中心-开发票-开票记录_lsyshopid_roleid";
    String INVOICE_CONFIRMATION = "pageid:lsysh0013_pgcate:10009_pgtitle:申请开票明细_lsyshopid_roleid";
    String RETAIL_CLOUD_REBATE_TITLE = "零售云返利_132";
    String RETAIL_CLOUD_REBATE_DETAIL_TITLE = "返利详情_135";
    String LOGISTICS_DETAIL_TITLE = "物流详情_134";
    String REBARE_STORE_TITLE = "店铺返利查询_119";
    String REBARE_SUPPLIER_TITLE = "供应商返利查询_120";
    String REBARE_ORDER_TITLE = "采购单抵扣明细_121";
    String REBARE_DETAIL_TITLE = "返利明细_122";
    String QUESTION_TITLE = "pageid:lsysh0043_pgcate:10009_pgtitle:问卷页_lsyshopid_roleid";
    /**
     * Three-element click arrays for the settings page: pageid, modid and eleid. The eleid starts
     * with the same lsysh0045 value as the pageid and then adds a letter and a two-digit number,
     * for example lsysh0045L07.
     */
    String[] PERSONAL_SETTING_LEARN = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L07"};
    String[] PERSONAL_SETTING_PHONE = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L09"};
    String[] PERSONAL_SETTING_ACCOUNT = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"};
    String[] PERSONAL_SETTING_DOWNLODA = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L06"};
    /**
     * Short-form page strings for the help-and-feedback flow. The tap identifiers that follow are
     * kept as separate NAME and VALUE string constants rather than as arrays.
     */
    String SCREEN_SHOT_PAGE = "求助反馈_999";
    String CHOOSE_FEEDBACK_TYPE = "选择反馈方式页面_313";
    String SNAP_SHOT_EDIT = "圈出问题页面_314";
    /**
     * Name/value pair stored as two separate String constants. The _NAME constant holds the label
     * and the matching _VALUE holds the numeric code as text, so the two must be changed together.
     */
    String FEEDBACK_TYPE_BACK_CLICK_NAME = "左部返回按钮";
    String FEEDBACK_TYPE_BACK_CLICK_VALUE = "31301001";
    String FEEDBACK_TYPE_SHARE_WX_NAME = "选择发送到微信";
    String FEEDBACK_TYPE_SHARE_WX_VALUE = "31302002";
    String FEEDBACK_TYPE_FEEDBACK_NAME = "选择意见反馈";
    String FEEDBACK_TYPE_FEEDBACK_VALUE = "31302004";
    String FEEDBACK_TYPE_HELP_CENTER_NAME = "点击帮助中心";
    String FEEDBACK_TYPE_HELP_CENTER_VALUE = "31302001";
    String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "选择联系在线客服";
    String FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = "31302003";
    String SNAP_SHOT_CONFIRM_NAME = "点击确定";
    String SNAP_SHOT_CONFIRM_VALUE = "31401003";
    /**
     * Same split name/value form as the feedback constants above. The value is held as a String,
     * so it keeps any leading characters exactly as written and needs no numeric conversion.
     */
    String GS_MAIN_EXIT_NAME = "退出账号";
    String GS_MAIN_EXIT_VALUE = "1070207";
    /**
     * Short-form page strings for the invoice-info screens. The suffixes 125, 126 and 127 match
     * the leading digits of the INVOICE_INFO_HEAD_*, INVOICE_INFO_NO_AUTHENTICATE_* and
     * INVOICE_INFO_VAT_* click codes below.
     */
    String INVOICE_INFO_HEAD = "发票信息页-头部_125";
    String INVOICE_INFO_ORDINARY = "发票信息页-普通发票_125";
    String INVOICE_INFO_VAT = "发票信息页-增值税发票_127";
    String INVOICE_INFO_NO_AUTHENTICATE = "发票信息页-增值税发票未认证_126";
    String INVOICE_RECORD_SEE_LOGISTICS_PAGE = "开票记录-查看物流页_131";
    String HOME_INDEX_NOTICE_NAME = "点击公告";
    /**
     * These home-screen tags are int constants, not Strings, and each is paired with the _NAME
     * string just above it. Because they are compile-time int constants, their values are inlined
     * into the code that reads them.
     */
    int HOME_INDEX_NOTICE_TAG = 1020400;
    String HOME_INDEX_BANNER_NAME = "点击banner";
    int HOME_INDEX_BANNER_TAG = 1020201;
    String HOME_INDEX_BUTTON_NAME = "点击icon";
    int HOME_INDEX_BUTTON_TAG = 1020300;
    String HOME_INDEX_INDUSTRY_INFORMATION_NAME = "模块";
    int HOME_INDEX_INDUSTRY_INFORMATION_TAG = 1020500;
    String HOME_NOTICE_LIST_NAME = "点击公告列表页";
    /**
     * Closes the int-tag block. It follows the same NAME-string plus int-TAG pairing as the
     * entries above it.
     */
    int HOME_NOTICE_LIST_TAG = 1020406;
    /************************************************ PageId-PV ************************************/

    /**
     * 以下是按钮点击的 EventId-EV
     * 格式：1010104
     */
    //登录
    String[] LOGIN_REGISTER_YG_LOGIN = {"1010101", "易购账号登录"};
    //登录
    String[] LOGIN_REGISTER_PSC_LOGIN = {"1010102", "苏宁+账号登录"};
    //登录
    String[] LOGIN_REGISTER_REGISTER_ACCOUNT = {"1010201", "注册"};
    //登录
    String[] LOGIN_REGISTER_FORGET_PASSWORD = {"1010301", "忘记密码"};
    //登录
    String[] LOGIN_REGISTER_CONTACT_CUSTOMER_SERVICE = {"1410301", "联系客服"};
    //登录
    String[] LOGIN_REGISTER_NEXT_STEP = {"1410201", "点击下一步"};
    //登录
    String[] LOGIN_REGISTER_AGREEMENT_RETAIL_CLOUD = {"1410101", "苏宁零售云会员章程"};
    //登录
    String[] LOGIN_REGISTER_GREEMENT_EBUY = {"1410102", "易付宝协议"};
    //登录
    String[] LOGIN_REGISTER_GREEMENT_PAY = {"1410103", "代付协议"};

    //首页
    String[] HOME_FRAGMENT_SEARCH = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t01"};
    /**
     * Top-bar taps on the home page. The eleid appends t01 to t04 to the page value, and
     * HOME_FRAGMENT_SEARCH above holds t01.
     */
    String[] HOME_FRAGMENT_MESSAGE = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t02"};
    String[] HOME_FRAGMENT_SWITCH_STORE = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t03"};
    /**
     * A two-element {code, label} array inside a group that is otherwise three-element key:value
     * arrays. Index 0 is a bare numeric code here but "pageid:…" in its neighbours, so readers
     * must tell the forms apart by length or content.
     */
    String[] HOME_FRAGMENT_NOTICE = {"1020405", "点击公告更多"};
    String[] HOME_FRAGMENT_SCAN = {"pageid:lsysh0001", "modid:top", "eleid:lsysh0001t04"};
    String[] HOME_FRAGMENT_FIND = {"1020501", "点击发现"};
    /**
     * The eleid ends with the literal characters ##, which these arrays leave unfilled. The same
     * tail appears in HOME_FIX_EEIGHT_BTN, HOME_FIX_NOTICE and HOME_FIX_NOTICE_LIST.
     * java.util.Formatter does not treat # as a specifier without a leading %, so String.format
     * would pass it through unchanged.
     */
    String[] HOME_FIX_BANNER = {"pageid:lsysh0001", "modid:banner", "eleid:lsysh0001ba0##"};
    String[] HOME_FIX_EEIGHT_BTN = {"pageid:lsysh0001", "modid:icon", "eleid:lsysh0001i0##"};
    String[] HOME_FIX_NOTICE = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001a0##"};
    /**
     * The fixed "more" tap keeps a concrete eleid, lsysh0001a07, while the notice items beside it
     * use the ## slot.
     */
    String[] HOME_FIX_NOTICE_MORE = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001a07"};
    String[] HOME_FIX_NOTICE_LIST = {"pageid:lsysh0001", "modid:annoucement", "eleid:lsysh0001ap0##"};
    /**
     * Bottom tab bar taps, b01 to b04, one per tab. They hold no shop or role slots.
     */
    String[] HOME_TABITEM_HOME = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b01"};
    String[] HOME_TABITEM_CATEGORY = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b02"};
    String[] HOME_TABITEM_SHOPPINGCART = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b03"};
    String[] HOME_TABITEM_MYINFO = {"pageid:lsysh0001", "modid:bottom", "eleid:lsysh0001b04"};
    /**
     * Elements 2 and 3 are Formatter templates with explicit argument indexes. Each element is
     * formatted on its own: String.format(HOME_ITEM_ONE_IMG[2], "a", "b") gives "eleid:a", and
     * String.format(HOME_ITEM_ONE_IMG[3], "a", "b") gives "keyword:b". Index 0 and index 1 have no
     * specifiers and stay literal.
     */
    String[] HOME_ITEM_ONE_IMG = {"pageid:lsysh0001", "modid:1pics_1line", "eleid:%1$s", "keyword:%2$s"};
    String[] HOME_ITEM_TWO_IMG = {"pageid:lsysh0001", "modid:2pics_1line", "eleid:%1$s", "keyword:%2$s"};
    /**
     * Here the modid itself is a slot, so the module is chosen at format time. Calling
     * String.format(HOME_CMS_TITLE[1], "m", "t") gives "modid:m".
     */
    String[] HOME_CMS_TITLE = {"pageid:lsysh0001", "modid:%1$s", "text:%2$s"};
    /**
     * Takes three arguments. %3$s appears only in the last element, so every element must be
     * formatted with all three arguments so that indexes 1 to 3 resolve. Otherwise a missing
     * argument throws MissingFormatArgumentException.
     */
    String[] HOME_CMS_RANKING = {"pageid:lsysh0001", "modid:%1$s", "prdid:%2$s", "lsysupid:%3$s"};
    /**
     * Uses the calendar-notice page lsysh0068. The reminder and go arrays differ only in their
     * eleid, and both take a single %1$s text argument.
     */
    String[] HOME_CALENDAR_ACTIVITY_REMINDER = {"pageid:lsysh0068", "modid:activity", "eleid:lsysh0068tx", "text:%1$s"};
    String[] HOME_CALENDAR_ACTIVITY_GO = {"pageid:lsysh0068", "modid:activity", "eleid:lsysh0068qg", "text:%1$s"};

    //分类
    String[] CAET_FRAGMENT_SEARCH = {"1030101", "点击搜索框"};
    /**
     * Two-element {code, label} arrays for the category screen. The codes share the 103 prefix of
     * CAET_FRAGMENT's suffix.
     */
    String[] CAET_FRAGMENT_FIRST = {"1030201", "点击一级目录"};
    String[] CAET_FRAGMENT_THIRD = {"1030301", "点击三级目录"};

    //搜索
    String[] SEARCH_FRAGMENT_FINISH = {"1040101", "离开搜索页，返回上一个页面"};
    String[] SEARCH_FRAGMENT_FIRST = {"1040201", "直接点击搜索按钮"};
    String[] SEARCH_FRAGMENT_SECOND = {"1040301", "直接点击热门搜索词"};
    String[] SEARCH_FRAGMENT_THIRD = {"1040401", "直接点击历史搜索词"};
    String[] SEARCH_FRAGMENT_FOURTH = {"1040501", "输入关键字后点击联想词"};
    String[] SEARCH_FRAGMENT_FIFTH = {"1040601", "输入关键字后点击搜索按钮"};
    /**
     * The label contains the letters XX and curly quotation marks as literal text. No formatting
     * is applied to it here.
     */
    String[] SEARCH_FRAGMENT_EIGHTH = {"1040701", "点击联想词第一个“与XX相关分销商的商品”"};
    String[] SEARCH_FRAGMENT_RIGHT_CLEAE = {"1040801", "输入关键字后点击搜索框右侧清空按钮"};
    String[] SEARCH_FRAGMENT_RIGHT_SCAN = {"1040901", "点击搜索框右侧的扫码按钮"};
    String[] SEARCH_FRAGMENT_CLEAR_HISTORY = {"1041001", "点击“清空历史搜索”"};

    //购物车1
    String[] PSC_STATISTICS_CART1_EDIT_CODE = {"pageid:lsysh0003", "modid:top", "eleid:lsysh0003t01", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_FINISH_EDIT_CODE = {"pageid:lsysh0003", "modid:top", "eleid:lsysh0003t02", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_CHECK_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o01", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_CLICK_PRODUCT_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o02", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_ADD_NUMBER_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o03", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_SUB_NUMBER_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o04", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_DELETE_INVALID_CODE = {"pageid:lsysh0003", "modid:operate", "eleid:lsysh0003o05", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CHECK_ALL_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b01", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_DELETE_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b02", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_QUICK_CLEAR_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b03", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom", "eleid:lsysh0003b04", "lsyshopid:", "roleid:"};
    /**
     * This entry and the next use modid bottom1, not bottom, so they form a separate module from
     * the other bottom-bar taps on the same page.
     */
    String[] PSC_STATISTICS_CART1_PROTOTYPE_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom1", "eleid:lsysh0003b05", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART1_NORMAL_SETTLE_CODE = {"pageid:lsysh0003", "modid:bottom1", "eleid:lsysh0003b06", "lsyshopid:", "roleid:"};

    //购物车2
    String[] PSC_STATISTICS_CART2_CLICK_ADDRESS_CODE = {"pageid:lsysh0004", "modid:address", "eleid:lsysh0004a01", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART2_CLICK_SHOP_LIST_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m01", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART2_CLICK_DELIVERY_INFO_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m02", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART2_CLICK_PAY_WAY_CODE = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m03", "lsyshopid:", "roleid:"};
    String[] PSC_CART2_REMARK_DELIVERY = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m04", "lsyshopid:", "roleid:"};
    String[] PSC_CART2_COUPON_ICON = {"pageid:lsysh0004", "modid:middle", "eleid:lsysh0004m05", "lsyshopid:", "roleid:"};
    String[] PSC_CART2_COMMIT_ORDER_DELIVERY = {"pageid:lsysh0004", "modid:bottom", "eleid:lsysh0004b01", "lsyshopid:", "roleid:"};

    //自营配送
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SUNING_CODE = {"pageid:lsysh0015", "modid:choose", "eleid:lsysh0015c01", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_BY_SELF_CODE = {"pageid:lsysh0015", "modid:choose", "eleid:lsysh0015c02", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_ARRIVAL_TIME = {"pageid:lsysh0015", "modid:middle", "eleid:lsysh0015m01", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_TITLE_SHOPCART2_SHIPPER_TIME = {"pageid:lsysh0015", "modid:middle", "eleid:lsysh0015m02", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_TITLE_SHOPCART2_DELIVERY_SAVE_CODE = {"pageid:lsysh0015", "modid:save", "eleid:lsysh0015s01", "lsyshopid:", "roleid:"};
    /**
     * Its pageid is lsysh0014, the delivery-info page, not lsysh0015 like the entries before it in
     * this group.
     */
    String[] PSC_CART2_CLICK_DELIVERY = {"pageid:lsysh0014", "modid:operate", "eleid:lsysh0014o01", "lsyshopid:", "roleid:"};

    //样机
    String[] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_SHOP_LIST_CODE = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o01", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CART2_CLICK_PROTOTYPE_DELIVERY_INFO = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o02", "lsyshopid:", "roleid:"};
    String[] PSC_CART2_REMARK_PROTOTYPE_DELIVERY = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o03", "lsyshopid:", "roleid:"};
    String[] PSC_CART2_COMMIT_ORDER_PROTOTYPE_DELIVERY = {"pageid:lsysh0005", "modid:operate", "eleid:lsysh0005o04", "lsyshopid:", "roleid:"};

    //购物车4
    String[] PSC_CART4_BACK_TO_HOME = {"pageid:lsysh0006", "modid:operate", "eleid:lsysh0006o02", "lsyshopid:", "roleid:"};
    String[] PSC_CART4_BACK_TO_ORDER_LIST = {"pageid:lsysh0006", "modid:operate", "eleid:lsysh0006o01", "lsyshopid:", "roleid:"};

    //订单列表-统计
    String[] ORDERLIST_TYPE_CHANGE_ALL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t02", "lsyshopid:", "roleid:"};
    /**
     * A two-element {code, label} pair inside an otherwise five-element group.
     */
    String[] ORDERLIST_SEARCH__CANCLE_STATS = {"1160203", "点击取消"};
    String[] ORDERLIST_STATUS_CHANGE_ALL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t03", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_TO_PAY_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t04", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t05", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_CANCEL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t07", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_FINISH_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t06", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_SEARCH_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t08", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_STORE_STATS = {"pageid:lsysh0051", "modid:top1", "eleid:lsysh0051t09", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_ORDER_STATS = {"pageid:lsysh0051", "modid:top2", "eleid:lsysh0051t10", "lsyshopid:", "roleid:"};

    /**
     * Per-order action buttons under modid operate, eleid o01 to o09. The merge-pay bar below uses
     * modid bottom.
     */
    String[] ORDERLIST_BUTTON_ACTION_TO_PAY_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o02", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_CANCLE_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o03", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_SALES_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o08", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_CONFIRM_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o05", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_AGAGIN_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o04", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_AUDIT_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o06", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_AUDIT_RECORD_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o07", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_GOTO_DETAIL_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o01", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_MERGE_PAY_STATS = {"pageid:lsysh0051", "modid:bottom", "eleid:lsysh0051b01", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_BUTTON_ACTION_MERGE_PAY_CHOOSE_STATS = {"pageid:lsysh0051", "modid:operate", "eleid:lsysh0051o09", "lsyshopid:", "roleid:"};
    String[] ORDERLIST_STORE_CHANGE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t01", "lsyshopid:", "roleid:"};

    //订单详情-按钮点击
    String[] ORDERDETAIL_BUTTON_ACTION_CANCLE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b01", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_TO_PAY_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b02", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_LOGISTICS_STATS = {"pageid:lsysh0008", "modid:status", "eleid:lsysh0008s01", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_LOGISTICS_DETAIL_STATS = {"pageid:lsysh0008", "modid:status", "eleid:lsysh0008s01", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_CUSTOMER_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o01", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_GOODS_DETAIL_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o02", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_SURE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b04", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_SALES_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b07", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_AGIIN_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b03", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b08", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_DETAIL_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o04", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_DISCOUNT_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o05", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_COPY_ORDER_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o06", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_RETURN_OPERRATE_STATS = {"pageid:lsysh0008", "modid:operate", "eleid:lsysh0008o03", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_AUDIT_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b05", "lsyshopid:", "roleid:"};
    String[] ORDERDETAIL_BUTTON_ACTION_AUDIT_RECODE_STATS = {"pageid:lsysh0008", "modid:bottom", "eleid:lsysh0008b06", "lsyshopid:", "roleid:"};

    //退货订单统计-按钮点击
    String[] REFUND_TOP_WAIT = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t01", "lsyshopid:", "roleid:"};
    String[] REFUND_TOP_RECODE = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t02", "lsyshopid:", "roleid:"};
    String[] REFUND_TOP_SEARCH = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t03", "lsyshopid:", "roleid:"};
    String[] REFUND_TOP_TIME = {"pageid:lsysh0055", "modid:top", "eleid:lsysh0055t04", "lsyshopid:", "roleid:"};
    String[] REFUND_TOP_TIME_CHANGE = {"pageid:lsysh0055", "modid:top1", "eleid:lsysh0055t05", "lsyshopid:", "roleid:"};
    String[] REFUND_OPERATE_CLICK_ITEM = {"pageid:lsysh0055", "modid:operate", "eleid:lsysh0055o01", "lsyshopid:", "roleid:"};
    String[] REFUND_OPERATE_SEE_DETAILL = {"pageid:lsysh0055", "modid:operate", "eleid:lsysh0055o02", "lsyshopid:", "roleid:"};

    //个人中心-统计
    String[] PERSONAL_HEAD_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y01"};
    String[] PERSONAL_SETTING_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y02"};
    String[] PERSONAL_MESSAGE_STATS = {"pageid:lsysh0002", "modid:yellow", "eleid:lsysh0002y03"};
    String[] PERSONAL_STAR_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t01"};
    String[] PERSONAL_ORDER_ALL_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o01"};
    String[] PERSONAL_ORDER_WAIT_PAY_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o02"};
    String[] PERSONAL_ORDER_WAIT_RECEIVE_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o03"};
    String[] PERSONAL_ORDER_COMPELET_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o04"};
    String[] PERSONAL_ORDER_RETURN_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o05"};
    String[] PERSONAL_WAIT_FEE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002L05"};
    String[] PERSONAL_FEE_RECODE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L06"};
    String[] PERSONAL_OPREN_INVOICE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t02"};
    String[] PERSONAL_REBATE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t03"};
    String[] PERSONAL_STORE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L01"};
    String[] PERSONAL_SERVICE_ORDER_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L04"};
    String[] PERSONAL_ORDER_DOWNLOAD_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L06"};
    String[] PERSONAL_BEY_ORDER_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o06"};
    String[] PERSONAL_ADDRESS_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L02"};
    /**
     * Two-element {code, label} pairs mixed into the personal-centre group.
     */
    String[] PERSONAL_NAME_STATS = {"13801012", "姓名"};
    String[] PERSONAL_ORDER_PHONE_STATS = {"13801013", "手机"};
    String[] PERSONAL_ORDER_IRENTIFICATIONO_STATS = {"13801014", "个人增票认证"};
    String[] PERSONAL_ACCOUNT_SECURITY_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"};
    String[] PERSONAL_HELP_CENTER_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L07"};
    String[] PERSONAL_ONLINE_SERVICE_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L09"};
    String[] PERSONAL_NEW_TEACHER_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L07"};
    String[] PERSONAL_CONTACT_US_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L9"};
    /**
     * Settings-screen actions as {code, label} pairs. The codes run from 13901021 to 13901024, one
     * per setting.
     */
    String[] PERSONAL_SETTING_OPEN_FLOW = {"13901021", "开启省流量模式"};
    String[] PERSONAL_SETTING_PICTURE_CACH = {"13901022", "清除图片缓存"};
    String[] PERSONAL_SETTING_ABOUT_SUNING = {"13901023", "关于苏宁+"};
    String[] PERSONAL_SETTING_QUIT = {"13901024", "退出登录"};
    /**
     * Five-element with shop and role slots, unlike the three-element arrays around it. Its eleid
     * is the bare value 12.
     */
    String[] PERSONAL_WITH_HOLD = {"pageid:lsysh0002", "modid:list", "eleid:12", "lsyshopid:", "roleid:"};
    String[] XIAO_B = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L03"};
    String[] PERSONAL_FEEDBACK = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L08"};
    String[] PERSONAL_COUPON = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002t04"};

    //开发票-统计
    String[] ORDER_INVOICE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t01", "lsyshopid:", "roleid:"};
    String[] SERVICE_INVOICE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t02", "lsyshopid:", "roleid:"};
    String[] INVOICE_CAN_OPEN = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t03", "lsyshopid:", "roleid:"};
    String[] INVOICE_OPEN_RECORDER = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t04", "lsyshopid:", "roleid:"};
    String[] INVOICE_SEARCH = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t05", "lsyshopid:", "roleid:"};
    String[] INVOICE_DATE = {"pageid:lsysh0011", "modid:top", "eleid:lsysh0011t06", "lsyshopid:", "roleid:"};
    String[] INVOICE_CHECK = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o01", "lsyshopid:", "roleid:"};
    String[] INVOICE_ITEM = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o02", "lsyshopid:", "roleid:"};
    String[] INVOICE_TO_OPEN = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o03", "lsyshopid:", "roleid:"};
    String[] INVOICE_RECORD_DETAILS_LIST = {"pageid:lsysh0011", "modid:operate", "eleid:lsysh0011o04", "lsyshopid:", "roleid:"};
    String[] CAN_INVOICE_ALL = {"pageid:lsysh0011", "modid:bottom", "eleid:lsysh0011b01", "lsyshopid:", "roleid:"};
    String[] CAN_INVOICE_MERGE_INVOICE = {"pageid:lsysh0011", "modid:bottom", "eleid:lsysh0011b02", "lsyshopid:", "roleid:"};
    String[] INVOICE_CONFIRMATION_INVOICING = {"pageid:lsysh0013", "modid:bottom", "eleid:lsysh0013b01", "lsyshopid:", "roleid:"};

    //问卷调
    String[] QUESTION_START = {"pageid:lsysh0042", "modid:entrance2questionnaire", "eleid:lsysh0042entrance01", "lsyshopid:", "roleid:"};
    String[] QUESTION_FIRST_NEXT = {"pageid:lsysh0043", "modid:next_firstquestion", "eleid:lsysh0043q01", "lsyshopid:", "roleid:"};
    String[] QUESTION_SUBMIT = {"pageid:lsysh0043", "modid:submit_lastquestion", "eleid:lsysh0043q02", "lsyshopid:", "roleid:"};

    //店铺返利流水
    String[] REBARE_STORE_STORE_CHANGE_STATS = {"1190101", "切换店铺"};
    String[] REBARE_STORE_RULE_STATS = {"1190102", "返利规则"};
    String[] REBARE_STORE_NEXT_STATS = {"1190103", "供应商可用余额"};
    String[] REBARE_STORE_FINISH_STATS = {"1190104", "返回上一页"};

    //供应商返利
    String[] REBARE_SUPPLIER_ALL_CHANGE_STATS = {"1200101", "全部"};
    String[] REBARE_SUPPLIER_INCOME_CHANGE_STATS = {"1200102", "收入"};
    String[] REBARE_SUPPLIER_PAY_CHANGE_STATS = {"1200103", "支出"};
    /**
     * Time-range filters, 1200201 to 1200204, for one month, three months, one year and older than
     * a year.
     */
    String[] REBARE_SUPPLIER_TIME_ONE_MONTH_CHANGE_STATS = {"1200201", "最近一个月"};
    String[] REBARE_SUPPLIER_TIME_THREE_MONTH_CHANGE_STATS = {"1200202", "最近三个月"};
    String[] REBARE_SUPPLIER_TIME_ONE_YEAR_CHANGE_STATS = {"1200203", "最近一年"};
    String[] REBARE_SUPPLIER_TIME_YEAR_CHANGE_STATS = {"1200204", "一年前"};
    String[] REBARE_SUPPLIER_TO_INCOME_DETAIL_STATS = {"1200301", "收入明细"};
    String[] REBARE_SUPPLIER_TO_PAY_DETAIL_STATS = {"1200302", "支出明细"};
    String[] REBARE_SUPPLIER_FINISH_STATS = {"1200302", "返回上一页"};

    //采购单抵扣明细
    String[] REBARE_ORDER_DETAIL_STATS = {"1210101", "返回上一页"};

    //返利明细
    String[] REBARE_DETAIL_STATS = {"1220101", "返回上一页"};

    //可开发票
    String[] CAN_INVOICE_START_TIME = {"1230101", "开始时间"};
    String[] CAN_INVOICE_END_TIME = {"1230102", "结束时间"};
    String[] CAN_INVOICE_INVOICING = {"1230104", "开发票"};

    //我的店铺
    String[] STORELIST_APPLY_CLICK = {"1360101", "申请加盟"};
    String[] STORELIST_APPLY_COMMIT_CLICK = {"1360102", "申请加盟-提交"};
    String[] STORELIST_ADD_STORE_CLICK = {"1360103", "新增店铺"};
    String[] STORELIST_ADD_STORE_COMMIT_CLICK = {"1360104", "新增店铺-提交"};
    //审核失败-联系客服
    String[] STORELIST_AUDIT_FAIL_CONTACT_CUSTOMER_SERVICE_CLICK = {"1230105", "联系客服（审核失败4008号码）"};

    //游客页
    String[] TOURIST_CONTACT_CUSTOMER_SERVICE = {"1370103", "联系客服"};
    String[] TOURIST_REAPPLY = {"1370104", "重新申请"};
    String[] TOURIST_LOGIN = {"1370101", "登录"};
    String[] TOURIST_REGISTER = {"1370102", "注册"};

    //发票信息页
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
    /**
     * Taps on the not-yet-verified prompt, whose codes share the 126 suffix of
     * INVOICE_INFO_NO_AUTHENTICATE.
     */
    String[] INVOICE_INFO_NO_AUTHENTICATE_TALK_LATER = {"1260101", "以后再说"};
    String[] INVOICE_INFO_NO_AUTHENTICATE_GO = {"1260102", "去认证"};
    /**
     * VAT invoice form fields and actions, 1270101 to 1270203.
     */
    String[] INVOICE_INFO_VAT_NAME = {"1270101", "姓名"};
    String[] INVOICE_INFO_VAT_PHONE_NUM = {"1270102", "手机号"};
    String[] INVOICE_INFO_VAT_AREA = {"1270103", "所在区域"};
    String[] INVOICE_INFO_VAT_ADDRESS = {"1270104", "详细地址"};
    String[] INVOICE_INFO_VAT_SELECT = {"1270201", "勾选框"};
    String[] INVOICE_INFO_VAT_NOTICE = {"1270202", "发票须知"};
    String[] INVOICE_INFO_VAT_COMMIT = {"1270203", "提交"};
    //确认开票
    String[] INVOICE_CONFIRMATION_BACK = {"1280101", "返回上一页"};
    //开票记录
    String[] INVOICE_RECORD_START_TIME = {"1290101", "开始时间"};
    String[] INVOICE_RECORD_END_TIME = {"1290102", "结束时间"};
    String[] INVOICE_RECORD_SEE_LOGISTICS = {"1290104", "查看物流"};
    //零售云返利
    String[] RETAIL_CLOUD_REBATE_STATU_ALL = {"1320101", "全部"};
    String[] RETAIL_CLOUD_REBATE_STATU_FINISH = {"1320102", "已返"};
    String[] RETAIL_CLOUD_REBATE_STATU_WAIT = {"1320103", "待返"};
    String[] RETAIL_CLOUD_REBATE_TIME_ONE_MONTH_CHANGE_STATS = {"1320201", "最近一个月"};
    String[] RETAIL_CLOUD_REBATE_TIME_THREE_MONTH_CHANGE_STATS = {"1320202", "最近三个月"};
    String[] RETAIL_CLOUD_REBATE_TIME_ONE_YEAR_CHANGE_STATS = {"1320203", "最近一年"};
    String[] RETAIL_CLOUD_REBATE_TIME_YEAR_CHANGE_STATS = {"1320204", "一年前"};
    String[] RETAIL_CLOUD_REBATE_BUTTON_SEE_DETAIL = {"1320301", "查看详情"};
    String[] RETAIL_CLOUD_REBATE_BUTTON_MALL = {"1320302", "邮寄发票"};
    String[] RETAIL_CLOUD_REBATE_BUTTON_SEE_LOGS = {"1320303", "查看物流"};
    //邮寄发票
    String[] MAILING_INVOICES_BUTTON_COPY_ALL = {"1330101", "复制全部"};
    String[] MAILING_INVOICES_BUTTON_CHOOSE_EXPRESS = {"1330102", "选择快递公司"};
    String[] MAILING_INVOICES_BUTTON_SCAN = {"1330103", "输入快递单号"};
    String[] MAILING_INVOICES_BUTTON_COMMIT = {"1330104", "提交"};
    String[] MAILING_INVOICES_BUTTON_BACK = {"1330105", "返回上一页"};
    //物流详情
    String[] LOGISTICS_DETAIL_BUTTON_MODIFY = {"1340101", "修改"};
    String[] LOGISTICS_DETAIL_BUTTON_BACK = {"1340102", "返回上一页"};

    //返利详情
    String[] RETAIL_CLOUD_REBATE_DETAIL_BUTTON_BACK = {"1350101", "返回上一页"};

    /**
     * 广告统计
     **/
    String[] ADVERTISEMENT_CLICK_HOME_ENTER_KEY = {"pageid:lsysh0001", "modid:homesad", "eleid:lsysh0001ad01", "lsyshopid:", "roleid:", "text:"};
    String[] ADVERTISEMENT_CLICK_HOME_CLOSE_KEY = {"pageid:lsysh0001", "modid:homesad", "eleid:lsysh0001ad02", "lsyshopid:", "roleid:", "text:"};
    String[] ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY = {"pageid:lsysh0067", "modid:actad", "eleid:lsysh0067ad01", "lsyshopid:", "roleid:", "text:"};
    String[] ADVERTISEMENT_CLICK_SPLASH_CLOSE_KEY = {"pageid:lsysh0067", "modid:actad", "eleid:lsysh0067ad02", "lsyshopid:", "roleid:", "text:"};

    //苏宁反馈统计
    String[] SCREEN_SHOT_FEED_BACK_WEIXIN ={"9990201","发到微信"};
    String[] SCREEN_SHOT_FEED_BACK_ONLINE = {"9990301","发给在线客服"};
    String[] SCREEN_SHOT_FEED_BACK_BACK = {"9990401","意见反馈"};
    String[] SCREEN_SHOT_FEED_BACK_HELP_CENTER = {"9990501","帮助中心"};
    String[] SCREEN_SHOT_SNAP_SHOT_CONFIRM = {"9990101","右侧求助反馈画面"};

    //入驻
    String PSC_STATISTICS_TITLE_HUIYUAN_ADDRESS_CODE = "pageid:AiEZclaaaa_pgcate:100013_pgtitle:会员商收货地址店铺列表_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_HUIYUAN_EDIT_ADDRESS_CODE = "pageid:AIe1cnaaaA_pgcate:100013_pgtitle:会员商编辑收货地址页_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_HUIYUAN_SHOP_ADDRESS_CODE = "pageid:aie0COAaAa_pgcate:100013_pgtitle:会员商单店收货地址列表_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_JIAMENG_ADDRESS_CODE = "pageid:aie2CDAaAA_pgcate:100013_pgtitle:加盟商收货地址店铺列表_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_JIAMENG_EDIT_ADDRESS_CODE = "pageid:AiE3CRaAaa_pgcate:100013_pgtitle:加盟商编辑收货地址页_lsyshopid_roleid";
    String PSC_STATISTICS_TITLE_SHIPPING_ADDRESS_CODE = "pageid:lsysh0058_pgcate:10009_pgtitle:个人中心-收获地址管理_lsyshopid_roleid";
    /**
     * Starts with a pgcate: segment whose value is followed by a separate 10009 segment. The
     * string has no pageid: segment.
     */
    String PSC_STATISTICS_TITLE_WITHHOLD_SETTING_CODE ="pgcate:AIROwlaAAa_10009_pgtitle:代扣设置_lsyshopid_roleid";
    /**
     * #1 and #2 are placeholders, not Formatter specifiers. String.format leaves them as they are,
     * so filling them takes a text replacement such as replace("#1", value).
     */
    String PSC_STATISTICS_TITLE_WITHHOLD_SETTING_ONE = "pgcate:#1_10009_pgtitle:#2_lsyshopid_roleid";
    /**
     * The click arrays for these pages use short alphanumeric modids and small integer eleids,
     * starting from 1 within each module.
     */
    String[] PSC_STATISTICS_CLICK_HUIYUAN_ADDRESS_BACK_CODE = {"pageid:AiEZclaaaa", "modid:0krruck", "eleid:1", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_ADDRESS_MORE_CODE = {"pageid:AiEZclaaaa", "modid:1ih43zp", "eleid:1", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_BACK_CODE = {"pageid:aie0COAaAa", "modid:0fv3ird", "eleid:1", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_EDIT_CODE = {"pageid:aie0COAaAa", "modid:1kmvtmu", "eleid:1", "lsyshopid:", "roleid:"};
    /**
     * Edit, delete and add share modid 1kmvtmu and differ only in eleid 1, 2 and 3.
     */
    String[] PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_DELETE_CODE = {"pageid:aie0COAaAa", "modid:1kmvtmu", "eleid:2", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_ADD_CODE = {"pageid:aie0COAaAa", "modid:1kmvtmu", "eleid:3", "lsyshopid:", "roleid:"};
    /**
     * The delete-confirm dialog's confirm and cancel share modid 2qikbc9, with eleid 1 and 2.
     */
    String[] PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_DELETE_CONFIRM_CODE = {"pageid:aie0COAaAa", "modid:2qikbc9", "eleid:1", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_SHOP_ADDRESS_DELETE_CANCEL_CODE = {"pageid:aie0COAaAa", "modid:2qikbc9", "eleid:2", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_BACK_CODE = {"pageid:AIe1cnaaaA", "modid:0bkqups", "eleid:1", "lsyshopid:", "roleid:"};
    /**
     * Edit-address form fields are eleid 1 to 6 under modid 1fpd8mc. The six entries run in the
     * order name, phone, area, detail, default and save.
     */
    String[] PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_NAME_CODE = {"pageid:AIe1cnaaaA", "modid:1fpd8mc", "eleid:1", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_PHONE_CODE = {"pageid:AIe1cnaaaA", "modid:1fpd8mc", "eleid:2", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_AREA_CODE = {"pageid:AIe1cnaaaA", "modid:1fpd8mc", "eleid:3", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_DETAIL_CODE = {"pageid:AIe1cnaaaA", "modid:1fpd8mc", "eleid:4", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_DEFAULT_CODE = {"pageid:AIe1cnaaaA", "modid:1fpd8mc", "eleid:5", "lsyshopid:", "roleid:"};
    String[] PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_SAVE_CODE = {"pageid:AIe1cnaaaA", "modid:1fpd8mc", "eleid:6", "lsyshopid:", "roleid:"};

    //代扣
    String[] WITH_HOLD_SELECT_ITEM = {"pageid:AIROwlaAAa", "modid:0fo2e8d", "eleid:#1", "lsyshopid:", "roleid:"};
    String[] WITH_HOLD_TO_BIND = {"pageid:AIROwlaAAa", "modid:1tvkyjb", "eleid:1", "lsyshopid:", "roleid:"};
    String[] WITH_HOLD_UN_BIND = {"pageid:AIROwlaAAa", "modid:1tvkyjb", "eleid:2", "lsyshopid:", "roleid:"};
    /**
     * Pageid, modid and eleid are all placeholders #1 to #3, and only the shop and role slots are
     * fixed.
     */
    String[] WITH_HOLD_SELECT_ONE_PAGE_ITEM = {"pageid:#1", "modid:#2", "eleid:#3", "lsyshopid:", "roleid:"};
    /**
     * Pageid and modid are placeholders here, while eleid is fixed at 1.
     */
    String[] WITH_HOLD_SELECT_ONE_PAGE_SAVE = {"pageid:#1", "modid:#2", "eleid:1", "lsyshopid:", "roleid:"};


    //个人中心建立维度统计
    String[] USER_INFO_CLICK_HEAD = {"pageid:lsygj145","modid:lsygj14501","eleid:lsygj1450101","lsyshopid:","roleid:","companyid:"};//修改头像操作
    String[] USER_INFO_CLICK_NAME = {"pageid:lsygj145","modid:lsygj14501","eleid:lsygj1450102","lsyshopid:","roleid:","companyid:"};//修改昵称






//买了又买
String[] ALWAYS_BUY_QUANTITY_ORDER = {"1400101" ,"按购买数量" };//按购买数量排序
String[] ALWAYS_BUY_TIME_ORDER ={"1400102" ,"按购买时间"};//按购买时间排序
String[] ALWAYS_BUY_ADD_CART ={"1400103" ,"加入购物车"};//加入购物车
String[] ALWAYS_BUY_SELECT_NUMBER ={"1400104" ,"选择弹框中数目"};//选择弹框中数目
String[] ALWAYS_BUY_GOODS_DETAILS ={"1400105" ,"点击商品详情"};//点击商品详情
/**
 * The code carries a "-1" suffix, and the next entry carries "-2", so Integer.parseInt on either
 * throws NumberFormatException. Treat these codes as text.
 */
String[] ALWAYS_BUY_GOODS_DETAILS_ADD_CART ={"1400106-1" ,"商品详情加入购物车"};//商品详情加入购物车
String[] ALWAYS_BUY_GOODS_DETAILS_LOOK_CART ={"1400107-2" ,"商品详情查看购物车"};//商品详情查看购物车
    //平台券
String[] COUPON_CLICK ={"1180201" ,"点击平台券icon"};//点击平台券icon
String[] COUPON_RULE ={"1180202" ,"查看平台券规则"};//查看平台券规则
String[] COUPON_OPEN ={"1180203" ,"展开平台券"};//展开平台券
String[] COUPON_OEDER_DETAIL ={"1180204" ,"点击进入订单详情页"};//点击进入订单详情页
String[] COUPON_LOAD_MORE ={"1180205" ,"下拉加载更多"};//下拉加载更多
/**
 * Ends the coupon group and the constant list.
 */
String[] COUPON_CLOSE ={"1180206" ,"收起平台券"};//收起平台券
}
