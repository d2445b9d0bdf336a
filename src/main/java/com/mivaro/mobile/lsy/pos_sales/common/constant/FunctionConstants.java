package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * 功能、账号相关常量
 */
public interface FunctionConstants {
    /**
     * Function ids run 1000 to 1025 without gaps; a new function takes 1026.
     */
    int FUNCTION_SHOP_PRODUCT_BROWSING = 1000;//商品浏览
    int FUNCTION_SHOP_QUERY = 1001;//商品查询
    int FUNCTION_SHOP_ADD_SHOPCART = 1002;//加入购物车
    int FUNCTION_SHOP_SUBMIT_ORDER = 1003;//提交订单
    int FUNCTION_SHOP_REVIEW_ORDER = 1004;//审核订单
    int FUNCTION_SHOP_PAY_ORDER = 1005;//订单支付
    int FUNCTION_INVENTORY_CHECK = 1006;//盘点管理
    int FUNCTION_INVENTORY_QUERY = 1007;//库存查询
    int FUNCTION_PRICE_MANAGEMENT = 1008;//调价管理
    int FUNCTION_SALES_DETAILS = 1009;//交易明细
    int FUNCTION_SALES_BILLING = 1010;//销售统计
    int FUNCTION_RETURN_RECORDS = 1011;//退货记录
    int FUNCTION_COMMODITY_QUERY = 1012;//商品查询
    int FUNCTION_STORES_MANAGEMENT = 1013;//门店管理
    int FUNCTION_STAFF_MANAGEMENT = 1014;//员工管理
    int FUNCTION_POS_MANGEMENT = 1015;//pos机管理
    int FUNCTION_SHIFT_CLASSES = 1016;//交接班
    int FUNCTION_CASH_REGISTER_STATISTICS = 1017;//收银统计
    int FUNCTION_RECONCILIATION = 1018;//自主对账
    int FUNCTION_ACCOUNT = 1019;//账户

    int FUNCTION_SETTING = 1020;//设置

    int FUNCTION_HEAD_PIC = 1021;//头像


    int FUNCTION_REVIEW_FLOW_CHART = 1022;//审批流程

    int FUNCTION_PURCHASE_ORDER = 1023;//采购订单

    int FUNCTION_MAKE_UP_INVOICE = 1024;//补开发票
    int FUNCTION_PAYMENT_ORDER = 1025;//付款单



    /**
     * 角色代码 角色代码,1为店长，2为店员，3为收银员,4为仓管,5为采购，6为会计，
     */
    String MANAGER = "1";//店长
    String SALES_PERSON = "2";//店员
    String CASHIER = "3";//收银员
    String LIBRARY_MANAGEMENT = "4";//仓管
    String PURCHASE = "5";//采购
    String FINANCE = "6";//会计

    //新开店 msg
    String STORE_REVIEW_SUCCESS = "store_review_success";  //审核通过
    String STORE_REVIEW_FAIL = "store_review_fail";//审核失败
    String STORE_REVIEWING = "store_reviewing"; //正在审核
    /**
     * This value contains a capital R, unlike the other keys; string matching is case-sensitive.
     */
    String ACCOUNT_REVIEWING = "account_Reviewing";//账号正在审核
    String ACCOUNT_REVIEW_FAIL = "account_review_fail"; //账号审核失败
    String ACCOUNT_REVIEW_SUCCESS_NO_STORES = "account_review_success_no_stores";//账号审核成功但是没有门店数据
    /**
     * 游客身份
     */
    String VISITOR = "visitor";
}
