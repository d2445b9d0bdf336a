/*
 * Fetches payment information for a set of orders and maps the reply to PSCInitPayInfoResp. The
 * request carries the order numbers, the logged-in account, the app version, a fixed app type, the
 * device model, the pay way and the pay type. Three setters fill the fields, each covering a
 * different subset, so the body reflects the setter that ran last plus any values an earlier call
 * left behind. The account and device model are read from BridgeFactory services each time the
 * body is built. A null mapping, an exception or a network error each give a result built with
 * false.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.config.InterfaceURL;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCInitPayInfoTask extends PSCSuningJsonTask {
    private String b2bOrderNos;
    private String payWay;
    /**
     * Held only to read the app version name in getRequestBody, so every setter takes a Context
     * and one must run before the body is built.
     */
    private Context context;
    private String purchaseLoanInfo;
    private String payType;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderNos",b2bOrderNos));
        params.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        // Appending "" turns the returned version name into a string; if it is null, the value
        // sent is the text "null".
        params.add(new BasicNameValuePair("version", ApkUtil.getVersionName(context) + ""));
        params.add(new BasicNameValuePair("appType", "02"));
        params.add(new BasicNameValuePair("device", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().model));
        params.add(new BasicNameValuePair("payWay", payWay));
        params.add(new BasicNameValuePair("payType", payType));
        // The purchase loan details are added only when payWay is exactly "07". For any other
        // value, including null, the pair is left out even if purchaseLoanInfo was set.
        if ("07".equals(payWay)) {
            params.add(new BasicNameValuePair("purchaseLoanInfo", purchaseLoanInfo));
        }
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_PAY_GET_PAYMENT_INFO);
        return sb.toString();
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

    /**
     * Leaves payType and purchaseLoanInfo untouched, as setParamsFromOrder leaves
     * purchaseLoanInfo, so those stay null on a fresh task or keep values from an earlier setter
     * call.
     */
    public void setParams(String b2bOrderNos, String payway, Context context) {
        this.b2bOrderNos = b2bOrderNos;
        this.context = context;
        this.payWay = payway;
    }

    public void setParamsFromOrder(String b2bOrderNos, String payway, Context context,String payType) {
        this.b2bOrderNos = b2bOrderNos;
        this.context = context;
        this.payWay = payway;
        this.payType = payType;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result;
        try {
            PSCInitPayInfoResp resp = GsonHelper.toType(response,PSCInitPayInfoResp.class);
            if(resp!=null){
                result = new BasicNetResult(true,resp);
            }else{
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }

    public void setParams(String b2bOrderNos, String payWay, Context context, String purchaseLoanInfo,String payType) {
        this.b2bOrderNos = b2bOrderNos;
        this.context = context;
        this.payWay = payWay;
        this.purchaseLoanInfo = purchaseLoanInfo;
        this.payType = payType;
    }
}
