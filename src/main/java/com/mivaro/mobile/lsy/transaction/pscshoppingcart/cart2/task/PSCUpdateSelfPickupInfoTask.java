/*
 * Sends self-pickup details for a set of cart items and wraps the reply as a
 * PSCUpdateSelfPickupInfoResp. It reuses OrderShippingTimeParams, the same params class as the
 * arrival-date task, but reads its pickup fields: customer phone and name, expected pickup time,
 * pickup address and warehouse code. The caller supplies the params through setParams, and
 * getRequestBody copies them into form pairs. A null params object gives an empty body. A null
 * mapping, a parse exception or a network error gives a failed result.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.OrderShippingTimeParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCUpdateSelfPickupInfoResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCUpdateSelfPickupInfoTask extends PSCSuningJsonTask {
	private OrderShippingTimeParams orderShippingTimeParams;

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> nameValuePairList = new ArrayList<NameValuePair>();
		// When no params were set, the list is returned empty and none of the pickup fields are
		// sent.
		if (orderShippingTimeParams != null) {
			// Item numbers are flattened into one string value with GeneralUtils.list2String, the
			// same way the arrival-date task does it.
			nameValuePairList.add(new BasicNameValuePair("itemNoList", GeneralUtils.list2String(orderShippingTimeParams.getItemNoList())));
			// Each getter value is added as it is, so a null field still produces a pair with a
			// null value rather than being skipped.
			nameValuePairList.add(new BasicNameValuePair("customerTel", orderShippingTimeParams.getCustomerTel()));
			nameValuePairList.add(new BasicNameValuePair("customerName", orderShippingTimeParams.getCustomerName()));
			nameValuePairList.add(new BasicNameValuePair("expectPickupTime", orderShippingTimeParams.getExpectPickupTime()));
			nameValuePairList.add(new BasicNameValuePair("pickupAddr", orderShippingTimeParams.getPickupAddr()));
			nameValuePairList.add(new BasicNameValuePair("warehouseCode", orderShippingTimeParams.getWarehouseCode()));
		}
		return nameValuePairList;
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		super.onNetResponse(json);
		SuningNetResult result;
		try {
			// A non-null mapped object is success; a null return or any exception gives a failed
			// result.
			PSCUpdateSelfPickupInfoResp updateSelfPickupInfoResp = GsonHelper.toType(json, PSCUpdateSelfPickupInfoResp.class);
			if (null != updateSelfPickupInfoResp) {
				result = new BasicNetResult(true, updateSelfPickupInfoResp);
			} else {
				result = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = new BasicNetResult(false);
		}
		return result;
	}

	@Override
	public String getUrl() {
		// The URL is the cart base URL joined with the self-pickup path.
		StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_CART_URL).append(InterfaceURL.PSC_CART2_UPDATE_SELF_PICKUP_INFO);
		return url.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		// Network errors of any kind become a failed result with no payload.
		super.onNetErrorResponse(error);
		SuningNetResult result = new BasicNetResult(false);
		return result;
	}

	/**
	 * 设置参数
	 */
	public void setParams(OrderShippingTimeParams orderShippingTimeParams) {
		this.orderShippingTimeParams = orderShippingTimeParams;
	}
}
