package com.mivaro.dnscache.resolver;

import android.text.TextUtils;

import com.mivaro.dnscache.model.DnsAddress;
import com.mivaro.dnscache.model.DnsPack;
import com.mivaro.dnscache.monitor.DnsDiskCache;
import com.mivaro.dnscache.monitor.DnsEventTracker;
import com.mivaro.dnscache.monitor.DnsSwitcher;
import com.mivaro.dnscache.net.networktype.NetworkState;
import com.mivaro.dnscache.resolver2.DnsResolver;
import com.mivaro.dnscache.resolver2.DnsResolver2;
import com.mivaro.dnscache.resolver2.DnsType;
import com.mivaro.dnscache.util.DnsLookup;
import com.mivaro.dnscache.util.DnsUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * DNS source of type ZDNS: asks the ZDNS server (httpdns.zdns.cn, the host the config check
 * names) with plain DNS queries over UDP.
 */
public final class ZdnsSource implements DnsResolver2 {

    private static final String ZDNS_HOST = "httpdns.zdns.cn";
    private final boolean mainChannel;

    public ZdnsSource(boolean main) {
        this.mainChannel = main;
    }

    @Override
    public DnsPack resolve(String domain, boolean forceRefresh) {
        String server = null;
        for (InetAddress ip : DnsLookup.lookup(ZDNS_HOST, 3000, true)) {
            if (ip instanceof Inet4Address) {
                server = ip.getHostAddress();
                break;
            }
        }
        if (TextUtils.isEmpty(server)) {
            return null;
        }
        DnsUtils.IpType ipType = NetworkState.getInstance().ipType;
        DnsEventTracker.getInstance().record(domain, 1003);
        DnsDiskCache.getInstance().onRequestStart(DnsType.ZDNS);
        DnsSwitcher.getInstance().onRequestStart(mainChannel);
        DnsPack pack = new DnsPack(DnsType.ZDNS);
        pack.domain = domain;
        pack.deviceSp = NetworkState.getInstance().getNetworkSp();
        pack.ips = new ArrayList<>();
        try {
            if (ipType != DnsUtils.IpType.IPV6) {
                addIps(pack, DnsLookup.query(domain, 1, server));
            }
            if (ipType != DnsUtils.IpType.IPV4) {
                addIps(pack, DnsLookup.query(domain, 28, server));
            }
        } catch (Exception e) {
            DnsEventTracker.getInstance().record(domain, 1006);
            DnsUtils.logErrorFormat("ZdnsSource", "query %s failure: %s", domain, e);
            return null;
        }
        DnsEventTracker.getInstance().record(domain, 1000);
        DnsDiskCache.getInstance().onRequestSuccess(DnsType.ZDNS);
        DnsSwitcher.getInstance().onRequestSuccess(mainChannel);
        return pack;
    }

    @Override
    public List resolveAll(List domainList, boolean forceRefresh) {
        List<DnsPack> packs = new ArrayList<>();
        for (Object domain : domainList) {
            DnsPack pack = resolve((String) domain, forceRefresh);
            if (!DnsResolver.isEmptyResult(pack)) {
                packs.add(pack);
            }
        }
        return packs;
    }

    private static void addIps(DnsPack pack, String[] ips) {
        for (String ip : ips) {
            pack.ips.add(new DnsAddress(ip));
        }
    }
}
