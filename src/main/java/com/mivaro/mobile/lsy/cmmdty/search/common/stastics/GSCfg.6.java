package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * String arrays that hold the statistics event parameters for the goods stock,
 * pricing and distribution pages.
 */
public interface GSCfg {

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
     * Distribution detail page, third element of module lsygj02102. It shares pageid and modid
     * with the pricing icon (eleid ending 01) and the sales record icon (eleid ending 02), so only
     * the eleid, lsygj0210203, tells this event apart from them. Each eleid is the modid followed
     * by a two-digit index: lsygj02102 plus 03 gives lsygj0210203. A new element in this module
     * should take the next free index rather than reuse one. Each entry is written as a key, a
     * colon, then a value. The lsyshopid, roleid and companyid entries end at the colon, so this
     * array itself carries no shop, role or company. Unlike the scan entries, it has no lsysitetp
     * entry. As an interface field, the array reference is implicitly public static final, but its
     * elements can still be reassigned. Any such change is seen by every other use of this
     * constant, so copy the array before altering an element.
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
     * Batch pricing settings. The pageid ajzejBAAaA is the same one the setting, update and back
     * entries use. The modid lsygj15902, however, is a second module on that page; those three
     * entries use lsygj15901. This entry and the next are the only ones in module lsygj15902, and
     * their eleids are that modid plus 01 and 02. The pageid does not share the lsygj prefix of
     * the modid and eleid, so the page cannot be worked out from the module number. Keep all three
     * values exactly as written when copying this array to make a new event. The save and
     * category-or-brand entries nearby use a different page, aJzejOaaa, with module lsygj16001.
     * This shows that page and module values in this group vary independently, so each entry has
     * to be checked on its own.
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
     * Pairs with GS_GOODS_BATCH_PRICING_UNDELETE above. Both have the same page, the same module
     * and the same six-entry layout. The only difference is the eleid index: 02 here against 01
     * there, so lsygj15902 plus 02 gives lsygj1590202. Because nothing else separates the two,
     * swapping their eleid values would report each action as the other, with no error anywhere.
     * There is no lsysitetp entry. A trailing comma after the last element, as some other arrays
     * in this interface have, would not change the array length in Java.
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
            "modid:lAhNbEeAAAA3",
            "eleid:AhNbEeAAAA302",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };


}
