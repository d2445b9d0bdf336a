/*
 * Gets search hot words for visitors from a URL supplied by the user service, with no request body
 * set here. The reply counts as success only when it parses into PSCHotWordModel with code "1".
 */
package com.mivaro.mobile.home.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.PSCHotWordModel;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.LsyVisitorSuningJsonTask;

import org.json.JSONObject;

public class GetVisitorHotWordsTask extends LsyVisitorSuningJsonTask {

	@Override
	public String getUrl() {
		// Unlike GetHotWordsTask, the URL is used as returned, with no check for null or empty.
		return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getVisitorHotWordUrl(); //热词接口
	}

	
	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		// Any network error becomes a failed result without calling the base handler.
		return new BasicNetResult(false);
	}

	@Override
	public int getMethod() {
		return 0;
	}
	
	@Override
	public SuningNetResult onNetResponse(JSONObject response) {
		SuningNetResult result = null;
		try {
			Gson gson = new GsonBuilder().create();
			PSCHotWordModel model = gson.fromJson(response.toString(), PSCHotWordModel.class);
			if(model != null  && "1".equals(model.getCode())){
				result = new BasicNetResult(true , model);
			}else{
				result = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = new BasicNetResult(false);
		}
		return result;
	}
}
