/*
 * Loads the detail of a fault (repair) order for one order line. It sends the logged-in store's
 * code with the caller's line and order codes as form pairs. When the reply's code is "000000",
 * its data object is mapped onto a RepairOrderBean. The modify-fault task parses replies the same
 * way and differs in sending a service code instead of the order code.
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
 * @desc 查询故障单详情
 */

public class MSTOrderFaultServiceTask extends PSCSuningJsonTask {

    private String orderCode;
    private String orderItemCode;

    public MSTOrderFaultServiceTask(String orderCode, String orderItemCode) {
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The store code is taken from the login manager, not the caller. Null order or line codes
        // are added as they are, unlike the detail task, which swaps them for empty strings.
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        list.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        list.add(new BasicNameValuePair("orderCode", orderCode));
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
        // Success is only the exact string "000000"; an absent code reads as empty and fails this
        // test.
        String code = json.optString("code");
        try {
            if ("000000".equals(code)) {
                Gson googleJson = new GsonBuilder().create();
                // A missing data key makes json.get throw; the empty catch turns that, and any
                // Gson mismatch, into the msg result at the end.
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
