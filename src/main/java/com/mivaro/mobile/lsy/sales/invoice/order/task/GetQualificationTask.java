/*
 * Fetches the stored invoice qualification from the qualification base URL and parses the reply
 * into QualificationVoInfo, the type PSCOpenInvoiceInfoNewPresenter casts to. The request has no
 * parameters, so no store or order id is involved. A null parse, a parse exception and a network
 * error all come back as a failed BasicNetResult.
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
import com.mivaro.mobile.lsy.sales.invoice.order.bean.QualificationVoInfo;

import java.util.List;

import org.json.JSONObject;

public class GetQualificationTask extends PSCSuningJsonTask {
    @Override
    public List<NameValuePair> getRequestBody() {
        // Returns null rather than a list, since the request carries no parameters.
        return null;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(SuningUrl.PSC_SRCMF_BASE_URL);
        sb.append(InterfaceURL.PSC_INVOICE_GET_QUALIFICATION);
        return sb.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base handler still runs, but only a failed result with no error details is returned.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult result;
        try {
            // Success means only that parsing produced an object. An error code in the body still
            // yields a successful result, and the receiver of the bean checks the code.
            QualificationVoInfo checkQualificationBean = GsonHelper.toType(response, QualificationVoInfo.class);
            if (checkQualificationBean == null) {
                result = new BasicNetResult(false);
            } else {
                result = new BasicNetResult(true, checkQualificationBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }


}
