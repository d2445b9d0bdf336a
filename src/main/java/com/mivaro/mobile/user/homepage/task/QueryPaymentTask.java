/*
 * Queries a payment list from the SRCSKF service, using parameters set through setParam. The reply
 * is parsed with a fresh Gson instance into PaymentRet. Unlike the sibling tasks, it also requires
 * a specific response code before reporting success. Every failure path carries an empty string as
 * its payload.
 */
package com.mivaro.mobile.user.homepage.task;

import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.InterfaceURL;
import com.mivaro.mobile.user.payment.bean.PaymentRet;

import java.util.List;

import org.json.JSONObject;

public class QueryPaymentTask extends PSCSuningJsonTask {
    /**
     * Null until setParam is called, and returned as the body exactly as stored.
     */
    private List<NameValuePair> mNameValuePairs;

    @Override
    public List<NameValuePair> getRequestBody() {
        return mNameValuePairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_PAYMENT_GET_PAY_LIST;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // The empty-string payload here is the same one used for parse failures and bad codes, so
        // the result alone cannot tell these cases apart.
        return new BasicNetResult(false, "");
    }

    public void setParam(List<NameValuePair> nameValuePairList) {
        mNameValuePairs = nameValuePairList;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObj) {
        super.onNetResponse(jsonObj);
        SuningNetResult result;
        try {
            // The JSONObject is converted back to text and parsed by a default Gson, not by
            // GsonHelper.
            PaymentRet queryPayRet = new GsonBuilder().create().fromJson(jsonObj.toString(), PaymentRet.class);
            // Both conditions must hold: the bean is non-null and its code equals "000000"
            // exactly. A null code or any other value falls to failure.
            if (queryPayRet != null && "000000".equals(queryPayRet.getCode())) {
                result = new BasicNetResult(true, queryPayRet);
            } else {
                result = new BasicNetResult(false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false, "");
        }
        return result;
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
