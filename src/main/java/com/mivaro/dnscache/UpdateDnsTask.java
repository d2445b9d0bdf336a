/*
 * Runs one HTTP-DNS lookup for a single host on TaskExecutor and stores the result in the shared
 * cache store.
 */
package com.mivaro.dnscache;

import com.mivaro.dnscache.resolver2.DnsResolver;
import com.mivaro.dnscache.model.DnsPack;
import com.mivaro.dnscache.model.HostRecord;
import com.mivaro.dnscache.task.BaseTask2;

import static com.mivaro.dnscache.util.DnsUtils.logError;

final class UpdateDnsTask extends BaseTask2 {
    final DnsCache cache;
    final String host;
    final boolean forceRefresh;

    UpdateDnsTask(DnsCache cache, String key, String host, boolean forceRefresh) {
        super(key);
        this.cache = cache;
        this.host = host;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void runTask() {
        try {
            //请求
            DnsPack pack = this.cache.dnsClient.resolve(this.host, this.forceRefresh);
            //检查响应是否为空
            if (DnsResolver.isEmptyResult(pack)) {
                logError("DNSCache requestDns failure or empty");
                // On an empty response the runningTasks entry is kept, so checkUpdate reruns this
                // task only after its 60 s interval.
                return;
            }
            //HTTP DNS 响应包转化为缓存记录
            HostRecord entry = this.cache.cacheStore.toCacheEntry(pack);
            if (entry != null && entry.ips != null && entry.ips.size() != 0) {
                // Stored under the record's domain field; the runningTasks entry is then removed
                // by host, letting the next checkUpdate for that host start a new task at once.
                this.cache.cacheStore.put(entry.domain, entry);
                if (this.cache.runningTasks.get(this.host) != null) {
                    this.cache.runningTasks.remove(this.host);
                }
            }
        } catch (Exception e) {
            logError("updateTask thread:" + e);
        }

    }
}
