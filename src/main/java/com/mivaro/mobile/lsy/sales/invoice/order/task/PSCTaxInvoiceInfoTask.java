/*
 * Requests tax invoice information for the current merchant, filtered by the invoice type given to
 * the constructor. getRequestBody sends the merchant customer number, looked up through
 * BridgeFactory's user service, together with that invoice type. getUrl points at the order base
 * URL plus the invoice-detail path. The reply goes to the superclass handler first and is then
 * converted to PSCTaxInvoiceResp; only a "000000" code yields a successful result with the bean
 * attached.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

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
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCTaxInvoiceInfoTask extends PSCSuningJsonTask {

    private String invoiceType;

    public PSCTaxInvoiceInfoTask(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameter = new ArrayList<>();
        // This is resolved through the service bridge on every call, so the value follows the
        // current user session rather than the one active when the task was created.
        String merchantCustNo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo();
        parameter.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        parameter.add(new BasicNameValuePair("invoiceType", invoiceType));
        return parameter;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
        url.append(InterfaceURL.PSC_INVOICE_GET_ORDER__INVOICE_DETAIL);
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject obj) {
        // The superclass sees the raw JSON before conversion, but its return value is ignored and
        // this method builds its own result.
        super.onNetResponse(obj);
        try {
            PSCTaxInvoiceResp data = GsonHelper.toType(obj, PSCTaxInvoiceResp.class);
            if (data != null) {
                if ("000000".equals(data.getCode())) {
                    return new BasicNetResult(true, data);
                } else {
                    // Any other code, including null, returns failure without the bean, so the
                    // server's message is not available from the result.
                    return new BasicNetResult(false);
                }

            } else {
                return new BasicNetResult(false);
            }

        } catch (Exception e) {
            // A conversion exception is printed and falls through to the plain failure result
            // below.
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }


}
