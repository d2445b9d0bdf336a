/*
 * WiFi settings that NetworkManager.setWifiConfig passes to a SetWifiConfigAction after checking
 * only that the entity is non-null. DHCP starts on and the address fields start as empty strings.
 * A caller that sets only ssid, password and authType therefore sends dhcp true with blank static
 * fields.
 */
package com.dorsaza.upos.sdk.network;

import com.dorsaza.upos.sdk.SDKInterface;

public class WifiParamsEntity implements SDKInterface {
	private boolean dhcp = true;

	/**
	 * ssid and password have no default and stay null until set, unlike the address fields below.
	 */
	private String ssid;
	private String password;
	private boolean hidden = false;
	/**
	 * There is no default, so this stays null until setAuthType is called.
	 */
	private WifiAuthTypeEnum authType;
	private String wifiLocalip = "";
	private String wifiGate = "";
	/**
	 * Like the other address fields, this is a string that is stored and returned without parsing
	 * or range checks.
	 */
	private String prefixLength = "";
	private String wifiDns1 = "";
	private String wifiDns2 = "";

	public WifiAuthTypeEnum getAuthType() {
		return authType;
	}

	public String getPassword() {
		return password;
	}

	public String getPrefixLength() {
		return prefixLength;
	}

	public String getSsid() {
		return ssid;
	}

	public String getWifiDNS1() {
		return wifiDns1;
	}

	public String getWifiDNS2() {
		return wifiDns2;
	}

	public String getWifiGate() {
		return wifiGate;
	}

	public String getWifiLocalIP() {
		return wifiLocalip;
	}

	public boolean isDHCP() {
		return dhcp;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setAuthType(WifiAuthTypeEnum authType) {
		this.authType = authType;
	}

	public void setDHCP(boolean isdhcp) {
		this.dhcp = isdhcp;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPrefixLength(String prefixLength) {
		this.prefixLength = prefixLength;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public void setWifiDNS1(String dns1) {
		this.wifiDns1 = dns1;
	}

	public void setWifiDNS2(String dns2) {
		this.wifiDns2 = dns2;
	}

	public void setWifiGate(String gateway) {
		this.wifiGate = gateway;
	}

	public void setWifiLocalIP(String localip) {
		this.wifiLocalip = localip;
	}
}
