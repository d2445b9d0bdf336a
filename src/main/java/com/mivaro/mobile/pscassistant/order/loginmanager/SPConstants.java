/*
 * Preference key names read by MSTLoginManager; OUM_VERSION_NO is read and written through this
 * interface, so changing a value loses access to data already stored.
 */
package com.mivaro.mobile.pscassistant.order.loginmanager;

/**
 * sharepreference的key的集合
 */
public interface SPConstants {
    String MAX_ROLE_CODE = "maxRoleCode";
    String YG_LOGON_ACCOUNT = "yglogonAccount";
    String YG_LOGON_PSW = "yglogonPsw";
    String UNREAD_MSG = "UNREAD_MSG";
    String CART_CODE = "cartCode";
    String CART_NUM = "cartNum";
    String OUM_VERSION_NO = "OUM_VERSION_NO";
    String OUM_DATA = "OUM_DATA";
    String HTTPDNS_SWITCH = "httpdns_switch";
}
