package com.mivaro.dnscache.cache;

import com.mivaro.dnscache.model.DnsPack;
import com.mivaro.dnscache.model.HostRecord;

import java.util.ArrayList;

/**
 * Memory cache of resolved hosts.
 */
public interface DomainCache {

    HostRecord queryDomain(String domain);

    HostRecord getEntry(String domain);

    void clear();

    HostRecord toCacheEntry(DnsPack dnsPack);

    ArrayList getExpiringEntries();

    void put(String domain, HostRecord entry);
}
