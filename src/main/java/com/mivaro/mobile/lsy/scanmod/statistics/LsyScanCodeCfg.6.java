package com.mivaro.mobile.lsy.scanmod.statistics;

/**
 * 门店扫码模块埋点
 * 扫货
 *
 */
public interface LsyScanCodeCfg {

    /**
     * Every constant is an array of "key:value" strings in a fixed order: pageid, modid and eleid,
     * then lsyshopid, roleid and companyid, whose values after the colon are empty here. The ids
     * nest. The modid is the pageid plus a two-digit module number, and the eleid is the modid
     * plus a two-digit element number. So lsygj016 gives lsygj01601, which gives lsygj0160102.
     * Only the array reference is final. Writing into an element changes that constant for every
     * later user, so to vary a value, copy the array first.
     */
    public static final String[] GS_GOODS_STOCK_DETAIL_PRICE_MANAGE_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01601", "eleid:lsygj0160102", "lsyshopid:", "roleid:", "companyid:" };//价格管理

    public static final String[] GS_GOODS_STOCK_DETAIL_GO_TO_SC_CLICK = new String[] { "pageid:lsygj017",
            "modid:lsygj01601", "eleid:lsygj0160103", "lsyshopid:", "roleid:", "companyid:" };//去上柜

    /**
     * This shares page lsygj016 with the constants above. Module 02 groups the sale, purchase and
     * proto buttons as elements 01 to 03, with the proto scan as 04.
     */
    public static final String[] GS_GOODS_STOCK_DETAIL_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160201", "lsyshopid:", "roleid:", "companyid:" };

    public static final String[] GS_GOODS_STOCK_DETAIL_PURCHASE_RECORDS_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160202", "lsyshopid:", "roleid:", "companyid:" };

    public static final String[] GS_GOODS_STOCK_DETAIL_PROTO_CLICK = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160203", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * Scan entries carry a seventh pair, lsysitetp:gj, after the three empty ones. Code that reads
     * the pairs by position cannot assume a length of six.
     */
    public static final String[] GS_GOODS_STOCK_DETAIL_PROTO_SCAN = new String[] { "pageid:lsygj016",
            "modid:lsygj01602", "eleid:lsygj0160204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };//扫描证照二维码



    /**
     * Page lsygj024 puts the back button alone in module 01 and the price-type buttons in module
     * 02.
     */
    public static final String[] GS_GOODS_STOCK_PRICE_BACK_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02401", "eleid:lsygj0240101", "lsyshopid:", "roleid:", "companyid:" };//顶部返回按钮

    public static final String[] GS_GOODS_STOCK_PRICE_GUAPAI_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240201", "lsyshopid:", "roleid:", "companyid:" };//改成挂牌价按钮

    public static final String[] GS_GOODS_STOCK_PRICE_GLIDE_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240202", "lsyshopid:", "roleid:", "companyid:" };//改成(滑动拖动百分比)按钮

    public static final String[] GS_GOODS_STOCK_PRICE_SHOPKEEPER_CLICK = new String[] { "pageid:lsygj024",
            "modid:lsygj02402", "eleid:lsygj0240203", "lsyshopid:", "roleid:", "companyid:" };//改成掌柜价按钮

    /**
     * The save button reports under its own page, lsygj157, not the lsygj024 of the buttons above
     * it. So the price-management constants do not all share one pageid.
     */
    public static final String[] GS_GOODS_STOCK_PRICE_SAVE_CLICK = new String[] { "pageid:lsygj157",
            "modid:lsygj15701", "eleid:lsygj1570101", "lsyshopid:", "roleid:", "companyid:" };//定价模块（保存按钮）

    /**
     * Restore and change pricing sit on page lsygj147 as elements 01 and 02 of one module.
     */
    public static final String[] GS_GOODS_RESTORE_DEFAULT_PRICING_CLICK = new String[] { "pageid:lsygj147",
            "modid:lsygj14701", "eleid:lsygj1470101", "lsyshopid:", "roleid:", "companyid:" };

    public static final String[] GS_GOODS_CHANGE_PRICING_CLICK = new String[] { "pageid:lsygj147", "modid:lsygj14701",
            "eleid:lsygj1470102", "lsyshopid:", "roleid:", "companyid:" };

    public static final String[] GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK = new String[] { "pageid:lsygj018",
            "modid:lsygj01801", "eleid:lsygj0180101", "lsyshopid:", "roleid:", "companyid:" };//销售记录返回

    public static final String[] GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK = new String[] { "pageid:lsygj019",
            "modid:lsygj01901", "eleid:lsygj0190101", "lsyshopid:", "roleid:", "companyid:" };//采购记录返回

    /**
     * Page lsygj020 keeps the top bar in module 01 and the search row in module 02. No constant
     * here uses element 0200203, and the scan button is 0200204.
     */
    public static final String[] GS_GOODS_DISTRIBUTION_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200101", "lsyshopid:", "roleid:", "companyid:" };//代发货源查询列表顶部切换门店按钮

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_BACK_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200102", "lsyshopid:", "roleid:", "companyid:" };//代发货源查询列表顶部返回按钮

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_CATEGORY_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02001", "eleid:lsygj0200103", "lsyshopid:", "roleid:", "companyid:" };//代发货源查询列表顶部分类按钮

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200201", "lsyshopid:", "roleid:", "companyid:" };//代发货源查询列表搜索编辑框

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_CLEAR_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200202", "lsyshopid:", "roleid:", "companyid:" };//代发货源查询列表搜索清空按钮

    public static final String[] GS_GOODS_DISTRIBUTION_LIST_SCAN_CODE_CLICK = new String[] { "pageid:lsygj020",
            "modid:lsygj02002", "eleid:lsygj0200204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };//扫码

    public static final String[] GS_GOODS_DISTRIBUTION_DETAIL_PRICE_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210201", "lsyshopid:", "roleid:", "companyid:" };//代发货源详情界面价格管理按钮

    public static final String[] GS_GOODS_DISTRIBUTION_DETAIL_SALE_RECORDS_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210202", "lsyshopid:", "roleid:", "companyid:" };//代发货源详情界面销售记录按钮

    public static final String[] GS_GOODS_DISTRIBUTION_DETAIL_GO_TO_SC_CLICK = new String[] { "pageid:lsygj021",
            "modid:lsygj02102", "eleid:lsygj0210203", "lsyshopid:", "roleid:", "companyid:" };//代发货原详情界面底部上柜按钮

    /**
     * Page lsygj026 mirrors lsygj024, with an extra first price button, so its price-type elements
     * run 01 to 04 instead of 01 to 03.
     */
    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_BACK_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02601", "eleid:lsygj0260101", "lsyshopid:", "roleid:", "companyid:" };//价格管理页面顶部返回按钮

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_CANGJIA_PRICE_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260201", "lsyshopid:", "roleid:", "companyid:" };//参加价按钮

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_GUAPAI_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260202", "lsyshopid:", "roleid:", "companyid:" };//挂牌价按钮

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_GLIDE_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260203", "lsyshopid:", "roleid:", "companyid:" };//滑动拖动百分比

    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_SHOPKEEPER_CLICK = new String[] { "pageid:lsygj026",
            "modid:lsygj02602", "eleid:lsygj0260204", "lsyshopid:", "roleid:", "companyid:" };//掌柜价

    /**
     * The save button here is on page lsygj158, separate from lsygj026 of the buttons above it.
     */
    public static final String[] GS_GOODS_DISTRIBUTION_PRICE_SAVE_CLICK = new String[] { "pageid:lsygj158",
            "modid:lsygj15801", "eleid:lsygj1580101", "lsyshopid:", "roleid:", "companyid:" };//代销模块（保存按钮）

    /**
     * Module 01 holds the page buttons and module 02 the reset dialog. Element 0105 opens the
     * dialog, whose confirm and cancel are 0201 and 0202.
     */
    public static final String[] GS_GOODS_NEW_PRICING_SHOP_BACK_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0101", "lsyshopid:", "roleid:", "companyid:" };//店内定价-返回

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_SAVE_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0102", "lsyshopid:", "roleid:", "companyid:" };//店内定价-保存

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_GUDING_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0103", "lsyshopid:", "roleid:", "companyid:" };//店内定价-改为固定价格

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_RATE_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0104", "lsyshopid:", "roleid:", "companyid:" };//店内定价-改为固定费率

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA01", "eleid:ajmcERAaaA0105", "lsyshopid:", "roleid:", "companyid:" };//店内定价-恢复默认定价

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_OK_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0201", "lsyshopid:", "roleid:", "companyid:" };//店内定价-弹层恢复默认定价-确定

    public static final String[] GS_GOODS_NEW_PRICING_SHOP_RESET_CENCEL_CLICK = new String[] { "pageid:ajmcERAaaA",
            "modid:ajmcERAaaA02", "eleid:ajmcERAaaA0202", "lsyshopid:", "roleid:", "companyid:" };//店内定价-弹层恢复默认定价-取消

    /**
     * The platform page repeats the shop pricing layout element for element under its own pageid.
     */
    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_BACK_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0101", "lsyshopid:", "roleid:", "companyid:" };//平台定价-返回

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_SAVE_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0102", "lsyshopid:", "roleid:", "companyid:" };//平台定价-保存

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_GUDING_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0103", "lsyshopid:", "roleid:", "companyid:" };//平台定价-改为固定价格

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RATE_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0104", "lsyshopid:", "roleid:", "companyid:" };//平台定价-改为固定费率

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa01", "eleid:aJMDemaaAa0105", "lsyshopid:", "roleid:", "companyid:" };//平台定价-恢复默认定价

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_OK_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0201", "lsyshopid:", "roleid:", "companyid:" };//平台定价-弹层恢复默认定价-确定

    public static final String[] GS_GOODS_NEW_PRICING_PLATFORM_RESET_CENCEL_CLICK = new String[] { "pageid:aJMDemaaAa",
            "modid:aJMDemaaAa02", "eleid:aJMDemaaAa0202", "lsyshopid:", "roleid:", "companyid:" };//平台定价-弹层恢复默认定价-取消

    /**
     * Page ajM7DraaaA spans five modules: 01 top bar and tabs, 02 search row, 03 list tabs, 04
     * goods list and 05 abnormal-pricing detail.
     */
    public static final String[] GS_GOODS_PRICING_BACK_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0101", "lsyshopid:", "roleid:", "companyid:" };//定价-返回

    public static final String[] GS_NEW_GOODS_PRICING_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0102", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价Tab

    public static final String[] GS_ABNORMAL_GOODS_PRICING_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA01", "eleid:ajM7DraaaA0103", "lsyshopid:", "roleid:", "companyid:" };//定价-异常定价Tab

    public static final String[] GS_GOODS_BATCH_PRICE_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA01",
            "eleid:ajM7DraaaA0104", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-快速定价

    public static final String[] GS_NEW_GOODS_PRICING_SEARCH_TEXTVIEW_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0201", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-搜索编辑框

    public static final String[] GS_NEW_GOODS_PRICING_SEARCH_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0202", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-搜索按钮

    public static final String[] GS_NEW_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0203", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-搜索编辑框-清除

    public static final String[] GS_NEW_GOODS_PRICING_SCAN_CODE_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA02", "eleid:ajM7DraaaA0204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };//定价-新品定价-搜索编辑框-扫描

    //定价-新品定价-列表Tab
    public static final String[] GS_STORE_EXISTING_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0301", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-列表Tab-门店在售商品

    public static final String[] GS_CONCERN_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0302", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-列表Tab-可铺货商品

    public static final String[] GS_SAMPLE_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0303", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-列表Tab-周边成交品

    public static final String[] GS_SELF_PRICED_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0304", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-列表Tab-自主进货商品

    public static final String[] GS_STORE_ALL_GOODS_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA03",
            "eleid:ajM7DraaaA0305", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-列表Tab-全部商品

    //定价-新品定价-商品列表
    public static final String[] GS_GOODS_PRICING_DETAIL_CLICK = new String[] { "pageid:ajM7DraaaA", "modid:ajM7DraaaA04",
            "eleid:ajM7DraaaA0401", "lsyshopid:", "roleid:", "companyid:" };//定价-新品定价-商品列表-选择定价类型

    //定价-异常定价商品详情界面
    public static final String[] GS_ABNORMAL_GOODS_PRICING_DETAIL_CLICK = new String[] { "pageid:ajM7DraaaA",
            "modid:ajM7DraaaA05", "eleid:ajM7DraaaA0501", "lsyshopid:", "roleid:", "companyid:" };//定价-异常定价商品详情界面-选择定价类型

    /**
     * Page lsygj025 has no constant for element 0250101. Shop switch and category start at 02.
     */
    public static final String[] GS_GOODS_PRICING_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02501", "eleid:lsygj0250102", "lsyshopid:", "roleid:", "companyid:" };//定价页面顶部的切换按钮

    public static final String[] GS_GOODS_PRICING_CATEGORY_CLICK = new String[] { "pageid:lsygj025", "modid:lsygj02501",
            "eleid:lsygj0250103", "lsyshopid:", "roleid:", "companyid:" };//定价页面顶部的分类按钮

    public static final String[] GS_GOODS_PRICING_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250201", "lsyshopid:", "roleid:", "companyid:" };//搜索编辑框点击上报

    public static final String[] GS_GOODS_PRICING_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250203", "lsyshopid:", "roleid:", "companyid:" };//搜索编辑框内清除按钮点击上报

    /**
     * This scan entry has six pairs, with no lsysitetp pair, unlike the scan entries on the stock
     * detail, distribution list, new-goods pricing and stock query pages.
     */
    public static final String[] GS_GOODS_PRICING_SCAN_CODE_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02502", "eleid:lsygj0250204", "lsyshopid:", "roleid:", "companyid:" };//扫码

    /**
     * The stock tab is element 02 and the distribution tab is element 01, the reverse of the
     * declaration order. Keep each eleid with its tab, not with its position.
     */
    public static final String[] GS_GOODS_PRICING_TAB_STOCK_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02503", "eleid:lsygj0250302", "lsyshopid:", "roleid:", "companyid:" };//在售tab

    public static final String[] GS_GOODS_PRICING_TAB_DISTRIBUTION_CLICK = new String[] { "pageid:lsygj025",
            "modid:lsygj02503", "eleid:lsygj0250301", "lsyshopid:", "roleid:", "companyid:" };//代销tab

    /**
     * The search button is element 0202, between the edit box (0201) and the clear button (0203)
     * declared above. The scan button is 0204.
     */
    public static final String[] GS_GOODS_PRICING_SEARCH_CLICK = new String[] { "pageid:lsygj025", "modid:lsygj02502",
            "eleid:lsygj0250202", "lsyshopid:", "roleid:", "companyid:" };//搜索

    /**
     * In this batch-pricing group the pageid does not prefix the modid and eleid, which keep the
     * lsygj159 numbering. The module cannot be derived from the pageid here.
     */
    public static final String[] GS_GOODS_BATCH_PRICING_SETTING = new String[] { "pageid:ajzejBAAaA",
            "modid:lsygj15901", "eleid:lsygj1590101", "lsyshopid:", "roleid:", "companyid:" };//一键调价-设置

    public static final String[] GS_GOODS_BATCH_PRICING_UPDATE = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
            "eleid:lsygj1590102", "lsyshopid:", "roleid:", "companyid:" };//一键调价-刷新

    /**
     * Save and category choice report under the other pageid, aJzejOaaa, with lsygj160 module
     * numbering, while setting, refresh, back and delete stay on ajzejBAAaA.
     */
    public static final String[] GS_GOODS_BATCH_PRICING_SETTING_SAVE = new String[] { "pageid:aJzejOaaa",
            "modid:lsygj16001", "eleid:lsygj1600101", "lsyshopid:", "roleid:", "companyid:" };//一键调价（保存）

    public static final String[] GS_GOODS_BATCH_PRICING_CHOSE_CATEGORY_OR_BRAND = new String[] { "pageid:aJzejOaaa",
            "modid:lsygj16001", "eleid:lsygj1600103", "lsyshopid:", "roleid:", "companyid:" };//一键调价选择品类或品牌

    public static final String[] GS_GOODS_BATCH_PRICING_BACK = new String[] { "pageid:ajzejBAAaA", "modid:lsygj15901",
            "eleid:lsygj1590103", "lsyshopid:", "roleid:", "companyid:" };//一键调价返回按钮

    public static final String[] GS_GOODS_BATCH_PRICING_UNDELETE = new String[] { "pageid:ajzejBAAaA",
            "modid:lsygj15902", "eleid:lsygj1590201", "lsyshopid:", "roleid:", "companyid:" };//不建议定价

    public static final String[] GS_GOODS_BATCH_PRICING_DELETE = new String[] { "pageid:ajzejBAAaA",
            "modid:lsygj15902", "eleid:lsygj1590202", "lsyshopid:", "roleid:", "companyid:" };//删除调价商品

    /**
     * Page lsygj027 keeps back and shop switch in module 01, in the reverse element order of page
     * lsygj020.
     */
    public static final String[] GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02701", "eleid:lsygj0270101", "lsyshopid:", "roleid:", "companyid:" };//返回按钮

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02701", "eleid:lsygj0270102", "lsyshopid:", "roleid:", "companyid:" };//切换按钮

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02702", "eleid:lsygj0270201", "lsyshopid:", "roleid:", "companyid:" };//搜索编辑框

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02702", "eleid:lsygj0270202", "lsyshopid:", "roleid:", "companyid:" };//搜索按钮

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02702", "eleid:lsygj0270203", "lsyshopid:", "roleid:", "companyid:" };//清除按钮

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02702", "eleid:lsygj0270204", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };//扫码

    /**
     * Checkboxes 1 to 4 map to elements 0301 to 0304 of module 03 in that order.
     */
    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02703", "eleid:lsygj0270301", "lsyshopid:", "roleid:", "companyid:" };//复选框1

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02703", "eleid:lsygj0270302", "lsyshopid:", "roleid:", "companyid:" };//复选框2

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE3_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02703", "eleid:lsygj0270303", "lsyshopid:", "roleid:", "companyid:" };//复选框3

    public static final String[] GS_GOODS_STOCK_QUERY_LIST_CHOOSE4_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02703", "eleid:lsygj0270304", "lsyshopid:", "roleid:", "companyid:" };//复选框4

    /**
     * The list items form module 04 of page lsygj027, after the top bar (01), search row (02) and
     * checkboxes (03).
     */
    public static final String[] GS_GOODS_STOCK_QUERY_LIST_FLOW_CLICK = new String[] { "pageid:lsygj027",
            "modid:lsygj02704", "eleid:lsygj0270401", "lsyshopid:", "roleid:", "companyid:" };

    /**
     * The 牧盘 entries use one-digit module numbers: module AhNbEeAAAA1 and element AhNbEeAAAA101.
     * This differs from the two-digit numbering on the other pages.
     */
    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_BACK_CLICK = new String[] { "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA101", "lsyshopid:", "roleid:", "companyid:" };//牧盘-返回按钮

    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK = new String[] { "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA1", "eleid:AhNbEeAAAA102", "lsyshopid:", "roleid:", "companyid:" };//牧盘-切换按钮

    public static final String[] GS_PE_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK = new String[] { "pageid:AhNbEeAAAA",
            "modid:AhNbEeAAAA2", "eleid:AhNbEeAAAA201", "lsyshopid:", "roleid:", "companyid:" };//牧盘-搜索编辑框

}
