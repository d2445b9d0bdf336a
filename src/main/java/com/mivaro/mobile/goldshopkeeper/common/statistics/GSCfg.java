/*
 * Holds only constants: the identifiers the app attaches to page views and clicks for usage
 * statistics, with no methods and so no call order. Page views are single strings of
 * underscore-joined key:value pieces such as pageid:lsygj065_pgcate:10005_pgtitle:<title>, ending
 * in the bare keys lsyshopid, roleid and companyid; an older form is a title followed by an
 * underscore and three digits. Clicks use either a _NAME label paired with a seven- or eight-digit
 * _VALUE code, often beside a key string equal to its own constant name, or a String[] listing
 * pageid, modid and eleid followed by prefixes such as lsyshopid: whose values are left empty.
 * Most click groups share a pageid with a page string, so searching for that id finds a page
 * together with its clicks.
 */
package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * An interface with fields only, so every field is implicitly public, static and final. The
 * explicit public static final, the static final and the bare String declarations below therefore
 * all mean the same thing. The C-style form String X[] declares the same type as String[] X, and
 * "lsysitetp:"+"gj" is folded into one constant at compile time. A class can implement GSCfg to
 * use these names unqualified, or read them as GSCfg.NAME.
 */
public interface GSCfg {
    /**
     * --------"我的"模块-----------
     **/
    /*****公共画面***/
    //关于画面
    public static final String GS_ABOUTGS_PAGE = "pageid:lsygj008_pgcate:10005_pgtitle:关于页面_lsyshopid_roleid_companyid";
    /*****检查更新***/
    public static final String GS_CHECK_UPDATA_STRING = "检查更新";
    /*****资金明细***/
    public static final String GS_FUNDS_DETAIL_PAGE = "GS_FUNDS_DETAIL_PAGE";
    /**
     * The same text 左部返回 is also the value of the coupon list, coupon add, coupon detail, shop
     * activity, return order detail and funds record back labels. The label alone therefore does
     * not tell which screen's back button was pressed; the paired code or array does.
     */
    public static final String GS_FUNDS_DETAIL_PAGE_NAME = "左部返回";
    /**
     * Seven-digit code tied to the label above through the shared GS_FUNDS_DETAIL_PAGE stem. The
     * 1140xxx, 1070xxx and 1010xxx codes elsewhere in this file also have seven digits, while the
     * coupon, activity, monitor and shop codes have eight, so code length varies from one group to
     * the next.
     */
    public static final String GS_FUNDS_DETAIL_PAGE_VALUE = "3010101";

    /**
     * 账号登录
     */
    public static final String GS_CHILD_LOGIN_NAME = "星河+账号登录";
    /**
     * The login screen's codes are spread through the file: 1010101 here, 1010102 at
     * GS_YG_LOGIN_VALUE, 1010103 at GS_CHILD_REGISTER_VALUE, 1010104 at GS_YG_REGISTER_NOW_VALUE
     * and 1010105 at GS_YG_FORGET_PWD_VALUE. No value is used twice, so a new element on that
     * screen has to be checked against all five.
     */
    public static final String GS_CHILD_LOGIN_VALUE = "1010101";
    public static final String GS_CHILD_REGISTER_NAME = "注册星河商城账户";
    public static final String GS_CHILD_REGISTER_VALUE = "1010103";
    /****
     * ------------------提成-----------------
     */
    public static final String COMMISSION_NAME = "员工提成";
    /**
     * This belongs to the 1140xxx family, which is scattered through the file. Examples are
     * 1140001 GS_SALE_RETURN_AUDIT_VALUE, 1140002 GS_SALE_DETAIL_VALUE, 1140003
     * GS_RETURN_DETAIL_VALUE, 1140013 GS_BLUE_A_QUERY_VALUE, 1140017 here and 1140022
     * GS_EFFICIENCY_ANALYZE_VALUE. Nothing groups them in code, so only a text search for the
     * prefix shows which numbers are already taken.
     */
    public static final String COMMISSION_VALUE = "1140017";
    /**
     * 提成列表页
     */
    public static final String COMMISSION_LIST = "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    /**
     * Each COMMISSION_LIST_*_NAME label in this block has a String[] of the same stem ending in
     * _VALUE further down. That array's pageid, lsygj054, matches the COMMISSION_LIST page string.
     * For example, this label pairs with COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE, eleid
     * lsygj0540102. The stem is the only link, so a rename has to change both sides together.
     */
    public static final String COMMISSION_LIST_CHANGE_SHOP_CLICK_NAME = "切换店铺";
    public static final String COMMISSION_LIST_HELP_NAME = "提成说明入口";
    public static final String COMMISSION_LIST_TO_DETAIL_NAME = "点击查看员工提成明细";
    public static final String COMMISSION_LIST_CHOOSE_TIME_NAME = "下拉选择月份";
    /**
     * Same text as COMMISSION_DETAIL_BACK_CLICK_NAME. The two back buttons are told apart only by
     * their arrays: eleid lsygj0540101 for the list page and lsygj0550101 for the detail page.
     */
    public static final String COMMISSION_LIST_BACK_CLICK_NAME = "左部返回按钮";

    /**
     * 提成明细页
     */
    public static final String COMMISSION_DETAIL = "pageid:lsygj055_pgcate:10005_pgtitle:提成明细_lsyshopid_roleid_companyid";
    public static final String COMMISSION_DETAIL_BACK_CLICK_NAME = "左部返回按钮";
    /**
     * The return-order and commission-order labels pair with arrays in modid lsygj05502 on pageid
     * lsygj055, the COMMISSION_DETAIL page. This label takes lsygj0550202 and the commission-order
     * label below takes lsygj0550201, so the eleid order is the reverse of the declaration order
     * here.
     */
    public static final String COMMISSION_DETAIL_RETURN_ORDER_CLICK_NAME = "点击退货订单";
    public static final String COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_NAME = "点击提成订单";

    /**
     * 反馈类型页埋点
     */
    public static final String FEEDBACK_TYPE_NAME = "右侧求助反馈画面";
    /**
     * Feedback page view with pageid lsygj103. The FEEDBACK_TYPE_*_VALUE arrays for its clicks
     * carry the same pageid, but their modid is lsygj10102 and their eleids are lsygj1010201 to
     * lsygj1010205. Those begin with lsygj101 rather than lsygj103, so searching the modid or
     * eleid for the page's own id does not find them.
     */
    public static final String CHOOSE_FEEDBACK_TYPE = "pageid:lsygj103_pgcate:10005_pgtitle:截屏反馈页_lsyshopid_roleid_companyid";
    /**
     * The four labels below map by stem to arrays: ONLINE_SERVICE to eleid lsygj1010203, SHARE_WX
     * to lsygj1010202, HELP_CENTER to lsygj1010205 and FEEDBACK to lsygj1010204. The remaining
     * slot, lsygj1010201, is taken by FEEDBACK_TYPE_VALUE, which pairs with FEEDBACK_TYPE_NAME
     * above.
     */
    public static final String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "发给在线客服";
    public static final String FEEDBACK_TYPE_SHARE_WX_NAME = "发到微信";
    public static final String FEEDBACK_TYPE_HELP_CENTER_NAME = "帮助中心";
    public static final String FEEDBACK_TYPE_FEEDBACK_NAME = "意见反馈";

    /**
     * 启动广告页
     */
    public static final String ADVERTISEMENT_SPLASH_PAGE = "pageid:lsygj104_pgcate:10005_pgtitle:启动广告页_lsyshopid_roleid_companyid_text:";
    /**
     * 功能列表页
     */
    public static final String FUNCTION_LIST_STATISTICS_PAGE = "pageid:aLdg5BAaAa_pgcate:10001_pgtitle:三合一常用应用_lsyshopid_roleid_companyid";

    /**
     * Code for the efficiency analysis entry. Its stem partner GS_EFFICIENCY_ANALYZE_NAME is not a
     * label but a String[] on pageid lsygj045, and GS_EFFICIENCY_ANALYZE_HOME_VALUE is a String[]
     * on lsygj001. The procurement, inventory, sale report and sale overview entries share this
     * inverted pattern, where _NAME holds an array and _VALUE holds a code.
     */
    public static final String GS_EFFICIENCY_ANALYZE_VALUE = "1140022";


    /******---模块--*******/
    public static final String GS_GOODS_PEISONG_MODULE = "GS_GOODS_PEISONG_MODULE";
    /**
     * Key string whose value is its own name, like GS_GOODS_PEISONG_MODULE above. The matching
     * click arrays are GS_GOODS_PRICE_MODULE_VALUE (eleid lsygj0010305) and
     * GS_GOODS_PEISONG_MODULE_VALUE (eleid lsygj0010304), both on the home page lsygj001. Because
     * each value equals its identifier, such keys stay distinct as long as the constant names do.
     */
    public static final String GS_GOODS_PRICE_MODULE = "GS_GOODS_PRICE_MODULE";

    /****
     * 蓝A查询
     */
    public static final String GS_BLUE_A = "GS_BLUE_A";
    /**
     * GS_BLUE_A_NAME and GS_BLUE_A_QUERY_NAME hold the same label, 蓝A查询, but their partners differ
     * in type. GS_BLUE_A_VALUE is a String[] on the home page with eleid lsygj0010316, while
     * GS_BLUE_A_QUERY_VALUE below is the seven-digit code 1140013. Code that handles one key
     * cannot assume the other's value has the same shape.
     */
    public static final String GS_BLUE_A_NAME = "蓝A查询";
    public static final String GS_BLUE_A_QUERY = "GS_BLUE_A_QUERY";
    public static final String GS_BLUE_A_QUERY_NAME = "蓝A查询";
    public static final String GS_BLUE_A_QUERY_VALUE = "1140013";

    /**
     * 配送商品详情
     */
    public static final String GS_GOODS_DISTRIBUTION_DETAIL = "pageid:lsygj021_pgcate:10005_pgtitle:配送商品信息页_lsyshopid_roleid_companyid";
    /**
     * Back code 14901001. GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK below holds the same
     * 14901001, so the value alone does not tell the distribution detail page from the
     * sale-records page.
     */
    public static final String GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK = "14901001";

    /**
     * 配送商品列表页
     */
    public static final String GS_GOODS_DISTRIBUTION_LIST = "pageid:lsygj020_pgcate:10006_pgtitle:配送商品列表_lsyshopid_roleid_companyid";
    /**
     * Search-button code for the distribution list. The list's other controls (shop change, back,
     * category, search box, clear and scan) are String[] constants on pageid lsygj020 further
     * down, so this one control uses the code form while its siblings use the array form.
     */
    public static final String GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK = "14802002";
    /**
     * 配送商品销售记录
     */
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST = "pageid:lsygj022_pgcate:10005_pgtitle:配送商品销售记录页_lsyshopid_roleid_companyid";
    /**
     * Identical to GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK. Both constants are the same string,
     * 14901001, so counting by value merges back clicks from the two pages.
     */
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK = "14901001";

    /**
     * 商品中心页
     */
    public static final String GS_GOODS_MAIN = "pageid:lsygj014_pgcate:10005_pgtitle:货品_lsyshopid_roleid_companyid";

    /**
     * 商品移库记录
     */
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD = "移库记录页_162";
    /**
     * Back code for the move-record page. That page string uses the older title_NNN form, with
     * suffix _162, instead of pageid:…. The code's leading digits 162 repeat that suffix. Other
     * title_NNN pages in this file show the same relation, for example page _145 with codes
     * 14501001 to 14502004.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "16201001";

    /**
     * 商品移库列表页
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST = "pageid:lsygj037_pgcate:10006_pgtitle:商品移库列表页_lsyshopid_roleid_companyid";
    /**
     * Codes 16103001 to 16103003 for choosing the out store, the in store and the move quantity.
     * The same three actions also exist as String[] constants on pageid lsygj038, such as
     * GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK, so each action has both a code form
     * and an array form.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = "16103001";
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = "16103002";
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = "16103003";

    /**
     * 采购入库列表页
     */
    public static final String GS_GOODS_PURCHASE_IN_LIST = "pageid:lsygj029_pgcate:10006_pgtitle:采购入库列表页_lsyshopid_roleid_companyid";

    /**
     * 采购退货列表页
     */
    public static final String GS_GOODS_PURCHASE_OUT_LIST = "pageid:lsygj130_pgcate:10006_pgtitle:采采购退货列表页_lsyshopid_roleid_companyid";

    /**
     * 采购入库页
     */
    public static final String GS_GOODS_PURCHASE_IN_DETAIL = "pageid:lsygj030_pgcate:10005_pgtitle:入库页面_lsyshopid_roleid_companyid";
    /**
     * Purchase-in page codes 15502001 to 15502003, for editing the quantity, typing a code and
     * scanning. The page's other controls are GS_GOODS_PURCHASE_IN_DETAIL_* arrays on pageid
     * lsygj030, the same id as the page string above.
     */
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_NUM_CLICK = "15502001";
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_CODE_CLICK = "15502002";
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_SCAN_CODE_CLICK = "15502003";

    /**
     * 采购入库记录页面
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS = "pageid:lsygj031_pgtitle:入库记录列表页_lsyshopid_roleid_companyid";
    /**
     * Same value, 15601001, as GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK. Likewise
     * GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK shares 15602001 with
     * GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK. Inbound and outbound record clicks therefore
     * yield identical codes. The page string above has no pgcate segment, unlike its neighbours.
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK = "15601001";

    /**
     * 采购出库记录页面
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS = "pageid:lsygj131_pgcate:10006_pgtitle:出库记录页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK = "15601001";
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK = "15602001";

    /**
     * 采购入库记录详情页面
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL = "pageid:lsygj032_pgcate:10005_pgtitle:入库单详情页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK = "15602001";

    /*****************   代销 ********************/

    /**
     * 蓝A列表页
     */
    public static final String GS_BULEA_LIST_PAGE = "pageid:lsygj052_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";


    /**
     * 县总推荐页
     */
    public static final String COUNTY_GENERAL_RE = "pageid:BK5JTmaaaA_pgtitle:县总推荐页_lsyshopid_roleid";

    /**
     * 样机推荐页
     */
    public static final String COUNTY_GENERAL_DETAIL = "pageid:bK5KTdAaAA_pgtitle:样机推荐页_lsyshopid_roleid";

    /**
     * GS_ADD is a key equal to its own name, GS_ADD_NAME is its label and GS_ADD_VALUE is its
     * home-page array with eleid lsygj0010335. The staff constants that follow reuse the GS_ADD_
     * prefix but belong to the staff editor, pageid lsygj077.
     */
    public static final String GS_ADD = "GS_ADD";
    public static final String GS_ADD_NAME = "添加快捷入口";
    /**
     * GS_ADD_STAFF_FINANCE is a self-named key declared beside its label; none of the other role
     * labels below has a key of this kind. Its array, GS_ADD_STAFF_FINANCE_VALUE, has eleid
     * lsygj0770108.
     */
    public static final String GS_ADD_STAFF_FINANCE = "GS_ADD_STAFF_FINANCE";
    public static final String GS_ADD_STAFF_FINANCE_NAME = "财务";
    public static final String GS_ADD_STAFF_INSTRUCTION_NAME = "角色权限说明";
    /**
     * Role labels. Each has a GS_ADD_STAFF_*_VALUE array on pageid lsygj077: manage lsygj0770103,
     * assistant 0104, cashier 0105, warehouse 0106, income 0107, finance 0108, purchase 0109. The
     * same texts reappear as GS_STAFF_LIST_*_NAME labels for the list page lsygj076, whose arrays
     * use eleids lsygj0760202 to lsygj0760208.
     */
    public static final String GS_ADD_STAFF_MANAGE_NAME = "店长";
    public static final String GS_ADD_STAFF_INCOME_NAME = "总收";
    public static final String GS_ADD_STAFF_PURCHASE_NAME = "采购";
    public static final String GS_ADD_STAFF_WAREHOUSE_NAME = "库管";
    public static final String GS_ADD_STAFF_ASSISTANT_NAME = "营业员";
    public static final String GS_ADD_STAFF_CASHIER_NAME = "收银员";
    /**
     * Save has three constants of different kinds: this self-named key, the label 保存 and the
     * seven-digit code 1280012. There is also GS_ADD_STAFF_SAVE_CONTENT, an array with eleid
     * lsygj0770114, so the one save action can be recorded either by code or by array.
     */
    public static final String GS_ADD_STAFF_SAVE = "GS_ADD_STAFF_SAVE";
    public static final String GS_ADD_STAFF_SAVE_NAME = "保存";
    public static final String GS_ADD_STAFF_SAVE_VALUE = "1280012";

    /**
     * Field labels. Their arrays, GS_ADD_STAFF_NAME_VALUE, GS_ADD_STAFF_PHONE_VALUE and
     * GS_ADD_STAFF_STORE_VALUE, sit at eleids lsygj0770101, 0102 and 0110 on the staff editor
     * page.
     */
    public static final String GS_ADD_STAFF_NAME_NAME = "员工姓名";
    public static final String GS_ADD_STAFF_PHONE_NAME = "手机号码";
    public static final String GS_ADD_STAFF_STORE_NAME = "所属店铺";
    // ---------------配送商品相关------------------
    // -----配送编辑价格页------
    public static final String GS_GOODS_DISTRIBUTION_PRICE = "pageid:lsygj158_pgcate:10006_pgtitle:新版平台配送编辑价格页_lsyshopid_roleid_companyid";
    // ---------------商品定价相关------------------
    // -----定价列表页------
    public static final String GS_GOODS_PRICING = "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";
    // -----定价详情页------
    public static final String GS_GOODS_PRICING_DETAIL = "pageid:lsygj147_pgcate:10005_pgtitle:新版商品定价页_lsyshopid_roleid_companyid";

    // -----定价最近配送详情页------
    public static final String GS_GOODS_PRICING_DISTRIBUTION_CLICK = "15202005";

    // -----定价最近出入库详情页------
    public static final String GS_GOODS_PRICING_STOCK_CLICK = "15103001";

    // -----平台定价------
    public static final String GS_GOODS_NEW_PRICING_PLATFORM = "pageid:aJMDemaaAa_pgcate:100016_pgtitle:1023平台配送编辑价格页面_lsyshopid_roleid_companyid";

    // -----门店实体店定价------
    public static final String GS_GOODS_NEW_PRICING_SHOP = "pageid:ajmcERAaaA_pgcate:100016_pgtitle:1023门店现货编辑价格页面_lsyshopid_roleid_companyid";

    /**
     * Batch pricing page view with pageid ajzejBAAaA. Its click arrays
     * (GS_GOODS_BATCH_PRICING_SETTING, _UPDATE, _BACK, _UNDELETE and _DELETE) carry this pageid
     * but use modids lsygj15901 and lsygj15902. Unlike most groups, their modid does not begin
     * with the pageid.
     */
    public static final String GS_GOODS_BATCH_PRICING = "pageid:ajzejBAAaA_pgcate:100016_pgtitle:批量定价页_lsyshopid_roleid_companyid";

    /**
     * The pageid segment here reads QrN.aJzejOaaaa. GS_GOODS_BATCH_PRICING_SETTING_SAVE and
     * GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND carry the pageid aJzejOaaa, and those two
     * texts are not equal strings.
     */
    public static final String GS_GOODS_BATCH_PRICING_MANAGER = "pageid:QrN.aJzejOaaaa_pgcate:100016_pgtitle:批量定价更改页_lsyshopid_roleid_companyid";
    /**
     * Its pageid segment begins with QrN. followed by the id, the same form as
     * GS_GOODS_BATCH_PRICING_MANAGER above. The PE pages further down instead put QrN alone in
     * pageid and place the longer id under pgcate.
     */
    public static final String GS_CHOOSE_CATEGORY = "pageid:QrN.AHuP6AaAAa_pgcate:100016_pgtitle:定价选择品类品牌页_lsyshopid_roleid_companyid";
    /****
     * 代金券
     */
    public static final String GS_COUPON_LIST_PAGE = "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";

    /**
     * Coupon list labels. Each *_NAME here pairs with a *_VALUE array on pageid lsygj065, the
     * coupon list page. The exception is GS_COUPON_STATISTICAL_DESCRIPTION_VALUE, whose pageid is
     * lsygj066, the coupon detail page, with eleid lsygj0660201.
     */
    public static final String GS_COUPON_TITLE_LEFT_BACK_NAME = "左部返回";

    public static final String GS_COUPON_TITLE_SWAPSHOP_NAME = "店铺切换按钮";

    public static final String GS_COUPON_TOP_ADD_COUPON_NAME = "新增优惠券按钮";

    public static final String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";

    public static final String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";

    public static final String GS_COUPON_LIST_ITWM_CLICK_NAME = "查看优惠券";


    /**
     * Coupon-type labels for the add-coupon page. Their arrays sit in modid lsygj06702 on pageid
     * lsygj067, in the reverse order of these labels: full cut lsygj0670201, unmatched 0202,
     * pre-deposit 0203.
     */
    public static final String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";

    public static final String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";

    public static final String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME = "选择无敌券";

    /**
     * 新增优惠券
     */

    public static final String GS_COUPON_ADD_PAGE = "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";

    public static final String GS_COUPON_ADD_LEFTBACK_NAME = "左部返回";

    public static final String GS_COUPON_ADD_NAME_NAME = "券名称填写";

    /**
     * The add-coupon page records clicks in two ways. Category scope, single-item scope, fixed
     * validity and dynamic validity each have a self-named key, a label and an eight-digit code
     * (16705001, 16705002, 16704001 and 16704002). The name, amount, count, preview, help, commit
     * and back controls have only labels here, with String[] partners on pageid lsygj067.
     */
    public static final String GS_COUPON_ADD_ALLCATE = "GS_COUPON_ADD_ALLCATE";

    public static final String GS_COUPON_ADD_ALLCATE_NAME = "适用品类设置";

    public static final String GS_COUPON_ADD_ALLCATE_VALUE = "16705001";

    public static final String GS_COUPON_ADD_GOODS = "GS_COUPON_ADD_GOODS";

    public static final String GS_COUPON_ADD_GOODS_NAME = "适用单品设置";

    public static final String GS_COUPON_ADD_GOODS_VALUE = "16705002";

    public static final String GS_COUPON_ADD_TIME_NOCHANGE = "GS_COUPON_ADD_TIME_NOCHANGE";

    public static final String GS_COUPON_ADD_TIME_NOCHANGE_NAME = "固定有效期选项";

    public static final String GS_COUPON_ADD_TIME_NOCHANGE_VALUE = "16704001";

    public static final String GS_COUPON_ADD_TIME_RANDOM = "GS_COUPON_ADD_TIME_RANDOM";

    public static final String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";

    public static final String GS_COUPON_ADD_TIME_RANDOM_VALUE = "16704002";

    /**
     * These labels pair by stem with arrays on pageid lsygj067: amount lsygj0670401, fixed amount
     * lsygj0670301, random amount lsygj0670302, count lsygj0670403, preview lsygj0670404, help
     * lsygj0670102 and commit lsygj0670405. The name label above pairs with lsygj0670402 and the
     * back label with lsygj0670101.
     */
    public static final String GS_COUPON_ADD_AMOUNT_NAME = "券面额填写";

    public static final String GS_COUPON_ADD_NOCHANGE_NAME = "固定面额选项";

    public static final String GS_COUPON_ADD_RANDOM_NAME = "随机面额选项";

    public static final String GS_COUPON_ADD_COUNT_NAME = "填写发放总数";

    public static final String GS_COUPON_ADD_PREVIEW_NAME = "查看预览效果";

    public static final String GS_COUPON_ADD_HELP_NAME = "点击券说明";

    public static final String GS_COUPON_ADD_COMMIT_NAME = "确认提交按钮";

    /**
     * 代金券详情页
     */
    public static final String GS_COUPON_DETAIL_PAGE = "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";

    /**
     * Coupon detail back has three parts: this self-named key, the shared label 左部返回 and
     * GS_COUPON_DETAIL_BACK_VALUE, with eleid lsygj0660101 on pageid lsygj066, the same id as the
     * page string above.
     */
    public static final String GS_COUPON_DETAIL_BACK = "GS_COUPON_DETAIL_BACK";

    public static final String GS_COUPON_DETAIL_BACK_NAME = "左部返回";

    public static final String GS_COUPON_DETAIL_DELETE_NAME = "删除按钮";

    public static final String GS_COUPON_DETAIL_MODIFY_NAME = "修改按钮";

    public static final String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME = "用券订单明细";

    public static final String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME = "活动下线";

    /**
     * Self-named key whose stem is not shared by any label. The used-coupon label is
     * GS_COUPON_DETAIL_USED_COUPON_NAME below, and its array GS_COUPON_DETAIL_USED_COUPON_VALUE
     * has eleid lsygj0660202.
     */
    public static final String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL = "GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";

    public static final String GS_COUPON_DETAIL_USED_COUPON_NAME = "查看用券明细";


    /****************************  代金券        规则        *************************************/
    /**
     * 设置用券规则
     */
    public static final String GS_COUPON_RULE_PAGE = "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";

    /**
     * Share label declared under the rule-page heading. Its array, GS_COUPON_SHARE_VALUE, records
     * on pageid lsygj066, the coupon detail page, with eleid lsygj0660104, not on the rule page
     * lsygj068.
     */
    public static final String GS_COUPON_SHARE_NAME = "点击分享";


    /*****************   工单相关统计 ********************/

    /**
     * 定责单详情页
     */
    public static final String GS_DUTY_DEATIL_PAGE = "pageid:ag21umAAAa_pgcate:10006_pgtitle:定责单详情页_lsyshopid_roleid_companyid";

    /**
     * 定价异常页
     */
    public static final String GS_ABNORMAL_PRICING = "pageid:QrN.aHUG1oaaaA_pgcate:10006_pgtitle:商品异常定价列表页_lsyshopid_roleid_companyid";

    /**
     * 客户投诉
     */

    public static final String GS_CUSTOMER_COMPLAINT_LIST = "pageid:ag2zUsAAAA_pgcate:10006_pgtitle:投诉任务单页_lsyshopid_roleid_companyid";

    /**
     * Complaint detail page view, pageid Ag20UlaAaa. Its GS_COMPLAIN_DEATIL_* arrays use modid
     * 0i7p5hm with eleids 1 to 3. The update page below reuses modid 0i7p5hm with eleids 1 to 5,
     * so a modid and eleid pair is unique only together with its pageid.
     */
    public static final String GS_COMPLAIN_DETAIL_PAGE = "pageid:Ag20UlaAaa_pgcate:10006_pgtitle:任务单详情页_lsyshopid_roleid_companyid";

    public static final String GS_COMPLAINT_ORDER_MODIFY_PAGE = "pageid:AG21uaaaAA_pgcate:10006_pgtitle:更新任务进度页_lsyshopid_roleid_companyid";

    /**
     * 活动详情页
     */
    public static final String GS_ACTIVITY_DETAIL_PAGE = "活动列详情页_169";

    /**
     * 页面返回
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT_STRING = "页面返回";

    /**
     * 页面返回
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT = "16901001";


    /**
     * 查看活动明细
     */
    public static final String GS_ACTIVITY_DETAIL_MORE_STRING = "查看活动明细";

    /**
     * 查看活动明细
     */
    public static final String GS_ACTIVITY_DETAIL_MORE = "16902002";


    /**
     * 活动下线按钮
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE_STRING = "活动下线按钮";

    /**
     * 活动下线按钮
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE = "16902003";

    //首页-业绩统计-左滑
    String GS_HOME_JIXIAO_LEFT = "左滑按钮";
    /**
     * Here the label constant has no _NAME suffix: GS_HOME_JIXIAO_LEFT holds the text 左滑按钮 and
     * GS_HOME_JIXIAO_LEFT_VALUE holds the code 1070801. A suffix-free name such as GS_MAIN_SCAN
     * instead holds its own identifier, so a bare base name is a label in this pair but a key
     * elsewhere.
     */
    String GS_HOME_JIXIAO_LEFT_VALUE = "1070801";
    //首页-业绩统计-右滑
    String GS_HOME_JIXIAO_RIGHT = "右滑按钮";
    String GS_HOME_JIXIAO_RIGHT_VALUE = "1070701";

    //主页=》消息通知
    String GS_MAIN_NEWS_NAME = "消息通知";
    //主页=》扫码
    String GS_MAIN_SCAN_NAME = "扫码";
    /**
     * Scan entry: a self-named key, the code 1070002 and the label GS_MAIN_SCAN_NAME above.
     * GS_MAIN_SCAN_NAME_CLICK is a separate home-page array for the same control, with eleid
     * lsygj0010102.
     */
    String GS_MAIN_SCAN = "GS_MAIN_SCAN";
    String GS_MAIN_SCAN_VALUE = "1070002";
    //主页=》个人中心
    String GS_MYINFO_NAME = "个人中心";
    String GS_MYINFO = "GS_MYINFO";
    /**
     * Code 1070001 is also the value of GS_MAIN_NEWS_VALUE, so the personal-centre click and the
     * message-notice click share one code.
     */
    String GS_MYINFO_VALUE = "1070001";

    //退货审核统计
    String GS_RETURN_AUDIT_LIST = "pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";
    /**
     * Return audit list (lsygj046) and detail (lsygj047) page views. The search and detail-click
     * arrays GS_RETURN_AUDIT_SEARCH_NAME and GS_RETURN_AUDIT_RETURN_DETAIL_NAME use lsygj046. The
     * pass and no-pass arrays GS_SALE_AUDIT_PASS_NAME and GS_SALE_AUDIT_NO_PASS_NAME use lsygj047.
     */
    String GS_RETURN_AUDIT_DETAIL = "pageid:lsygj047_pgcate:10005_pgtitle:退货审核详情_lsyshopid_roleid_companyid";
    String GS_RETURN_DETAIL_VALUE = "1140003";
    /**
     * Self-named key. Its code is GS_RETURN_DETAIL_VALUE above (1140003), and its array is
     * GS_RETURN_DETAIL_NAME, on the sale tab page lsygj045 with eleid lsygj0450103.
     */
    String GS_RETURN_DETAIL = "GS_RETURN_DETAIL";
    //退货明细
    String GS_RETURN_ORDER_LIST = "pageid:lsygj050_pgcate:10006_pgtitle:销售退货明细列表_lsyshopid_roleid_companyid";
    /**
     * Return order list lsygj050 and detail lsygj051. The list's clicks are GS_RETURN_ORDER_LIST_*
     * arrays on lsygj050. The detail page's back button uses the label and code just below instead
     * of an array.
     */
    String GS_RETURN_ORDER_DETAIL = "pageid:lsygj051_pgcate:10005_pgtitle:销售退货明细详情页_lsyshopid_roleid_companyid";
    String GS_RETURN_ORDER_DETAIL_BACK_NAME = "左部返回";
    String GS_RETURN_ORDER_DETAIL_BACK_VALUE = "1960101";

    //其他-》退出
    String GS_MAIN_EXIT = "GS_MAIN_EXIT";
    /**
     * Exit has a self-named key, the code 1070207 and the label 退出账号. The settings-menu array
     * GS_MAIN_EXIT_MYINFO_VALUE records the same action with eleid lsygj0020107, which
     * GS_MYINFO_LOGOUT_VALUE also uses.
     */
    String GS_MAIN_EXIT_VALUE = "1070207";
    String GS_MAIN_EXIT_NAME = "退出账号";
    //个人中心=》消息提醒
    String GS_MAIN_NEWS_SETTING_NAME = "消息提醒设置";
    //其他==》客服
    String GS_MAIN_SERVER_NAME = "在线客服";
    //其他==》帮助中心、
    String GS_MAIN_HELP_NAME = "帮助中心";
    //其他==》关于金掌柜、
    String GS_MAIN_ABOUT_GS = "GS_MAIN_ABOUT_GS";
    /**
     * About has the key GS_MAIN_ABOUT_GS (its own name), this label, and GS_MAIN_ABOUT_VALUE on
     * pageid lsygj002 with eleid lsygj0020106. The newer settings page records about separately
     * through MYINFO_STETTING_ABOUT on lsygj146.
     */
    String GS_MAIN_ABOUT_NAME = "关于金掌柜";
    //其他==》意见反馈、
    String GS_MAIN_FEEFBACK_NAME = "意见反馈";
    //个人中心===》修改密码
    String GS_MAIN_MOD_PASSWORD = "GS_MAIN_MOD_PASSWORD";
    /**
     * Change-password has several parallel constants. This label goes with
     * GS_MAIN_MOD_PASSWORD_VALUE (lsygj002, eleid lsygj0020101). GS_MOD_PASSWORD is the code
     * 1070308, and GS_MOD_PASSWORD_STRING holds the same label text.
     * MYINFO_STETTING_CHANGE_PASSWORD records on lsygj146. The constant a screen uses decides
     * which id appears for the same action.
     */
    String GS_MAIN_MOD_PASSWORD_NAME = "修改密码";
    //页面===》消息通知页面
    String GS_MAIN_NEWS_VALUE = "1070001";

    //消息通知设置页面
    String GS_NEWS_SETTING_PAGE = "pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";
    //消息通知设置-》返回
    String GS_NEWS_SETTING_BACK = "1740101";
    //消息通知设置-》点击接收新消息通知
    String GS_NEWS_SETTING_ALL_STRING = "点击接收新消息通知";
    //消息通知设置-》点击震动提醒
    String GS_NEWS_SETTING_SHOCK_STRING = "点击震动提醒";
    //消息通知设置-》点击铃声提醒
    String GS_NEWS_SETTING_RING_STRING = "点击铃声提醒";

    //修改密码页面
    String GS_MODPASSWORD_PAGE = "修改密码页_108";
    String GS_MOD_PASSWORD = "1070308";
    String GS_MOD_PASSWORD_STRING = "修改密码";

    //定价授权页面
    String GS_PRICE_AUTHORIZE = "pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";

    //处理定责单页面
    String GS_HANDLE_DUTY_PAGE = "pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";

    //样机管理页面
    String GS_PROTOTYPE_MANAGEMENT_PAGE = "pageid:A8k4qBaAAA_pgtitle:样机管理页";

    //选品采购页面
    String GS_SAMPLE_PURCHASE_PAGE = "pageid:aG0BTKaaAa_pgcate:10006_pgtitle:选品采购页_lsyshopid_roleid_companyid";

    //销售统计
    //销售提货
    String GS_GOODS_SALE_PICKUP_LIST = "pageid:lsygj033_pgcate:10006_pgtitle:销售提货列表页_lsyshopid_roleid_companyid";
    /**
     * Pickup list lsygj033 and detail lsygj034. Their click arrays are in the 中台埋点 blocks further
     * down, under GS_GOODS_SALE_PICKUP_LIST_* and GS_GOODS_SALE_PICKUP_DETAIL_*, with matching
     * label strings under GS_STRING_GOODS_SALE_PICKUP_*.
     */
    String GS_GOODS_SALE_PICKUP_DETAIL = "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";
    //销售退货
    String GS_GOODS_SALE_RETURN_LIST = "pageid:lsygj035_pgcate:10006_pgtitle:销售退货列表页_lsyshopid_roleid_companyid";
    String GS_GOODS_SALE_RETURN_DETAIL = "pageid:lsygj036_pgcate:10005_pgtitle:销售退货入库单详情_lsyshopid_roleid_companyid";
    //库存管理
    String GS_GOODS_STOCK_MODULE = "GS_GOODS_STOCK_MODULE";
    //库存管理页
    String GS_GOODS_STOCK_LIST = "pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";
    /**
     * Code 14103002 for the stock-records click on the stock list. The list's other controls are
     * GS_GOODS_STOCK_LIST_* String[] constants on pageid lsygj015, the same id as the page string
     * above.
     */
    String GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK = "14103002";
    //库存商品信息页
    String GS_GOODS_STOCK_DETAIL = "pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";
    /**
     * Stock detail back is 14201001 and scan is 14202003. The detail page's remaining controls are
     * GS_GOODS_STOCK_DETAIL_* arrays on pageid lsygj016. The spelling BACL is part of the
     * identifier that callers reference.
     */
    String GS_GOODS_STOCK_DETAIL_BACL_CLICK = "14201001";
    String GS_GOODS_STOCK_DETAIL_SCAN_CODE_CLICK = "14202003";
    //历史采购价
    String GS_GOODS_STOCK_HISTORY_PRICE = "pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";
    String GS_GOODS_STOCK_HISTORY_PRICE_BACK_CLICK = "14401001";
    //编辑销售价
    String GS_GOODS_STOCK_PRICE = "pageid:lsygj157_pgcate:10006_pgtitle:新版门店现货编辑价格页_lsyshopid_roleid_companyid";
    //销售记录
    String GS_GOODS_STOCK_SALE_RECORDS = "pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";
    //采购记录
    String GS_GOODS_STOCK_PURCHASE_RECORDS = "pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";
    //库存查询列表
    String GS_GOODS_STOCK_QUERY_LIST = "pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";
    //出入库记录
    String GS_GOODS_STOCK_FLOW_LIST = "pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";
    /**
     * Back code for the stock flow list. The list's time and type filters are
     * GS_GOODS_STOCK_FLOW_LIST_* arrays on pageid lsygj028, the id in the page string above.
     */
    String GS_GOODS_STOCK_FLOW_LIST_BACK_CLICK = "16301001";

    //体育：商品定价
    String GS_PE_GOODS_PRICE_LIST = "pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";
    /**
     * PE page strings put QrN in the pageid segment and the longer identifier in pgcate, here
     * pgcate:AHN1FcaAaA. The click arrays for these pages, such as GS_PE_GOODS_PRICE_LIST_*, use
     * that pgcate value as their pageid, so each page links to its clicks through pgcate rather
     * than pageid.
     */
    String GS_PE_GOODS_PRICE_DETAIL = "pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";
    //体育：库存查询
    String GS_PE_GOODS_STOCK_QUERY_LIST = "pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";
    /**
     * Stock query list, detail, record and search pages in the same QrN form. Their arrays use the
     * pageids AhNbEeAAAA, ahNEEbAAaa, aHneeqAaaA and AHNFELAAAa, which are the pgcate values here.
     * Modids add one digit (AhNbEeAAAA1) and eleids add two more (AhNbEeAAAA101).
     */
    String GS_PE_GOODS_STOCK_QUERY_DETAIL = "pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:库存详情页_体育_lsyshopid_roleid_companyid";
    String GS_PE_GOODS_STOCK_QUERY_RECORD = "pageid:QrN_pgcate:aHneeqAaaA_pgtitle:出入库记录_体育_lsyshopid_roleid_companyid";
    String GS_PE_GOODS_STOCK_QUERY_SEARCH = "pageid:QrN_pgcate:AHNFELAAAa_pgtitle:库存查询_搜索页_体育_lsyshopid_roleid_companyid";

    //条码录入管理
    String GS_GOODS_STOCK_CODE = "条码录入管理页面_145";
    /**
     * Barcode-entry page codes: back is 14501001, then scan, edit, clear and save run from
     * 14502001 to 14502004. The matching labels are the GS_STRING_GOODS_STOCK_CODE_*_CLICK
     * constants below; removing STRING_ from a label's name gives the name of its code.
     */
    String GS_GOODS_STOCK_CODE_BACK_CLICK = "14501001";
    String GS_GOODS_STOCK_CODE_SCAN_CLICK = "14502001";
    String GS_GOODS_STOCK_CODE_EDIT_CLICK = "14502002";
    String GS_GOODS_STOCK_CODE_CLEAR_CLICK = "14502003";
    String GS_GOODS_STOCK_CODE_SAVE_CLICK = "14502004";
    //移除商品
    String GS_GOODS_REMOVE_MODULE = "GS_GOODS_REMOVE_MODULE";

    //进货module
    String GS_PURCHASE_IN_MODULE = "GS_PURCHASE_IN_MODULE";
    //进货主页
    String GS_PURCHASE_MAIN_PAGE = "pageid:lsygj010_pgcate:10005_pgtitle:进货_lsyshopid_roleid_companyid";
    //采购单明细
    String GS_PURCHASE_ORDER_LIST_PAGE = "pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";
    //采购单明细页
    String GS_PURCHASE_ORDER_DETAIL_PAGE = "pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";
    //退货明细
    String GS_PURCHASE_RETURN_LIST_PAGE = "pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页_lsyshopid_roleid_companyid";


    //default，业绩统计-》》销售单
    String GS_SALE_DETAIL = "GS_SALE_DETAIL";
    /**
     * Sale-detail entry: a key, the code 1140002 and GS_SALE_DETAIL_NAME, an array on lsygj045
     * with eleid lsygj0450102. The return-audit entry below likewise pairs a key and the code
     * 1140001 with the arrays GS_SALE_RETURN_AUDIT_NAME and GS_SALE_RETURN_AUDIT_HOME_VALUE, whose
     * contents are identical.
     */
    String GS_SALE_DETAIL_VALUE = "1140002";
    //default，业绩统计-》》退货单
    String GS_SALE_RETURN_AUDIT = "GS_SALE_RETURN_AUDIT";
    String GS_SALE_RETURN_AUDIT_VALUE = "1140001";
    //default，业绩统计-》退货单审核
    String GS_SALE_RETURN_MODULE = "GS_SALE_RETURN_MODULE";
    //default，业绩统计-》销售数据
    String GS_SALE_GET_MODULE = "GS_SALE_GET_MODULE";

    //销售单明细.列表页
    String GS_SALE_ORDER_LIST = "pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";
    //销售单明细._单据详情页
    String GS_SALE_ORDER_DETAIL = "pageid:lsygj049_pgcate:10005_pgtitle:销售单详情_lsyshopid_roleid_companyid";
    //采购分析
    String GS_PROCUREMENT_ANALYZE_VALUE = "1140020";
    //库存分析
    String GS_INVENTORY_ANALYSIS_VALUE = "1140021";
    //查看更多业绩统计按钮
    String GS_SALE_ALL_LOOK = "GS_SALE_ALL_LOOK";
    String GS_SALE_ALL_LOOK_VALUE = "1140019";
    //业绩统计报表
    String GS_SALE_REPORT = "GS_SALE_REPORT";
    String GS_SALE_REPORT_VALUE = "1140018";

    //品类出样明细页
    String GS_PROTO_CATEGORY_ANALYSIS_PAGE = "pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";
    //样机评分频道页
    String GS_PROTOTYPE_SCORE_PAGE = "pageid:A8K2QMAaAA_pgtitle:样机评分频道页";
    //样机门店排行榜
    String GS_PROTOTYPE_STORE_RANK_PAGE = "pageid:A8k3qjaAAA_pgtitle:样机门店排行榜";
    //样机营销销售排行
    String GS_SALE_RANKING = "GS_SALE_RANKING";
    /**
     * Ranking has a key, the label 排行榜 and the code 1140009. SALE_CHARTS further down has a
     * different label, 门店排行, and a different code, 1070518.
     */
    String GS_SALE_RANKING_NAME = "排行榜";
    String GS_SALE_RANKING_VALUE = "1140009";

    //店铺活动列表页，创建按钮
    String GS_SHOP_ACTIVITY_CREATE_NAME = "创建活动按钮";
    //默认，业绩统计-》》优惠券统计
    String GS_SALE_COUPON = "GS_SALE_COUPON";
    String GS_SALE_COUPON_NAME = "优惠券";
    String GS_SALE_COUPON_VALUE = "1140011";
    //默认，业绩统计-》》店铺活动
    String GS_SALE_SHOP_ACTIVITY = "GS_SALE_SHOP_ACTIVITY";
    String GS_SALE_SHOP_ACTIVITY_NAME = "店铺活动";
    String GS_SALE_SHOP_ACTIVITY_VALUE = "1140012";
    //审核确认-》完成
    String GS_SALE_AUDIT_CONFIRM = "GS_SALE_AUDIT_CONFIRM";
    /**
     * Audit confirm uses code 1170001, which falls outside the 1140xxx family used by the
     * neighbouring sale entries.
     */
    String GS_SALE_AUDIT_CONFIRM_NAME = "完成";
    String GS_SALE_AUDIT_CONFIRM_VALUE = "1170001";
    String GS_SALE_BRAND_ANALYZE = "GS_SALE_BRAND_ANALYZE";
    /**
     * Label 品牌分析 for GS_SALE_BRAND_ANALYZE. SALE_BRAND_ANALYZE_NAME further down holds 品类分析 with
     * code 1070516, so the two groups share the BRAND_ANALYZE stem but neither their text nor
     * their code.
     */
    String GS_SALE_BRAND_ANALYZE_NAME = "品牌分析";
    String GS_SALE_BRAND_ANALYZE_VALUE = "1140007";
    String GS_SALE_SINGLE_ANALYZE = "GS_SALE_SINGLE_ANALYZE";
    String GS_SALE_SINGLE_ANALYZE_NAME = "单品分析";
    String GS_SALE_SINGLE_ANALYZE_VALUE = "1140008";
    String GS_SALE_STAFF_ANALYZE = "GS_SALE_STAFF_ANALYZE";
    String GS_SALE_STAFF_ANALYZE_NAME = "员工分析";
    String GS_SALE_STAFF_ANALYZE_VALUE = "1140006";
    /**
     * Self-named key declared alone, without the _NAME and _VALUE lines that its neighbours have.
     */
    String GS_SALE_TASK_SET = "GS_SALE_TASK_SET";

    //退货审核结果页
    String GS_RETURN_AUDIT_RESULT = "审核结果页_117";

    //创建店铺活动页
    String GS_SHOP_ACTIVITY_CREATE_PAGE = "pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";

    //奖项、门店评价页面
    String GS_RETURN_EDIT_PRIZE = "pageid:lsygj089_pgcate:10005_pgtitle:修改奖项页_lsyshopid_roleid_companyid";
    /**
     * Page views for prize edit (lsygj089), prize settings (lsygj088) and store evaluation
     * (lsygj085). The GS_RETURN_STORE_PRIZE_* click arrays use lsygj088 and the
     * GS_RETURN_STORE_EVALUATE_* arrays use lsygj085.
     */
    String GS_RETURN_STORE_PRIZE = "pageid:lsygj088_pgcate:10005_pgtitle:奖项设置页_lsyshopid_roleid_companyid";
    String GS_RETURN_STORE_EVALUATE = "pageid:lsygj085_pgcate:10005_pgtitle:门店评价页_lsyshopid_roleid_companyid";

    /**
     * Shop activity detail page, pageid lsygj073. The back, modify, delete, more and offline
     * labels pair by stem with GS_SHOP_ACTIVITY_DETAIL_*_VALUE arrays on that pageid, with eleids
     * lsygj0730101, 0102, 0201, 0202 and 0203.
     */
    String GS_SHOP_ACTIVITY_DETAIL_PAGE = "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";
    //活动详情-》 查看活动明细
    String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME = "查看活动明细";
    String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME = "删除按钮";
    String GS_SHOP_ACTIVITY_DETAIL_BACK = "GS_SHOP_ACTIVITY_DETAIL_BACK";
    String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME = "左部返回";
    String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME = "修改按钮";
    //创建活动流水ID
    //主页-活动列表页-创建活动-活动名称编辑
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT = "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";
    /**
     * Each create-activity step has four constants: a self-named key, a label, an eight-digit code
     * (17002001 for the name field here) and an array whose name ends in _VALUES. Here that array
     * is GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES, eleid lsygj0740201. The names of the code and
     * the array differ by a single trailing S.
     */
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME = "活动名称编辑";
    String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE = "17002001";

    //主页-活动列表页-创建活动-活动描述信息填写
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT = "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME = "活动描述信息填写";
    String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE = "17002002";

    //主页-活动列表页-创建活动-填写报名时间
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME = "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME = "填写报名时间";
    String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE = "17002003";

    //主页-活动列表页-创建活动-填写活动开始时间
    String GS_SHOP_ACTIVITY_CREATE_START_TIME = "GS_SHOP_ACTIVITY_CREATE_START_TIME";
    String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME = "填写活动开始时间";
    String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE = "17002004";

    //主页-活动列表页-创建活动-填写活动结束时间
    String GS_SHOP_ACTIVITY_CREATE_END_TIME = "GS_SHOP_ACTIVITY_CREATE_END_TIME";
    String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME = "填写活动结束时间";
    String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE = "17002005";

    //主页-活动列表页-创建活动-创建提交按钮
    String GS_SHOP_ACTIVITY_CREATE_COMMIT = "GS_SHOP_ACTIVITY_CREATE_COMMIT";
    String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME = "创建提交按钮";
    /**
     * Commit step code 17002006. The form fields above run from 17002001 to 17002005 in
     * declaration order, and their _VALUES arrays run from lsygj0740201 to lsygj0740206 in the
     * same order.
     */
    String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE = "17002006";

    //主页-活动列表页-创建活动-左部返回
    String GS_SHOP_ACTIVITY_CREATE_BACK = "GS_SHOP_ACTIVITY_CREATE_BACK";
    String GS_SHOP_ACTIVITY_CREATE_BACK_NAME = "左部返回";
    /**
     * Back on the create page uses the code 17001001 and the array
     * GS_SHOP_ACTIVITY_CREATE_BACK_VALUES, eleid lsygj0740101. That array sits in modid
     * lsygj07401, not the lsygj07402 used by the form steps.
     */
    String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE = "17001001";

    /**
     * Offline label for the detail page; its array is GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE, eleid
     * lsygj0730203. GS_ACTIVITY_DETAIL_OFFLINE near the top is a different constant, code
     * 16902003, belonging to the title_169 page.
     */
    String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME = "活动下线按钮";

    /**
     * Tab事件Id统计
     */
    String GS_TAB_SALE_PAGE = "pageid:lsygj045_pgcate:10005_pgtitle:销售_lsyshopid_roleid_companyid";//销售

    //查看活动详情
    String GS_SHOP_ACTIVITY_LIST_NAME = "查看活动详情";
    //左部返回
    String GS_SHOP_ACTIVITY_LEFT_BACK = "GS_SHOP_ACTIVITY_LEFT_BACK";
    /**
     * The list page's back and shop-switch labels pair with GS_SHOP_ACTIVITY_LEFT_BACK_VALUE and
     * GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE on pageid lsygj072, eleids lsygj0720101 and 0102. The
     * create button uses 0103 and a list item uses 0201.
     */
    String GS_SHOP_ACTIVITY_LEFT_BACK_NAME = "左部返回";
    //店铺切换
    String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME = "店铺切换按钮";
    // 店铺活动
    String GS_SHOP_ACTIVITY_PAGE = "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";
    //员工管理列表
    String GS_STAFF_LIST = "pageid:lsygj076_pgcate:10006_pgtitle:员工管理列表页_lsyshopid_roleid_companyid";
    /**
     * Staff list filter labels. The arrays for the list page lsygj076 put 全部 at eleid lsygj0760201
     * and the roles at 0202 to 0208 in the order manage, assistant, cashier, warehouse, income,
     * finance, purchase, which differs from the order of these labels.
     */
    String GS_STAFF_LIST_ALL_NAME = "全部";
    String GS_STAFF_LIST_MANAGE_NAME = "店长";
    String GS_STAFF_LIST_CASHIER_NAME = "收银员";
    String GS_STAFF_LIST_WAREHOUSE_NAME = "库管";
    String GS_STAFF_LIST_FINANCE_NAME = "财务";
    String GS_STAFF_LIST_PURCHASE_NAME = "采购";
    String GS_STAFF_LIST_ASSISTANT_NAME = "营业员";
    String GS_STAFF_LIST_INCOME_NAME = "总收";

    /**
     * Row actions. Edit, delete, reset and add pair with GS_STAFF_LIST_REWRITE_VALUE
     * (lsygj0760303), GS_STAFF_LIST_DELETE_VALUE (0301), GS_STAFF_LIST_RESET_VALUE (0302) and
     * GS_STAFF_LIST_ADD_VALUE (0101). Only delete also has a self-named key.
     */
    String GS_STAFF_LIST_REWRITE_NAME = "编辑";
    String GS_STAFF_LIST_DELETE = "GS_STAFF_LIST_DELETE";
    String GS_STAFF_LIST_DELETE_NAME = "删除";
    String GS_STAFF_LIST_RESET_NAME = "重置密码";
    String GS_STAFF_LIST_ADD_NAME = "新增";

    /**
     * Funds record item has a key, a label and the code 21402001, and the back button below uses
     * 21401001. Both codes begin with 214, the suffix of the GS_WORKBENCH_SINGLE_FUNDS_RECORD page
     * title.
     */
    String GS_SINGLE_FUNDS_RECORD_ITEM = "GS_SINGLE_FUNDS_RECORD_ITEM";
    String GS_SINGLE_FUNDS_RECORD_ITEM_NAME = "查看收款明细";
    String GS_SINGLE_FUNDS_RECORD_ITEM_VALUE = "21402001";


    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK = "GS_SINGLE_FUNDS_RECORD_ITEM_BACK";
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME = "左部返回";
    String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE = "21401001";

    /**
     * 订单模块
     */
    String GS_STOCK_ORDER_MODULE = "GS_STOCK_ORDER_MODULE";//订单模块
    /**
     * GS_STOCK_ORDER_MODULE is a self-named key whose home-page array is
     * GS_STOCK_ORDER_MODULE_VALUE (eleid lsygj0010301). The page strings that follow use the
     * title_NNN form. The list (_111), detail (_112) and returns list (_113) codes begin with
     * those same three digits.
     */
    String GS_STOCK_MAIN_PAGE = "采购进货首页_101";
    String GS_STOCK_MARKETINFO_CLICK = "GS_STOCK_MARKETINFO_CLICK";// 市场行情
    String GS_STOCK_MARKETINFO_CLICK_NAME = "市场行情";
    String GS_STOCK_MARKETINFO_CLICK_VALUE = "1100003";
    /**
     * Each purchase-list control below has three constants (a self-named key, a label and a
     * seven-digit code) plus a parallel array under GS_PURCHASE_ORDER_LIST_* on pageid lsygj011 in
     * the 中台埋点 blocks. For example, the channel-all click is 1110101 here and eleid lsygj0110201
     * there.
     */
    String GS_STOCK_PURCHAS_LIST = "采购明细列表页_111";
    String GS_STOCK_PURCHAS_LIST_CLICK = "GS_STOCK_PURCHAS_LIST_CLICK";// 采购明细
    String GS_STOCK_PURCHAS_LIST_CLICK_NAME = "采购明细";
    String GS_STOCK_PURCHAS_LIST_CLICK_VALUE = "1100001";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK";// 采购明细全部订单
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_NAME = "全部订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_VALUE = "1110101";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK";// 采购明细门店采购
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_NAME = "门店采购";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_VALUE = "1110102";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK";// 采购明细顾客预定
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_NAME = "顾客预订";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_VALUE = "1110103";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK";// 采购样机订单
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_NAME = "样机订单";
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_VALUE = "1110104";
    /**
     * Status tabs 1110201 to 1110205, in the order all, wait-pay, not-sent, complete, cancel.
     * Their array partners, GS_PURCHASE_ORDER_LIST_ALL through _CANCELED, sit in modid lsygj01103
     * with eleids lsygj0110205 to lsygj0110209. That numbering continues from the channel tabs,
     * which use lsygj0110201 to 0204 in modid lsygj01102.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK";// 采购明细全部
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_NAME = "全部";
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_VALUE = "1110201";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK";// 采购明细待支付
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_NAME = "待支付";
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_VALUE = "1110202";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK = "GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK";// 采购待收货
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_NAME = "待收货";
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_VALUE = "1110203";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK = "GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK";// 采购已完成
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_NAME = "已完成";
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_VALUE = "1110204";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK = "GS_STOCK_PURCHAS_LIST_CANCEL_CLICK";// 采购已取消
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_NAME = "已取消";
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_VALUE = "1110205";
    /**
     * Order cell code 1110301; its array partner GS_PURCHASE_ORDER_LIST_TO_DETAIL has eleid
     * lsygj0110401 in modid lsygj01104.
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK = "GS_STOCK_PURCHAS_LIST_DETAIL_CLICK";// 采购订单cell
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_NAME = "订单cell";
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_VALUE = "1110301";

    String GS_STOCK_PURCHAS_DETAIL = "采购单详情_112";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK = "GS_STOCK_PURCHAS_DETAIL_SALE_CLICK";//查看销售单
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_NAME = "查看销售单";
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_VALUE = "1120101";
    /**
     * Self-named key declared alone, without the label and code lines that the neighbouring detail
     * clicks have.
     */
    String GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK = "GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK";
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK = "GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK";//查看物流
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME = "查看物流";
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_VALUE = "1120102";

    /**
     * Returns module key; its home-page array is GS_STOCK_RETURNS_MODULE_VALUE (eleid
     * lsygj0010302). The returns list codes 1130101 to 1130103 below have array partners
     * GS_PURCHASE_RETURN_LIST_ALL, _RETURNING and _COMPLETE_RETURN on pageid lsygj013.
     */
    String GS_STOCK_RETURNS_MODULE = "GS_STOCK_RETURNS_MODULE";//退货模块
    String GS_STOCK_RETURNS_LIST = "退货明细列表_113";
    String GS_STOCK_RETURNS_LIST_CLICK = "GS_STOCK_RETURNS_LIST_CLICK";// 退货明细
    String GS_STOCK_RETURNS_LIST_CLICK_NAME = "退货明细";
    String GS_STOCK_RETURNS_LIST_CLICK_VALUE = "1100002";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK = "GS_STOCK_RETURNS_LIST_ALL_CLICK";// 退货全部
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME = "全部";
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_VALUE = "1130101";
    String GS_STOCK_RETURNS_LIST_RETURNING = "GS_STOCK_RETURNS_LIST_RETURNING";// 退货退款中
    String GS_STOCK_RETURNS_LIST_RETURNING_NAME = "退款中";
    String GS_STOCK_RETURNS_LIST_RETURNING_VALUE = "1130102";
    String GS_STOCK_RETURNS_LIST_RETURNED = "GS_STOCK_RETURNS_LIST_RETURNED";// 退货退款完成
    String GS_STOCK_RETURNS_LIST_RETURNED_NAME = "退款完成";
    String GS_STOCK_RETURNS_LIST_RETURNED_VALUE = "1130103";

    /**
     * Query module key with home-page array GS_STOCK_QUERY_MODULE_VALUE (eleid lsygj0010306).
     * GS_TODAY_SALES and GS_TODAY_JIXIAO below have codes 1070003 and 1070601.
     * GS_TODAY_SALES_NAME_CLICK and GS_TODAY_JIXIAO_NAME_CLICK are their home-page arrays.
     */
    String GS_STOCK_QUERY_MODULE = "GS_STOCK_QUERY_MODULE";//查询模块
    String GS_TODAY_SALES = "GS_TODAY_SALES";
    String GS_TODAY_SALES_NAME = "今日销售";
    String GS_TODAY_SALES_VALUE = "1070003";
    String GS_TODAY_JIXIAO_NAME = "查看明细";
    String GS_TODAY_JIXIAO_VALUE = "1070601";
    String GS_WORKBENCH_APPRAISE = "GS_WORKBENCH_APPRAISE";
    String GS_WORKBENCH_APPRAISE_NAME = "评价管理";
    /**
     * Workbench keys. Their arrays, GS_WORKBENCH_APPRAISE_VALUE and GS_WORKBENCH_CASHIER_VALUE,
     * are on pageid lsygj075 with eleids lsygj0750104 and lsygj0750106. WB_EVALUATE_MANAGE_NAME
     * holds the same label text as GS_WORKBENCH_APPRAISE_NAME.
     */
    String GS_WORKBENCH_CASHIER = "GS_WORKBENCH_CASHIER";
    String GS_WORKBENCH_CASHIER_NAME = "收款对账";

    //代销明细列表页
    String GS_UNDER_WRITING_ORDER_LIST = "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";
    //扫码付介绍落地页
    String GS_UNION_PAY_NEED_KNOW_PAGE = "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";
    //添加POS机页面
    String GS_WORKBENCH_ADD_POS = "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";
    //员工编辑页面
    String GS_WORKBENCH_ADD_STAFF = "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";

    /**
     * Labels for the barcode-entry page. Removing STRING_ from each name gives its code constant;
     * for example, GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK pairs with
     * GS_GOODS_STOCK_CODE_SAVE_CLICK, 14502004.
     */
    String GS_STRING_GOODS_STOCK_CODE_BACK_CLICK = "返回按钮";
    String GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK = "输入框清除";
    String GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK = "保存";
    String GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK = "手动输入";
    String GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK = "扫码输入";

    /**
     * Rebate list labels. Removing STRING_ from each name gives its eight-digit code among the
     * GS_WORKBENCH_REBATE_LIST_* constants below: ALL 20101006, NO 20101005, ITEM 20101007,
     * CONFIRM 20101001, WULIU 20101003, YOUJI 20101002, DETAIL 20101004.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_ALL = "全部返利单";
    String GS_STRING_WORKBENCH_REBATE_LIST_NO = "未处理";
    String GS_STRING_WORKBENCH_REBATE_LIST_ITEM = "列表cell";
    String GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM = "确认对账";
    String GS_STRING_WORKBENCH_REBATE_LIST_WULIU = "查看物流";
    String GS_STRING_WORKBENCH_REBATE_LIST_YOUJI = "邮寄发票";
    String GS_STRING_WORKBENCH_REBATE_LIST_DETAIL = "账单详情";

    //移库记录，移库，返回
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = "移库记录";
    /**
     * Move-list labels. The same stems without STRING_ are String[] constants on pageid lsygj037:
     * records lsygj0370103, move button lsygj0370201, shop change lsygj0370102, back lsygj0370101.
     * Here the STRING_ prefix marks a label whose partner is an array rather than a code.
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = "移库按钮";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = "店铺切换";
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = "返回";

    //移库记录，返回
    String GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "返回";

    //提货记录,搜索框，搜索按钮，返回
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    /**
     * Pickup list labels. Without STRING_, each name is an array on pageid lsygj033 in modids
     * lsygj03301 to lsygj03303. GS_GOODS_SALE_PICKUP_LIST_SCAN is a further array on that page,
     * with eleid lsygj0330204 and a trailing lsysitetp:gj.
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = "输入框清空按钮";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = "查看提货商品";
    String GS_STRING_GOODS_SALE_PICKUP_LIST_BACK_CLICK = "返回";

    //提货记录详情,商品标识码删除，输入备注信息，出库，返回
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = "填写备注信息";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = "出库按钮";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = "返回";

    //退货记录,搜索框，搜索按钮，返回
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    /**
     * Return-list labels, paired in the same way with arrays on pageid lsygj035. The clear label
     * reads 输入框清除 here but 输入框清空按钮 for the pickup list, so the equivalent controls on the two
     * pages use different text.
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = "输入框清除";
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    String GS_STRING_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = "查看退货商品";
    String GS_STRING_GOODS_SALE_RETURN_LIST_BACK_CLICK = "返回";

    //退货记录详情,商品标识码删除，输入备注信息，入库，返回
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = "填写备注信息";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = "入库按钮";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = "返回";

    //收款方式首页页面
    String GS_STRING_WORKBENCH_CASH_LIST_BACK = "左部返回";
    /**
     * Cashier configuration list labels. Without STRING_, each name is a code among the
     * GS_WORKBENCH_CASH_LIST_* constants further down: back 21601001, shop change 21601002, and
     * the two payment-option items 21602001 and 21603001.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_CHANGE_SHOP = "店铺切换";
    String GS_STRING_WORKBENCH_CASH_LIST_JIEXIN_INFO = "捷信支付选项_查看";
    String GS_STRING_WORKBENCH_CASH_LIST_SUNING_INFO = "苏宁金融选项_查看";

    //捷信支付点击查看的统计
    //查看配置页（捷信支付）
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL = "查看配置页（捷信支付）_219";
    //左边返回按钮
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "左部返回";
    /**
     * Back code for the configuration page in the title_219 form above. That page's reapply and
     * switch codes further down, 21901002 and 21902001, also begin with 219.
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "21901001";
    //“重新申请”按钮
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "重新申请按钮";
    //是否启用捷信支付
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "是否启用捷信支付";
    //“申请开通”按钮
    String GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "申请开通按钮";
    //“我知道了”按钮
    String GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "我知道了";

    //苏宁金融点击查看的统计
    //左边返回按钮
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_BACK = "左部返回";
    //“重新申请”按钮
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "重新申请按钮";
    //是否启用苏宁金融
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "是否启用苏宁金融";
    //“申请开通”按钮
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "申请开通按钮";
    //企业账户
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "输入企业账户";

    // 忘记密码
    String GS_YG_FORGET_PWD_NAME = "忘记密码";
    /**
     * The forgot-password code 1010105 and the register code below, 1010104, complete the
     * login-screen set together with 1010101 to 1010103 defined near the top.
     */
    String GS_YG_FORGET_PWD_VALUE = "1010105";

    // 立即注册
    String GS_YG_REGISTER_NOW_NAME = "立即注册";
    String GS_YG_REGISTER_NOW_VALUE = "1010104";

    // 易购账号登录
    String GS_YG_LOGIN_NAME = "易购账号登录";
    String GS_YG_LOGIN_VALUE = "1010102";

    // 主页
    String MAIN_PAGE = "pageid:lsygj001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_companyid";
    // 常用应用
    String MENU_EDITOR_PAGE = "pageid:lsygj003_pgcate:10001_pgtitle:常用应用_lsyshopid_roleid_companyid";
    // 三合一
    String HOME_PAGE_STATISTICS_PAGE = "pageid:alde5qAAaa_pgcate:10001_pgtitle:三合一首页_lsyshopid_roleid_companyid";
    // 易购管家--“我的”首页
    String MYINFO_STATISTICS_PAGE = "pageid:lsygj143_pgcate:10001_pgtitle:新版我的_lsyshopid_roleid_companyid";
    // 易购管家--“我的”--个人信息
    String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";
    // 易购管家--“我的”--设置
    String MYINFO_STETTING_STATISTICS_PAGE = "pageid:lsygj146_pgcate:10001_pgtitle:新版设置页_lsyshopid_roleid_companyid";

    // 采购首页
    String PURCHASE_PAGE_STATISTICS_PAGE = "pageid:lsygj141_pgcate:10001_pgtitle:新版采购_lsyshopid_roleid_companyid";

    //工作台
    String GS_WORKBENCH_PAGE = "pageid:lsygj075_pgcate:10005_pgtitle:工作台_lsyshopid_roleid_companyid";
    // 游客页面
    String TOURIST_PAGE = "游客页面_137";

    // 分配会员
    String STAFF_DISTRIBUTION = "pageid:BtygdgAaAa_pgcate:10009_pgtitle:分配会员_lsyshopid_roleid_companyid";

    // 员工数据回访分析
    String STAFF_FOLLOW_UP_ANALYSIS = "pageid:btyyDfAAAA_pgcate:10009_pgtitle:员工回访分析_lsyshopid_roleid_companyid";

    // 日结记录
    String GS_WORKBENCH_FUNDS_VALUE = "1260003";
    /**
     * Daily-close entry code 1260003 and its label. The record list page lsygj091 below has click
     * arrays GS_FUNDS_RECORD_SELECT_DATE_NAME and GS_FUNDS_RECORD_ITEM_NAME on that pageid.
     * WB_FUND_DAY_NAME holds the same label, 日结记录.
     */
    String GS_WORKBENCH_FUNDS_NAME = "日结记录";
    String GS_WORKBENCH_FUNDS_RECORD = "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";

    /**
     * Each WB_* key equals its own name and has a label. Their WB_*_VALUE arrays are home-page
     * entries on lsygj001, with eleids lsygj0010326 staff, 0327 POS, 0328 fund day, 0329 funds and
     * 0330 evaluate. WB_CASHIER_MODE has the seven-digit code 1070526 instead of an array.
     */
    String WB_FUNDS = "WB_FUNDS";
    String WB_FUNDS_NAME = "资金对账";
    String WB_FUND_DAY = "WB_FUND_DAY";
    String WB_FUND_DAY_NAME = "日结记录";
    String WB_POS_MANAGE = "WB_POS_MANAGE";
    String WB_POS_MANAGE_NAME = "POS机管理";
    String WB_STAFF_MANAGE = "WB_STAFF_MANAGE";
    String WB_STAFF_MANAGE_NAME = "员工管理";
    String WB_EVALUATE_MANAGE = "WB_EVALUATE_MANAGE";
    String WB_EVALUATE_MANAGE_NAME = "评价管理";
    String WB_CASHIER_MODE = "WB_CASHIER_MODE";
    String WB_CASHIER_MODE_NAME = "收银配置";
    String WB_CASHIER_MODE_VALUE = "1070526";


    /**
     * Each SALE_* entry has a self-named key, a label and a 10705xx code: report 1070513, overview
     * 1070514, staff 1070515, category 1070516, single item 1070517, store ranking 1070518. They
     * are declared in a different order from their codes. SALE_ORDER_SALES_DETAIL,
     * SALE_SHOP_ACTIVITY and SALE_COUPON use home-page arrays instead, with eleids lsygj0010312,
     * 0325 and 0324.
     */
    String SALE_REPORT = "SALE_REPORT";
    String SALE_REPORT_NAME = "经营概况";
    String SALE_REPORT_VALUE = "1070513";

    String SALE_STAFF_ANALYZE = "SALE_STAFF_ANALYZE";
    String SALE_STAFF_ANALYZE_NAME = "员工绩效";
    String SALE_STAFF_ANALYZE_VALUE = "1070515";

    String SALE_ORDER_SALES_DETAIL = "SALE_ORDER_SALES_DETAIL";

    String SALE_ALL_LOOK = "SALE_ALL_LOOK";
    String SALE_ALL_LOOK_NAME = "销售总览";
    String SALE_ALL_LOOK_VALUE = "1070514";

    String SALE_BRAND_ANALYZE = "SALE_BRAND_ANALYZE";
    String SALE_BRAND_ANALYZE_NAME = "品类分析";
    String SALE_BRAND_ANALYZE_VALUE = "1070516";

    String SALE_SINGLE_ANALYZE = "SALE_SINGLE_ANALYZE";
    String SALE_SINGLE_ANALYZE_NAME = "单品分析";
    String SALE_SINGLE_ANALYZE_VALUE = "1070517";

    String SALE_CHARTS = "SALE_CHARTS";
    String SALE_CHARTS_NAME = "门店排行";
    String SALE_CHARTS_VALUE = "1070518";

    String SALE_SHOP_ACTIVITY = "SALE_SHOP_ACTIVITY";
    String SALE_SHOP_ACTIVITY_NAME = "店铺活动";

    String SALE_COUPON = "SALE_COUPON";
    String SALE_COUPON_NAME = "优惠券";

    /**
     * Rebate entry label and list page lsygj094. The list's tab-switch arrays,
     * GS_WORKBENCH_REBATE_LIST_CHANG1 and _CHANG2, use that pageid, while the list's other clicks
     * use the eight-digit codes below.
     */
    String GS_WORKBENCH_REBATE_NAME = "金融服务佣金";
    String GS_WORKBENCH_REBATE_LIST = "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_REBATE_LIST_ALL = "20101006";
    String GS_WORKBENCH_REBATE_LIST_CONFIRM = "20101001";
    String GS_WORKBENCH_REBATE_LIST_DETAIL = "20101004";
    String GS_WORKBENCH_REBATE_LIST_ITEM = "20101007";
    String GS_WORKBENCH_REBATE_LIST_NO = "20101005";
    String GS_WORKBENCH_REBATE_LIST_WULIU = "20101003";
    String GS_WORKBENCH_REBATE_LIST_YOUJI = "20101002";

    /**
     * Reconciliation list page lsygj093. Its arrays, GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME
     * and GS_RECONCILIATION_RECEIPTS_EXCEPTION, use the same pageid.
     */
    String GS_WORKBENCH_RECONCILIATION_RECEIPTS = "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";

    String GS_WORKBENCH_STAFF_NAME = "员工管理";
    String GS_WORKBENCH_POS_NAME = "POS机管理";
    /**
     * POS list page lsygj079. The rebind, add and unbind clicks are GS_POS_LIST_* arrays on that
     * pageid, and only the add array carries lsysitetp:gj.
     */
    String GS_WORKBENCH_POS_LIST = "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";
    /**
     * Older title form with suffix _214. Its item and back codes are
     * GS_SINGLE_FUNDS_RECORD_ITEM_VALUE, 21402001, and GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE,
     * 21401001.
     */
    String GS_WORKBENCH_SINGLE_FUNDS_RECORD = "单个POS机日结记录列表页_214";

    String GS_WORKBENCH_CASH_SETTING_NAME = "收银配置";
    String GS_WORKBENCH_CASH_LIST = "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_LIST_BACK = "21601001";
    String GS_WORKBENCH_CASH_LIST_CHANGE_SHOP = "21601002";
    String GS_WORKBENCH_CASH_LIST_SUNING_INFO = "21602001";
    String GS_WORKBENCH_CASH_LIST_JIEXIN_INFO = "21603001";
    String GS_WORKBENCH_CASH_SUNING_DETAIL = "pageid:lsygj083_pgcate:10005_pgtitle:苏宁金融页面_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY = "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "21801001";
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "21801002";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_BACK = "21701001";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "21701002";
    String GS_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "21702001";
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY = "pageid:lsygj082_pgcate:10005_pgtitle:捷信分期申请页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "22001001";
    String GS_WORKBENCH_CASH_JIEXIN_STATUS = "查看配置页（捷信支付_审核）_221";
    String GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "22101001";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "21901002";
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "21902001";

    /**
     * Camera list (lsygj096) and bind (lsygj098) page views. In this monitor block each control is
     * a _NAME label plus an eight-digit _CLICK code, not _VALUE. For example, the bind page's back
     * button is GS_WORKBENCH_MONITOR_BIND_BACK_CLICK, 22501001, and its input and add buttons are
     * 22502001 and 22502002.
     */
    String GS_WORKBENCH_MONITOR_LIST = "pageid:lsygj096_pgcate:10005_pgtitle:远程巡店主页面_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_MONITOR_BIND = "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    String GS_WORKBENCH_MONITOR_BIND_BACK_NAME = "确认绑定摄像头页左部返回按钮";
    String GS_WORKBENCH_MONITOR_BIND_BACK_CLICK = "22501001";
    String GS_WORKBENCH_MONITOR_BIND_INPUT_NAME = "确认绑定摄像头页手动输入设备名称";
    String GS_WORKBENCH_MONITOR_BIND_INPUT_CLICK = "22502001";
    String GS_WORKBENCH_MONITOR_BIND_ADD_NAME = "确认绑定摄像头页确认添加按钮";
    String GS_WORKBENCH_MONITOR_BIND_ADD_CLICK = "22502002";

    /**
     * Brand page in the title form _222; its back code 22201001 and next code 22201002 share the
     * 222 prefix.
     */
    String GS_WORKBENCH_MONITOR_SUPPLIER = "选择摄像头品牌页_222";
    String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_NAME = "选择摄像头品牌左部返回按钮";
    String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_CLICK = "22201001";
    String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_NAME = "选择摄像头品牌下一步按钮";
    String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_CLICK = "22201002";

    /**
     * Scan-bind page _223: back is 22301001, manual input is 22301002 and the already-bound notice
     * is 22302001.
     */
    String GS_WORKBENCH_MONITOR_SCAN = "扫码绑定页_223";
    String GS_WORKBENCH_MONITOR_SCAN_BACK_NAME = "扫码绑定左部返回按钮";
    String GS_WORKBENCH_MONITOR_SCAN_BACK_CLICK = "22301001";
    String GS_WORKBENCH_MONITOR_SCAN_INPUT_NAME = "扫码绑定手动输入按钮";
    String GS_WORKBENCH_MONITOR_SCAN_INPUT_CLICK = "22301002";
    String GS_WORKBENCH_MONITOR_SCAN_BINDED_NAME = "已绑定提示点击我知道了";
    String GS_WORKBENCH_MONITOR_SCAN_BINDED_CLICK = "22302001";

    /**
     * Wi-Fi page _224: back is 22401001, password entry is 22402001 and next is 22402002.
     */
    String GS_WORKBENCH_MONITOR_WIFI = "连接无线页_224";
    String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_NAME = "连接无线页左部返回按钮";
    String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_CLICK = "22401001";
    String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_NAME = "连接无线页手动输入密码";
    String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_CLICK = "22402001";
    String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_NAME = "连接无线页下一步按钮";
    String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_CLICK = "22402002";

    /**
     * New-device page _226. The serial-number dialog codes just below, 22303001 and 22303002,
     * begin with 223 like the scan-bind page. The back, retry and Wi-Fi codes after them begin
     * with 226 like this page.
     */
    String GS_WORKBENCH_MONITOR_INFO = "新设备信息页_226";
    String GS_WORKBENCH_MONITOR_INPUT_CANCEL_NAME = "输入设备序列号取消按钮";
    String GS_WORKBENCH_MONITOR_INPUT_CANCEL_CLICK = "22303001";
    String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_NAME = "输入设备序列号确定按钮";
    String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_CLICK = "22303002";

    String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_NAME = "新设备信息页左部返回按钮";
    String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_CLICK = "22601001";
    String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_NAME = "新设备信息页点击重试按钮";
    String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_CLICK = "22602001";
    String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_NAME = "新设备信息页点击使用WIFI连接";
    String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_CLICK = "22602002";

    /**
     * Camera list controls. Back is 22101001 and shop switch is 22101002; add, watch and delete
     * run from 22102001 to 22102003. The delete dialog's cancel and delete buttons are 22103001
     * and 22103002.
     */
    String GS_WORKBENCH_MONITOR_LIST_BACK_NAME = "摄像头列表左部返回按钮";
    /**
     * 22101001 is also the value of the status-button code for the title_221 configuration page
     * above, so the two clicks share one code.
     */
    String GS_WORKBENCH_MONITOR_LIST_BACK_CLICK = "22101001";
    String GS_WORKBENCH_MONITOR_LIST_CUT_NAME = "摄像头列表店铺切换按钮";
    String GS_WORKBENCH_MONITOR_LIST_CUT_CLICK = "22101002";
    String GS_WORKBENCH_MONITOR_LIST_ADD_NAME = "添加摄像头按钮";
    String GS_WORKBENCH_MONITOR_LIST_ADD_CLICK = "22102001";
    String GS_WORKBENCH_MONITOR_LIST_LOOK_NAME = "点击观看按钮";
    String GS_WORKBENCH_MONITOR_LIST_LOOK_CLICK = "22102002";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_NAME = "点击删除按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_CLICK = "22102003";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_NAME = "点击摄像头删除提示框取消按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_CLICK = "22103001";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_NAME = "点击摄像头删除提示框删除按钮";
    String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_CLICK = "22103002";

    // 样机分析页
    String PROTO_ANALYZE_HOME = "pageid:lsygj043_pgcate:10005_pgtitle:样机分析页_lsyshopid_roleid_companyid";
    // 更新出样页
    String PROTO_UPGRADE = "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";
    // 未出样商品销量排行
    String PROTO_NO_SAMPLE = "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";
    // 滞销排行
    String PROTO_UNMARKETABLE= "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";

    // 超级导购搜索结果页
    String SUPER_GUIDE_SEARCH = "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";

    /**
     * Back click on the super-guide search page, as a label and the code 31501002. The same page's
     * other clicks are SUPER_GUIDE_SEARCH_* arrays on pageid lsygj119, the pageid of
     * SUPER_GUIDE_SEARCH.
     */
    String SUPER_GUIDE_BACK_CLICK_NAME = "点击返回";
    String SUPER_GUIDE_BACK_CLICK_VALUE = "31501002";

    // -----------------------  微店   ------------------------
    /**
     * 微店申请开通落地页统计
     */
    String WEISHOP_HOME_APPLY_PAGE = "微店申请开通页_280";

    /**
     * 微店申请开通页--点击“微店小程序使用指南”
     */
    String WEISHOP_HOME_APPLY_HELP_CLICK_NAME = "点击“微店小程序使用指南”";
    /**
     * Apply page _280: the guide link is 28003001, and the open and update buttons below are
     * 28002001 and 28002002.
     */
    String WEISHOP_HOME_APPLY_HELP_CLICK_VALUE = "28003001";

    /**
     * 微店申请开通页--点击“申请开通”
     */
    String WEISHOP_HOME_APPLY_OPEN_CLICK_NAME = "点击“申请开通”";
    String WEISHOP_HOME_APPLY_OPEN_CLICK_VALUE = "28002001";

    /**
     * 微店申请开通页--修改申请
     */
    String WEISHOP_HOME_APPLY_UPDATE_CLICK_NAME = "点击“修改申请”";
    String WEISHOP_HOME_APPLY_UPDATE_CLICK_VALUE = "28002002";

    /* 查询与管理 */
    String GS_MYINFO_CLICK[] = new String[]{"pageid:lsygj001","modid:lsygj00101","eleid:lsygj0010101","lsyshopid:","roleid:","companyid:"};             /*头像*/
    /**
     * Home-page arrays in modid lsygj00101: avatar lsygj0010101, scan 0102, today sales 0103.
     * Across this file the lsygj00103 module uses element ids lsygj0010301 through lsygj0010336,
     * each once, except 0315, which GS_SALE_RETURN_AUDIT_NAME and GS_SALE_RETURN_AUDIT_HOME_VALUE
     * share. The highest id in use is 0336.
     */
    String GS_MAIN_SCAN_NAME_CLICK[] = new String[]{"pageid:lsygj001","modid:lsygj00101","eleid:lsygj0010102","lsyshopid:","roleid:","companyid:"};     /*扫码*/
    String GS_TODAY_SALES_NAME_CLICK[] = new String[]{"pageid:lsygj001","modid:lsygj00101","eleid:lsygj0010103","lsyshopid:","roleid:","companyid:"};  /*今日销售*/

    /* 今日绩效 */
    String GS_TODAY_JIXIAO_NAME_CLICK[] = new String[]{"pageid:lsygj001","modid:lsygj00102","eleid:lsygj0010201","lsyshopid:","roleid:","companyid:"};      /*今日绩效展开*/
    /**
     * Second entry in modid lsygj00102, eleid lsygj0010202, next to GS_TODAY_JIXIAO_NAME_CLICK at
     * lsygj0010201.
     */
    String GS_TODAY_JIXIAO_FINISH_CLICK[] = new String[]{"pageid:lsygj001", "modid:lsygj00102", "eleid:lsygj0010202", "lsyshopid:", "roleid:", "companyid:"}; //今日绩效完成率

    /**
     * eleid lsygj0010335 belongs with the GS_ADD key and the GS_ADD_NAME label near the top of the
     * file.
     */
    String GS_ADD_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010335","lsyshopid:","roleid:","companyid:"};   // 增值业务


    /**
     * Older personal-centre page lsygj002, modid lsygj00201. Its eleids are 0101 password, 0102
     * help, 0103 service, 0104 feedback, 0105 message settings, 0106 about and 0107 exit; the
     * declaration order below differs from this eleid order.
     */
    String GS_MAIN_MOD_PASSWORD_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020101","lsyshopid:","roleid:","companyid:"}; /*修改密码*/
    String GS_MAIN_FEEFBACK_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020104","lsyshopid:","roleid:","companyid:"};     /*意见反馈*/
    String GS_MAIN_HELP_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020102","lsyshopid:","roleid:","companyid:"};              /*帮助中心*/
    String GS_MAIN_SERVER_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020103","lsyshopid:","roleid:","companyid:"};           /*客服电话*/
    String GS_MAIN_ABOUT_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020106","lsyshopid:","roleid:","companyid:"};            /*关于*/
    String GS_MAIN_EXIT_MYINFO_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020107","lsyshopid:","roleid:","companyid:"};     /*退出*/
    String GS_MAIN_NEWS_SETTING_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020105","lsyshopid:","roleid:","companyid:"};    /*消息设置*/
    /**
     * Same contents as GS_MAIN_EXIT_MYINFO_VALUE two lines up, eleid lsygj0020107, so the two
     * names produce identical events.
     */
    String GS_MYINFO_LOGOUT_VALUE[] = new String[]{"pageid:lsygj002","modid:lsygj00201","eleid:lsygj0020107","lsyshopid:","roleid:","companyid:"};          /*退出 */

    /**
     * Home-page module arrays in modid lsygj00103, with eleids lsygj0010301 to lsygj0010310 in
     * declaration order. Each pairs by stem with a self-named key declared earlier; for example,
     * GS_STOCK_ORDER_MODULE pairs with this array.
     */
    String GS_STOCK_ORDER_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010301","lsyshopid:","roleid:","companyid:"};
    String GS_STOCK_RETURNS_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010302","lsyshopid:","roleid:","companyid:"};
    String GS_GOODS_STOCK_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010303","lsyshopid:","roleid:","companyid:"};   //卡券库存
    String GS_GOODS_PEISONG_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010304","lsyshopid:","roleid:","companyid:"};
    String GS_GOODS_PRICE_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010305","lsyshopid:","roleid:","companyid:"};    //卡券定价
    String GS_STOCK_QUERY_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010306","lsyshopid:","roleid:","companyid:"};    //库存查询
    String GS_SALE_GET_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010307","lsyshopid:","roleid:","companyid:"};
    String GS_PURCHASE_IN_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010308","lsyshopid:","roleid:","companyid:"}; //采购入库
    String GS_SALE_RETURN_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010309","lsyshopid:","roleid:","companyid:"};  //卡券退货
    String GS_GOODS_REMOVE_MODULE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010310","lsyshopid:","roleid:","companyid:"};  //卡券下架

    /**
     * eleids lsygj0010311 to 0317 continue the module list. The 0315 slot between them is defined
     * much further down, by GS_SALE_RETURN_AUDIT_NAME.
     */
    String GS_PROTO_ANALYZE_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010311","lsyshopid:","roleid:","companyid:"};       //原型分析
    String GS_GOODS_MIANFEIYANGJI_HOME_CLICK[] = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010314", "lsyshopid:", "roleid:", "companyid:"}; //免费样机
    String GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK[] = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010336", "lsyshopid:", "roleid:", "companyid:"}; //免费样机出库
    String SALE_ORDER_SALES_DETAIL_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010312","lsyshopid:","roleid:","companyid:"}; //销售明细
    String SALE_ORDER_RETURNS_DETAIL_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010313","lsyshopid:","roleid:","companyid:"};//退货明细

    /**
     * eleid lsygj0010324 pairs with the SALE_COUPON key and lsygj0010325 on the next line pairs
     * with SALE_SHOP_ACTIVITY. The stems, not the trailing comments, tie these arrays to their
     * keys.
     */
    String SALE_COUPON_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010324","lsyshopid:","roleid:","companyid:"};    //创建积分商品
    String SALE_SHOP_ACTIVITY_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010325","lsyshopid:","roleid:","companyid:"} ;  //积分商品列表   店铺活动
    String WB_STAFF_MANAGE_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010326","lsyshopid:","roleid:","companyid:"} ;   //员工管理
    String WB_POS_MANAGE_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010327","lsyshopid:","roleid:","companyid:"}; //POS管理
    String WB_FUND_DAY_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010328","lsyshopid:","roleid:","companyid:"};

    String WB_FUNDS_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010329","lsyshopid:","roleid:","companyid:"}; //终端资金查询
    String WB_EVALUATE_MANAGE_VALUE [] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010330","lsyshopid:","roleid:","companyid:"}; // 增值服务评价管理

    String GS_BLUE_A_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010316","lsyshopid:","roleid:","companyid:"};                     //蓝A码&联通号码
    String GS_UNDER_WRITING_DETAIL_VALUE[] = new String[]{"pageid:lsygj001","modid:lsygj00103","eleid:lsygj0010317","lsyshopid:","roleid:","companyid:"};   //签收明细

    /*菜单链接编辑 */
    String MENU_EDITOR_PAGE_ADD_ITEM[] = new String[]{"pageid:lsygj003","modid:lsygj00301","eleid:lsygj0030101","lsyshopid:","roleid:","companyid:"};
    /**
     * Menu editor add and delete clicks on pageid lsygj003, the same id as MENU_EDITOR_PAGE.
     */
    String MENU_EDITOR_PAGE_DELETE_ITEM[] = new String[]{"pageid:lsygj003","modid:lsygj00301","eleid:lsygj0030102","lsyshopid:","roleid:","companyid:"};

    /*消息设置 */
    String GS_NEWS_SETTING_ALL[] = new String[]{"pageid:lsygj007","modid:lsygj00701","eleid:lsygj0070102","lsyshopid:","roleid:","companyid:"};
    String GS_NEWS_SETTING_RING[] = new String[]{"pageid:lsygj007","modid:lsygj00701","eleid:lsygj0070103","lsyshopid:","roleid:","companyid:"};
    String GS_NEWS_SETTING_SHOCK[] = new String[]{"pageid:lsygj007","modid:lsygj00701","eleid:lsygj0070104","lsyshopid:","roleid:","companyid:"};
    /**
     * Message settings page lsygj007: back 0101, all 0102, ring 0103, shock 0104. Here the _STRING
     * suffix names an array, whereas GS_NEWS_SETTING_ALL_STRING and its siblings near the top are
     * labels and GS_NEWS_SETTING_BACK is the code 1740101. The suffix alone does not say which
     * kind a constant is.
     */
    String GS_NEWS_SETTING_BACK_STRING[] = new String[]{"pageid:lsygj007","modid:lsygj00701","eleid:lsygj0070101","lsyshopid:","roleid:","companyid:"};

    /*版本升级功能 */
    String GS_CHECK_UPDATA[] = new String[]{"pageid:lsygj008","modid:lsygj00801","eleid:lsygj0080101","lsyshopid:","roleid:","companyid:"};

    /*运营tab切换  */
    String GS_HOME_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0501","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //今日
    /**
     * Bottom tab arrays on the home page alde5qAAaa, eleids alde5qAAaa0501 to 0505. Unlike the
     * lsygj arrays, they carry a seventh entry, lsysitetp:gj, after companyid:.
     */
    String GS_MESSAGE_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0502","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //消息
    String GS_SHOP_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0503","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //店铺
    String GS_COLLEGE_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0504","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //学院
    String GS_MARKETING_TAB_ID_VALUE[] = new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa05","eleid:alde5qAAaa0505","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};  //营销

    /**
     * Price authorization page ahUjZeAaAa, matching GS_PRICE_AUTHORIZE: back, agree and disagree
     * use eleids ahUjZeAaAa0101 to 0103. The finish, no-adjust and go-adjust arrays below carry
     * the pageids AHUXZPaAAa and AhuWzkaAaA instead.
     */
    String GS_PRICE_AUTHORIZE_BACK[] = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0101", "lsyshopid:", "roleid:", "companyid:"};// 授权价返回
    String GS_PRICE_AUTHORIZE_AGREE[] = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0102", "lsyshopid:", "roleid:", "companyid:"};// 同意销售
    String GS_PRICE_AUTHORIZE_DISAGREE[] = new String[]{"pageid:ahUjZeAaAa", "modid:ahUjZeAaAa01", "eleid:ahUjZeAaAa0103", "lsyshopid:", "roleid:", "companyid:"};// 不同意销售

    String GS_PRICE_AUTHORIZE_FINISH[] = new String[]{"pageid:AHUXZPaAAa", "modid:AHUXZPaAAa01", "eleid:AHUXZPaAAa0101", "lsyshopid:", "roleid:", "companyid:"};// 完成

    String GS_PRICE_AUTHORIZE_NO_ADJUST[] = new String[]{"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0101", "lsyshopid:", "roleid:", "companyid:"};// 无需调整
    String GS_PRICE_AUTHORIZE_GO_ADJUST[] = new String[]{"pageid:AhuWzkaAaA", "modid:AhuWzkaAaA01", "eleid:AhuWzkaAaA0102", "lsyshopid:", "roleid:", "companyid:"};// 去调价


    /**
     * Goods centre page lsygj014 (GS_GOODS_MAIN). Modid lsygj01401 holds the stock, distribution
     * and pricing entries 0101 to 0103, and modid lsygj01402 holds the seven operations 0201 to
     * 0207 below.
     */
    String GS_GOODS_STOCK_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140101", "lsyshopid:", "roleid:", "companyid:"}; //库存管理,实物
    String GS_GOODS_DISTRIBUTION_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140102", "lsyshopid:", "roleid:", "companyid:"}; //配送设置,实物
    String GS_GOODS_PRICING_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01401", "eleid:lsygj0140103", "lsyshopid:", "roleid:", "companyid:"}; //商品定价,实物

    String GS_GOODS_STOCK_QUERY_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140201", "lsyshopid:", "roleid:", "companyid:"}; //库存查询
    String GS_GOODS_PURCHASE_IN_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140202", "lsyshopid:", "roleid:", "companyid:"}; //商品采购
    String GS_GOODS_PURCHASE_RETURN_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140203", "lsyshopid:", "roleid:", "companyid:"}; //实物退货
    String GS_GOODS_SALE_PICKUP_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140204", "lsyshopid:", "roleid:", "companyid:"}; //商品提货
    String GS_GOODS_SALE_RETURN_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140205", "lsyshopid:", "roleid:", "companyid:"}; //商品退货
    String GS_GOODS_COMMODITY_MOVE_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140206", "lsyshopid:", "roleid:", "companyid:"}; //商品移位
    String GS_GOODS_MIANFEIYANGJI_CLICK[] = new String[]{"pageid:lsygj014", "modid:lsygj01402", "eleid:lsygj0140207", "lsyshopid:", "roleid:", "companyid:"}; //免费样机调拨


    /**
     * Stock list lsygj015, modid lsygj01501: shop change 0101 and category 0102. The back click,
     * 0103, is declared further down with the rest of the list's arrays.
     */
    String GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK[] = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150101", "lsyshopid:", "roleid:", "companyid:"}; //切换门店
    String GS_GOODS_STOCK_LIST_CATEGORY_CLICK[] = new String[]{"pageid:lsygj015", "modid:lsygj01501", "eleid:lsygj0150102", "lsyshopid:", "roleid:", "companyid:"}; //选择分类


    /**
     * 超级导购,工作台添加
     */
     String WORK_BENCH_SUPER_GUIDE =
            "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";

     /**
      * Label for the super-guide entry. Its arrays are WORK_BENCH_SUPER_GUIDE_CLICK_VALUE on
      * lsygj075 (eleid lsygj0750109) and WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE on lsygj001
      * (eleid lsygj0010333).
      */
     String WORK_BENCH_SUPER_GUIDE_CLICK_NAME = "零售云货架";

    /**
     * 微店首页统计
     */
    String WEISHOP_HOME_PAGE = "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";

    /**
     * Shop-home controls as label and code pairs. The same controls also have arrays on pageid
     * lsygj099 further down, for example WEISHOP_HOME_PAGE_CHANGE_STORE with eleid lsygj0990101,
     * so each click exists in both forms.
     */
    String WEISHOP_HOME_CHOOSE_CLICK_NAME = "点击”切换“";

    String WEISHOP_HOME_CHOOSE_CLICK_VALUE = "28001001";

    String WEISHOP_HOME_DETAIL_CLICK_NAME = "点击“店铺名称”";

    String WEISHOP_HOME_DETAIL_CLICK_VALUE = "28302001";

    String WEISHOP_HOME_SHARE_CLICK_NAME = "点击“分享”";

    String WEISHOP_HOME_SHARE_CLICK_VALUE = "28302002";

    /**
     * The hot and recommend blocks use the same label texts, 点击“更换商品” and 点击“恢复默认“, but different
     * codes: 28303001 and 28303002 for hot, 28304001 and 28304002 for recommend. Only the codes
     * tell the two blocks apart.
     */
    String WEISHOP_HOME_HOT_CHANGE_CLICK_NAME = "点击“更换商品”";

    String WEISHOP_HOME_HOT_CHANGE_CLICK_VALUE = "28303001";

    String WEISHOP_HOME_HOT_RESET_CLICK_NAME = "点击“恢复默认“";

    String WEISHOP_HOME_HOT_RESET_CLICK_VALUE = "28303002";

    String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME = "点击“更换商品”";

    String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_VALUE = "28304001";

    String WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME = "点击“恢复默认“";

    String WEISHOP_HOME_RECOMMEND_RESET_CLICK_VALUE = "28304002";

    String WEISHOP_HOME_PIN_DELETE_CLICK_NAME = "点击“删除”";

    String WEISHOP_HOME_PIN_DELETE_CLICK_VALUE = "28305001";

    String WEISHOP_HOME_PIN_UPDATE_CLICK_NAME = "点击“编辑”";

    String WEISHOP_HOME_PIN_UPDATE_CLICK_VALUE = "28305002";

    /**
     * Started and ended activity statistics share the label 点击“数据统计” and differ only in code,
     * 28306001 versus 28307001.
     */
    String WEISHOP_HOME_PIN_STARTED_CLICK_NAME = "点击“数据统计”";

    String WEISHOP_HOME_PIN_STARTED_CLICK_VALUE = "28306001";

    String WEISHOP_HOME_PIN_END_CLICK_NAME = "点击“数据统计”";

    String WEISHOP_HOME_PIN_END_CLICK_VALUE = "28307001";

    String WEISHOP_HOME_PIN_ADD_CLICK_NAME = "点击“发起拼团活动”";

    String WEISHOP_HOME_PIN_ADD_CLICK_VALUE = "28308001";

    String WEISHOP_HOME_SEARCH_CLICK_NAME = "点击“搜索”";

    String WEISHOP_HOME_SEARCH_CLICK_VALUE = "28501002";

    String WEISHOP_HOME_SEARCH_CHANGE_CLICK_NAME = "点击“更换”";

    String WEISHOP_HOME_SEARCH_CHANGE_CLICK_VALUE = "28502001";

    /**
     * Product search page lsygj100. Its arrays, WEISHOP_HOME_CLICK_SEARCH_MANUAL, _MANUAL_TOP and
     * _SWITCH, use that pageid, while the search and change codes just above are 28501002 and
     * 28502001.
     */
    String WEISHOP_HOME_SEARCH_PAGE = "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";

    /**
     * 微店开通须知页Id
     */
    String WEISHOP_SINGLE_NEED_KNOW = "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";


    /**
     * 微店拼团模块
     */
    String WEISHOP_INITIATE_COLLAGE = "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    /**
     * Collage page lsygj117 uses code 28601001 for choosing goods. The search page lsygj101 below
     * uses 28701001 for input, and the choose button, 28702001, is declared between them.
     */
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_NAME = "点击选择商品";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_VALUE = "28601001";

    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_NAME = "点击选择";
    String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_VALUE = "28702001";
    String WEISHOP_INITIATE_COLLAGE_SEARCH = "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_NAME = "手动输入搜索内容";
    String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_VALUE = "28701001";


    /**
     * 微店拼团统计模块
     */
    String WEISHOP_STATISTICS_PAGE = "pageid:lsygj118_pgcate:10005_pgtitle:数据统计页_lsyshopid_roleid_companyid";


    /**
     * 店铺分享页面
     */
    String WEISHOP_SHARE = "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";

    // 库存商品列表
    static final String[] GS_GOODS_STOCK_LIST_BACK_CLICK = new String[] { "pageid:lsygj015", "modid:lsygj01501",
            "eleid:lsygj0150103", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Stock list search module lsygj01502: edit 0201, button 0202, clear 0203, scan 0204.
     */
    static final String[] GS_GOODS_STOCK_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150202", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Identifier written in Chinese after the GS_216 prefix. Its contents equal
     * GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK, declared next, with eleid lsygj0150203, so either
     * name yields the same event.
     */
    static final String[] GS_216库存商品列表_商品搜索_输入框清空按钮 = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Several scan arrays end with lsysitetp:gj: this one, the stock detail scan, the distribution
     * list scan, the pricing list scan and the stock query scan. GS_GOODS_PRICING_SCAN_CODE_CLICK
     * and GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK do not, so scan arrays have either six or
     * seven entries.
     */
    static final String[] GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };

    /**
     * Item module lsygj01503: detail 0301, sale records 0303, purchase records 0304, price manage
     * 0305. The stock-records click for this list is the code
     * GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK, 14103002.
     */
    static final String[] GS_GOODS_STOCK_LIST_DETAIL_CLICK = new String[] { "pageid:lsygj015", "modid:lsygj01503",
            "eleid:lsygj0150301", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_LIST_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01503", "eleid:lsygj0150303", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01503", "eleid:lsygj0150304", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_LIST_PRICE_MANAGE_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01503", "eleid:lsygj0150305", "lsyshopid:", "roleid:", "companyid:" };

    // 库存商品详情
    static final String[] GS_GOODS_STOCK_DETAIL_HISTORY_PRICE_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01601", "eleid:lsygj0160101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Stock detail lsygj016. Modid lsygj01601 holds history price 0101, price manage 0102 and
     * go-to-store 0103. Modid lsygj01602 holds sale records, purchase records, sample and sample
     * scan, 0201 to 0204.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01601", "eleid:lsygj0160102", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01601", "eleid:lsygj0160103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160202", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_PROTO_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160203", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_PROTO_SCAN = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };

    // 库存设置新售价
    static final String[] GS_GOODS_STOCK_PRICE_BACK_CLICK = new String[] { "pageid:lsygj024", "modid:lsygj02401",
            "eleid:lsygj0240101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * In the sale price editor, back and the GUAPAI, GLIDE and SHOPKEEPER arrays are on pageid
     * lsygj024. Save, below, is on lsygj157, the pageid of the GS_GOODS_STOCK_PRICE page string.
     */
    static final String[] GS_GOODS_STOCK_PRICE_GUAPAI_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_PRICE_GLIDE_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240202", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_PRICE_SHOPKEEPER_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240203", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_PRICE_SAVE_CLICK = new String[] { "pageid:lsygj157", "modid:lsygj15701",
            "eleid:lsygj1570101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Restore-default and change-pricing clicks on pageid lsygj147, the pageid of
     * GS_GOODS_PRICING_DETAIL.
     */
    static final String[] GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK = new String[] { "pageid:lsygj147",
            "modid:lsygj14701", "eleid:lsygj1470101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_CHANGE_PRICING_CLICK = new String[] { "pageid:lsygj147", "modid:lsygj14701",
            "eleid:lsygj1470102", "lsyshopid:", "roleid:", "companyid:" };

    // 销售记录
    static final String[] GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK = new String[] { "pageid:lsygj018",
            "modid:lsygj01801", "eleid:lsygj0180101", "lsyshopid:", "roleid:", "companyid:" };

    // 进货记录
    static final String[] GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK = new String[] { "pageid:lsygj019",
            "modid:lsygj01901", "eleid:lsygj0190101", "lsyshopid:", "roleid:", "companyid:" };

    // 门店商品配送列表
    static final String[] GS_GOODS_DISTRIBUTION_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Distribution list lsygj020, modid lsygj02001: shop change 0101, back 0102, category 0103.
     * The search module below uses 0201 for edit, 0202 for clear and 0204 for scan, and the search
     * button is the code GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK.
     */
    static final String[] GS_GOODS_DISTRIBUTION_LIST_BACK_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200102", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_LIST_CATEGORY_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_LIST_CLEAR_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200202", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_LIST_SCAN_CODE_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };

    // 门店商品配送列表详情
    static final String[] GS_GOODS_DISTRIBUTION_DETAIL_PRICE_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210201", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Distribution detail lsygj021, modid lsygj02102: price 0201, sale records 0202 and
     * go-to-store 0203.
     */
    static final String[] GS_GOODS_DISTRIBUTION_DETAIL_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210202", "lsyshopid:", "roleid:", "companyid:" };
    // 跳转到商城详情
    static final String[] GS_GOODS_DISTRIBUTION_DETAIL_GO_TO_SC_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210203", "lsyshopid:", "roleid:", "companyid:" };

    // 设置售价
    static final String[] GS_GOODS_DISTRIBUTION_PRICE_BACK_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02601", "eleid:lsygj0260101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * In the distribution price editor, back and the CANGJIA, GUAPAI, GLIDE and SHOPKEEPER arrays
     * are on lsygj026. Save, below, is on lsygj158, the pageid of the GS_GOODS_DISTRIBUTION_PRICE
     * page string.
     */
    static final String[] GS_GOODS_DISTRIBUTION_PRICE_CANGJIA_PRICE_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_PRICE_GUAPAI_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260202", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_PRICE_GLIDE_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260203", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_PRICE_SHOPKEEPER_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260204", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK = new String[] { "pageid:lsygj158",
            "modid:lsygj15801", "eleid:lsygj1580101", "lsyshopid:", "roleid:", "companyid:" };

    //门店商品配送修改售价页面
    static final String[] GS_GOODS_NEW_PRICING_SHOP_BACK_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Store price editor ajmcERAaaA (GS_GOODS_NEW_PRICING_SHOP). Modid 01 holds back, save,
     * GUDING, rate and reset (0101 to 0105), and modid 02 holds the reset dialog's OK and cancel
     * (0201 and 0202). The platform editor below follows the same layout.
     */
    static final String[] GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0102", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_GUDING_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_RATE_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0104", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0105", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_OK_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CENCEL_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0202", "lsyshopid:", "roleid:", "companyid:" };


    /**
     * Platform editor aJMDemaaAa (GS_GOODS_NEW_PRICING_PLATFORM), mirroring the store editor above
     * element by element, with only the pageid prefix changed.
     */
    static final String[] GS_GOODS_NEW_PRICING_PLATFORM_BACK_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_PLATFORM_SAVE_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0102", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_PLATFORM_GUDING_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RATE_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0104", "lsyshopid:", "roleid:", "companyid:" };
    static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0105", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_OK_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CENCEL_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0202", "lsyshopid:", "roleid:", "companyid:" };
    //商品定价
    static final String[] GS_GOODS_PRICING_BACK_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Pricing list ajM7DraaaA (GS_GOODS_PRICING). Modid 01 holds the top actions 0101 to 0104, 02
     * the search controls 0201 to 0204, 03 the five goods filters 0301 to 0305, 04 the item detail
     * 0401 and 05 the abnormal item detail 0501.
     */
    static final String[] GS_NEW_GOODS_PRICING_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0102", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_ABNORMAL_GOODS_PRICING_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICE_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0104", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_NEW_GOODS_PRICING_SEARCH_TEXTVIEW_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_NEW_GOODS_PRICING_SEARCH_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0202", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_NEW_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0203", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_NEW_GOODS_PRICING_SCAN_CODE_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };

    static final String[] GS_STORE_EXISTING_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0301", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_CONCERN_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0302", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_SAMPLE_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0303", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_SELF_PRICED_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0304", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_STORE_ALL_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0305", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_DETAIL_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA04", "eleid:ajM7DraaaA0401", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_ABNORMAL_GOODS_PRICING_DETAIL_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA05", "eleid:ajM7DraaaA0501", "lsyshopid:", "roleid:", "companyid:" };


    //门店商品配送统一改价
    // lsygj025批量改价页面
    static final String[] GS_GOODS_PRICING_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02501", "eleid:lsygj0250102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Batch price change page lsygj025. Shop change and category are in modid lsygj02501. Search
     * edit, button, clear and scan are in lsygj02502; the button, GS_GOODS_PRICING_SEARCH_CLICK,
     * is declared last. The two tabs are in lsygj02503, with distribution at 0301 and stock at
     * 0302.
     */
    static final String[] GS_GOODS_PRICING_CATEGORY_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02501", "eleid:lsygj0250103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250203", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_SCAN_CODE_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250204", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_TAB_STOCK_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02503", "eleid:lsygj0250302", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02503", "eleid:lsygj0250301", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_SEARCH_CLICK = new String[] { "pageid:lsygj025", "modid:lsygj02502",
            "eleid:lsygj0250202", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Batch pricing page arrays. The settings save and the category-or-brand choice further down
     * use pageid aJzejOaaa and modid lsygj16001.
     */
    static final String[] GS_GOODS_BATCH_PRICING_SETTING = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
            "eleid:lsygj1590101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_UPDATE = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
        "eleid:lsygj1590102", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_SETTING_SAVE = new String[] { "pageid:aJzejOaaa", "modid:lsygj16001",
            "eleid:lsygj1600101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND = new String[] { "pageid:aJzejOaaa", "modid:lsygj16001",
        "eleid:lsygj1600103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_BACK = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
        "eleid:lsygj1590103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_UNDELETE = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15902",
        "eleid:lsygj1590201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_DELETE = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15902",
        "eleid:lsygj1590202", "lsyshopid:", "roleid:", "companyid:" };

    //库存查询列表
    static final String[] GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[] { "pageid:lsygj027", "modid:lsygj02701",
        "eleid:lsygj0270101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Stock query list lsygj027 (GS_GOODS_STOCK_QUERY_LIST): back and shop change are in 02701,
     * search controls in 02702, the four CHOOSE filters 0301 to 0304 in 02703 and the flow click
     * in 02704.
     */
    static final String[] GS_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj027", "modid:lsygj02701",
        "eleid:lsygj0270102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Search controls: edit 0201, button 0202, clear 0203 and scan 0204. Of these, only the scan
     * array carries lsysitetp:gj.
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270202", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270203", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270302", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE3_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270303", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE4_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270304", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02704", "eleid:lsygj0270401", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * PE stock query list, pageid AhNbEeAAAA. Modid AhNbEeAAAA1 holds back and shop change, 2
     * holds the search box and scan, 3 holds choose and flow. These arrays use one-digit module
     * numbers and three-digit element suffixes, where the lsygj arrays use two and four.
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询列表-返回
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA102", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询列表-切换门店
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询列表-请输入货号或商品条码输入框
    /**
     * This PE scan array has six entries and no lsysitetp:gj, whereas
     * GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK above ends with that seventh entry.
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA202", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询列表-扫一扫
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA3", "eleid:AhNbEeAAAA301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA3", "eleid:AhNbEeAAAA302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * PE stock detail ahNEEbAAaa: button 101 and record button 201. After it comes the flow list
     * aHneeqAaaA, with back, start time and the all, in and out filters.
     */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_BTN_CLICK = new String[]{"pageid:ahNEEbAAaa", "modid:ahNEEbAAaa1", "eleid:ahNEEbAAaa101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_RECORD_BTN_CLICK = new String[]{"pageid:ahNEEbAAaa", "modid:ahNEEbAAaa2", "eleid:ahNEEbAAaa201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存查询详情-进销存记录按钮
    String[] GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA1", "eleid:aHneeqAaaA101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-返回按钮
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-开始时间
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA202", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-全部
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA203", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-入库
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA204", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存订单流水列表-出库

    /**
     * PE search page AHNFELAAAa: hot search is 101 and history is 201, each in its own module.
     */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_TOP_CLICK = new String[]{"pageid:AHNFELAAAa", "modid:AHNFELAAAa1", "eleid:AHNFELAAAa101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存搜索页-热门搜索
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_HISTORY_CLICK = new String[]{"pageid:AHNFELAAAa", "modid:AHNFELAAAa2", "eleid:AHNFELAAAa201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品库存搜索页-历史搜索

    /**
     * PE price list AHN1FcaAaA and detail ahn1FkAaaA, matching the pgcate values in
     * GS_PE_GOODS_PRICE_LIST and GS_PE_GOODS_PRICE_DETAIL.
     */
    String[] GS_PE_GOODS_PRICE_LIST_BACK_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA1", "eleid:AHN1FcaAaA101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格搜索界面-返回
    String[] GS_PE_GOODS_PRICE_LIST_SEARCH_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格搜索输入框-请输入货号或商品条码
    String[] GS_PE_GOODS_PRICE_LIST_SCAN_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA202", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格搜索输入框-扫一扫
    String[] GS_PE_GOODS_PRICE_LIST_ITEM_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA3", "eleid:AHN1FcaAaA301", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格搜索-单个商品

    String[] GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK = new String[]{"pageid:ahn1FkAaaA", "modid:ahn1FkAaaA1", "eleid:ahn1FkAaaA101", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格详情页-返回
    String[] GS_PE_GOODS_PRICE_DETAIL_ITEM_CLICK = new String[]{"pageid:ahn1FkAaaA", "modid:ahn1FkAaaA2", "eleid:ahn1FkAaaA201", "lsyshopid:", "roleid:", "companyid:"};  // pe 商品价格详情页-单个商品
    String[] GS_PE_GOODS_PRICE_DETAIL_ALL_CLICK = new String[]{"pageid:ahn1FkAaaA", "modid:ahn1FkAaaA2", "eleid:ahn1FkAaaA202", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Stock flow list lsygj028: start and end time in modid 02801, and the all, in and out filters
     * in 02802.
     */
    String[] GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_FLOW_LIST_END_TIME_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280202", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Purchase-in list lsygj029: back, shop change and records in 02901; search edit, button,
     * clear and choose in 02902; detail and all in 02903.
     */
    String[] GS_GOODS_PURCHASE_IN_LIST_BACK_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_RECORDS_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02901", "eleid:lsygj0290103", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290202", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290203", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_CHOOSE_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02902", "eleid:lsygj0290204", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02903", "eleid:lsygj0290301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_LIST_ALL_CLICK = new String[]{"pageid:lsygj029", "modid:lsygj02903", "eleid:lsygj0290302", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Purchase-in detail lsygj030: back 0101 and sure 0102 share modid 03001, while the action
     * button 0201 and cancel 0301 each have their own module.
     */
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK = new String[]{"pageid:lsygj030", "modid:lsygj03001", "eleid:lsygj0300101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BTN_CLICK = new String[]{"pageid:lsygj030", "modid:lsygj03002", "eleid:lsygj0300201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK = new String[]{"pageid:lsygj030", "modid:lsygj03003", "eleid:lsygj0300301", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK = new String[]{"pageid:lsygj030", "modid:lsygj03001", "eleid:lsygj0300102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * These four arrays hold exactly the contents of GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK,
     * _END_TIME_CLICK, _CHOOSE_IN_CLICK and _CHOOSE_OUT_CLICK, on pageid lsygj028 rather than
     * lsygj031, the id of GS_GOODS_PURCHASE_IN_RECORDS. Events from either set of names are
     * identical.
     */
    String[] GS_GOODS_PURCHASE_IN_RECORDS_START_TIME = new String[]{"pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_RECORDS_END_TIME = new String[]{"pageid:lsygj028", "modid:lsygj02801", "eleid:lsygj0280102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_RECORDS_TBA1 = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280202", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_IN_RECORDS_TBA2 = new String[]{"pageid:lsygj028", "modid:lsygj02802", "eleid:lsygj0280203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Purchase-in record detail back, on lsygj032, the pageid of
     * GS_GOODS_PURCHASE_IN_RECORDS_DETAIL.
     */
    String[] GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK = new String[]{"pageid:lsygj032", "modid:lsygj03201", "eleid:lsygj0320101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Purchase-out list lsygj130 (GS_GOODS_PURCHASE_OUT_LIST): all three controls share modid
     * lsygj13001, with eleids 0101 to 0103.
     */
    String[] GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK = new String[]{"pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300102", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_GOODS_PURCHASE_OUT_LIST_BTN_CLICK = new String[]{"pageid:lsygj130", "modid:lsygj13001", "eleid:lsygj1300103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Category sample page AG08sRAAaA. Its modids (0klnyqj for back and 18ctwti for the rest) are
     * not built from the pageid, and its eleids are plain numbers 1 to 4 that are unique only
     * within a modid.
     */
    String[] GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:0klnyqj", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_PROTO_CATEGORY_ANALYSIS_DETAILS_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_PROTO_CATEGORY_ANALYSIS_CHANGE_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:2","lsyshopid:","roleid:","companyid:"};
    String[] GS_PROTO_CATEGORY_ANALYSIS_SCAN_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:3","lsyshopid:","roleid:","companyid:"};
    String[] GS_PROTO_CATEGORY_ANALYSIS_XUNAPIN_CLICK = new String[]{"pageid:AG08sRAAaA", "modid:18ctwti", "eleid:4","lsyshopid:","roleid:","companyid:"};

    /**
     * Complaint update page AG21uaaaAA, modid 0i7p5hm: eleids 1 to 5 cover back, not-complete,
     * complete and the two submits. The complaint detail arrays below reuse modid 0i7p5hm with
     * eleids 1 to 3.
     */
    String[] GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:2","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:3","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_SUBMIT_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:4","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_SUBMIT_CLICK = new String[]{"pageid:AG21uaaaAA", "modid:0i7p5hm", "eleid:5","lsyshopid:","roleid:","companyid:"};

    /**
     * Duty detail page ag21umAAAa (GS_DUTY_DEATIL_PAGE): back 1 and to-deal 2 in modid 01g874o.
     */
    String[] GS_DUTY_DEATIL_BACK_CLICK = new String[]{"pageid:ag21umAAAa", "modid:01g874o", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_DUTY_DEATIL_TO_DEAL_CLICK = new String[]{"pageid:ag21umAAAa", "modid:01g874o", "eleid:2","lsyshopid:","roleid:","companyid:"};

    String[] GS_COMPLAIN_DEATIL_BACK_CLICK = new String[]{"pageid:Ag20UlaAaa", "modid:0i7p5hm", "eleid:1","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAIN_DEATIL_CALL_CLICK = new String[]{"pageid:Ag20UlaAaa", "modid:0i7p5hm", "eleid:2","lsyshopid:","roleid:","companyid:"};
    String[] GS_COMPLAIN_DEATIL_UPDATE_CLICK = new String[]{"pageid:Ag20UlaAaa", "modid:0i7p5hm", "eleid:3","lsyshopid:","roleid:","companyid:"};
    /**
     * Workbench page lsygj075 (GS_WORKBENCH_PAGE), modid lsygj07501. Element ids lsygj0750101 to
     * lsygj0750110 are each used once across this file: staff 01, POS 02, cash setting 03,
     * appraise 04, GS_WORK_BENCH_ZIJIN_CLICK 05, cashier 06, rebate 07, monitor 08, super guide
     * 09, shop 10.
     */
    String[] GS_WORKBENCH_STAFF_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750101","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_POS_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750102","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_CASHIER_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750106","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_APPRAISE_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750104","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_REBATE_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750107","lsyshopid:","roleid:","companyid:"};
    /**
     * Home-page counterparts of the workbench rebate and cash-setting entries, with eleids
     * lsygj0010332 and lsygj0010331 on lsygj001. The same feature therefore records a different
     * pageid depending on where it was opened.
     */
    String[] GS_WORKBENCH_REBATE_HOME_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010332", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_WORKBENCH_CASH_SETTING_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750103","lsyshopid:","roleid:","companyid:"};
    String[] GS_WORKBENCH_CASH_SETTING_HOME_VALUE = new String[]{"pageid:lsygj001", "modid:lsygj00103", "eleid:lsygj0010331", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_WORK_BENCH_MONITOR_VALUE = new String[]{"pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750108","lsyshopid:","roleid:","companyid:"};

    /**
     * Staff scan on pageid lsygj078, carrying lsysitetp:gj; the list arrays below are on lsygj076.
     */
    String[] GS_STAFF_LIST_SCAN = new String[]{"pageid:lsygj078", "modid:lsygj07801", "eleid:lsygj0780101","lsyshopid:","roleid:","companyid:","lsysitetp:gj"};
    String[] GS_STAFF_LIST_ADD_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07601", "eleid:lsygj0760101","lsyshopid:","roleid:","companyid:"};
    String[] GS_STAFF_LIST_ALL_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760201","lsyshopid:","roleid:","companyid:"};
    String[] GS_STAFF_LIST_MANAGE_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760202","lsyshopid:","roleid:","companyid:"};
    String[] GS_STAFF_LIST_ASSISTANT_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760203","lsyshopid:","roleid:","companyid:"};
    String[] GS_STAFF_LIST_CASHIER_VALUE = new String[]{"pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760204","lsyshopid:","roleid:","companyid:"};

	// 统计
	public static final String[] GS_STAFF_LIST_WAREHOUSE_VALUE = { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760205", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_STAFF_LIST_INCOME_VALUE = { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760206", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_STAFF_LIST_FINANCE_VALUE = { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760207","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_STAFF_LIST_PURCHASE_VALUE = { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760208","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_STAFF_LIST_DELETE_VALUE = { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760301", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_STAFF_LIST_RESET_VALUE = { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760302", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_STAFF_LIST_REWRITE_VALUE = { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760303", "lsyshopid:", "roleid:", "companyid:" };

	/**
	 * Staff editor lsygj077, modid lsygj07701. Eleids lsygj0770101 to lsygj0770115 are used in
	 * sequence: name, phone, the seven roles, store, instruction, check price, no check price,
	 * save and back.
	 */
	public static final String[] GS_ADD_STAFF_NAME_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770101", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_PHONE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770102", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_MANAGE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770103", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_ASSISTANT_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770104", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_CASHIER_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770105", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_WAREHOUSE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770106", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_INCOME_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770107", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_FINANCE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770108", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_PURCHASE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770109", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_STORE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770110", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_INSTRUCTION_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770111", "lsyshopid:", "roleid:", "companyid:" };
	/**
	 * Check-price and no-check-price are 0112 and 0113, followed by save 0114 and back 0115. Save
	 * is also recorded by the code GS_ADD_STAFF_SAVE_VALUE, 1280012.
	 */
	public static final String[] GS_ADD_STAFF_CHECK_PRICE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770112", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_NO_CHECK_PRICE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770113", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_SAVE_CONTENT = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770114", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_BACK = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770115", "lsyshopid:", "roleid:", "companyid:" };

	/**
	 * Home-page arrays for modules 06 to 09 on alde5qAAaa. An entry ending in text:%1$s is a
	 * java.util.Formatter pattern: String.format("text:%1$s", "abc") gives text:abc. Until a
	 * caller formats it, the entry holds the literal %1$s; the arrays without it have no
	 * placeholder.
	 */
	public static final String[] GS_WAIT_AUDIT_ITEM = { "pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0601", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s" };
	public static final String[] GS_CUSTOMER_ASK = { "pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0602", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_QUICK_MENU = { "pageid:alde5qAAaa", "modid:alde5qAAaa07", "eleid:alde5qAAaa0701", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s" };
	public static final String[] GS_QUICK_MENU_MORE = { "pageid:alde5qAAaa", "modid:alde5qAAaa07", "eleid:alde5qAAaa0702", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	/**
	 * Three advert slots: eleids alde5qAAaa0801 to 0803 in modid alde5qAAaa08.
	 */
	public static final String[] GS_AD_1 = { "pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0801", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_AD_2 = { "pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0802", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_AD_3 = { "pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0803", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	/**
	 * Data module alde5qAAaa09. The tab entry 0901 takes a text:%1$s argument, and 0902 to 0912
	 * are fixed entries. GS_WORK_MEMBER_ANALYSIS near the end uses 0913 in a three-entry array.
	 */
	public static final String[] GS_DATA_TAB = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0901", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s" };
	public static final String[] GS_DATA_ACHIEVEMENT = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0902", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_SALE_SHOP = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0903",	"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_SALE_MAN = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0904", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_SALE_COMMISSION = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0905", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_SALE_TUOKE = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0906", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_PURCHASE = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0907",	"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_INVENTORY = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0908","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_PROTOTYPE = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0909","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_EFFICIENCY = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0910","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_REBATE = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0911","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_CPS = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0912","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };

	/**
	 * All-apps page atwibaAAaa: edit, reduce, add and item use eleids 0101 to 0104, and only the
	 * item array has text:%1$s.
	 */
	public static final String[] GS_ALL_APP_EDIT = { "pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0101", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_ALL_APP_REDUCE = { "pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_ALL_APP_ADD = { "pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0103","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_ALL_APP_ITEM = { "pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0104",	"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s" };
	
	/**
	 * GS_WORK_BENCH_ZIJIN_CLICK is on the workbench lsygj075 with eleid lsygj0750105. The two
	 * arrays below record on pageid lsygj090, in modids lsygj09001 and lsygj09002.
	 */
	public static final String[] GS_WORK_BENCH_ZIJIN_CLICK = { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750105","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK = { "pageid:lsygj090", "modid:lsygj09001", "eleid:lsygj0900101","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_WORK_BENCH_ZIJIN_POS_CLICK = { "pageid:lsygj090", "modid:lsygj09002", "eleid:lsygj0900201","lsyshopid:", "roleid:", "companyid:" };
	/**
	 * Coupon list lsygj065: back, shop switch, add and advance statistics in modid 06501 (0101 to
	 * 0104), and the list item in 06502.
	 */
	public static final String[] GS_COUPON_TITLE_LEFT_BACK_VALUE = { "pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650101","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_TITLE_SWAPSHOP_VALUE = { "pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650102","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_TOP_ADD_COUPON_VALUE = { "pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650103","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_ADVANCE_STATISTICS_VALUE = { "pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650104","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_LIST_ITWM_CLICK_VALUE = { "pageid:lsygj065", "modid:lsygj06502", "eleid:lsygj0650201","lsyshopid:", "roleid:", "companyid:" };

	/**
	 * Coupon detail lsygj066: back, modify, delete and share in 06601; description 0201, used
	 * coupons 0202 and used orders 0203 in 06602; offline 0501 in 06605.
	 */
	public static final String[] GS_COUPON_DETAIL_BACK_VALUE = { "pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660101","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_MODIFY_VALUE = { "pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660102","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_DELETE_VALUE = { "pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660103","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_SHARE_VALUE = { "pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660104","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_USED_COUPON_VALUE = { "pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660202","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = { "pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660203","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = { "pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660201","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = { "pageid:lsygj066", "modid:lsygj06605", "eleid:lsygj0660501","lsyshopid:", "roleid:", "companyid:" };

	/**
	 * Identifiers written in Chinese after a GS_ and number prefix. They record on pageid
	 * lsygj071, at eleids lsygj0710101 and lsygj0710201.
	 */
	public static final String[] GS_556用券订单明细页_用券订单明细_查看用券订单明细 = { "pageid:lsygj071", "modid:lsygj07101", "eleid:lsygj0710101","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_558用券订单明细页_退款订单明细_查看退款订单明细 = { "pageid:lsygj071", "modid:lsygj07102", "eleid:lsygj0710201","lsyshopid:", "roleid:", "companyid:" };

	/**
	 * Add-coupon page lsygj067 arrays, paired by stem with the labels near the top. Back and help
	 * are in modid 06701; fixed and random amount in 06703; amount, name, count, preview and
	 * commit in 06704.
	 */
	public static final String[] GS_COUPON_ADD_LEFTBACK_VALUE = { "pageid:lsygj067", "modid:lsygj06701", "eleid:lsygj0670101", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_NOCHANGE_VALUE = { "pageid:lsygj067", "modid:lsygj06703", "eleid:lsygj0670301", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_HELP_VALUE = { "pageid:lsygj067", "modid:lsygj06701", "eleid:lsygj0670102", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_RANDOM_VALUE = { "pageid:lsygj067", "modid:lsygj06703", "eleid:lsygj0670302", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_AMOUNT_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670401", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_NAME_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670402", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_ADD_COUNT_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670403","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_ADD_PREVIEW_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670404","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_ADD_COMMIT_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670405","lsyshopid:", "roleid:", "companyid:" };

	public static final String[] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = { "pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670201", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = { "pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670202", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = { "pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670203", "lsyshopid:", "roleid:", "companyid:" };

	/**
	 * Shop activity list lsygj072 and detail lsygj073. The list's create array here is
	 * GS_SHOP_ACTIVITY_CREATE_VALUE, singular, next to the create page's
	 * GS_SHOP_ACTIVITY_CREATE_*_VALUES arrays on lsygj074 below.
	 */
	public static final String[] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = { "pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720101", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = { "pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720102", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_VALUE = { "pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720103", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_LIST_VALUE = { "pageid:lsygj072", "modid:lsygj07202", "eleid:lsygj0720201", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = { "pageid:lsygj073", "modid:lsygj07301", "eleid:lsygj0730101", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = { "pageid:lsygj073", "modid:lsygj07301", "eleid:lsygj0730102", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = { "pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730201", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = { "pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730202", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = { "pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730203", "lsyshopid:", "roleid:","companyid:" };

	/**
	 * Create page lsygj074 arrays, each the _VALUES partner of a _VALUE code declared earlier:
	 * back lsygj0740101 with 17001001, then the six form steps lsygj0740201 to 0206 with 17002001
	 * to 17002006.
	 */
	public static final String[] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = { "pageid:lsygj074", "modid:lsygj07401", "eleid:lsygj0740101", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740201", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740202", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740203", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740204", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740205", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740206", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK and GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK
     * below hold identical entries: eleid lsygj0700101 on pageid lsygj070. The two actions
     * therefore produce the same event.
     */
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = { "pageid:lsygj070", "modid:lsygj07001", "eleid:lsygj0700101", "lsyshopid:", "roleid:", "companyid:" };
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = { "pageid:lsygj070", "modid:lsygj07001", "eleid:lsygj0700101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Identical contents to GS_SALE_RETURN_AUDIT_HOME_VALUE below, eleid lsygj0010315. Both names
     * pair with the GS_SALE_RETURN_AUDIT key and its code 1140001.
     */
    static final String[] GS_SALE_RETURN_AUDIT_NAME = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010315",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] GS_SALE_RETURN_AUDIT_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010315",//首页门店业务点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Sale tab page lsygj045 (GS_TAB_SALE_PAGE), modid lsygj04501. Element ids lsygj0450101 to
     * lsygj0450115 are each used once across this file, in this order: return audit, sale detail,
     * return detail, coupon, activity, blue A, underwriting, commission report, passenger control,
     * commission, report, overview, procurement, inventory, efficiency.
     */
    static final String[] GS_SALE_DETAIL_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] GS_RETURN_DETAIL_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] GS_SALE_REPORT_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450111",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Home-page sale survey, eleid lsygj0010319. In this block most _NAME arrays on lsygj045 are
     * followed by a _HOME_VALUE array on lsygj001 for the same entry, using eleids 0319 to 0323.
     */
    static final String[] GS_SALE_SURVEY_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010319",//首页销售概况点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Procurement analysis exists in three forms for one entry: the code
     * GS_PROCUREMENT_ANALYZE_VALUE (1140020), this sale-tab array (eleid lsygj0450113) and the
     * home array below (eleid lsygj0010321).
     */
    static final String[] GS_PROCUREMENT_ANALYZE_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450113",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] GS_PROCUREMENT_ANALYZE_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010321",//首页采购分析点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] GS_SALE_ALL_LOOK_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450112",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] GS_SALE_ALL_LOOK_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010320",//首页总览点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] GS_INVENTORY_ANALYSIS_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450114",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] GS_INVENTORY_ANALYSIS_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010322",//首页库存分析点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] GS_EFFICIENCY_ANALYZE_NAME = new String[]{
            "pageid:lsygj045",
            "modid:lsygj04501",
            "eleid:lsygj0450115",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] GS_EFFICIENCY_ANALYZE_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010323",//首页效率分析点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Feedback page arrays on pageid lsygj103 with modid lsygj10102. FEEDBACK_TYPE_VALUE takes
     * eleid lsygj1010201, the slot just before the four labelled options.
     */
    static final String[] FEEDBACK_TYPE_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010201",//帮助反馈界面 使用教程 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] FEEDBACK_TYPE_SHARE_WX_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010202",//帮助反馈界面 微信分享 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010203",//帮助反馈界面 在线客服 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] FEEDBACK_TYPE_FEEDBACK_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010204",//帮助反馈界面 问题反馈 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] FEEDBACK_TYPE_HELP_CENTER_VALUE = new String[]{
            "pageid:lsygj103",//页面id
            "modid:lsygj10102",
            "eleid:lsygj1010205",//帮助反馈界面 帮助中心 点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Workbench super-guide entry, eleid lsygj0750109. WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE
     * below records the same entry on the home page, with lsygj0010333.
     */
    static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_VALUE = new String[]{
            "pageid:lsygj075",//页面id
            "modid:lsygj07501",
            "eleid:lsygj0750109",//工作台界面导购工具 高级导购模块统计点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] WEISHOP_HOME_CLICK_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010334",//首页我的微店统计点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010333",//首页任务订单 高级导购模块统计点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Commission entry on the home page, eleid lsygj0010318. The commission list and detail arrays
     * that follow use lsygj054 and lsygj055, matching the COMMISSION_LIST and COMMISSION_DETAIL
     * page strings.
     */
    static final String[] COMMISSION_HOME_VALUE = new String[]{
            "pageid:lsygj001",//页面id
            "modid:lsygj00103",
            "eleid:lsygj0010318",//首页佣金业务点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] COMMISSION_LIST_BACK_CLICK_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05401",
            "eleid:lsygj0540101",//佣金首页-返回点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05401",
            "eleid:lsygj0540102",//佣金首页-切换门店点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] COMMISSION_LIST_HELP_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05401",
            "eleid:lsygj0540103",//佣金首页-帮助点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] COMMISSION_LIST_CHOOSE_TIME_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05402",
            "eleid:lsygj0540201",//佣金首页-切换时间点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] COMMISSION_LIST_TO_DETAIL_VALUE = new String[]{
            "pageid:lsygj054",//页面id
            "modid:lsygj05402",
            "eleid:lsygj0540202",//佣金首页-佣金明细数据模块点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] COMMISSION_DETAIL_BACK_CLICK_VALUE = new String[]{
            "pageid:lsygj055",//页面id
            "modid:lsygj05501",
            "eleid:lsygj0550101",//佣金明细界面-点击返回按钮sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_VALUE = new String[]{
            "pageid:lsygj055",//页面id
            "modid:lsygj05502",
            "eleid:lsygj0550201",//佣金明细界面-点击佣金订单tab栏按钮sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    static final String[] COMMISSION_DETAIL_RETURN_ORDER_CLICK_VALUE = new String[]{
            "pageid:lsygj055",//页面id
            "modid:lsygj05502",
            "eleid:lsygj0550202",//佣金明细界面-点击佣金退单tab栏按钮sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Workbench shop entry, eleid lsygj0750110, the highest of the workbench ids.
     * WEISHOP_HOME_CLICK_VALUE above records the shop from the home page, with lsygj0010334.
     */
    static final String[] WORK_BENCH_WEI_SHOP_VALUE = new String[]{
            "pageid:lsygj075",//页面id
            "modid:lsygj07501",
            "eleid:lsygj0750110",//工作台-导购工具-微店
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Sample analysis page lsygj043 (PROTO_ANALYZE_HOME): more-unmarketable 0101 and
     * more-no-sample 0102 in modid lsygj04301.
     */
    static final String[] PORTO_CLICK_UNMARKETABLE_MORE_VALUE = new String[]{
            "pageid:lsygj043",//商品申请页面
            "modid:lsygj04301",
            "eleid:lsygj0430101",//商品申请界面 查看更多滞销商品  点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Unmarketable ranking lsygj044 (PROTO_UNMARKETABLE): open-detail is 0101 and apply-stock,
     * below, is 0103.
     */
    static final String[] PROTO_UNMARKETABLE_OPEN_DETAIL_CLICK = new String[]{
            "pageid:lsygj044",
            "modid:lsygj04401",
            "eleid:lsygj0440101",//选择滞销商品  点击更多按钮
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] PROTO_UNMARKETABLE_DETAIL_BUG_CLICK = new String[]{
            "pageid:lsygj044",
            "modid:lsygj04401",
            "eleid:lsygj0440103",//选择滞销商品  点击申请库存
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] PROTO_NO_SAMPLE_DETAIL_CLICK = new String[]{
            "pageid:lsygj115",
            "modid:lsygj11501",
            "eleid:lsygj1150101",//缺样商品 管理列表界面 跳转到商品详情
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * This array's pageid and modid are lsygj044 and lsygj04401, but its eleid, lsygj1150102,
     * extends lsygj115. That is the pageid of PROTO_NO_SAMPLE and of PROTO_NO_SAMPLE_DETAIL_CLICK
     * just above.
     */
    static final String[] PROTO_APPLY_SAMPLE_CLICK = new String[]{
            "pageid:lsygj044",
            "modid:lsygj04401",
            "eleid:lsygj1150102",//商品申请界面点击申请样品
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] PROTO_UPGRADE_SAMPLE_DEATIL_CLICK = new String[]{
            "pageid:lsygj116",
            "modid:lsygj11601",
            "eleid:lsygj1160101",//可升级样品 列表跳转到商品详情
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    static final String[] PORTO_CLICK_NO_SAMPLE_MORE_VALUE = new String[]{
            "pageid:lsygj043",
            "modid:lsygj04301",
            "eleid:lsygj0430102",//商品申请界面 查看更多缺样商品  点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Open-now click on lsygj129, the pageid of the GS_UNION_PAY_NEED_KNOW_PAGE page string.
     */
    static final String[] OPEN_RIGHTNOW_VALUE = new String[]{
            "pageid:lsygj129",
            "modid:lsygj12901",
            "eleid:lsygj1290101",//我的价格-权限管理  立即开通  点击sunit_element_id
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    //中台埋点 采购入库 订货单 10 1 1
    static final String[] GS_PURCHASE_ENTRY_ORDER_LIST_VALUE = new String[]{
            "pageid:lsygj010",
            "modid:lsygj01001",
            "eleid:lsygj0100101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单 10 1 2
    static final String[] GS_PURCHASE_ENTRY_RETURN_LIST_VALUE = new String[]{
            "pageid:lsygj010",
            "modid:lsygj01002",
            "eleid:lsygj0100102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 1
    static final String[] GS_PURCHASE_ORDER_LIST_SEARCH = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01101",
            "eleid:lsygj0110101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 2
    static final String[] GS_PURCHASE_ORDER_LIST_CHANNEL_ALL = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01102",
            "eleid:lsygj0110201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 2
    static final String[] GS_PURCHASE_ORDER_LIST_CHANNEL_STORE = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01102",
            "eleid:lsygj0110202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 2
    static final String[] GS_PURCHASE_ORDER_LIST_CHANNEL_CUSTOMER = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01102",
            "eleid:lsygj0110203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //中台埋点 采购入库 订货单列表 11 1 2
    static final String[] GS_PURCHASE_ORDER_LIST_CHANNEL_PROTOTYPE = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01102",
            "eleid:lsygj0110204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_ALL = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110205",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_WAIT_PAY = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110206",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_NOT_SEND = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110207",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_COMPLETED = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110208",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 3
    static final String[] GS_PURCHASE_ORDER_LIST_CANCELED = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01103",
            "eleid:lsygj0110209",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单列表 11 1 4
    static final String[] GS_PURCHASE_ORDER_LIST_TO_DETAIL = new String[]{
            "pageid:lsygj011",
            "modid:lsygj01104",
            "eleid:lsygj0110401",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单详情 12 1 1
    static final String[] GS_PURCHASE_ORDER_DETAIL_TO_SALE_DETAIL = new String[]{
            "pageid:lsygj012",
            "modid:lsygj01201",
            "eleid:lsygj0120101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购入库 订货单详情 12 1 1
    static final String[] GS_PURCHASE_ORDER_DETAIL_LOGISTICS = new String[]{
            "pageid:lsygj012",
            "modid:lsygj01201",
            "eleid:lsygj0120102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单列表 13 1 1
    static final String[] GS_PURCHASE_RETURN_LIST_SEARCH = new String[]{
            "pageid:lsygj013",
            "modid:lsygj01301",
            "eleid:lsygj0130101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单列表 13 1 2
    static final String[] GS_PURCHASE_RETURN_LIST_ALL = new String[]{
            "pageid:lsygj013",
            "modid:lsygj01302",
            "eleid:lsygj0130201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单列表 13 1 2
    static final String[] GS_PURCHASE_RETURN_LIST_RETURNING = new String[]{
            "pageid:lsygj013",
            "modid:lsygj01302",
            "eleid:lsygj0130202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //中台埋点 采购退货 退货单列表 13 1 2
    static final String[] GS_PURCHASE_RETURN_LIST_COMPLETE_RETURN = new String[]{
            "pageid:lsygj013",
            "modid:lsygj01302",
            "eleid:lsygj0130203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 中台埋点 33 1 1
    static final String[] GS_GOODS_SALE_PICKUP_LIST_BACK_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03301",
            "eleid:lsygj0330101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 33 2 4
    static final String[] GS_GOODS_SALE_PICKUP_LIST_SCAN = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03302",
            "eleid:lsygj0330204",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };
    // 中台埋点 33 2 1
    static final String[] GS_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03302",
            "eleid:lsygj0330201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 33 2 2
    static final String[] GS_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03302",
            "eleid:lsygj0330202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 33 2 3
    static final String[] GS_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03302",
            "eleid:lsygj0330203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 33 3
    static final String[] GS_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = new String[]{
            "pageid:lsygj033",
            "modid:lsygj03303",
            "eleid:lsygj0330301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 34 1 1
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03401",
            "eleid:lsygj0340101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 34 2 1
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03402",
            "eleid:lsygj0340201",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj"
    };
    // 中台埋点 34 2 2
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03402",
            "eleid:lsygj0340202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 34 2 3
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03402",
            "eleid:lsygj0340203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 34 2 4
    static final String[] GS_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = new String[]{
            "pageid:lsygj034",
            "modid:lsygj03402",
            "eleid:lsygj0340204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 中台埋点 35 1 1
    static final String[] GS_GOODS_SALE_RETURN_LIST_BACK_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03501",
            "eleid:lsygj0350101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 35 2 1
    static final String[] GS_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03502",
            "eleid:lsygj0350201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 35 2 2
    static final String[] GS_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03502",
            "eleid:lsygj0350202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 35 2 3
    static final String[] GS_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03502",
            "eleid:lsygj0350203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 35 3
    static final String[] GS_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = new String[]{
            "pageid:lsygj035",
            "modid:lsygj03503",
            "eleid:lsygj0350301",
            "lsyshopid:",
            "roleid:",
            "companyid:"

    };
    // 中台埋点 36 1 1
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03601",
            "eleid:lsygj0360101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 36 2 1
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03602",
            "eleid:lsygj0360201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 36 2 2
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03602",
            "eleid:lsygj0360202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 36 2 3
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03602",
            "eleid:lsygj0360203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 36 2 4
    static final String[] GS_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = new String[]{
            "pageid:lsygj036",
            "modid:lsygj03602",
            "eleid:lsygj0360204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    // 中台埋点 37 1 1
    static final String[] GS_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = new String[]{
            "pageid:lsygj037",
            "modid:lsygj03701",
            "eleid:lsygj0370101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 37 1 2
    static final String[] GS_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = new String[]{
            "pageid:lsygj037",
            "modid:lsygj03701",
            "eleid:lsygj0370102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 37 1 3
    static final String[] GS_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = new String[]{
            "pageid:lsygj037",
            "modid:lsygj03701",
            "eleid:lsygj0370103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 37 2 1
    static final String[] GS_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = new String[]{
            "pageid:lsygj037",
            "modid:lsygj03702",
            "eleid:lsygj0370201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1 1
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1 2
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_CONFIRM = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380104",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    // 中台埋点 38 1
    static final String[] GS_STRING_GOODS_COMMODITY_MOVE_CANCEL = new String[]{
            "pageid:lsygj038",
            "modid:lsygj03801",
            "eleid:lsygj0380105",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


    // 中台埋点 46 1 1
    static final String[] GS_RETURN_AUDIT_SEARCH_NAME = new String[]{
            "pageid:lsygj046",
            "modid:lsygj04601",
            "eleid:lsygj0460101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 中台埋点 46 2 1
    static final String[] GS_RETURN_AUDIT_RETURN_DETAIL_NAME = new String[]{
            "pageid:lsygj046",
            "modid:lsygj04602",
            "eleid:lsygj0460201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    // 中台埋点 47 1 1
    static final String[] GS_SALE_AUDIT_NO_PASS_NAME = new String[]{
            "pageid:lsygj047",
            "modid:lsygj04701",
            "eleid:lsygj0470101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

	/**
	   * 审核通过
	   */
	public static final String[] GS_SALE_AUDIT_PASS_NAME = new String[]{"pageid:lsygj047", "modid:lsygj04701", "eleid:lsygj0470102", "lsyshopid:", "roleid:", "companyid:"};
	//订单列表
	public static final String[] GS_SALE_ORDER_LIST_ALL_NAME=new String[]{"pageid:lsygj048","modid:lsygj04801","eleid:lsygj0480101","lsyshopid:","roleid:","companyid:"};
	/**
	 * Sale order list lsygj048 (GS_SALE_ORDER_LIST): the all, wait-pay and paid tabs are in modid
	 * lsygj04801, search in 04802 and detail in 04803. The order detail page lsygj049 has only the
	 * logistics array.
	 */
	public static final String[] GS_SALE_ORDER_LIST_WAIT_PAY_NAME=new String[]{"pageid:lsygj048","modid:lsygj04801","eleid:lsygj0480102","lsyshopid:","roleid:","companyid:"};
	public static final String[] GS_SALE_ORDER_LIST_PAYED_NAME=new String[]{"pageid:lsygj048","modid:lsygj04801","eleid:lsygj0480103","lsyshopid:","roleid:","companyid:"};
	public static final String[] GS_SALE_ORDER_LIST_SEARCH_NAME=new String[]{"pageid:lsygj048","modid:lsygj04802","eleid:lsygj0480201","lsyshopid:","roleid:","companyid:"};
	/**
	* 点击查看详情
	*/
	public static final String[] GS_SALE_ORDER_LIST_LOOK_DETAIL_NAME = new String[]{"pageid:lsygj048", "modid:lsygj04803", "eleid:lsygj0480301", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * 物流查看
	 */
	public static final String[] GS_SALE_ORDER_DETAIL_QUERY_LOGISTIC_NAME = new String[]{"pageid:lsygj049", "modid:lsygj04901", "eleid:lsygj0490101", "lsyshopid:", "roleid:", "companyid:"};

	/**
	 * 退货确认列表
	 */
	public static final String[] GS_RETURN_ORDER_LIST_ALL_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05001", "eleid:lsygj0500101", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * Return order list lsygj050 tabs: all 0101, waiting refund 0102, returned 0103, canceled
	 * 0104. Search, detail and back follow in modids 05002 to 05004.
	 */
	public static final String[] GS_RETURN_ORDER_LIST_WAIT_RETURN_MONEY_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05001", "eleid:lsygj0500102", "lsyshopid:", "roleid:", "companyid:"};
	public static final String[] GS_RETURN_ORDER_LIST_RETURNED_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05001", "eleid:lsygj0500103", "lsyshopid:", "roleid:", "companyid:"};
	public static final String[] GS_RETURN_ORDER_LIST_CANCELED_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05001", "eleid:lsygj0500104", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * 搜索退货SEARCH
	 */
	public static final String[] GS_RETURN_ORDER_LIST_SEARCH_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05002", "eleid:lsygj0500201", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * 点击查看详情LOOK DETAIL
	 */
	public static final String[] GS_RETURN_ORDER_LIST_LOOK_DETAIL_NAME = new String[]{"pageid:lsygj050", "modid:lsygj05003", "eleid:lsygj0500301", "lsyshopid:", "roleid:", "companyid:"};
	/**
	 * 退货返回到确认处
	 */
	public static final String[] GS_RETURN_ORDER_LIST_BACK = new String[]{"pageid:lsygj050", "modid:lsygj05004", "eleid:lsygj0500401", "lsyshopid:", "roleid:", "companyid:"};
	/**
	   * 蓝A返回点击埋点
	   */
	public static final String[] GS_BULEA_BACK_NAME=new String[]{"pageid:lsygj052","modid:lsygj05201","eleid:lsygj0520101","lsyshopid:","roleid:","companyid:"};
	/**
	 * Blue A list lsygj052 (GS_BULEA_LIST_PAGE): back 0101, shop switch 0102 and help 0103. The
	 * underwriting arrays that follow use lsygj053, matching GS_UNDER_WRITING_ORDER_LIST.
	 */
	public static final String[] GS_BULEA_SHOP_SWICH_NAME=new String[]{"pageid:lsygj052","modid:lsygj05201","eleid:lsygj0520102","lsyshopid:","roleid:","companyid:"};
	/**
	   * 客契管理-帮助按钮
	   */
	public static final String[] GS_BULEA_HELP_NAME = new String[]{"pageid:lsygj052", "modid:lsygj05201", "eleid:lsygj0520103", "lsyshopid:", "roleid:", "companyid:"};

	/**
	   * 承保查询-返回点击埋点
	   */
	public static final String[] GS_UNDER_WRITING_BACK_NAME=new String[]{"pageid:lsygj053","modid:lsygj05301","eleid:lsygj0530101","lsyshopid:","roleid:","companyid:"};


	/**
	   * 承保查询-切换门店按钮
	   */
	public static final String[] GS_UNDER_WRITING_CUT_STORE_NAME=new String[]{"pageid:lsygj053","modid:lsygj05301","eleid:lsygj0530102","lsyshopid:","roleid:","companyid:"};

	/**
	   *承保查询-全部状态
	   */
	public static final String[] GS_UNDER_WRITING_ORDER_STATUS_ALL_NAME=new String[]{"pageid:lsygj053","modid:lsygj05302","eleid:lsygj0530201","lsyshopid:","roleid:","companyid:"};
	/**
	   *承保查询-结算中按钮
	   */
	public static final String[] GS_UNDER_WRITING_ORDER_STATUS_SETTLED_NAME=new String[]{"pageid:lsygj053","modid:lsygj05302","eleid:lsygj0530202","lsyshopid:","roleid:","companyid:"};
	/**
	   *承保查询-已结算按钮
	   */
	public static final String[] GS_UNDER_WRITING_ORDER_STATUS_PAID_NAME=new String[]{"pageid:lsygj053","modid:lsygj05302","eleid:lsygj0530203","lsyshopid:","roleid:","companyid:"};
	/**
	   *承保查询-已失效按钮
	   */
	public static final String[] GS_UNDER_WRITING_ORDER_STATUS_INVALID_NAME=new String[]{"pageid:lsygj053","modid:lsygj05302","eleid:lsygj0530204","lsyshopid:","roleid:","companyid:"};

	/**
	   * 点击进入埋点-闪屏
	   */
	public static final String[] ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY=new String[]{"pageid:lsygj104","modid:lsygj10401","eleid:lsygj1040101","lsyshopid:","roleid:","companyid:","text:"};
	/**
	 * Ten entries, with lsyshopid: appearing twice and the placeholders #1, #2 and #3 in text,
	 * lsysupid and prdid. #1 is not a java.util.Formatter conversion, so String.format leaves it
	 * unchanged. The splash-enter array above has the same pageid, modid and eleid but a bare
	 * text: instead.
	 */
	public static final String[] ADVERTISEMENT_CLICK_SPLASH_ENTER_KEY01=new String[]{"pageid:lsygj104","modid:lsygj10401","eleid:lsygj1040101","lsyshopid:","roleid:","companyid:","lsyshopid:","text:#1","lsysupid:#2","prdid:#3"};
	
	/**
	   * 点击关闭埋点-闪屏
	   */
	public static final String[] ADVERTISEMENT_CLICK_SPLASH_CLOSE_KEY=new String[]{"pageid:lsygj104","modid:lsygj10401","eleid:lsygj1040102","lsyshopid:","roleid:","companyid:","text:"};
	
	/**
	   * 点击进入埋点-首页
	   */
	public static final String[] ADVERTISEMENT_CLICK_HOME_ENTER_KEY=new String[]{"pageid:lsygj105","modid:lsygj10401","eleid:lsygj1040103","lsyshopid:","roleid:","companyid:","text:"};
	
	/**
	   * 点击关闭埋点-首页
	   */
	public static final String[] ADVERTISEMENT_CLICK_HOME_CLOSE_KEY=new String[]{"pageid:lsygj105","modid:lsygj10401","eleid:lsygj1040104","lsyshopid:","roleid:","companyid:","text:"};

	/**
		 * 点击重写绑定
		 */
	public static final String[] GS_POS_LIST_REWRITE_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 点击添加绑定
		 */
	public static final String[] GS_POS_LIST_ADD_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790102", "lsyshopid:", "roleid:"
				, "companyid:", "lsysitetp:gj"};
	/**
		 * 点击解绑
		 */
	public static final String[] GS_POS_LIST_DELETE_NAME = new String[]{"pageid:lsygj079", "modid:lsygj07901", "eleid:lsygj0790103", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 新增绑定 点击切换门店点击埋点
		 */
	public static final String[] GS_ADD_POS_STORE_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 新增绑定 点击切换name点击埋点
		 */
	public static final String[] GS_ADD_POS_NAME_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800102", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 新增绑定 点击码点击埋点
		 */
	public static final String[] GS_ADD_POS_CODE_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800103", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 *  点击增加绑定
		 */
	public static final String[] GS_ADD_POS_ADD_NAME = new String[]{"pageid:lsygj080", "modid:lsygj08001", "eleid:lsygj0800104", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店评返回点击埋点
		 */
	public static final String[] GS_RETURN_STORE_EVALUATE_BACK = new String[]{"pageid:lsygj085", "modid:lsygj08501", "eleid:lsygj0850101", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
		 * 退货店评rzhezhaoceng点击埋点
		 */
	public static final String[] GS_RETURN_STORE_EVALUATE_CUT = new String[]{"pageid:lsygj085", "modid:lsygj08501", "eleid:lsygj0850102", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店评设置埋点
		 */
	public static final String[] GS_RETURN_STORE_EVALUATE_SET = new String[]{"pageid:lsygj085", "modid:lsygj08502", "eleid:lsygj0850201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店评删除埋点
		 */
	public static final String[] GS_RETURN_STORE_EVALUATE_DETAIL = new String[]{"pageid:lsygj085", "modid:lsygj08503", "eleid:lsygj0850301", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击埋点
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_BACK = new String[]{"pageid:lsygj088", "modid:lsygj08801", "eleid:lsygj0880101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击规则
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_WRITE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击短信比例
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_SAVE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880202", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击小二门店权限
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_DELETE = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880203", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 退货店返奖励点击导购权限
		 */
	public static final String[] GS_RETURN_STORE_PRIZE_EDIT = new String[]{"pageid:lsygj088", "modid:lsygj08802", "eleid:lsygj0880204", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
		 * 选择日期
		 */
	public static final String[] GS_FUNDS_RECORD_SELECT_DATE_NAME = new String[]{"pageid:lsygj091", "modid:lsygj09101", "eleid:lsygj0910101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * item点击
		 */
	public static final String[] GS_FUNDS_RECORD_ITEM_NAME = new String[]{"pageid:lsygj091", "modid:lsygj09102", "eleid:lsygj0910201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 回执冲正选择日期
		 */
	public static final String[] GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME = new String[]{"pageid:lsygj093", "modid:lsygj09301", "eleid:lsygj0930101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 回执冲正异常点击
		 */
	public static final String[] GS_RECONCILIATION_RECEIPTS_EXCEPTION = new String[]{"pageid:lsygj093", "modid:lsygj09302", "eleid:lsygj0930201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 我的返利切换
		 */
	public static final String[] GS_WORKBENCH_REBATE_LIST_CHANG1 = new String[]{"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * Second rebate tab, eleid lsygj0940202 on lsygj094, beside CHANG1 at 0201.
	 */
	public static final String[] GS_WORKBENCH_REBATE_LIST_CHANG2 = new String[]{"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940202", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 样品订购金重点品牌返回
		 */
	public static final String[] GS_SAMPLE_PURCHASE_TITLE_BACK = new String[]{"pageid:aG0BTKaaAa", "modid:0oknkie", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
	/**
		 * 样品订购金高利润
		 */
	public static final String[] GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
	/**
		 * 样品订购金热销周边
		 */
	public static final String[] GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
	/**
		 * 样品订购金无卖点
		 */
	public static final String[] GS_SAMPLE_PURCHASE_NO_MODE_CLICK = new String[]{"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
	/**
		 * 小Bo推荐说明点击
		 */
	public static final String[] SUPER_GUIDE_EXPLAIN_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09701", "eleid:lsygj0970101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 小Bo推荐Tab点击
		 */
	public static final String[] SUPER_GUIDE_TAB_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09702", "eleid:lsygj0970201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 小Bo推荐Item 切换商品点击
		 */
	public static final String[] SUPER_GUIDE_CHANGE_GOODS_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970301", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
		 * 小Bo推荐Item 删除商品点击
		 */
	public static final String[] SUPER_GUIDE_DELETE_GOODS_NAME = new String[]{"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970302", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 小Bo精准推荐-展开  +  返回键
	 */
	public static final String[] SUPER_GUIDE_SEARCH_BACK_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11901", "eleid:lsygj1190101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 小Bo精准推荐-人群搜索
	 */
	public static final String[] SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11902", "eleid:lsygj1190201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 小Bo精准推荐-货架切换商品
	 */
	public static final String[] SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME = new String[]{"pageid:lsygj119", "modid:lsygj11903", "eleid:lsygj1190301", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--门店切换
	 */
	public static final String[] WEISHOP_HOME_PAGE_CHANGE_STORE = new String[]{"pageid:lsygj099", "modid:lsygj09901", "eleid:lsygj0990101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页-分享切换门店
	 */
	public static final String[] WEISHOP_HOME_PAGE_SHARE_STORE_NAME = new String[]{"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990201", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--分享点击
	 */
	public static final String[] WEISHOP_HOME_PAGE_SHARE_CLICK = new String[]{"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990202", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--热卖商品
	 */
	public static final String[] WEISHOP_HOME_HOT_CHANGE_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990301", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--热卖重置
	 */
	public static final String[] WEISHOP_HOME_HOT_RESET_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990302", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--推荐商品
	 */
	public static final String[] WEISHOP_HOME_TUIJIAN_CHANGE_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990401", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--推荐商品-重置
	 */
	public static final String[] WEISHOP_HOMETUIJIAN_RESET_GOODS = new String[]{"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990402", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-首页--点击活动删除
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_DELETE = new String[]{"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990501", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-首页--点击活动编辑
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_EDIT = new String[]{"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990502", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--进行中点击
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING = new String[]{"pageid:lsygj099", "modid:lsygj09906", "eleid:lsygj0990601", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--已结束点击
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END = new String[]{"pageid:lsygj099", "modid:lsygj09907", "eleid:lsygj0990701", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--开团按钮点击
	 */
	public static final String[] WEISHOP_HOME_PIN_ACTIVITY_START = new String[]{"pageid:lsygj099", "modid:lsygj09908", "eleid:lsygj0990801", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--主条码搜索
	 */
	public static final String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL = new String[]{"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--顶部搜索
	 */
	public static final String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL_TOP = new String[]{"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000102", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 微店-首页--热销/推荐点击切换
	 */
	public static final String[] WEISHOP_HOME_CLICK_SEARCH_SWITCH = new String[]{"pageid:lsygj100", "modid:lsygj10002", "eleid:lsygj1000201", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 分享好友点击
	 */
	public static final String[] SHARE_TO_WX_FRIENDS_NAME = new String[]{"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 分享到朋友圈
	 */
	public static final String[] SHARE_TO_WX_MOMENTS_NAME = new String[]{"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200102", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-新建拼团活动-商品搜索
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME = new String[]{"pageid:lsygj101", "modid:lsygj10101", "eleid:lsygj1010101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 点击新建拼团活动
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_CLICK_ADD = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170101", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 手动输入商品
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170102", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 开始时间
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170103", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 结束时间
	 */
	public static final String[] WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME = new String[]{"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170104", "lsyshopid:", "roleid:"
				, "companyid:"};
	/**
	 * 开始创建
	 */
	public static final String[] WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME = new String[]{"pageid:lsygj117", "modid:lsygj11702", "eleid:lsygj1170201", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-新建单品转单品活动点击
	 */
	public static final String[] WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME = new String[]{"pageid:lsygj102", "modid:lsygj10101", "eleid:lsygj1010102", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	 * 微店-线下统计点击
	 */
	public static final String[] WEISHOP_STATISTICS_OFFLINE_CLICK_NAME = new String[]{"pageid:lsygj118", "modid:lsygj11801", "eleid:lsygj1180101", "lsyshopid:", "roleid:"
				, "companyid:"};

	/**
	   * 销售页-审核退货点click
	   */
	 public static final String[] GS_SALE_RETURN_AUDIT_NEW=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450101","lsyshopid:","roleid:","companyid:"};

	 /**
	  * 销售页-优惠劵click
	  */
	 public static final String[] GS_SALE_COUPON_NEW=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450104","lsyshopid:","roleid:","companyid:"};
	 /**
	  * 销售页-活动click
	  */
	 public static final String[] GS_SALE_SHOP_ACTIVITY_NEW=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450105","lsyshopid:","roleid:","companyid:"};

	 /**
	   *销售页-蓝A查询click
	   */
	  public static final String[] GS_BLUE_A_QUERY_NEW=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450106","lsyshopid:","roleid:","companyid:"};



	 /**
	   *销售页-承保查询详情click
	   */
	  public static final String[] GS_UNDER_WRITING_DETAIL=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450107","lsyshopid:","roleid:","companyid:"};

	  /**
	    *销售页-佣金申报click
	    */
	   public static final String[] GS_COMMISSION_REPORT=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450108","lsyshopid:","roleid:","companyid:"};

	   /**
	     *销售页-人员管控click
	     */
	    public static final String[] GS_PASSENGER_CONTROL=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450109","lsyshopid:","roleid:","companyid:"};


	    /**
	      *销售页-佣金click
	      */
	     public static final String[] GS_SALE_COMMISSION=new String[]{"pageid:lsygj045","modid:lsygj04501","eleid:lsygj0450110","lsyshopid:","roleid:","companyid:"};

	     /**
		   * 销售页-个人信息(修改为我的页面)
		   */
		  public static final String[] HOME_PAGE_CLICK_PERSON_INFO=new String[]{"pageid:alde5qAAaa","modid:alde5qAAaa01","eleid:alde5qAAaa0101","lsyshopid:","roleid:","companyid:", "lsysitetp:gj"};

    //------------------------------------埋点数据 (首页页面)--------------------------------------------

    // 01 扫一扫
    String[] HOME_PAGE_CLICK_SCAN_SCAN = {"pageid:alde5qAAaa", "modid:alde5qAAaa01",
            "eleid:alde5qAAaa0102", "lsyshopid:", "roleid:", "companyid:","lsysitetp:"+"gj"};
    // 02 切换门店
    String[] HOME_PAGE_CLICK_CUT_STORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa01",
            "eleid:alde5qAAaa0103", "lsyshopid:", "roleid:", "companyid:","lsysitetp:"+"gj"};
    // 03 搜索
    String[] HOME_PAGE_CLICK_SEARCH = {"pageid:alde5qAAaa", "modid:alde5qAAaa01",
            "eleid:alde5qAAaa0104", "lsyshopid:", "roleid:", "companyid:"};
    // 04 门店数据
    String[] HOME_PAGE_CLICK_DATA_STORE_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa02",
            "eleid:alde5qAAaa0201", "lsyshopid:", "roleid:", "companyid:"};
    // 05 个人数据
    String[] HOME_PAGE_CLICK_DATA_PERSON_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa02",
            "eleid:alde5qAAaa0202", "lsyshopid:", "roleid:", "companyid:"};
    // 06 头条详情
    String[] HOME_PAGE_CLICK_TOU_TIAO_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa03",
            "eleid:alde5qAAaa0301", "lsyshopid:", "roleid:", "companyid:","lsysitetp:"+"gj"};
    // 07 头条
    String[] HOME_PAGE_CLICK_TOU_TIAO = {"pageid:alde5qAAaa", "modid:alde5qAAaa03",
            "eleid:alde5qAAaa0302", "lsyshopid:", "roleid:", "companyid:","lsysitetp:"+"gj"};


    //--------------------------------工作台相关功能模块的埋点信息------------------

    // 1、编辑
    String[] WORKBENCH_CLICK_EDIT = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa01",
            "eleid:aLdg5BAaAa0101", "lsyshopid:", "roleid:", "companyid:"};
    // 2、添加
    String[] WORKBENCH_CLICK_EDIT_ADD = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa02",
            "eleid:aLdg5BAaAa0201", "lsyshopid:", "roleid:", "companyid:"};
    // 3、删除
    String[] WORKBENCH_CLICK_EDIT_DELETE = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa03",
            "eleid:aLdg5BAaAa0301", "lsyshopid:", "roleid:", "companyid:"};
    // 4、新版明星商品
    String[] WORKBENCH_CLICK_NEW_STAR_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0401", "lsyshopid:", "roleid:", "companyid:"};
    // 5、新版开票管理
    String[] WORKBENCH_CLICK_NEW_INVOICE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0402", "lsyshopid:", "roleid:", "companyid:"};
    // 6、新版采购单
    String[] WORKBENCH_CLICK_NEW_PURCHASE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0403", "lsyshopid:", "roleid:", "companyid:"};
    // 7、新版服务评价
    String[] WORKBENCH_CLICK_NEW_EVALUATION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0404", "lsyshopid:", "roleid:", "companyid:"};
    // 8、新版售后服务
    String[] WORKBENCH_CLICK_NEW_AFTER_SALE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0405", "lsyshopid:", "roleid:", "companyid:"};
    // 9、新版服务订单
    String[] WORKBENCH_CLICK_NEW_SERVICE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0406", "lsyshopid:", "roleid:", "companyid:"};
    // 10、新版我的收款
    String[] WORKBENCH_CLICK_NEW_MY_RECEIPT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0407", "lsyshopid:", "roleid:", "companyid:"};
    // 11、新版付款管理
    String[] WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0408", "lsyshopid:", "roleid:", "companyid:"};
    // 12、库存单
    String[] WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0409", "lsyshopid:", "roleid:", "companyid:"};
    // 13、退调单
    String[] WORKBENCH_CLICK_GS_STOCK_RETURNS_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0410", "lsyshopid:", "roleid:", "companyid:"};
    // 14、新版常购清单
    String[] WORKBENCH_CLICK_NEW_REGULAR_LIST = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0411", "lsyshopid:", "roleid:", "companyid:"};
    // 15、商品库存
    String[] WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0412", "lsyshopid:", "roleid:", "companyid:"};
    // 16、新版商品调价
    String[] WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0413", "lsyshopid:", "roleid:", "companyid:"};
    // 17、门店配送
    String[] WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0414", "lsyshopid:", "roleid:", "companyid:"};
    // 18、新版佣金商品
    String[] WORKBENCH_CLICK_NEW_COMMISSION_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0415", "lsyshopid:", "roleid:", "companyid:"};
    // 19、库存查询
    String[] WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0416", "lsyshopid:", "roleid:", "companyid:"};
    // 20、采购入库
    String[] WORKBENCH_CLICK_GS_PURCHASE_IN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0417", "lsyshopid:", "roleid:", "companyid:"};
    // 21、采购退货
    String[] WORKBENCH_CLICK_GS_PURCHASE_RETURN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0418", "lsyshopid:", "roleid:", "companyid:"};
    // 22、销售提货
    String[] WORKBENCH_CLICK_GS_SALE_GET_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0419", "lsyshopid:", "roleid:", "companyid:"};
    // 23、销售退货
    String[] WORKBENCH_CLICK_GS_SALE_RETURN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0420", "lsyshopid:", "roleid:", "companyid:"};
    // 24、商品转调
    String[] WORKBENCH_CLICK_GS_GOODS_REMOVE_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0421", "lsyshopid:", "roleid:", "companyid:"};
    // 25、样机管理
    String[] WORKBENCH_CLICK_GS_PROTO_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0422", "lsyshopid:", "roleid:", "companyid:"};
    // 26、免费样机
    String[] WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0423", "lsyshopid:", "roleid:", "companyid:"};
    // 27、免费样机出库
    String[] WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI_OUT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0424", "lsyshopid:", "roleid:", "companyid:"};
    // 28、销退审核
    String[] WORKBENCH_CLICK_SALE_RETURN_AUDIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0425", "lsyshopid:", "roleid:", "companyid:"};
    // 29、订单-销售明细
    String[] WORKBENCH_CLICK_SALE_ORDER_SALES_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0426", "lsyshopid:", "roleid:", "companyid:"};
    // 30、订单-退货明细
    String[] WORKBENCH_CLICK_SALE_ORDER_RETURNS_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0427", "lsyshopid:", "roleid:", "companyid:"};
    // 31、包销明细
    String[] WORKBENCH_CLICK_UNDER_WRITING_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0428", "lsyshopid:", "roleid:", "companyid:"};
    // 32、销售优惠券
    String[] WORKBENCH_CLICK_SALE_COUPON = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0429", "lsyshopid:", "roleid:", "companyid:"};
    // 33、新版POS销售优惠券
    String[] WORKBENCH_CLICK_NEW_POS_SALE_COUPON = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0430", "lsyshopid:", "roleid:", "companyid:"};
    // 34、微店
    String[] WORKBENCH_CLICK_WORK_BENCH_WEI_SHOP = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0431", "lsyshopid:", "roleid:", "companyid:"};
    // 35、超级导购
    String[] WORKBENCH_CLICK_WORK_BENCH_SUPER_GUIDE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0432", "lsyshopid:", "roleid:", "companyid:"};
    // 36、新版我的开票
    String[] WORKBENCH_CLICK_NEW_BILLING = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0433", "lsyshopid:", "roleid:", "companyid:"};
    // 37、新版门店订单
    String[] WORKBENCH_CLICK_NEW_STORE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0434", "lsyshopid:", "roleid:", "companyid:"};
    // 38、新版退换货
    String[] WORKBENCH_CLICK_NEW_RETURN_EXCHANGE_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0435", "lsyshopid:", "roleid:", "companyid:"};
    // 39、新版营销活动
    String[] WORKBENCH_CLICK_SALE_MARKETING_ACTIVITY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0436", "lsyshopid:", "roleid:", "companyid:"};
    // 40、新版返利
    String[] WORKBENCH_CLICK_NEW_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0437", "lsyshopid:", "roleid:", "companyid:"};
    // 41、新版平台券
    String[] WORKBENCH_CLICK_NEW_PLATFORM_TICKET = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0438", "lsyshopid:", "roleid:", "companyid:"};
    // 42、新版乐业信贷
    String[] WORKBENCH_CLICK_NEW_LEYE_CREDIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0439", "lsyshopid:", "roleid:", "companyid:"};
    // 43、新版货速荣
    String[] WORKBENCH_CLICK_NEW_HUOSURONG = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0440", "lsyshopid:", "roleid:", "companyid:"};
    // 44、新版蓝A查询
    String[] WORKBENCH_CLICK_BLUE_A_QUERY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0441", "lsyshopid:", "roleid:", "companyid:"};
    // 45、新版资金日结
    String[] WORKBENCH_CLICK_WB_FUND_DAY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0442", "lsyshopid:", "roleid:", "companyid:"};
    // 46、新版资金查询
    String[] WORKBENCH_CLICK_WB_FUNDS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0443", "lsyshopid:", "roleid:", "companyid:"};
    // 47、工作台返利
    String[] WORKBENCH_CLICK_WORK_BENCH_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0444", "lsyshopid:", "roleid:", "companyid:"};
    // 48、佣金报表
    String[] WORKBENCH_CLICK_COMMISSION_REPORT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0445", "lsyshopid:", "roleid:", "companyid:"};
    // 49、新版我的佣金
    String[] WORKBENCH_CLICK_NEW_MY_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0446", "lsyshopid:", "roleid:", "companyid:"};
    // 50、新版我的预存款
    String[] WORKBENCH_CLICK_NEW_PRE_DEPOSIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0447", "lsyshopid:", "roleid:", "companyid:"};
    // 51、新版代扣合同付款
    String[] WORKBENCH_CLICK_NEW_WITHHOLDING_CONTRACT_PAYMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0448", "lsyshopid:", "roleid:", "companyid:"};
    // 52、新版添加客户
    String[] WORKBENCH_CLICK_NEW_ADD_CUSTOMERS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0449", "lsyshopid:", "roleid:", "companyid:"};
    // 53、新版我的客户
    String[] WORKBENCH_CLICK_NEW_MY_CUSTOMERS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0450", "lsyshopid:", "roleid:", "companyid:"};
    // 54、新版拉新活动
    String[] WORKBENCH_CLICK_NEW_PULL_NEW_ACTIVITIES = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0451", "lsyshopid:", "roleid:", "companyid:"};
    // 55、销售管理，咱宝管理
    String[] WORKBENCH_CLICK_SALE_ZANBAO = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0452", "lsyshopid:", "roleid:", "companyid:"};
    // 56、采购分析
    String[] WORKBENCH_CLICK_PROCUREMENT_ANALYZE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0453", "lsyshopid:", "roleid:", "companyid:"};
    // 57、库存分析
    String[] WORKBENCH_CLICK_INVENTORY_ANALYSIS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0454", "lsyshopid:", "roleid:", "companyid:"};
    // 58、效率分析
    String[] WORKBENCH_CLICK_EFFICIENCY_ANALYZE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0455", "lsyshopid:", "roleid:", "companyid:"};
    // 59、员工管理
    String[] WORKBENCH_CLICK_WB_STAFF_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0456", "lsyshopid:", "roleid:", "companyid:"};
    // 60、销售佣金
    String[] WORKBENCH_CLICK_SALE_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0457", "lsyshopid:", "roleid:", "companyid:"};
    // 61、新版请假
    String[] WORKBENCH_CLICK_NEW_LEAVE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0458", "lsyshopid:", "roleid:", "companyid:"};
    // 62、新版我的门店
    String[] WORKBENCH_CLICK_NEW_MY_STORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0459", "lsyshopid:", "roleid:", "companyid:"};
    // 63、新版收货地址
    String[] WORKBENCH_CLICK_NEW_SHIPPING_ADDRESS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0460", "lsyshopid:", "roleid:", "companyid:"};
    // 64、POS管理
    String[] WORKBENCH_CLICK_WB_POS_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0461", "lsyshopid:", "roleid:", "companyid:"};
    // 65、收银模式
    String[] WORKBENCH_CLICK_WB_CASHIER_MODE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0462", "lsyshopid:", "roleid:", "companyid:"};
    // 66、银联账户
    String[] WORKBENCH_CLICK_UNION_PAY_ACCOUNT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0463", "lsyshopid:", "roleid:", "companyid:"};
    // 67、工作台监控
    String[] WORKBENCH_CLICK_WORK_BENCH_MONITOR = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0464", "lsyshopid:", "roleid:", "companyid:"};
    // 68、新版增票认证
    String[] WORKBENCH_CLICK_NEW_INCREASED_TICKET_CERTIFICATION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0465", "lsyshopid:", "roleid:", "companyid:"};
    // 69、新版门店信息
    String[] WORKBENCH_CLICK_NEW_STORE_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0466", "lsyshopid:", "roleid:", "companyid:"};
    // 70、新版拉新BD管理
    String[] WORKBENCH_CLICK_NEW_PULL_NEW_BD_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0467", "lsyshopid:", "roleid:", "companyid:"};
    // 71、工作台投诉单
    String[] WORKBENCH_CLICK_WORK_BENCH_COMPLAINT_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0468", "lsyshopid:", "roleid:", "companyid:"};
    // 72、工作台更多
    String[] WORKBENCH_CLICK_WORK_BENCH_MORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:alde5qAAaa0469", "lsyshopid:", "roleid:", "companyid:"};
    // 73、新版POS预存
    String[] WORKBENCH_CLICK_NEW_POS_SALE_PRE_STOR = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:12", "lsyshopid:", "roleid:", "companyid:"};
    // 74、新版POS预存券管理
    String[] WORKBENCH_CLICK_NEW_POS_SALE_PRE_STORE_VOUCHER_MANAGER = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:13", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * POS workbench arrays on pageid lsypos00006, modid lsypos0000601, use bare numbers as eleids.
     * The two pre-store entries above use 12 and 13, these use 14 to 16, and the
     * WORKBENCH_CLICK_GOODS_SHELVES group near the end uses 17 to 20.
     */
    String[] WORKBENCH_CLICK_NEW_YSYY = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:14", "lsyshopid:", "roleid:", "companyid:"};
    String[] WORKBENCH_CLICK_NEW_ZLHD = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:15", "lsyshopid:", "roleid:", "companyid:"};
    String[] WORKBENCH_CLICK_NEW_YHJTG = {"pageid:lsypos00006", "modid:lsypos0000601",
            "eleid:16", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * These two record in the home module alde5qAAaa04 with numeric eleids 77 and 78, not the
     * alde5qAAaa04xx form used by the numbered workbench entries above. The HOMEPAGE_CLICK_*
     * arrays near the end use 70, 71, 72, 73 and 76 in the same module.
     */
    String[] WORKBENCH_CLICK_NEW_KJHD = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:77", "lsyshopid:", "roleid:", "companyid:"};
    String[] WORKBENCH_CLICK_NEW_HDLP = {"pageid:alde5qAAaa", "modid:alde5qAAaa04",
            "eleid:78", "lsyshopid:", "roleid:", "companyid:"};

    /************************* 工作台-新易次定货会 *************************/
    String[] WORKBENCH_CLICK_NEW_YCDFH = new String[]{
            "pageid:",
            "modid:",
            "eleid:",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
	/*============================ 首页功能 ===============================*/

    /**
     * 首页-我的服务
     */
    String[] HOME_PAGE_CLICK_SERVICE = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14001",
            "eleid:lsygj1400102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 首页-消息
     */
    String[] HOME_PAGE_CLICK_MESSAGE = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14001",
            "eleid:lsygj1400103",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 首页-采购明细
     */
    String[] HOME_PAGE_CLICK_PROCUREMENT_DETAIL = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14002",
            "eleid:lsygj1400202",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-在库商品总览
     */
    String[] HOME_PAGE_CLICK_INVENTORY_GOODS = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14002",
            "eleid:lsygj1400203",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-调价信息
     */
    String[] HOME_PAGE_CLICK_ADJUST_PRICE = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14002",
            "eleid:lsygj1400204",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-更多功能
     */
    String[] HOME_PAGE_CLICK_MORE_FUNCTION = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14003",
            "eleid:lsygj1400301",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-小眼睛
     */
    String[] HOME_PAGE_CLICK_EYES = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14004",
            "eleid:lsygj1400402",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 首页-微店
     */
    String[] HOME_PAGE_CLICK_WEI_DIAN = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14005",
            "eleid:lsygj1400501",
            "lsyshopid:",
            "roleid:",
            "companyid:"};
    /**
     * 首页-超级导购
     */
    String[] HOME_PAGE_CLICK_SUPER_GUIDE = new String[]{
            "pageid:lsygj140",
            "modid:lsygj14005",
            "eleid:lsygj1400502",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-头像
     */
    String[] MYINFO_CLICK_HEAD = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-设置
     */
    String[] MYINFO_CLICK_SETTING = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-我的佣金
     */
    String[] MYINFO_CLICK_COMMISSION = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430103",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-蓝A
     */
    String[] MYINFO_CLICK_BLUE_A = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430104",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-眼睛
     */
    String[] MYINFO_CLICK_EYE = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430105",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-帮助中心
     */
    String[] MYINFO_CLICK_HELP_CENTER = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430106",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-意见建议
     */
    String[] MYINFO_CLICK_SUGGEST = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430107",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-在线客服
     */
    String[] MYINFO_CLICK_ONLINE_SERVICE = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430108",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-业务指导
     */
    String[] MYINFO_CLICK_GUIDE = new String[]{
            "pageid:lsygj143",
            "modid:lsygj14301",
            "eleid:lsygj1430109",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /** 我的-个人信息页面点击事件参数 */
    /** 我的模块-头像 */
    String[] USER_INFO_CLICK_HEAD = new String[]{
            "pageid:lsygj145",
            "modid:lsygj14501",
            "eleid:lsygj1450101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的模块-昵称
     */
    String[] USER_INFO_CLICK_NAME = new String[]{
            "pageid:lsygj145",
            "modid:lsygj14501",
            "eleid:lsygj1450102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /** 我的-设置页面点击事件参数 */
    /**
     * 我的设置-修改密码
     */
    String[] MYINFO_STETTING_CHANGE_PASSWORD = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的设置-隐私设置
     */
    String[] MYINFO_STETTING_PRIVACY = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的设置-消息设置
     */
    String[] MYINFO_STETTING_MESSAGE_SETTING = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460103",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的设置-关于
     */
    String[] MYINFO_STETTING_ABOUT = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460104",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 我的设置-退出登录
     */
    String[] MYINFO_STETTING_QUIT = new String[]{
            "pageid:lsygj146",
            "modid:lsygj14601",
            "eleid:lsygj1460105",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /** 我的-功能列表页面点击事件参数 */
    /**
     * 功能列表-采购录入订单
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_ORDER = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14401",
            "eleid:lsygj1440101",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-采购录入退货
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_RETURN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14401",
            "eleid:lsygj1440102",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-库存查询
     */
    String[] FUNCTION_LIST_PAGE_CLICK_STOCK_QUERY = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440201",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-采购入库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_IN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440202",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-采购退货
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_RETURN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440203",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售出库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_GET = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440204",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售退货入库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440205",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-商品下架
     */
    String[] FUNCTION_LIST_PAGE_CLICK_GOODS_REMOVE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14402",
            "eleid:lsygj1440206",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-客流监控
     */
    String[] FUNCTION_LIST_PAGE_CLICK_KELIUJIANKONG = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440301",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-蓝A智能检索
     */
    String[] FUNCTION_LIST_PAGE_CLICK_BLUE_A_SEARCH = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440302",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-员工管理
     */
    String[] FUNCTION_LIST_PAGE_CLICK_STAFF_MANAGE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440303",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-收银模式
     */
    String[] FUNCTION_LIST_PAGE_CLICK_CASHIER_MODE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440304",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-评价管理
     */
    String[] FUNCTION_LIST_PAGE_CLICK_EVALUATE_MANAGE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440305",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-当日资金
     */
    String[] FUNCTION_LIST_PAGE_CLICK_FUND_DAY = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440306",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-资金
     */
    String[] FUNCTION_LIST_PAGE_CLICK_FUNDS = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440307",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-金融服务佣金
     */
    String[] FUNCTION_LIST_PAGE_CLICK_JINRONGFUWUYONGJIN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440308",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-工作台监控
     */
    String[] FUNCTION_LIST_PAGE_CLICK_WORK_BENCH_MONITOR = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440309",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-银联账户
     */
    String[] FUNCTION_LIST_PAGE_CLICK_UNION_PAY_ACCOUNT = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440310",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-POS管理
     */
    String[] FUNCTION_LIST_PAGE_CLICK_POS_MANAGE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14403",
            "eleid:lsygj1440311",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-在线商品
     */
    String[] FUNCTION_LIST_PAGE_CLICK_B2C_GOODS = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440401",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-B2B商品
     */
    String[] FUNCTION_LIST_PAGE_CLICK_B2B_GOODS = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440402",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-商品定价
     */
    String[] FUNCTION_LIST_PAGE_CLICK_GOODS_PRICING = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440403",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售退货审核
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN_AUDIT = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440404",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售退货明细
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_ORDER_RETURNS_DETAIL = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440406",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-包销明细
     */
    String[] FUNCTION_LIST_PAGE_CLICK_UNDER_WRITING_DETAIL = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440407",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售明细查询
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALES_DETAIL = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440405",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-佣金
     */
    String[] FUNCTION_LIST_PAGE_CLICK_COMMISSION = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440408",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-优惠券
     */
    String[] FUNCTION_LIST_PAGE_CLICK_YOUHUIQUAN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440409",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-门店活动
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SHOP_ACTIVITY = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14404",
            "eleid:lsygj1440410",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售战报
     */
    String[] FUNCTION_LIST_PAGE_CLICK_XIAOSHOUZHANBAO = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440501",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-销售报表
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_REPORT = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440502",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-进货分析
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PROCUREMENT_ANALYZE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440503",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-进销存报表
     */
    String[] FUNCTION_LIST_PAGE_CLICK_SALE_ALL_LOOK = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440504",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-库存分析
     */
    String[] FUNCTION_LIST_PAGE_CLICK_INVENTORY_ANALYSIS = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440505",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-人效分析
     */
    String[] FUNCTION_LIST_PAGE_CLICK_EFFICIENCY_ANALYZE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14405",
            "eleid:lsygj1440506",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-样机分析
     */
    String[] FUNCTION_LIST_PAGE_CLICK_PROTO_ANALYZE = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440601",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-出样选品
     */
    String[] FUNCTION_LIST_PAGE_CLICK_CHUYANGXUANPIN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440602",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-周边热销
     */
    String[] FUNCTION_LIST_PAGE_CLICK_ZHOUBIANREXIAO = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440603",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-免费样机入库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJIRUKU = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440604",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-免费样机出库
     */
    String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJICHUKU = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14406",
            "eleid:lsygj1440605",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-点击编辑按钮
     */
    String[] FUNCTION_LIST_PAGE_CLICK_EDIT_BTN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14407",
            "eleid:lsygj1440701",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 功能列表-点击完成按钮
     */
    String[] FUNCTION_LIST_PAGE_CLICK_COMPLE_BTN = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14407",
            "eleid:lsygj1440702",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     *    搜索按钮点击事件
     */
    String[] FUNCTION_LIST_PAGE_CLICK_FUNCTION_SEARCH  = new String[]{
            "pageid:lsygj144",
            "modid:lsygj14407",
            "eleid:lsygj1440703",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /** =============================   客诉 任务清单 ================================= */

    /**
     * 任务清单-返回按钮
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_BACK = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-任务清单规则
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_RULE = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 点击任务清单
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_FORM = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 点击责任清单
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_FORM = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-搜索
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_SEARCH = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:0sqx8jy",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-待办
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_TODO = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-客服处理中
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_CS_PROCESSING = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 任务清单-门店已结束
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_END_STORE = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 责任清单-待处理
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_TODO = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:6",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 责任清单-申诉中
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_APPEAL = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:7",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 责任清单-已确认责任
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_CONFIRMED_RESPONSIBILITY = new String[]{
            "pageid:ag2zUsAAAA",
            "modid:1h7h622",
            "eleid:8",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /** ============ 处理责任 statistics ================ */

    /**
     * 处理责任-返回
     */
    String[] GS_HANDLE_DUTY_BACK_CLICK = new String[]{
            "pageid:aG22UFAAAa",
            "modid:0udjb9y",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 处理责任-不申诉
     */
    String[] GS_HANDLE_DUTY_NOT_COMPLAIN_CLICK = new String[]{
            "pageid:aG22UFAAAa",
            "modid:0udjb9y",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 处理责任-申诉
     */
    String[] GS_HANDLE_DUTY_COMPLAIN_CLICK = new String[]{
            "pageid:aG22UFAAAa",
            "modid:0udjb9y",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 处理责任-提交
     */
    String[] GS_HANDLE_DUTY_SUBMIT_CLICK = new String[]{
            "pageid:aG22UFAAAa",
            "modid:0udjb9y",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"};


    /**
     * CPA-已授权
     */
    String[] GS_CPA_AUTH = new String[]{
            "pageid:lsygj001",
            "modid:4307oxj",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};


    /**
     * CPA-未授权
     */
    String[] GS_CPA_NO_AUTH = new String[]{
            "pageid:lsygj001",
            "modid:4307oxj",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 营销-签约
     */
    String[] GS_MARKETING_CLICK_SIGN = new String[]{
            "pageid:AkjwWSaAaA",
            "modid:0sfjtht",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * 营销-确认按钮
     */
    String[] GS_MARKETING_CLICK_SURE = new String[]{
            "pageid:AkjwWSaAaA",
            "modid:0sfjtht",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-点击删除商品按钮
     */
    String[] GS_SMR_CLICK_DELETE = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-改价
     */
    String[] GS_SMR_CLICK_CHANGE_PRICE = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-替换商品
     */
    String[] GS_SMR_CLICK_CHANGE_PRO = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-添加商品
     */
    String[] GS_SMR_CLICK_ADD_PRO = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-查看提示
     */
    String[] GS_SMR_CLICK_TIPS = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:00kv7tn",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /**
     * SMR-查看详情
     */
    String[] GS_SMR_CLICK_CHECK_DETAIL = new String[]{
            "pageid:AUtAVEaaAa",
            "modid:1vwg4il",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"};

    /*手动调库*/
    String[] GS_SMR_CLICK_CHANGE_REC =            {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //手动建议单，添加建议单录入数量,不修改模块,元素ID为3
    String[] GS_SMR_CLICK_ADD_REC =               {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //扫码盘点，开始盘点按钮
    String[] GS_CHECK_START = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:1", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点，扫描记录按钮
    String[] GS_CHECK_HISTORY = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:2", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点，添加盘点量按钮
    String[] GS_CHECK_ADD = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:1", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点，提交按钮
    String[] GS_CHECK_COMMIT = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:2", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点，过滤按钮
    String[] GS_CHECK_FILTER = {"pageid:AVOP9saaAa", "modid:2z1sgyi", "eleid:1", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};
    //扫码盘点->开始盘点->添加量按钮->冲印
    String[] GS_CHECK_ADD_SCAN = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:3", "lsyshopid:", "roleid:", "companyid:","lsysitetp:gj"};

    /********************************************************************每日助销************************************************************/
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Cloud warehouse page asIuRfAAaa. Modid 21ldgby holds six list controls (eleids 1 to 6),
     * 1fgzgpw holds six allocation-record controls and 07tqyur holds three allocation-list
     * controls; eleids restart at 1 in each modid.
     */
    String[] GS_CLOUD_WAREHOUSE_SEARCH = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_SCAN = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_BRANCH_FLITER = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ADD_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_DETAILED_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Allocation record controls, eleids 1 to 6 in modid 1fgzgpw: three status tabs, followed by
     * search, filter and logistics.
     */
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_WAIT = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_HAS_BEAN = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_SEARCH = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_FLITER = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_LOGISTICS = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Allocation list edit, quantity change and submit, eleids 1 to 3 in modid 07tqyur.
     */
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_EDIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_NUMBER_MODIFY = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_SUBMIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**************************************************************************样机管理**********************************************/
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Sample management page A0qeUTaaaa: modid ysy0315 covers the existing list (eleids 1 to 5),
     * dsy0315 the new list (1 to 3) and pszp315 the photo steps (1 to 5).
     */
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_GO_SHOPPING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SAMPLING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_TAKING_PICTURES = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Photo steps, eleids 1 to 5 in modid pszp315: price tag, whole body, layout, requirements and
     * submit.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PRICE_TAG = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_WHOLE_BODY = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_MACHINE_LAYOUT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PHOTO_REQUIREMENTS = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_SUBMIT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    /**************************************************************************样机管理**********************************************/
    String[] GS_PROTOTYPE_MANAGEMENT_ALL = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_1", "eleid:A8k4qBaAAA_1_1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Sample management page A8k4qBaAAA, the pageid of GS_PROTOTYPE_MANAGEMENT_PAGE. Modids append
     * _n to the pageid and eleids append a further _m, for example A8k4qBaAAA_1_2.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_VSSA = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_1", "eleid:A8k4qBaAAA_1_2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TO_BE_OPTIMIZED = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_1", "eleid:A8k4qBaAAA_1_3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_ALL = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_1", "lsyshopid:", "roleid:", "companyid:"};
    //待采型
    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_TO_BE_SAMPLED = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_2", "lsyshopid:", "roleid:", "companyid:"};
    //已采型
    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_SAMPLED = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_3", "lsyshopid:", "roleid:", "companyid:"};
    //拟出场
    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_COMING_OUT_OF_THE_MARKET = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_4", "lsyshopid:", "roleid:", "companyid:"};
    //近60天无销量

    String[] GS_PROTOTYPE_MANAGEMENT_FILTER_NO_SALES_IN_THE_PAST_60_DAYS = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_4", "eleid:A8k4qBaAAA_4_5", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Product detail, sell, sample, scan and procurement sit in modids _6, _8, _9 and _10. Modid
     * _3 belongs to the category array below.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_PRODUCT_DETAILS = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_6", "eleid:A8k4qBaAAA_6_1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_TO_SELL = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_8", "eleid:A8k4qBaAAA_8_1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_GO_TO_SAMPLE = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_8", "eleid:A8k4qBaAAA_8_2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_SCAN_CODE_TO_LOAD = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_9", "eleid:A8k4qBaAAA_9_1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_PROTOTYPE_MANAGEMENT_PROCUREMENT_PROTOTYPE = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_10", "eleid:A8k4qBaAAA_10_1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The eleid here is a java.util.Formatter placeholder, eleid:%1$s, so the category id comes
     * from formatting this entry: String.format("eleid:%1$s", "7") yields eleid:7.
     */
    String[] GS_PROTOTYPE_MANAGEMENT_CATEGORY = {"pageid:A8k4qBaAAA", "modid:A8k4qBaAAA_3", "eleid:%1$s", "lsyshopid:", "roleid:", "companyid:"};

    /**************************************************************************样机管理*************************************************************/
    //样机分析-前往上传
    String[] GS_PROTOTYPE_ANALYSIS_GO_UPLOAD = {"pageid:A0QsuRAaaA", "modid:yjzl315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //样机分析-查看详情
    String[] GS_PROTOTYPE_ANALYSIS_CHECK_DETAIL = {"pageid:A0QsuRAaaA", "modid:yyws315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    /***********************************************************************      统计相关       ***********************************************/
    /**
     * 个人账户安全
     */
    String[] PERSONAL_ACCOUNT_SECURITY_STATS =        {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"};
    /**
     * 个人 Tab 已完成 服务订单退换货
     */
    String[] PERSONAL_ORDER_RETURN_STATS =            {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o05"};
    /**
     * 个人 Tab 已完成 服务工单
     */
    String[] PERSONAL_SERVICE_ORDER_STATS =           {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L04"};
    /**
     * 个人增值税证认证
     */
    String[] PERSONAL_ORDER_IRENTIFICATIONO_STATS =   {"13801014", "个人增票认证"};
    /**
     * 个人 Tab 待办 服务费比价
     */
    String[] PERSONAL_WAIT_FEE_STATS =                {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002L05"};

    /**
     * 订单状态切换 全部
     */
    String[] ORDERLIST_STATUS_CHANGE_ALL_STATS =         {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t03",
            "lsyshopid:", "roleid:"};
    /**
     * 订单状态 待付款
     */
    String[] ORDERLIST_STATUS_CHANGE_TO_PAY_STATS =      {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t04",
            "lsyshopid:", "roleid:"};
    /**
     * 订单状态 待收货
     */
    String[] ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t05",
            "lsyshopid:", "roleid:"};
    /**
     * 订单状态 完成
     */
    String[] ORDERLIST_STATUS_CHANGE_FINISH_STATS =      {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t06",
            "lsyshopid:", "roleid:"};
    /**
     * Five entries only. After pageid, modid and eleid come lsyshopid: and roleid: but no
     * companyid:, as in the ORDERLIST_* arrays above and the old-model and recovery arrays below.
     */
    String[] PART_EXCHANGE_PLACE_PRDER =                 {"pageid:a1kxrAAaAA", "modid:2islmvk", "eleid:1", "lsyshopid:"
            , "roleid:"};
    //选择机型-第一类旧机型
    String[] CHOOSE_OLD_MODEL_FIRST_CLASS =                {"pageid:a3Hfgbaaaa", "modid:06egqsr", "eleid:1", "lsyshopid:", "roleid:"};     //"点击第一类旧机型"

    //选择机型-第二类旧机型
    String[] CHOOSE_OLD_MODEL_SECOND_CLASS =                {"pageid:a3Hfgbaaaa", "modid:06egqsr", "eleid:2", "lsyshopid:", "roleid:"};    //点击第二类旧机型"

    //确认回收
    String[] CONFIRM_RECOVERY_BTN =                {"pageid:A3hMGdAAAa", "modid:04x6d4e", "eleid:1", "lsyshopid:", "roleid:"};  //"点击首页上部的「确认回收」按钮"

    //确认回收弹窗-是
    String[] CONFIRM_RECOVERY_DIALOG_OK =                {"pageid:A3hMGdAAAa", "modid:1m9cfsn", "eleid:1", "lsyshopid:", "roleid:"};  //"点击〖确认回收〗弹窗「是」"

    //确认回收弹窗-否
    String[] CONFIRM_RECOVERY_DIALOG_CANCLE =                {"pageid:A3hMGdAAAa", "modid:1m9cfsn", "eleid:2", "lsyshopid:", "roleid:"};   //"点击〖确认回收〗弹窗「否」"

    //查看订单
    String[] RECOVERY_RESULT_LOOK_ORDER =                {"pageid:A3HqGqaaaa", "modid:0qfg366", "eleid:1", "lsyshopid:", "roleid:"};
    //回收大厅-回收列表界面-分享
    String[] GS_RECOVERY_LIST_CLICK_SHARE = {"pageid:a1kxrAAaAA", "modid:3519bey", "eleid:1"};

    //物料/微宣界面-点击商品
    String[] GS_SALES_PROMOTION_CLICK_GOODS = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:1"};
    //物料/微宣界面-点击预览
    String[] GS_SALES_PROMOTION_CLICK_PREVIEW = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:2"};
    //物料/微宣界面-预览界面-点击拷贝编码
    String[] GS_SALES_PROMOTION_CLICK_COPY_MSG = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:3"};
    //物料/微宣界面-点击分享到微信好友
    String[] GS_SALES_PROMOTION_CLICK_SHARE_FRIEND = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:4"};
    //物料/微宣界面-点击分享到微信朋友圈
    String[] GS_SALES_PROMOTION_CLICK_SHARE_COMMENTS = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:5"};
    //物料/微宣界面-点击保存海报
    String[] GS_SALES_PROMOTION_CLICK_SAVE_POST = {"pageid:A8FAeqAAAa", "modid:0g5r02w", "eleid:6"};


    //门店作业-作业分析
    String[] GS_WORK_MEMBER_ANALYSIS = {"pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0913"};

    /**StoreKeeper首页工作台部件埋点**/
    String[] WORKBENCH_CLICK_GOODS_SHELVES = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:17", "lsyshopid:"
            , "roleid:", "companyid:"};
    /**
     * Shelf explosion, manager rec and sale issuance take eleids 18, 19 and 20, following goods
     * shelves at 17, all on lsypos00006.
     */
    String[] WORKBENCH_CLICK_SHELF_EXPLOSION = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:18", "lsyshopid:"
            , "roleid:", "companyid:"};
    String[] WORKBENCH_CLICK_MANAGER_REC = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:19", "lsyshopid:"
            , "roleid:", "companyid:"};
    String[] WORKBENCH_CLICK_SALE_ISSUANCE = {"pageid:lsypos00006", "modid:lsypos0000601", "eleid:20", "lsyshopid:"
            , "roleid:", "companyid:"};



    /***********************************************************************      首页相关       ***********************************************/
    // StoreKeeper 首页部件埋点

    String[] HOMEPAGE_CLICK_GOODS_SHELVES = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:71", "lsyshopid:",
            "roleid:", "companyid:"};
    /**
     * Home-module counterparts of the shelf entries on alde5qAAaa04: goods shelves 71, shelf
     * explosion 72, manager rec 73, pre-deposit 76 and HOMEPAGE_CLICK_YHJTG 70.
     */
    String[] HOMEPAGE_CLICK_SHELF_EXPLOSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:72", "lsyshopid:",
            "roleid:", "companyid:"};
    String[] HOMEPAGE_CLICK_MANAGER_REC = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:73", "lsyshopid:",
            "roleid:", "companyid:"};
    String[] HOMEPAGE_CLICK_PRE_DEPOSIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:76", "lsyshopid:",
            "roleid:", "companyid:"};
    String[] HOMEPAGE_CLICK_YHJTG = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:70", "lsyshopid:",
            "roleid:", "companyid:"};

    /**************县域大店*****************/
    //县域大店->通用家电库存
    String[] COUNTY_GENERAL_RE_ITEM_CLICK =                {"pageid:BK5JTmaaaA", "modid:0az8ug2", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};  //"点击「通用家电」中的库存项
    //县域大店->通用家电库存—>搜索
    String[] COUNTY_GENERAL_DETAIL_SEARCH =                {"pageid:bK5KTdAaAA", "modid:0ldmaet", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //县域大店->通用家电库存—>扫码
    String[] COUNTY_GENERAL_DETAIL_SCAN =                {"pageid:bK5KTdAaAA", "modid:0ldmaet", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //县域大店->通用家电库存—>商品详情
    String[] COUNTY_GENERAL_DETAIL_GOODS_DETAIL =                {"pageid:bK5KTdAaAA", "modid:0ldmaet", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /*
    门店分配页-点击分配调整
     */

    String[] CLICK_STAFF_DISTRIBUTION_CHANGE =            {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:1", "lsyshopid:",
            "companyid:", "roleid:"};  //"点击分配调整",

    /**
     * Staff distribution page BtygdgAaAa (STAFF_DISTRIBUTION), modid 1een17j, eleids 1 to 5. In
     * these arrays companyid: comes before roleid:, the reverse of the other arrays, so index 4
     * holds companyid: here and roleid: elsewhere.
     */
    String[] CLICK_STAFF_DISTRIBUTION_SEARCH =         {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:2", "lsyshopid:",
            "companyid:", "roleid:"};  //"点击搜索",

    String[] CLICK_STAFF_DISTRIBUTION_SELECTED =         {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:3", "lsyshopid:",
            "companyid:", "roleid:"};  //",点击全选",

    String[] CLICK_STAFF_DISTRIBUTION_PART_SELECTED =         {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:4", "lsyshopid:",
            "companyid:", "roleid:"};  //"点击多选",

    String[] CLICK_STAFF_DISTRIBUTION_DISTRIBUTE =         {"pageid:BtygdgAaAa", "modid:1een17j", "eleid:5", "lsyshopid:",
            "companyid:", "roleid:"};  //"点击分配",

    /**
     * Two self-named keys whose values are their own identifiers, like the other key constants; no
     * label or code line is declared beside them.
     */
    String HOME_PAGE_CLICK_SU_NINGYI_ASKED_SKIP = "HOME_PAGE_CLICK_SU_NINGYI_ASKED_SKIP";
    String HOME_PAGE_CLICK_SU_NINGYI_ASKED_HAVE_A_GO = "HOME_PAGE_CLICK_SU_NINGYI_ASKED_HAVE_A_GO";
}
