/*
 * Builds the cart query call. Its host choice and its path both depend on DHConfig.isDhYMG, and
 * the cart number and customer number are sent as two name-value pairs.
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

public class QueryCarRequest extends JSONRequest {

	String cart1No;

	String customerNo;

	/**
	 * 构造函数
	 *
	 * @param listener
	 */
	public QueryCarRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		// When the flag is false, the DEFAULT host is used with /cart1/query.do. When it is true,
		// the CSF host goes with /cart1/queryCart1. Keep dhhost and getAction in step when
		// changing either one.
		if(!DHConfig.isDhYMG) {
			return DHConfig.DHHOST.DEFAULT;
		}
		return DHConfig.DHHOST.CSF;
	}

	public String getAction() {
		if(!DHConfig.isDhYMG) {
			return "/cart1/query.do";
		}
		return "/cart1/queryCart1";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> paramsList = new ArrayList<>();
		paramsList.add(new SuningNameValuePair("cart1No", cart1No));
		paramsList.add(new SuningNameValuePair("customerNo", customerNo));
		return paramsList;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	/**
	 * Must be called before the request is sent, because getPostParams reads both fields when it
	 * builds the pair list.
	 */
	public void setParams(String cart1No, String customerNo) {
		this.cart1No = cart1No;
		this.customerNo = customerNo;
	}
}
