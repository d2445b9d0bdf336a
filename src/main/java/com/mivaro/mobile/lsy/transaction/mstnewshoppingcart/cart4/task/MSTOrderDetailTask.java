/*
 * Loads the full detail of one order for the current store. It posts storeCode and orderCode to
 * the queryOrderDetail path under the MST_LSY base URL. Only the reply's "data" member is parsed,
 * into a NewOrderDetailBean, and only when the top-level code is "000000". Every failure carries a
 * message instead of a payload: the network error's message, or the server's "msg" field.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.NewOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description 订单详情接口
 */
public class MSTOrderDetailTask extends PSCSuningJsonTask {
    private String orderCode;

    public MSTOrderDetailTask(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        // A null order code is sent as an empty string, so the orderCode parameter is always
        // present.
        list.add(new BasicNameValuePair("orderCode", orderCode == null ? "" : orderCode));
        SuningLog.e("", "getRequestBody: " + list);
        return list;

    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/queryOrderDetail.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Unlike the other tasks here, the error result is built from the error's message text.
        return new BasicNetResult(error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        SuningLog.e("tag", "onNetResponse: " + result);
        // optString gives "" when "code" is absent, so a reply without a code fails the check
        // below.
        String code = result.optString("code");
        try {
            if ("000000".equals(code)) {
                // A fresh Gson parses just the "data" member. If that member is missing,
                // result.get throws and the exception falls through to the failure path below.
                NewOrderDetailBean response = new GsonBuilder().create().fromJson(result.get("data").toString(), NewOrderDetailBean.class);
                if (response != null) {
                    return new BasicNetResult(true, response);
                }
            }
        } catch (Exception e) {
        }
        // Every path that did not return success ends here. That includes a wrong code, a null
        // parse and a thrown exception, and the result carries the server's "msg", or "" when it
        // is missing.
        return new BasicNetResult(result.optString("msg"));
    }

}
