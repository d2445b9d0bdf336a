/*
 * Fetches one page of coupons that can be returned for a phone number in the logged-in store,
 * using a GET request, and parses the reply into a CouponResp. The constructor holds the phone
 * number and page number, and getRequestBody adds the store code and a fixed page size to them.
 * The response callbacks turn the parsed bean into a success result. A network error, a null parse
 * or an exception gives a failure result with no data.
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
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WantToRefundTicketTask extends PSCSuningJsonTask {
    private String phoneNumber;
    /**
     * Kept as a string and sent unchanged. Whether paging starts at zero or one is left to the
     * caller and the server.
     */
    private String pageNum;
    public WantToRefundTicketTask(String phoneNumber, String pageNum) {
        this.phoneNumber = phoneNumber;
        this.pageNum = pageNum;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The store code is read when the body is built, not when the task is constructed, so it
        // reflects whichever store is logged in at request time.
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("phoneNumber", phoneNumber));
        params.add(new BasicNameValuePair("pageNum", pageNum));
        // The page size is fixed at ten, so a caller that steps through pages should expect at
        // most ten entries per page.
        params.add(new BasicNameValuePair("pageSize", "10"));
        return params;
    }

    @Override
    public String getUrl() {
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        url.append("preStored/getReturnCouponList.tk");
        return url.toString();
    }

    // 0 = GET
    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        SuningNetResult result = null;
        try {
            // Only a non-null CouponResp counts as success. An exception during conversion is
            // printed and treated the same as a null result.
            CouponResp couponResp = GsonHelper.toType(json, CouponResp.class);
            if (couponResp != null) {
                result = new BasicNetResult(true, couponResp);
            } else {
                result = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
