/*
 * Submits a coupon return by POSTing the logged-in store code and the caller's content and member
 * code to preStored/returnCoupon.tk. Unlike the other tasks here, success depends on the reply's
 * code and not just on parsing. onNetResponse maps the JSON to BaseRespBean and reports success
 * only when its code equals "000000". A parsed reply with any other code comes back as a failure
 * that still carries the bean, so callers can read its fields. Network errors and conversion
 * exceptions give a failure with no payload.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundTicketTask extends PSCSuningJsonTask {

    /**
     * These are the same parameters that CheckRefundTicketTask sends with GET to a different
     * endpoint.
     */
    private String content, memberCode;

    public RefundTicketTask(String content, String memberCode) {
        this.content = content;
        this.memberCode = memberCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("content", this.content));
        nameValuePairs.add(new BasicNameValuePair("memberCode", this.memberCode));
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("preStored/returnCoupon.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        try {
            BaseRespBean baseRespBean = GsonHelper.toType(json, BaseRespBean.class);
            // The null check runs first, so a null conversion takes the failure branch instead of
            // throwing on getCode. For example, code "000000" gives success, and any other code
            // gives failure.
            if (baseRespBean != null && "000000".equals(baseRespBean.getCode())) {
                return new BasicNetResult(true, baseRespBean);
            }

            // Failure with the bean attached; the bean is null here only when the conversion
            // returned null.
            return new BasicNetResult(false, baseRespBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
