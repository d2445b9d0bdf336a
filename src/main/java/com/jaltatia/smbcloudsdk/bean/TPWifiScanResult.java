/*
 * Serializable holder for one Wi-Fi network seen in a scan, with room for the password and the IP
 * address, netmask and gateway used when joining it. The five-argument constructor fills the scan
 * fields and marks the network as not hidden, while the no-argument one leaves every field at its
 * default for setter-based filling.
 */
package com.jaltatia.smbcloudsdk.bean;

import java.io.Serializable;

public class TPWifiScanResult implements Serializable {
    /**
     * A fixed version id lets serialized instances be read back while the class stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String ssid;

    private String password;

    private String bssid;

    private int rssi;

    private int auth;

    private int encryption;

    private String netmask;

    private String gateway;

    private String ip;

    /**
     * Set false by the five-argument constructor; only setHidden makes it true.
     */
    private boolean isHidden;

    public TPWifiScanResult() {
    }

    public TPWifiScanResult(String ssid, String bssid, int rssi, int auth, int encryption) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.rssi = rssi;
        this.auth = auth;
        this.encryption = encryption;
        this.isHidden = false;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getEncryption() {
        return encryption;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    @Override
    public String toString() {
        // The password appears as *** when set and as null when absent, so the text never holds
        // it; ip and the hidden flag are left out.
        return "TPWifiScanResult{" +
                "mSsid='" + ssid + '\'' +
                ", mPassword='" + (password == null ? null : "***") + '\'' +
                ", mBssid='" + bssid + '\'' +
                ", mNetmask='" + netmask + '\'' +
                ", mGateway='" + gateway + '\'' +
                ", mRssi=" + rssi +
                ", mAuth=" + auth +
                ", mEncryption=" + encryption +
                '}';
    }
}
