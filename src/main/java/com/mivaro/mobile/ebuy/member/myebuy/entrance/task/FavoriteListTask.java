package com.mivaro.mobile.ebuy.member.myebuy.entrance.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the recommended goods of one category tab; result data is the goods list.
 */
public class FavoriteListTask extends SuningJsonTask {
    private final String catalogueId;

    public FavoriteListTask(String catalogueId) {
        this.catalogueId = catalogueId;
    }

    @Override
    public String getUrl() {
        return SuningUrl.APPAPI_SUNING_COM + "myebuyCategoryRecommend";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("catalogueId", catalogueId));
        params.add(new BasicNameValuePair("cityId", Module.getLocationService().getCityPDCode()));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        JSONArray goods = json == null ? null : json.optJSONArray("goodsList");
        if (goods == null || !"0".equals(json.optString("code"))) {
            return new BasicNetResult(false);
        }
        return new BasicNetResult(true, RecommendListTask.parseGoods(goods));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
