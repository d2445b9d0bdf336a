/*
 * Request for the selected-gift list of a settle cart. The flag chooses the CSF or DEFAULT host
 * and action, and also which body method produces content: getPostJSON in flag mode and
 * getPostParams otherwise, with the other returning null. Both paths send the settle cart number
 * percent-encoded and the customer number as given.
 */
package com.mivaro.newpos.processor.gift;

import android.net.Uri;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GiftSelectedListRequest extends JSONRequest
{
	private String customerNo;

	private String settleCartNo;

	private class GiftSelectedListRequestParams
	{
		public String customerNo;

		public String settleCartNo;
	}

	public GiftSelectedListRequest(IHttpListener listener)
	{
		super(listener);
	}

	@Override
	public DHConfig.DHHOST dhhost()
	{
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

	@Override
	public String getAction()
	{
		if (DHConfig.isDhYMG) {
			return "/cart2/show";
		} else {
			return "/cart2/gifts/show.do";
		}
	}

	@Override
	protected String getPostJSON()
	{
		if (DHConfig.isDhYMG) {
			GiftSelectedListRequestParams params = new GiftSelectedListRequestParams();
			params.customerNo = customerNo;
			// Uri.encode escapes characters outside the unreserved set, e.g. "A 1/2" becomes
			// "A%201%2F2".
			params.settleCartNo = Uri.encode(settleCartNo);
			Gson gson = new Gson();
			return gson.toJson(params);
		}
		return null;
	}

	@Override
	public String getPrefix()
	{
		return Configs.mHostUrl;
	}

	@Override
	public List<NameValuePair> getPostParams() {
		if (DHConfig.isDhYMG) {
			return null;
		} else {
			List<NameValuePair> postParams = new ArrayList<NameValuePair>();
			postParams.add(new SuningNameValuePair("customerNo", customerNo));
			postParams.add(new SuningNameValuePair("settleCartNo", Uri.encode(settleCartNo)));
			return postParams;
		}

	}
	
	public void setParams(String customerNo, String settleCartNo) {
        this.customerNo = customerNo;
        this.settleCartNo = settleCartNo;
    }

}
