/*
 * Loads the detail of one freight invoice identified by invoiceSn, as the freight counterpart of
 * PSCInvoiceResultDetailTask. The body carries only invoiceSn, with no merchant number, and the
 * URL is fixed to the freight-item record detail endpoint. The reply is converted into the same
 * PSCInvoiceResultDetailResp bean as the goods variant. Code "000000" yields a successful result
 * with that bean; anything else, including a network error, gives a bare failure.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceResultDetailResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 获取运费发票详情
 *
 */
public class PSCFreightInvoiceResultDetailTask extends PSCSuningJsonTask {

    /**
     * Sent unchanged as the only request parameter; no check is made on it.
     */
    private String invoiceSn;

    public PSCFreightInvoiceResultDetailTask( String invoiceSn) {
        this.invoiceSn = invoiceSn;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValues = new ArrayList<>();
        nameValues.add(new BasicNameValuePair("invoiceSn", invoiceSn));
        return nameValues;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(SuningUrl.PSC_BASE_ORDER_URL).append(
                InterfaceURL.PSC_INVOICE_GET_FREIGHT_ITEM_INVOICE_RECORDS_DETAIL);
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        // The reply is converted directly, without first being passed to super.onNetResponse.
        BasicNetResult netResult;
        try {
            PSCInvoiceResultDetailResp response = GsonHelper.toType(json, PSCInvoiceResultDetailResp.class);
            if (response != null) {
                if ("000000".equals(response.getCode())) {
                    netResult = new BasicNetResult(true, response);
                } else {
                    netResult = new BasicNetResult(false);
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // A conversion exception is printed and reported as failure, the same as a non-success
            // code.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
