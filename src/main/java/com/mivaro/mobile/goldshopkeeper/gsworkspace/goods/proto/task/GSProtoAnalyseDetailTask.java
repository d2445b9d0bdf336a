/*
 * Fetches statistics analysis for one commodity in one store from the getStatisticsAnalysis path
 * under LSY_REPORT_URL. getRequestBody sends storeCode and cmmdtyCode, and the framework hands the
 * JSON reply to onNetResponse. That method parses the reply into ProtoAnalyseResp and sets the
 * outcome from the reply's own isSuccess flag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoAnalyseResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSProtoAnalyseDetailTask extends GSSuningJsonTask {

	private String storeCode;
	private String cmmdtyCode;

	public GSProtoAnalyseDetailTask(String storeCode, String cmmdtyCode) {
		this.storeCode = storeCode;
		this.cmmdtyCode = cmmdtyCode;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		// Parameters go into the list in this order: storeCode first, then cmmdtyCode.
		SaleCommonUtil.createReqParam(params, "storeCode", this.storeCode);
		SaleCommonUtil.createReqParam(params, "cmmdtyCode", this.cmmdtyCode);

		return params;
	}

	@Override
	public String getUrl() {
		StringBuffer url = new StringBuffer();
		url.append(SuningUrl.LSY_REPORT_URL).append("/prototype/single/getStatisticsAnalysis.tk");

		return url.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		// Network failures skip parsing entirely, and only the error's message text is carried.
		return new BasicNetResult(error.getMessage());
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject responseOrg) {
		super.onNetResponse(responseOrg);
		BasicNetResult result = null;
		try {
			ProtoAnalyseResp respObj = GsonHelper.toType(responseOrg, ProtoAnalyseResp.class);
			if (null != respObj) {
				// Both branches attach the parsed object, so a caller handling a false result can
				// still read what the server put in the body.
				if (respObj.isSuccess())
					result = new BasicNetResult(true, respObj);
				else
					result = new BasicNetResult(false, respObj);
			} else {
				// A null from GsonHelper gives a false result with no payload. This lets callers
				// tell it apart from a server-reported failure, which carries the bean.
				result = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception from parsing or from isSuccess lands here after its stack trace is
			// printed.
			result = new BasicNetResult(false);
		}

		return result;
	}

	@Override
	public int getMethod() {
		// Method code 0, the same value GSProtoCategorysTask and GSProtoCountTask use.
		return 0;
	}
}
