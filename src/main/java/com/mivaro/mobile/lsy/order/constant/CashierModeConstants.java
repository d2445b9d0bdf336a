/*
 * Defines the electronic-cashier vocabulary: pay-type codes with their display names and icon
 * resources, task ids for the cashier configuration requests, and the field-name keys for store,
 * merchant and payment settings.
 */
package com.mivaro.mobile.lsy.order.constant;

import com.mivaro.mobile.lsy.order.R;

/**
 * 电子收银功能常量
 */
public class CashierModeConstants {

    /**
     * A string, so compare it with equals; MiningSalesContanst defines a different SUCCESS_CODE,
     * "000000".
     */
    public static final String SUCCESS_CODE = "0";

    /** 收银方式 */
    public static final String PAY_TYPE_CASH = "1";
    /**
     * Pay-type codes run from "1" to "6", and each lines up with the _NAME and PAY_RES_ constants
     * of the same suffix; "4", for example, pairs with PAY_TYPE_UNIONPAY_NAME and
     * PAY_RES_UNIONPAY.
     */
    public static final String PAY_TYPE_ALIPAY = "2";
    public static final String PAY_TYPE_EPAY = "3";
    public static final String PAY_TYPE_UNIONPAY = "4";
    public static final String PAY_TYPE_WEIXIN = "5";
    public static final String PAY_TYPE_JIEXIN = "6";

    /** 收银方式名称 */
    public static final String PAY_TYPE_CASH_NAME = "现金支付";
    public static final String PAY_TYPE_ALIPAY_NAME = "支付宝";
    public static final String PAY_TYPE_EPAY_NAME = "苏宁支付";
    public static final String PAY_TYPE_UNIONPAY_NAME = "银联支付";
    public static final String PAY_TYPE_WEIXIN_NAME = "微信";
    public static final String PAY_TYPE_JIEXIN_NAME = "捷信支付";

    /** 获取收银相关配置信息 */
    public static final int TASK_ID_GET_CONST_CONFIG_PAY_TYPE_LIST = 2;

    /** 获取门店列表 */
    public static final int TASK_ID_GET_SHOP_LIST = 1;

    /** 获取pos收银配置信息 **/
    public static final int TASK_ID_GET_STORE_POS_PAYMENT_CONF = 3;

    /** 获取pos收银配置列表 **/
    public static final int TASK_ID_GET_POS_PAYMENT_CONF_LIST = 4;

    /** 保存pos收银配置信息 **/
    public static final int TASK_ID_SAVE_STORE_POS_PAYMENT_CONF = 5;

    /**
     * Key names are matched case-sensitively, so "storeCode" and "StoreCode" would be different
     * keys.
     */
    public static final String CONTENT = "content";
    public static final String STORE_CODE = "storeCode";
    public static final String MRCH_NO = "mrchNo";
    public static final String PAY_CODE = "payCode";
    public static final String PAY_TYPE = "payType";
    public static final String IS_ACTIVE = "isActive";


    /**
     * Drawable resource ids from the generated R class can change between builds, so persist the
     * pay-type code rather than these ints.
     */
    public static final int PAY_RES_CASH = R.drawable.lsy_order_default_pay_icon;
    public static final int PAY_RES_ALIPAY = R.drawable.lsy_order_alipay_icon;
    public static final int PAY_RES_EPAY = R.drawable.lsy_order_yfb_icon;
    public static final int PAY_RES_UNIONPAY = R.drawable.lsy_order_unionpay_icon;
    public static final int PAY_RES_WEIXIN = R.drawable.lsy_order_weixin_icon;
    public static final int PAY_RES_JIEXIN = R.drawable.lsy_order_jiexin_icon;
}
