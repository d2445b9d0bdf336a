/*
 * Fetches one page of prototype recommendations for a given store, business-unit code and search
 * text. All four values are fixed at construction and sent as form parameters along with a
 * constant page size. onNetResponse parses the full reply into
 * PrototypeRecommendationListDataRespBean and passes it on when it is non-null. Parse exceptions,
 * null parses and network errors all produce a failed result with no payload.
 */
package com.mivaro.mobile.home.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.bean.PrototypeRecommendationListDataRespBean;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PrototypeRecommendationListTask extends PSCSuningJsonTask {
    /**
     * Arguments are stored as given, with no check or default, so null values reach getRequestBody
     * unchanged.
     */
    public PrototypeRecommendationListTask(String storeCode, String buCode, String searchText, String page) {
        this.storeCode = storeCode;
        this.buCode = buCode;
        this.searchText = searchText;
        this.page = page;
    }

    private String storeCode;
    private String buCode;
    private String searchText;
    /**
     * Page number kept as a string and sent verbatim; since there is no setter, a new task is
     * needed for each page.
     */
    private String page;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("storeCode", storeCode));
        parameters.add(new BasicNameValuePair("buCode", buCode));
        parameters.add(new BasicNameValuePair("searchText", searchText));
        parameters.add(new BasicNameValuePair("page", page));
        // Each request asks for 10 items; for example, page "2" asks for the second group of 10.
        parameters.add(new BasicNameValuePair("pageSize", "10"));

        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SEARCH_URL + InterfaceURL.PSC_HOME_GET_PROTOTYPE_RECOMMENDATION_LIST_DATA;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the other tasks here, the failed result carries no message payload.
        SuningNetResult result = new BasicNetResult(false);
        return result;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            PrototypeRecommendationListDataRespBean parseData = gson.fromJson(response.toString(), PrototypeRecommendationListDataRespBean.class);
            // Any non-null parse counts as success; the reply's contents are not inspected here.
            if (parseData != null) {
                result = new BasicNetResult(true, parseData);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // A parse exception becomes a failed result, so this method always returns a result
            // object.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
