/*
 * Asks the server for the store qualification check with a request that carries no body
 * parameters. The reply is converted into a PSCCheckQualificationResp. A result is marked
 * successful, carrying that bean, only when its code is "000000". Error codes, a null conversion,
 * conversion exceptions and network errors all give a failed result without a message.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCCheckQualificationResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 *真实门店鉴权
 * */
public class PSCCheckQualificationTask extends PSCSuningJsonTask {


    @Override
    public List<NameValuePair> getRequestBody() {
        // An empty list, not null, is returned, so the endpoint is called with no body parameters.
        List<NameValuePair> nameValues = new ArrayList<>();
        return nameValues;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer account = new StringBuffer();
        // The URL uses the SRCMF base rather than the order base used by the invoicing detail and
        // commit tasks.
        account.append(SuningUrl.PSC_SRCMF_BASE_URL).append(InterfaceURL.PSC_INVOICE_CHECK_QUALIFICATION);
        return account.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult;
        try {

            PSCCheckQualificationResp response = GsonHelper.toType(json, PSCCheckQualificationResp.class);

            // A null bean from the conversion is treated the same as a non-success code.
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
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }

        return netResult;

    }

}
