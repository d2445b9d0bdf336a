/*
 * Builds a GET request that queries the credit-pay balance amount for the given order numbers and
 * pay type. getRequestBody builds the query each time it is called. It combines the two
 * constructor values with the account, the app version name and the device model, all taken from
 * the bridge services, plus a fixed app type. onNetResponse parses a non-null JSON reply into
 * QuickCreditPayTailResp with fastjson. A null reply, a parse exception or a network error becomes
 * a failed result without payload.
 */
package com.mivaro.mobile.lsy.order.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuickCreditPayTailTask extends PSCSuningJsonTask {
    public QuickCreditPayTailTask(String b2bOrderNos, String payType) {
        this.b2bOrderNos = b2bOrderNos;
        this.payType = payType;
    }

    /**
     * Both fields are set only by the constructor and are sent unchanged, so a null here is sent
     * as given.
     */
    private String b2bOrderNos;
    private String payType;

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nvpList = new ArrayList<>();
        // The account is looked up through the bridge each time the body is built, so it reflects
        // the login state at send time, not at construction.
        nvpList.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        nvpList.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        nvpList.add(new BasicNameValuePair("version", ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext())));
        // The app type is a fixed literal and does not depend on the device or build.
        nvpList.add(new BasicNameValuePair("appType","02"));
        nvpList.add(new BasicNameValuePair("device", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model));
        nvpList.add(new BasicNameValuePair("payType", payType));
        return nvpList;
    }

    @Override
    public String getUrl() {
        String baseGZUrl = SuningUrl.LSY_ORDER;
        String body;
        // The endpoint path is appended to the order base URL, and the result is logged before it
        // is returned.
        StringBuffer reqUrlBuffer = new StringBuffer(baseGZUrl).append("srcb2bof/pay/queryCreditPayBalanceAmountInfo.tk");
        body = reqUrlBuffer.toString();
        SuningLog.d(this, body);
        return body;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError errorType) {
        // The base class handles the error first; this task then always reports failure without a
        // payload.
        super.onNetErrorResponse(errorType);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }
        // Any parse exception is swallowed after printing its stack trace, and the caller sees
        // only a failed result.
        try {
            QuickCreditPayTailResp result = JSON.parseObject(response.toString(), QuickCreditPayTailResp.class);
            return new BasicNetResult(true,result);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
