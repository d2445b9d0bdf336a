package com.mivaro.mobile.mpaas.safekeyboard.antidebug;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * 调试检测
 */
public class AntiDebugUtil {

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebuggerConnected() {
        return Debug.isDebuggerConnected();
    }

    /**
     * 本进程的TracerPid，0表示没有被跟踪
     */
    public static int getTraceId() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    return Integer.parseInt(line.substring("TracerPid:".length()).trim());
                }
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    /**
     * IDA调试服务的默认端口(23946)处于监听状态
     */
    public static boolean isIDADebugging() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/tcp"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(":5D8A ")) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }
}
