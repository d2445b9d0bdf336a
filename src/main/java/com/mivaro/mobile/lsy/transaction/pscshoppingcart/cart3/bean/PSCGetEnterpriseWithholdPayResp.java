/*
 * Response type that adds one PaymentEnterpriseWithhold payload, data, to the fields it inherits
 * from PSCBaseResp.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

public class PSCGetEnterpriseWithholdPayResp extends PSCBaseResp {

	private PaymentEnterpriseWithhold data;

	public PaymentEnterpriseWithhold getData() {
		return data;
	}

	public void setData(PaymentEnterpriseWithhold data) {
		this.data = data;
	}

}
