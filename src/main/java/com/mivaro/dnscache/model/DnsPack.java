/*
 * Holds one domain's DNS answer (primary and slave address lists with their cname, a ttl, device
 * and local DNS details) and turns it into a JSON string and back. toJson and fromJson share the
 * keys "dnstype", "domain", "ttl", "cname", "ip", "cnameSlave", "ipSlave", "localDns",
 * "device_ip", "device_sp" and "localhostSp", so renaming a key on one side stops the other from
 * reading it. Addresses are written with DnsAddress.toString() and rebuilt with new
 * DnsAddress(String). Both methods catch any exception, log it and return null instead of
 * throwing.
 */
package com.mivaro.dnscache.model;

import android.text.TextUtils;

import com.mivaro.dnscache.resolver2.DnsType;
import com.mivaro.dnscache.util.DnsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能描述：某一域名的dns数据实体
 *
 */
public final class DnsPack {
    public String domain;
    public String deviceIp;
    public String deviceSp;
    /**
     * Null means there is no primary answer: toJson then leaves out the "ip" key, and fromJson
     * keeps the list null when that key is absent.
     */
    public List<DnsAddress> ips;
    public String localhostSp;
    public String cname;
    /**
     * Kept as text, and "300" is the default both here and in fromJson when "ttl" is missing.
     */
    public String ttl;
    public String cnameSlave;
    public List<DnsAddress> slaveIps;
    /**
     * Must be non-null for toJson, which reads type.type; a null type throws inside the try, so
     * toJson returns null.
     */
    public DnsType type;
    public DnsAddress localDns;

    public DnsPack(DnsType type) {

        this.domain = "";
        this.deviceIp = "";
        this.deviceSp = "";
        this.ips = null;
        this.localhostSp = "";
        this.cname = "";
        this.ttl = "300";
        this.cnameSlave = "";
        this.slaveIps = null;
        this.localDns = null;
        this.type = type;
    }

    public final String toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("dnstype", this.type.type);
            obj.put("domain", this.domain);
            obj.put("ttl", this.ttl);
            obj.put("cname", this.cname);
            if (this.ips != null) {
                List list = new ArrayList();
                Iterator ipIterator = this.ips.iterator();

                while (ipIterator.hasNext()) {
                    DnsAddress da = (DnsAddress) ipIterator.next();
                    list.add(da.toString());
                }

                obj.put("ip", new JSONArray(list));
            }

            // The slave cname is written only together with a slave list, so a pack with
            // cnameSlave set but slaveIps null loses its slave cname on a round trip.
            if (this.slaveIps != null) {
                obj.put("cnameSlave", this.cnameSlave);
                List slaveList = new ArrayList();
                if (this.slaveIps != null) {
                    Iterator slaveIterator = this.slaveIps.iterator();

                    while (slaveIterator.hasNext()) {
                        DnsAddress slaveAddress = (DnsAddress) slaveIterator.next();
                        slaveList.add(slaveAddress.toString());
                    }

                    obj.put("ipSlave", new JSONArray(slaveList));
                }
            }

            if (this.localDns != null) {
                // Only the ip string is stored, and fromJson rebuilds the DnsAddress from that
                // string alone.
                obj.put("localDns", this.localDns.ip);
            }

            obj.put("device_ip", this.deviceIp);
            obj.put("device_sp", this.deviceSp);
            obj.put("localhostSp", this.localhostSp);
            return obj.toString();
        } catch (Exception e) {
            DnsUtils.logError("dnspack toJson failure:" + e);
            return null;
        }
    }

    @Override
    public final String toString() {
        return "HttpDnsPack{domain='" + this.domain + '\'' + ", device_ip='" + this.deviceIp + '\'' + ", device_sp='" + this.deviceSp + '\'' + ", dns=" + this.ips + ", localhostSp='" + this.localhostSp + '\'' + ", cname='" + this.cname + '\'' + ", ttl='" + this.ttl + '\'' + ", cnameSlave='" + this.cnameSlave + '\'' + ", dnsSlave=" + this.slaveIps + ", type=" + this.type + '}';
    }

    public static DnsPack fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // getInt throws when "dnstype" is missing or is not a number, which lands in the catch
            // and gives a null result.
            DnsType dnsType = DnsType.fromCode(obj.getInt("dnstype"));
            DnsPack dp = new DnsPack(dnsType);
            dp.domain = obj.optString("domain", "");
            // A missing or empty domain rejects the whole record with null before any other field
            // is read.
            if (TextUtils.isEmpty(dp.domain)) {
                return null;
            }

            dp.ttl = obj.optString("ttl", "300");
            dp.cname = obj.optString("cname", "");
            JSONArray array = obj.optJSONArray("ip");
            int index;
            if (array != null) {
                dp.ips = new ArrayList();

                for (index = 0; index < array.length(); ++index) {
                    dp.ips.add(new DnsAddress(array.getString(index)));
                }
            }

            dp.cnameSlave = obj.optString("cnameSlave", "");
            JSONArray slaveArray = obj.optJSONArray("ipSlave");
            if (slaveArray != null) {
                dp.slaveIps = new ArrayList();

                for (index = 0; index < slaveArray.length(); ++index) {
                    dp.slaveIps.add(new DnsAddress(slaveArray.getString(index)));
                }
            }

            // The has() check keeps localDns null when the key is absent, rather than building an
            // address from a default string.
            if (obj.has("localDns")) {
                dp.localDns = new DnsAddress(obj.optString("localDns"));
            }

            dp.deviceIp = obj.optString("device_ip", "");
            dp.deviceSp = obj.optString("device_sp", "");
            dp.localhostSp = obj.optString("localhostSp", "");
            return dp;
        } catch (Exception e) {
            DnsUtils.logError("dnspack fromJson failure:" + e);
            return null;
        }
    }
}
