/*
 * Requests union pay info for the given B2B order numbers and pay platform. getRequestBody adds
 * the app version, a fixed app type, the device model and an empty openId. onNetResponse wraps any
 * non-null parsed UnionPayInfoResp as success without checking a response code, while parse
 * exceptions and network errors produce failed results.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.UnionPayInfoResp;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取银联信息
 */

public class ObtainUnionPayInfoTask extends PSCSuningJsonTask {

    private String b2bOrderNos;
    private String payPlatform;

    public ObtainUnionPayInfoTask(String b2bOrderNos, String payPlatform) {
        this.b2bOrderNos = b2bOrderNos;
        this.payPlatform = payPlatform;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // 订单编号
        params.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        //版本号
        params.add(new BasicNameValuePair("version", ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext()) + ""));
        //客户端类型
        params.add(new BasicNameValuePair("appType", "02"));
        //设备型号
        params.add(new BasicNameValuePair("device", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model));
        // 支付平台
        params.add(new BasicNameValuePair("payPlatform", payPlatform));
        // openId is always present in the request, and its value is always the empty string.
        params.add(new BasicNameValuePair("openId", ""));
        return params;
    }

    @Override
    public String getUrl() {
        // The URL is built from PSC_BASE_ORDER_URL and a pay/ path, whereas the best-pay task uses
        // the LSY_ORDER constant and a srcb2bof/pay/ path.
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append("pay/getUnionPaymentInfo.tk").toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        BasicNetResult result;
        try {
            UnionPayInfoResp resp = GsonHelper.toType(jsonObject, UnionPayInfoResp.class);
            // Only a null parse or a thrown exception produces failure here. Unlike the
            // product-list task, any code the server returns is passed through inside the bean.
            if (resp != null) {
                result = new BasicNetResult(true, resp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }

        return result;
    }
}
