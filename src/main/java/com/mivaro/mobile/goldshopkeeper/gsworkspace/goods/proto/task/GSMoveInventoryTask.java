/*
 * Builds a request that sends a store code and an inventory parameter string to the moveInventory
 * path under LSY_REPORT_URL, then turns the JSON reply into a BasicNetResult. The task framework
 * reads getUrl, getRequestBody and getMethod to issue the call, then passes the reply to
 * onNetResponse or a network failure to onNetErrorResponse.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoMoveInventoryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.util.SaleCommonUtil;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSMoveInventoryTask extends GSSuningJsonTask {
	private String storeCode;
	/**
	 * Passed through unchanged as one request value; this task neither builds nor checks its
	 * contents.
	 */
	private String inventoryParam;

	public GSMoveInventoryTask(String storeCode, String inventoryParam) {
		this.storeCode = storeCode;
		this.inventoryParam = inventoryParam;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		SaleCommonUtil.createReqParam(params, "storeCode", this.storeCode);
		SaleCommonUtil.createReqParam(params, "inventoryParam", this.inventoryParam);

		return params;
	}

	@Override
	public String getUrl() {
		StringBuffer url = new StringBuffer();
		// The path is joined with no separator handling, so the final URL depends on how
		// LSY_REPORT_URL ends.
		url.append(SuningUrl.LSY_REPORT_URL).append("/prototype/replace/moveInventory.tk");

		return url.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		// The parent hook runs first, and the result then carries only the error's message text.
		return new BasicNetResult(error.getMessage());
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject responseOrg) {
		super.onNetResponse(responseOrg);
		BasicNetResult result = null;
		try {
			ProtoMoveInventoryResp respObj = GsonHelper.toType(responseOrg, ProtoMoveInventoryResp.class);
			// Here success means only that parsing produced an object. No status field of the
			// reply is checked, so any non-null parse comes back as true with the parsed body
			// attached.
			if (null != respObj) {
				result = new BasicNetResult(true, respObj);
			} else {
				result = new BasicNetResult(false);
			}
		} catch (Exception e) {
			// A parse exception is printed and reported as a plain false result, so result is
			// never returned null.
			e.printStackTrace();
			result = new BasicNetResult(false);
		}

		return result;
	}

	@Override
	public int getMethod() {
		// Returns 1, as GSProtoMoveTask does; most query tasks in this package return 0.
		return 1;
	}
}
