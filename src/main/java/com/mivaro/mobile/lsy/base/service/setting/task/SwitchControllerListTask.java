/*
 * Fetches the switch list from an endpoint under the shared collection base URL and turns the JSON
 * reply into a SwitchVoList. The base task builds the request from getUrl, getMethod and
 * getRequestBody, then calls one of the two response hooks. Each hook returns a BasicNetResult
 * whose success flag tells the caller whether a parsed list is attached.
 */
package com.mivaro.mobile.lsy.base.service.setting.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.setting.model.SwitchVoList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SwitchControllerListTask extends PSCSuningJsonTask {

    private static final String TAG = "SwitchControllerListTask";

    @Override
    public List<NameValuePair> getRequestBody() {
        // No parameters are sent, and each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        // The path is appended to the shared collection base constant, so changing that constant
        // moves this endpoint as well.
        StringBuffer urlBufer = new StringBuffer(SuningUrl.PSC_BASE_COLLECTION_URL);
        urlBufer.append("switch/getList.tk");
        return urlBufer.toString();
    }

    @Override
    public int getMethod(){
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorBean) {
        // The base handler runs first, then the result is always a failure with no data attached.
        super.onNetErrorResponse(errorBean);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.e(TAG, "onNetResponse: " + response);
        super.onNetResponse(response);
        try {
            Gson gson = new GsonBuilder()
                    .create();
            // Gson maps the whole reply, top-level object included, onto SwitchVoList. A reply
            // that does not fit makes fromJson throw, which the catch below turns into a failure
            // result.
            SwitchVoList switchVoList = gson.fromJson(response.toString(), SwitchVoList.class);
            if (switchVoList != null) {
                return new BasicNetResult(true, switchVoList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
