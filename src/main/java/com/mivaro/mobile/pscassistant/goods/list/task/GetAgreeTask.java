/*
 * Queries the agreement state for the current store and returns the parsed AgreeModel on success.
 * Unlike the tasks here that compare a code, success is decided by the model's isSuccess flag.
 * Every failure returns a result with no payload, whether it comes from the network, from parsing
 * or from an unsuccessful reply.
 */
package com.mivaro.mobile.pscassistant.goods.list.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.pscassistant.goods.list.model.AgreeModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetAgreeTask extends PSCSuningJsonTask {

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The store code is read from AddressUtil's current store info when the body is built, not
        // from SearchUtils as the search tasks do.
        nameValuePairs.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer urlSf = new StringBuffer(SuningUrl.LSY_URL).append("/energysubsidy/search/agree.tk");
        return urlSf.toString();
    }

    @Override
    public int getMethod() {
        // Returns method code 1, as AddShopCartTask does, while the search tasks return 0.
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {

        // Returns a failure with no payload, the same shape a caller gets for a bad reply.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        SuningNetResult result;
        // A null reply throws on toString and is caught, giving the same failed result as an
        // unsuccessful one.
        try {
            Gson gson = new GsonBuilder().create();
            SuningLog.d("查询当前小B状态" + "------------------------------------------" + jsonObject.toString());
            AgreeModel agreeModel = gson.fromJson(jsonObject.toString(), AgreeModel.class);
            if (agreeModel != null && agreeModel.isSuccess()) {
                result = new BasicNetResult(true, agreeModel);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;

    }
}
