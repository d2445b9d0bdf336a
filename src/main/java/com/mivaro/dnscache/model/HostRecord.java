/*
 * Mutable record of a resolved domain: primary and slave ip lists with their cname and ttl, device
 * ip and carrier, DNS type and a two-dimensional ip table. The constructor leaves the lists,
 * slaveCname, type and ipsTable null, and sets both ttl values to "0".
 */
package com.mivaro.dnscache.model;

import com.mivaro.dnscache.resolver2.DnsType;

import java.util.ArrayList;

/**
 * 功能描述：域名记录的实体类
 *
 */
public final class HostRecord {
    public String domain;
    public String cname;
    public String ttl;
    public ArrayList<String> ips;
    public String deviceIp;
    public String deviceSp;
    public ArrayList<String> slaveIps;
    public String slaveCname;
    public String slaveTtl;
    public DnsType type;
    public String[][] ipsTable;

    public HostRecord() {
        this.domain = "";
        this.cname = "";
        this.ttl = "0";
        this.ips = null;
        deviceIp = "";
        deviceSp = "";
        slaveIps = null;
        slaveCname = null;
        slaveTtl = "0";
        type = null;
        ipsTable = null;
    }
}
