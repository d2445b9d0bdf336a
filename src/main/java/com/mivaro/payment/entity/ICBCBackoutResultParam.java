/*
 * Reports the outcome of a MIS cancel to noticeMisCancel on Configs.mHostUrl. It carries store,
 * user, cashier, source, order and bill type identifiers, and the result goes in the cancel field.
 * The nested CancelEntity lists the result fields: success flag, response code and message, card,
 * merchant, terminal, batch, trace and amount data, and the batch, date and trace of the original
 * transaction.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public  class ICBCBackoutResultParam  extends JPostParams {

	public String storeCode;
	public String userId;
	public String cashierNo;
	public String systemSource;
	public String mergeOrderId;
	/**
	 * This is a plain String. Any JSON text placed here travels as a single string value, and no
	 * field of this class refers to CancelEntity.
	 */
	public String cancel;//json String
	public String billType;
	//响应结果
	public static class CancelEntity {
		public boolean isSuccessful;
		public String payCode;
		public String orderNo;
		public String originalOrderNo;
        public String bankTransDate;
		public String bankTransTime;
		public String posTrace;
		public String accquirer;
		public String cardName;
		public String authorNo;
		public String responseCode;
		public String responseMessage;
		public String syyh;
		public String merchantNo;
		public String transCardNo;
		public String storeId;
		public String cashierNo;
		public String batchNo;
		public String terminalNo;
		public String transRefNo;
		public String transAmount;
		public String transDate;
		public String oldBatchNo;
		public String oldTransDate;
		public String oldPosTrace;
		public String billType;
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/misPay/noticeMisCancel.do";
	}

	/**
	 * 是否json传输
	 */
	@Override
	public boolean isJson() {
		return true;
	}
}
