/*
 * Fetches combined-payment information for the given B2B order numbers, sending them with the app
 * version, app type, device model and pay platform. When the reply parses, it copies the
 * constructor's store, amount, order time and purchaser values onto the response object. The
 * consumer of the result then gets the server data and the caller's order context together.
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
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description: 采创组合支付信息接口
 *
 */
public class ObtainBestPayInfoTask extends PSCSuningJsonTask {

    /**
     *  b2boderNo
     */
    private String b2bOrderNos;
    private String payPlatform;


    /**
     * 门店Code
     */
    private String storeCode;
    /**
     * 门店名称
     */
    private String storeName;
    /**
     * 订单总金额
     */
    private String amount;
    /**
     * 下单时间
     */
    private String orderTime;
    /**
     * 购买人信息
     */
    private String purchaser;

    /**
     * Only b2bOrderNos and payPlatform go to the server. The other five values are held only so
     * they can be attached to the parsed response.
     */
    public ObtainBestPayInfoTask(String b2bOrderNos,String payPlatform,String storeCode,String storeName,String amount,String orderTime,String purchaser) {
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
        List<NameValuePair> nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        // Version name of the running app, read through the bridge's application context when the
        // request is built.
        nameValuePairs.add(new BasicNameValuePair("version", ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext())));
        nameValuePairs.add(new BasicNameValuePair("appType", "02"));
        nameValuePairs.add(new BasicNameValuePair("device", Utils.getSystemModel()));
        nameValuePairs.add(new BasicNameValuePair("payPlatform",payPlatform));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        // Uses the LSY_ORDER base, unlike the sibling pay tasks, which build on
        // PSC_BASE_ORDER_URL.
        return new StringBuffer(SuningUrl.LSY_ORDER).append("srcb2bof/pay/getBestPaymentInfo.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Any network error gives a plain failed result with no data.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // If the reply cannot be mapped, this throws or yields null; both cases fall through
            // to the failed result at the end.
            BestPayInfoResp obj = GsonHelper.toType(jsonObject,BestPayInfoResp.class);
            if (obj != null) {
                obj.setB2bOrderNos(b2bOrderNos);
                obj.setPayPlatform(payPlatform);
                obj.setAmount(amount);
                obj.setStoreCode(storeCode);
                obj.setStoreName(storeName);
                obj.setOrderTime(orderTime);
                obj.setPurchaser(purchaser);
                return new BasicNetResult(true, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        // Method code 0, shared with the other pay-information tasks here.
        return 0;
    }

}
