/*
 * Saves a batch invoicing request, sending a prepared JSON string as the post body. The fromCart
 * flag, set only by the two-argument constructor, chooses both the endpoint (cart service or order
 * service) and how a successful reply is read. onNetResponse reads the JSON directly instead of
 * through a bean. It returns text as the payload in every branch except the exception path.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;

import java.util.List;

import org.json.JSONObject;

/**
 * 批量开票保存
 */
public class SaveBatchBillingTask extends PSCSuningJsonTask {
    /**
     * Defaults to false, so the one-argument constructor targets the order service.
     */
    private boolean fromCart;
    private String postBody;

    public SaveBatchBillingTask(String postBody) {
        this.postBody = postBody;
    }

    //从购物车发起请求
    public SaveBatchBillingTask(boolean fromCart, String postBody) {
        this.fromCart = fromCart;
        this.postBody = postBody;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No form parameters are used; the content comes from getPostBody with the JSON content
        // type below.
        return null;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getPostBody() {
        return postBody;
    }

    @Override
    public String getUrl() {
        if (fromCart) {
            StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_CART_URL);
            url.append(InterfaceURL.PSC_CART_INVOICE_BATCH_SAVE_INVOICING);
            return url.toString();
        } else {
            StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_ORDER_URL);
            url.append(InterfaceURL.PSC_INVOICE_BATCH_SAVE_INVOICING);
            return url.toString();
        }
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        super.onNetResponse(object);
        try {
            // optString returns an empty string for a missing code, which fails the comparison and
            // leads to the failure branch instead of an exception.
            if (TextUtils.equals("000000", object.optString("code"))) {
                if (!fromCart) {
                    JSONObject data = object.optJSONObject("data");
                    // On the order path, optString gives an empty string when failMsg is absent.
                    // If data itself is missing, optJSONObject returns null, the next call throws,
                    // and the catch turns that into a plain failure.
                    String failMsg = data.optString("failMsg");
                    return new BasicNetResult(true, failMsg);
                } else {
                    // Cart requests carry an empty string on success, so callers on both paths
                    // receive text.
                    return new BasicNetResult(true, "");
                }
            } else {
                // Failure carries the server's msg text, unlike the exception path below, which
                // carries nothing.
                return new BasicNetResult(false, object.optString("msg"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
