/*
 * Holds fixed identifiers for page-view and click tracking as interface constants, with no logic
 * of its own. Page keys are strings of colon-labelled segments joined by underscores: pageid,
 * pgcate and pgtitle, then the bare lsyshopid, roleid and companyid labels. A few page keys are
 * instead a short title, an underscore and a number. Clicks appear either as a short numeric code
 * beside a label string and an event key equal to its own name, or as a String array. Each array
 * holds pageid, modid and eleid, then empty lsyshopid:, roleid: and companyid: slots, and
 * sometimes lsysitetp:gj or text:%1$s. A page key and its click arrays are linked only by the page
 * id they both repeat.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * Because this is an interface, each field is implicitly public, static and final. Lines that
 * spell out those modifiers and lines that omit them declare exactly the same kind of constant.
 * The fields can be read as GSCfg.NAME, through a static import, or unqualified inside a class
 * that implements the interface.
 */
public interface GSCfg {
    /**
     * Uses the short page-key form: a page title ("move record page"), an underscore, then a
     * number, rather than the pageid:…_pgcate:… form. The trailing 162 equals the first three
     * digits of GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK ("16201001"), which is the back-button
     * code for this page.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD = "移库记录页_162";
    /**
     * The only page key in this group that ends with an extra text: segment after companyid, with
     * nothing after the colon. Any string concatenated onto this constant therefore becomes that
     * segment's value. Its pgtitle is the launch advertisement page.
     */
    public static final String ADVERTISEMENT_SPLASH_PAGE = "pageid:lsygj104_pgcate:10005_pgtitle:启动广告页_lsyshopid_roleid_companyid_text:";
    /**
     * The pgtitle ("consignment detail list page") matches that of GS_UNDER_WRITING_ORDER_LIST,
     * but the pageid differs (lsygj052 here, lsygj053 there). The two keys are therefore different
     * strings and are never equal.
     */
    public static final String GS_BULEA_LIST_PAGE = "pageid:lsygj052_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";
    /**
     * The value is simply the constant's own name, a pattern many event keys here follow. The same
     * stem also gives the label GS_ADD_NAME on the next line and the click array GS_ADD_VALUE
     * further down, whose pageid lsygj001 is the one in MAIN_PAGE.
     */
    public static final String GS_ADD = "GS_ADD";
    /**
     * A String initialised from a literal is a compile-time constant, so javac copies "add
     * shortcut entry" into every class that reads it. Rewording the label reaches a reading class
     * only after that class is compiled again.
     */
    public static final String GS_ADD_NAME = "添加快捷入口";
    /**
     * The pageid aLdg5BAaAa is shared with WORKBENCH_CLICK_EDIT, WORKBENCH_CLICK_EDIT_ADD and
     * WORKBENCH_CLICK_EDIT_DELETE. Those arrays extend it to modid …01/…02/…03 and eleid
     * …0101/…0201/…0301, one element per module.
     */
    public static final String FUNCTION_LIST_STATISTICS_PAGE = "pageid:aLdg5BAaAa_pgcate:10001_pgtitle:三合一常用应用_lsyshopid_roleid_companyid";

    /**
     * Starts a contiguous run of login-screen codes split over two places in the file: 1010101
     * here, GS_YG_LOGIN_VALUE 1010102, GS_CHILD_REGISTER_VALUE 1010103, GS_YG_REGISTER_NOW_VALUE
     * 1010104 and GS_YG_FORGET_PWD_VALUE 1010105.
     */
    public static final String GS_CHILD_LOGIN_VALUE = "1010101";
    /**
     * Labels such as this one hold non-ASCII characters in the source. javac must be told the
     * file's real encoding, for example with -encoding UTF-8 when the file is saved as UTF-8, or
     * the label text in the class file is corrupted.
     */
    public static final String GS_CHILD_LOGIN_NAME = "苏宁+账号登录";
    /**
     * Codes are kept as Strings, not ints. Their digits therefore pass through unchanged, with no
     * parsing, and the eight-digit codes further down share the same type.
     */
    public static final String GS_CHILD_REGISTER_VALUE = "1010103";
    /**
     * Registration label that pairs with GS_CHILD_REGISTER_VALUE just above; the name/value pair
     * follows the same _NAME/_VALUE pattern as the login entry.
     */
    public static final String GS_CHILD_REGISTER_NAME = "注册苏宁易购账户";
    /**
     * The pageid lsygj014 reappears in the GS_GOODS_STOCK_CLICK through
     * GS_GOODS_MIANFEIYANGJI_CLICK arrays. Those arrays split the page into module lsygj01401
     * (three elements: stock, distribution, pricing) and module lsygj01402 (seven elements, eleid
     * …0201 to …0207).
     */
    public static final String GS_GOODS_MAIN = "pageid:lsygj014_pgcate:10005_pgtitle:货品_lsyshopid_roleid_companyid";

    /**
     * The pageid lsygj029 is repeated by the GS_GOODS_PURCHASE_IN_LIST_* arrays. They use three
     * modules: lsygj02901 for back, change shop and records; lsygj02902 for search edit, search
     * button, clear and the pending/received filter; lsygj02903 for row detail and "all".
     */
    public static final String GS_GOODS_PURCHASE_IN_LIST = "pageid:lsygj029_pgcate:10006_pgtitle:采购入库列表页_lsyshopid_roleid_companyid";
    /**
     * Clicks on this records page are the short codes GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK
     * (15601001) and GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK (15602001), not arrays. Those two
     * codes carry exactly the same digits as the purchase-out record codes.
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS = "pageid:lsygj031_pgcate:10006_pgtitle:入库记录列表页_lsyshopid_roleid_companyid";
    /**
     * The receipt-detail page id lsygj032 has one click array,
     * GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK, in module lsygj03201 with eleid
     * lsygj0320101.
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL = "pageid:lsygj032_pgcate:10005_pgtitle:入库单详情页_lsyshopid_roleid_companyid";
    /**
     * The pageid lsygj030 is used by GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK, _BTN_CLICK,
     * _CANCEL_CLICK and _SURE_CLICK. The confirm click (_SURE_CLICK) shares module lsygj03001 with
     * the back button as eleid …0102. This page also has the short codes 15502001 to 15502003 for
     * number, code and scan input.
     */
    public static final String GS_GOODS_PURCHASE_IN_DETAIL = "pageid:lsygj030_pgcate:10005_pgtitle:入库页面_lsyshopid_roleid_companyid";

    /**
     * Title is the outbound record page. Its short codes GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK
     * and GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK are declared further down, next to the
     * identical inbound ones.
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS = "pageid:lsygj131_pgcate:10006_pgtitle:出库记录页_lsyshopid_roleid_companyid";
    /**
     * The pageid lsygj130 belongs to GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK, _CHOOSE_CLICK
     * and _BTN_CLICK. All three sit in the single module lsygj13001 with eleids …0101 to …0103.
     */
    public static final String GS_GOODS_PURCHASE_OUT_LIST = "pageid:lsygj130_pgcate:10006_pgtitle:采采购退货列表页_lsyshopid_roleid_companyid";


    /**
     * Short-form page key for barcode entry. Its number 145 prefixes every code of the page: back
     * 14501001 on the next line, and scan, edit, clear and save 14502001 to 14502004 further down.
     */
    public static final String GS_GOODS_STOCK_CODE = "条码录入管理页面_145";
    /**
     * Back-button code in module 01 of page 145; its label is
     * GS_STRING_GOODS_STOCK_CODE_BACK_CLICK ("back button").
     */
    public static final String GS_GOODS_STOCK_CODE_BACK_CLICK = "14501001";
    /**
     * List page for moving goods between stores (pageid lsygj037). Its click codes 16103001 to
     * 16103003 begin with 161, not with the page id's digits, so short codes and pageids follow
     * separate numbering.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST = "pageid:lsygj037_pgcate:10006_pgtitle:商品移库列表页_lsyshopid_roleid_companyid";
    /**
     * The first of three codes on this page that differ only in their last digit: 1 for choosing
     * the source, 2 for the target, 3 for the quantity.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = "16103001";
    /**
     * Same module prefix 161030 as the line above; only the final digit 2 separates it from the
     * choose-out code.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = "16103002";
    /**
     * Final digit 3 of the same run; the page's text labels are the
     * GS_STRING_GOODS_COMMODITY_MOVE_LIST_* strings further down.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = "16103003";
    /**
     * Begins with 162, the number in the short page key GS_GOODS_COMMODITY_MOVE_RECORD. The label
     * for this button is GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "16201001";

    /**
     * Pickup list page; its control labels are the GS_STRING_GOODS_SALE_PICKUP_LIST_* strings
     * (search box, search button, clear, view, back).
     */
    public static final String GS_GOODS_SALE_PICKUP_LIST = "pageid:lsygj033_pgcate:10006_pgtitle:销售提货列表页_lsyshopid_roleid_companyid";
    /**
     * Pickup detail page that follows the list's lsygj033 with lsygj034. Its labels are the
     * GS_STRING_GOODS_SALE_PICKUP_DETAIL_* strings.
     */
    public static final String GS_GOODS_SALE_PICKUP_DETAIL = "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";

    /**
     * Sale-return list (lsygj035). Its labels GS_STRING_GOODS_SALE_RETURN_LIST_* reuse the same
     * texts as the pickup list ("query input", "search button", "back"), so the label text alone
     * does not tell the two pages apart.
     */
    public static final String GS_GOODS_SALE_RETURN_LIST = "pageid:lsygj035_pgcate:10006_pgtitle:销售退货列表页_lsyshopid_roleid_companyid";
    /**
     * Sale-return detail (lsygj036). The pickup and return page pairs take consecutive ids 033 to
     * 036.
     */
    public static final String GS_GOODS_SALE_RETURN_DETAIL = "pageid:lsygj036_pgcate:10005_pgtitle:销售退货入库单详情_lsyshopid_roleid_companyid";

    /**
     * Eight-digit code with module 03 and element 001 under the 151 prefix. The companion
     * distribution code GS_GOODS_PRICING_DISTRIBUTION_CLICK uses a different prefix, 152.
     */
    public static final String GS_GOODS_PRICING_STOCK_CLICK = "15103001";
    /**
     * The pageid lsygj020 is used by the GS_GOODS_DISTRIBUTION_LIST_* arrays: module lsygj02001
     * for change shop, back and category, and module lsygj02002 for search edit (…0201), clear
     * (…0202) and scan (…0204). Its search button has only the short code
     * GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK.
     */
    public static final String GS_GOODS_DISTRIBUTION_LIST = "pageid:lsygj020_pgcate:10006_pgtitle:配送商品列表_lsyshopid_roleid_companyid";
    /**
     * The mixed-case pageid ajM7DraaaA must be copied letter for letter, because String comparison
     * is case-sensitive. It is shared with GS_GOODS_PRICING_BACK_CLICK and the
     * GS_NEW_GOODS_PRICING_*, GS_STORE_EXISTING_GOODS_CLICK, GS_GOODS_PRICING_DETAIL_CLICK and
     * related arrays, spread over modules ajM7DraaaA01 to 05.
     */
    public static final String GS_GOODS_PRICING = "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";
    /**
     * Code under the 152 prefix (module 02, element 005), while the stock-pricing counterpart two
     * lines up uses 151. The two pricing tabs therefore never share a code prefix.
     */
    public static final String GS_GOODS_PRICING_DISTRIBUTION_CLICK = "15202005";
    /**
     * Sale records page for distributed goods (lsygj022). Its back code appears on the next line.
     */
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST = "pageid:lsygj022_pgcate:10005_pgtitle:配送商品销售记录页_lsyshopid_roleid_companyid";
    /**
     * Holds the same literal "14901001" as GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK. Any comparison
     * by value treats a back click from either page as the same event.
     */
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK = "14901001";
    /**
     * The pageid lsygj021 is repeated by GS_GOODS_DISTRIBUTION_DETAIL_PRICE_CLICK,
     * _SALE_RECORDS_CLICK and _GO_TO_SC_CLICK. All three are in module lsygj02102 with eleids
     * …0201 to …0203.
     */
    public static final String GS_GOODS_DISTRIBUTION_DETAIL = "pageid:lsygj021_pgcate:10005_pgtitle:配送商品信息页_lsyshopid_roleid_companyid";
    /**
     * Equal string literals are interned, so this constant and
     * GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK refer to one String object; both == and equals
     * see them as identical.
     */
    public static final String GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK = "14901001";
    /**
     * The pageid lsygj158 matches GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK (module lsygj15801, eleid
     * …0101). The store-side counterpart is GS_GOODS_STOCK_PRICE with lsygj157.
     */
    public static final String GS_GOODS_DISTRIBUTION_PRICE = "pageid:lsygj158_pgcate:10006_pgtitle:新版平台配送编辑价格页_lsyshopid_roleid_companyid";


    /**
     * Event key equal to its own name. The matching click arrays are GS_BLUE_A_VALUE (home page
     * lsygj001, eleid lsygj0010316) and, for the query entry, GS_BLUE_A_QUERY_NEW on lsygj045.
     */
    public static final String GS_BLUE_A = "GS_BLUE_A";
    /**
     * The same text as GS_BLUE_A_QUERY_NAME two lines down. Since identical literals are interned,
     * the two names even hold one String object.
     */
    public static final String GS_BLUE_A_NAME = "蓝A查询";
    /**
     * Query event key; its label and seven-digit code follow on the next two lines.
     */
    public static final String GS_BLUE_A_QUERY = "GS_BLUE_A_QUERY";
    /**
     * The label text is the same as GS_BLUE_A_NAME, so the label alone cannot tell the entry click
     * from the query click.
     */
    public static final String GS_BLUE_A_QUERY_NAME = "蓝A查询";
    /**
     * Part of the 11400xx run: 1140001 return audit, 1140002 sales, 1140003 returns, 1140006 to
     * 1140009 the analysis and ranking entries, 1140011 coupon, 1140012 shop activity, then
     * 1140013 here.
     */
    public static final String GS_BLUE_A_QUERY_VALUE = "1140013";


    /**
     * Label for the staff-name field on the staff edit page. That page's key is
     * GS_WORKBENCH_ADD_STAFF (pageid lsygj077), and the field's click array is
     * GS_ADD_STAFF_NAME_VALUE with eleid lsygj0770101.
     */
    public static final String GS_ADD_STAFF_NAME_NAME = "员工姓名";
    /**
     * Phone-number field label; its array is GS_ADD_STAFF_PHONE_VALUE, eleid lsygj0770102 in the
     * same module lsygj07701.
     */
    public static final String GS_ADD_STAFF_PHONE_NAME = "手机号码";
    /**
     * Store field label; it pairs with GS_ADD_STAFF_STORE_VALUE (eleid lsygj0770110), which comes
     * after all the role buttons in that module.
     */
    public static final String GS_ADD_STAFF_STORE_NAME = "所属店铺";
    /**
     * Manager role label, with array GS_ADD_STAFF_MANAGE_VALUE (…0103). The same text is
     * GS_STAFF_LIST_MANAGE_NAME on the staff list, so equal labels appear on two different pages.
     */
    public static final String GS_ADD_STAFF_MANAGE_NAME = "店长";
    /**
     * The only role on this page that also has an event key equal to its own name; the other roles
     * have just a label and an array.
     */
    public static final String GS_ADD_STAFF_FINANCE = "GS_ADD_STAFF_FINANCE";
    /**
     * Finance role label; its array GS_ADD_STAFF_FINANCE_VALUE uses eleid lsygj0770108.
     */
    public static final String GS_ADD_STAFF_FINANCE_NAME = "财务";
    /**
     * Cashier role label; its array uses eleid lsygj0770105. The text is the same as
     * GS_STAFF_LIST_CASHIER_NAME.
     */
    public static final String GS_ADD_STAFF_CASHIER_NAME = "收银员";
    /**
     * Sales-assistant role label; its array uses eleid lsygj0770104, one below the cashier's.
     */
    public static final String GS_ADD_STAFF_ASSISTANT_NAME = "营业员";
    /**
     * Purchasing role label; its array uses eleid lsygj0770109.
     */
    public static final String GS_ADD_STAFF_PURCHASE_NAME = "采购";
    /**
     * Warehouse role label; its array uses eleid lsygj0770106.
     */
    public static final String GS_ADD_STAFF_WAREHOUSE_NAME = "库管";
    /**
     * Label for the cashier-collection role; its array uses eleid lsygj0770107.
     */
    public static final String GS_ADD_STAFF_INCOME_NAME = "总收";
    /**
     * Label for the role-permission explanation link; its array is GS_ADD_STAFF_INSTRUCTION_VALUE
     * (…0111).
     */
    public static final String GS_ADD_STAFF_INSTRUCTION_NAME = "角色权限说明";
    /**
     * Save-button event key. Save is tracked in two forms: the seven-digit code two lines down and
     * the array GS_ADD_STAFF_SAVE_CONTENT (eleid lsygj0770114).
     */
    public static final String GS_ADD_STAFF_SAVE = "GS_ADD_STAFF_SAVE";
    /**
     * "Save" label; the text is identical to GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK, so it does not
     * single out this page.
     */
    public static final String GS_ADD_STAFF_SAVE_NAME = "保存";
    /**
     * Short code for the staff save button. It is the only seven-digit code in this group; every
     * other control on the page is tracked through its lsygj077 array.
     */
    public static final String GS_ADD_STAFF_SAVE_VALUE = "1280012";

    /**
     * The pageid lsygj065 is used by GS_COUPON_TITLE_LEFT_BACK_VALUE (…0101), _SWAPSHOP_VALUE
     * (…0102), GS_COUPON_TOP_ADD_COUPON_VALUE (…0103) and GS_COUPON_ADVANCE_STATISTICS_VALUE
     * (…0104) in module lsygj06501, and by GS_COUPON_LIST_ITWM_CLICK_VALUE in module lsygj06502.
     */
    public static final String GS_COUPON_LIST_PAGE = "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";
    /**
     * Label for the add-coupon button; its array is GS_COUPON_TOP_ADD_COUPON_VALUE (eleid
     * lsygj0650103).
     */
    public static final String GS_COUPON_TOP_ADD_COUPON_NAME = "新增优惠券按钮";
    /**
     * Label for opening a coupon from the list; its array GS_COUPON_LIST_ITWM_CLICK_VALUE sits in
     * the second module, lsygj06502.
     */
    public static final String GS_COUPON_LIST_ITWM_CLICK_NAME = "查看优惠券";
    /**
     * Shop-switch label; its array GS_COUPON_TITLE_SWAPSHOP_VALUE uses eleid lsygj0650102.
     */
    public static final String GS_COUPON_TITLE_SWAPSHOP_NAME = "店铺切换按钮";
    /**
     * "Left back" is shared word for word with the back labels of the coupon add and detail pages
     * and several others. Only the matching array (here lsygj0650101) identifies which page's back
     * button was pressed.
     */
    public static final String GS_COUPON_TITLE_LEFT_BACK_NAME = "左部返回";
    /**
     * Declared among the list-page labels, but its array GS_COUPON_STATISTICAL_DESCRIPTION_VALUE
     * carries the detail page id lsygj066 (eleid lsygj0660201).
     */
    public static final String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";
    /**
     * Label for the advance-statistics entry (array eleid lsygj0650104). The two lsygj070 arrays,
     * GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK and _RETURN_CLICK, hold identical elements.
     */
    public static final String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";
    /**
     * Full-discount coupon type label; its array GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE uses eleid
     * lsygj0670201 on the add page.
     */
    public static final String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";
    /**
     * Pre-deposit coupon label. Although declared second, its array has the last eleid of the type
     * module, lsygj0670203.
     */
    public static final String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";
    /**
     * Label for the third type choice. Its array GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE has eleid
     * lsygj0670202, so declaration order and eleid order differ here.
     */
    public static final String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME = "选择无敌券";

    /**
     * The pageid lsygj067 is used by arrays in four modules: lsygj06701 for back and help,
     * lsygj06702 for the coupon type, lsygj06703 for fixed versus random amount, and lsygj06704
     * for amount, name, count, preview and commit.
     */
    public static final String GS_COUPON_ADD_PAGE = "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";
    /**
     * Help label for the coupon add page; its array GS_COUPON_ADD_HELP_VALUE uses eleid
     * lsygj0670102.
     */
    public static final String GS_COUPON_ADD_HELP_NAME = "点击券说明";
    /**
     * Back label; the text equals GS_COUPON_TITLE_LEFT_BACK_NAME, and the array
     * GS_COUPON_ADD_LEFTBACK_VALUE (…0101) tells the two apart.
     */
    public static final String GS_COUPON_ADD_LEFTBACK_NAME = "左部返回";
    /**
     * Random-amount option label; its array uses eleid lsygj0670302, one after the fixed option's
     * …0301.
     */
    public static final String GS_COUPON_ADD_RANDOM_NAME = "随机面额选项";
    /**
     * Fixed-amount option label, paired with GS_COUPON_ADD_NOCHANGE_VALUE (eleid lsygj0670301).
     */
    public static final String GS_COUPON_ADD_NOCHANGE_NAME = "固定面额选项";
    /**
     * Face-value input label; first of the form fields in module lsygj06704 (eleid …0401).
     */
    public static final String GS_COUPON_ADD_AMOUNT_NAME = "券面额填写";
    /**
     * Coupon-name input label; array eleid lsygj0670402.
     */
    public static final String GS_COUPON_ADD_NAME_NAME = "券名称填写";
    /**
     * Total-quantity input label; array eleid lsygj0670403.
     */
    public static final String GS_COUPON_ADD_COUNT_NAME = "填写发放总数";
    public static final String GS_COUPON_ADD_ALLCATE = "GS_COUPON_ADD_ALLCATE";
    /**
     * Category-scope label paired with the key and code on the neighbouring lines.
     */
    public static final String GS_COUPON_ADD_ALLCATE_NAME = "适用品类设置";
    /**
     * Shares the prefix 167050 with GS_COUPON_ADD_GOODS_VALUE (16705002). Only the final digit
     * separates category scope from single-item scope.
     */
    public static final String GS_COUPON_ADD_ALLCATE_VALUE = "16705001";

    /**
     * Event key for the single-item scope, the second of the two scope options.
     */
    public static final String GS_COUPON_ADD_GOODS = "GS_COUPON_ADD_GOODS";
    public static final String GS_COUPON_ADD_GOODS_NAME = "适用单品设置";
    /**
     * The next code after 16705001, making category and item scope a two-code pair.
     */
    public static final String GS_COUPON_ADD_GOODS_VALUE = "16705002";

    /**
     * Event key for the dynamic validity-period option.
     */
    public static final String GS_COUPON_ADD_TIME_RANDOM = "GS_COUPON_ADD_TIME_RANDOM";
    /**
     * Dynamic-validity label; its code is on the next line.
     */
    public static final String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";
    /**
     * Ends in 2, although it is declared before the fixed-period option, which ends in 1.
     */
    public static final String GS_COUPON_ADD_TIME_RANDOM_VALUE = "16704002";
    /**
     * Event key for the fixed validity-period option.
     */
    public static final String GS_COUPON_ADD_TIME_NOCHANGE = "GS_COUPON_ADD_TIME_NOCHANGE";
    /**
     * Fixed-validity label, paired with 16704001.
     */
    public static final String GS_COUPON_ADD_TIME_NOCHANGE_NAME = "固定有效期选项";
    /**
     * The lower code of the validity pair (16704001 fixed, 16704002 dynamic) under the 167040
     * prefix.
     */
    public static final String GS_COUPON_ADD_TIME_NOCHANGE_VALUE = "16704001";
    /**
     * Preview label; its array GS_COUPON_ADD_PREVIEW_VALUE uses eleid lsygj0670404.
     */
    public static final String GS_COUPON_ADD_PREVIEW_NAME = "查看预览效果";
    /**
     * Submit label; its array GS_COUPON_ADD_COMMIT_VALUE uses eleid lsygj0670405, the last element
     * in module lsygj06704.
     */
    public static final String GS_COUPON_ADD_COMMIT_NAME = "确认提交按钮";


    /**
     * Page key for the usage-rule setting page, pageid lsygj068. It sits between the add page
     * (lsygj067) and later pages of the coupon flow.
     */
    public static final String GS_COUPON_RULE_PAGE = "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";

    /**
     * The pageid lsygj066 is used by arrays in module lsygj06601 (back, edit, delete, share),
     * module lsygj06602 (statistics note, received coupons, orders) and module lsygj06605 (take
     * offline).
     */
    public static final String GS_COUPON_DETAIL_PAGE = "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";
    /**
     * Event key whose value is its own name; its label is on the next line and its array is
     * GS_COUPON_DETAIL_BACK_VALUE.
     */
    public static final String GS_COUPON_DETAIL_BACK = "GS_COUPON_DETAIL_BACK";
    /**
     * Same "left back" text as the list and add pages; the lsygj0660101 array is what
     * distinguishes the detail page.
     */
    public static final String GS_COUPON_DETAIL_BACK_NAME = "左部返回";
    /**
     * Edit-button label; its array GS_COUPON_DETAIL_MODIFY_VALUE uses eleid lsygj0660102.
     */
    public static final String GS_COUPON_DETAIL_MODIFY_NAME = "修改按钮";
    /**
     * Delete-button label; its array uses eleid lsygj0660103.
     */
    public static final String GS_COUPON_DETAIL_DELETE_NAME = "删除按钮";
    /**
     * Label for taking the activity offline; its array GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE is
     * the only one in module lsygj06605.
     */
    public static final String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME = "活动下线";
    /**
     * Label for viewing coupon usage; its array GS_COUPON_DETAIL_USED_COUPON_VALUE uses eleid
     * lsygj0660202.
     */
    public static final String GS_COUPON_DETAIL_USED_COUPON_NAME = "查看用券明细";

    /**
     * An event key whose value repeats its own name letter for letter, so any code matching on it
     * must use exactly this spelling.
     */
    public static final String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL = "GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";
    /**
     * Label for the list of orders that used the coupon; its array uses eleid lsygj0660203.
     */
    public static final String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME = "用券订单明细";
    /**
     * Share label; its array GS_COUPON_SHARE_VALUE uses eleid lsygj0660104, in the same module as
     * back, edit and delete.
     */
    public static final String GS_COUPON_SHARE_NAME = "点击分享";
    /**
     * The pageid AG21uaaaAA is used by the GS_COMPLAINT_ORDER_MODIFY_* arrays, which have modid
     * 0i7p5hm and eleids 1 to 5. That same modid also appears on the complaint detail page
     * (Ag20UlaAaa), so a module id identifies a module only together with its pageid.
     */
    public static final String GS_COMPLAINT_ORDER_MODIFY_PAGE = "pageid:AG21uaaaAA_pgcate:10006_pgtitle:更新任务进度页_lsyshopid_roleid_companyid";

    /**
     * The pageid lsygj054 is used by COMMISSION_LIST_BACK_CLICK_VALUE, _CHANGE_SHOP_CLICK_VALUE
     * and _HELP_VALUE in module lsygj05401, and by _CHOOSE_TIME_VALUE in module lsygj05402.
     */
    public static final String COMMISSION_LIST = "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    /**
     * Event key whose click arrays are GS_GOODS_REMOVE_MODULE_VALUE (home eleid lsygj0010310) and
     * WORKBENCH_CLICK_GS_GOODS_REMOVE_MODULE (eleid alde5qAAaa0421).
     */
    public static final String GS_GOODS_REMOVE_MODULE = "GS_GOODS_REMOVE_MODULE";

    /**
     * Exactly the same literal as GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK below. Interning makes
     * both names one String object, so outbound and inbound back clicks carry the same value.
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK = "15601001";
    /**
     * Same value as GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK. Only the surrounding page key
     * separates an outbound detail click from an inbound one.
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK = "15602001";
    /**
     * Second of three codes under 155020 for the receiving page; declared first, but it ends in 2.
     */
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_CODE_CLICK = "15502002";
    /**
     * Ends in 3, the highest of the three receiving-page input codes.
     */
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_SCAN_CODE_CLICK = "15502003";
    /**
     * The lowest of the run (15502001), although it is declared last.
     */
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_NUM_CLICK = "15502001";
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK = "15601001";
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK = "15602001";
    /**
     * The pageid ajmcERAaaA is used by the GS_GOODS_NEW_PRICING_SHOP_* arrays: module …01 for
     * back, save, fixed, rate and reset (eleids …0101 to …0105), and module …02 for the reset
     * dialog's OK and cancel buttons.
     */
    public static final String GS_GOODS_NEW_PRICING_SHOP = "pageid:ajmcERAaaA_pgcate:100016_pgtitle:1023门店现货编辑价格页面_lsyshopid_roleid_companyid";

    public static final String GS_GOODS_NEW_PRICING_PLATFORM = "pageid:aJMDemaaAa_pgcate:100016_pgtitle:1023平台配送编辑价格页面_lsyshopid_roleid_companyid";

    /**
     * The pageid ajzejBAAaA is used by the batch-pricing arrays. Those arrays take their modid and
     * eleid from a different family (lsygj15901, lsygj15902) instead of extending the page id, so
     * a lookup by page-id prefix will not find them.
     */
    public static final String GS_GOODS_BATCH_PRICING = "pageid:ajzejBAAaA_pgcate:100016_pgtitle:批量定价页_lsyshopid_roleid_companyid";
    /**
     * The pageid aJzejOaaa is used by GS_GOODS_BATCH_PRICING_SETTING_SAVE and
     * GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND. Both arrays use modid lsygj16001.
     */
    public static final String GS_GOODS_BATCH_PRICING_MANAGER = "pageid:aJzejOaaa_pgcate:100016_pgtitle:批量定价更改页_lsyshopid_roleid_companyid";

    /**
     * The pageid lsygj147 is used by GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK and
     * GS_GOODS_CHANGE_PRICING_CLICK, which are eleids …0101 and …0102 of module lsygj14701.
     */
    public static final String GS_GOODS_PRICING_DETAIL = "pageid:lsygj147_pgcate:10005_pgtitle:新版商品定价页_lsyshopid_roleid_companyid";
    /**
     * Event key for the pricing entry; its array GS_GOODS_PRICE_MODULE_VALUE is home-page eleid
     * lsygj0010305.
     */
    public static final String GS_GOODS_PRICE_MODULE = "GS_GOODS_PRICE_MODULE";
    /**
     * Event key for the distribution entry. Its arrays are GS_GOODS_PEISONG_MODULE_VALUE
     * (lsygj0010304) and WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE (alde5qAAaa0414).
     */
    public static final String GS_GOODS_PEISONG_MODULE = "GS_GOODS_PEISONG_MODULE";

    /**
     * The pageid lsygj008 is used by the GS_CHECK_UPDATA array (module lsygj00801, eleid
     * lsygj0080101).
     */
    public static final String GS_ABOUTGS_PAGE = "pageid:lsygj008_pgcate:10005_pgtitle:关于页面_lsyshopid_roleid_companyid";

    public static final String GS_CHECK_UPDATA_STRING = "检查更新";
    /**
     * The last of the 11400xx run: 1140017 commission, 1140018 sales report, 1140019 overview,
     * 1140020 purchasing, 1140021 inventory, then 1140022 here.
     */
    public static final String GS_EFFICIENCY_ANALYZE_VALUE = "1140022";


    /**
     * Short-form page key whose number 169 prefixes the three codes below it.
     */
    public static final String GS_ACTIVITY_DETAIL_PAGE = "活动列详情页_169";
    /**
     * Module 01, element 001 of page 169: the back button, labelled by
     * GS_ACTIVITY_DETAIL_BACKBUT_STRING.
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT = "16901001";
    /**
     * Module 02, element 002; its label is GS_ACTIVITY_DETAIL_MORE_STRING.
     */
    public static final String GS_ACTIVITY_DETAIL_MORE = "16902002";
    /**
     * Module 02, element 003; its label is GS_ACTIVITY_DETAIL_OFFLINE_STRING.
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE = "16902003";

    /**
     * Label for code 16901001 ("page back").
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT_STRING = "页面返回";
    /**
     * Same text as GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME, so the label alone does not tell the two
     * detail pages apart.
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE_STRING = "活动下线按钮";
    /**
     * Same text as GS_SHOP_ACTIVITY_DETAIL_MORE_NAME; it pairs with code 16902002.
     */
    public static final String GS_ACTIVITY_DETAIL_MORE_STRING = "查看活动明细";
    /**
     * The pageid ag2zUsAAAA is used by the GS_CUSTOMER_COMPLAINT_LIST_CLICK_* arrays in two
     * modules: 0sqx8jy for back, rule, task form, duty form and search (eleids 1 to 5), and
     * 1h7h622 for the task and duty filters.
     */
    public static final String GS_CUSTOMER_COMPLAINT_LIST = "pageid:ag2zUsAAAA_pgcate:10006_pgtitle:投诉任务单页_lsyshopid_roleid_companyid";
    /**
     * The pageid Ag20UlaAaa is used by GS_COMPLAIN_DEATIL_BACK_CLICK, _CALL_CLICK and
     * _UPDATE_CLICK (modid 0i7p5hm, eleids 1 to 3).
     */
    public static final String GS_COMPLAIN_DETAIL_PAGE = "pageid:Ag20UlaAaa_pgcate:10006_pgtitle:任务单详情页_lsyshopid_roleid_companyid";
    /**
     * The pageid ag21umAAAa is used by GS_DUTY_DEATIL_BACK_CLICK and GS_DUTY_DEATIL_TO_DEAL_CLICK
     * (modid 01g874o, eleids 1 and 2).
     */
    public static final String GS_DUTY_DEATIL_PAGE = "pageid:ag21umAAAa_pgcate:10006_pgtitle:定责单详情页_lsyshopid_roleid_companyid";
    /**
     * Despite "PAGE" in the name, this holds a seven-digit click code, forming a key/label/code
     * triple with the next two lines.
     */
    public static final String GS_FUNDS_DETAIL_PAGE_VALUE = "3010101";
    /**
     * The back label for code 3010101; the text is the same "left back" used on many pages.
     */
    public static final String GS_FUNDS_DETAIL_PAGE_NAME = "左部返回";
    public static final String GS_FUNDS_DETAIL_PAGE = "GS_FUNDS_DETAIL_PAGE";

    /**
     * Commission detail page (lsygj055), one id after the commission list page COMMISSION_LIST
     * (lsygj054).
     */
    public static final String COMMISSION_DETAIL = "pageid:lsygj055_pgcate:10005_pgtitle:提成明细_lsyshopid_roleid_companyid";
    /**
     * This text ends with the word for "button", unlike the plain "left back" labels elsewhere. A
     * match on one form does not match the other.
     */
    public static final String COMMISSION_DETAIL_BACK_CLICK_NAME = "左部返回按钮";
    /**
     * Label for opening a commission order from the detail page.
     */
    public static final String COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_NAME = "点击提成订单";
    /**
     * Label for opening a return order from the detail page.
     */
    public static final String COMMISSION_DETAIL_RETURN_ORDER_CLICK_NAME = "点击退货订单";
    /**
     * The commission entry's code (1140017). The home-grid array for the same entry is
     * COMMISSION_HOME_VALUE (eleid lsygj0010318).
     */
    public static final String COMMISSION_VALUE = "1140017";
    /**
     * Label for the code on the line above ("staff commission").
     */
    public static final String COMMISSION_NAME = "员工提成";
    /**
     * Same text as COMMISSION_DETAIL_BACK_CLICK_NAME. Its array COMMISSION_LIST_BACK_CLICK_VALUE
     * (eleid lsygj0540101) places it on the list page.
     */
    public static final String COMMISSION_LIST_BACK_CLICK_NAME = "左部返回按钮";
    /**
     * Label for the shop switch; its array uses eleid lsygj0540102.
     */
    public static final String COMMISSION_LIST_CHANGE_SHOP_CLICK_NAME = "切换店铺";
    /**
     * Label for the month drop-down; its array COMMISSION_LIST_CHOOSE_TIME_VALUE is alone in
     * module lsygj05402.
     */
    public static final String COMMISSION_LIST_CHOOSE_TIME_NAME = "下拉选择月份";
    /**
     * Label for moving from the list to COMMISSION_DETAIL.
     */
    public static final String COMMISSION_LIST_TO_DETAIL_NAME = "点击查看员工提成明细";
    /**
     * Label for the commission help entry; its array uses eleid lsygj0540103.
     */
    public static final String COMMISSION_LIST_HELP_NAME = "提成说明入口";

    /**
     * Short code for the distribution list's search button. The page's other controls use lsygj020
     * arrays, so this page mixes both tracking forms.
     */
    public static final String GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK = "14802002";


    /**
     * Label for the feedback screen. Its array FEEDBACK_TYPE_VALUE carries pageid lsygj103 but
     * modid lsygj10102, so on this page the modid does not extend the page id.
     */
    public static final String FEEDBACK_TYPE_NAME = "右侧求助反馈画面";
    /**
     * Help-center label; its array FEEDBACK_TYPE_HELP_CENTER_VALUE uses eleid lsygj1010205. The
     * same text is GS_MAIN_HELP_NAME.
     */
    public static final String FEEDBACK_TYPE_HELP_CENTER_NAME = "帮助中心";
    /**
     * Feedback label; the same text as GS_MAIN_FEEFBACK_NAME, and its array uses eleid
     * lsygj1010204.
     */
    public static final String FEEDBACK_TYPE_FEEDBACK_NAME = "意见反馈";
    /**
     * Label for sending the screenshot to a chat app; its array uses eleid lsygj1010202.
     */
    public static final String FEEDBACK_TYPE_SHARE_WX_NAME = "发到微信";
    /**
     * Online-service label; its array uses eleid lsygj1010203.
     */
    public static final String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "发给在线客服";
    /**
     * Page key with pageid lsygj103, the page id that all five FEEDBACK_TYPE_*_VALUE arrays
     * repeat.
     */
    public static final String CHOOSE_FEEDBACK_TYPE = "pageid:lsygj103_pgcate:10005_pgtitle:截屏反馈页_lsyshopid_roleid_companyid";
    /**
     * The first field declared without modifiers; it is still public, static and final, like every
     * field above. It pairs with GS_MAIN_NEWS_VALUE ("1070001").
     */
    String GS_MAIN_NEWS_NAME = "消息通知";
    /**
     * Help label; its array is GS_MAIN_HELP_VALUE on pageid lsygj002 (eleid lsygj0020102).
     */
    String GS_MAIN_HELP_NAME = "帮助中心";
    /**
     * Feedback label; its array GS_MAIN_FEEFBACK_VALUE uses eleid lsygj0020104.
     */
    String GS_MAIN_FEEFBACK_NAME = "意见反馈";
    /**
     * Event key for the about entry; its array is GS_MAIN_ABOUT_VALUE (eleid lsygj0020106).
     */
    String GS_MAIN_ABOUT_GS = "GS_MAIN_ABOUT_GS";
    /**
     * About-page label paired with the key above.
     */
    String GS_MAIN_ABOUT_NAME = "关于金掌柜";
    /**
     * Exit event key. It has a short code, GS_MAIN_EXIT_VALUE ("1070207"), and also two arrays,
     * GS_MAIN_EXIT_MYINFO_VALUE and GS_MYINFO_LOGOUT_VALUE, with identical elements (eleid
     * lsygj0020107).
     */
    String GS_MAIN_EXIT = "GS_MAIN_EXIT";
    /**
     * Log-out label for the key above.
     */
    String GS_MAIN_EXIT_NAME = "退出账号";
    /**
     * Online-service label; same text as FEEDBACK_TYPE_ONLINE_SERVICE_NAME on the feedback screen.
     */
    String GS_MAIN_SERVER_NAME = "在线客服";
    /**
     * Scan event key. Its short code is GS_MAIN_SCAN_VALUE ("1070002") and its home array is
     * GS_MAIN_SCAN_NAME_CLICK (eleid lsygj0010102).
     */
    String GS_MAIN_SCAN = "GS_MAIN_SCAN";
    /**
     * Scan label for the key above.
     */
    String GS_MAIN_SCAN_NAME = "扫码";
    /**
     * Password-change event key. Its array is GS_MAIN_MOD_PASSWORD_VALUE (eleid lsygj0020101), and
     * GS_MOD_PASSWORD ("1070308") is a separate short code for a password click.
     */
    String GS_MAIN_MOD_PASSWORD = "GS_MAIN_MOD_PASSWORD";
    /**
     * Same text as GS_MOD_PASSWORD_STRING, so both names hold one interned String.
     */
    String GS_MAIN_MOD_PASSWORD_NAME = "修改密码";
    /**
     * Label for message-reminder settings; its array is GS_MAIN_NEWS_SETTING_VALUE (eleid
     * lsygj0020105).
     */
    String GS_MAIN_NEWS_SETTING_NAME = "消息提醒设置";
    /**
     * The "me" key has both a short code, GS_MYINFO_VALUE ("1070001", shared with
     * GS_MAIN_NEWS_VALUE), and a home array, GS_MYINFO_CLICK (eleid lsygj0010101).
     */
    String GS_MYINFO = "GS_MYINFO";//我的点击
    /**
     * Personal-center label for the key above.
     */
    String GS_MYINFO_NAME = "个人中心";
    /**
     * Stock-entry key; its arrays are GS_GOODS_STOCK_MODULE_VALUE (lsygj0010303) and
     * WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE (alde5qAAaa0412).
     */
    String GS_GOODS_STOCK_MODULE = "GS_GOODS_STOCK_MODULE";//库存点击
    /**
     * Module 02, element 001 of page 145 (GS_GOODS_STOCK_CODE); its text label is
     * GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK.
     */
    String GS_GOODS_STOCK_CODE_SCAN_CLICK = "14502001";//库存扫码
    /**
     * Element 002 of the same module; it pairs with GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK ("manual
     * input").
     */
    String GS_GOODS_STOCK_CODE_EDIT_CLICK = "14502002";//库存手动编码
    /**
     * Element 003; it pairs with GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK.
     */
    String GS_GOODS_STOCK_CODE_CLEAR_CLICK = "14502003";//库存清除编码
    /**
     * Element 004, the last code of page 145; it pairs with GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK.
     */
    String GS_GOODS_STOCK_CODE_SAVE_CLICK = "14502004";//库存保存编码
    /**
     * Purchase-in key; its arrays are GS_PURCHASE_IN_MODULE_VALUE (lsygj0010308) and
     * WORKBENCH_CLICK_GS_PURCHASE_IN_MODULE (alde5qAAaa0417).
     */
    String GS_PURCHASE_IN_MODULE = "GS_PURCHASE_IN_MODULE";//进货点击
    /**
     * Sale-pickup key; its arrays are GS_SALE_GET_MODULE_VALUE (lsygj0010307) and
     * WORKBENCH_CLICK_GS_SALE_GET_MODULE (alde5qAAaa0419).
     */
    String GS_SALE_GET_MODULE = "GS_SALE_GET_MODULE";//销售点击
    /**
     * Sale-return key; its arrays are GS_SALE_RETURN_MODULE_VALUE (lsygj0010309) and
     * WORKBENCH_CLICK_GS_SALE_RETURN_MODULE (alde5qAAaa0420).
     */
    String GS_SALE_RETURN_MODULE = "GS_SALE_RETURN_MODULE";//退货点击
    /**
     * Sales-report key. Its short code is GS_SALE_REPORT_VALUE (1140018), while
     * GS_SALE_REPORT_NAME is an array (lsygj0450111) rather than a label. Here the _NAME suffix
     * does not mean text.
     */
    String GS_SALE_REPORT = "GS_SALE_REPORT";//销售图表
    /**
     * Key for staff analysis; its label is GS_SALE_STAFF_ANALYZE_NAME and its code 1140006.
     */
    String GS_SALE_STAFF_ANALYZE = "GS_SALE_STAFF_ANALYZE";//员工分析
    /**
     * Key for brand analysis; its code is 1140007. The separate SALE_BRAND_ANALYZE family uses a
     * different label and code 1070516.
     */
    String GS_SALE_BRAND_ANALYZE = "GS_SALE_BRAND_ANALYZE";//品牌分析
    /**
     * Key for single-item analysis; its code is 1140008.
     */
    String GS_SALE_SINGLE_ANALYZE = "GS_SALE_SINGLE_ANALYZE";//单品分析
    /**
     * Key for the ranking; its code is 1140009.
     */
    String GS_SALE_RANKING = "GS_SALE_RANKING";//排行榜
    /**
     * Task-setting event key; the value is its own name, like its neighbours.
     */
    String GS_SALE_TASK_SET = "GS_SALE_TASK_SET";//任务设置
    /**
     * Coupon key. Its label is GS_SALE_COUPON_NAME, its code 1140011, and its sales-page array
     * GS_SALE_COUPON_NEW (lsygj0450104).
     */
    String GS_SALE_COUPON = "GS_SALE_COUPON";//优惠券
    /**
     * Return-audit key with code GS_SALE_RETURN_AUDIT_VALUE (1140001). Its arrays
     * GS_SALE_RETURN_AUDIT_NAME and GS_SALE_RETURN_AUDIT_HOME_VALUE hold identical elements, and
     * GS_SALE_RETURN_AUDIT_NEW uses lsygj0450101.
     */
    String GS_SALE_RETURN_AUDIT = "GS_SALE_RETURN_AUDIT";//退货审核
    /**
     * Each shop-activity create field has three forms that differ only in suffix. Here: this key,
     * the code GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE (17002001), and the array
     * GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES (eleid lsygj0740201). A dropped trailing S picks
     * the other type.
     */
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT = "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";//活动名称编辑
    /**
     * Description field key; its code is 17002002 and its array eleid lsygj0740202.
     */
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT = "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";//活动描述信息填写
    /**
     * Start-time key; its code is 17002004 and its array eleid lsygj0740204.
     */
    String GS_SHOP_ACTIVITY_CREATE_START_TIME = "GS_SHOP_ACTIVITY_CREATE_START_TIME";//填写活动开始时间
    /**
     * End-time key; its code is 17002005 and its array eleid lsygj0740205.
     */
    String GS_SHOP_ACTIVITY_CREATE_END_TIME = "GS_SHOP_ACTIVITY_CREATE_END_TIME";//填写活动结束时间
    /**
     * Sign-up time key. Declared after start and end, it has the lower code 17002003 and eleid
     * lsygj0740203.
     */
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME = "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";//填写报名时间
    /**
     * Submit key; its code is 17002006 and its array eleid lsygj0740206, the last of module
     * lsygj07402.
     */
    String GS_SHOP_ACTIVITY_CREATE_COMMIT = "GS_SHOP_ACTIVITY_CREATE_COMMIT";//创建提交按钮
    /**
     * Back key; its code is 17001001 (module 01, not 02) and its array eleid lsygj0740101.
     */
    String GS_SHOP_ACTIVITY_CREATE_BACK = "GS_SHOP_ACTIVITY_CREATE_BACK";//创建左部返回
    /**
     * Activity-list back key. Its label is GS_SHOP_ACTIVITY_LEFT_BACK_NAME and its array
     * GS_SHOP_ACTIVITY_LEFT_BACK_VALUE (lsygj0720101).
     */
    String GS_SHOP_ACTIVITY_LEFT_BACK = "GS_SHOP_ACTIVITY_LEFT_BACK";//店铺活动列表左部返回
    /**
     * Activity-detail back key; its array GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE carries the detail
     * page id lsygj073.
     */
    String GS_SHOP_ACTIVITY_DETAIL_BACK = "GS_SHOP_ACTIVITY_DETAIL_BACK";//店铺活动详情左部返回
    /**
     * Back key whose code GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE (21401001) starts with the 214 in
     * GS_WORKBENCH_SINGLE_FUNDS_RECORD.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK = "GS_SINGLE_FUNDS_RECORD_ITEM_BACK";//单笔资金明细左部返回
    /**
     * Item key whose code is 21402001, module 02 of the same page 214.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM = "GS_SINGLE_FUNDS_RECORD_ITEM";//单笔资金明细
    /**
     * Shop-activity entry key. Its label is GS_SALE_SHOP_ACTIVITY_NAME, its code 1140012, and its
     * sales-page array GS_SALE_SHOP_ACTIVITY_NEW (lsygj0450105).
     */
    String GS_SALE_SHOP_ACTIVITY = "GS_SALE_SHOP_ACTIVITY";//店铺活动
    /**
     * A label string, not a key, despite matching the key pattern of
     * GS_SHOP_ACTIVITY_CREATE_NAME_EDIT. Its array is GS_SHOP_ACTIVITY_CREATE_VALUE
     * (lsygj0720103).
     */
    String GS_SHOP_ACTIVITY_CREATE_NAME = "创建活动按钮";//创建活动按钮
    /**
     * Delete key; its label is GS_STAFF_LIST_DELETE_NAME and its array GS_STAFF_LIST_DELETE_VALUE
     * (lsygj0760301).
     */
    String GS_STAFF_LIST_DELETE = "GS_STAFF_LIST_DELETE";//员工列表-删除按钮
    /**
     * The pageid ahUjZeAaAa is used by GS_PRICE_AUTHORIZE_BACK, _AGREE and _DISAGREE (module
     * ahUjZeAaAa01). The _FINISH, _NO_ADJUST and _GO_ADJUST arrays carry other page ids, so they
     * belong to different pages.
     */
    String  GS_PRICE_AUTHORIZE="pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";//开单价格授权页面
    //金掌柜模块页面本子
    String GS_GOODS_STOCK_PRICE="pageid:lsygj157_pgcate:10006_pgtitle:新版门店现货编辑价格页_lsyshopid_roleid_companyid";//库存点击价格
    /**
     * The pageid lsygj015 is used by the GS_GOODS_STOCK_LIST_* arrays across modules lsygj01501 to
     * lsygj01503. The older short code GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK also tracks this
     * list.
     */
    String GS_GOODS_STOCK_LIST="pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";//库存商品列表
    /**
     * The pageid lsygj016 is used by the GS_GOODS_STOCK_DETAIL_* arrays in modules lsygj01601 and
     * lsygj01602. This page also has the short codes on the next two lines.
     */
    String GS_GOODS_STOCK_DETAIL="pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";//库存商品信息页
    /**
     * Short back code (module 01 of prefix 142) for the stock detail page.
     */
    String GS_GOODS_STOCK_DETAIL_BACL_CLICK = "14201001";//库存商品信息页-返回
    /**
     * Short scan code. The page also has the array GS_GOODS_STOCK_DETAIL_PROTO_SCAN (eleid
     * lsygj0160204), so scan appears in both forms.
     */
    String GS_GOODS_STOCK_DETAIL_SCAN_CODE_CLICK = "14202003";//库存商品信息页-扫码
    /**
     * Purchase-price history page, pageid lsygj017; its back code is on the next line.
     */
    String GS_GOODS_STOCK_HISTORY_PRICE="pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";//历史采购价页面
    /**
     * Back code with prefix 144; a different numbering from the page's lsygj017 id.
     */
    String GS_GOODS_STOCK_HISTORY_PRICE_BACK_CLICK = "14401001";//历史采购价页面-返回
    /**
     * Short code for the purchase-record click; the array
     * GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK (lsygj0150304) tracks the same list's record
     * link.
     */
    String GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK = "14103002";//库存列表-进货记录
    /**
     * The pageid lsygj019 matches GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK (module lsygj01901).
     */
    String GS_GOODS_STOCK_PURCHASE_RECORDS="pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";//库存商品采购记录页面
    /**
     * The pageid lsygj018 matches GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK (module lsygj01801). The
     * sale-records page has the lower id of the pair.
     */
    String GS_GOODS_STOCK_SALE_RECORDS="pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";//库存商品销售记录页面
    /**
     * The pageid lsygj027 is used by the GS_GOODS_STOCK_QUERY_LIST_* arrays: module 01 for back
     * and shop, 02 for search and scan, 03 for the four filters, 04 for the collapse toggle.
     */
    String GS_GOODS_STOCK_QUERY_LIST="pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";//库存查询列表页
    /**
     * The pageid lsygj028 is used by GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK and _END_TIME_CLICK
     * (module 01) and by the three filter arrays (module 02).
     */
    String GS_GOODS_STOCK_FLOW_LIST="pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";//出入库记录
    /**
     * Back code for the flow list with prefix 163; the page's other controls are tracked by
     * lsygj028 arrays.
     */
    String GS_GOODS_STOCK_FLOW_LIST_BACK_CLICK = "16301001";//出入库记录-返回
    /**
     * Purchase pages take consecutive ids: main lsygj010, order list lsygj011, order detail
     * lsygj012, return list lsygj013.
     */
    String GS_PURCHASE_MAIN_PAGE="pageid:lsygj010_pgcate:10005_pgtitle:进货_lsyshopid_roleid_companyid";//进货主页
    /**
     * Second of the consecutive purchase ids (lsygj011).
     */
    String GS_PURCHASE_ORDER_LIST_PAGE="pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";//采购单列表
    /**
     * Third of the run (lsygj012), the detail for a row of the list above.
     */
    String GS_PURCHASE_ORDER_DETAIL_PAGE="pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";//采购单详情
    /**
     * Last of the run (lsygj013), the return detail list.
     */
    String GS_PURCHASE_RETURN_LIST_PAGE="pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页_lsyshopid_roleid_companyid";//退货明细列表页
    /**
     * Sales pages also run consecutively: lsygj048 here, then 049, 050 and 051, with 052 and 053
     * used by the consignment list keys.
     */
    String GS_SALE_ORDER_LIST="pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";//销售明细列表页面
    /**
     * Sales order detail, pageid lsygj049.
     */
    String GS_SALE_ORDER_DETAIL="pageid:lsygj049_pgcate:10005_pgtitle:销售单详情_lsyshopid_roleid_companyid";//销售单详情
    /**
     * Sales return list, pageid lsygj050.
     */
    String GS_RETURN_ORDER_LIST="pageid:lsygj050_pgcate:10006_pgtitle:销售退货明细列表_lsyshopid_roleid_companyid";//销售退货明细列表
    /**
     * Sales return detail, pageid lsygj051.
     */
    String GS_RETURN_ORDER_DETAIL="pageid:lsygj051_pgcate:10005_pgtitle:销售退货明细详情页_lsyshopid_roleid_companyid";//销售退货明细详情页
    /**
     * Return audit list, pageid lsygj046, two ids before the sales list.
     */
    String GS_RETURN_AUDIT_LIST="pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";//退货审核列表页
    /**
     * Return audit detail, pageid lsygj047.
     */
    String GS_RETURN_AUDIT_DETAIL="pageid:lsygj047_pgcate:10005_pgtitle:退货审核详情_lsyshopid_roleid_companyid";//退货审核详情
    /**
     * Short-form key; its number 117 starts GS_SALE_AUDIT_CONFIRM_VALUE ("1170001").
     */
    String GS_RETURN_AUDIT_RESULT="审核结果页_117";//审核结果页
    /**
     * Prize-edit page, pageid lsygj089.
     */
    String GS_RETURN_EDIT_PRIZE="pageid:lsygj089_pgcate:10005_pgtitle:修改奖项页_lsyshopid_roleid_companyid";//修改奖项页
    /**
     * The pageid lsygj085 is used by GS_RETURN_STORE_EVALUATE_BACK and _CUT (module 08501), _SET
     * (08502) and _DETAIL (08503).
     */
    String GS_RETURN_STORE_EVALUATE="pageid:lsygj085_pgcate:10005_pgtitle:门店评价页_lsyshopid_roleid_companyid";//门店评价
    /**
     * The pageid lsygj088 is used by GS_RETURN_STORE_PRIZE_BACK (module 08801) and by _WRITE,
     * _SAVE, _DELETE and _EDIT (module 08802).
     */
    String GS_RETURN_STORE_PRIZE="pageid:lsygj088_pgcate:10005_pgtitle:奖项设置页_lsyshopid_roleid_companyid";//奖项设置
    /**
     * The pageid lsygj076 is used by the staff list arrays: add in module 07601, role filters
     * eleid …0201 to …0208 in 07602, and delete, reset and edit in 07603. GS_STAFF_LIST_SCAN
     * carries a different pageid, lsygj078.
     */
    String GS_STAFF_LIST="pageid:lsygj076_pgcate:10006_pgtitle:员工管理列表页_lsyshopid_roleid_companyid";//员工管理列表
    /**
     * The pageid aG22UFAAAa is used by GS_HANDLE_DUTY_BACK_CLICK, _NOT_COMPLAIN_CLICK,
     * _COMPLAIN_CLICK and _SUBMIT_CLICK (modid 0udjb9y, eleids 1 to 4).
     */
    String GS_HANDLE_DUTY_PAGE="pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";//定责单处理页
    /**
     * The pageid aG0BTKaaAa is used by GS_SAMPLE_PURCHASE_TITLE_BACK (modid 0oknkie) and the three
     * GS_SAMPLE_PURCHASE_*_CLICK arrays (modid 1hv3jn7, eleids 1 to 3).
     */
    String GS_SAMPLE_PURCHASE_PAGE="pageid:aG0BTKaaAa_pgcate:10006_pgtitle:选品采购页_lsyshopid_roleid_companyid";//选品采购页
    /**
     * The pageid AG08sRAAaA is used by GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK (modid 0klnyqj) and
     * four other arrays under modid 18ctwti.
     */
    String GS_PROTO_CATEGORY_ANALYSIS_PAGE="pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";//品类出样明细页
    /**
     * The pageid lsygj072 is used by the GS_SHOP_ACTIVITY_LEFT_BACK/SWAP_SHOP/CREATE_VALUE arrays
     * (module 07201) and GS_SHOP_ACTIVITY_LIST_VALUE (07202).
     */
    String GS_SHOP_ACTIVITY_PAGE="pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";//店铺活动列表
    /**
     * The pageid lsygj073 is used by back and edit (module 07301) and by delete, more and offline
     * (module 07302).
     */
    String GS_SHOP_ACTIVITY_DETAIL_PAGE="pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";//店铺活动详情
    /**
     * The pageid lsygj074 is used by the *_VALUES arrays: back in module 07401, the five fields
     * and submit in module 07402.
     */
    String GS_SHOP_ACTIVITY_CREATE_PAGE="pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";//创建店铺活动
    /**
     * The pageid lsygj007 is used by GS_NEWS_SETTING_ALL, _RING and _SHOCK (eleids …0102 to …0104)
     * and GS_NEWS_SETTING_BACK_STRING (…0101).
     */
    String GS_NEWS_SETTING_PAGE="pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";//消息提醒设置页

    //体育模块
    String GS_PE_GOODS_STOCK_QUERY_LIST="pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";//库存查列表页
    /**
     * In these keys the pageid segment is the same short QrN for every key, and the distinguishing
     * id sits in the pgcate slot. Here that id is ahNEEbAAaa, which the
     * GS_PE_GOODS_STOCK_QUERY_DETAIL_* arrays use as their pageid. The pgtitle also contains an
     * underscore, so splitting on "_" cuts the title in two.
     */
    String GS_PE_GOODS_STOCK_QUERY_DETAIL="pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:库存详情页_体育_lsyshopid_roleid_companyid";//库存详情页
    /**
     * The pgcate id AHN1FcaAaA is the pageid of the GS_PE_GOODS_PRICE_LIST_* arrays, whose modids
     * append one digit (…1, …2, …3) rather than two.
     */
    String GS_PE_GOODS_PRICE_LIST="pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";//商品定价列表
    /**
     * The pgcate id ahn1FkAaaA is the pageid of GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK, _ITEM_CLICK
     * and _ALL_CLICK.
     */
    String GS_PE_GOODS_PRICE_DETAIL="pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";//商品定价详情页
    /**
     * The pgtitle holds two underscores, so a split on "_" yields extra pieces before lsyshopid.
     * The pgcate id AHNFELAAAa matches the two GS_PE_GOODS_STOCK_QUERY_SEARCH_* arrays.
     */
    String GS_PE_GOODS_STOCK_QUERY_SEARCH="pageid:QrN_pgcate:AHNFELAAAa_pgtitle:库存查询_搜索页_体育_lsyshopid_roleid_companyid";//库存查询搜索页
    /**
     * The pgcate id aHneeqAaaA is the pageid of the flow-list arrays. The back array is named
     * GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK, so a search for the GS_PE_GOODS_STOCK_FLOW_LIST
     * prefix misses it.
     */
    String GS_PE_GOODS_STOCK_QUERY_RECORD="pageid:QrN_pgcate:aHneeqAaaA_pgtitle:出入库记录_体育_lsyshopid_roleid_companyid";//出入库记录


    //公用按钮
    String GS_HOME_JIXIAO_LEFT="左滑按钮";//金掌柜首页业绩左滑
    /**
     * Right-swipe label, paired with GS_HOME_JIXIAO_RIGHT_VALUE (1070701).
     */
    String GS_HOME_JIXIAO_RIGHT="右滑按钮";//金掌柜首页业绩右滑
    /**
     * Left swipe takes the higher code (1070801), while right swipe is 1070701.
     */
    String GS_HOME_JIXIAO_LEFT_VALUE="1070801";//金掌柜首页业绩左滑
    /**
     * Code for the right swipe, under prefix 10707.
     */
    String GS_HOME_JIXIAO_RIGHT_VALUE="1070701";//金掌柜首页业绩右滑
    /**
     * The same literal as GS_MYINFO_VALUE four lines down. A news click and a "me" click therefore
     * carry one value.
     */
    String GS_MAIN_NEWS_VALUE="1070001";//消息通知
    /**
     * Scan code that follows 1070001 in the 10700xx run; GS_TODAY_SALES_VALUE takes 1070003.
     */
    String GS_MAIN_SCAN_VALUE="1070002";//扫码
    /**
     * Exit code under prefix 10702.
     */
    String GS_MAIN_EXIT_VALUE="1070207";//退出账户
    /**
     * Short-form page key; the trailing 108 does not prefix GS_MOD_PASSWORD (1070308), so this
     * page's codes do not follow the page-number rule.
     */
    String GS_MODPASSWORD_PAGE="修改密码页_108";//修改密码页
    /**
     * Interned together with GS_MAIN_NEWS_VALUE, so both names are the same String object.
     */
    String GS_MYINFO_VALUE="1070001";//个人中心
    /**
     * Password-change code under prefix 10703; its label is the next line.
     */
    String GS_MOD_PASSWORD="1070308";//修改密码点击
    /**
     * Same text as GS_MAIN_MOD_PASSWORD_NAME.
     */
    String GS_MOD_PASSWORD_STRING="修改密码";
    /**
     * Today's-sales key; its array GS_SALE_DETAIL_NAME (lsygj0450102) uses the _NAME suffix for an
     * array.
     */
    String GS_SALE_DETAIL="GS_SALE_DETAIL";//今日销售
    /**
     * The second code of the 11400xx run.
     */
    String GS_SALE_DETAIL_VALUE="1140002";//今日销售
    /**
     * Returns key; its array is GS_RETURN_DETAIL_NAME (lsygj0450103).
     */
    String GS_RETURN_DETAIL="GS_RETURN_DETAIL";//退货金额
    /**
     * The code following 1140002 for the returns entry.
     */
    String GS_RETURN_DETAIL_VALUE="1140003";//退货金额
    /**
     * The first code of the 11400xx run, shared by the return-audit key GS_SALE_RETURN_AUDIT.
     */
    String GS_SALE_RETURN_AUDIT_VALUE="1140001";//退货审核
    /**
     * Sales overview code; the GS_SALE_REPORT key and GS_SALE_REPORT_NAME array belong to the same
     * entry.
     */
    String GS_SALE_REPORT_VALUE="1140018";//销售总览
    /**
     * Inventory analysis code. Its arrays are GS_INVENTORY_ANALYSIS_NAME (lsygj0450114) and
     * GS_INVENTORY_ANALYSIS_HOME_VALUE (lsygj0010322).
     */
    String GS_INVENTORY_ANALYSIS_VALUE="1140021";//库存分析
    /**
     * Purchase analysis code. Its arrays are GS_PROCUREMENT_ANALYZE_NAME (lsygj0450113) and
     * _HOME_VALUE (lsygj0010321).
     */
    String GS_PROCUREMENT_ANALYZE_VALUE="1140020";//进货分析
    /**
     * Overview key. Its arrays are GS_SALE_ALL_LOOK_NAME (lsygj0450112) and _HOME_VALUE
     * (lsygj0010320). The separate SALE_ALL_LOOK family uses code 1070514.
     */
    String GS_SALE_ALL_LOOK="GS_SALE_ALL_LOOK";//总览
    /**
     * Overview code, one before the purchase analysis code.
     */
    String GS_SALE_ALL_LOOK_VALUE="1140019";//总览
    /**
     * Same text as GS_SALE_STAFF_ANALYZE_NAME? No: the SALE_STAFF_ANALYZE family uses a different
     * label ("staff performance"), so the two families do not share text.
     */
    String GS_SALE_STAFF_ANALYZE_NAME="员工分析";//员工分析
    /**
     * Staff-analysis code; the parallel SALE_STAFF_ANALYZE_VALUE is 1070515.
     */
    String GS_SALE_STAFF_ANALYZE_VALUE="1140006";//员工分析
    /**
     * Reads "brand analysis", while SALE_BRAND_ANALYZE_NAME reads "category analysis", despite the
     * parallel constant names.
     */
    String GS_SALE_BRAND_ANALYZE_NAME="品牌分析";//品牌分析
    /**
     * Brand-analysis code; the parallel family uses 1070516.
     */
    String GS_SALE_BRAND_ANALYZE_VALUE="1140007";//品牌分析
    /**
     * The same text as SALE_SINGLE_ANALYZE_NAME, so the two constants are one interned String.
     */
    String GS_SALE_SINGLE_ANALYZE_NAME="单品分析";//单品分析
    /**
     * Single-item code; the parallel family uses 1070517.
     */
    String GS_SALE_SINGLE_ANALYZE_VALUE="1140008";//单品分析
    /**
     * "Ranking"; the parallel SALE_CHARTS_NAME reads "store ranking".
     */
    String GS_SALE_RANKING_NAME="排行榜";//排行榜
    /**
     * Ranking code; the parallel family uses 1070518.
     */
    String GS_SALE_RANKING_VALUE="1140009";//排行榜
    /**
     * The same text as SALE_COUPON_NAME and GS_SALE_COUPON's label family.
     */
    String GS_SALE_COUPON_NAME="优惠券";//优惠券
    /**
     * Coupon code of the 11400xx run.
     */
    String GS_SALE_COUPON_VALUE="1140011";//优惠券
    /**
     * Back label for the return order detail page.
     */
    String GS_RETURN_ORDER_DETAIL_BACK_NAME="左部返回";
    /**
     * A seven-digit back code; its prefix 196 differs from the page's lsygj051 id.
     */
    String GS_RETURN_ORDER_DETAIL_BACK_VALUE="1960101";
    /**
     * Module 02, element 001 of page 214.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM_VALUE="21402001";//查看收款明细
    /**
     * Label for the code above ("view collection detail").
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM_NAME="查看收款明细";
    /**
     * Module 01, element 001 of page 214, the back button.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE="21401001";
    /**
     * Back label for 21401001.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME="左部返回";
    /**
     * Label for GS_SHOP_ACTIVITY_LEFT_BACK_VALUE (eleid lsygj0720101).
     */
    String GS_SHOP_ACTIVITY_LEFT_BACK_NAME="左部返回";
    /**
     * Shop-switch label; its array uses eleid lsygj0720102.
     */
    String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME="店铺切换按钮";
    /**
     * Label for opening an activity; its array GS_SHOP_ACTIVITY_LIST_VALUE is in module
     * lsygj07202.
     */
    String GS_SHOP_ACTIVITY_LIST_NAME="查看活动详情";
    /**
     * Detail back label, paired with eleid lsygj0730101.
     */
    String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME="左部返回";
    /**
     * "View activity detail"; its array uses eleid lsygj0730202.
     */
    String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME="查看活动明细";
    /**
     * "Offline button"; its array uses eleid lsygj0730203.
     */
    String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME="活动下线按钮";
    /**
     * Edit label; its array uses eleid lsygj0730102, in the back button's module.
     */
    String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME="修改按钮";
    /**
     * Delete label; its array uses eleid lsygj0730201.
     */
    String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME="删除按钮";
    /**
     * Same text as SALE_SHOP_ACTIVITY_NAME.
     */
    String GS_SALE_SHOP_ACTIVITY_NAME="店铺活动";
    /**
     * Shop-activity code of the 11400xx run.
     */
    String GS_SALE_SHOP_ACTIVITY_VALUE="1140012";
    /**
     * Label for the name field; its code follows.
     */
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME="活动名称编辑";
    /**
     * First of the create-page codes in module 02 (17002001).
     */
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE="17002001";
    /**
     * Label for the description field.
     */
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME="活动描述信息填写";
    /**
     * Second create code.
     */
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE="17002002";
    /**
     * Label for the sign-up time.
     */
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME="填写报名时间";
    /**
     * Third create code, although sign-up time appears after both dates elsewhere.
     */
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE="17002003";
    /**
     * Label for the start time.
     */
    String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME="填写活动开始时间";
    /**
     * Fourth create code.
     */
    String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE="17002004";
    /**
     * Label for the end time.
     */
    String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME="填写活动结束时间";
    /**
     * Fifth create code.
     */
    String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE="17002005";
    /**
     * Label for the submit button.
     */
    String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME="创建提交按钮";
    /**
     * Sixth and last code of module 02.
     */
    String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE="17002006";
    /**
     * Label for the create page's back button.
     */
    String GS_SHOP_ACTIVITY_CREATE_BACK_NAME="左部返回";
    /**
     * Module 01 holds only the back button (17001001).
     */
    String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE="17001001";

    //员工列表按钮
    String GS_STAFF_LIST_ALL_NAME="全部";
    /**
     * Cashier filter label; the same text as GS_ADD_STAFF_CASHIER_NAME. Its array is
     * GS_STAFF_LIST_CASHIER_VALUE (lsygj0760204).
     */
    String GS_STAFF_LIST_CASHIER_NAME="收银员";
    /**
     * Assistant filter label; its array uses eleid lsygj0760203.
     */
    String GS_STAFF_LIST_ASSISTANT_NAME="营业员";
    /**
     * "Add" label; its array GS_STAFF_LIST_ADD_VALUE is alone in module lsygj07601.
     */
    String GS_STAFF_LIST_ADD_NAME="新增";
    //审核按钮
    String GS_SALE_AUDIT_CONFIRM="GS_SALE_AUDIT_CONFIRM";//审核完成
    /**
     * The text is "done"; the event key and code sit on the neighbouring lines.
     */
    String GS_SALE_AUDIT_CONFIRM_NAME="完成";//审核完成
    /**
     * Starts with 117, the number in GS_RETURN_AUDIT_RESULT ("…_117").
     */
    String GS_SALE_AUDIT_CONFIRM_VALUE="1170001";
    //新闻按钮
    String GS_NEWS_SETTING_BACK="1740101";//金掌柜新闻消息设置-返回
    /**
     * Label for the "receive new messages" toggle; its array is GS_NEWS_SETTING_ALL.
     */
    String GS_NEWS_SETTING_ALL_STRING="点击接收新消息通知";//金掌柜新闻消息设置-接收新消息通知
    /**
     * Ringtone toggle label; its array is GS_NEWS_SETTING_RING.
     */
    String GS_NEWS_SETTING_RING_STRING="点击铃声提醒";//金掌柜新闻消息设置-铃声提醒
    /**
     * Vibration toggle label; its array is GS_NEWS_SETTING_SHOCK.
     */
    String GS_NEWS_SETTING_SHOCK_STRING="点击震动提醒";

    /**
     * 今日销售
     */
    String GS_TODAY_SALES = "GS_TODAY_SALES";
    /**
     * 今日销售
     */
    String GS_TODAY_SALES_NAME = "今日销售";
    /**
     * value值为: "1070003"
     */
    String GS_TODAY_SALES_VALUE = "1070003";
    /**
     * "View details" label. The same entry also has the arrays GS_TODAY_JIXIAO_NAME_CLICK and
     * GS_TODAY_JIXIAO_FINISH_CLICK (module lsygj00102).
     */
    String GS_TODAY_JIXIAO_NAME = "查看明细";
    /**
     * value值为: "1070601"
     */
    String GS_TODAY_JIXIAO_VALUE = "1070601";

    /**
     * 日结记录
     */
    String GS_WORKBENCH_FUNDS_NAME = "日结记录";

    /**
     * 市场行情   1100003
     */
    String GS_STOCK_MARKETINFO_CLICK = "GS_STOCK_MARKETINFO_CLICK";
    /**
     * 市场行情
     */
    String GS_STOCK_MARKETINFO_CLICK_NAME = "市场行情";
    /**
     * Third of the 11000xx codes: 1100001 purchase list, 1100002 returns list, 1100003 market
     * info.
     */
    String GS_STOCK_MARKETINFO_CLICK_VALUE = "1100003";

    /**
     * 销售页
     */
    String GS_TAB_SALE_PAGE = "pageid:lsygj045_pgcate:10005_pgtitle:销售_lsyshopid_roleid_companyid";

    /*******************************************************************
     * 货品管理
     ********************************************************************/
    /**
     * 采购明细   1100001
     */
    String GS_STOCK_PURCHAS_LIST_CLICK = "GS_STOCK_PURCHAS_LIST_CLICK";
    /**
     * Label for the key above.
     */
    String GS_STOCK_PURCHAS_LIST_CLICK_NAME = "采购明细";
    /**
     * First of the 11000xx codes.
     */
    String GS_STOCK_PURCHAS_LIST_CLICK_VALUE = "1100001";

    /**
     * 采购明细列表页_全部订单
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK";
    /**
     * The "all orders" channel label; its code begins the 11101xx run.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_NAME = "全部订单";
    /**
     * The channel codes run 1110101 to 1110104 in declaration order.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_VALUE = "1110101";
    /**
     * 采购明细列表页_门店采购
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK";
    /**
     * Store purchase channel label.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_NAME = "门店采购";
    /**
     * Second channel code.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_VALUE = "1110102";
    /**
     * 采购明细列表页_顾客预订
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK";
    /**
     * Customer reservation channel label.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_NAME = "顾客预订";
    /**
     * Third channel code.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_VALUE = "1110103";
    /**
     * 采购明细列表页_样机订单
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK";
    /**
     * Sample-order channel label.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_NAME = "样机订单";
    /**
     * Fourth and last channel code.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_VALUE = "1110104";
    /**
     * 采购明细列表页_订单状态_全部
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK";
    /**
     * "All" status label; the status codes use the 11102xx run.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_NAME = "全部";
    /**
     * First status code.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_VALUE = "1110201";
    /**
     * 采购明细列表页_订单状态_待支付
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK";
    /**
     * Awaiting-payment label.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_NAME = "待支付";
    /**
     * Second status code.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_VALUE = "1110202";
    /**
     * 采购明细列表页_订单状态_待收货
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK = "GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK";
    /**
     * Awaiting-receipt label.
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_NAME = "待收货";
    /**
     * Third status code.
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_VALUE = "1110203";
    /**
     * 采购明细列表页_订单状态_已完成
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK = "GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK";
    /**
     * Completed label.
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_NAME = "已完成";
    /**
     * Fourth status code.
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_VALUE = "1110204";
    /**
     * 采购明细列表页_订单状态_已取消
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK = "GS_STOCK_PURCHAS_LIST_CANCEL_CLICK";
    /**
     * Cancelled label.
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_NAME = "已取消";
    /**
     * Fifth and last status code.
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_VALUE = "1110205";

    /**
     * 采购明细列表页_订单cell
     * <p>
     * 1110301
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK = "GS_STOCK_PURCHAS_LIST_DETAIL_CLICK";
    /**
     * The label text mixes Chinese and an English word ("order cell").
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_NAME = "订单cell";
    /**
     * The list row's code begins a separate 11103xx run.
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_VALUE = "1110301";

    /**
     * 采购单详情_查看物流
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK = "GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK";
    /**
     * Logistics label.
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME = "查看物流";
    /**
     * The second of the purchase-detail codes, although declared first.
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_VALUE = "1120102";

    /**
     * 采购单详情_查看销售单
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK = "GS_STOCK_PURCHAS_DETAIL_SALE_CLICK";
    /**
     * "View sales order" label.
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_NAME = "查看销售单";
    /**
     * The lower of the detail pair (1120101).
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_VALUE = "1120101";

    /**
     * An event key with no label or code declared beside it, unlike the two detail actions above.
     */
    String GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK = "GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK";

    /**
     * 退货明细   1100002
     */
    String GS_STOCK_RETURNS_LIST_CLICK = "GS_STOCK_RETURNS_LIST_CLICK";
    /**
     * Returns list label.
     */
    String GS_STOCK_RETURNS_LIST_CLICK_NAME = "退货明细";
    /**
     * Second of the 11000xx codes.
     */
    String GS_STOCK_RETURNS_LIST_CLICK_VALUE = "1100002";

    /***
     * 退货明细列表_全部
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK = "GS_STOCK_RETURNS_LIST_ALL_CLICK";
    /**
     * "All" label for the returns list.
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME = "全部";
    /**
     * First of the 11301xx returns filter codes.
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_VALUE = "1130101";
    /***
     * 退货明细列表_退款中
     */
    String GS_STOCK_RETURNS_LIST_RETURNING = "GS_STOCK_RETURNS_LIST_RETURNING";
    /**
     * "Refund in progress" label.
     */
    String GS_STOCK_RETURNS_LIST_RETURNING_NAME = "退款中";
    /**
     * Second returns filter code.
     */
    String GS_STOCK_RETURNS_LIST_RETURNING_VALUE = "1130102";
    /***
     * 退货明细列表_退款完成
     */
    String GS_STOCK_RETURNS_LIST_RETURNED = "GS_STOCK_RETURNS_LIST_RETURNED";
    /**
     * "Refund complete" label.
     */
    String GS_STOCK_RETURNS_LIST_RETURNED_NAME = "退款完成";
    /**
     * Third returns filter code.
     */
    String GS_STOCK_RETURNS_LIST_RETURNED_VALUE = "1130103";

    /**
     * 代销明细列表页
     */
    String GS_UNDER_WRITING_ORDER_LIST = "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";

    /**
     * 扫码付介绍落地页
     */
    String GS_UNION_PAY_NEED_KNOW_PAGE = "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";


/*******************************************************************
 * 工作台
 ********************************************************************/

    /*******************************************************************
     * 评价管理
     ********************************************************************/

    /**
     * 评价管理_工作台_评价管理
     */
    String GS_WORKBENCH_APPRAISE = "GS_WORKBENCH_APPRAISE";
    /**
     * 评价管理_工作台_评价管理
     */
    String GS_WORKBENCH_APPRAISE_NAME = "评价管理";

    /*******************************************************************
     * 收款对账
     ********************************************************************/

    /**
     * 收款对账_工作台_收款对账
     */
    String GS_WORKBENCH_CASHIER = "GS_WORKBENCH_CASHIER";
    /***
     * 收款对账_工作台_收款对账
     */
    String GS_WORKBENCH_CASHIER_NAME = "收款对账";

    /*******************************************************************
     * 员工管理
     ********************************************************************/
    /**
     * 员工编辑页面
     */
    String GS_WORKBENCH_ADD_STAFF = "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";

    /**
     * 员工列表_操作及角色名称
     */
    String GS_STAFF_LIST_DELETE_NAME = "删除";
    /**
     * Finance filter label; its array GS_STAFF_LIST_FINANCE_VALUE uses eleid lsygj0760207.
     */
    String GS_STAFF_LIST_FINANCE_NAME = "财务";
    /**
     * Label for the cashier-collection filter; its array uses eleid lsygj0760206.
     */
    String GS_STAFF_LIST_INCOME_NAME = "总收";
    /**
     * Manager filter label; its array uses eleid lsygj0760202.
     */
    String GS_STAFF_LIST_MANAGE_NAME = "店长";
    /**
     * Purchasing filter label; its array uses eleid lsygj0760208, the last filter.
     */
    String GS_STAFF_LIST_PURCHASE_NAME = "采购";
    /**
     * Reset-password label; its array uses eleid lsygj0760302.
     */
    String GS_STAFF_LIST_RESET_NAME = "重置密码";
    /**
     * Edit label; its array uses eleid lsygj0760303.
     */
    String GS_STAFF_LIST_REWRITE_NAME = "编辑";
    /**
     * Warehouse filter label; its array uses eleid lsygj0760205.
     */
    String GS_STAFF_LIST_WAREHOUSE_NAME = "库管";

    /**
     * 添加POS机页面
     */
    String GS_WORKBENCH_ADD_POS = "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";

    /*******************************************************************
     * 收银设置
     ********************************************************************/
    /**
     * 工作台_收银设置
     */
    String GS_WORKBENCH_CASH_SETTING_NAME = "收银配置";
    /**
     * 收银列表页  21601
     */
    String GS_WORKBENCH_CASH_LIST = "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    /**
     * 收银列表页_返回21601001
     */
    String GS_WORKBENCH_CASH_LIST_BACK = "21601001";
    /**
     * 收银列表页_店铺切换
     */
    String GS_WORKBENCH_CASH_LIST_CHANGE_SHOP = "21601002";
    /**
     * 收银列表页_苏宁金融选项_查看 21602
     */
    String GS_WORKBENCH_CASH_LIST_SUNING_INFO = "21602001";
    /**
     * 收银列表页_捷信支付选项_查看 21603
     */
    String GS_WORKBENCH_CASH_LIST_JIEXIN_INFO = "21603001";

    /**
     * 苏宁金融明细页  21701
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL = "pageid:lsygj083_pgcate:10005_pgtitle:苏宁金融页面_lsyshopid_roleid_companyid";
    /**
     * 苏宁支付明细页_返回21701001
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_BACK = "21701001";
    /**
     * 苏宁支付明细页_重新申请21701002
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "21701002";
    /**
     * 苏宁支付明细页_是否启用苏宁金融21702
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "21702001";

    /***
     * 收银申请页_苏宁金融  21801
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY = "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    /**
     * 收银申请页_输入企业账户
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "21801001";
    /***
     * 收银申请页_申请按钮
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "21801002";

    /**
     * 捷信支付配置页  219
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL = "查看配置页（捷信支付）_219";
    /**
     * 捷信支付配置页_返回21901001
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "21901001";
    /**
     * 捷信支付配置页_重新申请21901002
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "21901002";
    /**
     * 捷信支付配置页_是否启用捷信支付21902
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "21902001";

    /***
     * 收银申请页_捷信分期  22001
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY = "pageid:lsygj082_pgcate:10005_pgtitle:捷信分期申请页_lsyshopid_roleid_companyid";
    /***
     * 收银申请页_申请按钮
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "22001001";

    /***
     * 捷信支付审核配置页  221
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS = "查看配置页（捷信支付_审核）_221";
    /***
     * 捷信支付审核配置页_我知道了按钮
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "22101001";

    /**
     * Label for GS_WORKBENCH_REBATE_LIST_ALL (20101006).
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_ALL = "全部返利单";
    /**
     * Label for GS_WORKBENCH_REBATE_LIST_DETAIL (20101004).
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_DETAIL = "账单详情";
    /**
     * Label for GS_WORKBENCH_REBATE_LIST_NO (20101005).
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_NO = "未处理";
    /**
     * Label for GS_WORKBENCH_REBATE_LIST_WULIU (20101003); the same text as
     * GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_WULIU = "查看物流";
    /**
     * Label for GS_WORKBENCH_REBATE_LIST_YOUJI (20101002).
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_YOUJI = "邮寄发票";
    /**
     * Label for GS_WORKBENCH_REBATE_LIST_CONFIRM (20101001).
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM = "确认对账";
    /**
     * Label for GS_WORKBENCH_REBATE_LIST_ITEM (20101007), the last of the run.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_ITEM = "列表cell";

    /**
     * Label for the code with the same name minus STRING_ (21602001).
     */
    String GS_STRING_WORKBENCH_CASH_LIST_SUNING_INFO = "苏宁金融选项_查看";
    /**
     * Label for the code with the same name minus STRING_ (21603001).
     */
    String GS_STRING_WORKBENCH_CASH_LIST_JIEXIN_INFO = "捷信支付选项_查看";
    /**
     * Label for GS_WORKBENCH_CASH_LIST_BACK (21601001).
     */
    String GS_STRING_WORKBENCH_CASH_LIST_BACK = "左部返回";
    /**
     * Label for GS_WORKBENCH_CASH_LIST_CHANGE_SHOP (21601002).
     */
    String GS_STRING_WORKBENCH_CASH_LIST_CHANGE_SHOP = "店铺切换";

    /**
     * Label for 21701001, the back code of page 217.
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_BACK = "左部返回";
    /**
     * Label for the enable switch (21702001).
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "是否启用苏宁金融";
    /**
     * Label for the re-apply button (21701002).
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "重新申请按钮";

    /**
     * Label for the account input (21801001).
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "输入企业账户";
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "申请开通按钮";

    /**
     * Label for 21901001, the back code of page 219.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "左部返回";
    /**
     * Label for the switch code 21902001.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "是否启用捷信支付";
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "重新申请按钮";

    /**
     * Label for 22001001.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "申请开通按钮";
    /**
     * "Got it" label for 22101001. That code has the same value as
     * GS_WORKBENCH_MONITOR_LIST_BACK_CLICK.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "我知道了";


    /**
     * Order-entry key; its arrays are GS_STOCK_ORDER_MODULE_VALUE (lsygj0010301) and
     * WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE (alde5qAAaa0409).
     */
    String GS_STOCK_ORDER_MODULE = "GS_STOCK_ORDER_MODULE";

    /**
     * Stock-query key; its arrays are GS_STOCK_QUERY_MODULE_VALUE (lsygj0010306) and
     * WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE (alde5qAAaa0416).
     */
    String GS_STOCK_QUERY_MODULE = "GS_STOCK_QUERY_MODULE";

    /**
     * 采购进货首页  101
     */
    String GS_STOCK_MAIN_PAGE = "采购进货首页_101";
    /**
     * 退货listView
     */
    String GS_STOCK_RETURNS_MODULE = "GS_STOCK_RETURNS_MODULE";

    /**
     * 采购明细列表页	111
     */
    String GS_STOCK_PURCHAS_LIST = "采购明细列表页_111";

    /**
     * 采购单详情  112
     */
    String GS_STOCK_PURCHAS_DETAIL = "采购单详情_112";

    /**
     * 退货明细列表  113
     */
    String GS_STOCK_RETURNS_LIST = "退货明细列表_113";

    /// 商品库存开始

    /**
     * 商品库存 - 录入商品标识码 - 手动输入
     */
    String GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK = "手动输入";

    /**
     * 商品库存 - 录入商品标识码 - 扫码输入
     */
    String GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK = "扫码输入";

    /**
     * 商品库存 - 录入商品标识码 - 保存
     */
    String GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK = "保存";

    /**
     * 商品库存 - 录入商品标识码 - 输入框清除
     */
    String GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK = "输入框清除";

    /**
     * 商品库存 - 录入商品标识码 - 返回按钮
     */
    String GS_STRING_GOODS_STOCK_CODE_BACK_CLICK = "返回按钮";

    /// 商品库存结束

    /// 商品移库开始

    /**
     * 商品移库 - 商品移库首页 - 移库按钮
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = "移库按钮";

    /**
     * 商品移库 - 商品移库首页 - 移库记录
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = "移库记录";

    /**
     * 商品移库 - 商品移库首页 - 店铺切换
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = "店铺切换";

    /**
     * 商品移库 - 商品移库首页 - 返回
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = "返回";

    /**
     * 商品移库 - 移库记录 - 返回
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "返回";

    /// 商品移库结束

    /// 商品拣货查询开始

    /**
     * 商品拣货查询 - 商品拣货查询 - 查询输入框
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = "查询输入框";

    /**
     * 商品拣货查询 - 商品拣货查询 - 搜索按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = "搜索按钮";

    /**
     * 商品拣货查询 - 商品拣货查询 - 输入框清空按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = "输入框清空按钮";

    /**
     * 商品拣货查询 - 商品拣货查询 - 查看提货商品
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = "查看提货商品";

    /**
     * 商品拣货查询 - 商品拣货查询 - 返回
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_BACK_CLICK = "返回";

    /**
     * 商品拣货查询 - 提货商品出库 - 录入商品标识码
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = "录入商品标识码";

    /**
     * 商品拣货查询 - 提货商品出库 - 商品标识码删除
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";

    /**
     * 商品拣货查询 - 提货商品出库 - 填写备注信息
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = "填写备注信息";

    /**
     * 商品拣货查询 - 提货商品出库 - 出库按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = "出库按钮";

    /**
     * 商品拣货查询 - 提货商品出库 - 返回
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = "返回";

    /// 商品拣货查询结束

    /// 退货查询开始

    /**
     * 退货查询 - 退货查询 - 查询输入框
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = "查询输入框";

    /**
     * 退货查询 - 退货查询 - 搜索按钮
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = "搜索按钮";

    /**
     * 退货查询 - 退货查询 - 输入框清除
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = "输入框清除";

    /**
     * 退货查询 - 退货查询 - 查看退货商品
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = "查看退货商品";

    /**
     * 退货查询 - 退货查询 - 返回
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_BACK_CLICK = "返回";

    /**
     * 退货查询 - 退货商品入库 - 录入商品标识码
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = "录入商品标识码";

    /**
     * 退货查询 - 退货商品入库 - 商品标识码删除
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";

    /**
     * 退货查询 - 退货商品入库 - 填写备注信息
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = "填写备注信息";

    /**
     * 退货查询 - 退货商品入库 - 入库按钮
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = "入库按钮";

    /**
     * 退货查询 - 退货商品入库 - 返回
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = "返回";

    /**
     * The pageid lsygj001 is repeated by the most arrays of any page here. Module 00101 holds me,
     * scan and today's sales; module 00102 the performance clicks; module 00103 the entry grid
     * (eleids …0301 to …0336). GS_CPA_AUTH also uses this pageid with modid 4307oxj.
     */
    public static final String MAIN_PAGE = "pageid:lsygj001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_companyid";  //  首页埋点
    /**
     * The pageid lsygj003 is used by MENU_EDITOR_PAGE_ADD_ITEM and MENU_EDITOR_PAGE_DELETE_ITEM
     * (module lsygj00301).
     */
    public static final String MENU_EDITOR_PAGE = "pageid:lsygj003_pgcate:10001_pgtitle:常用应用_lsyshopid_roleid_companyid";  //  更多首页埋点

    /**
     * The pageid alde5qAAaa is used by arrays in modules 01 to 09: header, data switch, headline,
     * workbench entries (0401 to 0469), tabs, messages, quick menu, ads and data tabs.
     */
    public static final String HOME_PAGE_STATISTICS_PAGE = "pageid:alde5qAAaa_pgcate:10001_pgtitle:三合一首页_lsyshopid_roleid_companyid";  //  主菜单首页埋点
    /**
     * Purchase page key, pageid lsygj141.
     */
    public static final String PURCHASE_PAGE_STATISTICS_PAGE = "pageid:lsygj141_pgcate:10001_pgtitle:新版采购_lsyshopid_roleid_companyid";  //   采购页面埋点
    /**
     * The pageid lsygj145 is used by USER_INFO_CLICK_HEAD and USER_INFO_CLICK_NAME.
     */
    public static final String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";  //  编辑个人信息页面埋点
    /**
     * The pageid lsygj143 is used by the nine MYINFO_CLICK_* arrays (eleids lsygj1430101 to
     * …0109).
     */
    public static final String MYINFO_STATISTICS_PAGE = "pageid:lsygj143_pgcate:10001_pgtitle:新版我的_lsyshopid_roleid_companyid";  //  "我的"页面埋点
    /**
     * The pageid lsygj146 is used by the five MYINFO_STETTING_* arrays (eleids lsygj1460101 to
     * …0105).
     */
    public static final String MYINFO_STETTING_STATISTICS_PAGE = "pageid:lsygj146_pgcate:10001_pgtitle:新版设置页_lsyshopid_roleid_companyid";  //  "设置"页面埋点

    /**
     * Register-now label.
     */
    public static final String GS_YG_REGISTER_NOW_NAME = "立即注册";  //  注册页面埋点
    /**
     * Fourth code of the 10101xx login run.
     */
    public static final String GS_YG_REGISTER_NOW_VALUE = "1010104";
    /**
     * Account-login label.
     */
    public static final String GS_YG_LOGIN_NAME = "易购账号登录";  //  登录页面埋点
    /**
     * Second code of the login run.
     */
    public static final String GS_YG_LOGIN_VALUE = "1010102";
    /**
     * Forgot-password label.
     */
    public static final String GS_YG_FORGET_PWD_NAME = "忘记密码";  //  登录页面忘记密码埋点
    /**
     * Fifth and last code of the login run.
     */
    public static final String GS_YG_FORGET_PWD_VALUE = "1010105";

    /**
     * The pageid lsygj119 is used by SUPER_GUIDE_SEARCH_BACK_NAME (module 11901),
     * _SEARCH_CLICK_NAME (11902) and _SHELF_GOODS_NAME (11903).
     */
    public static final String SUPER_GUIDE_SEARCH = "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";
    /**
     * Back label; its short code follows, and the array SUPER_GUIDE_SEARCH_BACK_NAME also tracks
     * back.
     */
    public static final String SUPER_GUIDE_BACK_CLICK_NAME = "点击返回";
    /**
     * Back code with prefix 315, unrelated to the page's lsygj119 id.
     */
    public static final String SUPER_GUIDE_BACK_CLICK_VALUE = "31501002";

    //样机分析---首页
    public static final String PROTO_ANALYZE_HOME = "pageid:lsygj043_pgcate:10005_pgtitle:样机分析页_lsyshopid_roleid_companyid";
    //样机分析----未出样商品
    public static final String PROTO_NO_SAMPLE = "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";
    //样机分析----滞销
    public static final String PROTO_UNMARKETABLE = "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";
    //样机分析----更新出样
    public static final String PROTO_UPGRADE = "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";

    /**
     * Short-form key; the number 280 prefixes the apply-page codes 28001001 to 28003001.
     */
    public static final String WEISHOP_HOME_APPLY_PAGE = "微店申请开通页_280";
    /**
     * The pageid lsygj099 is used by the WEISHOP_HOME_PAGE_* and WEISHOP_HOME_HOT/TUIJIAN/PIN
     * arrays (modules 09901 to 09908), while the 28xxxxxx codes below form a separate short-code
     * set.
     */
    public static final String WEISHOP_HOME_PAGE = "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";

    //切换
    public static final String WEISHOP_HOME_CHOOSE_CLICK_NAME = "点击”切换“";
    /**
     * Module 01 of page 280.
     */
    public static final String WEISHOP_HOME_CHOOSE_CLICK_VALUE = "28001001";

    //申请/修改
    public static final String WEISHOP_HOME_APPLY_OPEN_CLICK_NAME = "点击“申请开通”";
    /**
     * Module 02, element 001 of page 280.
     */
    public static final String WEISHOP_HOME_APPLY_OPEN_CLICK_VALUE = "28002001";
    /**
     * Label for the modify-application click.
     */
    public static final String WEISHOP_HOME_APPLY_UPDATE_CLICK_NAME = "点击“修改申请”";
    /**
     * Module 02, element 002.
     */
    public static final String WEISHOP_HOME_APPLY_UPDATE_CLICK_VALUE = "28002002";
    /**
     * Label for the guide link.
     */
    public static final String WEISHOP_HOME_APPLY_HELP_CLICK_NAME = "点击“微店小程序使用指南”";
    /**
     * Module 03, element 001.
     */
    public static final String WEISHOP_HOME_APPLY_HELP_CLICK_VALUE = "28003001";

    //店铺信息
    public static final String WEISHOP_HOME_DETAIL_CLICK_NAME = "点击“店铺名称”";
    /**
     * Module 02 of prefix 283; GS share code 28302002 is its neighbour.
     */
    public static final String WEISHOP_HOME_DETAIL_CLICK_VALUE = "28302001";

    // 数据 搜索
    public static final String WEISHOP_HOME_SEARCH_CLICK_NAME = "点击“搜索”";
    /**
     * Search code under prefix 285.
     */
    public static final String WEISHOP_HOME_SEARCH_CLICK_VALUE = "28501002";
    /**
     * Label for the change action.
     */
    public static final String WEISHOP_HOME_SEARCH_CHANGE_CLICK_NAME = "点击“更换”";
    /**
     * Module 02 of prefix 285.
     */
    public static final String WEISHOP_HOME_SEARCH_CHANGE_CLICK_VALUE = "28502001";

    //热销
    public static final String WEISHOP_HOME_HOT_CHANGE_CLICK_NAME = "点击“更换商品”";
    /**
     * Module 03 of prefix 283.
     */
    public static final String WEISHOP_HOME_HOT_CHANGE_CLICK_VALUE = "28303001";
    /**
     * Label for resetting the hot list.
     */
    public static final String WEISHOP_HOME_HOT_RESET_CLICK_NAME = "点击“恢复默认“";
    /**
     * Element 002 of the same module.
     */
    public static final String WEISHOP_HOME_HOT_RESET_CLICK_VALUE = "28303002";

    //推荐
    public static final String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME = "点击“更换商品”";
    /**
     * Module 04 of prefix 283, parallel to the hot list's module 03.
     */
    public static final String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_VALUE = "28304001";
    /**
     * The same text as WEISHOP_HOME_HOT_RESET_CLICK_NAME.
     */
    public static final String WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME = "点击“恢复默认“";
    /**
     * Element 002 of module 04.
     */
    public static final String WEISHOP_HOME_RECOMMEND_RESET_CLICK_VALUE = "28304002";

    /**
     * The same text as WEISHOP_HOME_PIN_END_CLICK_NAME; only the codes 28306001 and 28307001
     * separate running from ended activities.
     */
    public static final String WEISHOP_HOME_PIN_STARTED_CLICK_NAME = "点击“数据统计”";
    /**
     * Module 06 of prefix 283.
     */
    public static final String WEISHOP_HOME_PIN_STARTED_CLICK_VALUE = "28306001";
    /**
     * Label for ended-activity statistics.
     */
    public static final String WEISHOP_HOME_PIN_END_CLICK_NAME = "点击“数据统计”";
    /**
     * Module 07 of prefix 283.
     */
    public static final String WEISHOP_HOME_PIN_END_CLICK_VALUE = "28307001";
    /**
     * Label for starting a group activity.
     */
    public static final String WEISHOP_HOME_PIN_ADD_CLICK_NAME = "点击“发起拼团活动”";
    /**
     * Module 08 of prefix 283.
     */
    public static final String WEISHOP_HOME_PIN_ADD_CLICK_VALUE = "28308001";
    /**
     * Edit label.
     */
    public static final String WEISHOP_HOME_PIN_UPDATE_CLICK_NAME = "点击“编辑”";
    /**
     * Element 002 of module 05, one above the delete code.
     */
    public static final String WEISHOP_HOME_PIN_UPDATE_CLICK_VALUE = "28305002";
    /**
     * Delete label.
     */
    public static final String WEISHOP_HOME_PIN_DELETE_CLICK_NAME = "点击“删除”";
    /**
     * Element 001 of module 05.
     */
    public static final String WEISHOP_HOME_PIN_DELETE_CLICK_VALUE = "28305001";


    // 工作台埋点 id
    public static final String GS_WORKBENCH_PAGE = "pageid:lsygj075_pgcate:10005_pgtitle:工作台_lsyshopid_roleid_companyid";

    //  经营概况
    public static final String SALE_REPORT = "SALE_REPORT";
    /**
     * "Business overview" label.
     */
    public static final String SALE_REPORT_NAME = "经营概况";
    /**
     * The SALE_* family uses the 10705xx run: 13 report, 14 overview, 15 staff, 16 category, 17
     * item, 18 store ranking, and 26 for cashier mode.
     */
    public static final String SALE_REPORT_VALUE = "1070513";
    //  销售总览
    public static final String SALE_ALL_LOOK = "SALE_ALL_LOOK";
    /**
     * Sales-overview label.
     */
    public static final String SALE_ALL_LOOK_NAME = "销售总览";
    /**
     * Next code of the run.
     */
    public static final String SALE_ALL_LOOK_VALUE = "1070514";
    //  员工绩效
    public static final String SALE_STAFF_ANALYZE = "SALE_STAFF_ANALYZE";
    /**
     * Staff-performance label.
     */
    public static final String SALE_STAFF_ANALYZE_NAME = "员工绩效";
    /**
     * Third code of the run.
     */
    public static final String SALE_STAFF_ANALYZE_VALUE = "1070515";
    //  商品分类分析
    public static final String SALE_BRAND_ANALYZE = "SALE_BRAND_ANALYZE";
    /**
     * Category-analysis label.
     */
    public static final String SALE_BRAND_ANALYZE_NAME = "品类分析";
    /**
     * Fourth code of the run.
     */
    public static final String SALE_BRAND_ANALYZE_VALUE = "1070516";
    //  商品单品分析
    public static final String SALE_SINGLE_ANALYZE = "SALE_SINGLE_ANALYZE";
    /**
     * Single-item label.
     */
    public static final String SALE_SINGLE_ANALYZE_NAME = "单品分析";
    /**
     * Fifth code of the run.
     */
    public static final String SALE_SINGLE_ANALYZE_VALUE = "1070517";
    //  门店排行榜
    public static final String SALE_CHARTS = "SALE_CHARTS";
    /**
     * Store-ranking label.
     */
    public static final String SALE_CHARTS_NAME = "门店排行";
    /**
     * Sixth code of the run.
     */
    public static final String SALE_CHARTS_VALUE = "1070518";
    //  查看最近订单
    public static final String SALE_ORDER_SALES_DETAIL = "SALE_ORDER_SALES_DETAIL";
    //  店铺活动
    public static final String SALE_SHOP_ACTIVITY = "SALE_SHOP_ACTIVITY";
    /**
     * The same text as GS_SALE_SHOP_ACTIVITY_NAME.
     */
    public static final String SALE_SHOP_ACTIVITY_NAME = "店铺活动";
    //  优惠券
    public static final String SALE_COUPON = "SALE_COUPON";
    /**
     * The same text as GS_SALE_COUPON_NAME.
     */
    public static final String SALE_COUPON_NAME = "优惠券";

    //收银管理
    public static final String WB_CASHIER_MODE = "WB_CASHIER_MODE";
    /**
     * The same text as GS_WORKBENCH_CASH_SETTING_NAME.
     */
    public static final String WB_CASHIER_MODE_NAME = "收银配置";
    /**
     * Later code in the 10705xx run.
     */
    public static final String WB_CASHIER_MODE_VALUE = "1070526";
    //员工管理
    public static final String WB_STAFF_MANAGE = "WB_STAFF_MANAGE";
    /**
     * The same text as GS_WORKBENCH_STAFF_NAME.
     */
    public static final String WB_STAFF_MANAGE_NAME = "员工管理";
    //评价管理
    public static final String WB_EVALUATE_MANAGE = "WB_EVALUATE_MANAGE";
    /**
     * The same text as GS_WORKBENCH_APPRAISE_NAME.
     */
    public static final String WB_EVALUATE_MANAGE_NAME = "评价管理";
    //资金对账
    public static final String WB_FUNDS = "WB_FUNDS";
    /**
     * Funds reconciliation label.
     */
    public static final String WB_FUNDS_NAME = "资金对账";
    //POS机管理
    public static final String WB_POS_MANAGE = "WB_POS_MANAGE";
    /**
     * The same text as GS_WORKBENCH_POS_NAME.
     */
    public static final String WB_POS_MANAGE_NAME = "POS机管理";
    //日结记录
    public static final String WB_FUND_DAY = "WB_FUND_DAY";
    /**
     * The same text as GS_WORKBENCH_FUNDS_NAME.
     */
    public static final String WB_FUND_DAY_NAME = "日结记录";

    //员工管理列表与详情
    public static final String GS_WORKBENCH_STAFF_NAME = "员工管理";
    /**
     * Funds code under prefix 126.
     */
    public static final String  GS_WORKBENCH_FUNDS_VALUE = "1260003";
    //资金对账列表与详情
    public static final String GS_WORKBENCH_FUNDS_RECORD = "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";
    //单个POS机
    public static final String GS_WORKBENCH_SINGLE_FUNDS_RECORD = "单个POS机日结记录列表页_214";
    //服务佣金列表与详情
    public static final String GS_WORKBENCH_REBATE_NAME = "金融服务佣金";
    /**
     * The pageid lsygj094 is used by GS_WORKBENCH_REBATE_LIST_CHANG1 and CHANG2 (module
     * lsygj09402).
     */
    public static final String GS_WORKBENCH_REBATE_LIST = "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";
    /**
     * Element 001 of module 01 of prefix 201.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_CONFIRM= "20101001";  //点击确认开通
    /**
     * Element 002 of the same module.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_YOUJI = "20101002";  //点击邮寄单据流程
    /**
     * Element 003 of the same module.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_WULIU = "20101003";  //点击进入物流页
    /**
     * Element 004 of the same module.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_DETAIL= "20101004";  //点击明细
    /**
     * Element 005 of the same module.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_NO = "20101005";  //点击查看不结算单据
    /**
     * Element 006 of the same module.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_ALL = "20101006";  //点击全部
    /**
     * Element 007, the last of the run.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_ITEM = "20101007";  //点击查看商品列表


    //收款对账
    public static final String GS_WORKBENCH_RECONCILIATION_RECEIPTS = "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";
    //POS机
    public static final String GS_WORKBENCH_POS_LIST = "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";
    /**
     * The same text as WB_POS_MANAGE_NAME.
     */
    public static final String GS_WORKBENCH_POS_NAME = "POS机管理";
    //监控（无wifi状态）
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_NAME = "新设备信息页左部返回按钮";
    /**
     * Back code under prefix 226, matching GS_WORKBENCH_MONITOR_INFO ("…_226").
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_CLICK = "22601001";
    /**
     * Retry label.
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_NAME = "新设备信息页点击重试按钮";
    /**
     * Module 02, element 001.
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_CLICK = "22602001";
    /**
     * Label for switching to a wireless connection.
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_NAME = "新设备信息页点击使用WIFI连接";
    /**
     * Module 02, element 002.
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_CLICK = "22602002";
    //监控
    public static final String GS_WORKBENCH_MONITOR_LIST = "pageid:lsygj096_pgcate:10005_pgtitle:远程巡店主页面_lsyshopid_roleid_companyid";
    /**
     * Back label for the camera list.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_BACK_NAME = "摄像头列表左部返回按钮";
    /**
     * The same value as GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN, so equal-value checks cannot separate
     * the two.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_BACK_CLICK = "22101001";
    /**
     * Shop-switch label.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_CUT_NAME = "摄像头列表店铺切换按钮";
    /**
     * Module 01, element 002.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_CUT_CLICK = "22101002";
    /**
     * Add-camera label.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_ADD_NAME = "添加摄像头按钮";
    /**
     * Module 02, element 001.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_ADD_CLICK = "22102001";
    /**
     * Watch label.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_LOOK_NAME = "点击观看按钮";
    /**
     * Module 02, element 002.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_LOOK_CLICK = "22102002";
    /**
     * Delete label.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_NAME = "点击删除按钮";
    /**
     * Module 02, element 003.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_CLICK = "22102003";
    /**
     * Label for the dialog's cancel button.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_NAME = "点击摄像头删除提示框取消按钮";
    /**
     * Module 03, element 001.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_CLICK = "22103001";
    /**
     * Label for the dialog's delete button.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_NAME = "点击摄像头删除提示框删除按钮";
    /**
     * Module 03, element 002.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_CLICK = "22103002";
    //监控----选择摄像头品牌
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER = "选择摄像头品牌页_222";
    /**
     * Brand page back label.
     */
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_NAME = "选择摄像头品牌左部返回按钮";
    /**
     * Module 01 of page 222.
     */
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_CLICK = "22201001";
    /**
     * Next-step label.
     */
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_NAME = "选择摄像头品牌下一步按钮";
    /**
     * Module 01, element 002.
     */
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_CLICK = "22201002";
    //监控----扫码绑定
    public static final String GS_WORKBENCH_MONITOR_SCAN = "扫码绑定页_223";
    /**
     * Scan page back label.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_BACK_NAME = "扫码绑定左部返回按钮";
    /**
     * Module 01 of page 223.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_BACK_CLICK = "22301001";
    /**
     * Manual-input label.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_INPUT_NAME = "扫码绑定手动输入按钮";
    /**
     * Module 01, element 002.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_INPUT_CLICK = "22301002";
    /**
     * Label for the already-bound notice.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_BINDED_NAME = "已绑定提示点击我知道了";
    /**
     * Module 02, element 001.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_BINDED_CLICK = "22302001";
    //监控----手动输入序列号
    public static final String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_NAME = "输入设备序列号确定按钮";
    /**
     * Confirm label for serial number input.
     */
    public static final String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_CLICK = "22303002";
    /**
     * Module 03 of prefix 223; there is no separate page key for the input step.
     */
    public static final String GS_WORKBENCH_MONITOR_INPUT_CANCEL_NAME = "输入设备序列号取消按钮";
    /**
     * Module 03, element 001, below the confirm code.
     */
    public static final String GS_WORKBENCH_MONITOR_INPUT_CANCEL_CLICK = "22303001";
    //监控---连接无线页面
    public static final String GS_WORKBENCH_MONITOR_WIFI = "连接无线页_224";
    /**
     * Wireless page back label.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_NAME = "连接无线页左部返回按钮";
    /**
     * Module 01 of page 224.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_CLICK = "22401001";
    /**
     * Password-input label.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_NAME = "连接无线页手动输入密码";
    /**
     * Module 02, element 001.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_CLICK = "22402001";
    /**
     * Next-step label.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_NAME = "连接无线页下一步按钮";
    /**
     * Module 02, element 002.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_CLICK = "22402002";

    //监控---扫码绑定流程
    public static final String GS_WORKBENCH_MONITOR_INFO = "新设备信息页_226";
    /**
     * Bind-confirm page with pageid lsygj098; its codes use prefix 225.
     */
    public static final String GS_WORKBENCH_MONITOR_BIND = "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    /**
     * Bind page back label.
     */
    public static final String GS_WORKBENCH_MONITOR_BIND_BACK_NAME = "确认绑定摄像头页左部返回按钮";
    /**
     * Module 01 of prefix 225.
     */
    public static final String GS_WORKBENCH_MONITOR_BIND_BACK_CLICK = "22501001" ;
    /**
     * Device-name input label.
     */
    public static final String GS_WORKBENCH_MONITOR_BIND_INPUT_NAME = "确认绑定摄像头页手动输入设备名称";
    /**
     * Module 02, element 001.
     */
    public static final String GS_WORKBENCH_MONITOR_BIND_INPUT_CLICK = "22502001" ;
    /**
     * Confirm-add label.
     */
    public static final String GS_WORKBENCH_MONITOR_BIND_ADD_NAME = "确认绑定摄像头页确认添加按钮";
    /**
     * Module 02, element 002.
     */
    public static final String GS_WORKBENCH_MONITOR_BIND_ADD_CLICK = "22502002" ;
    /*******************************微店**************************************/
    /**
     * 首页维护商品搜索页
     */
    String WEISHOP_HOME_SEARCH_PAGE = "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";
    /**
     * 发起拼团活动页
     * */
    String WEISHOP_INITIATE_COLLAGE = "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    /**
     * "Select" label.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_NAME = "点击选择";
    /**
     * Code under prefix 287.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_VALUE = "28702001";
    /**
     * 点击选择商品
     * */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_NAME = "点击选择商品";
    /**
     * Code under prefix 286.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_VALUE = "28601001";
    /**
     * 拼团商品搜索页
     * */
    String WEISHOP_INITIATE_COLLAGE_SEARCH = "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";
    /**
     * Manual search input label.
     */
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_NAME = "手动输入搜索内容";
    /**
     * Code under prefix 287, module 01.
     */
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_VALUE = "28701001";
    /**************************超级导购***********************/
    /**
     * 超级导购主推商品默认页
     */
    String WORK_BENCH_SUPER_GUIDE = "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";
    /**
     * 点击“零售云货架”
     */
    String WORK_BENCH_SUPER_GUIDE_CLICK_NAME = "零售云货架";

    /**************************微店开通须知***********************/
    /**微店开通须知页*/
    String WEISHOP_SINGLE_NEED_KNOW = "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";


    /***********************微店统计*****************/
    /**
     * 数据统计页
     * */
    String WEISHOP_STATISTICS_PAGE = "pageid:lsygj118_pgcate:10005_pgtitle:数据统计页_lsyshopid_roleid_companyid";
    /*******************************微店 分享 pid:lsygj120 **************************************/
    /**
     * 店铺分享页面
     */
    String WEISHOP_SHARE = "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";
    /**
     * Share label.
     */
    String WEISHOP_HOME_SHARE_CLICK_NAME = "点击“分享”";
    /**
     * Element 002 of module 02 of prefix 283, next to 28302001.
     */
    String WEISHOP_HOME_SHARE_CLICK_VALUE = "28302002";


    /*****************************全局统计点************************************/
    /**
     * 我的页面入口
     */
    String[] GS_MYINFO_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》自助补货单扫描单据名称点击
     */
    String[] GS_MAIN_SCAN_NAME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》今日销售额、订单量、回款单数、退货单数
     */
    String[] GS_TODAY_SALES_NAME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00101", "eleid:lsygj0010103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》今日绩效名称点击
     */
    String[] GS_TODAY_JIXIAO_NAME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》今日绩效完成、未完成点击
     */
    String[] GS_TODAY_JIXIAO_FINISH_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》增值服务宫格
     */
    String[] GS_ADD_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010335", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》修改密码Tap
     */
    String[] GS_MAIN_MOD_PASSWORD_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》关于点击
     */
    String[] GS_MAIN_ABOUT_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020106", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》退出我的页面点击
     */
    String[] GS_MAIN_EXIT_MYINFO_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》帮助
     */
    String[] GS_MAIN_HELP_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》服务条款
     */
    String[] GS_MAIN_SERVER_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》意见反馈
     */
    String[] GS_MAIN_FEEFBACK_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》消息设置
     */
    String[] GS_MAIN_NEWS_SETTING_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的页面 -》登出
     */
    String[] GS_MYINFO_LOGOUT_VALUE = new String[]{"pageid:lsygj002", "modid:lsygj00201", "eleid:lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》库存订货模块点击
     */
    String[] GS_STOCK_ORDER_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》库存退货模块点击
     */
    String[] GS_STOCK_RETURNS_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》我的货物模块点击
     */
    String[] GS_GOODS_STOCK_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》配送区域模块点击
     */
    String[] GS_GOODS_PEISONG_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》货物定价模块点击
     */
    String[] GS_GOODS_PRICE_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》库存查询模块点击
     */
    String[] GS_STOCK_QUERY_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010306", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》销售提货模块点击
     */
    String[] GS_SALE_GET_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010307", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》采购入库模块点击
     */
    String[] GS_PURCHASE_IN_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010308", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》销售退货模块点击
     */
    String[] GS_SALE_RETURN_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010309", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》撤单入口点击
     */
    String[] GS_GOODS_REMOVE_MODULE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》备货清单入口点击
     */
    String[] GS_PROTO_ANALYZE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010311", "lsyshopid:", "roleid:", "companyid:"};
    /**
     首页—》办免费扬机点击
     */
    String[] GS_GOODS_MIANFEIYANGJI_HOME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010314", "lsyshopid:", "roleid:", "companyid:"};
    /*************新增门店派出**********************/
    String[] GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010336", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》销售单入口点击
     */
    String[] SALE_ORDER_SALES_DETAIL_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010312", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》退货详情入口点击
     */
    String[] SALE_ORDER_RETURNS_DETAIL_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010313", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 主页面 -》优惠券入口点击
     */
    String[] SALE_COUPON_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010324", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》活动入口点击
     */
    String[] SALE_SHOP_ACTIVITY_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010325", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 主页面 -》员工管理入口点击
     */
    String[] WB_STAFF_MANAGE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010326", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》地址管理入口点击
     */
    String[] WB_POS_MANAGE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010327", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》日账入口点击
     */
    String[] WB_FUND_DAY_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010328", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 主页面 -》资金入口点击
     */
    String[] WB_FUNDS_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010329", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》评价管理入口点击
     */
    String[] WB_EVALUATE_MANAGE_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010330", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》蓝A入口点击
     */
    String[] GS_BLUE_A_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010316", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 主页面 -》承销入口详情点击
     */
    String[] GS_UNDER_WRITING_DETAIL_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010317", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 菜单编辑页面 -》添加条目入口点击
     */
    String[] MENU_EDITOR_PAGE_ADD_ITEM = new String[]{"pageid:lsygj003", "modid:lsygj00301", "eleid:lsygj0030101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 菜单编辑页面 -》删除所有条目
     */
    String[] MENU_EDITOR_PAGE_DELETE_ITEM = new String[]{"pageid:lsygj003", "modid:lsygj00301", "eleid:lsygj0030102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息设置 -》全部
     */
    String[] GS_NEWS_SETTING_ALL = new String[]{"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息设置 -》铃声
     */
    String[] GS_NEWS_SETTING_RING = new String[]{"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息设置 -》震动
     */
    String[] GS_NEWS_SETTING_SHOCK = new String[]{"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息设置 -》屏蔽通知
     */
    String[] GS_NEWS_SETTING_BACK_STRING = new String[]{"pageid:lsygj007", "modid:lsygj00701", "eleid:lsygj0070101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 关于页面 -》检测更新
     */
    String[] GS_CHECK_UPDATA = new String[]{"pageid:lsygj008", "modid:lsygj00801", "eleid:lsygj0080101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 新首页 -》主页签入口点击
     */
    String[] GS_HOME_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0501", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 新首页 -》消息页签入口点击
     */
    String[] GS_MESSAGE_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0502", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 新首页 -》店铺页签入口点击
     */
    String[] GS_SHOP_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0503", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 新首页 -》大学页签入口点击
     */
    String[] GS_COLLEGE_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0504", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 新首页 -》营销页签入口点击
     */
    String[] GS_MARKETING_TAB_ID_VALUE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa05", "eleid:alde5qAAaa0505", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 定价通知列表 -》返回
     */
    String[] GS_PRICE_AUTHORIZE_BACK = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 定价通知列表 -》同意授权
     */
    String[] GS_PRICE_AUTHORIZE_AGREE = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 定价通知列表 -》拒绝授权
     */
    String[] GS_PRICE_AUTHORIZE_DISAGREE = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 授权状态 -》返回
     */
    String[] GS_PRICE_AUTHORIZE_FINISH = new String[]{"pageid:AHUXZPaAAa", "modid:AHUXZPaAAa01", "eleid:AHUXZPaAAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 授权状态 -》确认，不调整
     */
    String[] GS_PRICE_AUTHORIZE_NO_ADJUST = new String[]{"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 授权状态 -》调整，前往定价
     */
    String[] GS_PRICE_AUTHORIZE_GO_ADJUST = new String[]{"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0102", "lsyshopid:", "roleid:", "companyid:"};

    /*****************************库存管理************************************/
    /**
     * 库存 -》库存
     */
    String[] GS_GOODS_STOCK_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》配送
     */
    String[] GS_GOODS_DISTRIBUTION_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》定价
     */
    String[] GS_GOODS_PRICING_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》库存查询
     */
    String[] GS_GOODS_STOCK_QUERY_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》采购入库
     */
    String[] GS_GOODS_PURCHASE_IN_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》采购退货
     */
    String[] GS_GOODS_PURCHASE_RETURN_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》销售提货
     */
    String[] GS_GOODS_SALE_PICKUP_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》销售退货
     */
    String[] GS_GOODS_SALE_RETURN_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140205", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》商品调动
     */
    String[] GS_GOODS_COMMODITY_MOVE_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140206", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存 -》门店派出
     */
    String[] GS_GOODS_MIANFEIYANGJI_CLICK = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140207", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 库存商品列表 -》更换门店点击
     */
    String[] GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》分类点击
     */
    String[] GS_GOODS_STOCK_LIST_CATEGORY_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》返回
     */
    String[] GS_GOODS_STOCK_LIST_BACK_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》商品搜索编辑
     */
    String[] GS_GOODS_STOCK_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》商品搜索
     */
    String[] GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 216库存商品列表_商品搜索_输入框清空按钮点击
     */
    String[] GS_216库存商品列表_商品搜索_输入框清空按钮 = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 库存商品列表 -》商品搜索清空
     */
    String[] GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》扫码
     */
    String[] GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01502", "eleid:lsygj0150204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 库存商品列表 -》商品详情
     */
    String[] GS_GOODS_STOCK_LIST_DETAIL_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》销售记录
     */
    String[] GS_GOODS_STOCK_LIST_SALE_RECORDS_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》进货记录
     */
    String[] GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表 -》价格管理
     */
    String[] GS_GOODS_STOCK_LIST_PRICE_MANAGE_CLICK = new String[]{"pageid:lsygj015", "modid:lsygj01503", "eleid:lsygj0150305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》历史
     */
    String[] GS_GOODS_STOCK_DETAIL_HISTORY_PRICE_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01601", "eleid:lsygj0160101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》价格管理
     */
    String[] GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01601", "eleid:lsygj0160102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》进店中心
     */
    String[] GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01601", "eleid:lsygj0160103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》销售记录
     */
    String[] GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01602", "eleid:lsygj0160201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》进货记录
     */
    String[] GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01602", "eleid:lsygj0160202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情-》原型
     */
    String[] GS_GOODS_STOCK_DETAIL_PROTO_CLICK = new String[]{"pageid:lsygj016", "modid:lsygj01602", "eleid:lsygj0160203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Stock query: detail page -> scan
     */
    String[] GS_GOODS_STOCK_DETAIL_PROTO_SCAN = new String[]{
            "pageid:lsygj016",
            "modid:lsygj01602",
            "eleid:lsygj0160204",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**
     * Price: pricing page -> back
     */
    String[] GS_GOODS_STOCK_PRICE_BACK_CLICK = new String[]{
            "pageid:lsygj024",
            "modid:lsygj02401",
            "eleid:lsygj0240101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: marketable
     */
    String[] GS_GOODS_STOCK_PRICE_GUAPAI_CLICK = new String[]{
            "pageid:lsygj024",
            "modid:lsygj02402",
            "eleid:lsygj0240201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: slide to the side
     */
    String[] GS_GOODS_STOCK_PRICE_GLIDE_CLICK = new String[]{
            "pageid:lsygj024",
            "modid:lsygj02402",
            "eleid:lsygj0240202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: shopkeeper price
     */
    String[] GS_GOODS_STOCK_PRICE_SHOPKEEPER_CLICK = new String[]{
            "pageid:lsygj024",
            "modid:lsygj02402",
            "eleid:lsygj0240203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Save: pricing page -> save
     */
    String[] GS_GOODS_STOCK_PRICE_SAVE_CLICK = new String[]{
            "pageid:lsygj157",
            "modid:lsygj15701",
            "eleid:lsygj1570101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Pricing: revert to the original price
     */
    String[] GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK = new String[]{
            "pageid:lsygj147",
            "modid:lsygj14701",
            "eleid:lsygj1470101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Pricing: update to read time price
     */
    String[] GS_GOODS_CHANGE_PRICING_CLICK = new String[]{
            "pageid:lsygj147",
            "modid:lsygj14701",
            "eleid:lsygj1470102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: sales records -> back
     */
    String[] GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK = new String[]{
            "pageid:lsygj018",
            "modid:lsygj01801",
            "eleid:lsygj0180101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: inventory procurement record: back
     */
    String[] GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK = new String[]{
            "pageid:lsygj019",
            "modid:lsygj01901",
            "eleid:lsygj0190101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Dispatch: goods -> change shop
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_CHANGE_SHOP_CLICK = new String[]{
            "pageid:lsygj020",
            "modid:lsygj02001",
            "eleid:lsygj0200101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Dispatch: goods -> back
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_BACK_CLICK = new String[]{
            "pageid:lsygj020",
            "modid:lsygj02001",
            "eleid:lsygj0200102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Dispatch: products - > categories
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_CATEGORY_CLICK = new String[]{
            "pageid:lsygj020",
            "modid:lsygj02001",
            "eleid:lsygj0200103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Distribution: click the search box to enter search text
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_SEARCH_EDIT_CLICK = new String[]{
            "pageid:lsygj020",
            "modid:lsygj02002",
            "eleid:lsygj0200201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Distribution: click the clear icon
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_CLEAR_CLICK = new String[]{
            "pageid:lsygj020",
            "modid:lsygj02002",
            "eleid:lsygj0200202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Delivery: scan code for commodity search
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_SCAN_CODE_CLICK = new String[]{
            "pageid:lsygj020",
            "modid:lsygj02002",
            "eleid:lsygj0200204",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * Distribution: click the Pricing ICON
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_PRICE_CLICK = new String[]{
            "pageid:lsygj021",
            "modid:lsygj02102",
            "eleid:lsygj0210201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Distribution: click the icon of the sales record to enter the sales record list page
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_SALE_RECORDS_CLICK = new String[]{
            "pageid:lsygj021",
            "modid:lsygj02102",
            "eleid:lsygj0210202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Third element of module lsygj02102; the matching link on the stock detail page is
     * GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK (lsygj0160103). The array itself is shared and mutable,
     * so code that reads it must leave its elements unchanged.
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_GO_TO_SC_CLICK = new String[]{
            "pageid:lsygj021",
            "modid:lsygj02102",
            "eleid:lsygj0210203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Distribution: order for goods: back
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_BACK_CLICK = new String[]{
            "pageid:lsygj026",
            "modid:lsygj02601",
            "eleid:lsygj0260101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Distribution: order for goods: purchase price
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_CANGJIA_PRICE_CLICK = new String[]{
            "pageid:lsygj026",
            "modid:lsygj02602",
            "eleid:lsygj0260201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Distribution: order for goods: marketable
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_GUAPAI_CLICK = new String[]{
            "pageid:lsygj026",
            "modid:lsygj02602",
            "eleid:lsygj0260202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Distribution: order for goods: slide to the side
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_GLIDE_CLICK = new String[]{
            "pageid:lsygj026",
            "modid:lsygj02602",
            "eleid:lsygj0260203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Distribution: order for goods: shopkeeper price
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_SHOPKEEPER_CLICK = new String[]{
            "pageid:lsygj026",
            "modid:lsygj02602",
            "eleid:lsygj0260204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Save: shelves page -> save
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK = new String[]{
            "pageid:lsygj158",
            "modid:lsygj15801",
            "eleid:lsygj1580101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: store goods -> back
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_BACK_CLICK = new String[]{
            "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01",
            "eleid:ajmcERAaaA0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: store commodity - > save
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK = new String[]{
            "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01",
            "eleid:ajmcERAaaA0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: "store goods -> fixed price"
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_GUDING_CLICK = new String[]{
            "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01",
            "eleid:ajmcERAaaA0103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time prices: store commodity - > proportional adjustment
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RATE_CLICK = new String[]{
            "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01",
            "eleid:ajmcERAaaA0104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Initialization of reading price: store goods
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CLICK = new String[]{
            "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01",
            "eleid:ajmcERAaaA0105",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: store goods - > initialize: "Confirm" button
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_OK_CLICK = new String[]{
            "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02",
            "eleid:ajmcERAaaA0201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: "store goods - > initialization" cancel button
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CENCEL_CLICK = new String[]{
            "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02",
            "eleid:ajmcERAaaA0202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Pricing mode: read the time price: platform goods -> return
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_BACK_CLICK = new String[]{
            "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01",
            "eleid:aJMDemaaAa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: platform goods - > save
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_SAVE_CLICK = new String[]{
            "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01",
            "eleid:aJMDemaaAa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: "platform goods -> fixed price"
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_GUDING_CLICK = new String[]{
            "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01",
            "eleid:aJMDemaaAa0103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: "platform goods - > proportional adjustment"
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RATE_CLICK = new String[]{
            "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01",
            "eleid:aJMDemaaAa0104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time initialization of price: platform goods
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CLICK = new String[]{
            "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01",
            "eleid:aJMDemaaAa0105",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: platform goods - > initialize: "Confirm" button
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_OK_CLICK = new String[]{
            "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa02",
            "eleid:aJMDemaaAa0201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Read time price: "platform goods -> initialize cancel button"
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CENCEL_CLICK = new String[]{
            "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa02",
            "eleid:aJMDemaaAa0202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: back
     */
    String[] GS_GOODS_PRICING_BACK_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: new goods pricing
     */
    String[] GS_NEW_GOODS_PRICING_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Pricing: abnormal items pricing
     */
    String[] GS_ABNORMAL_GOODS_PRICING_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: SKU batch price
     */
    String[] GS_GOODS_BATCH_PRICE_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: click to enter the search text
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_TEXTVIEW_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02",
            "eleid:ajM7DraaaA0201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: Search button
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02",
            "eleid:ajM7DraaaA0202",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    /**
     * Pricing: clear ICON
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02",
            "eleid:ajM7DraaaA0203",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    /**
     * Price: scan code ICON
     */
    String[] GS_NEW_GOODS_PRICING_SCAN_CODE_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02",
            "eleid:ajM7DraaaA0204",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**
     * Price: goods the store already has
     */
    String[] GS_STORE_EXISTING_GOODS_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: concern goods
     */
    String[] GS_CONCERN_GOODS_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: sample goods
     */
    String[] GS_SAMPLE_GOODS_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0303",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: self-priced goods
     */
    String[] GS_SELF_PRICED_GOODS_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0304",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: store all goods
     */
    String[] GS_STORE_ALL_GOODS_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0305",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: goods to price
     */
    String[] GS_GOODS_PRICING_DETAIL_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA04",
            "eleid:ajM7DraaaA0401",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: goods abnormal item go to price
     */
    String[] GS_ABNORMAL_GOODS_PRICING_DETAIL_CLICK = new String[]{
            "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA05",
            "eleid:ajM7DraaaA0501",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: product -> change shop
     */
    String[] GS_GOODS_PRICING_CHANGE_SHOP_CLICK = new String[]{
            "pageid:lsygj025",
            "modid:lsygj02501",
            "eleid:lsygj0250102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: commodities and categories
     */
    String[] GS_GOODS_PRICING_CATEGORY_CLICK = new String[]{
            "pageid:lsygj025",
            "modid:lsygj02501",
            "eleid:lsygj0250103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: click the search box to enter search text
     */
    String[] GS_GOODS_PRICING_SEARCH_EDIT_CLICK = new String[]{
            "pageid:lsygj025",
            "modid:lsygj02502",
            "eleid:lsygj0250201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: Click the clear icon
     */
    String[] GS_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[]{
            "pageid:lsygj025",
            "modid:lsygj02502",
            "eleid:lsygj0250203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: scan the code ICON
     */
    String[] GS_GOODS_PRICING_SCAN_CODE_CLICK = new String[]{
            "pageid:lsygj025",
            "modid:lsygj02502",
            "eleid:lsygj0250204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Pricing: stock list
     */
    String[] GS_GOODS_PRICING_TAB_STOCK_CLICK = new String[]{
            "pageid:lsygj025",
            "modid:lsygj02503",
            "eleid:lsygj0250302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Pricing: dispatch list
     */
    String[] GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK = new String[]{
            "pageid:lsygj025",
            "modid:lsygj02503",
            "eleid:lsygj0250301",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    /**
     * Price: Search
     */
    String[] GS_GOODS_PRICING_SEARCH_CLICK = new String[]{
            "pageid:lsygj025",
            "modid:lsygj02502",
            "eleid:lsygj0250202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: batch pricing settings
     */
    String[] GS_GOODS_BATCH_PRICING_SETTING = new String[]{
            "pageid:ajzejBAAaA",
            "modid:lsygj15901",
            "eleid:lsygj1590101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: Batch price setting - > "one click to update"
     */
    String[] GS_GOODS_BATCH_PRICING_UPDATE = new String[]{
            "pageid:ajzejBAAaA",
            "modid:lsygj15901",
            "eleid:lsygj1590102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: batch pricing settings - > save
     */
    String[] GS_GOODS_BATCH_PRICING_SETTING_SAVE = new String[]{
            "pageid:aJzejOaaa",
            "modid:lsygj16001",
            "eleid:lsygj1600101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: Batch price setting - > select class or brand
     */
    String[] GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND = new String[]{
            "pageid:aJzejOaaa",
            "modid:lsygj16001",
            "eleid:lsygj1600103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Price: Batch Pricing Settings - > Return
     */
    String[] GS_GOODS_BATCH_PRICING_BACK = new String[]{
            "pageid:ajzejBAAaA",
            "modid:lsygj15901",
            "eleid:lsygj1590103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Element …0201 of module lsygj15902, paired with GS_GOODS_BATCH_PRICING_DELETE (…0202).
     * Module lsygj15901 holds setting, update and back.
     */
    String[] GS_GOODS_BATCH_PRICING_UNDELETE = new String[]{
            "pageid:ajzejBAAaA",
            "modid:lsygj15902",
            "eleid:lsygj1590201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * The second element of module lsygj15902 on the batch-pricing page ajzejBAAaA.
     */
    String[] GS_GOODS_BATCH_PRICING_DELETE = new String[]{
            "pageid:ajzejBAAaA",
            "modid:lsygj15902",
            "eleid:lsygj1590202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: back
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02701",
            "eleid:lsygj0270101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: change shop
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02701",
            "eleid:lsygj0270102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: click the search box to enter search text
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02702",
            "eleid:lsygj0270201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: click search button
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02702",
            "eleid:lsygj0270202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: click the clear ICON
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02702",
            "eleid:lsygj0270203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: scan the code ICON
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02702",
            "eleid:lsygj0270204",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * Stocking query: all
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02703",
            "eleid:lsygj0270301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: slow moving
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02703",
            "eleid:lsygj0270302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: ready for sale
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE3_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02703",
            "eleid:lsygj0270303",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: sold out
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE4_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02703",
            "eleid:lsygj0270304",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: click to collapse the screening window/expand
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{
            "pageid:lsygj027",
            "modid:lsygj02704",
            "eleid:lsygj0270401",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: back
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[]{
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA1",
            "eleid:AhNbEeAAAA101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: change shop
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[]{
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA1",
            "eleid:AhNbEeAAAA102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: click the search box to enter search text
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA2",
            "eleid:AhNbEeAAAA201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: scan the code ICON
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA2",
            "eleid:AhNbEeAAAA202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: all
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA3",
            "eleid:AhNbEeAAAA301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Stocking query: click to collapse the screening window/expand
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA3",
            "eleid:AhNbEeAAAA302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /** 商品库存查询详情按钮点击 */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_BTN_CLICK = new String[] { "pageid:ahNEEbAAaa", "modid:ahNEEbAAaa1", "eleid:ahNEEbAAaa101", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品库存查询记录按钮点击 */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_RECORD_BTN_CLICK = new String[] { "pageid:ahNEEbAAaa", "modid:ahNEEbAAaa2", "eleid:ahNEEbAAaa201", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表返回按钮点击 */
    String[] GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA1", "eleid:aHneeqAaaA101", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表开始时间点击 */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA201", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表筛选全部点击 */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA202", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表筛选入库点击 */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA203", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水列表筛选出库点击 */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[] { "pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA204", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品库存查询搜索顶部按钮点击 */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_TOP_CLICK = new String[] { "pageid:AHNFELAAAa", "modid:AHNFELAAAa1", "eleid:AHNFELAAAa101", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品库存查询搜索历史点击 */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_HISTORY_CLICK = new String[] { "pageid:AHNFELAAAa", "modid:AHNFELAAAa2", "eleid:AHNFELAAAa201", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改列表返回按钮点击 */
    String[] GS_PE_GOODS_PRICE_LIST_BACK_CLICK = new String[] { "pageid:AHN1FcaAaA", "modid:AHN1FcaAaA1", "eleid:AHN1FcaAaA101", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改列表搜索按钮点击 */
    String[] GS_PE_GOODS_PRICE_LIST_SEARCH_CLICK = new String[] { "pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA201", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改列表扫描按钮点击 */
    String[] GS_PE_GOODS_PRICE_LIST_SCAN_CLICK = new String[] { "pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA202", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改列表item点击 */
    String[] GS_PE_GOODS_PRICE_LIST_ITEM_CLICK = new String[] { "pageid:AHN1FcaAaA", "modid:AHN1FcaAaA3", "eleid:AHN1FcaAaA301", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改详情返回按钮点击 */
    String[] GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK = new String[] { "pageid:ahn1FkAaaA", "modid:ahn1FkAaaA1", "eleid:ahn1FkAaaA101", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改详情item点击 */
    String[] GS_PE_GOODS_PRICE_DETAIL_ITEM_CLICK = new String[] { "pageid:ahn1FkAaaA", "modid:ahn1FkAaaA2", "eleid:ahn1FkAaaA201", "lsyshopid:", "roleid:", "companyid:"};
    /** 商品价格修改详情全部产品按钮点击 */
    String[] GS_PE_GOODS_PRICE_DETAIL_ALL_CLICK = new String[] { "pageid:ahn1FkAaaA", "modid:ahn1FkAaaA2", "eleid:ahn1FkAaaA202", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 出入库流水开始时间 */
    String[] GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280101", "lsyshopid:", "roleid:", "companyid:"};
    /** 出入库流水结束时间 */
    String[] GS_GOODS_STOCK_FLOW_LIST_END_TIME_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280102", "lsyshopid:", "roleid:", "companyid:"};
    /** 筛选全部 */
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280201", "lsyshopid:", "roleid:", "companyid:"};
    /** 筛选入库 */
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280202", "lsyshopid:", "roleid:", "companyid:"};
    /** 筛选出库 */
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[] { "pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280203", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 我要收货返回按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_BACK_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290101", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 我要收货切换店面按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290102", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货切换收货记录按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_RECORDS_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290103", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货搜索框输入按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290201", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货搜索框搜索按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_BTN_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290202", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货搜索框清除按钮 */
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290203", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货筛选待收货或已收货 */
    String[] GS_GOODS_PURCHASE_IN_LIST_CHOOSE_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290204", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货item点击 */
    String[] GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02903", "eleid:lsygj0290301", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要收货全部按钮点击 */
    String[] GS_GOODS_PURCHASE_IN_LIST_ALL_CLICK = new String[] { "pageid:lsygj029", "modid:lsygj02903", "eleid:lsygj0290302", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 收货单详情返回按钮 */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK = new String[] { "pageid:lsygj030", "modid:lsygj03001", "eleid:lsygj0300101", "lsyshopid:", "roleid:", "companyid:"};
    /** 收货单确认收货按钮 */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BTN_CLICK = new String[] { "pageid:lsygj030", "modid:lsygj03002", "eleid:lsygj0300201", "lsyshopid:", "roleid:", "companyid:"};
    /** 收货单详情取消按钮 */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK = new String[] { "pageid:lsygj030", "modid:lsygj03003", "eleid:lsygj0300301", "lsyshopid:", "roleid:", "companyid:"};
    /** 确认收货页确认按钮点击 */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK = new String[] { "pageid:lsygj030", "modid:lsygj03001", "eleid:lsygj0300102", "lsyshopid:", "roleid:", "companyid:"};

    /** 收货记录item点击返回按钮点击 */
    String[] GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK = new String[] { "pageid:lsygj032", "modid:lsygj03201", "eleid:lsygj0320101", "lsyshopid:", "roleid:", "companyid:"};
   
    /** 我要退货搜索按钮 */
    String[] GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK = new String[] { "pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300101", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要退货筛选待退货已退货 */
    String[] GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK = new String[] { "pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300102", "lsyshopid:", "roleid:", "companyid:"};
    /** 我要退货按钮 */
    String[] GS_GOODS_PURCHASE_OUT_LIST_BTN_CLICK = new String[] { "pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300103", "lsyshopid:", "roleid:", "companyid:"};

    //品类分析
    /**品类分析返回按钮点击*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:0klnyqj", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**品类分析销售详情*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_DETAILS_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**品类分析按利润/按客流切换点击*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_CHANGE_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /**品类分析扫一扫点击*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_SCAN_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**品类分析寻啊品点击*/
    String[] GS_PROTO_CATEGORY_ANALYSIS_XUNAPIN_CLICK = new String[] {"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    
    /** 投诉单修改返回按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改未完成按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改已完成按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改未完成确认按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_SUBMIT_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改已完成确认按钮点击 */
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_SUBMIT_CLICK = new String[] { "pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
   
    //日常业务中工单
    /** 日常业务返回按钮点击 */
    String[] GS_DUTY_DEATIL_BACK_CLICK = new String[] { "pageid:ag21umAAAa","modid:01g874o","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /** 日常业务去处理按钮点击 */
    String[] GS_DUTY_DEATIL_TO_DEAL_CLICK = new String[] { "pageid:ag21umAAAa","modid:01g874o","eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    
    //投诉单详情
    /** 投诉单详情返回按钮点击 */
    String[] GS_COMPLAIN_DEATIL_BACK_CLICK = new String[] { "pageid:Ag20UlaAaa","modid:0i7p5hm","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单打电话点击 */
    String[] GS_COMPLAIN_DEATIL_CALL_CLICK = new String[] { "pageid:Ag20UlaAaa","modid:0i7p5hm","eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /** 投诉单修改点击 */
    String[] GS_COMPLAIN_DEATIL_UPDATE_CLICK = new String[] { "pageid:Ag20UlaAaa","modid:0i7p5hm","eleid:3", "lsyshopid:", "roleid:", "companyid:"};

    /** 工作台员工值 */
    String[] GS_WORKBENCH_STAFF_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750101", "lsyshopid:", "roleid:", "companyid:"};
    /** 工作台POS值 */
    String[] GS_WORKBENCH_POS_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750102", "lsyshopid:", "roleid:", "companyid:"};
    /** 工作台收银点值 */
    String[] GS_WORKBENCH_CASHIER_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750106", "lsyshopid:", "roleid:", "companyid:"};
    /** 工作台评价值 */
    String[] GS_WORKBENCH_APPRAISE_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750104", "lsyshopid:", "roleid:", "companyid:"};

    //返利
    /** 工作台返利点击*/
    String[] GS_WORKBENCH_REBATE_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750107", "lsyshopid:", "roleid:", "companyid:"};
    /** 主页返利*/
    String[] GS_WORKBENCH_REBATE_HOME_VALUE = new String[] { "pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010332", "lsyshopid:", "roleid:", "companyid:"};

    /** 工作台点击收银设置点击*/
    String[] GS_WORKBENCH_CASH_SETTING_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750103", "lsyshopid:", "roleid:", "companyid:"};
    /** 主页收银设置 */
    String[] GS_WORKBENCH_CASH_SETTING_HOME_VALUE = new String[] { "pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010331", "lsyshopid:", "roleid:", "companyid:"};
    /** 工作台监控点击值 */
    String[] GS_WORK_BENCH_MONITOR_VALUE = new String[] { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750108", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击扫描按钮 */
    String[] GS_STAFF_LIST_SCAN = new String[] { "pageid:lsygj078", "modid:lsygj07801", "eleid:lsygj0780101", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    /** 员工列表点击添加按钮 */
    String[] GS_STAFF_LIST_ADD_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07601", "eleid:lsygj0760101", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击全部按钮 */
    String[] GS_STAFF_LIST_ALL_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760201", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击经理按钮 */
    String[] GS_STAFF_LIST_MANAGE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760202", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击店员按钮 */
    String[] GS_STAFF_LIST_ASSISTANT_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760203", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击收银员按钮 */
    String[] GS_STAFF_LIST_CASHIER_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760204", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击仓库专员按钮 */
    String[] GS_STAFF_LIST_WAREHOUSE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760205", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击收入专员按钮 */
    String[] GS_STAFF_LIST_INCOME_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760206", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击财务点击按钮 */
    String[] GS_STAFF_LIST_FINANCE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760207", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表点击采购专员点击按钮 */
    String[] GS_STAFF_LIST_PURCHASE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760208", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表滑动删除按钮 */
    String[] GS_STAFF_LIST_DELETE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760301", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表滑动重置按钮*/
    String[] GS_STAFF_LIST_RESET_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760302", "lsyshopid:", "roleid:", "companyid:"};
    /** 员工列表滑动改写按钮 */
    String[] GS_STAFF_LIST_REWRITE_VALUE = new String[] { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760303", "lsyshopid:", "roleid:", "companyid:"};

    /** 添加员工名字输入值 */
    String[] GS_ADD_STAFF_NAME_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770101", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工账号输入值 */
    String[] GS_ADD_STAFF_PHONE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770102", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击经理按钮 */
    String[] GS_ADD_STAFF_MANAGE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770103", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击店员按钮 */
    String[] GS_ADD_STAFF_ASSISTANT_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770104", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击收银员按钮 */
    String[] GS_ADD_STAFF_CASHIER_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770105", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击仓库专员按钮 */
    String[] GS_ADD_STAFF_WAREHOUSE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770106", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击收入专员按钮 */
    String[] GS_ADD_STAFF_INCOME_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770107", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击财务按钮 */
    String[] GS_ADD_STAFF_FINANCE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770108", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击采购按钮 */
    String[] GS_ADD_STAFF_PURCHASE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770109", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击门店权限按钮 */
    String[] GS_ADD_STAFF_STORE_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770110", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击说明书按钮 */
    String[] GS_ADD_STAFF_INSTRUCTION_VALUE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770111", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击验价按钮 */
    String[] GS_ADD_STAFF_CHECK_PRICE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770112", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击不验价按钮 */
    String[] GS_ADD_STAFF_NO_CHECK_PRICE = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770113", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击保存按钮 */
    String[] GS_ADD_STAFF_SAVE_CONTENT = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770114", "lsyshopid:", "roleid:", "companyid:"};
    /** 添加员工点击取消按钮 */
    String[] GS_ADD_STAFF_BACK = new String[] { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770115", "lsyshopid:", "roleid:", "companyid:"};

    /** 消息中心待审核评论点击 */
    String[] GS_WAIT_AUDIT_ITEM = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0601", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s"};
    /** 消息中心日常业务工单列表点击 */
    String[] GS_CUSTOMER_ASK = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0602", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**综合页  点击量，顶部导航快速功能  编辑  %1$s 为功能名称 */
    public static final String[] GS_QUICK_MENU = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa07",
            "eleid:alde5qAAaa0701",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s"
    };


    /**综合页  点击量，顶部导航快速功能  更多 */
    public static final String[] GS_QUICK_MENU_MORE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa07",
            "eleid:alde5qAAaa0702",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /** 综合页  点击量，广告位   1*/
    public static final String[] GS_AD_1 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0801",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };


    /** 综合页  点击量，广告位   2*/
    public static final String[] GS_AD_2 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0802",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };


    /** 综合页  点击量，广告位   3*/
    public static final String[] GS_AD_3 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0803",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页  点击量，数据管家 提示选项卡    %1$s 为选项卡名称 */
    public static final String[] GS_DATA_TAB = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0901",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s"
    };

    /**综合页 点击量，数据管家 提示选项卡 业绩设定 */
    public static final String[] GS_DATA_ACHIEVEMENT = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0902",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /** 综合页 点击量，数据管家 提示选项卡 销售/客流 */
    public static final String[] GS_DATA_SALE_SHOP = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0903",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页 点击量，数据管家 提示选项卡 销售分析 */
    public static final String[] GS_DATA_SALE_MAN = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0904",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页 点击量，数据管家 提示选项卡 佣金管理  */
    public static final String[] GS_DATA_SALE_COMMISSION = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0905",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /*数据管家 提示选项卡 拓客 */
    public static final String[] GS_DATA_SALE_TUOKE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0906",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页 点击量，数据管家 提示选项卡 采购 */
    public static final String[] GS_DATA_PURCHASE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0907",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页  点击量，数据管家 提示选项卡 库存 */
    public static final String[] GS_DATA_INVENTORY = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0908",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /** 综合页  点击量，数据管家 提示选项卡 样机  */
    public static final String[] GS_DATA_PROTOTYPE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0909",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页  点击量，数据管家 提示选项卡 效率分析 */
    public static final String[] GS_DATA_EFFICIENCY = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0910",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页   点击量，数据管家 提示选项卡 返点 */
    public static final String[] GS_DATA_REBATE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0911",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /**综合页   点击量，数据管家 提示选项卡 CPS */
    public static final String[] GS_DATA_CPS = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0912",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /** 全部应用页 点击量  编辑*/
    public static final String[] GS_ALL_APP_EDIT = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /*全部应用页 点击量  编辑时的 移除 */
    public static final String[] GS_ALL_APP_REDUCE = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /*全部应用页 点击量  编辑时的 添加 */
    public static final String[] GS_ALL_APP_ADD = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0103",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };

    /*全部应用页 点击量  应用项点击，%1$s 为应用名称  */
    public static final String[] GS_ALL_APP_ITEM = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0104",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s"
    };


    /**综合页   点击量，资金管家*/
    public static final String[] GS_WORK_BENCH_ZIJIN_CLICK = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750105",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页   点击量，资金模块 选择时间*/
    public static final String[] GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK = new String[]{
            "pageid:lsygj090",
            "modid:lsygj09001",
            "eleid:lsygj0900101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页   点击量，资金模块 POS*/
    public static final String[] GS_WORK_BENCH_ZIJIN_POS_CLICK = new String[]{
            "pageid:lsygj090",
            "modid:lsygj09002",
            "eleid:lsygj0900201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**  综合页  点击量，优惠券  左上角返回*/
    public static final String[] GS_COUPON_TITLE_LEFT_BACK_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 切换门店 */
    public static final String[] GS_COUPON_TITLE_SWAPSHOP_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 添加  */
    public static final String[] GS_COUPON_TOP_ADD_COUPON_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，左上角返回 */
    public static final String[] GS_COUPON_ADD_LEFTBACK_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06701",
            "eleid:lsygj0670101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，不更改 */
    public static final String[] GS_COUPON_ADD_NOCHANGE_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06703",
            "eleid:lsygj0670301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，帮助中心 */
    public static final String[] GS_COUPON_ADD_HELP_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06701",
            "eleid:lsygj0670102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    /*综合页  点击量，优惠券 新建优惠券，随机 **/
    public static final String[] GS_COUPON_ADD_RANDOM_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06703",
            "eleid:lsygj0670302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /* 综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 优惠金额**/
    public static final String[] GS_COUPON_ADD_AMOUNT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670401",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 优惠券名称**/
    public static final String[] GS_COUPON_ADD_NAME_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670402",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 数量**/
    public static final String[] GS_COUPON_ADD_COUNT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670403",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 预览**/
    public static final String[] GS_COUPON_ADD_PREVIEW_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670404",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，开始填写表单页点击 确认提交**/
    public static final String[] GS_COUPON_ADD_COMMIT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06704",
            "eleid:lsygj0670405",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，选择优惠券类型页点击 满减券**/
    public static final String[] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，选择优惠券类型页点击 无门槛券**/
    public static final String[] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 新建优惠券，选择优惠券类型页点击 预存券**/
    public static final String[] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = new String[]{
            "pageid:lsygj067",
            "modid:lsygj06702",
            "eleid:lsygj0670203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 左上角返回*/
    public static final String[] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = new String[]{
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 切换门店*/
    public static final String[] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = new String[]{
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_VALUE = new String[]{
            "pageid:lsygj072",
            "modid:lsygj07201",
            "eleid:lsygj0720103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 列表点击*/
    public static final String[] GS_SHOP_ACTIVITY_LIST_VALUE = new String[]{
            "pageid:lsygj072",
            "modid:lsygj07202",
            "eleid:lsygj0720201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 左上角返回*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07301",
            "eleid:lsygj0730101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 编辑*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07301",
            "eleid:lsygj0730102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 删除*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 更多*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 详情页 下线*/
    public static final String[] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = new String[]{
            "pageid:lsygj073",
            "modid:lsygj07302",
            "eleid:lsygj0730203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 返回*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07401",
            "eleid:lsygj0740101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 编辑名称*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 编辑描述*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 报名时间*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 开始时间*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 结束时间*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，门店活动 新建页 提交*/
    public static final String[] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = new String[]{
            "pageid:lsygj074",
            "modid:lsygj07402",
            "eleid:lsygj0740206",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  详情页 左上角返回*/
    public static final String[] GS_COUPON_DETAIL_BACK_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 详情页 编辑*/
    public static final String[] GS_COUPON_DETAIL_MODIFY_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 详情页 删除*/
    public static final String[] GS_COUPON_DETAIL_DELETE_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 详情页分享*/
    public static final String[] GS_COUPON_SHARE_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06601",
            "eleid:lsygj0660104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券详情页 已领取优惠券列表*/
    public static final String[] GS_COUPON_DETAIL_USED_COUPON_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券详情页 用券订单列表*/
    public static final String[] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券详情页 统计说明*/
    public static final String[] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06602",
            "eleid:lsygj0660201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 活动停止 */
    public static final String[] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = new String[]{
            "pageid:lsygj066",
            "modid:lsygj06605",
            "eleid:lsygj0660501",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 用券订单明细页*/
    public static final String[] GS_556用券订单明细页_用券订单明细_查看用券订单明细 = new String[]{
            "pageid:lsygj071",
            "modid:lsygj07101",
            "eleid:lsygj0710101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券 用券订单明细页 退款订单明细*/
    public static final String[] GS_558用券订单明细页_退款订单明细_查看退款订单明细 = new String[]{
            "pageid:lsygj071",
            "modid:lsygj07102",
            "eleid:lsygj0710201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  高级统计 详情*/
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = new String[]{
            "pageid:lsygj070",
            "modid:lsygj07001",
            "eleid:lsygj0700101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  高级统计 返回键*/
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = new String[]{
            "pageid:lsygj070",
            "modid:lsygj07001",
            "eleid:lsygj0700101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  高级统计*/
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06501",
            "eleid:lsygj0650104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页  点击量，优惠券  列表页，内容点击*/
    public static final String[] GS_COUPON_LIST_ITWM_CLICK_VALUE = new String[]{
            "pageid:lsygj065",
            "modid:lsygj06502",
            "eleid:lsygj0650201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  点击量，销售退货审核*/
    public static final String[] GS_SALE_RETURN_AUDIT_NAME = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010315",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用综合页  点击量，销售退货审核*/
    public static final String[] GS_SALE_RETURN_AUDIT_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010315",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 销售明细*/
    public static final String[] GS_SALE_DETAIL_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 退货明细*/
    public static final String[] GS_RETURN_DETAIL_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 销售报表*/
    public static final String[] GS_SALE_REPORT_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450111",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 进入 销售/客流*/
    public static final String[] GS_SALE_SURVEY_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010319",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 采购分析*/
    public static final String[] GS_PROCUREMENT_ANALYZE_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450113",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 采购分析*/
    public static final String[] GS_PROCUREMENT_ANALYZE_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010321",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 销售总览*/
    public static final String[] GS_SALE_ALL_LOOK_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450112",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 销售总览*/
    public static final String[] GS_SALE_ALL_LOOK_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010320",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 库存分析*/
    public static final String[] GS_INVENTORY_ANALYSIS_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450114",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 库存分析*/
    public static final String[] GS_INVENTORY_ANALYSIS_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010322",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用  综合页 点击量，数据管家 效率分析*/
    public static final String[] GS_EFFICIENCY_ANALYZE_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450115",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用 点击量，数据管家 效率分析*/
    public static final String[] GS_EFFICIENCY_ANALYZE_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010323",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，工作台 反馈类型*/
    public static final String[] FEEDBACK_TYPE_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，工作台 分享微信好友*/
    public static final String[] FEEDBACK_TYPE_SHARE_WX_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /* 综合页 点击量，工作台 在线客服 */
    public static final String[] FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /* 综合页 点击量，工作台 问题反馈 */
    public static final String[] FEEDBACK_TYPE_FEEDBACK_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /* 综合页 点击量，工作台 帮助中心 */
    public static final String[] FEEDBACK_TYPE_HELP_CENTER_VALUE = new String[]{
            "pageid:lsygj103",
            "modid:lsygj10102",
            "eleid:lsygj1010205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，工作台 超级导购点击    */
    public static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750109",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*开单专用综合页 点击量，工作台 超级导购点击    */
    public static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010333",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //开单专用综合页 点击量，工作台 佣金管理
    public static final String[] COMMISSION_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010318",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，佣金管理页 返回事件*/
    public static final String[] COMMISSION_LIST_BACK_CLICK_VALUE = new String[]{
            "pageid:lsygj054",
            "modid:lsygj05401",
            "eleid:lsygj0540101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，佣金管理页 切换门店*/
    public static final String[] COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE = new String[]{
            "pageid:lsygj054",
            "modid:lsygj05401",
            "eleid:lsygj0540102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，佣金管理页 帮助中心*/
    public static final String[] COMMISSION_LIST_HELP_VALUE = new String[]{
            "pageid:lsygj054",
            "modid:lsygj05401",
            "eleid:lsygj0540103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /*综合页 点击量，佣金管理页 选择时间 */
    public static final String[] COMMISSION_LIST_CHOOSE_TIME_VALUE = new String[]{
            "pageid:lsygj054",
            "modid:lsygj05402",
            "eleid:lsygj0540201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //POS列表
    String[] GS_POS_LIST_REWRITE_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This array has seven elements because lsysitetp:gj follows companyid, unlike the six-element
     * arrays beside it. Code that walks these arrays must use their length.
     */
    String[] GS_POS_LIST_ADD_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * Element 03 of POS list module lsygj07901.
     */
    String[] GS_POS_LIST_DELETE_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The pageid lsygj080 is the same id as in GS_WORKBENCH_ADD_POS.
     */
    String[] GS_ADD_POS_STORE_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module lsygj08001.
     */
    String[] GS_ADD_POS_NAME_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of the same module.
     */
    String[] GS_ADD_POS_CODE_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04, the last in the module.
     */
    String[] GS_ADD_POS_ADD_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800104", "lsyshopid:", "roleid:", "companyid:"};

    //门店评价
    String[] GS_RETURN_STORE_EVALUATE_BACK = new String[]{"pageid:lsygj085", "modid:lsygj08501", "eleid:lsygj0850101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module lsygj08501.
     */
    String[] GS_RETURN_STORE_EVALUATE_CUT = new String[]{"pageid:lsygj085", "modid:lsygj08501", "eleid:lsygj0850102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsygj08502, the store-evaluation setting.
     */
    String[] GS_RETURN_STORE_EVALUATE_SET = new String[]{"pageid:lsygj085", "modid:lsygj08502", "eleid:lsygj0850201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module lsygj08503, the detail view.
     */
    String[] GS_RETURN_STORE_EVALUATE_DETAIL = new String[]{"pageid:lsygj085", "modid:lsygj08503", "eleid:lsygj0850301", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The pageid lsygj088 matches GS_RETURN_STORE_PRIZE.
     */
    String[] GS_RETURN_STORE_PRIZE_BACK = new String[]{"pageid:lsygj088", "modid:lsygj08801", "eleid:lsygj0880101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 01 of module lsygj08802.
     */
    String[] GS_RETURN_STORE_PRIZE_WRITE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module lsygj08802.
     */
    String[] GS_RETURN_STORE_PRIZE_SAVE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 03 of module lsygj08802.
     */
    String[] GS_RETURN_STORE_PRIZE_DELETE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 04 of module lsygj08802.
     */
    String[] GS_RETURN_STORE_PRIZE_EDIT = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880204", "lsyshopid:", "roleid:", "companyid:"};

    //资金记录
    String[] GS_FUNDS_RECORD_SELECT_DATE_NAME = new String[]{"pageid:lsygj091", "modid:lsygj09101", "eleid:lsygj0910101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The pageid lsygj091 is the same id as in GS_WORKBENCH_FUNDS_RECORD.
     */
    String[] GS_FUNDS_RECORD_ITEM_NAME = new String[]{"pageid:lsygj091", "modid:lsygj09102", "eleid:lsygj0910201", "lsyshopid:", "roleid:", "companyid:"};

    //对账收据验收-异常收据
    String[] GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME = new String[]{"pageid:lsygj093", "modid:lsygj09301", "eleid:lsygj0930101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The pageid lsygj093 is the same id as in GS_WORKBENCH_RECONCILIATION_RECEIPTS.
     */
    String[] GS_RECONCILIATION_RECEIPTS_EXCEPTION = new String[]{"pageid:lsygj093", "modid:lsygj09302", "eleid:lsygj0930201", "lsyshopid:", "roleid:", "companyid:"};

    //工作台 --》
    String[] GS_WORKBENCH_REBATE_LIST_CHANG1 = new String[]{"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 02 of module lsygj09402 on the rebate list page.
     */
    String[] GS_WORKBENCH_REBATE_LIST_CHANG2 = new String[]{"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940202", "lsyshopid:", "roleid:", "companyid:"};

    //样品采购 --》
    String[] GS_SAMPLE_PURCHASE_TITLE_BACK = new String[]{"pageid:aG0BTKaaAa", "modid:0oknkie", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    //样品采购 广告统计 --》
    String[] GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 2 under modid 1hv3jn7.
     */
    String[] GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element 3 under modid 1hv3jn7.
     */
    String[] GS_SAMPLE_PURCHASE_NO_MODE_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};

    //超级导购
    //说明
    String[] SUPER_GUIDE_EXPLAIN_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09701", "eleid:lsygj0970101", "lsyshopid:", "roleid:", "companyid:"};
    //切换标签
    String[] SUPER_GUIDE_TAB_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09702", "eleid:lsygj0970201", "lsyshopid:", "roleid:", "companyid:"};
    //更换商品(确定更换)
    String[] SUPER_GUIDE_CHANGE_GOODS_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970301", "lsyshopid:", "roleid:", "companyid:"};
    //删除商品（确定删除）
    String[] SUPER_GUIDE_DELETE_GOODS_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970302", "lsyshopid:", "roleid:", "companyid:"};

    //超级导购 -》商品搜索
    //点击返回
    String[] SUPER_GUIDE_SEARCH_BACK_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11901", "eleid:lsygj1190101", "lsyshopid:", "roleid:", "companyid:"};
    //商品搜索
    String[] SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11902", "eleid:lsygj1190201", "lsyshopid:", "roleid:", "companyid:"};
    //搜索结果点击门店商品
    String[] SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11903", "eleid:lsygj1190301", "lsyshopid:", "roleid:", "companyid:"};


    //超级导购微店 -》首页
    //更换微店
    String[] WEISHOP_HOME_PAGE_CHANGE_STORE = new String[]{"pageid:lsygj099", "modid:lsygj09901", "eleid:lsygj0990101", "lsyshopid:", "roleid:", "companyid:"};

    //微店分享
    // 分享店铺
    String[] WEISHOP_HOME_PAGE_SHARE_STORE_NAME = new String[]{"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990201", "lsyshopid:", "roleid:", "companyid:"};
    //分享点击
    String[] WEISHOP_HOME_PAGE_SHARE_CLICK = new String[]{"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990202", "lsyshopid:", "roleid:", "companyid:"};

    //微店首页微店热销
    //换一批
    String[] WEISHOP_HOME_HOT_CHANGE_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990301", "lsyshopid:", "roleid:", "companyid:"};
    //重置商品
    String[] WEISHOP_HOME_HOT_RESET_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990302", "lsyshopid:", "roleid:", "companyid:"};

    //微店首页推荐
    //换一批
    String[] WEISHOP_HOME_TUIJIAN_CHANGE_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990401", "lsyshopid:", "roleid:", "companyid:"};
    //重置商品
    String[] WEISHOP_HOMETUIJIAN_RESET_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990402", "lsyshopid:", "roleid:", "companyid:"};

    //微店首页拼团活动部分
    //删除
    String[] WEISHOP_HOME_PIN_ACTIVITY_DELETE = new String[]{"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990501", "lsyshopid:", "roleid:", "companyid:"};
    //编辑
    String[] WEISHOP_HOME_PIN_ACTIVITY_EDIT = new String[]{"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990502", "lsyshopid:", "roleid:", "companyid:"};
    //进行中的活动统计
    String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING = new String[]{"pageid:lsygj099", "modid:lsygj09906", "eleid:lsygj0990601", "lsyshopid:", "roleid:", "companyid:"};
    //结束的活动统计
    String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END = new String[]{"pageid:lsygj099", "modid:lsygj09907", "eleid:lsygj0990701", "lsyshopid:", "roleid:", "companyid:"};
    //发起拼团
    String[] WEISHOP_HOME_PIN_ACTIVITY_START = new String[]{"pageid:lsygj099", "modid:lsygj09908", "eleid:lsygj0990801", "lsyshopid:", "roleid:", "companyid:"};

    //门店搜索
    //手动搜索
    String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL = new String[]{"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000101", "lsyshopid:", "roleid:", "companyid:"};
    //手动搜索-置顶
    String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL_TOP = new String[]{"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000102", "lsyshopid:", "roleid:", "companyid:"};

    //门店搜索切换按钮
    String[] WEISHOP_HOME_CLICK_SEARCH_SWITCH = new String[]{"pageid:lsygj100", "modid:lsygj10002", "eleid:lsygj1000201", "lsyshopid:", "roleid:", "companyid:"};

    //分享到微信好友
    String[] SHARE_TO_WX_FRIENDS_NAME = new String[]{"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200101", "lsyshopid:", "roleid:", "companyid:"};
    //分享到朋友圈
    String[] SHARE_TO_WX_MOMENTS_NAME = new String[]{"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200102", "lsyshopid:", "roleid:", "companyid:"};

    //发起拼团页面》商品搜索
    //搜索栏点击搜索
    String[] WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj101", "modid:lsygj10101", "eleid:lsygj1010101", "lsyshopid:", "roleid:", "companyid:"};
    //点击添加商品按钮
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_ADD = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170101", "lsyshopid:", "roleid:", "companyid:"};

    //点击手动输入
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170102", "lsyshopid:", "roleid:", "companyid:"};
    //点击活动开始时间
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170103", "lsyshopid:", "roleid:", "companyid:"};
    //点击活动结束时间
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170104", "lsyshopid:", "roleid:", "companyid:"};

    //发起拼团页面》点击生成拼团
    String[] WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME = new String[]{"pageid:lsygj117", "modid:lsygj11702", "eleid:lsygj1170201", "lsyshopid:", "roleid:", "companyid:"};

    //点击单品单团活动商品
    String[] WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME = new String[]{"pageid:lsygj102", "modid:lsygj10101", "eleid:lsygj1010102", "lsyshopid:", "roleid:", "companyid:"};

    //微店-线下统计
    //点击统计-线下
    String[] WEISHOP_STATISTICS_OFFLINE_CLICK_NAME = new String[]{"pageid:lsygj118", "modid:lsygj11801", "eleid:lsygj1180101", "lsyshopid:", "roleid:", "companyid:"};

    //退货审核
    String[] GS_SALE_RETURN_AUDIT_NEW = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450101", "lsyshopid:", "roleid:", "companyid:"};
    //优惠券
    String[] GS_SALE_COUPON_NEW = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450104", "lsyshopid:", "roleid:", "companyid:"};
    //店铺活动
    String[] GS_SALE_SHOP_ACTIVITY_NEW = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450105", "lsyshopid:", "roleid:", "companyid:"};
    //蓝A销售查询
    String[] GS_BLUE_A_QUERY_NEW = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450106", "lsyshopid:", "roleid:", "companyid:"};
    //承销明细
    String[] GS_UNDER_WRITING_DETAIL = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450107", "lsyshopid:", "roleid:", "companyid:"};
    //佣金报表
    String[] GS_COMMISSION_REPORT = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450108", "lsyshopid:", "roleid:", "companyid:"};
    //客源管控
    String[] GS_PASSENGER_CONTROL = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450109", "lsyshopid:", "roleid:", "companyid:"};
    //销售返佣
    String[] GS_SALE_COMMISSION = new String[]{"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450110", "lsyshopid:", "roleid:", "companyid:"};
    //点击个人信息
    String[] HOME_PAGE_CLICK_PERSON_INFO = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0101", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //首页扫一扫
    String[] HOME_PAGE_CLICK_SCAN_SCAN = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //首页顶部切换门店
    String[] HOME_PAGE_CLICK_CUT_STORE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0103", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //点击首页搜索
    String[] HOME_PAGE_CLICK_SEARCH = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0104", "lsyshopid:", "roleid:", "companyid:"};

    //首页数据切换-门店数据
    String[] HOME_PAGE_CLICK_DATA_STORE_INFO = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa02", "eleid:alde5qAAaa0201", "lsyshopid:", "roleid:", "companyid:"};

    //首页数据切换-个人数据
    String[] HOME_PAGE_CLICK_DATA_PERSON_INFO = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa02", "eleid:alde5qAAaa0202", "lsyshopid:", "roleid:", "companyid:"};

    //首页头条查看详情
    String[] HOME_PAGE_CLICK_TOU_TIAO_DETAIL = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa03", "eleid:alde5qAAaa0301", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //首页头条
    String[] HOME_PAGE_CLICK_TOU_TIAO = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa03", "eleid:alde5qAAaa0302", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //点击工作台-编辑
    String[] WORKBENCH_CLICK_EDIT = new String[]{"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa01", "eleid:aLdg5BAaAa0101", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-编辑-增加
    String[] WORKBENCH_CLICK_EDIT_ADD = new String[]{"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa02", "eleid:aLdg5BAaAa0201", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-编辑-删除
    String[] WORKBENCH_CLICK_EDIT_DELETE = new String[]{"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa03", "eleid:aLdg5BAaAa0301", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-新星单品
    String[] WORKBENCH_CLICK_NEW_STAR_GOODS = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0401", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-发票
    String[] WORKBENCH_CLICK_NEW_INVOICE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0402", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-进货单
    String[] WORKBENCH_CLICK_NEW_PURCHASE_ORDER = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0403", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-评价
    String[] WORKBENCH_CLICK_NEW_EVALUATION = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0404", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-售后
    String[] WORKBENCH_CLICK_NEW_AFTER_SALE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0405", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-服务单
    String[] WORKBENCH_CLICK_NEW_SERVICE_ORDER = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0406", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-我的票据
    String[] WORKBENCH_CLICK_NEW_MY_RECEIPT = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0407", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-付款管理
    String[] WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0408", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-订货模块
    String[] WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0409", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-退货模块
    String[] WORKBENCH_CLICK_GS_STOCK_RETURNS_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0410", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-常规商品
    String[] WORKBENCH_CLICK_NEW_REGULAR_LIST = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0411", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-商品进销模块
    String[] WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0412", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-价格调整
    String[] WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0413", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-商品配送模块
    String[] WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0414", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-承销商品
    String[] WORKBENCH_CLICK_NEW_COMMISSION_GOODS = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0415", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-库存查询模块
    String[] WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0416", "lsyshopid:", "roleid:", "companyid:"};

    //点击工作台-采购入库模块
    String[] WORKBENCH_CLICK_GS_PURCHASE_IN_MODULE = new String[]{"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0417", "lsyshopid:", "roleid:", "companyid:"};
    //工作台
    String WORKBENCH_CLICK_GS_PURCHASE_RETURN_MODULE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0418", "lsyshopid:", "roleid:", "companyid:"};//工作台供应商退货模块
    /**
     * The brackets after the name are the C-style array syntax, which Java accepts as the same
     * String[] type.
     */
    String WORKBENCH_CLICK_GS_SALE_GET_MODULE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0419", "lsyshopid:", "roleid:", "companyid:"};//工作台销售收货模块
    /**
     * Counterpart of GS_SALE_RETURN_MODULE_VALUE on the home grid.
     */
    String WORKBENCH_CLICK_GS_SALE_RETURN_MODULE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0420", "lsyshopid:", "roleid:", "companyid:"};//工作台销售退货模块
    /**
     * Counterpart of GS_GOODS_REMOVE_MODULE_VALUE (lsygj0010310).
     */
    String WORKBENCH_CLICK_GS_GOODS_REMOVE_MODULE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0421", "lsyshopid:", "roleid:", "companyid:"};//工作台商品下架模块
    /**
     * Element 0422 of module alde5qAAaa04.
     */
    String WORKBENCH_CLICK_GS_PROTO_MANAGE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0422", "lsyshopid:", "roleid:", "companyid:"};//工作台原型管理模块
    /**
     * Related entries are GS_GOODS_MIANFEIYANGJI_HOME_CLICK (lsygj0010314) and
     * GS_GOODS_MIANFEIYANGJI_CLICK (lsygj0140207).
     */
    String WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0423", "lsyshopid:", "roleid:", "companyid:"};//工作台申请免费样机模块
    /**
     * Related entry is GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK (lsygj0010336).
     */
    String WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI_OUT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0424", "lsyshopid:", "roleid:", "companyid:"};//工作台出库免费样机记录模块
    /**
     * Related entry is GS_SALE_RETURN_AUDIT_NEW (lsygj0450101).
     */
    String WORKBENCH_CLICK_SALE_RETURN_AUDIT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0425", "lsyshopid:", "roleid:", "companyid:"};//工作台销售代下退货审核模块
    /**
     * Related entry is SALE_ORDER_SALES_DETAIL_VALUE (lsygj0010312).
     */
    String WORKBENCH_CLICK_SALE_ORDER_SALES_DETAIL[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0426", "lsyshopid:", "roleid:", "companyid:"};//工作台播报销量明细模块
    /**
     * Related entry is SALE_ORDER_RETURNS_DETAIL_VALUE (lsygj0010313).
     */
    String WORKBENCH_CLICK_SALE_ORDER_RETURNS_DETAIL[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0427", "lsyshopid:", "roleid:", "companyid:"};//工作台播报退货明细模块
    /**
     * Related entries are GS_UNDER_WRITING_DETAIL_VALUE (lsygj0010317) and GS_UNDER_WRITING_DETAIL
     * (lsygj0450107).
     */
    String WORKBENCH_CLICK_UNDER_WRITING_DETAIL[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0428", "lsyshopid:", "roleid:", "companyid:"};//工作台录单销量明细模块
    /**
     * Related entry is SALE_COUPON_VALUE (lsygj0010324).
     */
    String WORKBENCH_CLICK_SALE_COUPON[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0429", "lsyshopid:", "roleid:", "companyid:"};//工作台销售补交券模块
    /**
     * Element 0430.
     */
    String WORKBENCH_CLICK_NEW_POS_SALE_COUPON[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0430", "lsyshopid:", "roleid:", "companyid:"};//工作台POS销售补缴券模块
    /**
     * Related entry is HOME_PAGE_CLICK_WEI_DIAN (lsygj1400501).
     */
    String WORKBENCH_CLICK_WORK_BENCH_WEI_SHOP[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0431", "lsyshopid:", "roleid:", "companyid:"};//工作台微店模块
    /**
     * Related entries are HOME_PAGE_CLICK_SUPER_GUIDE and WORK_BENCH_SUPER_GUIDE_CLICK_VALUE.
     */
    String WORKBENCH_CLICK_WORK_BENCH_SUPER_GUIDE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0432", "lsyshopid:", "roleid:", "companyid:"};//工作台超导APP模块
    /**
     * Element 0433.
     */
    String WORKBENCH_CLICK_NEW_BILLING[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0433", "lsyshopid:", "roleid:", "companyid:"};//工作台录单开单模块
    /**
     * Element 0434.
     */
    String WORKBENCH_CLICK_NEW_STORE_ORDER[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0434", "lsyshopid:", "roleid:", "companyid:"};//工作台门店录单销量明细模块
    /**
     * Element 0435.
     */
    String WORKBENCH_CLICK_NEW_RETURN_EXCHANGE_GOODS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0435", "lsyshopid:", "roleid:", "companyid:"};//工作台退换货模块
    /**
     * Element 0436.
     */
    String WORKBENCH_CLICK_SALE_MARKETING_ACTIVITY[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0436", "lsyshopid:", "roleid:", "companyid:"};//工作台营销活动模块
    /**
     * Element 0437.
     */
    String WORKBENCH_CLICK_NEW_REBATE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0437", "lsyshopid:", "roleid:", "companyid:"};//工作台返利模块
    /**
     * Element 0438.
     */
    String WORKBENCH_CLICK_NEW_PLATFORM_TICKET[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0438", "lsyshopid:", "roleid:", "companyid:"};//工作台平台券模块
    /**
     * Element 0439.
     */
    String WORKBENCH_CLICK_NEW_LEYE_CREDIT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0439", "lsyshopid:", "roleid:", "companyid:"};//工作台乐业信用模块
    /**
     * Element 0440.
     */
    String WORKBENCH_CLICK_NEW_HUOSURONG[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0440", "lsyshopid:", "roleid:", "companyid:"};//工作台货速融模块
    /**
     * Related entries are GS_BLUE_A_VALUE and FUNCTION_LIST_PAGE_CLICK_BLUE_A_SEARCH.
     */
    String WORKBENCH_CLICK_BLUE_A_QUERY[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0441", "lsyshopid:", "roleid:", "companyid:"};//工作台蓝A查询模块
    /**
     * Related entries are WB_FUND_DAY_VALUE (lsygj0010328) and FUNCTION_LIST_PAGE_CLICK_FUND_DAY.
     */
    String WORKBENCH_CLICK_WB_FUND_DAY[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0442", "lsyshopid:", "roleid:", "companyid:"};//工作台资金日报模块
    /**
     * Related entries are WB_FUNDS_VALUE (lsygj0010329) and FUNCTION_LIST_PAGE_CLICK_FUNDS.
     */
    String WORKBENCH_CLICK_WB_FUNDS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0443", "lsyshopid:", "roleid:", "companyid:"};//工作台资金查询模块
    /**
     * Related entry is GS_WORKBENCH_REBATE_VALUE (lsygj0750107).
     */
    String WORKBENCH_CLICK_WORK_BENCH_REBATE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0444", "lsyshopid:", "roleid:", "companyid:"};//工作台返利报表模块
    /**
     * Related entry is GS_COMMISSION_REPORT (lsygj0450108).
     */
    String WORKBENCH_CLICK_COMMISSION_REPORT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0445", "lsyshopid:", "roleid:", "companyid:"};//工作台佣金报表模块
    /**
     * Element 0446.
     */
    String WORKBENCH_CLICK_NEW_MY_COMMISSION[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0446", "lsyshopid:", "roleid:", "companyid:"};//工作台我的佣金模块
    /**
     * Element 0447.
     */
    String WORKBENCH_CLICK_NEW_PRE_DEPOSIT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0447", "lsyshopid:", "roleid:", "companyid:"};//工作台预存款模块
    /**
     * Element 0448.
     */
    String WORKBENCH_CLICK_NEW_WITHHOLDING_CONTRACT_PAYMENT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0448", "lsyshopid:", "roleid:", "companyid:"};//工作台代扣合同付款模块
    /**
     * Element 0449.
     */
    String WORKBENCH_CLICK_NEW_ADD_CUSTOMERS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0449", "lsyshopid:", "roleid:", "companyid:"};//工作台拉新加客模块
    /**
     * Element 0450.
     */
    String WORKBENCH_CLICK_NEW_MY_CUSTOMERS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0450", "lsyshopid:", "roleid:", "companyid:"};//工作台我的客户模块
    /**
     * Element 0451.
     */
    String WORKBENCH_CLICK_NEW_PULL_NEW_ACTIVITIES[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0451", "lsyshopid:", "roleid:", "companyid:"};//工作台拉新活动模块
    /**
     * Element 0452.
     */
    String WORKBENCH_CLICK_SALE_ZANBAO[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0452", "lsyshopid:", "roleid:", "companyid:"};//工作台赞宝报模块
    /**
     * Related entries are GS_PROCUREMENT_ANALYZE_HOME_VALUE and
     * FUNCTION_LIST_PAGE_CLICK_PROCUREMENT_ANALYZE.
     */
    String WORKBENCH_CLICK_PROCUREMENT_ANALYZE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0453", "lsyshopid:", "roleid:", "companyid:"};//工作台采购分析模块
    /**
     * Related entries are GS_INVENTORY_ANALYSIS_HOME_VALUE and
     * FUNCTION_LIST_PAGE_CLICK_INVENTORY_ANALYSIS.
     */
    String WORKBENCH_CLICK_INVENTORY_ANALYSIS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0454", "lsyshopid:", "roleid:", "companyid:"};//工作台库存分析模块
    /**
     * Related entries are GS_EFFICIENCY_ANALYZE_HOME_VALUE and
     * FUNCTION_LIST_PAGE_CLICK_EFFICIENCY_ANALYZE.
     */
    String WORKBENCH_CLICK_EFFICIENCY_ANALYZE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0455", "lsyshopid:", "roleid:", "companyid:"};//工作台效能分析模块
    /**
     * Related entries are WB_STAFF_MANAGE_VALUE and FUNCTION_LIST_PAGE_CLICK_STAFF_MANAGE.
     */
    String WORKBENCH_CLICK_WB_STAFF_MANAGE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0456", "lsyshopid:", "roleid:", "companyid:"};//工作台员工管理模块
    /**
     * Related entry is GS_SALE_COMMISSION (lsygj0450110).
     */
    String WORKBENCH_CLICK_SALE_COMMISSION[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0457", "lsyshopid:", "roleid:", "companyid:"};//工作台销售佣金模块
    /**
     * Element 0458.
     */
    String WORKBENCH_CLICK_NEW_LEAVE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0458", "lsyshopid:", "roleid:", "companyid:"};//工作台我要请假模块
    /**
     * Element 0459.
     */
    String WORKBENCH_CLICK_NEW_MY_STORE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0459", "lsyshopid:", "roleid:", "companyid:"};//工作台我的门店模块
    /**
     * Element 0460.
     */
    String WORKBENCH_CLICK_NEW_SHIPPING_ADDRESS[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0460", "lsyshopid:", "roleid:", "companyid:"};//工作台我的配送地址模块
    /**
     * Related entries are WB_POS_MANAGE_VALUE and FUNCTION_LIST_PAGE_CLICK_POS_MANAGE.
     */
    String WORKBENCH_CLICK_WB_POS_MANAGE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0461", "lsyshopid:", "roleid:", "companyid:"};//工作台pos管理模块
    /**
     * Related entries are WB_CASHIER_MODE_VALUE and FUNCTION_LIST_PAGE_CLICK_CASHIER_MODE.
     */
    String WORKBENCH_CLICK_WB_CASHIER_MODE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0462", "lsyshopid:", "roleid:", "companyid:"};//工作台收银模式模块
    /**
     * Related entry is FUNCTION_LIST_PAGE_CLICK_UNION_PAY_ACCOUNT.
     */
    String WORKBENCH_CLICK_UNION_PAY_ACCOUNT[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0463", "lsyshopid:", "roleid:", "companyid:"};//工作台连接银联账户模块
    /**
     * Related entries are GS_WORK_BENCH_MONITOR_VALUE and
     * FUNCTION_LIST_PAGE_CLICK_WORK_BENCH_MONITOR.
     */
    String WORKBENCH_CLICK_WORK_BENCH_MONITOR[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0464", "lsyshopid:", "roleid:", "companyid:"};//工作台预警监控模块
    /**
     * Element 0465.
     */
    String WORKBENCH_CLICK_NEW_INCREASED_TICKET_CERTIFICATION[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0465", "lsyshopid:", "roleid:", "companyid:"};//工作台开增票模块
    /**
     * Element 0466.
     */
    String WORKBENCH_CLICK_NEW_STORE_INFO[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0466", "lsyshopid:", "roleid:", "companyid:"};//工作台门店信息模块
    /**
     * Element 0467.
     */
    String WORKBENCH_CLICK_NEW_PULL_NEW_BD_MANAGE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0467", "lsyshopid:", "roleid:", "companyid:"};//工作台拉新员工模块
    /**
     * Related entry is the page key GS_CUSTOMER_COMPLAINT_LIST.
     */
    String WORKBENCH_CLICK_WORK_BENCH_COMPLAINT_ORDER[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0468", "lsyshopid:", "roleid:", "companyid:"};//工作台投诉单模块
    /**
     * With this element, eleids 0401 through 0469 each appear exactly once in module alde5qAAaa04,
     * across both declaration styles.
     */
    String WORKBENCH_CLICK_WORK_BENCH_MORE[] = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0469", "lsyshopid:", "roleid:", "companyid:"};//工作台更多模块
    //客服热线
    String HOME_PAGE_CLICK_SERVICE[] = {"pageid:lsygj140", "modid:lsygj14001", "eleid:lsygj1400102", "lsyshopid:", "roleid:", "companyid:"};//客服热线
    //消息
    String HOME_PAGE_CLICK_MESSAGE[] = {"pageid:lsygj140", "modid:lsygj14001", "eleid:lsygj1400103", "lsyshopid:", "roleid:", "companyid:"};//服务消息
    //采购详情
    String HOME_PAGE_CLICK_PROCUREMENT_DETAIL[] = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400202", "lsyshopid:", "roleid:", "companyid:"};//采购详情
    //库存商品
    String HOME_PAGE_CLICK_INVENTORY_GOODS[] = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400203", "lsyshopid:", "roleid:", "companyid:"};//库存商品
    //调价单
    String HOME_PAGE_CLICK_ADJUST_PRICE[] = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400204", "lsyshopid:", "roleid:", "companyid:"};//调价单
    //更多功能
    String HOME_PAGE_CLICK_MORE_FUNCTION[] = {"pageid:lsygj140", "modid:lsygj14003", "eleid:lsygj1400301", "lsyshopid:", "roleid:", "companyid:"};//更多功能
    //切换眼睛
    String HOME_PAGE_CLICK_EYES[] = {"pageid:lsygj140", "modid:lsygj14004", "eleid:lsygj1400402", "lsyshopid:", "roleid:", "companyid:"};//切换眼睛
    //微店
    String HOME_PAGE_CLICK_WEI_DIAN[] = {"pageid:lsygj140", "modid:lsygj14005", "eleid:lsygj1400501", "lsyshopid:", "roleid:", "companyid:"};//微店
    //超导APP
    String HOME_PAGE_CLICK_SUPER_GUIDE[] = {"pageid:lsygj140", "modid:lsygj14005", "eleid:lsygj1400502", "lsyshopid:", "roleid:", "companyid:"};//超导APP
    //右上角头像
    String MYINFO_CLICK_HEAD[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430101", "lsyshopid:", "roleid:", "companyid:"};//右上角头像
    //右上角设置
    String MYINFO_CLICK_SETTING[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430102", "lsyshopid:", "roleid:", "companyid:"};//右上角设置
    //点击钱圈
    String MYINFO_CLICK_COMMISSION[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430103", "lsyshopid:", "roleid:", "companyid:"};//点击钱圈
    //点击蓝A
    String MYINFO_CLICK_BLUE_A[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430104", "lsyshopid:", "roleid:", "companyid:"};//点击蓝A
    //点击眼睛
    String MYINFO_CLICK_EYE[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430105", "lsyshopid:", "roleid:", "companyid:"};//点击眼睛
    //帮助中心
    String MYINFO_CLICK_HELP_CENTER[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430106", "lsyshopid:", "roleid:", "companyid:"};//帮助中心
    //意见反馈
    String MYINFO_CLICK_SUGGEST[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430107", "lsyshopid:", "roleid:", "companyid:"};//意见反馈
    //在线客服
    String MYINFO_CLICK_ONLINE_SERVICE[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430108", "lsyshopid:", "roleid:", "companyid:"};//在线客服
    //新手指导
    String MYINFO_CLICK_GUIDE[] = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430109", "lsyshopid:", "roleid:", "companyid:"};//新手指导

    /**
     * The pageid lsygj145 matches USER_INFO_STATISTICS_PAGE.
     */
    String USER_INFO_CLICK_HEAD[] = {"pageid:lsygj145", "modid:lsygj14501", "eleid:lsygj1450101", "lsyshopid:", "roleid:", "companyid:"};//头像
    /**
     * Element 02 of module lsygj14501.
     */
    String USER_INFO_CLICK_NAME[] = {"pageid:lsygj145", "modid:lsygj14501", "eleid:lsygj1450102", "lsyshopid:", "roleid:", "companyid:"};//名字

    /**
     * 点击修改密码
     */
    String MYINFO_STETTING_CHANGE_PASSWORD[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460101", "lsyshopid:", "roleid:", "companyid:"};//修改密码
    /**
     * 点击隐私设置
     */
    String MYINFO_STETTING_PRIVACY[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460102", "lsyshopid:", "roleid:", "companyid:"};//隐私设置
    /**
     * 点击消息设置
     */
    String MYINFO_STETTING_MESSAGE_SETTING[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460103", "lsyshopid:", "roleid:", "companyid:"};//消息
    /**
     * 设置--点击关于乐采云
     */
    String MYINFO_STETTING_ABOUT[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460104", "lsyshopid:", "roleid:", "companyid:"};//关于乐采云
    /**
     * 点击退出登录
     */
    String MYINFO_STETTING_QUIT[] = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460105", "lsyshopid:", "roleid:", "companyid:"};//退出登录
    //功能列表页
    //采购发起入口订单
    String FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_ORDER[] = {"pageid:lsygj144", "modid:lsygj14401", "eleid:lsygj1440101", "lsyshopid:", "roleid:", "companyid:"};//采购发起入口-订单
    //采购发起入口退单
    String FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_RETURN[] = {"pageid:lsygj144", "modid:lsygj14401", "eleid:lsygj1440102", "lsyshopid:", "roleid:", "companyid:"};//采购发起入口-退单

    /**
     * Module lsygj14402 holds six entries.
     */
    String FUNCTION_LIST_PAGE_CLICK_STOCK_QUERY[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440201", "lsyshopid:", "roleid:", "companyid:"};//云仓库存查询
    /**
     * Element 02 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_PURCHASE_IN[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440202", "lsyshopid:", "roleid:", "companyid:"};//采购入库
    /**
     * Element 03 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_PURCHASE_RETURN[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440203", "lsyshopid:", "roleid:", "companyid:"};//采购退库
    /**
     * Element 04 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_SALE_GET[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440204", "lsyshopid:", "roleid:", "companyid:"};//销售收货
    /**
     * Element 05 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_SALE_RETURN[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440205", "lsyshopid:", "roleid:", "companyid:"};//销售退货
    /**
     * Element 06, the last of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_GOODS_REMOVE[] = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440206", "lsyshopid:", "roleid:", "companyid:"};//商品下架

    /**
     * Module lsygj14403 holds eleids 01 to 11.
     */
    String FUNCTION_LIST_PAGE_CLICK_KELIUJIANKONG[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440301", "lsyshopid:", "roleid:", "companyid:"};//客流监控
    /**
     * Element 02 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_BLUE_A_SEARCH[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440302", "lsyshopid:", "roleid:", "companyid:"};//小蓝A查询
    /**
     * Element 03 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_STAFF_MANAGE[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440303", "lsyshopid:", "roleid:", "companyid:"};//员工管理
    /**
     * Element 04 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_CASHIER_MODE[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440304", "lsyshopid:", "roleid:", "companyid:"};//收银模式

    /**
     * Element 05 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_EVALUATE_MANAGE[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440305", "lsyshopid:", "roleid:", "companyid:"};//评价管理
    /**
     * Element 06 of the module.
     */
    String FUNCTION_LIST_PAGE_CLICK_FUND_DAY[] = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440306", "lsyshopid:", "roleid:", "companyid:"};

	/**
	 * The initializer is split over two lines without changing the array.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_FUNDS = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440307",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 08 of module lsygj14403.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_JINRONGFUWUYONGJIN = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440308",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 09 of module lsygj14403.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_WORK_BENCH_MONITOR = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440309",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 10 of module lsygj14403.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_UNION_PAY_ACCOUNT = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440310",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 11, the last of module lsygj14403.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_POS_MANAGE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440311",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Module lsygj14404 holds eleids 01 to 10.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_B2C_GOODS = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440401",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 02 of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_B2B_GOODS = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440402",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 03 of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_GOODS_PRICING = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440403",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 04 of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN_AUDIT = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440404",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 05 of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_SALES_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440405",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 06 of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_SALE_ORDER_RETURNS_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440406",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Element 07 of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_UNDER_WRITING_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440407",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 08 of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_COMMISSION = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440408",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 09 of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_YOUHUIQUAN = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440409",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 10, the last of module lsygj14404.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_SHOP_ACTIVITY = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440410",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Module lsygj14405 holds eleids 01 to 06.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_XIAOSHOUZHANBAO = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440501",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 02 of module lsygj14405.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_SALE_REPORT = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440502",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 03 of module lsygj14405.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_PROCUREMENT_ANALYZE = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440503",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 04 of module lsygj14405.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_SALE_ALL_LOOK = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440504",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Element 05 of module lsygj14405.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_INVENTORY_ANALYSIS = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440505",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 06 of module lsygj14405.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_EFFICIENCY_ANALYZE = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440506",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Module lsygj14406 holds eleids 01 to 05.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_PROTO_ANALYZE = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440601",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 02 of module lsygj14406.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_CHUYANGXUANPIN = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440602",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 03 of module lsygj14406.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_ZHOUBIANREXIAO = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440603",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 04 of module lsygj14406.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJIRUKU = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440604",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 05 of module lsygj14406.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJICHUKU = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440605",
			"lsyshopid:", "roleid:", "companyid:"};

	/**
	 * Module lsygj14407 holds eleids 01 to 03.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_EDIT_BTN = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440701",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 02 of module lsygj14407.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_COMPLE_BTN = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440702",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 03 of module lsygj14407.
	 */
	String[] FUNCTION_LIST_PAGE_CLICK_FUNCTION_SEARCH = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440703",
			"lsyshopid:", "roleid:", "companyid:"};

	/*客诉责任书工单列表页*/
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_BACK = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 2 of modid 0sqx8jy.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_RULE = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 3 of modid 0sqx8jy.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_FORM = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 4 of modid 0sqx8jy.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_FORM = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 5 of modid 0sqx8jy.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_SEARCH = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};
	
	//待办任务
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_TODO = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 2 of modid 1h7h622.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_CS_PROCESSING = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 3 of modid 1h7h622.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_END_STORE = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	//待处理责任
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_TODO = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:6",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 7; the duty filters continue modid 1h7h622 at eleid 6 to 8.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_APPEAL = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:7",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 8 of modid 1h7h622.
	 */
	String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_CONFIRMED_RESPONSIBILITY = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:8",
			"lsyshopid:", "roleid:", "companyid:"};
	/*责任处理Activity*/
	String[] GS_HANDLE_DUTY_BACK_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 2 of modid 0udjb9y.
	 */
	String[] GS_HANDLE_DUTY_NOT_COMPLAIN_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 3 of modid 0udjb9y.
	 */
	String[] GS_HANDLE_DUTY_COMPLAIN_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 4 of modid 0udjb9y.
	 */
	String[] GS_HANDLE_DUTY_SUBMIT_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*财务审核表信息认证*/
	String[] GS_CPA_AUTH = {"pageid:lsygj001", "modid:4307oxj", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 2 of modid 4307oxj.
	 */
	String[] GS_CPA_NO_AUTH = {"pageid:lsygj001", "modid:4307oxj", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*媒体专柜签到*/
	String[] GS_MARKETING_CLICK_SIGN = {"pageid:AkjwWSaAaA", "modid:0sfjtht", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 2 of modid 0sfjtht.
	 */
	String[] GS_MARKETING_CLICK_SURE = {"pageid:AkjwWSaAaA", "modid:0sfjtht", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*商品管理-样品编辑页*/
	String[] GS_SMR_CLICK_DELETE = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 2 of modid 00kv7tn.
	 */
	String[] GS_SMR_CLICK_CHANGE_PRICE = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 3 of modid 00kv7tn.
	 */
	String[] GS_SMR_CLICK_CHANGE_PRO = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 4 of modid 00kv7tn.
	 */
	String[] GS_SMR_CLICK_ADD_PRO = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 5 of modid 00kv7tn.
	 */
	String[] GS_SMR_CLICK_TIPS = {"pageid:AUtAVEaaAa", "modid:00kv7tn", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品推荐详情*/
	String[] GS_SMR_CLICK_CHECK_DETAIL = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 2 of modid 1vwg4il.
	 */
	String[] GS_SMR_CLICK_CHANGE_REC = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Element 3 of modid 1vwg4il.
	 */
	String[] GS_SMR_CLICK_ADD_REC = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};

	//LSYSITE，值为gj
	public final static String[] GS_CHECK_START = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//开始验货

	/**
	 * Element 2 of modid 0071f3c; the modifier order public final static is legal.
	 */
	public final static String[] GS_CHECK_HISTORY = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//审核历史

	/**
	 * Element 1 of modid 1azcyli.
	 */
	public final static String[] GS_CHECK_ADD = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//+

	/**
	 * Element 2 of modid 1azcyli.
	 */
	public final static String[] GS_CHECK_COMMIT = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//提交审核

	/**
	 * Element 1 of modid 2z1sgyi.
	 */
	public final static String[] GS_CHECK_FILTER = {"pageid:AVOP9saaAa", "modid:2z1sgyi", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//筛选

	/**
	 * Element 3 of modid 0071f3c, although it is declared after the other modules.
	 */
	public final static String[] GS_CHECK_ADD_SCAN = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};//添加商品 - 条形码扫描

    //云仓调拨
    /*1 点击调拨页面记录进入云仓调拨申请单列表*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*2 点击云仓调拨列表页面搜索按钮*/
	String[] GS_CLOUD_WAREHOUSE_SEARCH = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*3 点击调拨页面扫一扫按钮进行扫描*/
	String[] GS_CLOUD_WAREHOUSE_SCAN = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};

	/*4 点击调拨页面三种角色的切换按钮*/
	String[] GS_CLOUD_WAREHOUSE_BRANCH_FLITER = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*5 点击调拨页面新增一级列表*/
	String[] GS_CLOUD_WAREHOUSE_ADD_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};
	/*6 点击调拨页面列表项*/
	String[] GS_CLOUD_WAREHOUSE_DETAILED_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:6",
			"lsyshopid:", "roleid:", "companyid:"};

	/*1 点击云仓调拨列表页面待调拨按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_WAIT = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};

	/*2 点击云仓调拨列表页面已调拨按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_HAS_BEAN = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*3 点击云仓调拨列表页面已取消按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/*4 点击云仓调拨列表页面搜索按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_SEARCH = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*5 筛选调拨状态*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_FLITER = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};
	/*6 点击物流信息*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_LOGISTICS = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:6",
			"lsyshopid:", "roleid:", "companyid:"};


	/*1 编辑按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_EDIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};

	/*2 编辑修改按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_NUMBER_MODIFY = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};

	/*3 编辑提交按钮*/
	String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_SUBMIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};

	/*样品管理-验货待查 搜索*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-验货待查 扫码*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-验货待查 筛选*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-验货待查 去逛街*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_GO_SHOPPING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-验货待查 选样*/
	String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SAMPLING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};

	/*样品管理-未跟卖 搜索*/
	String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-未跟卖  筛选*/
	String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-未跟卖 去拍照*/
	String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_TAKING_PICTURES = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};

	/*样品管理-拍照-价签*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PRICE_TAG = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-拍照-整体*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_WHOLE_BODY = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:2",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-拍照-机身*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_MACHINE_LAYOUT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:3",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-拍照-摄影要求*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PHOTO_REQUIREMENTS = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:4",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品管理-拍照-提交*/
	String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_SUBMIT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:5",
			"lsyshopid:", "roleid:", "companyid:"};

	/*样品分析-待处理*/
	String[] GS_PROTOTYPE_ANALYSIS_GO_UPLOAD = {"pageid:A0QsuRAaaA", "modid:yjzl315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
	/*样品分析-已处理*/
	String[] GS_PROTOTYPE_ANALYSIS_CHECK_DETAIL = {"pageid:A0QsuRAaaA", "modid:yyws315", "eleid:1",
			"lsyshopid:", "roleid:", "companyid:"};
}
