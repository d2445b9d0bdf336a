/*
 * Builds the resend-SMS request in one of two body forms. With DHConfig.isDhYMG set, getPostJSON
 * returns a Gson-serialized object and getPostParams returns null; otherwise getPostJSON returns
 * null and the same two fields go out as name-value pairs. The action path is the same either way;
 * only the host kind differs.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SendSMSRequest extends JSONRequest {

	private String memberCardNo;
	private String memberNo;

	public SendSMSRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;

	}

	@Override
	protected String getPostJSON() {
		if (DHConfig.isDhYMG) {
			SendSMSRequestParams params = new SendSMSRequestParams();
			params.memberCardNo = memberCardNo;
			params.memberNo = memberNo;
			// Gson leaves out null fields by default, so an unset memberNo drops that key from the
			// JSON body.
			return new Gson().toJson(params);
		} else {
			return null;
		}
	}

	@Override
	public String getAction() {
		return "/cart2/resendSmsVerifyCode.do";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		if (DHConfig.isDhYMG) {
			return null;
		}

		// 封装请求参数
		List<NameValuePair> load = new ArrayList<NameValuePair>();

		// Pair order is memberCardNo then memberNo, matching the order setParams takes them.
		SuningNameValuePair memberCardNoPair = new SuningNameValuePair("memberCardNo", memberCardNo);
		load.add(memberCardNoPair);

		SuningNameValuePair memberNoPair = new SuningNameValuePair("memberNo", memberNo);
		load.add(memberNoPair);

		return load;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	public void setParams(String memberCardNo, String memberNo) {
		this.memberCardNo = memberCardNo;
		this.memberNo = memberNo;
	}

	/**
	 * Holder whose public field names become the JSON keys.
	 */
	private class SendSMSRequestParams {
		public String memberCardNo;
		public String memberNo;
	}
}
