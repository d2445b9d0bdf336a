/*
 * Holds process-wide cashier settings in one eagerly created singleton: which host app is
 * integrating, the backend environment, and the debug and monitor flags. Setters that return the
 * instance can be chained from getInstance(). setDebug and setEnvironment also push their value
 * into KernelConfig, while the accessApp choice steers getAccessAppID and getVersionName.
 * ConfigNetwork reads getEnvironment when it builds its URLs, so the environment in effect when
 * that class is first loaded decides its initial URLs.
 */
package com.mivaro.mobile.paysdk.pay.config;

import com.mivaro.mobile.epa.kits.EpaKitsApplication;
import com.mivaro.mobile.epa.kits.utils.AppInfoUtil;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.NetWorkUtil;
import com.mivaro.mobile.paysdk.kernel.utils.PaySwitchUtil;

public class ConfigCashier {

    /**
     * Defaults to EPA until setAccessApp is called. Null is accepted and then makes getAccessAppID
     * return an empty string and getVersionName return BUILDER_VERSION.
     */
    private AccessApp accessApp = AccessApp.EPA;

    /**
     * Created during class initialization, so the constructor's log line fires when the class is
     * first accessed.
     */
    private static ConfigCashier instance = new ConfigCashier();

    public boolean isAutoTest = false;
    private boolean debug = true;
    private boolean monitor = true;
    /**
     * ConfigNetwork.setUrl compares this case-insensitively against prd, pre, prexg, sit and dev.
     */
    private String environment = "prd";
    public static final String JOT_PAY = "JOT_PAY";
    public static final String FINGER_PRINT = "FINGER_PRINT";
    public static final String SET_PAY_PWD = "SET_PAY_PWD";
    public static final String FAST_PAY = "SINGLE_CLICK_PAY";
    public static final String FAST_PAY_NEW_OPEN = "OPEN_SCP";
    public static final String FAST_PAY_UPDATE = "UPDATE_SCP";
    public static final String SIMPLE_PWD = "SIMPLE_PWD";
    public static final String PAY_SUCCESS_NONE = "NONE";
    public static final String BIND_USER = "BIND_USER";
    public static final String COMPLETE_NINE_ELEMENT_GUIDE = "COMPLETE_NINE_ELEMENT_GUIDE";
    public static final String UPLOAD_IDCARD_GUIDE = "UPLOAD_IDCARD_GUIDE";


    private ConfigCashier() {
        LogUtils.d("EPA_", "ConfigCashier has bean newed: time=" + System.currentTimeMillis());
    }

    public static ConfigCashier getInstance() {
        return instance;
    }

    public AccessApp getAccessApp() {
        return accessApp;
    }
    /**
     * Uses a hard-coded mapping rather than accessApp.getAppId(): EPA gives "1", SNEG gives "2",
     * and the other four constants give an empty string.
     */
    public String getAccessAppID() {
        if (accessApp == AccessApp.EPA) {
            return "1";
        } else if (accessApp == AccessApp.SNEG) {
            return "2";
        }
        return "";
    }

    public String getEnvironment() {
        return environment;
    }


    /**
     * For EPA, reads the host app's version name through AppInfoUtil on the kernel application
     * instance; any other access app reports the SDK's BUILDER_VERSION constant.
     */
    public String getVersionName() {
        if (accessApp == AccessApp.EPA) {
            return AppInfoUtil.getVerName(PayKernelApplication.getInstance());
        } else {
            return KernelConfig.BUILDER_VERSION;
        }
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isMonitor() {
        return monitor;
    }

    public void queryPaySdkConfig() {
        LogUtils.d("PaySwitchUtil", "queryPaySdkConfig");
        PaySwitchUtil.startGetPaySwitch(PayKernelApplication.getInstance());
    }

    /**
     * Returns the singleton so calls chain, e.g.
     * getInstance().setAccessApp(AccessApp.SNEG).setDebug(false).
     */
    public ConfigCashier setAccessApp(AccessApp accessApp) {
        this.accessApp = accessApp;
        return instance;
    }

    /**
     * Stores the id in both NetWorkUtil and EpaKitsApplication; nothing is kept on this object.
     */
    public void setAndroidId(String mAndroidID) {
        NetWorkUtil.setAndroidId(mAndroidID);
        EpaKitsApplication.setAndroidId(mAndroidID);
    }

    public ConfigCashier setDebug(boolean debug) {
        this.debug = debug;
        KernelConfig.setDebug(debug);
        return instance;
    }

    /**
     * Updates the local copy and KernelConfig. The URLs already built in ConfigNetwork change only
     * if its setUrl runs again.
     */
    public ConfigCashier setEnvironment(String environment) {
        LogUtils.d("EPA_", "setEnvironment : time=" + System.currentTimeMillis());
        this.environment = environment;
        KernelConfig.setEnvironment(environment);
        return instance;
    }

    /**
     * Changes only the local flag and returns void, so it ends a chain.
     */
    public void setMonitor(boolean monitor) {
        this.monitor = monitor;
    }

    /**
     * Keeps no local field; the flag lives only in KernelConfig.
     */
    public ConfigCashier setStatisticOn(boolean on) {
        KernelConfig.setStatisticOn(on);
        return instance;
    }
}
