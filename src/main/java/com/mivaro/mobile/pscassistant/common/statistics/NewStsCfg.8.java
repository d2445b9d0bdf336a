package com.mivaro.mobile.pscassistant.common.statistics;

public interface NewStsCfg {

    // 购买页面-点击-保险 ：删除
    public static final String[] CLICK_STATISTICS_ID_BUY_INSURANCE_DELETE = {"pageid:lsypos00092", "modid:lsypos0009201", "eleid:lsypos000920109", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-保险 ：选择保险商品
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_ITEM = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920201", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-保险 ：选择保险服务
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SERVICE = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920202", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-保险 ：选择取消
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_CANCEL = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920203", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-保险 ：选择确认
    public static final String[] CLICK_STATISTICS_ID_BUY_CHOICE_SURE = {"pageid:lsypos00092", "modid:lsypos0009202", "eleid:lsypos000920204", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-购买历史 ：返回
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_BACK = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930101", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-购买历史 ：订单号
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_ORDER = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930102", "lsyshopid:", "roleid:", "companyid:"};
    // 购买页面-点击-购买历史 ：MEI
    public static final String[] CLICK_STATISTICS_ID_BUY_HISTORY_MEI = {"pageid:lsypos00093", "modid:lsypos0009301", "eleid:lsypos000930103", "lsyshopid:", "roleid:", "companyid:"};
    // 购买过保险-点击-保险历史返回
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940101", "lsyshopid:", "roleid:", "companyid:"};
    // 购买过保险-点击-保险历史姓名查询按钮
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940102", "lsyshopid:", "roleid:", "companyid:"};
    // 购买过保险-点击-保险历史手机号查询按钮
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940103", "lsyshopid:", "roleid:", "companyid:"};
    // 购买过保险-点击-保险历史地区查询按钮
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940104", "lsyshopid:", "roleid:", "companyid:"};
    // 保险信息列表页面-保险信息详情
    public static final String[] CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL = {"pageid:lsypos00094", "modid:lsypos0009401", "eleid:lsypos000940105", "lsyshopid:", "roleid:", "companyid:"};
    // B2C拉新客
    public static final String[] B2C_CLICK_NEW_CUSTOMER = {"pageid:aPzBneAAaa", "modid:aPzBneAAaa01", "eleid:aPzBneAAaa0101", "lsyshopid:", "roleid:", "companyid:"};
    // B2B拉新客
    public static final String[] B2B_CLICK_NEW_CUSTOMER = {"pageid:lsypos00008", "modid:lsypos0000801", "eleid:lsypos000080118", "lsyshopid:", "roleid:", "companyid:"};
    // EBUY拉新客
    public static final String[] EBUY_CLICK_NEW_CUSTOMER = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090115", "lsyshopid:", "roleid:", "companyid:"};
    // EBUY分享
    public static final String[] EBUY_CLICK_SHARE = {"pageid:aPzBneAAaa", "modid:aPzBneAAaa01", "eleid:aPzBneAAaa0103", "lsyshopid:", "roleid:", "companyid:"};
    // EBUY查看佣金
    public static final String[] EBUY_CLICK_SEE_BROKERAGE = {"pageid:lsypos00009", "modid:lsypos0000901", "eleid:lsypos000090114", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-眼睛
    public static final String[] EBUY_CLICK_EYE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-商品
    public static final String[] EBUY_CLICK_ITEM = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-商品分享
    public static final String[] EBUY_CLICK_ITEM_SHARE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-收益风险须知同意
    public static final String[] EBUY_CLICK_AGREEMENT_AGREE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-收益风险须知取消
    public static final String[] EBUY_CLICK_AGREEMENT_CANCEL = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-点击-收益风险须知详情
    public static final String[] EBUY_CLICK_AGREEMENT_DETAIL = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-筛选-综合
    public static final String[] EBUY_CLICK_SCREEN_COMPREHENSIVE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:10", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-筛选-销量
    public static final String[] EBUY_CLICK_SCREEN_SALE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:11", "lsyshopid:", "roleid:", "companyid:"};
    // 利润预览页面-筛选-价格
    public static final String[] EBUY_CLICK_SCREEN_PRICE = {"pageid:BEUuPJaAaA", "modid:0r6633n", "eleid:12", "lsyshopid:", "roleid:", "companyid:"};
    // 首页拉新客
    public static final String[] HOME_PAGE_CLICK_NEW_CUSTOMER = {"pageid:lsypos00003", "modid:lsypos0000307", "eleid:lsypos000030701", "lsyshopid:", "roleid:", "companyid:"};
    // b2b商品详情页拉新客
    public static final String[] B2B_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00012", "modid:lsypos0001207", "eleid:lsypos000120701", "lsyshopid:", "roleid:", "companyid:"};
    // b2c商品详情页拉新客
    public static final String[] B2C_CMMDTY_DETAIL_CLICK_NEW_CUSTOMER = {"pageid:lsypos00011", "modid:lsypos0001107", "eleid:lsypos000110701", "lsyshopid:", "roleid:", "companyid:"};
    // 分享成功页面-点击-微信好友
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140101", "lsyshopid:", "roleid:", "companyid:"};
    // 分享成功页面-点击-微信朋友圈
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140102", "lsyshopid:", "roleid:", "companyid:"};
    // 分享成功页面-点击-分享成功
    public static final String[] SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01014", "modid:lsypos0101401", "eleid:lsypos010140103", "lsyshopid:", "roleid:", "companyid:"};
    // 分享CPS链接成功页面-点击-微信好友
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150101", "lsyshopid:", "roleid:", "companyid:"};
    // 分享CPS链接成功页面-点击-微信朋友圈
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150102", "lsyshopid:", "roleid:", "companyid:"};
    // 分享CPS链接成功页面-点击-分享成功
    public static final String[] CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01015", "modid:lsypos0101501", "eleid:lsypos010150103", "lsyshopid:", "roleid:", "companyid:"};
    // 商品详情页面，分享成功-点击-微信好友
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160101", "lsyshopid:", "roleid:", "companyid:"};
    // 商品详情页面，分享成功-点击-微信朋友圈
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160102", "lsyshopid:", "roleid:", "companyid:"};
    // 商品详情页面，分享成功-点击-分享成功
    public static final String[] PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos01016", "modid:lsypos0101601", "eleid:lsypos010160103", "lsyshopid:", "roleid:", "companyid:"};
    // cps商品详情页面，分享商品链接-点击
    public static final String[] CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS = {"pageid:lsypos00014", "modid:lsypos0001401", "eleid:lsypos000140108", "lsyshopid:", "roleid:", "companyid:"};
    // 原型数据-点击-品类简版
    public static final String[] PROTO_DATA_CATEGORY_SIMPLE_DETAIL_CLICK = {"pageid:aG8HJRaaaA", "modid:0nc63y1", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    // 原型数据-点击-品类切换简版
    public static final String[] PROTO_DATA_CATEGORY_CHANGE_SIMPLE_CLICK = {"pageid:aG8iJEAaAA", "modid:0u1gken", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //点击认证页到证照提交页的按钮
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_TO_CERTIFICATE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy01", "lsyshopid:", "roleid:", "companyid:"};
    //认证页点击返回按钮
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_BACK = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy02", "lsyshopid:", "roleid:", "companyid:"};
    //认证页点击确认按钮
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_SURE = {"pageid:AHnn4AAAaA", "modid:0smrzjy", "eleid:0smrzjy03", "lsyshopid:", "roleid:", "companyid:"};
    //认证页点击重新录入按钮
    public static final String[] PAGE_ID_CERTIFICATION_CLICK_RE_INPUT = {"pageid:AHnn4AAAaA", "modid:0cxsrtc", "eleid:0cxsrtc01", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-证照提交
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005901", "eleid:lsypos000590108", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-隐私条款不同意
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590201", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-隐私条款同意
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590202", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-隐私条款详情
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00059", "modid:lsypos0005902", "eleid:lsypos000590203", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-YFB我知道了
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590301", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-YFB-关闭
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005903", "eleid:lsypos000590302", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-立即认证
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590401", "lsyshopid:", "roleid:", "companyid:"};
    //佣金商品页面- 点击-认证-关闭
    public static final String[] PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE = {"pageid:lsypos00059", "modid:lsypos0005904", "eleid:lsypos000590402", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-证照提交
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_TO_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006501", "eleid:lsypos000650108", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-隐私条款不同意
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_DISAGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650201", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-隐私条款同意
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_AGREE_PRIVACY = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650202", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-隐私条款详情
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_PRIVACY_DETAILS = {"pageid:lsypos00065", "modid:lsypos0006502", "eleid:lsypos000650203", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-YFB我知道了
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_KNOWN = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650301", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-YFB-关闭
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_YFB_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006503", "eleid:lsypos000650302", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-立即认证
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CERTIFICATE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650401", "lsyshopid:", "roleid:", "companyid:"};
    //个人佣金页面- 点击-认证-关闭
    public static final String[] PAGE_PERSONAL_COMMISSION_CLICK_LSY_CLOSE = {"pageid:lsypos00065", "modid:lsypos0006504", "eleid:lsypos000650402", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页价格确认-点击确认按钮
    public static final String[] PAGE_PURCHASE_PRICE_CHECK_SURE = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120901", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页价格确认-点击取消按钮
    public static final String[] PAGE_PURCHASE_PRICE_CHECK_CANCEL = {"pageid:lsypos00012", "modid:lsypos0001209", "eleid:lsypos000120902", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页弹出框-点击我知道了
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120801", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页弹出框-点击我知道了
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_I_KNOW = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110901", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页弹出框-点击查看采购
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00011", "modid:lsypos0001109", "eleid:lsypos000110902", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页弹出框-点击查看采购
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_SHOW_PURCHASE = {"pageid:lsypos00012", "modid:lsypos0001208", "eleid:lsypos000120802", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页-点击延保
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110312", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页-点击延保
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_EXTENSION_INSURANCE = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120313", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页-点击服务详情
    public static final String[] PAGE_MST_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00011", "modid:lsypos0001102", "eleid:lsypos000110211", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页-点击服务详情
    public static final String[] PAGE_LSY_STANDARD_CLICK_SERVICE_DETAIL = {"pageid:lsypos00012", "modid:lsypos0001202", "eleid:lsypos000120211", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页-点击请求信息
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120311", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页-点击请求信息
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_REQ_INFO = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110310", "lsyshopid:", "roleid:", "companyid:"};
    //b2b商品详情页-点击了解更多
    public static final String[] PAGE_LSY_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00012", "modid:lsypos0001203", "eleid:lsypos000120312", "lsyshopid:", "roleid:", "companyid:"};
    //b2c商品详情页-点击了解更多
    public static final String[] PAGE_MST_POS_FOURTH_CLICK_LEARN = {"pageid:lsypos00011", "modid:lsypos0001103", "eleid:lsypos000110311", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-客户信息
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_CUST_INFO = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby01", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-购买记录
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE_RECORD = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby02", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-销售员
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_SALES_MAN = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby03", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-备注内容输入
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_REMARK_INPUT = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby04", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-购买
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PURCHASE = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby05", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-支付
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_PAY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby06", "lsyshopid:", "roleid:", "companyid:"};
    //延保页- 点击-修改
    public static final String[] PAGE_DELAY_INSURANCE_CLICK_MODIFY = {"pageid:aJpdfiaAaA", "modid:0gmyby", "eleid:0gmyby07", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗- 点击-单个保险
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SINGLE_INSURANCE = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc01", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗- 点击-服务说明详情
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_SERVICE_DETAIL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc02", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗- 点击-确定
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CONFIRM = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc03", "lsyshopid:", "roleid:", "companyid:"};
    //延保弹窗- 点击-取消
    public static final String[] PAGE_DELAY_INSURANCE_DIALOG_CLICK_CANCEL = {"pageid:aJpdfiaAaA", "modid:0gmybytc", "eleid:0gmybytc04", "lsyshopid:", "roleid:", "companyid:"};

    // 商品详情页点击商品价格管理统计
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_PRICE_MANAGE = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:1",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    // 商品详情页点击库存详情
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_STOCK_DETAIL = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    // 商品详情页点击销售记录
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_SALE_RECORD = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:3",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    // 商品详情页点击采购记录
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_PURCHASE_RECORD = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:4",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    //商品详情页，点击返点详情统计
    public final static String[] PAGE_CMMDTY_DETAIL_CLICK_REBATE_DETAIL = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:5",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:dy",
            "companyid:"
    };

    // 商品详情页点击价格反馈
    public final static String[] TO_GOODS_DETAIL_TO_RN_PRICE_FEED_BACK = {
            "pageid:AUbMTNAAAa",
            "modid:0mg9dpc",
            "eleid:6",
            "lsyshopid:",
            "roleid:",
            "companyid:"
    };
}
