/*
 * String key constants, implicitly public static final as interface fields, naming stored values
 * such as the role code, account data, cart data and unread counts.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.constant;

public interface SPConstants {
    String MAX_ROLE_CODE = "maxRoleCode";
    String YG_LOGON_ACCOUNT = "yglogonAccount";//易购账户
    String YG_LOGON_PSW = "yglogonPsw";//易购密码
    String HTTPDNS_SWITCH = "httpdns_switch";

    String CART_NUM = "cartNum";//购物车数量
    String CART_CODE = "cartCode";//购物车编码

    String OUM_DATA = "OUM_DATA";//oum的json
    String OUM_VERSION_NO = "OUM_VERSION_NO";//oum版本号

    String UNREAD_MSG = "UNREAD_MSG";//未读消息数
}
