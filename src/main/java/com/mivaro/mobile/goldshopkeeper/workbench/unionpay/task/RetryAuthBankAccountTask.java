/*
 * Retries bank-account authentication by sending the params list to a maintenanceFinance path
 * under SuningUrl.LSY_BOSS, with method code 1. A reply that parses into a non-null BaseRespBean
 * becomes a successful result, whatever its own success flag says. Null parses and parse
 * exceptions become BasicNetResult(false). This class does not override onNetErrorResponse, so
 * network errors get whatever BaseTask's version returns.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RetryAuthBankAccountTask extends BaseTask {
	private List<NameValuePair> params = new ArrayList<>();

	public List<NameValuePair> getParams() {
		return params;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		return params;
	}

	/**
	 * Swaps in the caller's list as the body itself, not a copy of it, so later changes to that
	 * list are sent too.
	 */
	public void setParams(List<NameValuePair> params) {
		this.params = params;
	}

	@Override
	public String getUrl() {
		String postUrl = new StringBuilder(SuningUrl.LSY_BOSS)
				.append("srcskf/maintenanceFinance/retryAuthBankAccount.tk").toString();
		return postUrl;
	}

	@Override
	public int getMethod() {
		return 1;
	}


	@Override
	public SuningNetResult onNetResponse(JSONObject result) {
		super.onNetResponse(result);
		SuningNetResult response;
		try {
			BaseRespBean netBean = GsonHelper.toType(result, BaseRespBean.class);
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
