/*
 * Sends a shop id, tagged with a constant entrance value, as name-value parameters to a fixed
 * endpoint, and returns the JSON reply as successful result data. setParams must supply the shop
 * id before the request body is built. Transport errors become code -1000 with an empty message.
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

public class ISCollectTask extends SuningJsonTask {

    private String shopId;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> urlParams = new ArrayList<>();
        // The entrance value is the same constant on every request from this task.
        urlParams.add(new BasicNameValuePair("entrance", "bShopHome"));
        // shopId is read when the body is built, so setParams must come first. Otherwise this pair
        // holds null.
        urlParams.add(new BasicNameValuePair("shopId", shopId));
        return urlParams;
    }

    @Override
    public String getUrl() {
        // No path formatting, because the endpoint is fixed and all input is in the parameter
        // list.
        return SuningUrl.IS_SHOP_FAVORITE;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1000, "");
    }


    public void setParams(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i("ISCollectTask", "onNetResponse: " + jsonObject);
        // The unparsed reply JSON is the result data.
        return new BasicNetResult(true, jsonObject);
    }
}
