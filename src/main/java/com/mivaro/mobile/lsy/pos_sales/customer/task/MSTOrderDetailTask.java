/*
 * Fetches the detail of one order in the logged-in store. The body sends the store code from
 * MSTLoginManager and the order code. Only the data member of a success reply is parsed into
 * NewOrderDetailBean. A missing data member, a JSON null data value, a non-success code or any
 * parse error all end in a failure carrying the reply's msg.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.task;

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
import com.mivaro.mobile.lsy.pos_sales.common.bean.NewOrderDetailBean;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Name: MSTOrderDetailTask
 * Function: 订单详情
 */
public class MSTOrderDetailTask extends PSCSuningJsonTask {

    private String orderCode;

    public MSTOrderDetailTask(String orderCode){
        this.orderCode = orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        // A null order code is sent as "" rather than null, so the pair always has a value.
        nameValuePairs.add(new BasicNameValuePair("orderCode", orderCode == null ? "" : orderCode));
        SuningLog.e("", "getRequestBody: " + nameValuePairs);
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL).
                append("pos-order/order/queryOrderDetail.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningLog.e("tag", "onNetResponse: " + json);
        String code = json.optString("code");
        BasicNetResult result = null;
        try {
            if ("000000".equals(code)) {
                Gson gson = new GsonBuilder().create();
                // json.get throws JSONException when data is absent, which lands in the catch;
                // when data is JSON null its text is "null", which Gson turns into a null bean.
                NewOrderDetailBean response = gson.fromJson(json.get("data").toString(), NewOrderDetailBean.class);
                if (response != null) {
                    result = new BasicNetResult(true, response);
                }
            }
            // Covers both a non-success code and a null bean. For example,
            // {"code":"000000","data":null,"msg":"none"} reaches here and becomes a failure whose
            // message is "none".
            if (result == null) {
                result = new BasicNetResult(json.optString("msg"));
            }
        } catch (Exception e) {
            result = new BasicNetResult(json.optString("msg"));
        }
        return result;
    }
}
