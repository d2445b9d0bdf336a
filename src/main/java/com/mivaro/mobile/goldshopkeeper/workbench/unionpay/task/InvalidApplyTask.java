/*
 * Sends an invalid-apply request to a maintenanceFinance path under SuningUrl.LSY_BOSS, with
 * method code 1 and the params list as its body. The reply is parsed into a BaseRespBean. Any
 * non-null bean becomes a successful result carrying that bean, because its own success flag is
 * not checked here. Network errors, null parses and parse exceptions all become
 * BasicNetResult(false).
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class InvalidApplyTask extends BaseTask {
	private List<NameValuePair> params = new ArrayList<>();

	public List<NameValuePair> getParams() {
		return params;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		return params;
	}

	/**
	 * Replaces the list reference, so a list taken earlier from getParams is no longer the one
	 * sent.
	 */
	public void setParams(List<NameValuePair> params) {
		this.params = params;
	}

	@Override
	public String getUrl() {
		String postUrl = new StringBuilder(SuningUrl.LSY_BOSS)
				.append("srcskf/maintenanceFinance/invalidApply.tk").toString();
		return postUrl;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		return new BasicNetResult(false);
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject result) {
		// The base class handles the raw reply first, before this method parses it.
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
