/*
 * Holds the membership card number and order id for the unmask-phone query. It returns them as two
 * parameters, custNum then omsOrderId, and the host prefix and action path name the endpoint.
 */
package com.mivaro.newpos.processor.orderlist;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QryUnMaskPhoneInfoRequest extends JSONRequest {
	/**
	 * Both fields are public, so they can be set directly as well as through setParams.
	 */
	public String custNum;// 会员卡号
	public String omsOrderId;// oms订单id

	public QryUnMaskPhoneInfoRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public String getAction() {
		return "/order/queryUnMaskPhoneInfo.do";
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new SuningNameValuePair("custNum", custNum));
		params.add(new SuningNameValuePair("omsOrderId", omsOrderId));
		return params;
	}

	/**
	 * Maps the caller's argument names onto the request's parameter names: membCardNum becomes
	 * custNum, and orderID becomes omsOrderId.
	 */
	public void setParams(String membCardNum, String orderID){
		this.custNum = membCardNum;
		this.omsOrderId = orderID;
	}

}
