/*
 * Base class for file tasks on SuningFileTask. getHeaders sends the login token, app key and app
 * type with each request. Every JSON response is logged to statistics and checked for the
 * session-expired code, which posts a SessionExpiredEvent. Errors are only logged, and both
 * response callbacks here return null.
 */
package com.mivaro.mobile.goldshopkeeper.common.request;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.event.SessionExpiredEvent;
import com.mivaro.mobile.goldshopkeeper.common.utils.SignUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseFileTask extends SuningFileTask  {

 Map<String, String> headers = new HashMap<String, String>();


	 @Override
	 public Map<String, String> getHeaders() {
		// The map is a shared field, so clearing it on each call stops stale values from a
		// previous request carrying over.
		headers.clear();

		headers.put(SignUtil.TOKEN, LoginPreferences.getLoginToken());
		headers.put(SignUtil.APPKEY, SuningApplication.getInstance().getGSDeviceInfoService().getAppkey());
		headers.put(SignUtil.APPTYPE, SuningApplication.getInstance().getGSDeviceInfoService().getApptype());


		 return headers;

	 }
	 @Override
	 public SuningNetResult onNetResponse(JSONObject s) {
		 StatisticsToolsUtil.apiCustomData(getUrl(),"",s,getClass().getSimpleName());
		 checkLoginExpired(s);
		 return null;
	 }

	 @Override
	 public SuningNetResult onNetErrorResponse(int errorType, String msg) {

		 StatisticsToolsUtil.netErrorApiCustomData(getUrl(),"",msg);
		 return null;
	 }

	private void checkLoginExpired(JSONObject jsonObject) {
		// A null response is skipped, and a missing code field reads as an empty string, which
		// matches nothing.
		if(jsonObject != null && "DAS_COMMON_0001".equals(jsonObject.optString("code"))) {
			SuningApplication.getInstance().postEvent(new SessionExpiredEvent());
		}
	}
}
