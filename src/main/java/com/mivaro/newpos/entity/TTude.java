/*
 * Holds sixteen private string fields, each exposed through one plain getter and setter. They
 * cover an address, contact fields, the sending and receiving cities, and paired latitude and
 * longitude values for origin, current and destination positions.
 */
package com.mivaro.newpos.entity;

public class TTude {
	
	private String address;
	private String drawgData;
	private String drawingData;
	/**
	 * Coordinates for the origin, current and destination points are kept as strings, so any
	 * numeric parsing, range check or distance work falls to the caller. A blank or non-numeric
	 * value passes through unchanged.
	 */
	private String latitudeDest;
	private String latitudeNow;
	private String latitudeOrig;
	private String locationNow;
	private String longitudeDest;
	private String longitudeNow;
	private String longitudeOrig;
	private String mobNum;
	private String name;
	private String receivingCity;
	private String sendCity;
	private String zname;
	private String zstatus;
	
	
	/**
	 * Getters return the stored reference directly, and each field is null until its setter is
	 * called.
	 */
	public String getAddress() {
		return address;
	}
	public String getDrawgData() {
		return drawgData;
	}
	public String getDrawingData() {
		return drawingData;
	}
	public String getLatitudeDest() {
		return latitudeDest;
	}
	public String getLatitudeNow() {
		return latitudeNow;
	}
	public String getLatitudeOrig() {
		return latitudeOrig;
	}
	public String getLocationNow() {
		return locationNow;
	}
	public String getLongitudeDest() {
		return longitudeDest;
	}
	public String getLongitudeNow() {
		return longitudeNow;
	}
	public String getLongitudeOrig() {
		return longitudeOrig;
	}
	public String getMobNum() {
		return mobNum;
	}
	public String getName() {
		return name;
	}
	public String getReceivingCity() {
		return receivingCity;
	}
	public String getSendCity() {
		return sendCity;
	}
	public String getZname() {
		return zname;
	}
	public String getZstatus() {
		return zstatus;
	}
	/**
	 * Setters store the argument as given. None of them trims, validates or rejects null or empty
	 * input.
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	public void setDrawgData(String drawgData) {
		this.drawgData = drawgData;
	}
	public void setDrawingData(String drawingData) {
		this.drawingData = drawingData;
	}
	public void setLatitudeDest(String latitudeDest) {
		this.latitudeDest = latitudeDest;
	}
	public void setLatitudeNow(String latitudeNow) {
		this.latitudeNow = latitudeNow;
	}
	public void setLatitudeOrig(String latitudeOrig) {
		this.latitudeOrig = latitudeOrig;
	}
	public void setLocationNow(String locationNow) {
		this.locationNow = locationNow;
	}
	public void setLongitudeDest(String longitudeDest) {
		this.longitudeDest = longitudeDest;
	}
	public void setLongitudeNow(String longitudeNow) {
		this.longitudeNow = longitudeNow;
	}
	public void setLongitudeOrig(String longitudeOrig) {
		this.longitudeOrig = longitudeOrig;
	}
	public void setMobNum(String mobNum) {
		this.mobNum = mobNum;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setReceivingCity(String receivingCity) {
		this.receivingCity = receivingCity;
	}
	public void setSendCity(String sendCity) {
		this.sendCity = sendCity;
	}
	public void setZname(String zname) {
		this.zname = zname;
	}
	public void setZstatus(String zstatus) {
		this.zstatus = zstatus;
	}

}
