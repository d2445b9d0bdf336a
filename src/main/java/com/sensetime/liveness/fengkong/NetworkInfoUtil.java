/*
 * Reports two network conditions for the risk request: whether an HTTP proxy is set and whether a
 * tunnel or point-to-point interface is active. isProxy reads the proxy from JVM system properties
 * on API 14 and later and from android.net.Proxy before that, and it needs both a host and a port.
 * isVpn scans every network interface.
 */
package com.sensetime.liveness.fengkong;

import android.content.Context;
import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

/**
 * 网络信息采集类
 */
public class NetworkInfoUtil {

    public static boolean isProxy(Context context) {
        if (context == null) {
            return false;
        }
        String proxyAddress;
        int proxyPort;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing or blank port becomes -1, which counts as no proxy; for example, host set
            // with port "8080" gives true, and host set without a port gives false.
            proxyPort = (portStr != null && !"".equals(portStr.trim())) ? Integer.parseInt(portStr) : -1;
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    /**
     * 判断当前是否开启VPN
     */
    public static boolean isVpn() {
        boolean isVpn = false;
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                // 仅在全部网卡遍历完成后才采用结果
                boolean found = false;
                for (NetworkInterface intf : Collections.list(niList)) {
                    // Interfaces that are down or have an empty address list are skipped, so an
                    // idle tun0 or ppp0 does not count.
                    if (!intf.isUp() || (intf.getInterfaceAddresses() != null && intf.getInterfaceAddresses().size() == 0)) {
                        continue;
                    }
                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        found = true;
                    }
                }
                isVpn = found;
            }
        } catch (Throwable e) {
        }
        // Stays false if enumeration throws or returns null.
        return isVpn;
    }

}
