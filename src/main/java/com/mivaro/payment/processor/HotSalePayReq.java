/*
 * Parameter bean for a JSON POST to the hot-sale pre-pay action on the configured host. Its public
 * fields carry the cashier, merge order and amount, all as strings.
 */
package com.mivaro.payment.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class HotSalePayReq extends JPostParams {
 public String cashierId;
 public String mergeOrderId;
 public String payAmount;
 public String serialVersionUID = "1";

 
@Override
public String getAction() {
	return "/pay/hotSalePrePay.do";
}
@Override
public boolean isJson() {
	return true;
}
@Override
public String getHost() {
	return Configs.mHostUrl;
}

}
