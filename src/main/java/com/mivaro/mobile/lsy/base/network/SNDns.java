/*
 * Wraps another OkHttp Dns and reorders its answer so that IPv4 addresses come before IPv6 ones.
 * With logging on, it logs each hostname looked up and each address returned.
 */
package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class SNDns implements Dns {
    private static final String TAG = "SNDns";
    private Dns dns;

    public SNDns(Dns dns) {
        this.dns = dns;
    }

    /**
     * The split keeps the original order within each address family. Example: [v6a, v4a, v6b, v4b]
     * becomes [v4a, v4b, v6a, v6b]. A null or empty source yields an empty list.
     */
    private List<InetAddress> getInetAddressList(List<InetAddress> sourceList) {
        List<InetAddress> list = new ArrayList<>();
        List<InetAddress> ipv4List = new ArrayList<>();
        List<InetAddress> ipv6List = new ArrayList<>();

        if (sourceList != null && !sourceList.isEmpty()) {

            for (InetAddress addr : sourceList) {

                if (addr instanceof Inet4Address) {
                    ipv4List.add(addr);
                } else {
                    ipv6List.add(addr);
                }
            }

            list.addAll(ipv4List);
            list.addAll(ipv6List);
        }

        if (SuningLog.logEnabled) {

            for (InetAddress addr : list) {

                if (addr instanceof Inet4Address) {
                    SuningLog.e(TAG, "ipv4 = " + addr.toString());
                } else {
                    SuningLog.e(TAG, "ipv6 = " + addr.toString());
                }
            }
        }

        return list;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {

        if (SuningLog.logEnabled) {
            SuningLog.e(TAG, "look up hostname = " + hostname);
        }

        // Without a delegate every lookup fails. An UnknownHostException from the delegate passes
        // through unchanged.
        if (dns != null) {
            return getInetAddressList(dns.lookup(hostname));
        }

        throw new UnknownHostException("dns is null");

    }
}
