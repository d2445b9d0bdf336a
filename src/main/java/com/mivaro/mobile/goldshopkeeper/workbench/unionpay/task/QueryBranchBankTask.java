/*
 * Queries branch banks from a maintenanceFinance path under SuningUrl.LSY_BOSS, with method code
 * 0, sending the caller-filled params list as the body. onNetResponse parses the reply into a
 * QueryBranchBankBean and wraps it as a success whenever parsing yields a non-null bean. Null
 * results, exceptions and network errors each give BasicNetResult(false), so callers see no error
 * detail.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.QueryBranchBankBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryBranchBankTask extends BaseTask {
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
		// Builds the full address by appending the endpoint path directly to the LSY_BOSS base, so
		// that base must end in a separator.
		String postUrl = new StringBuilder(SuningUrl.LSY_BOSS)
				.append("srcskf/maintenanceFinance/queryBranchBank.tk").toString();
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
		// A null from GsonHelper and a thrown exception lead to the same failure result.
		try {
			QueryBranchBankBean netBean = GsonHelper.toType(result, QueryBranchBankBean.class);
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
