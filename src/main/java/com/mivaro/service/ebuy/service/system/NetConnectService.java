/*
 * Tracks the app's connection state: after onApplicationCreate it receives connectivity-change
 * broadcasts and cellular signal-strength callbacks, and keeps the latest results in fields that
 * the getters read. Each broadcast runs updateConnectState, which sets networkType to TYPE_WIFI,
 * TYPE_MOBILE or TYPE_NONE and resets the address, SSID and speed fields. onApplicationDestroy
 * must undo both registrations using the same receiver and listener instances. Getters for address
 * data return empty text when the privacy-agreement value is "0".
 */
package com.mivaro.service.ebuy.service.system;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.privacy.PrivacySPUtil;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.service.base.SuningService;

/**
 * 网络状态
 *
 */
public class NetConnectService extends BroadcastReceiver implements SuningService {

    /**
     * Values run from 1 to 3; networkType holds 0, which matches none of them, until the first
     * broadcast is handled.
     */
    public static final int TYPE_NONE   = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_WIFI   = 3;


    private Application mApplication;
    private int         networkType;
    private String      mobileNetType  = "";
    private String      ipAddress      = "";
    private String      macAddress     = "";
    private String      wifiSSID       = "";
    /**
     * -1 means no reading is available.
     */
    private int         wifiSpeed      = -1;
    /**
     * Stays -1 until the first signal callback arrives.
     */
    private int         signalStrength = -1;

    @Override
    public void onApplicationCreate(SNBaseApplication app) {
        mApplication = app.getApplication();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        app.getApplication().registerReceiver(this, filter);

        TelephonyManager manager = (TelephonyManager) app.getApplication().getSystemService(Context
                .TELEPHONY_SERVICE);
        // The listener field is already set here, because field initializers run during
        // construction, before this callback.
        manager.listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    // 信号强度监听
    private PhoneStateListener signalStrengthListener = new PhoneStateListener() {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // Stores the GSM strength reported by the platform; getSignalStrength reads it.
            NetConnectService.this.signalStrength = signalStrength.getGsmSignalStrength();
        }
    };

    @Override
    public void onApplicationDestroy(SNBaseApplication app) {
        // Unregistering relies on onApplicationCreate having registered this same receiver;
        // LISTEN_NONE with the same listener stops the signal callbacks.
        app.getApplication().unregisterReceiver(this);
        TelephonyManager manager = (TelephonyManager) app.getApplication().getSystemService(Context
                .TELEPHONY_SERVICE);
        manager.listen(signalStrengthListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public void onApplicationExit(SNBaseApplication app) {
        //do nothing
    }

    @Override
    public boolean serve(Context context, String serviceCode, Bundle arguments, ServeCallback callback) {
        return false;
    }

    @Override
    public boolean serve(Context context, String serviceCode, Bundle arguments) {
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateConnectState(context);
    }

    private void updateConnectState(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // Reset first so a previous "wifi" label does not survive a switch to mobile or to no
        // connection.
        mobileNetType = "";
        if (info != null && info.isAvailable()) {
            SuningLog.d(this, "NetworkInfo:" + info.toString());
            int type = info.getType();
            // Any available type other than Wi-Fi is recorded as TYPE_MOBILE.
            if (type == ConnectivityManager.TYPE_WIFI) {
                networkType = TYPE_WIFI;
                mobileNetType = "wifi";
            } else {
               networkType = TYPE_MOBILE;
               updateMobileNetworkType(context);
            }
        } else {
            networkType = TYPE_NONE;
        }

        // These fields are cleared on every change, so after any broadcast they read empty or -1;
        // getMacAddress refills macAddress lazily on its next call.
        ipAddress = "";
        macAddress = "";
        wifiSSID = "";
        wifiSpeed = -1;
    }

    /**
     * 得到网络类型 eg:2g 3g 4g
     *
     * @param networkType type
     * @return String
     */
    public static String getNetworkClass(int networkType) {
        // Maps a TelephonyManager network type to a generation label, with named constants and
        // bare numbers grouped together; e.g. NETWORK_TYPE_LTE gives "4g", and any unlisted value
        // gives an empty string.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: // 联通2G
            case TelephonyManager.NETWORK_TYPE_EDGE: // 移动2G
            case 4:
            case 7:
            case 11:
            case 16:
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS: // 联通3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0: // 电信3G
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case 12:
            case 14:
            case 15:
            case 17:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4g";
            default:
                return "";
        }
    }

    public int getNetworkType() {
        return networkType;
    }

    private void updateMobileNetworkType(Context context) {
    }

    public String getMobileNetType(){
        return mobileNetType;
    }

    public String getIpAddress() {
        // The address getters check the privacy value on each call, so a change takes effect
        // without waiting for a new broadcast.
        if (TextUtils.equals("0", PrivacySPUtil.getAgreeToPrivacySpVal())) {
            return "";
        }
        return ipAddress;
    }

    public String getMacAddress() {
        // Fills the value lazily from MacAddressUtils using the application context; this runs
        // before the privacy check, so the value is cached even when it is then hidden.
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = MacAddressUtils.getMacAddress(mApplication);
        }

        if (TextUtils.equals("0", PrivacySPUtil.getAgreeToPrivacySpVal())) {
            return "";
        }
        return macAddress;
    }

    public String getWifiSSID() {
        if (TextUtils.equals("0", PrivacySPUtil.getAgreeToPrivacySpVal())) {
            return "";
        }
        return wifiSSID;
    }

    public int getWifiSpeed() {
        return wifiSpeed;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    /**
     * Queries the live active network instead of the cached networkType; before
     * onApplicationCreate, or when no manager is available, it reports true.
     */
    public boolean isNetworkAvailable() {
        boolean b = true;
        if (mApplication != null) {
            ConnectivityManager mg = (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mg != null) {
                NetworkInfo info = mg.getActiveNetworkInfo();
                b = info != null && info.isAvailable();
            }
        }
        return b;
    }
}
