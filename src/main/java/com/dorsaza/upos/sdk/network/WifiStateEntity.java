/*
 * Holds a device SSID string on top of the shared state fields inherited from StateEntity.
 */
package com.dorsaza.upos.sdk.network;

public class WifiStateEntity extends StateEntity {
	/**
	 * 设备SSID
	 */
	private String ssid;

	public WifiStateEntity() {
		super();
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

}
