/*
 * Builds the on/off-shelf form request. setParams packs five values into a private holder, and
 * getPostParams turns that holder into name-value pairs. The isDhYMG flag picks both the host kind
 * (DSP or DEFAULT) and the action path, and it is read each time those methods are called.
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

public class ModifyShelfRequst extends JSONRequest {

	public ModifyShelfRequst(IHttpListener listener) {
		super(listener);
	}
	
	/**
	 * Null until setParams runs. getPostParams dereferences it, so setParams must come first.
	 */
	private ModifyShelfRequstParam param;
	
	@Override
	public DHConfig.DHHOST dhhost() {
		if(DHConfig.isDhYMG){
			return DHConfig.DHHOST.DSP;
		}
		return DHConfig.DHHOST.DEFAULT;
	}

	@Override
	public String getAction() {
		if(DHConfig.isDhYMG){
			return "/shelfApp/onOffShelf";
		}
		return "/shelf/onOffShelf.do";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The first three pairs are always added, even when their values are null. The last two
		// are added only when non-empty, so a salesShopCode of null or "" leaves that key out of
		// the body.
		params.add(new SuningNameValuePair("commodityCode", param.commodityCode));
		params.add(new SuningNameValuePair("commodityOrder", param.commodityOrder));
		params.add(new SuningNameValuePair("optFlag", param.optFlag));
		if (!TextUtils.isEmpty(param.salesShopCode)) {
			params.add(new SuningNameValuePair("salesShopCode", param.salesShopCode));
		}
		if (!TextUtils.isEmpty(param.selectionMode)) {
			params.add(new SuningNameValuePair("selectionMode", param.selectionMode));
		}
		return params;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	/**
	 * 
	 * @param commodityCode
	 * @param commodityOrder
	 * @param optFlag
	 * @param salesShopCode 非必填
	 * @param selectionMode 非必填
	 */
	public void setParams(String commodityCode,String commodityOrder,String optFlag,String salesShopCode,String selectionMode){
		// Each call creates a fresh holder, so values from an earlier call never carry into a
		// later one.
		param = new ModifyShelfRequstParam();
		param.commodityCode = commodityCode;
		param.commodityOrder = commodityOrder;
		param.optFlag = optFlag;
		param.salesShopCode = salesShopCode;
		param.selectionMode = selectionMode;
	}
	
	private class ModifyShelfRequstParam{
		private String commodityCode;
		private String commodityOrder;
		private String optFlag;
		private String salesShopCode;
		private String selectionMode;
	}

}
