/*
 * Network task that fetches the master employee's member info for the logged-in user, sending the
 * stored customer number under the "empCustNo" key. The reply is parsed into MemberChildInfoModel,
 * and only code "000000" counts as success, with the model attached. Any other code, a parse
 * error, a null model or a network error gives a bare failure result.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.memberinfo;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.request.SignedJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MemberChildInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MasterEmployeeInfoTask extends SignedJsonTask {
	@Override
	public SuningNetResult onNetResponse(Object json) {
		return handleResponse((JSONObject)json);
	}

	@Override
	public int getMethod() {
		return 0;
	}

	@Override
	public String getUrl() {
		return EnvConfig.srcmfappUrl + "user/getMasterEmployeeInfo.tk";
	}

	@Override
	public List<NameValuePair> getRequestBody() {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		// The key is "empCustNo", not "custNo" as in the boss-info task, though both read the same
		// stored value.
		list.add(new BasicNameValuePair("empCustNo", UserPrefs.getCustNo()));
		return list;
	}

	@Override
	public SuningNetResult handleResponse(JSONObject json) {
		super.handleResponse(json);
		BasicNetResult result;
		try {
			// A body that does not map to the model throws inside the try and becomes a failure
			// result.
			MemberChildInfoModel info = GsonHelper.toType(json, MemberChildInfoModel.class);
			if (info != null) {
				// A null code compares unequal here and falls to failure instead of throwing.
				if ("000000".equals(info.getCode())) {
					result = new BasicNetResult(true, info);
				} else {
					result = new BasicNetResult(false);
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
		// Whatever the error, the result is the same bare failure, so callers cannot tell a
		// network error from a server rejection.
		super.onNetErrorResponse(error);
		BasicNetResult result = new BasicNetResult(false);
		return result;
	}
}
