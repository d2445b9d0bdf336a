/*
 * JSON POST bean for the manual-refund detail query action on the configured host. Its six string
 * fields, reached through plain accessors, make up the parameters.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class QryMisManualRefundReq extends JPostParams {
	
	/**
	 * None of the six fields has a default, so each stays null unless its setter is called.
	 */
	private String cashierId;
	private String mergeNo;
	private String storeCode;
	private String oldOrderFlag;
	private String systemSource;
	private String refundNo;
	
	public String getCashierId() {
		return cashierId;
	}
	public void setCashierId(String cashierId) {
		this.cashierId = cashierId;
	}
	public String getMergeNo() {
		return mergeNo;
	}
	public void setMergeNo(String mergeNo) {
		this.mergeNo = mergeNo;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
	public String getOldOrderFlag() {
		return oldOrderFlag;
	}
	public void setOldOrderFlag(String oldOrderFlag) {
		this.oldOrderFlag = oldOrderFlag;
	}
	public String getSystemSource() {
		return systemSource;
	}
	public void setSystemSource(String systemSource) {
		this.systemSource = systemSource;
	}
	public String getRefundNo() {
		return refundNo;
	}
	public void setRefundNo(String refundNo) {
		this.refundNo = refundNo;
	}
	/**
	 * Returns true, so the parameters go as JSON, whereas the subsidy and share-detail beans
	 * return false.
	 */
	@Override
	public boolean isJson() {
		return true;
	}

	@Override
	public String getAction() {
		return "/misPay/queryMisDetailManualRefund.do";
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	

}
