/*
 * Plain response holder for an error code, an error message and a result code. Each field is read
 * and written through its own getter and setter with no checks or defaults, so unset fields stay
 * null.
 */
package com.mivaro.mobile.pscassistant.order.pay.task;

public class MSTEpayBaseBeanRep {

	// 错误码
	private String errorCode;
	// 错误信息
	private String errorMessage;
	// 返回状态
	private String resultCode;

	public String getErrorCode() {
		return this.errorCode;
	}

	public String getErrorMessage() {
		return this.errorMessage;
	}

	public String getResultCode() {
		return this.resultCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
}
