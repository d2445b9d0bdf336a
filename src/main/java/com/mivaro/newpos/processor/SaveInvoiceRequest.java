/*
 * Posts a SaveInvoiceParams as a JSON body to /cart2/saveInvoice.do under Configs.mHostUrl.
 * setParams builds a fresh params object from five strings, replacing any earlier one, and
 * getPostJSON serializes it with Gson when the request is sent. The host choice follows
 * DHConfig.isDhYMG in the same way as SaveCouponRequest.
 */
package com.mivaro.newpos.processor;

import com.google.gson.Gson;
import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.SaveInvoiceParams;

import java.util.List;

import org.apache.http.NameValuePair;

public class SaveInvoiceRequest extends JSONRequest {
	private SaveInvoiceParams params;
	
	public SaveInvoiceRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public List<NameValuePair> getPostParams() {

		return null;
	}

	@Override
	public DHConfig.DHHOST dhhost() {
		if (DHConfig.isDhYMG) {
			return DHConfig.DHHOST.CSF;
		}
		return DHConfig.DHHOST.DEFAULT;

	}


	@Override
	protected String getPostJSON() {
		Gson g = new Gson();
		// If setParams was never called, params is null and Gson writes the text null.
		return g.toJson(params);
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}
	
	public void setParams(String checkNo, String custNo,
			String invoiceTitle, String invoiceType, String taxPayerNo) {
		params = new SaveInvoiceParams();
		params.custNo = custNo;
		// The check number is stored as cart2No, so callers pass the cart number as checkNo.
		params.cart2No = checkNo;
		params.invoiceTitle = invoiceTitle;
		params.invoiceType = invoiceType;
		params.taxPayerNo = taxPayerNo;
	}

	@Override
	public String getAction() {
		return "/cart2/saveInvoice.do";
	}
}
