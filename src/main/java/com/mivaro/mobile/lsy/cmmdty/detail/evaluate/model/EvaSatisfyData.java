/*
 * Serializable state for a satisfaction rating: whether a request was made, whether data is ready,
 * whether the user has rated, and a satisfaction count. The three flags start false and the count
 * starts at 0. The accessors read and write the fields without any checks.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import java.io.Serializable;

public class EvaSatisfyData implements Serializable{
	private static final long serialVersionUID = 1L;
	private boolean isRequest = false;// 是否点击请求过
	private boolean isDataReady = false;// 是否已有数据
	private boolean isUserSatisfy = false;//用户是否评价
	private int satisfyNum;//满意点评

	public boolean getIsrequest() {
		return isRequest;
	}

	public int getSatisfyNum() {
		return satisfyNum;
	}

	public boolean getisDataReady() {
		return isDataReady;
	}

	public boolean getisUserSatisfy() {
		return isUserSatisfy;
	}

	public void setIsrequest(boolean isRequest) {
		this.isRequest = isRequest;
	}

	public void setSatisfyNum(int satisfyNum) {
		this.satisfyNum = satisfyNum;
	}

	public void setisDataReady(boolean isDataReady) {
		this.isDataReady = isDataReady;
	}

	public void setisUserSatisfy(boolean isUserSatisfy) {
		this.isUserSatisfy = isUserSatisfy;
	}
}
