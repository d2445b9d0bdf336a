/*
 * Request body for the MIS misUnTransParam action on Configs.mHostUrl. It carries store, cashier,
 * order, amount and payment identifiers, plus the transaction date, batch number and voucher
 * number that locate the earlier card transaction. isJson returns true.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class  ICBCBackoutCheckParam extends JPostParams {
	
	public String storeCode;
	public String payCode;
	public String totalMoney;
	public String mergeOrderId;
	public String cashierId;
	public String creditMoney;
	public String cashierNo;
	public String payNo;
	public String macAddress;
	public String systemSource;
	public String billType;
	public String transDate;  //交易日期
	public String batchnum;   //批次号
	public String postracenum; //凭证号


	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	/**
	 * 协议
	 */
	@Override
	public String getAction() {
		return "/misPay/misUnTransParam.do";
	}

	/**
	 * 是否json传输
	 */
	@Override
	public boolean isJson() {
		return true;
	}

}
