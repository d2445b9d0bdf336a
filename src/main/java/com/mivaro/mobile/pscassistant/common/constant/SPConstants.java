/*
 * String keys for stored values: cart number and code, highest role code, unread messages, the
 * HTTPDNS switch, permission data and its version, and the mall login account and password.
 */
package com.mivaro.mobile.pscassistant.common.constant;

public interface SPConstants {
    public static final String CART_NUM = "cartNum";
    public static final String CART_CODE = "cartCode";
    /**
     * 最大身份码标识
     */
    public static final String MAX_ROLE_CODE = "maxRoleCode";
    public static final String UNREAD_MSG = "UNREAD_MSG";
    public static final String HTTPDNS_SWITCH = "httpdns_switch";
    /**
     * 记录从服务器获取权限的数据
     */
    public static final String OUM_DATA="OUM_DATA";
    /**
     * Version number kept under its own key next to OUM_DATA.
     */
    public static final String OUM_VERSION_NO="OUM_VERSION_NO";
    /**
     * 商城账号和密码
     */
    public static final String YG_LOGON_PSW="yglogonPsw";
    public static final String YG_LOGON_ACCOUNT="yglogonAccount";
}
