/*
 * Requests the category list from getCategoryList under PSC_BASE_SRCSKF_URL with no parameters and
 * wraps the parsed ProtoCategoryResp in a BasicNetResult. When the reply's isSuccess is false,
 * only the reply's msg text is passed on, not the parsed object.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoCategoryResp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GSProtoCategorysTask extends GSSuningJsonTask {

	@Override
	public List<NameValuePair> getRequestBody() {
		// Always returned empty, because this call sends no parameters.
		List<NameValuePair> params = new ArrayList<NameValuePair>();

		return params;
	}

	@Override
	public String getUrl() {
		StringBuffer url = new StringBuffer();
		// The path has no leading slash of its own and is joined directly to PSC_BASE_SRCSKF_URL.
		url.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("analysis/prototype/getCategoryList.tk");

		return url.toString();
	}

	@Override
	public SuningNetResult onNetErrorResponse(SuningNetError error) {
		super.onNetErrorResponse(error);
		return new BasicNetResult(error.getMessage());
	}

	@Override
	public SuningNetResult onNetResponse(JSONObject responseOrg) {
		super.onNetResponse(responseOrg);
		BasicNetResult result = null;
		try {
			ProtoCategoryResp respObj = GsonHelper.toType(responseOrg, ProtoCategoryResp.class);
			if (null != respObj) {
				if (respObj.isSuccess())
					result = new BasicNetResult(true, respObj);
				else {
					// This branch drops respObj and passes only getMsg(), so callers see the text
					// but no category data. The analysis and count tasks keep the body on failure
					// instead.
					result = new BasicNetResult(respObj.getMsg());
				}
			} else {
				result = new BasicNetResult(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A parse exception and a null parse both end as the same plain false result.
			result = new BasicNetResult(false);
		}

		return result;
	}

	@Override
	public int getMethod() {
		return 0;
	}
}
