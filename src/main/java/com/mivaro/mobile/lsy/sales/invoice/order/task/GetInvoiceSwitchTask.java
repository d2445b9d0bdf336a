/*
 * Queries the order base URL joined with the invoice switch path for the current store, parsing
 * the reply into GetInvoiceSwitchBean. The store code is read from AddressUtil each time the body
 * is built, not stored in a field. The response follows the same parse-or-fail handling as the
 * other tasks: a non-null bean yields success, and a null parse, an exception or a network error
 * yields a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.GetInvoiceSwitchBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetInvoiceSwitchTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Looked up on each getRequestBody call, so the body reflects the store current at that
        // moment.
        StoreInfo bestStore = AddressUtil.getCurrentStoreInfo();
        // storeCode is always present in the body; with no current store it is still sent rather
        // than omitted.
        if (bestStore != null) {
            params.add(new BasicNameValuePair("storeCode", bestStore.getStoreCode()));
        } else {
            params.add(new BasicNameValuePair("storeCode", ""));
        }
        return params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_ORDER_URL);
        sb.append(InterfaceURL.PSC_INVOICE_COMMON_SWITCH);
        return sb.toString();

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler runs, then the error is reduced to a plain failed result with no
        // details.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        // Any exception during parsing is caught and reported as failure, so a malformed body
        // never throws out of onNetResponse.
        try {
            GetInvoiceSwitchBean invoiceAbleRespBean = GsonHelper.toType(response, GetInvoiceSwitchBean.class);
            if (invoiceAbleRespBean == null) {
                result = new BasicNetResult(false);
            } else {
                result = new BasicNetResult(true, invoiceAbleRespBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
