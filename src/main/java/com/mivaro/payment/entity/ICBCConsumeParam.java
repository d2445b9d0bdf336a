/*
 * Plain record of one bank-card consume result, with no behaviour. It holds the success flag,
 * response code and message, merchant, terminal, card, batch and trace data, amounts and dates.
 * Fields from acctDate onward start as empty strings, and earlier ones start as null. A serializer
 * that skips nulls, such as Gson by default, therefore writes the later fields even when they are
 * unset.
 */
package com.mivaro.payment.entity;

public class ICBCConsumeParam {

	public String payCode;
	public String orderNo;
	public boolean isSuccessful;
	public String responseCode;
	public String responseMessage;
	public String syyh;
	public String merchantNo;
	public String transCardNo;
	public String storeId;
	public String batchNo;
	public String terminalNo;
	public String transRefNo;
	public String transAmount;
	public String authorNo;
	public String transDate;
	public String bankTransDate;
	public String bankTransTime;
	public String posTrace;
	public String accquirer;
	public String cardName;
	public String merchantName;
	public String billType;
	public String settleBankInfo;
	public String memCardNo;
	public String acctDate ="";//account-Date会计日期
	public String validityDate ="";// Expired-Date卡片有效日期
	public String tC ="";//授权结果代码(联机授权交易赋值)
	public String tVR ="";//终端验证结果(50TVR)
	public String tSI ="";//交易状态(9FSI)
	public String aID ="";//应用标示(4FAID)
	public String aTC ="";//应用交易密文(FAPPTC)
	public String appLable ="";//应用标签(50LABEL)
	public String settleDate ="";//清算日期

	public String oldBatchNo ="";//原批次号
	public String oldTransRefNo ="";//原交易参考号(检索参考号)
	public String oldPosTrace ="";//原POS终端交易流水号(00161206140309)


	public String cardType ="";//卡别
	public String cashierNo="";
}
