/*
 * Fetches, by GET, the member rules for one shop code and hands the JSON reply back as a
 * successful result. Unlike the shop-id queries, the URL is a fixed constant and the shop code
 * travels as the single shopCode name-value pair, so setParams must be called before the body is
 * built.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryMemRuleTask extends SuningJsonTask {

    private String shopCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("shopCode", shopCode));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.QUERY_MEM_RULE_BYSUCODE;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The error's text becomes the result message next to code -1000, which needs a non-null
        // error object.
        return new BasicNetResult(-1000, "" + error.toString());
    }

    public void setParams(String shopCode) {
        this.shopCode = shopCode;

    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.i("SuningJsonTask====", "onNetResponse: " + response);
        return new BasicNetResult(true, response);
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
