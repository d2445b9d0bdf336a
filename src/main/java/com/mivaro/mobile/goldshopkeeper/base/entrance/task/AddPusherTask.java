/*
 * Network task that sends the current store code to the registerStorePromoter endpoint under the
 * MST base URL, using request method code 1. The response is parsed into a BaseRespBean, and its
 * isSuccess decides the result. Non-success and null parses are reported through
 * StatisticsToolsUtil, while parse exceptions and network errors only yield a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddPusherTask extends PSCSuningJsonTask {

    /**
     * Set by setParam and read by getPosition; it is not sent in the request.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // With no current store the body is an empty list, so no storeCode is sent.
        if (AddressUtil.getCurrentStoreInfo() != null) {
            params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        }
        return params;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        sb.append("pos-dh/sharedPage/registerStorePromoter.tk");
        sb.toString();
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // A network error gives a failed result with empty-string data after the base class has
        // handled the error.
        return new BasicNetResult(false,"");
    }

    public void setParam(int position) {
        this.position = position;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result = null;
        try {
            BaseRespBean resultData = new GsonBuilder().create().fromJson(response.toString(), BaseRespBean.class);
            if (resultData != null) {
                if (resultData.isSuccess()) {
                    result = new BasicNetResult(true, resultData);
                } else {
                    result = new BasicNetResult(false);
                    StatisticsToolsUtil.bizCustomData(this);
                }
            } else {
                result = new BasicNetResult(false);
                StatisticsToolsUtil.bizCustomData(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse exceptions are not reported to statistics, unlike the two failure branches
            // above.
            result = new BasicNetResult(false);
        }
        return result;
    }
}
