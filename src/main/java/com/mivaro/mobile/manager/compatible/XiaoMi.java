/*
 * Reads the MIUI version name with the `getprop` command and tells whether it is V8 or later. It
 * also tells whether the device maker reported by the build is Xiaomi. `isMiuiVersionMoreThan8`
 * parses the first line the command prints.
 */
package com.mivaro.mobile.manager.compatible;

import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

@Deprecated
public class XiaoMi {
    /**
     * True when the reported name is "V" followed by a number of at least 8, ignoring case. A null,
     * "UNKNOWN" or any other name gives false.
     */
    public static boolean isMiuiVersionMoreThan8() {
        String miuiVerison = getMiuiVersionName();
        // `length() > 1` keeps the text after the `V` non-empty before parsing. "V " still reaches
        // `parseInt` as an empty string after `trim`, and the catch turns that into false.
        if (miuiVerison != null && miuiVerison.length() > 1
                && (miuiVerison.charAt(0) == 'V' || miuiVerison.charAt(0) == 'v')) {
            try {
                // For "V12", "12" parses to 12, giving true; "V7" gives false; "V12.5" throws and
                // gives false.
                return Integer.parseInt(miuiVerison.substring(1).trim()) >= 8;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    private static String getMiuiVersionName() {
        Process p;
        BufferedReader bufferedReader = null;
        try {
            p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(
                    p.getInputStream()), 1024);
            // Only the first printed line is used. If the command prints nothing, `readLine`
            // returns null, and the caller treats null as false.
            String msg = bufferedReader.readLine();
            return msg;
        } catch (IOException s) {
            SuningLog.e("XiaoMi compatible", s);
        } finally {
            // The `finally` block runs on both the return and the exception path, so the reader is
            // closed after a successful read as well.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException s) {
                    SuningLog.e("XiaoMi compatible", s);
                }
            }
        }
        // Reached only after an `IOException` from starting or reading the command.
        return "UNKNOWN";
    }

    public static boolean isXiaomi() {
        // A null manufacturer compares as not equal, so it gives false.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }


}
