/*
 * Loads one page of a store's coupon list from the server. setParams must be given a
 * CouponUsageRequest before the task runs, because getRequestBody reads the store code, page
 * number and page size from it. If no request was set, that read throws NullPointerException. The
 * reply is mapped to a CouponUsageModel and returned as a successful BasicNetResult only when its
 * code equals "000000". A failed mapping, any other code and a network error all give a false
 * result with no data.
 */
package com.mivaro.mobile.user.payment.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.user.payment.model.CouponUsageModel;
import com.mivaro.mobile.user.payment.model.CouponUsageRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CouponUsageTask extends PSCSuningJsonTask {
    /**
     * Held by reference, so changes the caller makes to the request after setParams but before the
     * body is built are the values that get sent.
     */
    private CouponUsageRequest couponRequest;

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(SuningUrl.PSC_BASE_SRCSKF_URL).append("coupon/getCouponListNoDetail.tk");
        return urlBuffer.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // The three values are read from the request at call time and added in this order:
        // storeCode, pageNumber, pageSize.
        params.add(new BasicNameValuePair("storeCode", couponRequest.getStoreCode()));
        params.add(new BasicNameValuePair("pageNumber", couponRequest.getPageNumber()));
        params.add(new BasicNameValuePair("pageSize", couponRequest.getPageSize()));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        BasicNetResult netResult = new BasicNetResult(false);
        return netResult;
    }

    public void setParams(CouponUsageRequest couponRequest) {
        this.couponRequest = couponRequest;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The base handler runs on every reply before any parsing starts.
        super.onNetResponse(jsonObject);
        BasicNetResult netResult = null;
        try {
            CouponUsageModel couponUsageModel = GsonHelper.toType(jsonObject, CouponUsageModel.class);
            if (couponUsageModel != null) {
                // Only an exact "000000" counts as success; for example, a code of "0" or null
                // gives false even though the model parsed.
                if ("000000".equals(couponUsageModel.getCode())) {
                    netResult = new BasicNetResult(true, couponUsageModel);
                }else {
                    netResult = new BasicNetResult(false);
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Mapping errors are printed and swallowed, so the caller receives a false result
            // rather than an exception.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }
}
