package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Each field is implicitly public static final, but only the array reference is final. The
 * elements can still be overwritten, and every caller shares the same array, so a write into an
 * element is seen by every later user of that constant. Entries are "key:value" strings. pageid,
 * modid and eleid carry a value, while lsyshopid, roleid and companyid end at the colon.
 */
public interface NewStsCfg {

    //保险商品列表 页面 start pageid:lsypos00092 modid:lsypos0009202
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM =  {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The lsypos ids nest. The modid is the pageid plus two digits, and the eleid is the modid
     * plus two more, e.g. lsypos00092 → lsypos0009202 → lsypos000920202. New buttons in this
     * module keep that pattern.
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE =  {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL =  {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE =  {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};
    // 保险商品列表 页面 end

    //保险信息填写页面 start pageid:lsypos00094 modid:lsypos0009401
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL =  {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    // 保险信息填写页面 页面 end


    //保险订单详情页面 start
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE =  {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * From here to the end of the block, entries use page lsypos00093, module lsypos0009301. The
     * delete entry just above uses page lsypos00092, module lsypos0009201.
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK =  {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER =  {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI =  {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    // 保险订单详情页面 页面 end


    //首页 新增会员点击 start pageid:lsypos00003
    String[] HOME_PAGE_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00003", "modid:lsypos0000307", "eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:"};
    //首页 新增会员点击 end

    //新版线上单 start pageid:lsypos00009
    String[] EBUY_CLICK_SHARE =  {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090113", "lsyshopid:", "roleid:", "companyid:"};
    String[] EBUY_CLICK_SEE_BROKERAGE =  {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:"};
    String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:"};
    //新版线上单 end

    //B2C搭配商详 start pageid：lsypos00007
    String[] B2C_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070114", "lsyshopid:", "roleid:", "companyid:"};
    //B2C搭配商详 end

    //B2B搭配商详 start pageid：lsypos00008
    String[] B2B_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:"};
    //B2B搭配商详 end

    //B2B商品详情 start　pageid:lsypos00012
    String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};
    //B2B商品详情 end

    //B2C商品详情 start　pageid:lsypos00011
    String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER =  {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};
    //B2C商品详情 end

    //分享页面 start pageid:lsypos01014
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND =  {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Pages lsypos01014, lsypos01015 and lsypos01016 share one layout: module 01 with element 01
     * for friend, 02 for moments and 03 for share success. Only the page number differs.
     */
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS =  {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS =  {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};
    //分享页面 end

    //分享页面 start pageid:lsypos01015
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND =  {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS =  {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS =  {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};
    //分享页面 end

    //商品详情->分享页面 分享 start pageid:lsypos01016
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND =  {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS =  {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS =  {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};
    //商品详情->分享页面 分享 end

    //团购详情 pageid:lsypos00014
    String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS =  {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};
    //团购详情 end

    //品类简化详情点击 start pageid:aG8HJRaaaA
    String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK =  {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //品类简化详情点击 end


    //点击品类简化弹窗“切换简化”按钮 start
    String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK =  {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //点击品类简化弹窗“切换简化”按钮 end

    //点击去认证 start pageid:AHnn4AAAaA
    String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE =  {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01", "lsyshopid:", "roleid:", "companyid:"};
    //点击去认证 end

    //点击返回 start pageid:AHnn4AAAaA
    String[] PAGE_ID_CERTIFICATION_CLICK_BACK =  {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:", "roleid:", "companyid:"};
    //点击返回 end

    //点击确定 start pageid:AHnn4AAAaA
    String[] PAGE_ID_CERTIFICATION_CLICK_SURE =  {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:", "roleid:", "companyid:"};
    //点击确定 end

    //点击重新填写 start pageid:AHnn4AAAaA
    String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT =  {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01", "lsyshopid:", "roleid:", "companyid:"};
    //点击重新填写 end

    //佣金商品列表 页面 start pageid:lsypos00059
    String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0005902 covers the privacy choices: 01 disagree, 02 agree, 03 details.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Modules 02, 03 and 04 of this page use the same element suffixes as the matching modules of
     * page lsypos00065 below, so the two lists line up entry for entry.
     */
    String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};

    String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品列表 页面 end


    //店务人员 佣金--商品列表	pageid:lsypos00065 start
    String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Same suffixes as the privacy module of page lsypos00059: 01 disagree, 02 agree, 03 details.
     */
    String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};

    String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};

    String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};
    //店务人员 佣金--商品列表	pageid:lsypos00065 end


    //商品详情页 SPU 被加购 页面弹窗 start pageid:lsypos00012
    String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120901", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00012 is also used by B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER and by the entries
     * below. They differ only by module (07, 08, 09, 03, 02), so any new entry on this page needs
     * a modid/eleid pair not already taken.
     */
    String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120902", "lsyshopid:", "roleid:", "companyid:"};
    //商品详情页 SPU 被加购 页面弹窗 end


    //零售云商品详情页 销售商品 的 最后一个动态模块 start pageid:lsypos00012
    String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120801", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0001203 is listed out of numeric order: suffix 13 here, then 11 and 12 below.
     * Check the eleids themselves, not their position, before picking a new number.
     */
    String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};

    String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120311", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120312", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This one belongs to module lsypos0001202, not 03 like the three entries above it.
     */
    String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};
    //零售云商品详情页 销售商品 的 最后一个动态模块 end


    //美生豆商品详情页 销售商品 的 最后一个动态模块 start  pageid:lsypos00011
    String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110901", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * As on page lsypos00012, but one lower: here the module 03 suffixes run 10, 11, 12, with
     * extension insurance as 12.
     */
    String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};

    String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110310", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110311", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This one belongs to module lsypos0001102, not 03 like the entries above it.
     */
    String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};
    //美生豆商品详情页 销售商品 的 最后一个动态模块 end


    //信用顺延保险下单页面 start pageid:aJpdfiaAaA
    String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * These ids do not follow the lsypos pattern. The eleid is the modid plus a two-digit counter,
     * e.g. 0gmyby + 05 → 0gmyby05.
     */
    String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_DELAY_INSURANCE_CLICK_PAY =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY =  {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    //信用顺延保险下单页面 end

    //信用顺延保险下单页面选择保险期 弹窗 start pageid:aJpdfiaAaA
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE =  {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The dialog has its own module, 0gmybytc, separate from the order page module 0gmyby, though
     * both are on page aJpdfiaAaA.
     */
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL =  {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM =  {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL =  {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};
    //信用顺延保险下单页面选择保险期 弹窗 end


    //视频录制回放页面 start pageid:aHV71haaAA
    String[] PAGE_MONITOR_PLAYBACK_CLICK_BACK =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Here the eleid is a bare counter inside module 0mm15p9, running 1 to 4 and then 8.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_STOP =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MONITOR_PLAYBACK_CLICK_PLAY =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MONITOR_PLAYBACK_CLICK_VOLUME =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MONITOR_PLAYBACK_CLICK_LANDSCAPE =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:8", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MONITOR_PLAYBACK_CLICK_PORTRAIT =  {"pageid:aHV71haaAA", "modid:0mm15p9", "eleid:8", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Each of these buttons has its own module and eleid 1, so the modid alone tells them apart.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_DATE =  {"pageid:aHV71haaAA", "modid:1b3wucr", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MONITOR_PLAYBACK_CLICK_TIME =  {"pageid:aHV71haaAA", "modid:2a4lsbv", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MONITOR_PLAYBACK_CLICK_SCREENSHOT =  {"pageid:aHV71haaAA", "modid:3yq0xfv", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Start and end share module 4s6x464 and are told apart by eleid 1 and 2.
     */
    String[] PAGE_MONITOR_PLAYBACK_CLICK_RECORD_START =  {"pageid:aHV71haaAA", "modid:4s6x464", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] PAGE_MONITOR_PLAYBACK_CLICK_RECORD_END =  {"pageid:aHV71haaAA", "modid:4s6x464", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //视频录制回放页面 end

    //游客APPLaunch pageid AU4k0caaaa start
    String[] PAGE_GUEST_LOGIN_CLICK =  {"pageid:AU4k0caaaa", "modid:05pqtb5", "eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    /**
     * These arrays hold seven entries, not six. "lsysitetp:sc" sits between "lsyshopid:" and
     * "roleid:", so code that reads fields by position finds roleid and companyid one slot later
     * here than in every other array.
     */
    String[] PAGE_GUEST_REGIST_CLICK =  {"pageid:AU4k0caaaa", "modid:10vtplk", "eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    String[] PAGE_GUEST_VISITOR_CLICK =  {"pageid:AU4k0caaaa", "modid:22o6oxz", "eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    //游客APPLaunch pageid AU4k0caaaa end


}
