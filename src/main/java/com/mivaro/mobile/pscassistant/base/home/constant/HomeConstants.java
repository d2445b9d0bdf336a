/*
 * Home-screen constants: the notice-bar switch interval and one contact number in two forms.
 */
package com.mivaro.mobile.pscassistant.base.home.constant;

/**
 * 
 * 首页常量池
 * 
 *
 */

public class HomeConstants {
	
    /**
     * 公告栏切换间隔
     */
    public static final int NOTICE_SWITCH_DURATION = 5000;
    /**
     * 电话号码
     */
    public static final String CONTACTPHONENUM = "4001234567";
    /**
     * Same digits as CONTACTPHONENUM, grouped with hyphens.
     */
    public static final String CONTACTPHONENUMSHOW = "4001-234-567";
}
