/*
 * Queries credit-pay balance information for the order-number string given at construction.
 * getRequestBody adds the logged-in account, the app version name, the device model and fixed
 * app-type and pay-type values, all read through BridgeFactory when the body is built. The URL is
 * built on the LSY order base rather than the PSC order base, and it is logged. The response is
 * logged and parsed with fastjson into PSCInitPayInfoResp, and any parse that does not throw
 * counts as success, with no code check. A null body, a parse exception or a network error each
 * give a result built with false.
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
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @desc : 查询信用支付余额信息任务
 */
public class QueryCreditPayBalanceAmountInfoTask extends PSCSuningJsonTask {

    private String b2bOrderNos;

    /**
     * The only way to set the order numbers, since this task has no setParams.
     */
    public QueryCreditPayBalanceAmountInfoTask(String b2bOrderNos) {
        this.b2bOrderNos = b2bOrderNos;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Account, version name and device model are looked up on every body build, so they follow
        // the user signed in and the app installed at that moment.
        params.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        params.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        params.add(new BasicNameValuePair("version", ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext())));
        // A fixed code, sent unchanged on every request.
        params.add(new BasicNameValuePair("appType", "02"));
        params.add(new BasicNameValuePair("device", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model));
        params.add(new BasicNameValuePair("payType", "18"));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer buffer = new StringBuffer(SuningUrl.LSY_ORDER).append("srcb2bof/pay/queryCreditPayBalanceAmountInfo.tk");
        SuningLog.d(this, buffer.toString());
        return buffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // Logs an empty string for a null body, so the log call never dereferences null.
        SuningLog.d(this, null == json ? "" : json.toString());
        // The base onNetResponse is not called in this task, and a null body is turned away before
        // any parsing.
        if (null == json)
            return new BasicNetResult(false);

        try {
            // Parses the JSON text again with fastjson rather than mapping the object with
            // GsonHelper as the other tasks do.
            PSCInitPayInfoResp pscInitPayInfoResp = JSON.parseObject(json.toString(), PSCInitPayInfoResp.class);
            return new BasicNetResult(true, pscInitPayInfoResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }


}
