/*
 * Builds the form request that sets a commodity's alias. The caller stores the alias and the code
 * with setParams, and the base request then reads the action path, host prefix and post parameters
 * from the overrides below.
 */
package com.mivaro.newpos.processor;

import android.net.Uri;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ModifyAliasRequest extends JSONRequest {

	private String commodityAlias;
	private String commodityCode;

	public ModifyAliasRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public String getAction() {
		return "/shelf/shelfCommodityAlias.do";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Only the alias is percent-encoded by Uri.encode, so an alias "A B" is sent as "A%20B".
		// The commodity code goes out exactly as given.
		params.add(new SuningNameValuePair("commodityAlias", Uri.encode(commodityAlias)));
		params.add(new SuningNameValuePair("commodityCode", commodityCode));
		return params;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	public void setParams(String aliasContent, String cmdtyCode) {
		commodityAlias = aliasContent;
		commodityCode = cmdtyCode;
	}
}
