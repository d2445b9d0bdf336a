/*
 * String and int constants for the home and mall tabs: titles, statistics labels, status codes
 * held as strings, and numeric task ids.
 */
package com.mivaro.mobile.pscassistant.base.entrance.constant;

/**
 * 首页常量
 */
public class MainConstants {
    public static final String HOME_TITLE = "首页";
    public static final String MALL_TITLE = "商城";
    public static final String PAGER_STATISTICS_HOME = "首页-103";
    public static final String PAGER_STATISTICS_MALL = "商城-105";

    /**
     * These codes are strings, so compare them with equals, not ==.
     */
    public static final String CHANNEL_SUCCESS = "0";
    public static final String CMS_HOME_VERSION_0001 = "0002";
    public static final String CMS_HOME_VERSION_MIDDLE_0001 = "0001";

    public static final String PURCHASE_STATUS_OPEN  = "2";
    public static final String STORE_APPLYING = "1";



    /** 获取广告资源 */
    public static final int TASK_ID_GET_AD_CONTENT        = 3;

    public static final int GET_MESSAGE_TASK=4;
}
