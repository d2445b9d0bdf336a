/*
 * Builds a device identifier starting with 'a'. When READ_PHONE_STATE is granted it uses the
 * phone's device id, else the SIM serial. Otherwise it falls back to a random UUID that is stored
 * in shared preferences, so it stays the same across calls.
 */
package com.mivaro.apalyerfacadecontroller.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.UUID;

public class DeviceInfoUitl {
    public static String getDeviceId(Context context) {
        StringBuilder idBuilder = new StringBuilder();
        idBuilder.append('a');
        try {
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String str = telephonyManager.getDeviceId();
                // Each source gets its own tag after the 'a': "imei", "sn" or "id". For example, a
                // SIM serial alone gives "asn" followed by the serial.
                if (!isEmpty(str)) {
                    idBuilder.append("imei").append(str);
                    return idBuilder.toString();
                }
                str = telephonyManager.getSimSerialNumber();
                if (!isEmpty(str)) {
                    idBuilder.append("sn").append(str);
                    return idBuilder.toString();
                }
            }
            String str = getUUID(context);
            if (!isEmpty(str)) {
                idBuilder.append("id").append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the UUID path is taken, giving "aid" followed by the stored UUID.
            idBuilder.append("id").append(getUUID(context));
        }
        return idBuilder.toString();
    }

    public static String getUUID(Context context) {
        SharedPreferences preferences = SharedPreferencesUtil.getSysShare(context, "sysCacheMap");
        String str = "";
        if (preferences != null) {
            str = preferences.getString("uuid", "");
        }
        // A UUID is generated and saved only when none is stored or the preferences are
        // unavailable.
        if (isEmpty(str)) {
            str = UUID.randomUUID().toString();
            SharedPreferencesUtil.saveSysMap(context, "sysCacheMap", "uuid", str);
        }
        return str;
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
