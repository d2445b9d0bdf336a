/*
 * Describes a JSON post to the checkSendNewTakeOld service method on Configs.YMG_URL rather than
 * the main host. Coupon, city, zone and customer number are set by the constructor.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class OnLineCheckSendNewTakeOldRequest extends JPostParams {

	@Override
	public String getAction() {
		// Unlike the main-host actions beside it, this path has no leading slash.
		return "nsfcsf-web/onlineSettleCartRsfService/checkSendNewTakeOld";
	}

	private String city;


	private String couponNo;

	/**
	 * 客户编码
	 */

	private String custNo;

	private String zone;

	/**
	 * Parameter order differs from field order: couponNo comes first, then city, zone and custNo.
	 */
	public OnLineCheckSendNewTakeOldRequest(String couponNo, String city, String zone, String custNo) {
		this.couponNo = couponNo;
		this.city = city;
		this.zone = zone;
		this.custNo = custNo;
	}

	public String getCity() {
		return city;
	}

	public String getCouponNo() {
		return couponNo;
	}

	public String getCustNo() {
		return custNo;
	}

	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	public String getZone() {
		return zone;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCouponNo(String couponNo) {
		this.couponNo = couponNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
