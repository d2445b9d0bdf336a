/*
 * Adds an access point name to the connection state held by StateEntity.
 */
package com.dorsaza.upos.sdk.network;

public class GprsStateEntity extends StateEntity{
	private String apn;

	public String getApn() {
		return apn;
	}

	public void setApn(String apn) {
		this.apn = apn;
	}
}
