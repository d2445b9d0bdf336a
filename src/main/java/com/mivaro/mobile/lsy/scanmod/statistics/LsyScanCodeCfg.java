/*
 * Declares, as interface constants, the identifiers and labels attached to pages and on-screen
 * elements when user actions are recorded: display labels, numeric event codes kept as text,
 * single-string page descriptors and multi-slot element descriptors. A page descriptor joins
 * pageid:, pgcate: and pgtitle: parts with underscores and ends in the bare words lsyshopid,
 * roleid and companyid. An element descriptor is a String array whose slots start pageid:, modid:
 * and eleid:, then in most cases lsyshopid:, roleid: and companyid:, sometimes followed by
 * lsysitetp:gj or a text: slot. Labels, codes and descriptors for one element are tied only by
 * shared name stems such as _NAME and _VALUE, never by references between fields. Every field is
 * implicitly public static final, so the String literals are compile-time constants copied into
 * callers, while each array is one shared object created when the interface is initialized.
 */
package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * 埋点信息
 */


public interface LsyScanCodeCfg {

    /**
     * Label for the update-check entry. The element descriptor for the same control is the
     * GS_CHECK_UPDATA array further down, whose pageid lsygj008 is also the id inside
     * GS_ABOUTGS_PAGE. Nothing but the shared name stem links this label to that array, so
     * renaming one side does not update the other.
     */
    String GS_CHECK_UPDATA_STRING = "检查更新";

    /**
     * Event codes are stored as String, not as a number, so they compare with equals and keep
     * their exact digits. In this opening group each code is directly followed by a _STRING
     * constant holding its label, e.g. GS_ACTIVITY_DETAIL_BACKBUT 16901001 with
     * GS_ACTIVITY_DETAIL_BACKBUT_STRING 页面返回 (page back). Because the field is a compile-time
     * constant, its text is copied into every class that reads it, so a changed value takes effect
     * only in callers that are recompiled.
     */
    String GS_ACTIVITY_DETAIL_BACKBUT = "16901001";
    String GS_ACTIVITY_DETAIL_BACKBUT_STRING = "页面返回";
    String GS_ACTIVITY_DETAIL_MORE = "16902002";
    String GS_ACTIVITY_DETAIL_MORE_STRING = "查看活动明细";
    String GS_ACTIVITY_DETAIL_OFFLINE = "16902003";
    String GS_ACTIVITY_DETAIL_OFFLINE_STRING = "活动下线按钮";

    /**
     * Page name in the short title_number form rather than the pageid/pgcate/pgtitle form. Both
     * forms are mixed throughout the interface. Any code that splits page strings must therefore
     * accept a value with no pageid: prefix at all, such as this one, which splits on '_' into
     * just two parts.
     */
    String GO_CAPTURE = "扫描页_105";
    /**
     * Full page descriptor layout. Splitting this value on '_' gives six parts: pageid:lsygj008,
     * pgcate:10005, pgtitle:关于页面 (about page), and the bare words lsyshopid, roleid and companyid,
     * which carry no colon and no value here. Element descriptor arrays for the same page repeat
     * this pageid in their first slot.
     */
    String GS_ABOUTGS_PAGE = "pageid:lsygj008_pgcate:10005_pgtitle:关于页面_lsyshopid_roleid_companyid";
    String GS_ACTIVITY_DETAIL_PAGE = "活动列详情页_169";
    /**
     * Mixed-case page ids are matched as exact, case-sensitive text. The GS_COMPLAIN_DEATIL_*
     * arrays start with the same pageid:Ag20UlaAaa, so a change to the id here has to be copied
     * into each of them by hand. The compiler will not catch a mismatch between the two.
     */
    String GS_COMPLAIN_DETAIL_PAGE = "pageid:Ag20UlaAaa_pgcate:10006_pgtitle:任务单详情页_lsyshopid_roleid_companyid";
    /**
     * The ids ag2zUsAAAA, ag21umAAAa and AG21uaaaAA on these lines differ in only a few letters
     * and in case. They are best copied character for character rather than retyped, because a
     * single change of case yields a different page id.
     */
    String GS_CUSTOMER_COMPLAINT_LIST = "pageid:ag2zUsAAAA_pgcate:10006_pgtitle:投诉任务单页_lsyshopid_roleid_companyid";
    /**
     * The GS_DUTY_DEATIL_BACK_CLICK and GS_DUTY_DEATIL_TO_DEAL_CLICK arrays further down put this
     * page's id, ag21umAAAa, in their pageid slot.
     */
    String GS_DUTY_DEATIL_PAGE = "pageid:ag21umAAAa_pgcate:10006_pgtitle:定责单详情页_lsyshopid_roleid_companyid";
    /**
     * The five GS_COMPLAINT_ORDER_MODIFY_* arrays carry pageid:AG21uaaaAA from this descriptor,
     * with modid:0i7p5hm and eleid values 1 through 5: back, not complete, complete, and the two
     * submit buttons.
     */
    String GS_COMPLAINT_ORDER_MODIFY_PAGE = "pageid:AG21uaaaAA_pgcate:10006_pgtitle:更新任务进度页_lsyshopid_roleid_companyid";

    //门店现货编辑价格页面
    String GS_GOODS_NEW_PRICING_SHOP = "pageid:ajmcERAaaA_pgcate:100016_pgtitle:1023门店现货编辑价格页面_lsyshopid_roleid_companyid";
    //批量定价
    String GS_GOODS_BATCH_PRICING = "pageid:ajzejBAAaA_pgcate:100016_pgtitle:批量定价页_lsyshopid_roleid_companyid";
    //批量定价更改
    String GS_GOODS_BATCH_PRICING_MANAGER = "pageid:aJzejOaaa_pgcate:100016_pgtitle:批量定价更改页_lsyshopid_roleid_companyid";
    //平台配送编辑价格页面
    String GS_GOODS_NEW_PRICING_PLATFORM = "pageid:aJMDemaaAa_pgcate:100016_pgtitle:1023平台配送编辑价格页面_lsyshopid_roleid_companyid";

    /**
     * Page lsygj014 has element arrays that follow the stepped id pattern: each modid extends the
     * pageid by two digits (lsygj01401, lsygj01402) and each eleid extends its modid by two more
     * (lsygj0140101). GS_GOODS_STOCK_CLICK and GS_GOODS_STOCK_QUERY_CLICK are examples.
     */
    String GS_GOODS_MAIN = "pageid:lsygj014_pgcate:10005_pgtitle:货品_lsyshopid_roleid_companyid";
    /**
     * Its id, lsygj020, is the pageid of the GS_GOODS_DISTRIBUTION_LIST_* arrays. Those split the
     * page into modid lsygj02001 (change shop, back, category) and lsygj02002 (search edit box,
     * clear, scan).
     */
    String GS_GOODS_DISTRIBUTION_LIST = "pageid:lsygj020_pgcate:10006_pgtitle:配送商品列表_lsyshopid_roleid_companyid";
    /**
     * Descriptor for page lsygj158. Only GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK uses lsygj158. The
     * other GS_GOODS_DISTRIBUTION_PRICE_* arrays (back, participate price, listed price, slide,
     * shopkeeper price) carry pageid lsygj026, so the name prefix alone does not tell which page
     * id an array belongs to.
     */
    String GS_GOODS_DISTRIBUTION_PRICE = "pageid:lsygj158_pgcate:10006_pgtitle:新版平台配送编辑价格页_lsyshopid_roleid_companyid";
    String GS_GOODS_DISTRIBUTION_DETAIL = "pageid:lsygj021_pgcate:10005_pgtitle:配送商品信息页_lsyshopid_roleid_companyid";
    String GS_GOODS_DISTRIBUTION_SALE_LIST = "pageid:lsygj022_pgcate:10005_pgtitle:配送商品销售记录页_lsyshopid_roleid_companyid";
    String GS_GOODS_COMMODITY_MOVE_RECORD = "移库记录页_162";
    /**
     * Page lsygj029 hosts the GS_GOODS_PURCHASE_IN_LIST_* arrays: back, change shop and records
     * under modid lsygj02901; search edit, search button, clear and choose under lsygj02902;
     * detail and all under lsygj02903.
     */
    String GS_GOODS_PURCHASE_IN_LIST = "pageid:lsygj029_pgcate:10006_pgtitle:采购入库列表页_lsyshopid_roleid_companyid";
    /**
     * Page lsygj030 spreads its descriptor arrays across modid lsygj03001 (back and sure),
     * lsygj03002 (the main button) and lsygj03003 (cancel).
     */
    String GS_GOODS_PURCHASE_IN_DETAIL = "pageid:lsygj030_pgcate:10005_pgtitle:入库页面_lsyshopid_roleid_companyid";
    String GS_GOODS_PURCHASE_IN_RECORDS = "pageid:lsygj031_pgcate:10006_pgtitle:入库记录列表页_lsyshopid_roleid_companyid";
    /**
     * GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK is the descriptor array on this page,
     * lsygj032. By contrast, GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK is a bare numeric code that
     * names no page.
     */
    String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL = "pageid:lsygj032_pgcate:10005_pgtitle:入库单详情页_lsyshopid_roleid_companyid";
    String GS_GOODS_SALE_PICKUP_LIST = "pageid:lsygj033_pgcate:10006_pgtitle:销售提货列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_SALE_PICKUP_DETAIL = "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";
    String GS_GOODS_COMMODITY_MOVE_LIST = "pageid:lsygj037_pgcate:10006_pgtitle:商品移库列表页_lsyshopid_roleid_companyid";

    /**
     * Page lsygj130 is the id in the GS_GOODS_PURCHASE_OUT_LIST_* arrays (search button, choose,
     * button). All three sit in one module, lsygj13001, with eleids lsygj1300101 to lsygj1300103.
     */
    String GS_GOODS_PURCHASE_OUT_LIST = "pageid:lsygj130_pgcate:10006_pgtitle:采采购退货列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_PURCHASE_OUT_RECORDS = "pageid:lsygj131_pgcate:10006_pgtitle:出库记录页_lsyshopid_roleid_companyid";
    String GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "16201001";
    /**
     * The move-list codes are declared in the reverse order of their final digits: out 16103001,
     * in 16103002 and move quantity 16103003. Match them by name, since position in the source
     * says nothing about the code.
     */
    String GS_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = "16103003";
    String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = "16103002";
    String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = "16103001";
    /**
     * Holds 14901001, the same text as GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK on the next line.
     * Any map or comparison keyed on the value treats the two back clicks as one event; only the
     * constant names differ.
     */
    String GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK = "14901001";
    String GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK = "14901001";
    String GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK = "14802002";
    /**
     * Login and register entries are stored as label/code pairs: the _NAME field is shown text and
     * the _VALUE field is its code. The rest of this run, 1010102, 1010104 and 1010105, is
     * declared much further down under GS_YG_*, so the codes of one series are not kept together.
     */
    String GS_CHILD_LOGIN_NAME = "苏宁+账号登录";
    String GS_CHILD_LOGIN_VALUE = "1010101";
    String GS_CHILD_REGISTER_NAME = "注册苏宁易购账户";
    String GS_CHILD_REGISTER_VALUE = "1010103";

    /**
     * Page lsygj065 is where the coupon list arrays live. GS_COUPON_TITLE_LEFT_BACK_VALUE,
     * GS_COUPON_TITLE_SWAPSHOP_VALUE, GS_COUPON_TOP_ADD_COUPON_VALUE and
     * GS_COUPON_ADVANCE_STATISTICS_VALUE are under modid lsygj06501, and the list-item click is
     * under lsygj06502.
     */
    String GS_COUPON_LIST_PAGE = "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";
    /**
     * Page lsygj067 carries the add-coupon arrays. They are split into modid lsygj06701 (back,
     * help), lsygj06702 (coupon type), lsygj06703 (random or fixed face value) and lsygj06704
     * (amount, name, count, preview, commit).
     */
    String GS_COUPON_ADD_PAGE = "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";

    /**
     * Page lsygj066 carries the coupon detail arrays: back, modify, delete and share under
     * lsygj06601; statistics description, used coupons and used-coupon orders under lsygj06602;
     * and offline under lsygj06605.
     */
    String GS_COUPON_DETAIL_PAGE = "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";
    /**
     * Label only. Its element descriptor is GS_COUPON_TOP_ADD_COUPON_VALUE, whose eleid is
     * lsygj0650103. The two are tied by the name stem GS_COUPON_TOP_ADD_COUPON and by nothing the
     * compiler checks.
     */
    String GS_COUPON_TOP_ADD_COUPON_NAME = "新增优惠券按钮";

    String GS_COUPON_LIST_ITWM_CLICK_NAME = "查看优惠券";
    String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";
    /**
     * The text 左部返回 (left-side back) is reused by many constants on different pages, including
     * GS_COUPON_DETAIL_BACK_NAME, GS_FUNDS_DETAIL_PAGE_NAME and GS_SHOP_ACTIVITY_LEFT_BACK_NAME.
     * Labels are therefore not unique, and an event has to be identified by its code or
     * descriptor, never by this text.
     */
    String GS_COUPON_TITLE_LEFT_BACK_NAME = "左部返回";
    String GS_COUPON_TITLE_SWAPSHOP_NAME = "店铺切换按钮";

    /**
     * Labels for the name, amount and count inputs of the add-coupon page. Their descriptors
     * GS_COUPON_ADD_AMOUNT_VALUE, GS_COUPON_ADD_NAME_VALUE and GS_COUPON_ADD_COUNT_VALUE sit in
     * modid lsygj06704 with eleids ending 01, 02 and 03 respectively. That order differs from the
     * declaration order here, where the name label comes first.
     */
    String GS_COUPON_ADD_NAME_NAME = "券名称填写";
    String GS_COUPON_ADD_AMOUNT_NAME = "券面额填写";
    String GS_COUPON_ADD_COUNT_NAME = "填写发放总数";

    /**
     * Random and fixed face-value labels. The matching arrays are GS_COUPON_ADD_RANDOM_VALUE with
     * eleid lsygj0670302 and GS_COUPON_ADD_NOCHANGE_VALUE with lsygj0670301, so the fixed option
     * has the lower eleid even though it is declared second here.
     */
    String GS_COUPON_ADD_RANDOM_NAME = "随机面额选项";
    String GS_COUPON_ADD_NOCHANGE_NAME = "固定面额选项";
    /**
     * First of the key/_NAME/_VALUE triples. The key holds its own identifier as text, so
     * GS_COUPON_ADD_ALLCATE.equals("GS_COUPON_ADD_ALLCATE") is true. Renaming the field alone
     * keeps the old text, and editing the text alone changes what every reader of the key
     * receives, so the two go together.
     */
    String GS_COUPON_ADD_ALLCATE = "GS_COUPON_ADD_ALLCATE";
    String GS_COUPON_ADD_ALLCATE_NAME = "适用品类设置";
    String GS_COUPON_ADD_ALLCATE_VALUE = "16705001";
    String GS_COUPON_ADD_GOODS = "GS_COUPON_ADD_GOODS";
    String GS_COUPON_ADD_GOODS_NAME = "适用单品设置";
    String GS_COUPON_ADD_GOODS_VALUE = "16705002";
    /**
     * The dynamic-validity option carries 16704002 and the fixed one 16704001, the reverse of
     * their order in the source. The neighbouring category and single-item codes, 16705001 and
     * 16705002, do follow source order.
     */
    String GS_COUPON_ADD_TIME_RANDOM = "GS_COUPON_ADD_TIME_RANDOM";
    String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";
    String GS_COUPON_ADD_TIME_RANDOM_VALUE = "16704002";
    String GS_COUPON_ADD_TIME_NOCHANGE = "GS_COUPON_ADD_TIME_NOCHANGE";
    String GS_COUPON_ADD_TIME_NOCHANGE_NAME = "固定有效期选项";
    String GS_COUPON_ADD_TIME_NOCHANGE_VALUE = "16704001";

    String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";
    String GS_COUPON_DETAIL_MODIFY_NAME = "修改按钮";
    String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME = "活动下线";
    String GS_COUPON_DETAIL_DELETE_NAME = "删除按钮";
    /**
     * A self-named key with no _NAME or _VALUE companion in this interface, unlike
     * GS_COUPON_DETAIL_BACK on the lines below.
     */
    String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL = "GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";
    String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME = "用券订单明细";
    String GS_COUPON_DETAIL_USED_COUPON_NAME = "查看用券明细";
    /**
     * Here the _VALUE partner of the key is GS_COUPON_DETAIL_BACK_VALUE, a descriptor array, not a
     * numeric String. The _VALUE suffix is used for both kinds across the interface, so the
     * declared type, not the suffix, tells a caller which one it holds.
     */
    String GS_COUPON_DETAIL_BACK = "GS_COUPON_DETAIL_BACK";
    String GS_COUPON_DETAIL_BACK_NAME = "左部返回";

    // 分享
    String GS_COUPON_SHARE_NAME = "点击分享";

    //配送模块
    String GS_GOODS_PEISONG_MODULE = "GS_GOODS_PEISONG_MODULE";

    /**
     * Page ajM7DraaaA is the id in pricing-list arrays such as GS_GOODS_PRICING_BACK_CLICK and
     * GS_NEW_GOODS_PRICING_CLICK. GS_GOODS_PRICING_CHANGE_SHOP_CLICK, the category, search, scan
     * and tab arrays with the same prefix use pageid lsygj025 instead, so a shared name prefix
     * does not imply a shared page.
     */
    String GS_GOODS_PRICING = "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";

    //列表改版定价编辑页
    String GS_GOODS_PRICING_DETAIL = "pageid:lsygj147_pgcate:10005_pgtitle:新版商品定价页_lsyshopid_roleid_companyid";

    String GS_GOODS_PRICING_DISTRIBUTION_CLICK = "15202005";
    String GS_GOODS_PRICING_STOCK_CLICK = "15103001";
    /**
     * These three are plain numeric codes for the purchase-in detail screen. The
     * GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK, _BTN_CLICK, _CANCEL_CLICK and _SURE_CLICK fields
     * share the prefix and suffix but are descriptor arrays on page lsygj030; only the declared
     * type, String or String[], separates the two kinds.
     */
    String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_NUM_CLICK = "15502001";
    String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_CODE_CLICK = "15502002";
    String GS_GOODS_PURCHASE_IN_DETAIL_SCAN_CODE_CLICK = "15502003";

    /**
     * In-records and out-records share codes: both back clicks hold 15601001 and both detail
     * clicks hold 15602001. A value-based lookup therefore cannot tell the in-records screen from
     * the out-records screen; only the constant names do.
     */
    String GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK = "15601001";
    String GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK = "15601001";
    String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK = "15602001";
    String GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK = "15602001";

    /**
     * Self-named module keys. Their descriptors are arrays on page lsygj001 in the shared home
     * module lsygj00103: GS_GOODS_REMOVE_MODULE_VALUE with eleid lsygj0010310 and
     * GS_GOODS_PRICE_MODULE_VALUE with eleid lsygj0010305.
     */
    String GS_GOODS_REMOVE_MODULE = "GS_GOODS_REMOVE_MODULE";
    String GS_GOODS_PRICE_MODULE = "GS_GOODS_PRICE_MODULE";

    /**
     * A plain code. The field GS_EFFICIENCY_ANALYZE_NAME, declared much later, is a String[]
     * descriptor on page lsygj045 rather than a label, so the _NAME suffix, like _VALUE, does not
     * fix the type.
     */
    String GS_EFFICIENCY_ANALYZE_VALUE = "1140022";
    /**
     * GS_BLUE_A and GS_BLUE_A_QUERY share the label 蓝A查询, so the label alone cannot separate them.
     * GS_BLUE_A pairs with the array GS_BLUE_A_VALUE on page lsygj001, whereas GS_BLUE_A_QUERY
     * pairs with the code 1140013.
     */
    String GS_BLUE_A = "GS_BLUE_A";
    String GS_BLUE_A_NAME = "蓝A查询";
    String GS_BLUE_A_QUERY = "GS_BLUE_A_QUERY";
    String GS_BLUE_A_QUERY_NAME = "蓝A查询";
    String GS_BLUE_A_QUERY_VALUE = "1140013";
    /**
     * Code for the commission entry. Its label, COMMISSION_NAME, and its descriptor,
     * COMMISSION_HOME_VALUE with eleid lsygj0010318, are declared in separate places further down.
     */
    String COMMISSION_VALUE = "1140017";
    /**
     * The add-shortcut key pairs with the GS_ADD_VALUE array, eleid lsygj0010335 on page lsygj001,
     * which sits in the same lsygj00103 home module as the other home entries.
     */
    String GS_ADD = "GS_ADD";
    String GS_ADD_NAME = "添加快捷入口";

    //员工模块
    String GS_BULEA_LIST_PAGE = "pageid:lsygj052_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";
    /**
     * Staff-edit labels pair with the GS_ADD_STAFF_*_VALUE arrays by name stem, not by declaration
     * order. The phone label is declared first here, but GS_ADD_STAFF_PHONE_VALUE carries eleid
     * lsygj0770102, while GS_ADD_STAFF_NAME_VALUE carries lsygj0770101.
     */
    String GS_ADD_STAFF_PHONE_NAME = "手机号码";
    String GS_ADD_STAFF_NAME_NAME = "员工姓名";
    String GS_ADD_STAFF_STORE_NAME = "所属店铺";
    String GS_ADD_STAFF_MANAGE_NAME = "店长";
    String GS_ADD_STAFF_WAREHOUSE_NAME = "库管";
    String GS_ADD_STAFF_CASHIER_NAME = "收银员";
    String GS_ADD_STAFF_PURCHASE_NAME = "采购";
    String GS_ADD_STAFF_ASSISTANT_NAME = "营业员";
    String GS_ADD_STAFF_INCOME_NAME = "总收";
    String GS_ADD_STAFF_FINANCE_NAME = "财务";
    /**
     * Self-named key for the finance role option. The option's descriptor is
     * GS_ADD_STAFF_FINANCE_VALUE, eleid lsygj0770108.
     */
    String GS_ADD_STAFF_FINANCE = "GS_ADD_STAFF_FINANCE";
    String GS_ADD_STAFF_INSTRUCTION_NAME = "角色权限说明";
    String GS_ADD_STAFF_SAVE_NAME = "保存";
    /**
     * The save button has two values: the code 1280012 below and the descriptor
     * GS_ADD_STAFF_SAVE_CONTENT with eleid lsygj0770114. The descriptor uses a _CONTENT suffix
     * rather than _VALUE.
     */
    String GS_ADD_STAFF_SAVE = "GS_ADD_STAFF_SAVE";
    String GS_ADD_STAFF_SAVE_VALUE = "1280012";

    //资金首页
    String GS_FUNDS_DETAIL_PAGE = "GS_FUNDS_DETAIL_PAGE";
    /**
     * Although the key above is named _PAGE, it holds its own name, not a page descriptor. Its
     * label and its code, 3010101, describe a back button.
     */
    String GS_FUNDS_DETAIL_PAGE_NAME = "左部返回";
    String GS_FUNDS_DETAIL_PAGE_VALUE = "3010101";

    //优惠券
    String GS_COUPON_RULE_PAGE = "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";
    String GS_COUPON_ADD_PREVIEW_NAME = "查看预览效果";
    String GS_COUPON_ADD_COMMIT_NAME = "确认提交按钮";
    /**
     * Coupon-type labels. Their arrays GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE, _UNMATCHED_VALUE and
     * _PRE_DEPOSIT_VALUE take eleids lsygj0670201, 0202 and 0203, which is not the order in which
     * the labels are declared.
     */
    String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";
    String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";
    String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME = "选择无敌券";
    String GS_COUPON_ADD_HELP_NAME = "点击券说明";
    String GS_COUPON_ADD_LEFTBACK_NAME = "左部返回";

    //员工提成模块
    String COMMISSION_NAME = "员工提成";
    /**
     * Page lsygj054. COMMISSION_LIST_BACK_CLICK_VALUE, the array for the back button labelled by
     * COMMISSION_LIST_BACK_CLICK_NAME, carries this id with modid lsygj05401.
     */
    String COMMISSION_LIST = "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    String COMMISSION_LIST_CHOOSE_TIME_NAME = "下拉选择月份";
    String COMMISSION_LIST_TO_DETAIL_NAME = "点击查看员工提成明细";
    String COMMISSION_LIST_CHANGE_SHOP_CLICK_NAME = "切换店铺";
    String COMMISSION_LIST_HELP_NAME = "提成说明入口";
    String COMMISSION_LIST_BACK_CLICK_NAME= "左部返回按钮";

    String COMMISSION_DETAIL = "pageid:lsygj055_pgcate:10005_pgtitle:提成明细_lsyshopid_roleid_companyid";
    String COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_NAME = "点击提成订单";
    String COMMISSION_DETAIL_RETURN_ORDER_CLICK_NAME = "点击退货订单";
    String COMMISSION_DETAIL_BACK_CLICK_NAME = "左部返回按钮";

    //启动广告页
    String ADVERTISEMENT_SPLASH_PAGE = "pageid:lsygj104_pgcate:10005_pgtitle:启动广告页_lsyshopid_roleid_companyid_text:";

    //常用应用
    String FUNCTION_LIST_STATISTICS_PAGE = "pageid:aLdg5BAaAa_pgcate:10001_pgtitle:三合一常用应用_lsyshopid_roleid_companyid";

    //扫码
    String CLICK_EVENT_SCAN_CODE_NUM = "1050101";
    /**
     * The scan-screen events use a _NUM/_NAME pair in place of _VALUE/_NAME. _NUM is the numeric
     * code kept as text and _NAME is the label, e.g. CLICK_EVENT_SCAN_CODE_NUM 1050101 with 扫码识别
     * (scan to recognise).
     */
    String CLICK_EVENT_SCAN_CODE_NAME = "扫码识别";
    String CLICK_EVENT_SCAN_MANUAL_NUM = "1081101";
    String CLICK_EVENT_SCAN_MANUAL_NAME = "点击切换手动输入";
    String CLICK_EVENT_SCAN_CODE_RETURN_NUM = "1050201";
    String CLICK_EVENT_SCAN_CODE_RETURN_NAME = "点击返回";

    //反馈
    String CHOOSE_FEEDBACK_TYPE = "pageid:lsygj103_pgcate:10005_pgtitle:截屏反馈页_lsyshopid_roleid_companyid";
    /**
     * FEEDBACK_TYPE_NAME and the four labels after it pair with arrays on page lsygj103, named by
     * swapping _NAME for _VALUE. FEEDBACK_TYPE_VALUE takes eleid lsygj1010201, and the share,
     * online-service, feedback and help-centre arrays follow with 0202 to 0205.
     */
    String FEEDBACK_TYPE_NAME = "右侧求助反馈画面";
    String FEEDBACK_TYPE_HELP_CENTER_NAME = "帮助中心";
    String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "发给在线客服";
    String FEEDBACK_TYPE_FEEDBACK_NAME = "意见反馈";
    String FEEDBACK_TYPE_SHARE_WX_NAME = "发到微信";



    /** 进货-主页面**/
    String GS_PURCHASE_MAIN_PAGE = "pageid:lsygj010_pgcate:10005_pgtitle:进货_lsyshopid_roleid_companyid";
    /** 进货-采购单列表页**/
    String GS_PURCHASE_ORDER_LIST_PAGE = "pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";
    /** 进货-选品采购页**/
    String GS_SAMPLE_PURCHASE_PAGE = "pageid:aG0BTKaaAa_pgcate:10006_pgtitle:选品采购页_lsyshopid_roleid_companyid";
    /** 进货-采购单详情页**/
    String GS_PURCHASE_ORDER_DETAIL_PAGE = "pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";
    /** 进货-退货明细列表页**/
    String GS_PURCHASE_RETURN_LIST_PAGE = "pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页_lsyshopid_roleid_companyid";
    /*采购管理*/
    public static final String GS_PURCHASE_IN_MODULE = "GS_PURCHASE_IN_MODULE";

    /** 库存查询页**/
    String GS_GOODS_STOCK_LIST = "pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";
    /*库存查询 商品列表 库存记录 点击*/
    String GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK = "14103002";
    /** 库存查询--库存商品信息页**/
    String GS_GOODS_STOCK_DETAIL = "pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";
    /*库存商品信息页 返回 点击*/
    String GS_GOODS_STOCK_DETAIL_BACL_CLICK = "14201001";
    /*库存商品信息页 扫码 点击*/
    String GS_GOODS_STOCK_DETAIL_SCAN_CODE_CLICK = "14202003";
    /** 库存查询--历史采购单价页**/
    String GS_GOODS_STOCK_HISTORY_PRICE = "pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";
    /*历史采购价页面 返回 点击*/
    String GS_GOODS_STOCK_HISTORY_PRICE_BACK_CLICK = "14401001";
    /** 库存查询--库存商品采购记录页**/
    String GS_GOODS_STOCK_PURCHASE_RECORDS = "pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";
    /** 库存查询--库存商品销售记录页**/
    String GS_GOODS_STOCK_SALE_RECORDS = "pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";
    /** 库存查询**/
    String GS_GOODS_STOCK_MODULE = "GS_GOODS_STOCK_MODULE";
    /** 库存查询列表页**/
    String GS_GOODS_STOCK_QUERY_LIST = "pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";
    /** 出入库记录页**/
    String GS_GOODS_STOCK_FLOW_LIST = "pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";
    /**
     * The flow-record page lsygj028 has both this plain back code and the
     * GS_GOODS_STOCK_FLOW_LIST_*_CLICK arrays for its time and filter controls.
     */
    String GS_GOODS_STOCK_FLOW_LIST_BACK_CLICK = "16301001";
    /** 新版门店现货编辑价格页**/
    String GS_GOODS_STOCK_PRICE = "pageid:lsygj157_pgcate:10006_pgtitle:新版门店现货编辑价格页_lsyshopid_roleid_companyid";

    /** 条码录入管理页面**/
    String GS_GOODS_STOCK_CODE = "条码录入管理页面_145";
    /**
     * Codes for the barcode-entry page. Each has a label under the same name with STRING_ inserted
     * after GS_, e.g. GS_GOODS_STOCK_CODE_BACK_CLICK 14501001 pairs with
     * GS_STRING_GOODS_STOCK_CODE_BACK_CLICK 返回按钮 (back button).
     */
    String GS_GOODS_STOCK_CODE_BACK_CLICK = "14501001";
    String GS_GOODS_STOCK_CODE_SCAN_CLICK = "14502001";
    String GS_GOODS_STOCK_CODE_EDIT_CLICK = "14502002";
    String GS_GOODS_STOCK_CODE_CLEAR_CLICK = "14502003";
    String GS_GOODS_STOCK_CODE_SAVE_CLICK = "14502004";

    /** 销售退货列表页**/
    String GS_GOODS_SALE_RETURN_LIST = "pageid:lsygj035_pgcate:10006_pgtitle:销售退货列表页_lsyshopid_roleid_companyid";
    /** 销售退货入库单详情**/
    String GS_GOODS_SALE_RETURN_DETAIL = "pageid:lsygj036_pgcate:10005_pgtitle:销售退货入库单详情_lsyshopid_roleid_companyid";

    /** 退货审核列表页**/
    String GS_RETURN_AUDIT_LIST = "pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";
    /** 退货审核详情**/
    String GS_RETURN_AUDIT_DETAIL = "pageid:lsygj047_pgcate:10005_pgtitle:退货审核详情_lsyshopid_roleid_companyid";
    /** 销售退货明细列表页**/
    String GS_RETURN_ORDER_LIST = "pageid:lsygj050_pgcate:10006_pgtitle:销售退货明细列表_lsyshopid_roleid_companyid";
    /** 销售退货明细详情页**/
    String GS_RETURN_ORDER_DETAIL = "pageid:lsygj051_pgcate:10005_pgtitle:销售退货明细详情页_lsyshopid_roleid_companyid";
    /*销售退货明细详情页 左部返回*/
    String GS_RETURN_ORDER_DETAIL_BACK_NAME = "左部返回";
    String GS_RETURN_ORDER_DETAIL_BACK_VALUE = "1960101";
    /** 销售明细列表页**/
    String GS_SALE_ORDER_LIST = "pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";
    /** 销售明细详情页**/
    String GS_SALE_ORDER_DETAIL = "pageid:lsygj049_pgcate:10005_pgtitle:销售单详情_lsyshopid_roleid_companyid";

    /** 门店评价页**/
    String GS_RETURN_STORE_EVALUATE = "pageid:lsygj085_pgcate:10005_pgtitle:门店评价页_lsyshopid_roleid_companyid";
    /** 奖项设置页**/
    String GS_RETURN_STORE_PRIZE = "pageid:lsygj088_pgcate:10005_pgtitle:奖项设置页_lsyshopid_roleid_companyid";
    /** 修改奖项页**/
    String GS_RETURN_EDIT_PRIZE = "pageid:lsygj089_pgcate:10005_pgtitle:修改奖项页_lsyshopid_roleid_companyid";

    /** 定责单处理页**/
    String GS_HANDLE_DUTY_PAGE = "pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";

    /** 品类出样明细页 **/
    String GS_PROTO_CATEGORY_ANALYSIS_PAGE = "pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";

    /**
     * Two more short-form page names. Neither contains a colon, so a parser expecting the
     * key:value layout of the full descriptors finds no keys in them.
     */
    String GS_RETURN_AUDIT_RESULT = "审核结果页_117";
    String GS_MODPASSWORD_PAGE = "修改密码页_108";

    /*主界面*/
    public static final String GS_MYINFO = "GS_MYINFO";
    /**
     * From here the fields spell out public static final, which changes nothing. Every field
     * declared in an interface already has those modifiers, so these behave exactly like the bare
     * String fields above.
     */
    public static final String GS_MYINFO_VALUE = "1070001";
    public static final String GS_MYINFO_NAME = "个人中心";
    /**
     * Unlike GS_MAIN_MOD_PASSWORD two lines down, which holds its own name, GS_MOD_PASSWORD holds
     * a numeric code. Its label uses the _STRING suffix rather than _NAME.
     */
    public static final String GS_MOD_PASSWORD = "1070308";
    public static final String GS_MOD_PASSWORD_STRING = "修改密码";
    public static final String GS_MAIN_MOD_PASSWORD = "GS_MAIN_MOD_PASSWORD";
    public static final String GS_MAIN_MOD_PASSWORD_NAME = "修改密码";
    /**
     * Same code, 1070001, as GS_MYINFO_VALUE, so the news entry and the personal-centre entry are
     * equal by value.
     */
    public static final String GS_MAIN_NEWS_VALUE = "1070001";
    public static final String GS_MAIN_NEWS_NAME = "消息通知";
    public static final String GS_MAIN_NEWS_SETTING_NAME = "消息提醒设置";
    public static final String GS_MAIN_SCAN = "GS_MAIN_SCAN";
    public static final String GS_MAIN_SCAN_VALUE = "1070002";
    public static final String GS_MAIN_SCAN_NAME = "扫码";
    public static final String GS_MAIN_HELP_NAME = "帮助中心";
    public static final String GS_MAIN_FEEFBACK_NAME = "意见反馈";
    public static final String GS_MAIN_EXIT = "GS_MAIN_EXIT";
    /**
     * Exit code. The settings-page descriptor for the exit action is GS_MAIN_EXIT_MYINFO_VALUE,
     * eleid lsygj0020107.
     */
    public static final String GS_MAIN_EXIT_VALUE = "1070207";
    public static final String GS_MAIN_EXIT_NAME = "退出账号";
    /**
     * Self-named key for the about entry. Its label is GS_MAIN_ABOUT_NAME and its descriptor is
     * GS_MAIN_ABOUT_VALUE, eleid lsygj0020106 on page lsygj002.
     */
    public static final String GS_MAIN_ABOUT_GS = "GS_MAIN_ABOUT_GS";
    public static final String GS_MAIN_SERVER_NAME = "在线客服";
    public static final String GS_MAIN_ABOUT_NAME = "关于金掌柜";

    /*消息提醒设置页*/
    String GS_NEWS_SETTING_PAGE = "pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";
    /**
     * The news-settings back button has this code and, separately, the descriptor array
     * GS_NEWS_SETTING_BACK_STRING with eleid lsygj0070101. There the _STRING suffix names an array
     * rather than a label.
     */
    String GS_NEWS_SETTING_BACK = "1740101";
    /**
     * Labels for the three switches. Their descriptors are GS_NEWS_SETTING_ALL, _RING and _SHOCK,
     * arrays with no suffix at all on page lsygj007, with eleids ending 02, 03 and 04.
     */
    String GS_NEWS_SETTING_ALL_STRING = "点击接收新消息通知";
    String GS_NEWS_SETTING_RING_STRING = "点击铃声提醒";
    String GS_NEWS_SETTING_SHOCK_STRING = "点击震动提醒";

    /*销售管理*/
    //销售退货审核
    public static final String GS_SALE_RETURN_AUDIT = "GS_SALE_RETURN_AUDIT";
    /**
     * Sales-entry codes; each key here holds its own name and pairs with a _VALUE code. Related
     * descriptors on page lsygj045 use a _NAME suffix for the array, e.g. GS_SALE_DETAIL_NAME, so
     * one entry's key, code and array go by three different suffixes.
     */
    public static final String GS_SALE_RETURN_AUDIT_VALUE = "1140001";
    public static final String GS_SALE_RETURN_MODULE = "GS_SALE_RETURN_MODULE";
    //审核完成
    public static final String GS_SALE_AUDIT_CONFIRM = "GS_SALE_AUDIT_CONFIRM";
    public static final String GS_SALE_AUDIT_CONFIRM_NAME = "完成";
    /**
     * The audit-complete triple: key GS_SALE_AUDIT_CONFIRM, label 完成 (done) and code 1170001.
     */
    public static final String GS_SALE_AUDIT_CONFIRM_VALUE = "1170001";
    //退货审核明细
    public static final String GS_RETURN_DETAIL = "GS_RETURN_DETAIL";
    public static final String GS_RETURN_DETAIL_VALUE = "1140003";
    //销售报表
    public static final String GS_SALE_REPORT = "GS_SALE_REPORT";
    public static final String GS_SALE_REPORT_VALUE = "1140018";
    //全部统计
    public static final String GS_SALE_ALL_LOOK = "GS_SALE_ALL_LOOK";
    public static final String GS_SALE_ALL_LOOK_VALUE = "1140019";
    //品类采购分析
    public static final String GS_PROCUREMENT_ANALYZE_VALUE = "1140020";
    //库存分析
    public static final String GS_INVENTORY_ANALYSIS_VALUE = "1140021";
    /*销售明细*/
    public static final String GS_SALE_DETAIL = "GS_SALE_DETAIL";
    public static final String GS_SALE_DETAIL_VALUE = "1140002";
    public static final String GS_SALE_GET_MODULE = "GS_SALE_GET_MODULE";

    //员工分析
    public static final String GS_SALE_STAFF_ANALYZE = "GS_SALE_STAFF_ANALYZE";
    /**
     * Each analysis entry is a key/_VALUE/_NAME triple in that order, unlike the key/_NAME/_VALUE
     * order of the coupon triples earlier. The order has no effect, as the fields are independent
     * constants.
     */
    public static final String GS_SALE_STAFF_ANALYZE_VALUE = "1140006";
    public static final String GS_SALE_STAFF_ANALYZE_NAME = "员工分析";
    //品牌分析
    public static final String GS_SALE_BRAND_ANALYZE = "GS_SALE_BRAND_ANALYZE";
    public static final String GS_SALE_BRAND_ANALYZE_VALUE = "1140007";
    public static final String GS_SALE_BRAND_ANALYZE_NAME = "品牌分析";
    //排行榜
    public static final String GS_SALE_RANKING = "GS_SALE_RANKING";
    public static final String GS_SALE_RANKING_VALUE = "1140009";
    public static final String GS_SALE_RANKING_NAME = "排行榜";
    //优惠券
    public static final String GS_SALE_COUPON = "GS_SALE_COUPON";
    public static final String GS_SALE_COUPON_VALUE = "1140011";
    public static final String GS_SALE_COUPON_NAME = "优惠券";

    /*销售任务设置*/
    public static final String GS_SALE_TASK_SET = "GS_SALE_TASK_SET";


    //查看收款明细
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM = "GS_SINGLE_FUNDS_RECORD_ITEM";
    /**
     * The funds-record item and its back button are two triples: item code 21402001 and back code
     * 21401001.
     */
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_VALUE = "21402001";
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_NAME = "查看收款明细";

    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_BACK = "GS_SINGLE_FUNDS_RECORD_ITEM_BACK";
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE = "21401001";
    public static final String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME = "左部返回";

    /**商品单品分析——列表 全局变量**/
    public static final String GS_SALE_SINGLE_ANALYZE = "GS_SALE_SINGLE_ANALYZE";
    public static final String GS_SALE_SINGLE_ANALYZE_VALUE = "1140008";
    public static final String GS_SALE_SINGLE_ANALYZE_NAME = "单品分析";

    /**活动详情页 左部返回**/
    public static final String GS_SHOP_ACTIVITY_DETAIL_BACK = "GS_SHOP_ACTIVITY_DETAIL_BACK";
    /**
     * Label for the activity-detail back button. Its descriptor is
     * GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE, eleid lsygj0730101 on page lsygj073.
     */
    public static final String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME = "左部返回";


    /**开单价格授权页**/
    String GS_PRICE_AUTHORIZE = "pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";

    //首页
    /*业绩管理*/
    public static final String GS_HOME_JIXIAO_LEFT = "左滑按钮";
    /**
     * Here the unsuffixed field holds the label and _VALUE holds the code. For GS_HOME_JIXIAO_LEFT
     * the value is therefore 左滑按钮 (left-swipe button), not the identifier text that other
     * unsuffixed keys carry.
     */
    public static final String GS_HOME_JIXIAO_LEFT_VALUE = "1070801";
    public static final String GS_HOME_JIXIAO_RIGHT = "右滑按钮";
    public static final String GS_HOME_JIXIAO_RIGHT_VALUE = "1070701";

    /** 店铺活动页**/
    public static final String GS_SALE_SHOP_ACTIVITY = "GS_SALE_SHOP_ACTIVITY";
    /**
     * Shop-activity triple, followed by the list page descriptor. The arrays for this list page,
     * GS_SHOP_ACTIVITY_LEFT_BACK_VALUE, GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE,
     * GS_SHOP_ACTIVITY_CREATE_VALUE and GS_SHOP_ACTIVITY_LIST_VALUE, carry pageid lsygj072.
     */
    public static final String GS_SALE_SHOP_ACTIVITY_VALUE = "1140012";
    public static final String GS_SALE_SHOP_ACTIVITY_NAME = "店铺活动";
    String GS_SHOP_ACTIVITY_PAGE = "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";
    /** 创建店铺活动页**/
    String GS_SHOP_ACTIVITY_CREATE_PAGE = "pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";
    /** 门店活动详情页 **/
    String GS_SHOP_ACTIVITY_DETAIL_PAGE = "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";

    /*店铺活动列表埋点引用常量*/
    //切换店铺按钮
    public static final String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME = "店铺切换按钮";
    //查看活动详情
    public static final String GS_SHOP_ACTIVITY_LIST_NAME = "查看活动详情";
    //左部返回（店铺活动列表）
    public static final String GS_SHOP_ACTIVITY_LEFT_BACK = "GS_SHOP_ACTIVITY_LEFT_BACK";
    public static final String GS_SHOP_ACTIVITY_LEFT_BACK_NAME = "左部返回";

    /*活动详情页*/
    //查看活动明细
    public static final String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME = "查看活动明细";
    //活动修改
    public static final String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME = "修改按钮";
    //活动下线
    public static final String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME = "活动下线按钮";
    //活动删除
    public static final String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME = "删除按钮";
    //创建活动按钮
    public static final String GS_SHOP_ACTIVITY_CREATE_NAME = "创建活动按钮";
    //创建页 活动名称编辑
    public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT = "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";
    /**
     * The create-page controls exist in two forms. The _VALUE fields declared just below are
     * numeric codes from 17001001 to 17002006, while the _VALUES fields much further down are
     * descriptor arrays on page lsygj074. A single trailing S separates the two, so check which
     * one a caller receives.
     */
    public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME = "活动名称编辑";
    //创建页 左部返回
    public static final String GS_SHOP_ACTIVITY_CREATE_BACK = "GS_SHOP_ACTIVITY_CREATE_BACK";
    public static final String GS_SHOP_ACTIVITY_CREATE_BACK_NAME = "左部返回";
    //创建页 活动描述信息编辑
    public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT = "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";
    public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME = "活动描述信息填写";
    //填写报名时间
    public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME = "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";
    public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME = "填写报名时间";
    //填写活动开始时间
    public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME = "GS_SHOP_ACTIVITY_CREATE_START_TIME";
    public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME = "填写活动开始时间";
    //填写活动结束时间
    public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME = "GS_SHOP_ACTIVITY_CREATE_END_TIME";
    public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME = "填写活动结束时间";
    //提交按钮
    public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT = "GS_SHOP_ACTIVITY_CREATE_COMMIT";
    /**
     * Commit key and label. Its code is GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE, 17002006, and its
     * array is GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES, eleid lsygj0740206.
     */
    public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME = "创建提交按钮";
    //返回
    public static final String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE = "17001001";
    //活动名称编辑
    public static final String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE = "17002001";
    //活动描述编辑
    public static final String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE = "17002002";
    //填写报名时间
    public static final String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE = "17002003";
    //填写活动开始时间
    public static final String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE = "17002004";
    //填写活动结束时间
    public static final String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE = "17002005";
    //提交按钮
    public static final String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE = "17002006";

    /**
     * 体育 商品定价
     */
    public static final String GS_PE_GOODS_PRICE_LIST = "pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";
    /**
     * In the GS_PE_* page strings the slots are used differently: pageid holds QrN and the
     * mixed-case id sits in pgcate. The matching click arrays, e.g.
     * GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK, put that pgcate text, ahn1FkAaaA, in their own pageid
     * slot.
     */
    public static final String GS_PE_GOODS_PRICE_DETAIL = "pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";

    /**
     * 体育 库存查询
     */
    public static final String GS_PE_GOODS_STOCK_QUERY_LIST = "pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";
    /**
     * This pgtitle contains an underscore of its own, so splitting on '_' yields seven parts
     * instead of six: pageid:QrN, pgcate:ahNEEbAAaa, pgtitle:库存详情页, 体育, lsyshopid, roleid,
     * companyid. The full title cannot be recovered by taking a single part.
     */
    public static final String GS_PE_GOODS_STOCK_QUERY_DETAIL = "pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:库存详情页_体育_lsyshopid_roleid_companyid";
    public static final String GS_PE_GOODS_STOCK_QUERY_RECORD = "pageid:QrN_pgcate:aHneeqAaaA_pgtitle:出入库记录_体育_lsyshopid_roleid_companyid";
    /**
     * Two underscores inside the title give eight parts on a '_' split: pageid:QrN,
     * pgcate:AHNFELAAAa, pgtitle:库存查询, 搜索页, 体育, lsyshopid, roleid, companyid.
     */
    public static final String GS_PE_GOODS_STOCK_QUERY_SEARCH = "pageid:QrN_pgcate:AHNFELAAAa_pgtitle:库存查询_搜索页_体育_lsyshopid_roleid_companyid";


    /**
     * 销售首页->今日销售
     */
    String GS_TODAY_SALES = "GS_TODAY_SALES";
    /**
     * Today's-sales triple. Its descriptor on the home page is GS_TODAY_SALES_NAME_CLICK, eleid
     * lsygj0010103, which is named with _NAME_CLICK rather than _VALUE.
     */
    String GS_TODAY_SALES_NAME = "今日销售";
    String GS_TODAY_SALES_VALUE = "1070003";

    /**
     * 今日销售->查看明细
     */
    String GS_TODAY_JIXIAO_NAME = "查看明细";
    /**
     * Code for the today's-sales detail link. Its home-page array is GS_TODAY_JIXIAO_NAME_CLICK in
     * modid lsygj00102, beside GS_TODAY_JIXIAO_FINISH_CLICK.
     */
    String GS_TODAY_JIXIAO_VALUE = "1070601";

    /**
     * 销售首页
     */
    String GS_TAB_SALE_PAGE = "pageid:lsygj045_pgcate:10005_pgtitle:销售_lsyshopid_roleid_companyid";

    /**
     * 扫码付介绍落地页
     */
    String GS_UNION_PAY_NEED_KNOW_PAGE = "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";

    /**
     * 采购进货首页->市场行情
     */
    String GS_STOCK_MARKETINFO_CLICK = "GS_STOCK_MARKETINFO_CLICK";
    /**
     * Market-info triple: the unsuffixed key holds its own name, the label is 市场行情 (market info)
     * and the code is 1100003.
     */
    String GS_STOCK_MARKETINFO_CLICK_NAME = "市场行情";
    String GS_STOCK_MARKETINFO_CLICK_VALUE = "1100003";

    /**
     * 采购进货
     */
    String GS_STOCK_MAIN_PAGE = "采购进货首页_101";

    /**
     * Self-named module keys. Each has a home-page descriptor named with the same stem plus _VALUE
     * on page lsygj001, with eleids 0010301, 0010306 and 0010302. All three also have
     * WORKBENCH_CLICK_GS_STOCK_* arrays on page alde5qAAaa, so one module name maps to two
     * different element descriptors.
     */
    String GS_STOCK_ORDER_MODULE = "GS_STOCK_ORDER_MODULE";
    String GS_STOCK_QUERY_MODULE = "GS_STOCK_QUERY_MODULE";
    String GS_STOCK_RETURNS_MODULE = "GS_STOCK_RETURNS_MODULE";

    /**
     * 采购进货->采购明细->查看物流
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK = "GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK";
    /**
     * Purchase-detail triples: logistics carries 1120102 and sales order 1120101. The logistics
     * triple is declared first despite its higher code.
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME = "查看物流";
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_VALUE = "1120102";

    /**
     * 采购进货->采购明细->查看销售单
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK = "GS_STOCK_PURCHAS_DETAIL_SALE_CLICK";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_NAME = "查看销售单";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_VALUE = "1120101";

    /**
     * 采购进货->采购明细->采购单详情
     */
    String GS_STOCK_PURCHAS_DETAIL = "采购单详情_112";

    /**
     * 采购进货->采购明细->蓝牙打印
     */
    String GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK = "GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK";

    /**
     * 采购进货->退货明细列表_113
     */
    String GS_STOCK_RETURNS_LIST = "退货明细列表_113";
    /**
     * 采购进货->退货明细_1100002
     */
    String GS_STOCK_RETURNS_LIST_CLICK = "GS_STOCK_RETURNS_LIST_CLICK";
    /**
     * Returns-list entry. Its code, 1100002, sits between the purchase-list entry code 1100001 and
     * market info 1100003, which are declared elsewhere.
     */
    String GS_STOCK_RETURNS_LIST_CLICK_NAME = "退货明细";
    String GS_STOCK_RETURNS_LIST_CLICK_VALUE = "1100002";


    /**
     * 采购进货->退货明细列表->全部_1130101
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK = "GS_STOCK_RETURNS_LIST_ALL_CLICK";
    /**
     * Status tabs on the returns list: all, refunding and refunded take codes 1130101, 1130102 and
     * 1130103 in source order.
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME = "全部";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_VALUE = "1130101";

    /**
     * 采购进货->退货明细列表->退款中_1130102
     */
    String GS_STOCK_RETURNS_LIST_RETURNING = "GS_STOCK_RETURNS_LIST_RETURNING";
    String GS_STOCK_RETURNS_LIST_RETURNING_NAME = "退款中";
    String GS_STOCK_RETURNS_LIST_RETURNING_VALUE = "1130102";

    /**
     * 采购进货->退货明细列表->退款完成_1130103
     */
    String GS_STOCK_RETURNS_LIST_RETURNED = "GS_STOCK_RETURNS_LIST_RETURNED";
    String GS_STOCK_RETURNS_LIST_RETURNED_NAME = "退款完成";
    String GS_STOCK_RETURNS_LIST_RETURNED_VALUE = "1130103";

    /**
     * 采购进货->采购明细列表
     */
    String GS_STOCK_PURCHAS_LIST = "采购明细列表页_111";
    /**
     * 采购进货->采购明细->采购明细_1100001
     */
    String GS_STOCK_PURCHAS_LIST_CLICK = "GS_STOCK_PURCHAS_LIST_CLICK";
    /**
     * Purchase-list entry code 1100001. The list's tabs below fall into a channel group, 1110101
     * to 1110104, and a status group, 1110201 to 1110205, with the order-cell click on 1110301.
     */
    String GS_STOCK_PURCHAS_LIST_CLICK_NAME = "采购明细";
    String GS_STOCK_PURCHAS_LIST_CLICK_VALUE = "1100001";

    /**
     * 采购进货->采购明细列表->全部渠道_1110101
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK";
    /**
     * The channel-all label is 全部订单 (all orders), while the status-all label further down is just
     * 全部 (all). The two keys differ only by CHANNEL_ALL versus ORDER_ALL.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_NAME = "全部订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_VALUE = "1110101";

    /**
     * 采购进货->采购明细列表->门店采购_1110102
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_NAME = "门店采购";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_VALUE = "1110102";

    /**
     * 采购进货->采购明细列表->顾客预订_1110103
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_NAME = "顾客预订";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_VALUE = "1110103";

    /**
     * 采购进货->采购明细列表->样机订单_1110104
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_NAME = "样机订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_VALUE = "1110104";

    /**
     * 采购进货->采购明细列表->全部_<1110201/>
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK";
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_NAME = "全部";
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_VALUE = "1110201";

    /**
     * 采购进货->采购明细列表->待支付<1110202/>
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_NAME = "待支付";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_VALUE = "1110202";

    /**
     * 采购进货->采购明细列表->待收货<1110203/>
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK = "GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_NAME = "待收货";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_VALUE = "1110203";

    /**
     * 采购进货->采购明细列表->已完成<1110204/>
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK = "GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_NAME = "已完成";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_VALUE = "1110204";

    /**
     * 采购进货->采购明细列表->已取消<1110205/>
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK = "GS_STOCK_PURCHAS_LIST_CANCEL_CLICK";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_NAME = "已取消";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_VALUE = "1110205";

    /**
     * 采购进货->采购明细列表->订单cell<1110301/>
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK = "GS_STOCK_PURCHAS_LIST_DETAIL_CLICK";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_NAME = "订单cell";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_VALUE = "1110301";

    /**
     * 员工管理
     */
    String GS_STAFF_LIST = "pageid:lsygj076_pgcate:10006_pgtitle:员工管理列表页_lsyshopid_roleid_companyid";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_ALL_NAME = "全部";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_MANAGE_NAME = "店长";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_ASSISTANT_NAME = "营业员";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_CASHIER_NAME = "收银员";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_WAREHOUSE_NAME = "库管";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_FINANCE_NAME = "财务";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_INCOME_NAME = "总收";

    /**
     * 员工管理->切换角色
     */
    String GS_STAFF_LIST_PURCHASE_NAME = "采购";

    /**
     * 员工管理->删除
     */
    String GS_STAFF_LIST_DELETE = "GS_STAFF_LIST_DELETE";

    /**
     * Delete label. The staff-list delete descriptor is GS_STAFF_LIST_DELETE_VALUE, eleid
     * lsygj0760301, which sits in modid lsygj07603 with the reset and rewrite arrays.
     */
    String GS_STAFF_LIST_DELETE_NAME = "删除";

    /**
     * 员工管理->编辑
     */
    String GS_STAFF_LIST_REWRITE_NAME = "编辑";

    /**
     * 员工管理->重置密码
     */
    String GS_STAFF_LIST_RESET_NAME = "重置密码";


    /**
     * 员工管理->新增添加
     */
    String GS_WORKBENCH_ADD_STAFF = "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";


    /**
     * 员工管理->新增添加
     */
    String GS_STAFF_LIST_ADD_NAME = "新增";


    /**
     * 工作台->收款对账
     */
    String GS_WORKBENCH_CASHIER = "GS_WORKBENCH_CASHIER";
    /**
     * Workbench cashier and appraise labels. Their descriptors, GS_WORKBENCH_CASHIER_VALUE and
     * GS_WORKBENCH_APPRAISE_VALUE, carry eleids lsygj0750106 and lsygj0750104 on page lsygj075.
     */
    String GS_WORKBENCH_CASHIER_NAME = "收款对账";

    /**
     * 工作台->评价管理
     */
    String GS_WORKBENCH_APPRAISE = "GS_WORKBENCH_APPRAISE";
    String GS_WORKBENCH_APPRAISE_NAME = "评价管理";


    /**
     * 添加POS信息
     */
    String GS_WORKBENCH_ADD_POS = "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";


    /**
     * 收银配置列表
     */
    String GS_WORKBENCH_CASH_SETTING_NAME = "收银配置";
    /**
     * Cashier-settings list page lsygj081, followed by its four codes: back and change shop as
     * 21601001 and 21601002, and the two option codes 21602001 and 21603001.
     */
    String GS_WORKBENCH_CASH_LIST = "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_LIST_BACK = "21601001";
    String GS_WORKBENCH_CASH_LIST_CHANGE_SHOP = "21601002";
    String GS_WORKBENCH_CASH_LIST_SUNING_INFO = "21602001";
    String GS_WORKBENCH_CASH_LIST_JIEXIN_INFO = "21603001";
    //收银配置列表
    String GS_STRING_WORKBENCH_CASH_LIST_CHANGE_SHOP = "店铺切换";
    /**
     * Labels for the codes above share their names with STRING_ inserted after GS_. For example,
     * GS_STRING_WORKBENCH_CASH_LIST_BACK is the label for GS_WORKBENCH_CASH_LIST_BACK, 21601001.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_LIST_SUNING_INFO = "苏宁金融选项_查看";
    String GS_STRING_WORKBENCH_CASH_LIST_JIEXIN_INFO = "捷信支付选项_查看";

    /**
     * 账单列表
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_ITEM = "列表cell";
    /**
     * Rebate-list labels. Their codes are the GS_WORKBENCH_REBATE_LIST_* constants declared under
     * the workbench section, found by dropping STRING_ from the name; e.g.
     * GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM 确认对账 pairs with 20101001.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_WULIU = "查看物流";
    String GS_STRING_WORKBENCH_REBATE_LIST_YOUJI = "邮寄发票";
    String GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM = "确认对账";
    String GS_STRING_WORKBENCH_REBATE_LIST_ALL = "全部返利单";
    String GS_STRING_WORKBENCH_REBATE_LIST_DETAIL = "账单详情";
    String GS_STRING_WORKBENCH_REBATE_LIST_NO = "未处理";



    /**
     * 苏宁金融下单详情
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_BACK = "左部返回";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "重新申请按钮";
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "是否启用苏宁金融";
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "输入企业账户";
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "申请开通按钮";

    /**
     * Detail page descriptor lsygj083 with its back, reapply and switch codes. The matching labels
     * sit a few lines above under the STRING_ form of each name, and the apply page's button and
     * edit codes are declared later in the workbench section.
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL = "pageid:lsygj083_pgcate:10005_pgtitle:苏宁金融页面_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_BACK = "21701001";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "21701002";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "21702001";


    /**
     * 库存管理首页
     */
    String GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK = "手动输入";
    /**
     * Labels for the barcode-entry codes 14501001 to 14502004 declared near the top. As before,
     * they pair by dropping STRING_ from the name.
     */
    String GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK = "扫码输入";
    String GS_STRING_GOODS_STOCK_CODE_BACK_CLICK = "返回按钮";
    String GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK = "保存";
    String GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK = "输入框清除";

    //移库
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = "店铺切换";
    /**
     * Move-list labels. GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK and
     * GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK are both 返回 (back). The record one pairs
     * with the code GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK, 16201001.
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = "移库记录";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = "移库按钮";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = "返回";
    String GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "返回";
    //提货单据
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = "输入框清空按钮";
    /**
     * The pickup-list and return-list groups share their label text for the search button, the
     * edit box and back. Only the clear labels differ: 输入框清空按钮 here versus 输入框清除 for returns.
     * Groups are told apart by constant name, not by text.
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_BACK_CLICK = "返回";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = "查看提货商品";
    //提货出库管理
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    /**
     * Pickup-detail and return-detail labels match word for word except for the final action: 出库按钮
     * (outbound button) here versus 入库按钮 (inbound button) for returns.
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = "返回";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = "填写备注信息";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = "出库按钮";
    //退货入库
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = "输入框清除";
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    String GS_STRING_GOODS_SALE_RETURN_LIST_BACK_CLICK = "返回";
    String GS_STRING_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = "查看退货商品";
    //退货入库管理
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = "返回";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = "填写备注信息";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = "入库按钮";

    /**
     * Short-form page names with their codes: first the detail page's back, reapply and switch
     * codes, then a status page with a single button code, then a full-form apply page with one
     * button code.
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL = "查看配置页（捷信支付）_219";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "21901001";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "21901002";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "21902001";

    String GS_WORKBENCH_CASH_JIEXIN_STATUS = "查看配置页（捷信支付_审核）_221";
    String GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "22101001";

    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY = "pageid:lsygj082_pgcate:10005_pgtitle:捷信分期申请页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "22001001";


    /**
     * 捷信支付配置
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "左部返回";
    /**
     * Labels for the option pages above, paired by dropping STRING_. For example, the
     * status-button label 我知道了 (got it) pairs with the code 22101001.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "重新申请按钮";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "是否启用捷信支付";

    String GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "我知道了";

    String GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "申请开通按钮";

    /**
     * 代销首页的底部-包销明细和返利单
     */
    String GS_UNDER_WRITING_ORDER_LIST = "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";

    /**
     * 扫码
     */
    // 样机分析页
    String PROTO_ANALYZE_HOME = "pageid:lsygj043_pgcate:10005_pgtitle:样机分析页_lsyshopid_roleid_companyid";
    // 样机滞销排行
    String PROTO_UNMARKETABLE = "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";
    /**
     * Prototype ranking and update pages, ids lsygj115 and lsygj116, beside the analysis and
     * unsold pages lsygj043 and lsygj044 above.
     */
    String PROTO_NO_SAMPLE = "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";
    String PROTO_UPGRADE = "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";

    /**
     * 工作台
     */
    // 首页
    String GS_WORKBENCH_PAGE = "pageid:lsygj075_pgcate:10005_pgtitle:工作台_lsyshopid_roleid_companyid";
    // 权限名称
    String GS_WORKBENCH_REBATE_NAME = "金融服务佣金";
    // 权限值
    String GS_WORKBENCH_REBATE_LIST_CONFIRM = "20101001";
    /**
     * Rebate-list codes run from 20101001 to 20101007 in this block. Each has a label, named with
     * STRING_ inserted, declared earlier under the bill-list heading.
     */
    String GS_WORKBENCH_REBATE_LIST_YOUJI = "20101002";
    String GS_WORKBENCH_REBATE_LIST_WULIU = "20101003";
    String GS_WORKBENCH_REBATE_LIST_DETAIL = "20101004";
    String GS_WORKBENCH_REBATE_LIST_NO = "20101005";
    String GS_WORKBENCH_REBATE_LIST_ALL = "20101006";
    String GS_WORKBENCH_REBATE_LIST_ITEM = "20101007";
    // 页面名称
    String GS_WORKBENCH_REBATE_LIST = "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";
    // 权限名称 - 员工管理
    String GS_WORKBENCH_STAFF_NAME = "员工管理";

    // 权限名称 - POS机管理
    String GS_WORKBENCH_POS_NAME = "POS机管理";
    // POS机管理权限值为当前页面名称
    String GS_WORKBENCH_POS_LIST = "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";

    // 权限名称 - 日结记录
    String GS_WORKBENCH_FUNDS_NAME = "日结记录";
    // 权限值
    String GS_WORKBENCH_FUNDS_VALUE = "1260003";
    // 页面名称
    String GS_WORKBENCH_FUNDS_RECORD = "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";
    // 收款对账列表页
    String GS_WORKBENCH_RECONCILIATION_RECEIPTS = "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";
    // 单个POS机日结记录列表页
    String GS_WORKBENCH_SINGLE_FUNDS_RECORD = "单个POS机日结记录列表页_214";
    // 金融申请页
    String GS_WORKBENCH_CASH_SUNING_REAPPLY = "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "21801002";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "21801001";
    // 易购登录页
    String GS_YG_LOGIN_NAME = "易购账号登录";

    /**
     * Login-page codes continue the series begun near the top: 1010102 here, then 1010104 and
     * 1010105 below. The values 1010101 and 1010103 are held by GS_CHILD_LOGIN_VALUE and
     * GS_CHILD_REGISTER_VALUE.
     */
    String GS_YG_LOGIN_VALUE = "1010102";
    // 立即注册
    String GS_YG_REGISTER_NOW_NAME = "立即注册";
    String GS_YG_REGISTER_NOW_VALUE = "1010104";
    // 忘记密码
    String GS_YG_FORGET_PWD_NAME = "忘记密码";
    String GS_YG_FORGET_PWD_VALUE = "1010105";

    //销售概况
    String SALE_REPORT = "SALE_REPORT";
    /**
     * Self-named keys for the sales-overview entries. The report, staff, brand and all-look keys
     * each get a _NAME label and a numeric _VALUE code below. SALE_COUPON and SALE_SHOP_ACTIVITY
     * get a _NAME label but their _VALUE fields are descriptor arrays declared later, and
     * SALE_ORDER_SALES_DETAIL has only its array.
     */
    String SALE_STAFF_ANALYZE = "SALE_STAFF_ANALYZE";
    String SALE_BRAND_ANALYZE = "SALE_BRAND_ANALYZE";
    String SALE_ALL_LOOK = "SALE_ALL_LOOK";
    String SALE_COUPON = "SALE_COUPON";
    String SALE_ORDER_SALES_DETAIL = "SALE_ORDER_SALES_DETAIL";
    String SALE_SHOP_ACTIVITY = "SALE_SHOP_ACTIVITY";
    //经营概况
    String SALE_REPORT_NAME = "经营概况";
    /**
     * The overview codes are not declared in numeric order: report 1070513, staff 1070515, brand
     * 1070516 and all-look 1070514 in this block, then single analysis 1070517 and charts 1070518
     * below.
     */
    String SALE_REPORT_VALUE = "1070513";
    //员工绩效
    String SALE_STAFF_ANALYZE_NAME = "员工绩效";
    String SALE_STAFF_ANALYZE_VALUE = "1070515";
    //品类分析
    String SALE_BRAND_ANALYZE_NAME = "品类分析";
    String SALE_BRAND_ANALYZE_VALUE = "1070516";
    //销售总览
    String SALE_ALL_LOOK_NAME = "销售总览";
    String SALE_ALL_LOOK_VALUE = "1070514";
    //优惠券
    String SALE_COUPON_NAME = "优惠券";
    //店铺活动
    String SALE_SHOP_ACTIVITY_NAME = "店铺活动";

    //单品分析
    String SALE_SINGLE_ANALYZE = "SALE_SINGLE_ANALYZE";
    /**
     * Single-analysis triple. The same entry also has the unrelated-looking code
     * GS_SALE_SINGLE_ANALYZE_VALUE, 1140008, declared with the sales-management constants.
     */
    String SALE_SINGLE_ANALYZE_NAME = "单品分析";
    String SALE_SINGLE_ANALYZE_VALUE = "1070517";
    //门店排行
    String SALE_CHARTS = "SALE_CHARTS";
    String SALE_CHARTS_NAME = "门店排行";
    String SALE_CHARTS_VALUE = "1070518";

    //首页
    String MAIN_PAGE = "pageid:lsygj001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_companyid";

    //新工作台权限
    //员工管理
    String WB_STAFF_MANAGE = "WB_STAFF_MANAGE";
    /**
     * Self-named WB_ keys with labels. Their _VALUE partners are arrays on page lsygj001, modid
     * lsygj00103, with eleids lsygj0010326 to lsygj0010330, except for the one noted below.
     */
    String WB_STAFF_MANAGE_NAME = "员工管理";
    //POS机管理
    String WB_POS_MANAGE = "WB_POS_MANAGE";
    String WB_POS_MANAGE_NAME = "POS机管理";
    //资金对账
    String WB_FUNDS = "WB_FUNDS";
    String WB_FUNDS_NAME = "资金对账";
    //日结记录
    String WB_FUND_DAY = "WB_FUND_DAY";
    String WB_FUND_DAY_NAME = "日结记录";
    //收银配置
    String WB_CASHIER_MODE = "WB_CASHIER_MODE";
    /**
     * WB_CASHIER_MODE is the only WB_ key here whose _VALUE partner, WB_CASHIER_MODE_VALUE, is a
     * plain code (1070526) rather than a descriptor array.
     */
    String WB_CASHIER_MODE_NAME = "收银配置";
    //评价管理
    String WB_EVALUATE_MANAGE = "WB_EVALUATE_MANAGE";
    String WB_EVALUATE_MANAGE_NAME = "评价管理";

    //收银配置
    String WB_CASHIER_MODE_VALUE = "1070526";

    //---超级导购
    //扫码进入超级导购
    String PAGE_STATISTICS_ID_SCAN_LOGIN = "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";
    //超级导购事件统计
    String SUPER_GUIDE_SEARCH = "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";

    /**
     * Back-click pair near the search result page SUPER_GUIDE_SEARCH. That page also has a back
     * descriptor array, SUPER_GUIDE_SEARCH_BACK_NAME with eleid lsygj1190101, whose _NAME suffix
     * again names an array.
     */
    String SUPER_GUIDE_BACK_CLICK_NAME = "点击返回";
    String SUPER_GUIDE_BACK_CLICK_VALUE = "31501002";

    //微店小程序统计
    //微店首页
    String WEISHOP_HOME_PAGE = "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";
    //点击申请开通
    String WEISHOP_HOME_APPLY_OPEN_CLICK_NAME = "点击“申请开通”";
    /**
     * Each _NAME label here wraps the button text in typographic quotation marks. These are
     * different characters from ASCII quotes, so equals against a label typed with plain quotes
     * returns false.
     */
    String WEISHOP_HOME_APPLY_OPEN_CLICK_VALUE = "28002001";
    //点击修改申请
    String WEISHOP_HOME_APPLY_UPDATE_CLICK_NAME = "点击“修改申请”";
    String WEISHOP_HOME_APPLY_UPDATE_CLICK_VALUE = "28002002";
    //点击切换
    String WEISHOP_HOME_CHOOSE_CLICK_NAME = "点击”切换“";
    String WEISHOP_HOME_CHOOSE_CLICK_VALUE = "28001001";
    //点击店铺名称
    String WEISHOP_HOME_DETAIL_CLICK_NAME = "点击“店铺名称”";
    String WEISHOP_HOME_DETAIL_CLICK_VALUE = "28302001";
    //热销页面
    String WEISHOP_HOME_HOT_CHANGE_CLICK_NAME = "点击“更换商品”";
    String WEISHOP_HOME_HOT_CHANGE_CLICK_VALUE = "28303001";
    String WEISHOP_HOME_HOT_RESET_CLICK_NAME = "点击“恢复默认“";
    String WEISHOP_HOME_HOT_RESET_CLICK_VALUE = "28303002";
    //推荐页面
    String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME = "点击“更换商品”";
    String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_VALUE = "28304001";
    /**
     * The reset-default label for the recommend section has its _VALUE partner, 28304002, declared
     * far below under the home-scan heading, apart from the rest of this group.
     */
    String WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME = "点击“恢复默认“";
    //拼团
    String WEISHOP_HOME_PIN_ADD_CLICK_NAME = "点击“发起拼团活动”";
    String WEISHOP_HOME_PIN_ADD_CLICK_VALUE = "28308001";
    String WEISHOP_HOME_PIN_DELETE_CLICK_NAME = "点击“删除”";
    String WEISHOP_HOME_PIN_DELETE_CLICK_VALUE = "28305001";
    /**
     * The ended and started statistics buttons share the label 点击“数据统计” (tap data statistics) but
     * have different codes, 28307001 and 28306001.
     */
    String WEISHOP_HOME_PIN_END_CLICK_NAME = "点击“数据统计”";
    String WEISHOP_HOME_PIN_END_CLICK_VALUE = "28307001";
    String WEISHOP_HOME_PIN_STARTED_CLICK_NAME = "点击“数据统计”";
    String WEISHOP_HOME_PIN_STARTED_CLICK_VALUE = "28306001";
    String WEISHOP_HOME_PIN_UPDATE_CLICK_NAME = "点击“编辑”";
    String WEISHOP_HOME_PIN_UPDATE_CLICK_VALUE = "28305002";
    //微店小程序申请初级页
    String WEISHOP_HOME_APPLY_PAGE = "微店申请开通页_280";
    String WEISHOP_HOME_APPLY_HELP_CLICK_NAME = "点击“微店小程序使用指南”";
    String WEISHOP_HOME_APPLY_HELP_CLICK_VALUE = "28003001";
    //监控
    //首页
    String GS_WORKBENCH_MONITOR_LIST = "pageid:lsygj096_pgcate:10005_pgtitle:远程巡店主页面_lsyshopid_roleid_companyid";
    /**
     * Monitor-list pairs put the code in a _CLICK field and the label in a _NAME field. The codes
     * form three runs: back and switch shop on 2210100x, add, look and delete on 2210200x, and the
     * delete dialog's cancel and delete on 2210300x.
     */
    String GS_WORKBENCH_MONITOR_LIST_LOOK_CLICK = "22102002";
    String GS_WORKBENCH_MONITOR_LIST_LOOK_NAME = "点击观看按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_CLICK = "22102003";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_NAME = "点击删除按钮";
    String GS_WORKBENCH_MONITOR_LIST_CUT_CLICK = "22101002";
    String GS_WORKBENCH_MONITOR_LIST_CUT_NAME = "摄像头列表店铺切换按钮";
    /**
     * Holds 22101001, which is also the value of the status-page button code declared earlier with
     * the label 我知道了 (got it). A lookup by value cannot separate the two.
     */
    String GS_WORKBENCH_MONITOR_LIST_BACK_CLICK = "22101001";
    String GS_WORKBENCH_MONITOR_LIST_BACK_NAME = "摄像头列表左部返回按钮";
    String GS_WORKBENCH_MONITOR_LIST_ADD_CLICK = "22102001";
    String GS_WORKBENCH_MONITOR_LIST_ADD_NAME = "添加摄像头按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_CLICK = "22103002";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_NAME = "点击摄像头删除提示框删除按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_CLICK = "22103001";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_NAME = "点击摄像头删除提示框取消按钮";

    //下一界面----选择品牌
    String GS_WORKBENCH_MONITOR_SUPPLIER = "选择摄像头品牌页_222";
    /**
     * Brand-selection page codes, back 22201001 and next 22201002. Each has a _NAME label whose
     * text repeats the page name.
     */
    String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_CLICK = "22201001";
    String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_NAME = "选择摄像头品牌左部返回按钮";
    String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_CLICK = "22201002";
    String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_NAME = "选择摄像头品牌下一步按钮";
    //wifi界面
    String GS_WORKBENCH_MONITOR_WIFI = "连接无线页_224";
    String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_CLICK = "22401001";
    String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_NAME = "连接无线页左部返回按钮";
    String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_CLICK = "22402001";
    String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_NAME = "连接无线页手动输入密码";
    String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_CLICK = "22402002";
    String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_NAME = "连接无线页下一步按钮";
    //扫码绑定页
    String GS_WORKBENCH_MONITOR_SCAN = "扫码绑定页_223";
    /**
     * Scan-bind codes: back and manual input on 2230100x, the already-bound prompt on 22302001,
     * and the serial-number dialog on 2230300x, each declared with a _NAME label beside it.
     */
    String GS_WORKBENCH_MONITOR_SCAN_BACK_CLICK = "22301001";
    String GS_WORKBENCH_MONITOR_SCAN_BACK_NAME = "扫码绑定左部返回按钮";
    String GS_WORKBENCH_MONITOR_SCAN_INPUT_CLICK = "22301002";
    String GS_WORKBENCH_MONITOR_SCAN_INPUT_NAME = "扫码绑定手动输入按钮";
    //已绑定提示
    String GS_WORKBENCH_MONITOR_SCAN_BINDED_CLICK = "22302001";
    String GS_WORKBENCH_MONITOR_SCAN_BINDED_NAME = "已绑定提示点击我知道了";
    //确认绑定页
    String GS_WORKBENCH_MONITOR_BIND = "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_MONITOR_BIND_BACK_CLICK = "22501001";
    String GS_WORKBENCH_MONITOR_BIND_BACK_NAME = "确认绑定摄像头页左部返回按钮";
    String GS_WORKBENCH_MONITOR_BIND_INPUT_CLICK = "22502001";
    String GS_WORKBENCH_MONITOR_BIND_INPUT_NAME = "确认绑定摄像头页手动输入设备名称";
    String GS_WORKBENCH_MONITOR_BIND_ADD_CLICK = "22502002";
    String GS_WORKBENCH_MONITOR_BIND_ADD_NAME = "确认绑定摄像头页确认添加按钮";
    //输入设备序列号
    String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_CLICK = "22303002";
    /**
     * Serial-number dialog codes: confirm holds 22303002 and cancel 22303001, with the confirm
     * pair declared first.
     */
    String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_NAME = "输入设备序列号确定按钮";
    String GS_WORKBENCH_MONITOR_INPUT_CANCEL_CLICK = "22303001";
    String GS_WORKBENCH_MONITOR_INPUT_CANCEL_NAME = "输入设备序列号取消按钮";

    //提示切换WIFI
    String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_CLICK = "22601001";
    /**
     * No-WiFi prompt codes. The page name they belong to, GS_WORKBENCH_MONITOR_INFO, is declared
     * after them.
     */
    String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_NAME = "新设备信息页左部返回按钮";
    String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_CLICK = "22602001";
    String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_NAME = "新设备信息页点击重试按钮";
    String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_CLICK = "22602002";
    String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_NAME = "新设备信息页点击使用WIFI连接";
    String GS_WORKBENCH_MONITOR_INFO = "新设备信息页_226";


    // 三合一首页
    String HOME_PAGE_STATISTICS_PAGE = "pageid:alde5qAAaa_pgcate:10001_pgtitle:三合一首页_lsyshopid_roleid_companyid";
    // 我的页面新版埋点
    //个人信息
    String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";
    //采购
    String PURCHASE_PAGE_STATISTICS_PAGE = "pageid:lsygj141_pgcate:10001_pgtitle:新版采购_lsyshopid_roleid_companyid";
    //新版我的
    String MYINFO_STATISTICS_PAGE = "pageid:lsygj143_pgcate:10001_pgtitle:新版我的_lsyshopid_roleid_companyid";
    //设置页
    String MYINFO_STETTING_STATISTICS_PAGE = "pageid:lsygj146_pgcate:10001_pgtitle:新版设置页_lsyshopid_roleid_companyid";
    //常用应用
    String MENU_EDITOR_PAGE = "pageid:lsygj003_pgcate:10001_pgtitle:常用应用_lsyshopid_roleid_companyid";


    /****
     * 首页扫码
     *****/
    //微店首页
    String WEISHOP_HOME_RECOMMEND_RESET_CLICK_VALUE = "28304002";
//点击重页
    String WEISHOP_HOME_SHARE_CLICK_NAME = "点击“分享”";
    String WEISHOP_HOME_SHARE_CLICK_VALUE = "28302002";
    String WEISHOP_HOME_SEARCH_CLICK_NAME = "点击“搜索”";
    String WEISHOP_HOME_SEARCH_CLICK_VALUE = "28501002";
    String WEISHOP_HOME_SEARCH_CHANGE_CLICK_NAME = "点击“更换”";
    String WEISHOP_HOME_SEARCH_CHANGE_CLICK_VALUE = "28502001";

    //微店拼团
    String WEISHOP_INITIATE_COLLAGE = "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    /**
     * Collage page lsygj117 is also the pageid of the WEISHOP_INITIATE_COLLAGE_CLICK_* and
     * WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME arrays further down. The label/code pairs here
     * use the codes 28601001 and 28702001.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_NAME = "点击选择商品";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_VALUE = "28601001";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_NAME = "点击选择";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_VALUE = "28702001";

    /**
     * Collage search page lsygj101. Its descriptor array,
     * WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME, carries that id, and the search-input code
     * declared here is 28701001.
     */
    String WEISHOP_INITIATE_COLLAGE_SEARCH = "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_NAME = "手动输入搜索内容";
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_VALUE = "28701001";
    //微店统计页面
    String WEISHOP_STATISTICS_PAGE = "pageid:lsygj118_pgcate:10005_pgtitle:数据统计页_lsyshopid_roleid_companyid";
    //微店分享统计页面
    String WEISHOP_SHARE = "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";
    //微店开通须知页面
    String WEISHOP_SINGLE_NEED_KNOW = "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";
    //工作台超级导购-零售云货架
    String WORK_BENCH_SUPER_GUIDE = "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";
    /**
     * Super-guide label with two descriptors: WORK_BENCH_SUPER_GUIDE_CLICK_VALUE on workbench page
     * lsygj075 (eleid lsygj0750109) and WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE on home page
     * lsygj001 (eleid lsygj0010333).
     */
    String WORK_BENCH_SUPER_GUIDE_CLICK_NAME = "零售云货架";

    //微店商品搜索页
    String WEISHOP_HOME_SEARCH_PAGE = "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";
    /*****收银两个页面*******/
    String[] SHOP_CART2_CLICK_CONFIRM_COUPONS_CODE = {"pageid:lsypos00016", "modid:lsypos0001601", "eleid:lsypos000160107", "lsyshopid:", "roleid:"};
    /**
     * The two scan-login arrays and the cart array above have five elements, not six. They end at
     * roleid: with no companyid: slot, matching PAGE_STATISTICS_ID_SCAN_LOGIN, whose tail also
     * stops at roleid. Reading index 5 of any of them throws ArrayIndexOutOfBoundsException.
     */
    String[] SCAN_LOGIN_CLICK_CONFIRM = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840102", "lsyshopid:", "roleid:"};
    String[] SCAN_LOGIN_CLICK_BACK = {"pageid:lsypos00084", "modid:lsypos0008401", "eleid:lsypos000840101", "lsyshopid:", "roleid:"};

    /**********主导购页面***********/
    String[] GS_MYINFO_CLICK = {"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Home-page arrays for page lsygj001. Each has six slots in the fixed order pageid, modid,
     * eleid, lsyshopid, roleid, companyid, with the last three written as bare keys ending in a
     * colon.
     */
    String[] GS_MAIN_SCAN_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_TODAY_SALES_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_TODAY_JIXIAO_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_TODAY_JIXIAO_FINISH_CLICK = {"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * GS_ADD_VALUE uses eleid lsygj0010335 in the shared home module lsygj00103. Eleids in this
     * module are assigned to arrays spread through the whole interface rather than kept together.
     */
    String[] GS_ADD_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010335", "lsyshopid:", "roleid:", "companyid:"};

    /*****设置页面******/
    String[] GS_MAIN_MOD_PASSWORD_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Settings page lsygj002. Each settings action has one eleid under modid lsygj00201, running
     * from lsygj0020101 (change password) to lsygj0020107 (exit).
     */
    String[] GS_MAIN_ABOUT_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020106", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_EXIT_MYINFO_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_HELP_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_SERVER_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_FEEFBACK_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020104", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MAIN_NEWS_SETTING_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Has the same six elements as GS_MAIN_EXIT_MYINFO_VALUE, including eleid lsygj0020107, yet it
     * is a separate array object: Arrays.equals on the two returns true while == returns false.
     */
    String[] GS_MYINFO_LOGOUT_VALUE = {"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Home-module arrays on page lsygj001 share modid lsygj00103 and differ only in eleid, here
     * lsygj0010301 to lsygj0010307 in source order. Each is named after its self-named module key
     * plus _VALUE.
     */
    String[] GS_STOCK_ORDER_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_STOCK_RETURNS_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010302", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010303", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PEISONG_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010304", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PRICE_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010305", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_STOCK_QUERY_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010306", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SALE_GET_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010307", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 进货单入库
     **/
    String[] GS_PURCHASE_IN_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010308", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 零售单退货
     **/
    String[] GS_SALE_RETURN_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010309", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 上架商品
     **/
    String[] GS_GOODS_REMOVE_MODULE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 协议分析(2级中心功能)
     **/
    String[] GS_PROTO_ANALYZE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010311", "lsyshopid:", "roleid:", "companyid:"};
    /**
	 * 免费样机
	 * */
    String[] GS_GOODS_MIANFEIYANGJI_HOME_CLICK = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010314", "lsyshopid:", "roleid:", "companyid:"};
    /**
	 * 免费样机(出库)
	 * */
    String[] GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010336", "lsyshopid:", "roleid:", "companyid:"};

    /**零售单明细**/
    String[] SALE_ORDER_SALES_DETAIL_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010312", "lsyshopid:", "roleid:", "companyid:"};
    /**零售单退货明细**/
    String[] SALE_ORDER_RETURNS_DETAIL_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010313", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：优惠券查询及接单*/
    String[] SALE_COUPON_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010324", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：门店活动*/
    String[] SALE_SHOP_ACTIVITY_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010325", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：员工管理*/
    String[] WB_STAFF_MANAGE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010326", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：终端管理*/
    String[] WB_POS_MANAGE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010327", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：资金日报表*/
    String[] WB_FUND_DAY_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010328", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：资金对帐单*/
    String[] WB_FUNDS_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010329", "lsyshopid:", "roleid:", "companyid:"};
    /*2级中心功能：评价管理*/
    String[] WB_EVALUATE_MANAGE_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010330", "lsyshopid:", "roleid:", "companyid:"};

    /*2级中心功能：bluea*/
    /*蓝A专属功能*/
    String[] GS_BLUE_A_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010316", "lsyshopid:", "roleid:", "companyid:"};
    /*未补签到详情*/
    String[] GS_UNDER_WRITING_DETAIL_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010317", "lsyshopid:", "roleid:", "companyid:"};


    /************工作台***************/
    String[] MENU_EDITOR_PAGE_ADD_ITEM = {"pageid:lsygj003", "modid:lsygj00301", "eleid:lsygj0030101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsygj003 matches MENU_EDITOR_PAGE. Add and delete are eleids 01 and 02 of modid
     * lsygj00301.
     */
    String[] MENU_EDITOR_PAGE_DELETE_ITEM = {"pageid:lsygj003", "modid:lsygj00301", "eleid:lsygj0030102", "lsyshopid:", "roleid:", "companyid:"};


    /***********消息设置***********/
    String[] GS_NEWS_SETTING_ALL = {"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * These are the descriptor arrays for the three switch labels GS_NEWS_SETTING_*_STRING, named
     * without any suffix. The ALL, RING and SHOCK switches take eleids lsygj0070102 to
     * lsygj0070104.
     */
    String[] GS_NEWS_SETTING_RING = {"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_NEWS_SETTING_SHOCK = {"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Despite the _STRING suffix, this is the back button's descriptor array, eleid lsygj0070101.
     * The plain back code is GS_NEWS_SETTING_BACK, 1740101.
     */
    String[] GS_NEWS_SETTING_BACK_STRING = {"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070101", "lsyshopid:", "roleid:", "companyid:"};
    /*检查版本*/
    String[] GS_CHECK_UPDATA = {"pageid:lsygj008", "modid:lsygj00801", "eleid:lsygj0080101", "lsyshopid:", "roleid:", "companyid:"};


    /***********消息页面***********/
    /*home消息页*/
    String[] GS_HOME_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0501", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /*advise消息页*/
    String[] GS_MESSAGE_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0502", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /*shop消息页*/
    String[] GS_SHOP_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0503", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /*college消息页*/
    String[] GS_COLLEGE_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0504", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /*marketing消息页*/
    String[] GS_MARKETING_TAB_ID_VALUE = {"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0505", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /***********联网单品***********/
    /*复核改价*/
    String[] GS_PRICE_AUTHORIZE_BACK = {"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /*同意改价*/
    String[] GS_PRICE_AUTHORIZE_AGREE = {"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0102", "lsyshopid:", "roleid:", "companyid:"};
    /*取消改价*/
    String[] GS_PRICE_AUTHORIZE_DISAGREE = {"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0103", "lsyshopid:", "roleid:", "companyid:"};
    /*再次改价完成*/
    String[] GS_PRICE_AUTHORIZE_FINISH = {"pageid:AHUXZPaAAa", "modid:AHUXZPaAAa01", "eleid:AHUXZPaAAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /*线下已改价*/
    String[] GS_PRICE_AUTHORIZE_NO_ADJUST = {"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Only the back, agree and disagree arrays use pageid ahUjZeAaAa, which matches
     * GS_PRICE_AUTHORIZE. The finish array uses AHUXZPaAAa and the no-adjust and go-adjust arrays
     * use AhuWzkaAaA, each with a modid formed by appending 01.
     */
    String[] GS_PRICE_AUTHORIZE_GO_ADJUST = {"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0102", "lsyshopid:", "roleid:", "companyid:"};
    /*前渗页_中心功能*/
    String[] GS_GOODS_STOCK_CLICK = {"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Goods-main arrays on lsygj014. The stock, distribution and pricing entries are eleids 01 to
     * 03 of modid lsygj01401, and the system entries below use modid lsygj01402.
     */
    String[] GS_GOODS_DISTRIBUTION_CLICK = {"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PRICING_CLICK = {"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140103", "lsyshopid:", "roleid:", "companyid:"};
    /*配送系统_中心功能*/
    /*库存查询*/
    String[] GS_GOODS_STOCK_QUERY_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140201", "lsyshopid:", "roleid:", "companyid:"};
    /*进货入库*/
    String[] GS_GOODS_PURCHASE_IN_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140202", "lsyshopid:", "roleid:", "companyid:"};
    /*进货退货*/
    String[] GS_GOODS_PURCHASE_RETURN_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140203", "lsyshopid:", "roleid:", "companyid:"};
    /*零售接单*/
    String[] GS_GOODS_SALE_PICKUP_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140204", "lsyshopid:", "roleid:", "companyid:"};
    /*零售退货*/
    String[] GS_GOODS_SALE_RETURN_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140205", "lsyshopid:", "roleid:", "companyid:"};
    /*物流调拨*/
    String[] GS_GOODS_COMMODITY_MOVE_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140206", "lsyshopid:", "roleid:", "companyid:"};
    /*免费样机*/
    String[] GS_GOODS_MIANFEIYANGJI_CLICK = {"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140207", "lsyshopid:", "roleid:", "companyid:"};

    /*库存商品列表*/
    String[] GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK = {"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Stock-list page lsygj015 arrays are split into modid lsygj01501 (change shop, category,
     * back), lsygj01502 (search edit, button, clear, scan) and lsygj01503 (detail, sale records,
     * purchase records, price manage).
     */
    String[] GS_GOODS_STOCK_LIST_CATEGORY_CLICK = {"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_BACK_CLICK = {"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_SEARCH_EDIT_CLICK = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * A Java identifier may contain non-ASCII letters, so this name compiles. Its six elements
     * equal those of GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK on the next line, both ending in eleid
     * lsygj0150203, but each initializer creates its own array, so Arrays.equals returns true and
     * == returns false.
     */
    String[] GS_216库存商品列表_商品搜索_输入框清空按钮 = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Seven elements: lsysitetp:gj follows companyid:. Several scan descriptors carry this slot,
     * such as GS_GOODS_DISTRIBUTION_LIST_SCAN_CODE_CLICK and GS_NEW_GOODS_PRICING_SCAN_CODE_CLICK.
     * GS_GOODS_PRICING_SCAN_CODE_CLICK and the GS_PE_* scan arrays do not, so the slot's presence
     * cannot be inferred from the name.
     */
    String[] GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK = {"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_GOODS_STOCK_LIST_DETAIL_CLICK = {"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_SALE_RECORDS_CLICK = {"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150303", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK = {"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150304", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_LIST_PRICE_MANAGE_CLICK = {"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150305", "lsyshopid:", "roleid:", "companyid:"};

    /*商品详情*/
    String[] GS_GOODS_STOCK_DETAIL_HISTORY_PRICE_CLICK = {"pageid:lsygj016", "modid:lsygj01601", "eleid:lsygj0160101", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * The new String[] { ... } spelling used from here builds exactly the same kind of array as
     * the bare { ... } initializer above; only the syntax differs. The explicit modifiers are
     * again implied by the interface.
     */
    public static final String[] GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01601", "eleid:lsygj0160102", "lsyshopid:", "roleid:", "companyid:" };
//价格管理

    public static final String[] GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01601", "eleid:lsygj0160103", "lsyshopid:", "roleid:", "companyid:" };
//去上柜

    public static final String[] GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160201", "lsyshopid:", "roleid:", "companyid:" };

    public static final String[] GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160202", "lsyshopid:", "roleid:", "companyid:" };

    public static final String[] GS_GOODS_STOCK_DETAIL_PROTO_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160203", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Seven-element descriptor with the lsysitetp:gj slot. It is the only lsygj016 array in modid
     * lsygj01602 that has that slot.
     */
    public static final String[] GS_GOODS_STOCK_DETAIL_PROTO_SCAN = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
//扫描证照二维码



    public static final String[] GS_GOODS_STOCK_PRICE_BACK_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02401", "eleid:lsygj0240101", "lsyshopid:", "roleid:", "companyid:" };
//顶部返回按钮

    public static final String[] GS_GOODS_STOCK_PRICE_GUAPAI_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240201", "lsyshopid:", "roleid:", "companyid:" };
//改成挂牌价按钮

    public static final String[] GS_GOODS_STOCK_PRICE_GLIDE_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240202", "lsyshopid:", "roleid:", "companyid:" };
//改成(滑动拖动百分比)按钮

    public static final String[] GS_GOODS_STOCK_PRICE_SHOPKEEPER_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240203", "lsyshopid:", "roleid:", "companyid:" };
//改成掌柜价按钮

    public static final String[] GS_GOODS_STOCK_PRICE_SAVE_CLICK = new String[] { "pageid:lsygj157",
            "modid:lsygj15701", "eleid:lsygj1570101", "lsyshopid:", "roleid:", "companyid:" };
//定价模块（保存按钮）

    public static final String[] GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK = new String[] { "pageid:lsygj147",
            "modid:lsygj14701", "eleid:lsygj1470101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Pricing-detail arrays use page lsygj147, the id in GS_GOODS_PRICING_DETAIL. Restore default
     * and change pricing are eleids 01 and 02 of modid lsygj14701.
     */
    public static final String[] GS_GOODS_CHANGE_PRICING_CLICK = new String[] { "pageid:lsygj147", "modid:lsygj14701",
            "eleid:lsygj1470102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * The sale-records and purchase-records back arrays use pages lsygj018 and lsygj019, the ids
     * in GS_GOODS_STOCK_SALE_RECORDS and GS_GOODS_STOCK_PURCHASE_RECORDS.
     */
    public static final String[] GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK = new String[] { "pageid:lsygj018",
            "modid:lsygj01801", "eleid:lsygj0180101", "lsyshopid:", "roleid:", "companyid:" };
//销售记录返回

    public static final String[] GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK = new String[] { "pageid:lsygj019",
            "modid:lsygj01901", "eleid:lsygj0190101", "lsyshopid:", "roleid:", "companyid:" };
//采购记录返回

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200101", "lsyshopid:", "roleid:", "companyid:" };
//代发货源查询列表顶部切换门店按钮

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_BACK_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200102", "lsyshopid:", "roleid:", "companyid:" };
//代发货源查询列表顶部返回按钮

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_CATEGORY_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200103", "lsyshopid:", "roleid:", "companyid:" };
//代发货源查询列表顶部分类按钮

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200201", "lsyshopid:", "roleid:", "companyid:" };
//代发货源查询列表搜索编辑框

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_CLEAR_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200202", "lsyshopid:", "roleid:", "companyid:" };
//代发货源查询列表搜索清空按钮

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_SCAN_CODE_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
//扫码

    public static final String[] GS_GOODS_DISTRIBUTION_DETAIL_PRICE_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210201", "lsyshopid:", "roleid:", "companyid:" };
//代发货源详情界面价格管理按钮

    public static final String[] GS_GOODS_DISTRIBUTION_DETAIL_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210202", "lsyshopid:", "roleid:", "companyid:" };
//代发货源详情界面销售记录按钮

    public static final String[] GS_GOODS_DISTRIBUTION_DETAIL_GO_TO_SC_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210203", "lsyshopid:", "roleid:", "companyid:" };
//代发货原详情界面底部上柜按钮

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_BACK_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02601", "eleid:lsygj0260101", "lsyshopid:", "roleid:", "companyid:" };
//价格管理页面顶部返回按钮

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_CANGJIA_PRICE_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260201", "lsyshopid:", "roleid:", "companyid:" };
//参加价按钮

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_GUAPAI_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260202", "lsyshopid:", "roleid:", "companyid:" };
//挂牌价按钮

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_GLIDE_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260203", "lsyshopid:", "roleid:", "companyid:" };
//滑动拖动百分比

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_SHOPKEEPER_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260204", "lsyshopid:", "roleid:", "companyid:" };
//掌柜价

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK = new String[] { "pageid:lsygj158",
            "modid:lsygj15801", "eleid:lsygj1580101", "lsyshopid:", "roleid:", "companyid:" };
//代销模块（保存按钮）

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_BACK_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0101", "lsyshopid:", "roleid:", "companyid:" };
//店内定价-返回

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0102", "lsyshopid:", "roleid:", "companyid:" };
//店内定价-保存

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_GUDING_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0103", "lsyshopid:", "roleid:", "companyid:" };
//店内定价-改为固定价格

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_RATE_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0104", "lsyshopid:", "roleid:", "companyid:" };
//店内定价-改为固定费率

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0105", "lsyshopid:", "roleid:", "companyid:" };
//店内定价-恢复默认定价

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_OK_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0201", "lsyshopid:", "roleid:", "companyid:" };
//店内定价-弹层恢复默认定价-确定

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CENCEL_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0202", "lsyshopid:", "roleid:", "companyid:" };
//店内定价-弹层恢复默认定价-取消

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_BACK_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0101", "lsyshopid:", "roleid:", "companyid:" };
//平台定价-返回

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_SAVE_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0102", "lsyshopid:", "roleid:", "companyid:" };
//平台定价-保存

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_GUDING_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0103", "lsyshopid:", "roleid:", "companyid:" };
//平台定价-改为固定价格

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RATE_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0104", "lsyshopid:", "roleid:", "companyid:" };
//平台定价-改为固定费率

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0105", "lsyshopid:", "roleid:", "companyid:" };
//平台定价-恢复默认定价

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_OK_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0201", "lsyshopid:", "roleid:", "companyid:" };
//平台定价-弹层恢复默认定价-确定

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CENCEL_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0202", "lsyshopid:", "roleid:", "companyid:" };
//平台定价-弹层恢复默认定价-取消

    public static final String[] GS_GOODS_PRICING_BACK_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0101", "lsyshopid:", "roleid:", "companyid:" };
//定价-返回

    public static final String[] GS_NEW_GOODS_PRICING_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0102", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价Tab

    public static final String[] GS_ABNORMAL_GOODS_PRICING_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0103", "lsyshopid:", "roleid:", "companyid:" };
//定价-异常定价Tab

    public static final String[] GS_GOODS_BATCH_PRICE_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0104", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-快速定价

    public static final String[] GS_NEW_GOODS_PRICING_SEARCH_TEXTVIEW_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0201", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-搜索编辑框

    public static final String[] GS_NEW_GOODS_PRICING_SEARCH_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0202", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-搜索按钮

    public static final String[] GS_NEW_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0203", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-搜索编辑框-清除

    public static final String[] GS_NEW_GOODS_PRICING_SCAN_CODE_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
//定价-新品定价-搜索编辑框-扫描

    //定价-新品定价-列表Tab
    public static final String[] GS_STORE_EXISTING_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0301", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-列表Tab-门店在售商品

    public static final String[] GS_CONCERN_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0302", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-列表Tab-可铺货商品

    public static final String[] GS_SAMPLE_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0303", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-列表Tab-周边成交品

    public static final String[] GS_SELF_PRICED_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0304", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-列表Tab-自主进货商品

    public static final String[] GS_STORE_ALL_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0305", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-列表Tab-全部商品

    //定价-新品定价-商品列表
    public static final String[] GS_GOODS_PRICING_DETAIL_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA04",
            "eleid:ajM7DraaaA0401", "lsyshopid:", "roleid:", "companyid:" };
//定价-新品定价-商品列表-选择定价类型

    //定价-异常定价商品详情界面
    public static final String[] GS_ABNORMAL_GOODS_PRICING_DETAIL_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA05", "eleid:ajM7DraaaA0501", "lsyshopid:", "roleid:", "companyid:" };
//定价-异常定价商品详情界面-选择定价类型

    public static final String[] GS_GOODS_PRICING_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02501", "eleid:lsygj0250102", "lsyshopid:", "roleid:", "companyid:" };
//定价页面顶部的切换按钮

    public static final String[] GS_GOODS_PRICING_CATEGORY_CLICK = new String[] { "pageid:lsygj025", "modid:lsygj02501",
            "eleid:lsygj0250103", "lsyshopid:", "roleid:", "companyid:" };
//定价页面顶部的分类按钮

    public static final String[] GS_GOODS_PRICING_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250201", "lsyshopid:", "roleid:", "companyid:" };
//搜索编辑框点击上报

    public static final String[] GS_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250203", "lsyshopid:", "roleid:", "companyid:" };
//搜索编辑框内清除按钮点击上报

    public static final String[] GS_GOODS_PRICING_SCAN_CODE_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250204", "lsyshopid:", "roleid:", "companyid:" };
//扫码

    public static final String[] GS_GOODS_PRICING_TAB_STOCK_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02503", "eleid:lsygj0250302", "lsyshopid:", "roleid:", "companyid:" };
//在售tab

    public static final String[] GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02503", "eleid:lsygj0250301", "lsyshopid:", "roleid:", "companyid:" };
//代销tab

    public static final String[] GS_GOODS_PRICING_SEARCH_CLICK = new String[] { "pageid:lsygj025", "modid:lsygj02502",
            "eleid:lsygj0250202", "lsyshopid:", "roleid:", "companyid:" };
//搜索

    public static final String[] GS_GOODS_BATCH_PRICING_SETTING = new String[] { "pageid:ajzejBAAaA",
            "modid:lsygj15901", "eleid:lsygj1590101", "lsyshopid:", "roleid:", "companyid:" };
//一键调价-设置

    public static final String[] GS_GOODS_BATCH_PRICING_UPDATE = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
            "eleid:lsygj1590102", "lsyshopid:", "roleid:", "companyid:" };
//一键调价-刷新

    public static final String[] GS_GOODS_BATCH_PRICING_SETTING_SAVE = new String[] { "pageid:aJzejOaaa",
            "modid:lsygj16001", "eleid:lsygj1600101", "lsyshopid:", "roleid:", "companyid:" };
//一键调价（保存）

    public static final String[] GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND = new String[] { "pageid:aJzejOaaa",
            "modid:lsygj16001", "eleid:lsygj1600103", "lsyshopid:", "roleid:", "companyid:" };
//一键调价选择品类或品牌

    public static final String[] GS_GOODS_BATCH_PRICING_BACK = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
            "eleid:lsygj1590103", "lsyshopid:", "roleid:", "companyid:" };
//一键调价返回按钮

    public static final String[] GS_GOODS_BATCH_PRICING_UNDELETE = new String[] { "pageid:ajzejBAAaA",
            "modid:lsygj15902", "eleid:lsygj1590201", "lsyshopid:", "roleid:", "companyid:" };
//不建议定价

    public static final String[] GS_GOODS_BATCH_PRICING_DELETE = new String[] { "pageid:ajzejBAAaA",
            "modid:lsygj15902", "eleid:lsygj1590202", "lsyshopid:", "roleid:", "companyid:" };
//删除调价商品

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02701", "eleid:lsygj0270101", "lsyshopid:", "roleid:", "companyid:" };
//返回按钮

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02701", "eleid:lsygj0270102", "lsyshopid:", "roleid:", "companyid:" };
//切换按钮

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02702", "eleid:lsygj0270201", "lsyshopid:", "roleid:", "companyid:" };
//搜索编辑框

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02702", "eleid:lsygj0270202", "lsyshopid:", "roleid:", "companyid:" };
//搜索按钮

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02702", "eleid:lsygj0270203", "lsyshopid:", "roleid:", "companyid:" };
//清除按钮

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02702", "eleid:lsygj0270204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
//扫码

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02703", "eleid:lsygj0270301", "lsyshopid:", "roleid:", "companyid:" };
//复选框1

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02703", "eleid:lsygj0270302", "lsyshopid:", "roleid:", "companyid:" };
//复选框2

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE3_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02703", "eleid:lsygj0270303", "lsyshopid:", "roleid:", "companyid:" };
//复选框3

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE4_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02703", "eleid:lsygj0270304", "lsyshopid:", "roleid:", "companyid:" };
//复选框4

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02704", "eleid:lsygj0270401", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * GS_PE_* descriptors follow a shorter id pattern than the lsygj ones. The modid is the pageid
     * plus a single digit (AhNbEeAAAA1), and the eleid is the modid plus two digits
     * (AhNbEeAAAA101). The pageid here is the pgcate text of GS_PE_GOODS_STOCK_QUERY_LIST, not its
     * QrN pageid.
     */
    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[] { "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA101", "lsyshopid:", "roleid:", "companyid:" };
//牧盘-返回按钮

    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA102", "lsyshopid:", "roleid:", "companyid:" };
//牧盘-切换按钮

    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA201", "lsyshopid:", "roleid:", "companyid:" };


    /**
     * A multi-line initializer with the same six slots as the one-line arrays; the layout does not
     * affect the resulting array. None of the GS_PE_* arrays has the lsysitetp:gj slot, including
     * this scan one.
     */
    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = {
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA2",
            "eleid:AhNbEeAAAA202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = {
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA3",
            "eleid:AhNbEeAAAA301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = {
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA3",
            "eleid:AhNbEeAAAA302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Detail-page arrays use ahNEEbAAaa, the pgcate text of GS_PE_GOODS_STOCK_QUERY_DETAIL. The
     * detail button sits in module 1 and the record button in module 2.
     */
    public static final String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_BTN_CLICK = {
            "pageid:ahNEEbAAaa",
            "modid:ahNEEbAAaa1",
            "eleid:ahNEEbAAaa101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_RECORD_BTN_CLICK = {
            "pageid:ahNEEbAAaa",
            "modid:ahNEEbAAaa2",
            "eleid:ahNEEbAAaa201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The name is spelled GOODSSTOCK with no underscore, so a text search for
     * GS_PE_GOODS_STOCK_FLOW_LIST_ finds the time and choose arrays below but not this back array.
     * All five use pageid aHneeqAaaA, the pgcate of GS_PE_GOODS_STOCK_QUERY_RECORD.
     */
    public static final String[] GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK = {
            "pageid:aHneeqAaaA",
            "modid:aHneeqAaaA1",
            "eleid:aHneeqAaaA101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = {
            "pageid:aHneeqAaaA",
            "modid:aHneeqAaaA2",
            "eleid:aHneeqAaaA201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = {
            "pageid:aHneeqAaaA",
            "modid:aHneeqAaaA2",
            "eleid:aHneeqAaaA202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = {
            "pageid:aHneeqAaaA",
            "modid:aHneeqAaaA2",
            "eleid:aHneeqAaaA203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = {
            "pageid:aHneeqAaaA",
            "modid:aHneeqAaaA2",
            "eleid:aHneeqAaaA204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Search-page arrays use AHNFELAAAa, the pgcate of GS_PE_GOODS_STOCK_QUERY_SEARCH. The top
     * control is in module 1 and search history in module 2.
     */
    public static final String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_TOP_CLICK = {
            "pageid:AHNFELAAAa",
            "modid:AHNFELAAAa1",
            "eleid:AHNFELAAAa101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_HISTORY_CLICK = {
            "pageid:AHNFELAAAa",
            "modid:AHNFELAAAa2",
            "eleid:AHNFELAAAa201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Price-list arrays use AHN1FcaAaA from GS_PE_GOODS_PRICE_LIST: back in module 1, search and
     * scan in module 2, and the list item in module 3.
     */
    public static final String[] GS_PE_GOODS_PRICE_LIST_BACK_CLICK = {
            "pageid:AHN1FcaAaA",
            "modid:AHN1FcaAaA1",
            "eleid:AHN1FcaAaA101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_PRICE_LIST_SEARCH_CLICK = {
            "pageid:AHN1FcaAaA",
            "modid:AHN1FcaAaA2",
            "eleid:AHN1FcaAaA201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_PRICE_LIST_SCAN_CLICK = {
            "pageid:AHN1FcaAaA",
            "modid:AHN1FcaAaA2",
            "eleid:AHN1FcaAaA202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_PRICE_LIST_ITEM_CLICK = {
            "pageid:AHN1FcaAaA",
            "modid:AHN1FcaAaA3",
            "eleid:AHN1FcaAaA301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Price-detail arrays use ahn1FkAaaA from GS_PE_GOODS_PRICE_DETAIL: back in module 1, and item
     * and all in module 2.
     */
    public static final String[] GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK = {
            "pageid:ahn1FkAaaA",
            "modid:ahn1FkAaaA1",
            "eleid:ahn1FkAaaA101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_PRICE_DETAIL_ITEM_CLICK = {
            "pageid:ahn1FkAaaA",
            "modid:ahn1FkAaaA2",
            "eleid:ahn1FkAaaA201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_PE_GOODS_PRICE_DETAIL_ALL_CLICK = {
            "pageid:ahn1FkAaaA",
            "modid:ahn1FkAaaA2",
            "eleid:ahn1FkAaaA202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Flow-record arrays on page lsygj028: start and end time in modid lsygj02801, and the all, in
     * and out filters in lsygj02802.
     */
    public static final String[] GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = {
            "pageid:lsygj028",
            "modid:lsygj02801",
            "eleid:lsygj0280101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_STOCK_FLOW_LIST_END_TIME_CLICK = {
            "pageid:lsygj028",
            "modid:lsygj02801",
            "eleid:lsygj0280102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };



    public static final String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_BACK_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_CHANGE_SHOP_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_RECORDS_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_EDIT_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_BTN_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_CLEAR_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_CHOOSE_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02903",
            "eleid:lsygj0290301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_LIST_ALL_CLICK = {
            "pageid:lsygj029",
            "modid:lsygj02903",
            "eleid:lsygj0290302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK = {
            "pageid:lsygj030",
            "modid:lsygj03001",
            "eleid:lsygj0300101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_DETAIL_BTN_CLICK = {
            "pageid:lsygj030",
            "modid:lsygj03002",
            "eleid:lsygj0300201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK = {
            "pageid:lsygj030",
            "modid:lsygj03003",
            "eleid:lsygj0300301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The sure button sits in modid lsygj03001 next to back, with eleid lsygj0300102, not in
     * lsygj03002 with the main button. Grouping these arrays by module therefore puts back and
     * sure together.
     */
    public static final String[] GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK = {
            "pageid:lsygj030",
            "modid:lsygj03001",
            "eleid:lsygj0300102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK = {
            "pageid:lsygj032",
            "modid:lsygj03201",
            "eleid:lsygj0320101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK = {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK = {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_GOODS_PURCHASE_OUT_LIST_BTN_CLICK = {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Newer descriptors use a short token for modid and a small integer for eleid, as in
     * modid:0klnyqj with eleid:1. The same eleid:1 recurs under other modids and pages, so only
     * pageid, modid and eleid together identify an element.
     */
    public static final String[] GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK = {
            "pageid:AG08sRAAaA",
            "modid:0klnyqj",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Details, change, scan and the last array share modid 18ctwti with eleids 1 to 4, while the
     * back array is alone in 0klnyqj.
     */
    public static final String[] GS_PROTO_CATEGORY_ANALYSIS_DETAILS_CLICK = {
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_PROTO_CATEGORY_ANALYSIS_CHANGE_CLICK = {
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_PROTO_CATEGORY_ANALYSIS_SCAN_CLICK = {
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_PROTO_CATEGORY_ANALYSIS_XUNAPIN_CLICK = {
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    public static final String[] GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK = {
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_CLICK = {
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_CLICK = {
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_SUBMIT_CLICK = {
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_SUBMIT_CLICK = {
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Duty-detail arrays: back is eleid 1 and to-deal is eleid 2 of modid 01g874o on page
     * ag21umAAAa.
     */
    public static final String[] GS_DUTY_DEATIL_BACK_CLICK = {
            "pageid:ag21umAAAa",
            "modid:01g874o",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_DUTY_DEATIL_TO_DEAL_CLICK = {
            "pageid:ag21umAAAa",
            "modid:01g874o",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The complaint-detail arrays reuse modid 0i7p5hm from the complaint-modify arrays.
     * GS_COMPLAIN_DEATIL_BACK_CLICK and GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK differ only in their
     * pageid slot, Ag20UlaAaa versus AG21uaaaAA.
     */
    public static final String[] GS_COMPLAIN_DEATIL_BACK_CLICK = {
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_COMPLAIN_DEATIL_CALL_CLICK = {
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    public static final String[] GS_COMPLAIN_DEATIL_UPDATE_CLICK = {
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Workbench page lsygj075 entries sit in modid lsygj07501. The staff entry takes eleid
     * lsygj0750101. The rest, 02 to 09, are spread over the arrays that follow and others declared
     * elsewhere, such as GS_WORK_BENCH_ZIJIN_CLICK on lsygj0750105.
     */
    public static final String[] GS_WORKBENCH_STAFF_VALUE = {
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //我的-工作台-收银设置
    public static final String[] GS_WORKBENCH_POS_VALUE = {
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //我的-工作台-收银
    public static final String[] GS_WORKBENCH_CASHIER_VALUE = {
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750106",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //我的-工作台-服务评价
    public static final String[] GS_WORKBENCH_APPRAISE_VALUE = {
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //我的-工作台-店铺返利
    public static final String[] GS_WORKBENCH_REBATE_VALUE = {
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750107",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店铺首页-返利
    public static final String[] GS_WORKBENCH_REBATE_HOME_VALUE = {
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010332",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //我的-工作台-现金账户设置
    public static final String[] GS_WORKBENCH_CASH_SETTING_VALUE = {
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店铺首页-现金账户设置
    public static final String[] GS_WORKBENCH_CASH_SETTING_HOME_VALUE = {
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010331",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Monitor entry on the workbench, eleid lsygj0750108. Its list page descriptor is
     * GS_WORKBENCH_MONITOR_LIST.
     */
    public static final String[] GS_WORK_BENCH_MONITOR_VALUE = {
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750108",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Seven-element scan descriptor on page lsygj078, including the lsysitetp:gj slot.
     */
    public static final String[] GS_STAFF_LIST_SCAN = {
            "pageid:lsygj078",
            "modid:lsygj07801",
            "eleid:lsygj0780101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };
    /**
     * Staff-list page lsygj076: add is in module lsygj07601, the role filters are in lsygj07602
     * with eleids 01 to 08, and delete, reset and rewrite are in lsygj07603.
     */
    public static final String[] GS_STAFF_LIST_ADD_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07601",
            "eleid:lsygj0760101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-全部
    public static final String[] GS_STAFF_LIST_ALL_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-店长
    public static final String[] GS_STAFF_LIST_MANAGE_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-营销助手
    public static final String[] GS_STAFF_LIST_ASSISTANT_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-收银员
    public static final String[] GS_STAFF_LIST_CASHIER_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-仓管
    public static final String[] GS_STAFF_LIST_WAREHOUSE_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-导购
    public static final String[] GS_STAFF_LIST_INCOME_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760206",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-财务
    public static final String[] GS_STAFF_LIST_FINANCE_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760207",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-采购
    public static final String[] GS_STAFF_LIST_PURCHASE_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760208",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-删除
    public static final String[] GS_STAFF_LIST_DELETE_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-重置手机号
    public static final String[] GS_STAFF_LIST_RESET_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-重设
    public static final String[] GS_STAFF_LIST_REWRITE_VALUE = {
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760303",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-姓名
    public static final String[] GS_ADD_STAFF_NAME_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-手机号
    public static final String[] GS_ADD_STAFF_PHONE_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-店长
    public static final String[] GS_ADD_STAFF_MANAGE_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-营销助手
    public static final String[] GS_ADD_STAFF_ASSISTANT_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-收银员
    public static final String[] GS_ADD_STAFF_CASHIER_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770105",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-仓管
    public static final String[] GS_ADD_STAFF_WAREHOUSE_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770106",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-导购
    public static final String[] GS_ADD_STAFF_INCOME_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770107",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-财务
    public static final String[] GS_ADD_STAFF_FINANCE_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770108",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-采购
    public static final String[] GS_ADD_STAFF_PURCHASE_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770109",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-店铺
    public static final String[] GS_ADD_STAFF_STORE_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770110",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-操作说明
    public static final String[] GS_ADD_STAFF_INSTRUCTION_VALUE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770111",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-查看价格
    public static final String[] GS_ADD_STAFF_CHECK_PRICE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770112",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-修改/不可查看价格
    public static final String[] GS_ADD_STAFF_NO_CHECK_PRICE = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770113",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //店员列表-添加成员-保存按钮
    public static final String[] GS_ADD_STAFF_SAVE_CONTENT = {
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770114",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    /**
     * Back button of the staff-edit page, eleid lsygj0770115. It continues the lsygj07701 run,
     * which otherwise ends with save at lsygj0770114.
     */
    public static final String[] GS_ADD_STAFF_BACK = {"pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770115", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eight elements, the last being text:%1$s, a java.util.Formatter positional specifier;
     * passing that slot through String.format with one argument, say 库存, gives text:库存. The array
     * holds only the template, and every reader shares the one array, so writing filled text back
     * into it would change it for all callers.
     */
    public static final String[] GS_WAIT_AUDIT_ITEM = {"pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0601", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};
    public static final String[] GS_CUSTOMER_ASK = {"pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0602", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Quick-menu item descriptor with the same text:%1$s template as GS_WAIT_AUDIT_ITEM. The more
     * button below has no text slot and stops at seven elements.
     */
    public static final String[] GS_QUICK_MENU = {"pageid:alde5qAAaa", "modid:alde5qAAaa07", "eleid:alde5qAAaa0701", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};
//快捷菜单
    public static final String[] GS_QUICK_MENU_MORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa07", "eleid:alde5qAAaa0702", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Three advert slots on the home page: eleids alde5qAAaa0801 to 0803 of modid alde5qAAaa08,
     * each with the lsysitetp:gj slot.
     */
    public static final String[] GS_AD_1 = {"pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0801", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_AD_2 = {"pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0802", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_AD_3 = {"pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0803", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * The data-tab switch carries the text:%1$s template. The data entries after it, eleids 0902
     * to 0912, are fixed seven-element descriptors without one.
     */
    public static final String[] GS_DATA_TAB = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0901", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};
//数据tab切换
    public static final String[] GS_DATA_ACHIEVEMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0902", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_SALE_SHOP = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0903", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_SALE_MAN = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0904", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_SALE_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0905", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_SALE_TUOKE = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0906", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_PURCHASE = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0907", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_INVENTORY = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0908", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_PROTOTYPE = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0909", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_EFFICIENCY = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0910", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0911", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    public static final String[] GS_DATA_CPS = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0912", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * The app-edit arrays on page atwibaAAaa share modid atwibaAAaa01. Only the item array has the
     * text:%1$s template.
     */
    public static final String[] GS_ALL_APP_EDIT = {"pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0101", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
//更多=>编辑
    public static final String[] GS_ALL_APP_REDUCE = {"pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
//更多=>编辑=>减号
    public static final String[] GS_ALL_APP_ADD = {"pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0103", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
//更多=>编辑=>加号
    public static final String[] GS_ALL_APP_ITEM = {"pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0104", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};

    //工作台
    public static final String[] GS_WORK_BENCH_ZIJIN_CLICK = {"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750105", "lsyshopid:", "roleid:", "companyid:"};
 //工作台 资金流水点击
    public static final String[] GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK = {"pageid:lsygj090", "modid:lsygj09001", "eleid:lsygj0900101", "lsyshopid:", "roleid:", "companyid:"};
 //资金流水-》选择时间-》选择时间点击
    public static final String[] GS_WORK_BENCH_ZIJIN_POS_CLICK = {"pageid:lsygj090", "modid:lsygj09002", "eleid:lsygj0900201", "lsyshopid:", "roleid:", "companyid:"};
 //资金流水-》选择时间-》pos点击


    //优惠券列表首页
    public static final String[] GS_COUPON_TITLE_LEFT_BACK_VALUE = {"pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650101", "lsyshopid:", "roleid:", "companyid:"};
 //优惠券列表首页TITLE部分顶部返回键
    public static final String[] GS_COUPON_TITLE_SWAPSHOP_VALUE = {"pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650102", "lsyshopid:", "roleid:", "companyid:"};
 //优惠券列表首页Title部分切换店铺
    public static final String[] GS_COUPON_TOP_ADD_COUPON_VALUE = {"pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650103", "lsyshopid:", "roleid:", "companyid:"};
 //添加优惠券
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_VALUE = {"pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650104", "lsyshopid:", "roleid:", "companyid:"};
 //优惠券标题部分高级统计按钮的点击
    public static final String[] GS_COUPON_LIST_ITWM_CLICK_VALUE = {"pageid:lsygj065", "modid:lsygj06502", "eleid:lsygj0650201", "lsyshopid:", "roleid:", "companyid:"};
 //优惠券列表每一项的点击


    //查看具体优惠券
    public static final String[] GS_COUPON_DETAIL_BACK_VALUE = {"pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Coupon-detail arrays: modify, delete and share are eleids 02 to 04 of modid lsygj06601,
     * after back at 01.
     */
    public static final String[] GS_COUPON_DETAIL_MODIFY_VALUE = {"pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660102", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_COUPON_DETAIL_DELETE_VALUE = {"pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660103", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_COUPON_SHARE_VALUE = {"pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660104", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_COUPON_DETAIL_USED_COUPON_VALUE = {"pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660202", "lsyshopid:", "roleid:", "companyid:"};
 //已用优惠券明细点击
    public static final String[] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = {"pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660203", "lsyshopid:", "roleid:", "companyid:"};
//用券订单明细点击
    public static final String[] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = {"pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Offline sits alone in modid lsygj06605. Its label is GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME,
     * 活动下线 (activity offline).
     */
    public static final String[] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = {"pageid:lsygj066", "modid:lsygj06605", "eleid:lsygj0660501", "lsyshopid:", "roleid:", "companyid:"};
 //查看具体优惠券的 取消点击


    //用券订单明细
    public static final String[] GS_556用券订单明细页_用券订单明细_查看用券订单明细 = {"pageid:lsygj071", "modid:lsygj07101", "eleid:lsygj0710101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Non-ASCII identifiers again. These two are the descriptors for page lsygj071 in this
     * interface, in modids lsygj07101 and lsygj07102.
     */
    public static final String[] GS_558用券订单明细页_退款订单明细_查看退款订单明细 = {"pageid:lsygj071", "modid:lsygj07102", "eleid:lsygj0710201", "lsyshopid:", "roleid:", "companyid:"};


    //添加优惠券
    public static final String[] GS_COUPON_ADD_LEFTBACK_VALUE = {"pageid:lsygj067", "modid:lsygj06701", "eleid:lsygj0670101", "lsyshopid:", "roleid:", "companyid:"};
 //顶部返回键
    public static final String[] GS_COUPON_ADD_NOCHANGE_VALUE = {"pageid:lsygj067", "modid:lsygj06703", "eleid:lsygj0670301", "lsyshopid:", "roleid:", "companyid:"};
 //不可变码点击
    public static final String[] GS_COUPON_ADD_HELP_VALUE = {"pageid:lsygj067", "modid:lsygj06701", "eleid:lsygj0670102", "lsyshopid:", "roleid:", "companyid:"};
 //帮助点击
    public static final String[] GS_COUPON_ADD_RANDOM_VALUE = {"pageid:lsygj067", "modid:lsygj06703", "eleid:lsygj0670302", "lsyshopid:", "roleid:", "companyid:"};
 //随机码点击
    public static final String[] GS_COUPON_ADD_AMOUNT_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670401", "lsyshopid:", "roleid:", "companyid:"};
 //优惠券面额点击
    public static final String[] GS_COUPON_ADD_NAME_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670402", "lsyshopid:", "roleid:", "companyid:"};
//优惠券名称点击
    public static final String[] GS_COUPON_ADD_COUNT_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670403", "lsyshopid:", "roleid:", "companyid:"};
//优惠券数量点击
    public static final String[] GS_COUPON_ADD_PREVIEW_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670404", "lsyshopid:", "roleid:", "companyid:"};
//预览点击
    public static final String[] GS_COUPON_ADD_COMMIT_VALUE = {"pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670405", "lsyshopid:", "roleid:", "companyid:"};
//提交点击
    public static final String[] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = {"pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670201", "lsyshopid:", "roleid:", "companyid:"};
//优惠券类型，满减选择
    public static final String[] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = {"pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670202", "lsyshopid:", "roleid:", "companyid:"};
//优惠券类型，份额选择
    public static final String[] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = {"pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670203", "lsyshopid:", "roleid:", "companyid:"};
//优惠券类型，预存选择

    //店铺活动列表
    public static final String[] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = {"pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720101", "lsyshopid:", "roleid:", "companyid:"};
 //顶部返回键
    public static final String[] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = {"pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720102", "lsyshopid:", "roleid:", "companyid:"};
 //切换店铺
    public static final String[] GS_SHOP_ACTIVITY_CREATE_VALUE = {"pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720103", "lsyshopid:", "roleid:", "companyid:"};
//创建活动点击


    public static final String[] GS_SHOP_ACTIVITY_LIST_VALUE = {"pageid:lsygj072", "modid:lsygj07202", "eleid:lsygj0720201", "lsyshopid:", "roleid:", "companyid:"};
//每一项列表点击

    //查看活动
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = {"pageid:lsygj073", "modid:lsygj07301", "eleid:lsygj0730101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Detail modify shares modid lsygj07301 with back, while delete, more and offline use
     * lsygj07302.
     */
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = {"pageid:lsygj073", "modid:lsygj07301", "eleid:lsygj0730102", "lsyshopid:", "roleid:", "companyid:"};
 //修改点击

    public static final String[] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = {"pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730201", "lsyshopid:", "roleid:", "companyid:"};
//删除
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = {"pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730202", "lsyshopid:", "roleid:", "companyid:"};
 //更多
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = {"pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730203", "lsyshopid:", "roleid:", "companyid:"};
 //下线


    //创建活动
    public static final String[] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = {"pageid:lsygj074", "modid:lsygj07401", "eleid:lsygj0740101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The create-page descriptor arrays end in _VALUES, and dropping the S gives the numeric code
     * for the same control. For example, GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES has eleid
     * lsygj0740201, while GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE is 17002001.
     */
    public static final String[] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740201", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740202", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740203", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740204", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740205", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = {"pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740206", "lsyshopid:", "roleid:", "companyid:"};
//提交


    public static final String[] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = {"pageid:lsygj070", "modid:lsygj07001", "eleid:lsygj0700101", "lsyshopid:", "roleid:", "companyid:"};
//优惠券统计明细点击
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = {"pageid:lsygj070", "modid:lsygj07001", "eleid:lsygj0700101", "lsyshopid:", "roleid:", "companyid:"};
//优惠券统计返回点击

    //青芒果运营
    public static final String[] GS_SALE_RETURN_AUDIT_NAME = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010315", "lsyshopid:", "roleid:", "companyid:"};
 //青芒果运营退货申请详情
    public static final String[] GS_SALE_RETURN_AUDIT_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010315", "lsyshopid:", "roleid:", "companyid:"};
 //退货审核

    public static final String[] GS_SALE_DETAIL_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450102", "lsyshopid:", "roleid:", "companyid:"};
 //销售详情
    public static final String[] GS_RETURN_DETAIL_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450103", "lsyshopid:", "roleid:", "companyid:"};
 //退货详情
    public static final String[] GS_SALE_REPORT_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450111", "lsyshopid:", "roleid:", "companyid:"};
 //销售报告
    public static final String[] GS_SALE_SURVEY_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010319", "lsyshopid:", "roleid:", "companyid:"};
 //销售统计

    public static final String[] GS_PROCUREMENT_ANALYZE_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450113", "lsyshopid:", "roleid:", "companyid:"};
 //采购分析
    public static final String[] GS_PROCUREMENT_ANALYZE_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010321", "lsyshopid:", "roleid:", "companyid:"};
 //采购统计

    public static final String[] GS_SALE_ALL_LOOK_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450112", "lsyshopid:", "roleid:", "companyid:"};
 //全局概览
    public static final String[] GS_SALE_ALL_LOOK_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010320", "lsyshopid:", "roleid:", "companyid:"};
 //全局概览

    public static final String[] GS_INVENTORY_ANALYSIS_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450114", "lsyshopid:", "roleid:", "companyid:"};
 //库存分析
    public static final String[] GS_INVENTORY_ANALYSIS_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010322", "lsyshopid:", "roleid:", "companyid:"};
 //库存分析

    public static final String[] GS_EFFICIENCY_ANALYZE_NAME = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450115", "lsyshopid:", "roleid:", "companyid:"};
 //效率分析
    public static final String[] GS_EFFICIENCY_ANALYZE_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010323", "lsyshopid:", "roleid:", "companyid:"};
 //效率分析

    //系统设置
    public static final String[] FEEDBACK_TYPE_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010201", "lsyshopid:", "roleid:", "companyid:"};
 //反馈信息
    public static final String[] FEEDBACK_TYPE_SHARE_WX_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010202", "lsyshopid:", "roleid:", "companyid:"};
 //分享微信
    public static final String[] FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010203", "lsyshopid:", "roleid:", "companyid:"};
 //在线客服
    public static final String[] FEEDBACK_TYPE_FEEDBACK_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010204", "lsyshopid:", "roleid:", "companyid:"};
 //意见反馈
    public static final String[] FEEDBACK_TYPE_HELP_CENTER_VALUE = {"pageid:lsygj103", "modid:lsygj10102", "eleid:lsygj1010205", "lsyshopid:", "roleid:", "companyid:"};
 //帮助中心


    //超级导购
    public static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_VALUE = {"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750109", "lsyshopid:", "roleid:", "companyid:"};
 //内购导购点击
    public static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010333", "lsyshopid:", "roleid:", "companyid:"};
 //超级导购

    //佣金点击
    public static final String[] COMMISSION_HOME_VALUE = {"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010318", "lsyshopid:", "roleid:", "companyid:"};
    //人员佣金
    public static final String[] COMMISSION_LIST_BACK_CLICK_VALUE = {"pageid:lsygj054", "modid:lsygj05401", "eleid:lsygj0540101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Seven elements whose last slot is the bare key text: with nothing after the colon, unlike
     * the %1$s template in GS_QUICK_MENU. Enter and close differ only by eleid, lsygj1040103
     * versus lsygj1040104.
     */
    String[] ADVERTISEMENT_CLICK_HOME_ENTER_KEY = new String[]{"pageid:lsygj105",
            "modid:lsygj10401","eleid:lsygj1040103","lsyshopid:",
            "roleid:","companyid:","text:"};
    String[] ADVERTISEMENT_CLICK_HOME_CLOSE_KEY = new String[]{"pageid:lsygj105",
            "modid:lsygj10401","eleid:lsygj1040104","lsyshopid:",
            "roleid:","companyid:","text:"};

    /*************店务管理*********/
    //pos列表页-改绑
    String []GS_POS_LIST_REWRITE_NAME = new String[]{"pageid:lsygj079","modid:lsygj07901",
            "eleid:lsygj0790101","lsyshopid:","roleid:","companyid:"};

    //pos列表页-新增
    String []GS_POS_LIST_ADD_NAME = new String[]{"pageid:lsygj079","modid:lsygj07901",
            "eleid:lsygj0790102","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    //pos列表页-删除
    String []GS_POS_LIST_DELETE_NAME = new String[]{"pageid:lsygj079","modid:lsygj07901",
            "eleid:lsygj0790103","lsyshopid:","roleid:","companyid:"};

    //新增pos-门店（dialog）
    String []GS_ADD_POS_STORE_NAME = new String[]{"pageid:lsygj080","modid:lsygj08001",
            "eleid:lsygj0800101","lsyshopid:","roleid:","companyid:"};

    //新增pos-名称
    String []GS_ADD_POS_NAME_NAME = new String[]{"pageid:lsygj080","modid:lsygj08001",
            "eleid:lsygj0800102","lsyshopid:","roleid:","companyid:"};

    //新增pos-编码（dialog）
    String []GS_ADD_POS_CODE_NAME = new String[]{"pageid:lsygj080","modid:lsygj08001",
            "eleid:lsygj0800103","lsyshopid:","roleid:","companyid:"};

    //新增pos-添加
    String []GS_ADD_POS_ADD_NAME = new String[]{"pageid:lsygj080","modid:lsygj08001",
            "eleid:lsygj0800104","lsyshopid:","roleid:","companyid:"};

    //督导巡店-返回
    String []GS_RETURN_STORE_EVALUATE_BACK = new String[]{"pageid:lsygj085","modid:lsygj08501",
            "eleid:lsygj0850101","lsyshopid:","roleid:","companyid:"};

    //督导巡店-评价点
    String []GS_RETURN_STORE_EVALUATE_CUT = new String[]{"pageid:lsygj085","modid:lsygj08501",
            "eleid:lsygj0850102","lsyshopid:","roleid:","companyid:"};

    //督导巡店-评分等级选择（nav bar）
    String []GS_RETURN_STORE_EVALUATE_SET = new String[]{"pageid:lsygj085","modid:lsygj08502",
            "eleid:lsygj0850201","lsyshopid:","roleid:","companyid:"};

    //评分明细
    String []GS_RETURN_STORE_EVALUATE_DETAIL = new String[]{"pageid:lsygj085","modid:lsygj08503",
            "eleid:lsygj0850301","lsyshopid:","roleid:","companyid:"};

    //奖惩明细页-返回
    String []GS_RETURN_STORE_PRIZE_BACK = new String[]{"pageid:lsygj088","modid:lsygj08801",
            "eleid:lsygj0880101","lsyshopid:","roleid:","companyid:"};

    //写奖惩-确认
    String []GS_RETURN_STORE_PRIZE_WRITE = new String[]{"pageid:lsygj088","modid:lsygj08802",
            "eleid:lsygj0880201","lsyshopid:","roleid:","companyid:"};

    //保存
    String []GS_RETURN_STORE_PRIZE_SAVE = new String[]{"pageid:lsygj088","modid:lsygj08802",
            "eleid:lsygj0880202","lsyshopid:","roleid:","companyid:"};

    //删除
    String []GS_RETURN_STORE_PRIZE_DELETE = new String[]{"pageid:lsygj088","modid:lsygj08802",
            "eleid:lsygj0880203","lsyshopid:","roleid:","companyid:"};

    //编辑
    String []GS_RETURN_STORE_PRIZE_EDIT = new String[]{"pageid:lsygj088","modid:lsygj08802",
            "eleid:lsygj0880204","lsyshopid:","roleid:","companyid:"};

    //打款记录-日期选择
    String []GS_FUNDS_RECORD_SELECT_DATE_NAME = new String[]{"pageid:lsygj091","modid:lsygj09101",
            "eleid:lsygj0910101","lsyshopid:","roleid:","companyid:"};

    //打款记录-item
    String []GS_FUNDS_RECORD_ITEM_NAME = new String[]{"pageid:lsygj091","modid:lsygj09102",
            "eleid:lsygj0910201","lsyshopid:","roleid:","companyid:"};

    //对账回单-日期选择
    String []GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME = new String[]{"pageid:lsygj093","modid:lsygj09301",
            "eleid:lsygj0930101","lsyshopid:","roleid:","companyid:"};

    //对账回单-异常
    String []GS_RECONCILIATION_RECEIPTS_EXCEPTION = new String[]{"pageid:lsygj093","modid:lsygj09302",
            "eleid:lsygj0930201","lsyshopid:","roleid:","companyid:"};

    //批量调整/全部通过
    String []GS_WORKBENCH_REBATE_LIST_CHANG1 = new String[]{"pageid:lsygj094","modid:lsygj09402",
            "eleid:lsygj0940201","lsyshopid:","roleid:","companyid:"};
    //批量调整/全部驳回
    String []GS_WORKBENCH_REBATE_LIST_CHANG2 = new String[]{"pageid:lsygj094","modid:lsygj09402",
            "eleid:lsygj0940202","lsyshopid:","roleid:","companyid:"};

    //样品代采-标题-返回
    String []GS_SAMPLE_PURCHASE_TITLE_BACK = new String[]{"pageid:aG0BTKaaAa","modid:0oknkie",
            "eleid:1","lsyshopid:","roleid:","companyid:"};

    //样品代采-高佣金
    String []GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK=new String[]{"pageid:aG0BTKaaAa","modid:1hv3jn7",
    "eleid:1","lsyshopid:","roleid:","companyid:"};

    //样品代采-周边热卖
    String []GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK=new String[]{"pageid:aG0BTKaaAa","modid:1hv3jn7",
            "eleid:2","lsyshopid:","roleid:","companyid:"};

    //样品代采-无资金模式
    String []GS_SAMPLE_PURCHASE_NO_MODE_CLICK=new String[]{"pageid:aG0BTKaaAa","modid:1hv3jn7",
            "eleid:3","lsyshopid:","roleid:","companyid:"};

    /****************上柜指导*******/

    //上柜指导-热卖说明-确定
    String []SUPER_GUIDE_EXPLAIN_NAME = new String[]{"pageid:lsygj097","modid:lsygj09701",
            "eleid:lsygj0970101","lsyshopid:","roleid:","companyid:"};



    //上柜指导-热卖说明-(可售卖、上柜中、不可售卖)
    String []SUPER_GUIDE_TAB_NAME = new String[]{"pageid:lsygj097","modid:lsygj09702",
            "eleid:lsygj0970201","lsyshopid:","roleid:","companyid:"};

    //上柜指导-更换商品-确定
    String []SUPER_GUIDE_CHANGE_GOODS_NAME = new String[]{"pageid:lsygj097","modid:lsygj09703",
                    "eleid:lsygj0970301","lsyshopid:","roleid:","companyid:"};

    //上柜指导-删除商品-确定
    String []SUPER_GUIDE_DELETE_GOODS_NAME = new String[]{"pageid:lsygj097","modid:lsygj09703",
            "eleid:lsygj0970302","lsyshopid:","roleid:","companyid:"};

    //上柜指导-搜索-返回
    String []SUPER_GUIDE_SEARCH_BACK_NAME = new String[]{"pageid:lsygj119","modid:lsygj11901",
            "eleid:lsygj1190101","lsyshopid:","roleid:","companyid:"};

    //上柜指导-搜索-搜索
    String []SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj119","modid:lsygj11902",
            "eleid:lsygj1190201","lsyshopid:","roleid:","companyid:"};

    //上柜指导-搜索-上柜商品
    String []SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME = new String[]{"pageid:lsygj119","modid:lsygj11903",
            "eleid:lsygj1190301","lsyshopid:","roleid:","companyid:"};

    /****************微商城*******/

    //首页-切换门店
    String []WEISHOP_HOME_PAGE_CHANGE_STORE = new String[]{"pageid:lsygj099","modid:lsygj09901",
            "eleid:lsygj0990101","lsyshopid:","roleid:","companyid:"};

    //首页-门店分享
    String []WEISHOP_HOME_PAGE_SHARE_STORE_NAME = new String[]{"pageid:lsygj099","modid:lsygj09902",
            "eleid:lsygj0990201","lsyshopid:","roleid:","companyid:"};

    //首页-分享
    String []WEISHOP_HOME_PAGE_SHARE_CLICK = new String[]{"pageid:lsygj099","modid:lsygj09902",
            "eleid:lsygj0990202","lsyshopid:","roleid:","companyid:"};

    //首页-热卖商品-换一批
    String []WEISHOP_HOME_HOT_CHANGE_GOODS = new String[]{"pageid:lsygj099","modid:lsygj09903",
            "eleid:lsygj0990301","lsyshopid:","roleid:","companyid:"};

    //首页-热卖商品-重设商品
    String []WEISHOP_HOME_HOT_RESET_GOODS = new String[]{"pageid:lsygj099","modid:lsygj09903",
            "eleid:lsygj0990302","lsyshopid:","roleid:","companyid:"};

    //首页-推荐商品-换一批
    String []WEISHOP_HOME_TUIJIAN_CHANGE_GOODS = new String[]{"pageid:lsygj099","modid:lsygj09904",
            "eleid:lsygj0990401","lsyshopid:","roleid:","companyid:"};

    //首页-推荐商品-重设商品
    String []WEISHOP_HOMETUIJIAN_RESET_GOODS = new String[]{"pageid:lsygj099","modid:lsygj09904",
            "eleid:lsygj0990402","lsyshopid:","roleid:","companyid:"};

    //首页-拼单活动-删除
    String []WEISHOP_HOME_PIN_ACTIVITY_DELETE = new String[]{"pageid:lsygj099","modid:lsygj09905",
            "eleid:lsygj0990501","lsyshopid:","roleid:","companyid:"};

    //首页-拼单活动-编辑
    String []WEISHOP_HOME_PIN_ACTIVITY_EDIT = new String[]{"pageid:lsygj099","modid:lsygj09905",
            "eleid:lsygj0990502","lsyshopid:","roleid:","companyid:"};

    //首页-拼单活动-查看统计-进行中
    String []WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING = new String[]{"pageid:lsygj099","modid:lsygj09906",
            "eleid:lsygj0990601","lsyshopid:","roleid:","companyid:"};

    //首页-拼单活动-查看统计-已结束
    String []WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END = new String[]{"pageid:lsygj099","modid:lsygj09907",
            "eleid:lsygj0990701","lsyshopid:","roleid:","companyid:"};

    //首页-拼购活动-开单
    String []WEISHOP_HOME_PIN_ACTIVITY_START = new String[]{"pageid:lsygj099","modid:lsygj09908",
            "eleid:lsygj0990801","lsyshopid:","roleid:","companyid:"};

    //首页-搜索-搜索框(新手引导)
    String []WEISHOP_HOME_CLICK_SEARCH_MANUAL = new String[]{"pageid:lsygj100","modid:lsygj10001",
            "eleid:lsygj1000101","lsyshopid:","roleid:","companyid:"};

    //首页-搜索-搜索框(新手引导)
    String []WEISHOP_HOME_CLICK_SEARCH_MANUAL_TOP = new String[]{"pageid:lsygj100","modid:lsygj10001",
            "eleid:lsygj1000102","lsyshopid:","roleid:","companyid:"};

    //首页-打开POS/关闭POS
    String []WEISHOP_HOME_CLICK_SEARCH_SWITCH = new String[]{"pageid:lsygj100","modid:lsygj10002",
            "eleid:lsygj1000201","lsyshopid:","roleid:","companyid:"};

    //分享到好友
    String []SHARE_TO_WX_FRIENDS_NAME = new String[]{"pageid:lsygj120","modid:lsygj12001",
            "eleid:lsygj1200101","lsyshopid:","roleid:","companyid:"};

    //分享到朋友圈
    String []SHARE_TO_WX_MOMENTS_NAME = new String[]{"pageid:lsygj120","modid:lsygj12001",
            "eleid:lsygj1200102","lsyshopid:","roleid:","companyid:"};

    //拼单-搜索
    String []WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj101","modid:lsygj10101",
            "eleid:lsygj1010101","lsyshopid:","roleid:","companyid:"};

    //发起拼单-添加商品
    String []WEISHOP_INITIATE_COLLAGE_CLICK_ADD = new String[]{"pageid:lsygj117","modid:lsygj11701",
            "eleid:lsygj1170101","lsyshopid:","roleid:","companyid:"};

    //发起拼单-手动录入
    String []WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL = new String[]{"pageid:lsygj117","modid:lsygj11701",
            "eleid:lsygj1170102","lsyshopid:","roleid:","companyid:"};

    //发起拼单-开始时间
    String []WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME = new String[]{"pageid:lsygj117","modid:lsygj11701",
            "eleid:lsygj1170103","lsyshopid:","roleid:","companyid:"};

    //发起拼单-结束时间
    String []WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME = new String[]{"pageid:lsygj117","modid:lsygj11701",
            "eleid:lsygj1170104","lsyshopid:","roleid:","companyid:"};

    //发起拼单-创建
    String []WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME = new String[]{"pageid:lsygj117","modid:lsygj11702",
            "eleid:lsygj1170201","lsyshopid:","roleid:","companyid:"};

    //拼单-搜索-去单品活动
    String []WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME = new String[]{"pageid:lsygj102","modid:lsygj10101",
            "eleid:lsygj1010102","lsyshopid:","roleid:","companyid:"};

    //统计-离线业绩-关单
    String []WEISHOP_STATISTICS_OFFLINE_CLICK_NAME = new String[]{"pageid:lsygj118","modid:lsygj11801",
            "eleid:lsygj1180101","lsyshopid:","roleid:","companyid:"};


    /**************营销中心*****/
    //显示销售件订单管理
    String []GS_SALE_RETURN_AUDIT_NEW = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450101","lsyshopid:","roleid:","companyid:"};

    //领券中心
    String []GS_SALE_COUPON_NEW = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450104","lsyshopid:","roleid:","companyid:"};

    //商户活动
    String []GS_SALE_SHOP_ACTIVITY_NEW = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450105","lsyshopid:","roleid:","companyid:"};

    //蓝a号查询
    String []GS_BLUE_A_QUERY_NEW = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450106","lsyshopid:","roleid:","companyid:"};

    //承包信息
    String []GS_UNDER_WRITING_DETAIL = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450107","lsyshopid:","roleid:","companyid:"};

    //佣金报表
    String []GS_COMMISSION_REPORT = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450108","lsyshopid:","roleid:","companyid:"};

    //乘机人
    String []GS_PASSENGER_CONTROL = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450109","lsyshopid:","roleid:","companyid:"};

    //销售佣金
    String []GS_SALE_COMMISSION = new String[]{"pageid:lsygj045","modid:lsygj04501",
            "eleid:lsygj0450110","lsyshopid:","roleid:","companyid:"};

    //首页客户头像
    final static String[] HOME_PAGE_CLICK_PERSON_INFO=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa01","eleid:alde5qAAaa0101",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    //首页扫一扫
    final static String[] HOME_PAGE_CLICK_SCAN_SCAN=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa01","eleid:alde5qAAaa0102",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    //首页切换门店
    final static String[] HOME_PAGE_CLICK_CUT_STORE=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa01","eleid:alde5qAAaa0103",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    /**
     * The explicit final static modifiers are implied anyway. This search array has six elements
     * and lacks the lsysitetp:gj slot that the avatar, scan and switch-store arrays above carry.
     */
    final static String[] HOME_PAGE_CLICK_SEARCH=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa01","eleid:alde5qAAaa0104",
            "lsyshopid:","roleid:","companyid:"};

    /**
     * The store and person data arrays in modid alde5qAAaa02 also omit lsysitetp:gj, while the two
     * headline arrays in alde5qAAaa03 include it. The slot has to be checked array by array.
     */
    final static String[] HOME_PAGE_CLICK_DATA_STORE_INFO=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa02","eleid:alde5qAAaa0201",
            "lsyshopid:","roleid:","companyid:"};

    final static String[] HOME_PAGE_CLICK_DATA_PERSON_INFO=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa02","eleid:alde5qAAaa0202",
            "lsyshopid:","roleid:","companyid:"};

    final static String[] HOME_PAGE_CLICK_TOU_TIAO_DETAIL=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa03","eleid:alde5qAAaa0301",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    final static String[] HOME_PAGE_CLICK_TOU_TIAO=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa03","eleid:alde5qAAaa0302",
            "lsyshopid:","roleid:","companyid:","lsysitetp:gj"};

    /**
     * Page aLdg5BAaAa matches FUNCTION_LIST_STATISTICS_PAGE. Edit, add and delete each have their
     * own modid, ending 01, 02 and 03, with eleid 01 in each.
     */
    final static String[] WORKBENCH_CLICK_EDIT=new String[]{"pageid:aLdg5BAaAa",
            "modid:aLdg5BAaAa01","eleid:aLdg5BAaAa0101",
            "lsyshopid:","roleid:","companyid:"};

    final static String[] WORKBENCH_CLICK_EDIT_ADD=new String[]{"pageid:aLdg5BAaAa",
            "modid:aLdg5BAaAa02","eleid:aLdg5BAaAa0201",
            "lsyshopid:","roleid:","companyid:"};

    final static String[] WORKBENCH_CLICK_EDIT_DELETE=new String[]{"pageid:aLdg5BAaAa",
            "modid:aLdg5BAaAa03","eleid:aLdg5BAaAa0301",
            "lsyshopid:","roleid:","companyid:"};

    //工作台新品上新
    final static String[] WORKBENCH_CLICK_NEW_STAR_GOODS = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0401",
            "lsyshopid:", "roleid:", "companyid:"};

    //工作台新品整理_新品进货单
    final static String[] WORKBENCH_CLICK_NEW_INVOICE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0402",
            "lsyshopid:", "roleid:", "companyid:"};
    //工作台新品上新_新品直接采购
    final static String[] WORKBENCH_CLICK_NEW_PURCHASE_ORDER = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0403",
            "lsyshopid:", "roleid:", "companyid:"};
    //评价管理
    final static String[] WORKBENCH_CLICK_NEW_EVALUATION = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0404",
            "lsyshopid:", "roleid:", "companyid:"};
    //售后管理
    final static String[] WORKBENCH_CLICK_NEW_AFTER_SALE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0405",
            "lsyshopid:", "roleid:", "companyid:"};
    //订服务单
    final static String[] WORKBENCH_CLICK_NEW_SERVICE_ORDER = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0406",
            "lsyshopid:", "roleid:", "companyid:"};
    //收货管理
    final static String[] WORKBENCH_CLICK_NEW_MY_RECEIPT = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0407",
            "lsyshopid:", "roleid:", "companyid:"};
    //付款管理
    final static String[] WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0408",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Workbench module entries on the home page share modid alde5qAAaa04 and continue its eleid
     * run, here alde5qAAaa0409. Their names reuse module keys such as GS_STOCK_ORDER_MODULE, whose
     * _VALUE arrays point at page lsygj001 instead.
     */
    final static String[] WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0409",
            "lsyshopid:", "roleid:", "companyid:"};

    final static String[] WORKBENCH_CLICK_GS_STOCK_RETURNS_MODULE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0410",
            "lsyshopid:", "roleid:", "companyid:"};

    final static String[] WORKBENCH_CLICK_NEW_REGULAR_LIST = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0411",
            "lsyshopid:", "roleid:", "companyid:"};

    final static String[] WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0412",
            "lsyshopid:", "roleid:", "companyid:"};

    final static String[] WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0413",
            "lsyshopid:", "roleid:", "companyid:"};

    final static String[] WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0414",
            "lsyshopid:", "roleid:", "companyid:"};

    final static String[] WORKBENCH_CLICK_NEW_COMMISSION_GOODS = new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04", "eleid:alde5qAAaa0415",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Last of the alde5qAAaa04 run, eleid alde5qAAaa0416. Like the others in this run it has six
     * elements and no lsysitetp:gj slot, even though other alde5qAAaa arrays carry one.
     */
    final static String[] WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE=new String[]{"pageid:alde5qAAaa",
            "modid:alde5qAAaa04","eleid:alde5qAAaa0416",
            "lsyshopid:","roleid:","companyid:"};

    /**
     * Prototype management, already-listed page: the scan button (same point as the workbench's
     * GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN).
     */
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
}
