package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Click-tracking ids, one array per tracked click, each entry a "key:value" string. Most arrays
 * hold six entries in the order pageid, modid, eleid, lsyshopid, roleid, companyid, and the last
 * three have nothing after the colon. The guest-page arrays further down hold seven, with
 * "lsysitetp:sc" between lsyshopid and roleid, so neither the array length nor the index of roleid
 * is the same across arrays. Interface fields are implicitly public, static and final. final fixes
 * only the reference, so writing into an element changes that array for every reader.
 */
public interface NewStsCfg {
    /**
     * In the lsypos ids each level extends the one above by two digits: pageid lsypos00092, modid
     * lsypos0009201 (module 01), eleid lsypos000920109 (element 09 of that module). Keep that
     * nesting when adding an element, so each eleid keeps its modid as prefix.
     */
    static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092","modid:lsypos0009201","eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 02 of page lsypos00092 holds the choice buttons. ITEM, SERVICE, CANCEL and SURE take
     * elements 01 to 04 in that order, and 05 is the next element number not used here.
     */
    static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092","modid:lsypos0009202","eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092","modid:lsypos0009202","eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092","modid:lsypos0009202","eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092","modid:lsypos0009202","eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};
    //insurance_history
    static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093","modid:lsypos0009301","eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00093, module 01: BACK is element 01, ORDER is 02 and MEI is 03.
     */
    static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093","modid:lsypos0009301","eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093","modid:lsypos0009301","eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    // insurance_buy_guest
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Page lsypos00094, module 01: RETURN is element 01, then NAME, PHONE, AREA and DETAIL take 02
     * to 05.
     */
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094","modid:lsypos0009401","eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The three NEW_CUSTOMER clicks sit on different pages, lsypos00007, lsypos00008 and
     * lsypos00009, so each channel is counted separately. Their element numbers are 14, 18 and 15,
     * so the eleids cannot be swapped between channels.
     */
    static final String[] B2C_CLICK_NEW_CUSTOMER = {"pageid:lsypos00007","modid:lsypos0000701","eleid:lsypos000070114", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] B2B_CLICK_NEW_CUSTOMER = {"pageid:lsypos00008","modid:lsypos0000801","eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009","modid:lsypos0000901","eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * SHARE (element 13), SEE_BROKERAGE (14) and EBUY_CLICK_NEW_CUSTOMER (15) share page
     * lsypos00009 and module 01. Only the last two digits of eleid tell the three apart.
     */
    static final String[] EBUY_CLICK_SHARE = {"pageid:lsypos00009","modid:lsypos0000901","eleid:lsypos000090113", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] EBUY_CLICK_SEE_BROKERAGE = {"pageid:lsypos00009","modid:lsypos0000901","eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:"};
    // 首页点击新客拓展
    static final String[] HOME_PAGE_CLICK_NEW_CUSTOMER = {"pageid:lsypos00003","modid:lsypos0000307","eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品详情页点击新客拓展
    static final String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00012","modid:lsypos0001207","eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};
    // B2C商品详情页点击新客拓展
    static final String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00011","modid:lsypos0001107","eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品分享页面点击微信好友
    static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01014","modid:lsypos0101401","eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品分享页面点击微信朋友圈
    static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01014","modid:lsypos0101401","eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品分享页面点击分享成功
    static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01014","modid:lsypos0101401","eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};
    // CPS商品分享页面点击微信好友
    static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01015","modid:lsypos0101501","eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};
    // CPS商品分享页面点击微信朋友圈
    static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01015","modid:lsypos0101501","eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};
    // CPS商品分享页面点击分享成功
    static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01015","modid:lsypos0101501","eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};
    // 我的-卫星店长-商品详情-商品分享页，点击微信好友
    static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016","modid:lsypos0101601","eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    // 我的-卫星店长-商品详情-商品分享页，点击朋友圈
    static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016","modid:lsypos0101601","eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    // 我的-卫星店长-商品详情-商品分享页，点击分享成功
    static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01016","modid:lsypos0101601","eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};
    // CPS商品详情页点击立即拓展
    static final String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos00014","modid:lsypos0001401","eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};

    // 三级品类点击进入详情
    static final String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK = {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    // 三级品类切换列表到简单模式
    static final String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK = {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};


    // 资质认证主页点击去认证
    static final String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01", "lsyshopid:", "roleid:", "companyid:"};
    // 资质认证主页点击返回
    static final String[] PAGE_ID_CERTIFICATION_CLICK_BACK = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:", "roleid:", "companyid:"};
    // 资质认证主页点击提交
    static final String[] PAGE_ID_CERTIFICATION_CLICK_SURE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:", "roleid:", "companyid:"};
    // 资质认证主页点击重新输入
    static final String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT = {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01", "lsyshopid:", "roleid:", "companyid:"};
    //待认证状态下，底部”立即认证“后输入资质认证dialog
    static final String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059","modid:lsypos0005901","eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，点击不同意
    static final String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059","modid:lsypos0005902","eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，点击同意
    static final String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059","modid:lsypos0005902","eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，隐私协议详情
    static final String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059","modid:lsypos0005902","eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};
    // 预付费弹窗，点击我知道了
    static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059","modid:lsypos0005903","eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};
    // 预付费弹窗，点击关闭
    static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059","modid:lsypos0005903","eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Module 04 of page lsypos00059, with CERTIFICATE as element 01 and CLOSE as 02. Page
     * lsypos00065 below uses the same module and element suffixes, so the two commission pages
     * differ only in the page part of each id.
     */
    static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059","modid:lsypos0005904","eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059","modid:lsypos0005904","eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};

    //待认证状态下，底部”立即认证“后输入资质认证dialog
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065","modid:lsypos0006501","eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，点击不同意
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065","modid:lsypos0006502","eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，点击同意
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065","modid:lsypos0006502","eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};
    // 选择预付费弹窗，隐私协议详情
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065","modid:lsypos0006502","eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};
    // 预付费弹窗，点击我知道了
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065","modid:lsypos0006503","eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};
    // 预付费弹窗，点击关闭
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065","modid:lsypos0006503","eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Mirrors the lsypos00059 LSY pair: the same 04 module and 01/02 elements, counted under page
     * lsypos00065.
     */
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065","modid:lsypos0006504","eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065","modid:lsypos0006504","eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};

    // B2B商品采购 询价比价页面 确定
    static final String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012","modid:lsypos0001209","eleid:lsypos000120901", "lsyshopid:", "roleid:", "companyid:"};
    // B2B商品采购 询价比价页面 取消
    static final String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012","modid:lsypos0001209","eleid:lsypos000120902", "lsyshopid:", "roleid:", "companyid:"};

    // B2B第四屏 我知道啦
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012","modid:lsypos0001208","eleid:lsypos000120801", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 我知道啦
    static final String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011","modid:lsypos0001109","eleid:lsypos000110901", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 商家/购买记录
    static final String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011","modid:lsypos0001109","eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 商家/购买记录
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012","modid:lsypos0001208","eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 延保
    static final String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011","modid:lsypos0001103","eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 延保
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 查看送货和服务标准规范
    static final String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011","modid:lsypos0001102","eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 查看送货和服务标准规范
    static final String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012","modid:lsypos0001202","eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 需求信息
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120311", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 需求信息
    static final String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011","modid:lsypos0001103","eleid:lsypos000110310", "lsyshopid:", "roleid:", "companyid:"};
    // B2B第四屏 了解更多
    static final String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012","modid:lsypos0001203","eleid:lsypos000120312", "lsyshopid:", "roleid:", "companyid:"};
    // B2C第四屏 了解更多
    static final String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011","modid:lsypos0001103","eleid:lsypos000110311", "lsyshopid:", "roleid:", "companyid:"};

    //延保详情页
    //延保页面选择客户
    static final String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面查看点击软件购买记录
    static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击销售人员搜索框
    static final String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击备注输入框
    static final String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击商品更多
    static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击付款
    static final String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    //延保页面点击修改
    static final String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA","modid:0gmyby","eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗页面查看单台保险
    static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA","modid:0gmybytc","eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗页面查看服务内容
    static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA","modid:0gmybytc","eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗页面点击确认
    static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA","modid:0gmybytc","eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗页面点击取消
    static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA","modid:0gmybytc","eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};

    //店员监控回放页面
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_BACK = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Unlike the lsypos ids, eleid here is a bare number that only identifies a click together
     * with modid. "eleid:1" recurs in several modules of this page.
     */
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_STOP = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_PLAY = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_VOLUME = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_LANDSCAPE = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:8", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_PORTRAIT = {"pageid:aHV71haaAA","modid:0mm15p9","eleid:8", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * DATE, TIME and SCREENSHOT each have a module of their own, so all three use eleid 1.
     */
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_DATE = {"pageid:aHV71haaAA","modid:1b3wucr","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_TIME = {"pageid:aHV71haaAA","modid:2a4lsbv","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_SCREENSHOT = {"pageid:aHV71haaAA","modid:3yq0xfv","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * RECORD_START and RECORD_END share module 4s6x464 and differ only in eleid, 1 and 2.
     */
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_RECORD_START = {"pageid:aHV71haaAA","modid:4s6x464","eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    static final String[] PAGE_MONITOR_PLAYBACK_CLICK_RECORD_END = {"pageid:aHV71haaAA","modid:4s6x464","eleid:2", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 游客页面-登录
     */
    static final String[] PAGE_GUEST_LOGIN_CLICK = {"pageid:AU4k0caaaa","modid:05pqtb5","eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    /**
     * 游客页面-注册
     */
    static final String[] PAGE_GUEST_REGIST_CLICK = {"pageid:AU4k0caaaa","modid:10vtplk","eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};
    /**
     * 游客页面-购物
     */
    static final String[] PAGE_GUEST_VISITOR_CLICK = {"pageid:AU4k0caaaa","modid:22o6oxz","eleid:1", "lsyshopid:", "lsysitetp:sc", "roleid:", "companyid:"};

}
