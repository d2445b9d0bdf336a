/*
 * Asks, by GET, for the activity permissions of one shop and passes the JSON reply back unchanged
 * as a successful result. The shop id set through setParams is the only input and travels in the
 * URL, so the request body is empty.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryActivityPermissionTask extends SuningJsonTask {

    private String shopId;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        return params;
    }

    @Override
    public String getUrl() {
        // The shop id is appended straight after the URL constant as "shopId=<id>", with no
        // separator added here; a null id becomes "shopId=null".
        String url = MessageFormat.format(SuningUrl.QUERY_ACTIVITY_PERMISSION + "shopId={0}",
                shopId);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.i("QueryActivityPermissionTask", "onNetErrorResponse: " + error);
        // Failures are logged, then reported as error code -1000 with an empty message.
        return new BasicNetResult(-1000, "");
    }

    public void setParams(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.i("QueryActivityPermissionTask", "onNetResponse: " + response);
        return new BasicNetResult(true, response);
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
