/*
 * Queries, by GET, the share activity set up for one shop and returns the JSON reply as a
 * successful result. The shop id given to setParams is the only input and is carried in the query
 * string, leaving the body empty.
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

public class QueryShareActivityTask extends SuningJsonTask {
    private String shopId;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        return params;
    }

    @Override
    public String getUrl() {
        // The id lands directly after the URL constant as "shopId=<id>"; a null id is printed as
        // "null".
        String url = MessageFormat.format(SuningUrl.QUERY_SHOP_SHARE + "shopId={0}", shopId);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Any network error is reduced to code -1000 with an empty message, so the error details
        // are not passed on.
        return new BasicNetResult(-1000, "");
    }

    public void setParams(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.i("QueryShareActivityTask", "onNetResponse: " + response);
        return new BasicNetResult(true, response);
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
