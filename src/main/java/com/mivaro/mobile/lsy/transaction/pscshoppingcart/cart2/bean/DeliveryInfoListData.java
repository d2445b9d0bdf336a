/*
 * Serializable bundle with five public fields (available times, success flag, fail code, result
 * and warning messages) read and written directly, plus a private list of DeliveryInfo entries
 * behind a getter and setter.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import java.io.Serializable;
import java.util.List;

public class DeliveryInfoListData implements Serializable {
	
	/**
	 * 可配送时间
	 */
	public List<String> availableSelectTime;
	
	/**
	 * 是否成功
	 */
	public String isSuccess;
	
	/**
	 * 报错对应code码
	 */
	public String failCode;

	/**
	 * 报错返回信息
	 */
	public String resultMsg;
	
	/**
	 * 显示弹框信息
	 */
	public String showWarningMsg;
	
	/**
	 * Null until set; unlike the public fields above, it is reached only through its accessors.
	 */
	private List<DeliveryInfo> cart2DisDTOList;

	public List<DeliveryInfo> getCart2DisDTOList() {
		return cart2DisDTOList;
	}

	public void setCart2DisDTOList(List<DeliveryInfo> cart2DisDTOList) {
		this.cart2DisDTOList = cart2DisDTOList;
	}
	
	
}
