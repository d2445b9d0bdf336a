/*
 * Asks the order service for best-payment info for the given B2B order numbers and returns that
 * info together with order details the caller already holds. Of the seven constructor values,
 * getRequestBody sends only the order numbers and the pay platform, adding the app version, a
 * fixed app type and the device model. onNetResponse copies the amount, store, order time and
 * purchaser onto the parsed BestPayInfoResp. Network errors always produce a failed result.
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
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.BestPayInfoResp;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取最佳支付信息
 */

public class ObtainBestPayInfoTask extends PSCSuningJsonTask {

    /**
     * Sent to the server as one request value, and also copied back onto the response.
     */
    private String b2bOrderNos;
    private String payPlatform;
    /**
     * This field and the four after it are never sent to the server. They exist only to be
     * attached to the parsed response, so whoever receives the result gets them alongside the pay
     * info.
     */
    private String amount;
    private String storeCode;
    private String storeName;
    private String orderTime;
    private String purchaser;

    /**
     * The parameter order differs from the field order: storeCode and storeName come before
     * amount, and callers must pass the arguments in this sequence.
     */
    public ObtainBestPayInfoTask(String b2bOrderNos, String payPlatform, String storeCode, String storeName, String amount, String orderTime, String purchaser) {
        this.b2bOrderNos = b2bOrderNos;
        this.payPlatform = payPlatform;
        this.storeCode = storeCode;
        this.storeName = storeName;
        this.amount = amount;
        this.orderTime = orderTime;
        this.purchaser = purchaser;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // 订单编号
        params.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        //版本号
        params.add(new BasicNameValuePair("version", ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext())));
        //客户端类型
        params.add(new BasicNameValuePair("appType", "02"));
        //设备型号
        params.add(new BasicNameValuePair("device", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model));
        // 支付平台
        params.add(new BasicNameValuePair("payPlatform", payPlatform));
        return params;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.LSY_ORDER).append("srcb2bof/pay/getBestPaymentInfo.tk").toString();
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
            BestPayInfoResp resp = GsonHelper.toType(jsonObject, BestPayInfoResp.class);
            // Any non-null parse counts as success. No response code is checked here, so a reply
            // that carries an error code is still passed on as a successful result, and the caller
            // has to inspect its fields.
            if (resp != null) {
                // These calls happen only after a successful parse. If parsing throws, the result
                // is a failure with none of these values attached.
                resp.setB2bOrderNos(b2bOrderNos);
                resp.setPayPlatform(payPlatform);
                resp.setAmount(amount);
                resp.setStoreCode(storeCode);
                resp.setStoreName(storeName);
                resp.setOrderTime(orderTime);
                resp.setPurchaser(purchaser);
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
