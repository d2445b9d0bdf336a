/*
 * Sends an invoice-header update to the cart service as a raw JSON body. setParams has to be
 * called with the JSON text before the request is made, because getPostBody returns the stored
 * field and that field starts as null. getRequestBody returns null since no name-value pairs are
 * used, and getBodyContentType marks the body as UTF-8 JSON. The reply is read as BaseRespBean and
 * counts as success only for code "000000".
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;

import java.util.List;

import org.json.JSONObject;

public class PSCUpdateInvoiceHeaderTask extends PSCSuningJsonTask {

    private  String postBody;

    @Override
    public List<NameValuePair> getRequestBody() {
        // There are no form parameters; the payload comes entirely from getPostBody.
        return null;
    }

    @Override
    public int getMethod() {
        // Method code 1, matching the other tasks here that send a JSON post body.
        return 1;
    }

    @Override
    public String getPostBody() {
        return this.postBody;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_CART_URL);
        url.append(InterfaceURL.PSC_UPDATE_INVOICE_HEADER);
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * The body text is stored as given; it is not checked or parsed here and is sent with the JSON
     * content type declared below.
     */
    public void  setParams(String postBody) {
        this.postBody = postBody;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject obj) {
        super.onNetResponse(obj);
        try {
            BaseRespBean data = GsonHelper.toType(obj, BaseRespBean.class);
            if (data != null) {
                // Any code other than "000000", or a null conversion, gives failure with no
                // payload.
                if ("000000".equals(data.getCode())) {
                    return new BasicNetResult(true,data);
                } else {
                    return new BasicNetResult(false);
                }

            } else {
                return new BasicNetResult(false);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return new BasicNetResult(false);
    }
}
