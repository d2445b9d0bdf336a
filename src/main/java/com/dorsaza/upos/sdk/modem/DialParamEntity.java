/*
 * Holds the dial settings that ModemManager.connect checks and then passes to a ConnectAction: up
 * to three phone numbers, an optional outside-line prefix with its delay, and a connection
 * timeout.
 */
package com.dorsaza.upos.sdk.modem;

import com.dorsaza.upos.sdk.SDKInterface;

public class DialParamEntity implements SDKInterface{
	private int connTimeOut;
	private int outDelayTime;
	private String outLineNumber;
	/**
	 * ModemManager.connect throws SdkException when this is null, but it does not check the second
	 * or third number.
	 */
	private String phoneNumber1;
	private String phoneNumber2;
	private String phoneNumber3;
	/**
	 * When true, ModemManager.connect also requires outLineNumber to be non-null; when false,
	 * outLineNumber may stay null.
	 */
	private boolean needOutLine;
	
	public int getConnTimeOut() {
		return connTimeOut;
	}
	public int getOutDelayTime() {
		return outDelayTime;
	}
	public String getOutLineNumber() {
		return outLineNumber;
	}
	public String getPhoneNumber1() {
		return phoneNumber1;
	}
	public String getPhoneNumber2() {
		return phoneNumber2;
	}
	public String getPhoneNumber3() {
		return phoneNumber3;
	}
	public boolean isNeedOutLine() {
		return needOutLine;
	}
	public void setConnTimeOut(int connTimeOut) {
		this.connTimeOut = connTimeOut;
	}
	public void setNeedOutLine(boolean needOutLine) {
		this.needOutLine = needOutLine;
	}
	public void setOutDelayTime(int outDelayTime) {
		this.outDelayTime = outDelayTime;
	}
	public void setOutLineNumber(String outLineNumber) {
		this.outLineNumber = outLineNumber;
	}
	public void setPhoneNumber1(String phoneNumber1) {
		this.phoneNumber1 = phoneNumber1;
	}
	public void setPhoneNumber2(String phoneNumber2) {
		this.phoneNumber2 = phoneNumber2;
	}
	public void setPhoneNumber3(String phoneNumber3) {
		this.phoneNumber3 = phoneNumber3;
	}
	/**
	 * ModemManager.connect logs this text on bad input; unset strings print as null and unset ints
	 * as 0.
	 */
	@Override
	public String toString() {
		String str = "";
		str += "phoneNumber1 is " + phoneNumber1 + ", ";
		str += "phoneNumber2 is " + phoneNumber2 + ", ";
		str += "phoneNumber3 is " + phoneNumber3 + ", ";
		str += "isNeedOutLine is " + needOutLine + ", ";
		str += "outLineNumber is " + outLineNumber + ", ";
		str += "outDelayTime is " + outDelayTime + ", ";
		str += "connTimeOut is " + connTimeOut;
		return str;
	}
	
}
