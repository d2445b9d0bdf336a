/*
 * Fetches payment information for the given B2B order numbers on a given pay platform. It sends
 * them with the app version, app type, device model and an empty openId, and returns the reply
 * mapped to UnionPayInfoResp.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 鑫益通-获取鑫益通支付信息接口
 *
 */
public class ObtainUnionPayInfoTask extends PSCSuningJsonTask {

    /**
     * Passed straight through to the server as one string.
     */
    private String b2bOrderNos;

    private String payPlatform;

    public ObtainUnionPayInfoTask(String b2bOrderNos, String payPlatform) {
        this.b2bOrderNos = b2bOrderNos;
        this.payPlatform = payPlatform;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        // The empty-string prefix turns a null version name into the text null rather than a null
        // value.
        nameValuePairs.add(new BasicNameValuePair("version", ""+ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext())));
        nameValuePairs.add(new BasicNameValuePair("appType", "02"));
        nameValuePairs.add(new BasicNameValuePair("device", Utils.getSystemModel()));
        nameValuePairs.add(new BasicNameValuePair("payPlatform",payPlatform));
        // openId is sent on every request and is always empty.
        nameValuePairs.add(new BasicNameValuePair("openId",""));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append("pay/getUnionPaymentInfo.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Network errors go to the base class first and then come back as a failed result without
        // data.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // Unlike the repay task, this does not check the reply's own code; any non-null
            // mapping counts as success.
            UnionPayInfoResp obj = GsonHelper.toType(jsonObject,UnionPayInfoResp.class);
            if (obj != null) {
                return new BasicNetResult(true, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when mapping throws or returns null.
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Method code 0, as in the other pay-information tasks.
        return 0;
    }

}
