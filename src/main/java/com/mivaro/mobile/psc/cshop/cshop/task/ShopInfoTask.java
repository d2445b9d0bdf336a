/*
 * Fetches one shop's information by GET, with the shop id from setParams placed in the URL path,
 * and passes the JSON reply back unchanged as a successful result; the request body is empty.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShopInfoTask extends SuningJsonTask {

    private String shopId;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        return params;
    }

    @Override
    public String getUrl() {
        // The id becomes the last path segment, e.g. "123" gives base + "123.html"; a null id
        // gives "null.html".
        String url = MessageFormat.format(SuningUrl.SHOP_INFO_URL + "{0}.html", shopId);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Errors become code -1000 with an empty message.
        return new BasicNetResult(-1000, "");
    }

    public void setParams(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        return new BasicNetResult(true, response);
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
