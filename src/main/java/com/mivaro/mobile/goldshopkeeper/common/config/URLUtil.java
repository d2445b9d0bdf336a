package com.mivaro.mobile.goldshopkeeper.common.config;

public class URLUtil {
    /**
     * Has no scheme or host, unlike the asset pages, so it only resolves once it is joined to a
     * base address. Every field in this class is non-final and can be reassigned.
     */
    public static String ENTERING_INFO_URL = "app/personCenter/queryRegisterStatusInfo.do";
    /**
     * 物流查询
     */
    public static String PSC_DELIVERY_QUERY = "file:///android_asset/express-status.html";
    /**
     * 运费政策
     */
    public static String PSC_POLICY = "file:///android_asset/express-fee.html";
    /**
     * 配送时效承诺
     */
    public static String PSC_DELIVERY_COMMITMENT = "file:///android_asset/express-promise.html";
    /**
     * 订单查询
     */
    public static String PSC_ORDER_TRACK = "file:///android_asset/query.html";
    /**
     * 取消订单
     */
    public static String PSC_CANCEL_ORDER = "file:///android_asset/cancel.html";
    /**
     * 验收协助
     */
    public static String PSC_INSPECTION = "file:///android_asset/inspection.html";
    /**
     * 支付方式说明
     */
    public static String PSC_PAYMENT_METHOD = "file:///android_asset/payment.html";
    /**
     * 修改账户信息
     */
    public static String PSC_MODIFY = "file:///android_asset/modify-account.html";
    /**
     * 找回登录密码
     */
    public static String PSC_RECOVER_PASSWORD = "file:///android_asset/password.html";
    /**
     * 苏宁自营退换货入口
     */
    public static String PSC_MINING_ORDER_RETURN_SNSELF_URL = "assss-web/wap/snSelfReturngoods/toReturnGoodsApply_1.do?";
    /**
     * C店退换货入口
     */
    public static String PSC_MINING_ORDER_RETURN_C_URL = "assss-web/wap/returngoods/toCShopReturnGoodsApply_1.do?";
    /**
     * 退换货列表
     */
    public static String PSC_MINE_RETURN_URL = "assss-web/wap/servicefusion/goReturnChangeList_1.do?showType=returnList";


}
