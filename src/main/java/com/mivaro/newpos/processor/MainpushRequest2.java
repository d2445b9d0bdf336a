/*
 * JSON-body request for the cart recommendation search. getPostJSON serializes, with JsonUtil, the
 * SearchCmmdtyForJsvParam passed to setSearchCmmdtyForJsvParam, so that setter must be called
 * before sending. getPostParams returns null, which leaves that JSON string as the only payload
 * built here.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.utils.JsonUtil;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 *
 * <p/>
 * 购物车推荐
 */
public class MainpushRequest2 extends JSONRequest {

	private SearchCmmdtyForJsvParam cmmdtyForJsvParam;

	public MainpushRequest2(IHttpListener listener) {
		super(listener);
	}



	@Override
	protected String getPostJSON() {
		return JsonUtil.serialize(cmmdtyForJsvParam);
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}


	/**
	 * set Search Params
	 */
	public void setSearchCmmdtyForJsvParam(SearchCmmdtyForJsvParam cmmdtyForJsvParam) {
		this.cmmdtyForJsvParam = cmmdtyForJsvParam;
	}

	@Override
	public String getAction() {
		return "/cart1/searchCmmdtyForJsv.do";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		return null;
	}
}
