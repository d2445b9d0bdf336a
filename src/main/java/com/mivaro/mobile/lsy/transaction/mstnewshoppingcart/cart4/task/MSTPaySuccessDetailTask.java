/*
 * Queries the content of the pay-success page for one order. It posts storeCode and orderCode to
 * the queryPaySuccessfulPage path under the MST_LSY base URL. The whole JSON reply is parsed into
 * a PaySuccessDetailResp, and the result is a success only when its code is "000000". A reply with
 * any other code is still returned as a payload, so its fields stay readable. Network errors and
 * parse exceptions carry nothing.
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
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart4.bean.PaySuccessDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @description 支付结果页详情接口
 */
public class MSTPaySuccessDetailTask extends PSCSuningJsonTask {
    private String orderCode;

    public MSTPaySuccessDetailTask(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
        // The order code is sent as given, even if it is null.
        list.add(new BasicNameValuePair("orderCode", orderCode));
        SuningLog.e("", "getRequestBody: " + list);
        return list;

    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.MST_LSY_BASE_URL).append("pos-order/pay/queryPaySuccessfulPage.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // After the base handling, the network error becomes a failure with no payload.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        try {
            PaySuccessDetailResp response = GsonHelper.toType(result, PaySuccessDetailResp.class);
            if (response != null && "000000".equals(response.getCode())) {
                return new BasicNetResult(true, response);
            }
            // A non-success code keeps the parsed reply as the payload, unlike the QR task. If
            // parsing produced null, the payload is null.
            return new BasicNetResult(false, response);
        } catch (Exception e) {
            // A parse exception is printed and reported as a failure with no payload.
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

}
