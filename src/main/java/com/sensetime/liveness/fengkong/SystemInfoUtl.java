/*
 * Reads device identity and environment values that initMap puts into the risk request. Most
 * getters return android.os.Build fields directly. getBasebandVersion reads a system property
 * through reflection, getUsbState runs getprop through SystemUtil.exec, and isEmulator checks a
 * series of build and telephony markers.
 */
package com.sensetime.liveness.fengkong;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.kits.utils.SystemUtil;

import java.lang.reflect.Method;

public class SystemInfoUtl {

    /**
     * 获取基带版本号
     */
    public static String getBasebandVersion() {
        // Stays empty if any reflection step throws; "no message" is what the property lookup
        // returns when the baseband property is unset.
        String bandverion = "";
        try {
            Class<?> cl = Class.forName("android.os.SystemProperties");
            // A null receiver works because SystemProperties.get is static.
            Object invoker = null;
            Method m = cl.getMethod("get", String.class, String.class);
            // 传入参数
            Object result = m.invoke(invoker, "gsm.version.baseband", "no message");
            bandverion = (String) result;

        } catch (Exception e) {

        }
        return bandverion;
    }

    public static String getBoard() {
        return android.os.Build.BOARD;
    }

    public static String getBrand() {
        return android.os.Build.BRAND;
    }


    public static String getDevAlias() {
        return Build.BRAND + " " + Build.PRODUCT;
    }

    public static String getDevice() {
        return android.os.Build.DEVICE;
    }

    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public static String getModel() {
        String model = android.os.Build.MODEL;
        // Only the model getter turns a null or empty value into ""; the other Build getters
        // return the field as is.
        if (TextUtils.isEmpty(model)) {
            model = "";
        }
        return model;
    }

    public static String getProduct() {
        return android.os.Build.PRODUCT;
    }

    public static String getSerial() {
        return android.os.Build.SERIAL;
    }

    public static String getUsbState() {
        // Newlines and an adb entry are stripped; for example, output "mtp,adb\n" becomes
        // "sys.usb.state:mtp", and "adb,mtp" gives the same. A bare "adb" stays, since neither
        // pattern matches it.
        String result = "sys.usb.state:" + SystemUtil.exec("getprop sys.usb.state");
        result = result.replace("\n", "");
        result = result.replaceAll(",adb|adb,", "");
        return result;
    }

    /**
     * Checks run in order and the first match returns true. Any exception, such as a null Build
     * field or a null telephony manager, is logged and yields false.
     */
    public static boolean isEmulator(Context context) {
        try {
            String FINGERPRINT = Build.FINGERPRINT;
            if (FINGERPRINT.startsWith("generic")
                    || FINGERPRINT.toLowerCase().contains("vbox")
                    || FINGERPRINT.toLowerCase().contains("test-keys"))
                return true;
            String MODEL = Build.MODEL;
            if (MODEL.contains("google_sdk") || MODEL.contains("Emulator") || MODEL.contains("Android SDK built for x86"))
                return true;
            String SERIAL = Build.SERIAL;
            if (SERIAL.equalsIgnoreCase("unknown") || SERIAL.equalsIgnoreCase("android"))
                return true;
            String MANUFACTURER = Build.MANUFACTURER;
            if (MANUFACTURER.contains("Genymotion"))
                return true;
            String BRAND = Build.BRAND;
            // Both brand and device must start with "generic"; either one alone is not enough.
            if (BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
                return true;
            }
            String PRODUCT = Build.PRODUCT;
            if ("google_sdk".equals(PRODUCT)) {
                return true;
            }
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operatorName = telephonyManager.getNetworkOperatorName();
            // An operator name of "android" in any letter case counts as an emulator.
            if (operatorName.toLowerCase().equals("android")) {
                return true;
            }
            return false;
        } catch (Exception e) {
            LogUtils.logException(e);
            return false;
        }
    }
}
