/*
 * Queries a status record for the current store and returns it as a StatusModel when the model
 * reports success. Success is judged by StatusModel.isSuccess rather than by comparing a code
 * string. Any exception during logging or parsing gives a bare false result.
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
import com.mivaro.mobile.pscassistant.goods.list.model.StatusModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询当前小B
 */
public class GetStatusTask extends PSCSuningJsonTask {


    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Requires a current store. The result of getCurrentStoreInfo is dereferenced with no null
        // check, so building the body throws if it returns null.
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        return params;
    }

    @Override
    public String getUrl() {
        final StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.LSY_URL).append("/energysubsidy/search/getStatus.tk");
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            GsonBuilder gsonb = new GsonBuilder();
            Gson mGson = gsonb.create();
            // json.toString() runs here before parsing. A null body therefore throws and is caught
            // below, giving the same false result as an unsuccessful status.
            SuningLog.d("查询当前小B状态------------------------------------------" + json.toString());
            StatusModel bean = mGson.fromJson(json.toString(), StatusModel.class);
            if (null != bean && bean.isSuccess()) {
                return new BasicNetResult(true, bean);
            } else {
                return new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }


}
