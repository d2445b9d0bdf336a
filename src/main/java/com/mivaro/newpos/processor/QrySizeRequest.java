/*
 * Sends the size check as JSON. setParams packs the commodity list, store code and poll mode into
 * a fresh QrySizeParams, and getPostJSON serializes that object with Gson. getPostParams supplies
 * no form pairs.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.QrySizeParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 商品尺码相关请求
 * 查询商品尺码 checkCmmdty
 */
public class QrySizeRequest extends JSONRequest {
	private QrySizeParams mParams;
	public QrySizeRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		// Chooses the DSP host when DHConfig.isDhYMG is set and the default host otherwise; the
		// flag is read on every call.
		if (DHConfig.isDhYMG) {
			return DHConfig.DHHOST.DSP;
		} else {
			return DHConfig.DHHOST.DEFAULT;
		}
	}

	@Override
	protected String getPostJSON() {
		Gson g=new Gson();
		return g.toJson(mParams);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		return null;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}
	public void setParams(ArrayList<QrySizeParams.CmmdtyInfoParam> lst,String storeCode,String pollMode)
	{
		mParams=new QrySizeParams();
		mParams.cmmdtyInfos=lst;
		mParams.storeCode=storeCode;
		mParams.pollMode=pollMode;
	}
	@Override
	public String getAction()
	{
		return "/commodity/checkCmmdty.do";
	}
}
