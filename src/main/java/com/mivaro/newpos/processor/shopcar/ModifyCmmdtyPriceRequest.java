/*
 * Posts a ModifyCmmityPriceParams, serialized with JsonUtil, to the cart price-change path with
 * the Configs.mHostUrl prefix; getParams returns whatever setParams stored.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.ModifyCmmityPriceParams;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class ModifyCmmdtyPriceRequest extends JSONRequest {

	private ModifyCmmityPriceParams params;

	public ModifyCmmdtyPriceRequest(IHttpListener outSideListener) {
		super(outSideListener);
	}

	public ModifyCmmityPriceParams getParams() {
		return params;
	}

	@Override
	public String getAction() {

		return "/formats/cart/modifyPrice.do";
	}

	@Override
	protected String getPostJSON() {
		// params must be set before sending, because toString is called on it here and throws
		// NullPointerException when params is null.
		String log = "getPostJSON: " + params.toString();

		return JsonUtil.serialize(params);
	}

	@Override
	public List<NameValuePair> getPostParams() {

		// Returning null leaves the JSON as the body.
		return null;
	}

	@Override
	public String getPrefix() {

		return Configs.mHostUrl;

	}

	public void setParams(ModifyCmmityPriceParams params) {
		this.params = params;
	}
}
