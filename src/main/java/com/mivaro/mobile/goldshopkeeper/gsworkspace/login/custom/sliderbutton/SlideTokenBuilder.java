/*
 * Builds a slider-check token from an account and device data. The constructor reads screen, IP,
 * OS release and IMEI once through Utils. Each buildToken call stamps the current time, joins ten
 * fields with '^', prefixes Utils.MD5 of that string and '_', and Base64-encodes the result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.sliderbutton;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

class SlideTokenBuilder {
	private String version = "0";
	private String account;
	private String screenDisplay;
	private String reserved1;
	private String reserved2;
	private String reserved3;
	private String timestamp;
	private String ipAddress;
	private String osVersion;
	private String imei;
	public SlideTokenBuilder(String account,Context context){
		this.account = account;
		this.screenDisplay = Utils.getScreenDisplay(context);
		this.reserved1 = "-";
		this.reserved2 = "-";
		this.reserved3 = "-";
		this.ipAddress = Utils.getLocalIpAddress(context);
		this.osVersion = Build.VERSION.RELEASE;
		this.imei = Utils.getPhoneImei(context);
	}
	public String buildToken(){
		this.timestamp = "" + System.currentTimeMillis();
		StringBuilder builder = new StringBuilder();
		builder.append(this.version);
		builder.append("^");
		builder.append(this.account);
		builder.append("^");
		builder.append(this.screenDisplay);
		builder.append("^");
		builder.append(this.reserved1);
		builder.append("^");
		builder.append(this.reserved2);
		builder.append("^");
		// The timestamp is the sixth field, between reserved2 and reserved3, e.g.
		// 0^account^screen^-^-^time^-^ip^os^imei.
		builder.append(this.timestamp);
		builder.append("^");
		builder.append(this.reserved3);
		builder.append("^");
		builder.append(this.ipAddress);
		builder.append("^");
		builder.append(this.osVersion);
		builder.append("^");
		builder.append(this.imei);
		String tokenStringWithoutMD5 = builder.toString();
		StringBuilder tokenBuilder = new StringBuilder();
		// The digest covers the joined fields plus the literal suffix slide, but the token body
		// after '_' carries the fields without that suffix.
		tokenBuilder.append(Utils.MD5(tokenStringWithoutMD5+"slide"));
		tokenBuilder.append("_");
		tokenBuilder.append(tokenStringWithoutMD5);
		// getBytes uses the platform default charset, and Base64.DEFAULT wraps long output and
		// appends a newline, so the result contains line breaks.
		byte[] temp = Base64.encode(tokenBuilder.toString().getBytes(),Base64.DEFAULT);
		String result = new String(temp);
		return result;
	}
}
