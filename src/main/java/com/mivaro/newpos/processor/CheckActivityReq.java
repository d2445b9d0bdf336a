/*
 * Request parameters for the operator activity check, sent to Configs.mHostUrl with isJson true.
 * The fields mix two styles: seqNo and validCode are public and set directly, while the two
 * activity ids, storeCode and saleOrg are private with getters and setters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class CheckActivityReq extends JPostParams {

	private String activityIdEncrypt;
	private String activityIdInput;

	public String seqNo;
	private String storeCode;
	private String saleOrg;
	public String validCode;
	/**
	 * Fixed at "1.0" for every instance. It is final and has no setter or getter, so callers
	 * cannot change it.
	 */
	private final String version = "1.0";

	public String getActivityIdEncrypt() {
		return activityIdEncrypt;
	}

	public String getActivityIdInput() {
		return activityIdInput;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getSaleOrg() {
		return saleOrg;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setActivityIdEncrypt(String activityIdEncrypt) {
		this.activityIdEncrypt = activityIdEncrypt;
	}

	public void setActivityIdInput(String activityIdInput) {
		this.activityIdInput = activityIdInput;
	}

	public void setSaleOrg(String saleOrg) {
		this.saleOrg = saleOrg;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	@Override
	public String getAction() {
		return "/operator/checkActivity.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
