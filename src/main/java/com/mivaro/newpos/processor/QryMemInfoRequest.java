/*
 * Builds the member-info request in one of two shapes, chosen by DHConfig.isDhYMG each time a
 * method is called. With the flag set, the action is /storeMenber/qryMemberInfo and the host
 * selector is CSF. In that case getPostParams returns null, and getPostJSON serialises memberNo,
 * memberType and isRegister. With the flag clear, the action ends in .do, the selector is DEFAULT,
 * and the values travel as name-value pairs while getPostJSON returns null. setParams must be
 * called before sending, or both member fields stay null.
 */
package com.mivaro.newpos.processor;

import android.text.TextUtils;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.mobilepos.libsmartpos.utils.JsonUtil;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QryMemInfoRequest extends JSONRequest{

	private String memberNo;
	private String memberType;
	public String isRegister;
	public String isVerifyRealName;

	private String townCode4;
	public QryMemInfoRequest(IHttpListener listener) {
		super(listener);
	}
	
	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		if (DHConfig.isDhYMG) {
			return DHConfig.DHHOST.CSF;
		}
		return DHConfig.DHHOST.DEFAULT;
	}

	@Override
	public String getAction() {
		if (DHConfig.isDhYMG) {
			return "/storeMenber/qryMemberInfo";
		} else {
			return "/storeMenber/qryInfo.do";
		}
	}
	
	public void setParams(String no,String type){
		memberNo = no;
		memberType = type;
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		if (DHConfig.isDhYMG) {
			return null;
		}
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new SuningNameValuePair("memberNo", memberNo,"UTF-8"));
		pairs.add(new SuningNameValuePair("memberType",memberType));
		// Each optional flag is added only when it is non-empty, so both null and "" leave its
		// pair out.
		if (!TextUtils.isEmpty(isRegister)) {
			pairs.add(new SuningNameValuePair("isRegister", isRegister));
		}
		if (!TextUtils.isEmpty(isVerifyRealName)) {
			pairs.add(new SuningNameValuePair("isVerifyRealName",isVerifyRealName));
		}
		return pairs;
	}

	private class QryMemInfoRequestParam {
		private String memberNo;
		private String memberType;
        public String isRegister;
	}

	@Override
	protected String getPostJSON() {
		if (DHConfig.isDhYMG) {
			QryMemInfoRequestParam param = new QryMemInfoRequestParam();
			param.memberNo = this.memberNo;
			param.memberType = this.memberType;
			param.isRegister = this.isRegister;
			return JsonUtil.toJson(param);
		}
		return null;
	}
}
