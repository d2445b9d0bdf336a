/*
 * Builds the cart submit call as three name-value pairs. The host and the path are both chosen
 * from DHConfig.isDhYMG.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SubmitCarRequest extends JSONRequest {

	String customerNo;

	String cart1No;

	String returnCouponFlag;
	/**
	 * 构造函数
	 *
	 * @param listener
	 */
	public SubmitCarRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		// With the flag false, the DEFAULT host goes with /cart1/submit.do. With it true, the CSF
		// host goes with /cart1/submitCart1. The two choices must stay in step.
		if(!DHConfig.isDhYMG) {
			return DHConfig.DHHOST.DEFAULT;
		}
		return DHConfig.DHHOST.CSF;
	}

	public String getAction() {
		if(!DHConfig.isDhYMG) {
			return "/cart1/submit.do";
		}
		return "/cart1/submitCart1";
	}

@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> paramsList = new ArrayList<>();
		paramsList.add(new SuningNameValuePair("cart1No", cart1No));
		paramsList.add(new SuningNameValuePair("customerNo", customerNo));
		paramsList.add(new SuningNameValuePair("returnCouponFlag", returnCouponFlag));
		return paramsList;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}


	/**
	 * The arguments come in a different order from the fields: cart number, then customer number,
	 * then the return-coupon flag. This matches params[0] to params[2] in SubmitCarProcessor.
	 */
	public void setParams(String cart1No, String customerNo, String returnCouponFlag) {
		this.cart1No = cart1No;
		this.customerNo = customerNo;
		this.returnCouponFlag = returnCouponFlag;
	}
}
