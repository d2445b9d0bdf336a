/*
 * Request object for a payment signing call, carrying the app type, device, version, login token,
 * user name, callback URL, order numbers and chosen payment methods. Callers fill it through the
 * setters before sending, and nothing here validates or defaults any field.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without an explicit serialVersionUID, so the runtime derives one from
 * the class shape and any field change alters it.
 */
public class HsrPaySignReq implements Serializable{
	/** 1.验签应用类型 5-零售云*/
    private String appType;
    /** b2b主订单号集合*/
    private List<String> b2bOrderNos;
    /** 1.底层设备编号*/
    private String device;
    /** 2.用户登录的APP-Token*/
    private String egoAppToken;
    /** 5.用户的手机号码(API接口内部使用)*/
    private String logonUserName;
    /** 1.支付成功后返回商城的回调URL*/
    private String notifyUrl;
    /** b2b支付方式列表*/
    private List<PayTypeReq> payTypeCodes;
    /** 支付方式 pledge:以链支付，without_pledge:非链支付*/
    private String payWay;
    /** 1.底层版本号*/
    private String version;
    
	public String getAppType() {
		return appType;
	}

	public List<String> getB2bOrderNos() {
		return b2bOrderNos;
	}

	public String getDevice() {
		return device;
	}

	/**
	 * toString is not overridden, so logging this object prints only the class name and hash code,
	 * not the token.
	 */
	public String getEgoAppToken() {
		return egoAppToken;
	}

	public String getLogonUserName() {
		return logonUserName;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	/**
	 * Each PayTypeReq entry names one chosen payment method. The list is stored and returned as
	 * the same reference, not a copy.
	 */
	public List<PayTypeReq> getPayTypeCodes() {
		return payTypeCodes;
	}

	public String getPayWay() {
		return payWay;
	}

	public String getVersion() {
		return version;
	}
	 
	public void setAppType(String appType) {
		this.appType = appType;
	}

	public void setB2bOrderNos(List<String> b2bOrderNos) {
		this.b2bOrderNos = b2bOrderNos;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public void setEgoAppToken(String egoAppToken) {
		this.egoAppToken = egoAppToken;
	}

	public void setLogonUserName(String logonUserName) {
		this.logonUserName = logonUserName;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setPayTypeCodes(List<PayTypeReq> payTypeCodes) {
		this.payTypeCodes = payTypeCodes;
	}

	public void setPayWay(String payWay) {
		this.payWay = payWay;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
