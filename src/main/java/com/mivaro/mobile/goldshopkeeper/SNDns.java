/*
 * Wraps another OkHttp Dns resolver and reorders its answer so IPv4 addresses come before IPv6
 * ones. lookup logs the host name when logging is on and asks the delegate. It then passes the
 * result through sortIpv4First, which splits the addresses by type and joins the two groups back
 * together.
 */
package com.mivaro.mobile.goldshopkeeper;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 类的功能描述: OkHttp 域名解析结果中 ipv4 地址优先
 */
public class SNDns implements Dns {

    private static final String TAG = "SNDns";

    private Dns delegate;

    public SNDns(Dns dns) {
        delegate = dns;
    }

    private List<InetAddress> sortIpv4First(List<InetAddress> inetAddrs) {
        List<InetAddress> inetAddresses = new ArrayList<>();
        List<InetAddress> ipv4s = new ArrayList<>();
        List<InetAddress> ipv6s = new ArrayList<>();
        // Null or empty input yields a new empty list rather than null.
        if (inetAddrs == null || inetAddrs.isEmpty()) {
            return inetAddresses;
        }
        for (InetAddress inetAddr : inetAddrs) {
            if (inetAddr instanceof Inet4Address) {
                // ipv4
                ipv4s.add(inetAddr);
            } else {
                ipv6s.add(inetAddr);
            }
        }
        // Each group keeps the delegate's order, so v6a, v4a, v6b, v4b becomes v4a, v4b, v6a, v6b.
        inetAddresses.addAll(ipv4s);
        inetAddresses.addAll(ipv6s);

        if (SuningLog.logEnabled) {
            for (InetAddress address : inetAddresses) {
                if (address instanceof Inet4Address) {
                    SuningLog.e(TAG, "ipv4 = " + address.toString());
                } else {
                    SuningLog.e(TAG, "ipv6 = " + address.toString());
                }
            }
        }
        return inetAddresses;
    }


    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        if (SuningLog.logEnabled) {
            SuningLog.e(TAG, "look up hostname = " + hostname);
        }
        if (delegate != null) {
            // Exceptions thrown by the delegate propagate unchanged.
            return sortIpv4First(delegate.lookup(hostname));
        } else {
            // Without a delegate, every lookup fails with this exception.
            throw new UnknownHostException("dns is null");
        }
    }
}
