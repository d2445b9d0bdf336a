/*
 * Hosts a React Native screen whose root component is registered as "app". Its custom delegate
 * builds the launch options that React Native hands to that root component as initial props. These
 * are the current store and city codes, session cookies serialized to JSON, the ENV_SERVICE
 * manifest value, the device appkey and an optional initial route from the starting Intent. All
 * values are read when the delegate asks for them, not cached.
 */
package com.mivaro.mobile.lsy.reactnative;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

public class ReactShopActivity extends ReactActivity {

    /**
     * Reads the application meta-data and returns its ENV_SERVICE string; if the package lookup
     * fails it prints the error and returns an empty string.
     */
    private String getEnvService() {
        String envService = "";
        PackageManager packageManager = getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(
                    getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null)
                envService = applicationInfo.metaData
                        .getString("ENV_SERVICE");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return envService;
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected Bundle getLaunchOptions() {
                String initRouteUrl = "";
                Intent intent = getIntent();
                if (intent != null) {
                    // getStringExtra yields null when the caller set no "initRouteUrl" extra, so
                    // the value passed on may be null rather than empty.
                    initRouteUrl = intent.getStringExtra("initRouteUrl");
                }

                Bundle bundle = new Bundle();
                bundle.putString("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode());
                bundle.putString("cityCode", AddressUtil.getCurrentStoreInfo().getCityCode());
                bundle.putString("cookieObj", GsonHelper.toJson(SuningCaller.getInstance().getCookies()));
                bundle.putString("env", getEnvService());
                bundle.putString("appkey", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().getAppkey());
                bundle.putString("initRouteUrl", initRouteUrl);
                return bundle;
            }
        };
    }

    @Override
    protected String getMainComponentName() {
        return "app";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEnvService();
    }
}
