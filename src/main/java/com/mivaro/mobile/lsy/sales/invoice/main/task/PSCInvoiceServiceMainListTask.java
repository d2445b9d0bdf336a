/*
 * Requests the invoice list of service orders for the current merchant and checks the reply before
 * reporting success. getRequestBody builds its parameters fresh on every call from the user
 * service's merchant number and two fixed literals. onNetResponse parses the JSON and accepts it
 * only when the reply, its data and its code all pass. Both callbacks call the base class first,
 * so shared handling runs before this task chooses a result.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceServiceMainResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 服务开票订单汇总
 */
public class PSCInvoiceServiceMainListTask extends PSCSuningJsonTask {
    private String merchantCustNo;
    private String paymentStatus;
    private String queryInvoiceType;

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    // 业务开票状态 2：业务完成
    public String getPaymentStatus() {
        return paymentStatus;
    }

    //1 服务订单，2 服务开票记录
    public String getQueryInvoiceType() {
        return queryInvoiceType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Read from the user service each time the body is built, so a change of merchant affects
        // the next request.
        params.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        params.add(new BasicNameValuePair("paymentStatus","2"));
        // "1" is the list type; the record task sends "2" to its own records path while keeping
        // the same paymentStatus.
        params.add(new BasicNameValuePair("queryInvoiceType", "1"));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL+ InterfaceURL.PSC_PAYMENT_GET_SERVICES_INVOICE_LIST;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Error details do not reach the returned result; any handling of the error happens in the
        // super call.
        return new BasicNetResult(false);
    }

    public void setMerchantCustNo(String merchantCustNo) {
        this.merchantCustNo = merchantCustNo;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setQueryInvoiceType(String queryInvoiceType) {
        this.queryInvoiceType = queryInvoiceType;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            PSCInvoiceServiceMainResp response = GsonHelper.toType(json, PSCInvoiceServiceMainResp.class);
            // Success needs three checks in order: a non-null parse result, non-null data, and a
            // code equal to "000000". A parsed reply with any other code, or with null data, still
            // yields an unsuccessful result.
            return response != null && response.getData()!=null ? "000000".equals(response.getCode()) ? new BasicNetResult(true, response):new BasicNetResult(false):new BasicNetResult(false);
        } catch (Exception e){
            // Parse exceptions are printed and then fall through to the failure result.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
