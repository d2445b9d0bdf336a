/*
 * Builds the order detail query for OrderDetailProcessor, sent to /order/orderDetail.do on
 * Configs.mHostUrl. memInCardNo is always included. orderId, posMergeId and the shared
 * Common.salesShopCode are added only when non-empty, so the same endpoint takes a lookup by order
 * id, by merge id, or by both.
 */
package com.mivaro.newpos.processor.orderlist;

import android.text.TextUtils;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.framework.http.JSONRequest;
import com.mivaro.framework.json.SuningNameValuePair;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class OrderDetailRequest extends JSONRequest{
	private String memInCardNo;
	private String orderId;
	private String posMergeId;
	
	public OrderDetailRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new SuningNameValuePair("memInCardNo", memInCardNo));
		// TextUtils.isEmpty treats null and "" alike, so an unset id never becomes a blank field.
		// For example, setParams("C1", "", "M9") sends memInCardNo and posMergeId, plus
		// salesShopCode if it is set.
		if(!TextUtils.isEmpty(orderId)){
			params.add(new SuningNameValuePair("orderId",  orderId));
		}
		if(!TextUtils.isEmpty(posMergeId)){
			params.add(new SuningNameValuePair("posMergeId",  posMergeId));
		}
		// salesShopCode is read from static state at the moment the parameters are built;
		// setParams does not capture it.
		if(!TextUtils.isEmpty(Common.salesShopCode)) {
			params.add(new SuningNameValuePair("salesShopCode",  Common.salesShopCode));
		}
		
		return params;
	}

	@Override
	public String getPrefix() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/order/orderDetail.do";
	}

	public void setParams(String memInCardNo, String orderId, String posMergeId) {
		this.memInCardNo = memInCardNo;
		this.orderId = orderId;
		this.posMergeId = posMergeId;
	}
}
