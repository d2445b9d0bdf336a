/*
 * Posts a price change as a JSON body that Gson builds from ModifyPriceParams. The
 * DHConfig.isDhYMG flag picks both the host kind and the action path, so the two switch together.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.ModifyPriceParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class ModifyPriceRequest extends JSONRequest {
	private ModifyPriceParams params;
	public ModifyPriceRequest(IHttpListener listent) {
		super(listent);
	}
	
	

	@Override
	public DHConfig.DHHOST dhhost() {
		// With isDhYMG set, the request goes to the CSF host kind at /cart1/checkSalesPrice.
		// Otherwise it goes to DEFAULT at /cart1/editSalePrice.do.
		if(DHConfig.isDhYMG){
			return DHConfig.DHHOST.CSF;
		}
		return DHConfig.DHHOST.DEFAULT;
	}



	@Override
	public String getAction() {
		if(DHConfig.isDhYMG){
			return "/cart1/checkSalesPrice";
		}
		return "/cart1/editSalePrice.do";
	}

	@Override
	protected String getPostJSON() {
		return new Gson().toJson(params);
	}
	
	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	@Override
	public List<NameValuePair> getPostParams() {
		return null;
	}

	/**
	 * @param params the params to set
	 */
	public void setParams(ModifyPriceParams params) {
		this.params = params;
	}
}
