/*
 * Describes the self-pickup lookup call in two forms selected by DHConfig.isDhYMG. With the flag
 * set, it sends a JSON body of code and storeCode to the CSF host on the path without .do. Without
 * the flag, it sends the same two values as name-value pairs to the DEFAULT host on the .do path.
 * setParams must store both values before the request is sent.
 */
package com.mivaro.newpos.processor.shopcar;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class FindSelfPickedByCountyCodeRequest extends JSONRequest {

	private String code;
	// 门店code
	private String storeCode;

	public FindSelfPickedByCountyCodeRequest(IHttpListener outSideListener) {
		super(outSideListener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		if (DHConfig.isDhYMG) {
			return DHConfig.DHHOST.CSF;
		} else {
			return DHConfig.DHHOST.DEFAULT;
		}
	}

	@Override
	public String getAction() {

		if (DHConfig.isDhYMG) {
			return "/baseRegion/querySelfPickedUp";
		} else {
			return "/base/region/querySelfPickedUp.do";
		}
	}

	@Override
	protected String getPostJSON() {

		// For example, code "A" and storeCode "B" give the body {"code":"A","storeCode":"B"}; Gson
		// leaves out null fields by default, so an unset value simply disappears from the body.
		if (DHConfig.isDhYMG) {
			FindSelfPickedByCountyCodeRequestParams params = new FindSelfPickedByCountyCodeRequestParams();
			params.code = code;
			params.storeCode = storeCode;
			return new Gson().toJson(params);
		}
		// Without the flag, no JSON body is built, and the codes travel through getPostParams
		// instead.
		return null;
	}

	@Override
	public List<NameValuePair> getPostParams() {

		if (DHConfig.isDhYMG) {
			// This mirrors getPostJSON: with the flag on there are no pairs, so only the JSON body
			// carries the codes.
			return null;
		}

		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new SuningNameValuePair("code", code));
		list.add(new SuningNameValuePair("storeCode", storeCode));
		return list;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	public void setParams(String code, String storeCode) {
		this.code = code;
		this.storeCode = storeCode;
	}

	/**
	 * The field names become the JSON keys, so renaming them changes what the server receives.
	 */
	private class FindSelfPickedByCountyCodeRequestParams {
		public String code;
		public String storeCode;
	}

}
