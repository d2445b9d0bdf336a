/*
 * Requests the agreement address from a path under SuningUrl.LSY_BOSS, with method code 0. Callers
 * fill the parameter list through getParams or setParams, and the base task reads it back through
 * getRequestBody. The reply goes to onNetResponse, which turns a parsed DataStringBean into a
 * successful result. A network error, a null parse or any exception during parsing gives a failure
 * result with no payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetRequestAgreementTask extends BaseTask {
	/**
	 * Starts as an empty list, so the body is never null unless setParams is handed null.
	 */
	private List<NameValuePair> params = new ArrayList<>();

	/**
	 * Returns the same list object that getRequestBody sends, so pairs added through it go out
	 * with the request.
	 */
	public List<NameValuePair> getParams() {
		return params;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		return params;
	}

	public void setParams(List<NameValuePair> params) {
		this.params = params;
	}

	@Override
	public String getUrl() {
		String postUrl = new StringBuilder(SuningUrl.LSY_BOSS)
				.append("srcskf/maintenanceFinance/getRequestAgreementAddress.tk").toString();
		return postUrl;
	}

	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		return new BasicNetResult(false);
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject result) {
		super.onNetResponse(result);
		SuningNetResult response;
		try {
			DataStringBean netBean = GsonHelper.toType(result, DataStringBean.class);
			if (netBean != null) {
				response = new BasicNetResult(true, netBean);
			} else {
				response = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			response = new BasicNetResult(false);
		}
		return response;
	}

}
