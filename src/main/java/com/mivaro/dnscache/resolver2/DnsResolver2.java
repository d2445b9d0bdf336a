package com.mivaro.dnscache.resolver2;

import com.mivaro.dnscache.model.DnsPack;

import java.util.List;

/**
 * One source of DNS answers (HTTP DNS server, ZDNS, public UDP DNS).
 */
public interface DnsResolver2 {

    DnsPack resolve(String domain, boolean forceRefresh);

    List resolveAll(List domainList, boolean forceRefresh);
}
