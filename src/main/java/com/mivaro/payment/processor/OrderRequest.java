/*
 * JSON POST request for the add-commodity cart action. Its body is the AddShopCartParams
 * serialized by Gson, and it supplies no form parameters. setParams must be called before sending,
 * because getPostJSON serializes whatever is stored at that moment.
 */
package com.mivaro.payment.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.payment.config.Configs;
import com.mivaro.payment.entity.AddShopCartParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class OrderRequest extends JSONRequest {

	private AddShopCartParams params;
	
	/**
	 * 设置请求参数
	 */
	public void setParams(AddShopCartParams params) {
		this.params = params;
	}
	
	public OrderRequest(IHttpListener listener) {
		super(listener);
	}
	
	@Override
	public String getAction() {
		return "/cart1/addCmmdty.do";
	}

	/**
	 * 接口控制，是否为DH地址，如果YMG环境，接口都会走到DH
	 */
	@Override
	public DHConfig.DHHOST dhhost() {
		// Routes to the CSF host when isDhYMG is set, and to the default host otherwise.
		return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		// There are no name-value pairs, because the body comes from getPostJSON.
		return null;
	}

	@Override
	protected String getPostJSON() {
		Gson gson = new Gson();
		String out = gson.toJson(params); 
		return out;
	}
	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}
	
}
