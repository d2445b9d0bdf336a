/*
 * Resolves a batch of hosts in one dnsClient call and writes each returned record to the shared
 * cache store. Its runningTasks entry, keyed by the list hash string, is removed only when every
 * returned pack converts to a record with at least one IP.
 */
package com.mivaro.dnscache;

import com.mivaro.dnscache.model.DnsPack;
import com.mivaro.dnscache.model.HostRecord;
import com.mivaro.dnscache.task.BaseTask2;

import java.util.List;

import static com.mivaro.dnscache.util.DnsUtils.logError;

final class UpdateListTask extends BaseTask2 {
    final DnsCache cache;
    final List hosts;
    final boolean forceRefresh;
    final String key;

    UpdateListTask(DnsCache cache, String tag, List hosts, boolean forceRefresh, String key) {
        super(tag);
        this.cache = cache;
        this.hosts = hosts;
        this.forceRefresh = forceRefresh;
        this.key = key;
    }

    @Override
    public final void runTask() {
        try {
            List packs = this.cache.dnsClient.resolveAll(this.hosts, this.forceRefresh);
            if (packs != null && packs.size() != 0) {
                for (DnsPack pack : (List<DnsPack>) packs) {
                    HostRecord entry = this.cache.cacheStore.toCacheEntry(pack);
                    // stop at the first invalid record; the task stays registered
                    if (entry == null || entry.ips == null || entry.ips.size() == 0) {
                        // For example, with three packs and the second one invalid, the first is
                        // already stored and the third is skipped; the same batch can be resent
                        // only after 60 s.
                        return;
                    }
                    this.cache.cacheStore.put(entry.domain, entry);
                }
                if (this.cache.runningTasks.get(this.key) != null) {
                    this.cache.runningTasks.remove(this.key);
                }
            } else {
                // A null or empty reply also leaves the entry in place, which throttles retries of
                // this batch.
                logError("DNSCache requestDns failure or empty");
            }
        } catch (Exception e) {
            logError("checkUpdatesList thread:" + e);
        }

    }
}
