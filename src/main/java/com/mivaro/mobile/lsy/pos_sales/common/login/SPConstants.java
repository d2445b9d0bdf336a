/*
 * Key names for SharedPreferences entries, kept as shared string constants so that code writing a
 * stored value and code reading it use the same key.
 */
package com.mivaro.mobile.lsy.pos_sales.common.login;

/**
 * Description: SharedPreference相关常量
 */

public interface SPConstants {
    String CART_CODE = "cartCode";

    String CART_NUM = "cartNum";

    String MAX_ROLE_CODE = "maxRoleCode";//获取最大的员工角色

    String YG_LOGON_ACCOUNT = "yglogonAccount";//云工线登录缓存存储读取 -- 易购工号
    String YG_LOGON_PSW = "yglogonPsw";//云工线登录缓存存储读取 -- 易购密码

    String UNREAD_MSG = "UNREAD_MSG";

    String HTTPDNS_SWITCH = "httpdns_switch";

    //授权缓存存储读取
    String OUM_VERSION_NO = "OUM_VERSION_NO";

    String OUM_DATA = "OUM_DATA";
}
