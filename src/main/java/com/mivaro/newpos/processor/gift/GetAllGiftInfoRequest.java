/*
 * Request for the gift options of one cart item, carrying customer, item and settle cart numbers
 * plus an optional address. The flag picks the CSF or DEFAULT host and the matching action.
 * getPostJSON builds JSON in both modes, while getPostParams returns null in flag mode and three
 * form pairs otherwise. setParams fills the fields before the request is sent.
 */
package com.mivaro.newpos.processor.gift;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.OrderResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetAllGiftInfoRequest extends JSONRequest
{
	private String customerNo;

	private String itemNo;

	private String settleCartNo;

	private OrderResult.AddressInfo addressInfo;

	/**
	 * Serialization holder that mirrors the request fields, so Gson emits these keys. Gson leaves
	 * out null fields by default, so addressInfo is omitted when the three-argument setParams was
	 * used.
	 */
	private class GetAllGiftInfoRequestParams
	{
		public String customerNo;

		public String itemNo;

		public String settleCartNo;
		
		private OrderResult.AddressInfo addressInfo;
	}

	public GetAllGiftInfoRequest(IHttpListener listener)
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
			return "/cart2/options";
		} else {
			return "/cart2/gifts/optionsNew.do";
		}
	}

	@Override
	protected String getPostJSON()
	{
		GetAllGiftInfoRequestParams params = new GetAllGiftInfoRequestParams();
		params.customerNo = customerNo;
		params.itemNo = itemNo;
		params.settleCartNo = settleCartNo;
		params.addressInfo = addressInfo;
		Gson gson = new Gson();
		return gson.toJson(params);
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
			// The address has no form pair, so it travels only in the JSON body.
			List<NameValuePair> postParams = new ArrayList<NameValuePair>();
			postParams.add(new SuningNameValuePair("customerNo", customerNo));
			postParams.add(new SuningNameValuePair("itemNo", itemNo));
			postParams.add(new SuningNameValuePair("settleCartNo", settleCartNo));
			return postParams;
		}
		
	}
	
	public void setParams(String customerNo, String itemNo, String settleCartNo, OrderResult.AddressInfo addressInfo) {
		this.customerNo = customerNo;
		this.itemNo = itemNo;
		this.settleCartNo = settleCartNo;
		this.addressInfo = addressInfo;
	}
	
	/**
	 * Leaves addressInfo untouched, so on a fresh request it stays null.
	 */
	public void setParams(String customerNo, String itemNo, String settleCartNo) {
		this.customerNo = customerNo;
		this.itemNo = itemNo;
		this.settleCartNo = settleCartNo;
	}
}
