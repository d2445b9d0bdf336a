/*
 * Posts a caller-built parameter list to the save-customer endpoint and wraps the JSON reply,
 * mapped to MSTNewGuestInfoResp, in a BasicNetResult. setParams must run before sending, since
 * getRequestBody returns the stored list unchanged. The success flag is the result of comparing
 * the response code with the six-zero string. The bean is attached whether or not the code
 * matches.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewGuestInfoResp;

import java.util.List;

import org.json.JSONObject;

/**
 * 保存顾客信息
 */
public class MSTNewSaveGuestInfoTask extends PSCSuningJsonTask {
    private List<NameValuePair> params;

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.MST_LSY_BASE_URL);
        // The path has the pos-cart prefix and no leading slash, and it is joined to the base URL
        // constant with no separator added here.
        url.append("pos-cart/cloudCartTwo/saveCustomerV2.tk");
        return url.toString();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError suningNetError) {
        super.onNetErrorResponse(suningNetError);
        return new BasicNetResult(false);
    }

    /**
     * Stores the caller's list by reference; it is the whole request body, so nothing is added to
     * it later.
     */
    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jSONObject) {
        super.onNetResponse(jSONObject);
        SuningNetResult result;
        try {
            MSTNewGuestInfoResp guestInfoResp = GsonHelper.toType(jSONObject, MSTNewGuestInfoResp.class);
            // One constructor call covers both outcomes: the flag is true only for a matching
            // code, and the bean goes along in either case.
            if (guestInfoResp != null)
                result = new BasicNetResult("000000".equals(guestInfoResp.getCode()),guestInfoResp);
            else
                result = new BasicNetResult(false,guestInfoResp);
        } catch (Exception e) {
            // Mapping exceptions are printed and turned into a failure with no payload, so they
            // never reach the caller.
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
