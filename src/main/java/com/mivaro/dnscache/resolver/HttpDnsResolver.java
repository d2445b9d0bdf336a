/*
 * Resolves batches of domains through an HTTP DNS API and turns its JSON answer into DnsPack
 * records. The constructor reads scheme, account, API version, server domains, fallback server
 * IPs, Host header and connect timeout from the shared config once. queryAll joins the domains
 * with commas and tries servers in order: the remembered last server, then each configured server
 * domain that local DNS can resolve, then the IP list in random order. The first non-empty result
 * is returned. queryHost sends the request, and parseResponse and parseRecord build the packs. A
 * non-null parse stores the server and network operator in lastServer and lastNetworkType for the
 * next call.
 */
package com.mivaro.dnscache.resolver;

import android.text.TextUtils;
import android.util.Base64;

import com.mivaro.dnscache.ConfigManager;
import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.resolver2.DnsResolver;
import com.mivaro.dnscache.resolver2.DnsResolver2;
import com.mivaro.dnscache.resolver2.DnsType;
import com.mivaro.dnscache.monitor.DnsDiskCache;
import com.mivaro.dnscache.monitor.DnsEventTracker;
import com.mivaro.dnscache.monitor.DnsSwitcher;
import com.mivaro.dnscache.model.DnsAddress;
import com.mivaro.dnscache.model.DnsPack;
import com.mivaro.dnscache.net.HttpRequest2;
import com.mivaro.dnscache.net.HttpRequestExecutor;
import com.mivaro.dnscache.net.HttpResponse2;
import com.mivaro.dnscache.net.networktype.NetworkState;
import com.mivaro.dnscache.util.DnsLookup;
import com.mivaro.dnscache.util.DnsUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * HttpDns服务器解析域名方案.
 */
public final class HttpDnsResolver implements DnsResolver2 {

    /**
     * Server, either a domain or an IP, whose last response parsed to a non-null list. An empty
     * string means none is remembered. queryAll tries a non-empty value first.
     */
    private volatile String lastServer = "";
    /**
     * Network operator recorded together with lastServer. When lastServer is an IP and the current
     * operator differs, queryAll drops the remembered server.
     */
    private String lastNetworkType = "";
    private HttpRequestExecutor client;
    private String scheme = "";
    private String accountId = "";
    /**
     * API versions accepted from config. Any other configured value falls back to v2, which
     * parseRecord reads as master and slaver blocks.
     */
    private List<String> apiVersions = Arrays.asList("v1", "v2");
    private String apiVersion = "v2";
    private List<String> domains = new ArrayList<>();
    private Set<String> ips = new HashSet<>();

    /**
     * Host header sent when the server is addressed by IP. Config may replace it, but
     * createRequest swaps an IP value back to the built-in name.
     */
    private String hostHeader = "httpdns.primary.example";
    private int timeoutMs = 5000;

    /**
     * Passed to DnsSwitcher on the start, success and slow callbacks, so it can tell the main
     * channel from the backup.
     */
    private boolean mainChannel = false;

    public HttpDnsResolver(boolean main) {
        mainChannel = main;
        client = new HttpRequestExecutor();
        loadConfig();
    }

    private void loadConfig() {
        ConfigManager configManager = DnsCache.getInstance().getConfig();

        scheme = configManager.snScheme;
        accountId = configManager.snAccountId;
        if (apiVersions.contains(configManager.snApiVer)) {
            apiVersion = configManager.snApiVer;
        } else {
            apiVersion = "v2";
        }

        String snDomainStr = configManager.snServerDomainList;

        // The domain list is semicolon separated and empty entries are skipped, so
        // "a.example;;b.example" gives two domains. With no config, the list becomes the two
        // built-in domains.
        if (!TextUtils.isEmpty(snDomainStr)) {
            domains.clear();
            String[] splits = snDomainStr.split(";");
            for (String e : splits) {
                if (TextUtils.isEmpty(e)) {
                    continue;
                }
                domains.add(e);
            }
        } else {
            domains = Arrays.asList("httpdns.primary.example", "httpdns.secondary.example");
        }

        String iplistStr = configManager.snServerIpList;
        if (!TextUtils.isEmpty(iplistStr)) {
            ips.clear();
            String[] splits;
            // IP list entries are separated by '#', and each entry may hold several IPs joined by
            // ';'. A value containing '.', '#' or ';' is read as plain text. Any other value is
            // Base64-decoded first.
            if (iplistStr.contains(".") || iplistStr.contains("#") || iplistStr.contains(";")) {
                splits = configManager.snServerIpList.split("#");
            } else {
                byte[] decodes = Base64.decode(configManager.snServerIpList, Base64.NO_WRAP);
                iplistStr = new String(decodes);
                splits = iplistStr.split("#");
            }
            for (String e : splits) {
                if (TextUtils.isEmpty(e)) {
                    continue;
                }
                ips.add(e);
            }
        } else {
            // Built-in fallback in the same Base64, '#'-separated form, used when config gives no
            // IP list.
            String snIpListData = "NTguMjE1LjEzNi4yMzE7NTguMjE1LjEzNi4yNTMjMTIyLjE5NC4yMjEuMjMxOzEyMi4xOTQuMjIxLjI1" +
                    "MyMzNi4xNTUuMTkyLjIzMTszNi4xNTUuMTkyLjI1Mw==";
            byte[] decodes = Base64.decode(snIpListData, Base64.NO_WRAP);
            String snIpListStr = new String(decodes);
            String[] splits = snIpListStr.split("#");
            ips.clear();
            for (String e : splits) {
                ips.add(e);
            }
        }

        if (!TextUtils.isEmpty(configManager.snServerIp)) {
            hostHeader = configManager.snServerIp;
        }

        // For example, a configured 800 ms becomes 2000 ms, while 6000 ms is kept.
        this.timeoutMs = Math.max(2000, configManager.snServerConnTimeout);
    }

    @Override
    public DnsPack resolve(String domain, boolean forceRefresh) {
        List<DnsPack> list = queryAll(Collections.singletonList(domain));
        if (DnsResolver.isEmptyList(list)) {
            return null;
        }
        return list.get(0);
    }

    @Override
    public List resolveAll(List domainList, boolean forceRefresh) {
        return queryAll(domainList);
    }

    private List<DnsPack> queryAll(List<String> domainList) {
        long start = System.currentTimeMillis();
        int size = domainList.size();
        // Builds the comma-joined query, so [a.com, b.com] gives "a.com,b.com". buildUrl appends
        // this string unencoded as the host parameter.
        StringBuilder builder = new StringBuilder("");
        for (int i = 0; i < size; i++) {
            if (i < size - 1) {
                builder.append(domainList.get(i)).append(",");
            } else {
                builder.append(domainList.get(i));
            }
        }
        String query = builder.toString();
        DnsUtils.logInfoFormat("SnHttpDns", "request %s httpdns in the %s", query, mainChannel ? "main" : "backup");

        DnsUtils.IpType ipType = NetworkState.getInstance().ipType;
        String server = lastServer;
        if (!TextUtils.isEmpty(server)) {
            boolean useLastServer = true;
            // 当前是IP地址的情况下，如果运营商发生了变化，需要清空旧IP尝试重新获取域名
            if (DnsUtils.isIpAddress(lastServer)) {
                String curNetSp = NetworkState.getInstance().getNetworkSp();
                String lastNetSp = lastNetworkType;
                // A null current operator keeps the remembered IP. Otherwise a change of operator
                // clears both the local copy and the field.
                if (curNetSp != null && !curNetSp.equalsIgnoreCase(lastNetSp)) {
                    DnsUtils.logInfoFormat("SnHttpDns", "lastNetSp=%s, curNetSp=%s", lastNetSp, curNetSp);
                    useLastServer = false;
                    // Clearing the local copy as well means the domain loop below skips no domain
                    // as equal to the server already tried.
                    server = "";
                    lastServer = "";
                }
            }
            if (useLastServer) { // 优先使用上次成功过的ip地址或域名
                DnsEventTracker.getInstance().record(query, 1003);
                List<DnsPack> dnsPacks = queryHost(server, ipType, query, domainList);
                if (!DnsResolver.isEmptyList(dnsPacks)) {
                    return dnsPacks;
                }
                // A failed remembered server is forgotten. Its name stays in server, though, so
                // the domain loop below does not try it again.
                lastServer = "";
            }
        }

        // Each domain is skipped while the cache is inactive, when the entry is empty, or when it
        // equals the server just tried.
        List domainCopy = new ArrayList<>(domains);
        for (Object o : domainCopy) {
            String host = (String) o;
            if (!DnsCache.getInstance().isActive() || TextUtils.isEmpty(host) || host.equalsIgnoreCase(server)) {
                continue;
            }
            long s = System.currentTimeMillis();
            InetAddress[] inets = DnsLookup.resolve(host);
            // A local lookup that took 2 s or more and returned nothing ends the domain loop and
            // jumps to the IP list. This happens only when that list is non-empty; otherwise the
            // loop goes on to the availability check.
            if (System.currentTimeMillis() - s >= 2000L && DnsUtils.isEmptyArray(inets)) {
                if (!ips.isEmpty()) {
                    DnsUtils.logErrorFormat("SnHttpDns", "host %s get localDNS failure/timeout, skip to ips retry", host);
                    break;
                }
            }

            // 当前域名未aliveHost，则继续排查执行下一个域名
            if (DnsLookup.isUnavailable(inets)) {
                continue;
            }

            DnsUtils.logInfoFormat("SnHttpDns", "use domain %s request httpdns api，waited %d ms",
                    host, (System.currentTimeMillis() - start));
            DnsEventTracker.getInstance().record(query, 1003);
            List<DnsPack> dnsPacks = queryHost(host, ipType, query, domainList);
            if (!DnsResolver.isEmptyList(dnsPacks)) {
                return dnsPacks;
            }
        }

        // Last resort is the IP list. Entries are tried in shuffled order, and within each entry
        // the ';'-separated IPs are shuffled and only the first valid one is tried. For example,
        // "a;b" tries either a or b, not both.
        if (ips.size() == 0) {
            return null;
        } else {
            List<String> iplist = new ArrayList<>(ips);
            if (iplist.size() > 1) { // 随机一下顺序
                Collections.shuffle(iplist);
            }
            for (String item : iplist) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                List<String> ipArray = new ArrayList<>();
                String[] ipsStringArr = item.split(";");
                for (String e : ipsStringArr) {
                    if (!TextUtils.isEmpty(e) && DnsUtils.isIpAddress(e)) {
                        ipArray.add(e);
                    }
                }
                if (ipArray.isEmpty()) {
                    continue;
                }
                if (ipArray.size() > 1) { // 随机一下同一ip不同运营商排序
                    Collections.shuffle(ipArray);
                }
                String ip = ipArray.get(0);

                if (DnsLookup.isIpUnavailable(ip)) { // 当前ip不alive，则排查下一个ip地址
                    continue;
                }

                DnsUtils.IpType currIpType = DnsUtils.getIpType(ip);
                // Skips an IP whose family conflicts with a single-family network. On a dual-stack
                // network (IPV64) both families pass.
                if ((currIpType == DnsUtils.IpType.IPV4 && ipType == DnsUtils.IpType.IPV6)
                        || (currIpType == DnsUtils.IpType.IPV6 && ipType == DnsUtils.IpType.IPV4)) {
                    DnsUtils.logError("use ip-host request diff from user network ipType");
                    continue;
                }

                DnsUtils.logInfoFormat("SnHttpDns", "use ip %s request httpdns api，waited %d ms",
                        ip, (System.currentTimeMillis() - start));
                DnsEventTracker.getInstance().record(query, 1003);
                List<DnsPack> dnsPacks = queryHost(ip, ipType, query, domainList);
                if (!DnsResolver.isEmptyList(dnsPacks)) {
                    return dnsPacks;
                }
            }
        }

        // Null when every server failed or was skipped.
        return null;
    }

    /*
     * 调用httpdns-Api获取解析的域名记录.
     */
    private List<DnsPack> queryHost(String host, DnsUtils.IpType ipType, String query, List<String> domains) {
        // The query type follows the network family: IPV64 asks for both families, IPV6 for AAAA
        // only, and anything else for A only.
        String queryType;
        if (ipType == DnsUtils.IpType.IPV64) {
            queryType = "4,6"; // TYPE_A,TYPE_AAAA
        } else if (ipType == DnsUtils.IpType.IPV6) {
            queryType = "6"; // TYPE_AAAA
        } else {
            queryType = "4"; // TYPE_A
        }

        HttpRequest2 request = createRequest(host, queryType, query);

        HttpResponse2 response = client.execute(request);
        List<DnsPack> dnsPackList = parseResponse(query, domains, ipType, response);

        // Any non-null parse, even an empty list, makes this host the remembered server together
        // with the current operator. queryAll still treats an empty list as a failure and keeps
        // trying.
        if (dnsPackList != null && !host.equalsIgnoreCase(lastServer)) { // 使用成功过的ip或域名缓存起来
            lastServer = host;
            lastNetworkType = NetworkState.getInstance().getNetworkSp();
        }
        return dnsPackList;
    }

    private HttpRequest2 createRequest(String host, String queryType, String query) {
        boolean isIpAddr = DnsUtils.isIpAddress(host);
        String url = buildUrl(scheme, host, queryType, query);
        HttpRequest2 request = new HttpRequest2(url);
        request.setConnectTimeout(timeoutMs);
        request.setReadTimeout(10000);

        // When the server is an IP, the Host header and its copy in cloudyTraceHeaderHost carry a
        // domain name instead.
        if (isIpAddr) {
            Map<String, String> headers = new HashMap<>();
            String ipv4 = "httpdns.primary.example";
            String hostIp = DnsUtils.isIpAddress(hostHeader) ? ipv4 : hostHeader;
            headers.put("Host", hostIp);
            headers.put("cloudyTraceHeaderHost", hostIp);
            request.setHeaders(headers);
        }
        // Signals request start to both monitors. The matching success signal comes from
        // parseResponse, and the slow signal comes from reportFailure.
        DnsDiskCache.getInstance().onRequestStart(DnsType.SNDNS);
        DnsSwitcher.getInstance().onRequestStart(mainChannel);
        return request;
    }

    private String buildUrl(String scheme, String host, String queryType, String query) {
        // If any part is empty, the result is an empty URL.
        if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host) || TextUtils.isEmpty(queryType) || TextUtils.isEmpty(query)) {
            return "";
        }
        String commUrl = "SCHEME://HOST/APIVER/ACCOUNTID/resolve?query=QUERYTYPE&host=";
        String result1 = commUrl.replaceFirst("SCHEME", scheme).replaceFirst("HOST", host);
        result1 = result1.replaceFirst("APIVER", apiVersion);
        result1 = result1.replaceFirst("ACCOUNTID", accountId);
        result1 = result1.replaceFirst("QUERYTYPE", queryType);
        String url = result1 + query;
        DnsUtils.logInfoFormat("SnHttpDns", "dns_httpdns_api_url: %s", url);
        return url;
    }

    private List<DnsPack> parseResponse(String query, List<String> requestDomains, DnsUtils.IpType ipType, HttpResponse2 response) {
        List<DnsPack> dnsPacks = new ArrayList<>();
        try {
            String responseStr = response.getBody();
            // Failure reporting runs before the body is checked, so status and slowness are
            // recorded even when the body is empty.
            reportFailure(query, response); // 先对接口异常情况处理
            DnsUtils.logInfoFormat("SnHttpDns", "response: " + responseStr);
            if (TextUtils.isEmpty(responseStr)) {
                return null;
            }

            JSONObject jsonObject = new JSONObject(responseStr);
            JSONArray dnsArray = jsonObject.optJSONArray("dns");
            // A body without a dns array counts as failure (null), so queryAll moves on to the
            // next server.
            if (dnsArray == null) {
                return null;
            }

            String spDomain = null;
            String area = "area";
            // Optional operator from the response, passed to each record as its device operator.
            if (jsonObject.optJSONObject(area) != null) {
                spDomain = jsonObject.optJSONObject(area).optString("isp_domain");
            }

            // 解析成功，重置请求状态
            DnsDiskCache.getInstance().onRequestSuccess(DnsType.SNDNS);
            DnsSwitcher.getInstance().onRequestSuccess(mainChannel);

            long startTime = System.currentTimeMillis();
            // Only entries whose host was requested become packs. aycTime is the time since this
            // loop started; parseRecord skips its local lookup once that reaches 10 s.
            for (int i = 0; i < dnsArray.length(); i++) {
                JSONObject item = dnsArray.getJSONObject(i);
                String host = item.getString("host");
                if (requestDomains.contains(host)) {
                    DnsEventTracker.getInstance().record(host, 1000);
                    long aycTime = System.currentTimeMillis() - startTime;
                    DnsPack dnsPack = parseRecord(host, ipType, item, spDomain, aycTime);

                    // master线路无可用ip时，改用slave的ip和cname
                    List<DnsAddress> ips = dnsPack.ips;
                    if (ips == null || ips.size() == 0) {
                        List<DnsAddress> slaveIps = dnsPack.slaveIps;
                        if (slaveIps != null && slaveIps.size() > 0) {
                            if (dnsPack.ips == null) {
                                dnsPack.ips = new ArrayList<>();
                            }
                            dnsPack.ips.clear();
                            dnsPack.ips.addAll(dnsPack.slaveIps);
                            dnsPack.slaveIps.clear();
                            dnsPack.cname = dnsPack.cnameSlave;
                            dnsPack.cnameSlave = "";
                        }
                    }

                    // Packs that are still empty are dropped. A response that names no requested
                    // host therefore yields an empty, non-null list.
                    if (!DnsResolver.isEmptyResult(dnsPack)) {
                        dnsPacks.add(dnsPack);
                    }
                }
            }
            long sumHandledTime = System.currentTimeMillis() - startTime;
            DnsUtils.logInfoFormat("SnHttpDns", "total: %s=>sumHandledTime:%d", requestDomains, sumHandledTime);
        } catch (Exception e) {
            // Any exception, such as bad JSON or a missing host field, is reported as an exception
            // response, and the whole batch returns null.
            HttpResponse2 response2 = new HttpResponse2().setException(e);
            reportFailure(query, response2);
            dnsPacks = null;
            DnsUtils.logErrorFormat("SnHttpDns", "requestDns--exception:" + e);
        }

        return dnsPacks;
    }

    private DnsPack parseRecord(String domain, DnsUtils.IpType ipType, JSONObject jsonObject, String spDomain, long spentTime) {

        DnsPack dnsPack = new DnsPack(DnsType.SNDNS);
        dnsPack.domain = domain;
        // The operator from the response wins. Otherwise the device's current operator is used.
        dnsPack.deviceSp = (TextUtils.isEmpty(spDomain) ? NetworkState.getInstance().getNetworkSp() : spDomain);

        // v2 entries carry master and slaver blocks. The other branch reads ttl and the IP arrays
        // straight from the entry.
        if ("v2".equalsIgnoreCase(apiVersion)) {
            JSONObject master = jsonObject.optJSONObject("master");
            if (master != null) {
                // cname defaults to the domain itself when the block has none.
                dnsPack.cname = master.optString("cname", domain);
                JSONArray ips6Array = master.optJSONArray("ipsv6");
                JSONArray ipsArray = master.optJSONArray("ips");
                dnsPack.ips = new ArrayList<>();
                // 优先采用ipv4还是ipv6，根据配置处理
                addRecordIps(ipType, dnsPack, ipsArray, ips6Array, true);
            }
            JSONObject slaver = jsonObject.optJSONObject("slaver");
            if (slaver != null) {
                dnsPack.cnameSlave = slaver.optString("cname", domain);
                JSONArray ips6Array = slaver.optJSONArray("ipsv6");
                JSONArray ipsArray = slaver.optJSONArray("ips");
                dnsPack.slaveIps = new ArrayList<>();
                addRecordIps(ipType, dnsPack, ipsArray, ips6Array, false);
            }

            // TTL comes from master if present, else from slaver, with a floor of 60 seconds, so
            // 30 becomes "60". With neither present, ttl keeps the pack's default.
            if (master != null && master.has("ttl")) {
                dnsPack.ttl = "" + Math.max(60, master.optInt("ttl"));
            } else if (slaver != null && slaver.has("ttl")) {
                dnsPack.ttl = "" + Math.max(60, slaver.optInt("ttl"));
            }
        } else {
            // A missing ttl reads as 0 and becomes "60".
            dnsPack.ttl = "" + Math.max(60, jsonObject.optInt("ttl"));
            JSONArray ips6Array = jsonObject.optJSONArray("ipsv6");
            JSONArray ipsArray = jsonObject.optJSONArray("ips");
            dnsPack.ips = new ArrayList<>();
            addRecordIps(ipType, dnsPack, ipsArray, ips6Array, true);
        }

        // Failures in the local lookup are logged, and the pack is still returned.
        try {
            ConfigManager configManager = DnsCache.getInstance().getConfig();
            // When enabled and the HTTP path took under 10 s, a local lookup limited to 3 s picks
            // the first address of the preferred family. That is IPv6 on IPV6 networks and IPv4
            // otherwise. The address is stored as localDns when it is usable and not already among
            // the pack's IPs.
            if (configManager.dg2localOpen) {
                if (spentTime >= 10000) {
                    return dnsPack;
                }

                // 尝试dg2local
                InetAddress firstIp = null;
                for (InetAddress ip : DnsLookup.lookup(domain, 3000, true)) {
                    if (ipType == DnsUtils.IpType.IPV6) { // 用户参数以IPV6为主时，首选IPV6的本地解析结果
                        if (ip instanceof Inet6Address) {
                            firstIp = ip;
                            break;
                        }
                    } else if (ip instanceof Inet4Address) {
                        firstIp = ip;
                        break;
                    }
                }

                if (firstIp != null && !DnsLookup.isUnavailable(new InetAddress[]{firstIp})
                        && !DnsLookup.containsAddress(firstIp, dnsPack.ips)) {
                    DnsUtils.logVerbose("parseDnsPack firstIp.getHostAddress()=" + firstIp.getHostAddress());
                    dnsPack.localDns = new DnsAddress(firstIp.getHostAddress());
                }
            }
        } catch (Exception e) {
            DnsUtils.logError("parseDnsPack, dg2localOpen, failure:" + e);
        }

        return dnsPack;
    }

    /**
     * Picks the arrays by network family. On dual-stack, a config ipPrefer of 1 puts IPv6 first
     * and any other value puts IPv4 first. isMaster sends the addresses to ips or to slaveIps.
     */
    private static void addRecordIps(DnsUtils.IpType ipType, DnsPack dnsPack, JSONArray ipsArray, JSONArray ips6Array, boolean isMaster) {
        if (ipType == DnsUtils.IpType.IPV4) {
            addIps(ipsArray, dnsPack, isMaster);
        } else if (ipType == DnsUtils.IpType.IPV6) {
            addIps(ips6Array, dnsPack, isMaster);
        } else {
            if (DnsCache.getInstance().getConfig().ipPrefer == 1) {
                addIps(ips6Array, dnsPack, isMaster);
                addIps(ipsArray, dnsPack, isMaster);
            } else {
                addIps(ipsArray, dnsPack, isMaster);
                addIps(ips6Array, dnsPack, isMaster);
            }
        }
    }

    /**
     * Empty strings are skipped. Slave addresses are added only when slaveIps was created
     * beforehand, as parseRecord does for a slaver block.
     */
    private static void addIps(JSONArray jsonArr, DnsPack dnsPack, boolean isMaster) {
        if (jsonArr == null || jsonArr.length() <= 0) {
            return;
        }

        for (int j = 0; j < jsonArr.length(); j++) {
            String ip = jsonArr.optString(j);
            if (TextUtils.isEmpty(ip)) {
                continue;
            }
            if (isMaster) {
                dnsPack.ips.add(new DnsAddress(ip));
            } else {
                List<DnsAddress> slaveIps = dnsPack.slaveIps;
                if (slaveIps != null) {
                    slaveIps.add(new DnsAddress(ip));
                }
            }
        }
    }

    /**
     * Classifies one response. A positive non-200 status records event 1005, and a 200 slower than
     * the configured threshold signals slowness to both monitors. With no status but an exception,
     * it records 1004 for a timeout and 1006 otherwise. A 200 within the threshold reports
     * nothing.
     */
    private void reportFailure(String domain, HttpResponse2 response) {
        if (response == null) {
            return;
        }

        if (response.getStatusCode() > 0) {
            if (response.getStatusCode() != 200) {
                DnsEventTracker.getInstance().record(domain, 1005);
            } else if (response.getSpendTime() > DnsCache.getInstance().getConfig().dnsServerThresholdTime) {
                // 请求时间超出阈值
                DnsUtils.logError("Network request spendTime: " + response.getSpendTime());
                DnsDiskCache.getInstance().onRequestSlow(DnsType.SNDNS);
                DnsSwitcher.getInstance().onRequestSlow(mainChannel);
            }
        } else if (response.getExceptionName() != null) {
            boolean timeout = response.isTimeout();
            DnsEventTracker.getInstance().record(domain, (timeout ? 1004 : 1006));
        }
    }

}
