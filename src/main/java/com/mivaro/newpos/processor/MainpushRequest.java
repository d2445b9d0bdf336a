/*
 * Form request for main-push content. The processor sets storeCode, queryAll and the category/page
 * triple, and getPostParams turns them into name/value pairs. DHConfig.isDhYMG switches the host
 * selector and the path together: DSP with /shelfMainpush/query when set, and DEFAULT with
 * /mainpush/query.do otherwise. The prefix stays Configs.mHostUrl in both cases.
 */
package com.mivaro.newpos.processor;

import android.text.TextUtils;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 主推内容请求类
 */
public class MainpushRequest extends JSONRequest {
	private String category;
	private String pageNum;
	private String pageSize;
	private String storeCode;
	private String queryAll;

	public MainpushRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		if (DHConfig.isDhYMG)
			return DHConfig.DHHOST.DSP;
		return DHConfig.DHHOST.DEFAULT;
	}

	@Override
	public String getAction() {
		if (DHConfig.isDhYMG)
			return "/shelfMainpush/query";
		return "/mainpush/query.do";

	}

	@Override
	public List<NameValuePair> getPostParams() {	
		// category, pageNum, pageSize and storeCode are always added, even when null. queryAll is
		// added only when it is non-empty, so null and "" both leave it out. For example, queryAll
		// "" yields four pairs, while queryAll "1" yields five.
		List<NameValuePair> formparams = new ArrayList<NameValuePair>();
		formparams.add(new SuningNameValuePair("category", category));
		formparams.add(new SuningNameValuePair("pageNum", pageNum));
		formparams.add(new SuningNameValuePair("pageSize", pageSize));
		formparams.add(new SuningNameValuePair("storeCode", storeCode));
		if (!TextUtils.isEmpty(queryAll)){
			formparams.add(new SuningNameValuePair("queryAll", queryAll));
		}

		return formparams;
	}

	@Override
	public String getPrefix() {		
		return Configs.mHostUrl;
	}

	/**
	 * @return the queryAll
	 */
	public String getQueryAll() {
		return queryAll;
	}

	/**
	 * @return the storeCode
	 */
	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * set Search Params
	 */
	public void setParam(String category, String pageNum, String pageSize) {
		this.category = category;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	/**
	 * @param queryAll the queryAll to set
	 */
	public void setQueryAll(String queryAll) {
		this.queryAll = queryAll;
	}

	/**
	 * @param storeCode the storeCode to set
	 */
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}
}
