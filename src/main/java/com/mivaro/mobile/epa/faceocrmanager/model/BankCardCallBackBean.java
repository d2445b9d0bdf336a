/*
 * Mutable holder for a bank card OCR result, with getters and setters only. It carries the card
 * number, valid date, order and OCR ids, a warning code and message, one photo as a Bitmap and one
 * as a String. Fields start null, and setters store what they are given without checks.
 */
package com.mivaro.mobile.epa.faceocrmanager.model;

import android.graphics.Bitmap;

/**
 * 银行卡OCR详情
 */
public class BankCardCallBackBean {
	private String bankcardNo;
	/**
	 * Held by reference, so the setter's caller and every reader share the same Bitmap object.
	 */
	private Bitmap bankcardNoPhoto;
	private String orderNo;
	private String warningCode;
	private String warningMsg;
	private String bankcardValidDate;
	private String ocrId;
	/**
	 * Unlike bankcardNoPhoto, this photo is kept as a String, and this class does no conversion
	 * between the two forms.
	 */
	private String bankcardFullPhoto;

	public String getBankcardFullPhoto() {
		return bankcardFullPhoto;
	}

	public String getBankcardNo() {
		return bankcardNo;
	}

	public Bitmap getBankcardNoPhoto() {
		return bankcardNoPhoto;
	}

	public String getBankcardValidDate() {
		return bankcardValidDate;
	}

	public String getOcrId() {
		return ocrId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getWarningCode() {
		return warningCode;
	}

	public String getWarningMsg() {
		return warningMsg;
	}

	public void setBankcardFullPhoto(String bankcardFullPhoto) {
		this.bankcardFullPhoto = bankcardFullPhoto;
	}

	public void setBankcardNo(String bankcardNo) {
		this.bankcardNo = bankcardNo;
	}

	public void setBankcardNoPhoto(Bitmap bankcardNoPhoto) {
		this.bankcardNoPhoto = bankcardNoPhoto;
	}

	public void setBankcardValidDate(String bankcardValidDate) {
		this.bankcardValidDate = bankcardValidDate;
	}

	public void setOcrId(String ocrId) {
		this.ocrId = ocrId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setWarningCode(String warningCode) {
		this.warningCode = warningCode;
	}

	public void setWarningMsg(String warningMsg) {
		this.warningMsg = warningMsg;
	}
}
