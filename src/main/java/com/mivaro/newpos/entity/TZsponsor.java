/*
 * Holds four private string fields, a latitude and longitude pair plus zseq and zsponsor, each
 * with a plain getter and setter. The coordinates stay strings, so parsing is left to callers.
 */
package com.mivaro.newpos.entity;

public class TZsponsor {
	
	private String latitude;
	private String longitude;
	private String zseq;
	private String zsponsor;
	
	
	public String getLatitude() {
		return latitude;
	}
	public String getLongitude() {
		return longitude;
	}
	public String getZseq() {
		return zseq;
	}
	public String getZsponsor() {
		return zsponsor;
	}
	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}
	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	public void setZseq(String zseq) {
		this.zseq = zseq;
	}
	public void setZsponsor(String zsponsor) {
		this.zsponsor = zsponsor;
	}
	

}
