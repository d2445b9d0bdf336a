/*
 * Static helpers for the DNS cache: log gating, host and IP parsing, address-family checks,
 * waiting on a hijack status from DnsEventTracker, process and foreground checks, a signed URL
 * path, list comparison and joining, and a key/value map builder. Every log call is silenced when
 * LOG_ENABLED is false. detectIpType also pauses or resumes DnsCache depending on how a probe
 * lookup went, so calling it has effects beyond its return value. Several helpers catch exceptions
 * and fall back to false, "", null or IPV4.
 */
package com.mivaro.dnscache.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.monitor.DnsEventTracker;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：Dns工具类
 *
 */
public final class DnsUtils {

    /**
     * Read once at class load, so changing the SNHTTPDNS log level later has no effect on this
     * process.
     */
    public static final boolean LOG_ENABLED = Log.isLoggable("SNHTTPDNS", Log.DEBUG);

    public static final String TAG = "SNHTTPDNS";

    /**
     * The first branch accepts text that contains a colon and is made of hex digits, colons and
     * dots (IPv6 form). The second accepts only digits and dots. Only the characters are checked,
     * not octet counts or ranges, and "[::1]" fails because of its brackets.
     */
    private static final Pattern IP_PATTERN =
            Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    public static String extractHost(String path) {
        if (path == null) {
            return "";
        }

        String host = path.trim();
        // 去掉URL的地址协议
        if (host.toLowerCase().startsWith("http://")) {
            int index = host.indexOf("/", 8);
            if (index > 7) {
                host = host.substring(7, index);
            } else {
                host = host.substring(7);
            }
        } else if (host.toLowerCase().startsWith("https://")) {
            int index = host.indexOf("/", 9);
            if (index > 8) {
                host = host.substring(8, index);
            } else {
                host = host.substring(8);
            }
        } else {
            int index = host.indexOf("/", 1);
            if (index > 1) {
                host = host.substring(0, host.indexOf("/", 1));
            }
        }

        return host;
    }

    /**
     * 带格式错误日志
     */
    public static void logErrorFormat(String tag, String msgFormat, Object... args) {
        // Formatting errors are swallowed, and the message goes out under TAG with the caller's
        // tag in brackets.
        if (!LOG_ENABLED) {
            return;
        }
        try {
            Log.e(TAG, "[" + tag + "]" + String.format(msgFormat, args));
        } catch (Exception e) {
        }
    }

    /**
     * 输出Verbose
     */
    public static void logVerbose(String msg) {
        if (!LOG_ENABLED) {
            return;
        }
    }

    /**
     * 输出错误
     */
    public static void logError(String msg) {
        if (!LOG_ENABLED) {
            return;
        }
        Log.e(TAG, msg);
    }

    /**
     * Only the first resolved address decides, and a failed or empty lookup falls back to IPV4.
     */
    public static IpType getIpType(String host) {
        InetAddress[] netIps = new InetAddress[0];
        try {
            netIps = DnsLookup.resolve(host);
        } catch (Exception e) {
        }
        if (!isEmptyArray(netIps) && netIps[0] instanceof Inet6Address) {
            return IpType.IPV6;
        } else {
            return IpType.IPV4;
        }
    }

    /**
     * The whole string must match IP_PATTERN, and a null argument throws from matcher().
     */
    public static boolean isIpAddress(String ipAddr) {
        Matcher matcher = IP_PATTERN.matcher(ipAddr);
        return matcher.matches();
    }

    /**
     * Polls DnsEventTracker while the status is 1001 or 1003, and returns true only if the status
     * ends at 1000. The main thread never sleeps and gets the current status at once. The counter
     * grows by 500 each round although the first sleep is 200 ms, so with a timeout of 1500 it
     * sleeps 200, 500 and 500, then stops after about 1200 ms. An interrupt ends the wait and
     * clears the thread's interrupt flag, and any exception yields false.
     */
    public static boolean waitForHijackResult(String host) {
        try {
            int status = DnsEventTracker.getInstance().getHijackStatus(host);

            int timeout = DnsCache.getInstance().getConfig().hijackWaitTimeout;
            logInfoFormat("hijackAndWait", "timeout = %d", timeout);

            final boolean isMain = Looper.myLooper() == Looper.getMainLooper();

            int totalWaited = 0;
            int waitStep = 500;
            while (!isMain && totalWaited < timeout && (status == 1001 || status == 1003)) {
                // 首次等待200ms，之后每次等待waitStep
                long sleepTime = totalWaited == 0 ? 200 : waitStep;

                try {
                    Thread.sleep(sleepTime);
                    logInfoFormat("hijackAndWait","waiting %s, costTime=%d",host,totalWaited);
                    totalWaited += waitStep;

                    status = DnsEventTracker.getInstance().getHijackStatus(host);
                } catch (InterruptedException e) {
                    break;
                }
            }
            logInfoFormat("hijackAndWait","host %s total wait costTime=%d",host,totalWaited);

            if (status == 1000) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * Returns "" for a null context or a failed package lookup.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            if (context != null) {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                versionName = packageInfo.versionName;
            }
            return versionName;
        } catch (Exception e) {

        }
        return versionName;
    }

    public static boolean isEmptyArray(Object[] arr) {
        return arr == null || arr.length == 0;
    }

    /**
     * Compares the package name with this process's name from /proc. A null name gives false, and
     * a null context throws.
     */
    public static boolean isMainProcess(Context context) {
        String procName = getProcessName(Process.myPid());
        return context.getPackageName().equals(procName);
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, where trim() also strips the trailing NUL
     * bytes. Any failure gives null.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/"
                    + pid + "/cmdline"), 128);
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
            }
        }
        return null;
    }

    /**
     * 生成URL签名路径
     *
     * @param path URL路径
     */
    public static String buildSignedPath(String path) {
        // Signs path, the current Unix time in seconds and a fixed constant, joined by "+", then
        // returns "/utc/<seconds>/signature/<signature>". The path itself is not part of the
        // result.
        long time = System.currentTimeMillis() / 1000;
        String signStr = path + "+" + time + "+" + "SIGN_SECRET_PLACEHOLDER";
        String signature = SignatureUtil.sign(signStr);
        return "/utc/" + time + "/signature/" + signature;
    }

    /**
     * 带格式输出信息日志
     */
    public static void logInfoFormat(String tag, String msgFormat, Object... args) {
        if (!LOG_ENABLED) {
            return;
        }
        try {
            String msg = "[" + tag + "]" + String.format(msgFormat, args);
        } catch (Exception e) {
        }
    }

    /**
     * When the sizes differ, it returns true only if one list is non-empty and wholly contained in
     * the other: [a,b] against [a] is true, and [] against [a] is false. With equal sizes it
     * checks that each element of s1 occurs in s2, so order does not matter and [a,b] against
     * [b,a] is true. Null lists throw.
     */
    public static boolean haveSameElements(List s1, List s2) {
        if (s1.size() != s2.size()) {
            if (s2.size() > 0 && s1.containsAll(s2)) {
                return true;
            }
            if (s1.size() > 0 && s2.containsAll(s1)) {
                return true;
            }
            return false;
        }
        for (int i = 0; i < s1.size(); i++) {
            Object ip = s1.get(i);
            if (!s2.contains(ip)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each element is cast to String, so a non-String element throws. ["a","b"] gives "a,b", and a
     * null or empty list gives "".
     */
    public static String joinList(List netIps) {
        if (netIps == null || netIps.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < netIps.size(); i++) {
            builder.append((String) netIps.get(i));
            builder.append(",");
        }

        if (builder.length() > 0) {
            builder.delete(builder.length() - 1, builder.length());
        }

        return builder.toString();
    }

    /**
     * True only when this process appears in the running list with an importance other than
     * IMPORTANCE_FOREGROUND or IMPORTANCE_VISIBLE. A null context, an unavailable list or a
     * missing entry all give false.
     */
    public static boolean isAppInBackground(Context mAppCtx) {
        if (mAppCtx == null) {
            return false;
        }
        String bgFlag = "false";
        ActivityManager activityManager = null;
        if (mAppCtx != null) {
            activityManager = (ActivityManager) mAppCtx.getSystemService(Context.ACTIVITY_SERVICE);
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = null;
        try {
            if (activityManager != null) {
                appProcesses = activityManager.getRunningAppProcesses();
            }
        } catch (Exception e) {
        }
        if (appProcesses == null) {
            return false;
        }

        int pid = Process.myPid();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.pid == pid) {
                logInfoFormat("isBgRunning", "appProcess.importance=%d, if 200 or 100, think it foreground", appProcess.importance);
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    bgFlag = "true";
                }
                break;
            }
        }

        return Boolean.valueOf(bgFlag);
    }

    /**
     * Reads the arguments as key, value pairs. An odd count gives an empty map, and pairs whose
     * key is not a String are skipped, so toMap("a", 1, 2, 3, "b", 4) gives {a=1, b=4}. A later
     * duplicate key overwrites the earlier one.
     */
    public static Map toMap(Object... requestTimeoutKey) {
        Map<String, Object> map = new HashMap<>();
        try {
            if (requestTimeoutKey.length % 2 == 0) {
                for (int i = 0; i < requestTimeoutKey.length; i += 2) {
                    if (requestTimeoutKey[i] instanceof String) {
                        String key = String.valueOf(requestTimeoutKey[i]);
                        Object value = requestTimeoutKey[i + 1];
                        map.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
        }
        return map;
    }

    public enum IpType {
        IPV4,
        IPV6,
        /**
         * Both families are present.
         */
        IPV64
    }

    /**
     * Resolves the fixed probe domain with a 3000 ms limit. No answer, or a lookup taking 3000 ms
     * or more, pauses DnsCache. An answer in under 2000 ms resumes it, and an answer taking 2000
     * to 2999 ms leaves it as it is. The result is IPV64 when both families are present, IPV6 for
     * IPv6 alone, and IPV4 otherwise, including when nothing resolved.
     */
    public static IpType detectIpType() {
        final String notificationDomain = "probe.example";
        long start = System.currentTimeMillis();

        InetAddress[] inets = DnsLookup.lookup(notificationDomain, 3000, true);
        long cost = System.currentTimeMillis() - start;

        if (inets.length == 0 || cost >= 3000) {

            DnsCache.getInstance().pause();
        } else if (inets.length > 0) {
            if (cost < 2000) {
                // 小于2s认为当前网络是通畅的
                DnsCache.getInstance().resume();
            }
        }

        logInfoFormat("SNHTTPDNS", "checkNetIpType, ips = %s", Arrays.asList(inets));

        boolean existIpv4 = false;
        boolean existIpv6 = false;

        for (InetAddress inet : inets) {
            if (inet instanceof Inet4Address) {
                existIpv4 = true;
            } else if (inet instanceof Inet6Address) {
                existIpv6 = true;
            }
        }

        IpType ipType;
        if (existIpv4 && existIpv6) {
            ipType = IpType.IPV64;
        } else if (existIpv4 && !existIpv6) {
            ipType = IpType.IPV4;
        } else if (!existIpv4 && existIpv6) {
            ipType = IpType.IPV6;
        } else {
            ipType = IpType.IPV4;
        }

        logVerbose("checkNetIpType = " + ipType);
        return ipType;
    }
}
