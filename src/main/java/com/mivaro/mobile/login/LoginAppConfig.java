/*
 * Process-wide login settings held in one eagerly built instance. It keeps a token, a handler and
 * a few state counters. The application, device info and location services are looked up through
 * the LoginDatabase module each time they are requested.
 */
package com.mivaro.mobile.login;

import android.app.Application;
import android.os.Handler;

import com.mivaro.mobile.base.DatabaseManager;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;

/**
 * 配置类
 */
public class LoginAppConfig {
	private static LoginAppConfig instance = new LoginAppConfig();

	private String token;
	public Handler handler;
	/**
	 * Package-private counters with fixed starting values; only loginState and mode have public
	 * getters.
	 */
	int loginState = 1;
	int pendingCount = 0;
	int retryCount = 0;
	int mode = 0;
	String sessionKey = "";


	private LoginAppConfig() {
	}
	

	public static final LoginAppConfig getInstance() {
		return instance;
	}


	public Application getApplication() {
		DatabaseManager instance = LoginDatabase.getInstance();
		return instance.getApp();
	}


	public DeviceInfoService getDeviceInfoService() {
		return (DeviceInfoService) LoginDatabase.getInstance().getService("device_info");
	}

	public String getDeviceId() {
		// A missing device info service yields an empty string rather than null; the service is
		// looked up twice per call.
		return getDeviceInfoService() == null ? "" : getDeviceInfoService().deviceId;
	}

	public LocationService getLocationService() {
		return (LocationService) LoginDatabase.getInstance().getService("location");
	}


	public String getToken() {
		return token;
	}


	public void setHandler(Handler handler) {
		this.handler = handler;
	}


	public int getLoginState() {
		return loginState;
	}


	public int getMode() {
		return mode;
	}
}
