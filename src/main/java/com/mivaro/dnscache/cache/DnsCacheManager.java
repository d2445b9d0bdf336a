/*
 * Keeps resolved host records in memory, keyed by domain, and decides when they can still be
 * served. toCacheEntry turns resolver output into a HostRecord stamped with the current time in
 * milliseconds and a ttl capped at 300 seconds, and put then stores it. queryDomain serves fresh
 * entries. When disk reading is on, it also serves stale entries or a record rebuilt from the
 * "httpdns_"+domain store that DnsResolver writes. isExpire and isNearExpiry read the same query
 * time and ttl strings: the first stops an entry from being served, the second picks entries for
 * getExpiringEntries.
 */
package com.mivaro.dnscache.cache;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.mivaro.dnscache.DnsCache;
import com.mivaro.dnscache.model.DnsAddress;
import com.mivaro.dnscache.model.DnsPack;
import com.mivaro.dnscache.model.HostRecord;
import com.mivaro.dnscache.resolver2.DnsResolver;
import com.mivaro.dnscache.resolver2.DnsType;
import com.mivaro.dnscache.util.DnsLookup;
import com.mivaro.dnscache.util.DnsUtils;
import com.mivaro.dnscache.util.KvStore;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Dns缓存管理类
 */
public final class DnsCacheManager implements DomainCache {

    private final int initialCapacity = 8;

    private final int loadFactor = 32;

    @SuppressLint("NewApi")
    public ConcurrentHashMap cache = new ConcurrentHashMap(8, 32);

    /**
     * 查询域名dns解析结果
     * 1、 如果内存缓存有，过期，则falldown（缓存设置有效期最多300s, 20s Diff)
     * 2、 允许使用磁盘缓存时，本地dns解析成功的先不用diskcache
     * 3、 允许使用磁盘缓存时，过期的内存缓存仍会返回
     */
    @Override
    public HostRecord queryDomain(final String domain) {
        // A fresh memory hit returns at once; isExpire reports expiry only once the age passes ttl
        // plus TTL_DIFF_SECONDS, so an entry is served up to 20 seconds beyond its ttl.
        final HostRecord entry = getEntry(domain);
        if( entry != null && !isExpire(entry) ) {
            return entry;
        }
        // With disk reading off, an expired or missing entry yields null and the stale entry is
        // not served.
        if (!DnsCache.getInstance().getConfig().dnsDiskCacheRead ) {
            return null;
        }
        // 允许使用磁盘缓存时，过期的内存缓存也直接返回
        if( entry != null ) {
            // Stale entries stay in the map and are returned as they are here; only a missing
            // entry goes on to the disk store.
            return entry;
        }

        // The key format matches what DnsResolver writes after a successful resolve; the empty
        // default makes a missing key fall through to the final null.
        final String diskcache = (String)KvStore.get(DnsCache.getAppContext(),
                "httpdns_"+domain, "");
        DnsUtils.logInfoFormat("DnsCacheMgr", "%s try to use disk httpdns cache:%s", domain, diskcache);
        if( !TextUtils.isEmpty(diskcache) ) {
            // 先尝试本地dns解析
            InetAddress[] ipAddresses = DnsLookup.lookup(domain, 3000, false);
            if( ipAddresses.length>0 && !DnsLookup.isInvalid(ipAddresses)) {
                DnsUtils.logInfoFormat("DnsCacheMgr", "%s localdns parse suc, not use diskcache", domain);
                return null;
            }
            // toCacheEntry stamps the current time as the query time, so a record loaded from disk
            // gets a full ttl counted from now, not from when it was saved; if conversion yields
            // null, put ignores it and null is returned.
            DnsPack diskPack = DnsPack.fromJson(diskcache);
            // 放入内存缓存
            final HostRecord diskEntry = toCacheEntry(diskPack);
            put(domain, diskEntry);
            return diskEntry;
        }

        return null;
    }

    @Override
    public HostRecord getEntry(final String domain) {
        return (HostRecord)this.cache.get(domain);
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    /**
     * 判断域名相应的Ip是否即将过期
     * 情况1：当前时间已经超过有效期
     * 情况2: 当前时间未超过有效期，但剩余有效期“小于”timer轮训周期
     *
     * @return 1)true， 剩余有效期“小于”timer轮训周期
     * 2)false， 剩余有效期“大于”timer轮训周期
     */
    private static boolean isNearExpiry(final HostRecord domainEntry) {
        // Remaining lifetime is ttl minus elapsed seconds, compared with the refresh period
        // divided by 1000: with ttl 300, a query 250 seconds ago and a period of 60000, 300 - 250
        // = 50 <= 60, so the entry is reported. A parse failure, such as a null or non-numeric
        // field, also counts as near expiry and puts the entry into getExpiringEntries.
        try {
            // 当前域名 查询时间(秒)
            final long slaveTtl = Long.parseLong(domainEntry.slaveTtl) / 1000L;
            // 当前域名 有效期(秒)
            final long ttl = Long.parseLong(domainEntry.ttl);
            final long now = System.currentTimeMillis()/1000L;
            // 定时器刷新周期
            final long timerPeriodSeconds = DnsCache.getInstance().refreshPeriodConfig / 1000;
            final boolean result = ttl - (now - slaveTtl) <= timerPeriodSeconds;
            DnsUtils.logInfoFormat("DnsCacheMgr", "isExpireInTimer=%b: %s queryTime:%s, delay(%d) VS ttl(%d)",
                    result, domainEntry.domain, domainEntry.slaveTtl, (now - slaveTtl), ttl);
            if (result) {
                return true;
            }
        } catch (Exception e) {
            // 解析出错时按即将过期处理
            return true;
        }
        return false;
    }

    @Override
    public HostRecord toCacheEntry(final DnsPack dnsPack) {
        try {
            // Returns null for an empty pack, for an empty address list and whenever something
            // throws, such as a non-numeric ttl in Integer.valueOf; callers get either a record
            // with at least one ip or null.
            if (DnsResolver.isEmptyResult(dnsPack)) {
                return null;
            }
            final HostRecord model = new HostRecord();
            model.domain = dnsPack.domain;
            model.cname = dnsPack.localhostSp;
            // 记录查询时间(毫秒)
            model.slaveTtl = String.valueOf(System.currentTimeMillis());
            model.ips = new ArrayList<String>();
            model.type = dnsPack.type;
            // ttl最多取300s
            model.ttl = String.valueOf(Math.min(300, Integer.valueOf(dnsPack.ttl)));
            for (final DnsAddress addr : dnsPack.ips) {
                model.ips.add(addr.ip);
            }
            if (model.ips.size() == 0) {
                return null;
            }
            // Only SNDNS packs carry device and carrier data: the pack's cname and cnameSlave
            // become deviceIp and deviceSp, and localDns supplies slaveCname.
            if (model.type==DnsType.SNDNS) {
                model.slaveIps = new ArrayList<String>();
                //设备ip dnsModel.cname
                //运营商dnsModel.cnameSlave
                //slaveIps dnsModel.slaveIps

                model.deviceIp = dnsPack.cname;
                model.deviceSp = dnsPack.cnameSlave;
                List<DnsAddress> slaveIps = dnsPack.slaveIps;
                if( slaveIps!=null ) {
                    for (final DnsAddress addr : slaveIps) {
                        model.slaveIps.add(addr.ip);
                    }
                }
                if( dnsPack.localDns!=null ) {
                    model.slaveCname = dnsPack.localDns.ip;
                }

                // Runs DnsLookup.lookupAll over the ips, so building an SNDNS record performs
                // lookups before it is returned.
                buildIpArrays(model);
            }
            return model;
        } catch (Exception ex) {
            DnsUtils.logErrorFormat("DnsCacheMgr", "convertDomainModel failure: %s", ex);
        }

        return null;
    }

    // 生成ip分组表
    private static void buildIpArrays(HostRecord model) {
        // Leaves ipsTable untouched unless the record is SNDNS with a device ip and at least one
        // address; it also stops if the device lookup returns nothing.
        if( model.type!=DnsType.SNDNS ) {
            return;
        }
        if( TextUtils.isEmpty(model.deviceIp) ) {
            return;
        }
        if (model.ips == null || model.ips.isEmpty()) {
            return;
        }
        final List<String> dnsLookupIpResultAll =
                DnsLookup.lookupAll(model.ips, DnsCache.getInstance().getConfig().deviceLookupOption, true);
        if( dnsLookupIpResultAll.size()<=0 ) {
            return;
        }

        // 设备ip + 解析ip
        String[] devices = new String[dnsLookupIpResultAll.size()+1];
        devices[0] = model.deviceIp;
        for( int i=0; i<dnsLookupIpResultAll.size(); ++i ) {
            devices[i+1] = dnsLookupIpResultAll.get(i);
        }

        // 运营商 + 解析ip
        String[] isp = null;
        // The carrier row is built the same way from slaveIps, but only when deviceSp is set and
        // that lookup returns something; otherwise isp stays null.
        if(!TextUtils.isEmpty(model.deviceSp)) {
            final List<String> slaveResultAll = DnsLookup.lookupAll(model.slaveIps,
                    DnsCache.getInstance().getConfig().slaveLookupOption, false);
            if( slaveResultAll.size()>0 ) {
                isp = new String[slaveResultAll.size()+1];
                isp[0] = model.deviceSp;
                for( int i=0; i<slaveResultAll.size(); ++i ) {
                    isp[i+1] = slaveResultAll.get(i);
                }
            }
        }

        // The table starts with the device row, then the optional carrier row, then an optional
        // two-element localdns row holding slaveCname, giving one to three rows.
        if( isp!=null ) {
            if ( model.slaveCname!=null ) {
                model.ipsTable = new String[][]{
                        devices, isp,
                        new String[]{"localdns", model.slaveCname}};
            } else {
                model.ipsTable = new String[][]{devices, isp};
            }
        } else {
            if ( model.slaveCname!=null ) {
                model.ipsTable = new String[][]{
                        devices,
                        new String[]{"localdns", model.slaveCname}};
            } else {
                model.ipsTable = new String[][]{devices};
            }
        }
    }

    /**
     * （IP组）是否过期
     */
    private static boolean isExpire(HostRecord entry) {
        // Expired means the age in seconds exceeds ttl plus TTL_DIFF_SECONDS: with ttl 300, an
        // entry queried 310 seconds ago is still valid (310 > 320 is false) and one queried 321
        // seconds ago is expired. Unlike isNearExpiry, a non-numeric field throws here instead of
        // being caught.
        final long modifyTime = Long.parseLong(entry.slaveTtl);
        final long ttl = Long.parseLong(entry.ttl);
        final long now = System.currentTimeMillis()/ 1000L;
        final long diff = DnsCacheManager.TTL_DIFF_SECONDS;
        final long queryTime = modifyTime / 1000L;
        final boolean result = now-queryTime>ttl+diff;
        DnsUtils.logInfoFormat("DnsCacheMgr", "isExpire=%b: %s queryTime:%s, delay(%d) > ttl(%d)+diff(%d)", result,
                entry.domain, entry.slaveTtl, (now-queryTime),
                ttl,
                diff);
        if (!result) {
            return false;
        }
        return true;
    }

    @Override
    public ArrayList getExpiringEntries() {
        final ArrayList result = new ArrayList<>();
        // Looks each key up again instead of using the entry value; a key removed during iteration
        // yields null and is skipped.
        for (Map.Entry item : (Set<Map.Entry>) cache.entrySet()) {
            final HostRecord entry = (HostRecord) cache.get(item.getKey());
            if (entry != null && isNearExpiry(entry)) {
                result.add(entry);
            }
        }
        return result;
    }

    @Override
    public void put(final String domain, final HostRecord entry) {
        // Rejects a record that is null or has no address list, an empty list or any null ip,
        // leaving the existing entry in place.
        if (entry == null) {
            return;
        }
        if (entry.ips == null) {
            return;
        }
        if (entry.ips.size() <= 0) {
            return;
        }

        for (final String ip : entry.ips) {
            if (ip == null) {
                return;
            }
        }

        final HostRecord old = getEntry(domain);
        // 已经存在的直接替换, 没有直接缓存新查询的结果
        if (old != null && this.cache.replace(domain, old, entry)) {
            return;
        }
        this.cache.put(domain, entry);
    }


    /**
     * 缓存有效时间的偏差值(s)
     */
    public static int TTL_DIFF_SECONDS = 20;

}
