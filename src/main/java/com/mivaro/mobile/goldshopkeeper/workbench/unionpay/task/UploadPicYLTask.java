/*
 * Uploads a contract picture reference to a maintenanceFinance path under SuningUrl.LSY_BOSS, with
 * method code 1. The body carries a picture type, a picture URL and the current store code, all
 * read when getRequestBody runs. The reply is parsed as an UploadPicYLBean, and the bean is kept
 * even when its isSuccess is false, so callers can inspect its fields. A network error yields a
 * result built from error.errorType with an empty message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.config.BaseTask;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicYLBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UploadPicYLTask extends BaseTask {

	/**
	 * Both fields stay null until setParams runs, and getRequestBody sends them as they are.
	 */
	private String umsPicType;
	private String snPicUrl;

	/**
	 * Must be called before the task runs, because getRequestBody reads these two values.
	 */
	public void setParams(String umsPicType, String snPicUrl) {
		this.umsPicType = umsPicType;
		this.snPicUrl = snPicUrl;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("umsPicType", umsPicType));
		nvps.add(new BasicNameValuePair("snPicUrl", snPicUrl));
		// The store code is fetched fresh from AddressUtil each time the body is built.
		nvps.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
		return nvps;
	}

	@Override
	public String getUrl() {
		String url = new StringBuffer(SuningUrl.LSY_BOSS).append("srcskf/maintenanceFinance/uploadStashContractPic.tk")
				.toString();
		return url;
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		// Passes on the error type from SuningNetError but supplies an empty message string.
		return new BasicNetResult(error.errorType, "");
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject result) {
		super.onNetResponse(result);
		SuningNetResult response = null;
		try {
			BaseRespBean respBean = GsonHelper.toType(result, UploadPicYLBean.class);
			if (respBean != null) {
				// Both branches pass the bean on, so a failed upload still carries the server's
				// response data, unlike UploadPicTask, which passes only the message.
				if (respBean.isSuccess())
					response = new BasicNetResult(true, respBean);
				else
					response = new BasicNetResult(false, respBean);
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
