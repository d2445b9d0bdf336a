package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Sets the pay account by sending the params list to an aggregatePayment path under
 * SuningUrl.LSY_BOSS, with method code 1. The reply is parsed as an UploadPicBean, the same bean
 * type UploadPicTask uses. Any non-null bean is treated as success without checking its success
 * flag. Network errors, null parses and parse exceptions each return a failure result with no
 * data.
 */
public class SetPayAccountTask extends BaseTask {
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
		String postUrl = new StringBuilder(SuningUrl.LSY_BOSS).append("srcskf/aggregatePayment/setPayAccount.tk")
				.toString();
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
		super.onNetResponse(result);
		SuningNetResult response;
		try {
			// The reply shape is read as UploadPicBean, so any field change in that bean affects
			// this task too.
			UploadPicBean netBean = GsonHelper.toType(result, UploadPicBean.class);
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
