/*
 * Reads a cart switch value from the server and returns it as a string. The code and data keys are
 * read directly from the JSON, without a bean. The class is marked deprecated.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.List;

import org.json.JSONObject;

/**
 * 获得购物车开关
 */
@Deprecated
public class GetCartSwitchTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        // Supplies no parameter list.
        return null;
    }

    @Override
    public String getUrl() {
        StringBuilder urlSb = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("cloudCartOneV2/getCartSwitch.tk");
        return urlSb.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        if (jsonObject != null) {
            // optString returns an empty string for a missing key. An absent code therefore counts
            // as failure, while a missing data key still succeeds with an empty string. Non-string
            // data is turned into its text form.
            if ("000000".equals(jsonObject.optString("code"))) {
                String isCartSwitch = jsonObject.optString("data");
                result = new BasicNetResult(true, isCartSwitch);
            } else {
                result = new BasicNetResult(false);
            }
        } else {
            result = new BasicNetResult(false);
        }
        return result;
    }
}
