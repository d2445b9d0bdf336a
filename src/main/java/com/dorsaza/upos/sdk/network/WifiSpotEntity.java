/*
 * One hotspot from a WiFi scan, as delivered in ScanListener's list, with its ssid and bssid.
 */
package com.dorsaza.upos.sdk.network;

import com.dorsaza.upos.sdk.SDKInterface;

public class WifiSpotEntity implements SDKInterface{
	private String ssid;
	private String bssid;
	public String getBssid() {
		return bssid;
	}
	public String getSsid() {
		return ssid;
	}
	public void setBssid(String bssid) {
		this.bssid = bssid;
	}
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
}
