/*
 * Submits a change to a fault (repair) order. The body carries the logged-in store's code, the
 * order line code and a service code as form pairs. When the reply's code is "000000", its data
 * object is mapped by Gson onto a RepairOrderBean. Reply handling matches the fault-detail task,
 * so both hand callers the same bean type.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 修改故障单
 */

public class MSTOrderModifyFaultServiceTask extends PSCSuningJsonTask {

    private String orderItemCode;
    private String serviceCode;

    /**
     * The constructor takes serviceCode first and orderItemCode second. Swapped arguments would
     * silently send each code under the other's key.
     */
    public MSTOrderModifyFaultServiceTask(String serviceCode, String orderItemCode) {
        this.serviceCode = serviceCode;
        this.orderItemCode = orderItemCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The store code comes from the login manager when the body is built; the other two codes
        // are sent unchanged, including null.
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        list.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        list.add(new BasicNameValuePair("serviceCode", serviceCode));
        SuningLog.e("", "getRequestBody: " + list);
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return "";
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
        // optString gives "" for a missing code, which fails the "000000" test and leads straight
        // to the msg result.
        String code = json.optString("code");
        try {
            if ("000000".equals(code)) {
                Gson googleJson = new GsonBuilder().create();
                // If data is absent, json.get throws; if data is JSON null, Gson returns null.
                // Both fall through to the msg result.
                RepairOrderBean bean = googleJson.fromJson(json.get("data").toString(), RepairOrderBean.class);
                if (bean != null) {
                    return new BasicNetResult(true, bean);
                }
            }
        } catch (Exception e) {
        }
        return new BasicNetResult(json.optString("msg"));
    }
}
