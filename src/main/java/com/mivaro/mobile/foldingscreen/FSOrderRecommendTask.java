package com.mivaro.mobile.foldingscreen;

import android.text.TextUtils;

import com.android.volley.Request;

import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.service.ebuy.config.SuningUrl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended products for the right pane of a folding screen, for the given products and page
 * type (FSRecommendNewView.PageSource). The result data is a List of FSCartRecommendModel.
 */
public class FSOrderRecommendTask extends SuningJsonTask {

    private final List<String> productIds;
    private final int pageType;

    public FSOrderRecommendTask(List<String> productIds, int pageType) {
        this.productIds = productIds;
        this.pageType = pageType;
    }

    @Override
    public String getUrl() {
        String ids = productIds == null ? "" : TextUtils.join(",", productIds);
        return SuningUrl.DSREC_SUNING_COM + "dsrec/recommend.do?pageType=" + pageType + "&productIds=" + ids;
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        JSONArray items = response == null ? null : response.optJSONArray("data");
        if (items == null) {
            return new BasicNetResult(false);
        }
        List<FSCartRecommendModel> models = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                models.add(new FSCartRecommendModel(item));
            }
        }
        return new BasicNetResult(true, models);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
