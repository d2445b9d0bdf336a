// Stand-in for Weex's environment flags (Weex SDK, not on Maven Central).
package com.taobao.weex;

import com.taobao.weex.utils.LogLevel;

public class WXEnvironment {
    public static LogLevel sLogLevel = LogLevel.ERROR;
    public static boolean sDebugMode = false;
    public static boolean sRemoteDebugMode = false;

    public static boolean isApkDebugable() {
        return sDebugMode;
    }
}
