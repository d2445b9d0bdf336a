/*
 * Queries coupon-package information before a return, with a GET to
 * preStored/getPkgCouponInfoBeforeReturn.tk. getRequestBody sends the logged-in store code
 * together with the caller's content and member code. onNetResponse converts the reply to
 * CheckRefundCouponResp and wraps it in a successful result. Network errors, a null conversion or
 * a thrown exception all produce a failed result without payload. RefundTicketTask takes the same
 * three parameters but POSTs them to a different endpoint.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CheckRefundCouponResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckRefundTicketTask extends PSCSuningJsonTask {

    /**
     * Both are stored as given, and null values go straight into the parameter list.
     */
    private String content, memberCode;

    public CheckRefundTicketTask(String content, String memberCode) {
        this.content = content;
        this.memberCode = memberCode;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The store code is read from the login manager each time the body is built, not when the
        // task is constructed, so it reflects the store that is logged in at send time.
        nameValuePairs.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        nameValuePairs.add(new BasicNameValuePair("content", this.content));
        nameValuePairs.add(new BasicNameValuePair("memberCode", this.memberCode));
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        // GET
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("preStored/getPkgCouponInfoBeforeReturn.tk").toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // A non-null conversion is the only path to success. A null result and a caught exception
        // both end in a failed result with no payload.
        try {
            CheckRefundCouponResp refundCouponResp = GsonHelper.toType(json, CheckRefundCouponResp.class);
            if (refundCouponResp != null) {
                return new BasicNetResult(true, refundCouponResp);
            }

            return new BasicNetResult(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BasicNetResult(false);
    }
}
