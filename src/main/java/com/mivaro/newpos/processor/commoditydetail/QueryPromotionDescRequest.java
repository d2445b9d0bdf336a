/*
 * Builds the promotion-description query for one commodity and switches its wire format on
 * DHConfig.isDhYMG. With the flag set, the request goes to the DSP host at
 * "/cmmdtydetail/queryPromotionDesc", getPostJSON serializes the whole parameter object with Gson,
 * and getPostParams returns null. With the flag clear, it uses the DEFAULT host and the ".do"
 * action, sends the fields as ten name/value pairs, and getPostJSON returns null. Call setParams
 * before either body method runs, since both read the params field.
 */
package com.mivaro.newpos.processor.commoditydetail;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.commmodity.QueryPromotionDescParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class QueryPromotionDescRequest extends JSONRequest {

	/**
	 * Set only through setParams; the form branch reads its getters directly, so it has to be
	 * non-null whenever the flag is clear.
	 */
	private QueryPromotionDescParam params;

	public QueryPromotionDescRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		if (DHConfig.isDhYMG) {
			return DHConfig.DHHOST.DSP;
		} else {
			return DHConfig.DHHOST.DEFAULT;
		}
	}
	
	
	@Override
	public String getAction() {
		if (DHConfig.isDhYMG) {
			return "/cmmdtydetail/queryPromotionDesc";
		} else {
			return "/commodity/queryPromotionDesc.do";
		}
	}

	@Override
	protected String getPostJSON() {
		if (DHConfig.isDhYMG) {
			Gson gson = new Gson();
			return gson.toJson(params);
		}
		return null;
	}
	
	@Override
	public List<NameValuePair> getPostParams() {
		if (DHConfig.isDhYMG) {
			return null;
		}
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
		postParams.add(new SuningNameValuePair("terminalId", params.getTerminalId()));
		postParams.add(new SuningNameValuePair("storeCode", params.getStoreCode()));
		postParams.add(new SuningNameValuePair("channel", params.getChannel()));
		postParams.add(new SuningNameValuePair("shopCode", params.getShopCode()));
		postParams.add(new SuningNameValuePair("cityCode", params.getCityCode()));
		postParams.add(new SuningNameValuePair("cmmdtyCode", params.getCmmdtyCode()));
		postParams.add(new SuningNameValuePair("referencePrice", params.getReferencePrice()));
		postParams.add(new SuningNameValuePair("stdLocatCode", params.getStdLocatCode()));
		postParams.add(new SuningNameValuePair("sslFlag", params.getSslFlag()));
		postParams.add(new SuningNameValuePair("supplierCode", params.getSupplierCode()));
		return postParams;
	}

	@Override
	public String getPrefix() {
		// Both modes use the same prefix; only the host and action depend on the flag.
		return Configs.mHostUrl;
	}

	public void setParams(QueryPromotionDescParam params) {
		this.params = params;
		
	}

}
