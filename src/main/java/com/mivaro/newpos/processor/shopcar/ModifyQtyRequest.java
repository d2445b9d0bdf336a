/*
 * Posts a ModifyQtyParam, serialized by JsonUtil, to the shopping-cart commodity edit path, which
 * is the same path EditShopCartRequest uses, with the Configs.mHostUrl prefix.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.ModifyQtyParam;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

/** 修改当前商品数量 **/
public class ModifyQtyRequest extends JSONRequest {

	private ModifyQtyParam mQtyParams;

	public ModifyQtyRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	@Override
	protected String getPostJSON() {
		// setModifyQtyParams must run before sending so that mQtyParams holds a value.
		return JsonUtil.serialize(mQtyParams);
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	public void setModifyQtyParams(ModifyQtyParam param) {
		this.mQtyParams = param;
	}

	@Override
	public String getAction() {
		return "/gathershop/shoppingcart/editCartCommodity.do";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Returning null makes the serialized JSON the only body.
		return null;
	}

}
