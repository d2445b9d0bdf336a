/*
 * Request parameters for the trade-in coupon check on cart2. The object is built through a
 * four-argument constructor and can be adjusted later through setters. The host is
 * Configs.mHostUrl and isJson is true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 以旧换新校验
 * 
 */
public class CheckSendNewTakeOldRequest extends JPostParams {

	private String couponNo;
	private String zone;
	private String custNo;
	private String city;

	/**
	 * The argument order is couponNo, city, zone, custNo, which differs from the field order. A
	 * caller who passes zone before city swaps the two without any error.
	 */
	public CheckSendNewTakeOldRequest(String couponNo, String city, String zone, String custNo) {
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
		return Configs.mHostUrl;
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
	public String getAction() {
		return "/cart2/checkSendNewTakeOld.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
