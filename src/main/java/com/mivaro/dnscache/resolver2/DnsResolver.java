/*
 * Resolves domains by trying up to three sources in a fixed order: an HTTP source, a local source
 * and an optional public UDP source. It remembers which tier last succeeded so that later calls
 * skip the tiers above it. init must run first; until an HTTP source exists, resolve and
 * resolveAll log an error and return null. Each success stamps the carrier id on the results and
 * marks the domain in stateMap; after an earlier failure or reset, it also saves the JSON under
 * "httpdns_"+domain for DnsCacheManager to read back. When no source answers, the requested
 * domains are marked failed and the tier resets to IDLE.
 */
package com.mivaro.dnscache.resolver2;

import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.model.DnsPack;
import com.mivaro.dnscache.net.networktype.NetworkState;
import com.mivaro.dnscache.resolver.HttpDnsResolver;
import com.mivaro.dnscache.resolver.PublicUdpDnsResolver;
import com.mivaro.dnscache.util.DnsUtils;
import com.mivaro.dnscache.util.KvStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dns查询的调用类
 */
public final class DnsResolver implements DnsProvider {

    /**
     * Values for stateMap; they are compared with equals, and only SUCCESS and FAILED are written
     * in this class.
     */
    public static final Integer STATE_NONE = 0;
    public static final Integer STATE_SUCCESS = 1;
    public static final Integer STATE_FAILED = 2;

    private volatile boolean initialized = false;
    /**
     * Tier to start from: IDLE tries the HTTP source first, ACTIVE starts at the local source and
     * FALLBACK goes straight to UDP.
     */
    private volatile int currentState = ResolveState.IDLE;

    // 创建DnsSource实例
    public DnsResolver2 httpDnsSource = null, localDnsSource = null, udpSource = null;

    // 域名是否解析成功
    public Map stateMap = new ConcurrentHashMap();

    @Override
    public final void init(final DnsType httpDnsType, final DnsType localDnsType,
                           final boolean enableUdp) {
        DnsUtils.logVerbose("dns mgr init...before: " + this.initialized);
        // The guard also checks httpDnsSource, so if the HTTP type mapped to no source, a later
        // init call builds the sources again.
        if (this.initialized && this.httpDnsSource != null) {
            return;
        }

        this.initialized = true;

        // add http dns
        this.httpDnsSource = createSource(httpDnsType, true);
        this.localDnsSource = createSource(localDnsType, false);

        if (enableUdp) {
            this.udpSource = new PublicUdpDnsResolver();
        }

    }

    /**
     * Only ZDNS and SNDNS map to a source; any other type, including UDP53 or null, yields null.
     * isPrimary is true for the HTTP slot and false for the local one.
     */
    private static DnsResolver2 createSource(final DnsType t, final boolean isPrimary) {
        if (t == DnsType.ZDNS) {
            return new com.mivaro.dnscache.resolver.ZdnsSource(isPrimary);
        } else if (t == DnsType.SNDNS) {
            return new HttpDnsResolver(isPrimary);
        }
        return null;
    }


    /**
     * Values for currentState, naming the tier that last produced addresses.
     */
    static final class ResolveState {
        public static final int IDLE = 1;
        public static final int ACTIVE = 2;
        public static final int FALLBACK = 3;
    }

    /**
     * 请求单个域名
     */
    @Override
    public DnsPack resolve(final String domain, final boolean forceRefresh) {
        if (this.httpDnsSource == null) {
            DnsUtils.logError("Please init dnsDp, then request");
            return null;
        }
        // 断网的时候，返回，入口都在这里
        if (!NetworkState.getInstance().isConnected()) {
            return null;
        }

        DnsPack dnsModel = null;

        // 更新ActiveState值
        if (this.currentState == ResolveState.IDLE) {
            // The HTTP source is queried only in IDLE; in ACTIVE or FALLBACK it is skipped until a
            // full failure resets the state.
            dnsModel = this.httpDnsSource.resolve(domain, forceRefresh);
        }

        if (!isEmptyResult(dnsModel)) {
            if (ResolveState.IDLE != this.currentState) {
                this.currentState = ResolveState.IDLE;
            }
        }

        // Example: once the local source has answered, the state is ACTIVE, so the next call skips
        // HTTP and asks the local source directly; if that comes back empty, UDP is tried and a
        // success moves the state to FALLBACK.
        if (isEmptyResult(dnsModel) && null != this.localDnsSource &&
                (currentState == ResolveState.IDLE || currentState == ResolveState.ACTIVE)) {
            dnsModel = this.localDnsSource.resolve(domain, forceRefresh);
            if (!isEmptyResult(dnsModel)) {
                if (ResolveState.ACTIVE != this.currentState) {
                    this.currentState = ResolveState.ACTIVE;
                }
            }
        }

        // Reached in any state while the result is still empty; FALLBACK is set only after UDP has
        // answered.
        if (isEmptyResult(dnsModel) && this.udpSource != null) {
            dnsModel = this.udpSource.resolve(domain, forceRefresh);
            if (!isEmptyResult(dnsModel)) {
                if (ResolveState.FALLBACK != this.currentState) {
                    this.currentState = ResolveState.FALLBACK;
                }
            }
        }

        if (!isEmptyResult(dnsModel)) {
            dnsModel.localhostSp = NetworkState.getInstance().getLocalhostSp();
            // Writes to disk only when the previous state was not SUCCESS, that is absent or
            // FAILED, so repeated successes do not rewrite the stored JSON.
            boolean needWriteDisk = !STATE_SUCCESS.equals(stateMap.get(domain));
            stateMap.put(domain, STATE_SUCCESS);
            if (DnsCache.getInstance().getConfig().dnsDiskCacheWrite && needWriteDisk) {
                DnsUtils.logVerbose("write diskcache:" + dnsModel.domain);
                KvStore.put(DnsCache.getAppContext(), "httpdns_"+domain, dnsModel.toJson());
            }
            return dnsModel;
        }

        // A total failure puts the tier back to IDLE, so the next call starts again with the HTTP
        // source.
        stateMap.put(domain, STATE_FAILED);
        // 都没有解析到ip，则重新遍历各个Source
        this.currentState = ResolveState.IDLE;
        return null;
    }

    /**
     * 请求域名列表.
     *
     * @return dns的返回结果
     */
    @Override
    public List resolveAll(final List domains, final boolean forceRefresh) {
        if (this.httpDnsSource == null) {
            DnsUtils.logError("Please init dnsDp, then request");
            return null;
        }
        // 断网的时候，返回，入口都在这里
        if (!NetworkState.getInstance().isConnected()) {
            return null;
        }

        List dnsModelList = null;

        // 更新ActiveState值
        if (this.currentState == ResolveState.IDLE) {
            // Same tier logic as resolve, applied to the whole batch: a non-empty list from any
            // tier stops the fallback, even if it covers only some of the domains.
            dnsModelList = this.httpDnsSource.resolveAll(domains, forceRefresh);
        }

        if (!isEmptyList(dnsModelList)) {
            if (ResolveState.IDLE != this.currentState) {
                this.currentState = ResolveState.IDLE;
            }
        }

        if (isEmptyList(dnsModelList)
                && this.localDnsSource != null &&
                (currentState == ResolveState.IDLE || currentState == ResolveState.ACTIVE)
                ) {
            dnsModelList = this.localDnsSource.resolveAll(domains, forceRefresh);
            if (!isEmptyList(dnsModelList)) {
                if (ResolveState.ACTIVE != this.currentState) {
                    this.currentState = ResolveState.ACTIVE;
                }
            }
        }

        if (isEmptyList(dnsModelList)
                && this.udpSource != null) {
            dnsModelList = this.udpSource.resolveAll(domains, forceRefresh);
            if (!isEmptyList(dnsModelList)) {
                if (ResolveState.FALLBACK != this.currentState) {
                    this.currentState = ResolveState.FALLBACK;
                }
            }
        }

        // Starts with every requested domain; domains present in the returned list are removed
        // below, and those left are marked FAILED. For a request a, b, c answered with packs for a
        // and c, b ends up FAILED.
        Set failDomains = new HashSet(domains);
        if (!isEmptyList(dnsModelList)) {
            final String lspId = NetworkState.getInstance().getLocalhostSp();
            for (DnsPack dnsPack : (List<DnsPack>) dnsModelList) {
                dnsPack.localhostSp = lspId;
            }

            // 写入磁盘缓存
            if (DnsCache.getInstance().getConfig().dnsDiskCacheWrite) {
                // Collected before stateMap is updated, because the check must see the state from
                // before this call.
                List needWriteToDisks = new ArrayList();
                for( DnsPack dnsPack : (List<DnsPack>) dnsModelList ) {
                    boolean needWriteDisk = !STATE_SUCCESS.equals(stateMap.get(dnsPack.domain));
                    if( needWriteDisk ) {
                        needWriteToDisks.add(dnsPack);
                    }
                }

                if( !needWriteToDisks.isEmpty() ) {
                    final Map diskCaches = new HashMap();
                    for (DnsPack dnsModel : (List<DnsPack>) needWriteToDisks) {
                        DnsUtils.logVerbose("write diskcache:" + dnsModel.domain);
                        diskCaches.put("httpdns_" + dnsModel.domain,
                                dnsModel.toJson());
                    }
                    // Stored in one putAll call under the same "httpdns_"+domain keys that resolve
                    // uses.
                    KvStore.putAll(DnsCache.getAppContext(), diskCaches);
                }
            }

            for( DnsPack dnsPack : (List<DnsPack>) dnsModelList ) {
                stateMap.put(dnsPack.domain, STATE_SUCCESS);
                failDomains.remove(dnsPack.domain);
            }
            for( Object domain :failDomains ) {
                stateMap.put((String)domain, STATE_FAILED);
            }

            return dnsModelList;
        }

        // Nothing resolved, so every requested domain is marked FAILED.
        for( Object domain : failDomains ) {
            stateMap.put((String)domain, STATE_FAILED);
        }
        // 都没有解析到ip，则重新遍历各个Source
        this.currentState = ResolveState.IDLE;
        return null;
    }

    /**
     * Null, a missing address list and an empty one all count as empty;
     * DnsCacheManager.toCacheEntry uses the same check.
     */
    public static boolean isEmptyResult(DnsPack dnsResultModel) {
        if (dnsResultModel == null ||
                dnsResultModel.ips == null ||
                dnsResultModel.ips.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmptyList(List dnsModelList) {
        if (dnsModelList == null ||
                dnsModelList.size() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void reset() {
        // Clearing stateMap makes the next success of each domain write to disk again.
        this.stateMap.clear();//将域名解析成功的状态清空
        this.currentState = ResolveState.IDLE;
    }

}
