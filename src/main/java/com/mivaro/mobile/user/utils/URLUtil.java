/*
 * Holds relative page paths and bundled asset URLs as public static strings. Many end in "?", "#/"
 * or "/" so callers can append query parameters or route segments. The fields are not final, so
 * any code can reassign them at runtime.
 */
package com.mivaro.mobile.user.utils;

public class URLUtil {

    public static String MINING_ORDER_MODIFY_ORDER_URL = "wap/orderchange/orderChange.html?";
    public static String HOME_NOTICE_LINK = "notice/list.html?";
    /**
     * This one and the next two are paths under the same assss-web prefix. The last of them
     * already carries a showType query parameter, so anything appended must start with "&".
     */
    public static String PSC_MINING_ORDER_RETURN_SNSELF_URL = "assss-web/wap/snSelfReturngoods/toReturnGoodsApply_1.do?";
    public static String PSC_MINING_ORDER_RETURN_C_URL = "assss-web/wap/returngoods/toCShopReturnGoodsApply_1.do?";
    public static String PSC_MINE_RETURN_URL = "assss-web/wap/servicefusion/goReturnChangeList_1.do?showType=returnList";

    public static String ENTERING_INFO_URL = "mall/personal/queryRegisterStatusInfo/";
    public static String PAYMENT_E_INVOICE_URL = "payment/electronicBill/showElectronicBill.tk?";
    public static String REAPPLY_EMPOWER_FROM_GUEST = "empowermentshop/showModify.tk#/";
    public static String EMPOWER_FILL_DATA = "empowermentshop/showRegistry.do#/";

    /**
     * 会员我的店铺
     */
    public static String STORE_LIST_MANAGE = "lsy-ruzhu/#/my-shop";
    /**
     * 入驻状态页
     */
    public static String STORE_LIST_MANAGE_TWO = "lsy-ruzhu/#/my-shop";
    /**
     * JOIN_INDEX_VIPAPPLYPROGRESS and JOIN_INDEX_FRANCHISEE_APPLY, like both store-list constants
     * above, hold the same "lsy-ruzhu/#/my-shop" route. Only JOIN_INDEX_COOPCV points elsewhere.
     */
    public static String JOIN_INDEX_COOPCV = "lsy-ruzhu/#/apply/coopv";
    public static String JOIN_INDEX_VIPAPPLYPROGRESS = "lsy-ruzhu/#/my-shop";
    public static String JOIN_INDEX_FRANCHISEE_APPLY = "lsy-ruzhu/#/my-shop";

    // 个人信息
    public static String PSC_PAYMENT_METHOD = "file:///android_asset/payment.html";
    public static String PSC_RECOVER_PASSWORD = "file:///android_asset/password.html";
    public static String PSC_CANCEL_ORDER = "file:///android_asset/cancel.html";
    public static String PSC_MODIFY = "file:///android_asset/modify-account.html";
    public static String PSC_ORDER_TRACK = "file:///android_asset/query.html";
    public static String PSC_DELIVERY_QUERY = "file:///android_asset/express-status.html";
    public static String PSC_DELIVERY_COMMITMENT = "file:///android_asset/express-promise.html";
    public static String PSC_POLICY = "file:///android_asset/express-fee.html";
    public static String PSC_INSPECTION = "file:///android_asset/inspection.html";

    /**
     * These two use hash routes inside a single-page app and are still relative paths.
     */
    public static String MYINFO_FEEDBACK = "feedpage/index.html#/feedlist";
    public static String MYINFO_HELP_CENTER = "help/index.html#/helpcenter";
    public static String MYINFO_PERSON_REPORT = "";


}
