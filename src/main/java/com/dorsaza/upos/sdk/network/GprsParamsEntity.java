/*
 * Carries an access point name and its credentials for NetworkManager.setGprsConfig, which checks
 * only that the entity is non-null, so any field may be null.
 */
package com.dorsaza.upos.sdk.network;

import com.dorsaza.upos.sdk.SDKInterface;

public class GprsParamsEntity implements SDKInterface{
	private String apn;
	private String username;
	private String password;
	
	public String getApn() {
		return apn;
	}
	public String getPassword() {
		return password;
	}
	public String getUsername() {
		return username;
	}
	public void setApn(String apn) {
		this.apn = apn;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
