/*
 * Defines a fixed set of DNS source kinds as shared instances, each with a numeric code and a
 * name. The private constructor means only these four instances exist, so DnsResolver and
 * DnsCacheManager compare them with ==.
 */
package com.mivaro.dnscache.resolver2;

public final class DnsType {

    public static final DnsType ZDNS = new DnsType(1, "zdns");
    public static final DnsType SNDNS = new DnsType(2, "sndns");
    @Deprecated
    public static final DnsType JXDNS = new DnsType(3, "jxdns");
    /**
     * UDP 53端口DNS
     */
    public static final DnsType UDP53 = new DnsType(99, "udp53");

    private DnsType(final int type, final String name) {
        this.type = type;
        this.name = name;
    }

    public static DnsType fromCode(final int type) {
        switch (type) {
            case 1:
                return ZDNS;
            case 2:
                return SNDNS;
            case 3:
                return JXDNS;
            case 99:
                return UDP53;
            default:
                // Codes other than 1, 2, 3 and 99 yield null.
                return null;
        }
    }

    @Override
    public final String toString() {
        return "DnsType{" +
                "type=" + type +
                ", name='" + name + '\'' +
                '}';
    }

    public int type;
    public String name;
}
