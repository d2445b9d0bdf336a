/*
 * Asks the server to remove a shop from favorites. The URL is the fixed DELETE_SHOP_FAVORITE
 * address, and the shop id and entrance go out as name-value pairs from getRequestBody. setParams
 * must run first, or both pairs carry null values. Replies are logged and wrapped as a success
 * result holding the JSON, and network errors become an error result with code -1000.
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

/**
 * 描述：删除店铺收藏
 */

public class CancelCollectTask extends SuningJsonTask {
    private String shopId;
    private String entrance;

    @Override
    public List<NameValuePair> getRequestBody() {
        // Pair order is shopId then entrance; a fresh list is built on every call, so a later
        // setParams call is reflected in the next body.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("shopId", shopId));
        params.add(new BasicNameValuePair("entrance", entrance));
        return params;
    }


    @Override
    public String getUrl() {
        return SuningUrl.DELETE_SHOP_FAVORITE;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1000, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i("CollectTask", "onNetResponse: " + json);
        return new BasicNetResult(true, json);
    }

    public void setParams(String shopId, String entrance) {
        this.shopId = shopId;
        this.entrance = entrance;
    }
}
