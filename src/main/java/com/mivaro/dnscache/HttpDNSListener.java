package com.mivaro.dnscache;

/**
 * Listener handed to DnsCache.init by the app: told which address a domain was resolved to.
 */
public interface HttpDNSListener {

    void onResolved(String domain, String ip);
}
