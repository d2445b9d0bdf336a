/*
 * Declares constants only, with no methods, that describe screens and on-screen elements as keyed
 * text: page strings built from pageid, pgcate and pgtitle parts, text labels, seven- or
 * eight-digit click codes, key strings equal to their own identifiers, and String[] descriptors
 * whose entries are "key:value" pairs. Because this is an interface, every field is implicitly
 * public, static and final, whatever modifiers a line spells out, so any class can read them
 * through the interface name. The groups are tied together only by matching text: the pageid
 * inside a page string reappears as entry 0 of the arrays for that page's elements, and a label
 * shares its identifier stem with the code or array it names. Nothing here runs, so there is no
 * call order to keep. The only objects shared by every user are the String[] instances, because
 * final fixes the array reference and not its elements.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * String constants that name workbench pages, click events and module identifiers
 * used for tracking.
 */
public interface GSCfg {

    /**
     * The codes 1010101 to 1010105 are split between this login/register group and the GS_YG_*
     * constants further down, which take 1010102, 1010104 and 1010105. A new code in that run
     * therefore has to be checked against both groups to stay distinct. Each *_VALUE string here
     * is paired with the *_NAME label that shares its prefix, as with this register code and the
     * label on the next line.
     */
    String GS_CHILD_REGISTER_VALUE = "1010103";
    /**
     * Plain literal with no format placeholders; it labels GS_CHILD_REGISTER_VALUE, while
     * GS_YG_REGISTER_NOW_NAME labels the neighbouring code 1010104 with different text.
     */
    String GS_CHILD_REGISTER_NAME = "注册苏宁易购账户";
    /**
     * Lowest code of the 1010101 to 1010105 run. GS_CHILD_LOGIN_NAME on the next line is its
     * label, and GS_YG_LOGIN_VALUE takes the next number, 1010102.
     */
    String GS_CHILD_LOGIN_VALUE = "1010101";
    /**
     * Label only. The pairing with GS_CHILD_LOGIN_VALUE rests on the shared GS_CHILD_LOGIN prefix,
     * since nothing in the code links the two.
     */
    String GS_CHILD_LOGIN_NAME = "苏宁+账号登录";

    /**
     * Splits on underscores into six parts: pageid:lsygj103, pgcate:10005, pgtitle: with the
     * screen title, then the bare words lsyshopid, roleid and companyid with no colon or value.
     * The id lsygj103 is the same one that opens every FEEDBACK_TYPE_*_VALUE array near the end of
     * the interface. Changing it here without changing those arrays would leave the page and its
     * elements under different ids.
     */
    String CHOOSE_FEEDBACK_TYPE = "pageid:lsygj103_pgcate:10005_pgtitle:截屏反馈页_lsyshopid_roleid_companyid";

    /**
     * Label for the help-centre choice; it pairs by suffix with FEEDBACK_TYPE_HELP_CENTER_VALUE,
     * eleid lsygj1010205. The same text is held by GS_MAIN_HELP_NAME, so the label alone does not
     * tell this screen from the settings list; the array's pageid does.
     */
    String FEEDBACK_TYPE_HELP_CENTER_NAME = "帮助中心";
    /**
     * Pairs with FEEDBACK_TYPE_FEEDBACK_VALUE, eleid lsygj1010204. GS_MAIN_FEEFBACK_NAME holds the
     * same text as a separate constant, so editing one leaves the other as it was.
     */
    String FEEDBACK_TYPE_FEEDBACK_NAME = "意见反馈";
    /**
     * Pairs with FEEDBACK_TYPE_ONLINE_SERVICE_VALUE, eleid lsygj1010203. The four choices take the
     * consecutive eleids 1010202 to 1010205, and 1010201 goes to FEEDBACK_TYPE_VALUE.
     */
    String FEEDBACK_TYPE_ONLINE_SERVICE_NAME = "发给在线客服";
    /**
     * Pairs with FEEDBACK_TYPE_SHARE_WX_VALUE, the lowest of the four choice eleids at
     * lsygj1010202.
     */
    String FEEDBACK_TYPE_SHARE_WX_NAME = "发到微信";

    /**
     * Names the screen as a whole rather than one of its buttons. Its partner by prefix is the
     * FEEDBACK_TYPE_VALUE array, whose eleid lsygj1010201 is the first in module lsygj10102.
     */
    String FEEDBACK_TYPE_NAME = "右侧求助反馈画面";


//营销模块前台埋点-------------------

//员工提成列表页面
    /**
     * 员工提成列表页埋点 新版
     * */
    public static final String COMMISSION_LIST = "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    /**
     * Each COMMISSION_LIST_*_NAME label has a COMMISSION_LIST_*_VALUE array with the same middle
     * part, all opening with pageid:lsygj054, the id inside COMMISSION_LIST. This month picker
     * matches eleid lsygj0540201, the first element of module lsygj05402.
     */
    public static final String COMMISSION_LIST_CHOOSE_TIME_NAME = "下拉选择月份";
    /**
     * Partner array COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE uses eleid lsygj0540102 in module
     * lsygj05401, the header module that also holds the back and help entries.
     */
    public static final String COMMISSION_LIST_CHANGE_SHOP_CLICK_NAME = "切换店铺";
    /**
     * The same text is reused by COMMISSION_DETAIL_BACK_CLICK_NAME and several other back-button
     * labels. Knowing which page's back button was pressed therefore depends on the paired array,
     * here eleid lsygj0540101, and not on this text.
     */
    public static final String COMMISSION_LIST_BACK_CLICK_NAME = "左部返回按钮";
    /**
     * Matches COMMISSION_LIST_HELP_VALUE, eleid lsygj0540103, the third element of the header
     * module.
     */
    public static final String COMMISSION_LIST_HELP_NAME = "提成说明入口";
    /**
     * Matches COMMISSION_LIST_TO_DETAIL_VALUE, eleid lsygj0540202, the second element of module
     * lsygj05402, after the month picker at 0540201.
     */
    public static final String COMMISSION_LIST_TO_DETAIL_NAME = "点击查看员工提成明细";

//员工提成明细页面
    /**
     * 员工提成明细页埋点 新版
     * */
    public static final String COMMISSION_DETAIL = "pageid:lsygj055_pgcate:10005_pgtitle:提成明细_lsyshopid_roleid_companyid";
    /**
     * Detail-page labels pair with the COMMISSION_DETAIL_*_VALUE arrays, which all open with
     * pageid:lsygj055, the id inside COMMISSION_DETAIL. This back label has the same text as
     * COMMISSION_LIST_BACK_CLICK_NAME, so only its array, eleid lsygj0550101, tells the two apart.
     */
    public static final String COMMISSION_DETAIL_BACK_CLICK_NAME = "左部返回按钮";
    /**
     * Pairs with COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_VALUE, eleid lsygj0550201 in module
     * lsygj05502.
     */
    public static final String COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_NAME = "点击提成订单";
    /**
     * Pairs with COMMISSION_DETAIL_RETURN_ORDER_CLICK_VALUE, eleid lsygj0550202, the second
     * element of the same module as the order label above.
     */
    public static final String COMMISSION_DETAIL_RETURN_ORDER_CLICK_NAME = "点击退货订单";

    /**
     * Label without a key string of the same stem; this group consists only of this label and the
     * seven-digit code on the next line.
     */
    public static final String COMMISSION_NAME = "员工提成";
    /**
     * One of the 11400xx codes. The note on GS_EFFICIENCY_ANALYZE_VALUE lists which numbers in
     * that run are already taken.
     */
    public static final String COMMISSION_VALUE = "1140017";


    /**
     * Same text as GS_BLUE_A_NAME a few lines down. The two are independent constants, so a
     * wording change must be made in both if they are to stay equal.
     */
    public static final String GS_BLUE_A_QUERY_NAME = "蓝A查询";
    /**
     * Key string equal to its own identifier. Because the value is a literal, renaming the field
     * leaves the text unchanged, so anything that compares or stores the text keeps the old
     * spelling.
     */
    public static final String GS_BLUE_A_QUERY = "GS_BLUE_A_QUERY";
    /**
     * Code in the 11400xx run. GS_BLUE_A_QUERY_NEW and WORKBENCH_CLICK_BLUE_A_QUERY are separate
     * array descriptors, under pageids lsygj045 and alde5qAAaa, and do not share this value.
     */
    public static final String GS_BLUE_A_QUERY_VALUE = "1140013";
    /**
     * Key whose partner array is GS_BLUE_A_VALUE, eleid lsygj0010316 on page lsygj001. There is no
     * GS_BLUE_A_VALUE string, so here the *_VALUE suffix names a String[] rather than a numeric
     * code.
     */
    public static final String GS_BLUE_A = "GS_BLUE_A";
    /**
     * Label for the GS_BLUE_A key; its text duplicates GS_BLUE_A_QUERY_NAME.
     */
    public static final String GS_BLUE_A_NAME = "蓝A查询";


    /**
     * The add-staff labels from here down each pair with a GS_ADD_STAFF_*_VALUE array on pageid
     * lsygj077, the page held by GS_WORKBENCH_ADD_STAFF. This name-field label matches eleid
     * lsygj0770101, the first element of module lsygj07701.
     */
    public static final String GS_ADD_STAFF_NAME_NAME = "员工姓名";
    /**
     * Matches GS_ADD_STAFF_PHONE_VALUE, eleid lsygj0770102.
     */
    public static final String GS_ADD_STAFF_PHONE_NAME = "手机号码";
    /**
     * Matches GS_ADD_STAFF_STORE_VALUE. Its eleid, lsygj0770110, comes after the role buttons even
     * though this label is declared before them.
     */
    public static final String GS_ADD_STAFF_STORE_NAME = "所属店铺";
    /**
     * Matches GS_ADD_STAFF_INSTRUCTION_VALUE, eleid lsygj0770111.
     */
    public static final String GS_ADD_STAFF_INSTRUCTION_NAME = "角色权限说明";
    /**
     * The seven role labels from here to the income label map to eleids lsygj0770103 to
     * lsygj0770109, but not in declaration order. The mapping is manager 03, assistant 04, cashier
     * 05, warehouse 06, income 07, finance 08 and purchase 09. Look up each array by its
     * GS_ADD_STAFF_*_VALUE name rather than by position.
     */
    public static final String GS_ADD_STAFF_MANAGE_NAME = "店长";
    /**
     * Matches GS_ADD_STAFF_ASSISTANT_VALUE, eleid lsygj0770104. GS_STAFF_LIST_ASSISTANT_NAME
     * repeats the text for the staff list page lsygj076.
     */
    public static final String GS_ADD_STAFF_ASSISTANT_NAME = "营业员";
    /**
     * Matches GS_ADD_STAFF_CASHIER_VALUE, eleid lsygj0770105.
     */
    public static final String GS_ADD_STAFF_CASHIER_NAME = "收银员";
    /**
     * Matches GS_ADD_STAFF_WAREHOUSE_VALUE, eleid lsygj0770106. The staff list has its own copy of
     * this text in GS_STAFF_LIST_WAREHOUSE_NAME.
     */
    public static final String GS_ADD_STAFF_WAREHOUSE_NAME = "库管";
    /**
     * Matches GS_ADD_STAFF_FINANCE_VALUE, eleid lsygj0770108. It is the only role here that also
     * has a key string, GS_ADD_STAFF_FINANCE.
     */
    public static final String GS_ADD_STAFF_FINANCE_NAME = "财务";
    /**
     * Matches GS_ADD_STAFF_PURCHASE_VALUE, eleid lsygj0770109, the highest of the role eleids.
     */
    public static final String GS_ADD_STAFF_PURCHASE_NAME = "采购";
    /**
     * Declared last among the roles, but it maps to eleid lsygj0770107 through
     * GS_ADD_STAFF_INCOME_VALUE.
     */
    public static final String GS_ADD_STAFF_INCOME_NAME = "总收";
    /**
     * The save button has two descriptors: the seven-digit GS_ADD_STAFF_SAVE_VALUE on the next
     * line and the array GS_ADD_STAFF_SAVE_CONTENT with eleid lsygj0770114. This label fits
     * either, and nothing in the interface makes one of them primary.
     */
    public static final String GS_ADD_STAFF_SAVE_NAME = "保存";
    /**
     * A String code, not an array, unlike the other GS_ADD_STAFF_*_VALUE members. Code that reads
     * those by index cannot read this one the same way.
     */
    public static final String GS_ADD_STAFF_SAVE_VALUE = "1280012";
    /**
     * Key for the save action; as with the other key constants, its text is the identifier itself.
     */
    public static final String GS_ADD_STAFF_SAVE = "GS_ADD_STAFF_SAVE";
    /**
     * Key for the finance role; GS_ADD_STAFF_FINANCE_NAME and GS_ADD_STAFF_FINANCE_VALUE complete
     * the triple.
     */
    public static final String GS_ADD_STAFF_FINANCE = "GS_ADD_STAFF_FINANCE";
    /**
     * Key paired with GS_ADD_NAME below and with the GS_ADD_VALUE array, eleid lsygj0010335 on
     * page lsygj001.
     */
    public static final String GS_ADD = "GS_ADD";
    /**
     * 新增客户端埋点
     */
    public static final String GS_ADD_NAME = "添加快捷入口";


    /**
     * 投诉任务单列表埋点
     */
    public static final String GS_CUSTOMER_COMPLAINT_LIST = "pageid:ag2zUsAAAA_pgcate:10006_pgtitle:投诉任务单页_lsyshopid_roleid_companyid";

    /**
     * 任务单详情埋点
     */
    public static final String GS_COMPLAIN_DETAIL_PAGE = "pageid:Ag20UlaAaa_pgcate:10006_pgtitle:任务单详情页_lsyshopid_roleid_companyid";

    /**
     * 投诉任务处理埋点
     */
    public static final String GS_COMPLAINT_ORDER_MODIFY_PAGE = "pageid:AG21uaaaAA_pgcate:10006_pgtitle:更新任务进度页_lsyshopid_roleid_companyid";

    /**
     * 定责单详情埋点
     */

    public static final String GS_DUTY_DEATIL_PAGE = "pageid:ag21umAAAa_pgcate:10006_pgtitle:定责单详情页_lsyshopid_roleid_companyid";


    /**
     * 预收统计页
     */
    public static final String GS_COUPON_ADVANCE_STATISTICS_NAME = "预收统计";

    /**
     * 统计说明
     */
    public static final String GS_COUPON_STATISTICAL_DESCRIPTION_NAME = "查看券统计说明";
    /**
     * 优惠券列表项点击
     */
    public static final String GS_COUPON_LIST_ITWM_CLICK_NAME = "查看优惠券";
    /**
     * Coupon-detail labels from here to the used-order label pair with arrays whose pageid is
     * lsygj066, the id inside GS_COUPON_DETAIL_PAGE. This share label matches
     * GS_COUPON_SHARE_VALUE, eleid lsygj0660104.
     */
    public static final String GS_COUPON_SHARE_NAME = "点击分享";
    /**
     * Matches GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE, the only detail array in module lsygj06605,
     * with eleid lsygj0660501.
     */
    public static final String GS_COUPON_DETAIL_ACTIVITY_CANCEL_NAME = "活动下线";
    /**
     * Matches GS_COUPON_DETAIL_MODIFY_VALUE, eleid lsygj0660102. The same text is held separately
     * by GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME.
     */
    public static final String GS_COUPON_DETAIL_MODIFY_NAME = "修改按钮";
    /**
     * Matches GS_COUPON_DETAIL_DELETE_VALUE, eleid lsygj0660103.
     */
    public static final String GS_COUPON_DETAIL_DELETE_NAME = "删除按钮";
    /**
     * Matches GS_COUPON_DETAIL_USED_COUPON_VALUE, eleid lsygj0660202 in module lsygj06602.
     */
    public static final String GS_COUPON_DETAIL_USED_COUPON_NAME = "查看用券明细";
    /**
     * Matches GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE, eleid lsygj0660203, the last element of
     * module lsygj06602.
     */
    public static final String GS_COUPON_DETAIL_USED_ORDER_COUPON_NAME= "用券订单明细";


    /**
     * Coupon list header labels match arrays on pageid lsygj065, the id in GS_COUPON_LIST_PAGE.
     * This add button is GS_COUPON_TOP_ADD_COUPON_VALUE, eleid lsygj0650103.
     */
    public static final String GS_COUPON_TOP_ADD_COUPON_NAME = "新增优惠券按钮";
    /**
     * Matches GS_COUPON_TITLE_SWAPSHOP_VALUE, eleid lsygj0650102. The same words are stored again
     * in GS_SHOP_ACTIVITY_SWAP_SHOP_NAME.
     */
    public static final String GS_COUPON_TITLE_SWAPSHOP_NAME = "店铺切换按钮";
    /**
     * Matches GS_COUPON_TITLE_LEFT_BACK_VALUE, eleid lsygj0650101, the first element of the list
     * header module lsygj06501.
     */
    public static final String GS_COUPON_TITLE_LEFT_BACK_NAME = "左部返回";


    /**
     * Key whose text repeats the identifier character for character, so an edit to either spelling
     * has to be copied to the other.
     */
    public static final String GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL ="GS_COUPON_DETAIL_ACTIVITY_USED_DRTAIL";
    /**
     * Key for the coupon detail back button. Its label is GS_COUPON_DETAIL_BACK_NAME and its
     * descriptor is GS_COUPON_DETAIL_BACK_VALUE, eleid lsygj0660101.
     */
    public static final String GS_COUPON_DETAIL_BACK ="GS_COUPON_DETAIL_BACK";

    /**
     * Same text as the other back labels; the key and array above are what identify the page.
     */
    public static final String GS_COUPON_DETAIL_BACK_NAME = "左部返回";


    /**
     * 财务模块前台埋点
     */
    public static final String GS_FUNDS_DETAIL_PAGE = "GS_FUNDS_DETAIL_PAGE";
    /**
     * The key above ends in PAGE, but its text is the identifier itself and not a pageid: string,
     * so it has no pageid or pgcate parts to split out. This label and the code on the next line
     * complete the triple.
     */
    public static final String GS_FUNDS_DETAIL_PAGE_NAME = "左部返回";
    /**
     * Seven-digit code; no other constant in the interface starts with 3010.
     */
    public static final String GS_FUNDS_DETAIL_PAGE_VALUE = "3010101";

    /**
     * pageid lsygj065 is the value that opens the five coupon list arrays (back, swap shop, add,
     * advance statistics, list item). The page and its elements stay linked only while both spell
     * it the same way.
     */
    public static final String GS_COUPON_LIST_PAGE = "pageid:lsygj065_pgcate:10005_pgtitle:优惠券列表页_lsyshopid_roleid_companyid";

//优惠券详情页埋点

    public static final String GS_COUPON_DETAIL_PAGE = "pageid:lsygj066_pgcate:10005_pgtitle:优惠券详情页_lsyshopid_roleid_companyid";



//新增优惠券页埋点
    public static final String GS_COUPON_ADD_PAGE = "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";

    /**
     * Create-coupon labels from here pair with arrays opening pageid:lsygj067, the id in
     * GS_COUPON_ADD_PAGE. The help label matches GS_COUPON_ADD_HELP_VALUE, eleid lsygj0670102 in
     * the header module lsygj06701.
     */
    public static final String GS_COUPON_ADD_HELP_NAME = "点击券说明";

    /**
     * Matches GS_COUPON_ADD_NAME_VALUE, eleid lsygj0670402 in the form module lsygj06704.
     */
    public static final String GS_COUPON_ADD_NAME_NAME = "券名称填写";


    /**
     * Matches GS_COUPON_ADD_AMOUNT_VALUE, eleid lsygj0670401, the first field of module
     * lsygj06704.
     */
    public static final String GS_COUPON_ADD_AMOUNT_NAME = "券面额填写";

    /**
     * Matches GS_COUPON_ADD_NOCHANGE_VALUE, eleid lsygj0670301 in module lsygj06703.
     */
    public static final String GS_COUPON_ADD_NOCHANGE_NAME = "固定面额选项";
    /**
     * Matches GS_COUPON_ADD_RANDOM_VALUE, eleid lsygj0670302, the other choice in the same module
     * as the fixed option.
     */
    public static final String GS_COUPON_ADD_RANDOM_NAME = "随机面额选项";

    /**
     * Matches GS_COUPON_ADD_PREVIEW_VALUE, eleid lsygj0670404.
     */
    public static final String GS_COUPON_ADD_PREVIEW_NAME = "查看预览效果";
    /**
     * Matches GS_COUPON_ADD_COUNT_VALUE, eleid lsygj0670403.
     */
    public static final String GS_COUPON_ADD_COUNT_NAME = "填写发放总数";
    /**
     * Matches GS_COUPON_ADD_COMMIT_VALUE, eleid lsygj0670405, the last of the five form elements
     * 0670401 to 0670405.
     */
    public static final String GS_COUPON_ADD_COMMIT_NAME = "确认提交按钮";
    /**
     * Matches GS_COUPON_ADD_LEFTBACK_VALUE, eleid lsygj0670101.
     */
    public static final String GS_COUPON_ADD_LEFTBACK_NAME = "左部返回";

    /**
     * Each of the next four keys repeats its identifier as text and has a *_NAME label and an
     * eight-digit *_VALUE code below. Unlike the labels above, these options have no String[]
     * descriptor in the interface.
     */
    public static final String GS_COUPON_ADD_TIME_NOCHANGE = "GS_COUPON_ADD_TIME_NOCHANGE";
    /**
     * Partner of the fixed-validity key. The two validity choices differ only in their last digit,
     * 16704001 and 16704002.
     */
    public static final String GS_COUPON_ADD_TIME_RANDOM = "GS_COUPON_ADD_TIME_RANDOM";
    /**
     * Key for the category-scope option, code 16705001.
     */
    public static final String GS_COUPON_ADD_ALLCATE = "GS_COUPON_ADD_ALLCATE";
    /**
     * Key for the single-item scope option, code 16705002.
     */
    public static final String GS_COUPON_ADD_GOODS = "GS_COUPON_ADD_GOODS";
    /**
     * Label for the fixed-validity key, code 16704001.
     */
    public static final String GS_COUPON_ADD_TIME_NOCHANGE_NAME = "固定有效期选项";
    /**
     * Label for the dynamic-validity key, code 16704002.
     */
    public static final String GS_COUPON_ADD_TIME_RANDOM_NAME = "动态有效期选项";
    /**
     * Label for the category-scope key.
     */
    public static final String GS_COUPON_ADD_ALLCATE_NAME = "适用品类设置";
    /**
     * Label for the single-item key.
     */
    public static final String GS_COUPON_ADD_GOODS_NAME = "适用单品设置";

    /**
     * The codes fall into two runs: 16704001 and 16704002 for the validity choices, and 16705001
     * and 16705002 for the scope choices. Each pair of choices shares its first five digits.
     */
    public static final String GS_COUPON_ADD_TIME_NOCHANGE_VALUE = "16704001";
    /**
     * Second validity code; only the last digit differs from the one above.
     */
    public static final String GS_COUPON_ADD_TIME_RANDOM_VALUE = "16704002";
    /**
     * First scope code, opening the 16705 group.
     */
    public static final String GS_COUPON_ADD_ALLCATE_VALUE = "16705001";
    /**
     * Second scope code, one above the category code.
     */
    public static final String GS_COUPON_ADD_GOODS_VALUE = "16705002";


//选择优惠券类型页面埋点
    public static final String GS_CHOOSE_COUPON_TYPE_FULL_CUT_NAME = "选择满减券";

    /**
     * Pairs with GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE, eleid lsygj0670203, the third entry of
     * module lsygj06702 on the create-coupon page.
     */
    public static final String GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_NAME = "选择预存券";

    /**
     * Pairs with GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE, eleid lsygj0670202; the full-cut label
     * above matches 0670201.
     */
    public static final String GS_CHOOSE_COUPON_TYPE_UNMATCHED_NAME = "选择无敌券";

//活动详情页埋点
    public static final String GS_ACTIVITY_DETAIL_PAGE = "活动列详情页_169";
    /**
     * The page above uses the short title_number form instead of pageid: parts, and its click
     * codes start with the same three digits, 169. Back is 16901001, and the two actions below are
     * 16902002 and 16902003.
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT = "16901001";
    /**
     * Label for 16901001. Here the *_STRING suffix plays the role that *_NAME plays elsewhere.
     */
    public static final String GS_ACTIVITY_DETAIL_BACKBUT_STRING = "页面返回";
    /**
     * Second action code of group 16902; 16902001 does not appear in the interface.
     */
    public static final String GS_ACTIVITY_DETAIL_MORE = "16902002";
    /**
     * Same text as GS_SHOP_ACTIVITY_DETAIL_MORE_NAME, a separate constant for the lsygj073 detail
     * page.
     */
    public static final String GS_ACTIVITY_DETAIL_MORE_STRING = "查看活动明细";
    /**
     * Third code of group 16902.
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE = "16902003";
    /**
     * Same words as GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME. The two screens differ in their codes,
     * not their texts.
     */
    public static final String GS_ACTIVITY_DETAIL_OFFLINE_STRING = "活动下线按钮";

//营销模块前台埋点结束-------------------
    /**
     * 优惠券设置页
     */
    public static final String GS_COUPON_RULE_PAGE = "pageid:lsygj068_pgcate:10005_pgtitle:设置用券规则_lsyshopid_roleid_companyid";


    /**
     * 检查更新
     */
    public static final String GS_CHECK_UPDATA_STRING = "检查更新";


    /**
     * 代销明细列表页
     */
    public static final String GS_BULEA_LIST_PAGE = "pageid:lsygj052_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";


    /**
     * 功能列表页 统计埋点
     */
    public static final String FUNCTION_LIST_STATISTICS_PAGE = "pageid:aLdg5BAaAa_pgcate:10001_pgtitle:三合一常用应用_lsyshopid_roleid_companyid";


    /**
     * Highest of the 11400xx codes. The interface uses 1140001, 02, 03, 06, 07, 08, 09, 11, 12, 13
     * and 17 to 22. The numbers 1140004, 1140005, 1140010 and 1140014 to 1140016 do not appear, so
     * a new code must avoid the used values.
     */
    public static final String GS_EFFICIENCY_ANALYZE_VALUE = "1140022";

    /**
     * 关于页面
     */
    public static final String GS_ABOUTGS_PAGE = "pageid:lsygj008_pgcate:10005_pgtitle:关于页面_lsyshopid_roleid_companyid";

    /**
     * 广告启动页
     */
    public static final String ADVERTISEMENT_SPLASH_PAGE = "pageid:lsygj104_pgcate:10005_pgtitle:启动广告页_lsyshopid_roleid_companyid_text:";

    //**********************************库管逻辑***************************************//
    public static final String GS_GOODS_MAIN = "pageid:lsygj014_pgcate:10005_pgtitle:货品_lsyshopid_roleid_companyid";

    /**
     * Move list page lsygj037. Its three click codes below use the eight-digit 161030xx form
     * rather than arrays, numbered 001 to 003 in declaration order.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_LIST = "pageid:lsygj037_pgcate:10006_pgtitle:商品移库列表页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_OUT_CLICK = "16103001";//转出门店选择框
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_CHOOSE_IN_CLICK = "16103002";//转入门店选择框
    public static final String GS_GOODS_COMMODITY_MOVE_LIST_MOVE_NUM_CLICK = "16103003";//请输入移库数量


    /**
     * Page lsygj030 is described twice: by the eight-digit codes 15502001 to 15502003 below, and
     * by the GS_GOODS_PURCHASE_IN_DETAIL_*_CLICK arrays further down that open with
     * pageid:lsygj030.
     */
    public static final String GS_GOODS_PURCHASE_IN_DETAIL = "pageid:lsygj030_pgcate:10005_pgtitle:入库页面_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_NUM_CLICK ="15502001"; //在入库页面门店入库界面，点击 请输入正确的进货数量
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_EDIT_CODE_CLICK = "15502002";//在入库页面门店入库界面，点击 请输入商品自定义的条形码
    public static final String GS_GOODS_PURCHASE_IN_DETAIL_SCAN_CODE_CLICK ="15502003";//在入库页面门店入库界面，点击 扫码
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_CLICK = "15602001";//在采购入库记录界面，点击 入库单

    /**
     * Page lsygj130. The three GS_GOODS_PURCHASE_OUT_LIST_*_CLICK arrays open with the same pageid
     * and sit in module lsygj13001, with eleids 1300101 to 1300103.
     */
    public static final String GS_GOODS_PURCHASE_OUT_LIST = "pageid:lsygj130_pgcate:10006_pgtitle:采采购退货列表页_lsyshopid_roleid_companyid";
    /**
     * Out-records page lsygj131; no array in the interface opens with this pageid.
     */
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS = "pageid:lsygj131_pgcate:10006_pgtitle:出库记录页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_DETAIL_CLICK = "15602001";


    /**
     * In-records list lsygj031. Its back button is a numeric code a few lines down, not an array.
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS = "pageid:lsygj031_pgcate:10006_pgtitle:入库记录列表页_lsyshopid_roleid_companyid";
    /**
     * Detail page lsygj032, matched by the array GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK
     * with eleid lsygj0320101.
     */
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_DETAIL = "pageid:lsygj032_pgcate:10005_pgtitle:入库单详情页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_PURCHASE_IN_RECORDS_BACK_CLICK = "15601001";//在入库记录列表页，点击 左部返回按钮
    public static final String GS_GOODS_PURCHASE_OUT_RECORDS_BACK_CLICK = "15601001";


    /**
     * Purchase-in list lsygj029. Its elements are the nine GS_GOODS_PURCHASE_IN_LIST_*_CLICK
     * arrays in modules lsygj02901 to lsygj02903.
     */
    public static final String GS_GOODS_PURCHASE_IN_LIST = "pageid:lsygj029_pgcate:10006_pgtitle:采购入库列表页_lsyshopid_roleid_companyid";
    /**
     * Distribution detail lsygj021. Its three GS_GOODS_DISTRIBUTION_DETAIL_*_CLICK arrays (price,
     * sale records, go-to) open with this pageid, while its back button uses the numeric code on
     * the next line.
     */
    public static final String GS_GOODS_DISTRIBUTION_DETAIL = "pageid:lsygj021_pgcate:10005_pgtitle:配送商品信息页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_DISTRIBUTION_DETAIL_BACK_CLICK = "14901001";
    /**
     * Distribution list lsygj020, matched by the GS_GOODS_DISTRIBUTION_LIST_*_CLICK arrays for
     * change shop, back, category, search box, clear and scan. Its search button is the numeric
     * code 14802002.
     */
    public static final String GS_GOODS_DISTRIBUTION_LIST = "pageid:lsygj020_pgcate:10006_pgtitle:配送商品列表_lsyshopid_roleid_companyid";
    /**
     * Pricing list whose pageid, ajM7DraaaA, is not in the lsygj form. Its arrays build modid by
     * appending two digits (ajM7DraaaA01 to ajM7DraaaA05) and eleid by appending two more; for
     * example, batch price is ajM7DraaaA0104.
     */
    public static final String GS_GOODS_PRICING = "pageid:ajM7DraaaA_pgcate:10006_pgtitle:商品定价列表页_lsyshopid_roleid_companyid";
    /**
     * New pricing page lsygj147. The restore-default and change-pricing arrays that open with
     * pageid:lsygj147 both sit in module lsygj14701.
     */
    public static final String GS_GOODS_PRICING_DETAIL = "pageid:lsygj147_pgcate:10005_pgtitle:新版商品定价页_lsyshopid_roleid_companyid";
    /**
     * Eight-digit code in group 15202, declared beside the pricing pages.
     */
    public static final String GS_GOODS_PRICING_DISTRIBUTION_CLICK = "15202005";
    /**
     * Code 15103001, in a different group from the distribution code above it.
     */
    public static final String GS_GOODS_PRICING_STOCK_CLICK ="15103001";
    /**
     * Search button on the distribution list, given as a code, while the search box and clear
     * elements of the same page are arrays.
     */
    public static final String GS_GOODS_DISTRIBUTION_LIST_SEARCH_BTN_CLICK = "14802002";
    /**
     * Distribution price page lsygj158, the pageid of GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK. The
     * other GS_GOODS_DISTRIBUTION_PRICE_*_CLICK arrays open with lsygj026.
     */
    public static final String GS_GOODS_DISTRIBUTION_PRICE = "pageid:lsygj158_pgcate:10006_pgtitle:新版平台配送编辑价格页_lsyshopid_roleid_companyid";
    /**
     * Pickup list lsygj033. Its elements are the label-only GS_STRING_GOODS_SALE_PICKUP_LIST_*
     * constants further down, with no array for this pageid.
     */
    public static final  String GS_GOODS_SALE_PICKUP_LIST = "pageid:lsygj033_pgcate:10006_pgtitle:销售提货列表页_lsyshopid_roleid_companyid";
    /**
     * Pickup detail lsygj034, labelled by the GS_STRING_GOODS_SALE_PICKUP_DETAIL_* strings.
     */
    public static final String GS_GOODS_SALE_PICKUP_DETAIL = "pageid:lsygj034_pgcate:10005_pgtitle:销售提货出库单详情_lsyshopid_roleid_companyid";
    /**
     * Sale return list lsygj035, labelled by GS_STRING_GOODS_SALE_RETURN_LIST_*.
     */
    public static final String GS_GOODS_SALE_RETURN_LIST = "pageid:lsygj035_pgcate:10006_pgtitle:销售退货列表页_lsyshopid_roleid_companyid";
    /**
     * Sale return detail lsygj036, labelled by GS_STRING_GOODS_SALE_RETURN_DETAIL_*.
     */
    public static final  String GS_GOODS_SALE_RETURN_DETAIL = "pageid:lsygj036_pgcate:10005_pgtitle:销售退货入库单详情_lsyshopid_roleid_companyid";


    /**
     * Short form: a title followed by _162 and no pageid: part. The back code on the next line
     * begins with the same 162.
     */
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD = "移库记录页_162";
    public static final String GS_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK ="16201001";//左部返回

    /**
     * Distribution sale records lsygj022; its back button is the code on the next line.
     */
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST = "pageid:lsygj022_pgcate:10005_pgtitle:配送商品销售记录页_lsyshopid_roleid_companyid";
    public static final String GS_GOODS_DISTRIBUTION_SALE_LIST_BACK_CLICK = "14901001";// 在配送销售记录界面，点击 左部返回按钮


    /**
     * pgcate here is the six-digit 100016. The pageid aJMDemaaAa opens every
     * GS_GOODS_NEW_PRICING_PLATFORM_*_CLICK array; those arrays form modid as aJMDemaaAa01 or
     * aJMDemaaAa02 and add two more digits for eleid.
     */
    public static final String GS_GOODS_NEW_PRICING_PLATFORM = "pageid:aJMDemaaAa_pgcate:100016_pgtitle:1023平台配送编辑价格页面_lsyshopid_roleid_companyid";
    /**
     * Shop counterpart of the platform page: ajmcERAaaA opens the
     * GS_GOODS_NEW_PRICING_SHOP_*_CLICK arrays. They number elements the same way, 0101 to 0105
     * for the editor and 0201 to 0202 for the reset dialog.
     */
    public static final String GS_GOODS_NEW_PRICING_SHOP ="pageid:ajmcERAaaA_pgcate:100016_pgtitle:1023门店现货编辑价格页面_lsyshopid_roleid_companyid";
    /**
     * ajzejBAAaA opens the batch pricing arrays (setting, update, back and the two tabs). Those
     * arrays take their modid from the lsygj form, lsygj15901 and lsygj15902, rather than from
     * this pageid.
     */
    public static final String GS_GOODS_BATCH_PRICING ="pageid:ajzejBAAaA_pgcate:100016_pgtitle:批量定价页_lsyshopid_roleid_companyid";
    /**
     * aJzejOaaa opens GS_GOODS_BATCH_PRICING_SETTING_SAVE and the category-or-brand array, both
     * with modid lsygj16001. The spelling here and in those arrays must stay identical.
     */
    public static final String GS_GOODS_BATCH_PRICING_MANAGER ="pageid:aJzejOaaa_pgcate:100016_pgtitle:批量定价更改页_lsyshopid_roleid_companyid";


    /**
     * Module key. Its descriptor GS_GOODS_PEISONG_MODULE_VALUE is eleid lsygj0010304;
     * WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE is a separate array with the same stem, using page
     * alde5qAAaa and eleid 0414.
     */
    public static final String GS_GOODS_PEISONG_MODULE = "GS_GOODS_PEISONG_MODULE";
    /**
     * Key for GS_GOODS_PRICE_MODULE_VALUE, eleid lsygj0010305.
     */
    public static final String GS_GOODS_PRICE_MODULE = "GS_GOODS_PRICE_MODULE";
    /**
     * Key for GS_GOODS_REMOVE_MODULE_VALUE, eleid lsygj0010310. The workbench array
     * WORKBENCH_CLICK_GS_GOODS_REMOVE_MODULE shares the stem at eleid alde5qAAaa0421.
     */
    public static final String GS_GOODS_REMOVE_MODULE = "GS_GOODS_REMOVE_MODULE";


    /**
     * Cloud shelf pages end with lsyshopid_roleid and leave out companyid. The cloud shelf arrays
     * do the same, stopping at roleid: before their text: entry. BG38tfaaaA opens the four
     * GS_CLOUD_GOODS_SHELVES_CLICK_* arrays for return, help, save and reset.
     */
    public static final String GS_CLOUD_GOODS_SHELVES_LIST = "pageid:BG38tfaaaA_pgcate:10001_pgtitle:云货架转盘列表页_lsyshopid_roleid";
    /**
     * bg3IUgAaAA opens the edit array, PIC_1 to PIC_4 and the GS_CLOUD_SHELVES_EDIT_CLICK_*
     * arrays, all in module 0nelw4i with eleids 1 to 7.
     */
    public static final String GS_CLOUD_GOODS_SHELVES_DETAIL ="pageid:bg3IUgAaAA_pgcate:10001_pgtitle:云货架转盘编辑页_lsyshopid_roleid";
    /**
     * Bg3juEAaaa opens the six GS_CLOUD_SHELF_EXPLOSION_CLICK_* arrays, module 0d6kywa, eleids 1
     * to 6.
     */
    public static final String GS_CLOUD_GOODS_EXPLOSION_LIST ="pageid:Bg3juEAaaa_pgcate:10001_pgtitle:云货架爆款列表页_lsyshopid_roleid";
    /**
     * bG3JUqAaAa is also the pageid of the GS_SMR_CLICK_CHECK_* arrays in module 0u2fdri, so this
     * search page and those check records share one id.
     */
    public static final String GS_CLOUD_GOODS_EXPLOSION_SEARCH ="pageid:bG3JUqAaAa_pgcate:10001_pgtitle:云货架爆款搜索页_lsyshopid_roleid";

    public final static String GS_HOME_JIXIAO_LEFT_VALUE = "1070801";     //首页业绩左滑按钮ID
    public final static String GS_HOME_JIXIAO_RIGHT_VALUE = "1070701";    //首页业绩右滑按钮ID
    /**
     * Label for GS_HOME_JIXIAO_RIGHT_VALUE. The right and left pairs are declared in crossed
     * order, codes first, so match them by suffix rather than by position.
     */
    public final static String GS_HOME_JIXIAO_RIGHT = "右滑按钮";
    public final static String GS_HOME_JIXIAO_LEFT = "左滑按钮";

    /**
     * Duty handling page aG22UFAAAa. GS_HANDLE_DUTY_BACK_CLICK, NOT_COMPLAIN, COMPLAIN and SUBMIT
     * open with it in module 0udjb9y, eleids 1 to 4.
     */
    public final static String GS_HANDLE_DUTY_PAGE = "pageid:aG22UFAAAa_pgcate:10006_pgtitle:定责单处理页_lsyshopid_roleid_companyid";

    //条码录入管理
    public final static String GS_GOODS_STOCK_CODE = "条码录入管理页面_145";
    /**
     * The five codes share the prefix 145 with the page title suffix above. Each has a text label
     * further down with the same stem after GS_STRING_; for this one it is
     * GS_STRING_GOODS_STOCK_CODE_BACK_CLICK.
     */
    public final static String GS_GOODS_STOCK_CODE_BACK_CLICK = "14501001";        //返回
    public final static String GS_GOODS_STOCK_CODE_SCAN_CLICK = "14502001";        //扫码
    public final static String GS_GOODS_STOCK_CODE_EDIT_CLICK = "14502002";        //编辑
    public final static String GS_GOODS_STOCK_CODE_CLEAR_CLICK = "14502003";       //清除
    public final static String GS_GOODS_STOCK_CODE_SAVE_CLICK = "14502004";        //保存
    /**
     * Its descriptor is GS_GOODS_STOCK_MODULE_VALUE, eleid lsygj0010303 on page lsygj001.
     */
    public final static String GS_GOODS_STOCK_MODULE = "GS_GOODS_STOCK_MODULE";//条码入库模块ID;
    //page
    public final static String GS_GOODS_STOCK_LIST = "pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";
    /**
     * Stock query list lsygj027, matched by the GS_GOODS_STOCK_QUERY_LIST_*_CLICK arrays in
     * modules lsygj02701 to lsygj02704.
     */
    public final static String GS_GOODS_STOCK_QUERY_LIST = "pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";
    /**
     * Stock flow page lsygj028, matched by the GS_GOODS_STOCK_FLOW_LIST_*_CLICK arrays for start
     * time, end time and the three filters. Its back button is the numeric code on the next line.
     */
    public final static String GS_GOODS_STOCK_FLOW_LIST = "pageid:lsygj028_pgcate:10005_pgtitle:出入库记录_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_FLOW_LIST_BACK_CLICK = "16301001";    //出入库记录返回
    /**
     * lsygj157 is the pageid of GS_GOODS_STOCK_PRICE_SAVE_CLICK, while the other
     * GS_GOODS_STOCK_PRICE_*_CLICK arrays open with lsygj024.
     */
    public final static String GS_GOODS_STOCK_PRICE = "pageid:lsygj157_pgcate:10006_pgtitle:新版门店现货编辑价格页_lsyshopid_roleid_companyid";

    /*detail page*/
    public final static String GS_GOODS_STOCK_DETAIL = "pageid:lsygj016_pgcate:10005_pgtitle:库存商品信息页_lsyshopid_roleid_companyid";
    /**
     * The stock detail page above is lsygj016, matched by the GS_GOODS_STOCK_DETAIL_*_CLICK
     * arrays; the two numeric codes here use a separate 142 prefix.
     */
    public final static String GS_GOODS_STOCK_DETAIL_BACL_CLICK = "14201001";           //库存商品信息页返回
    public final static String GS_GOODS_STOCK_DETAIL_SCAN_CODE_CLICK = "14202003";      //库存商品信息页扫码
    /**
     * History price page lsygj017; no array opens with this pageid, only the numeric back code
     * refers to the page.
     */
    public final static String GS_GOODS_STOCK_HISTORY_PRICE = "pageid:lsygj017_pgcate:10005_pgtitle:历史采购价页面_lsyshopid_roleid_companyid";
    public final static String GS_GOODS_STOCK_HISTORY_PRICE_BACK_CLICK = "14401001";    //历史采购价页面返回
    /**
     * Sale records page lsygj018; GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK opens with this pageid.
     */
    public final static String GS_GOODS_STOCK_SALE_RECORDS = "pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";
    /**
     * Purchase records page lsygj019; GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK opens with this
     * pageid.
     */
    public final static String GS_GOODS_STOCK_PURCHASE_RECORDS = "pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";
    /**
     * Numeric code in group 14103, declared with the stock list pages.
     */
    public final static String GS_GOODS_STOCK_LIST_STOCK_RECORDS_CLICK = "14103002";

    //体育
    public final static String GS_PE_GOODS_STOCK_QUERY_LIST = "pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";
    /**
     * In these 体育 pages the layout is reversed: pageid holds the short QrN, and pgcate holds the
     * ten-character id, here AHNFELAAAa, which the GS_PE_* arrays use as their pageid. The title
     * also contains underscores, so this string splits on underscores into eight parts instead of
     * the usual six.
     */
    public final static String GS_PE_GOODS_STOCK_QUERY_SEARCH = "pageid:QrN_pgcate:AHNFELAAAa_pgtitle:库存查询_搜索页_体育_lsyshopid_roleid_companyid";
    /**
     * ahNEEbAAaa, held in pgcate here, opens the two GS_PE_GOODS_STOCK_QUERY_DETAIL_* arrays.
     */
    public final static String GS_PE_GOODS_STOCK_QUERY_DETAIL = "pageid:QrN_pgcate:ahNEEbAAaa_pgtitle:库存详情页_体育_lsyshopid_roleid_companyid";
    /**
     * aHneeqAaaA opens the GS_PE_ flow-list arrays for back, start time and the three filters.
     */
    public final static String GS_PE_GOODS_STOCK_QUERY_RECORD = "pageid:QrN_pgcate:aHneeqAaaA_pgtitle:出入库记录_体育_lsyshopid_roleid_companyid";
    /**
     * AHN1FcaAaA opens the four GS_PE_GOODS_PRICE_LIST_*_CLICK arrays. Like the other GS_PE_
     * arrays, they extend the id by one digit for modid and two more for eleid, for example
     * AHN1FcaAaA2 and AHN1FcaAaA201.
     */
    public final static String GS_PE_GOODS_PRICE_LIST = "pageid:QrN_pgcate:AHN1FcaAaA_pgtitle:商品定价列表_体育_lsyshopid_roleid_companyid";
    /**
     * ahn1FkAaaA opens the back, item and all arrays of the price detail page, with modids
     * ahn1FkAaaA1 and ahn1FkAaaA2.
     */
    public final static String GS_PE_GOODS_PRICE_DETAIL = "pageid:QrN_pgcate:ahn1FkAaaA_pgtitle:商品定价详情页_体育_lsyshopid_roleid_companyid";

    //开单价格授权
    public final static String GS_PRICE_AUTHORIZE = "pageid:ahUjZeAaAa_pgcate:10006_pgtitle:开单价格授权页_lsyshopid_roleid_companyid";

    //采购
    public final static String GS_PURCHASE_MAIN_PAGE = "pageid:lsygj010_pgcate:10005_pgtitle:进货_lsyshopid_roleid_companyid";
    /**
     * Purchase order list lsygj011. Like the two pages after it, it has no array partner in the
     * interface.
     */
    public final static String GS_PURCHASE_ORDER_LIST_PAGE = "pageid:lsygj011_pgcate:10006_pgtitle:采购单列表_lsyshopid_roleid_companyid";
    /**
     * Order detail page lsygj012, one above the list page's id.
     */
    public final static String GS_PURCHASE_ORDER_DETAIL_PAGE = "pageid:lsygj012_pgcate:10005_pgtitle:采购单详情_lsyshopid_roleid_companyid";
    /**
     * Return list lsygj013, the last of this run of three page ids.
     */
    public final static String GS_PURCHASE_RETURN_LIST_PAGE = "pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页_lsyshopid_roleid_companyid";

    //采购分析报表注册
    public final static String GS_PROCUREMENT_ANALYZE_VALUE = "1140020";    //进货分析

    //销售数据分析报表和销售退货
    public final static String GS_RETURN_DETAIL = "GS_RETURN_DETAIL";            //销售退货明细
    /**
     * This return-detail code pairs with the key GS_RETURN_DETAIL above and with the array
     * GS_RETURN_DETAIL_NAME on page lsygj045. In that pair the *_NAME suffix names a String[], not
     * a text label.
     */
    public final static String GS_RETURN_DETAIL_VALUE = "1140003";
    /**
     * Key for the overview. GS_SALE_ALL_LOOK_NAME is a String[] on lsygj045 with eleid 0450112,
     * not a text label.
     */
    public final static String GS_SALE_ALL_LOOK = "GS_SALE_ALL_LOOK";            //销售总览
    /**
     * Code 1140019 for the key above. SALE_ALL_LOOK_VALUE, 1070514, is a separate constant with a
     * different value.
     */
    public final static String GS_SALE_ALL_LOOK_VALUE = "1140019";
    /**
     * Key for sales detail; GS_SALE_DETAIL_NAME is an array with eleid lsygj0450102.
     */
    public final static String GS_SALE_DETAIL = "GS_SALE_DETAIL";                  //销售明细
    /**
     * Code 1140002, second in the 11400xx run.
     */
    public final static String GS_SALE_DETAIL_VALUE = "1140002";
    /**
     * Sales detail list lsygj048; no array opens with this pageid.
     */
    public final static String GS_SALE_ORDER_LIST = "pageid:lsygj048_pgcate:10006_pgtitle:销售明细列表_lsyshopid_roleid_companyid";      //销售明细列表
    /**
     * Sale order detail lsygj049, one above the list page's id; no array partner.
     */
    public final static String GS_SALE_ORDER_DETAIL = "pageid:lsygj049_pgcate:10005_pgtitle:销售单详情_lsyshopid_roleid_companyid";     //销售单详情
    /**
     * Key for return audit. Its array GS_SALE_RETURN_AUDIT_HOME_VALUE uses eleid lsygj0010315 on
     * page lsygj001.
     */
    public final static String GS_SALE_RETURN_AUDIT = "GS_SALE_RETURN_AUDIT";      //退货审核
    /**
     * Code 1140001, the lowest in the 11400xx run.
     */
    public final static String GS_SALE_RETURN_AUDIT_VALUE = "1140001";
    /**
     * Key whose text label and code follow. Unlike GS_SALE_DETAIL, this group has a text *_NAME.
     */
    public final static String GS_SALE_SINGLE_ANALYZE = "GS_SALE_SINGLE_ANALYZE";              //单品分析
    /**
     * Same text as SALE_SINGLE_ANALYZE_NAME, which belongs to the SALE_* family with code 1070517.
     */
    public final static String GS_SALE_SINGLE_ANALYZE_NAME = "单品分析";
    /**
     * Code 1140008.
     */
    public final static String GS_SALE_SINGLE_ANALYZE_VALUE = "1140008";
    /**
     * Key for shop activity. Its label, GS_SALE_SHOP_ACTIVITY_NAME, is declared further down
     * rather than next to it.
     */
    public final static String GS_SALE_SHOP_ACTIVITY = "GS_SALE_SHOP_ACTIVITY";                //店铺活动
    /**
     * Code 1140012.
     */
    public final static String GS_SALE_SHOP_ACTIVITY_VALUE = "1140012";
    /**
     * Create page lsygj074. The GS_SHOP_ACTIVITY_CREATE_*_VALUES arrays (plural S) open with this
     * pageid and are separate from the eight-digit *_VALUE codes below.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_PAGE= "pageid:lsygj074_pgcate:10006_pgtitle:创建店铺活动_lsyshopid_roleid_companyid";
    /**
     * Each create-form field below has four constants: key, label, eight-digit code and array. The
     * code's last digit equals the last digit of the array's eleid: name is 17002001 and
     * lsygj0740201, description is 17002002 and lsygj0740202, and so on up to commit at 17002006
     * and lsygj0740206.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT = "GS_SHOP_ACTIVITY_CREATE_NAME_EDIT";        //活动名称编辑
    /**
     * Label for the name field.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_NAME = "活动名称编辑";
    /**
     * First of the 170020xx field codes.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUE = "17002001";
    /**
     * Key for the apply-time field. It is declared before the description field, though its code,
     * 17002003, comes after the description's.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME = "GS_SHOP_ACTIVITY_CREATE_APPLY_TIME";      //填写报名时间
    public final static String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_NAME = "填写报名时间";
    /**
     * Matches GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES, eleid lsygj0740203.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUE = "17002003";
    /**
     * Key for the description field, code 17002002.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT = "GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT";          //活动描述信息填写
    public final static String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_NAME = "活动描述信息填写";
    /**
     * Matches GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES, eleid lsygj0740202.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUE = "17002002";
    /**
     * End-time key, declared before the start time although its code is higher.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_END_TIME = "GS_SHOP_ACTIVITY_CREATE_END_TIME";             //填写活动结束时间
    public final static String GS_SHOP_ACTIVITY_CREATE_END_TIME_NAME = "填写活动结束时间";
    /**
     * 17002005, paired with eleid lsygj0740205.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUE = "17002005";
    /**
     * Start-time key; its code is one below the end time's.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_START_TIME = "GS_SHOP_ACTIVITY_CREATE_START_TIME";       //填写活动开始时间
    public final static String GS_SHOP_ACTIVITY_CREATE_START_TIME_NAME = "填写活动开始时间";
    /**
     * 17002004, paired with eleid lsygj0740204.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUE = "17002004";
    /**
     * Commit key, the last field of the form.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_COMMIT = "GS_SHOP_ACTIVITY_CREATE_COMMIT";             //创建提交按钮
    public final static String GS_SHOP_ACTIVITY_CREATE_COMMIT_NAME = "创建提交按钮";
    /**
     * 17002006, the highest of the create codes, paired with eleid lsygj0740206.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUE = "17002006";
    /**
     * Label for the create button on the list page. It matches GS_SHOP_ACTIVITY_CREATE_VALUE
     * (pageid lsygj072, eleid lsygj0720103), not an element of page lsygj074.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_NAME = "创建活动按钮";
    /**
     * Back key for the create page; its array GS_SHOP_ACTIVITY_CREATE_BACK_VALUES has eleid
     * lsygj0740101.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_BACK = "GS_SHOP_ACTIVITY_CREATE_BACK";
    public final static String GS_SHOP_ACTIVITY_CREATE_BACK_NAME = "左部返回";
    /**
     * 17001001 uses group 17001 for the header, while the form fields use 17002.
     */
    public final static String GS_SHOP_ACTIVITY_CREATE_BACK_VALUE = "17001001";

    /**
     * Key for brand analysis. Here GS_SALE_BRAND_ANALYZE_NAME is a text label, while
     * GS_SALE_DETAIL_NAME is an array, so the type behind a *_NAME differs from group to group.
     */
    public final static String GS_SALE_BRAND_ANALYZE = "GS_SALE_BRAND_ANALYZE";                //品牌分析
    /**
     * Text differs from SALE_BRAND_ANALYZE_NAME, which holds another label for the 10705xx family.
     */
    public final static String GS_SALE_BRAND_ANALYZE_NAME = "品牌分析";
    /**
     * Code 1140007.
     */
    public final static String GS_SALE_BRAND_ANALYZE_VALUE = "1140007";
    /**
     * Staff analysis key of the GS_SALE_ family.
     */
    public final static String GS_SALE_STAFF_ANALYZE = "GS_SALE_STAFF_ANALYZE";                 //员工分析
    /**
     * Same stem as SALE_STAFF_ANALYZE_NAME, which holds different text.
     */
    public final static String GS_SALE_STAFF_ANALYZE_NAME = "员工分析";
    /**
     * Code 1140006.
     */
    public final static String GS_SALE_STAFF_ANALYZE_VALUE = "1140006";

    /**
     * Coupon key in the GS_SALE_ family. SALE_COUPON further down is a separate key with the same
     * label text.
     */
    public final static String GS_SALE_COUPON = "GS_SALE_COUPON";                               //优惠券
    /**
     * Same text as SALE_COUPON_NAME.
     */
    public final static String GS_SALE_COUPON_NAME = "优惠券";
    /**
     * Code 1140011.
     */
    public final static String GS_SALE_COUPON_VALUE = "1140011";

    /**
     * Report key. GS_SALE_REPORT_NAME is an array with eleid lsygj0450111, not text.
     */
    public final static String GS_SALE_REPORT = "GS_SALE_REPORT";                                   //销售报表
    /**
     * Code 1140018.
     */
    public final static String GS_SALE_REPORT_VALUE = "1140018";

    /**
     * Key with no label, code or array of the same stem in the interface.
     */
    public final static String GS_SALE_TASK_SET = "GS_SALE_TASK_SET";                                 //任务计划

    /**
     * Label for GS_SALE_SHOP_ACTIVITY. SALE_SHOP_ACTIVITY_NAME holds the same text separately.
     */
    public final static String GS_SALE_SHOP_ACTIVITY_NAME = "店铺活动";                           //店铺活动
    /**
     * Matches GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE, eleid lsygj0720102.
     */
    public final static String GS_SHOP_ACTIVITY_SWAP_SHOP_NAME = "店铺切换按钮";                   //店铺切换按钮
    /**
     * List page lsygj072. The LEFT_BACK, SWAP_SHOP, CREATE and LIST *_VALUE arrays open with this
     * pageid.
     */
    public final static String GS_SHOP_ACTIVITY_PAGE = "pageid:lsygj072_pgcate:10006_pgtitle:店铺活动列表_lsyshopid_roleid_companyid";      //店铺活动列表页
    /**
     * Matches GS_SHOP_ACTIVITY_LIST_VALUE, eleid lsygj0720201, the only element of module
     * lsygj07202.
     */
    public final static String GS_SHOP_ACTIVITY_LIST_NAME = "查看活动详情";                     //查看活动详情
    /**
     * Key for the list back button; its array is GS_SHOP_ACTIVITY_LEFT_BACK_VALUE with eleid
     * lsygj0720101.
     */
    public final static String GS_SHOP_ACTIVITY_LEFT_BACK = "GS_SHOP_ACTIVITY_LEFT_BACK";               //左上角返回
    public final static String GS_SHOP_ACTIVITY_LEFT_BACK_NAME = "左部返回";
    /**
     * Detail page lsygj073. Its arrays split into module lsygj07301 (back, modify) and module
     * lsygj07302 (delete, more, offline).
     */
    public final static String GS_SHOP_ACTIVITY_DETAIL_PAGE = "pageid:lsygj073_pgcate:10006_pgtitle:店铺活动详情_lsyshopid_roleid_companyid";    //店铺活动详情
    /**
     * Detail back key; its array GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE has eleid lsygj0730101.
     */
    public final static String GS_SHOP_ACTIVITY_DETAIL_BACK = "GS_SHOP_ACTIVITY_DETAIL_BACK";           //店铺活动详情返回
    public final static String GS_SHOP_ACTIVITY_DETAIL_BACK_NAME = "左部返回";
    /**
     * Matches GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE, eleid lsygj0730102.
     */
    public final static String GS_SHOP_ACTIVITY_DETAIL_MODIFY_NAME = "修改按钮";               //修改
    /**
     * Matches GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE, eleid lsygj0730201.
     */
    public final static String GS_SHOP_ACTIVITY_DETAIL_DELETE_NAME = "删除按钮";               //删除
    /**
     * Matches GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE, eleid lsygj0730203.
     */
    public final static String GS_SHOP_ACTIVITY_DETAIL_OFFLINE_NAME = "活动下线按钮";               //活动下线
    /**
     * Matches GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE, eleid lsygj0730202, so "more" and "offline" are
     * declared in the opposite order to their eleids.
     */
    public final static String GS_SHOP_ACTIVITY_DETAIL_MORE_NAME = "查看活动明细";               //查看活动明细

    /**
     * Ranking key in the GS_SALE_ family.
     */
    public final static String GS_SALE_RANKING = "GS_SALE_RANKING";                                       //排行榜
    public final static String GS_SALE_RANKING_NAME = "排行榜";
    /**
     * Code 1140009.
     */
    public final static String GS_SALE_RANKING_VALUE = "1140009";

    public final static String GS_INVENTORY_ANALYSIS_VALUE = "1140021";                        //库存分析

    /**
     * Key for GS_SALE_RETURN_MODULE_VALUE, eleid lsygj0010309.
     * WORKBENCH_CLICK_GS_SALE_RETURN_MODULE uses the same stem at alde5qAAaa0420.
     */
    public final static String GS_SALE_RETURN_MODULE = "GS_SALE_RETURN_MODULE";                //销售——销售退货
    /**
     * Key for GS_SALE_GET_MODULE_VALUE, eleid lsygj0010307, and for
     * WORKBENCH_CLICK_GS_SALE_GET_MODULE at alde5qAAaa0419.
     */
    public final static String GS_SALE_GET_MODULE = "GS_SALE_GET_MODULE";                   //销售——收货

    /**
     * Key for GS_PURCHASE_IN_MODULE_VALUE, eleid lsygj0010308, and for
     * WORKBENCH_CLICK_GS_PURCHASE_IN_MODULE at alde5qAAaa0417.
     */
    public final static String GS_PURCHASE_IN_MODULE = "GS_PURCHASE_IN_MODULE";                //采购（门店进货）

    //收货相关
    public final static String GS_RETURN_ORDER_LIST = "pageid:lsygj050_pgcate:10006_pgtitle:销售退货明细列表_lsyshopid_roleid_companyid";                 //销售退货明细列表
    /**
     * Return detail page lsygj051; its back button is the seven-digit code on the next line.
     */
    public final static String GS_RETURN_ORDER_DETAIL = "pageid:lsygj051_pgcate:10005_pgtitle:销售退货明细详情页_lsyshopid_roleid_companyid";               //销售退货明细详情
    public final static String GS_RETURN_ORDER_DETAIL_BACK_VALUE = "1960101";                                                                       //左部返回
    /**
     * Label for the back code above, the same text as the other back labels.
     */
    public final static String GS_RETURN_ORDER_DETAIL_BACK_NAME = "左部返回";
    /**
     * Prize settings page lsygj088. Neither it nor the five pages that follow has an array partner
     * in the interface.
     */
    public final static String GS_RETURN_STORE_PRIZE = "pageid:lsygj088_pgcate:10005_pgtitle:奖项设置页_lsyshopid_roleid_companyid";               //门店奖项设置
    /**
     * Prize edit page lsygj089.
     */
    public final static String GS_RETURN_EDIT_PRIZE = "pageid:lsygj089_pgcate:10005_pgtitle:修改奖项页_lsyshopid_roleid_companyid";                //修改奖项
    /**
     * Audit list page lsygj046.
     */
    public final static String GS_RETURN_AUDIT_LIST = "pageid:lsygj046_pgcate:10006_pgtitle:退货审核列表页_lsyshopid_roleid_companyid";             //退货审核列表
    /**
     * Short form with suffix 117 and no pageid: part.
     */
    public final static String GS_RETURN_AUDIT_RESULT = "审核结果页_117";                                                              //审核结果页
    /**
     * Audit detail page lsygj047.
     */
    public final static String GS_RETURN_AUDIT_DETAIL = "pageid:lsygj047_pgcate:10005_pgtitle:退货审核详情_lsyshopid_roleid_companyid";         //退货审核详情
    /**
     * Store evaluation page lsygj085.
     */
    public final static String GS_RETURN_STORE_EVALUATE = "pageid:lsygj085_pgcate:10005_pgtitle:门店评价页_lsyshopid_roleid_companyid";               //门店评价页

    /**
     * Key for the audit-complete action; its label and code follow.
     */
    public final static String GS_SALE_AUDIT_CONFIRM = "GS_SALE_AUDIT_CONFIRM";                             //审核完成
    /**
     * Label text for the key above.
     */
    public final static String GS_SALE_AUDIT_CONFIRM_NAME = "完成";
    public final static String GS_SALE_AUDIT_CONFIRM_VALUE = "1170001";                             //审核完成


    /*******************select product begin*************************/
    public final static String GS_PROTO_CATEGORY_ANALYSIS_PAGE = "pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";        //品类出样明细页
    /**
     * aG0BTKaaAa opens the GS_SAMPLE_PURCHASE_* arrays: the back button in module 0oknkie and
     * three item arrays in module 1hv3jn7 with eleids 1 to 3.
     */
    public final static String GS_SAMPLE_PURCHASE_PAGE = "pageid:aG0BTKaaAa_pgcate:10006_pgtitle:选品采购页_lsyshopid_roleid_companyid";                         //选品采购页
    /*******************select product end*************************/

    //首页
    public final static String GS_MAIN_NEWS_VALUE = "1070001";        //消息通知ID
    /**
     * Label for the 1070001 code above it.
     */
    public final static String GS_MAIN_NEWS_NAME = "消息通知";        //消息通知

    /**
     * Same text as GS_MAIN_MOD_PASSWORD_NAME; the two are separate constants.
     */
    public final static String GS_MOD_PASSWORD_STRING = "修改密码";      //修改密码

    /**
     * Scan code in the 10700xx run with 1070001 and 1070003. Its key is GS_MAIN_SCAN, and the
     * array with the same stem, GS_MAIN_SCAN_NAME_CLICK, has eleid lsygj0010102.
     */
    public final static String GS_MAIN_SCAN_VALUE = "1070002";        //扫码id
    /**
     * Label for the scan code.
     */
    public final static String GS_MAIN_SCAN_NAME = "扫码";        //扫码

    /**
     * Exit code 1070207; its key is GS_MAIN_EXIT further down.
     */
    public final static String GS_MAIN_EXIT_VALUE = "1070207";         //退出id
    /**
     * Label for the exit code.
     */
    public final static String GS_MAIN_EXIT_NAME = "退出账号";         //退出

    /**
     * Label sharing its stem with the GS_MAIN_SERVER_VALUE array, eleid lsygj0020103 on page
     * lsygj002. For that stem, *_VALUE is a String[].
     */
    public final static String GS_MAIN_SERVER_NAME = "在线客服";         //在线客服

    /**
     * Pairs with the GS_MAIN_FEEFBACK_VALUE array, eleid lsygj0020104.
     */
    public final static String GS_MAIN_FEEFBACK_NAME = "意见反馈";         //意见反馈

    /**
     * Pairs with the GS_MAIN_HELP_VALUE array, eleid lsygj0020102.
     */
    public final static String GS_MAIN_HELP_NAME = "帮助中心";         //帮助中心

    public final static String GS_MYINFO_VALUE = "1070001";    //我的信息
    /**
     * Key for the profile entry. GS_MYINFO_CLICK describes it as eleid lsygj0010101 on page
     * lsygj001.
     */
    public final static String GS_MYINFO = "GS_MYINFO";         //我的信息
    /**
     * Label for the GS_MYINFO key.
     */
    public final static String GS_MYINFO_NAME = "个人中心";         //我的信息


    /**
     * Key whose array GS_MAIN_ABOUT_VALUE has eleid lsygj0020106.
     */
    public final static String GS_MAIN_ABOUT_GS = "GS_MAIN_ABOUT_GS";         //关于金掌柜
    /**
     * Label for the about key.
     */
    public final static String GS_MAIN_ABOUT_NAME = "关于金掌柜";         //关于金掌柜

    /**
     * Pairs with the GS_MAIN_NEWS_SETTING_VALUE array, eleid lsygj0020105.
     */
    public final static String GS_MAIN_NEWS_SETTING_NAME = "消息提醒设置";         //消息提醒设置
    public final static String GS_MAIN_MOD_PASSWORD_NAME = "修改密码";    //修改密码
    /**
     * Key whose array is GS_MAIN_MOD_PASSWORD_VALUE, eleid lsygj0020101. GS_MOD_PASSWORD is a
     * separate seven-digit code.
     */
    public final static String GS_MAIN_MOD_PASSWORD = "GS_MAIN_MOD_PASSWORD";    //修改密码
    /**
     * Key for scan, alongside GS_MAIN_SCAN_VALUE and the array GS_MAIN_SCAN_NAME_CLICK.
     */
    public final static String GS_MAIN_SCAN = "GS_MAIN_SCAN";         //扫码
    /**
     * Key for exit; its code is GS_MAIN_EXIT_VALUE, 1070207.
     */
    public final static String GS_MAIN_EXIT = "GS_MAIN_EXIT";         //退出

    /**
     * Key for viewing one POS payment record. Its label and code follow, and the back button has
     * its own key, label and code below.
     */
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM = "GS_SINGLE_FUNDS_RECORD_ITEM";
    /**
     * 21402001 starts with 214, the suffix of the short-form page
     * GS_WORKBENCH_SINGLE_FUNDS_RECORD. This is the same prefix-to-page match seen in other
     * eight-digit codes.
     */
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_VALUE = "21402001";        //查看收款明细
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_NAME = "查看收款明细";        //查看收款明细
    /**
     * Back key for the same page. Its code, 21401001, uses group 21401, while the item view uses
     * 21402.
     */
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_BACK = "GS_SINGLE_FUNDS_RECORD_ITEM_BACK";        //查看收款明细——返回
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_NAME = "左部返回";
    public final static String GS_SINGLE_FUNDS_RECORD_ITEM_BACK_VALUE = "21401001";

    /**
     * Short form: the title plus _108, with no pageid: parts.
     */
    public final static String GS_MODPASSWORD_PAGE = "修改密码页_108";            //修改密码页
    /**
     * Seven-digit code in the 10703xx form; it shares no prefix with the 108 suffix above.
     */
    public final static String GS_MOD_PASSWORD = "1070308"; //修改密码ID

    /**
     * Notification settings page lsygj007. The GS_NEWS_SETTING_ALL, RING, SHOCK and BACK_STRING
     * arrays open with this pageid in module lsygj00701.
     */
    public final static String GS_NEWS_SETTING_PAGE = "pageid:lsygj007_pgcate:10005_pgtitle:消息提醒设置页_lsyshopid_roleid_companyid";
    /**
     * Back button as code 1740101. GS_NEWS_SETTING_BACK_STRING is the array form, with eleid
     * lsygj0070101.
     */
    public final static String GS_NEWS_SETTING_BACK = "1740101";
    /**
     * Label for GS_NEWS_SETTING_ALL, eleid lsygj0070102.
     */
    public final static String GS_NEWS_SETTING_ALL_STRING = "点击接收新消息通知";
    /**
     * Label for GS_NEWS_SETTING_SHOCK, eleid lsygj0070104.
     */
    public final static String GS_NEWS_SETTING_SHOCK_STRING = "点击震动提醒";
    /**
     * Label for GS_NEWS_SETTING_RING, eleid lsygj0070103, so ring comes before shock in eleid
     * order though not in declaration order.
     */
    public final static String GS_NEWS_SETTING_RING_STRING = "点击铃声提醒";

    //员工管理
    public final static String GS_STAFF_LIST = "pageid:lsygj076_pgcate:10006_pgtitle:员工管理列表页_lsyshopid_roleid_companyid";      //员工管理列表页
    /**
     * Staff list labels pair with GS_STAFF_LIST_*_VALUE arrays on page lsygj076. This add label
     * matches eleid lsygj0760101, the only element of module lsygj07601.
     */
    public final static String GS_STAFF_LIST_ADD_NAME = "新增";
    /**
     * Matches GS_STAFF_LIST_ALL_VALUE, eleid lsygj0760201, the first role filter in module
     * lsygj07602.
     */
    public final static String GS_STAFF_LIST_ALL_NAME = "全部";
    /**
     * Matches GS_STAFF_LIST_ASSISTANT_VALUE, eleid lsygj0760203.
     */
    public final static String GS_STAFF_LIST_ASSISTANT_NAME = "营业员";
    /**
     * Matches GS_STAFF_LIST_CASHIER_VALUE, eleid lsygj0760204.
     */
    public final static String GS_STAFF_LIST_CASHIER_NAME = "收银员";
    /**
     * Key for deleting a staff member; its label and array share the GS_STAFF_LIST_DELETE stem.
     */
    public final static String GS_STAFF_LIST_DELETE = "GS_STAFF_LIST_DELETE";
    /**
     * Matches GS_STAFF_LIST_DELETE_VALUE, eleid lsygj0760301 in the row-action module lsygj07603.
     */
    public final static String GS_STAFF_LIST_DELETE_NAME = "删除";
    /**
     * Matches GS_STAFF_LIST_FINANCE_VALUE, eleid lsygj0760207.
     */
    public final static String GS_STAFF_LIST_FINANCE_NAME = "财务";
    /**
     * Matches GS_STAFF_LIST_INCOME_VALUE, eleid lsygj0760206.
     */
    public final static String GS_STAFF_LIST_INCOME_NAME = "总收";
    /**
     * Matches GS_STAFF_LIST_MANAGE_VALUE, eleid lsygj0760202. The filters run all 01, manager 02,
     * assistant 03, cashier 04, warehouse 05, income 06, finance 07 and purchase 08, which is not
     * the order the labels are declared in.
     */
    public final static String GS_STAFF_LIST_MANAGE_NAME = "店长";
    /**
     * Matches GS_STAFF_LIST_PURCHASE_VALUE, eleid lsygj0760208, the last filter.
     */
    public final static String GS_STAFF_LIST_PURCHASE_NAME = "采购";
    /**
     * Matches GS_STAFF_LIST_RESET_VALUE, eleid lsygj0760302.
     */
    public final static String GS_STAFF_LIST_RESET_NAME = "重置密码";
    /**
     * Matches GS_STAFF_LIST_REWRITE_VALUE, eleid lsygj0760303, the last row action.
     */
    public final static String GS_STAFF_LIST_REWRITE_NAME = "编辑";

    /**
     * Short-form page with suffix 101. Its market-info code, 1100003, belongs to the 11000xx run
     * with 1100001 and 1100002, which go to the purchase and return list entries.
     */
    String GS_STOCK_MAIN_PAGE = "采购进货首页_101";
    /**
     * Key for market info; its text is the identifier.
     */
    String GS_STOCK_MARKETINFO_CLICK = "GS_STOCK_MARKETINFO_CLICK";
    String GS_STOCK_MARKETINFO_CLICK_NAME = "市场行情";
    /**
     * Third code of the 11000xx run.
     */
    String GS_STOCK_MARKETINFO_CLICK_VALUE = "1100003";

    //采购模块====================
    String GS_STOCK_ORDER_MODULE = "GS_STOCK_ORDER_MODULE";
    /**
     * Short-form page with suffix 111. Its click codes below all start with 111: 11101xx for
     * channels, 11102xx for order-status tabs and 11103xx for the order cell.
     */
    String GS_STOCK_PURCHAS_LIST = "采购明细列表页_111";
    /**
     * 采购模块(全部订单)
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK";
    /**
     * First status tab. The five tabs take 1110201 to 1110205 in declaration order.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_NAME = "全部";
    /**
     * Code for the first status tab.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_ALL_CLICK_VALUE = "1110201";

    /**
     * 采购模块(待支付)
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK = "GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK";
    /**
     * Label for the second status tab.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_NAME = "待支付";
    /**
     * 1110202, the second status tab.
     */
    String GS_STOCK_PURCHAS_LIST_ORDER_WAIT_PAY_CLICK_VALUE = "1110202";
    /**
     * 采购模块(待收货)
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK = "GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK";
    /**
     * Label for the third status tab.
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_NAME = "待收货";
    /**
     * 1110203.
     */
    String GS_STOCK_PURCHAS_LIST_NOT_SEND_CLICK_VALUE = "1110203";
    /**
     * 采购模块(已完成)
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK = "GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK";
    /**
     * Label for the fourth status tab.
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_NAME = "已完成";
    /**
     * 1110204.
     */
    String GS_STOCK_PURCHAS_LIST_COMPLETE_CLICK_VALUE = "1110204";
    /**
     * 采购模块(已取消)
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK = "GS_STOCK_PURCHAS_LIST_CANCEL_CLICK";
    /**
     * Label for the fifth and last status tab.
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_NAME = "已取消";
    /**
     * 1110205.
     */
    String GS_STOCK_PURCHAS_LIST_CANCEL_CLICK_VALUE = "1110205";
    /**
     * 采购模块(全部订单)
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK";
    /**
     * Label for the first channel tab.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_NAME = "全部订单";
    /**
     * 1110101; the four channel tabs run to 1110104.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_ALL_CLICK_VALUE = "1110101";
    /**
     * 采购模块(门店采购)
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK";
    /**
     * Label for the second channel tab.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_NAME = "门店采购";
    /**
     * 1110102.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_STORE_CLICK_VALUE = "1110102";
    /**
     * 采购模块(顾客预订)
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK";
    /**
     * Label for the third channel tab.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_NAME = "顾客预订";
    /**
     * 1110103.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_CUSTOMER_CLICK_VALUE = "1110103";
    /**
     * 采购模块(样机订单)
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK = "GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK";
    /**
     * Label for the last channel tab.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_NAME = "样机订单";
    /**
     * 1110104.
     */
    String GS_STOCK_PURCHAS_LIST_CHANNEL_PROTOTYPE_CLICK_VALUE = "1110104";
    /**
     * 采购模块(订单cell)
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK = "GS_STOCK_PURCHAS_LIST_DETAIL_CLICK";
    /**
     * Label for the order cell.
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_NAME = "订单cell";
    /**
     * The only code in group 11103.
     */
    String GS_STOCK_PURCHAS_LIST_DETAIL_CLICK_VALUE = "1110301";
    /**
     * 采购模块(采购明细)
     */
    String GS_STOCK_PURCHAS_LIST_CLICK = "GS_STOCK_PURCHAS_LIST_CLICK";
    /**
     * Label for the entry to the purchase list.
     */
    String GS_STOCK_PURCHAS_LIST_CLICK_NAME = "采购明细";
    /**
     * 1100001 in the 11000xx run, shared with the return list and market info entries.
     */
    String GS_STOCK_PURCHAS_LIST_CLICK_VALUE = "1100001";
    /**
     * 采购模块(采购单详情)
     */
    String GS_STOCK_PURCHAS_DETAIL = "采购单详情_112";
    /**
     * 采购模块蓝币数量按钮
     */
    String GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK = "GS_STOCK_PURCHAS_DETAIL_BLUEA_CLICK";
    /**
     * 物流详情
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK = "GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK";
    /**
     * The detail page above has suffix 112, and its two codes start with 112: 1120101 for the sale
     * order button and 1120102 for logistics here.
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_NAME = "查看物流";
    /**
     * Logistics code, 1120102.
     */
    String GS_STOCK_PURCHAS_DETAIL_LOGISTICS_CLICK_VALUE = "1120102";
    /**
     * 详情-销售单按钮
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK = "GS_STOCK_PURCHAS_DETAIL_SALE_CLICK";
    /**
     * Label for the sale order button.
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_NAME = "查看销售单";
    /**
     * 1120101, the lower of the two detail codes though declared second.
     */
    String GS_STOCK_PURCHAS_DETAIL_SALE_CLICK_VALUE = "1120101";
    //采购模块====================

    String GS_STOCK_QUERY_MODULE = "GS_STOCK_QUERY_MODULE";

    //退货模块====================
    String GS_STOCK_RETURNS_MODULE = "GS_STOCK_RETURNS_MODULE";
    /**
     * Short-form return list with suffix 113; its three tabs use 1130101 to 1130103.
     */
    String GS_STOCK_RETURNS_LIST = "退货明细列表_113";
    /**
     * 退货模块(全部)
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK = "GS_STOCK_RETURNS_LIST_ALL_CLICK";
    /**
     * Label for the first return tab.
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_NAME = "全部";
    /**
     * 1130101.
     */
    String GS_STOCK_RETURNS_LIST_ALL_CLICK_VALUE = "1130101";
    /**
     * 退货模块(退款中)
     */
    String GS_STOCK_RETURNS_LIST_RETURNING = "GS_STOCK_RETURNS_LIST_RETURNING";
    /**
     * Label for the second return tab.
     */
    String GS_STOCK_RETURNS_LIST_RETURNING_NAME = "退款中";
    /**
     * 1130102.
     */
    String GS_STOCK_RETURNS_LIST_RETURNING_VALUE = "1130102";
    /**
     * 退货模块(退款完成)
     */
    String GS_STOCK_RETURNS_LIST_RETURNED = "GS_STOCK_RETURNS_LIST_RETURNED";
    /**
     * Label for the third return tab.
     */
    String GS_STOCK_RETURNS_LIST_RETURNED_NAME = "退款完成";
    /**
     * 1130103.
     */
    String GS_STOCK_RETURNS_LIST_RETURNED_VALUE = "1130103";

    /**
     * 退货明细列表
     */
    String GS_STOCK_RETURNS_LIST_CLICK = "GS_STOCK_RETURNS_LIST_CLICK";
    /**
     * Label for the entry to the return list.
     */
    String GS_STOCK_RETURNS_LIST_CLICK_NAME = "退货明细";
    /**
     * 1100002, between the purchase and market-info codes of the 11000xx run.
     */
    String GS_STOCK_RETURNS_LIST_CLICK_VALUE = "1100002";
    //退货模块====================

    //盘点扫码界面
    String GS_STRING_GOODS_STOCK_CODE_BACK_CLICK = "返回按钮";
    /**
     * Labels for the barcode entry screen pair by stem with the eight-digit codes declared with
     * GS_GOODS_STOCK_CODE. This one goes with GS_GOODS_STOCK_CODE_CLEAR_CLICK, 14502003; the
     * labels are declared in a different order from the codes.
     */
    String GS_STRING_GOODS_STOCK_CODE_CLEAR_CLICK = "输入框清除";
    /**
     * Goes with GS_GOODS_STOCK_CODE_EDIT_CLICK, 14502002.
     */
    String GS_STRING_GOODS_STOCK_CODE_EDIT_CLICK = "手动输入";
    /**
     * Goes with GS_GOODS_STOCK_CODE_SCAN_CLICK, 14502001.
     */
    String GS_STRING_GOODS_STOCK_CODE_SCAN_CLICK = "扫码输入";
    /**
     * Goes with GS_GOODS_STOCK_CODE_SAVE_CLICK, 14502004. The same text is held again by
     * GS_ADD_STAFF_SAVE_NAME.
     */
    String GS_STRING_GOODS_STOCK_CODE_SAVE_CLICK = "保存";
    //门店移库列表
    /**
     * 门店移库列表切换店铺
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK = "店铺切换";
    /**
     * 门店移库列表移库记录
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK = "移库记录";
    /**
     * 门店移库列表移库按钮
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BTN_CLICK = "移库按钮";
    /**
     * 门店移库列表返回
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK = "返回";
    /**
     * 门店移库记录详情返回
     */
    String GS_STRING_GOODS_COMMODITY_MOVE_RECORD_BACK_CLICK = "返回";
    /**
     * 提货详情返回
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_BACK_CLICK = "返回";
    /**
     * 提货详情出库按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OUT_BTN_CLICK = "出库按钮";
    /**
     * 提货商品详情删除商品条码
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    /**
     * 提货商品详情添加商品条码
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    /**
     * 提货商品详情其他项
     */
    String GS_STRING_GOODS_SALE_PICKUP_DETAIL_OTHER_CLICK = "填写备注信息";
    /**
     * 提货单列表查看提货商品
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK = "查看提货商品";
    /**
     * 提货单列表搜索框编辑
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    /**
     * 提货单列表搜索框清空
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_CLEAR_CLICK = "输入框清空按钮";
    /**
     * 提货单列表搜索按钮
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    /**
     * 提货单列表返回
     */
    String GS_STRING_GOODS_SALE_PICKUP_LIST_BACK_CLICK = "返回";
    /**
     * 退货单列表返回
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_BACK_CLICK = "返回";
    /**
     * 退货单列表查看退货商品
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_DETAIL_CLICK = "查看退货商品";
    /**
     * 退货单列表搜索框编辑
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_EDIT_CLICK = "查询输入框";
    /**
     * 退货单列表搜索框清除
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_CLEAR_CLICK = "输入框清除";
    /**
     * 退货单列表搜索按钮
     */
    String GS_STRING_GOODS_SALE_RETURN_LIST_SEARCH_BTN_CLICK = "搜索按钮";
    /**
     * 退货商品详情返回
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_BACK_CLICK = "返回";
    /**
     * 退货商品详情入库按钮
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_IN_BTN_CLICK = "入库按钮";
    /**
     * 商品标识删除
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_DELETE_CODE_CLICK = "商品标识码删除";
    /**
     * 录入商品标识码
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_ADD_CODE_CLICK = "录入商品标识码";
    /**
     * 退货商品详情其他内容
     */
    String GS_STRING_GOODS_SALE_RETURN_DETAIL_OTHER_CLICK = "填写备注信息";
    /**
     * 代销明细列表页
     */
    String GS_UNDER_WRITING_ORDER_LIST = "pageid:lsygj053_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";

    /**
     * Key for cash reconciliation. GS_WORKBENCH_CASHIER_VALUE is its array on the workbench page
     * lsygj075, with eleid lsygj0750106.
     */
    String GS_WORKBENCH_CASHIER = "GS_WORKBENCH_CASHIER";
    /**
     * Label for the cash reconciliation key.
     */
    String GS_WORKBENCH_CASHIER_NAME = "收款对账";

    //收银配置点击名称
    String GS_STRING_WORKBENCH_CASH_LIST_BACK = "左部返回";
    /**
     * Each GS_STRING_WORKBENCH_CASH_* label matches the eight-digit GS_WORKBENCH_CASH_* code with
     * the same ending declared below; this one goes with 21601002. The list page's codes use 216,
     * with modules 21601, 21602 and 21603.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_CHANGE_SHOP = "店铺切换";
    /**
     * Goes with 21602001.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_SUNING_INFO = "苏宁金融选项_查看";
    /**
     * Goes with 21603001, the only code of the third list module.
     */
    String GS_STRING_WORKBENCH_CASH_LIST_JIEXIN_INFO = "捷信支付选项_查看";
    /**
     * Goes with 21701001. Codes for the detail page lsygj083 start with 217.
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_BACK = "左部返回";
    /**
     * Goes with 21701002.
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "重新申请按钮";
    /**
     * Goes with 21702001.
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "是否启用苏宁金融";
    /**
     * Goes with 21801001 on the apply page lsygj084, group 218.
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "输入企业账户";
    /**
     * Goes with 21801002. The same text is used by the other apply-button label a few lines down.
     */
    String GS_STRING_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "申请开通按钮";
    /**
     * Goes with 21901001; that detail page is the short-form one with suffix 219.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "左部返回";
    /**
     * Goes with 21901002.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "重新申请按钮";
    /**
     * Goes with 21902001.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "是否启用捷信支付";
    /**
     * Goes with 22001001 on the apply page lsygj082.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "申请开通按钮";
    /**
     * Goes with GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN, 22101001, on the short-form page with suffix
     * 221.
     */
    String GS_STRING_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "我知道了";

    /**
     * Label for the cash setting entry. GS_WORKBENCH_CASH_SETTING_VALUE (eleid lsygj0750103) and
     * GS_WORKBENCH_CASH_SETTING_HOME_VALUE (eleid lsygj0010331) share its stem on two different
     * pages.
     */
    String GS_WORKBENCH_CASH_SETTING_NAME = "收银配置";
    /**
     * 收银配置
     */
    String GS_WORKBENCH_CASH_LIST = "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    /**
     * 返回
     */
    String GS_WORKBENCH_CASH_LIST_BACK = "21601001";
    /**
     * 店铺切换
     */
    String GS_WORKBENCH_CASH_LIST_CHANGE_SHOP = "21601002";
    /**
     * 苏宁金融
     */
    String GS_WORKBENCH_CASH_LIST_SUNING_INFO = "21602001";
    /**
     * 捷信支付
     */
    String GS_WORKBENCH_CASH_LIST_JIEXIN_INFO = "21603001";

    /**
     * 苏宁金融
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL = "pageid:lsygj083_pgcate:10005_pgtitle:苏宁金融页面_lsyshopid_roleid_companyid";
    /**
     * 返回
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_BACK = "21701001";
    /**
     * 重新申请
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_REAPPLY = "21701002";
    /**
     * 是否启用苏宁金融
     */
    String GS_WORKBENCH_CASH_SUNING_DETAIL_SWITCH = "21702001";

    /**
     * 苏宁金融申请页
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY = "pageid:lsygj084_pgcate:10005_pgtitle:苏宁金融申请页_lsyshopid_roleid_companyid";
    /**
     * 输入企业账户
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_EDIT = "21801001";
    /**
     * 申请开通
     */
    String GS_WORKBENCH_CASH_SUNING_REAPPLY_BTN = "21801002";

    /**
     * 捷信查看配置
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL = "查看配置页（捷信支付）_219";
    /**
     * 返回
     */

    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_BACK = "21901001";
    /**
     * 重新申请
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_REAPPLY = "21901002";
    /**
     * 是否启用捷信支付
     */
    String GS_WORKBENCH_CASH_JIEXIN_DETAIL_SWITCH = "21902001";

    /**
     * 捷信分期申请页
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY = "pageid:lsygj082_pgcate:10005_pgtitle:捷信分期申请页_lsyshopid_roleid_companyid";
    /**
     * 申请开通按钮
     */
    String GS_WORKBENCH_CASH_JIEXIN_REAPPLY_BTN = "22001001";

    /**
     * 捷信支付审核页
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS = "查看配置页（捷信支付_审核）_221";
    /**
     * 捷信支付审核页我知道了按钮
     */
    String GS_WORKBENCH_CASH_JIEXIN_STATUS_BTN = "22101001";


    /**
     * The label text is also stored in WB_FUND_DAY_NAME as a separate constant.
     */
    String GS_WORKBENCH_FUNDS_NAME = "日结记录";
    /**
     * 日结明细列表
     */
    String GS_WORKBENCH_FUNDS_RECORD = "pageid:lsygj091_pgcate:10006_pgtitle:日结明细列表_lsyshopid_roleid_companyid";
    /**
     * Seven-digit code declared with the list page lsygj091 above. The GS_FUNDS_RECORD_* arrays
     * open with the same pageid.
     */
    String GS_WORKBENCH_FUNDS_VALUE = "1260003";


    /**
     * The only page string here with pgcate 10009; no array opens with lsygj129.
     */
    String GS_UNION_PAY_NEED_KNOW_PAGE = "pageid:lsygj129_pgcate:10009_pgtitle:扫码付介绍落地页_lsyshopid_roleid_companyid";

    /**
     * Bind page lsygj098. Its codes start with 225: 22501001 for back, and 22502001 and 22502002
     * for the input and add buttons.
     */
    String GS_WORKBENCH_MONITOR_BIND = "pageid:lsygj098_pgcate:10005_pgtitle:确认绑定摄像头页_lsyshopid_roleid_companyid";
    /**
     * 确认绑定摄像头页左部返回按钮
     */
    String GS_WORKBENCH_MONITOR_BIND_BACK_CLICK = "22501001";
    /**
     * Label for 22501001.
     */
    String GS_WORKBENCH_MONITOR_BIND_BACK_NAME = "确认绑定摄像头页左部返回按钮";
    /**
     * 确认绑定摄像头页确认添加按钮
     */
    String GS_WORKBENCH_MONITOR_BIND_ADD_CLICK = "22502002";
    /**
     * Label for 22502002. The input field's label, GS_WORKBENCH_MONITOR_BIND_INPUT_NAME, is
     * declared further down with the other monitor labels.
     */
    String GS_WORKBENCH_MONITOR_BIND_ADD_NAME = "确认绑定摄像头页确认添加按钮";
    /**
     * 确认绑定摄像头页输入框编辑
     */
    String GS_WORKBENCH_MONITOR_BIND_INPUT_CLICK = "22502001";


    /**
     * Matches GS_STAFF_LIST_WAREHOUSE_VALUE, eleid lsygj0760205. It is declared apart from the
     * other GS_STAFF_LIST_*_NAME labels.
     */
    String GS_STAFF_LIST_WAREHOUSE_NAME = "库管";

    /**
     * Staff edit page lsygj077, the pageid of every GS_ADD_STAFF_*_VALUE array and of
     * GS_ADD_STAFF_SAVE_CONTENT, BACK, CHECK_PRICE and NO_CHECK_PRICE.
     */
    String GS_WORKBENCH_ADD_STAFF = "pageid:lsygj077_pgcate:10005_pgtitle:员工编辑页面_lsyshopid_roleid_companyid";
    /**
     * POS add page lsygj080; no array opens with it.
     */
    String GS_WORKBENCH_ADD_POS = "pageid:lsygj080_pgcate:10005_pgtitle:添加POS机页面_lsyshopid_roleid_companyid";


    /**
     * 销售页
     */
    String GS_TAB_SALE_PAGE = "pageid:lsygj045_pgcate:10005_pgtitle:销售_lsyshopid_roleid_companyid";
    /**
     * 今日销售cell========
     */
    String GS_TODAY_SALES = "GS_TODAY_SALES";
    /**
     * Label for GS_TODAY_JIXIAO_VALUE, 1070601, not for the sales code declared between them.
     */
    String GS_TODAY_JIXIAO_NAME = "查看明细";
    /**
     * Label for GS_TODAY_SALES_VALUE, 1070003.
     */
    String GS_TODAY_SALES_NAME = "今日销售";
    /**
     * 1070003, next to 1070001 and 1070002 in the main-page run.
     */
    String GS_TODAY_SALES_VALUE = "1070003";
    /**
     * 1070601, the code labelled by GS_TODAY_JIXIAO_NAME.
     */
    String GS_TODAY_JIXIAO_VALUE = "1070601";

    /**
     * Key for evaluation management. GS_WORKBENCH_APPRAISE_VALUE has eleid lsygj0750104 on
     * lsygj075.
     */
    String GS_WORKBENCH_APPRAISE = "GS_WORKBENCH_APPRAISE";
    /**
     * Same text as WB_EVALUATE_MANAGE_NAME.
     */
    String GS_WORKBENCH_APPRAISE_NAME = "评价管理";

    /**
     * The GS_STRING_WORKBENCH_REBATE_LIST_* labels go with the GS_WORKBENCH_REBATE_LIST_* codes of
     * the same ending; this one goes with 20101005.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_NO = "未处理";
    /**
     * Goes with 20101006.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_ALL = "全部返利单";
    /**
     * Goes with 20101007, the last rebate code.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_ITEM = "列表cell";
    /**
     * Goes with 20101004.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_DETAIL = "账单详情";
    /**
     * Goes with 20101003.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_WULIU = "查看物流";
    /**
     * Goes with 20101002.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_YOUJI = "邮寄发票";
    /**
     * Goes with 20101001, the first code of the group.
     */
    String GS_STRING_WORKBENCH_REBATE_LIST_CONFIRM = "确认对账";

    /**
     * 老申家页面
     */
    public static final String MAIN_PAGE = "pageid:lsygj001_pgcate:10001_pgtitle:首页_lsyshopid_roleid_companyid";

    /**
     * yg 忘记密码
     */
    public static final String GS_YG_FORGET_PWD_VALUE = "1010105";
    /**
     * Label for 1010105, the highest code of the login group.
     */
    public static final String GS_YG_FORGET_PWD_NAME = "忘记密码";
    /**
     * yg 立即注册
     */
    public static final String GS_YG_REGISTER_NOW_VALUE = "1010104";
    /**
     * Label for 1010104; GS_CHILD_REGISTER_NAME labels the neighbouring 1010103.
     */
    public static final String GS_YG_REGISTER_NOW_NAME = "立即注册";
    /**
     * yg 易购账号登录
     */
    public static final  String  GS_YG_LOGIN_VALUE="1010102";
    /**
     * Label for 1010102, one above GS_CHILD_LOGIN_VALUE.
     */
    public static final  String  GS_YG_LOGIN_NAME="易购账号登录";

    /**
     * 初始页面 applicationPage
     */
    public static final String TOURIST_PAGE = "游客页面_137";

    /**
     * 分享活动
     */
    public static final String PAGE_SHARE_BILL_PLATFORM_SELECTION = "pageid:BgljvIaAaa_pgcate:10004_lsysitetp:gj_pgtitle:海报平台精选页_lsyshopid_roleid_companyid";

    /**
     * 老申家-数据统计页面
     */
    public static final String HOME_PAGE_STATISTICS_PAGE = "pageid:alde5qAAaa_pgcate:10001_pgtitle:三合一首页_lsyshopid_roleid_companyid";

    /**
     * 老申家-采购数据报告 pageid
     */
    public static final String PURCHASE_PAGE_STATISTICS_PAGE = "pageid:lsygj141_pgcate:10001_pgtitle:新版采购_lsyshopid_roleid_companyid";

    /**
     * 我的、设置、个人信息页面
     */
    public static final String MYINFO_STATISTICS_PAGE = "pageid:lsygj143_pgcate:10001_pgtitle:新版我的_lsyshopid_roleid_companyid";
    /**
     * Settings page lsygj146; the five MYINFO_STETTING_* arrays open with this pageid in module
     * lsygj14601.
     */
    public static final String MYINFO_STETTING_STATISTICS_PAGE = "pageid:lsygj146_pgcate:10001_pgtitle:新版设置页_lsyshopid_roleid_companyid";
    /**
     * Profile page lsygj145; USER_INFO_CLICK_HEAD and USER_INFO_CLICK_NAME open with it.
     */
    public static final String USER_INFO_STATISTICS_PAGE = "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";

    /**
     * 销售统计
     *
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_REPORT_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_REPORT_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_ALL_LOOK_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_ALL_LOOK_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_STAFF_ANALYZE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_STAFF_ANALYZE_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_BRAND_ANALYZE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_BRAND_ANALYZE_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_SINGLE_ANALYZE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_SINGLE_ANALYZE_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_CHARTS_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_CHARTS_VALUE
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_COUPON_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#SALE_SHOP_ACTIVITY_NAME
     */
    public static final String SALE_REPORT = "SALE_REPORT";  //经营概况
    /**
     * SALE_* entries form a second family next to the GS_SALE_* ones, with codes 1070513 to
     * 1070518 instead of the 11400xx run. This label's text differs from anything under
     * GS_SALE_REPORT.
     */
    public static final String SALE_REPORT_NAME = "经营概况";
    /**
     * First of the 10705xx codes in the family.
     */
    public static final String SALE_REPORT_VALUE = "1070513";

    public static final String SALE_ALL_LOOK = "SALE_ALL_LOOK";  //销售总览
    /**
     * Same text as the GS_SALE_ overview's comment label, held here as a separate constant.
     */
    public static final String SALE_ALL_LOOK_NAME = "销售总览";
    /**
     * 1070514.
     */
    public static final String SALE_ALL_LOOK_VALUE = "1070514";

    public static final String SALE_STAFF_ANALYZE = "SALE_STAFF_ANALYZE";  //员工绩效
    /**
     * Different text from GS_SALE_STAFF_ANALYZE_NAME.
     */
    public static final String SALE_STAFF_ANALYZE_NAME = "员工绩效";
    /**
     * 1070515.
     */
    public static final String SALE_STAFF_ANALYZE_VALUE = "1070515";

    public static final String SALE_BRAND_ANALYZE = "SALE_BRAND_ANALYZE";  //品类分析
    /**
     * Different text from GS_SALE_BRAND_ANALYZE_NAME.
     */
    public static final String SALE_BRAND_ANALYZE_NAME = "品类分析";
    /**
     * 1070516.
     */
    public static final String SALE_BRAND_ANALYZE_VALUE = "1070516";

    public static final String SALE_SINGLE_ANALYZE = "SALE_SINGLE_ANALYZE";  //单品分析
    /**
     * Same text as GS_SALE_SINGLE_ANALYZE_NAME.
     */
    public static final String SALE_SINGLE_ANALYZE_NAME = "单品分析";
    /**
     * 1070517.
     */
    public static final String SALE_SINGLE_ANALYZE_VALUE = "1070517";

    public static final String SALE_CHARTS = "SALE_CHARTS";  //门店排行
    /**
     * Label for the charts key.
     */
    public static final String SALE_CHARTS_NAME = "门店排行";
    /**
     * 1070518, the last of the consecutive run; WB_CASHIER_MODE_VALUE resumes the series at
     * 1070526.
     */
    public static final String SALE_CHARTS_VALUE = "1070518";


    /**
     * Coupon key in this family. There is no SALE_COUPON_VALUE string, only a SALE_COUPON_VALUE
     * array (eleid lsygj0010324), so code that reads the other SALE_*_VALUE fields as String
     * cannot read this one the same way.
     */
    public static final String SALE_COUPON = "SALE_COUPON";  //优惠券
    /**
     * Same text as GS_SALE_COUPON_NAME.
     */
    public static final String SALE_COUPON_NAME = "优惠券";

    /**
     * Same pattern as the coupon key: its *_VALUE is the array with eleid lsygj0010325.
     */
    public static final String SALE_SHOP_ACTIVITY = "SALE_SHOP_ACTIVITY";  //店铺活动
    /**
     * Same text as GS_SALE_SHOP_ACTIVITY_NAME.
     */
    public static final String SALE_SHOP_ACTIVITY_NAME = "店铺活动";

    /**
     * Key only; SALE_ORDER_SALES_DETAIL_VALUE is an array with eleid lsygj0010312.
     */
    public static final String SALE_ORDER_SALES_DETAIL = "SALE_ORDER_SALES_DETAIL";  //销售明细

    /**
     * 工作台
     *
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_STAFF_MANAGE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_POS_MANAGE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_FUND_DAY_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_FUNDS_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_EVALUATE_MANAGE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_CASHIER_MODE_NAME
     * @see com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg#WB_CASHIER_MODE_VALUE
     */
    public static final String WB_STAFF_MANAGE = "WB_STAFF_MANAGE";
    /**
     * WB_* entries follow the SALE_* pattern. WB_STAFF_MANAGE_VALUE and the other WB_*_VALUE
     * members are arrays with eleids lsygj0010326 to lsygj0010330, except WB_CASHIER_MODE_VALUE,
     * which is a String code.
     */
    public static final String WB_STAFF_MANAGE_NAME = "员工管理";

    /**
     * Key for POS management.
     */
    public static final String WB_POS_MANAGE = "WB_POS_MANAGE";
    /**
     * Label for the POS key.
     */
    public static final String WB_POS_MANAGE_NAME = "POS机管理";
    /**
     * Initialised from WB_POS_MANAGE_NAME. Both are compile-time constants, so this field holds
     * the same interned String and follows any change to that one.
     */
    public static final String GS_WORKBENCH_POS_NAME = WB_POS_MANAGE_NAME;

    /**
     * Its array WB_FUND_DAY_VALUE has eleid lsygj0010328.
     */
    public static final String WB_FUND_DAY = "WB_FUND_DAY";
    /**
     * Same text as GS_WORKBENCH_FUNDS_NAME.
     */
    public static final String WB_FUND_DAY_NAME = "日结记录";
    /**
     * Short form with suffix 214, the prefix of the GS_SINGLE_FUNDS_RECORD_ITEM codes.
     */
    public static final String GS_WORKBENCH_SINGLE_FUNDS_RECORD = "单个POS机日结记录列表页_214";

    /**
     * Its array WB_FUNDS_VALUE has eleid lsygj0010329.
     */
    public static final String WB_FUNDS = "WB_FUNDS";
    /**
     * Label for the funds key.
     */
    public static final String WB_FUNDS_NAME = "资金对账";
    /**
     * Receipts list lsygj093; GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME and
     * GS_RECONCILIATION_RECEIPTS_EXCEPTION open with this pageid.
     */
    public static final String GS_WORKBENCH_RECONCILIATION_RECEIPTS = "pageid:lsygj093_pgcate:10006_pgtitle:收款对账列表页_lsyshopid_roleid_companyid";

    /**
     * WB_EVALUATE_MANAGE_VALUE has eleid lsygj0010330, the last of the WB_ arrays.
     */
    public static final String WB_EVALUATE_MANAGE = "WB_EVALUATE_MANAGE";
    /**
     * Same text as GS_WORKBENCH_APPRAISE_NAME.
     */
    public static final String WB_EVALUATE_MANAGE_NAME = "评价管理";

    /**
     * Key for cashier mode.
     */
    public static final String WB_CASHIER_MODE = "WB_CASHIER_MODE";
    /**
     * Same text as GS_WORKBENCH_CASH_SETTING_NAME.
     */
    public static final String WB_CASHIER_MODE_NAME = "收银配置";
    /**
     * The only WB_*_VALUE that is a String; 1070526 comes after the SALE_* codes 1070513 to
     * 1070518.
     */
    public static final String WB_CASHIER_MODE_VALUE = "1070526";


    /**
     * 工作台页面
     */
    public static final String GS_WORKBENCH_MONITOR_LIST = "pageid:lsygj096_pgcate:10005_pgtitle:远程巡店主页面_lsyshopid_roleid_companyid";
    /**
     * Short form with suffix 226. The new-device codes 22601001 to 22602002 start with the same
     * digits.
     */
    public static final String GS_WORKBENCH_MONITOR_INFO = "新设备信息页_226";
    /**
     * Suffix 224, matching the 2240xxxx wifi codes.
     */
    public static final String GS_WORKBENCH_MONITOR_WIFI = "连接无线页_224";
    /**
     * Suffix 222, matching the supplier codes 22201001 and 22201002.
     */
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER = "选择摄像头品牌页_222";
    /**
     * Suffix 223, matching the scan codes 22301001 to 22303002.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN = "扫码绑定页_223";

    /**
     * Workbench page lsygj075. The arrays that open with this pageid all sit in module lsygj07501,
     * with eleids from lsygj0750101 up to lsygj0750110 and each number used once.
     */
    public static final String GS_WORKBENCH_PAGE = "pageid:lsygj075_pgcate:10005_pgtitle:工作台_lsyshopid_roleid_companyid";

    /**
     * 首页-员工管理
     */
    public static final String GS_WORKBENCH_STAFF_NAME = "员工管理";

    /**
     * POS list page lsygj079; no array opens with it.
     */
    public static final String GS_WORKBENCH_POS_LIST = "pageid:lsygj079_pgcate:10006_pgtitle:POS机列表页_lsyshopid_roleid_companyid";

    /**
     * Rebate list lsygj094; GS_WORKBENCH_REBATE_LIST_CHANG1 and CHANG2 open with this pageid in
     * module lsygj09402.
     */
    public static final String GS_WORKBENCH_REBATE_LIST = "pageid:lsygj094_pgcate:10006_pgtitle:服务佣金列表_lsyshopid_roleid_companyid";

    /**
     * Label for the rebate entry. GS_WORKBENCH_REBATE_VALUE (eleid lsygj0750107) and
     * GS_WORKBENCH_REBATE_HOME_VALUE (eleid lsygj0010332) share its stem on two pages.
     */
    public static final String GS_WORKBENCH_REBATE_NAME = "金融服务佣金";
    /**
     * The seven codes 20101001 to 20101007 are consecutive in declaration order. Each has a
     * GS_STRING_WORKBENCH_REBATE_LIST_* label with the same ending, declared earlier.
     */
    public static final String GS_WORKBENCH_REBATE_LIST_CONFIRM = "20101001";//点击头部
    public static final String GS_WORKBENCH_REBATE_LIST_YOUJI = "20101002";//点击邮寄
    public static final String GS_WORKBENCH_REBATE_LIST_WULIU = "20101003";//点击物流
    public static final String GS_WORKBENCH_REBATE_LIST_DETAIL = "20101004";//点击明细
    public static final String GS_WORKBENCH_REBATE_LIST_NO = "20101005";//点击未签收列表
    public static final String GS_WORKBENCH_REBATE_LIST_ALL = "20101006";//点击全部佣金
    public static final String GS_WORKBENCH_REBATE_LIST_ITEM = "20101007";//点击列表某一项


    /**
     * Labels and codes alternate in pairs here; this label goes with 22201001 on the next line.
     */
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_NAME = "选择摄像头品牌左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_BACK_CLICK = "22201001";
    /**
     * Goes with 22201002.
     */
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_NAME = "选择摄像头品牌下一步按钮";
    public static final String GS_WORKBENCH_MONITOR_SUPPLIER_NEXT_CLICK = "22201002";

    /**
     * Scan page codes: back and input under 22301, the bound notice under 22302, and the
     * serial-number dialog under 22303.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_BACK_NAME = "扫码绑定左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BACK_CLICK = "22301001";
    /**
     * Goes with 22301002.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_INPUT_NAME = "扫码绑定手动输入按钮";
    public static final String GS_WORKBENCH_MONITOR_SCAN_INPUT_CLICK = "22301002";
    /**
     * Goes with 22302001.
     */
    public static final String GS_WORKBENCH_MONITOR_SCAN_BINDED_NAME = "已绑定提示点击我知道了";
    public static final String GS_WORKBENCH_MONITOR_SCAN_BINDED_CLICK = "22302001";
    /**
     * Confirm is 22303002 and cancel is 22303001, so the dialog's codes run opposite to
     * declaration order.
     */
    public static final String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_NAME = "输入设备序列号确定按钮";
    public static final String GS_WORKBENCH_MONITOR_INPUT_CONFIRM_CLICK = "22303002";
    /**
     * Goes with 22303001.
     */
    public static final String GS_WORKBENCH_MONITOR_INPUT_CANCEL_NAME = "输入设备序列号取消按钮";
    public static final String GS_WORKBENCH_MONITOR_INPUT_CANCEL_CLICK = "22303001";
    //确认绑定页手动输入设备名称
    public static final String GS_WORKBENCH_MONITOR_BIND_INPUT_NAME = "确认绑定摄像头页手动输入设备名称";


    /**
     * Monitor list codes: header buttons under 22101, list actions under 22102, and the delete
     * dialog under 22103.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_BACK_NAME = "摄像头列表左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_BACK_CLICK = "22101001";
    /**
     * Goes with 22101002.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_CUT_NAME = "摄像头列表店铺切换按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_CUT_CLICK = "22101002";
    /**
     * Goes with 22102001, the first list action.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_ADD_NAME = "添加摄像头按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_ADD_CLICK = "22102001";
    /**
     * Goes with 22102002.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_LOOK_NAME = "点击观看按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_LOOK_CLICK = "22102002";
    /**
     * Goes with 22102003.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_NAME = "点击删除按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_ITEM_CLICK = "22102003";
    /**
     * Dialog cancel, 22103001.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_NAME = "点击摄像头删除提示框取消按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_CANCEL_CLICK = "22103001";
    /**
     * Dialog delete, 22103002.
     */
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_NAME = "点击摄像头删除提示框删除按钮";
    public static final String GS_WORKBENCH_MONITOR_LIST_DELETE_DELETE_CLICK = "22103002";


    /**
     * Wifi page codes start with 224: back 22401001, password 22402001, next 22402002.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_NAME = "连接无线页左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_BACK_CLICK = "22401001";
    /**
     * Goes with 22402001.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_NAME = "连接无线页手动输入密码";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_INPUT_PASSWORD_CLICK = "22402001";
    /**
     * Goes with 22402002.
     */
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_NAME = "连接无线页下一步按钮";
    public static final String GS_WORKBENCH_MONITOR_SET_WIFI_SET_WIFI_CLICK = "22402002";


    /**
     * New-device page codes start with 226; back is 22601001.
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_NAME = "新设备信息页左部返回按钮";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_BACK_CLICK = "22601001";
    /**
     * 22602002. The retry button declared after it has the lower code, 22602001.
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_NAME = "新设备信息页点击使用WIFI连接";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_SET_WIFI_CLICK = "22602002";
    /**
     * Goes with 22602001.
     */
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_NAME = "新设备信息页点击重试按钮";
    public static final String GS_WORKBENCH_MONITOR_NO_WIFI_RETRY_CLICK = "22602001";

    /**
     * 样机分析
     */
    public static final String PROTO_ANALYZE_HOME = "pageid:lsygj043_pgcate:10005_pgtitle:样机分析页_lsyshopid_roleid_companyid";//样机分析
    /**
     * Update page lsygj116; no array opens with it.
     */
    public static final String PROTO_UPGRADE = "pageid:lsygj116_pgcate:10006_pgtitle:更新出样_lsyshopid_roleid_companyid";//更新出样
    /**
     * lsygj115 opens PROTO_NO_SAMPLE_DETAIL_CLICK in module lsygj11501.
     */
    public static final String PROTO_NO_SAMPLE = "pageid:lsygj115_pgcate:10006_pgtitle:未出样商品销量排行_lsyshopid_roleid_companyid";//未出样
    /**
     * lsygj044 opens PROTO_UNMARKETABLE_OPEN_DETAIL_CLICK, PROTO_UNMARKETABLE_DETAIL_BUG_CLICK and
     * PROTO_APPLY_SAMPLE_CLICK, all in module lsygj04401.
     */
    public static final String PROTO_UNMARKETABLE = "pageid:lsygj044_pgcate:10006_pgtitle:出样商品滞销排行_lsyshopid_roleid_companyid";//滞销


    /**
     * 超级导购
     */

    public static final String SUPER_GUIDE_SEARCH = "pageid:lsygj119_pgcate:10005_pgtitle:超级导购搜索结果页_lsyshopid_roleid_companyid";
    /**
     * Eight-digit back code for the search page above, lsygj119. SUPER_GUIDE_SEARCH_BACK_NAME is
     * the array form, with eleid lsygj1190101.
     */
    public static final String SUPER_GUIDE_BACK_CLICK_VALUE="31501002";
    /**
     * Label for the back code.
     */
    public static final String SUPER_GUIDE_BACK_CLICK_NAME= "点击返回";


    /**
     * Menu editor lsygj003. MENU_EDITOR_PAGE_ADD_ITEM and DELETE_ITEM open with it, with eleids
     * lsygj0030101 and lsygj0030102.
     */
    public static final String MENU_EDITOR_PAGE = "pageid:lsygj003_pgcate:10001_pgtitle:常用应用_lsyshopid_roleid_companyid";


    /**
     * 为店-微店
     */
    public static final String WEISHOP_HOME_PAGE = "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";
    /**
     * Short form with suffix 280. The apply codes 28001001 to 28003001 below start with the same
     * digits.
     */
    public static final String WEISHOP_HOME_APPLY_PAGE = "微店申请开通页_280";
    /**
     * lsygj100 opens the three WEISHOP_HOME_CLICK_SEARCH_* arrays.
     */
    public static final String WEISHOP_HOME_SEARCH_PAGE = "pageid:lsygj100_pgcate:10005_pgtitle:首页维护商品搜索页_lsyshopid_roleid_companyid";

    /**
     * lsygj117 opens the WEISHOP_INITIATE_COLLAGE_CLICK_* arrays and
     * WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME.
     */
    public static final String WEISHOP_INITIATE_COLLAGE = "pageid:lsygj117_pgcate:10005_pgtitle:发起拼团活动页_lsyshopid_roleid_companyid";
    /**
     * lsygj101 opens WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME.
     */
    public static final String WEISHOP_INITIATE_COLLAGE_SEARCH = "pageid:lsygj101_pgcate:10005_pgtitle:拼团商品搜索页_lsyshopid_roleid_companyid";

    /**
     * From here each *_CLICK_VALUE code is followed by its *_CLICK_NAME label. The quote marks
     * inside the labels are typographic characters and part of the text.
     */
    public static final String WEISHOP_HOME_CHOOSE_CLICK_VALUE = "28001001";
    public static final String WEISHOP_HOME_CHOOSE_CLICK_NAME= "点击”切换“";
    /**
     * 28002001 and 28002002 share group 28002.
     */
    public static final String WEISHOP_HOME_APPLY_OPEN_CLICK_VALUE = "28002001";
    public static final String WEISHOP_HOME_APPLY_OPEN_CLICK_NAME= "点击“申请开通”";
    public static final String WEISHOP_HOME_APPLY_UPDATE_CLICK_VALUE = "28002002";
    public static final String WEISHOP_HOME_APPLY_UPDATE_CLICK_NAME= "点击“修改申请”";
    /**
     * Group 28003 has only this code.
     */
    public static final String WEISHOP_HOME_APPLY_HELP_CLICK_VALUE = "28003001";
    public static final String WEISHOP_HOME_APPLY_HELP_CLICK_NAME= "点击“微店小程序使用指南”";



    /**
     * Codes from here to the pin group start with 283, which no page constant in the interface
     * carries as a suffix.
     */
    public static final String WEISHOP_HOME_DETAIL_CLICK_VALUE = "28302001";
    public static final String WEISHOP_HOME_DETAIL_CLICK_NAME= "点击“店铺名称”";
    public static final String WEISHOP_HOME_SHARE_CLICK_VALUE = "28302002";
    public static final String WEISHOP_HOME_SHARE_CLICK_NAME= "点击“分享”";

    /**
     * Recommend actions use group 28304 and hot actions 28303, so the recommend pair is declared
     * first but numbered higher.
     */
    public static final String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_VALUE = "28304001";
    public static final String WEISHOP_HOME_RECOMMEND_CHANGE_CLICK_NAME= "点击“更换商品”";
    /**
     * Its label text is the same as WEISHOP_HOME_HOT_RESET_CLICK_NAME; only the code, 28304002
     * against 28303002, tells them apart.
     */
    public static final String WEISHOP_HOME_RECOMMEND_RESET_CLICK_VALUE = "28304002";
    public static final String WEISHOP_HOME_RECOMMEND_RESET_CLICK_NAME= "点击“恢复默认“";
    /**
     * Same label text as the recommend change label; the code 28303001 is the value that differs.
     */
    public static final String WEISHOP_HOME_HOT_CHANGE_CLICK_VALUE = "28303001";
    public static final String WEISHOP_HOME_HOT_CHANGE_CLICK_NAME= "点击“更换商品”";
    public static final String WEISHOP_HOME_HOT_RESET_CLICK_VALUE = "28303002";
    public static final String WEISHOP_HOME_HOT_RESET_CLICK_NAME= "点击“恢复默认“";

    /**
     * Pin group: delete and edit share 28305, while started, ended and add each have their own
     * group, 28306, 28307 and 28308.
     */
    public static final String WEISHOP_HOME_PIN_DELETE_CLICK_VALUE = "28305001";
    public static final String WEISHOP_HOME_PIN_DELETE_CLICK_NAME= "点击“删除”";
    public static final String WEISHOP_HOME_PIN_UPDATE_CLICK_VALUE = "28305002";
    public static final String WEISHOP_HOME_PIN_UPDATE_CLICK_NAME= "点击“编辑”";
    /**
     * Started and ended statistics have the same label text, so 28306001 and 28307001 are the only
     * values that differ.
     */
    public static final String WEISHOP_HOME_PIN_STARTED_CLICK_VALUE = "28306001";
    public static final String WEISHOP_HOME_PIN_STARTED_CLICK_NAME= "点击“数据统计”";
    public static final String WEISHOP_HOME_PIN_END_CLICK_VALUE = "28307001";
    public static final String WEISHOP_HOME_PIN_END_CLICK_NAME= "点击“数据统计”";
    /**
     * 28308001, the add action, alone in its group.
     */
    public static final String WEISHOP_HOME_PIN_ADD_CLICK_VALUE = "28308001";
    public static final String WEISHOP_HOME_PIN_ADD_CLICK_NAME= "点击“发起拼团活动”";

    /**
     * Search page codes start with 285: search 28501002 and change 28502001.
     */
    public static final String WEISHOP_HOME_SEARCH_CLICK_VALUE = "28501002";
    public static final String WEISHOP_HOME_SEARCH_CLICK_NAME= "点击“搜索”";
    public static final String WEISHOP_HOME_SEARCH_CHANGE_CLICK_VALUE = "28502001";
    public static final String WEISHOP_HOME_SEARCH_CHANGE_CLICK_NAME= "点击“更换“";

    /**
     * 28702001. Its group 287 is shared with the search input below, while choose-commodity uses
     * 286.
     */
    public static final String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_VALUE = "28702001";
    public static final String WEISHOP_INITIATE_COLLAGE_CHOOSE_CLICK_NAME= "点击选择";

    /**
     * 28601001, the only code in group 286.
     */
    public static final String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_VALUE = "28601001";
    public static final String WEISHOP_INITIATE_COLLAGE_CHOOSE_COMMODITY_CLICK_NAME= "点击选择商品";

    /**
     * 28701001, the first code of group 287.
     */
    public static final String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_VALUE = "28701001";
    public static final String WEISHOP_INITIATE_COLLAGE_SEARCH_INPUT_CLICK_NAME= "手动输入搜索内容";

    /**
     * 小店分享
     */
    String WEISHOP_SHARE = "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";
    /**
     * 微小店开通流程
     */
    String WEISHOP_SINGLE_NEED_KNOW = "pageid:lsygj102_pgcate:10005_pgtitle:微店开通须知页_lsyshopid_roleid_companyid";
    /**
     * 微小店数据统计
     */
    String WEISHOP_STATISTICS_PAGE = "pageid:lsygj118_pgcate:10005_pgtitle:数据统计页_lsyshopid_roleid_companyid";
    /**
     * 超级导购
     */
    String WORK_BENCH_SUPER_GUIDE = "pageid:lsygj097_pgcate:10005_pgtitle:超级导购主推商品默认页_lsyshopid_roleid_companyid";
    /**
     * Label for the workbench entry. WORK_BENCH_SUPER_GUIDE_CLICK_VALUE (eleid lsygj0750109) and
     * WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE (eleid lsygj0010333) share its stem.
     */
    String WORK_BENCH_SUPER_GUIDE_CLICK_NAME = "零售云货架";


    /**
     * 个人中心
     */
    static final String[] GS_MYINFO_CLICK = {"pageid:lsygj001", "modid:lsygj00101",
            "eleid:lsygj0010101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 扫一扫
     */
    static final String[] GS_MAIN_SCAN_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00101",
            "eleid:lsygj0010102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 今日销售额
     */
    static final String[] GS_TODAY_SALES_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00101",
            "eleid:lsygj0010103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 今日绩效
     */
    static final String[] GS_TODAY_JIXIAO_NAME_CLICK = {"pageid:lsygj001", "modid:lsygj00102",
            "eleid:lsygj0010201", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 今日绩效
     */
    static final String[] GS_TODAY_JIXIAO_FINISH_CLICK = {"pageid:lsygj001", "modid:lsygj00102",
            "eleid:lsygj0010202", "lsyshopid:", "roleid:", "companyid:"};


    /*****************首页中部宫格******************/
    /**
     * 增值服务
     */
    static final String[] GS_ADD_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010335", "lsyshopid:", "roleid:", "companyid:"};

    /******************title标题设置列表*********************/
    /**
     * 修改登录密码
     */
    static final String[] GS_MAIN_MOD_PASSWORD_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 关于金管家
     */
    static final String[] GS_MAIN_ABOUT_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020106", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 更换账号
     */
    static final String[] GS_MAIN_EXIT_MYINFO_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 帮助中心
     */
    static final String[] GS_MAIN_HELP_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 联系客服
     */
    static final String[] GS_MAIN_SERVER_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 反馈建议
     */
    static final String[] GS_MAIN_FEEFBACK_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 消息通知设置
     */
    static final String[] GS_MAIN_NEWS_SETTING_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 退出登录
     */
    static final String[] GS_MYINFO_LOGOUT_VALUE = {"pageid:" + "lsygj002", "modid:" + "lsygj00201",
            "eleid:" + "lsygj0020107", "lsyshopid:", "roleid:", "companyid:"};
    /****************************一级商品管理模块***********************************/

    static final String[] GS_STOCK_ORDER_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module arrays on page lsygj001 all use modid lsygj00103 and give each entry point its own
     * two-digit eleid suffix; returns takes 02, right after order at 01.
     */
    static final String[] GS_STOCK_RETURNS_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Suffix 03 for stock. Across the interface, suffixes in this module run up to 36, with
     * GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK at lsygj0010336.
     */
    static final String[] GS_GOODS_STOCK_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010303", "lsyshopid:", "roleid:", "companyid:"};
    //配送
    static final String[] GS_GOODS_PEISONG_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010304", "lsyshopid:", "roleid:", "companyid:"};
    //商品改价
    static final String[] GS_GOODS_PRICE_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010305", "lsyshopid:", "roleid:", "companyid:"};
    //库存查询
    static final String[] GS_STOCK_QUERY_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010306", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 自提核销
     */
    static final String[] GS_SALE_GET_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010307", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 采购入库
     */
    static final String[] GS_PURCHASE_IN_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010308", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售退货
     */
    static final String[] GS_SALE_RETURN_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010309", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 商品移除
     */
    static final String[] GS_GOODS_REMOVE_MODULE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 小票解析
     */
    static final String[] GS_PROTO_ANALYZE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010311", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 免费样机进货
     */
    static final String[] GS_GOODS_MIANFEIYANGJI_HOME_CLICK = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010314", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 免费样机出货
     */
    static final String[] GS_GOODS_MIANFEIYANGJIOUT_HOME_CLICK = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010336", "lsyshopid:", "roleid:", "companyid:"};
    /******************三级列表设置*********************/
    /**
     * 销售订单管理list里面的订单
     */
    static final String[] SALE_ORDER_SALES_DETAIL_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010312", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 退货订单详情
     */
    static final String[] SALE_ORDER_RETURNS_DETAIL_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010313", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 卡券管理
     */
    static final String[] SALE_COUPON_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010324", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 营销活动
     */
    static final String[] SALE_SHOP_ACTIVITY_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010325", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 员工管理
     */
    static final String[] WB_STAFF_MANAGE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010326", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * POS管理
     */
    static final String[] WB_POS_MANAGE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010327", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 日结小票
     */
    static final String[] WB_FUND_DAY_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010328", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 红冲小票
     */
    static final String[] WB_FUNDS_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010329", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 评价管理
     */
    static final String[] WB_EVALUATE_MANAGE_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010330", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 红A充值
     */
    static final String[] GS_BLUE_A_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010316", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 红A充值-》充值明细查询
     */
    static final String[] GS_UNDER_WRITING_DETAIL_VALUE = {"pageid:" + "lsygj001", "modid:" + "lsygj00103",
            "eleid:" + "lsygj0010317", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 菜单编辑页添加
     */
    static final String[] MENU_EDITOR_PAGE_ADD_ITEM = {"pageid:" + "lsygj003", "modid:" + "lsygj00301",
            "eleid:" + "lsygj0030101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 菜单编辑页删除
     */
    static final String[] MENU_EDITOR_PAGE_DELETE_ITEM = {"pageid:" + "lsygj003", "modid:" + "lsygj00301",
            "eleid:" + "lsygj0030102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 消息通知设置点击全部
     */
    static final String[] GS_NEWS_SETTING_ALL = {"pageid:" + "lsygj007", "modid:" + "lsygj00701",
            "eleid:" + "lsygj0070102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 消息通知设置点击响铃
     */
    static final String[] GS_NEWS_SETTING_RING = {"pageid:" + "lsygj007", "modid:" + "lsygj00701",
            "eleid:" + "lsygj0070103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 消息通知设置点击震动
     */
    static final String[] GS_NEWS_SETTING_SHOCK = {"pageid:" + "lsygj007", "modid:" + "lsygj00701",
            "eleid:" + "lsygj0070104", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 消息通知退出
     */
    static final String[] GS_NEWS_SETTING_BACK_STRING = {"pageid:" + "lsygj007", "modid:" + "lsygj00701",
            "eleid:" + "lsygj0070101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 检查升级
     */
    static final String[] GS_CHECK_UPDATA = {"pageid:" + "lsygj008", "modid:" + "lsygj00801",
            "eleid:" + "lsygj0080101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 主Tab页
     */
    static final String[] GS_HOME_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0501", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Tab arrays have seven entries: the standard six plus lsysitetp:gj, whose value is filled in.
     * The message tab is eleid alde5qAAaa0502, one above the home tab.
     */
    static final String[] GS_MESSAGE_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0502", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Eleid alde5qAAaa0503.
     */
    static final String[] GS_SHOP_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0503", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Eleid alde5qAAaa0504.
     */
    static final String[] GS_COLLEGE_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0504", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * Eleid alde5qAAaa0505, the last of the five tabs in module alde5qAAaa05.
     */
    static final String[] GS_MARKETING_TAB_ID_VALUE = {"pageid:" + "alde5qAAaa", "modid:" + "alde5qAAaa05",
            "eleid:" + "alde5qAAaa0505", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    /**
     * 授权价申请列表页button埋点
     */
    static final String[] GS_PRICE_AUTHORIZE_BACK = {"pageid:" + "ahUjZeAaAa", "modid:" + "ahUjZeAaAa01",
            "eleid:" + "ahUjZeAaAa0101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Same page and module as the back array above. Agree is eleid ahUjZeAaAa0102, built from the
     * pageid plus 01 for the module plus 02 for the element.
     */
    static final String[] GS_PRICE_AUTHORIZE_AGREE = {"pageid:" + "ahUjZeAaAa", "modid:" + "ahUjZeAaAa01",
            "eleid:" + "ahUjZeAaAa0102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Eleid ahUjZeAaAa0103.
     */
    static final String[] GS_PRICE_AUTHORIZE_DISAGREE = {"pageid:" + "ahUjZeAaAa", "modid:" + "ahUjZeAaAa01",
            "eleid:" + "ahUjZeAaAa0103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 授权价审批完成
     */
    static final String[] GS_PRICE_AUTHORIZE_FINISH = {"pageid:" + "AHUXZPaAAa", "modid:" + "AHUXZPaAAa01",
            "eleid:" + "AHUXZPaAAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 授权价待调价未调价不可退货
     */
    static final String[] GS_PRICE_AUTHORIZE_NO_ADJUST = {"pageid:" + "AhuWzkaAaA", "modid:" + "AhuWzkaAaA01",
            "eleid:" + "AhuWzkaAaA0101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 授权价待调价前往调价
     */
    static final String[] GS_PRICE_AUTHORIZE_GO_ADJUST = {"pageid:" + "AhuWzkaAaA", "modid:" + "AhuWzkaAaA01",
            "eleid:" + "AhuWzkaAaA0102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 库存商品首页item点击
     */
    static final String[] GS_GOODS_STOCK_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01401",
            "eleid:" + "lsygj0140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Goods main page lsygj014, the id in GS_GOODS_MAIN. This is the second element of module
     * lsygj01401.
     */
    static final String[] GS_GOODS_DISTRIBUTION_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01401",
            "eleid:" + "lsygj0140102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Third and last element of module lsygj01401.
     */
    static final String[] GS_GOODS_PRICING_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01401",
            "eleid:" + "lsygj0140103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * First element of the second module, lsygj01402, which runs to 0140207.
     */
    static final String[] GS_GOODS_STOCK_QUERY_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0140202.
     */
    static final String[] GS_GOODS_PURCHASE_IN_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0140203.
     */
    static final String[] GS_GOODS_PURCHASE_RETURN_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0140204.
     */
    static final String[] GS_GOODS_SALE_PICKUP_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0140205.
     */
    static final String[] GS_GOODS_SALE_RETURN_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140205", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0140206.
     */
    static final String[] GS_GOODS_COMMODITY_MOVE_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140206", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0140207, the last of the module.
     */
    static final String[] GS_GOODS_MIANFEIYANGJI_CLICK = {"pageid:" + "lsygj014", "modid:" + "lsygj01402",
            "eleid:" + "lsygj0140207", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品列表点击事件
     */
    static final String[] GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01501",
            "eleid:" + "lsygj0150101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Stock list page lsygj015, the id in GS_GOODS_STOCK_LIST. Category is eleid 0150102 in the
     * header module.
     */
    static final String[] GS_GOODS_STOCK_LIST_CATEGORY_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01501",
            "eleid:" + "lsygj0150102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0150103.
     */
    static final String[] GS_GOODS_STOCK_LIST_BACK_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01501",
            "eleid:" + "lsygj0150103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * First element of the search module lsygj01502.
     */
    static final String[] GS_GOODS_STOCK_LIST_SEARCH_EDIT_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0150202.
     */
    static final String[] GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The identifier is written in Chinese characters, which Java accepts. Its six entries are the
     * same as GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK below, but they are two distinct array
     * objects, so == between them is false while Arrays.equals is true.
     */
    static final String[] GS_216库存商品列表_商品搜索_输入框清空按钮 = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Seven entries, the standard six plus lsysitetp:gj, one more than its neighbours. Code that
     * assumes six entries must allow for the extra one.
     */
    static final String[] GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01502",
            "eleid:" + "lsygj0150204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * Result module lsygj01503, eleid 0150301.
     */
    static final String[] GS_GOODS_STOCK_LIST_DETAIL_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01503",
            "eleid:" + "lsygj0150301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0150303; 0150302 does not appear in this interface.
     */
    static final String[] GS_GOODS_STOCK_LIST_SALE_RECORDS_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01503",
            "eleid:" + "lsygj0150303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0150304.
     */
    static final String[] GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01503",
            "eleid:" + "lsygj0150304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0150305.
     */
    static final String[] GS_GOODS_STOCK_LIST_PRICE_MANAGE_CLICK = {"pageid:" + "lsygj015", "modid:" + "lsygj01503",
            "eleid:" + "lsygj0150305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品详情点击事件
     */
    static final String[] GS_GOODS_STOCK_DETAIL_HISTORY_PRICE_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01601",
            "eleid:" + "lsygj0160101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Detail page lsygj016, eleid 0160102 in module lsygj01601.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01601",
            "eleid:" + "lsygj0160102", "lsyshopid:", "roleid:", "companyid:"};
    //商品详情弹出窗_转售次品tab
    static final String[] GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01601",
            "eleid:" + "lsygj0160103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * First element of the second module, lsygj01602.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01602",
            "eleid:" + "lsygj0160201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0160202.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01602",
            "eleid:" + "lsygj0160202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0160203.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_PROTO_CLICK = {"pageid:" + "lsygj016", "modid:" + "lsygj01602",
            "eleid:" + "lsygj0160203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Seven entries with lsysitetp:gj, unlike the other detail arrays.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_PROTO_SCAN = {"pageid:" + "lsygj016", "modid:" + "lsygj01602",
            "eleid:" + "lsygj0160204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 库存商品价格管理点击事件
     */
    static final String[] GS_GOODS_STOCK_PRICE_BACK_CLICK = {"pageid:" + "lsygj024", "modid:" + "lsygj02401",
            "eleid:" + "lsygj0240101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Price page lsygj024, modid lsygj02402 for the price fields 0240201 to 0240203.
     */
    static final String[] GS_GOODS_STOCK_PRICE_GUAPAI_CLICK = {"pageid:" + "lsygj024", "modid:" + "lsygj02402",
            "eleid:" + "lsygj0240201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0240202.
     */
    static final String[] GS_GOODS_STOCK_PRICE_GLIDE_CLICK = {"pageid:" + "lsygj024", "modid:" + "lsygj02402",
            "eleid:" + "lsygj0240202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Eleid 0240203.
     */
    static final String[] GS_GOODS_STOCK_PRICE_SHOPKEEPER_CLICK = {"pageid:" + "lsygj024", "modid:" + "lsygj02402",
            "eleid:" + "lsygj0240203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Save is on lsygj157, the id in GS_GOODS_STOCK_PRICE, not on lsygj024 like the other stock
     * price arrays.
     */
    static final String[] GS_GOODS_STOCK_PRICE_SAVE_CLICK = {"pageid:" + "lsygj157", "modid:" + "lsygj15701",
            "eleid:" + "lsygj1570101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * lsygj147, the page held by GS_GOODS_PRICING_DETAIL.
     */
    static final String[] GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK = {"pageid:" + "lsygj147", "modid:" + "lsygj14701",
            "eleid:" + "lsygj1470101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Restore and change take 0101 and 0102 in module lsygj14701.
     */
    static final String[] GS_GOODS_CHANGE_PRICING_CLICK = {"pageid:" + "lsygj147", "modid:" + "lsygj14701",
            "eleid:" + "lsygj1470102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品货单--销售下拉加载
     */
    static final String[] GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK = {"pageid:" + "lsygj018", "modid:" + "lsygj01801",
            "eleid:" + "lsygj0180101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存商品货单--进货下拉加载
     */
    static final String[] GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK = {"pageid:" + "lsygj019", "modid:" + "lsygj01901",
            "eleid:" + "lsygj0190101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 配送商品列表点击事件
     */
    static final String[] GS_GOODS_DISTRIBUTION_LIST_CHANGE_SHOP_CLICK = {"pageid:" + "lsygj020", "modid:" + "lsygj02001",
            "eleid:" + "lsygj0200101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Second element of module lsygj02001; the category array follows as 0200103.
     */
    static final String[] GS_GOODS_DISTRIBUTION_LIST_BACK_CLICK = {"pageid:" + "lsygj020", "modid:" + "lsygj02001",
            "eleid:" + "lsygj0200102", "lsyshopid:", "roleid:", "companyid:"};

    //货品调拨
    /**
     * 货品调拨列表-类目
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_CATEGORY_CLICK = new String[]{"pageid:lsygj020", "modid:lsygj02001", "eleid:lsygj0200103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨列表-搜索输入框
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj020", "modid:lsygj02002", "eleid:lsygj0200201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨列表-清空搜索按钮
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_CLEAR_CLICK = new String[]{"pageid:lsygj020", "modid:lsygj02002", "eleid:lsygj0200202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨列表-搜索框右侧扫码
     */
    String[] GS_GOODS_DISTRIBUTION_LIST_SCAN_CODE_CLICK = new String[]{"pageid:lsygj020", "modid:lsygj02002", "eleid:lsygj0200204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 货品调拨详情-价格管理
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_PRICE_CLICK = new String[]{"pageid:lsygj021", "modid:lsygj02102", "eleid:lsygj0210201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨详情-销售记录
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_SALE_RECORDS_CLICK = new String[]{"pageid:lsygj021", "modid:lsygj02102", "eleid:lsygj0210202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品调拨详情-去调货
     */
    String[] GS_GOODS_DISTRIBUTION_DETAIL_GO_TO_SC_CLICK = new String[]{"pageid:lsygj021", "modid:lsygj02102", "eleid:lsygj0210203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-返回按钮
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_BACK_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02601", "eleid:lsygj0260101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-厂家价格
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_CANGJIA_PRICE_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02602", "eleid:lsygj0260201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-挂牌
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_GUAPAI_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02602", "eleid:lsygj0260202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-滑行
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_GLIDE_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02602", "eleid:lsygj0260203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-店主
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_SHOPKEEPER_CLICK = new String[]{"pageid:lsygj026", "modid:lsygj02602", "eleid:lsygj0260204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 价格调拨-调整价格-完成
     */
    String[] GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK = new String[]{"pageid:lsygj158", "modid:lsygj15801", "eleid:lsygj1580101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-返回
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_BACK_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-保存
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-设置固定加价
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_GUDING_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-设置加价率
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RATE_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-重置
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-重置-确定
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_OK_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-模板-重置-取消
     */
    String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CENCEL_CLICK = new String[]{"pageid:ajmcERAaaA", "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-返回
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_BACK_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-保存
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_SAVE_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-设置固定加价
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_GUDING_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-设置加价率
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RATE_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-重置
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-重置-确定
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_OK_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 货品列表-线上模板-重置-取消
     */
    String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CENCEL_CLICK = new String[]{"pageid:aJMDemaaAa", "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-返回按钮
     */
    String[] GS_GOODS_PRICING_BACK_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-新品调价
     */
    String[] GS_NEW_GOODS_PRICING_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-调价异常
     */
    String[] GS_ABNORMAL_GOODS_PRICING_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-批量改价
     */
    String[] GS_GOODS_BATCH_PRICE_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索框
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_TEXTVIEW_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-清空搜索
     */
    String[] GS_NEW_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索框右侧扫码
     */
    String[] GS_NEW_GOODS_PRICING_SCAN_CODE_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 调价-仅展示有库存
     */
    String[] GS_STORE_EXISTING_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-仅展示已关注
     */
    String[] GS_CONCERN_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-仅展示样机
     */
    String[] GS_SAMPLE_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-仅展示自主定价
     */
    String[] GS_SELF_PRICED_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-展示全部库存
     */
    String[] GS_STORE_ALL_GOODS_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA03", "eleid:ajM7DraaaA0305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-货品列表
     */
    String[] GS_GOODS_PRICING_DETAIL_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA04", "eleid:ajM7DraaaA0401", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价异常-调改价
     */
    String[] GS_ABNORMAL_GOODS_PRICING_DETAIL_CLICK = new String[]{"pageid:ajM7DraaaA", "modid:ajM7DraaaA05", "eleid:ajM7DraaaA0501", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-切换门店
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02701", "eleid:lsygj0270102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-切换门店
     */
    String[] GS_GOODS_PRICING_CHANGE_SHOP_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02501", "eleid:lsygj0250102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-类目
     */
    String[] GS_GOODS_PRICING_CATEGORY_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02501", "eleid:lsygj0250103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索框
     */
    String[] GS_GOODS_PRICING_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02502", "eleid:lsygj0250201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索按钮
     */
    String[] GS_GOODS_PRICING_SEARCH_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02502", "eleid:lsygj0250202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-清空搜索
     */
    String[] GS_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02502", "eleid:lsygj0250203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-搜索框右侧扫码
     */
    String[] GS_GOODS_PRICING_SCAN_CODE_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02502", "eleid:lsygj0250204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-库存模式
     */
    String[] GS_GOODS_PRICING_TAB_STOCK_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02503", "eleid:lsygj0250302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 调价-调拨模式
     **/
    String[] GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK = new String[]{"pageid:lsygj025", "modid:lsygj02503", "eleid:lsygj0250301", "lsyshopid:", "roleid:", "companyid:"};


    //批量调价

    /**
     * 批量调价-设置
     **/
    String[] GS_GOODS_BATCH_PRICING_SETTING = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15901", "eleid:lsygj1590101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 批量调价-更新
     **/
    String[] GS_GOODS_BATCH_PRICING_UPDATE = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15901", "eleid:lsygj1590102", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 设置规则页面保存
     */
    String[] GS_GOODS_BATCH_PRICING_SETTING_SAVE = new String[]{"pageid:aJzejOaaa", "modid:lsygj16001", "eleid:lsygj1600101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 设置规则页面选择类目或品牌
     */
    String[] GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND = new String[]{"pageid:aJzejOaaa", "modid:lsygj16001", "eleid:lsygj1600103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 批量调价返回
     */
    String[] GS_GOODS_BATCH_PRICING_BACK = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15901", "eleid:lsygj1590103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 未删除tab
     */
    String[] GS_GOODS_BATCH_PRICING_UNDELETE = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15902", "eleid:lsygj1590201", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 已删除tab
     */
    String[] GS_GOODS_BATCH_PRICING_DELETE = new String[]{"pageid:ajzejBAAaA", "modid:lsygj15902", "eleid:lsygj1590202", "lsyshopid:", "roleid:", "companyid:"};




    /**
     * 库存查询列表-返回按钮
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02701", "eleid:lsygj0270101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-搜索输入框
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-搜索按钮
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-清空搜索按钮
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-搜索输入框右侧扫码
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02702", "eleid:lsygj0270204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * 库存查询列表-筛选项1
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-筛选项2
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-筛选项3
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE3_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-筛选项4
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE4_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02703", "eleid:lsygj0270304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存查询列表-流水
     */
    String[] GS_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{"pageid:lsygj027", "modid:lsygj02704", "eleid:lsygj0270401", "lsyshopid:", "roleid:", "companyid:"};


    //巡店
    /**
     * 巡店-货品库存查询列表-返回按钮
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-切换门店
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-搜索输入框
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-搜索框右侧扫码
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-筛选项1
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA3", "eleid:AhNbEeAAAA301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询列表-流水
     */
    String[] GS_PE_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[]{"pageid:AhNbEeAAAA", "modid:AhNbEeAAAA3", "eleid:AhNbEeAAAA302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询详情页-按钮
     */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_BTN_CLICK = new String[]{"pageid:ahNEEbAAaa", "modid:ahNEEbAAaa1", "eleid:ahNEEbAAaa101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品库存查询详情页-记录
     */
    String[] GS_PE_GOODS_STOCK_QUERY_DETAIL_RECORD_BTN_CLICK = new String[]{"pageid:ahNEEbAAaa", "modid:ahNEEbAAaa2", "eleid:ahNEEbAAaa201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-返回按钮
     */
    String[] GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA1", "eleid:aHneeqAaaA101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-开始时间
     */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-筛选全部
     */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-筛选入库
     */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品出入库流水列表-筛选出库
     */
    String[] GS_PE_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[]{"pageid:aHneeqAaaA", "modid:aHneeqAaaA2", "eleid:aHneeqAaaA204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-搜索-顶部
     */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_TOP_CLICK = new String[]{"pageid:AHNFELAAAa", "modid:AHNFELAAAa1", "eleid:AHNFELAAAa101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-搜索-历史
     */
    String[] GS_PE_GOODS_STOCK_QUERY_SEARCH_HISTORY_CLICK = new String[]{"pageid:AHNFELAAAa", "modid:AHNFELAAAa2", "eleid:AHNFELAAAa201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格查询-返回
     */
    String[] GS_PE_GOODS_PRICE_LIST_BACK_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA1", "eleid:AHN1FcaAaA101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格查询-搜索
     */
    String[] GS_PE_GOODS_PRICE_LIST_SEARCH_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格查询-扫码
     */
    String[] GS_PE_GOODS_PRICE_LIST_SCAN_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA2", "eleid:AHN1FcaAaA202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格查询-item
     */
    String[] GS_PE_GOODS_PRICE_LIST_ITEM_CLICK = new String[]{"pageid:AHN1FcaAaA", "modid:AHN1FcaAaA3", "eleid:AHN1FcaAaA301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 巡店-货品价格详情-返回
     */
    String[] GS_PE_GOODS_PRICE_DETAIL_BACK_CLICK = new String[]{"pageid:ahn1FkAaaA", "modid:ahn1FkAaaA1", "eleid:ahn1FkAaaA101", "lsyshopid:", "roleid:", "companyid:"};

    //绩效价格带
    String[] GS_PE_GOODS_PRICE_DETAIL_ITEM_CLICK = new String[] {
            "pageid:ahn1FkAaaA",
            "modid:ahn1FkAaaA2",
            "eleid:ahn1FkAaaA201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //绩效商品
    String[] GS_PE_GOODS_PRICE_DETAIL_ALL_CLICK = new String[] {
            "pageid:ahn1FkAaaA",
            "modid:ahn1FkAaaA2",
            "eleid:ahn1FkAaaA202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //商品库存流水列表点击起始时间
    String[] GS_GOODS_STOCK_FLOW_LIST_START_TIME_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02801",
            "eleid:lsygj0280101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //商品库存流水列表点击结束时间
    String[] GS_GOODS_STOCK_FLOW_LIST_END_TIME_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02801",
            "eleid:lsygj0280102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //商品库存流水列表点击筛选全部
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_ALL_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //商品库存流水列表点击筛选入库
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_IN_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //商品库存流水列表点击筛选出库
    String[] GS_GOODS_STOCK_FLOW_LIST_CHOOSE_OUT_CLICK = new String[] {
            "pageid:lsygj028",
            "modid:lsygj02802",
            "eleid:lsygj0280203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击返回
    String[] GS_GOODS_PURCHASE_IN_LIST_BACK_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击选择门店
    String[] GS_GOODS_PURCHASE_IN_LIST_CHANGE_SHOP_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击入库记录
    String[] GS_GOODS_PURCHASE_IN_LIST_RECORDS_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02901",
            "eleid:lsygj0290103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击搜索框
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_EDIT_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击搜索按钮
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_BTN_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击清空搜索
    String[] GS_GOODS_PURCHASE_IN_LIST_SEARCH_CLEAR_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290203",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击选择
    String[] GS_GOODS_PURCHASE_IN_LIST_CHOOSE_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02902",
            "eleid:lsygj0290204",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击列表项
    String[] GS_GOODS_PURCHASE_IN_LIST_DETAIL_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02903",
            "eleid:lsygj0290301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库列表点击全量
    String[] GS_GOODS_PURCHASE_IN_LIST_ALL_CLICK = new String[] {
            "pageid:lsygj029",
            "modid:lsygj02903",
            "eleid:lsygj0290302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-单品详情点击返回
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BACK_CLICK = new String[] {
            "pageid:lsygj030",
            "modid:lsygj03001",
            "eleid:lsygj0300101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-单品详情点击+-验货数量按钮
    String[] GS_GOODS_PURCHASE_IN_DETAIL_BTN_CLICK = new String[] {
            "pageid:lsygj030",
            "modid:lsygj03002",
            "eleid:lsygj0300201",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-单品详情点击取消按钮
    String[] GS_GOODS_PURCHASE_IN_DETAIL_CANCEL_CLICK = new String[] {
            "pageid:lsygj030",
            "modid:lsygj03003",
            "eleid:lsygj0300301",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-单品详情点击确认按钮
    String[] GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK = new String[] {
            "pageid:lsygj030",
            "modid:lsygj03001",
            "eleid:lsygj0300102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购入库-记录-记录详情点击返回
    String[] GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK = new String[] {
            "pageid:lsygj032",
            "modid:lsygj03201",
            "eleid:lsygj0320101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购退货单列表点击搜索按钮
    String[] GS_GOODS_PURCHASE_OUT_LIST_SEARCH_BTN_CLICK = new String[] {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购退货单列表点击选择
    String[] GS_GOODS_PURCHASE_OUT_LIST_CHOOSE_CLICK = new String[] {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //采购退货单列表点击按钮
    String[] GS_GOODS_PURCHASE_OUT_LIST_BTN_CLICK = new String[] {
            "pageid:lsygj130",
            "modid:lsygj13001",
            "eleid:lsygj1300103",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页返回
    String[] GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:0klnyqj",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页详情
    String[] GS_PROTO_CATEGORY_ANALYSIS_DETAILS_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页切换
    String[] GS_PROTO_CATEGORY_ANALYSIS_CHANGE_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页扫货单
    String[] GS_PROTO_CATEGORY_ANALYSIS_SCAN_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //原型品类页寻爱拼
    String[] GS_PROTO_CATEGORY_ANALYSIS_XUNAPIN_CLICK = new String[]{
            "pageid:AG08sRAAaA",
            "modid:18ctwti",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //投诉单修改页返回
    String[] GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //未接通
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //接通完成
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //未接通提交
    String[] GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_SUBMIT_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //接通完成提交
    String[] GS_COMPLAINT_ORDER_MODIFY_COMPLETE_SUBMIT_CLICK = new String[]{
            "pageid:AG21uaaaAA",
            "modid:0i7p5hm",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //请购单详情
    //返回
    String[] GS_DUTY_DEATIL_BACK_CLICK = new String[]{
            "pageid:ag21umAAAa",
            "modid:01g874o",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //去处理按钮
    String[] GS_DUTY_DEATIL_TO_DEAL_CLICK = new String[]{
            "pageid:ag21umAAAa",
            "modid:01g874o",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    //投诉单详情
    //返回
    String[] GS_COMPLAIN_DEATIL_BACK_CLICK = new String[]{
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //去联系
    String[] GS_COMPLAIN_DEATIL_CALL_CLICK = new String[]{
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    //去更新
    String[] GS_COMPLAIN_DEATIL_UPDATE_CLICK = new String[]{
            "pageid:Ag20UlaAaa",
            "modid:0i7p5hm",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * 员工管理页面
     */
    //员工管理入口
    String[] GS_WORKBENCH_STAFF_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //兑换
    String[] GS_WORKBENCH_POS_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750102",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收银核对
    String[] GS_WORKBENCH_CASHIER_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750106",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //门店评价管理
    String[] GS_WORKBENCH_APPRAISE_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750104",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //门店返利
    String[] GS_WORKBENCH_REBATE_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750107",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //门店返利详情页面
    String[] GS_WORKBENCH_REBATE_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010332",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //设置备用金
    String[] GS_WORKBENCH_CASH_SETTING_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750103",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //备用金详情页面
    String[] GS_WORKBENCH_CASH_SETTING_HOME_VALUE = new String[]{
            "pageid:lsygj001",
            "modid:lsygj00103",
            "eleid:lsygj0010331",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //监控值守
    String[] GS_WORK_BENCH_MONITOR_VALUE = new String[]{
            "pageid:lsygj075",
            "modid:lsygj07501",
            "eleid:lsygj0750108",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    /**
     * 扫一扫
     */
    //员工管理列表页面
    String[] GS_STAFF_LIST_SCAN = new String[]{
            "pageid:lsygj078",
            "modid:lsygj07801",
            "eleid:lsygj0780101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };
    /**
     * 员工管理列表页面
     */
    //添加员工
    String[] GS_STAFF_LIST_ADD_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07601",
            "eleid:lsygj0760101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //全部
    String[] GS_STAFF_LIST_ALL_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760201",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //店长
    String[] GS_STAFF_LIST_MANAGE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760202",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //营业员
    String[] GS_STAFF_LIST_ASSISTANT_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760203",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收银
    String[] GS_STAFF_LIST_CASHIER_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760204",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //仓储
    String[] GS_STAFF_LIST_WAREHOUSE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760205",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收入
    String[] GS_STAFF_LIST_INCOME_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760206",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //财务
    String[] GS_STAFF_LIST_FINANCE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760207",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //采购
    String[] GS_STAFF_LIST_PURCHASE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07602",
            "eleid:lsygj0760208",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //删除
    String[] GS_STAFF_LIST_DELETE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760301",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //重置
    String[] GS_STAFF_LIST_RESET_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760302",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //编写
    String[] GS_STAFF_LIST_REWRITE_VALUE = new String[]{
            "pageid:lsygj076",
            "modid:lsygj07603",
            "eleid:lsygj0760303",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    /**
     * 添加员工页面
     */
    //员工名称
    String[] GS_ADD_STAFF_NAME_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //手机号码
    String[] GS_ADD_STAFF_PHONE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770102",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //店长管理
    String[] GS_ADD_STAFF_MANAGE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770103",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //营业员
    String[] GS_ADD_STAFF_ASSISTANT_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770104",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收银
    String[] GS_ADD_STAFF_CASHIER_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770105",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //仓储
    String[] GS_ADD_STAFF_WAREHOUSE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770106",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //收入
    String[] GS_ADD_STAFF_INCOME_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770107",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //财务
    String[] GS_ADD_STAFF_FINANCE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770108",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //采购
    String[] GS_ADD_STAFF_PURCHASE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770109",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //仓库
    String[] GS_ADD_STAFF_STORE_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770110",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };
    //添加说明
    String[] GS_ADD_STAFF_INSTRUCTION_VALUE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770111",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    //保存内容
    String[] GS_ADD_STAFF_SAVE_CONTENT = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770114",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    //返回上一页
    String[] GS_ADD_STAFF_BACK = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770115",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    //核算价格
    String[] GS_ADD_STAFF_CHECK_PRICE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770112",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    //非核算价格
    String[] GS_ADD_STAFF_NO_CHECK_PRICE = new String[]{
            "pageid:lsygj077",
            "modid:lsygj07701",
            "eleid:lsygj0770113",
            "lsyshopid:",
            "roleid:",
            "companyid:",
    };

    /**
     * 待审核的提示项
     */
    String[] GS_WAIT_AUDIT_ITEM = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa06",
            "eleid:alde5qAAaa0601",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s",
    };

    /**
     * 客服咨询
     */
    String[] GS_CUSTOMER_ASK = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa06",
            "eleid:alde5qAAaa0602",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 快捷菜单项1,2,3
     */
    String[] GS_QUICK_MENU = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa07",
            "eleid:alde5qAAaa0701",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s",
    };

    /**
     * 快捷菜单项更多按钮
     */
    String[] GS_QUICK_MENU_MORE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa07",
            "eleid:alde5qAAaa0702",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 广告位1
     */
    String[] GS_AD_1 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0801",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 广告位2
     */
    String[] GS_AD_2 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0802",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 广告位3
     */
    String[] GS_AD_3 = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa08",
            "eleid:alde5qAAaa0803",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 业绩数据tab
     */
    String[] GS_DATA_TAB = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0901",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
            "text:%1$s",
    };

    /**
     * 业绩达成率图标
     */
    String[] GS_DATA_ACHIEVEMENT = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0902",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 销售额(门店间切换按钮)
     */
    String[] GS_DATA_SALE_SHOP = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0903",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 销售额(人员间切换按钮)
     */
    String[] GS_DATA_SALE_MAN = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0904",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 销售额(佣金查看按钮)
     */
    String[] GS_DATA_SALE_COMMISSION = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0905",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 拓客数(折叠箭头)
     */
    String[] GS_DATA_SALE_TUOKE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0906",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 采购
     */
    String[] GS_DATA_PURCHASE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0907",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 库存
     */
    String[] GS_DATA_INVENTORY = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0908",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 原型
     */
    String[] GS_DATA_PROTOTYPE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0909",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 人效
     */
    String[] GS_DATA_EFFICIENCY = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0910",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 返利
     */
    String[] GS_DATA_REBATE = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0911",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * CPS
     */
    String[] GS_DATA_CPS = new String[]{
            "pageid:alde5qAAaa",
            "modid:alde5qAAaa09",
            "eleid:alde5qAAaa0912",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 全部应用编辑
     */
    String[] GS_ALL_APP_EDIT = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0101",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * 应用的减号
     */
    String[] GS_ALL_APP_REDUCE = new String[]{
            "pageid:atwibaAAaa",
            "modid:atwibaAAaa01",
            "eleid:atwibaAAaa0102",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

	
	/********************************************  全部应用  ****************************************************/
	//GS_ALL_APP_ADD, pageid:atwibaAAaa,menuName:全部应用,modid:atwibaAAaa01,menuid:atwibaAAaa0103,menuName:添加,lsyshopid:,roleid:,companyid:,lsysitetp:gj
	//GS_ALL_APP_ITEM, pageid:atwibaAAaa,menuName:全部应用,modid:atwibaAAaa01,menuid:atwibaAAaa0104,menuName:%s,lsyshopid:,roleid:,companyid:,lsysitetp:gj
	
	public static final String [] GS_ALL_APP_ADD= {
		"pageid:atwibaAAaa",
		"modid:atwibaAAaa01",
		"eleid:atwibaAAaa0103",
		"lsyshopid:",
		"roleid:",
		"companyid:",
		"lsysitetp:gj"
	};
	
	/**
	 * Eight entries. The last, text:%1$s, holds a java.util.Formatter placeholder for the first
	 * argument, so it reads literally unless the entry is formatted.
	 */
	public static final String [] GS_ALL_APP_ITEM= {
			"pageid:atwibaAAaa",
			"modid:atwibaAAaa01",
			"eleid:atwibaAAaa0104",
			"lsyshopid:",
			"roleid:",
			"companyid:",
			"lsysitetp:gj",
			"text:%1$s"
		};
	
	/********************************************  云货架  ****************************************************/
	//GS_CLOUD_GOODS_SHELVES_CLICK_RETURN, pageid:BG38tfaaaA,modid:0srtqri,eleid:1,lsyshopid:,roleid:,text:
	//GS_CLOUD_GOODS_SHELVES_CLICK_HELP, pageid:BG38tfaaaA,modid:0srtqri,eleid:2,lsyshopid:,roleid:,text:
	//GS_CLOUD_GOODS_SHELVES_CLICK_SAVE, pageid:BG38tfaaaA,modid:0srtqri,eleid:11,lsyshopid:,roleid:,text:奖品1:%1$s&奖品2:%1$s&奖品3:%1$s&奖品4:%1$s&奖品5:%1$s&奖品6:%1$s&奖品7:%1$s&奖品8:%1$s
	//GS_CLOUD_GOODS_SHELVES_CLICK_RESET, pageid:BG38tfaaaA,modid:0srtqri,eleid:12,lsyshopid:,roleid:,text:
	//GS_CLOUD_GOODS_SHELVES_CLICK_EDIT, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:2,lsyshopid:,roleid:,text:
    //GS_CLOUD_GOODS_SHELVES_CLICK_PIC_1, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:3,lsyshopid:,roleid:,text:
    //GS_CLOUD_GOODS_SHELVES_CLICK_PIC_2, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:4,lsyshopid:,roleid:,text:
    //GS_CLOUD_GOODS_SHELVES_CLICK_PIC_3, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:5,lsyshopid:,roleid:,text:
    //GS_CLOUD_GOODS_SHELVES_CLICK_PIC_4, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:6,lsyshopid:,roleid:,text:
	//GS_CLOUD_SHELVES_EDIT_CLICK_SAVE, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:1,lsyshopid:,roleid:,text:
	//GS_CLOUD_SHELVES_EDIT_CLICK_RETURN, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:7,lsyshopid:,roleid:,text:
	
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_RETURN= {
		"pageid:BG38tfaaaA",
		"modid:0srtqri",
		"eleid:1",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/**
	 * Cloud shelf arrays stop at roleid: and end with an empty text: entry, six entries in all.
	 * This matches the page strings, which also omit companyid.
	 */
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_HELP= {
		"pageid:BG38tfaaaA",
		"modid:0srtqri",
		"eleid:2",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/**
	 * The text: entry holds eight labelled slots joined by &, each written as a %1$s Formatter
	 * placeholder.
	 */
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_SAVE= {
		"pageid:BG38tfaaaA",
		"modid:0srtqri",
		"eleid:11",
		"lsyshopid:",
		"roleid:",
		"text:奖品1:%1$s&奖品2:%1$s&奖品3:%1$s&奖品4:%1$s&奖品5:%1$s&奖品6:%1$s&奖品7:%1$s&奖品8:%1$s"
	};
	
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_RESET ={
		"pageid:BG38tfaaaA",
		"modid:0srtqri",
		"eleid:12",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_EDIT ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:2",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_PIC_1 ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:3",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_PIC_2 ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:4",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_PIC_3 ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:5",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_PIC_4 ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:6",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	
	public static final String [] GS_CLOUD_SHELVES_EDIT_CLICK_SAVE ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:1",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_SHELVES_EDIT_CLICK_RETURN ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:7",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/********************************************  自助充值  ****************************************************/
	//GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK, pageid:lsygj090,menuName:自助充值,modid:lsygj09001,menuid:lsygj0900101,menuName:选择时间,lsyshopid:,roleid:,companyid:
	//GS_WORK_BENCH_ZIJIN_POS_CLICK, pageid:lsygj090,menuName:自助充值,modid:lsygj09002,menuid:lsygj0900201,menuName:交易流水,lsyshopid:,roleid:,companyid:
	//GS_WORK_BENCH_ZIJIN_CLICK, pageid:lsygj075,menuName:更多,modid:lsygj07501,menuid:lsygj0750105,menuName:自助充值,lsyshopid:,roleid:,companyid:

	public static final String [] GS_WORK_BENCH_ZIJIN_CLICK = {
		"pageid:lsygj075",
		"modid:lsygj07501",
		"eleid:lsygj0750105",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	
	public static final String [] GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK = {
		"pageid:lsygj090",
		"modid:lsygj09001",
		"eleid:lsygj0900101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	
	public static final String [] GS_WORK_BENCH_ZIJIN_POS_CLICK = {
		"pageid:lsygj090",
		"modid:lsygj09002",
		"eleid:lsygj0900201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	/********************************************  优惠券数据分析  ****************************************************/
	//GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK, pageid:lsygj070,menuName:优惠券数据,modid:lsygj07001,menuid:lsygj0700101,menuName:详情,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK, pageid:lsygj070,menuName:优惠券数据,modid:lsygj07001,menuid:lsygj0700101,menuName:返回,lsyshopid:,roleid:,companyid:

	public static final String [] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = {
		"pageid:lsygj070",
		"modid:lsygj07001",
		"eleid:lsygj0700101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = {
		"pageid:lsygj070",
		"modid:lsygj07001",
		"eleid:lsygj0700101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	/********************************************  优惠券首页  ****************************************************/
	//GS_COUPON_TITLE_LEFT_BACK, pageid:lsygj065,menuName:title,modid:lsygj06501,menuid:lsygj0650101,menuName:返回,lsyshopid:,roleid:,companyid:
	//GS_COUPON_TITLE_SWAPSHOP, pageid:lsygj065,menuName:title,modid:lsygj06501,menuid:lsygj0650102,menuName:切换门店,lsyshopid:,roleid:,companyid:
	//GS_COUPON_TOP_ADD_COUPON, pageid:lsygj065,menuName:title,modid:lsygj06501,menuid:lsygj0650103,menuName:添加优惠券,lsyshopid:,roleid:,companyid:
	//GS_COUPON_LIST_ITWM_CLICK, pageid:lsygj065,menuName:list,modid:lsygj06502,menuid:lsygj0650201,menuName:优惠券单条,lsyshopid:,roleid:,companyid:

	public static final String [] GS_COUPON_TITLE_LEFT_BACK_VALUE = {
		"pageid:lsygj065",
		"modid:lsygj06501",
		"eleid:lsygj0650101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
    public static final String [] GS_COUPON_TITLE_SWAPSHOP_VALUE = {
		"pageid:lsygj065",
		"modid:lsygj06501",
		"eleid:lsygj0650102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
    };
    public static final String [] GS_COUPON_TOP_ADD_COUPON_VALUE = {
			"pageid:lsygj065",
			"modid:lsygj06501",
			"eleid:lsygj0650103",
			"lsyshopid:",
			"roleid:",
			"companyid:"
    };
	public static final String [] GS_COUPON_ADVANCE_STATISTICS_VALUE = {
		"pageid:lsygj065",
		"modid:lsygj06501",
		"eleid:lsygj0650104",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_LIST_ITWM_CLICK_VALUE = {
		"pageid:lsygj065",
		"modid:lsygj06502",
		"eleid:lsygj0650201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	/********************************************  优惠券详情页  ****************************************************/
	//GS_COUPON_DETAIL_BACK, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06601,menuid:lsygj0660101,menuName:返回,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_MODIFY, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06601,menuid:lsygj0660102,menuName:修改,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_DELETE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06601,menuid:lsygj0660103,menuName:删除,lsyshopid:,roleid:,companyid:
	//GS_COUPON_SHARE_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06601,menuid:lsygj0660104,menuName:分享,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_USED_COUPON_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06602,menuid:lsygj0660202,menuName:用券订单,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06602,menuid:lsygj0660203,menuName:退款订单,lsyshopid:,roleid:,companyid:
	//GS_COUPON_STATISTICAL_DESCRIPTION_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06602,menuid:lsygj0660201,menuName:统计说明,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06605,menuid:lsygj0660501,menuName:恢复优惠券,lsyshopid:,roleid:,companyid:

	public static final String [] GS_COUPON_DETAIL_BACK_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06601",
		"eleid:lsygj0660101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_DETAIL_MODIFY_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06601",
		"eleid:lsygj0660102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_DETAIL_DELETE_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06601",
		"eleid:lsygj0660103",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_SHARE_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06601",
		"eleid:lsygj0660104",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_DETAIL_USED_COUPON_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06602",
		"eleid:lsygj0660202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06602",
		"eleid:lsygj0660203",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06602",
		"eleid:lsygj0660201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06605",
		"eleid:lsygj0660501",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	/********************************************  用券订单明细页  ****************************************************/
	//GS_556用券订单明细页_用券订单明细_查看用券订单明细 , pageid:lsygj071,menuName:用券订单明细,modid:lsygj07101,menuid:lsygj0710101,menuName:查看用券订单明细,lsyshopid:,roleid:,companyid:
	//GS_558用券订单明细页_退款订单明细_查看退款订单明细 , pageid:lsygj071,menuName:退款订单明细,modid:lsygj07102,menuid:lsygj0710201,menuName:查看退款订单明细,lsyshopid:,roleid:,companyid:

	public static final String [] GS_556用券订单明细页_用券订单明细_查看用券订单明细   = {
		"pageid:lsygj071",
		"modid:lsygj07101",
		"eleid:lsygj0710101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_558用券订单明细页_退款订单明细_查看退款订单明细   = {
		"pageid:lsygj071",
		"modid:lsygj07102",
		"eleid:lsygj0710201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	/********************************************  创建优惠券页  ****************************************************/
	//GS_COUPON_ADD_LEFTBACK, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06701,menuid:lsygj0670101,menuName:返回,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_HELP, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06701,menuid:lsygj0670102,menuName:帮助,lsyshopid:,roleid:,companyid:

	//GS_CHOOSE_COUPON_TYPE_FULL_CUT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06702,menuid:lsygj0670201,menuName:满减优惠券,lsyshopid:,roleid:,companyid:
	//GS_CHOOSE_COUPON_TYPE_UNMATCHED, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06702,menuid:lsygj0670202,menuName:无门槛优惠券,lsyshopid:,roleid:,companyid:
	//GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06702,menuid:lsygj0670203,menuName:预存抵现,lsyshopid:,roleid:,companyid:

	//GS_COUPON_ADD_NOCHANGE, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06703,menuid:lsygj0670301,menuName:编号,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_RANDOM, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06703,menuid:lsygj0670302,menuName:机打码,lsyshopid:,roleid:,companyid:

	//GS_COUPON_ADD_AMOUNT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670401,menuName:金额,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_NAME, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670402,menuName:名称,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_COUNT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670403,menuName:数量,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_PREVIEW, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670404,menuName:预览,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_COMMIT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670405,menuName:保存提交,lsyshopid:,roleid:,companyid:

	public static final String [] GS_COUPON_ADD_LEFTBACK_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06701",
		"eleid:lsygj0670101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_NOCHANGE_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06703",
		"eleid:lsygj0670301",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_HELP_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06701",
		"eleid:lsygj0670102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_RANDOM_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06703",
		"eleid:lsygj0670302",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_AMOUNT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670401",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_NAME_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670402",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_COUNT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670403",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_PREVIEW_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670404",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_COMMIT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670405",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06702",
		"eleid:lsygj0670201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06702",
		"eleid:lsygj0670202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06702",
		"eleid:lsygj0670203",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//********************************************  店铺大促首页活动  ***********************************//

	/** GS_SHOP_ACTIVITY_LEFT_BACK, pageid:lsygj072,大促首页,modid:lsygj07201,menuid:lsygj0720101,menuName:返回,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_SWAP_SHOP, pageid:lsygj072,大促首页,modid:lsygj07201,menuid:lsygj0720102,menuName:切换门店,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE, pageid:lsygj072,大促首页,modid:lsygj07201,menuid:lsygj0720103,menuName:创建活动,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_LIST, pageid:lsygj072,大促首页,modid:lsygj07202,menuid:lsygj0720201,menuName:单条记录,lsyshopid:,roleid:,companyid: */

	public static final String [] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = {
			"pageid:lsygj072",
			"modid:lsygj07201",
			"eleid:lsygj0720101",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
	public static final String [] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = {
			"pageid:lsygj072",
			"modid:lsygj07201",
			"eleid:lsygj0720102",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
   public static final String [] GS_SHOP_ACTIVITY_CREATE_VALUE = {
			"pageid:lsygj072",
			"modid:lsygj07201",
			"eleid:lsygj0720103",
			"lsyshopid:",
			"roleid:",
			"companyid:"
   };
   public static final String [] GS_SHOP_ACTIVITY_LIST_VALUE = {
		   "pageid:lsygj072",
		   "modid:lsygj07202",
		   "eleid:lsygj0720201",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };

	//********************************************  店铺大促详情  ***********************************//

	/** GS_SHOP_ACTIVITY_DETAIL_BACK, pageid:lsygj073,生效中详情,modid:lsygj07301,menuid:lsygj0730101,menuName:返回,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_DETAIL_MODIFY, pageid:lsygj073,生效中详情,modid:lsygj07301,menuid:lsygj0730102,menuName:修改,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_DETAIL_DELETE, pageid:lsygj073,生效中详情,modid:lsygj07302,menuid:lsygj0730201,menuName:删除,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_DETAIL_MORE, pageid:lsygj073,生效中详情,modid:lsygj07302,menuid:lsygj0730202,menuName:邀请更多,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_DETAIL_OFFLINE, pageid:lsygj073,生效中详情,modid:lsygj07302,menuid:lsygj0730203,menuName:下线,lsyshopid:,roleid:,companyid: */

	public static final String [] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = {
			"pageid:lsygj073",
			"modid:lsygj07301",
			"eleid:lsygj0730101",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
	public static final String [] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = {
			"pageid:lsygj073",
			"modid:lsygj07301",
			"eleid:lsygj0730102",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
	public static final String [] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = {
		"pageid:lsygj073",
				"modid:lsygj07302",
				"eleid:lsygj0730201",
				"lsyshopid:",
				"roleid:",
				"companyid:"
	};
	public static final String [] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = {
		"pageid:lsygj073",
				"modid:lsygj07302",
				"eleid:lsygj0730202",
				"lsyshopid:",
				"roleid:",
				"companyid:"
	};
	public static final String [] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = {
		"pageid:lsygj073",
				"modid:lsygj07302",
				"eleid:lsygj0730203",
				"lsyshopid:",
				"roleid:",
				"companyid:"
	};

//******************************************创建店铺大促************************************//

	/** GS_SHOP_ACTIVITY_CREATE_BACK, pageid:lsygj074,创建大促页,modid:lsygj07401,menuid:lsygj0740101,menuName:返回,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_NAME_EDIT, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740201,menuName:活动名称,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740202,menuName:活动说明,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_APPLY_TIME, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740203,menuName:申请时段,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_START_TIME, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740204,menuName:活动开始时间,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_END_TIME, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740205,menuName:活动结束时间,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_COMMIT, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740206,menuName:提交审核,lsyshopid:,roleid:,companyid: */

	public static final String [] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = {
			"pageid:lsygj074",
			"modid:lsygj07401",
			"eleid:lsygj0740101",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
	public static final String [] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = {
			"pageid:lsygj074",
			"modid:lsygj07402",
			"eleid:lsygj0740201",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
   public static final String [] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = {
		   "pageid:lsygj074",
		   "modid:lsygj07402",
		   "eleid:lsygj0740202",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   public static final String [] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = {
		   "pageid:lsygj074",
		   "modid:lsygj07402",
		   "eleid:lsygj0740203",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   public static final String [] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = {
		   "pageid:lsygj074",
		   "modid:lsygj07402",
		   "eleid:lsygj0740204",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   public static final String [] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = {
		   "pageid:lsygj074",
		   "modid:lsygj07402",
		   "eleid:lsygj0740205",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   public static final String [] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = {
			   "pageid:lsygj074",
			   "modid:lsygj07402",
			   "eleid:lsygj0740206",
			   "lsyshopid:",
			   "roleid:",
			   "companyid:"
   };




	//GS_SALE_RETURN_AUDIT_NAME, pageid:lsygj001,menuName:优惠券数据,modid:lsygj00103,menuid:lsygj0010315,menuName:退货审核,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_RETURN_AUDIT_NAME = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010315",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//GS_SALE_RETURN_AUDIT_HOME_VALUE ,pageid:lsygj001,menuName:HOME,modid:lsygj00103,menuid:lsygj0010315,menuName:退货审核,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_RETURN_AUDIT_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010315",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	//GS_SALE_DETAIL_NAME , pageid:lsygj045,menuName:销售折线图,modid:lsygj04501,menuid:lsygj0450102,menuName:销售折线图,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_DETAIL_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//GS_RETURN_DETAIL_NAME , pageid:lsygj045,menuName:退货折线图,modid:lsygj04501,menuid:lsygj0450103,menuName:退货折线图,lsyshopid:,roleid:,companyid:
	public static final String [] GS_RETURN_DETAIL_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450103",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//GS_SALE_REPORT_NAME , pageid:lsygj045,menuName:每日售卖时段分析,modid:lsygj04501,menuid:lsygj0450111,menuName:每日售卖时段分析,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_REPORT_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450111",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//GS_SALE_SURVEY_HOME_VALUE , pageid:lsygj001,menuName:销售综合情况,modid:lsygj00103,menuid:lsygj0010319,menuName:销售综合情况,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_SURVEY_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010319",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

   //GS_PROCUREMENT_ANALYZE_NAME , pageid:lsygj045,menuName:采购分析,modid:lsygj04501,menuid:lsygj0450113,menuName:采购分析,lsyshopid:,roleid:,companyid:
   public static final String [] GS_PROCUREMENT_ANALYZE_NAME = {
		   "pageid:lsygj045",
		   "modid:lsygj04501",
		   "eleid:lsygj0450113",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   //GS_PROCUREMENT_ANALYZE_HOME_VALUE , pageid:lsygj001,menuName:采购分析,modid:lsygj00103,menuid:lsygj0010321,menuName:采购分析,lsyshopid:,roleid:,companyid:
   public static final String [] GS_PROCUREMENT_ANALYZE_HOME_VALUE = {
		   "pageid:lsygj001",
		   "modid:lsygj00103",
		   "eleid:lsygj0010321",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
	//GS_SALE_ALL_LOOK_NAME , pageid:lsygj045,menuName:全局浏览,modid:lsygj04501,menuid:lsygj0450112,menuName:全局浏览,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_ALL_LOOK_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450112",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	//GS_SALE_ALL_LOOK_HOME_VALUE , pageid:lsygj001,menuName:全局浏览,modid:lsygj00103,menuid:lsygj0010320,menuName:全局浏览,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_ALL_LOOK_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010320",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

   //GS_INVENTORY_ANALYSIS_NAME , pageid:lsygj045,menuName:库存,modid:lsygj04501,menuid:lsygj0450114,menuName:库存分析,lsyshopid:,roleid:,companyid:
   public static final String [] GS_INVENTORY_ANALYSIS_NAME = {
		   "pageid:lsygj045",
		   "modid:lsygj04501",
		   "eleid:lsygj0450114",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   //GS_INVENTORY_ANALYSIS_HOME_VALUE , pageid:lsygj001,menuName:库存分析,modid:lsygj00103,menuid:lsygj0010322,menuName:库存分析,lsyshopid:,roleid:,companyid:
   public static final String [] GS_INVENTORY_ANALYSIS_HOME_VALUE = {
		   "pageid:lsygj001",
		   "modid:lsygj00103",
		   "eleid:lsygj0010322",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };

	//GS_EFFICIENCY_ANALYZE_NAME , pageid:lsygj045,menuName:效率分析,modid:lsygj04501,menuid:lsygj0450115,menuName:效率分析,lsyshopid:,roleid:,companyid:
	public static final String [] GS_EFFICIENCY_ANALYZE_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450115",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	//GS_EFFICIENCY_ANALYZE_HOME_VALUE , pageid:lsygj001,menuName:效率分析,modid:lsygj00103,menuid:lsygj0010323,menuName:效率分析,lsyshopid:,roleid:,companyid:
	public static final String [] GS_EFFICIENCY_ANALYZE_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010323",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] FEEDBACK_TYPE_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] FEEDBACK_TYPE_SHARE_WX_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010203",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] FEEDBACK_TYPE_FEEDBACK_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010204",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] FEEDBACK_TYPE_HELP_CENTER_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010205",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//WORK_BENCH_SUPER_GUIDE_CLICK_VALUE, pageid:lsygj075,menuName:,modid:lsygj07501,menuid:lsygj0750109,menuName:产品好指南,lsyshopid:,roleid:,companyid:
	public static final String [] WORK_BENCH_SUPER_GUIDE_CLICK_VALUE = {
		"pageid:lsygj075",
		"modid:lsygj07501",
		"eleid:lsygj0750109",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE, pageid:lsygj001,menuName:HOME,modid:lsygj00103,menuid:lsygj0010333,menuName:超级导购,lsyshopid:,roleid:,companyid:

	public static final String [] WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010333",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_HOME_VALUE,pageid:lsygj001,menuName:立即提现,modid:lsygj00103,menuid:lsygj0010318,menuName:佣金查询,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010318",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_LIST_BACK_CLICK_VALUE, pageid:lsygj054,menuName:佣金查询,modid:lsygj05401,menuid:lsygj0540101,menuName:返回,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_LIST_BACK_CLICK_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05401",
		"eleid:lsygj0540101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE,pageid:lsygj054,menuName:佣金查询,modid:lsygj05401,menuid:lsygj0540102,menuName:切换门店,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05401",
		"eleid:lsygj0540102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	public static final String [] COMMISSION_LIST_HELP_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05401",
		"eleid:lsygj0540103",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_LIST_CHOOSE_TIME_VALUE, pageid:lsygj054,menuName:,modid:lsygj05402,menuid:lsygj0540201,menuName:选择时间,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_LIST_CHOOSE_TIME_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05402",
		"eleid:lsygj0540201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_LIST_TO_DETAIL_VALUE，pageid:lsygj054,menuName:,modid:lsygj05402,menuid:lsygj0540202,menuName:详情,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_LIST_TO_DETAIL_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05402",
		"eleid:lsygj0540202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_DETAIL_BACK_CLICK_VALUE,pageid:lsygj055,menuName:返回,modid:lsygj05501,menuid:lsygj0550101,menuName:返回,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_DETAIL_BACK_CLICK_VALUE = {
		"pageid:lsygj055",
		"modid:lsygj05501",
		"eleid:lsygj0550101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_VALUE，pageid:lsygj055,menuName:,modid:lsygj05502,menuid:lsygj0550201,menuName:佣金订单,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_VALUE = {
		"pageid:lsygj055",
		"modid:lsygj05502",
		"eleid:lsygj0550201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_DETAIL_RETURN_ORDER_CLICK_VALUE,pageid:lsygj055,menuName:,modid:lsygj05502,menuid:lsygj0550202,menuName:退款订单,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_DETAIL_RETURN_ORDER_CLICK_VALUE = {
		"pageid:lsygj055",
		"modid:lsygj05502",
		"eleid:lsygj0550202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//WORK_BENCH_WEI_SHOP_VALUE,pageid:lsygj075,menuName:,modid:lsygj07501,menuid:lsygj0750110,menuName:微店

	public static final String [] WORK_BENCH_WEI_SHOP_VALUE = {
		"pageid:lsygj075",
		"modid:lsygj07501",
		"eleid:lsygj0750110",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//WEISHOP_HOME_CLICK_VALUE,pageid:lsygj001,menuName:微店,modid:lsygj00103,menuid:lsygj0010334,menuName:微店,lsyshopid:,roleid:,companyid:
	public static final String [] WEISHOP_HOME_CLICK_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010334",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//PORTO_CLICK_UNMARKETABLE_MORE_VALUE,pageid:lsygj043,menuName:未上架,modid:lsygj04301,menuid:lsygj0430101,menuName:未上架的更多,lsyshopid:,roleid:,companyid:
	public static final String [] PORTO_CLICK_UNMARKETABLE_MORE_VALUE = {
		"pageid:lsygj043",
		"modid:lsygj04301",
		"eleid:lsygj0430101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//PROTO_UNMARKETABLE_OPEN_DETAIL_CLICK,pageid:lsygj044,menuName:,modid:lsygj04401,menuid:lsygj0440101,menuName:点击未上架样品商品，访问详情页,lsyshopid:,roleid:,companyid:
	public static final String [] PROTO_UNMARKETABLE_OPEN_DETAIL_CLICK = {
		"pageid:lsygj044",
		"modid:lsygj04401",
		"eleid:lsygj0440101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//PROTO_UNMARKETABLE_DETAIL_BUG_CLICK,pageid:lsygj044,menuName:,modid:lsygj04401,menuid:lsygj0440103,menuName:点击未上架样品商品详情页，取样,lsyshopid:,roleid:,companyid:
	public static final String [] PROTO_UNMARKETABLE_DETAIL_BUG_CLICK = {
		"pageid:lsygj044",
		"modid:lsygj04401",
		"eleid:lsygj0440103",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//PROTO_NO_SAMPLE_DETAIL_CLICK,pageid:lsygj115,modid:lsygj11501,eleid:lsygj1150101 点击无样品商品,点击进入详情页
	public static final String[] PROTO_NO_SAMPLE_DETAIL_CLICK = {
			"pageid:lsygj115",
			"modid:lsygj11501",
			"eleid:lsygj1150101",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};

	//PROTO_APPLY_SAMPLE_CLICK, pageid:lsygj044,menuName:无样品商品,modid:lsygj04401,menuid:lsygj1150102,menuName:申请试用商品,lsyshopid:,roleid:,companyid:
	public static final String [] PROTO_APPLY_SAMPLE_CLICK = {
		"pageid:lsygj044",
		"modid:lsygj04401",
		"eleid:lsygj1150102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

    /*
     * Shop keeper click name
     */
    /**
     * 工作台
     */
    String[] GS_FUNDS_RECORD_SELECT_DATE_NAME = {"pageid:lsygj091", "modid:lsygj09101", "eleid:lsygj0910101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_FUNDS_RECORD_ITEM_NAME = {"pageid:lsygj091", "modid:lsygj09102", "eleid:lsygj0910201", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_RECONCILIATION_RECEIPTS_SELECT_DATE_NAME = {"pageid:lsygj093", "modid:lsygj09301", "eleid:lsygj0930101", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_RECONCILIATION_RECEIPTS_EXCEPTION = {"pageid:lsygj093", "modid:lsygj09302", "eleid:lsygj0930201", "lsyshopid:", "roleid:", "companyid:"};
    //产品返利-列表-撤单
    String[] GS_WORKBENCH_REBATE_LIST_CHANG1 = {"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940201", "lsyshopid:", "roleid:", "companyid:"};
    //产品返利-列表-返利详情
    String[] GS_WORKBENCH_REBATE_LIST_CHANG2 = {"pageid:lsygj094", "modid:lsygj09402", "eleid:lsygj0940202", "lsyshopid:", "roleid:", "companyid:"};

    //样品购进首页--返回按钮
    String[] GS_SAMPLE_PURCHASE_TITLE_BACK = {"pageid:aG0BTKaaAa", "modid:0oknkie", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    //样品购进-爆款-点击商品
    String[] GS_SAMPLE_PURCHASE_HIGH_YIELD_CLICK = {"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //样品购进-热销-点击商品
    String[] GS_SAMPLE_PURCHASE_HOT_AROUND_CLICK = {"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //样品购进-点击无样板数据商品
    String[] GS_SAMPLE_PURCHASE_NO_MODE_CLICK = {"pageid:aG0BTKaaAa", "modid:1hv3jn7", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};

    //我的--统计--使用说明
    String[] SUPER_GUIDE_EXPLAIN_NAME = {"pageid:lsygj097", "modid:lsygj09701", "eleid:lsygj0970101", "lsyshopid:", "roleid:", "companyid:"};
    //我的--统计--切换tab统计时间段
    String[] SUPER_GUIDE_TAB_NAME = {"pageid:lsygj097", "modid:lsygj09702", "eleid:lsygj0970201", "lsyshopid:", "roleid:", "companyid:"};
    //我的--统计--推荐导购更换商品
    String[] SUPER_GUIDE_CHANGE_GOODS_NAME = {"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970301", "lsyshopid:", "roleid:", "companyid:"};
    //我的--统计--推荐导购删除商品
    String[] SUPER_GUIDE_DELETE_GOODS_NAME = {"pageid:lsygj097", "modid:lsygj09703", "eleid:lsygj0970302", "lsyshopid:", "roleid:", "companyid:"};
    //我的--超级导购搜索商品返回
    String[] SUPER_GUIDE_SEARCH_BACK_NAME = {"pageid:lsygj119", "modid:lsygj11901", "eleid:lsygj1190101", "lsyshopid:", "roleid:", "companyid:"};
    //我的--超级导购搜索商品--搜索
    String[] SUPER_GUIDE_SEARCH_SEARCH_CLICK_NAME = {"pageid:lsygj119", "modid:lsygj11902", "eleid:lsygj1190201", "lsyshopid:", "roleid:", "companyid:"};
    //我的--超级导购搜索页搜索结果商品上下架
    String[] SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME = {"pageid:lsygj119", "modid:lsygj11903", "eleid:lsygj1190301", "lsyshopid:", "roleid:", "companyid:"};

    //工作台--查看详情
    String[] GS_SALE_RETURN_AUDIT_NEW = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450101", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--优惠券
    String[] GS_SALE_COUPON_NEW = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450104", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--门店活动
    String[] GS_SALE_SHOP_ACTIVITY_NEW = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450105", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--支付宝蓝A码
    String[] GS_BLUE_A_QUERY_NEW = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450106", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--核保规则
    String[] GS_UNDER_WRITING_DETAIL = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450107", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--跟单佣金表
    String[] GS_COMMISSION_REPORT = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450108", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--客流管控
    String[] GS_PASSENGER_CONTROL = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450109", "lsyshopid:", "roleid:", "companyid:"};
    //工作台--跟单佣金
    String[] GS_SALE_COMMISSION = {"pageid:lsygj045", "modid:lsygj04501", "eleid:lsygj0450110", "lsyshopid:", "roleid:", "companyid:"};

    // acs数据埋点Config
    // 金管家首页个人-详情
    String[] HOME_PAGE_CLICK_PERSON_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0101", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    // 金管家首页个人-扫一扫
    String[] HOME_PAGE_CLICK_SCAN_SCAN = {"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    // 金管家首页个人-切换店铺
    String[] HOME_PAGE_CLICK_CUT_STORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0103", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    //金管家首页个人-搜索
    String[] HOME_PAGE_CLICK_SEARCH = {"pageid:alde5qAAaa", "modid:alde5qAAaa01", "eleid:alde5qAAaa0104", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页信息-查看数据-门店信息
    String[] HOME_PAGE_CLICK_DATA_STORE_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa02", "eleid:alde5qAAaa0201", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页信息-查看数据-个人信息
    String[] HOME_PAGE_CLICK_DATA_PERSON_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa02", "eleid:alde5qAAaa0202", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页头条-查看详情
    String[] HOME_PAGE_CLICK_TOU_TIAO_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa03", "eleid:alde5qAAaa0301", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    // 金管家首页头条点击查看详情
    String[] HOME_PAGE_CLICK_TOU_TIAO = {"pageid:alde5qAAaa", "modid:alde5qAAaa03", "eleid:alde5qAAaa0302", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};

    //工作台-编辑按钮
    String[] WORKBENCH_CLICK_EDIT = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa01", "eleid:aLdg5BAaAa0101", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-编辑-添加模块
    String[] WORKBENCH_CLICK_EDIT_ADD = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa02", "eleid:aLdg5BAaAa0201", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-编辑-删除模块
    String[] WORKBENCH_CLICK_EDIT_DELETE = {"pageid:aLdg5BAaAa", "modid:aLdg5BAaAa03", "eleid:aLdg5BAaAa0301", "lsyshopid:", "roleid:", "companyid:",};

    // 工作台-销售管理-正品明星
    String[] WORKBENCH_CLICK_NEW_STAR_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0401", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-开发票
    String[] WORKBENCH_CLICK_NEW_INVOICE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0402", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-采购单
    String[] WORKBENCH_CLICK_NEW_PURCHASE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0403", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-评价反馈
    String[] WORKBENCH_CLICK_NEW_EVALUATION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0404", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-客户售后
    String[] WORKBENCH_CLICK_NEW_AFTER_SALE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0405", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-申请安装
    String[] WORKBENCH_CLICK_NEW_SERVICE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0406", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-我的提成
    String[] WORKBENCH_CLICK_NEW_MY_RECEIPT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0407", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-买单
    String[] WORKBENCH_CLICK_NEW_PAYMENT_MANAGEMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0408", "lsyshopid:", "roleid:", "companyid:",};

    // 工作台-金管家扫码进仓
    String[] WORKBENCH_CLICK_GS_STOCK_ORDER_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0409", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-金管家扫码退货
    String[] WORKBENCH_CLICK_GS_STOCK_RETURNS_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0410", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-产品返利
    String[] WORKBENCH_CLICK_NEW_REGULAR_LIST = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0411", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-扫码配送
    String[] WORKBENCH_CLICK_GS_GOODS_STOCK_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0412", "lsyshopid:", "roleid:", "companyid:",};
    //  工作台- 新价格调整
    String[] WORKBENCH_CLICK_NEW_PRICE_ADJUSTMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0413", "lsyshopid:", "roleid:", "companyid:",};

    // 工作台-扫码配送
    String[] WORKBENCH_CLICK_GS_GOODS_PEISONG_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0414", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-新提成商品列表
    String[] WORKBENCH_CLICK_NEW_COMMISSION_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0415", "lsyshopid:", "roleid:", "companyid:",};

    //工作台-扫码盘货
    String[] WORKBENCH_CLICK_GS_STOCK_QUERY_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0416", "lsyshopid:", "roleid:", "companyid:",};

    //工作台-扫码进货
    String[] WORKBENCH_CLICK_GS_PURCHASE_IN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0417", "lsyshopid:", "roleid:", "companyid:",};

    //工作台-扫码退货
    String[] WORKBENCH_CLICK_GS_PURCHASE_RETURN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0418", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-扫码领货
    String[] WORKBENCH_CLICK_GS_SALE_GET_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0419", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-扫码退还
    String[] WORKBENCH_CLICK_GS_SALE_RETURN_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0420", "lsyshopid:", "roleid:", "companyid:",};

    //工作台-扫码下架
    String[] WORKBENCH_CLICK_GS_GOODS_REMOVE_MODULE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0421", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-货样管理
    String[] WORKBENCH_CLICK_GS_PROTO_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0422", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-免费养机
    String[] WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0423", "lsyshopid:", "roleid:", "companyid:",};
    //工作台-免费养机退出
    String[] WORKBENCH_CLICK_GS_GOODS_MIANFEIYANGJI_OUT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0424", "lsyshopid:", "roleid:", "companyid:",};
    // 工作台-销售管理-判定挂单审核
    String[] WORKBENCH_CLICK_SALE_RETURN_AUDIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0425", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-门店销售单
    String[] WORKBENCH_CLICK_SALE_ORDER_SALES_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0426", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-门店退货单
    String[] WORKBENCH_CLICK_SALE_ORDER_RETURNS_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0427", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-核保规则
    String[] WORKBENCH_CLICK_UNDER_WRITING_DETAIL = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0428", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-优惠券
    String[] WORKBENCH_CLICK_SALE_COUPON = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0429", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-销售管理-新优惠券
    String[] WORKBENCH_CLICK_NEW_POS_SALE_COUPON = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0430", "lsyshopid:", "roleid:", "companyid:"};

    // 金管家首页-最近访问-微店
    String[] WORKBENCH_CLICK_WORK_BENCH_WEI_SHOP = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0431", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页-最近访问-超级导购
    String[] WORKBENCH_CLICK_WORK_BENCH_SUPER_GUIDE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0432", "lsyshopid:", "roleid:", "companyid:"};
    // 金管家首页-最近访问-新零售开单
    String[] WORKBENCH_CLICK_NEW_BILLING = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0433", "lsyshopid:", "roleid:", "companyid:"};
    // 工作台-新零售门店订单
    String[] WORKBENCH_CLICK_NEW_STORE_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0434", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * 微店-超级导购-统计
     **/

    /*
     * 切换店铺
     */
    String[] WEISHOP_HOME_PAGE_CHANGE_STORE = {"pageid:lsygj099", "modid:lsygj09901", "eleid:lsygj0990101", "lsyshopid:", "roleid:", "companyid:",};

    /*
     * 分享店铺链接
     */
    String[] WEISHOP_HOME_PAGE_SHARE_STORE_NAME = {"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990201", "lsyshopid:", "roleid:", "companyid:",};
    String[] WEISHOP_HOME_PAGE_SHARE_CLICK = {"pageid:lsygj099", "modid:lsygj09902", "eleid:lsygj0990202", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-热销商品-换货
    String[] WEISHOP_HOME_HOT_CHANGE_GOODS = {"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990301", "lsyshopid:", "roleid:", "companyid:",};

    //超级导购-功能区-热销商品-重置
    String[] WEISHOP_HOME_HOT_RESET_GOODS = {"pageid:lsygj099", "modid:lsygj09903", "eleid:lsygj0990302", "lsyshopid:", "roleid:", "companyid:",};

    //超级导购-功能区-首页推荐榜单-换货
    String[] WEISHOP_HOME_TUIJIAN_CHANGE_GOODS = {"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990401", "lsyshopid:", "roleid:", "companyid:",};

    //超级导购-功能区-首页推荐榜单-重置
    String[] WEISHOP_HOMETUIJIAN_RESET_GOODS = {"pageid:lsygj099", "modid:lsygj09904", "eleid:lsygj0990402", "lsyshopid:", "roleid:", "companyid:",};

    //超级导购-功能区-正进行或者未来拼团活动-删除
    String[] WEISHOP_HOME_PIN_ACTIVITY_DELETE = {"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990501", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-正进行或者未来拼团活动-编辑
    String[] WEISHOP_HOME_PIN_ACTIVITY_EDIT = {"pageid:lsygj099", "modid:lsygj09905", "eleid:lsygj0990502", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-正进行-统计
    String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING = {"pageid:lsygj099", "modid:lsygj09906", "eleid:lsygj0990601", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-结束-统计
    String[] WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END = {"pageid:lsygj099", "modid:lsygj09907", "eleid:lsygj0990701", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-功能区-开始拼团发起
    String[] WEISHOP_HOME_PIN_ACTIVITY_START = {"pageid:lsygj099", "modid:lsygj09908", "eleid:lsygj0990801", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-搜索页-手动输入
    String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL = {"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000101", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-搜索页-手动输入回到顶部
    String[] WEISHOP_HOME_CLICK_SEARCH_MANUAL_TOP = {"pageid:lsygj100", "modid:lsygj10001", "eleid:lsygj1000102", "lsyshopid:", "roleid:", "companyid:",};
    //超级导购-搜索页-搜索栏编辑框
    String[] WEISHOP_HOME_CLICK_SEARCH_SWITCH = {"pageid:lsygj100", "modid:lsygj10002", "eleid:lsygj1000201", "lsyshopid:", "roleid:", "companyid:",};

    /**
     * 微店-超级导购-引荐
     **/
    //微信好友
    String[] SHARE_TO_WX_FRIENDS_NAME = {"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200101", "lsyshopid:", "roleid:", "companyid:",};
    //朋友圈
    String[] SHARE_TO_WX_MOMENTS_NAME = {"pageid:lsygj120", "modid:lsygj12001", "eleid:lsygj1200102", "lsyshopid:", "roleid:", "companyid:",};

    /****************营销活动*********************/
    //拼团发起-搜索
    String[] WEISHOP_INITIATE_COLLAGE_SEARCH_CLICK_NAME = {"pageid:lsygj101", "modid:lsygj10101", "eleid:lsygj1010101", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-列表
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_ADD = {"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170101", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-列表-手动输入
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_INPUT_MANUAL = {"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170102", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-列表-开始时间
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_START_TIME = {"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170103", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-列表-结束时间
    String[] WEISHOP_INITIATE_COLLAGE_CLICK_END_TIME = {"pageid:lsygj117", "modid:lsygj11701", "eleid:lsygj1170104", "lsyshopid:", "roleid:", "companyid:",};
    //营销活动-创建活动
    String[] WEISHOP_INITIATE_CREATE_COLLAGE_CLICK_NAME = {"pageid:lsygj117", "modid:lsygj11702", "eleid:lsygj1170201", "lsyshopid:", "roleid:", "companyid:",};

    //拼团发起-单品单卖活动
    String[] WEISHOP_SINGLE_TO_SINGLE_ACTIVITY_NAME = {"pageid:lsygj102", "modid:lsygj10101", "eleid:lsygj1010102", "lsyshopid:", "roleid:", "companyid:",};

    //线下购统计
    String[] WEISHOP_STATISTICS_OFFLINE_CLICK_NAME = {"pageid:lsygj118", "modid:lsygj11801", "eleid:lsygj1180101", "lsyshopid:", "roleid:", "companyid:"};

    //________________________________________金管家工作台页面____________________________________________

    /**
     * 金管家工作台显示————新退换货
     */
    public static final String[] WORKBENCH_CLICK_NEW_RETURN_EXCHANGE_GOODS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0435", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示————营销活动
     */
    public static final String[] WORKBENCH_CLICK_SALE_MARKETING_ACTIVITY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0436", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——返利
     */
    public static final String[] WORKBENCH_CLICK_NEW_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0437", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——平台票据
     */
    public static final String[] WORKBENCH_CLICK_NEW_PLATFORM_TICKET = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0438", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——乐业贷
     */
    public static final String[] WORKBENCH_CLICK_NEW_LEYE_CREDIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0439", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] WORKBENCH_CLICK_NEW_HUOSURONG = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0440", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——蓝A查询
     */
    public static final String[] WORKBENCH_CLICK_BLUE_A_QUERY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0441", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——日资金
     */
    public static final String[] WORKBENCH_CLICK_WB_FUND_DAY = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0442", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——资金管理
     */
    public static final String[] WORKBENCH_CLICK_WB_FUNDS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0443", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——返利
     */
    public static final String[] WORKBENCH_CLICK_WORK_BENCH_REBATE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0444", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——佣金数据报表
     */
    public static final String[] WORKBENCH_CLICK_COMMISSION_REPORT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0445", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——我要佣金
     */
    public static final String[] WORKBENCH_CLICK_NEW_MY_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0446", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——预存款
     */
    public static final String[] WORKBENCH_CLICK_NEW_PRE_DEPOSIT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0447", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——代扣货款
     */
    public static final String[] WORKBENCH_CLICK_NEW_WITHHOLDING_CONTRACT_PAYMENT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0448", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——新增客户
     */
    public static final String[] WORKBENCH_CLICK_NEW_ADD_CUSTOMERS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0449", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——我的客户
     */
    public static final String[] WORKBENCH_CLICK_NEW_MY_CUSTOMERS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0450", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——拉新活动
     */
    public static final String[] WORKBENCH_CLICK_NEW_PULL_NEW_ACTIVITIES = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0451", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——销售暂报
     */
    public static final String[] WORKBENCH_CLICK_SALE_ZANBAO = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0452", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——采购分析
     */
    public static final String[] WORKBENCH_CLICK_PROCUREMENT_ANALYZE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0453", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——库存分析
     */
    public static final String[] WORKBENCH_CLICK_INVENTORY_ANALYSIS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0454", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——销售分析
     */
    public static final String[] WORKBENCH_CLICK_EFFICIENCY_ANALYZE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0455", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——员工管理
     */
    public static final String[] WORKBENCH_CLICK_WB_STAFF_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0456", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示————销售佣金
     */
    public static final String[] WORKBENCH_CLICK_SALE_COMMISSION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0457", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——新请假
     */
    public static final String[] WORKBENCH_CLICK_NEW_LEAVE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0458", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——我的门店
     */
    public static final String[] WORKBENCH_CLICK_NEW_MY_STORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0459", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——查看填报发货地址
     */
    public static final String[] WORKBENCH_CLICK_NEW_SHIPPING_ADDRESS = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0460", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——POS管理
     */
    public static final String[] WORKBENCH_CLICK_WB_POS_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0461", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——收银模式
     */
    public static final String[] WORKBENCH_CLICK_WB_CASHIER_MODE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0462", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——银联账户查看
     */
    public static final String[] WORKBENCH_CLICK_UNION_PAY_ACCOUNT = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0463", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——科利监控
     */
    public static final String[] WORKBENCH_CLICK_WORK_BENCH_MONITOR = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0464", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——增票资质
     */
    public static final String[] WORKBENCH_CLICK_NEW_INCREASED_TICKET_CERTIFICATION = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0465", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——门店信息
     */
    public static final String[] WORKBENCH_CLICK_NEW_STORE_INFO = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0466", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——BD管理
     */
    public static final String[] WORKBENCH_CLICK_NEW_PULL_NEW_BD_MANAGE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0467", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——投诉订单
     */
    public static final String[] WORKBENCH_CLICK_WORK_BENCH_COMPLAINT_ORDER = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0468", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金管家工作台显示——更多
     */
    public static final String[] WORKBENCH_CLICK_WORK_BENCH_MORE = {"pageid:alde5qAAaa", "modid:alde5qAAaa04", "eleid:alde5qAAaa0469", "lsyshopid:", "roleid:", "companyid:"};

    //________________________________________首页__________________________________________________

    /**
     * 首页——客服电话
     */
    public static final String[] HOME_PAGE_CLICK_SERVICE = {"pageid:lsygj140", "modid:lsygj14001", "eleid:lsygj1400102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——消息中心
     */
    public static final String[] HOME_PAGE_CLICK_MESSAGE = {"pageid:lsygj140", "modid:lsygj14001", "eleid:lsygj1400103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——采购记录
     */
    public static final String[] HOME_PAGE_CLICK_PROCUREMENT_DETAIL = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——盘点商品
     */
    public static final String[] HOME_PAGE_CLICK_INVENTORY_GOODS = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 首页——调价
     */
    public static final String[] HOME_PAGE_CLICK_ADJUST_PRICE = {"pageid:lsygj140", "modid:lsygj14002", "eleid:lsygj1400204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——更多功能
     */
    public static final String[] HOME_PAGE_CLICK_MORE_FUNCTION = {"pageid:lsygj140", "modid:lsygj14003", "eleid:lsygj1400301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——开启显示
     */
    public static final String[] HOME_PAGE_CLICK_EYES = {"pageid:lsygj140", "modid:lsygj14004", "eleid:lsygj1400402", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——微店
     */
    public static final String[] HOME_PAGE_CLICK_WEI_DIAN = {"pageid:lsygj140", "modid:lsygj14005", "eleid:lsygj1400501", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 首页——超级导购
     */
    public static final String[] HOME_PAGE_CLICK_SUPER_GUIDE = {"pageid:lsygj140", "modid:lsygj14005", "eleid:lsygj1400502", "lsyshopid:", "roleid:", "companyid:"};

    //__________________________我的________________________________________________________

    /**
     * 我的——头像
     */
    public static final String[] MYINFO_CLICK_HEAD = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——设置
     */
    public static final String[] MYINFO_CLICK_SETTING = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——佣金
     */
    public static final String[] MYINFO_CLICK_COMMISSION = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——蓝A查询
     */
    public static final String[] MYINFO_CLICK_BLUE_A = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——开启或关闭显示
     */
    public static final String[] MYINFO_CLICK_EYE = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——帮助中心
     */
    public static final String[] MYINFO_CLICK_HELP_CENTER = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430106", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——意见建议
     */
    public static final String[] MYINFO_CLICK_SUGGEST = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430107", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——在线客服
     */
    public static final String[] MYINFO_CLICK_ONLINE_SERVICE = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430108", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 我的——使用引导Tips
     */
    public static final String[] MYINFO_CLICK_GUIDE = {"pageid:lsygj143", "modid:lsygj14301", "eleid:lsygj1430109", "lsyshopid:", "roleid:", "companyid:"};

    //_____________________________个人资料________________________________________________

    /**
     * 个人资料——头像
     */
    public static final String[] USER_INFO_CLICK_HEAD = {"pageid:lsygj145", "modid:lsygj14501", "eleid:lsygj1450101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 个人资料——姓名
     */
    public static final String[] USER_INFO_CLICK_NAME = {"pageid:lsygj145", "modid:lsygj14501", "eleid:lsygj1450102", "lsyshopid:", "roleid:", "companyid:"};

    //_____________________________设置页_________________________________________________

    /**
     * 设置——修改密码
     */
    public static final String[] MYINFO_STETTING_CHANGE_PASSWORD = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 设置——隐私保护
     */
    public static final String[] MYINFO_STETTING_PRIVACY = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 设置——消息通知设置
     */
    public static final String[] MYINFO_STETTING_MESSAGE_SETTING = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460103", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 设置——关于金管家
     */
    public static final String[] MYINFO_STETTING_ABOUT = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460104", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 设置——退出登录
     */
    public static final String[] MYINFO_STETTING_QUIT = {"pageid:lsygj146", "modid:lsygj14601", "eleid:lsygj1460105", "lsyshopid:", "roleid:", "companyid:"};

    //_____________________________________商品模块__________________________________________________

    /**
     * 采购入库单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_ORDER = {"pageid:lsygj144", "modid:lsygj14401", "eleid:lsygj1440101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 采购退货单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_ENTRY_RETURN = {"pageid:lsygj144", "modid:lsygj14401", "eleid:lsygj1440102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 实时库存查询
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_STOCK_QUERY = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 入库单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_IN = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440202", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 出库单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PURCHASE_RETURN = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440203", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 服务领用单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_GET = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440204", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 服务退货单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440205", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 移库单
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_GOODS_REMOVE = {"pageid:lsygj144", "modid:lsygj14402", "eleid:lsygj1440206", "lsyshopid:", "roleid:", "companyid:"};
    //--------------客流监控-----------------------
    /**
     * 客流监控
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_KELIUJIANKONG = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440301", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 蓝A查询
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_BLUE_A_SEARCH = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 员工管理
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_STAFF_MANAGE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440303", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 收银模式
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_CASHIER_MODE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440304", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 评价管理
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_EVALUATE_MANAGE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440305", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 日资金
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_FUND_DAY = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440306", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 资金管理
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_FUNDS = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440307", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 金融服务佣金
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_JINRONGFUWUYONGJIN = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440308", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 科利监控
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_WORK_BENCH_MONITOR = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440309", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 银联账户查看
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_UNION_PAY_ACCOUNT = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440310", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Pos管理
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_POS_MANAGE = {"pageid:lsygj144", "modid:lsygj14403", "eleid:lsygj1440311", "lsyshopid:", "roleid:", "companyid:"};
//-----------------------销售模块----------------------
    /**
     * B2C商品
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_B2C_GOODS = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440401", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * B2B商品
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_B2B_GOODS = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440402", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 商品定价申请
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_GOODS_PRICING = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440403", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 服务退货单审核
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_RETURN_AUDIT = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440404", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售明细
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALES_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440405", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售退货明细
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_ORDER_RETURNS_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440406", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 承揽提交明细
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_UNDER_WRITING_DETAIL = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440407", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 佣金
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_COMMISSION = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440408", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 优惠券
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_YOUHUIQUAN = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440409", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 营销活动
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SHOP_ACTIVITY = {"pageid:lsygj144", "modid:lsygj14404", "eleid:lsygj1440410", "lsyshopid:", "roleid:", "companyid:"};
//--------------------数据分析-----------------------
    /**
     * 销售暂报
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_XIAOSHOUZHANBAO = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440501", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售报表
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_REPORT = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440502", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 采购分析
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PROCUREMENT_ANALYZE = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440503", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售分析_查看全部
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_SALE_ALL_LOOK = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440504", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 库存分析
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_INVENTORY_ANALYSIS = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440505", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * 销售分析
     */
    public static final String[] FUNCTION_LIST_PAGE_CLICK_EFFICIENCY_ANALYZE = {"pageid:lsygj144", "modid:lsygj14405", "eleid:lsygj1440506", "lsyshopid:", "roleid:", "companyid:"};
//-------------------------------服务模块-------------------------
    public static final String[] FUNCTION_LIST_PAGE_CLICK_PROTO_ANALYZE = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440601", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 功能列表页
     */
    String[] FUNCTION_LIST_PAGE_CLICK_CHUYANGXUANPIN = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440602", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_ZHOUBIANREXIAO = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440603", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJIRUKU = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440604", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJICHUKU = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440605", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_EDIT_BTN = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440701", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_COMPLE_BTN = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440702", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_FUNCTION_SEARCH = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440703", "lsyshopid:", "roleid:", "companyid:"};

    //门店服务质量检查
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_BACK = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_RULE = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_FORM = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_FORM = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_SEARCH = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_TODO = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_CS_PROCESSING = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_END_STORE = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_TODO = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_APPEAL = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:7", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_CONFIRMED_RESPONSIBILITY = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:8", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_HANDLE_DUTY_BACK_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_HANDLE_DUTY_NOT_COMPLAIN_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_HANDLE_DUTY_COMPLAIN_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_HANDLE_DUTY_SUBMIT_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //预审通过按钮和拒绝审核按钮
    String[] GS_CPA_AUTH = {"pageid:lsygj001", "modid:4307oxj", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CPA_NO_AUTH = {"pageid:lsygj001", "modid:4307oxj", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //市场活动签收
    String[] GS_MARKETING_CLICK_SIGN = {"pageid:AkjwWSaAaA", "modid:0sfjtht", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_MARKETING_CLICK_SURE = {"pageid:AkjwWSaAaA", "modid:0sfjtht", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};

    //执行计划稽查 用户编辑页
    String[] GS_SMR_CLICK_DELETE = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_CHANGE_PRICE = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_CHANGE_PRO = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_ADD_PRO = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_TIPS = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};

    //执行计划稽查
    String[] GS_SMR_CLICK_CHECK_DETAIL = {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    //稽查记录选择产品
    String[] GS_SMR_CLICK_CHANGE_REC = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_ADD_REC = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_BACK_REC = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 首页-工具-稽查-开始稽查按钮
     */
    String[] GS_CHECK_START = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:1", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_CHECK_HISTORY = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:2", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_CHECK_ADD = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:1", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_CHECK_COMMIT = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:2", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_CHECK_FILTER = {"pageid:AVOP9saaAa", "modid:2z1sgyi", "eleid:1", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_CHECK_ADD_SCAN = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:3", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};


    /**
     * 首页-云仓调拨
     */
    //调拨记录
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //搜索
    String[] GS_CLOUD_WAREHOUSE_SEARCH = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //扫描按钮
    String[] GS_CLOUD_WAREHOUSE_SCAN = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //线上线下品类
    String[] GS_CLOUD_WAREHOUSE_BRANCH_FLITER = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //添加列表按钮
    String[] GS_CLOUD_WAREHOUSE_ADD_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    //调拨清单列表中的适配器
    String[] GS_CLOUD_WAREHOUSE_DETAILED_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    // 调拨记录界面
    //待调拨
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_WAIT = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //已调拨
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_HAS_BEAN = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //取消
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //搜索
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_SEARCH = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //店内位置
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_FLITER = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    //物流状态条
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_LOGISTICS = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    // 提交调拨清单列表
    //继续添加
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_EDIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //修改调拨数量
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_NUMBER_MODIFY = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //提交按钮
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_SUBMIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * 首页-工具-产品企划-样品分析--已铺商品列表
     */
    //搜索
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //扫描
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //筛选
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //去逛逛
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_GO_SHOPPING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //取样情况
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SAMPLING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    //新引入商品列表
    //搜索
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //筛选
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //拍照上传列表
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_TAKING_PICTURES = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    // 拍照界面
    //拍摄商品吊牌
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PRICE_TAG = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //拍摄商品全身照
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_WHOLE_BODY = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //拍摄商品主机板图片
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_MACHINE_LAYOUT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //拍摄照片要求
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PHOTO_REQUIREMENTS = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //拍摄照片提交
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_SUBMIT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};

    // 样品分析
    String[] GS_PROTOTYPE_ANALYSIS_GO_UPLOAD = {"pageid:A0QsuRAaaA", "modid:yjzl315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    // 原因问卷
    String[] GS_PROTOTYPE_ANALYSIS_CHECK_DETAIL = {"pageid:A0QsuRAaaA", "modid:yyws315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * ---------------------------------个人中心
     */
    //个人中心 - 门店安全认证
    String[] PERSONAL_ACCOUNT_SECURITY_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"};
    //个人中心 - 门店订单
    String[] PERSONAL_ORDER_RETURN_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o05"};
    String[] PERSONAL_SERVICE_ORDER_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L04"};
    String[] PERSONAL_ORDER_IRENTIFICATIONO_STATS = {"13801014", "个人增票认证"};
    String[] PERSONAL_WAIT_FEE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002L05"};
    // 订单列表顶部status筛选
    String[] ORDERLIST_STATUS_CHANGE_ALL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t03", "lsyshopid:","roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_TO_PAY_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t04", "lsyshopid:","roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t05", "lsyshopid:","roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_FINISH_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t06", "lsyshopid:","roleid:"};

    /**
     * -----------------------------首页-工具-发布推广
     */
    String[] PAGE_PLATFORM_SELECTION_CLICK = {"pageid:BgljvIaAaa", "modid:0mxbgft", "eleid:1"};
    String[] PAGE_PLATFORM_SELECTION_CHECK = {"pageid:BgljvIaAaa", "modid:0mxbgft", "eleid:2"};
    String[] PAGE_PLATFORM_SELECTION_ADD = {"pageid:BgljvIaAaa", "modid:0mxbgft", "eleid:3"};
    String[] PAGE_PLATFORM_SELECTION_SELF = {"pageid:BgljvIaAaa", "modid:0mxbgft", "eleid:4"};

    /**
     * 首页-工具-中央云展架
     */
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_RETURN = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:1", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_NEW_ADD = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:2", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_DELETE = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:3", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_MODIFYPRICE = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:4", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_CHANGEPRO = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:5", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_CONFIGURATION = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:6", "lsyshopid:", "roleid:", "text:"};



    //大神稽查记录保存
    /**
     * 稽查记录(点击稽查描述弹窗-非用户上传包串)---点击添加稽查图片
     */
    String[] GS_SMR_CLICK_CHECK_REPLACEGOODS =  {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:2", "lsyshopid:", "roleid:", "text:"};
    /**
     * 稽查记录(点击稽查描述弹窗-非用户上传包串)---点击添加稽查描述
     */
    String[] GS_SMR_CLICK_CHECK_ADDGOODS =  {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:3", "lsyshopid:", "roleid:", "text:"};
    /**
     * 稽查记录(点击稽查描述弹窗-非用户上传包串)---点击取消
     */
    String[] GS_SMR_CLICK_CHECK_CANCEL =  {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:4", "lsyshopid:", "roleid:", "text:"};
    /**
     * 稽查记录
     */
    String[] GS_SMR_CLICK_CHECK_YHJBK_DETAIL =  {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:1", "lsyshopid:", "roleid:", "text:"};

    //稽查记录(点击稽查描述弹窗-用户上传图片)
    //稽查记录(点击稽查描述弹窗-用户上传图片)---点击添加稽查描述
    String[] GS_SMR_CLICK_CHECK_SHOPOWNER_ADDGOODS =  {"pageid:bkSOVcAaaA", "modid:0isjw6e", "eleid:3", "lsyshopid:", "roleid:", "text:"};
    //稽查记录(点击稽查描述弹窗-用户上传图片)---点击取消
    String[] GS_SMR_CLICK_CHECK_SHOPOWNER_CANCEL =  {"pageid:bkSOVcAaaA", "modid:0isjw6e", "eleid:4", "lsyshopid:", "roleid:", "text:"};
    //稽查记录(点击稽查描述弹窗-用户上传图片)---点击查看
    String[] GS_SMR_CLICK_CHECK_SHOPOWNER_DETAIL =  {"pageid:bkSOVcAaaA", "modid:0isjw6e", "eleid:2", "lsyshopid:", "roleid:", "text:"};

    //查询日志上传稽查结果页面
    /**
     * 查询日志上传稽查结果页面
     */
    String[] GS_SMR_CLICK_CHECK_FXHB_DETAIL =  {"pageid:bKSwvjAAAa", "modid:04eq7js", "eleid:1", "lsyshopid:", "roleid:", "text:"};
    /**
     * 查询日志上传稽查结果页面---点击添加稽查描述
     */
    String[] GS_SMR_CLICK_CHECK_FXHB_ADDGOODS =  {"pageid:bKSwvjAAAa", "modid:04eq7js", "eleid:2", "lsyshopid:", "roleid:", "text:"};
    /**
     * 查询日志上传稽查结果页面---点击添加取消
     */
    String[] GS_SMR_CLICK_CHECK_FXHB_CANCEL =  {"pageid:bKSwvjAAAa", "modid:04eq7js", "eleid:3", "lsyshopid:", "roleid:", "text:"};

}
