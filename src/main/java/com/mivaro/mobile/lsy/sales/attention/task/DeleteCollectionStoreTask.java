/*
 * Sends a request that cancels the collection of one distributor, keyed only by its distributor
 * code, to a fixed path under the collection base URL. getRequestBody supplies the single pair,
 * and the reply is parsed into a BaseRespBean. Success is reported only when its code equals
 * 000000; network errors and parse exceptions both end as a failure result without a payload.
 */
package com.mivaro.mobile.lsy.sales.attention.task;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteCollectionStoreTask extends PSCSuningJsonTask {

    private String distributorCode;

    public DeleteCollectionStoreTask(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> valuePair = new ArrayList<NameValuePair>();
        // A null distributorCode is sent as the text "null", since String.valueOf is applied to
        // it.
        valuePair.add(new BasicNameValuePair("distributorCode", String.valueOf(distributorCode)));
        return valuePair;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_COLLECTION_URL).append("collection/distributor/cancel.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            BaseRespBean result = new GsonBuilder().create().fromJson(json.toString(), BaseRespBean.class);
            // TextUtils.equals accepts null, so a reply without a code counts as a failure rather
            // than throwing.
            if (result != null && TextUtils.equals(result.getCode(), "000000")) {
                return new BasicNetResult(true, result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
