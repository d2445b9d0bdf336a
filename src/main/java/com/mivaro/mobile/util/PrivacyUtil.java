/*
 * Reads device and customer identifiers from the application object, and reads three visitor
 * switches from shared preferences. Each switch defaults to "1" when nothing has been stored under
 * its key.
 */
package com.mivaro.mobile.util;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.service.ebuy.SNApplication;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;

public class PrivacyUtil {
	
	public static final String KEY_COMMENT_STATE = "commendstate2";
	
	public static final String KEY_AD_STATE = "advertisementstate2";
	
	public static final String KEY_MESSAGE_STATE = "messagestate2";

	public static String getDeviceId(Context context) {
		// Identifiers are returned only when the passed context is itself an SNApplication; an
		// Activity or any other context yields an empty string.
		if (context != null && context instanceof SNApplication) {
			DeviceInfoService deviceInfoService = ((SNApplication)context.getApplicationContext()).getDeviceInfoService();
			if (deviceInfoService != null) {
				return deviceInfoService.getCompatDeviceId(context, false);
			}
		}
		return "";
	}
	
	public static String getCustNo(Context context) {
		if (context != null && context instanceof SNApplication) {
			// Returns the customer number from the user service, with the same context requirement
			// as getDeviceId.
			return ((SNApplication)context.getApplicationContext()).getUserService().getCustNum();
		}
		return "";
	}

	/**
	 * 游客推荐产品开关
	 */
	public static String getVisitorGoodsState() {
		String result = SuningSP.getInstance().getPreferencesVal(KEY_COMMENT_STATE, "1");
		return result;
	}

	/***
	 * 游客广告开关
	 */
	public static String getVisitorAdverState() {
		String result = SuningSP.getInstance().getPreferencesVal(KEY_AD_STATE, "1");
		return result;
	}

	/**
	 * 游客促销信息开关
	 */
	public static String getVisitorPromotionInfoState() {
		String result = SuningSP.getInstance().getPreferencesVal(KEY_MESSAGE_STATE, "1");
		return result;
	}
	
}
