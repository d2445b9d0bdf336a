package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

/**
 * Loads the member's chosen tools: their statistics points, saved joined by "-". Result data is
 * the points in saved order (LinkedHashSet).
 */
public class QueryChosenToolsTask extends SuningJsonTask {
    private final String custNum;

    public QueryChosenToolsTask(Context context, String custNum) {
        this.custNum = custNum;
    }

    @Override
    public String getUrl() {
        return SuningUrl.MY_API_SUNING_COM + "api/queryEssentialTools.do";
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("custNum", custNum));
        return params;
    }

    @Override
    public SuningNetResult onNetResponse(Object response) {
        JSONObject json = (JSONObject) response;
        if (json == null || !"success".equals(json.optString("status"))) {
            return new BasicNetResult(false);
        }
        LinkedHashSet<String> points = new LinkedHashSet<>();
        for (String point : json.optString("toolNums").split("-")) {
            if (!TextUtils.isEmpty(point)) {
                points.add(point);
            }
        }
        return new BasicNetResult(true, points);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
