/*
 * String constants shared by the shop code: a wildcard code, a relation code, two statistics event
 * names, the power flag key with its possible values, and success and fail markers.
 */
package com.mivaro.mobile.psc.cshop.cshop.Util;

public class CShopConstant {
    public static final String PCODE_ALL = "*";
    public static final String RELATION_INCLUDE = "0";

    public static final String HAI_GOU_STATISTICS_PAUSE = "pagerStatisticsOnPause";
    public static final String HAI_GOU_STATISTICS_RESUME = "pagerStatisticsOnResume";
    public static final String POWER_FLAG ="powerFlag";

    /**
     * Flag values are compared as strings, so "1" and "01" are different codes.
     */
    public static final String POWER_FLAG_PERMISSION ="1";
    public static final String POWER_FLAG_NO_ACTIVITY ="02";
    public static final String POWER_FLAG_COLLECTED ="01";
    public static final String POWER_FLAG_USED ="03" ;
    public static final String POWER_FLAG_ERROR ="-1";
    public static final  String SUCCESS="success";
    public static final  String FAIL="fail";
}
