package com.mivaro.mobile.lsy.sales.common.config;

/**
 * 接口路由
 */
public class URLUtil {

    /** 自采退货 */
    public static String PSC_MINING_ORDER_RETURN_SNSELF_URL = "assss-web/wap/snSelfReturngoods/toReturnGoodsApply_1.do?";
    /** Ｃ店退货 */
    public static String PSC_MINING_ORDER_RETURN_C_URL      = "assss-web/wap/returngoods/toCShopReturnGoodsApply_1.do?";
    /** 自采换货 */
    public static String MINING_ORDER_MODIFY_ORDER_URL    = "wap/orderchange/orderChange.html?";
    /**
     * The asset pages from here through the inspection page load locally from the packaged assets,
     * so their content changes only with a new app build.
     */
    public static String PSC_DELIVERY_QUERY = "file:///android_asset/express-status.html";//运输时效查询
    public static String PSC_CANCEL_ORDER = "file:///android_asset/cancel.html";//取消订单规则说明
    public static String PSC_RECOVER_PASSWORD = "file:///android_asset/password.html";//密保问题遗忘
    public static String PSC_DELIVERY_COMMITMENT = "file:///android_asset/express-promise.html";//配送承诺规则说明
    public static String PSC_PAYMENT_METHOD = "file:///android_asset/payment.html";//支付方式说明
    public static String PSC_POLICY = "file:///android_asset/express-fee.html";//配送收费标准
    public static String PSC_ORDER_TRACK = "file:///android_asset/query.html";//物流轨迹查询方式
    public static String PSC_MODIFY = "file:///android_asset/modify-account.html";//修改账号或密码
    /**
     * Unlike the other return paths, this one already carries a complete query string,
     * showType=returnList, instead of ending in a bare question mark.
     */
    public static String PSC_MINE_RETURN_URL = "assss-web/wap/servicefusion/goReturnChangeList_1.do?showType=returnList";
    public static String PSC_INSPECTION = "file:///android_asset/inspection.html";//商品验收及保存


    /**
     * Ends in a question mark so query parameters can follow directly, as with the return,
     * exchange and electronic invoice paths.
     */
    public static String HOME_NOTICE_LINK = "notice/list.html?";//购物须知

    public static String PAYMENT_E_INVOICE_URL = "payment/electronicBill/showElectronicBill.tk?";//电子发票申请

    /** 请选择店铺进行入住操作首页 */
    public static String JOIN_INDEX_VIPAPPLYPROGRESS = "lsy-ruzhu/#/my-shop";
    /** 入住店铺列表管理 */
    public static String STORE_LIST_MANAGE = "lsy-ruzhu/#/my-shop";
    /** 选择入住检索*/
    public static String JOIN_INDEX_COOPCV = "lsy-ruzhu/#/apply/coopv";
    /** 店铺列表入住申请 */
    public static String JOIN_INDEX_FRANCHISEE_APPLY = "lsy-ruzhu/#/my-shop";
    /** 修改签约信息 授权信息校验成功未返回外系统 */
    public static String EMPOWER_FILL_DATA = "empowermentshop/showRegistry.do#/";
    /** 重新授权 ，无可用店铺 */
    public static String REAPPLY_EMPOWER_FROM_GUEST = "empowermentshop/showModify.tk#/";
    /** 入住进度 */
    public static String ENTERING_INFO_URL = "mall/personal/queryRegisterStatusInfo/";
    /** 意见反馈 */
    public static String MYINFO_FEEDBACK = "feedpage/index.html#/feedlist";
    /** 帮助中心 */
    public static String MYINFO_HELP_CENTER = "help/index.html#/helpcenter";
}
