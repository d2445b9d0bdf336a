/*
 * Wired-network settings passed by NetworkManager.setLanConfig to a SetLanConfigAction; only a
 * null entity is rejected there, so unset address fields reach the action as null.
 */
package com.dorsaza.upos.sdk.network;

import com.dorsaza.upos.sdk.SDKInterface;

public class LanParamsEntity implements SDKInterface{
	/**
	 * Starts false, unlike WifiParamsEntity, where DHCP starts true.
	 */
	private boolean dhcp;
	private String localip;
	private String gateway;
	private String mask;
	private String dns1;
	private String dns2;
	
	public String getDns1() {
		return dns1;
	}
	public String getDns2() {
		return dns2;
	}
	public String getGateway() {
		return gateway;
	}
	public String getLocalip() {
		return localip;
	}
	public String getMask() {
		return mask;
	}
	public boolean isDHCP() {
		return dhcp;
	}
	public void setDHCP(boolean dhcp) {
		this.dhcp = dhcp;
	}
	public void setDns1(String dns1) {
		this.dns1 = dns1;
	}
	public void setDns2(String dns2) {
		this.dns2 = dns2;
	}
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	public void setLocalip(String localip) {
		this.localip = localip;
	}
	public void setMask(String mask) {
		this.mask = mask;
	}
}
