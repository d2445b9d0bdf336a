package com.mivaro.mobile.ebuy.member.newlogin;

import android.app.Application;
import android.os.Handler;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.goldshopkeeper.wxapi.WXEntryActivity;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;

/**
 * Holds the member module and hands the login pages the application, its services and the
 * customer-service link chosen on the login pages.
 */
public class LoginApplication {

    private static final String WEB_VIEW_CLASS = "com.mivaro.mobile.ucwv.ui.WebViewActivity";

    private static final LoginApplication INSTANCE = new LoginApplication();

    private BaseModule module;

    private String jumpKefuUrl;

    private LoginApplication() {
    }

    public static LoginApplication getInstance() {
        return INSTANCE;
    }

    public void setModule(BaseModule module) {
        this.module = module;
    }

    public Application getAppInstance() {
        return Module.getApplication();
    }

    public SuningDBHelper getDatabaseHelper() {
        return module == null ? null : module.getDatabaseHelper();
    }

    public DeviceInfoService getDeviceInfoService() {
        return Module.getDeviceInfoService();
    }

    public LocationService getLocationService() {
        return Module.getLocationService();
    }

    public String getWebViewClass() {
        return WEB_VIEW_CLASS;
    }

    public String getJumpKefuUrl() {
        return jumpKefuUrl;
    }

    public void setJumpKefuUrl(String jumpKefuUrl) {
        this.jumpKefuUrl = jumpKefuUrl;
    }

    /** The WeChat callback posts the authorisation code to this handler. */
    public void setAuthHandler(Handler handler) {
        WXEntryActivity.setHandler(handler);
    }
}
