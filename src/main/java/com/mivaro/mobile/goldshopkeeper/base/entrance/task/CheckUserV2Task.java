/*
 * Network task for oldRenew/checkUserV2 under the PSC base URL, using request method code 0 and
 * sending the current store code and a coordinate pair. Coordinates come from setParam, except in
 * the pre environment, where fixed values replace them. Response handling mirrors CheckUserTask.
 * Success carries the CheckUserV2Resp, and a server failure carries code -1 and its message and is
 * reported to StatisticsToolsUtil. A null parse is reported as a plain failure, and exceptions or
 * network errors yield a failed result.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.CheckUserV2Resp;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckUserV2Task extends PSCSuningJsonTask {

    /**
     * Both default to 0.0, so without setParam the request sends '0.0' for each.
     */
    private double longitude;
    private double latitude;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        if (AddressUtil.getCurrentStoreInfo() != null) {
            params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        }
        // In the pre environment the values from setParam are ignored and these literals are
        // always sent.
        if (TextUtils.equals("pre", SuningUrl.ENVIRONMENT)){
            params.add(new BasicNameValuePair("longitudeX", "118.738280"));
            params.add(new BasicNameValuePair("latitudeY", "32.010660"));
        }else {
            // String.valueOf renders the doubles, for example 118.73828 becomes '118.73828' and a
            // whole 32 becomes '32.0'.
            params.add(new BasicNameValuePair("longitudeX", String.valueOf(longitude)));
            params.add(new BasicNameValuePair("latitudeY", String.valueOf(latitude)));
        }

        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_SRCMF_BASE_URL);
        sb.append("oldRenew/checkUserV2.tk");
        sb.toString();
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false,"");
    }

    /**
     * getRequestBody reads these fields when the body is built, so this must be called before then
     * for the values to be used.
     */
    public void setParam(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result = null;
        try {
            CheckUserV2Resp resultData = new GsonBuilder().create().fromJson(response.toString(), CheckUserV2Resp.class);
            if (resultData != null) {
                if (resultData.isSuccess()) {
                    result = new BasicNetResult(true, resultData);
                } else {
                    result = new BasicNetResult(-1, resultData.getMsg());
                    StatisticsToolsUtil.bizCustomData(this);
                }
            } else {
                result = new BasicNetResult(false);
                StatisticsToolsUtil.bizCustomData(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
