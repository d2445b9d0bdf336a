/*
 * Shared home screen constants: notice switch interval and contact number.
 */
package com.mivaro.mobile.goldshopkeeper.base.home.constant;

public class HomeConstants {

    public static final int NOTICE_SWITCH_DURATION = 5000;
    //联系方式
    public static final String CONTACTPHONENUM = "4000000000";
}
