/*
 * Requests visitor access from the customer host with a GET that carries the device id,
 * RSA-encrypted with the customer key. A reply whose status is "success" yields a successful
 * result holding its skipUrl; any other reply, and any network error, yields a bare failure
 * result.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.task;

import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginKeys;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VisitorTask extends SuningJsonTask {
	@Override
	public String getUrl() {
        return SuningUrl.NMQS_SUNING_COM + "customer/customerVistor.do";
	}

	@Override
	public int getMethod() {
		// GET
		return 0;
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		try {
			// The compatible device id is read and encrypted in one step. If reading or encryption
			// throws, the method logs the error and returns null instead of a list.
			BasicNameValuePair visitComponent = new BasicNameValuePair("encryDeviceId",
					SNEncryptionUtil.encryptRSA(Module.getDeviceInfoService()
							.getCompatDeviceId(Module.getApplication(), false), LoginKeys.getCustomerKey()));

			List<NameValuePair> comBatchParameters = new ArrayList<NameValuePair>();
			comBatchParameters.add(visitComponent);

			return comBatchParameters;
		} catch (Exception e) {
			SuningLog.e(this, e);
		}
		return null;
	}

	@Override
	public SuningNetResult onNetResponse(Object result) {
		return parseResponse((JSONObject) result);
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		return new BasicNetResult(false);
	}

	public SuningNetResult parseResponse(JSONObject jObj) {
		//这里只考虑访问成功
		if ("success".equals(jObj.optString("status"))) {
			// optString returns an empty string when skipUrl is absent, so a successful result can
			// carry an empty URL.
			String url = jObj.optString("skipUrl");
			return new BasicNetResult(true, url);
		}

		// Any other status, including a missing one that reads as an empty string, gives a failure
		// with no data.
		return new BasicNetResult(false);
	}

}
