/*
 * Fetches stock flow detail records over GET from caller-supplied query pairs and maps the reply
 * to GsPEStockRecordBean. Success yields a true BasicNetResult carrying the bean, and a failed or
 * empty parse yields a bare false result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.task;

import com.android.volley.Request;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockRecordBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 云库管理-库存流水查询
 *
 */

public class GsPEStockRecordTask extends GSSuningJsonTask{
	
	private List<NameValuePair> requestParams;
	
	public GsPEStockRecordTask(List<NameValuePair> requestParams){
		this.requestParams = requestParams;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		return requestParams;
	}

	@Override
	public String getUrl() {
		return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/queryInventoryFlowDetail.tk").toString();
	}

	/**
	 * Unlike the other tasks here that extend GSSuningJsonTask, the failure result is built from
	 * the error's message, so that text travels with the result. A parse failure in onNetResponse
	 * carries no message.
	 */
	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		return new BasicNetResult(error.getMessage());
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject json) {
		super.onNetResponse(json);
		try {
			// A null mapping and a thrown exception both end in a false result with no message.
			GsPEStockRecordBean result = GsonHelper.toType(json, GsPEStockRecordBean.class);
			if (null != result){
				return new BasicNetResult(true,result);
			}else{
				return new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new BasicNetResult(false);
		}
	}

	@Override
	public int getMethod() {
		return Request.Method.GET;
	}
}
