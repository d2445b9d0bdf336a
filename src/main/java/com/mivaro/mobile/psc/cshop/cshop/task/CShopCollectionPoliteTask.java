/*
 * Builds a parameterless request to the polite-collection endpoint whose address carries shop,
 * channel, dt and entrance values as a query string. setParams must be called before getUrl reads
 * the fields. The JSON reply is logged and wrapped as a success result, while network errors
 * become an error result with code -1000.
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

/**
 * description: 礼貌收藏联动
 */
public class CShopCollectionPoliteTask extends SuningJsonTask {

    private String shopId;
    private String channelId;
    private String date;
    private String entrance;

    @Override
    public List<NameValuePair> getRequestBody() {
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        // Values are inserted as given, without URL encoding, so shopId "5", channelId "1", date
        // "d1" and entrance "x" yield "shopId=5&channelId=1&dt=d1&entrance=x" after the base; any
        // apostrophe or brace in the base constant is read as MessageFormat syntax.
        String url = SuningUrl.COLLECTION_SLDES_POLITE_ACTION_URL + "shopId={0}&channelId={1}&dt={2}&entrance={3}";
        url = MessageFormat.format(url, shopId, channelId, date, entrance);
        return url;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.i("CShopCollectionPoliteTask", "onNetErrorResponse: " + error);
        return new BasicNetResult(-1000, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        SuningLog.i("CShopCollectionPoliteTask", "onNetResponse: " + json);
        return new BasicNetResult(true, json);
    }

    public void setParams(String shopId, String channelId, String date, String entrance) {
        this.shopId = shopId;
        this.channelId = channelId;
        this.date = date;
        this.entrance = entrance;
    }
}
