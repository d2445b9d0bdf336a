/*
 * Reports device details. CPU name and total RAM are parsed from the kernel's /proc text files,
 * internal storage size comes from StatFs, the IP address comes from the app's network service,
 * and the installed-app list is built from PackageManager. Each string reader returns an empty
 * string on failure rather than throwing; the storage-size method has no catch.
 */
package com.mivaro.mobile.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.system.NetConnectService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

/**
 * 获取当前手机设备信息.
 */
public class MobileInfoUtil {

    /**
     * 获取设备CPU型号
     *
     * @return
     */
    public static String getCpuName() {
        String cpuInfoPath = "/proc/cpuinfo";
        String firstLine = "";
        String[] cpuName = {""};
        try {
            FileReader fr = new FileReader(cpuInfoPath);
            BufferedReader reader = new BufferedReader(fr);
            // Only the first line is read, and the text after its first colon-plus-whitespace is
            // taken. For example, a line "Processor\t: ARMv7 Processor rev 1" gives "ARMv7
            // Processor rev 1".
            firstLine = reader.readLine();
            reader.close();
            if (!TextUtils.isEmpty(firstLine)) {
                cpuName = firstLine.split(":\\s+", 2);
                // A first line with no colon followed by whitespace splits into one part and falls
                // through to the empty result.
                if (cpuName != null && cpuName.length >= 2) {
                    return cpuName[1];
                }
            }
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        return "";
    }

    /**
     * 获取内部总存储空间
     *
     * @return
     */
    public static long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        // The size in bytes is block size times block count; both values are held as long, so the
        // product does not overflow on large volumes.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();

        return totalBlocks * blockSize;
    }

    /**
     * 获取RAM大小
     *
     * @return
     */
    public static String getMemTotal() {
        // Scans for the first line containing MemTotal and returns what follows the colon,
        // trimmed, with the unit kept. For example, "MemTotal:  3809200 kB" yields "3809200 kB".
        String path = "/proc/meminfo";
        String[] memTotal;
        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (!TextUtils.isEmpty(line) && line.contains("MemTotal")) {
                    memTotal = line.split(":");
                    if (memTotal != null && memTotal.length > 1 && memTotal[1] != null) {
                        String mTotal = memTotal[1].trim();
                        bufferedReader.close();
                        fileReader.close();
                        return mTotal;
                    }
                }
            }
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        return "";
    }

    /**
     * 获取IMSI
     *
     * @param context
     * @return
     */
    public static String getIMSI(Context context) {
        return "";
    }

    /**
     * 获取IP地址
     *
     * @param context
     * @return IP地址
     */
    public static String getIPAddress(Context context) {

        String ip = "";

        // Returns an empty string when the network service is not available.
        NetConnectService netConnectService = Module.getNetConnectService();
        if (netConnectService != null) {
            ip = netConnectService.getIpAddress();
        }
        return ip;
    }

    /**
     * 获取已安装APP列表
     */
    public static String scanLocalInstallAppList(Context context) {
        // Builds a comma-separated list in which each entry is the app's label, or its package
        // name when the label is empty. Only packages whose icon loads as non-null are listed. Any
        // exception, such as a label that is not a plain String, stops the scan and returns what
        // was built so far.
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            StringBuilder sb = new StringBuilder();
            try {
                // Flag 0 asks for basic package info only, without activities, permissions or
                // other extras.
                List<PackageInfo> packageInfo = packageManager.getInstalledPackages(0);
                for (int i = 0; i < packageInfo.size(); i++) {
                    PackageInfo pInfo = packageInfo.get(i);
                    if (pInfo != null) {
                        Drawable ico = pInfo.applicationInfo.loadIcon(packageManager);
                        if (ico != null) {
                            // get app name
                            String appName = (String) packageManager.getApplicationLabel(pInfo.applicationInfo);
                            // get package name
                            String pkgName = pInfo.packageName;
                            if (i != 0) {
                                sb.append(",");
                            }
                            if (!TextUtils.isEmpty(appName)) {
                                sb.append(appName);
                            } else {
                                if (!TextUtils.isEmpty(pkgName)) {
                                    sb.append(pkgName);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
            }
            return sb.toString();
        }
        return "";
    }

}
