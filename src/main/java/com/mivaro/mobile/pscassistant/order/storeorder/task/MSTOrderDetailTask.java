/*
 * Fetches the detail of one order. The body holds a store code, an order code and a B2B line code
 * as form pairs, sent to queryOrderDetail under the base URL. When the reply's code string is
 * "000000", its data object is mapped by Gson onto a NewOrderDetailBean. Every other code, a
 * missing data field or a parse error ends in a result built from the reply's msg.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import android.text.TextUtils;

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
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.NewOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 订单详情
 */

public class MSTOrderDetailTask extends PSCSuningJsonTask {

    private String orderCode;
    private String b2bOrderItemCode;
    /**
     * Optional store to query; when it is null or empty, the logged-in store is used instead.
     */
    private String storeCode;

    public MSTOrderDetailTask(String orderCode, String b2bOrderItemCode, String storeCode) {
        this.orderCode = orderCode;
        this.b2bOrderItemCode = b2bOrderItemCode;
        this.storeCode = storeCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // TextUtils.isEmpty covers both null and "". A caller passing "" gets the login manager's
        // store id, while a value such as "S1" is sent as is.
        if(TextUtils.isEmpty(storeCode)){
            list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        }else{
            list.add(new BasicNameValuePair("storeCode", storeCode));
        }
        // Null codes are sent as empty strings, so each key is always present in the body. For
        // example, a task built with a null b2bOrderItemCode sends b2bOrderItemCode with an empty
        // value.
        list.add(new BasicNameValuePair("orderCode", orderCode == null ? "" : orderCode));
        list.add(new BasicNameValuePair("b2bOrderItemCode", b2bOrderItemCode == null ? "" : b2bOrderItemCode));
        SuningLog.e("", "getRequestBody: " + list);
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/queryOrderDetail.tk").toString();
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
        try {
            if ("000000".equals(code)) {
                Gson googleJson = new GsonBuilder().create();
                NewOrderDetailBean bean = googleJson.fromJson(json.get("data").toString(), NewOrderDetailBean.class);
                // A data value of JSON null becomes the text "null", which Gson maps to null. This
                // check sends that case to the msg result instead of returning a success.
                if (bean != null) {
                    return new BasicNetResult(true, bean);
                }
            }
        } catch (Exception e) {
        }
        return new BasicNetResult(json.optString("msg"));
    }
}
