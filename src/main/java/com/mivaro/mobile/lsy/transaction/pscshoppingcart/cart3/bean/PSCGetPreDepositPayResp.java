/*
 * Response type that adds one PaymentInfo4DepositVO payload, data, to the fields it inherits from
 * PSCBaseResp.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

public class PSCGetPreDepositPayResp extends PSCBaseResp {

	private PaymentInfo4DepositVO data;

	public PaymentInfo4DepositVO getData() {
		return data;
	}

	public void setData(PaymentInfo4DepositVO data) {
		this.data = data;
	}

}
