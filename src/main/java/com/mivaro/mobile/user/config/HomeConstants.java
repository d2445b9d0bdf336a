/*
 * Shared home constants: the notice switch interval and one contact number, in raw and display
 * form.
 */
package com.mivaro.mobile.user.config;

public class HomeConstants {

	public static final int NOTICE_SWITCH_DURATION = 5000; //公告切换速度
	public static final String CONTACTPHONENUM = "4001234567";
	public static final String CONTACTPHONENUMSHOW = "4001-234-567";
}
