/*
 * Holds one store code value, through a plain getter and setter pair, as the parameter bean for
 * requesting the unenrolled profession list.
 */
package com.mivaro.mobile.study.professional.bean;

/**
 *
 * Description:未报名专业列表请求
 */

public class MSTGetUnEnrollListRequestBean {
	private String storeCode;

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
}
