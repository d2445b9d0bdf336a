package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart;

/**
 * Click statistics ids. Every constant is an array of "key:value" strings in a fixed order: page
 * id, module id and element id, then the lsyshopid, roleid and companyid keys, which end at the
 * colon with no value. Each array is one shared instance, so a write into one of its elements is
 * seen by every later reader of that constant.
 */
public interface NewStsCfg {
    //点击统计
    //线下全脚印立即购买详情页点击统计
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_RECORD = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920102", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Element ids are the module id plus a two-digit element number. For example, module
     * lsypos0009201 with element 02 gives lsypos000920102. Keep that relation when adding an
     * entry.
     */
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_GUEST = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920103", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SELLER = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920104", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_REMARK = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920105", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_BUY = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920106", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_SETTLE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920107", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    //线下全脚印立即购买选择弹窗点击统计
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};
    //惠买车支付成功页及保单申请成功页点击统计
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    //非会员购保险信息页点击统计
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    //b2c我要推荐
    public static final String[] B2C_CLICK_NEW_CUSTOMER = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070114", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Each page numbers its new-customer element differently: 14 on b2c page 00007, 18 on B2B page
     * 00008 and 15 on EBUY page 00009.
     */
    public static final String[] B2B_CLICK_NEW_CUSTOMER = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * On EBUY page 00009, share is element 13 and see-brokerage is element 14, just below the
     * new-customer element 15.
     */
    public static final String[] EBUY_CLICK_SHARE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090113", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] EBUY_CLICK_SEE_BROKERAGE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:"};

    //首页我要推荐
    public static final String[] HOME_PAGE_CLICK_NEW_CUSTOMER = {"pageid:lsypos00003", "modid:lsypos0000307", "eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:"};

    //b2b商品详情
    public static final String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};

    //b2c商品详情
    public static final String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};
    //详情推荐成功
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};

    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};
    //详情推荐成功
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The CPS detail share click is on page 00014, outside the 0101x share-success range, and uses
     * element 08.
     */
    public static final String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The two category clicks are on different pages, so each can use element 1.
     */
    public static final String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK = {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    public static final String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK = {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //认证页面
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_BACK = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_SURE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Re-entry belongs to a second module on the same page, and its element id starts with that
     * module's id, not the first one's.
     */
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT = {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01", "lsyshopid:", "roleid:", "companyid:"};
    //赚佣方式
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This block uses the same module and element numbering as the commission-goods block above,
     * moved to page 00065. The two blocks differ only in the page part.
     */
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};
    //b2b点击选择服务按钮
    public static final String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120901", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 09 of page 00012 is this price-check dialog, while module 09 of page 00011 is the MST
     * fourth step. A module number only means something together with its page id.
     */
    public static final String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120902", "lsyshopid:", "roleid:", "companyid:"};
    //第四步POS计算完成
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120801", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * PAGE_MST_* constants sit on page 00011, the b2c commodity detail page, and PAGE_LSY_* on
     * page 00012, the b2b one. The same action also uses a different module on each page: 09 on
     * 00011 and 08 on 00012.
     */
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110901", "lsyshopid:", "roleid:", "companyid:"};

    public static final String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};

    public static final String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The element numbers of the two pages do not line up. Extension insurance is 12 under page
     * 00011 but 13 under page 00012. Never derive one page's element id from the other's.
     */
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};

    public static final String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The same one-step offset holds here: LSY uses 11 and 12, while MST uses 10 and 11 for the
     * same clicks.
     */
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120311", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110310", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120312", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110311", "lsyshopid:", "roleid:", "companyid:"};
    //延保购
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Dialog clicks use their own module, the main module id with "tc" appended. Their element ids
     * follow the same module-plus-two-digits rule.
     */
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};
    //支付方式
    public static final String[] PAGE_PAY_METHOD_ITEM_CASH_CLICK = {"pageid:AlzsGnaAAa", "modid:kdwc", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PAY_METHOD_CONTINUE_CLICK = {"pageid:AlzsGnaAAa", "modid:kdwc", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_PAY_METHOD_PAY_CLICK = {"pageid:AlzsGnaAAa", "modid:kdwc", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //现金代收模块
    public static final String[] PAGE_CASH_COLLECTION_BACK_CLICK = {"pageid:ALzygIAAaa", "modid:xjsk", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_CASH_COLLECTION_EDIT_CLICK = {"pageid:ALzygIAAaa", "modid:xjsk", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    public static final String[] PAGE_CASH_COLLECTION_COMMIT_CLICK = {"pageid:ALzygIAAaa", "modid:xjsk", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //开闭密
    public static final String[] OPEN_PASSWORD_CLICK_OPEN = {"pageid:awh4pPaaaa", "modid:0x8vnp9", "eleid:1", "lsyshopid:", "roleid:"};
    /**
     * Same five-entry layout as the line above, so both open-password clicks report without a
     * companyid.
     */
    public static final String[] OPEN_PASSWORD_CLICK_CLOSED = {"pageid:awh4pPaaaa", "modid:0x8vnp9", "eleid:2", "lsyshopid:", "roleid:"};
}
