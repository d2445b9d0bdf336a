package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * Click-tracking code arrays for the statistics pages: page, module and element ids,
 * followed by the shop, role and company fields.
 */
public interface LsyScanCodeCfg {

    /**
     * Every array here keeps one order: pageid, modid, eleid, then lsyshopid, roleid and
     * companyid. Each entry is a single string of key, colon and value. The last three entries
     * stop at the colon and carry no value in this file. For this page the modid is the pageid
     * plus a module digit, and the eleid is the modid plus a two-digit element number. For
     * example, "AhNbEeAAAA" plus "2" gives "AhNbEeAAAA2", and adding "02" gives "AhNbEeAAAA202".
     */
    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = {
            "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA2",
            "eleid:AhNbEeAAAA202",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * This uses the same page as the scan-code array but module 3 instead of 2, so the two clicks
     * are counted under separate modules of one page.
     */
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
            "modid:lAhNbEeAAAA3",
            "eleid:AhNbEeAAAA302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * A different page id starts here. Its two arrays use modules 1 and 2, each with element 01.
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
    public static final String[] GS_PE_GOODSSTOCK_FLOW_LIST_BACK_CLICK = {
            "pageid:aHneeqAaaA",
            "modid:aHneeqAaaA1",
            "eleid:aHneeqAaaA101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

    /**
     * Start time, choose all, choose in and choose out share module "aHneeqAaaA2" and differ only
     * in the last two eleid digits, 201 to 204. A new control on this module needs a number not
     * listed here, or its clicks fall together with an existing one.
     */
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
     * Search-page arrays use page "AHNFELAAAa", with module 1 for the top bar and module 2 for
     * history.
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
     * Price-list arrays use page "AHN1FcaAaA". Search and scan share module 2 and are told apart
     * by eleid 201 and 202.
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
            "eleid:AHN1FcaAaA3",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * Price-detail arrays use page "ahn1FkAaaA". Item and all share module 2, with eleid 201 and
     * 202.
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
     * These GS_GOODS_STOCK_FLOW_LIST arrays sit on page "lsygj028", apart from the GS_PE_ arrays
     * above with similar names. Which constant a caller picks decides the page the click is
     * counted under. Module 01 holds the two time pickers, so end time is "lsygj028", then
     * "lsygj02801", then "lsygj0280102".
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
    /**
     * The choose arrays move to module 02 and restart the element numbers at 01, 02 and 03.
     */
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
    /**
     * The purchase-in list is page "lsygj029". Module 01 holds back, change shop and records.
     * Module 02 holds the search edit, search button, clear and choose. Module 03 holds detail and
     * all.
     */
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
    /**
     * The purchase-in detail is page "lsygj030". Back and sure share module 01 with elements 0101
     * and 0102, while the button and cancel each have a module of their own.
     */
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
    public static final String[] GS_GOODS_PURCHASE_IN_DETAIL_SURE_CLICK = {
            "pageid:lsygj030",
            "modid:lsygj03001",
            "eleid:lsygj0300102",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The records detail is its own page, "lsygj032", with a single module and element.
     */
    public static final String[] GS_GOODS_PURCHASE_IN_RECORDS_DETAIL_BACK_CLICK = {
            "pageid:lsygj032",
            "modid:lsygj03201",
            "eleid:lsygj0320101",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
    /**
     * The purchase-out list is page "lsygj130". All three clicks share module 01 and are told
     * apart only by elements 0101 to 0103.
     */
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
     * From here on the modid is a short code not built from the pageid, and the eleid is a plain
     * ordinal starting at 1. An element is therefore only unique by pageid, modid and eleid
     * together. Back is module "0klnyqj". Details, change, scan and xunapin share module "18ctwti"
     * as elements 1 to 4.
     */
    public static final String[] GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK = {
            "pageid:AG08sRAAaA",
            "modid:0klnyqj",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };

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

    /**
     * Module "0i7p5hm" with eleid 1 to 3 also appears in the GS_COMPLAIN_DEATIL arrays below. Only
     * the pageid tells this array apart from GS_COMPLAIN_DEATIL_BACK_CLICK, so the pageid must
     * stay different from "Ag20UlaAaa".
     */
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
     * The duty-detail page has its own module, "01g874o", with back as 1 and to-deal as 2.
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
     * This reuses module "0i7p5hm" and eleids 1 to 3 from the complaint-modify arrays above, on
     * page "Ag20UlaAaa".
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
     * The workbench arrays share page "lsygj075" and module "lsygj07501". Their eleid suffixes are
     * not in declaration order (0101, 0102, 0106, 0104, 0107, 0103, 0108), so the suffix, not
     * position in this file, names the element. A new entry must take a suffix not already listed
     * here. The two home variants below use page "lsygj001" and module "lsygj00103" instead.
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
     * This continues the workbench module with suffix 0108, after the entries declared above it.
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
     * This is the only array with a seventh entry, "lsysitetp:gj", and its value is filled in
     * here, unlike the three empty entries before it. Code that walks these arrays by length sees
     * seven entries here and six everywhere else. It is also the only array on page "lsygj078".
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
     * The staff list is page "lsygj076". Module 01 is add, module 02 holds the role filters 0201
     * to 0208, and module 03 holds the row actions 0301 to 0303. The add-member arrays that follow
     * use page "lsygj077" with the single module 01 and elements 0101 to 0114, in declaration
     * order.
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

}
