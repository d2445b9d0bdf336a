/*
 * Fetches invoicing detail for a batch of items in one of two modes fixed at construction. In cart
 * mode the request carries storeCode and cartHeadId and goes to the cart base URL. Otherwise it
 * carries only omsOrderItemNos and goes to the order base URL. The reply is parsed into
 * PSCInvoiceBatchBillingRespBean, and a null parse, an exception or a network error becomes a
 * failed BasicNetResult.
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
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceBatchBillingRespBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetBatchBillingTask extends PSCSuningJsonTask {
    private String storeCode;
    private String cartHeadId;
    private String omsOrderItemNos;
    /**
     * Selects both the body and the URL, so the two always match; the field for the other mode is
     * never sent.
     */
    private boolean useCartMode;

    /**
     * Argument order differs from field order: the mode flag, then omsOrderItemNos, storeCode and
     * cartHeadId. Swapping two string arguments compiles but sends the wrong values.
     */
    public GetBatchBillingTask(boolean useCartMode, String omsOrderItemNos, String storeCode, String cartHeadId) {
        this.useCartMode = useCartMode;
        this.storeCode = storeCode;
        this.cartHeadId = cartHeadId;
        this.omsOrderItemNos = omsOrderItemNos;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // Example: new GetBatchBillingTask(true, "a", "S1", "H1") sends storeCode=S1 and
        // cartHeadId=H1 and never sends "a".
        if (useCartMode) {
            params.add(new BasicNameValuePair("storeCode", storeCode));
            params.add(new BasicNameValuePair("cartHeadId", cartHeadId));
        } else {
            params.add(new BasicNameValuePair("omsOrderItemNos", omsOrderItemNos));
        }
        return params;
    }

    @Override
    public int getMethod() {
        // Method constant 0, as in the other lookup tasks here, against 1 for DoQualificationTask.
        return 0;
    }

    @Override
    public String getUrl() {
        // Cart mode returns early; the order URL below is reached only when useCartMode is false.
        if (useCartMode) {
            StringBuffer sb = new StringBuffer();
            sb.append(SuningUrl.PSC_BASE_CART_URL);
            sb.append(InterfaceURL.PSC_INVOICE_GETC_SHOP_CART_INVOICING_DETAIL);
            return sb.toString();
        }
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_BASE_ORDER_URL);
        sb.append(InterfaceURL.PSC_INVOICE_GETC_SHOP_INVOICING_DETAIL);
        return sb.toString();

    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            PSCInvoiceBatchBillingRespBean invoiceAbleRespBean = GsonHelper.toType(response, PSCInvoiceBatchBillingRespBean.class);
            // Success depends only on parsing; any code inside the bean is left to whoever
            // receives the result.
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
