/*
 * Lists the pick-up (sale-out) documents for one order. The body holds the order code and the
 * logged-in store's code, sent to getSaleOutListByScan under the base URL. When the reply's code
 * is "000000", Gson parses the whole reply into a PickUpOrderListBean and returns it as a success.
 * Other codes and parse errors give a result built from the reply's msg field.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.PickUpOrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc 获取提货单列表
 */

public class MSTPickUpListTask extends PSCSuningJsonTask {

    private String orderCode;

    public MSTPickUpListTask(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The order code is added first, then the store code; a null order code is added as is.
        list.add(new BasicNameValuePair("orderCode", orderCode));
        list.add(new BasicNameValuePair("storeCode", MSTLoginManager.getStoreID()));
        return list;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/saleOut/getSaleOutListByScan.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors go through the two-argument false result with the error's message, where
        // most neighbouring tasks pass the message alone.
        return new BasicNetResult(false, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            String code = json.optString("code");
            if ("000000".equals(code)) {
                Gson googleJson = new GsonBuilder().create();
                PickUpOrderListBean orderListBean = googleJson.fromJson(json.toString(), PickUpOrderListBean.class);
                return new BasicNetResult(true, orderListBean);
            }
        } catch (Exception e) {
        }
        // Reached on any non-success code and on any exception swallowed by the empty catch; msg
        // is empty when absent.
        return new BasicNetResult(json.optString("msg"));
    }
}
