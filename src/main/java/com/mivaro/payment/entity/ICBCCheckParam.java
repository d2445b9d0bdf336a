/*
 * Request body for the MIS misTransParam action on Configs.mHostUrl. It carries store, cashier,
 * member, order and staff identifiers, the ERP transaction code, receivable and credit amounts,
 * voucher number, MAC address and bill type, and isJson returns true.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class ICBCCheckParam extends JPostParams{
	public String storeCode;
	public String cashierNo;
	public String memberCustId;
	public String systemSource;
	public String mergeOrderId;
	public String confirmStaffId;
	public String payCode;     //erp交易码
	public String totalMoney;		//应收金额
	public String cashiedId;
	public String creditMoney;
	public String payNo;	//凭证号
	public String macAddress;
	public String billType;

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/misPay/misTransParam.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
