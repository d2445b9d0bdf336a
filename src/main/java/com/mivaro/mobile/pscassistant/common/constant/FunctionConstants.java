/*
 * Integer function ids from 1000 to 1025, one per feature, followed by string codes for account
 * and store review states and for user roles. The ids run consecutively with no gaps or repeats,
 * 26 in all, so the next free id is 1026. The role codes "1" to "6" have the same values as
 * ROLE_CODE_MANAGER through ROLE_CODE_ACCOUNTANT in the common Constants interface.
 */
package com.mivaro.mobile.pscassistant.common.constant;

/**
 * 功能常量
 *
 */

public interface FunctionConstants {

    public static final int FUNCTION_SHOP_PRODUCT_BROWSING = 1000;  //商城首页-商品浏览

    public static final int FUNCTION_SHOP_QUERY = 1001;  //商城首页-商品查询

    public static final int FUNCTION_SHOP_ADD_SHOPCART = 1002;  //商城商品列表页-加入购物车

    public static final int FUNCTION_SHOP_SUBMIT_ORDER = 1003;  //结算页-提交订单

    public static final int FUNCTION_SHOP_REVIEW_ORDER = 1004;  //订单中心-审核订单

    public static final int FUNCTION_SHOP_PAY_ORDER = 1005;  //订单中心-支付订单，收款，生成账单

    public static final int FUNCTION_INVENTORY_CHECK = 1006;  //库存查询-商品查询，盘点

    public static final int FUNCTION_INVENTORY_QUERY = 1007;  //库存查询-商品查询

    public static final int FUNCTION_PRICE_MANAGEMENT = 1008;  //商品查询-价格管理

    public static final int FUNCTION_SALES_DETAILS = 1009;  //商品查询-销售明细

    public static final int FUNCTION_SALES_BILLING = 1010;  //商品查询-销售订单，退货，生成账单

    public static final int FUNCTION_RETURN_RECORDS = 1011;  //退货记录

    public static final int FUNCTION_COMMODITY_QUERY = 1012;  //商品查询

    public static final int FUNCTION_STORES_MANAGEMENT = 1013;  //管理门店，增加，减少，切换门店

    public static final int FUNCTION_STAFF_MANAGEMENT = 1014;  //人员管理

    public static final int FUNCTION_POS_MANGEMENT = 1015;  //设备管理

    public static final int FUNCTION_SHIFT_CLASSES = 1016;  // 交接班

    public static final int FUNCTION_CASH_REGISTER_STATISTICS = 1017; //收银统计

    public static final int FUNCTION_RECONCILIATION = 1018; //门店对账

    public static final int FUNCTION_ACCOUNT = 1019; //账户

    public static final int FUNCTION_SETTING = 1020;  //设置

    public static final int FUNCTION_HEAD_PIC= 1021;  //设置头像（分区分权）
    public static final int FUNCTION_REVIEW_FLOW_CHART = 1022;  //查看审核流程（开通日常采购）
    public static final int FUNCTION_PURCHASE_ORDER = 1023;  //生成采购订单（开通日常采购）
    public static final int FUNCTION_MAKE_UP_INVOICE = 1024;  //补录发票（开通日常采购）
    public static final int FUNCTION_PAYMENT_ORDER = 1025;  //付款（开通日常采购）


    /**
     * Review-state values are lower-case words except ACCOUNT_REVIEWING, which has a capital R, so
     * compare against these exact strings rather than retyping them.
     */
    public static final String ACCOUNT_REVIEW_FAIL = "account_review_fail";
    public static final String ACCOUNT_REVIEWING = "account_Reviewing";
    public static final String STORE_REVIEWING = "store_reviewing";
    public static final String STORE_REVIEW_FAIL = "store_review_fail";
    public static final String ACCOUNT_REVIEW_SUCCESS_NO_STORES = "account_review_success_no_stores";
    public static final String STORE_REVIEW_SUCCESS = "store_review_success";

    /**
     * VISITOR is a word, while the other roles are the digit strings "1" to "6".
     */
    public static final String VISITOR = "visitor";
    public static final String MANAGER = "1";
    public static final String SALES_PERSON = "2";
    public static final String CASHIER = "3";
    public static final String LIBRARY_MANAGEMENT = "4";
    public static final String PURCHASE = "5";
    public static final String FINANCE = "6";
}
