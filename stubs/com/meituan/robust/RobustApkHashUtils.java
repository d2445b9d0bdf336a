// Stand-in for Robust's APK hash reader (Meituan Robust hot-fix, not on Maven Central). This build
// does not run the Robust plugin, so the APK carries no hash.
package com.meituan.robust;

import android.content.Context;

public class RobustApkHashUtils {
    public static String readRobustApkHash(Context context) {
        return "";
    }
}
