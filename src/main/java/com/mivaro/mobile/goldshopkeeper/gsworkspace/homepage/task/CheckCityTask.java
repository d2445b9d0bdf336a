/*
 * Request task that calls the warehouse checkCity path with no parameters and turns the JSON reply
 * into a CheckShowWarehouseBean wrapped in a successful BasicNetResult.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CheckShowWarehouseBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 判断经营地是否开启仓储模式
 */
public class CheckCityTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {
        // The request carries an empty list, not null.
        return new ArrayList<>();
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_SRCMF_BASE_URL + "/warehouse/checkCity.tk";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError volleyError) {
        // The network error's text becomes the message of the failed result.
        return new BasicNetResult(false, volleyError.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // A null json makes toString throw. That case, like any Gson parse error, is caught and
        // ends in a failed result with an empty message.
        try {
            CheckShowWarehouseBean bean = new GsonBuilder().create().fromJson(
                    json.toString(), CheckShowWarehouseBean.class);
            if (bean != null) {
                return new BasicNetResult(true, bean);
            }
            return new BasicNetResult(false, "");
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false, "");
        }
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
