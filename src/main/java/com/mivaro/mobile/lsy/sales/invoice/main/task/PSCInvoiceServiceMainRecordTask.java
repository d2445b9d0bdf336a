/*
 * Requests the invoice records of service orders for the current merchant and checks the reply
 * before reporting success. getRequestBody rebuilds its parameters on every call from the user
 * service's merchant number and fixed literals. onNetResponse parses the JSON and accepts it only
 * when the reply, its data and its code all pass. It shares the response type and validation with
 * the service list task and differs only in path and query type.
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
 * 服务开票记录
 */
public class PSCInvoiceServiceMainRecordTask extends PSCSuningJsonTask {

    private String merchantCustNo;
    private String paymentStatus;
    private String queryInvoiceType;

    public String getMerchantCustNo() {
        return merchantCustNo;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getQueryInvoiceType() {
        return queryInvoiceType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Read from the user service at the moment the body is built, so the current merchant is
        // always the one sent.
        params.add(new BasicNameValuePair("merchantCustNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        params.add(new BasicNameValuePair("paymentStatus","2"));
        // "2" selects records; the list task sends "1" with the same paymentStatus value.
        params.add(new BasicNameValuePair("queryInvoiceType", "2"));
        return params;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL+ InterfaceURL.PSC_PAYMENT_GET_SERVICES_INVOICE_RECORDS;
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
            // Success needs a non-null parse result, non-null data and a code equal to "000000".
            // For example, a reply with data present but a different code is returned as
            // unsuccessful.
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
