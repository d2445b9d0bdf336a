/*
 * Fetches payment information when the pay page opens, for one main or sub order number string,
 * and maps the reply to PSCInitPayInfoResp. One of the three setters must run first. They differ
 * in whether they fill payType and purchaseLoanInfo. getRequestBody sends payType on every request
 * but sends purchaseLoanInfo only for pay way 07.
 */
package com.mivaro.mobile.lsy.order.task;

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
import com.mivaro.mobile.lsy.order.bean.PSCInitPayInfoResp;
import com.mivaro.mobile.lsy.order.config.InterfaceURL;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.util.ApkUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 进页面获取支付信息
 *
 */
public class PSCInitPayInfoTask extends PSCSuningJsonTask {

    /**
     * 主订单号 或 子订单号（单一订单支付
     */
    private String b2bOrderNos;

    /**
     * Sent only when payWay is 07 and ignored for any other pay way.
     */
    private String purchaseLoanInfo;
    /**
     * 采购贷 07
     */
    private String payWay;

    private String payType;

    /**
     * Used only to read the app version name for the request.
     */
    private Context context;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("b2bOrderNos", b2bOrderNos));
        // Account of the logged-in user, read when the body is built.
        nameValuePairs.add(new BasicNameValuePair("logonUserName", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount()));
        nameValuePairs.add(new BasicNameValuePair("version", "" + ApkUtil.getVersionName(context)));
        nameValuePairs.add(new BasicNameValuePair("appType", "02"));
        nameValuePairs.add(new BasicNameValuePair("device", Utils.getSystemModel()));
        nameValuePairs.add(new BasicNameValuePair("payWay", payWay));
        // Always added. After the three-argument setParams it carries whatever payType already
        // held, which is null on a fresh task.
        nameValuePairs.add(new BasicNameValuePair("payType", payType));
        // With payWay 07 the request has eight parameters. Any other pay way sends seven and
        // leaves out purchaseLoanInfo.
        if ("07".equals(payWay)) {
            nameValuePairs.add(new BasicNameValuePair("purchaseLoanInfo", purchaseLoanInfo));
        }
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL).append(InterfaceURL.PSC_PAY_GET_PAYMENT_INFO).toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * Leaves payType and purchaseLoanInfo as they were.
     */
    public void setParams(String b2bOrderNos, String payWay, Context context) {
        this.b2bOrderNos = b2bOrderNos;
        this.context = context;
        this.payWay = payWay;
    }

    /**
     * Sets payType as well; purchaseLoanInfo keeps its earlier value.
     */
    public void setParamsFromOrder(String b2bOrderNos, String payWay, Context context,String payType){
        this.b2bOrderNos = b2bOrderNos;
        this.context = context;
        this.payWay = payWay;
        this.payType = payType;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        super.onNetResponse(jsonObject);
        try {
            // A null mapping or an exception falls through to a failed result.
            PSCInitPayInfoResp obj = GsonHelper.toType(jsonObject, PSCInitPayInfoResp.class);
            if (obj != null) {
                return new BasicNetResult(true, obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    /**
     * The only setter that fills purchaseLoanInfo, which requests with pay way 07 carry.
     */
    public void setParams(String strings, String payWay, Context context, String purchaseLoanInfo, String payType) {
        this.b2bOrderNos = strings;
        this.context = context;
        this.payWay = payWay;
        this.purchaseLoanInfo = purchaseLoanInfo;
        this.payType = payType;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
