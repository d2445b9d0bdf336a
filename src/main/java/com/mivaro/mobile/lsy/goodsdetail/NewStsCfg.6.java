package com.mivaro.mobile.lsy.goodsdetail;

/**
 * Click statistics arrays for the buy, insurance, share, certification,
 * commission and membership pages.
 */
public interface NewStsCfg {
    /**
     * Every entry is a "key:value" string in a fixed order: pageid, modid, eleid, then lsyshopid,
     * roleid and companyid with empty values. The codes nest, as this array shows: the pageid
     * lsypos00092 plus "01" gives the modid lsypos0009201, and that plus "08" gives the eleid
     * lsypos000920108. Arrays near the end of this interface have five or seven entries, so the
     * length is not the same throughout.
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_INPUT = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920108", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is the same page and module as the insurance input entry, and only the eleid suffix
     * differs (09 instead of 08). Two constants that share all three ids would report the same
     * click.
     */
    String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201",
            "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is the second module of page lsypos00092 (suffix 02). Its eleids run 01 to 04 across
     * this array and the next three.
     */
    String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092", "modid:lsypos0009202",
            "eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is a new page, lsypos00093, whose first module is lsypos0009301. The history eleids run
     * 01 to 03.
     */
    String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301",
            "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is page lsypos00094. Eleids 01 to 05 in module lsypos0009401 cover the five guest
     * fields, in the order the constants are declared.
     */
    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};

    String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401",
            "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Each of the B2C, B2B and EBUY new-customer arrays uses its own page (00007, 00008, 00009).
     * Their eleid suffixes differ (14, 18, 15) because each follows its own module's numbering.
     */
    String[] B2C_CLICK_NEW_CUSTOMER = {"pageid:lsypos00007", "modid:lsypos0000701", "eleid:lsypos000070114",
            "lsyshopid:", "roleid:", "companyid:"};

    String[] B2B_CLICK_NEW_CUSTOMER = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080118",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Module lsypos0000901 also holds the share (13) and brokerage (14) arrays below. This array's
     * suffix 15 has to stay unique within that module.
     */
    String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090115",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This array shares page and module with the EBUY new-customer array, and only the eleid
     * suffix 13 tells the two clicks apart.
     */
    String[] EBUY_CLICK_SHARE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090113", "lsyshopid:",
            "roleid:", "companyid:"};

    /**
     * The suffix 14 sits between share (13) and new customer (15) in the same module.
     */
    String[] EBUY_CLICK_SEE_BROKERAGE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090114",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * This is home page lsypos00003, module 07. The eleid adds "01" to the modid: lsypos0000307
     * becomes lsypos000030701.
     */
    String[] HOME_PAGE_CLICK_NEW_CUSTOMER = {"pageid:lsypos00003", "modid:lsypos0000307", "eleid:lsypos000030701",
            "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The pageid lsypos00012 is also used further down by the purchase, fourth-party and
     * service-detail arrays, which use modules 02, 03, 08 and 09. This one uses module 07, so a
     * new module on this page has to avoid all of those suffixes.
     */
    String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00012", "modid:lsypos0001207",
            "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The pageid lsypos00011 is shared with the multi-merchant purchase arrays further down, which
     * use modules 02, 03 and 09. Module 07 here has to stay distinct from those.
     */
    String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00011", "modid:lsypos0001107",
            "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The share-page codes use a five-digit page number: the pageid lsypos01014 gives modid
     * lsypos0101401 and eleid lsypos010140101. Eleids 01 to 03 are taken by this array and the
     * next two.
     */
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01014", "modid:lsypos0101401",
            "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The suffix 02 is in the same module as the friend click (01) and the share-success click
     * (03).
     */
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01014", "modid:lsypos0101401",
            "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};

    // 分享成功 点击分享成功返回首页
    String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01014", "modid:lsypos0101401",
            "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Page lsypos01015 follows the same three-element layout as lsypos01014. Only the page number
     * changes between the two groups.
     */
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01015", "modid:lsypos0101501",
            "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The suffix 02 is between the friend (01) and share-success (03) entries of module
     * lsypos0101501.
     */
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01015", "modid:lsypos0101501",
            "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};

    // 分享成功 点击分享成功返回首页
    String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01015", "modid:lsypos0101501",
            "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * Page lsypos01016 repeats the share-success layout a third time, with eleids 01 to 03 under
     * module lsypos0101601.
     */
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016", "modid:lsypos0101601",
            "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * The suffix 02 is paired with the friend click (01) and the share-success click (03) on the
     * same page.
     */
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016", "modid:lsypos0101601",
            "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};

    // 商品详情 分享成功，点击返回首页按钮（分享成功）
    String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01016", "modid:lsypos0101601",
            "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};

    // 商详 分享成功，点击分享成功返回首页
    String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos00014", "modid:lsypos0001401",
            "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};

    // 品类页精简详情按钮
    String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK = {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:",
            "roleid:", "companyid:"};

    // 品类页精简详情切换按钮
    String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK = {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:",
            "roleid:", "companyid:"};

    // 账户认证 转去认证
    String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01",
            "lsyshopid:", "roleid:", "companyid:"};

    // 账户认证 返回
    String[] PAGE_ID_CERTIFICATION_CLICK_BACK = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:",
            "roleid:", "companyid:"};

    // 账户认证 认证成功，点击完成
    String[] PAGE_ID_CERTIFICATION_CLICK_SURE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:",
            "roleid:", "companyid:"};

    // 重新录入
    String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT = {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01",
            "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 商品详情 认证立即去认证
    String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005901",
            "eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-不同意同步我的隐私信息
    String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902",
            "eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-同意同步我的隐私信息
    String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902",
            "eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-点击隐私详情
    String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059", "modid:lsypos0005902",
            "eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 支付账户提示-已知悉
    String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059", "modid:lsypos0005903",
            "eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 支付账户提示-关闭
    String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005903",
            "eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 联系平台提示-去认证
    String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005904",
            "eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 联系平台提示-关闭
    String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005904",
            "eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 认证按钮，去实名认证
    String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006501",
            "eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-不同意同步我的隐私信息
    String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502",
            "eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-同意同步我的隐私信息
    String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502",
            "eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 授权-点击隐私详情
    String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065", "modid:lsypos0006502",
            "eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 支付账户提示-已知悉
    String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065", "modid:lsypos0006503",
            "eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 支付账户提示-关闭
    String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006503",
            "eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 联系平台提示-去实名认证
    String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006504",
            "eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};

    // 我的佣金 首页 联系平台提示-关闭
    String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006504",
            "eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 确认购买价格 确定
    String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120901",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 确认购买价格 取消
    String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120902",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 第四方 我知道了（温馨提示）
    String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120801",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 第四方 我知道了（温馨提示）
    String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110901",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 第四方 给第四方发送购买请求
    String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011", "modid:lsypos0001109",
            "eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 第四方 给第四方发送购买请求
    String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012", "modid:lsypos0001208",
            "eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 延保 第四方
    String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011", "modid:lsypos0001103",
            "eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 延保 第四方
    String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012", "modid:lsypos0001203",
            "eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 标版  服务明细
    String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011", "modid:lsypos0001102",
            "eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 标版  服务明细
    String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012", "modid:lsypos0001202",
            "eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 第四方 信息录入
    String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120311",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 第四方 信息录入
    String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110310",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 直营商品 第四方 了解更多
    String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120312",
            "lsyshopid:", "roleid:", "companyid:"};

    // 购买过程 多商户商品 第四方 了解更多
    String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110311",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 客户信息
    String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 购买历史
    String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 专属销售顾问
    String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 输入备注
    String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 购买
    String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:",
            "roleid:", "companyid:"};

    // 延保确认清单页 支付
    String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:",
            "roleid:", "companyid:"};

    // 延保确认清单页 修改
    String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:",
            "roleid:", "companyid:"};

    // 延保确认清单页 适用方式弹窗 适用单台机器
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA", "modid:0gmybytc",
            "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 适用方式弹窗 服务明细
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA", "modid:0gmybytc",
            "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 适用方式弹窗 确定
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03",
            "lsyshopid:", "roleid:", "companyid:"};

    // 延保确认清单页 适用方式弹窗 取消
    String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04",
            "lsyshopid:", "roleid:", "companyid:"};

    // 多商户商品 第四方 投屏点击
    String[] PAGE_MST_POS_FOURTH_CLICK_CAST_SCREEN = {"pageid:lsypos00011", "modid:TP", "eleid:1", "lsyshopid:",
            "roleid:", "companyid:"};

    // 直营品 第四方 投屏点击
    String[] PAGE_LSY_FOURTH_CLICK_CAST_SCREEN = {"pageid:lsypos00012", "modid:TP", "eleid:1", "lsyshopid:", "roleid:",
            "companyid:"};

    // 节能详情页面 商品tab点击
    String[] CYDL_ENERGY_TITLE_GOODS_TAB = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:1", "lsyshopid:", "roleid:"};

    // 节能详情页面 详情tab点击
    String[] CYDL_ENERGY_TITLE_DETAIL_TAB = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:2", "lsyshopid:", "roleid:"};

    // 节能详情页面 节能补贴，eleid 由调用方格式化填入
    String[] DETAIL_ENERGY_SUBSIDY = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:%1$s", "lsyshopid:", "companyid:",
            "roleid:", "lsysitetp:dy"};

    // 节能详情页面 商品图片点击
    String[] CYDL_ENERGY_GOODS_IMAGE = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:3", "lsyshopid:", "roleid:"};

    // 分享入会-返回键点击量
    String[] PAGE_THRID_MEMBER_CANCEL = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:9", "lsyshopid:", "companyid:"};

    // 分享入会-立即分享点击量
    String[] PAGE_THRID_MEMBER_SHARE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:8", "lsyshopid:", "companyid:"};

    // 分享入会-手动输入
    String[] PAGE_THRID_MEMBER_INPUT = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:7", "lsyshopid:", "companyid:"};

    // 4方展业入会入口-提交点击量
    String[] PAGE_FOUR_MEMBER = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:8", "lsyshopid:", "companyid:"};

    // 4方展业入会入口-扫一扫
    String[] PAGE_FOUR_MEMBER_SCAN_CLICK = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:9", "lsyshopid:", "companyid:"};

    // 4方展业入会弹窗-点击券码手动输入
    String[] PAGE_FOUR_MEMBER_INPUT = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:12", "lsyshopid:", "companyid:"};

    // 4方展业入会弹窗-点击立即分享
    String[] PAGE_FOUR_MEMBER_SHARE = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:13", "lsyshopid:", "companyid:"};

    // 4方展业入会扫码弹窗-输入券码
    String[] PAGE_FOUR_MEMBER_SCAN_INPUT = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:14", "lsyshopid:",
            "companyid:"};

    // 4方展业入会扫码弹窗-点击获取分享券
    String[] PAGE_FOUR_MEMBER_SCAN_SHARE = {"pageid:bEunQOAaaA", "modid:04lxz5l", "eleid:15", "lsyshopid:",
            "companyid:"};
}
