package com.mivaro.service.ebuy.service.switchs.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the configuration of one switch; the result data is its JSON object ("data" of the
 * answer).
 */
public class SwitchConfigTask extends SuningJsonTask {

    private final String switchKey;

    public SwitchConfigTask(String switchKey) {
        this.switchKey = switchKey;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "api/switch/querySwitchConfig.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("key", switchKey));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        return data == null ? new BasicNetResult(false) : new BasicNetResult(true, data);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
