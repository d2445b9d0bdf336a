/*
 * Logout request: the URL is "logout.tk" appended to the shared base URL, the parameter list is
 * empty, and the JSON reply is mapped to a BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 退出登录
 *
 */
public class GSNewLoginOutTask extends GSSuningJsonTask {
	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public String getUrl() {
		return SuningUrl.PSC_SRCMF_BASE_URL + "logout.tk";
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> nameValuePairList = new ArrayList<>();
		return nameValuePairList;

	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		// A network error becomes a failed result with no data, so callers see only the success
		// flag.
		return new BasicNetResult(false, null);
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject jsonObject) {
		super.onNetResponse(jsonObject);
		String code = jsonObject.optString("code");
		JSONObject data = jsonObject.optJSONObject("data");
		// Only the code "000000" counts as success. Any other code, or a missing one, gives a
		// failed result that still carries the data object, which is null when the reply has no
		// "data" object.
		if (TextUtils.equals("000000", code)) {
			return new BasicNetResult(true, data);
		}
		return new BasicNetResult(false, data);

	}

}
