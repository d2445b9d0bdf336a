/*
 * Asks for the fault description list of one order line. The body carries the logged-in store's
 * code plus the caller's order and line codes as separate form pairs. When the reply's code is
 * "000000", its data object is mapped by Gson onto a CheckListBean. getMethod returns 1 here,
 * where the neighbouring tasks return 0.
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
import com.mivaro.mobile.pscassistant.order.repair.bean.CheckListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 查询故障说明列表
 */

public class MSTOrderCheckFaultServiceTask extends PSCSuningJsonTask {

    private String orderCode;
    private String orderItemCode;

    public MSTOrderCheckFaultServiceTask(String orderCode, String orderItemCode) {
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The store code is read from the login manager each time the body is built, not taken
        // from the caller; null order or line codes are added unchanged.
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        list.add(new BasicNameValuePair("orderItemCode", orderItemCode));
        list.add(new BasicNameValuePair("orderCode", orderCode));
        SuningLog.e("", "getRequestBody: " + list);
        return list;
    }

    @Override
    public int getMethod() {
        return 1;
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
        // optString yields an empty string when code is absent, so such a reply skips parsing and
        // falls to the msg result.
        String code = json.optString("code");
        try {
            if ("000000".equals(code)) {
                Gson googleJson = new GsonBuilder().create();
                // json.get throws when data is missing, and a Gson type mismatch throws too; the
                // empty catch swallows both, and they end at the msg-based result below, as a null
                // bean does.
                CheckListBean bean = googleJson.fromJson(json.get("data").toString(), CheckListBean.class);
                if (bean != null) {
                    return new BasicNetResult(true, bean);
                }
            }
        } catch (Exception e) {
        }
        return new BasicNetResult(json.optString("msg"));
    }
}
