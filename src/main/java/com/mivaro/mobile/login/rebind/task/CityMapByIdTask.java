/*
 * Fetches the address mapping for one city id from a URL that embeds the id, and wraps any JSON
 * reply in RebindAddressInfo without checking a response code.
 */
package com.mivaro.mobile.login.rebind.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.login.R;
import com.mivaro.mobile.login.util.LoginUtils;
import com.mivaro.mobile.login.rebind.model.RebindAddressInfo;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

public class CityMapByIdTask extends SuningJsonTask {
	private String cityId;

    public CityMapByIdTask(String cityId) {
        this.cityId = cityId;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // For cityId 025 the URL is IPSERVICE_SUNING_COM + app/cityMapById-025.html, so all input
        // travels in the path.
        return SuningUrl.IPSERVICE_SUNING_COM + "app/cityMapById-" + cityId + ".html";
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The id is already in the URL, so there is no body to send.
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(Object o) {
        return toNetResult((JSONObject) o);
    }

    public SuningNetResult toNetResult(JSONObject json) {
        if (json == null)
            return new BasicNetResult(false);
        return new BasicNetResult(true, new RebindAddressInfo(json));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Transport failures become a failure carrying the generic EI9999 message.
        return new BasicNetResult(LoginUtils.getString(R.string.rebind_verify_code_EI9999));
    }
}
