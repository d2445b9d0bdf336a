/*
 * Names the keys for values kept in SharedPreferences; as interface fields they are implicitly
 * public static final. Changing a value leaves data saved under the old key unreadable through the
 * new one.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * SharedPreferences 键常量
 */
public interface SPConstants {
    /**
     * 云购登录账号
     */
    String YG_LOGON_ACCOUNT = "yglogonAccount";
    /**
     * 云购登录密码
     */
    String YG_LOGON_PSW = "yglogonPsw";

    //购物车总数key
    String CART_NUM = "cartNum";
    //购物车
    String CART_CODE = "cartCode";
    /**
     * 我的消息页面标题点击标记
     */
    String UNREAD_MSG = "UNREAD_MSG";
    /**
     * httpdns开关
     */
    String HTTPDNS_SWITCH = "httpdns_switch";
    /**
     * A stored version number paired with cached data kept under a separate key.
     */
    String OUM_VERSION_NO = "OUM_VERSION_NO";//版本号
    String OUM_DATA = "OUM_DATA";//本地缓存数据
    String MAX_ROLE_CODE = "maxRoleCode";


}
