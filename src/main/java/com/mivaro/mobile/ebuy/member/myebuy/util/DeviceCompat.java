/*
 * Decides from the build model, brand and SDK level, plus an EMUI check, whether the device needs
 * a compatibility mode. It logs the model, device and brand before deciding.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.util.RomTypeUtil;

import java.util.Locale;

public class DeviceCompat {

    //是否在4.4版本以上手机进行兼容
    public static boolean needsCompatMode() {
            String Mode = android.os.Build.MODEL;
            String device = Build.DEVICE;
            String mBrand = Build.BRAND;
            SuningLog.i("Build.MODEL: "+Mode+" ;Build.device: "+device+" ;BRAND= "+mBrand);
        // Operator precedence matters here. The SDK 19 check guards only the nexus, huawei and
        // EMUI group, while the OPPO R9, OPPO R11, Meizu and 360 matches apply at any SDK level.
        // Matching uses lowercased substrings, so a model "OPPO R11s" also matches "oppo r11".
        boolean needsCompact = android.os.Build.VERSION.SDK_INT >= 19 && (Mode.toLowerCase(Locale.getDefault()).contains("nexus") || Mode.toLowerCase(Locale.getDefault()).contains("huawei") || RomTypeUtil.isEMUI())
                || Mode.toLowerCase(Locale.getDefault()).contains("oppo r9")
                || Mode.toLowerCase(Locale.getDefault()).contains("oppo r11")
                || mBrand.toLowerCase(Locale.getDefault()).contains("meizu")
               || mBrand.toLowerCase(Locale.getDefault()).contains("360")
                ;
        // From SDK 22, any model containing "oppo" qualifies except models containing "oppo a33".
        if(android.os.Build.VERSION.SDK_INT >= 22 && Mode.toLowerCase(Locale.getDefault()).contains("oppo") && !Mode.toLowerCase(Locale.getDefault()).contains("oppo a33")) {
            needsCompact = true;
        }
        // 7.0及以上全部需要兼容
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            return true;
        }
        return needsCompact;
    }
}
