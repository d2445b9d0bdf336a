package com.mivaro.dnscache.model;

/**
 * One address of a DNS answer; toString gives the address itself, as DnsPack stores it.
 */
public final class DnsAddress {

    public String ip;

    public DnsAddress(String ip) {
        this.ip = ip;
    }

    @Override
    public String toString() {
        return ip;
    }
}
