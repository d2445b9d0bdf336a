/*
 * Sends a commodity-name change as a JSON body rather than as form fields. setParams stores a
 * ModifyNameParams, getPostJSON serializes it with JsonUtil, and getPostParams supplies no form
 * parameters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.ModifyNameParams;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

public class ModifyNameRequest extends JSONRequest {

	@Override
	public String getAction() {
		return "/formats/cart/modifyCmmdtyName.do";
	}

	private ModifyNameParams params;

	public ModifyNameRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	protected String getPostJSON() {
		// setParams must run before the body is built, because params.toString() is called here
		// and a null params throws NullPointerException.
		String log = "getPostJSON: " + params.toString();
		String json = JsonUtil.serialize(params);
		return json;
	}

    @Override
    public List<NameValuePair> getPostParams() {
        return null;
    }

    @Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	/**
	 * @return the params
	 */
	public ModifyNameParams getParams() {
		return params;
	}

	/**
	 * @param params the params to set
	 */
	public void setParams(ModifyNameParams params) {
		this.params = params;
	}
}
