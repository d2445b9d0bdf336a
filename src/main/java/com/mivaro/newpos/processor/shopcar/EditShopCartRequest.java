/*
 * Posts an EditShopCartParam, serialized by JsonUtil, to the shopping-cart edit path with the
 * Configs.mHostUrl prefix; this class gives no dhhost choice of its own.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.EditShopCartParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class EditShopCartRequest extends JSONRequest {

	private EditShopCartParam nParams;

	public EditShopCartRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	@Override
	protected String getPostJSON() {
		// setEditCartParams must run before sending so that nParams holds a value.
		return JsonUtil.serialize(nParams);
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	public void setEditCartParams(EditShopCartParam param) {
		this.nParams = param;
	}

	@Override
	public String getAction() {
		return "/gathershop/shoppingcart/editCartCommodity.do";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Returning null keeps the serialized JSON as the only body.
		return null;
	}
}
