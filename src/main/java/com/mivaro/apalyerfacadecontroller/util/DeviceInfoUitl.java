package com.mivaro.apalyerfacadecontroller.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.UUID;

public class DeviceInfoUitl {
    /**
     * The result is always 'a' plus a tagged source: "imei" and the device id, else "sn" and the
     * SIM serial, else "id" and the stored UUID. For example, device id 123 gives "aimei123".
     */
    public static String getDeviceId(Context paramContext) {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append('a');
        try {
            if (ContextCompat.checkSelfPermission(paramContext, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager localTelephonyManager = (TelephonyManager) paramContext.getSystemService("phone");
                String str = localTelephonyManager.getDeviceId();
                if (!isEmpty(str)) {
                    localStringBuilder.append("imei").append(str);
                    return localStringBuilder.toString();
                }
                str = localTelephonyManager.getSimSerialNumber();
                if (!isEmpty(str)) {
                    localStringBuilder.append("sn").append(str);
                    return localStringBuilder.toString();
                }
            }
            // This runs when the permission is missing or both telephony values are empty.
            String str = getUUID(paramContext);
            if (!isEmpty(str)) {
                localStringBuilder.append("id").append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only "a" is in the builder here, because the successful paths return before any
            // later step can throw.
            localStringBuilder.append("id").append(getUUID(paramContext));
        }
        return localStringBuilder.toString();
    }

    /**
     * The UUID is generated once and saved under "uuid" in "sysCacheMap". Later calls return the
     * same value for as long as that entry is kept.
     */
    public static String getUUID(Context paramContext) {
        SharedPreferences localSharedPreferences = SharedPreferencesUtil.getSysShare(paramContext, "sysCacheMap");
        String str = "";
        if (localSharedPreferences != null) {
            str = localSharedPreferences.getString("uuid", "");
        }
        if (isEmpty(str)) {
            str = UUID.randomUUID().toString();
            SharedPreferencesUtil.saveSysMap(paramContext, "sysCacheMap", "uuid", str);
        }
        return str;
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
