/*
 * Requests the list of prototype types for a store code and search text from the search service,
 * and turns the JSON reply into a result for the task's listener. The base task reads getUrl,
 * getMethod and getRequestBody to send the request, then calls onNetResponse or
 * onNetErrorResponse. Both response overrides first let the base class handle the event and then
 * return their own result.
 */
package com.mivaro.mobile.home.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.PrototypeRecommendationTypeRespBean;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *  按门店code和搜索词向search请求原型类型集合。
 */
public class PrototypeRecommendationTask extends PSCSuningJsonTask {

    private String storeCode;
    private String searchText;

    public PrototypeRecommendationTask(String storeCode, String searchText) {
        this.storeCode = storeCode;
        this.searchText = searchText;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The two parameters go out under the keys storeCode and searchText, in this order, with
        // the values given to the constructor.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("searchText", searchText));
        return params;
    }

    @Override public String getUrl() {
        // The endpoint path is appended to the search base URL.
        return SuningUrl.PSC_BASE_SEARCH_URL + InterfaceURL.PSC_HOME_GET_PROTOTYPE_RECOMMENDATION_TYPE;
    }

    @Override public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error always yields an unsuccessful result with no data.
        return new BasicNetResult(false);
    }

    @Override public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            Gson gson = new GsonBuilder().create();
            PrototypeRecommendationTypeRespBean respBean = gson.fromJson(json.toString(),
                    PrototypeRecommendationTypeRespBean.class);
            // Gson maps the whole reply into the response bean. A null bean, or any exception
            // during parsing, gives an unsuccessful result, so the listener only receives data on
            // success.
            result = (respBean != null) ? new BasicNetResult(true, respBean)
                    : new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
