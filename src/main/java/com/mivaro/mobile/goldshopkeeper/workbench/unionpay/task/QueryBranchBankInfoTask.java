/*
 * Queries branch bank details from an aggregatePayment path under SuningUrl.LSY_BOSS, with method
 * code 0. Parameters set through getParams or setParams are passed unchanged as the request body.
 * A reply that parses into a SearchBankBean becomes a successful result carrying the bean. A
 * network error gives a bare failure result, and so does a null parse or any exception thrown
 * while parsing.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.SearchBankBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryBranchBankInfoTask extends BaseTask {
	private List<NameValuePair> params = new ArrayList<>();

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
		// Uses the aggregatePayment path, unlike QueryBranchBankTask, which posts to
		// maintenanceFinance.
		String postUrl = new StringBuilder(SuningUrl.LSY_BOSS)
				.append("srcskf/aggregatePayment/queryBranchBankInfo.tk").toString();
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
		// The try covers only the Gson conversion, and a failure there is logged and turned into a
		// failure result instead of propagating.
		try {
			SearchBankBean netBean = GsonHelper.toType(result, SearchBankBean.class);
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
