/*
 * Asks for the return or refund details of one order item. The constructor takes three ids,
 * getRequestBody sends them as "omsOrderId", "b2cOrderId" and "omsOrderItemId" to the order base
 * URL plus InterfaceURL.PSC_ORDER_RETURN_LIST_TAG, and onNetResponse maps the reply onto
 * RefundsRecordTagInfo. A network error, a null mapping and a mapping exception each end in a
 * result built with false and no data.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.RefundsRecordTagInfo;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**  
 * @category 获取退款退货详情
 *
 */
public class GetRefundsRecordTagTasK extends PSCSuningJsonTask {
	/**
	 * All three ids are fixed at construction and none is checked for null.
	 */
	private String omsOrderId;
	private String b2cOrderId;
	private String omsOrderItemId;
	public GetRefundsRecordTagTasK(String omsOrderId,String b2cOrderId,String omsOrderItemId) {
		this.omsOrderId = omsOrderId;
		this.b2cOrderId = b2cOrderId;
		this.omsOrderItemId = omsOrderItemId;
	}

	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
		// The keys here end in "Id", while the sibling return task GetReplyReturnTagTasK sends
		// keys ending in "No". Keep each key as the endpoint expects it.
		param.add(new BasicNameValuePair("omsOrderId", omsOrderId));
		param.add(new BasicNameValuePair("b2cOrderId", b2cOrderId));
		param.add(new BasicNameValuePair("omsOrderItemId", omsOrderItemId));
		return param;
	}

	@Override
	public String getUrl() {
		// 拼接URL值
		StringBuffer buffer = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
		buffer.append(InterfaceURL.PSC_ORDER_RETURN_LIST_TAG);
		return buffer.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);

		// The error is dropped, so callers see only that the call failed.
		return new BasicNetResult(false);
	}
	@Override
	public SuningNetResult onNetResponse(JSONObject response) {
		super.onNetResponse(response);
		BasicNetResult result;

		try {
			// A null bean, or an exception while mapping, gives a failed result with no data. The
			// exception is printed and not rethrown.
			RefundsRecordTagInfo bean = GsonHelper.toType(response, RefundsRecordTagInfo.class);
			if (bean != null) {
				result = new BasicNetResult(true, bean);
			} else {
				result = new BasicNetResult(false);
			}

		} catch (Exception e) {
			e.printStackTrace();
			result = new BasicNetResult(false);
		}
		return result;
	}

}
