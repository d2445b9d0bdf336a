package com.mivaro.mobile.epa.riskinfomodule;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;

import com.mivaro.fpinterface.DeviceFpInter;
import com.mivaro.mobile.epa.kits.EpaKitsApplication;
import com.mivaro.mobile.epa.kits.utils.LogUtils;

/**
 * 风控设备信息。本机可读的信息（电量、安装时间、分身、最近定位）直接读取；
 * 需第三方风控SDK的令牌（数美、设备指纹）与传感器采集在本构建中不可用，返回空值。
 */
public class RiskInfoProxy {

    private static final String TAG = "RiskInfoProxy";

    private static Context context() {
        return EpaKitsApplication.getInstance();
    }

    public static String getSmSdkToken() {
        return "";
    }

    public static String getDfpToken() {
        return "";
    }

    public static DeviceFpInter getDeviceFpInter() {
        return null;
    }

    public static String getBatteryPercent() {
        Intent battery = context().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return "";
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? "" : String.valueOf(level * 100 / scale);
    }

    public static String getGyroscopeX() {
        return "";
    }

    public static String getGyroscopeY() {
        return "";
    }

    public static String getGyroscopeZ() {
        return "";
    }

    private static Location lastLocation() {
        Context context = context();
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return location != null ? location : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            LogUtils.e(TAG, "lastLocation: " + e.getMessage());
            return null;
        }
    }

    public static double getLongitude() {
        Location location = lastLocation();
        return location != null ? location.getLongitude() : 0;
    }

    public static double getLatitude() {
        Location location = lastLocation();
        return location != null ? location.getLatitude() : 0;
    }

    /**
     * 省市需逆地理编码服务，未取得时为空
     */
    public static String getProvince() {
        return "";
    }

    public static String getCity() {
        return "";
    }

    /**
     * 应用首次安装时间（毫秒）
     */
    public static String getAppInitTime() {
        try {
            return String.valueOf(context().getPackageManager().getPackageInfo(context().getPackageName(), 0).firstInstallTime);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 安装来源（应用商店包名）
     */
    public static String getDownloadChannel() {
        String installer = context().getPackageManager().getInstallerPackageName(context().getPackageName());
        return installer == null ? "" : installer;
    }

    /**
     * 应用分身：数据目录不在主用户目录下时为 1
     */
    public static String getAppDividing() {
        String dataDir = context().getApplicationInfo().dataDir;
        return dataDir != null && !dataDir.startsWith("/data/user/0/") && !dataDir.startsWith("/data/data/") ? "1" : "0";
    }

    /**
     * 应用列表上报风控：需风控SDK的上报通道，本构建中只记录日志
     */
    public static void uploadAppInfoToRisk(String first, String second) {
        LogUtils.d(TAG, "uploadAppInfoToRisk: risk sdk not bundled, " + (first == null ? 0 : first.length()) + "/" + (second == null ? 0 : second.length()));
    }
}
