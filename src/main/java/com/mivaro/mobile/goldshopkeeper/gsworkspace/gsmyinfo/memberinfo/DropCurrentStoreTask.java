/*
 * Network task that asks the server to drop the user's current store. It sends an empty parameter
 * list and turns the JSON reply into a result flag. Success carries the parsed bean, a server
 * failure carries its message, and any parse error, missing body or network error yields a bare
 * failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.memberinfo;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.bean.BaseRespBean;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DropCurrentStoreTask extends SignedJsonTask {
	@Override
	public SuningNetResult onNetResponse(Object json) {
		// The response is assumed to be a JSONObject; any other type fails this cast before
		// handleResponse's own exception handling applies.
		return handleResponse((JSONObject)json);
	}

	@Override
	public int getMethod() {
		return 1;
	}

	@Override
	public String getUrl() {
		return EnvConfig.srcmfappUrl + "/user/dropCurrentStore.tk";
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		// No parameters are needed; the request identifies the user only through whatever the
		// signed base task adds.
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		return list;
	}

	@Override
	public SuningNetResult handleResponse(JSONObject json) {
		super.handleResponse(json);
		BasicNetResult result;
		try {
			// A parse exception or a null bean ends in a plain failure with no message or payload.
			BaseRespBean info = GsonHelper.toType(json, BaseRespBean.class);
			if (info != null) {
				if (info.isSuccess()) {
					result = new BasicNetResult(true, info);
				} else {
					// The server's message is passed on so the caller can show it.
					result = new BasicNetResult(false, info.getMsg());
				}
			} else {
				result = new BasicNetResult(false);
			}

		} catch(Exception e) {
			e.printStackTrace();
			result = new BasicNetResult(false);
		}

		return result;
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		BasicNetResult result = new BasicNetResult(false);
		return result;
	}
}
