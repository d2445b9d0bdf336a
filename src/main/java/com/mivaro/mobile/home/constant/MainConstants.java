/*
 * Holds string constants for the home module: CMS home version codes, the titles and statistics
 * labels of the home and mall tabs, and status codes for an open purchase state and a store
 * application in progress.
 */
package com.mivaro.mobile.home.constant;

public class MainConstants {
    public static final String CMS_HOME_VERSION_0001 = "0005";

    public static final String CMS_HOME_VERSION_0002 = "0006";

    public static final String CMS_HOME_VERSION_0003 = "0007";

    public static final String CMS_HOME_VERSION_0005 = "0008";

    public static final String CMS_HOME_VERSION_MIDDLE_0001 = "0001";
    /**
     * tab页首页title
     */
    public static final String HOME_TITLE = "首页";
    /**
     * tab页商城title
     */
    public static final String MALL_TITLE = "商城";
    public static final String PAGER_STATISTICS_HOME = "首页-102";
    public static final String PAGER_STATISTICS_MALL = "商城-10X";
    public static final String PURCHASE_STATUS_OPEN = "1";
    /**
     * 门店状态申请中
     */
    public static final String STORE_APPLYING = "1";
}
