/*
 * Fetches the store's operating QR code for an order receipt. The request body pairs the current
 * store ID with the order code, and the URL joins the MST_SDIPWD base with a fixed path. The JSON
 * reply is turned into an MSTGetQrResp and returned as success only when its code is "000000".
 * Every other outcome is a failure with no payload, including network errors, other codes and
 * parse exceptions.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.MSTGetQrResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description 获取门店运营二维码
 */
public class MSTGetQrTask extends PSCSuningJsonTask {
    private String orderCode;

    public MSTGetQrTask(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        // The store ID is read when the body is built, not when the task is created. The order
        // code is sent as given, even if it is null.
        list.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        list.add(new BasicNameValuePair("orderCode", orderCode));
        SuningLog.e("", "getRequestBody: " + list);
        return list;

    }

    @Override
    public String getUrl() {
        // The base constant and the fixed path are joined again on each call.
        return new StringBuffer(SuningUrl.MST_SDIPWD_BASE_URL).append("shareImgs/getWxmpQrCodeForReceipt.do").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // After the base handling, the result carries no payload, so a consumer cannot tell this
        // apart from a rejected reply.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        try {
            MSTGetQrResp response = GsonHelper.toType(result, MSTGetQrResp.class);
            // A null parse result or any code other than "000000" gives a failure, and the parsed
            // body is discarded.
            if (response != null && "000000".equals(response.getCode())) {
                return new BasicNetResult(true, response);
            }
            return new BasicNetResult(false);
        } catch (Exception e) {
            // A parse exception is printed and then reported as a plain failure.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
