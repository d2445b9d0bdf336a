/*
 * Resolves domains one at a time with direct UDP DNS queries to a single public server, and wraps
 * the answers in DnsPack records with a fixed TTL. The server comes from config when set, else
 * from a built-in default. resolveDomain queries A, AAAA or both by network family and reports the
 * timing or the exception through reportResult. buildRecord then merges the address lists in the
 * preferred order. resolveAll calls resolve per domain and keeps only non-empty packs.
 */
package com.mivaro.dnscache.resolver;

import android.text.TextUtils;

import com.mivaro.dnscache.ConfigManager;
import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.resolver2.DnsResolver;
import com.mivaro.dnscache.resolver2.DnsResolver2;
import com.mivaro.dnscache.resolver2.DnsType;
import com.mivaro.dnscache.monitor.DnsEventTracker;
import com.mivaro.dnscache.monitor.DnsDiskCache;
import com.mivaro.dnscache.monitor.DnsSwitcher;
import com.mivaro.dnscache.model.DnsAddress;
import com.mivaro.dnscache.model.DnsPack;
import com.mivaro.dnscache.net.HttpResponse2;
import com.mivaro.dnscache.net.networktype.NetworkState;
import com.mivaro.dnscache.util.ConnectionFactory;
import com.mivaro.dnscache.util.DnsLookup;
import com.mivaro.dnscache.util.DnsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 基于公网DNS的DNS解析实现.
 */
public final class PublicUdpDnsResolver implements DnsResolver2 {

    /**
     * Default server, replaced in the constructor by a non-empty pubDnsServer from config.
     */
    private String serverAddress = "114.114.114.114";

    public PublicUdpDnsResolver() {
        ConfigManager config = DnsCache.getInstance().getConfig();
        if (!TextUtils.isEmpty(config.pubDnsServer)) {
            serverAddress = config.pubDnsServer;
        }
    }

    @Override
    public DnsPack resolve(String domain, boolean forceRefresh) {
        DnsPack dnsPack = resolveDomain(domain);
        return dnsPack;
    }

    @Override
    public List resolveAll(List domainList, boolean forceRefresh) {
        // Always returns a list, which is empty when no domain resolved.
        List<DnsPack> dnsPackList = new ArrayList<>();
        for (String domain : (List<String>) domainList) {
            DnsPack dnsPack = resolve(domain, forceRefresh);
            if (DnsResolver.isEmptyResult(dnsPack)) {
                // Skips a domain with an empty result and goes on with the later domains.
                continue;
            }
            dnsPackList.add(dnsPack);
        }
        return dnsPackList;
    }

    /*
     * 指定域名解析请求
     */
    private DnsPack resolveDomain(String domain) {
        DnsEventTracker.getInstance().record(domain, 1003);
        long start = System.currentTimeMillis();
        DnsUtils.IpType ipType = NetworkState.getInstance().ipType;
        String reqUrl = String.format("udp://%s:53/query/%s/type/%s", serverAddress, domain, String.valueOf(ipType));

        String[] ips = new String[0];
        String[] ipsv6 = new String[0];
        // If a query throws, the arrays stay empty or keep what an earlier query returned. The
        // exception is reported, and a pack is still built from whatever arrays are left.
        try {
            // 1: A 记录, 28: AAAA 记录
            if (ipType == DnsUtils.IpType.IPV64) {
                ips = queryRecords(domain, 1);
                ipsv6 = queryRecords(domain, 28);
            } else if (ipType == DnsUtils.IpType.IPV6) {
                ipsv6 = queryRecords(domain, 28);
            } else {
                ips = queryRecords(domain, 1);
            }
            // Success is modeled as a 200 response carrying the elapsed time, so reportResult can
            // apply the slow threshold.
            HttpResponse2 response = new HttpResponse2().setStatusCode(200).setSpendTime(System.currentTimeMillis() - start);
            reportResult(domain, reqUrl, response);
        } catch (Throwable e) {
            HttpResponse2 response = new HttpResponse2().setException(e);
            reportResult(domain, reqUrl, response);
        }

        DnsUtils.logInfoFormat("PublicUdpDns", "use dnsserver %s parse app domain %s, result: ipv4=%s, ipv6=%s，耗时%d ms",
                serverAddress, domain, Arrays.asList(ips), Arrays.asList(ipsv6), (System.currentTimeMillis() - start));
        DnsPack dnsPack = buildRecord(domain, reqUrl, ipType, ips, ipsv6);
        return dnsPack != null ? dnsPack : null;
    }

    private String[] queryRecords(String domain, int type) throws Throwable {
        DnsLookup.getInstance();
        return DnsLookup.query(domain, type, serverAddress);
    }

    private static DnsPack buildRecord(String domain, String url, DnsUtils.IpType ipType, String[] ips, String[] ipsv6) {
        DnsPack dnsPack = null;

        try {
            // Records event 1000 for every pack built, even one with no addresses.
            DnsEventTracker.getInstance().record(domain, 1000);
            dnsPack = new DnsPack(DnsType.UDP53);
            dnsPack.domain = domain;
            dnsPack.deviceSp = NetworkState.getInstance().getNetworkSp();
            // TTL is fixed at 300 because the query returns only address strings.
            dnsPack.ttl = "300";
            dnsPack.ips = new ArrayList<>();

            // A single-family network takes one list. On dual-stack, IPv6 goes first only when
            // ipPrefer is 1.
            if (ipType == DnsUtils.IpType.IPV4) {
                addIps(dnsPack, ips);
            } else if (ipType == DnsUtils.IpType.IPV6) {
                addIps(dnsPack, ipsv6);
            } else {
                if (DnsCache.getInstance().getConfig().ipPrefer == 1) {
                    addIps(dnsPack, ipsv6);
                    addIps(dnsPack, ips);
                } else { // 默认IPV4优先
                    addIps(dnsPack, ips);
                    addIps(dnsPack, ipsv6);
                }
            }

        } catch (Exception e) {
            Map<String, Object> params = DnsUtils.toMap("ex_name", e.getClass().getCanonicalName(),//
                    "ex_info", e.getMessage(), //
                    "ex_url", url, //
                    "dtype", DnsType.UDP53.name);
            HttpResponse2 response = new HttpResponse2().setException(e);
            reportResult(domain, url, response);
            ConnectionFactory.report("info", "snmaahttpdns_reqerr", params);
            DnsUtils.logErrorFormat("PublicUdpDns", "requestDns--exception:" + e);
            dnsPack = null;
        }

        return dnsPack;
    }

    private static void addIps(DnsPack dnsPack, String[] ips) {
        if (ips == null || ips.length <= 0) {
            return;
        }
        for (String ip : ips) {
            if (TextUtils.isEmpty(ip)) {
                continue;
            }
            dnsPack.ips.add(new DnsAddress(ip));
        }
    }

    /**
     * A non-200 status records 1005 and sends a report with the status, url and spend time. A 200
     * over the threshold signals slowness to both monitors, with false as the channel flag. An
     * exception always records 1006, with no separate timeout case, and sends an error report.
     */
    private static void reportResult(String domain, String reqUrl, HttpResponse2 response) {
        if (response == null) {
            return;
        }

        if (response.getStatusCode() > 0) {
            if (response.getStatusCode() != 200) {
                DnsEventTracker.getInstance().record(domain, 1005);
                ConnectionFactory.report("info", "snmaahttpdns_request", //
                        DnsUtils.toMap("statusCode", response.getStatusCode(),//
                                "url", reqUrl, "spendtime", response.getSpendTime(),//
                                "dtype", DnsType.UDP53.name));
            } else if (response.getSpendTime() > DnsCache.getInstance().getConfig().dnsServerThresholdTime) {
                // 请求时间超出阈值
                DnsUtils.logErrorFormat("PublicUdpDns", "Network request spendTime: " + response.getSpendTime());
                DnsDiskCache.getInstance().onRequestSlow(DnsType.UDP53);
                DnsSwitcher.getInstance().onRequestSlow(false);
            }
        } else if (response.getExceptionName() != null) {
            DnsEventTracker.getInstance().record(domain, 1006);
            ConnectionFactory.report("info", "snmaahttpdns_reqerr", DnsUtils.toMap( //
                    "ex_name", response.getExceptionName(), "ex_info", response.getExceptionInfo(), "ex_url",
                    reqUrl, "spendtime", response.getSpendTime(), "dtype", DnsType.UDP53.name));
        }
    }
}
