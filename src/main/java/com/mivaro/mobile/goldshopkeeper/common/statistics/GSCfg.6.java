package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Each constant describes one tracked control as "key:value" strings in a fixed order: pageid,
 * modid, eleid, then lsyshopid, roleid and companyid. In most entries the ids nest by suffix. For
 * example, page lsygj015 plus "01" gives module lsygj01501, and that plus "03" gives element
 * lsygj0150103. Arrays hold six strings, or seven where "lsysitetp:gj" follows companyid, so
 * readers of these arrays cannot rely on one fixed length.
 */
public interface GSCfg {

    // 库存商品列表
    static final String[] GS_GOODS_STOCK_LIST_BACK_CLICK = new String[] { "pageid:lsygj015", "modid:lsygj01501",
            "eleid:lsygj0150103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150202", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Holds the same seven-less six entries as GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK below
     * (element lsygj0150203). The two are separate array objects, so editing one leaves the other
     * unchanged.
     */
    static final String[] GS_216库存商品列表_商品搜索_输入框清空按钮 = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150203", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Unlike the other controls on this page, the scan entry carries a seventh string
     * "lsysitetp:gj" after companyid.
     */
    static final String[] GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK = new String[] { "pageid:lsygj015",
            "modid:lsygj01502", "eleid:lsygj0150204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };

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

    static final String[] GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01601", "eleid:lsygj0160102", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK = new String[] { "pageid:lsygj017",
            "modid:lsygj01601", "eleid:lsygj0160103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160202", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_DETAIL_PROTO_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160203", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * The scan on the detail page also appends "lsysitetp:gj", matching the list-page scan.
     */
    static final String[] GS_GOODS_STOCK_DETAIL_PROTO_SCAN = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };

    // 库存设置新售价
    static final String[] GS_GOODS_STOCK_PRICE_BACK_CLICK = new String[] { "pageid:lsygj024", "modid:lsygj02401",
            "eleid:lsygj0240101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_PRICE_GUAPAI_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_PRICE_GLIDE_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240202", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_STOCK_PRICE_SHOPKEEPER_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240203", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * The save click is recorded under page lsygj157, not lsygj024 like the rest of this section.
     * Its module and element ids therefore extend lsygj157.
     */
    static final String[] GS_GOODS_STOCK_PRICE_SAVE_CLICK = new String[] { "pageid:lsygj157", "modid:lsygj15701",
            "eleid:lsygj1570101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Restore-default and change-pricing share page lsygj147 and module lsygj14701. They differ
     * only in the last two digits of the element id, 01 and 02.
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

    static final String[] GS_GOODS_DISTRIBUTION_DETAIL_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210202", "lsyshopid:", "roleid:", "companyid:" };
    // 跳转到商城详情
    static final String[] GS_GOODS_DISTRIBUTION_DETAIL_GO_TO_SC_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210203", "lsyshopid:", "roleid:", "companyid:" };

    // 设置售价
    static final String[] GS_GOODS_DISTRIBUTION_PRICE_BACK_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02601", "eleid:lsygj0260101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_PRICE_CANGJIA_PRICE_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_PRICE_GUAPAI_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260202", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_PRICE_GLIDE_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260203", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_DISTRIBUTION_PRICE_SHOPKEEPER_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260204", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Save on the set-price page is recorded under page lsygj158 rather than lsygj026, with module
     * and element ids extending lsygj158.
     */
    static final String[] GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK = new String[] { "pageid:lsygj158",
            "modid:lsygj15801", "eleid:lsygj1580101", "lsyshopid:", "roleid:", "companyid:" };

    //门店商品配送修改售价页面
    static final String[] GS_GOODS_NEW_PRICING_SHOP_BACK_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0102", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_GUDING_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_RATE_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0104", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0105", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Reset confirm and cancel use module 02 of the same page, while the other controls of this
     * page sit in module 01 with elements 0101 to 0105.
     */
    static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_OK_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CENCEL_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0202", "lsyshopid:", "roleid:", "companyid:" };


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

    /**
     * The scan on page ajM7DraaaA appends "lsysitetp:gj" as well, making this array seven strings
     * long.
     */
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

    static final String[] GS_GOODS_PRICING_CATEGORY_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02501", "eleid:lsygj0250103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250203", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * This scan entry has six strings and no "lsysitetp" key, unlike the scan entries of the other
     * pages.
     */
    static final String[] GS_GOODS_PRICING_SCAN_CODE_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250204", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * The stock tab is element lsygj0250302 and the distribution tab is lsygj0250301, the reverse
     * of their order in this file.
     */
    static final String[] GS_GOODS_PRICING_TAB_STOCK_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02503", "eleid:lsygj0250302", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02503", "eleid:lsygj0250301", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * The search button belongs to module lsygj02502 as element 0202. It is declared after the
     * tabs, but by id it sits between the edit entry (0201) and the clear entry (0203).
     */
    static final String[] GS_GOODS_PRICING_SEARCH_CLICK = new String[] { "pageid:lsygj025", "modid:lsygj02502",
            "eleid:lsygj0250202", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * The batch-pricing entries pair pageid ajzejBAAaA with lsygj-style module and element ids
     * such as lsygj15901. Here the module id is not built from the page id, unlike most entries
     * above.
     */
    static final String[] GS_GOODS_BATCH_PRICING_SETTING = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
            "eleid:lsygj1590101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_UPDATE = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
        "eleid:lsygj1590102", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Setting-save and the category-or-brand choice use page aJzejOaaa together with module
     * lsygj16001.
     */
    static final String[] GS_GOODS_BATCH_PRICING_SETTING_SAVE = new String[] { "pageid:aJzejOaaa", "modid:lsygj16001",
            "eleid:lsygj1600101", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND = new String[] { "pageid:aJzejOaaa", "modid:lsygj16001",
        "eleid:lsygj1600103", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_BACK = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
        "eleid:lsygj1590103", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * UNDELETE and DELETE sit in module lsygj15902, apart from the setting, update and back
     * controls in lsygj15901.
     */
    static final String[] GS_GOODS_BATCH_PRICING_UNDELETE = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15902",
        "eleid:lsygj1590201", "lsyshopid:", "roleid:", "companyid:" };

    static final String[] GS_GOODS_BATCH_PRICING_DELETE = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15902",
        "eleid:lsygj1590202", "lsyshopid:", "roleid:", "companyid:" };

    //库存查询列表
    static final String[] GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[] { "pageid:lsygj027", "modid:lsygj02701",
        "eleid:lsygj0270101", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Change-shop on the stock query list is element 0102, following back at 0101 in module
     * lsygj02701.
     */
    static final String[] GS_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj027", "modid:lsygj02701",
        "eleid:lsygj0270102", "lsyshopid:", "roleid:", "companyid:" };
}
