/*
 * Holds process-wide static state for the payment kernel: the Application context, cookie stores,
 * device and risk tokens, location and several UI flags. setmContext has to run first. It stores
 * the context once, hands it to the kit and network libraries, and sets isEbuy, isEpa or isMsd
 * from the package name. For every package except the epa one, it also enables the OkHttp switch
 * and starts Ifaa setup on a background thread. setCookies replaces the shared pay cookie store
 * and marks four derived stores stale, and each derived getter rebuilds its store on its next
 * call. Risk getters read live values from RiskInfoProxy for the epa package and fall back to
 * stored values or empty strings otherwise.
 */
package com.mivaro.mobile.paysdk.kernel;

import android.app.Application;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.fpinterface.DeviceFpInter;
import com.mivaro.mobile.epa.NetworkKits.net.NetKitApplication;
import com.mivaro.mobile.epa.fingerprintsdk.util.FpProxyUtils;
import com.mivaro.mobile.epa.kits.EpaKitsApplication;
import com.mivaro.mobile.epa.riskinfomodule.RiskInfoProxy;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.location.model.KernelSdkLocation;
import com.mivaro.mobile.paysdk.kernel.utils.IfaaSdkHelper;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ZLNetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;

public class PayKernelApplication {

    /**
     * Assigned by setmContext and kept once non-null. Several getters call getPackageName on it,
     * so they expect setmContext to have run.
     */
    private static Application mContext = null;
    /**
     * Per-flow stores. Each getter builds its store lazily from payCookieStore and rebuilds it
     * after setCookies flags it stale.
     */
    private static CookieStore ifaaCookieStore, authCookieStore, pwdCookieStore, unFreezeCookieStore;

    /**
     * Source store supplied by setCookies. getCookies returns this same object, not a copy.
     */
    private static CookieStore payCookieStore;

    private static String AdUrl;
    private static KernelSdkLocation sdkLocation;

    /**
     * Set to true by setmContext when the context's package name matches. Nothing in this class
     * sets them back to false.
     */
    private static boolean isEbuy, isEpa, isMsd;
    private static String shumeiID; //数美ID

    private static DeviceFpInter fpInter;
    private static String dfpToken;
    public static String exSDKVersion;
    private static String merchantNo;//商户号
    //是否显示商迁提示
    private static boolean showBusinessDialogFlag = false;

    private static boolean hideFastPayTip = false;

    /**
     * getToSystemTimeList returns this list by reference, so callers read and add to this one
     * shared list.
     */
    private static ArrayList<Long> toSystemTimeList = new ArrayList<Long>();
    private static boolean forbidFlag;
    //指纹缓存
    private static String iffaPayCacheMsg;
    //设置项最大出现次数
    private static int maxPopToSettingTimes = 3;
    //开启柜台标志，默认为0
    private static String openCashierFlag = "0";

    /**
     * 获取context
     */
    public static Application getInstance() {
        return mContext;
    }

    /**
     * Set before the thread starts, so later calls skip starting another thread even if setup
     * inside it failed.
     */
    private static boolean isInitIfaaSdk = false;

    /**
     * 仅实现Ifaa初始化
     */
    public static void initIfaaSdk() {
        if (!isInitIfaaSdk) {
            isInitIfaaSdk = true;
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the new thread, so the caller is not blocked. When called from
                        // setmContext, mContext is already assigned.
                        FpProxyUtils.aidlInit(mContext); //Ifaa准备
                        IfaaSdkHelper.initIfaaDeviceIdByType(1);
                    } catch (Throwable e) {
                        // Throwable is caught, so even an Error is logged instead of ending the
                        // thread with an uncaught throwable.
                        SnStatisticUtils.log("IfaaSdk", "initIfaaDeviceIdByType", "", "initIfaaDeviceIdByType异常：" + e.toString());
                    }
                }
            }, "\u200bcom.suning.mobile.paysdk.kernel.PayKernelApplication"), "\u200bcom.suning.mobile.paysdk.kernel.PayKernelApplication").start();
        }
    }

    public static CookieStore getIfaaCookieStore() {
        // Rebuilds when the store was never built or setCookies flagged it stale, and clears the
        // flag first. For example, after setCookies(s) the first call builds a store from s, and
        // later calls return that same object until setCookies runs again.
        if (ifaaCookieStore == null || ifaaNeedUpdate) {
            ifaaNeedUpdate = false;
            ifaaCookieStore = ZLNetworkUtil.createCookieStore(payCookieStore);
        }
        return ifaaCookieStore;
    }

    /**
     * Set by setCookies and cleared by getIfaaCookieStore when it rebuilds.
     */
    private static boolean ifaaNeedUpdate;

    /**
     * Same lazy rebuild as getIfaaCookieStore, with its own stale flag.
     */
    public static CookieStore getAuthCookieStore() {
        if (authCookieStore == null || authNeedUpdate) {
            authNeedUpdate = false;
            authCookieStore = ZLNetworkUtil.createCookieStore(payCookieStore);
        }
        return authCookieStore;
    }

    private static boolean authNeedUpdate;

    /**
     * Same pattern, keyed on pwdNeedUpdate.
     */
    public static CookieStore getPwdCookieStore() {
        if (pwdCookieStore == null || pwdNeedUpdate) {
            pwdNeedUpdate = false;
            pwdCookieStore = ZLNetworkUtil.createCookieStore(payCookieStore);
        }
        return pwdCookieStore;
    }

    private static boolean pwdNeedUpdate;

    /**
     * Same pattern, keyed on unFreezeNeedUpdate.
     */
    public static CookieStore getUnFreezeCookieStore() {
        if (unFreezeCookieStore == null || unFreezeNeedUpdate) {
            unFreezeNeedUpdate = false;
            unFreezeCookieStore = ZLNetworkUtil.createCookieStore(payCookieStore);
        }
        return unFreezeCookieStore;
    }

    private static boolean unFreezeNeedUpdate;


    /**
     * Only logs each cookie's name and domain, then returns the shared store itself. A null store
     * is returned as null.
     */
    public static CookieStore getCookies() {
        LogUtils.d("PayKernelApplication", "start getCookies");
        if (payCookieStore != null && payCookieStore.getCookies() != null) {
            List<Cookie> cookies = payCookieStore.getCookies();
            // Loops over a snapshot of the list, so changes to the store's list during logging do
            // not affect the loop.
            List<Cookie> tempCookies = new ArrayList<Cookie>(cookies);
            for (Cookie cookie : tempCookies) {
                LogUtils.d("PayKernelApplication getCookies--->", cookie.getName() + "_domain=" + cookie.getDomain());
            }
        }

        return payCookieStore;
    }


    /**
     * Replaces the shared store and marks all four derived stores stale, so each is rebuilt from
     * the new store on its next get. cookies must be non-null because getCookies is called on it.
     */
    public static void setCookies(CookieStore cookies) {
        payCookieStore = cookies;
        authNeedUpdate = true;
        ifaaNeedUpdate = true;
        pwdNeedUpdate = true;
        unFreezeNeedUpdate = true;
        List<Cookie> tempCookies = cookies.getCookies();
        List<Cookie> tempCookies1 = new ArrayList<Cookie>(tempCookies);
        for (Cookie cookie : tempCookies1) {
            LogUtils.d("PayKernelApplication setCookies--->", cookie.getName() + "_domain=" + cookie.getDomain());
        }
    }

    public static void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }

    public static String getAdUrl() {
        return AdUrl;
    }


    public static KernelSdkLocation getLocation() {
        return sdkLocation;
    }

    public static void setLocation(KernelSdkLocation kernelSdkLocation) {
        // kernelSdkLocation must be non-null because its fields are read for the log before it is
        // stored.
        SnStatisticUtils.log("PayKernelApplication", "setLocation---" + "province:" + kernelSdkLocation.getProvince() + "---city:" + kernelSdkLocation.getCity() + "---Latitude:" + kernelSdkLocation.getLatitude() + "---Longitude:" + kernelSdkLocation.getLongitude());
        sdkLocation = kernelSdkLocation;
    }

    public static boolean isEbuy() {
        return isEbuy;
    }

    public static boolean isEpa() {
        return isEpa;
    }

    public static boolean isMsd() {
        return isMsd;
    }


    /**
     * Reads the token live from RiskInfoProxy only when isEpa is true. Otherwise returns the value
     * set through setShumeiID, or the empty string if none was set.
     */
    public static String getShumeiID() {
        if (isEpa()) {
            String shumeiID = RiskInfoProxy.getSmSdkToken();
            SnStatisticUtils.log("PayKernelApplication", "SMToken: " + shumeiID);
            return shumeiID;
        } else {
            return shumeiID == null ? "" : shumeiID;
        }
    }

    public static void setShumeiID(String shumeiID) {
        PayKernelApplication.shumeiID = shumeiID;
    }

    public static void setDfpToken(String dfpToken) {
        PayKernelApplication.dfpToken = dfpToken;
        SnStatisticUtils.log("setDfpToken", "" + dfpToken);
    }

    public static String getDfpToken() {
        // For the epa package the token is fetched again from RiskInfoProxy and cached. Other
        // packages get the value from setDfpToken or setDfpDeviceFpInter, which may be null.
        if (mContext.getPackageName().equals("com.mivaro.mobile.epa")) {
            dfpToken = RiskInfoProxy.getDfpToken();
        }
        return dfpToken;
    }

    public static void setDfpDeviceFpInter(DeviceFpInter deviceFpInter) {
        PayKernelApplication.fpInter = deviceFpInter;
        // Takes a snapshot of the token into dfpToken, so getDfpToken sees it without calling the
        // interface. deviceFpInter must be non-null.
        PayKernelApplication.dfpToken = PayKernelApplication.fpInter.getToken();
        SnStatisticUtils.log("setDfpDeviceFpInter", "" + PayKernelApplication.fpInter.getToken());

    }

    public static DeviceFpInter getEbuyFpInter() {
        // Same package check as getDfpToken. The epa package always takes a fresh interface from
        // RiskInfoProxy and caches it, while other packages get the one from setDfpDeviceFpInter.
        if (mContext.getPackageName().equals("com.mivaro.mobile.epa")) {
            fpInter = RiskInfoProxy.getDeviceFpInter();
        }
        return fpInter;
    }

    public static String getsBatteryPercent() {

        // Battery and gyroscope values are read only for the epa package. Every other package gets
        // an empty string rather than null.
        if (mContext.getPackageName().equals("com.mivaro.mobile.epa")) {
            return RiskInfoProxy.getBatteryPercent();
        } else {
            return "";
        }
    }

    public static String getsSensorX() {
        if (mContext.getPackageName().equals("com.mivaro.mobile.epa")) {
            return RiskInfoProxy.getGyroscopeX();
        } else {
            return "";
        }
    }

    public static String getsSensorY() {
        if (mContext.getPackageName().equals("com.mivaro.mobile.epa")) {
            return RiskInfoProxy.getGyroscopeY();
        } else {
            return "";
        }
    }

    public static String getsSensorZ() {
        if (mContext.getPackageName().equals("com.mivaro.mobile.epa")) {
            return RiskInfoProxy.getGyroscopeZ();
        } else {
            return "";
        }
    }

    /**
     * @param pContext 初始化自己的context
     */
    public static void setmContext(Application pContext) {
        LogUtils.d("PaySwitchUtil", "PayKernelApplication.mContext()" + mContext);
        // The first call that passes a non-null context fixes mContext, and later calls return
        // here. A call with null leaves mContext null, so a later call can still initialize.
        if (mContext != null) {
            return;
        }
        mContext = pContext;
        // Clears the Ifaa cache message and the fast-pay tip flag on initialization.
        setIffaPayCacheMsg(null);

        setHideFastPayTip(false);

        LogUtils.d("PaySwitchUtil", "mContext()" + pContext);
        if (pContext != null) {
            // Both libraries get the same Application before any package checks.
            EpaKitsApplication.setContext(mContext);
            NetKitApplication.getInstance().setContext(mContext);
            LogUtils.d("PaySwitchUtil", "getPackageName()" + ("com.mivaro.mobile.ebuy".equals(pContext.getPackageName())));
            LogUtils.d("PaySwitchUtil", pContext.getPackageName());
            // The three checks are independent, but the package name matches at most one of them.
            // The ebuy package also turns statistics on.
            if ("com.mivaro.mobile.ebuy".equals(pContext.getPackageName())) {
                KernelConfig.setStatisticOn(true);
                isEbuy = true;
            }
            if ("com.mivaro.mobile.epa".equals(pContext.getPackageName())) {
                isEpa = true;
            }
            if ("com.mivaro.mobile.msd".equals(pContext.getPackageName())) {
                isMsd = true;
            }
            // Only non-epa packages switch OkHttp on and start Ifaa setup here.
            if (!pContext.getPackageName().equals("com.mivaro.mobile.epa")) {
                NetKitApplication.getInstance().syncOKHttpSwitch(true);
                initIfaaSdk();
            }
        }

    }


    /**
     * 获取指纹的缓存信息
     *
     * @return
     */
    public static String getIffaPayCacheMsg() {

        return iffaPayCacheMsg;
    }

    /**
     * 设置指纹的风控信息
     *
     * @param iffaPayCacheMsg
     */
    public static void setIffaPayCacheMsg(String iffaPayCacheMsg) {
        PayKernelApplication.iffaPayCacheMsg = iffaPayCacheMsg;
    }

    /**
     * hasError 是否超过风控错误次数,true 超过，false 未超过
     *
     * @return
     */
    public static boolean isForbidFlag() {
        return forbidFlag;
    }

    /**
     * 设置是否超过风控错误次数
     *
     * @param forbidFlag
     */
    public static void setForbidFlag(boolean forbidFlag) {
        PayKernelApplication.forbidFlag = forbidFlag;
    }

    public static String getMerchantNo() {
        return merchantNo;
    }

    public static void setMerchantNo(String merchantNo) {
        PayKernelApplication.merchantNo = merchantNo;
    }

    public static ArrayList<Long> getToSystemTimeList() {
        return toSystemTimeList;
    }


    public static boolean isHideFastPayTip() {
        return hideFastPayTip;
    }

    public static void setHideFastPayTip(boolean hideFastPayTip) {
        PayKernelApplication.hideFastPayTip = hideFastPayTip;
    }

    public static int getMaxPopToSettingTimes() {
        return maxPopToSettingTimes;
    }

    public static void setMaxPopToSettingTimes(int maxPopToSettingTimes) {
        // Starts at 3 unless set here.
        PayKernelApplication.maxPopToSettingTimes = maxPopToSettingTimes;
    }

    public static String getOpenCashierFlag() {
        return openCashierFlag;
    }

    public static void setOpenCashierFlag(String openCashierFlag) {
        PayKernelApplication.openCashierFlag = openCashierFlag;
    }

    public static boolean isShowBusinessDialogFlag() {
        return showBusinessDialogFlag;
    }

    public static void setShowBusinessDialogFlag(boolean showBusinessDialog) {
        PayKernelApplication.showBusinessDialogFlag = showBusinessDialog;
    }
}
